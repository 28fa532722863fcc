package com.galdarix.uhome.updevice.device;

import com.galdarix.uhome.updevice.UpDeviceResult;

/**
 * 设备命令执行结果的回调接口（见 UpDevice.execDeviceOperation）
 */
public interface UpExecOperationResultCallBack {

	/**
	 * @param result 命令的执行结果
	 */
	void onResult(UpDeviceResult result);
}
