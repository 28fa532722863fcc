/*
 * Plugs into UpDeviceFactory; its generate override returns null rather than building an
 * UpWashDevice, so callers receive null.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.UpDeviceFactory;

public class UpWashDeviceFactory extends UpDeviceFactory {
    private static final String TAG = UpWashDeviceFactory.class.getSimpleName();


    @Override
    public UpWashDevice generate() {
        return null;
    }
}
