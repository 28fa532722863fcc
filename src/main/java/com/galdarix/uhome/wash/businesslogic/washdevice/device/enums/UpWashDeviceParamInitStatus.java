package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Device paramInit status for washing device.
 */
public enum UpWashDeviceParamInitStatus {

    /**
     * The status strings are the lowercase constant names, and there is no lookup helper.
     */
    UNINITIALIZED("uninitialized"),
    SUCCESS_INIT("success_init");

    public String status;


    UpWashDeviceParamInitStatus(String status) {
        this.status = status;
    }

}
