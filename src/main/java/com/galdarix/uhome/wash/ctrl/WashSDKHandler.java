/*
 * Turns attribute and online-status updates from a uSDK washing-machine device into local state
 * and UI messages. handleMessage is the only entry point for those updates. It reads the current
 * device's attribute map from WashDataMgr and runs syncSDKStatus to copy power, start/pause, wash
 * stage and remaining time into the data manager. Then attributeStatusChanged or
 * onlineStatusChanged decides which DeviceStatusConst codes to post to the handler given through
 * setHandler, and which hint dialogs to show or hide. Two-drum CASARTE_2ROLLER devices are handled
 * per drum, with up and down variants of most messages. Dialogs exist only after
 * initAllInfoDialog, and RemindRecord limits how often most hints reappear.
 */
package com.galdarix.uhome.wash.ctrl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.ctrl.cover.PowerOffProcessHelper;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.dialog.WashInfoDialog;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.utils.log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends android.os.Handler, so handleMessage runs on the Looper this object was created on.
 * Dialog calls and data-manager updates therefore all happen on that one thread. getInstance keeps
 * one shared instance, but the constructor is public, and the static isDetergentNotEnough flag
 * would be shared by any further instances.
 */
public class WashSDKHandler extends Handler {
    private final static String tag = "WashSDKHandler";
    /**
     * Target for every UI message this class produces. It stays null until setHandler is called,
     * and while it is null sendMsg drops every message without any error.
     */
    private Handler mWashSDKHandler;
    private Context mContext;
    private WashDataMgr mDataMgr;
    /**
     * Listeners called each time hideAllInfoDialog runs. Being a HashSet, it ignores a listener
     * that is already registered and keeps no registration order.
     */
    private Set<PowerOffDialogListener> mPowerOffDialogListener = new HashSet<PowerOffDialogListener>();

    /**
     * Map and device type saved by the most recent handleMessage call other than SHOW_CHILDLOCKON.
     * The one-argument getCurrentSDKWashTime and isCurrentChildLockOpen() read them later. They
     * reflect that last update, not a new read from the device.
     */
    private Map<String, uSDKDeviceAttribute> mCurrentSDKMap;
    private ProgramTypeHelper.WashDeviceType mCurrentDevType;
    /**
     * Remaining time in minutes (hours * 60 + minutes) for the up drum, or the only drum, and for
     * the down drum. Both are kept between calls, so a query made without a map returns the last
     * computed value.
     */
    private int mCurrentTime;
    private int mDownRollerTime;
    /**
     * Six dialogs reused for every hint instead of being created per message; all are null until
     * initAllInfoDialog runs. infoDialog and infoDialogNew carry the up-drum detergent and
     * softener hints. infoDialogDetergent and infoDialogSoftener carry the down-drum and AUTO
     * agent hints. infoDialogKeepWater carries keep-water and down-drum hints, and
     * infoDialogChildLockOn carries the child-lock hint.
     */
    private WashInfoDialog infoDialog;
    private WashInfoDialog infoDialogNew;
    private WashInfoDialog infoDialogSoftener;
    private WashInfoDialog infoDialogDetergent;
    private WashInfoDialog infoDialogKeepWater;
    private WashInfoDialog infoDialogChildLockOn;
    private PowerOffProcessHelper mPowerOffProcessHelper;
    /**
     * Static, so every instance shares it. It is set when a detergent-used-up key is shown, and
     * also by showDetergentInfoDialog and showSoftenerDialog. The limited show methods clear it
     * whenever they record any other key, and the click handler clears it once it has used it.
     */
    private static boolean isDetergentNotEnough = false;
    /**
     * Holds pending command-resend timeouts per drum group. This class only removes them:
     * UP_ROLLER or DOWN_ROLLER when a drum leaves STANDBY, and ALL_ROLLER on power off.
     */
    private GroupCMDResendHelper mGCmdResendHelper;
    /**
     * Gives the device type currently selected in the app. That type can differ from the type a
     * map was parsed with, and several methods compare the two before acting.
     */
    private UsdkDeviceCtrler mDeviceCtrler;

    /**
     * Attached only to infoDialog, infoDialogNew and infoDialogDetergent. Any button on those
     * dialogs, whatever dialogType or btnType, opens the detergent shop page through
     * MainActivity.mHandler, but only while the flag is set. The flag is then cleared, so a second
     * click does nothing.
     */
    private WashInfoDialog.OnWashDialogClick mOnWashDialogClick = new WashInfoDialog.OnWashDialogClick() {

        @Override
        public void onDialogClick(WashInfoDialog.DialogType dialogType, int btnType) {
            if (isDetergentNotEnough) {
                log.i(tag, "go to DetergentShop_RemindHistory");
                MainActivity.mHandler.sendEmptyMessage(MainActivity.DETERGENT_SHOP_FRAGMENT);
                isDetergentNotEnough = false;
            }
        }
    };

    /**
     * Callback run by hidePowerOffDialog every time hideAllInfoDialog runs. That happens on a
     * power-off attribute, on a device going offline, and on the two-drum and other-device paths
     * of updateHintStatus when the device is off.
     */
    public interface PowerOffDialogListener {
        public void onPowerOffDialog();
    }

    /**
     * Message code that handleMessage treats apart from all others. It only shows the child-lock
     * dialog: it runs no state sync and leaves the cached map and device type unchanged.
     */
    public static final int SHOW_CHILDLOCKON = -10;

    private static WashSDKHandler sdkHandler;

    /**
     * Creates the shared instance on first use with the context passed in. Later calls ignore
     * their argument and return that same instance. updateHintStatus casts the stored context to
     * MainActivity, so the first caller's context has to be one.
     */
    public static WashSDKHandler getInstance(Context context) {
        if (sdkHandler == null) {
            sdkHandler = new WashSDKHandler(context);
        }
        return sdkHandler;
    }

    /**
     * Takes the data-manager, resend-helper and device-controller singletons, and registers this
     * object with PowerOffProcessHelper so that helper can call back into it. At this point every
     * dialog field is still null and the listener set is empty. The hideAllInfoDialog call below
     * therefore changes nothing; show and hide only take effect after initAllInfoDialog.
     */
    public WashSDKHandler(Context context) {

        mContext = context;
        mDataMgr = WashDataMgrFactory.getWashDataMgr(context);
        mPowerOffProcessHelper = PowerOffProcessHelper.getInstance(context);
        mPowerOffProcessHelper.setWashSDKHandler(this);
        mGCmdResendHelper = GroupCMDResendHelper.getInstance(context);
        hideAllInfoDialog();
        mDeviceCtrler = UsdkDeviceCtrler.getInstance();
    }

    /**
     * Must run before any hint can appear, because every show method checks or dereferences these
     * fields. A second call creates new dialog objects, and the fields then refer only to the new
     * ones. Only three of the six get the shop click listener; the softener, keep-water and
     * child-lock dialogs get none.
     */
    public void initAllInfoDialog(Context context) {
        infoDialog = new WashInfoDialog(context);
        infoDialog.setStyle(WashInfoDialog.STYLE_BTN_IMG);
        infoDialog.setOnWashDialogClick(mOnWashDialogClick);
        infoDialogNew = new WashInfoDialog(context);
        infoDialogNew.setStyle(WashInfoDialog.STYLE_BTN_IMG);
        infoDialogNew.setOnWashDialogClick(mOnWashDialogClick);
        infoDialogSoftener = new WashInfoDialog(context);
        infoDialogSoftener.setStyle(WashInfoDialog.STYLE_BTN_IMG);
        infoDialogDetergent = new WashInfoDialog(context);
        infoDialogDetergent.setStyle(WashInfoDialog.STYLE_BTN_IMG);
        infoDialogDetergent.setOnWashDialogClick(mOnWashDialogClick);
        infoDialogKeepWater = new WashInfoDialog(context);
        infoDialogKeepWater.setStyle(WashInfoDialog.STYLE_BTN_IMG);
        infoDialogChildLockOn = new WashInfoDialog(context);
        infoDialogChildLockOn.setStyle(WashInfoDialog.STYLE_BTN_IMG);
    }

    @Override
    public void handleMessage(Message msg) {
        log.i(tag, "===handleMessage=处理SDK消息===start===>>>>>");
        if (mDataMgr.getCurrentuSDKDevice() == null) {
            log.i(tag, "===handleMessage=处理SDK消息===return:[getCurrentuSDKDevice==null]");
            return;
        }
        uSDKDevice uDevice = mDataMgr.getCurrentuSDKDevice();
        if (msg.what == SHOW_CHILDLOCKON) {
            log.i(tag, "===handleMessage===处理洗涤中点击启动后弹出dialog");
            // Reads the device's own attribute map, so only auto-type devices with the lock
            // attribute on show the dialog. forceShow true skips both the remind record and the
            // washing-stage check in showChildLockOnDialog.
            if (isCurrentChildLockOpen(uDevice)) {
                showChildLockOnDialog(R.string.wash_hint_wash_child_lock_on,
                        "20g105", null, true);
            }
        } else {
            String mac = null;
            Map<String, uSDKDeviceAttribute> attrMap = null;
            if (uDevice != null) {
                mac = uDevice.getDeviceMac();
                attrMap = uDevice.getAttributeMap();
            }
            ProgramTypeHelper.WashDeviceType devType = mDeviceCtrler.getCurrentDeviceType();
            // Saved before the null check below. A message whose device has no map therefore also
            // resets the cache to null, after which isCurrentChildLockOpen() returns false.
            mCurrentSDKMap = attrMap;
            mCurrentDevType = devType;
            log.i(tag, "===handleMessage=处理SDK消息=mac=" + mac + "=uDevice=" + uDevice + "\n=attrMap="
                    + attrMap);
            // A missing mac or map ends processing here, after the cache update, so no state sync
            // and no UI message happen for that update.
            if (mac == null || uDevice == null || attrMap == null) {
                return;
            }
            // 更新本地内存数据
            syncSDKStatus(mac, devType, attrMap);

            // 根据接收到的消息表示做后续处理
            switch (msg.what) {
                // All three attribute codes take the same path. The code itself is passed on so
                // that sendWashStatus2Roller can tell an up-drum update from a down-drum update
                // when it decides whether to post a pause.
                case WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS:
                case WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS_UP:
                case WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS_DOWN:
                    attributeStatusChanged(mac, devType, attrMap, msg.what);
                    break;
                case WashSDKCmdProxy.SDK_CMD_ON_LINE_STATUS:
                    onlineStatusChanged(mac, devType);
                    break;
            }

            log.i(tag, "===handleMessage=处理SDK消息===end===>>>>>");
        }
    }

    /**
     * Has three outcomes. Offline forces the pages back to main, closes every dialog and posts
     * MAIN_SYNC_ERR_UNAVAILABLE. Online while off the running page posts MAIN_ON_LINE. Online
     * while on the running page posts nothing.
     */
    private void onlineStatusChanged(String mac, ProgramTypeHelper.WashDeviceType devType) {

        // Fetches the data manager again if the field is null. If the factory also returns null,
        // the method does nothing at all.
        if (mDataMgr == null) {
            mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
        }

        if (mDataMgr != null) {
            if (!mDataMgr.isDeviceOnline()) {
                log.i(tag, "===onlineStatusChanged=掉线回到主页面");
                // forceJump true posts only WORKING_POWER_OFF. MAIN_SYNC_ERR_UNAVAILABLE is then
                // posted separately, after the dialogs are closed.
                endRunningToMainPage(true);
                hideAllInfoDialog();
                sendMsg(DeviceStatusConst.MAIN_SYNC_ERR_UNAVAILABLE);
                return;
            } else if (!mDataMgr.isInWashRunningPage()) {
                log.i(tag, "===onlineStatusChanged=上线");
                sendMsg(DeviceStatusConst.MAIN_ON_LINE);
            }
        }

    }

    /**
     * The order of the steps matters. Power state is read again first, so every later check sees
     * it, and a powered-off device stops after jumping to main. Lock and agent hints are refreshed
     * next. A single-drum device that is off, or in STANDBY with no user start, stops after
     * returning to main. Only then are wash-page hints and the running stage posted. Offline
     * devices skip all of this.
     */
    private void attributeStatusChanged(String mac, ProgramTypeHelper.WashDeviceType devType,
            Map<String, uSDKDeviceAttribute> attrMap, int flag) {
        log.i(tag, "==attributeStatusChanged====start");

        if (mDataMgr == null) {
            mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
        }

        if (mDataMgr != null) {
            if (!mDataMgr.isDeviceOnline()) {
                log.i(tag, "==attributeStatusChanged====retrun:[设备离线]");
                return;
            }
        }

        // 查询设备开关机状态
        queryDevicePowerStatus();

        // The raw map goes to the power-off helper before the power check below, so the helper
        // sees every online update, including the one that reports power off.
        if (mPowerOffProcessHelper != null) {
            mPowerOffProcessHelper.shieldSDKAfterPowerOff(mac, devType, attrMap);
        }

        // Returns true when the device is off. By then endRunningToMainPage(true) has already
        // posted WORKING_POWER_OFF, so no hint or stage message follows for this update.
        if (updatePowerOnOff(mac)) {
            return;
        }

        // 更新蜂鸣器及童锁状态
        updateDeviceStatus(mac, devType, attrMap);

        // 更新洗涤剂及柔顺剂
        updateDetergentSoftenerUI(mac, devType, attrMap);

        // 返回主页面
        if (updateRunningToMain(mac, devType)) {
            return;
        }

        if (mDataMgr != null) {
            // Wash-page hints are updated only while the device is online and powered on.
            // updateHintStatus then applies its own checks for page, device type and drum.
            if (mDataMgr.isDeviceOnline() && mDataMgr.isPowerOn()) {
                updateHintStatus(attrMap, devType);
            }
        }

        // 更新程序状态
        updateProgramRunningStatus(mac, devType, attrMap, flag);

    }

    /**
     * Each attribute is read on its own, so if both the lock-on and the lock-off attribute match
     * in one update, both messages are posted, in that order. For CASARTE_2ROLLER, two literal
     * keys are first compared with their own key as value and mapped to message codes 64 and 65.
     * The child-lock keys and values come from CMDConstant for each device type.
     */
    private void updateDeviceStatus(String mac, ProgramTypeHelper.WashDeviceType devType,
            Map<String, uSDKDeviceAttribute> attrMap) {
        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
            uSDKDeviceAttribute attrBuzzOff = attrMap.get("20500l");
            if (attrBuzzOff != null) {
                String status = attrBuzzOff.getAttrvalue();
                if (status != null && status.equals("20500l")) {
                    sendMsg(64);
                }
            }

            uSDKDeviceAttribute attrBuzzOn = attrMap.get("20500m");
            if (attrBuzzOn != null) {
                String status = attrBuzzOn.getAttrvalue();
                if (status != null && status.equals("20500m")) {
                    sendMsg(65);
                }
            }
        }

        // The lock-on key is matched against CHILDREN_LOCK_STATUS_ON, while the lock-off key is
        // matched against CHILDREN_LOCK_OFF_FUNC_YES. The two checks use different attribute
        // pairs.
        uSDKDeviceAttribute attrBuzzerOn = attrMap.get(CMDConstant.CMD.CHILDREN_LOCK_ON_STATUS(devType));
        if (attrBuzzerOn != null) {
            String status = attrBuzzerOn.getAttrvalue();
            if (status != null && status.equals(CMDConstant.CMD.CHILDREN_LOCK_STATUS_ON(devType))) {
                sendMsg(DeviceStatusConst.WASH_CHILD_LOCK);
            }
        }

        uSDKDeviceAttribute attrBuzzerOff = attrMap.get(CMDConstant.CMD.CHILDREN_LOCK_OFF_FUNC(devType));
        if (attrBuzzerOff != null) {
            String status = attrBuzzerOff.getAttrvalue();
            if (status != null && status.equals(CMDConstant.CMD.CHILDREN_LOCK_OFF_FUNC_YES(devType))) {
                sendMsg(DeviceStatusConst.WASH_CHILD_UNLOCK);
            }
        }
    }

    /**
     * Returns true only for single-drum devices, when the device is off or the stored stage is
     * STANDBY with no user-started program; the caller then stops. For CASARTE_2ROLLER it never
     * returns true. Instead it posts a back-to-main message for each drum whose running page is
     * shown and which passes every flag check below.
     */
    private boolean updateRunningToMain(String mac, ProgramTypeHelper.WashDeviceType devType) {
        // Defaults to STANDBY when there is no data manager, so in that case the single-drum
        // STANDBY test below can pass.
        ProgramTypeHelper.WashStatus washStatus = ProgramTypeHelper.WashStatus.STANDBY;
        if (mDataMgr != null) {
            washStatus = mDataMgr.getWashStatus();
        }

        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
            if (!mDataMgr.isPowerOn()) {
                endRunningToMainPage(true);
            } else {
                ProgramTypeHelper.WashStatus downStatus = ProgramTypeHelper.WashStatus.STANDBY;

                if (mDataMgr != null) {
                    downStatus = mDataMgr.getWashStatus(false);
                }

                // Up drum: the running page is shown, the app is not in device mode, and the drum
                // is neither resumed nor started by the user. It must also be either not
                // SDK-starting or in STANDBY, using the no-argument getWashStatus(). The down
                // check that follows is independent, so both drums can be sent back in one update.
                if (mDataMgr.isInWashRunningPage() && !mDataMgr.getCurrentDeviceMode()
                        && !mDataMgr.isBackWasingProcessFromUser() &&
                        !mDataMgr.isInWasingProcessFromUser()
                        && (!mDataMgr.isSDKStarting() || washStatus == ProgramTypeHelper.WashStatus.STANDBY)) {
                    log.i(tag, "updateRunningToMain up roller in wash page but closed or stand by");
                    sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_UP);
                }
                if (mDataMgr.isInWashRunningPageDownRoller() && !mDataMgr.getCurrentDeviceMode()
                        && !mDataMgr.isBackWasingProcessFromUserDownRoller()
                        && !mDataMgr.isInWasingProcessFromUserDownRoller()
                        && (downStatus == ProgramTypeHelper.WashStatus.STANDBY || !mDataMgr
                                .isSDKStartingDownRoller())) {
                    // 跑回主页面
                    log.i(tag,
                            "updateRunningToMain down roller in wash page but closed or stand by");
                    sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_DOWN);
                }
            }
        } else {
            // Example: device on, stored stage STANDBY, isInWasingProcessFromUser false.
            // endRunningToMainPage(false) then posts WASH_POWER_OFF and MAIN_SYNC_ERR_UNAVAILABLE,
            // and the caller returns. The same STANDBY stage with a user-started program keeps the
            // current page.
            if (!mDataMgr.isPowerOn() // 关机
                    || (!mDataMgr.isInWasingProcessFromUser() && washStatus == ProgramTypeHelper.WashStatus.STANDBY) // 待机，且本地还是待机，说明未启动程序
            ) {
                endRunningToMainPage(false);
                return true;
            }
        }
        return false;
    }

    /**
     * When the data manager reports power off, it forces the jump to main with WORKING_POWER_OFF
     * and returns true, so attributeStatusChanged stops. A null data manager counts as powered on
     * here.
     */
    private boolean updatePowerOnOff(String mac) {
        // 设备关机时跳转回主页面
        if (mDataMgr != null && !mDataMgr.isPowerOn()) // 关机
        {
            log.i(tag, "==attributeStatusChanged====return:[关机|待机回到主页面]");
            endRunningToMainPage(true);
            return true;
        }
        return false;
    }

    /**
     * Two-drum devices get per-drum handling. For other devices, sendWashStatus returns false only
     * after it has posted the running stage, and only then is the program name posted.
     */
    private void updateProgramRunningStatus(String mac, ProgramTypeHelper.WashDeviceType devType,
            Map<String, uSDKDeviceAttribute> attrMap, int flag) {
        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
            sendWashStatus2Roller(mac, devType, attrMap, flag);
        } else {
            // 普通设备----发送洗涤进程
            if (!sendWashStatus(mac, devType, attrMap)) {
                // 发送程序名称
                sendProgramStatus(devType, attrMap, true);
            }
        }
    }

    /**
     * Returns true for the first two of three outcomes. If the device reports a running program
     * while the running page is hidden, it marks a sync as needed and posts MAIN_SYNC_RUNNING.
     * Otherwise, if the page is hidden or the stage is null, nothing is posted. On the running
     * page with a known stage, it posts the stage, handles the child-lock hint for auto devices,
     * posts WASH_PAUSE_OR_START and returns false.
     */
    private boolean sendWashStatus(String mac, ProgramTypeHelper.WashDeviceType devType,
            Map<String, uSDKDeviceAttribute> attrMap) {
        final String func = "_sendWashStatus";
        ProgramTypeHelper.WashStatus washStatus = mDataMgr.getWashStatus();

        // setNeedSyncToRunningPage(true) is stored before the jump message is posted, so the flag
        // is already set when that message is handled.
        if (mDataMgr != null && mDataMgr.isInWasingProcessFromSDK() && !mDataMgr.isInWashRunningPage()) {
            // 同步启动程序到洗涤页面
            mDataMgr.setNeedSyncToRunningPage(true);
            log.i(tag + func, "=====同步到洗涤页面");
            sendMsg(DeviceStatusConst.MAIN_SYNC_RUNNING);
        } else if (mDataMgr != null && !mDataMgr.isInWashRunningPage()) {
            log.i(tag + func, "====return:[没有在洗涤页面]");
        } else if (washStatus == null) {
            log.i(tag + func, "====return:[washStatus==null]");
        } else {
            sendWashProcess(washStatus, true);

            // Reads the lock state from the map cached by handleMessage. When the lock is off, the
            // dialog is closed and the remind record for the lock key is deleted, so the hint can
            // appear again the next time the lock turns on.
            boolean childLock = isCurrentChildLockOpen();
            if (ProgramTypeHelper.WashDeviceType.isAutoDevice(devType)) {
                // 幼儿锁信息
                if (childLock) {
                    log.i(tag + func, "======SDK=UI==童锁=" + childLock);
                    showChildLockOnDialog(R.string.wash_hint_wash_child_lock_on,
                            "20g105", washStatus,
                            false);
                } else {
                    hideChildLockOnDialog();
                    RemindRecord.deleteDeviceRecord(mac, "20g105");
                }
            }

            sendMsg(DeviceStatusConst.WASH_PAUSE_OR_START);// 开始

            return false;
        }

        return true;
    }

    /**
     * Maps a stage to the UI message for one drum; isUp picks the plain code or its _DOWN variant.
     * Several stages share a message: WASH_IMMERSE and WASHING both post WASH_WASHING, and the
     * three end stages post WASH_END. KEEP_WATER and DEHYDRATION_AUTO post the same code for
     * either drum, and KEEP_WATER also offers the keep-water dialog. Stages not listed here post
     * nothing.
     */
    private void sendWashProcess(ProgramTypeHelper.WashStatus washStatus, boolean isUp) {
        final String func = "_sendWashProcess";

        switch (washStatus) {
            case STANDBY:// 待机
                log.i(tag + func, "======SDK=UI=启动中");
                sendMsg(isUp ? DeviceStatusConst.WASH_STAND_BY : DeviceStatusConst.WASH_STAND_BY_DOWN);
                break;
            case RESERVATION:// 预约运行中
                log.i(tag + func, "======SDK=UI=预约中");
                sendMsg(isUp ? DeviceStatusConst.WASH_RESERVATION : DeviceStatusConst.WASH_RESERVATION_DOWN);
                break;
            case WASH_IMMERSE:// 浸泡
                log.i(tag + func, "======SDK=UI=浸泡中");
                sendMsg(isUp ? DeviceStatusConst.WASH_WASHING : DeviceStatusConst.WASH_WASHING_DOWN);
                break;
            case WEIGH:// 称重中
                log.i(tag + func, "======SDK=UI=称重中");
                sendMsg(isUp ? DeviceStatusConst.WASH_AUTO_WEIGH : DeviceStatusConst.WASH_AUTO_WEIGH_DOWN);
                break;
            case WASHING:// 洗涤中
                log.i(tag + func, "======SDK=UI=洗涤中");
                sendMsg(isUp ? DeviceStatusConst.WASH_WASHING : DeviceStatusConst.WASH_WASHING_DOWN);
                break;
            case RINSE:// 漂洗中
                log.i(tag + func, "======SDK=UI=漂洗中");
                sendMsg(isUp ? DeviceStatusConst.WASH_RINSE : DeviceStatusConst.WASH_RINSE_DOWN);
                break;
            case KEEP_WATER:// 留水中
                log.i("WashSDKHandler", "===attributeStatusChanged===SDK=UI=留水中");
                sendMsg(DeviceStatusConst.WASH_KEEP_WATER_AUTO);
                showKeepWaterDialog(R.string.wash_hint_wash_keep_water,
                        "30g10c");
                break;
            case DEHYDRATION:// 脱水中
                log.i(tag + func, "======SDK=UI=脱水中");
                sendMsg(isUp ? DeviceStatusConst.WASH_DEHYDRATION
                        : DeviceStatusConst.WASH_DEHYDRATION_DOWN);
                break;
            case DRYING:// 非智能干衣
                log.i(tag + func, "======SDK=UI=非智能烘干中");
                sendMsg(isUp ? DeviceStatusConst.WASH_DRYING
                        : DeviceStatusConst.WASH_DRYING_DOWN);
                break;
            case WASH_FINISH:// 洗涤结束
            case WASH_AUTO_DRY_END: // 智能烘干结束
            case SHAKE_END:// 抖散结束
                log.i(tag + func, "======SDK=UI=洗衣结束");
                sendMsg(isUp ? DeviceStatusConst.WASH_END
                        : DeviceStatusConst.WASH_END_DOWN);
                break;
            case WASH_AUTO_DRY: // 智能烘干中
                log.i(tag + func, "======SDK=UI=智能烘干中");
                sendMsg(isUp ? DeviceStatusConst.WASH_AUTO_DRY
                        : DeviceStatusConst.WASH_AUTO_DRY_DOWN);
                break;
            case WASH_AUTO_DRY_WEIGH: // 智能烘干称重中
                log.i(tag + func, "======SDK=UI=智能烘干称重中");
                sendMsg(isUp ? DeviceStatusConst.WASH_AUTO_DRY_WEIGH
                        : DeviceStatusConst.WASH_AUTO_DRY_WEIGH_DOWN);
                break;
            case DEHYDRATION_AUTO: // 脱水称重中
                log.i(tag + func, "======SDK=UI=脱水称重中");
                sendMsg(DeviceStatusConst.WASH_DEHYDRATION_AUTO);
                break;
            case WASH_DRY_WEIGH: // 非智能烘干称重中
                log.i(tag + func, "======SDK=UI=非智能烘干称重中");
                sendMsg(isUp
                        ? DeviceStatusConst.WASH_WEIGH_DRY
                        : DeviceStatusConst.WASH_WEIGH_DRY_DOWN);
                break;
            case SHAKE: // 抖散中
                log.i(tag + func, "======SDK=UI=抖散中");
                sendMsg(isUp ? DeviceStatusConst.WASH_SHAKE
                        : DeviceStatusConst.WASH_SHAKE_DOWN);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the same three-way decision for each drum in turn, up first, using that drum's own
     * page, start and stage fields. Example for the up drum: program running, not SDK-starting,
     * page hidden, and flag SDK_CMD_ATTRIBUTE_STATUS_UP. WASH_PAUSE_PROGRAM is posted. With flag
     * SDK_CMD_ATTRIBUTE_STATUS_DOWN, the same state posts nothing for the up drum.
     */
    private void sendWashStatus2Roller(String mac, ProgramTypeHelper.WashDeviceType devType,
            Map<String, uSDKDeviceAttribute> attrMap, int flag) {
        // 上桶处理
        if (mDataMgr != null) {
            // Jump condition: the device reports a running program, the SDK-start flag or
            // getCurrentDeviceMode() is true, and the running page is hidden. The sync flag is
            // stored before MAIN_SYNC_RUNNING_UP is posted.
            if (mDataMgr.isInWasingProcessFromSDK() &&
                    (mDataMgr.isSDKStarting() || mDataMgr.getCurrentDeviceMode())
                    && !mDataMgr.isInWashRunningPage()) {
                // 同步启动程序到洗涤页面
                mDataMgr.setNeedSyncToRunningPage(true);
                log.i(tag, "====UP=上桶同步到洗涤页面");
                sendMsg(DeviceStatusConst.MAIN_SYNC_RUNNING_UP);
            } else if (!mDataMgr.isInWashRunningPage()) {
                log.i(tag, "====[UP上桶没有在洗涤页面]");

                // With the page hidden, a program the device runs but that is not SDK-starting is
                // reported as paused. This happens only when the message came from this drum's
                // attribute code.
                if (mDataMgr.isInWasingProcessFromSDK() && !mDataMgr.isSDKStarting()
                        && WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS_UP == flag) {
                    log.i(tag, "sendWashStatus2Roller UP上桶 sync pause program");
                    sendMsg(DeviceStatusConst.WASH_PAUSE_PROGRAM);
                }
            } else {
                // On the running page, the stage and start messages are posted only for a known
                // stage, but the program name below is posted even when the stage is null.
                ProgramTypeHelper.WashStatus washStatus = mDataMgr.getWashStatus(true);
                if (washStatus != null) {
                    sendWashProcess(washStatus, true);

                    sendMsg(DeviceStatusConst.WASH_PAUSE_OR_START);// 开始
                }

                // 发送程序名称
                sendProgramStatus(devType, attrMap, true);
            }

            // 下桶处理
            if (mDataMgr.isInWasingProcessFromSDKDownRoller() &&
                    (mDataMgr.isSDKStartingDownRoller() || mDataMgr.getCurrentDeviceMode())
                    && !mDataMgr.isInWashRunningPageDownRoller()) {
                // 同步启动程序到洗涤页面
                mDataMgr.setNeedSyncToRunningPageDownRoller(true);
                log.i(tag, "====DOWN=下桶同步到洗涤页面");
                sendMsg(DeviceStatusConst.MAIN_SYNC_RUNNING_DOWN);
            } else if (!mDataMgr.isInWashRunningPageDownRoller()) {
                log.i(tag, "====[DOWN下桶没有在洗涤页面]");

                if (mDataMgr.isInWasingProcessFromSDKDownRoller() && !mDataMgr.isSDKStartingDownRoller()
                        && WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS_DOWN == flag) {

                    log.i(tag, "sendWashStatus2Roller DOWN 下桶 sync pause program");
                    sendMsg(DeviceStatusConst.WASH_PAUSE_PROGRAM_DOWN);
                }
            } else {

                // Down drum on its running page: same steps as the up branch, using
                // getWashStatus(false), the _DOWN message variants and the down cloth-material
                // attribute.
                ProgramTypeHelper.WashStatus washStatus = mDataMgr.getWashStatus(false);
                if (washStatus != null) {
                    sendWashProcess(washStatus, false);

                    sendMsg(DeviceStatusConst.WASH_PAUSE_OR_START_DOWN);// 开始
                }

                // 发送程序名称
                sendProgramStatus(devType, attrMap, false);
            }
        }
    }

    /**
     * 更新洗涤剂、柔顺剂提示
     */
    private void updateDetergentSoftenerUI(String mac, ProgramTypeHelper.WashDeviceType devType, Map<String, uSDKDeviceAttribute> attrMap) {

        // Any exception in the checks below is caught and only printed. A failure here does not
        // stop attributeStatusChanged from going on to hints and stages.
        try {
            ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
            // Returns for auto-type devices, and when the controller's current type differs from
            // the type this update was parsed with, as happens after switching device.
            // CASARTE_NET_WASH is excluded just below.
            if ((ProgramTypeHelper.WashDeviceType.isAutoDevice(deviceType) || deviceType != devType)) {
                log.i(tag, "===updateDetergentSoftenerUI===当前设备为波轮 或 已切换为其他设备 return");
                return;
            }

            if(ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH == deviceType){
                return;
            }
// 2-Roller雙滾筒洗衣機專屬提醒
            if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
                // Two-drum devices use per-drum logic. Other devices continue only while bound,
                // online, powered, off the running page and in STANDBY.
                process2RollerDetergentAndSofter(attrMap);
            } else if (mDataMgr != null && mDataMgr.hasBindDevices() && mDataMgr.isDeviceOnline()
                    && mDataMgr.isPowerOn()
                    && !mDataMgr.isInWashRunningPage()
                    && ProgramTypeHelper.WashStatus.STANDBY == mDataMgr.getWashStatus()) {
                // 洗涤剂|柔顺剂状态
                log.i(tag, "==attributeStatusChanged====洗涤剂|柔顺剂状态==>>");
                ProgramTypeHelper.HintEnoughType type = null;
                // getSoftenerDetergentEnoughType never returns null, because unmatched values give
                // Others. The switch therefore always runs, and Others reaches the default branch
                // without posting anything.
                type = getSoftenerDetergentEnoughType(true, devType, attrMap);
                if (type != null) {
                    boolean isSoftenerOpen = isSoftenerOpen(true, devType, attrMap);
                    boolean isDetergentOpen =
                            isDetergentOpen(true, devType, attrMap);

                    // Each case posts one of four messages, built from the agent state and from
                    // whether isSoftenerOpen and isDetergentOpen report on; an off report replaces
                    // the shortage in the message. Example: NotEnoughSoftener_EnoughDetergent with
                    // softener off and detergent on posts CloseSoftener_EnoughDetergent. The
                    // softener dialog is still offered below.
                    switch (type) {
                        case EnoughDetergent_EnoughSoftener:
                            log.i(tag, "===attributeStatusChanged===柔顺剂、洗涤剂都充足，重置对话框次数");
                            if (isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.EnoughSoftener_EnoughDetergent);
                            } else if (!isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_CloseDetergent);
                            } else if (!isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_EnoughDetergent);
                            } else if (isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.EnoughSoftener_CloseDetergent);
                            }

                            // Both agents sufficient: the detergent dialog (infoDialog) and the
                            // softener dialog (infoDialogNew) are closed. Their remind records are
                            // left as they are.
                            hideInfoDialog();
                            hideNewInfoDialog();
                            break;
                        case NotEnoughSoftener_EnoughDetergent:
                            log.i(tag, "===attributeStatusChanged===柔顺剂不足，洗涤剂充足");
                            if (isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.NotEnoughSoftener_EnoughDetergent);
                            } else if (!isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_CloseDetergent);
                            } else if (!isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_EnoughDetergent);
                            } else if (isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.NotEnoughSoftener_CloseDetergent);
                            }

                            hideInfoDialog();
                            // showInfoDialogLimitStandBy has no stage check, so this softener
                            // reminder can appear while the device is in STANDBY. It still appears
                            // only as often as the remind record for the softener key allows.
                            showInfoDialogLimitStandBy(R.string.wash_hint_wash_softeners_used,
                                    CMDConstant.CMD.HINTS_SOFTER_USE_UP(deviceType), infoDialogNew);
                            break;
                        case NotEnoughDetergent_EnoughSoftener:
                            log.i(tag, "===attributeStatusChanged===柔顺剂充足，洗涤剂不足");
                            if (isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.EnoughSoftener_NotEnoughDetergent);
                            } else if (!isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_CloseDetergent);
                            } else if (!isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_NotEnoughDetergent);
                            } else if (isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.EnoughSoftener_CloseDetergent);
                            }

                            hideNewInfoDialog();
                            // Detergent short: the softener dialog is closed, and the detergent
                            // dialog is offered under the detergent-used-up key. Showing it sets
                            // isDetergentNotEnough.
                            showInfoDialogLimitStandBy(
                                    R.string.wash_hint_wash_liquid_detergent_used,
                                    CMDConstant.CMD.HINTS_AGENT_USE_UP(deviceType), infoDialog);
                            break;
                        case NotEnoughDetergent_NotEnoughSoftener:
                            log.i(tag, "===attributeStatusChanged===柔顺剂和洗涤剂都不足");
                            if (isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.NotEnoughSoftener_NotEnoughDetergent);
                            } else if (!isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_CloseDetergent);
                            } else if (!isSoftenerOpen && isDetergentOpen) {
                                sendMsg(DeviceStatusConst.CloseSoftener_NotEnoughDetergent);
                            } else if (isSoftenerOpen && !isDetergentOpen) {
                                sendMsg(DeviceStatusConst.NotEnoughSoftener_CloseDetergent);
                            }

                            // Both short: both dialogs are offered, detergent first. If the
                            // softener one is shown and recorded, its key clears
                            // isDetergentNotEnough again, because the limited show method sets the
                            // flag from the last key it records.
                            showInfoDialogLimitStandBy(
                                    R.string.wash_hint_wash_liquid_detergent_used,
                                    CMDConstant.CMD.HINTS_AGENT_USE_UP(deviceType), infoDialog);
                            showInfoDialogLimitStandBy(R.string.wash_hint_wash_softeners_used,
                                    CMDConstant.CMD.HINTS_SOFTER_USE_UP(deviceType), infoDialogNew);

                            break;
                        default:
                            break;
                    }
                }
            }// 洗涤剂|柔顺剂状态
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 双滚筒洗衣机洗涤剂、柔顺剂提醒
     */
    private void process2RollerDetergentAndSofter(Map<String, uSDKDeviceAttribute> attrMap){
// 2-Roller双滚筒洗衣机洗衣剂提醒-上
        if (mDataMgr.isDeviceOnline() && mDataMgr.isPowerOn()
                && !mDataMgr.isInWashRunningPage()
                && ProgramTypeHelper.WashStatus.STANDBY == mDataMgr.getWashStatus(true)) {
            // 洗涤剂|柔顺剂状态
            String hintsCMD = CMDConstant.CMD.HINTS(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER, true);

            // Up drum: one hint attribute holds at most one of three values, turned into two flags
            // here. The combined value sets both flags, so both dialogs are offered. Up-drum
            // reminders use infoDialog and infoDialogNew, with the plain keys as remind records.
            boolean upRoller_detergentUseUp=false;
            boolean upRoller_softerUseUp=false;

            // Nothing is shown when the map is missing or the device type has no hint key for this
            // drum.
            if (attrMap != null && !TextUtils.isEmpty(hintsCMD)) {
                uSDKDeviceAttribute attrHint = attrMap.get(hintsCMD);
                log.i(tag, "==process2RollerDetergentAndSofter=Up===上桶 洗涤剂状态==>>" + attrHint);
                if (attrHint != null) {
                    String status = attrHint.getAttrvalue();
                    if (!TextUtils.isEmpty(status)) {
                        if (CMDConstant.CMD.HINTS_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER).equals(
                                status)) {
                            upRoller_detergentUseUp =true;
                        } else if (CMDConstant.CMD.HINTS_SOFTER_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER).equals(status)) {

                            upRoller_softerUseUp=true;

                        } else if (CMDConstant.CMD.HINTS_SOFTER_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER).equals(status)) {
                            upRoller_detergentUseUp=true;
                            upRoller_softerUseUp=true;
                        }
                    }
                }

                if(upRoller_detergentUseUp){
                    showInfoDialogLimitStandBy(R.string.wash_hint_wash_liquid_detergent_used, CMDConstant.CMD.HINTS_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER), infoDialog);
                }

                if( upRoller_softerUseUp){
                    showInfoDialogLimitStandBy(R.string.wash_hint_wash_softeners_used,CMDConstant.CMD.HINTS_SOFTER_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER), infoDialogNew);
                }
            }
        }// 洗涤剂|柔顺剂状态 - 上

        // 2-Roller双滚筒洗衣机洗衣剂提醒-下
        if (mDataMgr.isDeviceOnline() && mDataMgr.isPowerOn()
                && !mDataMgr.isInWashRunningPageDownRoller()
                && ProgramTypeHelper.WashStatus.STANDBY == mDataMgr.getWashStatus(false)) {
            // 洗涤剂|柔顺剂状态
            String hintsCMD = CMDConstant.CMD.HINTS(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER, false);

            // Down drum: the same decoding runs only when its own running page is hidden and its
            // own stage is STANDBY, so one drum can get a reminder while the other is running.
            boolean downRoller_detergentUseUp=false;
            boolean downRoller_softerUseUp=false;

            if (attrMap != null && !TextUtils.isEmpty(hintsCMD)) {
                uSDKDeviceAttribute attrHint = attrMap.get(hintsCMD);
                if (attrHint != null) {
                    String status = attrHint.getAttrvalue();
                    log.i(tag, "==process2RollerDetergentAndSofter=Down===下桶 洗涤剂状态==>>" + attrHint);
                    if (!TextUtils.isEmpty(status)) {
                        if (CMDConstant.CMD.HINTS_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER).equals(
                                status)) {
                            downRoller_detergentUseUp =true;
                        } else if (CMDConstant.CMD.HINTS_SOFTER_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER).equals(status)) {

                            downRoller_softerUseUp=true;

                        } else if (CMDConstant.CMD.HINTS_SOFTER_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER).equals(status)) {
                            downRoller_detergentUseUp=true;
                            downRoller_softerUseUp=true;
                        }
                    }
                }


                // 下桶的提醒记录以")"结尾，与上桶区分
                if(downRoller_detergentUseUp){
                    // Adding ")" gives the down drum its own remind record, so a record stored for
                    // the up drum does not block the down reminder. showInfoDialogLimitStandBy
                    // removes the suffix again only to decide the detergent flag.
                    String detergentCMD=CMDConstant.CMD.HINTS_AGENT_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER)+")";
                    showInfoDialogLimitStandBy(R.string.wash_hint_wash_liquid_detergent_used, detergentCMD, infoDialogDetergent);
                }

                if( downRoller_softerUseUp){
                    String softerCMD=CMDConstant.CMD.HINTS_SOFTER_USE_UP(ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER)+")";
                    showInfoDialogLimitStandBy(R.string.wash_hint_wash_softeners_used,softerCMD, infoDialogSoftener);
                }
            }
        }// 洗涤剂|柔顺剂状态 - 下
    }

    /**
     *
     * @param isUp 是否为上滚筒
     * @param devType 设备类型
     * @return 洗涤剂、柔顺剂是否充足
     */
    private ProgramTypeHelper.HintEnoughType getSoftenerDetergentEnoughType(boolean isUp, ProgramTypeHelper.WashDeviceType devType, Map<String, uSDKDeviceAttribute> attrMap) {
        if (attrMap != null) {
            // Reads the hint attribute for the chosen drum and maps its value to softener used up,
            // detergent used up or both used up. The null, wash-done and dry-done values mean both
            // are sufficient. A missing attribute, a null value or any other value returns Others.
            uSDKDeviceAttribute attrHint = attrMap.get(CMDConstant.CMD.HINTS(devType, isUp));
            if (attrHint != null) {
                final String func = "_getSoftenerDetergentEnoughType";
                String status = attrHint.getAttrvalue();
                if (status != null) {
                    if (CMDConstant.CMD.HINTS_SOFTER_USE_UP(devType).equals(status)) {
                        log.i(tag + func, "======SDK===cmd===提示信息 柔顺剂不足="
                                + status);
                        return ProgramTypeHelper.HintEnoughType.NotEnoughSoftener_EnoughDetergent;
                    } else if (CMDConstant.CMD.HINTS_AGENT_USE_UP(devType).equals(status)) {
                        log.i(tag + func, "======SDK===cmd===提示信息 洗涤剂不足="
                                + status);
                        return ProgramTypeHelper.HintEnoughType.NotEnoughDetergent_EnoughSoftener;
                    } else if (CMDConstant.CMD.HINTS_SOFTER_AGENT_USE_UP(devType).equals(status)) {//洗涤剂和柔顺剂
                        log.i(tag + func, "======SDK===cmd===提示信息 洗涤剂和柔顺剂都不足="
                                + status);
                        return ProgramTypeHelper.HintEnoughType.NotEnoughDetergent_NotEnoughSoftener;
                    } else if(CMDConstant.CMD.HINTS_NULL(devType).equals(status)
                            || CMDConstant.CMD.HINTS_WASH_DONE(devType).equals(status)
                            || CMDConstant.CMD.HINTS_DRY_DONE(devType).equals(status)){
                        log.i(tag + func, "======SDK===cmd===提示信息 隐藏对话框=" + status);
                        return ProgramTypeHelper.HintEnoughType.EnoughDetergent_EnoughSoftener;
                    }
                }
            }
        }

        return ProgramTypeHelper.HintEnoughType.Others;
    }

    /**
     * 柔顺剂开关状态查询
     * @param isUp      是否为上滚筒
     * @param deviceType 设备类型
     * @param attrMap CMD与返回值
     * @return true or false
     */
    private boolean isSoftenerOpen(boolean isUp, ProgramTypeHelper.WashDeviceType deviceType, Map<String, uSDKDeviceAttribute> attrMap) {
        // Returns true only when the open attribute exists and its value equals the open key
        // itself. A matching close attribute is only logged, and the result stays false, just as
        // when neither attribute is present.
        boolean ret = false;
        if (attrMap != null) {
            uSDKDeviceAttribute attr1 = attrMap.get(CMDConstant.CMD.ATTACH_SOFTENER_OPEN(deviceType)); //柔顺剂开
            if (attr1 != null) {
                String status = attr1.getAttrvalue();
                if (status != null && CMDConstant.CMD.ATTACH_SOFTENER_OPEN(deviceType).equals(status)) {
                    log.i(tag, "===isSoftenerOpen===SDK===cmd===柔顺剂开=" + status);
                    ret = true;
                    return ret;
                }
            }

            uSDKDeviceAttribute attr2 = attrMap.get(CMDConstant.CMD.ATTACH_SOFTENER_CLOSE(deviceType));//柔顺剂关
            if (attr2 != null) {
                String status = attr2.getAttrvalue();
                if (status != null && CMDConstant.CMD.ATTACH_SOFTENER_CLOSE(deviceType).equals(status)) {
                    log.i(tag, "===isSoftenerOpen===SDK===cmd===柔顺剂关=" + status);
                }
            }
        }

        return ret;
    }

    /**
     * @param isUp        是否为上滚筒
     * @param deviceType  设备类型
     * @param attrMap     CMD与返回值
     * @return true or false
     */
    private boolean isDetergentOpen(boolean isUp, ProgramTypeHelper.WashDeviceType deviceType, Map<String, uSDKDeviceAttribute> attrMap) {
        // Same rule as isSoftenerOpen for the detergent pair: true only when the open attribute's
        // value equals the open key, false in every other case, including a matching close
        // attribute.
        boolean ret = false;
        if (attrMap != null) {
            uSDKDeviceAttribute attr1 = attrMap.get(CMDConstant.CMD.ATTACH_DETERGENT_OPEN(deviceType)); //洗涤剂开
            if (attr1 != null) {
                String status = attr1.getAttrvalue();
                if (status != null && CMDConstant.CMD.ATTACH_DETERGENT_OPEN(deviceType).equals(status)) {
                    log.i(tag, "===XXX===SDK===cmd===洗涤剂开=" + status);
                    ret = true;
                    return ret;
                }
            }
            uSDKDeviceAttribute attr2 = attrMap.get(CMDConstant.CMD.ATTACH_DETERGENT_CLOSE(deviceType));//洗涤剂关
            if (attr2 != null) {
                String status = attr2.getAttrvalue();
                if (status != null && CMDConstant.CMD.ATTACH_DETERGENT_CLOSE(deviceType).equals(status)) {
                    log.i(tag, "===XXX===SDK===cmd===洗涤剂关=" + status);
                }
            }
        }
        return ret;
    }

    private void sendProgramStatus(ProgramTypeHelper.WashDeviceType devType, Map<String, uSDKDeviceAttribute> attrs,
                                   boolean isUp) {
        // Posts nothing when the map has no cloth-material attribute for this drum; attrs itself
        // must not be null. Otherwise the attribute value is turned into a program id by the data
        // manager.
        uSDKDeviceAttribute attrClothType = attrs.get(CMDConstant.CMD.CLOTH_MATERIAL_SET(devType, isUp));
        if (attrClothType != null) {
            String cmdID = attrClothType.getAttrvalue();

            String id = null;
            if (cmdID != null) {
                id = mDataMgr.getProgramIdByCmdID(cmdID, devType);
                log.i(tag, "====SDK=updateProgramName=Up=" + cmdID + "=程序=" + id);
            }

            // A missing or unknown mapping falls back to the device type's default program: cotton
            // for the CASARTE types, normal for AUTO and AUTO_EB_NEW_STYLE. Any other type keeps
            // the empty or null id and still posts it.
            if (TextUtils.isEmpty(id)) {
                if (devType != null) {
                    switch (devType) {
                        case CASARTE:
                            id = ProgramTypeHelper.ProgramType.CASARTE_COTTON.getId();
                            break;
                        case CASARTE_7INCH:
                            id = ProgramTypeHelper.ProgramType.CASARTE_7INCH_COTTON.getId();
                            break;
                        case CASARTE_2ROLLER://2-Roller双滚筒洗衣机
                            id = ProgramTypeHelper.ProgramType.CASARTE_2ROLLER_COTTON.getId();
                            break;
                        case CASARTE_NET_WASH:
                            id = ProgramTypeHelper.ProgramType.CASARTE_NET_WASH_COTTON.getId();
                            break;
                        case AUTO_EB_NEW_STYLE:
                            id = ProgramTypeHelper.ProgramType.AUTO_EB_NEW_STYLE_NORMAL.getId();
                            break;
                        case AUTO:
                            id = ProgramTypeHelper.ProgramType.AUTO_NORMAL.getId();
                            break;
                        default:
                            break;
                    }

                }

            }
            // The id travels as Message.obj. isUp picks WASH_PROGRAM_NAME or its _DOWN variant.
            sendMsg(isUp ? DeviceStatusConst.WASH_PROGRAM_NAME : DeviceStatusConst.WASH_PROGRAM_NAME_DOWN,
                    id);
        }
    }

    /**
     * forceJump posts only WORKING_POWER_OFF. Otherwise, single-drum devices post WASH_POWER_OFF,
     * and two-drum devices send at most one drum back per call, then MAIN_SYNC_ERR_UNAVAILABLE
     * follows. When both drum pages are open and one drum qualifies, the method returns right
     * after its RUNNING_SYNC_MAIN message, without MAIN_SYNC_ERR_UNAVAILABLE.
     */
    public void endRunningToMainPage(boolean forceJump) {
        log.i(tag,"==endRunningToMainPage==forceJump= "+forceJump);

        if (forceJump) {
            sendMsg(DeviceStatusConst.WORKING_POWER_OFF);
        } else {

            ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
            if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == deviceType) {
                ProgramTypeHelper.WashStatus upStatus = mDataMgr.getWashStatus();
                ProgramTypeHelper.WashStatus downStatus = mDataMgr.getWashStatus(false);
                // With both pages open, the up drum is checked first. A drum qualifies when it is
                // in STANDBY and has no user-started program. Example: up STANDBY with no user
                // start, down WASHING: only RUNNING_SYNC_MAIN_UP is posted.
                if (mDataMgr.isInWashRunningPage() && mDataMgr.isInWashRunningPageDownRoller()) {
                    if (ProgramTypeHelper.WashStatus.STANDBY == upStatus && !mDataMgr.isInWasingProcessFromUser()) {
                        log.i(tag, "endRunningToMainPage  allworking page - up roller back to main");
                        sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_UP);
                        return;
                    } else if (ProgramTypeHelper.WashStatus.STANDBY == downStatus
                            && !mDataMgr.isInWasingProcessFromUserDownRoller()) {
                        log.i(tag, "endRunningToMainPage  allworking page - down roller back to main");
                        sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_DOWN);
                        return;
                    }
                } else if (mDataMgr.isInWashRunningPage()
                        && !mDataMgr.isInWasingProcessFromUser()) {
                    log.i(tag, "endRunningToMainPage  up roller back to main");
                    sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_UP);
                } else if (mDataMgr.isInWashRunningPageDownRoller()
                        && !mDataMgr.isInWasingProcessFromUserDownRoller()) {
                    log.i(tag, "endRunningToMainPage  down roller back to main");
                    sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_DOWN);
                }
            } else {
                sendMsg(DeviceStatusConst.WASH_POWER_OFF);
            }

            sendMsg(DeviceStatusConst.MAIN_SYNC_ERR_UNAVAILABLE);
        }
    }

    /**
     * The group string "1" selects the up drum; any other value, null included, selects the down
     * drum. Single-drum devices always post WASH_POWER_OFF.
     */
    public void finishWashPageAfterCMDFailed(String group) {
        ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == deviceType) {
            if("1".equals(group)){
                sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_UP);
            }else{
                sendMsg(DeviceStatusConst.RUNNING_SYNC_MAIN_DOWN);
            }
        } else {
            sendMsg(DeviceStatusConst.WASH_POWER_OFF);
        }
    }

    /**
     * 同步设备SDK状态
     */
    public void syncSDKStatus(String mac, ProgramTypeHelper.WashDeviceType devType,
                              Map<String, uSDKDeviceAttribute> attrMap) {
        // 同步开关机
        syncPowerOnOffStatusFromSDK(mac, devType, attrMap);
        // 同步启动状态
        syncStartPauseStatusFromSDK(mac, devType, attrMap);
        // 同步程序运行的阶段
        syncWashStatusFromSDK(mac, devType, attrMap);
        // 获取程序运行时间
        getCurrentSDKWashTime(false, devType, attrMap);

    }

    /**
     * 同步设备SDK中到启动状态，暂停状态
     */
    private void syncStartPauseStatusFromSDK(String mac, ProgramTypeHelper.WashDeviceType devType,
                                             Map<String, uSDKDeviceAttribute> map) {
        // Relies on syncPowerOnOffStatusFromSDK having run first in syncSDKStatus. Off clears both
        // drums' start flags. On, a matching start attribute sets a drum true and a matching pause
        // attribute then sets it false, so pause wins if both match. If neither matches, the
        // stored flag is left unchanged. Single-drum devices touch only the up flag.
        if (map != null) {

            if (!mDataMgr.isPowerOn()) {// 关机
                mDataMgr.setStartPauseSDKStatus(false);
                mDataMgr.setStartPauseSDKStatusDownRoller(false);
            } else {
                final String func = "_syncStartPauseStatusFromSDK";
                uSDKDeviceAttribute attrStart = map.get(CMDConstant.CMD.START_FUNC(devType, true));
                log.i(tag + func, "======SDK===syncStartPauseStatusFromSDK=启动=" + attrStart);
                if (attrStart != null) {
                    String status = attrStart.getAttrvalue();
                    if (status != null && CMDConstant.CMD.START_STATE_YES(devType, true).equals(status)) {
                        mDataMgr.setStartPauseSDKStatus(true);
                    }
                }

                uSDKDeviceAttribute attrPause = map.get(CMDConstant.CMD.PAUSE_FUNC(devType, true));
                log.i(tag + func, "======SDK===syncStartPauseStatusFromSDK=暂停=" + attrPause);
                if (attrPause != null) {
                    String status = attrPause.getAttrvalue();
                    if (status != null && CMDConstant.CMD.PAUSE_STATE_YES(devType, true).equals(status)) {
                        mDataMgr.setStartPauseSDKStatus(false);
                    }
                }

                if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
                    uSDKDeviceAttribute attrStart2 = map.get(CMDConstant.CMD.START_FUNC(devType, false));
                    log.i(tag + func, "======SDK===syncStartPauseStatusFromSDK=启动=" + attrStart2);
                    if (attrStart2 != null) {
                        String status = attrStart2.getAttrvalue();
                        if (status != null && CMDConstant.CMD.START_STATE_YES(devType, false).equals(status)) {
                            mDataMgr.setStartPauseSDKStatusDownRoller(true);
                        }
                    }

                    uSDKDeviceAttribute attrPause2 = map.get(CMDConstant.CMD.PAUSE_FUNC(devType, false));
                    log.i(tag + func, "======SDK===syncStartPauseStatusFromSDK=暂停=" + attrPause2);
                    if (attrPause2 != null) {
                        String status = attrPause2.getAttrvalue();
                        if (status != null && CMDConstant.CMD.PAUSE_STATE_YES(devType, false).equals(status)) {
                            mDataMgr.setStartPauseSDKStatusDownRoller(false);
                        }
                    }
                }

            }

        }
    }

    /**
     * 同步设备SDK中到开关机状态
     */
    public boolean syncPowerOnOffStatusFromSDK(String mac, ProgramTypeHelper.WashDeviceType devType,
                                               Map<String, uSDKDeviceAttribute> map) {
        // Returns false for a null map or a power-off update, and true otherwise. The power-on
        // attribute sets the flag first and a matching power-off attribute then overrides it, so
        // off wins if both match.
        if (map != null) {

            // 查询开机指令
            uSDKDeviceAttribute attrPowerOn = map.get(CMDConstant.CMD.POWER_ON_FUNC(devType));
            log.i("WashSDKHandler", "======SDK=syncPowerOnOffStatusFromSDK==开机=" + attrPowerOn
                    + "=" + devType);
            if (attrPowerOn != null) {
                String status = attrPowerOn.getAttrvalue();
                if (status != null && CMDConstant.CMD.POWER_ON_FUNC_YES(devType).equals(status)) {
                    if (mDataMgr != null) {
                        mDataMgr.setPowerOnStatus(true);
                    }
                }
            }

            // 查询关机指令
            uSDKDeviceAttribute attrPowerOff = map.get(CMDConstant.CMD.POWER_OFF_FUNC(devType));
            log.i("WashSDKHandler", "======SDK=syncPowerOnOffStatusFromSDK==关机=" + attrPowerOff
                    + "=" + devType);
            if (attrPowerOff != null) {
                String status = attrPowerOff.getAttrvalue();
                if (status != null && CMDConstant.CMD.POWER_OFF_FUNC_YES(devType).equals(status)) {
                    if (mDataMgr != null) {
                        // Power off resets every start, resume and program field for both drums.
                        // It then removes this mac's remind records, cached notifications and
                        // alarm entry, and cancels resends for all drums. Last, it closes every
                        // dialog and returns before any stage parsing.
                        mDataMgr.setPowerOnStatus(false);
                        mDataMgr.setWashProcessStartingFromUser(false);
                        mDataMgr.setWashProcessStartingFromSDK(false);
                        mDataMgr.setBackWasingProcessFromUser(false);

                        // 2-Roller
                        mDataMgr.setWashProcessStartingFromUserDownRoller(false);
                        mDataMgr.setStartingFromSDKDownRoller(false);
                        mDataMgr.setBackWasingProcessFromUserDownRoller(false);

                        // 清空程序
                        mDataMgr.setCurrentWashingProgram(null);
                        // 2-Roller
                        mDataMgr.setCurrentWashingProgramDownRoller(null);
                        // 清理提醒历史数据
                        if (mDataMgr.getCurrentDevice() != null) {
                            RemindRecord.deleteDeviceRecord(mac);
                            RemindCtrler.getInstance().cancelNotificationAndRemoveCache(mac);
                            AlarmModeInfo.removeAlarmMacFromCache(mac);
                            log.i(tag, "clear device[" + mac + "] remind history - 收到关机状态_RemindHistory");
                        }

                        // 取消wifi重发
                        mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.ALL_ROLLER);
                    }

                    hideAllInfoDialog();
                    return false;
                }
            }

            // 查询上桶的程序运行状态
            uSDKDeviceAttribute attrRun = map.get(CMDConstant.CMD.PROGRAM_RUNNING(devType, true));
            log.i(tag, "======SDK=syncPowerOnOffStatusFromSDK=Up=" + attrRun + "=" + devType);
            if (attrRun != null) {
                String status = attrRun.getAttrvalue();
                if (status != null && status.length() > 0) {
                    // Up drum: a STANDBY value stores STANDBY and clears the SDK-start flag and
                    // the current program. Any other non-empty value sets the SDK-start flag to
                    // the power state. For example, a running stage while powered on marks the
                    // program as started from the device.
                    if (CMDConstant.CMD.PROGRAM_RUNNING_STANDBY(devType).equals(status)) {// 待机
                        if (mDataMgr != null) {
                            mDataMgr.setWashStatus(ProgramTypeHelper.WashStatus.STANDBY);
                            // 初始化
                            mDataMgr.setWashProcessStartingFromSDK(false);
                            mDataMgr.setCurrentWashingProgram(null);
                        }
                    } else {
                        if (mDataMgr != null) {
                            if (mDataMgr.isPowerOn()) {
                                mDataMgr.setWashProcessStartingFromSDK(true);
                            } else {
                                mDataMgr.setWashProcessStartingFromSDK(false);
                            }
                        }
                    }
                }
            }

            // 查询下桶的程序运行状态
            if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
                // Down drum, for two-drum devices only: the same rules using the down-drum fields.
                // A value other than STANDBY also clears the down drum's user-start flag.
                uSDKDeviceAttribute attrRun2 = map.get(CMDConstant.CMD.PROGRAM_RUNNING(devType, false));
                log.i(tag, "======SDK=syncPowerOnOffStatusFromSDK=Down=" + attrRun2 + "=" + devType);
                if (attrRun2 != null) {
                    String status = attrRun2.getAttrvalue();
                    if (status != null && status.length() > 0) {

                        if (CMDConstant.CMD.PROGRAM_RUNNING_STANDBY(devType).equals(status)) {// 待机
                            if (mDataMgr != null) {
                                mDataMgr.setWashStatus(false,
                                        ProgramTypeHelper.WashStatus.STANDBY);
                                // 初始化
                                mDataMgr.setStartingFromSDKDownRoller(false);
                                mDataMgr.setCurrentWashingProgramDownRoller(null);
                            }
                        } else {
                            mDataMgr.setWashProcessStartingFromUserDownRoller(false);
                            if (mDataMgr != null) {
                                if (mDataMgr.isPowerOn()) {
                                    mDataMgr.setStartingFromSDKDownRoller(true);
                                } else {
                                    mDataMgr.setStartingFromSDKDownRoller(false);
                                }
                            }
                        }

                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 同步洗涤的进程
     */
    private void syncWashStatusFromSDK(String mac, ProgramTypeHelper.WashDeviceType devType, Map<String, uSDKDeviceAttribute> map) {
        // Off forces both drums to STANDBY. Otherwise each drum's stage attribute is parsed, and a
        // null result (missing, empty or unknown value) keeps the stored stage.
        final String func = "_syncWashStatusFromSDK";

        if (map == null) {
            log.i(tag + func, "=====map=" + map);
            return;
        }

        if (!mDataMgr.isPowerOn()) {// 关机
            mDataMgr.setWashStatus(true, ProgramTypeHelper.WashStatus.STANDBY);
            mDataMgr.setWashStatus(false, ProgramTypeHelper.WashStatus.STANDBY);
            return;
        }

        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
            // 上桶运行阶段
            uSDKDeviceAttribute attr = map.get(CMDConstant.CMD.PROGRAM_RUNNING(devType, true));
            log.i(tag + func, "======SDK===syncWashStatusFromSDK=Up=上桶运行的阶段=" + attr);
            ProgramTypeHelper.WashStatus washStatus = parserWashStatus(devType, attr, true, map);
            if (washStatus != null) {
                mDataMgr.setWashStatus(true, washStatus);

                // A stage other than STANDBY cancels this drum's pending resend timeouts. STANDBY
                // posts WASH_STANDBY instead.
                if (ProgramTypeHelper.WashStatus.STANDBY != washStatus) {
                    // 取消上桶wifi重发
                    mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.UP_ROLLER);
                } else {
                    sendMsg(DeviceStatusConst.WASH_STANDBY);
                }
            }

            // 下桶运行阶段
            uSDKDeviceAttribute attr2 = map.get(CMDConstant.CMD.PROGRAM_RUNNING(devType, false));
            log.i(tag + func, "======SDK===syncWashStatusFromSDK=Down=下桶运行的阶段=" + attr2);
            ProgramTypeHelper.WashStatus washStatus2 = parserWashStatus(devType, attr2, false, map);
            if (washStatus2 != null) {
                mDataMgr.setWashStatus(false, washStatus2);
                if (ProgramTypeHelper.WashStatus.STANDBY != washStatus2) {
                    // 取消下桶wifi重发
                    mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.DOWN_ROLLER);
                } else {
                    sendMsg(DeviceStatusConst.WASH_STANDBY_DOWN);
                }
            }

            // Hands the map and data manager to WashSDKProgramSyncHelper after both drum stages
            // have been stored.
            WashSDKProgramSyncHelper.syncSDKToCurrentProgram2Roller(map, mDataMgr);
        } else {
            uSDKDeviceAttribute attr = map.get(CMDConstant.CMD.PROGRAM_RUNNING(devType, true));
            log.i(tag + func, "======SDK===syncWashStatusFromSDK=程序运行的阶段=" + attr + "=isInWasingProcess="
                    + mDataMgr.isInWasingProcessFromUser());
            ProgramTypeHelper.WashStatus washStatus = parserWashStatus(devType, attr, true, map);
            if (washStatus != null) {
                // Single-drum devices use the one-argument setWashStatus and post no STANDBY
                // message. Leaving STANDBY cancels the UP_ROLLER resend group.
                mDataMgr.setWashStatus(washStatus);

                if (ProgramTypeHelper.WashStatus.STANDBY != washStatus) {
                    // 取消wifi重发
                    mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.UP_ROLLER);
                }
            }
        }
    }

    /**
     * Turns the device's many running values into fewer WashStatus stages. The wash water-in,
     * heat, washing and washing-drain values become WASHING. Intermediate spin, rinse water-in,
     * rinse and rinse-drain become RINSE, and both weighing values become WEIGH. A missing
     * attribute, empty value or unmatched value gives null; callers treat null as no change, or as
     * WASHING in is2RollerNeedShowPowerOff.
     */
    private static ProgramTypeHelper.WashStatus parserWashStatus(ProgramTypeHelper.WashDeviceType devType, uSDKDeviceAttribute attr, boolean isUpRoller, Map<String, uSDKDeviceAttribute> map) {
        final String func = "_parserWashStatus";

        ProgramTypeHelper.WashStatus washStatus = null;
        if (attr != null) {
            // 程序运行状态
            String status = attr.getAttrvalue();
            if (!TextUtils.isEmpty(status)) {
                if (CMDConstant.CMD.PROGRAM_RUNNING_STANDBY(devType).equals(status)) {// 待机
                    log.i(tag + func, "======SDK===cmd===待机 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.STANDBY;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_WEIGH(devType).equals(status)) {// 称重
                    log.i(tag + func, "======SDK===cmd===称重 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WEIGH;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_WEIGHT_TIP(devType).equals(status)) {// 展示洗衣量提示信息
                    log.i(tag + func, "======SDK===cmd===重量提示 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WEIGH;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_IMMERSE(devType).equals(status)) {// 浸泡
                    log.i(tag + func, "======SDK===cmd===浸泡 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASH_IMMERSE;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_WASH_WATER_IN(devType).equals(status)) {// 洗涤进水
                    log.i(tag + func, "======SDK===cmd===洗涤进水 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASHING;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_HEAT(devType).equals(status)) {// 加热
                    log.i(tag + func, "======SDK===cmd===加热 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASHING;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_WASHING(devType).equals(status)) {// 洗涤
                    log.i(tag + func, "======SDK===cmd===洗涤 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASHING;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_WASHING_DRAIN(devType).equals(status)) {// 洗涤排水
                    log.i(tag + func, "======SDK===cmd===排水 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASHING;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_WASHING_DRY(devType).equals(status)) {// 中间脱水
                    log.i(tag + func, "======SDK===cmd===中间脱水 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.RINSE;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_RINSE_WATER_IN(devType).equals(status)) {// 漂洗进水
                    log.i(tag + func, "======SDK===cmd===漂洗进水 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.RINSE;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_RINSE(devType).equals(status)) {// 漂洗
                    log.i(tag + func, "======SDK===cmd===漂洗 = " + status);
                    washStatus = ProgramTypeHelper.WashStatus.RINSE;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_RINSE_DRAIN(devType).equals(status)) {// 漂洗排水
                    log.i(tag + func, "======SDK===cmd===漂洗排水 = " + status);
                    washStatus = ProgramTypeHelper.WashStatus.RINSE;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_ENDING_DRAIN(devType).equals(status)) {// 最终脱水
                    log.i(tag + func, "======SDK===cmd===最终脱水 = " + status);
                    // Final spin is split by the same drum's remaining-time attributes. Only when
                    // both read exactly the string "170" is it DEHYDRATION_AUTO; otherwise it is
                    // DEHYDRATION. Missing attributes default to "0", so hours "0" and minutes
                    // "25" give DEHYDRATION.
                    String hourTime = "0";
                    String minTime = "0";

                    // 当前剩余时间小时数
                    uSDKDeviceAttribute hourAttr = map.get(CMDConstant.CMD.LEFT_HOURS(devType, isUpRoller));
                    if (hourAttr != null) {
                        String hour = hourAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===最终脱水==当前剩余时间小时数 = " + hour);
                        if (hour != null) {
                            hourTime = hour;
                        }
                    }

                    // 当前剩余时间分钟数
                    uSDKDeviceAttribute minAttr = map.get(CMDConstant.CMD.LEFT_MINUTES(devType, isUpRoller));
                    if (minAttr != null) {
                        String min = minAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===最终脱水==当前剩余时间分钟数 =" + min);
                        if (min != null) {
                            minTime = min;
                        }
                    }

                    if ("170".equals(hourTime) && "170".equals(minTime)) {// 脱水称重
                        washStatus = ProgramTypeHelper.WashStatus.DEHYDRATION_AUTO;
                    } else {// 脱水阶段
                        washStatus = ProgramTypeHelper.WashStatus.DEHYDRATION;
                    }
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_ENDING_DRY(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===烘干 = " + status);
                    // The dry value uses the same "170"/"170" test, giving WASH_DRY_WEIGH, and
                    // DRYING otherwise. The cool value below is mapped to these same two stages.
                    String hourTime = "0";
                    String minTime = "0";

                    // 当前剩余时间小时数
                    uSDKDeviceAttribute hourAttr = map.get(CMDConstant.CMD.LEFT_HOURS(devType, isUpRoller));
                    if (hourAttr != null) {
                        String hour = hourAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===非智能烘干==当前剩余时间小时数 =" + hour);
                        if (hour != null) {
                            hourTime = hour;
                        }
                    }

                    // 当前剩余时间分钟数
                    uSDKDeviceAttribute minAttr = map.get(CMDConstant.CMD.LEFT_MINUTES(devType, isUpRoller));
                    if (minAttr != null) {
                        String min = minAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===非智能烘干==当前剩余时间分钟数 =" + min);
                        if (min != null) {
                            minTime = min;
                        }
                    }

                    if ("170".equals(hourTime) && "170".equals(minTime)) {// 非智能烘干称重
                        washStatus = ProgramTypeHelper.WashStatus.WASH_DRY_WEIGH;
                    } else {// 烘干阶段
                        washStatus = ProgramTypeHelper.WashStatus.DRYING;
                    }
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_ENDING_COOL(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===冷却 =" + status);
                    String hourTime = "0";
                    String minTime = "0";

                    // 当前剩余时间小时数
                    uSDKDeviceAttribute hourAttr = map.get(CMDConstant.CMD.LEFT_HOURS(devType, isUpRoller));
                    if (hourAttr != null) {
                        String hour = hourAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===冷却==当前剩余时间小时数=" + hour);
                        if (hour != null) {
                            hourTime = hour;
                        }
                    }

                    // 当前剩余时间分钟数
                    uSDKDeviceAttribute minAttr = map.get(CMDConstant.CMD.LEFT_MINUTES(devType, isUpRoller));
                    if (minAttr != null) {
                        String min = minAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===冷却==当前剩余时间分钟数" + min);
                        if (min != null) {
                            minTime = min;
                        }
                    }

                    if ("170".equals(hourTime) && "170".equals(minTime)) {// 非智能烘干称重
                        washStatus = ProgramTypeHelper.WashStatus.WASH_DRY_WEIGH;
                    } else {// 烘干阶段
                        washStatus = ProgramTypeHelper.WashStatus.DRYING;
                    }

                } else if (CMDConstant.CMD.PROGRAM_RUNNING_END(devType).equals(status)) {// 结束
                    log.i(tag + func, "======SDK===cmd===结束 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASH_FINISH;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_ORDERING(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===预约运行中 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.RESERVATION;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_SHAKE_LOOSE(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===抖散运行中 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.SHAKE;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_AUTO_DRY(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===烘干运行中 =" + status);
                    // The auto-dry value uses the "170"/"170" test to choose between
                    // WASH_AUTO_DRY_WEIGH and WASH_AUTO_DRY.
                    String hourTime = "0";
                    String minTime = "0";

                    // 当前剩余时间小时数
                    uSDKDeviceAttribute hourAttr = map.get(CMDConstant.CMD.LEFT_HOURS(devType, isUpRoller));
                    if (hourAttr != null) {
                        String hour = hourAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===智能烘干==当前剩余时间小时数 =" + hour);
                        if (hour != null) {
                            hourTime = hour;
                        }
                    }

                    // 当前剩余时间分钟数
                    uSDKDeviceAttribute minAttr = map.get(CMDConstant.CMD.LEFT_MINUTES(devType, isUpRoller));
                    if (minAttr != null) {
                        String min = minAttr.getAttrvalue();
                        log.i(tag + func, "======SDK===cmd===智能烘干==当前剩余时间分钟数 =" + min);
                        if (min != null) {
                            minTime = min;
                        }
                    }

                    if ("170".equals(hourTime) && "170".equals(minTime)) {// 称重智能烘干
                        washStatus = ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_WEIGH;
                    } else {// 智能烘干阶段
                        washStatus = ProgramTypeHelper.WashStatus.WASH_AUTO_DRY;
                    }

                } else if (CMDConstant.CMD.PROGRAM_RUNNING_KEEP_WATER(devType).equals(status)) {
                    log.i(tag + func, "=======SDK===cmd===留水中=" + status);
                    washStatus = ProgramTypeHelper.WashStatus.KEEP_WATER;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_END_OF_SHAKE(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===抖散结束 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.SHAKE_END;
                } else if (CMDConstant.CMD.PROGRAM_RUNNING_END_OF_AUTO_DRY(devType).equals(status)) {
                    log.i(tag + func, "======SDK===cmd===智能烘干结束 =" + status);
                    washStatus = ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END;
                }
            }
        }

        return washStatus;
    }

    /**
     * Must be called before any message can reach the UI. Passing null stops all output again.
     */
    public void setHandler(Handler washSDKHandler) {
        mWashSDKHandler = washSDKHandler;
    }

    /**
     * Drops the message without any error while no target handler is set. obtainMessage ties the
     * message to that handler, so it is delivered on that handler's thread.
     */
    private void sendMsg(int what) {
        if (mWashSDKHandler != null) {
            mWashSDKHandler.sendMessage(mWashSDKHandler.obtainMessage(what));
        }
    }

    private void sendMsg(int what, Object obj) {
        if (mWashSDKHandler != null) {
            mWashSDKHandler.sendMessage(mWashSDKHandler.obtainMessage(what, obj));
        }
    }

    /**
     * Posts CHILD_LOCK_CANT_EXECUTE to the UI handler; it checks no lock state itself.
     */
    public void sendChildLockOnMsg() {
        log.i("child lock", "Casarte can't execute cmd when child lock is turned on.");
        sendMsg(DeviceStatusConst.CHILD_LOCK_CANT_EXECUTE);
    }

    /**
     * Acts only while MainActivity reports the wash page and the update belongs to the currently
     * selected device type. The stored context is cast to MainActivity, so any other context
     * throws. Checks then depend on the device type. After that the up-drum hint is handled, and
     * for two-drum devices the down-drum hint.
     */
    private void updateHintStatus(Map<String, uSDKDeviceAttribute> attrMap, ProgramTypeHelper.WashDeviceType devType) {
        if (!((MainActivity) mContext).isInWashPage()) {
            return;
        }

        ProgramTypeHelper.WashDeviceType currentDeviceType = mDeviceCtrler.getCurrentDeviceType();
        if (currentDeviceType != devType) {
            return;
        }

        boolean is2RollerDevice = false;
        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {// 2滚筒洗衣机提示信息
            is2RollerDevice = true;
        }

        // Auto-type devices: off the running page, off, offline or no map closes only infoDialog
        // and returns.
        if (ProgramTypeHelper.WashDeviceType.isAutoDevice(devType)) {
            if (!mDataMgr.isInWashRunningPage() || !mDataMgr.isPowerOn()
                    || !mDataMgr.isDeviceOnline()
                    || attrMap == null) {
                // 重置对话框次数
                hideInfoDialog();
                return;
            }
        } else if (is2RollerDevice) {
            // Two-drum devices: off or offline closes everything. A hidden up page closes the up
            // dialogs and returns without checking the down drum, and a hidden down page closes
            // the down dialogs and returns. Both pages must therefore be open for any two-drum
            // hint to be processed.
            if (!mDataMgr.isPowerOn() || !mDataMgr.isDeviceOnline()) {
                // 重置对话框次数
                hideAllInfoDialog();
                return;
            } else {
                if (!mDataMgr.isInWashRunningPage()) {
                    // 重置对话框次数
                    hideUpRollerDialog();
                    return;
                } else if (!mDataMgr.isInWashRunningPageDownRoller()) {
                    // 重置对话框次数
                    hideDownRollerDialog();
                    return;
                }
            }
        } else {// 其他设备

            // Other devices: everything is closed unless the device is on the running page,
            // powered and online.
            if (!mDataMgr.isInWashRunningPage() || !mDataMgr.isPowerOn()
                    || !mDataMgr.isDeviceOnline()) {
                // 重置对话框次数
                hideAllInfoDialog();
                return;
            }
        }

        // 维护信息对话框 上桶
        uSDKDeviceAttribute attrHint = null;
        String hintsCMD = CMDConstant.CMD.HINTS(devType, true);

        if (attrMap != null && !TextUtils.isEmpty(hintsCMD)) {
            attrHint = attrMap.get(hintsCMD);
        }
        // Up-drum hints are shown in two ways. Dry done, agent used up and weigh done go through
        // showInfoDialogLimit and its remind record. The rest go through showInfoDialog, which
        // shows the hint on every update while the stage is not STANDBY. Two-drum and other
        // devices use different string resources for the same value.
        if (attrHint != null) {
            String status = attrHint.getAttrvalue();
            if (status != null) {
                // HINTS_NULL closes only the up dialogs on a two-drum device, and every dialog on
                // other devices.
                if (CMDConstant.CMD.HINTS_NULL(devType).equals(status)) {
                    // 隐藏对话框
                    if (is2RollerDevice) {
                        hideUpRollerDialog();
                    } else {
                        hideAllInfoDialog();
                    }
                } else if (CMDConstant.CMD.HINTS_DRY_DONE(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 衣服已洗干="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialogLimit(R.string.wash_hint_wash_dry_end, status);
                    } else {
                        showInfoDialogLimit(R.string.wash_hint_wash_dry_end_up, status);
                    }
                } else if (CMDConstant.CMD.HINTS_AGENT_USE_UP(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 液体洗涤剂用完="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialogLimit(R.string.wash_hint_wash_liquid_detergent_used,
                                status);
                    } else {
                        showInfoDialogLimit(R.string.wash_hint_wash_liquid_detergent_used_up,
                                status);
                    }
                } else if (CMDConstant.CMD.HINTS_SOFTER_USE_UP(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 软化剂用完="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialogLimit(R.string.wash_hint_wash_softeners_used, status);
                    } else {
                        showInfoDialogLimit(R.string.wash_hint_wash_softeners_used_up, status);
                    }
                } else if (CMDConstant.CMD.HINTS_CLOSE_DRAWER(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 请关闭抽屉门="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_wash_close_door_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_wash_close_door);
                    }
                } else if (CMDConstant.CMD.HINTS_WEIGH_DONE_WASH_POWDER(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus",
                            "===updateHintStatus==提示信息 称重完成，请在分配器盒内加入适量洗衣粉=" + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialogLimit(R.string.wash_hint_wash_weight_end_up, status);
                    } else {
                        showInfoDialogLimit(R.string.wash_hint_wash_weight_end, status);
                    }
                } else if (CMDConstant.CMD.HINTS_TOO_HOT_TO_OPEN(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 筒内温度过高，不能开门="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_wash_temp_high_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_wash_temp_high);
                    }
                } else if (CMDConstant.CMD.HINTS_HIGH_WATER_LEVEL_TO_OPEN(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 筒内水位过高，不能开门="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_wash_water_high_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_wash_water_high);
                    }
                } else if (CMDConstant.CMD.HINTS_MUCH_BUBBLE(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 泡沫过多正进行消泡处理="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_wash_bubble_much_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_wash_bubble_much);
                    }
                } else if (CMDConstant.CMD.HINTS_DISINFECTANT_USE_UP(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 消毒剂用完="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_wash_disinfectant_used_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_wash_disinfectant_used);
                    }
                } else if (CMDConstant.CMD.HINTS_ANION_FINISH(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 负离子已完成="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_wash_anion_finish_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_wash_anion_finish);
                    }
                } else if (CMDConstant.CMD.HINTS_CLEAN_DRAINING_FILTER(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 排水过滤器需要清理="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_clean_draining_filter_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_clean_draining_filter);
                    }
                } else if (CMDConstant.CMD.HINTS_CLEAN_DRY_FILTER(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 烘干过滤器需要清理="
                            + attrHint);
                    if (is2RollerDevice) {
                        showInfoDialog(R.string.wash_hint_clean_dry_filter_up);
                    } else {
                        showInfoDialog(R.string.wash_hint_clean_dry_filter);
                    }
                } else if (is2RollerDevice
                        && CMDConstant.CMD.HINTS_CANNOT_OPEN(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 不满足开门条件，不能开门="
                            + attrHint);//处理2-roller设备
                    showInfoDialog(R.string.wash_hint_cannot_open_up);
                } else if (is2RollerDevice
                        && CMDConstant.CMD.HINTS_CLEAN_ROLLER(devType).equals(status)) {
                    log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 请使用筒自洁程序，进行筒内清洁="
                            + attrHint);//处理2-roller设备
                    showInfoDialog(R.string.wash_hint_clean_roller_up);
                }
            }
        } else if (ProgramTypeHelper.WashDeviceType.AUTO == devType) {
            // Reached only when no up-drum hint attribute exists and the type is AUTO. Two literal
            // agent keys then each show or close their own dialog.
            if (attrMap.containsKey("60g105")) {
                if (isDetergentEnough(attrMap)) {//充足
                    hideDetergentInfoDialog();
                } else {
                    showDetergentInfoDialog(R.string.wash_hint_wash_liquid_detergent_used,
                            "60g105");
                }

            }
            if (attrMap.containsKey("60g106")) {
                if (isSoftenerEnough(attrMap)) {//充足
                    hideSoftenerInfoDialog();
                } else {
                    showSoftenerDialog(R.string.wash_hint_wash_softeners_used,
                            "60g106");
                }
            }


        }

        // Down-drum hints: the limited ones add ")" so they keep a record separate from the same
        // up-drum value. Every down hint uses infoDialogKeepWater, so a later hint replaces the
        // title of an earlier one.
        if (is2RollerDevice) {
            // 2滚筒洗衣机提示信息----下
            attrHint = null;
            hintsCMD = CMDConstant.CMD.HINTS(devType, false);
            if (attrMap != null && !TextUtils.isEmpty(hintsCMD)) {
                attrHint = attrMap.get(hintsCMD);
            }
            if (attrHint != null) {
                String status = attrHint.getAttrvalue();
                if (status != null) {
                    if (CMDConstant.CMD.HINTS_NULL(devType).equals(status)) {
                        // 隐藏对话框
                        hideDownRollerDialog();
                    } else if (CMDConstant.CMD.HINTS_DRY_DONE(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 衣服已洗干="
                                + attrHint);
                        status = status + ")";
                        showInfoDialogLimitStandBy(R.string.wash_hint_wash_dry_end_down, status,
                                infoDialogKeepWater);
                    } else if (CMDConstant.CMD.HINTS_AGENT_USE_UP(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 液体洗涤剂用完="
                                + attrHint);
                        status = status + ")";
                        showInfoDialogLimitStandBy(R.string.wash_hint_wash_liquid_detergent_used_down,
                                status, infoDialogKeepWater);
                    } else if (CMDConstant.CMD.HINTS_SOFTER_USE_UP(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 软化剂用完="
                                + attrHint);
                        status = status + ")";
                        showInfoDialogLimitStandBy(R.string.wash_hint_wash_softeners_used_down,
                                status, infoDialogKeepWater);
                    } else if (CMDConstant.CMD.HINTS_CLOSE_DRAWER(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 请关闭抽屉门="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_wash_close_door_down);
                    } else if (CMDConstant.CMD.HINTS_WEIGH_DONE_WASH_POWDER(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus",
                                "===updateHintStatus==提示信息 称重完成，请在分配器盒内加入适量洗衣粉="
                                        + attrHint);
                        status = status + ")";
                        showInfoDialogLimitStandBy(R.string.wash_hint_wash_weight_end_down, status,
                                infoDialogKeepWater);
                    } else if (CMDConstant.CMD.HINTS_TOO_HOT_TO_OPEN(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 筒内温度过高，不能开门="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_wash_temp_high_down);
                    } else if (CMDConstant.CMD.HINTS_HIGH_WATER_LEVEL_TO_OPEN(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 筒内水位过高，不能开门="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_wash_water_high_down);
                    } else if (CMDConstant.CMD.HINTS_MUCH_BUBBLE(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 泡沫过多正进行消泡处理="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_wash_bubble_much_down);
                    } else if (CMDConstant.CMD.HINTS_DISINFECTANT_USE_UP(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 消毒剂用完="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_wash_disinfectant_used_down);
                    } else if (CMDConstant.CMD.HINTS_ANION_FINISH(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 负离子已完成="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_wash_anion_finish_down);
                    } else if (CMDConstant.CMD.HINTS_CLEAN_DRAINING_FILTER(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 排水过滤器需要清理="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_clean_draining_filter_down);
                    } else if (CMDConstant.CMD.HINTS_CLEAN_DRY_FILTER(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 烘干过滤器需要清理="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_clean_dry_filter_down);
                    } else if (CMDConstant.CMD.HINTS_CANNOT_OPEN(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 不满足开门条件，不能开门="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_cannot_open_down);
                    } else if (CMDConstant.CMD.HINTS_CLEAN_ROLLER(devType).equals(status)) {
                        log.i(tag + "_updateHintStatus", "===updateHintStatus==提示信息 请使用筒自洁程序，进行筒内清洁="
                                + attrHint);
                        showDownRollerDialog(R.string.wash_hint_clean_roller_down);
                    }
                }
            }
        }


    }

    /**
     * The set holds strong references, so each listener stays registered until
     * removePowerOffDialogListener is called for it.
     */
    public void registerPowerOffDialogListener(PowerOffDialogListener powerOffDialogListener) {
        if (mPowerOffDialogListener != null) {
            mPowerOffDialogListener.add(powerOffDialogListener);
        }
    }

    /**
     * Closes all six dialogs and notifies the power-off listeners. Each hide call skips null or
     * hidden dialogs, so before initAllInfoDialog only the listeners are reached.
     */
    private void hideAllInfoDialog() {
        hideInfoDialog();
        hideNewInfoDialog();
        hidePowerOffDialog();
        hideSoftenerInfoDialog();
        hideDetergentInfoDialog();
        hideKeepWaterDialog();
        hideChildLockOnDialog();
    }

    /**
     * Up-drum dialogs plus the child-lock dialog. hideDownRollerDialog also closes the child-lock
     * dialog.
     */
    private void hideUpRollerDialog() {
        // 隐藏对话框
        hideInfoDialog();
        // 隐藏对话框
        hideNewInfoDialog();
        // 隐藏童锁开启提示
        hideChildLockOnDialog();
    }

    private void hideDownRollerDialog() {
        // 隐藏对话框
        hideDetergentInfoDialog();
        // 隐藏对话框
        hideSoftenerInfoDialog();
        // 隐藏留水提示
        hideKeepWaterDialog();
        //隐藏童锁开启提示
        hideChildLockOnDialog();
    }

    /**
     * Each hide method checks for null and isShowing first, so it can be called at any time, even
     * before the dialogs exist.
     */
    private void hideInfoDialog() {
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    private void hideNewInfoDialog() {
        if (infoDialogNew != null && infoDialogNew.isShowing()) {
            infoDialogNew.dismiss();
        }
    }

    private void hideSoftenerInfoDialog() {
        if (infoDialogSoftener != null && infoDialogSoftener.isShowing()) {
            infoDialogSoftener.dismiss();
        }
    }

    private void hideDetergentInfoDialog() {
        if (infoDialogDetergent != null && infoDialogDetergent.isShowing()) {
            infoDialogDetergent.dismiss();
        }
    }

    private void hideKeepWaterDialog() {
        if (infoDialogKeepWater != null && infoDialogKeepWater.isShowing()) {
            infoDialogKeepWater.dismiss();
        }
    }

    private void hideChildLockOnDialog() {
        if (infoDialogChildLockOn != null && infoDialogChildLockOn.isShowing()) {
            infoDialogChildLockOn.dismiss();
        }
    }

    /**
     * An exception from any listener is printed and ends the loop, so listeners later in HashSet
     * order are not called. Registering or removing a listener from inside the callback would make
     * the iterator throw and end the loop the same way.
     */
    private void hidePowerOffDialog() {

        try {
            if (mPowerOffDialogListener != null && mPowerOffDialogListener.size() > 0) {
                Iterator<PowerOffDialogListener> hidePower = mPowerOffDialogListener.iterator();
                while (hidePower.hasNext()) {
                    (hidePower.next()).onPowerOffDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void removePowerOffDialogListener(PowerOffDialogListener powerOffDialogListener) {
        if (mPowerOffDialogListener != null) {
            mPowerOffDialogListener.remove(powerOffDialogListener);
        }
    }

    /**
     * Uses the map and type cached by the last handleMessage, so the result reflects that update
     * and not a new read from the device.
     */
    public int getCurrentSDKWashTime(boolean isUp) {
        return getCurrentSDKWashTime(isUp, mCurrentDevType, mCurrentSDKMap);
    }

    /**
     * Turns the string hour and minute attributes into minutes and stores the result. Example:
     * hours "1", minutes "35" gives 95. An empty minute string counts as 0, and a non-numeric
     * value leaves that part at 0. syncSDKStatus calls this only to refresh both fields and
     * ignores the return value.
     */
    public int getCurrentSDKWashTime(boolean isUp, ProgramTypeHelper.WashDeviceType devType,
                                     Map<String, uSDKDeviceAttribute> attrMap) {
        String hourTime = "0";
        String minTime = "0";
        if (attrMap != null) {

            final String func_getTime = "_getCurrentSDKWashTime";

            // 当前剩余时间小时数
            uSDKDeviceAttribute hourAttr = attrMap.get(CMDConstant.CMD.LEFT_HOURS(devType, true));
            log.i(tag + func_getTime, "======SDK==getCurrentSDKWashTime==up_hour=" + hourAttr);
            if (hourAttr != null) {
                String hour = hourAttr.getAttrvalue();
                if (hour != null) {
                    hourTime = hour;
                }
            }

            int hour = 0;
            try {
                hour = Integer.parseInt(hourTime);
            } catch (NumberFormatException e) {
            }

            // 当前剩余时间分钟数
            uSDKDeviceAttribute minAttr = attrMap.get(CMDConstant.CMD.LEFT_MINUTES(devType, true));
            log.i(tag + func_getTime, "======SDK==getCurrentSDKWashTime==up_min = " + minAttr);
            if (minAttr != null) {
                String min = minAttr.getAttrvalue();
                if (min != null) {
                    if (min.length() < 1) {// 空值按0处理
                        min = "0";
                    }
                    minTime = min;
                }
            }

            int min = 0;
            try {
                min = Integer.parseInt(minTime);
            } catch (NumberFormatException e) {
            }

            // Stored in the field as well as returned, so a later call made without a map returns
            // this value.
            mCurrentTime = hour * 60 + min;

            // 2滚筒
            if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devType) {
                // 当前剩余时间小时数
                hourAttr = attrMap.get(CMDConstant.CMD.LEFT_HOURS(devType, false));
                log.i(tag + func_getTime, "======SDK==getCurrentSDKWashTime==down_hour=" + hourAttr);
                if (hourAttr != null) {
                    String hour1 = hourAttr.getAttrvalue();
                    if (hour1 != null) {
                        hourTime = hour1;
                    }
                }

                hour = 0;
                try {
                    hour = Integer.parseInt(hourTime);
                } catch (NumberFormatException e) {
                }

                // 当前剩余时间分钟数
                minAttr = attrMap.get(CMDConstant.CMD.LEFT_MINUTES(devType, false));
                log.i(tag + func_getTime, "======SDK==getCurrentSDKWashTime==down_min = " + minAttr);
                if (minAttr != null) {
                    String min1 = minAttr.getAttrvalue();
                    if (min1 != null) {
                        if (min1.length() < 1) {// 空值按0处理
                            min1 = "0";
                        }
                        minTime = min1;
                    }
                }

                min = 0;
                try {
                    min = Integer.parseInt(minTime);
                } catch (NumberFormatException e) {
                }
                // The down-drum minutes are computed only for CASARTE_2ROLLER. For other types
                // mDownRollerTime keeps whatever value it already had, 0 at first.
                mDownRollerTime = hour * 60 + min;
            }// 2滚筒

        }
        log.i("WashSDKHandler_getCurrentSDKWashTime", "======SDK==getCurrentSDKWashTime==UpTime==" + mCurrentTime);
        if (!isUp) {// down
            log.i("WashSDKHandler_getCurrentSDKWashTime", "======SDK==getCurrentSDKWashTime==DownTime==" + mDownRollerTime);
        }
        return isUp ? mCurrentTime : mDownRollerTime;
    }

    /**
     * Reads the cached map with the controller's current type, not the cached type. Any exception
     * while reading counts as unlocked.
     */
    public boolean isCurrentChildLockOpen() {// 童锁
        try {
            Map<String, uSDKDeviceAttribute> attrMap = mCurrentSDKMap;
            if (attrMap != null && attrMap.size() > 0) {
                ProgramTypeHelper.WashDeviceType device = mDeviceCtrler.getCurrentDeviceType();
                uSDKDeviceAttribute atg = attrMap.get(CMDConstant.CMD.CHILDREN_LOCK_ON_STATUS(device));
                log.i(tag, "===isCurrentChildLockOpen===童锁状态= " + atg);
                if (atg != null) {
                    String value = atg.getAttrvalue();
                    if (value != null && value.equals(CMDConstant.CMD.CHILDREN_LOCK_STATUS_ON(device))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only auto-type devices can report the lock here; other types return false without reading
     * the map. The type comes from the device's own type identifier, so this also works for a
     * device that is not the current one.
     */
    public boolean isCurrentChildLockOpen(uSDKDevice sdkDevice) {// 童锁
        if (sdkDevice == null) {
            return false;
        }

        ProgramTypeHelper.WashDeviceType device =
                mDeviceCtrler.getWashDeviceByTypeID(sdkDevice.getTypeIdentifier());

        if (!ProgramTypeHelper.WashDeviceType.isAutoDevice(device)) {
            return false;
        }

        try {
            Map<String, uSDKDeviceAttribute> attrMap = sdkDevice.getAttributeMap();
            if (attrMap != null && attrMap.size() > 0) {
                uSDKDeviceAttribute atg = attrMap.get(CMDConstant.CMD.CHILDREN_LOCK_ON_STATUS(device));
                if (atg != null) {
                    String value = atg.getAttrvalue();
                    if (value != null && value.equals(CMDConstant.CMD.CHILDREN_LOCK_STATUS_ON(device))) {
                        log.i("WashSDKHandler", "===isCurrentChildLockOpen===童锁开启 = " + value);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same test against any type and map the caller supplies; a null or empty map gives false.
     */
    public boolean isChildLockOpenBySDKMap(ProgramTypeHelper.WashDeviceType device, Map<String, uSDKDeviceAttribute> attrMap) {
        try {
            if (attrMap != null && attrMap.size() > 0) {
                uSDKDeviceAttribute atg = attrMap.get(CMDConstant.CMD.CHILDREN_LOCK_ON_STATUS(device));
                if (atg != null) {
                    String value = atg.getAttrvalue();
                    if (value != null && value.equals(CMDConstant.CMD.CHILDREN_LOCK_STATUS_ON(device))) {
                        log.i(tag, "===isChildLockOpenBySDKMap===童锁开启 = " + value);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 启动过程中，2-Roller设备是否需要弹出过程中提示窗口
     */
    public static boolean is2RollerNeedShowPowerOff(ProgramTypeHelper.WashDeviceType device,
                                                    Map<String, uSDKDeviceAttribute> attrMap){
        // Returns false for any device that is not two-drum. For a two-drum device, attrMap must
        // not be null. A drum whose stage cannot be parsed is treated as WASHING before the
        // end-status test below.
        boolean isNeedShowPowerOff = false;

        if (device != null
                && ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == device) {
            uSDKDeviceAttribute attrRun = attrMap.get(CMDConstant.CMD.PROGRAM_RUNNING(device,true));
            ProgramTypeHelper.WashStatus up = parserWashStatus(device, attrRun, true, attrMap);
            if (up == null){
                log.i(tag,"is2RollerNeedShowPowerOff parser up null = "+attrRun);
                up = ProgramTypeHelper.WashStatus.WASHING;
            }

            uSDKDeviceAttribute attrRun2 = attrMap.get(CMDConstant.CMD.PROGRAM_RUNNING(device,false));
            ProgramTypeHelper.WashStatus down = parserWashStatus(device, attrRun2, false, attrMap);
            if (down == null){
                log.i(tag,"is2RollerNeedShowPowerOff parser down null = "+attrRun2);
                down = ProgramTypeHelper.WashStatus.WASHING;
            }

            isNeedShowPowerOff = is2RollerNeedShowPowerOff(device,up,down);
        }

        return isNeedShowPowerOff;
    }


    //上下桶都结束，或一个结束一个待机时返回true
    public static boolean is2RollerNeedShowPowerOff(ProgramTypeHelper.WashDeviceType device,
                                                    ProgramTypeHelper.WashStatus upRoller,
                                                    ProgramTypeHelper.WashStatus downRoller){
        // True when isWashEndStatus accepts both drums, or accepts one while the other is STANDBY.
        // Example: up ended and down STANDBY gives true. Up ended and down in a stage that is
        // neither STANDBY nor accepted by isWashEndStatus gives false.
        if (device != null
                && ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == device) {

            log.i(tag, "is2RollerNeedShowPowerOff status : up= "+upRoller+" down= "+ downRoller);

            boolean isUpRollerEnd = ProgramTypeHelper.WashStatus.isWashEndStatus(upRoller);
            boolean isDownRollerEnd = ProgramTypeHelper.WashStatus.isWashEndStatus(downRoller);

            if( ((isUpRollerEnd && isDownRollerEnd) )||   //两个都结束，回到主页面
                ((isUpRollerEnd && ProgramTypeHelper.WashStatus.STANDBY == downRoller) ||
                 (isDownRollerEnd && ProgramTypeHelper.WashStatus.STANDBY == upRoller))){  //一个结束，一个待机，回到主页面

                return true;
            }


        }
        return false;
    }

    /**
     * Only the value "30g100" on key "60g105" reports a shortage. "30g101", any other value, a
     * missing key or a null map all count as enough.
     */
    public boolean isDetergentEnough(Map<String, uSDKDeviceAttribute> attrMap) {
        uSDKDeviceAttribute attr = null;
        if (attrMap != null) {
            if (attrMap.containsKey("60g105")) {
                attr = attrMap.get("60g105");
            }
            if (attr != null) {
                String status = attr.getAttrvalue();
                if (status != null) {
                    if ("30g100".equals(status)) {
                        log.i(tag, "AUTO -- 提示信息 洗涤剂不足 = " + status);
                        return false;
                    }
                    if ("30g101".equals(status)) {
                        log.i(tag, "AUTO -- 提示信息 洗涤剂足够 取消dialog = " + status);
                        return true;
                    }
                }
            }
        }
        log.i(tag, "提示信息 洗涤剂足够");
        return true;
    }

    /**
     * Same rule for key "60g106": only "30g100" reports a shortage, and every other case counts as
     * enough.
     */
    private boolean isSoftenerEnough(Map<String, uSDKDeviceAttribute> attrMap) {
        uSDKDeviceAttribute attr = null;
        if (attrMap != null) {
            if (attrMap.containsKey("60g106")) {
                attr = attrMap.get("60g106");
            }
            if (attr != null) {
                String status = attr.getAttrvalue();
                if (status != null) {
                    if ("30g100".equals(status)) {
                        log.i(tag, "AUTO -- 提示信息 柔顺剂不足 = " + status);
                        return false;
                    }
                    if ("30g101".equals(status)) {
                        log.i(tag, "AUTO -- 提示信息 柔顺剂充足 取消dialog = " + status);
                        return true;
                    }
                }
            }
        }
        log.i(tag, "提示信息 柔顺剂充足");
        return true;
    }

    /**
     * Shown only when the no-argument stage is not STANDBY, a current device exists, and
     * RemindRecord allows this key for the device's mac. A dialog already on screen just gets the
     * new title. Afterwards the key is recorded and isDetergentNotEnough is set.
     */
    private void showDetergentInfoDialog(int titleId, String cmdStr) {
        // 待机时不显示
        if (ProgramTypeHelper.WashStatus.STANDBY != mDataMgr.getWashStatus() &&
                mDataMgr.getCurrentDevice() != null) {
            String mac = mDataMgr.getCurrentDevice().getMac();

            if (RemindRecord.needShowInfo(mac, cmdStr)) {
                if (infoDialogDetergent != null) {
                    boolean showA = false;
                    if (infoDialogDetergent.isShowing()) {// 正在显示
                        infoDialogDetergent.updateTitle(titleId);
                        showA = true;
                    } else {
                        if (mContext != null) {
                            infoDialogDetergent.setTitle(titleId);
                            infoDialogDetergent.show();
                            showA = true;
                        }
                    }

                    if (showA) {
                        isDetergentNotEnough = true;
                        RemindRecord.putDeviceRecord(mac, cmdStr);
                    }
                }
            }
        } else {
            log.i(tag, "showDetergentInfoDialog------>return");
        }

    }

    /**
     * Same flow as showDetergentInfoDialog, using infoDialogSoftener, and it also sets
     * isDetergentNotEnough.
     */
    private void showSoftenerDialog(int titleId, String cmdStr) {
        // 待机时不显示
        if (ProgramTypeHelper.WashStatus.STANDBY != mDataMgr.getWashStatus() &&
                mDataMgr.getCurrentDevice() != null) {
            String mac = mDataMgr.getCurrentDevice().getMac();

            if (RemindRecord.needShowInfo(mac, cmdStr)) {
                if (infoDialogSoftener != null) {
                    boolean showA = false;
                    if (infoDialogSoftener.isShowing()) {// 正在显示
                        infoDialogSoftener.updateTitle(titleId);
                        showA = true;
                    } else {
                        if (mContext != null) {
                            infoDialogSoftener.setTitle(titleId);
                            infoDialogSoftener.show();
                            showA = true;
                        }
                    }

                    if (showA) {
                        isDetergentNotEnough = true;
                        RemindRecord.putDeviceRecord(mac, cmdStr);
                    }
                }
            }
        } else {
            log.i(tag, "showSoftenerDialog------>return");
        }

    }

    /**
     * No stage check; sendWashProcess calls it only for KEEP_WATER. Requires the data manager to
     * have a current device. The remind record limits repeats for each mac.
     */
    private void showKeepWaterDialog(int titleId, String cmdStr) {
        String mac = mDataMgr.getCurrentDevice().getMac();
        if (RemindRecord.needShowInfo(mac, cmdStr)) {
            if (infoDialogKeepWater != null) {
                boolean showA = false;
                if (infoDialogKeepWater.isShowing()) {// 正在显示
                    infoDialogKeepWater.updateTitle(titleId);
                    showA = true;
                } else {
                    if (mContext != null) {
                        infoDialogKeepWater.setTitle(titleId);
                        infoDialogKeepWater.show();
                        showA = true;
                    }
                }

                if (showA) {
                    RemindRecord.putDeviceRecord(mac, cmdStr);
                }
            }
        }
    }

    /**
     * forceShow (the SHOW_CHILDLOCKON path) always shows or retitles the dialog, records nothing,
     * and needs initAllInfoDialog to have run. Otherwise the remind record must allow the key. A
     * hidden dialog is shown only while washStatus is a washing stage; retitling a dialog already
     * on screen still records the key.
     */
    private void showChildLockOnDialog(int titleId, String cmdStr, ProgramTypeHelper.WashStatus washStatus,
                                       boolean forceShow) {
        String mac = mDataMgr.getCurrentDevice().getMac();

        if (forceShow) {
            if (infoDialogChildLockOn.isShowing()) {// 正在显示
                infoDialogChildLockOn.updateTitle(titleId);
            } else {
                if (mContext != null) {
                    infoDialogChildLockOn.setTitle(titleId);
                    infoDialogChildLockOn.show();
                }
            }
        } else {
            if (RemindRecord.needShowInfo(mac, cmdStr)) {
                if (infoDialogChildLockOn != null) {
                    boolean showA = false;
                    if (infoDialogChildLockOn.isShowing()) {// 正在显示
                        infoDialogChildLockOn.updateTitle(titleId);
                        showA = true;
                    } else {
                        if (mContext != null) {
                            if (isInWashingStatus(washStatus)) {
                                infoDialogChildLockOn.setTitle(titleId);
                                infoDialogChildLockOn.show();
                                showA = true;
                            }
                        }
                    }

                    if (showA) {
                        RemindRecord.putDeviceRecord(mac, cmdStr);
                    }
                }
            }
        }
    }

    /**
     * Any stage other than STANDBY and the three end stages counts. A null stage counts too, since
     * it differs from each constant.
     */
    private boolean isInWashingStatus(ProgramTypeHelper.WashStatus washStatus) {
        return washStatus != ProgramTypeHelper.WashStatus.STANDBY
                && washStatus != ProgramTypeHelper.WashStatus.WASH_FINISH
                && washStatus != ProgramTypeHelper.WashStatus.SHAKE_END
                && washStatus != ProgramTypeHelper.WashStatus.WASH_AUTO_DRY_END;
    }

    /**
     * Unlimited hint: it appears on every update while the stage is not STANDBY and writes no
     * remind record. If closed, it comes back as long as the device keeps reporting the hint.
     */
    private void showInfoDialog(int title) {
        if (ProgramTypeHelper.WashStatus.STANDBY != mDataMgr.getWashStatus()) {// 待机
            log.i(tag, "showInfoDialog down cmd ");
            if (infoDialog != null) {

                if (infoDialog.isShowing()) {// 正在显示
                    infoDialog.updateTitle(title);
                } else {
                    if (mContext != null) {
                        infoDialog.setTitle(title);
                        infoDialog.show();
                    }
                }
            }
        }// standBY

    }

    /**
     * Down-drum counterpart of showInfoDialog using infoDialogKeepWater. Like showInfoDialog, it
     * is gated on the no-argument getWashStatus().
     */
    private void showDownRollerDialog(int title) {
        if (ProgramTypeHelper.WashStatus.STANDBY != mDataMgr.getWashStatus()) {// 待机
            log.i(tag, "showDownRollerDialog down cmd ");
            if (infoDialogKeepWater != null) {

                if (infoDialogKeepWater.isShowing()) {// 正在显示
                    infoDialogKeepWater.updateTitle(title);
                } else {
                    if (mContext != null) {
                        infoDialogKeepWater.setTitle(title);
                        infoDialogKeepWater.show();
                    }
                }
            }
        }// standBY

    }

    /**
     * Limited hint on infoDialog. It needs a stage other than STANDBY, a current device, and
     * RemindRecord permission for the mac and key. After showing, the key is recorded exactly as
     * passed, ")" included. The detergent flag is set for the detergent-used-up key and cleared
     * for any other key.
     */
    private void showInfoDialogLimit(int title, String cmdStr) {
        // 待机的时候不用显示
        if (ProgramTypeHelper.WashStatus.STANDBY != mDataMgr.getWashStatus()
                && mDataMgr.getCurrentDevice() != null) {
            log.i(tag, "showInfoDialogLimit limit cmd == " + cmdStr + "_RemindHistory");
            String mac = mDataMgr.getCurrentDevice().getMac();
            if (RemindRecord.needShowInfo(mac, cmdStr)) {
                log.i(tag, "showInfoDialogLimit show cmd == " + cmdStr + "_RemindHistory");
                if (infoDialog != null) {
                    ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();

                    boolean showA = false;
                    if (infoDialog.isShowing()) {// 正在显示
                        log.i(tag, "showInfoDialogLimit infoDialog isShowing");
                        infoDialog.updateTitle(title);
                        showA = true;
                    } else {
                        if (mContext != null) {
                            log.i(tag, "showInfoDialogLimit infoDialog Show");
                            infoDialog.setTitle(title);
                            infoDialog.show();
                            showA = true;
                        }
                    }

                    if (showA) {
                        // 去掉下桶标记")"后再比较
                        String originCMD = cmdStr;
                        // For a key K followed by ")", the comparison uses K, so an up-drum or
                        // down-drum detergent reminder both set isDetergentNotEnough.
                        if (originCMD.endsWith(")")) {
                            originCMD = originCMD.substring(0, originCMD.length() - 1);
                        }

                        if (CMDConstant.CMD.HINTS_AGENT_USE_UP(deviceType).equals(originCMD)) {
                            log.i(tag, "detergent not enough_RemindHistory");
                            isDetergentNotEnough = true;
                        } else {
                            isDetergentNotEnough = false;
                        }
                        RemindRecord.putDeviceRecord(mac, cmdStr);
                    }
                } else {
                    log.i(tag, "showInfoDialogLimit infoDialog = null");
                }
            }
        }
    }

    /**
     * Like showInfoDialogLimit, but with no stage check and a dialog chosen by the caller; this is
     * why agent reminders can appear in STANDBY. A null dialog, as before initAllInfoDialog, shows
     * and records nothing.
     */
    private void showInfoDialogLimitStandBy(int title, String cmdStr, WashInfoDialog dialog) {
        if (mDataMgr.getCurrentDevice() != null) {
            log.i(tag, "limit cmd == " + cmdStr + "_RemindHistory");
            String mac = mDataMgr.getCurrentDevice().getMac();
            if (RemindRecord.needShowInfo(mac, cmdStr)) {
                if (dialog != null) {
                    ProgramTypeHelper.WashDeviceType deviceType = mDeviceCtrler.getCurrentDeviceType();
                    boolean showA = false;
                    if (dialog.isShowing()) {// 正在显示
                        dialog.updateTitle(title);
                        showA = true;
                    } else {
                        if (mContext != null) {
                            dialog.setTitle(title);
                            dialog.show();
                            showA = true;
                        }
                    }

                    if (showA) {
                        // 去掉下桶标记")"后再比较
                        String originCMD = cmdStr;
                        if (originCMD.endsWith(")")) {
                            originCMD = originCMD.substring(0, originCMD.length() - 1);
                        }
                        if (CMDConstant.CMD.HINTS_AGENT_USE_UP(deviceType).equals(originCMD)) {
                            log.i(tag, "detergent not enough_RemindHistory");
                            isDetergentNotEnough = true;
                        } else {
                            isDetergentNotEnough = false;
                        }
                        RemindRecord.putDeviceRecord(mac, cmdStr);
                    }// showA
                }
            }
        }

    }

    /**
     * 主动查询设备开关机情况
     */
    public void queryDevicePowerStatus() {
        // Reads the current device's attribute map again and reruns only the power and
        // running-state sync, so the power flag is current before attributeStatusChanged checks
        // it. Any exception is printed and ignored.
        try {
            log.i(tag, "===queryDevicePowerStatus==");

            // 查询设备
            uSDKDevice uDevice = mDataMgr.getCurrentuSDKDevice();
            if (uDevice != null) {
                HashMap<String, uSDKDeviceAttribute> attrMap = uDevice.getAttributeMap();
                ProgramTypeHelper.WashDeviceType devType = mDeviceCtrler.getCurrentDeviceType();
                syncPowerOnOffStatusFromSDK(uDevice.getDeviceMac(), devType, attrMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 通过设备获取提醒类型
     */
    public static ProgramTypeHelper.RemindStatus getWashRemindType(uSDKDevice usdkDevice,
                                                 HashMap<String, uSDKDeviceAttribute> attrMap, boolean isUpRoller) {

        // usdkDevice must not be null. Power off wins over any stage. With isUpRoller true, only
        // the up drum's end values are checked. The down drum is checked only for two-drum devices
        // with isUpRoller false. Every other case, including a null or empty map, gives
        // RemindStatus.NULL.
        ProgramTypeHelper.WashDeviceType device =
                UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(usdkDevice.getTypeIdentifier());
        log.i(tag, "getWashRemindType  deviceType = " + device);
        boolean is2Roller = ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == device;

        if (attrMap != null && attrMap.size() > 0) {
            uSDKDeviceAttribute power = attrMap.get(CMDConstant.CMD.POWER_OFF_FUNC(device));
            if (power != null) {
                String value = power.getAttrvalue();
                if (value != null && CMDConstant.CMD.POWER_OFF_FUNC_YES(device).equals(value)) {
                    return ProgramTypeHelper.RemindStatus.POWER_OFF;
                }
            }

            String value;
            // 上桶
            if (isUpRoller) {
                uSDKDeviceAttribute attrRun = attrMap.get(CMDConstant.CMD.PROGRAM_RUNNING(device, true));
                if (attrRun != null) {
                    value = attrRun.getAttrvalue();
                    if (!TextUtils.isEmpty(value)) {
                        if (CMDConstant.CMD.PROGRAM_RUNNING_END(device).equals(value)) {// 结束
                            return ProgramTypeHelper.RemindStatus.WASH_END;
                        } else if (CMDConstant.CMD.PROGRAM_RUNNING_END_OF_AUTO_DRY(device).equals(value)) {
                            return ProgramTypeHelper.RemindStatus.AUTO_DRY_END;
                        } else if (CMDConstant.CMD.PROGRAM_RUNNING_END_OF_SHAKE(device).equals(value)) {
                            return ProgramTypeHelper.RemindStatus.SHAKE_END;
                        }
                    }
                }
            }

            // 下桶
            if (is2Roller && !isUpRoller) {
                uSDKDeviceAttribute attrRun = attrMap.get(CMDConstant.CMD.PROGRAM_RUNNING(device, false));
                if (attrRun != null) {
                    value = attrRun.getAttrvalue();
                    if (!TextUtils.isEmpty(value)) {
                        if (CMDConstant.CMD.PROGRAM_RUNNING_END(device).equals(value)) {// 结束
                            return ProgramTypeHelper.RemindStatus.WASH_END_DOWNROLLER;
                        } else if (CMDConstant.CMD.PROGRAM_RUNNING_END_OF_AUTO_DRY(device).equals(value)) {
                            return ProgramTypeHelper.RemindStatus.AUTO_DRY_END_DOWNROLLER;
                        } else if (CMDConstant.CMD.PROGRAM_RUNNING_END_OF_SHAKE(device).equals(value)) {
                            return ProgramTypeHelper.RemindStatus.SHAKE_END_DOWNROLLER;
                        }
                    }
                }
            }

        }

        return ProgramTypeHelper.RemindStatus.NULL;
    }

    /**
     * Scans every ProgramType for the first one whose cmdId equals the device's cloth-material
     * value and whose deviceType matches. Returns null when nothing matches, when the device or
     * attribute is missing, or on any exception.
     */
    public static String getProgramIdByDevice(uSDKDevice sdkDevice, boolean isUpRoller) {
        try {
            if (sdkDevice != null) {
                ProgramTypeHelper.WashDeviceType device =
                        UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(
                                sdkDevice.getTypeIdentifier());
                Map<String, uSDKDeviceAttribute> attrMap = sdkDevice.getAttributeMap();
                if (attrMap != null && attrMap.size() > 0) {
                    uSDKDeviceAttribute attr = attrMap.get(CMDConstant.CMD.CLOTH_MATERIAL_SET(device, isUpRoller));
                    if (attr != null) {
                        String cmdID = attr.getAttrvalue();
                        if (cmdID != null) {
                            ProgramTypeHelper.ProgramType[] pTypes = ProgramTypeHelper.ProgramType.values();
                            for (ProgramTypeHelper.ProgramType type : pTypes) {
                                if (type.cmdId.equals(cmdID) && device == type.deviceType) {
                                    return type.getId();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 当前设备是否支持烘干模式
     *
     * @param sdkDevice
     */
    public static boolean hasDryProcess(uSDKDevice sdkDevice) {
        // True only when the dry-program attribute exists and its value differs from the device
        // type's DRY_PROGRAM_SET_NULL value. A missing attribute, a null value or an exception
        // gives false.
        boolean hasDryProcess = false;
        if (sdkDevice != null) {
            try {
                ProgramTypeHelper.WashDeviceType device =
                        UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(
                                sdkDevice.getTypeIdentifier());
                Map<String, uSDKDeviceAttribute> attrMap = sdkDevice.getAttributeMap();
                if (attrMap != null && attrMap.size() > 0) {
                    uSDKDeviceAttribute attr = attrMap.get(CMDConstant.CMD.DRY_PROGRAM_SET(device));
                    if (attr != null) {
                        String status = attr.getAttrvalue();
                        if (status != null && !CMDConstant.CMD.DRY_PROGRAM_SET_NULL(device).equals(status)) {
                            hasDryProcess = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return hasDryProcess;
    }

}
