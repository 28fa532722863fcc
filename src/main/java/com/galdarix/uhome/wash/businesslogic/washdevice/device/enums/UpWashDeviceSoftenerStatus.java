package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Softener status for washing device.
 */
public enum UpWashDeviceSoftenerStatus {

    /**
     * EMPTY and FULL store no string, so name() is their text form.
     */
    EMPTY,
    FULL

}
