/*
 * Holds the limits, in seconds, that TimeCounter uses to clamp, extend and cap the bind-AP
 * countdown, plus the default APPreference reads.
 */
package com.galdarix.uhome.wash.activity.searchdevice.utils;

public class BindDeviceConfigs {

	public static final int BIND_AP_TIME_OUT_MIN = 150;// minimum time out
														// limit 150s
	public static final int BIND_AP_TIME_OUT_STEP = 30;// 增量
	public static final int BIND_AP_TIME_OUT_MAX = 210;
	public static final int BIND_AP_SEARCH_AP_TIMEOUT = 15;
}
