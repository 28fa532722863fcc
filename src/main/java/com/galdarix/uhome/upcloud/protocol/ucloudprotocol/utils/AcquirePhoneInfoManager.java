/*
 * Static helpers that gather device identity and network details for the protocol layer. They
 * build a client ID from the telephony device ID and the Wi-Fi MAC, cached through
 * PreferenceService, and read the app's version name. They also produce a time-stamped sequence
 * number from a process-wide counter and find the local IPv4 address from either the Wi-Fi
 * connection or the network interfaces. All methods are static, and the sequence counter is the
 * only state they keep.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

/**
 * 手机上的信息
 */
public class AcquirePhoneInfoManager {

	/**
	 * Counter appended to each sequence ID; it is incremented once per getSequenceId call and
	 * starts at 0 when the class is loaded.
	 */
	private static int sequence = 0;
	
	/**
	 * 客户端唯一标识
	 * 
	 * @return 唯一标识的字符串
	 */
	public static String getClientId(Context context) {
		PreferenceService preferenceService = new PreferenceService(context);
		String result = preferenceService.getMac();
		// getMac returns "" when nothing was saved, so an unsaved ID takes the lookup path; a
		// cached ID skips the system services entirely.
		if (result == null || "".equals(result)) {
			String defaultClientId = "356877020056553-08002700DC94";
			String telephoneImei;
			String mac;
			result = defaultClientId;
			try {
				TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				telephoneImei = tm.getDeviceId();
				WifiManager wifi = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				WifiInfo wfinfo = wifi.getConnectionInfo();
				mac = wfinfo.getMacAddress();
				// The fallback is returned but not saved, so the lookup is tried again on the next
				// call; an exception, such as a missing permission, also leaves the fallback as
				// the result.
				if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(telephoneImei)) {
					result = defaultClientId;
				} else {
					// Example: device ID "123" and MAC "aa:bb" give "123-aabb", which is saved and
					// returned.
					mac = mac.replace(":", "");
					preferenceService.saveMac(telephoneImei + "-" + mac);
					result = telephoneImei + "-" + mac;
				}
			} catch (Exception e) {
			}
		}
		return result;
	}

	/**
	 * 获取appVersion
	 * 
	 * @return appVersion
	 */
	public static String getAppVersion(Context context) {
		String result = "";
		PackageManager packageManager = context.getPackageManager();
		if (packageManager != null) {
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(
						context.getPackageName(), 0);
				// The result stays "" when the package lookup throws.
				result = packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/***
	 * 根据时间 生成的系列号
	 * 时间戳后接一个由 0 开始连续增长的 6 位数字编号
	 * 
	 * @return sequenceId:yyyyMMddHHmmss000000
	 */
	public static String getSequenceId() {
		String padding = "000000";
		Date dt = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String sequenceId = sdf.format(dt); // 以时间戳为前缀
		String sequence = "" + AcquirePhoneInfoManager.sequence++;
		// Example: counter 42 becomes "000042", appended to the 14-digit timestamp for a
		// 20-character ID; past 999999 the digits are appended unpadded and the ID grows longer.
		if (sequence.length() <= 6) {
			sequence = padding.substring(0, 6 - sequence.length()) + sequence;
		} else {
			Log.e(AcquirePhoneInfoManager.class.getSimpleName(), "客户端交易流水号长度超出限制");
		}
		sequenceId += sequence;
		return sequenceId;
	}

	/***
	 * 获取客户端的IP地址(WiFi模式下)
	 */
	public static String getClientWifiIP(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		String ip = "";
		// Turns Wi-Fi on as a side effect when it is off, before the connection is read.
		if (!wifiManager.isWifiEnabled()) {
			wifiManager.setWifiEnabled(true);
		}
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		ip = intToIp(ipAddress);
		return ip;
	}

	/***
	 * 将int 类型的ip转换为点分隔符的ip
	 */
	private static String intToIp(int i) {
		return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF)
				+ "." + ((i >> 24) & 0xFF);
	}

	/***
	 * 获取本机的IP地址
	 */
	public static String getClientYiDongIp() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf
						.getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					// Returns the first non-loopback IPv4 address in enumeration order; the method
					// returns "" when there is none or the enumeration throws.
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
		}
		return "";
	}

	/**
	 * 更新操作
	 */
	public static boolean isNeedUpdate(String apkVersion, String serverVersion) {
		boolean updateFlag = false;
		int infoCompareFlag = apkVersion
				.compareToIgnoreCase(serverVersion);
		if (infoCompareFlag >= 0) {
			updateFlag = true;
		}
		return updateFlag;
	}

}
