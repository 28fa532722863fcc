/*
 * Callback reporting the outcome of a Wi-Fi configuration as a single boolean.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

public interface WifiConfigCallback {

    public void wifiConfigCallback(boolean result);
}
