/*
 * Single-method callback interface; implementers receive the UpWashDevice passed to onBindSuccess.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

public interface NewStandbyStrategyDeviceOnBindListener {
    void onBindSuccess(UpWashDevice device);
}
