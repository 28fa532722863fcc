package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Dry after washing status enum for washing device.
 */
public enum UpDryAfterWashingStatus {

    /**
     * No wire string is stored, so renaming a constant changes its name() text.
     */
    ON,
    OFF

}
