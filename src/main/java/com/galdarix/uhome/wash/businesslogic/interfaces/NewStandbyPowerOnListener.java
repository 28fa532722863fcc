/*
 * Passes the affected UpWashDevice to the listener through its single method.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

/**
 * 待机模式 开机 回调
 */
public interface NewStandbyPowerOnListener {

    void onPowerOnlistener(UpWashDevice device);
}
