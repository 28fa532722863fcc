/*
 * Drives the soft-AP setup of a washing machine: it finds the device's own Wi-Fi hotspot, joins
 * it, sends it the router's SSID and password through the uSDK, rejoins the router and waits for
 * the device to appear online. One shared instance holds the state: a background thread keeps
 * Wi-Fi scans fresh, a single-thread executor runs configuration runs one at a time, and an
 * interrupt flag that the steps poll lets a caller cancel a run. configApDevice walks the steps
 * SEARCH, CONNECT, CONFIG, RECONNECT and BIND in that order, reports each to the listener, and
 * reports onFailed when the TimeCounter times out. The router the phone used before setup is
 * remembered so it can be rejoined afterwards.
 */
package com.galdarix.uhome.wash.activity.searchdevice.softap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.searchdevice.softap.IBindApListener.SoftApSteps;
import com.galdarix.uhome.wash.activity.searchdevice.utils.TimeCounter;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.usdk.DeviceHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.WifiManagerUtil;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 软AP模组配置类
 */
public class SoftApHelper {
    
    private static final String TAG = SoftApHelper.class.getSimpleName();
    
    /**
     * Wait, in milliseconds (5 s), after checkSDKService had to start the uSDK, so the SDK can
     * come up before it is used.
     */
    private static final long uSDK_START_WAIT_TIME = 5 * 1000;
    /**
     * Pause of 1 s before each read of the uSDK device list.
     */
    private static final long uSDK_SEARCH_DEVICE_WAIT_TIME = 1 * 1000;
    /**
     * Time given a Wi-Fi join to settle before the connection state is checked, 2 s; used for both
     * the device hotspot and the router.
     */
    private static final long CONNECT_WIFI_WAIT_INTERVAL = 2 * 1000;
    /**
     * Pause between starting a scan and reading the device hotspot results.
     */
    private static final long DEVICE_WIFI_SCAN_INTERVAL = 1 * 1000;
    /**
     * Pause between rounds of the background scan thread.
     */
    private static final long WIFI_SCAN_INTERVAL = 2 * 1000;
    
    // 设备名称
    private String mDeviceBaseName = "";
    
    /**
     * Created once by getInstance; later calls reuse it and ignore their Context argument.
     */
    private static SoftApHelper mInstance = null;
    
    private Context mContext = null;
    
    private USDKHelper mUsdkHelper = null;
    private UsdkDeviceCtrler mUsdkDeviceCtrler = null;
    
    private DeviceDao mDeviceDatabaseHelper;

	private WifiManagerUtil mWifiManagerUtil = null;
    
    private ConnectivityManager mConnectivityManager = null;
    
    /**
     * MAC addresses bound to the logged-in account, refilled at the start of each run and used by
     * removeBindedDevices.
     */
    private List<String> mBindedDevices;
    
    private ScanWifiThread mScanWifiThread = null;
    
	private ExecutorService mTaskExecutor = null;
	/**
	 * Set by interruptCurrentTask and cleared at the start of each run; the run loops and search
	 * helpers check it and return early, and it is also passed to every listener callback.
	 */
	private boolean isInterrupt = false;
	
	// 连接热点设备之前, 用户手机所接入的WI-FI
	private ScanResult mCurrentWifiScanResult = null;
	
	// 最近一次下发配网信息使用的设备配置信息
	private uSDKDeviceConfigInfo mLastuSDKDeviceCfg = null;
	
	/**
	 * 单例, 构造
	 * @param con Activity
	 * @return
	 */
	public static final synchronized SoftApHelper getInstance(Context con) {
	    // Synchronized so two threads calling at once cannot each create an instance.
	    if (mInstance == null) {
	        mInstance = new SoftApHelper(con);
	    }
	    return mInstance;
	}
	
	private SoftApHelper(Context con) {
	    mContext = con;
		mDeviceBaseName = con.getString(R.string.devices_type_name4);
	    mUsdkHelper = USDKHelper.getInstance(con);
	    mUsdkDeviceCtrler = UsdkDeviceCtrler.getInstance();
	    mDeviceDatabaseHelper = new DeviceDao(mContext);
        mWifiManagerUtil = WifiManagerUtil.getInstance(con);
        mConnectivityManager = (ConnectivityManager) con.getSystemService(Context.CONNECTIVITY_SERVICE);
        
        // Starts the uSDK if needed and the background scan as soon as the helper is created.
        checkSDKService();
        startScanWifi();
	}
	
    /**
     * Returns true only when it had to start the uSDK; callers then sleep uSDK_START_WAIT_TIME
     * before using it.
     */
    private boolean checkSDKService() {
        
        boolean isRestartSDK = false;
        if (!mUsdkHelper.getmStatus().equals(USDKHelper.USDKStatus.START_SUCCESS)) {
            log.writeLog("SoftApHelper restart sdk");
            mUsdkHelper.startSDK(null);
            isRestartSDK = true;
        }
        
        return isRestartSDK;
    }
    
    
    /**
     * wifi扫描
     */
    public void startScanWifi(){
		// A new thread is started only when none exists or the previous one has stopped, so
		// repeated calls do not run two scan loops.
		if (mScanWifiThread == null || mScanWifiThread.isStop || mScanWifiThread.isInterrupted()) {
			mScanWifiThread = new ScanWifiThread();
			mScanWifiThread.start();
		}
    }
    
    /**
     * 停止wifi扫描
     */
    public void stopScanWifi(){
		if (mScanWifiThread != null && (!mScanWifiThread.isStop || !mScanWifiThread.isInterrupted())) {
			// Setting the flag ends the loop, and the interrupt wakes the thread from its sleep at
			// once.
			mScanWifiThread.isStop = true;
			mScanWifiThread.interrupt();
		}
    }
    
    /**
	 * wifi扫描,AP配网之前,要过滤出正确的AP名称
	 */
	private class ScanWifiThread extends Thread {
		
		/**
		 * Loop flag, written by stopScanWifi from another thread and by the thread itself when its
		 * sleep is interrupted.
		 */
		private boolean isStop = false;

		@Override
		public void run() {

			// 循环扫描WI-FI, 直到被停止
			while (!isStop) {
				
				boolean isOperationSucceed = false;
				// Retries wifiScan immediately until it reports success, then pauses
				// WIFI_SCAN_INTERVAL before the next round.
				while (!isOperationSucceed) {
					isOperationSucceed = mWifiManagerUtil.wifiScan();
				}
				try {
					Thread.sleep(WIFI_SCAN_INTERVAL);
				} catch (InterruptedException e) {
					// An interrupt during the sleep ends the outer loop.
					isStop = true;
				}
			}

			// 标记线程已停止
			isStop = true;
		}
	}
	
	private void checkTaskExecutor() {
		// A new executor replaces one that was shut down, so a run started after
		// interruptCurrentTask gets a working executor while the old run drains.
		if (mTaskExecutor == null || mTaskExecutor.isShutdown() || mTaskExecutor.isTerminated()) {
			mTaskExecutor = Executors.newSingleThreadExecutor();
		}
	}
	
	/**
	 * 中断当前任务
	 */
	public void interruptCurrentTask() {
		// Holds the same lock as the start of each run: an interrupt before the run clears the
		// flag leaves the executor shut down, so the run exits; an interrupt after leaves the flag
		// set, so the run's next check exits.
		synchronized (this) {
			isInterrupt = true;
			if (mTaskExecutor != null) {
				// shutdown refuses new tasks but does not stop the running one; that run ends only
				// through the isInterrupt checks.
				mTaskExecutor.shutdown();
			}
		}
	}
	
	/**
	 * 确认当前任务是否被中断
	 * @return true - 中断, false - 未被中断
	 */
	public boolean isCurrentTaskInterrupted() {
		return isInterrupt;
	}
	
	/**
	 * 获取当前连接的wifi名称
	 */
	public String getCurrentWifiConnection() {
		// Returns "" unless Wi-Fi is connected and current connection info is available.
		NetworkInfo netInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (netInfo != null && State.CONNECTED == netInfo.getState()) {
		    WifiInfo wifiInfo = mWifiManagerUtil.getCurrentNetworkInfo();
			if (wifiInfo != null) {
			    return getSSIDString(wifiInfo.getSSID());
			}
		}
		
	    return "";
	}
	
	private String getSSIDString(String ssid) {
	    
        if (ssid == null || ssid.length() < 0) {
            ssid = "";
        } else {
            
            // Android reports UTF-8 SSIDs wrapped in double quotes; the first and last characters
            // are dropped, so "\"Home\"" becomes "Home".
            if (ssid.startsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
        }
        
        return ssid;
	}
	
	/**
	 * 配置模组
	 * @param ssid
	 * @param password
	 * @param needAp
	 * @param listener
	 * @param timeCounter 配置设备步骤超时
	 */
	public void configApDevice(final String ssid, final String password, final boolean needAp, final IBindApListener listener, final TimeCounter timeCounter) {
	    
		// Cleared when this run starts, after any previous run has ended, so an interrupt from a
		// previous run does not cancel this one.
		final ExecutorService previousExecutor = mTaskExecutor;
		// The executors before and after this call differ only when the old one had been shut down
		// by an interrupt; the new run then waits for the old run to finish first.
		checkTaskExecutor();
		final ExecutorService executor = mTaskExecutor;

		mTaskExecutor.execute(new Runnable() {
			
			@Override
			public void run() {
				if (previousExecutor != null && previousExecutor != executor) {
					try {
						// Waits without limit so two runs never drive Wi-Fi at once; if this wait
						// is interrupted the new run is abandoned.
						previousExecutor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS);
					} catch (InterruptedException e) {
						return;
					}
				}
				// An executor already shut down means this run was interrupted before it began, so
				// it exits without clearing the flag.
				synchronized (SoftApHelper.this) {
					if (executor.isShutdown()) {
						return;
					}
					isInterrupt = false;
				}
				
				// 获取数据库中已绑定到该账户下的设备, 执行设备查询操作之前调用
				getBindedDevices();
				
				// Reset before the lookup so a missing router leaves null, and reconnectToWifi
				// then returns false.
				mCurrentWifiScanResult = null;
				// Starts the timing that isTimeOut and isSearchAPDeviceTimeout later check across
				// every step.
				timeCounter.start();
				
				// 扫描wifi获取需连接的wifi
			    mWifiManagerUtil.getAllScanResults();
			    // The router's scan result is kept for the RECONNECT step.
			    mCurrentWifiScanResult = mWifiManagerUtil.getDesignationScanResult(ssid);
			    if (mCurrentWifiScanResult == null) {
					// 指定wifi不存在
			        log.writeLog("connect wifi ssid = " + ssid + " not exist");
			        // A router absent from the scan fails the run at SEARCH with BINDERROR.
			        listener.onFailed(isInterrupt, SoftApSteps.SEARCH, SoftApSteps.BINDERROR, null);
			    } else {
			        
					log.writeLog("current wifi ssid = " + mCurrentWifiScanResult.SSID);
			        
					SoftApSteps currentStep = SoftApSteps.SEARCH;
					if (isCurrentTaskInterrupted()) {
						return ;
					}

					listener.onStepUpdate(isInterrupt, currentStep);
					List<DeviceInfos> wifiDevices = null;
					// 搜索在AP模式下状态设备
					while (wifiDevices == null) {
						
						if (isCurrentTaskInterrupted()) {
							return ;
						}
						
						// Each try takes at least DEVICE_WIFI_SCAN_INTERVAL; null means no device
						// hotspot was seen.
						wifiDevices = searchDevicesAtAPMode(null);
						if (wifiDevices != null) {
							break;
						}
						
						// Once no hotspot has been seen for the search time, online washers are
						// fetched from the uSDK and those bound to the account are removed; any
						// left are reported as success with a null BSSID, skipping connect and
						// config.
						if (timeCounter.isSearchAPDeviceTimeout()) {
							// wifi没有变化,没有找到AP状态下的设备, 尝试搜索在线设备, 如果搜到在线设备执行回调
							List<DeviceInfos> devices = getWashMachineDeviceFromSDK(null);
							if (devices != null) {
								log.writeLog("SearchAPDeviceTimeout search devices size = " + devices.size());
								removeBindedDevices(devices);
							} else {
								log.writeLog("SearchAPDeviceTimeout search devices size = 0");
							}
							
							if (devices != null && devices.size() > 0) {
								log.writeLog("SearchAPDeviceTimeout search unbinded devices size = " + devices.size());
								listener.onStepUpdate(isInterrupt, SoftApSteps.BIND);
								listener.onConfigApSuccess(isInterrupt, devices, null);
								return ;
							}
						}

						// 判断是否需要提示用户手动重置
						if (needAp && timeCounter.isTimeOut()) {
							// The overall timeout ends the search only when needAp is set;
							// otherwise the loop continues until a hotspot or unbound online
							// device is found or the run is interrupted.
							listener.onFailed(isInterrupt, currentStep, SoftApSteps.BINDERROR, null);
							return ;
						}
					}
					
					// searchDevicesAtAPMode stops at the first match, so the list holds exactly
					// one device.
					DeviceInfos apDevice = wifiDevices.get(0);
					currentStep = SoftApSteps.CONNECT;
					listener.onStepUpdate(isInterrupt, currentStep);

					// 连接到设备热点
					String apDeviceBSSID = null;
					while (apDeviceBSSID == null) {

						if (isCurrentTaskInterrupted()) {
							return ;
						}
						
						// The password passed to configApDevice is also used to join the device
						// hotspot; null means the join did not reach that hotspot, so the loop
						// retries.
						apDeviceBSSID = connectToDeviceWifi(apDevice.mSSIDInApMode, password);
						if (apDeviceBSSID != null) {
							
							// Colons are removed so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff",
							// the form compared, ignoring case, with uSDK device MACs in the BIND
							// step.
							apDeviceBSSID = apDeviceBSSID.replace(":", "");
							break;
						}

						if (timeCounter.isTimeOut()) {
							listener.onFailed(isInterrupt, currentStep, SoftApSteps.CONNECTIONERROR, null);
							return ;
						}
					}

					currentStep = SoftApSteps.CONFIG;
					listener.onStepUpdate(isInterrupt, currentStep);
					
					// 下发配置
					boolean setup = false;
					while (!setup) {
						
						if (isCurrentTaskInterrupted()) {
							return ;
						}
						
						// A null config makes each try fetch the device configuration from the
						// uSDK.
						setup = setConnectionInfoToDevice(null, ssid, password, null);
						if (setup) {
							break;
						}
						
						if (timeCounter.isTimeOut()) {
							listener.onFailed(isInterrupt, currentStep, SoftApSteps.BINDERROR, null);
							return ;
						}
					};
					
					// 恢复路由器连接
					currentStep = SoftApSteps.RECONNECT;
					listener.onStepUpdate(isInterrupt, currentStep);
					
					boolean reconnect = false;
					// Ends only on success or timeout.
					while (!reconnect) {
						reconnect = reconnectToWifi();
						if (reconnect) {
							break;
						}

						if (timeCounter.isTimeOut()) {
							listener.onFailed(isInterrupt, currentStep, SoftApSteps.CONNECTIONERROR, null);
							return ;
						}
					}

					// 联网等待
					currentStep = SoftApSteps.BIND;
					timeCounter.setOpenExtraTime();
					listener.onStepUpdate(isInterrupt, currentStep);
					List<DeviceInfos> devices = null;
					do {
						if (isCurrentTaskInterrupted()) {
							return ;
						}
						
						// Passing the hotspot BSSID returns devices only once a uSDK device with
						// that MAC is online.
						devices = getWashMachineDeviceFromSDK(apDeviceBSSID);
						if (devices != null) {
							break;
						}
						
						if (timeCounter.isTimeOut()) {
							listener.onFailed(isInterrupt, currentStep, SoftApSteps.BINDERROR, null);
							return ;
						}
					} while (devices == null);
					
					// Success reports the colon-free BSSID of the configured device along with the
					// found devices.
					listener.onConfigApSuccess(isInterrupt, devices, apDeviceBSSID);				
				}
			}
		});
	}

	/**
	 * 搜索AP模式下的设备, 返回第一个识别到的设备
	 * @param type
	 * @return
	 */
	private List<DeviceInfos> searchDevicesAtAPMode(uSDKDeviceTypeConst type) {
		// Starts a scan, waits DEVICE_WIFI_SCAN_INTERVAL, then maps each scanned SSID through
		// DeviceHelper.getDevice and keeps only the first match.
		mWifiManagerUtil.startScan();
		// 等待扫描指定设备热点名称时间
		try {
			Thread.sleep(DEVICE_WIFI_SCAN_INTERVAL);
		} catch (InterruptedException e) {
			e.printStackTrace();
			// An interrupted wait returns null like an empty scan, so the caller retries or exits
			// on its own checks.
			return null;
		}

		// 扫描前, 第一个检查任务是否被中断
		if (isCurrentTaskInterrupted()) {
			return null;
		}

		List<ScanResult> scanResults = mWifiManagerUtil.getDeviceScanResult();
		List<DeviceInfos> devices = new ArrayList<DeviceInfos>();

		if (scanResults != null) {
			for (ScanResult scanResult : scanResults) {
			    
				// 扫描过程中, 可进行中断判定
				if (isCurrentTaskInterrupted()) {
					return null;
				}

				// 其次检查设备的wifi热点名称
				String ssid = scanResult.SSID;
				DeviceInfos device = DeviceHelper.getDevice(ssid,
						mContext.getResources());
				if (device != null) {
					log.writeLog("found ap device : " + device.mSSIDInApMode);
					devices.add(device);
					break;
				}
			}
		}
		
		// An empty result becomes null, which is what the search loop in configApDevice waits on.
		if (devices.size() <= 0) {
			devices = null;
		}

		return devices;
	}

	/**
	 * 移除已绑定的设备mac
	 * @param devices
	 */
	private void removeBindedDevices(List<DeviceInfos> devices) {

		// Removes in place from the caller's list; with no bound MACs the list is left as is.
		List<String> bindDevices = mBindedDevices;
		if (bindDevices == null || bindDevices.size() < 1) {
			return;
		}

		// pos advances only when nothing was removed, since a removal shifts the next element into
		// pos; for [A, B, C] with A and B bound, A and B are removed at index 0, C is kept at 0,
		// and pos reaches 1.
		for (int pos = 0; pos < devices.size();) {
			boolean isDelete = false;
			DeviceInfos unBindDevice = devices.get(pos);
			String unBindDeviceMac = unBindDevice.getMac();
			if (bindDevices.contains(unBindDeviceMac)) {
				devices.remove(pos);
				isDelete = true;
			}

			if (!isDelete) {
				pos++;
			}
		}
	}
	
	/**
	 * 获取已绑定的设备
	 * @return
	 */
	private List<String> getBindedDevices() {
		// The same list is reused and cleared; it stays empty when no user is logged in.
		if (mBindedDevices == null) {
			mBindedDevices = new ArrayList<String>();
		} else {
			mBindedDevices.clear();
		}

		if (LoginInfo.isLogin()) {
			// 将用户帐号对应的已经配置设备MAC地址查询出来
			List<String> listTemp = mDeviceDatabaseHelper.queryDeviceMacs(LoginInfo.getLoginInfo().userName);
			if (listTemp != null && listTemp.size() > 0) {
				mBindedDevices.addAll(listTemp);
				listTemp.clear();
			}
		}

		return mBindedDevices;
	}
	
	/**
	 * 连接到设备热点
	 * @param ssid 热点名称
	 * @param password 热点密码
	 * @return 热点BSSID
	 */
	private String connectToDeviceWifi(String ssid, String password) {
		
		// Returns the hotspot BSSID only when, 2 s after joining, Wi-Fi is connected and the
		// current SSID equals the hotspot SSID; otherwise null so the caller retries.
		String bssid = null;
		
		try {
		    ScanResult deviceWifi =  mWifiManagerUtil.getDeviceScanResult(ssid);

			if (isCurrentTaskInterrupted()) {
				return bssid;
			}

			if (deviceWifi != null) {
				log.writeLog("setup wifi ScanResult : " + deviceWifi);
				// 连接指定作为配置模组的wifi热点
				if (mWifiManagerUtil.connectWifi(deviceWifi, password)) {
					// 等待热点连接, 确保热点能够连接上
					Thread.sleep(CONNECT_WIFI_WAIT_INTERVAL);
					NetworkInfo info = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
					if (info.getState() == State.CONNECTED) {
						WifiInfo currentScanResult = mWifiManagerUtil
								.getCurrentNetworkInfo();
						if (currentScanResult != null) {
							log.writeLog("connected to device : "
									+ currentScanResult.getBSSID() + " mac : "
									+ currentScanResult.getMacAddress() + "  ssid : "
									+ currentScanResult.getSSID());

							String currentSSID = getSSIDString(currentScanResult.getSSID());
							// The reported SSID has its quotes stripped before comparing with the
							// scan SSID.
							if (TextUtils.equals(currentSSID, deviceWifi.SSID)) {
								bssid = currentScanResult.getBSSID();
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// Any exception, including an interrupted sleep, leaves bssid null.
			e.printStackTrace();
		}

		return bssid;
	}
	
	/**
	 * 向设备热点下发配网信息
	 * @param config
	 * @param ssid
	 * @param password
	 * @param nickName
	 * @return
	 */
	private boolean setConnectionInfoToDevice(uSDKDeviceConfigInfo config, String ssid, String password, String nickName) {

		boolean isSuccess = false;

		// A supplied config is kept; null means the config is fetched from the uSDK below.
		mLastuSDKDeviceCfg = config;
		log.writeLog("setConnectionInfoToDevice config = " + mLastuSDKDeviceCfg + " ssid = " + ssid);

		if (mLastuSDKDeviceCfg == null) {
			// 未传入配置信息,尝试从SDK获取设备配置信息
			if (checkSDKService()) {
				try {
					Thread.sleep(uSDK_START_WAIT_TIME);
				} catch (InterruptedException e) {
					e.printStackTrace();
					return isSuccess;
				}
			}

			mLastuSDKDeviceCfg = mUsdkHelper.getDeviceConfigInfo();
			log.i(TAG, "setConnectionInfoToDevice get = " + mLastuSDKDeviceCfg);
		}

		// Nothing is sent when the run is interrupted or no config is available; success means the
		// uSDK returned RET_USDK_OK.
		if (!isCurrentTaskInterrupted() && mLastuSDKDeviceCfg != null) {
			uSDKErrorConst commond_result = mUsdkHelper.updateAPInfoOnCurrentDevice(ssid, password, nickName, mLastuSDKDeviceCfg);
			log.writeLog(TAG + "  set AP Info to sdkmanager result = " + commond_result);
			isSuccess = uSDKErrorConst.RET_USDK_OK == commond_result;
		}

		return isSuccess;
	}

	/**
	 * 重连路由器
	 */
	public boolean reconnectToWifi() {
		
		boolean result = false;
		// Returns false when no router was recorded at the start of the run.
		if (mCurrentWifiScanResult != null) {
			log.writeLog("reconnectToWifi : " + mCurrentWifiScanResult.SSID);
			if (mWifiManagerUtil.connectWifi(mCurrentWifiScanResult, null)) {
				
				try {
					Thread.sleep(CONNECT_WIFI_WAIT_INTERVAL);
				} catch (InterruptedException e) {
					// An interrupted wait still goes on to check the connection.
					e.printStackTrace();
				}
				
				NetworkInfo netInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (netInfo != null && State.CONNECTED == netInfo.getState()) {
				    
					ScanResult currentConnection = mWifiManagerUtil.getCurrentScanResult();
					log.writeLog("reconnect  To  Wifi -- " + currentConnection);
					if (currentConnection != null) {
						// The router counts as rejoined only when the current SSID matches,
						// ignoring case.
						if (mCurrentWifiScanResult.SSID
								.equalsIgnoreCase(currentConnection.SSID)) {
							result = true;
						}
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * 查找洗衣机设备
	 * @param deviceMac
	 * @return
	 */
	private List<DeviceInfos> getWashMachineDeviceFromSDK(String deviceMac) {

		log.writeLog("Try to get device by BSSID : " + deviceMac);
		// Waits 5 s if the uSDK had to be restarted, then always 1 s before reading devices.
		if (checkSDKService()) {
			try {
				Thread.sleep(uSDK_START_WAIT_TIME);
			} catch (InterruptedException e) {
				e.printStackTrace();
				return null;
			}
		}

		try {
			Thread.sleep(uSDK_SEARCH_DEVICE_WAIT_TIME);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		List<DeviceInfos> resultDevices = null;

		// An empty MAC returns null; a null MAC accepts every washer the uSDK lists.
		if (deviceMac != null && deviceMac.length() < 1) {
			return resultDevices;
		}
		
		// 过程中可进行任务中断
		if (isCurrentTaskInterrupted()) {
			return resultDevices;
		}

		List<uSDKDevice> washDevices = null;
		// The uSDK list is copied into a list owned by this method before it is filtered.
		List<uSDKDevice> list_temp = new ArrayList<uSDKDevice>();
		List<uSDKDevice> tempList = mUsdkHelper.getWashMachineuSDKDevice();
		if (tempList != null) {
			list_temp.addAll(tempList);
		}
		
		// 增加mac 匹配
		uSDKDevice bindDevice = null;
		// MAC matching runs only when a MAC is given, comparing ignoring case, so "AABBCCDDEEFF"
		// matches "aabbccddeeff".
		if (list_temp != null && list_temp.size() > 0 && deviceMac != null) {
			for (uSDKDevice device : list_temp) {

				// 过程中可进行任务中断
				if (isCurrentTaskInterrupted()) {
					return resultDevices;
				}

				log.writeLog("Found device : " + device.getDeviceMac());

				if (device != null
						&& device.getDeviceMac().equalsIgnoreCase(deviceMac)) {
					bindDevice = device;
					log.writeLog("matched : " + deviceMac);
					break;
				}
			}
		}

		// With a MAC, the whole list is kept only if one device matched; without a MAC, all
		// devices are kept.
		if (bindDevice != null || deviceMac == null) {
			washDevices = list_temp;
		}

		if (washDevices != null && washDevices.size() > 0) {
			resultDevices = new ArrayList<DeviceInfos>();
			for (uSDKDevice device : washDevices) {
				// 过程中可进行任务中断
				if (isCurrentTaskInterrupted()) {
					return null;
				}
				
				DeviceInfos temp = DeviceHelper.getDeviceInfosFromSDKDevice(
						mDeviceBaseName, device);
				ProgramTypeHelper.WashDeviceType type = mUsdkDeviceCtrler
						.getWashDeviceByTypeID(temp.getDeviceId());
				// Only device types that isCertifiedDevice accepts are returned; if none remain
				// the result becomes null.
				if (UsdkDeviceCtrler.isCertifiedDevice(type)) {
					log.writeLog("add device : " + temp.getMac());
					resultDevices.add(temp);
				}
			}

			if (resultDevices.size() <= 0) {
				resultDevices = null;
			}
		}

		return resultDevices;
	}
}
