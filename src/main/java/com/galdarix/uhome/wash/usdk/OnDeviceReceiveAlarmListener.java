package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;

import java.util.ArrayList;

/**
 * 设备收到告警监听接口
 *
 */
public interface OnDeviceReceiveAlarmListener {
	
	/**
	 * 
	 * 回调函数，返回对应设备上发生告警的deviceMac，以及告警信息
	 * @param deviceMac 发生告警信息的设备deviceMac
	 * @param alarms 具体的告警信息的集合
	 */
	public void onDeviceReceiveAlarm(String deviceMac, ArrayList<uSDKDeviceAlarm> alarms);

}
