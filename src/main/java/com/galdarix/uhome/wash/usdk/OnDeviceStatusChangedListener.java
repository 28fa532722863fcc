package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;

import java.util.HashMap;

/**
 * 设备状态变化接口
 *
 */
public interface OnDeviceStatusChangedListener {
	
	/**
	 * 
	 * 回调函数，返回改变了状态的设备 HashMap<deviceMac, deviceStatus>
	 * @param attributeMap 状态改变的设备
	 */
	public void onDeviceStatusChanged(HashMap<String, uSDKDeviceAttribute> attributeMap);
	
}
