/*
 * Passes the changed UpWashDevice object itself to the listener through one method.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

/**
 * 设备状态 和 device对象的变化通知
 */
public interface NotifyDeviceChangeCallback {

    void onDeviceParameterChange(UpWashDevice device);

}
