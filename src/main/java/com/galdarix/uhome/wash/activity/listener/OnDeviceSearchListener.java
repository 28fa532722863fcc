/*
 * Search-completion callback that delivers the found uSDKDevice list and a flag for WiFi support.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDevice;

import java.util.List;

/**
 * 回调
 */
public interface OnDeviceSearchListener
{
    void onSearchFinished(List<uSDKDevice> deviceList,
            boolean supportWiFi);
}
