package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;

import java.util.List;

/**
 * 设备状态变化回调
 */
public interface WashDeviceChangeNotificationCallback {

    /**
     * 设备基础信息变化
     *
     * @param device 设备
     */
    void onDeviceBaseInfoChange(UpWashDevice device);

    /**
     * 设备属性（状态等）变化
     *
     * @param device 设备
     */
    void onDeviceAttributeChange(UpWashDevice device);

    /**
     * 设备告警信息
     *
     * @param device 设备
     * @param alarms 告警内容
     */
    void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> alarms);

    /**
     * 设备在线状态变化
     *
     * @param device       设备
     * @param status       设备在线状态
     * @param requestCode  请求标识
     */
    void onDeviceOnlineStatusChange(UpWashDevice device, UWDeviceStatusConst status, int requestCode);

}
