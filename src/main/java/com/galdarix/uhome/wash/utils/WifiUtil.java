/*
 * Wraps WifiManager for the device-setup flow: turning Wi-Fi on, scanning, splitting scan results
 * into appliance hotspots and ordinary networks by SSID prefix, and adding or enabling saved
 * networks. Saved configurations are cached in configurations and refreshed only by
 * getConfiguration or a successful addWifiConfig, so the cache can lag behind changes made
 * elsewhere. The two autoConnect methods hand the joining itself to OperateWifiUtil and report
 * each outcome through DeviceConfigResultCallback on the calling thread.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.utils.OperateWifiUtil;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigDescConst;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigError;
import com.galdarix.uhome.wash.businesslogic.interfaces.DeviceConfigResultCallback;
import com.galdarix.uhome.wash.businesslogic.result.DeviceConfigResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机 wifi 操作：扫描、添加网络配置、连接、当前连接的网络；
 * 配网时自动连接洗衣机热点（U-WM、Haier-uWA 开头）和家庭网络，结果交给 DeviceConfigResultCallback
 */
@SuppressWarnings("deprecation")
public class WifiUtil {

	private static WifiUtil instance;

	private final Context context;
	private final WifiManager wifiManager;
	private List<WifiConfiguration> configurations;
	private WifiInfo connectedInfo;

	public WifiUtil(Context context) {
		// The application context is preferred so the shared instance does not keep an Activity
		// alive.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
	}

	public static synchronized WifiUtil getInstance() {
		if (instance == null) {
			instance = new WifiUtil(HaierWashApplication.context);
		}
		return instance;
	}

	public void wifiOpen() {
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
	}

	public void wifiStartScan() {
		// Results arrive asynchronously; the get*Results methods read whatever the system last
		// stored, which may predate this call.
		wifiManager.startScan();
	}

	/**
	 * 读取已保存的网络配置
	 */
	public void getConfiguration() {
		// Can return null, which isConfiguration treats as having no saved networks.
		configurations = wifiManager.getConfiguredNetworks();
	}

	/**
	 * 扫描到的普通网络（去掉洗衣机热点）
	 */
	public List<ScanResult> getScanNetResults(String type1, String type2) {
		List<ScanResult> list = new ArrayList<ScanResult>();
		for (ScanResult result : scanResults()) {
			// Empty SSIDs are dropped so hidden networks do not appear as nameless entries.
			if (!isDeviceSsid(result.SSID, type1, type2) && !TextUtils.isEmpty(result.SSID)) {
				list.add(result);
			}
		}
		return list;
	}

	/**
	 * 扫描到的洗衣机热点
	 */
	public List<ScanResult> getScanDeviceResults(String type1, String type2) {
		List<ScanResult> list = new ArrayList<ScanResult>();
		for (ScanResult result : scanResults()) {
			if (isDeviceSsid(result.SSID, type1, type2)) {
				list.add(result);
			}
		}
		return list;
	}

	public void getConnectedInfo() {
		connectedInfo = wifiManager.getConnectionInfo();
	}

	/**
	 * 当前连接的网络名（不带引号），没有连接时为空串
	 */
	public String getConnectedSSID() {
		WifiInfo info = wifiManager.getConnectionInfo();
		connectedInfo = info;
		String ssid = info == null ? null : info.getSSID();
		// UNKNOWN_SSID is reported when no network is connected or the name is withheld; both
		// cases map to "".
		if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
			return "";
		}
		// The system wraps UTF-8 names in quotes, so "\"Home\"" becomes Home, while unquoted names
		// pass through unchanged.
		if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			ssid = ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}

	/**
	 * 添加扫描到的网络的配置，密码为空时按开放网络添加
	 *
	 * @return 网络id，失败为 -1
	 */
	public int addWifiConfig(ScanResult scanResult, String password) {
		WifiConfiguration config = new WifiConfiguration();
		// A text SSID must be wrapped in quotes, which is also the form isConfiguration compares
		// against.
		config.SSID = "\"" + scanResult.SSID + "\"";
		if (TextUtils.isEmpty(password)) {
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
		} else {
			// The quotes mark the key as an ASCII passphrase rather than a hex key.
			config.preSharedKey = "\"" + password + "\"";
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
		}
		int netId = wifiManager.addNetwork(config);
		if (netId != -1) {
			// The cache is refreshed so a following isConfiguration call sees the new network.
			wifiManager.saveConfiguration();
			getConfiguration();
		}
		return netId;
	}

	/**
	 * @param quotedSsid 带引号的网络名
	 * @return 已保存的配置的网络id，没有为 -1
	 */
	public int isConfiguration(String quotedSsid) {
		// Loaded lazily on first use only; later calls reuse the cached list even if the settings
		// have changed.
		if (configurations == null) {
			getConfiguration();
		}
		if (configurations != null) {
			for (WifiConfiguration config : configurations) {
				if (quotedSsid.equals(config.SSID)) {
					return config.networkId;
				}
			}
		}
		return -1;
	}

	public boolean connectWifi(int netId) {
		// The second argument disables the other saved networks so this one is tried; -1
		// short-circuits to false without calling the system.
		return netId != -1 && wifiManager.enableNetwork(netId, true);
	}

	/**
	 * 连接洗衣机热点：找到热点时先回调 CONFIG_FIND_WASH_WIFI（OK），连上后回调 OK，找不到或连不上回调 FAIL
	 */
	public void autoConnectWashWifi(DeviceConfigResultCallback callback) {
		OperateWifiUtil operateWifiUtil = new OperateWifiUtil(context);
		List<ScanResult> washWifis = operateWifiUtil.getWashWifiList();
		if (washWifis == null || washWifis.isEmpty()) {
			callback.onResult(new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_FAIL));
			return;
		}
		// The callback can fire twice, first this found notice and then the final OK or FAIL, so
		// callers must treat only the second result as the outcome.
		callback.onResult(new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_FIND_WASH_WIFI));
		if (operateWifiUtil.connectWashWifi()) {
			callback.onResult(new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_OK));
		} else {
			callback.onResult(new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_INFO_FAIL));
		}
	}

	/**
	 * 连接家庭网络：扫描不到或连不上回调 FAIL（CONFIG_NO_CONNECT_HOME_WIFI），连上回调 OK
	 */
	public void autoConnectHomeWifi(String homeSSID, String password, DeviceConfigResultCallback callback) {
		OperateWifiUtil operateWifiUtil = new OperateWifiUtil(context);
		List<ScanResult> wifis = operateWifiUtil.getWifiList();
		ScanResult home = null;
		if (wifis != null) {
			for (ScanResult result : wifis) {
				// Exact, case-sensitive match on the raw scan SSID, keeping the first hit.
				if (TextUtils.equals(result.SSID, homeSSID)) {
					home = result;
					break;
				}
			}
		}
		// connectHomeWifi is attempted only when the network appears in the scan.
		if (home != null && operateWifiUtil.connectHomeWifi(home, password)) {
			callback.onResult(new DeviceConfigResult(DeviceConfigError.OK, DeviceConfigDescConst.CONFIG_INFO_OK));
		} else {
			callback.onResult(new DeviceConfigResult(DeviceConfigError.FAIL, DeviceConfigDescConst.CONFIG_NO_CONNECT_HOME_WIFI));
		}
	}

	private List<ScanResult> scanResults() {
		List<ScanResult> results = wifiManager.getScanResults();
		// A null list becomes an empty one so the loops above need no null check.
		return results == null ? new ArrayList<ScanResult>() : results;
	}

	private static boolean isDeviceSsid(String ssid, String type1, String type2) {
		return ssid != null && (ssid.startsWith(type1) || ssid.startsWith(type2));
	}
}
