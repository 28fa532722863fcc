/*
 * Converts between the uSDK device-type enum and two washing-machine type codes, and builds
 * DeviceInfos from a uSDKDevice or from an access-point SSID. It can also build a remote
 * uSDKDevice back from a DeviceInfos. A static block fills two maps keyed by the integer value of
 * each code. getTypeInString, getTypeInEnum and getDeviceNameIndex read those maps.
 * getDevicesAtAPMode runs the Wi-Fi scan results through getDevice and stops at the first match.
 */
package com.galdarix.uhome.wash.usdk;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.ScanResult;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.utils.WifiManagerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 此工具类主要用于对设备信息进行获取和处理
 */
public class DeviceHelper {
	/**
	 * 洗衣机的类型码
	 */
	private static Map<Integer, uSDKDeviceTypeConst> sDevicesTypeMap;
	/**
	 * 洗衣机SDK类型的类型码
	 */
	private static Map<Integer, String> sDevicesTypeMapInString;
	
	
	static {
		// The i-th code is paired with the i-th constant from values(), so the result depends on
		// the enum's declaration order; "00000004" becomes key 4, mapped to types[0].
		String[] devicesTypes = new String[] { "00000004", "00000005" };
		sDevicesTypeMap = new HashMap<Integer, uSDKDeviceTypeConst>();
		sDevicesTypeMapInString = new HashMap<Integer, String>();
		uSDKDeviceTypeConst[] types = uSDKDeviceTypeConst.values();
		for (int i = 0; i < devicesTypes.length; i++) {
			String value = devicesTypes[i];
			sDevicesTypeMap.put(Integer.valueOf(value), types[i]);
			sDevicesTypeMapInString.put(Integer.valueOf(value), value);
		}
	}
	
	// 返回AP模式下扫描到的第一台设备
	public static List<DeviceInfos> getDevicesAtAPMode(Context context,uSDKDeviceTypeConst type) {
	        // 1. 准备工作
	        if (null == context) {
	            // A null context falls back to the application context; if that is also null, the
	            // method returns null rather than a list.
	            context = HaierLobbyApplication.getInstance().getApplicationContext();
	            if (null == context) {
	                return null;
	             }
	        }
	        
	        WifiManagerUtil wifiManagerUtil = WifiManagerUtil.getInstance(context.getApplicationContext());
	        // 2. 搜索数据
		List<ScanResult>  scanResults = wifiManagerUtil.getDeviceScanResult();
		List<DeviceInfos> devicesList = new ArrayList<DeviceInfos>();
		if (null == scanResults) {
			return devicesList;
		}
		/**
		 * 扫描到Haier-uWA,U-WM开头的SSID即认为是该设备
		 */
		int resultCount = scanResults.size();
		// The type argument is not read. The loop returns as soon as one SSID matches, so the list
		// holds at most one device, or none when nothing matches or the scan gave null.
		for (int index = 0; index < resultCount; index++) {
			ScanResult device = scanResults.get(index);
			DeviceInfos deviceInfos = getDevice(device.SSID,context.getResources());
			if (null != deviceInfos) {
			    devicesList.add(deviceInfos);
			    return devicesList;
			}
		}
		return devicesList;
	}

	/**
	 * 获取设备型号
	 * 
	 * @param device
	 * @return
	 */
	public static String getTypeInString(uSDKDevice device) {
		// Linear reverse lookup: the enum equal to the device's type yields the code string stored
		// under the same key (key 4 gives "00000004"); an unmapped type gives null.
		for (Map.Entry<Integer, uSDKDeviceTypeConst> entry : sDevicesTypeMap.entrySet()) {
			if (entry.getValue() == device.getType()) {
				return sDevicesTypeMapInString.get(entry.getKey());
			}
		}
		return null;
	}

	/**
	 * 获取设备型号
	 * 
	 * @param device
	 * @return
	 */
	public static uSDKDeviceTypeConst getTypeInEnum(uSDKDevice device) {
		// Passes the device's type through only when it is one of the enum constants placed in the
		// map; otherwise it returns null.
		return sDevicesTypeMap.containsValue(device.getType()) ? device.getType() : null;
	}




	/**
	 * 获取设备名称该位于arrays资源中的索引
	 * 
	 * @param device
	 * @return
	 */
	public static int getDeviceNameIndex(uSDKDevice device) {
		uSDKDeviceTypeConst localType = getTypeInEnum(device);
		// Either washing-machine constant gives 4; any other type, including an unmapped one
		// (null), gives 0.
		if (uSDKDeviceTypeConst.DRUM_WASHING_MACHINE == localType
				|| uSDKDeviceTypeConst.PULSATOR_WASHING_MACHINE == localType) {
			return 4;
		} else {
			return 0;
		}
	}

	/**
	 * 根据uSDKDeviceTypeConst构造 DeviceInfos
	 * 
	 * @param baseName
	 * @param uSDKDevice
	 * @return
	 */
	public static DeviceInfos getDeviceInfosFromSDKDevice(String baseName, uSDKDevice uSDKDevice) {
		DeviceInfos mDeviceInfos = new DeviceInfos();
		String mac = uSDKDevice.getDeviceMac();
		mDeviceInfos.setMac(mac);
		// Only the last four MAC characters go into the name, so "AC1234567890" adds "7890"; a MAC
		// of four characters or fewer is appended whole.
		if (mac.length() > 4) {
			mac = mac.substring(mac.length() - 4);
		}
		mDeviceInfos.setDeviceName(baseName + mac);// 通过设备名称跟后4位MAC地址得到
		mDeviceInfos.mDeviceTypeInEnum =uSDKDevice.getType();
		// The code comes from getDeviceType, so any type other than the pulsator machine is
		// recorded as "00000005".
		mDeviceInfos.setType(getDeviceType(mDeviceInfos.mDeviceTypeInEnum));
		mDeviceInfos.setDeviceId(uSDKDevice.getTypeIdentifier());
		mDeviceInfos.setEprotocolver(uSDKDevice.getEProtocolVer());
		mDeviceInfos.setSoftwareVer(uSDKDevice.getSmartLinkSoftwareVersion());
		mDeviceInfos.setPlatformVer(uSDKDevice.getSmartLinkPlatform());
		mDeviceInfos.setHardwareVer(uSDKDevice.getSmartLinkHardwareVersion());
		mDeviceInfos.setVersiondevfile(uSDKDevice.getSmartLinkDevfileVersion());
		uSDKDeviceStatusConst status = uSDKDevice.getStatus();
		boolean isOnline = false;
		// Only STATUS_ONLINE and STATUS_READY count as online; a null status would throw here.
		if (status.equals(uSDKDeviceStatusConst.STATUS_ONLINE)
				|| status.equals(uSDKDeviceStatusConst.STATUS_READY)) {
			isOnline = true;
		}
		mDeviceInfos.setIsOnline(isOnline);
		return mDeviceInfos;
	}

	/**
	 * 根据Deviceinfos构造 uSDKDevice
	 * 
	 * @param shareDevice
	 * @return
	 */
	public static uSDKDevice getuSDKDeviceFromDeviceInfo(DeviceInfos shareDevice) {
		// The online flag maps back only to STATUS_ONLINE or STATUS_OFFLINE, so a device that was
		// STATUS_READY comes back as STATUS_ONLINE.
		return uSDKDevice.newRemoteDeviceInstance(shareDevice.getMac(), shareDevice.getDeviceId(),
				shareDevice.isOnline() ? uSDKDeviceStatusConst.STATUS_ONLINE
						: uSDKDeviceStatusConst.STATUS_OFFLINE,
				shareDevice.getSoftwareVer(), shareDevice.getPlatformVer());
	}

	/**
	 * 通过SSID构造DeviceInfo
	 * 
	 * @param SSID
	 * @param res
	 * @return
	 */
	public static DeviceInfos getDevice(String SSID,Resources res) {
		DeviceInfos device = null;
		if (null != SSID) {
			// This is a prefix match, and the name is item 3 of the devices_type_name array. A
			// null or non-matching SSID returns null.
			if (SSID.startsWith("Haier-uWA") || SSID.startsWith("U-WM")) {
				device = new DeviceInfos();
				device.mSSIDInApMode = SSID;
				device.setDeviceName(res.getStringArray(R.array.devices_type_name)[3]);
			} else {
				return device;
			}
		}
		return device;
	}

	/**
	 * 将设备类型的枚举值转换成设备类型码
	 * 
	 * @param deviceTypeConst
	 * @return
	 */
	public static String getDeviceType(uSDKDeviceTypeConst deviceTypeConst) {
		String type = "";

		// Null and every constant other than PULSATOR_WASHING_MACHINE map to "00000005"; only the
		// pulsator machine gives "00000004".
		if (null == deviceTypeConst) {
			type = "00000005";
		} else {
			switch (deviceTypeConst) {

			// 洗衣机
			case PULSATOR_WASHING_MACHINE: // 波轮洗衣机
				type = "00000004";
				break;
			case DRUM_WASHING_MACHINE: // 滚筒洗衣机
				type = "00000005";
				break;
			default:
				type = "00000005";
				break;
			}
		}

		return type;
	}

}
