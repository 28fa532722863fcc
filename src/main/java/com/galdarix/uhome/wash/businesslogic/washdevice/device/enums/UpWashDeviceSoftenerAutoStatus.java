package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Softener auto status for washing device.
 */
public enum UpWashDeviceSoftenerAutoStatus {

    /**
     * No wire value is stored, so only name() identifies each constant.
     */
    ON,
    OFF

}
