/*
 * Plain result holder for a search: a change flag, the current and previous SDK device lists, and
 * the SDK status. They start as false, empty, empty and RET_USDK_OK.
 */
package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;

import java.util.ArrayList;
import java.util.List;

public class DeviceSearchResult {
	// 设备列表是否发生变化
	public boolean isDeviceListChanged = false;
	// 当前的设备列表
	public List<uSDKDevice> currentDevices = new ArrayList<uSDKDevice>();
	// 上次的设备列表
	public List<uSDKDevice> previousDevices = new ArrayList<uSDKDevice>();
	// 从SDK内获取最新DeviceList的返回结果
	public uSDKErrorConst searchResult = uSDKErrorConst.RET_USDK_OK;
	
	
}
