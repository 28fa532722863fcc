/*
 * Holds the model, name and id strings for one row of the settings device list; name and id have
 * getters and setters, while the model has only a setter.
 */
package com.galdarix.uhome.wash.ui.bean.general;

/**
 * describe: 设置页设备列表的一项：型号、名称、设备id（mac）
 */

public class DeviceModel {

    private String deviceModel;
    private String deviceName;
    private String deviceId;

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
