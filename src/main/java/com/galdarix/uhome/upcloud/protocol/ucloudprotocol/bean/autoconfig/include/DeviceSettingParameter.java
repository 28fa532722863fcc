/*
 * Pairs a device type id with a timestamp and the device's settings, which are kept as one raw
 * JSON string that nothing here parses or checks. It extends no base class and does not override
 * toString, so printing it shows only Object's default class name and hash.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

/**
 * 设备设置参数实体类
 */

public class DeviceSettingParameter {

    //设备类型id
    private String typeId;

    //设备设置更新时间
    private long timestamp;

    //设备配置信息的json字符串
    private String jsonDeviceSettingParameter;

    public String getJsonDeviceSettingParameter() {
        return jsonDeviceSettingParameter;
    }

    public void setJsonDeviceSettingParameter(String jsonDeviceSettingParameter) {
        this.jsonDeviceSettingParameter = jsonDeviceSettingParameter;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DeviceSettingParameter(String typeId, long timestamp, String jsonDeviceSettingParameter) {
        this.typeId = typeId;
        this.timestamp = timestamp;
        this.jsonDeviceSettingParameter = jsonDeviceSettingParameter;
    }

    /**
     * Leaves typeId and the JSON null and the timestamp at 0, so a timestamp of 0 cannot be told
     * apart from one that was never set.
     */
    public DeviceSettingParameter() {
    }
}
