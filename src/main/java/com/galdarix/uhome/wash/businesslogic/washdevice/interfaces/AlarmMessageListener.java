/*
 * Callback for fault handling: an implementation receives the host washer and the list of
 * WashingMachineAlarm entries it reported.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

import java.util.List;

public interface AlarmMessageListener {

    /**
     * 报警提示（洗衣机故障码处理）
     *
     * @param host          洗衣机设备对象即主机
     * @param alarms        报警项列表
     */
    void alarmReminder(UpWashDevice host, List<WashingMachineAlarm> alarms);

}
