package com.galdarix.uhome.updevice.device;

import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;

import java.util.List;

/**
 * 设备变化的观察者接口（见 UpDevice.subscribeDeviceChangeNotification）
 */
public interface UpDeviceChangeNotificationCallBack {

	/**
	 * 设备的属性或状态发生了变化
	 * @param device 发生变化的设备
	 */
	void onDeviceChange(UpDevice device);

	/**
	 * 设备上报了报警
	 * @param alarmList 上报的报警数据
	 * @param device 上报报警的设备
	 */
	void onDeviceAlarm(List<UpSdkDeviceAlarm> alarmList, UpDevice device);
}
