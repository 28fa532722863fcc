/*
 * Single-method callback through which an implementer receives a uSDKDeviceConfigInfo.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDeviceConfigInfo;

public interface WiFiRefreshListener
{
    /**
     * 刷新wifi页面
     */
    public void getConfigInfo(uSDKDeviceConfigInfo mDeviceConfigInfo);
}
