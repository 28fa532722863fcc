package com.galdarix.uhome.updevice.device;

/**
 * 设备当前的状态（见 UpDevice.getDeviceStatus）
 */
public enum UpDeviceStatusEnu {
	/* 离线 */
	OFFLINE,
	/* 报警 */
	ALARM,
	/* 待机 */
	STANDBY,
	/* 运行 */
	RUNNING
}
