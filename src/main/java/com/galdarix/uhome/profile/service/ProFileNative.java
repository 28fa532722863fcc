/*
 * Declares native entry points to initialize from a JSON string, look up an app id's protocol
 * type, and release the native layer.
 */
package com.galdarix.uhome.profile.service;

import com.galdarix.uhome.base.service.BaseNative;

public class ProFileNative extends BaseNative {
	/**
	 * Starts at 0; getHandle returns it as is.
	 */
	private long handle = 0;

	public long getHandle() {
		return handle;
	}

	@Override
	protected int getTo() {
		return 4;
	}

	/**
	 * 初始化native层
	 */
	public native int init(String json);

	/**
	 * 查询appid对应的应用协议类型
	 */
	public native int getAppProtType(String appid);

	/**
	 * 释放native层
	 */
	public native int uninit();
}
