package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Shake after washing status enum for washing device.
 */
public enum UpShakeAfterWashingStatus {

    /**
     * ON and OFF carry no value string, so name() is their only text form.
     */
    ON,
    OFF

}
