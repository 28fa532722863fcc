/*
 * Callback with success and failure signals, neither carrying any data.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

public interface NotifyDeviceListChangeCallback {

    void onSuccess();

    void onFailure();

}
