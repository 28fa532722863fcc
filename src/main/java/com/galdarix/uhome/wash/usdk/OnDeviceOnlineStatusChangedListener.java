package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;

import java.util.HashMap;

/**
 * 设备在线状态变化接口
 *
 */
public interface OnDeviceOnlineStatusChangedListener {
	
	/**
	 * 
	 * 回调函数，返回改变了在线状态的设备 HashMap<deviceMac, onlineStatus>
	 * @param deviceOnlineStatus 状态改变的设备的集合
	 */
	public void onDeviceOnlineStatusChanged(HashMap<String, uSDKDeviceStatusConst> deviceOnlineStatus);

}
