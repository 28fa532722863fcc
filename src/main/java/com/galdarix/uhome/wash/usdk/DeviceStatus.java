/*
 * Serializable holder for one online flag, false until setIsOnline is called. DeviceInfos reads
 * it, writes it and copies it.
 */
package com.galdarix.uhome.wash.usdk;

import java.io.Serializable;

public class DeviceStatus implements Serializable{
	private static final long serialVersionUID = -7029185845166672729L;
	// 设备当前设备是否在线
	boolean mIsOnline = false;

	// 设置设备当前设备是否在线
	public void setIsOnline(boolean isOnline) {
		mIsOnline = isOnline;
	}

	// 获取设备当前设备是否在线
	public boolean isOnline() {
		return mIsOnline;
	}

	@Override
	public String toString() {
		return " DeviceStatus { isOnline = " + mIsOnline + " } ";
	}
}
