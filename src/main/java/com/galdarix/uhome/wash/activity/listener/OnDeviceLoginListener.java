/*
 * Login callback with two reports: one per device, carrying that device and its uSDK error
 * constant, and one at the end that splits the devices into a succeeded list and a failed list.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;

import java.util.List;

public interface OnDeviceLoginListener
{
    void onLoginDevicesFinished(List<uSDKDevice> loginSuccessfulDeviceList,
            List<uSDKDevice> loginFailedDeviceList);

    void onLoginOneDeviceFinished(uSDKErrorConst errorCodeEnum,
            uSDKDevice uSDKDevice);
}
