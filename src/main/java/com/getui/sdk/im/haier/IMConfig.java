/*
 * Static fields that any code in the process can read or overwrite at any time; the private
 * constructor means the class is never instantiated.
 */
package com.getui.sdk.im.haier;

import android.content.Context;

import com.getui.sdk.im.haier.a.IMApi;

/**
 * IM 的全局配置: IMManager.initialize 写入, 各部分读取
 */
public class IMConfig {

	public static IMApi api;
	public static ImHelper helper;
	public static Context context;
	public static String appId;
	public static String appKey;
	public static String appSecret;
	public static String server;
	public static String token;
	// 清单 meta-data 中的 PUSH_APPID
	public static String pushAppId;

	private IMConfig() {
	}
}
