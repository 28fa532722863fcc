/*
 * Moves home WiFi credentials from the phone to a washer. It joins the washer's access point,
 * waits for the device SDK to report its config info, sends the SSID and password in soft-AP mode,
 * then rejoins the home network. Joining and scanning networks go through OperateWifiUtil, and the
 * config exchange goes through the uSDKDeviceManager singleton. connectWashWifi is the entry
 * point; it works on a background thread, and callers get the outcome only through
 * WifiConfigCallback. Helper methods find a home network in the scan list by SSID and read the
 * SSID the phone is connected to.
 */
package com.galdarix.uhome.wash.businesslogic.commons.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceConfigModeConst;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKDeviceConfigModeConst;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.WifiConfigCallback;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class WashWifiManager {

    private static final String TAG = "WifiManager";
    /**
     * findWashDevice replaces this list with whatever the SDK returns, which may be null.
     */
    public ArrayList<uSDKDevice> mDevices = new ArrayList<uSDKDevice>();
    private OperateWifiUtil mOperateWifiUtil;
    private Context mContext;

    public WashWifiManager(Context context) {
        this.mContext = context;
        mOperateWifiUtil = new OperateWifiUtil(context);
    }

    /**
     * Returns true only when the helper reports success and AppUtil.getWifiState is also true; a
     * failure in either one gives false.
     */
    public boolean connectHomeWifi(ScanResult scanResult, String password) {
        boolean isconnhomewifi = mOperateWifiUtil.connectHomeWifi(scanResult, password);
        if (AppUtil.getWifiState(this.mContext) && isconnhomewifi) {
            L.e(TAG, "手机成功切换到家庭wifi");
            return true;
        } else {
            L.e(TAG, "手机切换到家庭wifi失败");
            return false;
        }
    }

    public void connectWashWifi(final String curSSID, final String curPSW, final UpSdkDeviceConfigModeConst mode, final WifiConfigCallback wifiConfigCallback) {
        // Runs on its own thread because configuration sleeps for up to 21 s. The callback fires
        // on this thread, with false if the phone cannot join the washer's WiFi.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If the phone is already on the washer's network, it skips joining and goes
                // straight to configuration.
                if (mOperateWifiUtil.currentIsWashWifi()) {
                    L.e(TAG, "当前连接的是洗衣机的wifi，直接进行配置");
                    configWashWifi(curSSID, curPSW, mode, wifiConfigCallback);
                } else {
                    boolean isconnwashwifi = mOperateWifiUtil.connectWashWifi();
                    if (isconnwashwifi) {
                        L.e(TAG, "手机切换洗衣机wifi成功，进行配置洗衣机");
                        configWashWifi(curSSID, curPSW, mode, wifiConfigCallback);
                    } else {
                        L.e(TAG, "手机切换洗衣机wifi失败");
                        if (wifiConfigCallback != null) {
                            wifiConfigCallback.wifiConfigCallback(false);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Expects the phone to be on the washer's access point already, since both callers reach it
     * only after that check or join.
     */
    private void configWashWifi(String curSSID, String curPSW, UpSdkDeviceConfigModeConst mode, WifiConfigCallback wifiConfigCallback) {
        uSDKDeviceManager mDeviceManager = uSDKDeviceManager.getSingleInstance();
        uSDKDeviceConfigInfo mInfo = null;
        // Polls the SDK up to 3 times, sleeping 7 s before each read, so it waits at most 21 s. If
        // nothing arrives, the callback gets false.
        for (int i = 0; mInfo == null && i < 3; i++) {
            try {
                Thread.sleep(7000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The SDK is read only after each sleep, so even the first attempt waits 7 s.
            mInfo = mDeviceManager.getDeviceConfigInfo();
            if (mInfo != null) {
                // The logged attempt index starts at 0.
                L.e(TAG, "第" + i + "次从usdk获取的uSDKDeviceConfigInfo对象不为空");
            } else {
                L.e(TAG, "第" + i + "次从usdk获取的uSDKDeviceConfigInfo对象为空");
            }
        }
        if (mInfo != null) {
            L.e(TAG, "从usdk获取的uSDKDeviceConfigInfo对象不为空");
            mInfo.setApSid(curSSID);
            mInfo.setApPassword(curPSW);
            uSDKErrorConst result = mDeviceManager.setDeviceConfigInfo(uSDKDeviceConfigModeConst.CONFIG_MODE_SOFTAP, false, mInfo);

            // Post-decrement allows retries while the count goes 3, 2, 1, so there are at most 4
            // calls in total. The loop stops at the first RET_USDK_OK.
            int retriesLeft = 3;
            while ((result != uSDKErrorConst.RET_USDK_OK) && (retriesLeft-- > 0)) {
                result = mDeviceManager.setDeviceConfigInfo(uSDKDeviceConfigModeConst.CONFIG_MODE_SOFTAP, false, mInfo);
            }

            L.e(TAG, "配置结果＝" + result.toString());
            // Both success and timeout report true to the callback before rejoining home WiFi. Any
            // other result reports false and leaves the phone on the washer's network.
            if (result == uSDKErrorConst.RET_USDK_OK) {
                L.e(TAG, "手机切换洗衣机wifi进行配置洗衣机成功，重新切换到家庭wifi");
                if (wifiConfigCallback != null) {
                    wifiConfigCallback.wifiConfigCallback(true);
                }
                retryConnectHomeWifi(curSSID, curPSW);
            } else if (result == uSDKErrorConst.RET_USDK_TIMEOUT_ERR) {
                L.e(TAG, "手机切换洗衣机wifi进行配置洗衣机超时，重新切换到家庭wifi");
                if (wifiConfigCallback != null) {
                    wifiConfigCallback.wifiConfigCallback(true);
                }
                retryConnectHomeWifi(curSSID, curPSW);
            } else {
                if (wifiConfigCallback != null) {
                    wifiConfigCallback.wifiConfigCallback(false);
                }
                L.e(TAG, "手机切换洗衣机wifi进行配置洗衣机失败");
            }
        } else {
            L.e(TAG, "从sdk获取uSDKDeviceConfigInfo失败");
            if (wifiConfigCallback != null) {
                wifiConfigCallback.wifiConfigCallback(false);
            }
        }
    }

    /**
     * Finds the SSID in the current scan list and joins it. If the SSID is not found, only a log
     * line is written; the join result is not returned.
     */
    public void retryConnectHomeWifi(String wifiSSID, String password) {
        ScanResult mScanResult = findHomeWifi(wifiSSID);
        if (mScanResult != null) {
            L.e(TAG, "手机切换到家庭wifi");
            connectHomeWifi(mScanResult, password);
        } else {
            L.e(TAG, "未找到家庭wifi，切换到家庭wifi失败");
        }
    }

    public void findWashDevice() {
        mDevices = uSDKDeviceManager.getSingleInstance().getDeviceList();
        if (mDevices != null && mDevices.size() > 0) {
            for (uSDKDevice mDevice : mDevices) {
                // Logs each device as MAC|type|status|ip.
                String temp = mDevice.getDeviceMac() + "|" + mDevice.getType().getValue() + "|" + mDevice.getStatus().getValue() + "|" + mDevice.getIp();
                L.e(TAG, temp);
            }
        }
    }

    /**
     * Returns the first case-sensitive exact SSID match in scan order, or null when none matches.
     */
    public ScanResult findHomeWifi(String wifiSSID) {
        List<ScanResult> mScanResults = mOperateWifiUtil.getWifiList();
        ScanResult scanResultHome = null;
        for (ScanResult scanResult : mScanResults) {
            L.e(TAG, "扫描到的wifi ssid=" + scanResult.SSID);
            if (scanResult.SSID.equals(wifiSSID)) {
                scanResultHome = scanResult;
                L.e(TAG, "匹配家庭wifi成功，连接此wifi=" + scanResult.SSID);
                break;
            }
        }
        return scanResultHome;
    }

    public String getHomeConnectWifiSSID() {
        WifiManager mWifi = (WifiManager) this.mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifi.getConnectionInfo();
        String temp = wifiInfo.getSSID();
        // Android can report the SSID wrapped in double quotes; the first and last characters are
        // dropped, so "\"Home\"" becomes "Home" before trimming.
        if (temp.startsWith("\"")) {
            temp = temp.substring(1, temp.length() - 1);
        }
        return temp.trim();
    }

}
