/*
 * Callback that reports a connect attempt's outcome as one of three ConnectResult values along
 * with a uSDKDeviceConfigInfo; the nested enum defines those outcomes.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;

/**
 * 回调
 */
public interface OnConnectDeviceAtAPModeListener
{
    void onConnectFinished(ConnectResult connectResult,
            uSDKDeviceConfigInfo configInfo);

    public enum ConnectResult
    {
        SUCCESS, NOT_IN_AP_MODE, DEVICE_CONNECT_FAILED
    }
}
