package com.galdarix.uhome.updevice;

/***
 * 设备操作结果的错误类别（见 UpDeviceResult）
 */
public enum UpDeviceError {
	/* 成功 */
	OK,
	/* 失败 */
	FAIL,
	/* 超时 */
	TIMEOUT,
	/* 参数或数据无效 */
	INVALID
}
