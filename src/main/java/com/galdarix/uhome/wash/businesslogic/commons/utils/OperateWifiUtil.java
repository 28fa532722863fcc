/*
 * Drives the phone's wifi through WifiUtil to find and join a washing machine's access point and
 * then a home network. The constructor turns wifi on and starts a scan, so later list calls, which
 * pause before reading results, see fresh data. connectWashWifi rescans while nothing is found,
 * adds a configuration for each matching network and passes the resulting network id to
 * connectThisWifi. connectThisWifi retries the connection with ten-second pauses; connectHomeWifi
 * follows the same path but with a password. Every step pauses through AppUtil.sleep, so a call
 * can take tens of seconds.
 */
package com.galdarix.uhome.wash.businesslogic.commons.utils;

import android.content.Context;
import android.net.wifi.ScanResult;

import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.WifiUtil;

import java.util.List;

public class OperateWifiUtil {

	private static final String TAG = "OperateWifiUtil";
	
	/**
	 * Holds the last list from getWifiList; getWashWifiList does not update it.
	 */
	private List<ScanResult> wifiList;
	private Context context;
	private WifiUtil wifiUtil;

	public OperateWifiUtil(Context appContext) {
		this.context = appContext;
		wifiUtil = new WifiUtil(appContext);
		wifiUtil.wifiOpen();
		//初次进入扫描
		wifiUtil.wifiStartScan();
	}

	/**
	 * 获取手机当前wifi列表
	 */
	private List<ScanResult> getWifiList(String type1, String type2) {
		// Pauses SCANWIFISLEEPTIME, 2000 ms, so scan results can arrive before they are read.
		AppUtil.sleep(ContentTimes.SCANWIFISLEEPTIME);
		// 获取wifi配置文件
		wifiUtil.getConfiguration();
		wifiList = wifiUtil.getScanNetResults(type1, type2);
		if (wifiList == null) {
			return null;
		}
		return wifiList;
	}
	
	public List<ScanResult> getWifiList() {
		// SSID prefixes that mark washing machine networks; getWashWifiList and currentIsWashWifi
		// pass the same pair.
		return getWifiList("Haier-uWA", "U-WM");
	}
	
	/**
	 * Differs from getWifiList only in calling getScanDeviceResults instead of getScanNetResults.
	 */
	private List<ScanResult> getWashWifiList(String type1, String type2) {
		// 睡眠2秒再进行搜索
		AppUtil.sleep(ContentTimes.SCANWIFISLEEPTIME);
		// 获取wifi配置文件
		wifiUtil.getConfiguration();
		List<ScanResult> mWifiList = wifiUtil.getScanDeviceResults(type1, type2);
		if (mWifiList == null) {
			L.e(TAG, "getWifiList == null");
			return null;
		}
		return mWifiList;
	}

	public List<ScanResult> getWashWifiList() {
		return getWashWifiList("Haier-uWA", "U-WM");
	}

	/**
	 * 获取当前手机已经连接的wifi的ssid
	 * 
	 */
	public String getCurrentConnectWifissid() {
		// Refreshes connection info first so the SSID reflects the current link.
		wifiUtil.getConnectedInfo();
		return wifiUtil.getConnectedSSID();
	}

	/**
	 * 判断当前连接wifi是否为洗衣机wifi
	 * 
	 */
	private boolean currentIsWashWifiForType(String type1, String type2) {
		String currentWifiSsid = getCurrentConnectWifissid();
		boolean result = false;
		// Requires a non-null SSID from getCurrentConnectWifissid.
		if (currentWifiSsid.startsWith(type1) || currentWifiSsid.startsWith(type2)) {
			L.i(TAG, "current wifi ssid" + currentWifiSsid);
			result = true;
		}
		return result;
	}

	public boolean currentIsWashWifi() {
		return currentIsWashWifiForType("Haier-uWA", "U-WM");
	}

	/**
	 * 配置、连接扫描到的洗衣机wifi
	 * 
	 */
	public boolean connectWashWifi(){
		
		boolean result = false;
		List<ScanResult> washWifions = getWashWifiList();
		if(washWifions == null){
			return result;
		}
		int size = 0;
		// Up to three more scans while the list is empty, each with two 2000 ms pauses (one here,
		// one inside getWashWifiList), about 4 s per retry; a null list at any point returns
		// false.
		while (washWifions.size()<=0 && size < 3) {
			//睡眠2S钟，继续搜索
			AppUtil.sleep(ContentTimes.SCANWIFISLEEPTIME);
			washWifions = getWashWifiList();
			if (washWifions == null) {
				return result;
			}
			size++;
		}

		if (washWifions.size() > 0) {
			// Only the first network that configures is used, and its connection result is
			// returned without trying the others.
			for (ScanResult scanResult : washWifions) {
				/**
				 * 配置扫描到的洗衣机wifi
				 */
				int code = configOneWashWifi(scanResult);
				L.e(TAG, "配置洗衣机wifi的结果＝" + code);
				// -1 is treated as a failed configuration; any other value is used as the network
				// id.
				if(code != -1){
					return connectThisWifi(code);
				}else{
					// Three further attempts, so each network gets four configuration tries in
					// total before the loop moves on.
					int size2 = 3;
					while (code == -1 && size2 > 0) {
						size2--;
						code = configOneWashWifi(scanResult);
						if(code != -1){
							L.e(TAG, "配置洗衣机wifi成功的结果＝" + code);
							return connectThisWifi(code);
						}
					}
				}
			}
			// Reached only when every network failed to configure, so result is still false.
			L.e(TAG, "链接洗衣机wifi的结果＝" + result);
		} else {
			L.e(TAG, "没有获取到需要绑定的设备wifi信号");
		}
		
		return result;
	}

	/**
	 * 配置单个的wifi
	 * 
	 */
	private int configOneWashWifi(ScanResult scanResult){
		// Passes an empty password, unlike connectHomeWifi; this return value is only logged.
		int result = wifiUtil.addWifiConfig(scanResult, "");
		L.e(TAG, "配置需要的设备wifi ssid和密码返回结果＝" + result + "：" + scanResult.SSID);
		// 配置完成后再进行查询
		result = wifiUtil.isConfiguration("\"" + scanResult.SSID + "\"");

		return result;
	}
	
	/**
	 * 链接单个的wifi
	 * 
	 */
	private boolean connectThisWifi(int netId){
		boolean result = wifiUtil.connectWifi(netId);
		L.e(TAG, "第一次进入connectWashWifi方法，链接结果＝" + result);
		// Pauses 10 s after the first attempt whatever its outcome.
		AppUtil.sleep(ContentTimes.CONNECTWIFISLEEPTIME);
		int ConnectTime = 0;
		if (!result) {
			// At most three retries: when the third fails it returns false, so a failing network
			// costs the first 10 s pause plus two more, about 30 s.
			while (!result) {
				ConnectTime++;
				result = wifiUtil.connectWifi(netId);
				if (!result && ConnectTime >= 3) {
					return false;
				}
				L.e(TAG, "循环进行链接，链接结果＝" + result);
				AppUtil.sleep(ContentTimes.CONNECTWIFISLEEPTIME);
			}
			L.e(TAG, "connectWashWifi最后返回结果" + result);
			return result;
		} else {
			L.e(TAG, "第" + ConnectTime + "次连接成功：：" + result);
			return true;
		}
	}
	
	
	public boolean connectHomeWifi(ScanResult wifiInfo, String pwd){
		// The network id comes from the lookup below, and whatever that returns, -1 included, goes
		// straight to connectThisWifi.
		int result = wifiUtil.addWifiConfig(wifiInfo, pwd);
		L.e(TAG, "配置需要的家庭wifi ssid和密码返回结果＝" + result);
		// 配置完成后再进行查询
		result = wifiUtil.isConfiguration("\"" + wifiInfo.SSID + "\"");
		
		return connectThisWifi(result);
	}
}
