/*
 * Holds one locally stored device alarm as three strings, in the row layout that
 * WashingAlarmDBSaveDao reads and writes.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

/**
 * 设备报警消息的本地存储实体类
 */
public class WashingAlarmDBSave {

    //主键：设备id + 报警代码
    private String key;

    //设备id（MAC）
    private String mac;

    //报警信息（WashingMachineAlarm）的json字符串
    private String jsonWashAlarm;

    /**
     * The key combines the device id and the alarm code, so saving the same alarm again for the
     * same device targets the same row.
     */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getJsonWashAlarm() {
        return jsonWashAlarm;
    }

    public void setJsonWashAlarm(String jsonWashAlarm) {
        this.jsonWashAlarm = jsonWashAlarm;
    }

    /**
     * WashingAlarmDBSaveDao.readEntity calls this with values in column order: key, mac,
     * jsonWashAlarm.
     */
    public WashingAlarmDBSave(String key, String mac, String jsonWashAlarm) {
        this.key = key;
        this.mac = mac;
        this.jsonWashAlarm = jsonWashAlarm;
    }

    /**
     * Leaves all three fields null; the key must be set before the object can be stored, because
     * KEY is NOT NULL.
     */
    public WashingAlarmDBSave() {
    }
}
