/*
 * Keeps one process-wide device manager, created lazily by getInstance, whose instance methods are
 * synchronized on that single object. It owns a synchronized device list that getDeviceList hands
 * out directly. subscribeDeviceDevices matches locally saved devices against the SDK's device list
 * by MAC and subscribes the matches through the SDK notification center, using the handler from
 * USDKHandler. The nested interfaces declare callbacks for command completion and for UI-side
 * device list changes.
 */
package com.galdarix.uhome.wash.usdk;

import android.bluetooth.BluetoothClass;
import android.os.Handler;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.usdk.api.uSDKNotificationCenter;
import com.galdarix.uhome.wash.activity.listener.OnDeviceListChangedListener;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 设备管理类
 *
 */
public class DeviceManager implements OnDeviceListChangedListener {
	
	private static final String TAG = "DeviceManager";
	private static final boolean DEBUG = true;

	// 唯一实例
	private static DeviceManager mInstance;
	
	/**
	 * 返回DeviceManager的唯一实例
	 */
	public synchronized static DeviceManager getInstance() {
		// The method is synchronized on the class, so concurrent first calls still create only one
		// instance.
		if (mInstance == null) {
			mInstance = new DeviceManager();
		}
		return mInstance;
	}

	// 设备列表
	private final List<BluetoothClass.Device> mDeviceList = Collections.synchronizedList(new ArrayList<BluetoothClass.Device>());
	
	public static String KEY_INDEX = "index";
	public static String KEY_AIR_MAC = "deviceMac";
	public static String KEY_IR_DEVICE = "irdevice";

	/**
	 *  ExcuteOrder完成回调接口
	 *
	 */
	public interface OnExcuteOrderCompletedListener {
		public void onExcuteSuccess();
		public void onExcuteFailed(uSDKErrorConst errorCode);
	}
	
	/**
	 * 设备列表变化响应UI线程回调
	 *
	 */
	public interface OnDeviceListChangeUIListener {
		public void onDeviceListChanged();
	}
	
	// 状态变化监听器
	private USDKHelper.OnStateChangeListener mStateChangeListener;
	
	@Override
	public void onDeviceListChanged(List<uSDKDevice> newDeviceList) {
	}
	
	private ExecutorService mOrderExecutor;

	private DeviceManager() {
	}
	
	/**
	 * 处理设备列表变化
	 * @param deviceList
	 */
	public synchronized void setRemoteDevices(List<DeviceInfos> deviceList) {
		// A null argument returns early and leaves the current list intact. Otherwise the list is
		// cleared.
		if (deviceList == null) {
			return;
		}
		mDeviceList.clear();
		log.d(TAG, "==============设定设备列表==============");

		List<String> devicesMac = new ArrayList<String>();
	}
	
	
	
	
	/**
	 * 仅订阅本地保存的设备,若无则不进行订阅操作
	 * @param sdkDevices SDK中的设备列表
	 * @param devices 本地保存的设备列表
	 */
	public synchronized void subscribeDeviceDevices(List<uSDKDevice> sdkDevices, List<DeviceInfos> devices) {
		// If either list is null or empty there is nothing to match, so the method returns before
		// building the MAC list.
		if (devices == null || (devices != null && devices.size() == 0)) {
			return ;
		}
		if (sdkDevices == null || (sdkDevices != null && sdkDevices.size() == 0)) {
			return ;
		}
		//只订阅本地保存的设备
		List<String> devicesMac = new ArrayList<String>();
		try {
			for (DeviceInfos deviceInfos : devices) {
				if (deviceInfos != null) {
					String mac = deviceInfos.getMac();
					if (!TextUtils.isEmpty(mac)) {
						// The inner loop stops at the first SDK match, so each saved device adds
						// its own MAC spelling at most once. For example, a saved "AA:BB" checked
						// against an SDK device reporting "aa:bb" adds "AA:BB".
						for (uSDKDevice usdkDevice: sdkDevices) {
							if (usdkDevice != null) {
								if (mac.equalsIgnoreCase(usdkDevice.getDeviceMac())) {
									devicesMac.add(mac);
									break;
								}
							}
						}						
					}
				}
			}
			log.i("===rrrrr===sdk===DEVICE_LIST_CHANGED_NOTIFY===设备列表变化=重新订阅=devicesMac=" + devicesMac);
			// Subscription happens only when at least one device matched. Any exception is caught
			// below and printed, so callers get no sign of failure.
			if (null != devicesMac && devicesMac.size()> 0) {
				USDKHandler usdkHandler = USDKHandler.getInstance();
				Handler handler =  usdkHandler.getHandler();
				uSDKNotificationCenter.defaultCenter().subscribeDevice(handler, devicesMac);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 返回设备列表
	 */
	public synchronized List<BluetoothClass.Device> getDeviceList() {
		return mDeviceList;
	}
	
	/**
	 * 返回Device
	 */
	public synchronized BluetoothClass.Device getDevice(String deviceMac) {
		return null;
	}
	
}
