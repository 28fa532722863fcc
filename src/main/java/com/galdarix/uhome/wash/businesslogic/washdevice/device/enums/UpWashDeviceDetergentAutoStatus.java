package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Detergent auto status for washing device.
 */
public enum UpWashDeviceDetergentAutoStatus {

    /**
     * No value string is stored, so name() is the only text form.
     */
    ON,
    OFF

}
