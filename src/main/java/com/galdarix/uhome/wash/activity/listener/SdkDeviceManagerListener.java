/*
 * Receives two kinds of SDK notification: a device-list change, which passes the whole
 * uSDKDeviceManager, and a business-message change for a single uSDKDevice.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;

/**
 * 设备列表变化
 */
public interface SdkDeviceManagerListener
{
    public void deviceListChanged(uSDKDeviceManager manager);

    public void deviceBusinessMessageChanged(uSDKDevice device);
}
