package com.galdarix.uhome.updevice.device;

/**
 * 订阅设备报警时的报警级别
 */
public enum UpDeviceAlarmLevelEnu {
	/* 全部报警 */
	ALL
}
