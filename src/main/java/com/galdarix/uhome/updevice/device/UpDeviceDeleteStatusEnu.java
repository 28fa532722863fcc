package com.galdarix.uhome.updevice.device;

/**
 * (业务数据)设备被删除的状态
 */
public enum UpDeviceDeleteStatusEnu {
	/* 已删除 */
	DELETE_STATUS_ON,
	/* 未删除 */
	DELETE_STATUS_OFF
}
