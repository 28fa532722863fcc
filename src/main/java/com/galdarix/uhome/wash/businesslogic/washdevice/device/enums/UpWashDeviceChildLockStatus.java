package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Child lock status for washing device.
 */
public enum UpWashDeviceChildLockStatus {

    /**
     * LOCK carries "on" and UNLOCK "off". No lookup from that string is defined here.
     */
    LOCK("on"),
    UNLOCK("off");

    public String childLockStatus;


    UpWashDeviceChildLockStatus(String childLockStatus) {
        this.childLockStatus = childLockStatus;
    }

}
