/*
 * Callback for a device unbind, reporting an int status with a message.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

public interface DeviceUnbindCallback {
    void unBind(int status, String message);
}
