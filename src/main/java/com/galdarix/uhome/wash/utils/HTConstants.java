/*
 * String constants naming the app key, app id and app version values.
 */
package com.galdarix.uhome.wash.utils;

public class HTConstants {

	// AppKey （应用相关信息的key值）
	public static final String KEY_APP_KEY = "appKey";
	public static final String KEY_APP_ID = "appId";
	public static final String KEY_APP_VERSION = "appVersion";

}
