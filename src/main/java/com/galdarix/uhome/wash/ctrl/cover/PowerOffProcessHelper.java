/*
 * Tracks whether a power on or off command sent to the washer has taken effect and drives the
 * power cover UI to match. SDK status updates pass through shieldSDKAfterPowerOff, which compares
 * the power state held by the data manager with the last state stored on the PowerOffCoverCtrler,
 * and clears the pending timeouts once the change from a sent command is seen.
 * queryDevicePowerStatus schedules a delayed check on a Handler. If that check is not cancelled
 * first, it re-queries the device, offers a resend dialog when the state has not flipped, and
 * resets the pending-command flag. setWashSDKHandler and setPowerOffUICtrler must be called before
 * status updates or timeouts arrive, because both collaborators are used without null checks on
 * those paths.
 */
package com.galdarix.uhome.wash.ctrl.cover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.ctrl.CMDConstant;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKCmdProxy;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.ctrl.cmderr.ReSendCMD;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.utils.log;

import java.util.List;
import java.util.Map;

public class PowerOffProcessHelper implements WashSDKCmdProxy.SDKCMDExecuter{

	private static final String CLASSNAME = "PowerOffProcessHelper";
	/**
	 * Message code for the delayed power check. It differs from POWER_OFF_TIMEOUT (0), so each
	 * message kind can be removed on its own.
	 */
	private final int QUERY_DEVICE_POWER_STATUS = 1000;
	private Context mContext;
	private Handler mTimeOutHandler;
	private WashSDKCmdProxy mSdkCmdSender;
	private WashDataMgr mDataMgr;
	private UsdkDeviceCtrler mDeviceCtrler;
	private WashSDKHandler sdkHandler;
	private PowerOffCoverCtrler powerOffCtrler;
	
	/**
	 * Lazily created shared instance; it keeps the Context passed on the first getInstance call.
	 */
	private static PowerOffProcessHelper powerOffProcessHelper;
	/**
	 * Margin added to WashDataMgr.SHEILD_SDK_TIME, so the power check fires 1000 ms after that
	 * window instead of exactly at its end.
	 */
	private static long EXTRA_TIMEOUT = 1000L;
	
	public PowerOffProcessHelper(Context context) {
		mContext = context;
		mTimeOutHandler = new PowerOffTimeOutHandler();
		mSdkCmdSender = WashSDKCmdProxy.getInstance();
		mDataMgr = WashDataMgrFactory.getWashDataMgr(context);
		mDeviceCtrler = UsdkDeviceCtrler.getInstance();
	}
	
	/**
	 * Not synchronized. After the first call, later Context arguments are ignored.
	 */
	public static PowerOffProcessHelper getInstance(Context context) {
		if (powerOffProcessHelper == null) {
			powerOffProcessHelper = new PowerOffProcessHelper(context);
		} 
		
		return powerOffProcessHelper;
	}

	
	/**
	 * Returns false only when the attribute map is null. Otherwise it syncs the power status from
	 * the SDK, updates the cover, and returns true.
	 */
	public boolean shieldSDKAfterPowerOff(String devID, ProgramTypeHelper.WashDeviceType devType, Map<String, uSDKDeviceAttribute> uSDKFullAttributeList) {
		log.i(CLASSNAME, "===shieldSDKAfterPowerOff===start");
		if (uSDKFullAttributeList == null) {
			log.i(CLASSNAME, "===shieldSDKAfterPowerOff===return:[uSDKDeviceAttribute=null]");
			return false;
		}

		// The sync runs before the mDataMgr.isPowerOn checks below, so those comparisons see the
		// state carried by this attribute list.
		sdkHandler.syncPowerOnOffStatusFromSDK(devID, devType, uSDKFullAttributeList);
        if (uSDKFullAttributeList != null) {
            // While a command is pending, only a change from the last known state counts as
            // confirmation. For example, last state on plus a report of off shows the off cover,
            // stores false and removes the timeouts, which also clears mPowerCMDSend. A report
            // that repeats the old state leaves the delayed check armed.
            if (powerOffCtrler.mPowerCMDSend) {
                if (powerOffCtrler.mLastPowerStatusOn && !mDataMgr.isPowerOn()) {
                    log.i(CLASSNAME, "===shieldSDKAfterPowerOff===CMDSend power off=");
                    powerOffCtrler.showCoverUIBySDK(ProgramTypeHelper.PowerOnOff.Power_Off);
                    powerOffCtrler.mLastPowerStatusOn = false;
                    removeTimeOutMessages();
                } else if (!powerOffCtrler.mLastPowerStatusOn && mDataMgr.isPowerOn()) {
                    log.i(CLASSNAME, "===shieldSDKAfterPowerOff===CMDSend power on=");
                    powerOffCtrler.showCoverUIBySDK(ProgramTypeHelper.PowerOnOff.Power_On);
                    powerOffCtrler.mLastPowerStatusOn = true;
                    removeTimeOutMessages();
                }
            } else {
                // With no command pending, the cover simply follows the reported power state.
                if (mDataMgr.isPowerOn()) {
                    log.i(CLASSNAME, "===shieldSDKAfterPowerOff===power on=");
                    powerOffCtrler.showCoverUIBySDK(ProgramTypeHelper.PowerOnOff.Power_On);
                } else {
                    log.i(CLASSNAME, "===shieldSDKAfterPowerOff===power off=");
                    powerOffCtrler.showCoverUIBySDK(ProgramTypeHelper.PowerOnOff.Power_Off);
                }
            }
        }
		log.i(CLASSNAME, "===shieldSDKAfterPowerOff===end");
		return true;
	}
	
	
	/**
	 * Decides whether a power-off resend should offer the WASH_END command instead of the
	 * POWER_OFF_FUNC pair. It returns true only when the child lock is open and either the device
	 * is CASARTE or CASARTE_NET_WASH in a wash-end status, or the device is CASARTE_2ROLLER and
	 * is2RollerNeedShowPowerOff agrees. Every other device type gives false.
	 */
	private boolean needSendOffCMDWithChildlock(ProgramTypeHelper.WashStatus currentStatus, ProgramTypeHelper.WashDeviceType devicetype) {
		log.i(CLASSNAME, "needSendOffCMDWithChildlock  current status : " + currentStatus.name() + " device type = "
				+ devicetype.deviceType);
		if ((ProgramTypeHelper.WashDeviceType.CASARTE == devicetype) || (ProgramTypeHelper.WashDeviceType.CASARTE_NET_WASH == devicetype)) {
			if (ProgramTypeHelper.WashStatus.isWashEndStatus(currentStatus)) {
				if (sdkHandler.isCurrentChildLockOpen()) {
					return true;
				}
				return false;
			}
		} else if (ProgramTypeHelper.WashDeviceType.CASARTE_2ROLLER == devicetype) {
			// A second status, read with the false flag, is passed together with the current
			// status to the two-roller check.
			ProgramTypeHelper.WashStatus downStatus = mDataMgr.getWashStatus(false);
			log.i(CLASSNAME, "needSendOffCMDWithChildlock  current downStatus : " + currentStatus.name() + " device type = "
					+ devicetype.deviceType);
			if (sdkHandler.isCurrentChildLockOpen()) {
				if (WashSDKHandler.is2RollerNeedShowPowerOff(devicetype, currentStatus, downStatus)) {
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * Removes any earlier pending check before scheduling a new one, so repeated calls do not
	 * stack and only the latest delay fires.
	 */
	public void queryDevicePowerStatus() {
		mTimeOutHandler.removeMessages(QUERY_DEVICE_POWER_STATUS);
		mTimeOutHandler.sendEmptyMessageDelayed(QUERY_DEVICE_POWER_STATUS, WashDataMgr.SHEILD_SDK_TIME + EXTRA_TIMEOUT);
	}

	@SuppressLint("HandlerLeak")	
	public final class PowerOffTimeOutHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Asks for full device info at most once per set flag, clearing the flag before the
			// query so it is not repeated, and then requests the status attributes from cache.
			case POWER_OFF_TIMEOUT:
				log.i(CLASSNAME, "===PowerOffTimeOutHandler===POWER_OFF_TIMEOUT");
				if(mDataMgr.getCurrentuSDKDevice() == null) {
					log.i(CLASSNAME, "===PowerOffTimeOutHandler=POWER_OFF_TIMEOUT=return:[Usdkdevice==null]");
					return;
				}
				if (mDataMgr.needQuerySDKInfoFromMachine()) {
					mDataMgr.setNeedQuerySDKInfoFromMachine(false);
					if (mSdkCmdSender != null) {
						mSdkCmdSender.querySDKInfoFromDevice(mDataMgr.getCurrentuSDKDevice());
					}
				}
				
				if (mSdkCmdSender != null) {
					mSdkCmdSender.querySDKStatusFromCache(mDataMgr.getCurrentuSDKDevice(), WashSDKCmdProxy.SDK_CMD_ATTRIBUTE_STATUS);
				}
				break;
			case QUERY_DEVICE_POWER_STATUS:
				log.i(CLASSNAME, "===PowerOffTimeOutHandler===QUERY_DEVICE_POWER_STATUS");
				
				if (mDataMgr.getCurrentuSDKDevice() == null) {
					log.i(CLASSNAME, "===PowerOffTimeOutHandler=QUERY_DEVICE_POWER_STATUS=return:[Usdkdevice==null]");
					return;
				}
				
				if(sdkHandler != null) {
	        		sdkHandler.queryDevicePowerStatus();
				}
				
				// When the device is offline, the method returns with mPowerCMDSend and the cover
				// left unchanged, and super.handleMessage is skipped.
				if (!mDataMgr.isDeviceOnline()) {
		        	return ;
		        } 
				// If the device is still on, a pending command whose last state was on means the
				// power-off did not take effect, so a resend dialog is offered. In every case the
				// flags are then reset and the on cover is shown.
				if (mDataMgr.isPowerOn()) {
					log.i(CLASSNAME, "===PowerOffTimeOutHandler=== \u5f00\u673a=");
					if (powerOffCtrler.mPowerCMDSend && powerOffCtrler.mLastPowerStatusOn) {
						log.i(CLASSNAME, "===PowerOffTimeOutHandler=== \u8d85\u65f6\u91cd\u53d1\u5173\u673a=");
						ProgramTypeHelper.WashDeviceType device = mDeviceCtrler.getCurrentDeviceType();
						ProgramTypeHelper.WashStatus status = mDataMgr.getWashStatus();
						// With an open child lock in the matching status, the resend dialog uses
						// WASH_END for both command arguments.
						if(needSendOffCMDWithChildlock(status, device)) {
							mSdkCmdSender.showPowerOnOffReSendDialog(CMDConstant.CMD.WASH_END(device),
									CMDConstant.CMD.WASH_END(device), ReSendCMD.ReSendCmdType.POWER_OFF);
						}else {
							mSdkCmdSender.showPowerOnOffReSendDialog(CMDConstant.CMD.POWER_OFF_FUNC(device),
									CMDConstant.CMD.POWER_OFF_FUNC_YES(device), ReSendCMD.ReSendCmdType.POWER_OFF);
						}
					}
					powerOffCtrler.mLastPowerStatusOn = true;
					// Clearing the pending flag means the next SDK report just mirrors the device
					// state.
					powerOffCtrler.mPowerCMDSend = false;
					powerOffCtrler.showCoverUIByTimeOut(ProgramTypeHelper.PowerOnOff.Power_On);
				} else {
					log.i(CLASSNAME, "===PowerOffTimeOutHandler=== \u5173\u673a=");
					// Mirror case: the device is off, a command was pending and the last state was
					// off, so the power-on did not take effect and a power-on resend is offered.
					if (powerOffCtrler.mPowerCMDSend && !powerOffCtrler.mLastPowerStatusOn) {
						log.i(CLASSNAME, "===PowerOffTimeOutHandler===\u8d85\u65f6\u91cd\u53d1\u5f00\u673a=");
						ProgramTypeHelper.WashDeviceType device = mDeviceCtrler.getCurrentDeviceType();
						mSdkCmdSender.showPowerOnOffReSendDialog(CMDConstant.CMD.POWER_ON_FUNC(device),
								CMDConstant.CMD.POWER_ON_FUNC_YES(device), ReSendCMD.ReSendCmdType.POWER_ON);
					}
					powerOffCtrler.mLastPowerStatusOn = false;
					powerOffCtrler.mPowerCMDSend = false;
					powerOffCtrler.showCoverUIByTimeOut(ProgramTypeHelper.PowerOnOff.Power_Off);
				}
				break;
			}
			// Reached for both handled codes and for any other code. The early returns above skip
			// it.
			super.handleMessage(msg);
		}
		
		public static final int POWER_OFF_TIMEOUT = 0;
	}

	public void setWashSDKHandler(WashSDKHandler sdkHandler) {
		this.sdkHandler = sdkHandler;
	}

	public void setPowerOffUICtrler(PowerOffCoverCtrler powerOffUICtrler) {
		this.powerOffCtrler = powerOffUICtrler;
	}

	/**
	 * Clears the pending-command flag and removes both timeout message kinds. Any exception, such
	 * as from calling this before setPowerOffUICtrler, is printed and swallowed.
	 */
	public void removeTimeOutMessages() {
		try{
			log.i(CLASSNAME, "===removeTimeOutMessages===\u79fb\u9664\u5f00\u5173\u673a\u8d85\u65f6===!!!");
			powerOffCtrler.mPowerCMDSend = false;
			mTimeOutHandler.removeMessages(QUERY_DEVICE_POWER_STATUS);
			mTimeOutHandler.removeMessages(PowerOffTimeOutHandler.POWER_OFF_TIMEOUT);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Callback from WashSDKCmdProxy.SDKCMDExecuter; it does nothing here.
	 */
	@Override
	public void onCMDSendResult(boolean isNeedShowDialog, uSDKDevice usdkDevice, String cmd,
			List<uSDKDeviceAttribute> usdkDeviceAttributeList) {
	}

	
}
