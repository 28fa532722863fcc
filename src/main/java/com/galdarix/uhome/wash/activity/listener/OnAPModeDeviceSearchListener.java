/*
 * Single-method callback that receives a finished search's list of DeviceInfos and a flag for WiFi
 * support.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.List;

public interface OnAPModeDeviceSearchListener
{
    void onSearchFinished(List<DeviceInfos> deviceInfosList,
            boolean supportWiFi);
}
