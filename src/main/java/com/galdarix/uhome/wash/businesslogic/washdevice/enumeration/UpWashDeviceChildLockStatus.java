/*
 * Lists the child lock states, each carrying "on" or "off" in a public field that callers can read
 * and also reassign.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 儿童锁开关状态。 </br> {@link UpWashDeviceChildLockAttribute}
 * 
 */
public enum UpWashDeviceChildLockStatus {
    /**
     * 锁
     * 
     */
    LOCK("on"),

    /**
     * 解锁
     * 
     */
    UNLOCK("off");

    public String childLockStatus;

    UpWashDeviceChildLockStatus(String status) {
        this.childLockStatus = status;
    }
}
