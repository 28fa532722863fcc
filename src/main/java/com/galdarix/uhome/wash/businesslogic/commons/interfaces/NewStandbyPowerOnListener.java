/*
 * Single-method callback interface; implementers receive the UpWashDevice passed to
 * onPowerOnlistener.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

public interface NewStandbyPowerOnListener {
    void onPowerOnlistener(UpWashDevice device);
}
