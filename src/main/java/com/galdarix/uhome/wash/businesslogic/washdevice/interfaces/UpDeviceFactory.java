/*
 * Abstract factory: createDevice only delegates to the subclass's generate, so each subclass
 * decides which UpWashDevice to build.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

/**
 * 工厂模式生产设备
 */
public abstract class UpDeviceFactory {

    private static final String TAG = UpDeviceFactory.class.getSimpleName();

    public UpDeviceFactory() {
    }

    public UpWashDevice createDevice() {
        return generate();
    }

    //生产设备
    public abstract UpWashDevice generate();

}
