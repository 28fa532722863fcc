/*
 * Single-method callback that hands an implementer a list of uSDKDevice objects when the device
 * list changes.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDevice;

import java.util.List;

public interface OnDeviceListChangedListener
{
    void onDeviceListChanged(
            List<uSDKDevice> deviceList);
}
