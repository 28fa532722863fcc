/*
 * Wraps the vendor device SDK for the washer app: it starts and stops the SDK, subscribes to its
 * notifications, lists and filters washing-machine devices, searches for devices in normal and AP
 * mode, logs in remotely, and pushes home Wi-Fi settings to a device reached over its own hotspot.
 * One lazily created singleton holds the SDK singletons, the current status, an interrupt flag and
 * the last device config. Start and stop run in order on one single-thread executor, while search,
 * login and Wi-Fi configuration run in order on a second one. Each async method reports through
 * its listener from that executor thread. A successful start, or any remote login attempt,
 * registers the device-list bridge, so SDK list changes reach onDeviceListChanged and then the app
 * listener and DeviceManager.
 */
package com.galdarix.uhome.wash.usdk;

import android.bluetooth.BluetoothClass;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigModeConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.usdk.api.uSDKLogLevelConst;
import com.galdarix.uhome.usdk.api.uSDKManager;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.wash.activity.listener.OnAPModeDeviceSearchListener;
import com.galdarix.uhome.wash.activity.listener.OnBindApToDeviceListener;
import com.galdarix.uhome.wash.activity.listener.OnConnectDeviceAtAPModeListener;
import com.galdarix.uhome.wash.activity.listener.OnDeviceListChangedListener;
import com.galdarix.uhome.wash.activity.listener.OnDeviceLoginListener;
import com.galdarix.uhome.wash.activity.listener.OnDeviceSearchListener;
import com.galdarix.uhome.wash.activity.listener.OnRemoteLoginListener;
import com.galdarix.uhome.wash.activity.listener.OnStartSdkListener;
import com.galdarix.uhome.wash.activity.listener.OnStopSdkListener;
import com.galdarix.uhome.wash.activity.listener.WiFiRefreshListener;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.httptask.WifiConnectListener;
import com.galdarix.uhome.wash.httptask.WifiConnectThread;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerConfig;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.WifiManagerUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * USDK操作辅助类
 *
 */
public class USDKHelper {

	/**
	 * Tag used by the device-list-change log line.
	 */
	private static final String TAG = USDKHelper.class.getSimpleName();

	/**
	 * Built on the first getInstance call and reused after that; later calls only swap in the new
	 * context.
	 */
	private static USDKHelper uSDKHelperInstance = null;

	/**
	 * SDK的启动和停止最多尝试3次
	 */
	private static final int SDK_START_RETRY_TIMES = 3;

	/**
	 * Number of stop attempts in stopSDKSync; the loop ends early on the first RET_USDK_OK.
	 */
	private static final int SDK_STOP_RETRY_TIMES = 3;

	/**
	 * 设备搜索至多尝试3次
	 */
	private static final int DEVICE_SEARCH_RETRY_TIMES = 3;

	/**
	 * ap模式设备搜索至多尝试10次
	 */
	private static final int DEVICE_AP_SEARCH_RETRY_TIMES = 10;

	/**
	 * 断开连接后，连接wifi的查找时间，1分钟
	 */
	private static final int APDEVICE_RETRY_TIME = 30;

	/**
	 * 远程登录尝试次数
	 */
	private static final int REMOTE_LOGIN_RETRY_TIMES = 3;

	/**
	 * Shared between calls: bindApToConnectedDeviceAtAPMode writes it on the task thread and its
	 * Wi-Fi callback reads it later, so a second bind call replaces the value the first one's
	 * callback sees.
	 */
	private uSDKDeviceConfigInfo configInfo;
	
	/**
	 * Replaced on every getInstance call, so startSDKSync, getAllBindDevicesMac and the AP-mode
	 * search use whichever context was passed last.
	 */
	private Context mContext;

	/**
	 * Preference操作辅助类
	 */
	private SharePreferenceUtil mPreferenceUtil;

	/**
	 * Null until setOnDeviceListChangedListener is called; while it is null, onDeviceListChanged
	 * still updates DeviceManager subscriptions.
	 */
	private OnDeviceListChangedListener mOnDeviceListChangedListener = null;

	/**
	 * 当前操作是否被用户停止了
	 */
	private volatile boolean isInterruptCurrentTask = false;

	/**
	 * 监听USDK 设备更新回调
	 */
	private final OnUSDKDeviceListChangedListener mUsdkDeviceListChangedListener = new OnUSDKDeviceListChangedListener() {

		// USDKHandler calls this bridge after setDeviceListChangeHandler registers it, which
		// routes SDK list-change events into onDeviceListChanged.
		@Override
		public void onUSDKDeviceListChanged() {
			onDeviceListChanged();
		}
	};

	/**
	 * 当前USDK启动状态，默认未启动
	 */
	private USDKStatus mStatus = USDKStatus.NOT_START;

	/**
	 * jar包单例
	 */
	private uSDKManager mUsdkManager;

	/**
	 * Source of every device list and config call below; getuSDKDeviceFromuSDKManager fetches it
	 * again if it is null.
	 */
	private uSDKDeviceManager mDeviceManager;

	/**
	 * 启动线程池，SDK的启动将在单独的线程中进行
	 */
	private ExecutorService mSDKStartStopExecutor;

	/**
	 * SDK任务线程池，SDK的设备搜索、设备登录等将在单独的线程中进行
	 */
	private ExecutorService mSDKTaskExecutor;

	/**
	 * data database access object
	 */
	private WashDataMgr mDataMgr;

	/**
	 * Inside this class NOT_START is the initial value and is set again by stopSDKSync,
	 * START_SUCCESS or START_FAIL is set by startSDKSync, and STARTING is only reached through
	 * setmStatus.
	 */
	public enum USDKStatus {
		NOT_START, STARTING, START_SUCCESS, START_FAIL
	}

	public USDKStatus getmStatus() {
		return mStatus;
	}

	/**
	 * Lets callers overwrite the state, for example resetting it to NOT_START so the next
	 * startSDKSync tries again rather than returning early.
	 */
	public void setmStatus(USDKStatus mStatus) {
		this.mStatus = mStatus;
	}

	/**
	 * With two single-thread executors, a long task such as the 30 second wait in searchDevices
	 * delays every later search, login or config task, but not a queued start or stop.
	 */
	private USDKHelper() {
		mUsdkManager = uSDKManager.getSingleInstance();
		mDeviceManager = uSDKDeviceManager.getSingleInstance();
		mSDKStartStopExecutor = Executors.newSingleThreadExecutor();
		mSDKTaskExecutor = Executors.newSingleThreadExecutor();
	}

	/**
	 * 获取单例
	 * @param context
	 * @return
	 */
	public static USDKHelper getInstance(Context context) {
		// The data manager is created from the context of the first call only and is not replaced
		// afterwards.
		if (null == uSDKHelperInstance) {
			uSDKHelperInstance = new USDKHelper();
			uSDKHelperInstance.mDataMgr = WashDataMgrFactory.getWashDataMgr(context);
		}
		// Happens on every call, unlike the data manager and preference helper, which keep their
		// first context.
		uSDKHelperInstance.mContext = context;
		// Built once from the first non-null check, so later contexts are not used for
		// preferences.
		if (null == uSDKHelperInstance.mPreferenceUtil) {
			uSDKHelperInstance.mPreferenceUtil = new SharePreferenceUtil(
					context);
		}
		return uSDKHelperInstance;
	}

	/**
	 * 异步进行启动USDK的SDK，启动完成通过回调接口通知
	 * @param listener
	 */
	public void startSDK(final OnStartSdkListener listener) {
		
		// Runs on the start/stop executor, so start and stop requests take effect in the order
		// they were submitted.
		mSDKStartStopExecutor.execute(new Runnable() {

			@Override
			public void run() {
				
				log.i("======wash===test===USDKHelper=状态=="+mStatus);
				
				// Null when the SDK is already started or marked STARTING; the listener then
				// receives null rather than an error code.
				uSDKErrorConst result = startSDKSync();
				if (null != listener) {
					listener.onStartSdkFinished(result);
				}

			}
		});

	}

	/**
	 * 同步启动SDK
	 * @return
	 */
	public uSDKErrorConst startSDKSync() {
		log.i("======wash===test===USDKHelper=启动Usdk");
		// Guards against a second start: with START_SUCCESS or STARTING no SDK call is made and
		// the method returns null.
		if (mStatus == USDKStatus.START_SUCCESS
				|| mStatus == USDKStatus.STARTING) {
			return null;
		}
		uSDKErrorConst result = null;
		// Up to SDK_START_RETRY_TIMES attempts with no delay between them; for example fail, then
		// OK, makes two calls and leaves the loop.
		for (int i = 0; i < SDK_START_RETRY_TIMES; i++) {

			log.i("======wash===test===USDKHelper=启动Usdk=="+i);
			
			// Passes the application context, not the last context handed to getInstance.
			result = mUsdkManager.startSDK(mContext.getApplicationContext());
			if (uSDKErrorConst.RET_USDK_OK == result) {
				break;
			}
		}

		// Checks only the last attempt's result, which is OK exactly when some attempt succeeded
		// because the loop breaks on success.
		if (uSDKErrorConst.RET_USDK_OK == result) {
			
			
			log.i("======wash===test===USDKHelper=启动Usdk==OK==");
			
			mStatus = USDKStatus.START_SUCCESS;
			// SDK logging is set to USDK_LOG_NONE right after a successful start.
			uSDKLogLevelConst loglevel = uSDKLogLevelConst.USDK_LOG_NONE;
			mUsdkManager.initLog(loglevel, true);
			// 向jar包注册监听事件
			setDeviceListChangeHandler();
		}else {
			// Any non-OK result, including null from the SDK, marks the start as failed, so the
			// next startSDKSync call tries again.
			mStatus = USDKStatus.START_FAIL;
		}
		return result;

	}

	/**
	 * 向jar包注册监听事件
	 */
	private void setDeviceListChangeHandler() {
		// The bridge listener is registered before the subscriptions so that events the handler
		// receives already have a listener to call.
		USDKHandler.getInstance().registerUSDKDeviceListChangedListener(
				mUsdkDeviceListChangedListener);

		// One Handler from USDKHandler receives the list-change, SDK, business and per-device
		// notifications subscribed below.
		Handler handler = USDKHandler.getInstance().getHandler();
		// 注册监听，增加设备改变时的回调
		uSDKNotificationCenter.defaultCenter().subscribeDeviceListChanged(
				handler, uSDKDeviceTypeConst.ALL_TYPE);
		// These subscriptions are repeated on each call; remoteLoginSDK calls this method on every
		// run as well as startSDKSync on success.
		uSDKNotificationCenter.defaultCenter().subscribeSDKMessage(handler);
		uSDKNotificationCenter.defaultCenter().subscribeBusissnessMessage(
				handler);
		// 订阅本地绑定的所有设备
		uSDKNotificationCenter.defaultCenter().subscribeDevice(handler,
				getAllBindDevicesMac());
	}

	/**
	 * Collects the MACs of the devices stored in the database for the user name held in
	 * preferences; returns an empty list when there are none and null only if an exception occurs.
	 */
	private List<String> getAllBindDevicesMac() {
		try {
			// A new DAO and a new preference helper are built on each call, both from the current
			// mContext.
			DeviceDao deviceDao = new DeviceDao(mContext);
			List<DeviceInfos> checkDevices = deviceDao
					.getDevicesFromDatabase(new SharePreferenceUtil(mContext)
							.getUserName());
			List<String> listAppDevices = new ArrayList<String>();
			// A null or empty database result gives an empty list, so subscribeDevice gets no MACs
			// rather than null.
			if (checkDevices != null && checkDevices.size() > 0) {
				for (DeviceInfos deviceInfos : checkDevices) {
					listAppDevices.add(deviceInfos.getMac());
				}
			}
			log.i("===XXX===getAllBindDevicesMac===监听绑定设备mac=="
					+ listAppDevices);
			return listAppDevices;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only through the catch block, so subscribeDevice then receives null.
		return null;
	}

	/**
	 * 监听设备列表改变
	 */
	public void onDeviceListChanged() {

		// Runs on whatever thread delivers the event or calls it; any exception is printed and
		// swallowed, so one bad refresh doesn't stop later notifications.
		try {
			// 1、获取当前sdk中的所有设备
			List<uSDKDevice> newDevices = getDevices(true, null);
			// The listener gets only the washer-type devices that getDevices returns, never the
			// raw SDK list.
			if (mOnDeviceListChangedListener != null) {
				mOnDeviceListChangedListener.onDeviceListChanged(newDevices);
			}
			// 2、获取数据库中的所有设备
			if (mDataMgr != null) {
				// DeviceManager compares the SDK's current washers with the locally stored devices
				// and subscribes accordingly; this step is skipped if getInstance never set
				// mDataMgr.
				List<DeviceInfos> localDevices = mDataMgr.getAllDevices();
				log.i(TAG, "===onDeviceListChanged=newDevices=" + newDevices);
				DeviceManager.getInstance().subscribeDeviceDevices(newDevices,
						localDevices);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回由SDK负责管理的洗衣机设备
	 * @param onlyOnline
	 *            未使用
	 * @param filter
	 *            未使用
	 * @return
	 */
	public List<uSDKDevice> getDevices(boolean onlyOnline,
			DeviceSearchFilter filter) {
		// Both parameters are ignored; the result is always a new list, empty when the SDK has no
		// devices, and never null.
		List<uSDKDevice> filteredDevices = new ArrayList<uSDKDevice>();
		List<uSDKDevice> oriDevices = mDeviceManager.getDeviceList();
		if (null != oriDevices && oriDevices.size() > 0) {

			for (uSDKDevice device : oriDevices) {
				uSDKDeviceTypeConst type = device.getType();
				// Keeps drum and pulsator washers only, whatever their online status.
				if (uSDKDeviceTypeConst.DRUM_WASHING_MACHINE == type
						|| uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE == type) {
					filteredDevices.add(device);
				}
			}
			return filteredDevices;
		} else {
			return filteredDevices;
		}

	}

	/**
	 * 异步停止SDK，结果回调通知
	 * @param listener
	 */
	public void stopSDK(final OnStopSdkListener listener) {
		// Queued on the same executor as startSDK, so a stop submitted after a start waits until
		// that start finishes.
		log.i("========stopSDK===SDK====");
		mSDKStartStopExecutor.execute(new Runnable() {

			@Override
			public void run() {
				uSDKErrorConst result = stopSDKSync();
				if (null != listener) {
					listener.onStopSdkFinished(result);
				}
			}
		});
	}

	/**
	 * 同步停止SDK
	 * @return
	 */
	public uSDKErrorConst stopSDKSync() {
		log.i("===USDKHelper==stopSDKSync======");
		// The status is reset before the stop attempts, so even when every stop call fails the
		// helper reads NOT_START and the next startSDKSync makes real start calls.
		mStatus = USDKStatus.NOT_START;

		/**
		 * 解注册jar中的所有消息
		 */
		uSDKNotificationCenter.defaultCenter().unSubscribeSDKMessage();
		// 注销设备改变时的回调
		uSDKNotificationCenter.defaultCenter().unSubscribeDeviceListChanged();
		// The SDK, list-change and business subscriptions are dropped before stopping; the
		// per-device subscription made in setDeviceListChangeHandler is not touched here.
		uSDKNotificationCenter.defaultCenter().unSubscribeBusissnessMessage();

		uSDKErrorConst result = null;
		// Up to SDK_STOP_RETRY_TIMES attempts; the return value is the last attempt's result.
		for (int i = 0; i < SDK_STOP_RETRY_TIMES; i++) {
			result = mUsdkManager.stopSDK();
			if (uSDKErrorConst.RET_USDK_OK == result) {
				break;
			}
		}
		return result;

	}

	/**
	 * 获取jar包单例中存储的设备
	 * @return
	 */
	public List<uSDKDevice> getuSDKDeviceFromuSDKManager() {
		// Fetches the device manager again if it is null, so this method doesn't depend on the
		// constructor having run normally.
		if (null == mDeviceManager) {
			mDeviceManager = uSDKDeviceManager.getSingleInstance();
		}
		return mDeviceManager.getDeviceList();
	}

	/**
	 * Returns washers that isDeviceOnLine accepts; unlike getDevices it returns null, not an empty
	 * list, when the SDK list is empty or nothing matches.
	 */
	public List<uSDKDevice> getWashMachineuSDKDevice() {
		List<uSDKDevice> deviceList = getuSDKDeviceFromuSDKManager();
		if (deviceList != null && deviceList.size() > 0) {
			List<uSDKDevice> list = new ArrayList<uSDKDevice>();
			for (uSDKDevice device : deviceList) {
				if (isWashMachine(device) && isDeviceOnLine(device)) {
					list.add(device);
				}
			}
			if (list.size() > 0) {
				return list;
			}
		}
		return null;
	}

	/**
	 * Null-safe: a null device is simply not a washer.
	 */
	public static boolean isWashMachine(uSDKDevice device) {
		if (device != null) {
			if ((uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE == device
					.getType())
					|| (uSDKDeviceTypeConst.DRUM_WASHING_MACHINE == device
							.getType())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 中断当前后台任务
	 */
	public void interruptCurrentTask() {
		// The flag is volatile so task threads see it; each task resets it to false when it
		// starts, so it only affects a task already running.
		isInterruptCurrentTask = true;
	}

	/**
	 * 在AP模式下搜索设备
	 * @param types
	 *            要搜索的设备类型
	 * @param deviceInfos
	 *            要查找的设备信息
	 * @param listener
	 *            搜索回调
	 */
	public void searAPDeviceInfo(final uSDKDeviceTypeConst[] types,
			final DeviceInfos deviceInfos, final OnDeviceSearchListener listener) {
		// Polls the SDK list up to 30 times, 2 seconds apart (about 60 seconds), for a device of
		// one of the given types whose MAC equals deviceInfos.getMac() and whose status is ONLINE
		// or READY.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {
				uSDKDevice device = null;
				List<uSDKDevice> searchResult = null;
				// Built from the given array, so types must not be null; an empty array matches no
				// device.
				Set<uSDKDeviceTypeConst> typeSet = new HashSet<uSDKDeviceTypeConst>(
						Arrays.asList(types));
				isInterruptCurrentTask = false;
				for (int i = 0; i < 30; i++) {
					// 获取设备
					try {
						// The SDK list is fetched again on each pass because devices appear as
						// they come online.
						searchResult = mDeviceManager.getDeviceList();

						if (searchResult != null && searchResult.size() > 0) {

							for (uSDKDevice devi : searchResult) {

								log.writeLog("dev mac=" + devi.getDeviceMac()
										+ " dev status" + devi.getStatus());

								// If several entries match, the last one in the list wins because
								// the loop keeps overwriting device.
								if (typeSet.contains(devi.getType())) {
									if (devi.getDeviceMac().equals(
											deviceInfos.getMac())) {
										if ((devi.getStatus() == uSDKDeviceStatusConst.STATUS_ONLINE)
												|| (devi.getStatus() == uSDKDeviceStatusConst.STATUS_READY)) {
											device = devi;
										}
									}
								}
							}
						}
						// The fetched list is emptied and reused as the result, so on success the
						// listener receives a list that holds only the matched device.
						searchResult.clear();
						log.writeLog("第" + i + "次扫描设备" + deviceInfos.getMac());
						if (device != null) {
							log.writeLog("得到设备 上线");
							searchResult.add(device);
							break;
						} else {
							// There is no sleep after a hit; for example a hit on the third pass
							// (i = 2) arrives after about 4 seconds of sleeping.
							Thread.sleep(2000);
						}

					} catch (Exception e) {
						// Exceptions from the list or the sleep are printed and the loop moves on
						// to the next pass.
						e.printStackTrace();
					}

				}

				if (null != listener) {
					// The interrupt flag is passed through as it stands; this loop doesn't stop on
					// it.
					listener.onSearchFinished(searchResult,
							isInterruptCurrentTask);
				}
			}
		});
	}

	/**
	 * 在非AP模式下搜索设备
	 * @param types
	 *            要搜索的设备类型
	 * @param filter
	 *            设备过滤条件
	 * @param need_sleep_30
	 *            搜索前是否先等待30秒
	 * @param needfilter
	 *            是否需要过滤：true 需要过滤 ; false 不需要过滤
	 * @param listener
	 *            搜索回调
	 */
	public void searchDevices(final uSDKDeviceTypeConst[] types,
			final DeviceSearchFilter filter, final boolean need_sleep_30,
			final boolean needfilter, final OnDeviceSearchListener listener) {
		// Optionally waits 30 seconds, then tries the synchronous search up to
		// DEVICE_SEARCH_RETRY_TIMES times, 1 second apart, and stops at the first non-empty result
		// or when interrupted.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {

				if (need_sleep_30) {
					try {
						Thread.sleep(30000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// The flag is reset after the optional 30 second wait, so an interrupt issued
				// during that wait is cleared.
				isInterruptCurrentTask = false;

				List<uSDKDevice> searchResult = null;
				for (int i = 0; i < DEVICE_SEARCH_RETRY_TIMES; i++) {
					try {
						// The synchronous overload returns a new list, possibly empty; an
						// exception leaves the previous pass's value in searchResult.
						searchResult = searchDevices(types, filter, needfilter);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (null != searchResult && searchResult.size() > 0) {
						break;
					}

					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					// Checked after the sleep, so an interrupt takes effect after at most one more
					// second.
					if (isInterruptCurrentTask) {
						break;
					}
				}

				if (null != listener) {
					listener.onSearchFinished(searchResult,
							isInterruptCurrentTask);
				}
			}
		});
	}

	/**
	 * 搜索设备
	 * @param types
	 *            类型
	 * @param filter
	 *            过滤pSDK过来的设备
	 * @param needfilter
	 *            是否需要过滤：true 需要过滤 ; false 不需要过滤
	 * @return
	 */
	public List<uSDKDevice> searchDevices(uSDKDeviceTypeConst[] types,
			DeviceSearchFilter filter, boolean needfilter) {
		// Keeps SDK devices whose type is in types; with needfilter it also requires ONLINE or
		// READY status; the result is a new list and is never null.
		List<uSDKDevice> deviceList = null;

		// Arrays.asList needs a non-null array; an empty array gives an empty set and the early
		// return below.
		Set<uSDKDeviceTypeConst> typeSet = new HashSet<uSDKDeviceTypeConst>(
				Arrays.asList(types));

		deviceList = new ArrayList<uSDKDevice>();

		// The SDK list is fetched here and again for the loop, so the two calls can see different
		// lists.
		if ((null == typeSet || typeSet.size() <= 0)
				|| null == mDeviceManager.getDeviceList()) {
			return deviceList;
		}
		for (uSDKDevice device : mDeviceManager.getDeviceList()) {

			log.writeLog("devices:" + device.getDeviceMac() + " status="
					+ device.getStatus());
			if (typeSet.contains(device.getType())) {
				if (needfilter) {
					if ((device.getStatus() == uSDKDeviceStatusConst.STATUS_ONLINE)
							|| (device.getStatus() == uSDKDeviceStatusConst.STATUS_READY)) {
						deviceList.add(device);
					}
				} else {
					deviceList.add(device);
				}
			}
		}

		return deviceList;
	}

	/**
	 * 搜索处于AP模式的所有设备
	 * @param type
	 *            设备类型
	 * @param listener
	 */
	public void searchDevicesAtAPMode(final uSDKDeviceTypeConst type,
			final OnAPModeDeviceSearchListener listener) {
		// Asks DeviceHelper for devices currently in AP mode up to DEVICE_AP_SEARCH_RETRY_TIMES
		// times, 500 ms apart (about 5 seconds in all), and stops at the first non-empty result or
		// on interrupt.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {
				isInterruptCurrentTask = false;

				List<DeviceInfos> searchResult = null;
				for (int i = 0; i < DEVICE_AP_SEARCH_RETRY_TIMES; i++) {

					log.writeLog("current time = " + i);

					try {
						// Uses mContext, the context from the most recent getInstance call.
						searchResult = DeviceHelper.getDevicesAtAPMode(
								mContext, type);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (null != searchResult && searchResult.size() > 0) {
						break;
					}

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					if (isInterruptCurrentTask) {
						break;
					}
				}

				if (null != listener) {
					listener.onSearchFinished(searchResult,
							isInterruptCurrentTask);
				}
			}
		});

	}

	/**
	 * 传入OnDeviceListChangedListener监听，监听设备列表改变
	 * @param listener
	 */
	public void setOnDeviceListChangedListener(
			final OnDeviceListChangedListener listener) {
		// Replaces any earlier listener; passing null stops the forwarding in onDeviceListChanged.
		mOnDeviceListChangedListener = listener;
	}

	/**
	 * 过滤设备，不是洗衣机的设备从列表中去除
	 * @param devices
	 * @return
	 */
	private List<uSDKDevice> getFilteredDevices(List<uSDKDevice> devices) {
		// Unlike getDevices, this takes each device's type from DeviceHelper.getTypeInEnum, and it
		// returns an empty list for null or empty input.
		List<uSDKDevice> newDevices = new ArrayList<uSDKDevice>();
		if (null != devices && devices.size() > 0) {
			uSDKDeviceTypeConst type = null;
			for (uSDKDevice device : devices) {
				type = DeviceHelper.getTypeInEnum(device);
				if ((type == uSDKDeviceTypeConst.DRUM_WASHING_MACHINE)
						|| (type == uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE)) {
					newDevices.add(device);
				}
			}
			return newDevices;
		} else {
			return newDevices;
		}
	}

	/**
	 * 登录一个设备
	 * @param device
	 * @param listener
	 */
	public void loginDevice(final uSDKDevice device,
			final OnDeviceLoginListener listener) {
		// Runs one login on the task executor and hands back both the result and the device it was
		// for.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {
				uSDKErrorConst commond_result = loginDevice(device);
				if (null != listener) {
					listener.onLoginOneDeviceFinished(commond_result, device);
				}
			}
		});
	}

	/**
	 * 登录所有设备
	 * @param devices
	 * @param listener
	 */
	public void loginDevices(final List<uSDKDevice> devices,
			final OnDeviceLoginListener listener) {
		// Logs in each device in turn on the task executor, sorting it into success or fails by
		// whether the result is RET_USDK_OK.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {

				isInterruptCurrentTask = false;

				List<uSDKDevice> success = new ArrayList<uSDKDevice>(); // 登录成功的设备
				List<uSDKDevice> fails = new ArrayList<uSDKDevice>(); // 登录失败的设备

				uSDKErrorConst commond_result;
				for (uSDKDevice device : devices) {
					commond_result = loginDevice(device);
					if (uSDKErrorConst.RET_USDK_OK == commond_result) {
						success.add(device);
					} else {
						fails.add(device);
					}

					// 被停止
					if (isInterruptCurrentTask) {
						break;
					}
				}

				// send back the result
				if (null != listener) {
					listener.onLoginDevicesFinished(success, fails);
				}
			}
		});
	}

	/**
	 * 供外界判断设备是否在线
	 * @param device
	 *            设备
	 * @return true 设备在线;false 设备不在线
	 */
	public static boolean isDeviceOnLine(uSDKDevice device) {
		// Only OFFLINE and UNAVAILABLE count as offline; READY and any other status count as
		// online; the device must not be null.
		uSDKDeviceStatusConst state = device.getStatus();
		if ((uSDKDeviceStatusConst.STATUS_OFFLINE == state)
				|| (uSDKDeviceStatusConst.STATUS_UNAVAILABLE == state)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 登录设备（当前不进行真实登录，始终返回null）
	 * @param device
	 * @return
	 */
	private uSDKErrorConst loginDevice(uSDKDevice device) {
		return null;
	}

	/**
	 * 远程登录到USDK
	 * @param listener
	 */
	public void remoteLoginSDK(final List<DeviceInfos> list_devices,
			final OnRemoteLoginListener listener) {

		log.i("===XXX===remoteUserLogin===");

		// Makes sure the SDK is started, picks the session, IP and port, retries the remote login,
		// and then registers the notification handlers whatever the outcome.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {

				// 1、判断SDK是否启动成功，没有启动的话启动SDK
				if (USDKStatus.START_SUCCESS != mStatus) {
					// startSDK queues on the other executor, so this thread only sleeps 5 seconds
					// and then continues without checking whether the start worked.
					startSDK(null);
					try {
						Thread.sleep(5000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

				isInterruptCurrentTask = false;

				uSDKErrorConst commond_result = null; // 远程注册结果

				// 2、已经启动SDK后，开始远程注册；
				String session = LoginInfo.getLoginInfo().accessToken; // session
																		// ID
				String ip = LoginInfo.getLoginInfo().ip; // sdk服务器地址

				// The port is turned into text, and "0" means unset, so it falls back to the
				// stored preference value, as the IP does when it is null or the text "null".
				String port = LoginInfo.getLoginInfo().port + "";
				if (null == ip || "null".equalsIgnoreCase(ip)) {
					ip = mPreferenceUtil.getIp();
				}
				
				if ("0".equals(port)) {
					port = mPreferenceUtil.getPort();
				}

				log.i("===XXX===remoteUserLogin==ip="
						+ ip + "=port=" + port);

				// If any of session, IP or port is empty, no login is tried and the listener
				// receives null.
				if (!TextUtils.isEmpty(session) && !TextUtils.isEmpty(ip)
						&& !TextUtils.isEmpty(port)) {

					List<uSDKDevice> list_usdk = new ArrayList<uSDKDevice>();
					if (null != list_devices) {
						// A null device list gives an empty list, so the remote login is still
						// tried with no devices.
						for (DeviceInfos temp : list_devices) {
							uSDKDevice temp_devices = DeviceHelper
									.getuSDKDeviceFromDeviceInfo(temp);
							list_usdk.add(temp_devices);
						}
					}

					// Up to REMOTE_LOGIN_RETRY_TIMES attempts with no delay; stops on RET_USDK_OK
					// or on interrupt, and commond_result keeps the last attempt's result.
					for (int i = 0; i < REMOTE_LOGIN_RETRY_TIMES; i++) {
						
						log.writeLog(" remoteUserLogin:ip = " + ip + ", port = "
								+ Integer.parseInt(port) +",devices counts = "  + list_usdk.size());
						
						commond_result = mDeviceManager.remoteUserLogin(session, ip,
								Integer.parseInt(port), list_usdk);

						log.writeLog("USDKHelper_LOG" + "remoteUserLogin result:" + commond_result.getValue());
					
						if (uSDKErrorConst.RET_USDK_OK == commond_result) {
							break;
						}

						// 被停止
						if (isInterruptCurrentTask) {
							break;
						}
					}
					log.d("USDKHelper_LOG", "remoteLoginSDK: " + commond_result.name() + "|" + commond_result.getValue());
				}
				// 增加设备改变时监听
				setDeviceListChangeHandler();

				// send back the result
				if (null != listener) {
					// Receives null when the login block was skipped; setDeviceListChangeHandler
					// has already run above, even after a failed login.
					listener.onRemoteLoginFinished(commond_result);
				}
			}
		});
	}

	/**
	 * 刷新wifi列表
	 * 
	 * @param listener
	 */
	public void refreshWifiList(final WiFiRefreshListener listener) {
		log.writeLog("刷新 wifilist");
		// Calls getDeviceConfigInfo up to 30 times back to back with no delay, stops at the first
		// non-null value, and passes null to the listener if every call returned null.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {

				// This local hides the configInfo field, so a refresh never changes what
				// bindApToConnectedDeviceAtAPMode stored.
				uSDKDeviceConfigInfo configInfo = null;
				for (int i = 0; i < 30; i++) {
					configInfo = getDeviceConfigInfo();
					log.writeLog(i + "次获取config info" + configInfo);
					if (configInfo == null) {

					} else {
						break;
					}
				}

				if (listener != null) {
					listener.getConfigInfo(configInfo);
				}
			}
		});
	}

	/**
	 * 连接到AP模式下的设备
	 * @param deviceInApMode
	 *            AP模式下设备信息
	 * @param listener
	 *            连接结果
	 */
	public void connectToDeviceAtAPMode(final Context context,
			final DeviceInfos deviceInApMode,
			final OnConnectDeviceAtAPModeListener listener) {
		// Finds the device's hotspot in the Wi-Fi scan by its AP-mode SSID, connects to it, then
		// polls for the device config and reports both results.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {

				// A null device ends the task without calling the listener at all.
				if (null != deviceInApMode) {
					WifiManagerUtil wifiManagerUtil = WifiManagerUtil
							.getInstance(context.getApplicationContext());

					ScanResult scanResult = wifiManagerUtil
							.getDeviceScanResult(deviceInApMode.mSSIDInApMode);

					if (null != scanResult) {

						WifiConnectThread connectThread = new WifiConnectThread(context,
								scanResult, null, new WifiConnectListener() {

									@Override
									public void connectFinished(
											boolean connect_result) {

										if (null != listener) {

											// Up to 5 attempts, each padded to 5 seconds; for
											// example a null result after 1200 ms sleeps 3800 ms,
											// while a call that takes 5000 ms or more gets no
											// sleep.
											uSDKDeviceConfigInfo configInfo = null;
											for (int i = 0; i < 5; i++) {

												log.writeLog((i + 1) + "次获取configInfo");

												long t_s = System
														.currentTimeMillis();
												configInfo = getDeviceConfigInfo();

												if (configInfo == null) {
													long t_end = System
															.currentTimeMillis();
													long t_temp = t_end - t_s;
													log.writeLog("耗时：" + t_temp);
													if (t_temp <= 5000) {
														try {
															Thread.sleep(5000
																	- t_temp);
														} catch (Exception e) {
															e.printStackTrace();
														}
													}
												} else {
													log.writeLog("得到configinfo ");
													break;
												}
											}
											
											// The result code depends only on the Wi-Fi connect
											// outcome, so SUCCESS can come with a null configInfo.
											listener.onConnectFinished(
													(connect_result) ? OnConnectDeviceAtAPModeListener.ConnectResult.SUCCESS
															: OnConnectDeviceAtAPModeListener.ConnectResult.DEVICE_CONNECT_FAILED,
													configInfo);
										}
									}
								});
						// run() is called directly, so the connection and the callback above
						// execute synchronously on this task thread.
						connectThread.run();
					} else {

						// not receive device ap information
						if (null != listener) {
							// No scan result for the SSID is reported as NOT_IN_AP_MODE with no
							// config.
							listener.onConnectFinished(
									OnConnectDeviceAtAPModeListener.ConnectResult.NOT_IN_AP_MODE,
									null);
						}
					}
				}// end if
			}
		});
	}// end method

	/**
	 * 供外界调用，
	 */
	public void bindApToConnectedDeviceAtAPMode(final Context context,
			final String ssid, final String password, final String nickName,
			final uSDKDeviceConfigInfo config,
			final OnBindApToDeviceListener listener) {
		// Sends the home Wi-Fi settings to the device behind its hotspot, then reconnects the
		// phone to the home AP and reports the config command result together with the reconnect
		// result.
		mSDKTaskExecutor.execute(new Runnable() {

			@Override
			public void run() {

				// Stores the caller's config in the shared field that the Wi-Fi callback below
				// reads.
				configInfo = config;

				if (null == configInfo) {

					// Without a config it asks for an SDK start, which also replaces mContext with
					// this context, waits 5 seconds, and reads the config once.
					USDKHelper.getInstance(context).startSDK(null);

					try {
						Thread.sleep(5000);
						// 获取连接后的ap模式设备的信息
						configInfo = getDeviceConfigInfo();

					} catch (Exception e) {
						e.printStackTrace();

					}

				}

				if (null != configInfo) {
					// 配置家庭Wi-Fi信息
					uSDKErrorConst commond_result = updateAPInfoOnCurrentDevice(
							ssid, password, nickName, configInfo);

					// 配置绑定到Ap热点上
					WifiManagerUtil wifiManagerUtil = WifiManagerUtil
							.getInstance(context.getApplicationContext());

					ScanResult scanResult = null;

					try {
						// Scan lookup failures are only logged and count as the AP not being
						// found.
						scanResult = wifiManagerUtil
								.getDeviceScanResult(ssid);
					} catch (Exception e) {

						log.writeLog("USDKHelper " + e.toString());
					}

					if (null != scanResult) {

						WifiConnectThread connectThread = new WifiConnectThread(context,
								scanResult, null, new WifiConnectListener() {

									@Override
									public void connectFinished(
											boolean connect_result) {

										if (null != listener) {
											// 获取设备，获取设备的类型
											List<uSDKDevice> list_temp = mDeviceManager
													.getDeviceList();
											if (list_temp == null) {
												list_temp = new ArrayList<uSDKDevice>();
											}

											String type = "";
											for (uSDKDevice temp : list_temp) {
												if ((temp != null)
														&& (temp.getDeviceMac()
																.equals(configInfo
																		.getDeviceMac()))) {
													type = temp
															.getTypeIdentifier();
													break;
												}
											}

											// Reports the result of the SoftAP config command,
											// which may be null, together with whether the phone
											// rejoined the home AP.
											listener.onBindApToDeviceFinished(
													commond_result,
													connect_result, configInfo);
										}
									}
								});
						connectThread.run();
					} else {

						if (null != listener) {
							// If the home AP is not in the scan, the config result is still
							// reported but the connect flag is false.
							listener.onBindApToDeviceFinished(commond_result,
									false, configInfo);
						}
					}
				} else {
					log.writeLog("configInfo = null");
					if (null != listener) {
						// With no config, nothing is sent to the device and the listener gets a
						// null result and false.
						listener.onBindApToDeviceFinished(null, false,
								configInfo);
					}
				}
			}// run
		});
	}// end method

	/**
	 * 供外界调用，从sdk词汇获取设备的信息
	 * @return
	 */
	public uSDKDeviceConfigInfo getDeviceConfigInfo() {
		// A direct call to the SDK; the polling loops above treat null as "not available yet".
		return mDeviceManager.getDeviceConfigInfo();
	}

	/**
	 * 此方法用于向连接该热点的智能家电配置家庭无线局域网（Ap）的信息。此操作会向智能家电发送命令，通知智能家电设置
	 * @param apSsid
	 *            家庭Ap无线局域网名
	 * @param apPassword
	 *            家庭Ap的密码。如果家庭无线局域网没有密码，则该参数传入null
	 * @param nickName
	 *            未使用
	 * @param info
	 *            连接成功后，获取的配置信息
	 * @return
	 */
	public uSDKErrorConst updateAPInfoOnCurrentDevice(String apSsid,
			String apPassword, String nickName, uSDKDeviceConfigInfo info) {

		// Fills the config with the gateway domain and port from ServerConfig plus the given SSID
		// and password, then sends it in SoftAP mode; nickName is not used, and any exception,
		// such as a null info, yields null.
		uSDKErrorConst commond_result = null;

		try {
			info.setAccessGatewayDomain(ServerConfig.WIFI_IP_GATEWAY_DOMAIN);
			info.setAccessGatewayPort(ServerConfig.WIFI_PORT_GATEWAY_DOMAIN);
			info.setApSid(apSsid);
			info.setApPassword(apPassword);
			log.writeLog("ssid=" + apSsid);

			commond_result = mDeviceManager.setDeviceConfigInfo(
					uSDKDeviceConfigModeConst.CONFIG_MODE_SOFTAP, false, info);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return commond_result;

	}
	
	
	/**
	 * 注册设备消息监听接口
	 * @param listener
	 */
	public void registeredDeviceAppListener(WashUSDKListener listener) {
		
	}
	
	/**
	 * 注销设备消息监听接口
	 * @param listener
	 */
	public void unregisteredDeviceAppListener(WashUSDKListener listener) {
		
	}
	
	public interface OnStateChangeListener {
	    void onStateChange(BluetoothClass.Device d); 
	}
	
	public interface WashUSDKListener {

		
		/**
		 * 业务消息变化通知
		 * @param bm
		 */
		void deviceBusinessMessageChanged(uSDKBusinessMessage bm);
		
		/**
		 * 设备属性变化通知
		 * @param attributeStatus
		 *            设备属性
		 * @param changedAttributes
		 *            设备属性
		 * @param devid
		 *            设备标识
		 */
		void deviceAttributeStatusChanged(
				HashMap<String, uSDKDeviceAttribute> attributeStatus,
				HashMap<String, uSDKDeviceAttribute> changedAttributes,
				String devid);
		
		/**
		 * 设备告警变化通知
		 * @param alarmInfo
		 *            告警信息集合
		 * @param devid
		 *            设备ID
		 */
		void deviceAlarmChanged(
				HashMap<String, ArrayList<uSDKDeviceAlarm>> alarmInfo,
				String devid);
		
		/**
		 * 设备在线状态改变
		 * @param statusInfo
		 *            设备在线状态
		 * @param devid
		 *            设备ID
		 */
		public void deviceOnlineStatusChanged(
				HashMap<String, uSDKDeviceStatusConst> statusInfo, String devid);
		
		/**
		 * 设备列表改变
		 * @param dManager
		 *            设备管理对象实例
		 */
		public void deviceListChanged(uSDKDeviceManager dManager);
	
	}

}
