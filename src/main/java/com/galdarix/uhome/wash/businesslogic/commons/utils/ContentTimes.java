/*
 * Holds the millisecond pauses used while scanning, configuring and connecting to wifi.
 */
package com.galdarix.uhome.wash.businesslogic.commons.utils;

/**
 * 常量
 * 
 */
public class ContentTimes {
	/**
	 * 10 * 1000 gives 10000 ms, ten seconds.
	 */
	public static final long CONNECTWIFISLEEPTIME = 10 * 1000;// ConnectWifi时候线程停留的毫秒时间

	public static final long CONFIGWIFISLEEPTIME = 500;// 配置wifi时候线程停留的毫秒时间

	public static final long SCANWIFISLEEPTIME = 2 * 1000;// 扫描wifi时候线程停留的毫秒时间

}
