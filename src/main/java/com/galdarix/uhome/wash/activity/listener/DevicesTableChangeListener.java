/*
 * Callback that receives a DeviceInfos value together with an int status.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.wash.usdk.DeviceInfos;

public interface DevicesTableChangeListener {
    void onChange(DeviceInfos infos, int status);
}
