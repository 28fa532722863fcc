/*
 * Declares one no-argument callback, onUSDKDeviceListChanged, for device list change notices.
 */
package com.galdarix.uhome.wash.usdk;

public interface OnUSDKDeviceListChangedListener {
	/**
	 * 当探测到设备列表变化时，进行的回调
	 */
	public void onUSDKDeviceListChanged();
}
