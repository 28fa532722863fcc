package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 洗涤设备开关状态。 {@link UpWashDevicePowerAttribute}。开机状态{@link #ON},关机状态{@link #OFF}
 * .<br/>
 */
public enum UpWashDevicePowerStatus {
    /**
     * 
     * 开机状态
     * 
     */
    ON("on"),
    /**
     * 关机状态
     */
    OFF("off");

    /**
     * Text for this state: "on" for ON, "off" for OFF.
     */
    public String deviceSwtich;

    UpWashDevicePowerStatus(String status) {
        this.deviceSwtich = status;
    }
}
