/*
 * Abstract base fragment for a washing-device control screen, hosted only by
 * DeviceControlActivity. It holds the current UpWashDevice, set from outside through
 * setWashDevice, and answers questions about it, such as dryer type, child lock, editability and
 * remaining time, mostly by indexing the device's cylinder list. Start and pause requests go
 * through confirmIsSendCmd or showStartDialog, which show a tip and block when the device state
 * forbids the command; otherwise they call the subclass's startOrPause. Loading, tip, retry and
 * common dialogs are kept in fields so they can be reused or dismissed later, including in
 * onDestroy. onResume and onPause bracket an analytics duration event named after the concrete
 * subclass.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.Tip;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.UrlAutoConfigServerConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.WashServiceAllActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.utils.LoadingProgressDialog;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Subclasses supply the UI reactions through the abstract methods declared at the end. onAttach
 * requires the host activity to be a DeviceControlActivity.
 */
public abstract class DeviceFragment extends Fragment {

    private static final String TAG = DeviceFragment.class.getSimpleName();
    protected boolean isChildLocked = true;
    public static final int STATUS_BTN_NORMAL = 0;
    public static final int STATUS_BTN_RUN = 0;
    public static final int STATUS_BTN_PAUSE = 0;
    public View offlineBackground;
    private TipDialogFragment tipDialog;
    protected LoadingProgressDialog dialog;
    private CommonDialogFragment commonDialog;
    /**
     * Most helpers below read this field without a null check, so setWashDevice must be called
     * before them. isDryer and isNewDryer are the exceptions: they return false while it is null.
     */
    private UpWashDevice washDevice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * The tip category sent to SPUtils is "2" for WAVE_WHEEL_WASH or DOUBLE_WHEEL_WASH devices and
     * "1" for every other type. It is paired with the device brand's brandTpye. The result can be
     * null, which enterWashCareTip handles.
     */
    protected Tip getWashCareTip(){
        String type = "1";
        if ((washDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH)
                ||(washDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH)){
            type = "2";
        }
        return SPUtils.getInstance().getWashCareTip(washDevice.getDeviceBrand().brandTpye, type);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only LOCK gives true; UNLOCK and any other status fall through to the initial false.
     */
    public boolean isChildLockEnable(UpWashDevice washDevice) {
        boolean enable = false;
        switch (washDevice.getChildLockStatus()) {
            case LOCK:
                enable = true;
                break;
            case UNLOCK:
                enable = false;
                break;
            default:
        }
        return enable;
    }

    public void setWashDevice(UpWashDevice washDevice) {
        this.washDevice = washDevice;
    }

    public UpWashDevice getWashDevice() {
        return washDevice;
    }

    /**
     * Returns null when device is null. Otherwise position must be a valid cylinder index, or get
     * throws.
     */
    public List<UpWashProgram> getUpWashProgramList(UpWashDevice device, int position) {
        List<UpWashProgram> list = null;
        if (device != null) {
            UpCylinder cy = device.getCylinderList().get(position);
            list = cy.getWashProgramList();
        }

        return list;
    }

    /**
     * Lazily initialises the cylinder's current program to a clone of the first entry in its
     * program list, then returns the stored one. Later calls return that same stored program. This
     * requires a non-empty program list the first time.
     */
    public UpWashProgram getDefaultUpWashProgram(UpWashDevice device, int position) {
        if (device.getCylinderList().get(position).getCurrentWashProgram() == null) {
            device.getCylinderList().get(position).setCurrentWashProgram(
                    device.getCylinderList().get(position).getWashProgramList().get(0).clone());
        }
        return device.getCylinderList().get(position).getCurrentWashProgram();

    }

    public boolean isInAppointState(UpWashDevice device, int index) {
        return false;
    }

    /**
     * @return 空闲状态下可以进入选择程序界面
     */
    public boolean couldChooseProgram(UpWashDevice device, int cylinderIndex) {
        // Dryers can never choose a program. Washers can only do so while the chosen cylinder is
        // in WASH_STANDBY.
        if (isDryer()) {
            return false;
        } else {
            return device.getCylinderList().get(cylinderIndex).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY;
        }
    }

    /**
     * 烘干机和高端程序不可编辑附加功能, 洗衣机仅在空闲状态下可以编辑
     */
    public boolean couldEditAdditional(UpWashDevice device, int cylinderIndex) {
        // The checks run in order. Dryer means false, then either high-end program id means false.
        // Double or single cylinder and wheel washers give true only in WASH_STANDBY. DRYER_WASH
        // and any other type give true. The cylinder's current program must be non-null, so call
        // getDefaultUpWashProgram first if needed.
        if (isDryer()) {
            return false;
        } else if (device.getCylinderList().get(cylinderIndex).getCurrentWashProgram().getId()
                .equals(UpWashProgramId.HIGHEND_PROGRAM_GUNTONG)
                || device.getCylinderList().get(cylinderIndex).getCurrentWashProgram().getId()
                .equals(UpWashProgramId.HIGHEND_PROGRAM_BOLUN)) {
            return false;
        } else {
            switch (device.getWashDeviceType()) {
                case DOUBLE_CYLINDER_WASH:
                case DOUBLE_WHEEL_WASH:
                    switch (device.getCylinderList().get(cylinderIndex).getProgramRunningStage()) {
                        case WASH_STANDBY:
                            return true;
                            default:
                            return false;
                    }
                case SINGLE_CYLINDER_WASH:
                case WAVE_WHEEL_WASH:
                    switch (device.getCylinderList().get(cylinderIndex).getProgramRunningStage()) {
                        case WASH_STANDBY:
                            return true;
                            default:
                            return false;
                    }
                case DRYER_WASH:
                    return true;
                    default:
                    return true;
            }
        }
    }

    /**
     * The loading dialog is reused while it exists: a second call only replaces its text and shows
     * it again. Nothing happens while the fragment is detached, because getActivity() is then
     * null.
     */
    public void showDialog(String tip) {
        if (getActivity() != null) {
            if (dialog!=null){
                dialog.setContent(tip);
            }else {
                dialog = new LoadingProgressDialog(getActivity(), tip,
                                                   R.drawable.anim_loading, R.style.CommProgressDialog);
            }
            dialog.show();
        }
    }

    /**
     * Clearing the reference makes the next showDialog build a new dialog. If dismiss throws, the
     * exception is printed and the reference stays set.
     */
    public void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                dialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This shares the commonDialog field with showRetryDialog. A later dialog replaces the
     * reference, so dismissRetryDialog only closes the most recent one.
     */
    public void showCommonDialog(String content, FragmentManager fragmentManager,
                                 BaseDialogFragment.DialogClickListener listener) {
        commonDialog = CommonDialogFragment.newInstance(content);
        commonDialog.setDialogListener(listener);
        commonDialog.show(fragmentManager, DeviceFragment.this.getTag());
    }

    /**
     * Shown in the child fragment manager, tagged with this fragment's own tag. A null listener is
     * passed by showChildLockUnableTip.
     */
    public void showTipDialog(String tip, BaseDialogFragment.DialogClickListener diaClickListener) {
        tipDialog = TipDialogFragment.newInstance(tip);
        tipDialog.setDialogListener(diaClickListener);
        if (getChildFragmentManager() != null) {
            tipDialog.show(getChildFragmentManager(), DeviceFragment.this.getTag());
        }
    }

    /**
     * These four high-end flags are plain per-fragment state, only stored and returned by these
     * accessors within this class.
     */
    public boolean isLowerCylinderHighEndWashReady() {
        return isLowerCylinderHighEndWashReady;
    }

    public void setLowerCylinderHighEndWashReady(boolean isLowerCylinderHighEndWashReady) {
        this.isLowerCylinderHighEndWashReady = isLowerCylinderHighEndWashReady;
    }

    public boolean isSupportHighEnd() {
        return isSupportHighEnd;
    }

    public void setSupportHighEnd(boolean isSupportHighEnd) {
        this.isSupportHighEnd = isSupportHighEnd;
    }

    public boolean isInHighendState() {
        return isInHighEndState;
    }

    public void setInHighendState(boolean isInHighEndState) {
        this.isInHighEndState = isInHighEndState;
    }

    public boolean isUpperCylinderHighEndWashReady() {
        return isUpperCylinderHighEndWashReady;
    }

    public void setUpperCylinderHighEndWashReady(boolean isUpperCylinderHighEndWashReady) {
        this.isUpperCylinderHighEndWashReady = isUpperCylinderHighEndWashReady;
    }

    /**
     * 判断是否为烘干机
     *
     * true 是
     */
    public boolean isDryer() {
        // True only when the device type is DRYER_WASH while the underlying uSDK device type is
        // not DRYER. A uSDK type of DRYER is reported by isNewDryer instead. So the two checks
        // never both return true for the same device.
        return washDevice != null &&
                washDevice.getWashDeviceType() == UpWashDeviceType.DRYER_WASH &&
                !washDevice.getmUSDKDevice().getType().equals(uSDKDeviceTypeConst.DRYER);
    }

    public boolean isNewDryer() {
        if (washDevice == null) {
            return false;
        }
        // This assumes getmUSDKDevice() is non-null once a device is set.
        uSDKDeviceTypeConst type = washDevice.getmUSDKDevice().getType();
        return type.equals(uSDKDeviceTypeConst.DRYER);
    }

    private boolean isSupportHighEnd;
    private boolean isInHighEndState;
    private boolean isUpperCylinderHighEndWashReady;
    private boolean isLowerCylinderHighEndWashReady;

    public void showToast(String iron_force) {

    }

    /**
     * @param time 剩余时间
     * @return 剩余时间 (mm:ss 或 hh:mm:ss)
     */
    public final String getTime(int time) {
        // The input is in seconds and the result is zero-padded. For 125 the minutes are 2 (under
        // 60), giving "02:05". Zero or negative input gives "00:00".
        String time_str;
        if (time <= 0) {
            time_str = "00:00";
        } else {
            int hour = 0;
            int minuteTemp = 0;
            int secondTemp = 0;
            minuteTemp = time / 60;
            if (minuteTemp < 60) {
                secondTemp = time % 60;
                time_str = unitFormat(minuteTemp) + ":" + unitFormat(secondTemp);
            } else {
                // For 3725 the minutes are 62, so hour is 1, minuteTemp becomes 2 and secondTemp
                // is 3725-3600-120=5, giving "01:02:05". Once hour exceeds 99, which happens from
                // 360000 seconds on, the text is capped at "99:59:59".
                hour = minuteTemp / 60;
                if (hour > 99) {
                    time_str = "99:59:59";
                } else {
                    minuteTemp = minuteTemp % 60;
                    secondTemp = time - hour * 3600 - minuteTemp * 60;
                    time_str =
                            unitFormat(hour) + ":" + unitFormat(minuteTemp) + ":"
                                    + unitFormat(secondTemp);
                }
            }
        }
        return time_str;
    }

    /**
     * @param time 剩余时间
     * @return 剩余时间 (h:mm)
     */
    public final String getTimeByminute(int time) {
        // The input is in minutes and the hour part is not padded. 125 gives "2:05", 7 gives
        // "0:07" and 0 gives "0:00". Negative input matches no branch and returns null.
        String time_str = null;
        if (time >= 60) {
            int hour = 0;
            int minuteTemp = 0;
            hour = time / 60;
            minuteTemp = time % 60;
            time_str = hour + ":" + unitFormat(minuteTemp);
        } else if (time > 0) {
            time_str = "0:" + unitFormat(time);
        } else if (time == 0) {
            time_str = "0:00";
        }
        return time_str;
    }

    /**
     * 从设备中获取剩余时间单位 min
     */
    public int getRemainMins(UpWashDevice device, int position) {
        // Returns 0 for a null device or an empty or null cylinder list. Otherwise position must
        // be in range. The cylinder's value is narrowed with an int cast.
        int remainMins = 0;
        if (null != device && device.getCylinderList() != null && !device.getCylinderList().isEmpty()) {
            remainMins = (int) device.getCylinderList().get(position).getRemainingTimeForMinute();
        }
        return remainMins;
    }

    /**
     * Pads only 0 to 9 with a leading zero, so 7 becomes "07". Values of 10 and up, and negatives
     * such as -5, are returned as plain decimal text.
     */
    private static final String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host activity makes attachment fail with IllegalArgumentException.
        if (!(activity instanceof DeviceControlActivity)) {
            throw new IllegalArgumentException("BaseFragment必须依附到SlidingActivity");
        }
    }

    public void toggle() {

    }

    /**
     * 显示最近一条报警信息
     */
    protected void showAlarmDialog() {
        // The last element of the alarm list is treated as the most recent alarm. Its tag,
        // description and advice are joined with no separator into one message. An empty or null
        // list, or a null last entry, shows nothing.
        List<WashingMachineAlarm> alarms = washDevice.getWashAlarms();
        if (alarms != null && !alarms.isEmpty()) {
            WashingMachineAlarm alarm = alarms.get(alarms.size() - 1);
            if (alarm != null) {
                TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(alarm.getTag()
                        + alarm.getDescription() + alarm.getAdvice(), "知道了");
                tipDialogFragment.show(getFragmentManager(), TAG);
            }
        }
    }

    protected void showNoHasAlarmDialog() {
        // Uses getFragmentManager() with the TAG constant, unlike showTipDialog, which uses the
        // child manager.
        TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.young_no_alarm_tip),
                getString(R.string.queding));
        tipDialogFragment.show(getFragmentManager(), TAG);
    }

    public void showRetryDialog(String title, BaseDialogFragment.DialogClickListener listener,
                                BaseDialogFragment.OnCancelListener cancelListener) {
        // Stored in commonDialog so that dismissRetryDialog and onDestroy can close it. An
        // exception from show is printed and otherwise ignored, and the reference is still kept.
        commonDialog = CommonDialogFragment.newInstance(title, "取消", "重试");
        commonDialog.setDialogListener(listener);
        commonDialog.setOnCancelListener(cancelListener);
        try {
            commonDialog.show(getChildFragmentManager(), DeviceFragment.this.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissRetryDialog() {
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    protected void showChildLockUnableTip() {
        try {
            // The text comes from the application context's resources rather than the fragment's,
            // so it can be resolved when getString could not.
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断当前是否可以发送启动/暂停命令, 不可以时弹出对应提示
     */
    protected boolean confirmIsSendCmd() {
        // The checks are ordered and the first match shows its tip and returns false. First comes
        // the after-wash shaking stage, then a dryer that is running, then a new dryer paused
        // outside standby, then any dryer, then an active alarm, then child lock. Only when none
        // match does it return true. It reads the device's current cylinder, so a device must be
        // set.
        boolean canSend = false;
        if (washDevice.getCurrentCylinder().getProgramRunningStage() == UpWashProgramRunningStage.WASHED_SHAKING) {
            TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.shark_after_start_warring),
                    getString(R.string.confirm));
            tipDialogFragment.show(getFragmentManager(), TAG + "_WASH_SHAKEING");
        } else if (isDryer() && washDevice.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START) {
            TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.tip_pause_isnewdryer),
                    getString(R.string.zhidaole));
            tipDialogFragment.show(getFragmentManager(), TAG + "_ISNEWDRYER");
        } else if (isNewDryer() && washDevice.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.PAUSE
                && washDevice.getCurrentCylinder().getProgramRunningStage() != UpWashProgramRunningStage.WASH_STANDBY) {
            TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.tip_startorpause_isdryer),
                    getString(R.string.zhidaole));
            tipDialogFragment.show(getFragmentManager(), TAG + "_ISNEWDRYER");
        } else if (isDryer()) {
            TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.tip_startorpause_isdryer),
                    getString(R.string.zhidaole));
            tipDialogFragment.show(getFragmentManager(), TAG + "_ISDRYER");
        } else if (washDevice.isAlarmStatus()) {
            showAlarmDialog();
        } else if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            showChildLockUnableTip();
        } else {
            canSend = true;
        }
        return canSend;
    }

    protected void showStartDialog() {
        // Same guards as confirmIsSendCmd: dryer, alarm, then child lock. A new dryer starts at
        // once. Any other device first asks for safety confirmation in a two-button dialog and
        // calls startOrPause(true) only from its confirm click.
        if (isDryer()) {
            TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance(getString(R.string.tip_startorpause_isdryer),
                    getString(R.string.zhidaole));
            tipDialogFragment.show(getFragmentManager(), TAG + "_ISDRYER");
        } else if (washDevice.isAlarmStatus()) {
            showAlarmDialog();
        } else if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            showChildLockUnableTip();
        } else if (isNewDryer()) {
            startOrPause(true);
        } else {
            CommonDialogFragment confirmDialog = CommonDialogFragment.newInstance("启动安全授权",
                    "请确保远程操作安全，避免给宠物或儿童造成伤害！",
                    "取消", "确定");
            confirmDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClicked() {
                    DeviceFragment.this.startOrPause(true);
                }
            });
            confirmDialog.show(getFragmentManager(), TAG + "START");
        }
    }

    public boolean isExistEditableSegment() {
        // Requires the current cylinder to have a current program. A null or empty
        // editable-segment list means false.
        List<UpWashSegment> segments = washDevice.getCurrentCylinder().getCurrentWashProgram().getEditableSegments();
        return segments != null && segments.size() > 0;
    }

    public void showNoEditableSegmentTip() {
        ToastUtil.makeText(HaierWashApplication.context, getString(R.string.no_enitable_segment_tip));
    }

    /**
     * Logs an analytics click event, then opens WashServiceAllActivity with a title and a URL.
     * When a care tip is found, its tip id is appended directly to the washing-tips base URL;
     * otherwise the base URL alone is passed.
     */
    public void enterWashCareTip() {
        MobclickAgent.onEvent(getActivity(), "HW_Smart_kit");
        Intent intent = new Intent(HaierWashApplication.context, WashServiceAllActivity.class);
        intent.putExtra("WashServiceAllActivity_title", getString(R.string.wash_protect_kits));
        Tip tip = getWashCareTip();
        if (tip != null) {
            intent.putExtra("WashServiceAllActivity_UriString",
                    UrlAutoConfigServerConst.getWashingTips() + tip.getTipId());
        } else {
            intent.putExtra("WashServiceAllActivity_UriString", UrlAutoConfigServerConst.getWashingTips());
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Closes the retry or common dialog and the loading dialog so neither outlives the
        // fragment.
        super.onDestroy();
        dismissRetryDialog();
        dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event label is the concrete subclass's simple name, so each device screen gets its
        // own usage duration. It must stay paired with onEventEnd in onPause.
        MobEvent.onEventStart(getActivity(), "t_app_use", getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobEvent.onEventEnd(getActivity(), "t_app_use", getClass().getSimpleName());
    }

    /**
     * Each remaining hook is implemented per device screen. startOrPause is what the start and
     * pause checks above call once they pass.
     */
    public abstract void endWashing();

    public abstract void onHighEndWashProgramStart(Programinfo programInfo, String deviceId);

    public abstract void onWashUiStatusChanged(WashStatus status, int cylinderIndex);

    public abstract void setProgramRemainTime(int remainTime);

    public abstract void setStatusText(String text, int cylinderIndex);

    public abstract void showChildLockTip();

    public abstract void startActivity4Result(int requestCode, int position, int type);

    public abstract void startOrPause(boolean start);

    public abstract void subscribDevice();

    public abstract void switchPower(boolean on);

    public abstract void uiLog(String msg, int level);

    public abstract void updatePowerStatus(boolean powerOn);

    public abstract void updateProgram(int cylinderIndex);

    public abstract void updateRunningStatus(int cylinderIndex);

    public abstract void updateUnavailableStatus();

    /**
     * Visual states a start/pause button can be in, available to subclasses.
     */
    protected enum ButtonStatus {
        RUN,
        PAUSE,
        STANDBY,
        FINISH,
        APPOINT,
        UNAVAILABLE
    }

    @Deprecated
    public enum WashStatus {
        OFFLINE,
        UNAVAILABLE,
        ONLINE,
        READY,
        POWERON,
        POWEOFF,
        RUNNING,
        PAUSED,
        NORMAL,
        WASHED,
        DRYED,
        HOT_DRYED,
        SHAKED,
        WASH_APPOINT,
        WASH_DRYING,
        WASH_HOT_DRYING,
        WASH_SHAKEING,
        WASH_DEHYRATION
    }

}
