/*
 * Holds the shared in-memory state for the washer control screens: the bound device list, the
 * selected device, the chosen and running programs, and status flags for the upper drum with
 * parallel DownRoller copies for the lower drum. Program lists, timing values and other lookups
 * are delegated to an IWashDBHelper built in the constructor from the application context.
 * getAllProgramsByDevice caches its result so that getProgramBySortIndex can search it. setDevices
 * filters the incoming list, notifies the controller's listener, and then replaces both this
 * object's list and SearchDevicesManager.ALL_DEVICES. A main-looper handler clears the SDK
 * shielding flag once the delay set by the shield setters has passed.
 */
package com.galdarix.uhome.wash.data.mgr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.data.db.IWashDBHelper;
import com.galdarix.uhome.wash.data.db.WashDBFactory;
import com.galdarix.uhome.wash.entity.Attach;
import com.galdarix.uhome.wash.entity.Operate;
import com.galdarix.uhome.wash.entity.Program;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DeviceCoverStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.DeviceListChangedStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.OnOffUI;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.ProgramType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashStatus;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WashDataMgrImpl extends WashDataMgr {
	/**
	 * Activity reference kept until clearData drops it.
	 */
	private MainActivity mMainActivity;
	private ArrayList<DeviceInfos> allDevices;

	/**
	 * setCurrentDevice replaces a null argument with the controller's default device, but
	 * clearData sets this field straight to null.
	 */
	private DeviceInfos mCurrentDevice;
	private DeviceInfos mDeviceManagerSelectedDevice;

	private Program mCurrentProgram;// 当前程序
	/**
	 * Program cache for the current device, read by getProgramBySortIndex; it is null until the
	 * first load and again after clearData or resetProgramsByDevice.
	 */
	private ArrayList<Program> mCurrentAllPrgrams;

	private Program mCurrentWashingProgram;// 正在运行的当前程序

	private boolean mIsAppRunning = false;
	private IWashDBHelper dbHelper;
	/**
	 * Starts false; getDeviceCoverType reads it only when the device is online.
	 */
	private boolean isPowerOn;
	private WashStatus mWashStatus;

	private uSDKDevice currentuSDKDeviceDevice;

	/**
	 * Besides its setter, hasBindDevices forces this to false whenever the bound list is null or
	 * empty.
	 */
	private boolean isCurrentDeviceOnline;

	private DeviceListChangedStatus mDeviceChangedStatus;

	private uSDKDevice pushSdkDevice;

	private String mWashDeviceMac;

	private OnOffUI mOnOffUI;

	private boolean isInWasingProcessFromUser;

	private boolean isInWasingProcessFromSDK;

	/**
	 * Raised by the two shield setters, then lowered by shieldHandler when the delay expires or by
	 * clearData.
	 */
	private boolean needShieldSDKAfterPowerOff;

	private boolean isInWashRunningPage;

	/**
	 * Null until setUsdkDeviceCtrler is called; while it is null, setDevices neither drops
	 * uncertified devices nor notifies the list listener.
	 */
	private UsdkDeviceCtrler mUsdkDeviceCtrler;

	private boolean needSyncToRunningPage;

	private boolean needQuerySDKInfoFromMachine;

	private boolean isSDKStart;

	private boolean isBackWasingProcessFromUser;

	/**
	 * Message code that shieldHandler reacts to; removeMessages uses it to cancel a pending
	 * timeout.
	 */
	private static final int SHIELDSDK = 0;

	private boolean mShowPowerOnOffAnim;

	/**
	 * Each DownRoller field mirrors the upper-drum field of the same base name for the lower drum
	 * and is set and read only through its own DownRoller accessor.
	 */
	private Program mCurrentProgramDownRoller;

	private Program mCurrentWashingProgramDownRoller;

	private WashStatus mWashStatusDown;

	private boolean isInWasingProcessFromUserDownRoller;

	private boolean isInWasingProcessFromSDKDownRoller;

	private boolean isInWashRunningPageDownRoller;

	private boolean isBackWasingProcessFromUserDownRoller;

	private boolean isSDKStartDownRoller;

	private boolean needSyncToRunningPageDownRoller;

	private String mWashDeviceMacDownRoller;

	private boolean mIsIntellientMode;

	public WashDataMgrImpl(Context appContext) {
		super(appContext);
		allDevices = new ArrayList<DeviceInfos>();
		// The database helper is created once here, and every later DB-backed query in this class
		// goes through it.
		dbHelper = WashDBFactory.createWashDB(appContext);
	}

	@Override
	public DeviceInfos getCurrentDevice() {
		return mCurrentDevice;
	}

	@Override
	public void setCurrentDevice(DeviceInfos currentDevice) {
		mCurrentDevice = currentDevice;
		if (currentDevice == null) {
			// If loadDefaultDevice also returns null, the current device stays null.
			mCurrentDevice = UsdkDeviceCtrler.getInstance().loadDefaultDevice();
		}
	}

	@Override
	public ArrayList<Program> getAllProgramsByDevice(DeviceInfos device) {
		if (mCurrentAllPrgrams == null) {
			mCurrentAllPrgrams = new ArrayList<Program>();
		} else {
			// Clearing empties the list object handed out by the previous call, so any caller
			// still holding that list sees it become empty; the next line then points the field at
			// the list returned by the database.
			mCurrentAllPrgrams.clear();
		}

		mCurrentAllPrgrams = dbHelper.getAllProgramsByDevice(device);

		return mCurrentAllPrgrams;
	}

	@Override
	public void setCurrentProgramById(String id) {
	}

	@Override
	public void setCurrentProgram(Program currentProgram) {
		mCurrentProgram = currentProgram;
	}

	@Override
	public Program getCurrentProgram() {
		return mCurrentProgram;
	}

	@Override
	public void setCurrentProgramDownRoller(Program currentProgram) {
		mCurrentProgramDownRoller = currentProgram;
	}

	@Override
	public Program getCurrentProgramDownRoller() {
		return mCurrentProgramDownRoller;
	}

	@Override
	public void setCurrentWashingProgram(Program currentProgram) {
		mCurrentWashingProgram = currentProgram;
	}

	@Override
	public Program getCurrentWashingProgram() {
		return mCurrentWashingProgram;
	}

	@Override
	public void setCurrentWashingProgramDownRoller(Program currentProgram) {
		mCurrentWashingProgramDownRoller = currentProgram;
	}

	@Override
	public Program getCurrentWashingProgramDownRoller() {
		return mCurrentWashingProgramDownRoller;
	}

	@Override
	public void resetCurrentProgram(String calculateId) {
	}

	/**
	 * Requires a current program: mCurrentProgram is dereferenced here without a null check, and
	 * the same holds for the operate lookup below.
	 */
	@Override
	public Attach getAttachByIdFromCurrentProgram(String id) {
		return mCurrentProgram.getAttachById(id);
	}

	@Override
	public Operate getOperateByIdFromCurrentProgram(String id) {
		return mCurrentProgram.getOperateById(id);
	}

	@Override
	public Program getProgramById(String id) {
		return null;
	}

	/**
	 * Only the fields below are reset; wash statuses, drum flags, MAC addresses, the controller
	 * and the online and power flags keep their values.
	 */
	@Override
	public void clearData() {
		if (allDevices != null) {
			allDevices.clear();
		}
		mIsAppRunning = false;
		mCurrentDevice = null;

		mCurrentProgram = null;
		mCurrentProgramDownRoller = null;
		mMainActivity = null;
		if (mCurrentAllPrgrams != null) {
			mCurrentAllPrgrams.clear();
			mCurrentAllPrgrams = null;
		}
		needShieldSDKAfterPowerOff = false;
	}

	@Override
	public Program getProgramBySortIndex(int sortIndex, boolean isUp) {
		// Returns null when the programs have not been loaded or the list is empty.
		if (mCurrentAllPrgrams == null || mCurrentAllPrgrams.size() <= 0) {
			return null;
		}

		// 上筒程序 isDownRoller() 为 false，下筒程序为 true
		for (Program program : mCurrentAllPrgrams) {
			// Picks the first program in list order that has the given sort index and is on the
			// requested drum. For example, sortIndex 3 with isUp true matches a program whose sort
			// index is 3 and whose isDownRoller() is false.
			if (program.getSortIndex() == sortIndex && isUp != program.isDownRoller()) {
				return program;
			}
		}
		return null;
	}

	@Override
	public WashStatus getWashStatus() {
		// The argument-free status accessors act on the upper drum.
		return getWashStatus(true);
	}

	@Override
	public WashStatus getWashStatus(boolean isUp) {
		return (isUp ? mWashStatus : mWashStatusDown);
	}

	@Override
	public void setWashStatus(WashStatus washStatus) {
		setWashStatus(true, washStatus);
	}

	@Override
	public void setWashStatus(boolean isUp, WashStatus washStatus) {
		if (isUp) {
			this.mWashStatus = washStatus;
		} else {
			this.mWashStatusDown = washStatus;
		}
	}

	@Override
	public void setCurrentuSDKDeviceDevice(uSDKDevice uSDKDeviceDevice) {
		this.currentuSDKDeviceDevice = uSDKDeviceDevice;
	}

	@Override
	public uSDKDevice getCurrentuSDKDevice() {
		return currentuSDKDeviceDevice;
	}

	@Override
	public boolean isPowerOn() {
		return isPowerOn;
	}

	@Override
	public void setPowerOnStatus(boolean isPowerOn) {
		this.isPowerOn = isPowerOn;
	}

	@Override
	public void setStartPauseSDKStatus(boolean isSDKStart) {
		this.isSDKStart = isSDKStart;
	}

	@Override
	public void setStartPauseSDKStatusDownRoller(boolean isStarting) {
		this.isSDKStartDownRoller = isStarting;
	}

	@Override
	public boolean isSDKStarting() {
		return isSDKStart;
	}

	@Override
	public boolean isSDKStartingDownRoller() {
		return isSDKStartDownRoller;
	}

	@Override
	public void setWashProcessStartingFromUser(boolean isFromUser) {
		this.isInWasingProcessFromUser = isFromUser;
	}

	@Override
	public void setWashProcessStartingFromUserDownRoller(boolean isFromUser) {
		this.isInWasingProcessFromUserDownRoller = isFromUser;
	}

	@Override
	public boolean isInWasingProcessFromUser() {
		return isInWasingProcessFromUser;

	}

	@Override
	public boolean isInWasingProcessFromUserDownRoller() {
		return isInWasingProcessFromUserDownRoller;
	}

	@Override
	public boolean isBackWasingProcessFromUser() {
		return isBackWasingProcessFromUser;
	}

	@Override
	public boolean isBackWasingProcessFromUserDownRoller() {
		return isBackWasingProcessFromUserDownRoller;
	}

	@Override
	public void setBackWasingProcessFromUser(boolean backWasing) {
		this.isBackWasingProcessFromUser = backWasing;
	}

	@Override
	public void setBackWasingProcessFromUserDownRoller(boolean backWasing) {
		this.isBackWasingProcessFromUserDownRoller = backWasing;
	}

	@Override
	public void setWashProcessStartingFromSDK(boolean isFromSDK) {
		this.isInWasingProcessFromSDK = isFromSDK;
	}

	@Override
	public void setStartingFromSDKDownRoller(boolean isFromSDK) {
		this.isInWasingProcessFromSDKDownRoller = isFromSDK;
	}

	@Override
	public boolean isInWasingProcessFromSDK() {
		return isInWasingProcessFromSDK;
	}

	@Override
	public boolean isInWasingProcessFromSDKDownRoller() {
		return isInWasingProcessFromSDKDownRoller;
	}

	@Override
	public Program getProgramByIdFromDB(DeviceInfos currentDevice, String programId) {
		return dbHelper.getProgramByIdFromDB(currentDevice, programId);
	}

	@Override
	public boolean getDryOperateEnable(String typeId, String programID) {
		return dbHelper.getDryOperateEnable(typeId, programID);
	}

	@Override
	public boolean needShieldSDKWithIn5SAfterPowerOff() {
		return needShieldSDKAfterPowerOff;
	}

	@Override
	public void setShieldSDKWithIn5SAfterPowerOff(boolean needShieldSDK) {
		this.needShieldSDKAfterPowerOff = needShieldSDK;
		if (needShieldSDK) {
			// Dropping any pending timeout first restarts the window: calls at 0 s and 3 s leave
			// the flag raised until 8 s rather than 5 s.
			shieldHandler.removeMessages(SHIELDSDK);
			shieldHandler.sendMessageDelayed(shieldHandler.obtainMessage(SHIELDSDK), 5000);
		}
	}

	@Override
	public String getProgramIdByCmdID(String CmdID, WashDeviceType washDeviceType) {
		// Scans every ProgramType constant and returns the id of the first one whose cmdId and
		// device type both match; returns null when none matches, including when CmdID is null.
		for (ProgramType item : ProgramType.values()) {
			if (item.cmdId.equals(CmdID) && item.deviceType == washDeviceType) {
				return item.getId();
			}
		}
		return null;
	}

	@Override
	public void setInWashRunningPage(boolean isInWashMainPage) {
		this.isInWashRunningPage = isInWashMainPage;
	}

	@Override
	public void setInWashRunningPageDownRoller(boolean isInWashMainPage) {
		this.isInWashRunningPageDownRoller = isInWashMainPage;
	}

	@Override
	public boolean isInWashRunningPage() {
		return isInWashRunningPage;
	}

	@Override
	public boolean isInWashRunningPageDownRoller() {
		return isInWashRunningPageDownRoller;
	}

	@Override
	public void setNeedSyncToRunningPage(boolean needSync) {
		this.needSyncToRunningPage = needSync;
	}

	@Override
	public void setNeedSyncToRunningPageDownRoller(boolean needSync) {
		this.needSyncToRunningPageDownRoller = needSync;
	}

	@Override
	public boolean needSyncToRunningPage() {
		return needSyncToRunningPage;
	}

	@Override
	public boolean needSyncToRunningPageDownRoller() {
		return needSyncToRunningPageDownRoller;
	}

	@Override
	public void setNeedQuerySDKInfoFromMachine(boolean needQuery) {
		this.needQuerySDKInfoFromMachine = needQuery;
	}

	@Override
	public boolean needQuerySDKInfoFromMachine() {
		return needQuerySDKInfoFromMachine;
	}

	@Override
	public ArrayList<DeviceInfos> getAllDevices() {
		return allDevices;
	}

	@Override
	public void setDevices(ArrayList<DeviceInfos> newDevices) {
		// Removes null entries from the caller's own list, and also uncertified devices when a
		// controller is set. Any exception is printed and swallowed, which can leave the list only
		// partly filtered before it is stored.
		try {
			log.i("===XXX===setDevices===" + newDevices);
			log.writeLog("Set binded devices size : "
					+ (newDevices != null ? newDevices.size() : 0));
			if (newDevices != null && newDevices.size() > 0) {
				for (Iterator<DeviceInfos> iterator = newDevices.iterator(); iterator.hasNext();) {
					DeviceInfos inf = iterator.next();
					if (inf != null) {
						log.i("===XXX===setDevices=mac=" + inf.getMac() + "=name="
								+ inf.getDeviceName());
						if (mUsdkDeviceCtrler != null) {
							WashDeviceType washDeviceByTypeID = mUsdkDeviceCtrler.getWashDeviceByTypeID(inf
									.getDeviceId());
							if (!UsdkDeviceCtrler.isCertifiedDevice(washDeviceByTypeID)) {
								log.i(
										"===XXX===setDevices==发现未知设备=!!!=mac="
												+ inf.getMac() + "=name=" + inf.getDeviceName());
								iterator.remove();
							}
						}
					} else {
						iterator.remove();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (mUsdkDeviceCtrler != null) {
			// The listener receives allDevices while it still holds the previous contents, so it
			// can compare old and new. That same object is then cleared and refilled below, so any
			// reference the listener keeps will change.
			mUsdkDeviceCtrler.getDeviceListChangedListener().onCurrentDeviceListChanged(
					allDevices, newDevices);
		}
		if (allDevices == null) {
			allDevices = new ArrayList<DeviceInfos>();
		}
		// The static list and allDevices end with the same contents; both end empty when
		// newDevices is null.
		SearchDevicesManager.ALL_DEVICES.clear();
		allDevices.clear();
		if (newDevices != null) {
			allDevices.addAll(newDevices);
			SearchDevicesManager.ALL_DEVICES.addAll(newDevices);
		}
	}

	@Override
	public boolean hasBindDevices() {
		// An empty or missing list also marks the current device offline as a side effect, which
		// getDeviceCoverType relies on.
		if (allDevices == null || (allDevices != null && allDevices.size() <= 0)) {
			setCurrentDeviceOnlineStatus(false);
			return false;
		}
		return allDevices != null && allDevices.size() > 0;
	}

	@Override
	public boolean isDeviceOnline() {
		log.i("===XXX===checkCurrentDeviceIsOnline===获取在线状态===" + isCurrentDeviceOnline);
		return isCurrentDeviceOnline;
	}

	@Override
	public void setCurrentDeviceOnlineStatus(boolean isOnline) {
		this.isCurrentDeviceOnline = isOnline;
	}

	@Override
	public DeviceCoverStatus getDeviceCoverType() {
		// Traced cases: online, powered off and bound gives HAS_DEVICE_POWER_OFF. Online and
		// powered on stays HAS_DEVICE_STANDBY, because the && short-circuits and hasBindDevices is
		// not called. Online, powered off with no devices: hasBindDevices marks the device
		// offline, so the second check yields NO_DEVICE_NOT_AVAILABLE. Offline and bound gives
		// HAS_DEVICE_NOT_AVAILABLE. Offline and unbound gives NO_DEVICE_NOT_AVAILABLE.
		// isDeviceOnline logs on every call.
		DeviceCoverStatus deviceCoverStatus = DeviceCoverStatus.HAS_DEVICE_STANDBY;

		if (isDeviceOnline()) {
			if (!isPowerOn() && hasBindDevices()) {
				deviceCoverStatus = DeviceCoverStatus.HAS_DEVICE_POWER_OFF;
			}
		}

		if (!isDeviceOnline()) {
			if (!hasBindDevices()) {
				deviceCoverStatus = DeviceCoverStatus.NO_DEVICE_NOT_AVAILABLE;
			}
		}

		if (!isDeviceOnline()) {
			if (hasBindDevices()) {
				deviceCoverStatus = DeviceCoverStatus.HAS_DEVICE_NOT_AVAILABLE;
			}
		}

		return deviceCoverStatus;
	}

	@Override
	public void setPowerOnOffUIStatus(OnOffUI onOffUI) {
		mOnOffUI = onOffUI;
	}

	@Override
	public OnOffUI getPowerOnOffUIStatus() {
		return mOnOffUI;
	}

	@Override
	public void setMainActivity(MainActivity mainActivity) {
		this.mMainActivity = mainActivity;
	}

	@Override
	public MainActivity getMainActivity() {
		return mMainActivity;
	}

	@Override
	public void setDeviceManagerSelectedDevice(DeviceInfos detailDevice) {
		this.mDeviceManagerSelectedDevice = detailDevice;
	}

	@Override
	public DeviceInfos getDeviceManagerSelectedDevice() {
		return mDeviceManagerSelectedDevice;
	}

	@Override
	public void setDeviceListChangedStatus(DeviceListChangedStatus deviceChangedStatus) {
		this.mDeviceChangedStatus = deviceChangedStatus;
	}

	@Override
	public DeviceListChangedStatus getDeviceListChangedStatus() {
		return mDeviceChangedStatus;
	}

	@Override
	public void setUsdkDeviceCtrler(UsdkDeviceCtrler usdkDeviceCtrler) {
		this.mUsdkDeviceCtrler = usdkDeviceCtrler;
	}

	@Override
	public void setPushDevice(uSDKDevice sdkDevice) {
		this.pushSdkDevice = sdkDevice;
	}

	@Override
	public uSDKDevice getPushDevice() {
		return pushSdkDevice;
	}

	@Override
	public String getWashingDeviceMac() {
		return mWashDeviceMac;
	}

	@Override
	public String getWashingDeviceMacDownRoller() {
		return mWashDeviceMacDownRoller;
	}

	@Override
	public void setWashingDeviceMac(String mac) {
		this.mWashDeviceMac = mac;
	}

	@Override
	public void setWashingDeviceMacDownRoller(String mac) {
		this.mWashDeviceMacDownRoller = mac;
	}

	@Override
	public void resetProgramsByDevice(DeviceInfos device) {
		// Nulling the cache first makes getAllProgramsByDevice skip the clear branch, so lists
		// returned earlier keep their contents.
		mCurrentAllPrgrams = null;
		getAllProgramsByDevice(device);
	}

	@Override
	public void setAppRunning(boolean isRunning) {
		mIsAppRunning = isRunning;
	}

	@Override
	public boolean isAppRunning() {
		return mIsAppRunning;
	}

	@Override
	public int getDryTimeByDryId(String programId, String dryId) {
		return dbHelper.getDryTimeByDryId(programId, dryId);
	}

	@Override
	public int getNetWashTime(String washDeviceType, String netWashId) {
		// washDeviceType must be non-null. Every type other than this one string gets 0 without a
		// database query.
		if (washDeviceType.equals("casarte_7")) {
			return dbHelper.getNetWashTimeById(netWashId);
		}
		return 0;
	}

	@Override
	public String getWashAutoTimeByType(String deviceId, String programId, String timeType) {
		return dbHelper.getWashAutoTimeByType(deviceId, programId, timeType);
	}

	@Override
	public void setShieldSDKWithInTimeAfterOnOff(boolean needShieldSDK, long time) {
		this.needShieldSDKAfterPowerOff = needShieldSDK;
		// SHEILD_SDK_TIME is not declared in this class, so it comes from WashDataMgr. The delay
		// is stored even when needShieldSDK is false, but in that case no timeout is scheduled or
		// cancelled.
		this.SHEILD_SDK_TIME = time;
		if (needShieldSDK) {
			shieldHandler.removeMessages(SHIELDSDK);
			shieldHandler.sendMessageDelayed(shieldHandler.obtainMessage(SHIELDSDK), SHEILD_SDK_TIME);
		}
	}

	@Override
	public List<Program> getProgramsByDeviceRoller(DeviceInfos device, boolean isUP) {
		return dbHelper.getProgramsByDeviceRoller(device, isUP);
	}

	@Override
	public int getWashHeatTimeByTempShift(String temp, String shift, String deviceType, String rollerType) {
		return dbHelper.getWashHeatTimeByTempShift(temp, shift, deviceType, rollerType);
	}

	@Override
	public int getDryingTimeBySpeed(String speed, String programId, String deviceType, String rollerType) {
		return dbHelper.getDryingTimeBySpeed(speed, programId, deviceType, rollerType);
	}

	@Override
	public int getSuperCleanTime(String deviceType, String programId, String temperature) {
		return dbHelper.getSuperCleanTime(deviceType, programId, temperature);
	}

	// 屏蔽时间到后取消对 SDK 上报的屏蔽
	private Handler shieldHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHIELDSDK:
					setShieldSDKWithIn5SAfterPowerOff(false);
					break;

				default:
					break;
			}
		}
	};

	/**
	 * Returns the flag stored by setCurrentDeviceMode, which is false until that setter is called.
	 */
	@Override
	public boolean getCurrentDeviceMode() {
		return mIsIntellientMode;
	}

	@Override
	public void setCurrentDeviceMode(boolean isIntellientMode) {
		this.mIsIntellientMode = isIntellientMode;
	}
}
