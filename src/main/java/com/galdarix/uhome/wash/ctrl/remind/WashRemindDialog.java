/*
 * Shows a dialog offering follow-up actions when a washer reminder arrives for one device,
 * identified by MAC and by upper or lower drum. The constructor resolves the cached RemindInfo,
 * the uSDK device and the device type. onCreate builds the item list in initDatas and binds it in
 * initViews. updateRemindDialog rebuilds the list for a new reminder status. A tap clears the
 * cached reminder, dismisses the dialog, sends the matching command and finishes the host
 * Activity, so the context passed in must be an Activity.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.adapter.WashRemindAdapter;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;

/**
 * 洗完提醒对话框
 */
public class WashRemindDialog extends Dialog implements AdapterView.OnItemClickListener {
    /**
     * Tag used as the log prefix for every message from this dialog.
     */
    private static final String CLASSNAME = "WashRemindDialog";

    /**
     * Kept for strings and adapters, and cast to Activity in onItemClick, so it must be an
     * Activity.
     */
    private Context mContext;
    // 洗完提醒的数据列表
    private ArrayList<WashRemindAdapter.RemindItem> remindDatas;
    // 洗完提醒列表
    private ListView mRemindList;
    // 洗完提醒适配器
    private WashRemindAdapter mRemindAdapter;
    // 洗完提醒标题
    private TextView mRemindTitle;
    // 洗完提醒的类型(参考ProgramTypeHepler)
    private ProgramTypeHelper.RemindStatus mRemindType;
    // 是否是上滚筒
    private boolean isUpRoller = true;
    //数据管理器
    private WashDataMgr mDataMgr;
    /**
     * Cached reminder for this MAC and drum. When it is null, deviceType is not resolved,
     * showAutoDry returns false and showShake returns true.
     */
    private RemindInfo mRemindInfo;
    // 发送SDK命令
    private WashSDKCmdProxy mCmdSender;
    // 当前设备机型
    private ProgramTypeHelper.WashDeviceType deviceType;
    // USDK设备
    private uSDKDevice mUsdkDevice;

    /**
     * Set once in the constructor; cache lookups, the uSDK device and power-off all use this
     * value, and updateRemindDialog does not replace it.
     */
    private String mMac;
    private RemindCtrler mRemindCtrler;

    public WashRemindDialog(Context context, String mac, ProgramTypeHelper.RemindStatus remindType) {
        super(context, R.style.alertDialog);
        mContext = context;
        mRemindType = remindType;
        mMac = mac;
        mRemindCtrler = RemindCtrler.getInstance();
        // The drum flag for this lookup comes from RemindStatus.isUpRoller, before the switch
        // below assigns the isUpRoller field.
        mRemindInfo = mRemindCtrler.getRemindInfoByMacFromCache(mMac, ProgramTypeHelper.RemindStatus.isUpRoller(remindType));//获取最新缓存的RemindInfo

        // Only the three up-drum and three down-drum end statuses set the flag; any other status
        // leaves the default of true.
        switch (remindType) {
            case WASH_END:
            case AUTO_DRY_END:
            case SHAKE_END:
                isUpRoller = true;
                break;
            case WASH_END_DOWNROLLER:
            case AUTO_DRY_END_DOWNROLLER:
            case SHAKE_END_DOWNROLLER:
                isUpRoller = false;
                break;
            default:
                break;
        }

        UsdkDeviceCtrler deviceCtrler = UsdkDeviceCtrler.getInstance();
        mUsdkDevice = deviceCtrler.getUSDKDeviceByMac(mMac);
        if (mRemindInfo != null) {
            // Without cached info, deviceType stays null, so showEndWash is false and showPowerOff
            // is true.
            deviceType = deviceCtrler.getWashDeviceByTypeID(mRemindInfo.getTypeId());
        }
        mCmdSender = WashSDKCmdProxy.getInstance();
        log.i(CLASSNAME, "洗完提醒类型===remindType==" + remindType + "  type = " + deviceType + "  RemindInfo = " + mRemindInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because findViewById looks up the list and
        // title in it.
        setContentView(R.layout.wash_ctrl_remind_dialog_layout);
        try {
            // The data manager must exist before initDatas, since showAutoDry reads it. An
            // exception in any step is only printed, so the dialog may open with no adapter bound.
            mDataMgr = WashDataMgrFactory.getWashDataMgr(mContext);
            // initDatas runs before initViews because the adapter is built from remindDatas.
            initDatas();
            initViews();
            log.i(CLASSNAME, "=========WashRemindDialog==oncreate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新洗完提醒
     */
    public void updateRemindDialog(Context context, String mac, ProgramTypeHelper.RemindStatus remindType) {
        log.i(CLASSNAME + "_updateRemindDialog", "updateRemindDialog remindType : " + remindType);
        mRemindType = remindType;
        // The drum flag is recomputed from the new status, so later command keys and cache removal
        // target that drum.
        isUpRoller = ProgramTypeHelper.RemindStatus.isUpRoller(remindType);
        // When nothing is cached, mRemindInfo becomes null, but deviceType keeps its earlier value
        // because it is only reassigned when info exists.
        mRemindInfo = mRemindCtrler.getRemindInfoByMacFromCache(mMac, isUpRoller);//获取最新缓存的RemindInfo
        if (mRemindInfo != null) {
            deviceType = UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(mRemindInfo.getTypeId());
        }
        initDatas();
        // initDatas replaces remindDatas with a new list, so update attaches a new adapter over
        // it; the old adapter would still show the old list.
        update();
        mRemindAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mRemindList = (ListView) findViewById(R.id.wash_remind_list);
        mRemindTitle = (TextView) findViewById(R.id.wash_remind_titlt_txt);

        mRemindAdapter = new WashRemindAdapter(mContext, remindDatas);

        mRemindList.setAdapter(mRemindAdapter);
        mRemindList.setOnItemClickListener(this);
        String deviceName;
        if (mRemindInfo != null) {
            deviceName = mRemindInfo.getRemindDeviceName();
        } else {
            deviceName = mContext.getString(R.string.wash_devicename);
        }
        // The title is a formatted string with the device name filled in, falling back to a
        // generic name when no reminder is cached.
        mRemindTitle.setText(mContext.getString(R.string.wash_remind_title, deviceName));
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        try {
            // A new list is built on each call, so items from an earlier status never remain.
            remindDatas = new ArrayList<>();
            log.i(CLASSNAME, "WashRemindDialog - initDatas mRemindType : " + mRemindType);
            String remindStr = null;
            // List order follows the add order below. Example: WASH_END on a CASARTE_2ROLLER
            // device, with drying allowed and no drying in the finished program, gives dry, then
            // shake (unless the program is excluded), wash end, and power off if the attribute
            // check passes. On another device type the same case gives dry, shake, power off. A
            // status not listed leaves the list empty.
            switch (mRemindType) {
                case SHAKE_END://抖散完成
                case SHAKE_END_DOWNROLLER://抖散完成
                    if (showEndWash()) {
                        remindStr = mContext.getString(R.string.wash_remind_wash_end);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_WASH_END.remindType));
                    }
                    if (showPowerOff()) {
                        remindStr = mContext.getString(R.string.wash_remind_power_off);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_POWER.remindType));
                    }
                    break;
                case AUTO_DRY_END_DOWNROLLER://智能烘干完成
                case AUTO_DRY_END://智能烘干完成
                    // After smart drying, shake is always offered, with no device or program
                    // check.
                    remindStr = mContext.getString(R.string.wash_remind_shake);
                    remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_SHAKE.remindType));
                    if (showEndWash()) {
                        remindStr = mContext.getString(R.string.wash_remind_wash_end);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_WASH_END.remindType));
                    }
                    if (showPowerOff()) {
                        remindStr = mContext.getString(R.string.wash_remind_power_off);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_POWER.remindType));
                    }
                    break;
                case WASH_END_DOWNROLLER://洗衣完成
                case WASH_END://洗衣完成
                    if (showAutoDry()) {
                        remindStr = mContext.getString(R.string.wash_remind_auto_dry);
                        // AUTO devices get their own label, but the item keeps the same REMIND_DRY
                        // id, so the click handling is identical.
                        if (ProgramTypeHelper.WashDeviceType.AUTO == deviceType) {
                            remindStr = mContext.getString(R.string.wash_remind_auto_dry_auto);
                        }
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_DRY.remindType));
                    }
                    if (showShake()) {
                        remindStr = mContext.getString(R.string.wash_remind_shake);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_SHAKE.remindType));
                    }
                    if (showEndWash()) {
                        remindStr = mContext.getString(R.string.wash_remind_wash_end);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_WASH_END.remindType));
                    }
                    if (showPowerOff()) {
                        remindStr = mContext.getString(R.string.wash_remind_power_off);
                        remindDatas.add(new WashRemindAdapter.RemindItem(remindStr, ProgramTypeHelper.RemindType.REMIND_POWER.remindType));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否显示智慧烘干
     */
    private boolean showAutoDry() {
        String func = CLASSNAME + "_showAutoDry";
        boolean isDryEnable = false;
        if (mRemindInfo != null) {
            log.i(func, "showAutoDry=type=" + mRemindInfo.getTypeId() + "=pid=" + mRemindInfo.getProgramId());
            if (mDataMgr == null) {
                log.i(func, "showAutoDry  mDateMgr = null");
            } else {
                isDryEnable = mDataMgr.getDryOperateEnable(mRemindInfo.getTypeId(), mRemindInfo.getProgramId());
                log.i(func, "showAutoDry  getDryOperateEnable = " + isDryEnable);
                if (isDryEnable) {
                    if (mRemindInfo.hasDryProcess()) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否显示抖散
     */
    private boolean showShake() {
        // Starts at true, so shake is offered when info is missing, the program id maps to no
        // ProgramType, or an exception occurs.
        boolean isDry = true;
        log.i(CLASSNAME, "showShake - deviceType = " + deviceType);
        try {
            if (mRemindInfo != null) {
                // Programs in the cases below turn shake off; any other known program keeps it on.
                ProgramTypeHelper.ProgramType programType = ProgramTypeHelper.ProgramType.getProgramTypeById(mRemindInfo.getProgramId());
                log.i(CLASSNAME, "showShake - getProgramType = " + programType);
                if (programType != null) {
                    switch (programType) {
                        case CASARTE_7INCH_ROLLER_CLEAN:
                        case AUTO_DUVET:
                        case AUTO_FREE_IRONING:
                        case AUTO_WOOL:
                        case CASARTE_NET_WASH_ROLLER_CLEAN:
                        case CASARTE_ROLLER_CLEAN:
                        case AUTO_EB_NEW_STYLE_SELF_CLEAN:
                        case CASARTE_2ROLLER_SELF_CLEAN:
                            isDry = false;
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDry;
    }

    /**
     * 是否显示洗衣结束
     */
    private boolean showEndWash() {
        // Only the CASARTE_2ROLLER type offers ending the wash; a null deviceType returns false.
        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == deviceType) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 是否显示关机
     */
    private boolean showPowerOff() {
        // For CASARTE_2ROLLER, the choice comes from the live device attribute map. If mUsdkDevice
        // is null, the exception is caught in initDatas, which keeps the items already added.
        if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == deviceType) {
            return WashSDKHandler.is2RollerNeedShowPowerOff(deviceType, mUsdkDevice.getAttributeMap());
        } else {
            // Every other type, including a null deviceType, always offers power off.
            return true;//其他机型都显示关机
        }
    }

    /**
     * 更新提醒列表
     */
    public void update() {
        // Swaps in a new adapter over the current remindDatas and reattaches the click listener.
        // Exceptions are only printed.
        try {
            mRemindAdapter = null;
            mRemindAdapter = new WashRemindAdapter(mContext, remindDatas);
            mRemindList.setAdapter(mRemindAdapter);
            mRemindList.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The item comes from the tag on the row's text view, not from position. A missing tag
            // gives null, and then only the cleanup and finish steps below run.
            WashRemindAdapter.RemindItem remind = ((WashRemindAdapter.RemindItem) view.findViewById(R.id.wash_remind_item_txt).getTag());
            // 页面未结束时取消通知、移除缓存并关闭对话框
            if (!((Activity) mContext).isFinishing()) {
                if (mRemindCtrler != null && mRemindCtrler.hasRemindInfoInCache(mMac, isUpRoller)) {
                    // Cancels the notification and removes the cached reminder for this MAC and
                    // drum, so it is not shown again.
                    mRemindCtrler.cancelNotificationAndRemoveCache(mMac, isUpRoller);
                }
                this.dismiss();
            }
            if (remind != null) {
                //智能烘干
                if (ProgramTypeHelper.RemindType.REMIND_DRY.remindType.equalsIgnoreCase(remind.id)) {
                    if (mCmdSender != null) {
                        log.i(CLASSNAME, "=====WashRemindDialog===智能烘干");
                        mCmdSender.sendCommandByDevice(CMDConstant.CMD.WASH_DRY_SET(deviceType, isUpRoller), CMDConstant.CMD.WASH_DRY_SET_OPEN(deviceType, isUpRoller), mUsdkDevice);
                    }
                }
                //开启抖散
                else if (ProgramTypeHelper.RemindType.REMIND_SHAKE.remindType.equalsIgnoreCase(remind.id)) {
                    log.i(CLASSNAME, "=====WashRemindDialog===抖散");
                    if (mCmdSender != null) {
                        mCmdSender.sendCommandByDevice(CMDConstant.CMD.WASH_SHAKE_SET(deviceType, isUpRoller), CMDConstant.CMD.WASH_SHAKE_SET_ON(deviceType, isUpRoller), mUsdkDevice);
                    }
                }
                // 洗涤结束
                else if (ProgramTypeHelper.RemindType.REMIND_WASH_END.remindType.equalsIgnoreCase(remind.id)) {
                    log.i(CLASSNAME, "=====WashRemindDialog===洗涤完成");
                    if (mCmdSender != null) {
                        mCmdSender.sendCommandByDevice(CMDConstant.CMD.CANCEL_WASHING_PROGRAM(deviceType, isUpRoller), CMDConstant.CMD.CANCEL_WASHING_PROGRAM_STATE_YES(deviceType, isUpRoller), mUsdkDevice);
                    }
                }
                // 关机
                else if (ProgramTypeHelper.RemindType.REMIND_POWER.remindType.equalsIgnoreCase(remind.id)) {
                    log.i(CLASSNAME, "=====WashRemindDialog===关机");
                    if (mCmdSender != null) {
                        // Power-off goes through DeviceCoverCtrler with the MAC, type and device,
                        // and is still gated on mCmdSender being non-null.
                        DeviceCoverCtrler.getInstance().clickPowerOffOnRemindDialog(mMac, deviceType, mUsdkDevice);
                    } else {
                        log.i(CLASSNAME + " - onItemClick mCmdSender = null");
                    }
                }
            }
            ((Activity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exposes the stored MAC so callers can tell which device this dialog belongs to.
     */
    public String getMac() {
        return mMac;
    }
}
