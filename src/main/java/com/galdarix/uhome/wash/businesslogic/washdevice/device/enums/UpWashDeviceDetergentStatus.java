package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Detergent status for washing device.
 */
public enum UpWashDeviceDetergentStatus {

    /**
     * EMPTY and FULL have no wire value beyond their names.
     */
    EMPTY,
    FULL

}
