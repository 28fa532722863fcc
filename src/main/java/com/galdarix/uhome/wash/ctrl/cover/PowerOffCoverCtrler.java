/*
 * Drives the power cover that lies over the wash control screen and sends power-on and power-off
 * commands for the current device. A click handler sets the pending-command flag, clears remind
 * and alarm state, and sends a command through WashSDKCmdProxy with PowerOffProcessHelper as
 * callback. It then shows a "powering" cover and asks that helper to query the power status. SDK
 * reports and timeouts come back through showCoverUIBySDK and showCoverUIByTimeOut, which either
 * remove the cover or turn it into the click-to-power-on state. The power UI status kept in
 * WashDataMgr decides each step, and initUI must run before any view method because the views are
 * null until then.
 */
package com.galdarix.uhome.wash.ctrl.cover;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.ctrl.CMDConstant.CMD;
import com.galdarix.uhome.wash.ctrl.GroupCMDResendHelper;
import com.galdarix.uhome.wash.ctrl.RemindRecord;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.ctrl.cover.DeviceCoverCtrler.PowerOffResetListener;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ReservationHelper;
import com.galdarix.uhome.wash.usdk.AlarmModeInfo;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.util.HashSet;

/**
 * Keeps view references and command flags for one screen; the Context passed in must be a
 * MainActivity, because several methods cast it.
 */
public class PowerOffCoverCtrler {

    private static final String CLASSNAME = "PowerOffCoverCtrler";
    private WashSDKCmdProxy mSdkCmdSender;
    private WashDataMgr mDataMgr;
    private UsdkDeviceCtrler mDeviceCtrler;
    private WashSDKHandler mSdkHandler;

    private GroupCMDResendHelper mGCmdResendHelper;

    private ImageView mPowerOffBtn;
    private TextView mPowerHint;
    private ImageView mPowerOnBtn;

    private RelativeLayout mPoweringProgressBar;
    private View mDeviceStatusCover;
    private LinearLayout mPowerOnLayout;

    /**
     * Power state before the last click-sent command: true before a power-off, false before a
     * power-on.
     */
    public boolean mLastPowerStatusOn;
    /**
     * Blocks a second click from sending another command; this class only ever sets it to true, so
     * while it stays true a power-off click can only re-show the cover.
     */
    public boolean mPowerCMDSend;

    /**
     * Obtained in initUI; it receives the command callbacks and is told to use this object as its
     * UI controller.
     */
    private PowerOffProcessHelper mPowerOffProcessHelper;

    private Context mContext;
    private UnavailableCoverCtrler mUnavailableCoverCtrler;

    /**
     * Only takes the shared singletons; views are bound later by initUI.
     */
    public PowerOffCoverCtrler(Context c) {
        this.mContext = c;

        this.mSdkCmdSender = WashSDKCmdProxy.getInstance();

        this.mDataMgr = WashDataMgrFactory.getWashDataMgr(c);
        this.mDeviceCtrler = UsdkDeviceCtrler.getInstance();
        this.mSdkHandler = WashSDKHandler.getInstance(c);

        mGCmdResendHelper = GroupCMDResendHelper.getInstance(c);
    }

    /**
     * The progress bar, hint and power-on layout are looked up inside the cover view, so that view
     * must contain those ids.
     */
    public void initUI(View deviceStatusCover, ImageView powerOnBtn, ImageView powerOffBtn) {
        this.mDeviceStatusCover = deviceStatusCover;
        this.mPowerOnBtn = powerOnBtn;
        this.mPowerOffBtn = powerOffBtn;

        mPoweringProgressBar = (RelativeLayout) deviceStatusCover.findViewById(R.id.wash_power_progress);
        mPowerHint = (TextView) deviceStatusCover.findViewById(R.id.wash_power_hint);
        mPowerOnLayout = (LinearLayout) deviceStatusCover.findViewById(R.id.wash_power_on_layout);

        mPowerOffProcessHelper = PowerOffProcessHelper.getInstance(mContext);
        mPowerOffProcessHelper.setPowerOffUICtrler(this);
    }

    /**
     * Shows the in-progress cover for a user action and records a NO_ANIM status that the timeout
     * and SDK handlers later test. Power_On only swaps the button for the progress bar and does
     * not change the cover's own visibility. Power_Off also disables the power-off button and
     * icon, removes the white unavailable cover and shows the dark cover.
     */
    private void showCoverUIByUser(ProgramTypeHelper.PowerOnOff powerOnOff) {
        log.i(CLASSNAME, "===cover===showCoverUIByUser=" + powerOnOff);
        switch (powerOnOff) {
        case Power_On:
            mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.POWER_ON_ING_NO_ANIM);
            mPowerOnBtn.setVisibility(View.INVISIBLE);
            mPoweringProgressBar.setVisibility(View.VISIBLE);
            mPowerHint.setText(R.string.wash_powering_on_hint);
            break;
        case Power_Off:
            setPowerOffIconEnable(false);
            setPowerOffBtnEnable(false);

            mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.POWER_OFF_ING_NO_ANIM);

            if (mUnavailableCoverCtrler != null) { // remove the unavailable view
                mUnavailableCoverCtrler.hideWhiteCover();
            }

            mDeviceStatusCover.setBackgroundColor(mContext.getResources().getColor(R.color.wash_unavailable_dark_bg));

            mPowerOnLayout.setVisibility(View.VISIBLE);
            mDeviceStatusCover.setVisibility(View.VISIBLE);
            mPowerOnBtn.setVisibility(View.INVISIBLE);
            mPoweringProgressBar.setVisibility(View.VISIBLE);
            mPowerHint.setText(R.string.wash_powering_off_hint);
            break;
        default:
            break;
        }
    }

    public void showCoverUIBySDK(ProgramTypeHelper.PowerOnOff powerOnOff) {
        log.i(CLASSNAME, "===cover===showCoverUIBySDK=" + powerOnOff);
        // SDK reports are dropped while MainActivity is not on the wash page.
        if (!((MainActivity) mContext).isInWashPage()) {
            return;
        }
        switch (powerOnOff) {
        case Power_On:
            // A repeated power-on report is ignored once POWER_ON_ING_ANIM is recorded, and
            // nothing happens without bound devices.
            if (ProgramTypeHelper.OnOffUI.POWER_ON_ING_ANIM == mDataMgr.getPowerOnOffUIStatus() ||
                    !mDataMgr.hasBindDevices()) {
                return;
            }
            // isShown also needs every ancestor visible, so a cover inside a hidden parent takes
            // the else branch.
            if (mDeviceStatusCover.isShown()) {

                // The cover is shown as powering on and then cancelled at once; cancelCoverView
                // sets the status to Null, and the refreshed cached status is requested. Only
                // after that is POWER_ON_ING_ANIM recorded, which mutes further power-on reports.
                showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_On);

                log.i(CLASSNAME, "====kkkkk=========showPowerOnView=uuuuuuuuuu==22==XXXXX=");
                cancelCoverView();
                mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
            } else {
                // With the cover hidden it only resets state and returns, so the status is left as
                // Null rather than POWER_ON_ING_ANIM.
                cancelCoverView();
                return;
            }
            mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.POWER_ON_ING_ANIM);
            break;

        case Power_Off:
            // The POWER_OFF_ING_ANIM check makes repeated power-off reports from the SDK no-ops
            // until another step changes the status.
            if (ProgramTypeHelper.OnOffUI.POWER_OFF_ING_ANIM == mDataMgr.getPowerOnOffUIStatus() ||
                    !mDataMgr.hasBindDevices()) {
                return;
            }
            if (mDeviceStatusCover.isShown()) {
                // Already waiting for the user to power on, so the click-to-power-on cover is only
                // refreshed.
                if (ProgramTypeHelper.OnOffUI.CLICK_TO_POWER_ON == mDataMgr.getPowerOnOffUIStatus()) {
                    showClickToPowerOnCover();
                } else {
                    log.i(CLASSNAME, "===XXX===kkkkk===111======");
                    showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_Off);
                    // CLICK_TO_POWER_ON is set before showClickToPowerOnCover, so the status holds
                    // even if that method returns early. It is then overwritten with
                    // POWER_OFF_ING_ANIM so later reports are skipped.
                    mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.CLICK_TO_POWER_ON);
                    showClickToPowerOnCover();
                    mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.POWER_OFF_ING_ANIM);
                }
            } else {
                log.i(CLASSNAME, "===XXX===kkkkk===222======");
                showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_Off);
                // In this branch the status stays CLICK_TO_POWER_ON, so a second report while the
                // cover is shown takes the refresh path above.
                mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.CLICK_TO_POWER_ON);
                showClickToPowerOnCover();
            }

            // Listeners are told of every power-off report that gets past the early returns,
            // whichever branch ran.
            sendPowerOffStatus();
            break;

        default:
            break;
        }

    }

    /**
     * Ends a pending power wait. Each branch of a case leaves the same cover; the status decides
     * only the extra step. Unlike showCoverUIBySDK there is no wash-page check here, although
     * showClickToPowerOnCover has its own.
     */
    public void showCoverUIByTimeOut(ProgramTypeHelper.PowerOnOff powerOnOff) {
        log.i(CLASSNAME, "===cover===showCoverUIByTimeOut=" + powerOnOff);
        if (!mDataMgr.hasBindDevices()) {
            return;
        }
        switch (powerOnOff) {
        case Power_On:
            // POWER_ON_ING_NO_ANIM means a user power-on is still pending, so the cached status is
            // re-queried as well as hiding the cover.
            if (ProgramTypeHelper.OnOffUI.POWER_ON_ING_NO_ANIM == mDataMgr.getPowerOnOffUIStatus()) {
                log.i(CLASSNAME, "====kkkkk=========showPowerOnView=uuuuuuuuuu==11==XXXXX=");
                cancelCoverView();
                mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
            } else {
                log.i(CLASSNAME, "====kkkkk=========showPowerOnView=llllll==44===");
                cancelCoverView();
            }
            break;

        case Power_Off:
            if (mDataMgr.getCurrentuSDKDevice() == null) {
                log.i(CLASSNAME, "===XXX====没有当前Usdkdevice===showCoverUIByTimeOut===return===");
                return;
            }
            // After a user power-off, CLICK_TO_POWER_ON is recorded first, so it holds even when
            // showClickToPowerOnCover exits early.
            if (ProgramTypeHelper.OnOffUI.POWER_OFF_ING_NO_ANIM == mDataMgr.getPowerOnOffUIStatus()) {
                log.i(CLASSNAME, "===XXX===kkkkk===333======");
                mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.CLICK_TO_POWER_ON);
                showClickToPowerOnCover();
            } else {

                showClickToPowerOnCover();
            }

            break;
        default:
            break;
        }

    }

    /**
     * Turns the cover into the power-on prompt. The dialogs are hidden as soon as a current SDK
     * device exists, even when a later check returns before any view is touched. Exceptions are
     * caught and printed, so a failure midway leaves the views partly updated.
     */
    public void showClickToPowerOnCover() {
        log.i(CLASSNAME, "===cover===showClickToPowerOnCover");
        try {

            if (mDataMgr.getCurrentuSDKDevice() == null) {
                log.i(CLASSNAME, "===XXX====没有Usdkdevice===showClickToPowerOnCover===return===");
                return;
            }
            ((MainActivity) mContext).hidePowerOffDialog();
            ((MainActivity) mContext).hideEndWashDialog();

            if (!mDataMgr.hasBindDevices()) {
                return;
            }

            // Gives up when Util.getNetworFlg returns -1.
            if (-1 == Util.getNetworFlg(mContext)) {
                return;
            }

            if (mDataMgr.getDeviceCoverType() == ProgramTypeHelper.DeviceCoverStatus.NO_DEVICE_NOT_AVAILABLE) {
                return;
            }
            if (!((MainActivity) mContext).isInWashPage()) {
                return;
            }
            // The status is recorded only after every guard has passed.
            mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.CLICK_TO_POWER_ON);

            if (mUnavailableCoverCtrler != null) { // remove the unavailable view
                mUnavailableCoverCtrler.hideWhiteCover();
            }

            mDeviceStatusCover.setBackgroundColor(mContext.getResources().getColor(R.color.wash_unavailable_dark_bg));

            mDeviceStatusCover.setVisibility(View.VISIBLE);

            mPowerOnLayout.setVisibility(View.VISIBLE);
            // The progress bar is hidden and the power-on button shown, while the power-off button
            // stays disabled and hidden until cancelCoverView.
            mPoweringProgressBar.setVisibility(View.INVISIBLE);

            mPowerHint.setText(R.string.wash_power_on_hint);

            mPowerOnBtn.setVisibility(View.VISIBLE);
            setPowerOffBtnEnable(false);
            setPowerOffIconEnable(false);
        } catch(Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the status to Null and removes the cover from layout with GONE. The power-off icon is
     * shown again only if the wash page is active (see setPowerOffIconEnable).
     */
    private void cancelCoverView() {
    	log.i(CLASSNAME, "===cover===cancelCoverView");
        mDataMgr.setPowerOnOffUIStatus(ProgramTypeHelper.OnOffUI.Null);
        mDeviceStatusCover.setVisibility(View.GONE);
        setPowerOffIconEnable(true);
        setPowerOffBtnEnable(true);
    }

    /**
     * Order matters: old timeouts are removed before the new command, so a timeout from an earlier
     * attempt cannot resolve this one. Listeners and reservations are handled before the command
     * is sent, and the status query runs last.
     */
    public void clickPowerOff() {
        log.i(CLASSNAME, "===cover===clickPowerOff");
        if (mPowerCMDSend) {
            if (!mDeviceStatusCover.isShown()) {
                showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_Off);
            }
        } else {

            removePowerOffTimeOut();
            if (mGCmdResendHelper != null) {
                // Cancels pending group-command timeouts for every roller as well as the power
                // timeout.
                mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.ALL_ROLLER);
            }

            mLastPowerStatusOn = true;
            mPowerCMDSend = true;
            String savedDeviceMac = clearRemindAndWarning();
            log.i(CLASSNAME, "clickPowerOff  clear device[" + savedDeviceMac + "] - 点击到关机_RemindHistory");

            // A running wash page is finished first, so it is not left in place behind the
            // power-off cover.
            if (mDataMgr.isInWashRunningPage() || mDataMgr.isInWashRunningPageDownRoller()) {
                mDeviceCtrler.newFinish();
            }
            sendPowerOffStatus();
            closeReservation();

            ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus();
            WashDeviceType devicetype = mDeviceCtrler.getCurrentDeviceType();
            // When the child lock forces it, the wash-end command is sent instead of power-off;
            // the same WASH_END command fills both command arguments.
            if (needSendOffCMDWithChildlock(status, devicetype)) {
                log.i(CLASSNAME, "==clickPowerOff==Childlock on");
                mSdkCmdSender.sendCommand(CMD.WASH_END(devicetype), CMD.WASH_END(devicetype),
                        mPowerOffProcessHelper);
            } else {
                log.i(CLASSNAME, "==clickPowerOff==Childlock off");
                mSdkCmdSender.sendCommand(CMD.POWER_OFF_FUNC(devicetype), CMD.POWER_OFF_FUNC_YES(devicetype),
                        mPowerOffProcessHelper);
            }
            showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_Off);

            if (mPowerOffProcessHelper != null) {
                mPowerOffProcessHelper.queryDevicePowerStatus();
            }

        }
    }

    /**
     * A power-off from the remind dialog. For the current device it runs the same steps as
     * clickPowerOff. For any other device the command is sent straight to sdkDevice, with no
     * cover, flags, listeners or remind clearing, and sdkDevice must then be non-null because its
     * attribute map is read.
     */
    public void clickPowerOffOnRemindDialog(String deviceMac, WashDeviceType deviceType, uSDKDevice sdkDevice) {
        log.i(CLASSNAME, "===cover===clickPowerOffOnRemindDialog==" + deviceMac);
        if (isCurrentDevice(deviceMac)) {
            if (mPowerCMDSend) {
                if (!mDeviceStatusCover.isShown()) {
                    showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_Off);
                }
            } else {

                removePowerOffTimeOut();
                if (mGCmdResendHelper != null) {
                    mGCmdResendHelper.removeTimeOutMessages(GroupCMDResendHelper.ALL_ROLLER);
                }

                mLastPowerStatusOn = true;
                mPowerCMDSend = true;
                String savedDeviceMac = clearRemindAndWarning();
                log.i(CLASSNAME, "clickPowerOffOnRemindDialog clear device[" + savedDeviceMac + "] - 洗完提醒点击关机_RemindHistory");

                if (mDataMgr.isInWashRunningPage() || mDataMgr.isInWashRunningPageDownRoller()) {
                    mDeviceCtrler.newFinish();
                }

                sendPowerOffStatus();
                closeReservation();

                ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus();
                WashDeviceType devicetype = mDeviceCtrler.getCurrentDeviceType();
                if (needSendOffCMDWithChildlock(status, devicetype)) {
                    mSdkCmdSender.sendCommand(CMD.WASH_END(devicetype), CMD.WASH_END(devicetype),
                            mPowerOffProcessHelper);
                } else {
                    mSdkCmdSender.sendCommand(CMD.POWER_OFF_FUNC(devicetype), CMD.POWER_OFF_FUNC_YES(devicetype),
                            mPowerOffProcessHelper);
                }
                showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_Off);

                if (mPowerOffProcessHelper != null) {
                    mPowerOffProcessHelper.queryDevicePowerStatus();
                }
            }
        } else {
            // Child lock and device type are read from that device's own attribute map rather than
            // from the current-device state. Example: a CASARTE device with the lock open gets
            // WASH_END; the same device with the lock closed gets POWER_OFF_FUNC.
            if (mSdkHandler.isChildLockOpenBySDKMap(deviceType, sdkDevice.getAttributeMap())) {
                if (WashDeviceType.CASARTE == deviceType
                        || WashDeviceType.CASARTE_NET_WASH == deviceType
                        || WashSDKHandler.is2RollerNeedShowPowerOff(deviceType, sdkDevice.getAttributeMap())) {
                    log.i(CLASSNAME, "WashRemindDialog - onItemClick isChildLockOpenBySDKMap");
                    mSdkCmdSender.sendCommandByDevice(CMD.WASH_END(deviceType), CMD.WASH_END(deviceType),
                            sdkDevice);
                } else {
                    log.i(CLASSNAME, "WashRemindDialog - onItemClick sendCommandByDevice");
                    mSdkCmdSender.sendCommandByDevice(CMD.POWER_OFF_FUNC(deviceType),
                            CMD.POWER_OFF_FUNC_YES(deviceType), sdkDevice);
                }
            } else {
                log.i(CLASSNAME, "WashRemindDialog - onItemClick sendCommandByDevice");
                this.mSdkCmdSender.sendCommandByDevice(CMD.POWER_OFF_FUNC(deviceType),
                        CMD.POWER_OFF_FUNC_YES(deviceType), sdkDevice);
            }
        }
    }

    /**
     * Compares MACs without regard to case, so "abc" matches "ABC". It is false when either side
     * is null or empty, including when there is no current device.
     */
    private boolean isCurrentDevice(String deviceMac) {
        String currentMac = null;
        DeviceInfos currnetDevice = mDataMgr.getCurrentDevice();
        if (currnetDevice != null) {
            currentMac = currnetDevice.getMac();
        }

        log.i(CLASSNAME, "=clickPowerOffOnRemindDialog= current device : " + currentMac + "  off device : " + deviceMac);
        return !TextUtils.isEmpty(deviceMac) && !TextUtils.isEmpty(currentMac)
                && deviceMac.equalsIgnoreCase(currentMac);
    }

    /**
     * Clears the remind record and alarm state of the current device.
     *
     * @return the MAC of the current device, or null if there is none
     */
    private String clearRemindAndWarning() {
        String savedDeviceMac = null;
        DeviceInfos currnetDevice = mDataMgr.getCurrentDevice();

        if (currnetDevice != null) {
            savedDeviceMac = currnetDevice.getMac();
        }
        // Nothing is cleared when there is no current device; the caller still gets null for its
        // log.
        if (null != savedDeviceMac) {
            RemindRecord.deleteDeviceRecord(savedDeviceMac);
            AlarmModeInfo.removeAlarmMacFromCache(savedDeviceMac);
            // A non-alarm AlarmModeInfo replaces the cached one only when the device controller
            // knows a device for that MAC.
            DeviceInfos device = UsdkDeviceCtrler.getInstance().getDeviceInfoByMac(savedDeviceMac);
            if (device != null) {
                AlarmModeInfo amf = new AlarmModeInfo();
                amf.setIsAlarm(false);
                AlarmModeInfo.setmIsAlarmMode(savedDeviceMac, amf);
            }
        }
        return savedDeviceMac;
    }

    private void closeReservation() {
        ReservationHelper.getInstance(mContext).closeAllReservation();
    }

    /**
     * True only in two cases: CASARTE or CASARTE_NET_WASH in a wash-end status with the child lock
     * open, or CASARTE_2ROLLER with the child lock open when is2RollerNeedShowPowerOff accepts
     * both statuses. Every other type gets false. Both arguments are dereferenced in the log call,
     * so null throws.
     */
    private boolean needSendOffCMDWithChildlock(ProgramTypeHelper.WashStatus currnetStatus, WashDeviceType devicetype) {
        boolean ret = false;
        log.i(CLASSNAME, "needSendOffCMDWithChildlock " + " current status : " + currnetStatus.name()
                + " device type = " + devicetype.deviceType);
        if (WashDeviceType.CASARTE != devicetype && WashDeviceType.CASARTE_NET_WASH != devicetype) {
            if (WashDeviceType.CASARTE_2ROLLER == devicetype) {
                // The second status comes from getWashStatus(false) and is checked together with
                // the given status.
                ProgramTypeHelper.WashStatus downStatus = mDataMgr.getWashStatus(false);
                log.i(CLASSNAME, "needSendOffCMDWithChildlock " + " current downStatus : " + currnetStatus.name()
                        + " device type = " + devicetype.deviceType);
                if (mSdkHandler.isCurrentChildLockOpen()
                        && WashSDKHandler.is2RollerNeedShowPowerOff(devicetype, currnetStatus, downStatus)) {
                    ret = true;
                }
            }
        }
        else {
            if (ProgramTypeHelper.WashStatus.isWashEndStatus(currnetStatus) && mSdkHandler.isCurrentChildLockOpen()) {
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Unlike the power-off path, it does not cancel group resend timeouts, call listeners or write
     * a non-alarm AlarmModeInfo. It only clears the current device's remind record and cached
     * alarm before sending the power-on command.
     */
    public void clickPowerOn() {
        log.i(CLASSNAME, "===cover===clickPowerOn");
        if (!mPowerCMDSend) {
            removePowerOffTimeOut();

            mLastPowerStatusOn = false;
            mPowerCMDSend = true;

            String currentMac = null;
            DeviceInfos currnetDevice = mDataMgr.getCurrentDevice();
            if (currnetDevice != null) {
                currentMac = currnetDevice.getMac();
                RemindRecord.deleteDeviceRecord(currentMac);
                AlarmModeInfo.removeAlarmMacFromCache(currentMac);
            }

            log.i(CLASSNAME,
                    "remind history clear device[" + currentMac + "] remind history --- 点击到开机");

            WashDeviceType devicetype = mDeviceCtrler.getCurrentDeviceType();
            mSdkCmdSender.sendCommand(CMD.POWER_ON_FUNC(devicetype), CMD.POWER_ON_FUNC_YES(devicetype),
                    mPowerOffProcessHelper);
            // Only switches the cover contents to powering on; if the cover is not visible,
            // nothing new appears.
            showCoverUIByUser(ProgramTypeHelper.PowerOnOff.Power_On);

            if (mPowerOffProcessHelper != null) {
                mPowerOffProcessHelper.queryDevicePowerStatus();
            }

        }

    }

    /**
     * Listeners come in HashSet order, which is unspecified, and null entries are skipped.
     */
    private void sendPowerOffStatus() {
        if (mPowerOffResetListener != null) {
            for (PowerOffResetListener listener : mPowerOffResetListener) {
                if (listener != null)
                    listener.onResetStatusAfterPowerOff();
            }
        }
    }

    /**
     * A HashSet, so a listener registered twice is called once per notification.
     */
    private HashSet<PowerOffResetListener> mPowerOffResetListener = new HashSet<PowerOffResetListener>();

    /**
     * Null is ignored; adding a listener that is already present changes nothing.
     */
    public void setPowerOffResetListener(PowerOffResetListener l) {
        synchronized (mPowerOffResetListener) {
            if (mPowerOffResetListener == null) {
                mPowerOffResetListener = new HashSet<PowerOffResetListener>();
            }
            if (l != null) {
                mPowerOffResetListener.add(l);
            }
        }
    }

    /**
     * Null is ignored; removing a listener that is not registered does nothing.
     */
    public void removePowerOffResetListener(PowerOffResetListener l) {
        synchronized (mPowerOffResetListener) {
            if (mPowerOffResetListener == null) {
                mPowerOffResetListener = new HashSet<PowerOffResetListener>();
            }
            if (l != null) {
                mPowerOffResetListener.remove(l);
            }
        }
    }

    public void removeAllListener() {
        if (mPowerOffResetListener != null) {
            synchronized (mPowerOffResetListener) {
                mPowerOffResetListener.clear();
            }
        }
    }

    /**
     * Sets only focus and clickability; visibility belongs to setPowerOffIconEnable. On enable the
     * button is brought to the front and focused so it sits above the cover. postInvalidate asks
     * for a redraw and may be called from any thread.
     */
    public void setPowerOffBtnEnable(boolean e) {
        mPowerOffBtn.setFocusable(e);
        mPowerOffBtn.setFocusableInTouchMode(e);
        mPowerOffBtn.setClickable(e);
        if (e) {
            mPowerOffBtn.bringToFront();
            mPowerOffBtn.requestFocus();
            mPowerOffBtn.requestFocusFromTouch();
        }
        mPowerOffBtn.postInvalidate();
    }

    /*
     * hide power off tip for the device status unavailable UI
     */
    public void hidePowerTipForUnavailableUI() {
        log.i(CLASSNAME, "===cover===hidePowerTipForUnavailableUI=");
        // Hides the power-on prompt but leaves the power-off icon visible, if the wash page is
        // active, while keeping it unclickable.
        mPowerOnBtn.setVisibility(View.INVISIBLE);
        mPowerOnLayout.setVisibility(View.INVISIBLE);
        setPowerOffBtnEnable(false);
        setPowerOffIconEnable(true);
    }

    /**
     * Off the wash page the button is always invisible, whatever e is.
     */
    public void setPowerOffIconEnable(boolean e) {
        if (((MainActivity) mContext).isInWashPage()) {
            this.mPowerOffBtn.setVisibility(e ? View.VISIBLE : View.INVISIBLE);
        } else {
            this.mPowerOffBtn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Optional; while it is null, the steps that remove the white unavailable cover are skipped.
     */
    public void setUnavailableCoverCtrler(UnavailableCoverCtrler unavailableCover) {
        this.mUnavailableCoverCtrler = unavailableCover;
    }

    /**
     * Does nothing before initUI, because the process helper is only set there.
     */
    public void removePowerOffTimeOut() {
        if (mPowerOffProcessHelper != null) {
            mPowerOffProcessHelper.removeTimeOutMessages();
        }
    }
}
