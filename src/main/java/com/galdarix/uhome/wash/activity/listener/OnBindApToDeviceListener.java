/*
 * Callback that reports how binding finished, as a uSDK error constant, a finished flag and a
 * uSDKDeviceConfigInfo.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;

public interface OnBindApToDeviceListener
{
    void onBindApToDeviceFinished(uSDKErrorConst error, boolean finished,
            uSDKDeviceConfigInfo configInfo);
}
