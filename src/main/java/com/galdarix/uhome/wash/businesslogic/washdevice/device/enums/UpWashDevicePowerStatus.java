package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Power status for washing device.
 */
public enum UpWashDevicePowerStatus {

    /**
     * deviceSwtich holds "on" or "off". No reverse lookup is defined here.
     */
    ON("on"),
    OFF("off");

    public String deviceSwtich;

    UpWashDevicePowerStatus(String deviceSwtich) {
        this.deviceSwtich = deviceSwtich;
    }

}
