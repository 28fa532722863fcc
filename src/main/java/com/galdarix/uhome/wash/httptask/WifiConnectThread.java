/*
 * Joins the device to a chosen Wi-Fi network and reports the result to a WifiConnectListener. The
 * constructor stores the target, password and listener, then run() repeatedly asks WifiManagerUtil
 * to connect and polls ConnectivityManager until the target SSID is connected or the timeout
 * passes. On timeout it reconnects to a fallback network, and the listener hears true or false.
 * failConnectWifiInfo must be called before run() ends for its fallback to be used.
 */
package com.galdarix.uhome.wash.httptask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.galdarix.uhome.wash.utils.WifiManagerUtil;

public class WifiConnectThread {
	
	/**
	 * Upper bound on the retry loop in run(), in milliseconds: 60 * 1000 = 60 s.
	 */
	private static final long TIME_OUT_INTERNAL = 60 * 1000;
	
	private Context mContext = null;
	
	/**
	 * Fallback network set by failConnectWifiInfo(); while null, a timed-out run() returns to the
	 * network that was current when it started.
	 */
	private ScanResult mFailConnectScanResult = null;
	
	private ScanResult mScanResult = null;
	
	private String mPassword = null;
	
	private WifiConnectListener mListener = null;
	
	private long mStartTime = 0;
	
	public WifiConnectThread(Context context, ScanResult scanResult, String password, WifiConnectListener listener) {
		mContext = context;
		mScanResult = scanResult;
		mPassword = password;
		mListener = listener;
	}
	
	/**
	 * Runs synchronously on the caller's thread, so it can block for about 60 s plus one connect
	 * call.
	 */
	public void run() {
		mStartTime = System.currentTimeMillis();
		boolean connectSuccess = false;
		WifiManagerUtil wm = WifiManagerUtil.getInstance(mContext.getApplicationContext());
		// Captured before the first attempt so that a timed-out run can return to it.
		ScanResult oldScanResult = wm.getCurrentScanResult();
		ConnectivityManager con = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			while (true) {
				// The connect request is reissued on every pass, about every 400 ms, until the
				// check below passes.
				wm.connectWifi(mScanResult, mPassword);
				NetworkInfo wifiNetInfo = con.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				if (wifiNetInfo.getState() == NetworkInfo.State.CONNECTED) {
					ScanResult newScanResult = wm.getCurrentScanResult();
					// CONNECTED alone is not enough: the current network's SSID must equal the
					// target's, so staying on the old network does not count.
					if (TextUtils.equals(newScanResult.SSID, mScanResult.SSID)) {
						connectSuccess = true;
					}
				}
				if (connectSuccess) {
					break;
				}
				long now = System.currentTimeMillis();
				if (now - mStartTime > TIME_OUT_INTERNAL) {
					break;
				}
				try {
					Thread.sleep(400);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// An exception anywhere in the loop reports false at once and skips the reconnect to
			// the fallback network.
			e.printStackTrace();
			if (mListener != null) {
				mListener.connectFinished(false);
			}
			return;
		}
		if (!connectSuccess) {
		    // Reached only on timeout; it reconnects with a null password.
		    wm.connectWifi(mFailConnectScanResult != null ? mFailConnectScanResult : oldScanResult, null);
		}
		if (mListener != null) {
			mListener.connectFinished(connectSuccess);
		}
	}
	
	public void failConnectWifiInfo(ScanResult failScanResult) {
		mFailConnectScanResult = failScanResult;
	}
	
}
