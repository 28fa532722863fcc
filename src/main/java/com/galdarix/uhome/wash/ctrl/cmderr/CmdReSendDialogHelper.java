/*
 * Shows and handles a "resend command" retry dialog for each drum of a two-drum washer: one dialog
 * for the upper drum and one for the lower. Failed commands are cached per drum, keyed by device
 * MAC, through addReSendCmdInfo. showReSendDialog and hideReSendDialog post messages to a Handler
 * that looks up the cached command and then shows or dismisses the matching dialog. Retry
 * re-executes the cached command, or repeats the power action. Cancel and dismiss clear that
 * drum's cache, and Cancel may also leave the running page or close the cancel cover.
 * initCmdReSendDialog must run before any of this, because it creates the dialogs, the handler and
 * the collaborators.
 */
package com.galdarix.uhome.wash.ctrl.cmderr;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.dialog.WashInfoDialog;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CmdReSendDialogHelper {
    private static final String TAG = CmdReSendDialogHelper.class.getSimpleName();

    /**
     * Drum selectors shared by every public method. ALL_ROLLER means both drums where a method
     * supports it, and it is also the fallback for unknown values in the hide and clear paths.
     */
    public static final int ALL_ROLLER = 0;
    public static final int UP_ROLLER = 1;
    public static final int DOWN_ROLLER = 2;

    /**
     * Set by initCmdReSendDialog. showCmdReSendDialog and the cancel paths cast it to
     * MainActivity.
     */
    private Context mContext;

    private WashInfoDialog mCmdReSendDialog; //上桶弹框
    private WashInfoDialog mCmdReSendDialogDown; //下桶弹框

    /**
     * Created in initCmdReSendDialog and left null until then, so showReSendDialog and
     * hideReSendDialog do nothing before init.
     */
    private CmdReSendDialogHandler cmdReSendDialogHandler;
    /**
     * Lazily created singleton. clearData resets it to null so the next getInstance builds a fresh
     * helper.
     */
    private static CmdReSendDialogHelper cmdReSendDialogHelper;

    private WashSDKCmdProxy mSdkCmdSender;
    private WashSDKHandler mWashSDKHandler;
    private DeviceCoverCtrler mDeviceCoverCtrler;

    private CmdReSendDialogHelper() {

    }

    /**
     * Creates the instance on first call with an unsynchronized null check, and returns the same
     * instance until clearData drops it.
     */
    public static CmdReSendDialogHelper getInstance() {
        if (null == cmdReSendDialogHelper) {
            cmdReSendDialogHelper = new CmdReSendDialogHelper();
        }
        return cmdReSendDialogHelper;
    }

    /**
     * Builds both dialogs with identical retry/cancel buttons and the generic title, wiring each
     * to its own drum's click and dismiss listeners. The no-argument Handler constructor binds the
     * handler to the calling thread's Looper, so this must run on a thread with a Looper, and all
     * show and hide work then happens on that thread.
     */
    public void initCmdReSendDialog(Context context) {
        mContext = context;
        //上桶
        mCmdReSendDialog = new WashInfoDialog(context);
        mCmdReSendDialog.setStyle(WashInfoDialog.STYLE_BTN_TXT);
        mCmdReSendDialog.setBtnTxt(R.string.retry, R.string.cancel);
        mCmdReSendDialog.setBtnStyle(WashInfoDialog.BTN_STYLE.BOTH.style);
        mCmdReSendDialog.setTitle(R.string.appliances_resend_cmd_title);
        mCmdReSendDialog.setOnWashDialogClick(mUpResendDialogClick);
        mCmdReSendDialog.setOnDismissListener(mUpResendDialogDismiss);

        //下桶
        mCmdReSendDialogDown = new WashInfoDialog(context);
        mCmdReSendDialogDown.setStyle(WashInfoDialog.STYLE_BTN_TXT);
        mCmdReSendDialogDown.setBtnTxt(R.string.retry, R.string.cancel);
        mCmdReSendDialogDown.setBtnStyle(WashInfoDialog.BTN_STYLE.BOTH.style);
        mCmdReSendDialogDown.setTitle(R.string.appliances_resend_cmd_title);
        mCmdReSendDialogDown.setOnWashDialogClick(mDownResendDialogClick);
        mCmdReSendDialogDown.setOnDismissListener(mDownResendDialogDismiss);
        cmdReSendDialogHandler = new CmdReSendDialogHandler();

        mSdkCmdSender = WashSDKCmdProxy.getInstance();
        mWashSDKHandler = WashSDKHandler.getInstance(context);
        mDeviceCoverCtrler = DeviceCoverCtrler.getInstance();
    }

    /**
     * Cancels any showing dialog and drops the dialogs, the singleton reference and the
     * collaborators. The handler and both caches stay on this object. Because the static reference
     * is gone, a later getInstance returns a new helper that needs initCmdReSendDialog again.
     */
    public void clearData() {
        if (mCmdReSendDialog != null) {
            if (mCmdReSendDialog.isShowing()) {
                mCmdReSendDialog.cancel();
            }
            mCmdReSendDialog = null;
        }

        if (mCmdReSendDialogDown != null) {
            if (mCmdReSendDialogDown.isShowing()) {
                mCmdReSendDialogDown.cancel();
            }
            mCmdReSendDialogDown = null;
        }

        cmdReSendDialogHelper = null;

        mSdkCmdSender = null;
        mWashSDKHandler = null;
        mDeviceCoverCtrler = null;
    }

    /**
     * 展示重发信息弹框
     */
    public void showReSendDialog(String reSendMac, int resendRollerPosition) {
        // Posts instead of showing directly, so callers on any thread hand the UI work to the
        // handler's thread. Only UP_ROLLER and DOWN_ROLLER post anything: ALL_ROLLER or any other
        // value is ignored.
        if (cmdReSendDialogHandler != null) {
            switch (resendRollerPosition) {
                case DOWN_ROLLER:
                    cmdReSendDialogHandler.obtainMessage(CmdReSendDialogHandler.SHOW_CMD_RESEND_DIALOG_DOWN, reSendMac).sendToTarget();
                    break;
                case UP_ROLLER:
                    cmdReSendDialogHandler.obtainMessage(CmdReSendDialogHandler.SHOW_CMD_RESEND_DIALOG, reSendMac).sendToTarget();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 隐藏重发信息弹框
     */
    public void hideReSendDialog(int resendRollerPosition) {
        // Unlike showReSendDialog, any value other than UP_ROLLER or DOWN_ROLLER, including
        // ALL_ROLLER, hides both dialogs.
        if (cmdReSendDialogHandler != null) {
            switch (resendRollerPosition) {
                case DOWN_ROLLER:
                    cmdReSendDialogHandler.obtainMessage(CmdReSendDialogHandler.HIDE_CMD_RESEND_DIALOG_DOWN).sendToTarget();
                    break;
                case UP_ROLLER:
                    cmdReSendDialogHandler.obtainMessage(CmdReSendDialogHandler.HIDE_CMD_RESEND_DIALOG).sendToTarget();
                    break;
                default:
                    cmdReSendDialogHandler.obtainMessage(CmdReSendDialogHandler.HIDE_CMD_RESEND_DIALOG_ALL).sendToTarget();
                    break;
            }
        }
    }

    /**
     * Runs on the Looper captured in initCmdReSendDialog. Its message codes are its own and must
     * not be mixed with the drum constants, for example SHOW_CMD_RESEND_DIALOG is 0 while
     * ALL_ROLLER is also 0.
     */
    private class CmdReSendDialogHandler extends Handler {
        public static final int SHOW_CMD_RESEND_DIALOG = 0;
        public static final int HIDE_CMD_RESEND_DIALOG = 1;
        public static final int SHOW_CMD_RESEND_DIALOG_DOWN = 2;
        public static final int HIDE_CMD_RESEND_DIALOG_DOWN = 3;
        public static final int HIDE_CMD_RESEND_DIALOG_ALL = -1;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HIDE_CMD_RESEND_DIALOG_ALL:
                    hideCmdReSendDialog(ALL_ROLLER);
                    break;

                case SHOW_CMD_RESEND_DIALOG:
                    // msg.obj carries the device MAC posted by showReSendDialog. An empty MAC, or
                    // no cached command for it in the upper cache, shows nothing.
                    String reSendMac = (String) msg.obj;
                    log.i(TAG, "===XXX===cmdresend=UP==reSendMac==" + reSendMac);
                    if (!TextUtils.isEmpty(reSendMac)) {
                        ReSendCMD resendCmd = getReSendCmdByMacFromCache(reSendMac, UP_ROLLER);
                        if (resendCmd != null) {
                            WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
                            // A failed start-group command is only worth retrying while the upper
                            // drum's running page is shown. Otherwise the dialog is hidden and the
                            // upper cache is cleared, and the early return also skips
                            // super.handleMessage.
                            if (ReSendCMD.ReSendCmdType.START_GROUP_UP == resendCmd.getCmdType()) {
                                if (!mDataMgr.isInWashRunningPage()) {
                                    hideCmdReSendDialog(UP_ROLLER);
                                    clearReSendCMDs(UP_ROLLER);
                                    return;
                                }
                            }
                            // The per-command showing flag keeps repeated show messages for the
                            // same cached command from calling show again. A new command added
                            // through addReSendCmdInfo brings its own flag.
                            if (!resendCmd.isReSendDialogShowing()) {
                                resendCmd.setReSendDialogShowing(true);
                                showCmdReSendDialog(UP_ROLLER,is2RollerSpecialCMD(resendCmd));
                            }
                        }
                    }
                    break;

                case HIDE_CMD_RESEND_DIALOG:
                    hideCmdReSendDialog(UP_ROLLER);
                    break;

                case SHOW_CMD_RESEND_DIALOG_DOWN:
                    // Mirror of the upper-drum case, using the lower cache and the lower drum's
                    // running-page check.
                    String reSendMacDown = (String) msg.obj;
                    log.i(TAG, "===XXX===cmdresend=DOWN==reSendMac==" + reSendMacDown);
                    if (!TextUtils.isEmpty(reSendMacDown)) {
                        ReSendCMD resendCmd = getReSendCmdByMacFromCache(reSendMacDown, DOWN_ROLLER);
                        if (resendCmd != null) {
                            WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
                            if (ReSendCMD.ReSendCmdType.START_GROUP_DOWN == resendCmd.getCmdType()) {
                                if (!mDataMgr.isInWashRunningPageDownRoller()) {
                                    hideCmdReSendDialog(DOWN_ROLLER);
                                    clearReSendCMDs(DOWN_ROLLER);
                                    return;
                                }
                            }
                            if (!resendCmd.isReSendDialogShowing()) {
                                resendCmd.setReSendDialogShowing(true);
                                showCmdReSendDialog(DOWN_ROLLER,is2RollerSpecialCMD(resendCmd));
                            }
                        }
                    }
                    break;

                case HIDE_CMD_RESEND_DIALOG_DOWN:
                    hideCmdReSendDialog(DOWN_ROLLER);
                    break;
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Picks the drum-specific title only for special two-drum commands: a START_GROUP_UP on a
     * CASARTE_2ROLLER device gets resend_cmd_title_up, while POWER_ON there keeps the generic
     * title. Nothing is shown while the activity is finishing. Any exception, including a failed
     * MainActivity cast, is caught and printed.
     */
    private void showCmdReSendDialog(int resendRollerPosition,boolean need2RollerStr) {
        try {
            switch (resendRollerPosition) {
                case DOWN_ROLLER:
                    if (mCmdReSendDialogDown != null) {
                        log.i(TAG, "===XXX===cmdresend===showCmdReSendDialog=DOWN=");
                        if (!((MainActivity) mContext).isFinishing()) {
                            if(need2RollerStr) {
                                mCmdReSendDialogDown.updateTitle(R.string.resend_cmd_title_down);
                            }else {
                                mCmdReSendDialogDown.updateTitle(R.string.appliances_resend_cmd_title);
                            }
                            mCmdReSendDialogDown.show();
                        }
                    }
                    break;
                case UP_ROLLER:
                    if (mCmdReSendDialog != null) {
                        log.i(TAG, "===XXX===cmdresend===showCmdReSendDialog=UP=");
                        if (!((MainActivity) mContext).isFinishing()) {
                            if(need2RollerStr) {
                                mCmdReSendDialog.updateTitle(R.string.resend_cmd_title_up);
                            }else {
                                mCmdReSendDialog.updateTitle(R.string.appliances_resend_cmd_title);
                            }
                            mCmdReSendDialog.show();
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissing a dialog is what reaches its dismiss listener registered in init, which clears
     * that drum's cache. Hiding therefore also discards the pending command.
     */
    private void hideCmdReSendDialog(int resendRollerPosition) {
        switch (resendRollerPosition) {
            case DOWN_ROLLER:
                if (mCmdReSendDialogDown != null) {
                    log.i(TAG, "===XXX===cmdresend===hide Down ReSendDialog==");
                    mCmdReSendDialogDown.dismiss();
                }
                break;
            case UP_ROLLER:
                if (mCmdReSendDialog != null) {
                    log.i(TAG, "===XXX===cmdresend===hide Up ReSendDialog==");
                    mCmdReSendDialog.dismiss();
                }
                break;
            case ALL_ROLLER:
            default:
                log.i(TAG, "===XXX===cmdresend===hide All ReSendDialog==");
                if (mCmdReSendDialog != null) {
                    mCmdReSendDialog.dismiss();
                }
                if (mCmdReSendDialogDown != null) {
                    mCmdReSendDialogDown.dismiss();
                }
                break;
        }
    }

    /**
     * 上桶
     */
    private WashInfoDialog.OnWashDialogClick mUpResendDialogClick = new WashInfoDialog.OnWashDialogClick() {
        @Override
        public void onDialogClick(WashInfoDialog.DialogType dialogType, int btnType) {
            log.i(TAG, "===XXX===cmdresend===mUpResendDialogClick==dialogType=" + dialogType + "=btnType=" + btnType);
            try {
                ReSendCMD reSendCMD = null;
                String mac = null;
                // Walks every cached entry and keeps the last one the iterator yields. With the
                // usual single entry per drum this is that entry, and with an empty cache both mac
                // and reSendCMD stay null.
                Hashtable<String, ReSendCMD> hashTable = getAllReSendCMDs(UP_ROLLER);
                if (hashTable != null && hashTable.size() > 0) {
                    Set<Map.Entry<String, ReSendCMD>> mSet = hashTable.entrySet();
                    Map.Entry<String, ReSendCMD> me;
                    Iterator<Map.Entry<String, ReSendCMD>> it = mSet.iterator();
                    while (it.hasNext()) {
                        me = it.next();
                        mac = me.getKey();
                        reSendCMD = me.getValue();
                    }
                }

                if (btnType == WashInfoDialog.OnWashDialogClick.LEFT_BTN) {//重发
                    log.i(TAG, "===XXX===cmdresend==mUpResendDialogClick=重发=!!!=" + reSendCMD);
                    if (reSendCMD != null) {
                        // Each command type retries in its own way. OTHERS and START_GROUP_UP
                        // re-send the stored attribute list and group name to the device found by
                        // MAC, which is null if that MAC is no longer in the SDK device list.
                        // POWER_ON and POWER_OFF repeat the cover controller's power click. Any
                        // other type does nothing.
                        ReSendCMD.ReSendCmdType cmdType = reSendCMD.getCmdType();
                        if (cmdType != null) {
                            switch (cmdType) {
                                case OTHERS:
                                case START_GROUP_UP:
                                    uSDKDevice device = getCmdDeviceByMac(reSendCMD.getDeviceMac());
                                    mSdkCmdSender.executeSDKCMDByDevice(device, reSendCMD.getAttrList(),
                                            reSendCMD.getGroupCmdName(), null);
                                    break;
                                case POWER_ON:
                                    if (mDeviceCoverCtrler != null) {
                                        mDeviceCoverCtrler.clickPowerOn();
                                    }
                                    break;
                                case POWER_OFF:
                                    if (mDeviceCoverCtrler != null) {
                                        mDeviceCoverCtrler.clickPowerOff();
                                    }
                                    break;
                            }
                        }
                    }
                }else if (btnType == WashInfoDialog.OnWashDialogClick.RIGHT_BTN) {//取消
                    log.i(TAG, "===XXX===cmdresend==mUpResendDialogClick=取消=!!!=");
                    // The cache is cleared before the follow-up work. This is possible because mac
                    // and reSendCMD were already copied into locals.
                    clearReSendCMDs(UP_ROLLER);
                    if (reSendCMD != null) {
                        WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
                        uSDKDevice currentDevice = mDataMgr.getCurrentuSDKDevice();
                        // Follow-up only applies when the cached MAC matches the currently
                        // selected device, compared case-insensitively.
                        if(currentDevice != null && !TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(currentDevice.getDeviceMac())) {//当前设备
                            ReSendCMD.ReSendCmdType cmdType = reSendCMD.getCmdType();
                            if (cmdType != null) {
                                switch (cmdType) {
                                    // A cancelled start command ends the running page for that
                                    // group command. A cancelled CANCEL_WASH_UP closes the cancel
                                    // cover, passing true for the upper drum. Any exception from
                                    // the cast or the call is caught and printed.
                                    case START_GROUP_UP:
                                        //清除
                                        if (mWashSDKHandler != null) {
                                            log.i(TAG, "===XXX===cmdresend==mUpResendDialogClick=endRunningToMainPage=!!!=");
                                            mWashSDKHandler.finishWashPageAfterCMDFailed(reSendCMD.getGroupCmdName());
                                        }
                                        break;
                                    case CANCEL_WASH_UP:
                                        try {
                                            ((MainActivity) mContext).dismissCancelCover(true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Runs for every dismissal of the upper dialog, whether it comes from a button or from
     * hideCmdReSendDialog, so the upper cache never outlives the dialog.
     */
    private DialogInterface.OnDismissListener mUpResendDialogDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            log.i(TAG, "===XXX===cmdresend==CmdReSendDialogHelper==Up Dismiss==");
            clearReSendCMDs(UP_ROLLER);
        }
    };

    /**
     * 下桶
     */
    private WashInfoDialog.OnWashDialogClick mDownResendDialogClick = new WashInfoDialog.OnWashDialogClick() {
        @Override
        public void onDialogClick(WashInfoDialog.DialogType dialogType, int btnType) {
            log.i(TAG, "===XXX===cmdresend===mDownResendDialogClick==dialogType=" + dialogType + "=btnType=" + btnType);
            try {
                ReSendCMD reSendCMD = null;
                String mac = null;
                // Same last-entry selection as the upper handler, reading the lower cache.
                Hashtable<String, ReSendCMD> hashTable = getAllReSendCMDs(DOWN_ROLLER);
                if (hashTable != null && hashTable.size() > 0) {
                    Set<Map.Entry<String, ReSendCMD>> mSet = hashTable.entrySet();
                    Iterator<Map.Entry<String, ReSendCMD>> it = mSet.iterator();
                    Map.Entry<String, ReSendCMD> me;
                    while (it.hasNext()) {
                        me = it.next();
                        mac = me.getKey();
                        reSendCMD = me.getValue();
                    }
                }

                if (btnType == WashInfoDialog.OnWashDialogClick.LEFT_BTN) {//重发
                    log.i(TAG, "===XXX===cmdresend===mDownResendDialogClick=重发=!!!=" + reSendCMD);
                    if (reSendCMD != null) {
                        ReSendCMD.ReSendCmdType cmdType = reSendCMD.getCmdType();
                        if (cmdType != null) {
                            switch (cmdType) {
                                case OTHERS:
                                case START_GROUP_DOWN:
                                    uSDKDevice device = getCmdDeviceByMac(reSendCMD.getDeviceMac());
                                    mSdkCmdSender.executeSDKCMDByDevice(device, reSendCMD.getAttrList(),
                                            reSendCMD.getGroupCmdName(), null);
                                    break;
                            }
                        }
                    }
                }else if (btnType == WashInfoDialog.OnWashDialogClick.RIGHT_BTN) {//取消
                    log.i(TAG, "===XXX===cmdresend===mDownResendDialogClick=取消=!!!=");
                    // Cleared first for the same reason as the upper handler. CANCEL_WASH_DOWN
                    // then passes false to dismissCancelCover to target the lower drum.
                    clearReSendCMDs(DOWN_ROLLER);
                    if (reSendCMD != null) {
                        WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
                        uSDKDevice currentDevice = mDataMgr.getCurrentuSDKDevice();
                        if(currentDevice != null && !TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(currentDevice.getDeviceMac())) {//当前设备
                            ReSendCMD.ReSendCmdType cmdType = reSendCMD.getCmdType();
                            if (cmdType != null) {
                                switch (cmdType) {
                                    case START_GROUP_DOWN:
                                        //清除
                                        if (mWashSDKHandler != null) {
                                            log.i(TAG, "===XXX===cmdresend==mDownResendDialogClick=endRunningToMainPage=!!!=");
                                            mWashSDKHandler.finishWashPageAfterCMDFailed(reSendCMD.getGroupCmdName());
                                        }
                                        break;
                                    case CANCEL_WASH_DOWN:
                                        try {
                                            ((MainActivity) mContext).dismissCancelCover(false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Clears the lower cache whenever the lower dialog is dismissed.
     */
    private DialogInterface.OnDismissListener mDownResendDialogDismiss = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            log.i(TAG, "===XXX===cmdresend==CmdReSendDialogHelper==DOWN Dismiss==");
            clearReSendCMDs(DOWN_ROLLER);
        }
    };

    /**
     * Scans the SDK's device list for a case-insensitive MAC match and skips null devices and
     * devices with empty MACs. Returns null when the MAC is empty, the list is empty, or nothing
     * matches.
     */
    private uSDKDevice getCmdDeviceByMac(String mac) {
        ArrayList<uSDKDevice> deviceList = uSDKDeviceManager.getSingleInstance().getDeviceList();
        if (deviceList != null && deviceList.size() > 0) {
            for (uSDKDevice device : deviceList) {
                if (device != null) {
                    if (!TextUtils.isEmpty(mac)
                            && !TextUtils.isEmpty(device.getDeviceMac())) {
                        if (mac.equalsIgnoreCase(device.getDeviceMac())) {
                            return device;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Pending failed commands per drum, keyed by device MAC, so each drum holds at most one
     * command per device. Hashtable makes each single operation synchronized, but sequences of
     * calls are not atomic.
     */
    private Hashtable<String, ReSendCMD> mReSendCMDCache = new Hashtable<String, ReSendCMD>(); //上桶
    private Hashtable<String, ReSendCMD> mResendDownCMDCache = new Hashtable<String, ReSendCMD>(); //下桶

    /**
     * Routes a command by isUpRoller: anything not on the upper drum goes to the lower cache. A
     * later command for the same MAC and drum replaces the earlier one. Commands with a null or
     * empty MAC are dropped.
     */
    public void addReSendCmdInfo(ReSendCMD reSendCMD) {
        if (reSendCMD != null) {
            String mac = reSendCMD.getDeviceMac();
            if (!TextUtils.isEmpty(mac)) {
                if (reSendCMD.isUpRoller()) { //上桶
                    removeReSendCMDFromCache(mac, UP_ROLLER);
                    mReSendCMDCache.put(mac, reSendCMD);
                } else {
                    removeReSendCMDFromCache(mac, DOWN_ROLLER);
                    mResendDownCMDCache.put(mac, reSendCMD);
                }
            }
        }
    }

    /**
     * @param resendRollerPosition 1 上桶
     *                             2 下桶
     */
    public ReSendCMD getReSendCmdByMacFromCache(String mac, int resendRollerPosition) {
        // Returns null for an empty MAC, for a MAC with no entry, and for ALL_ROLLER or any other
        // position.
        ReSendCMD reSendCMD = null;
        if (!TextUtils.isEmpty(mac)) {
            switch (resendRollerPosition) {
                case UP_ROLLER: //上桶
                    if (mReSendCMDCache != null) {
                        reSendCMD = mReSendCMDCache.get(mac);
                    }
                    break;
                case DOWN_ROLLER: //下桶
                    if (mResendDownCMDCache != null) {
                        reSendCMD = mResendDownCMDCache.get(mac);
                    }
                    break;
                default:

                    break;
            }
        }
        return reSendCMD;
    }

    /**
     * @param resendRollerPosition 1 上桶
     *                             2 下桶
     */
    public void removeReSendCMDFromCache(String mac, int resendRollerPosition) {
        log.i(TAG, "removeReSendCMDFromCache mac = " + mac + " status = " + resendRollerPosition);
        if (!TextUtils.isEmpty(mac)) {
            switch (resendRollerPosition) {
                case UP_ROLLER: //上桶
                    mReSendCMDCache.remove(mac);
                    break;
                case DOWN_ROLLER: //下桶
                    mResendDownCMDCache.remove(mac);
                    break;
                default:
                    mReSendCMDCache.remove(mac);
                    mResendDownCMDCache.remove(mac);
                    break;
            }
        }
    }

    /**
     * @param resendRollerPosition 1 上桶
     *                             2 下桶
     */
    public Hashtable<String, ReSendCMD> getAllReSendCMDs(int resendRollerPosition) {
        Hashtable<String, ReSendCMD> data = null;
        switch (resendRollerPosition) {
            case DOWN_ROLLER: //下桶
                data = mResendDownCMDCache;
                break;
            case UP_ROLLER: //上桶
            default:
                data = mReSendCMDCache;
                break;
        }
        return data;
    }

    /**
     * @param resendRollerPosition 1 上桶
     *                             2 下桶
     */
    public void clearReSendCMDs(int resendRollerPosition) {
        switch (resendRollerPosition) {
            case UP_ROLLER: //上桶
                mReSendCMDCache.clear();
                break;
            case DOWN_ROLLER: //下桶
                mResendDownCMDCache.clear();
                break;
            case ALL_ROLLER:
            default:
                mReSendCMDCache.clear();
                mResendDownCMDCache.clear();
                break;
        }
    }

    /**
     * True only for a CASARTE_2ROLLER device whose command type is something other than POWER_ON,
     * POWER_OFF or OTHERS. Examples are START_GROUP_DOWN and CANCEL_WASH_UP, which make the dialog
     * name the drum in its title.
     */
    private boolean is2RollerSpecialCMD(ReSendCMD reSendCMD) {
        if (reSendCMD != null) {
            if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == reSendCMD.getDeviceType()) {
                switch (reSendCMD.getCmdType()) {
                    case POWER_ON:
                    case POWER_OFF:
                    case OTHERS:
                        break;
                    default:
                        return true;
                }
            }
        }
        return false;
    }
}
