/*
 * Holds two boolean flags and string keys: preference file names, reservation, reminder and
 * water-level keys, two remind-dialog action strings, and a device model name.
 */
package com.galdarix.uhome.wash.utils;

public class WashConstants {
public static final boolean UI_VERSION=false;
public static final boolean SDK_VERSION=false;
	/**
	 * The two preference file names, this one and PREFERENCE_NAME_DOWN, keep separate stores.
	 */
	public static final String PREFERENCE_NAME = "reservation";
	public static final String RESERVATION_PRAGRAM = "reservation_program";
	public static final String RESERVATION_STATE = "reservation_state";
	public static final String RESERVATION_HOURS = "reservation_hours";
	public static final String RESERVATION_MINUTES = "reservation_minutes";
	public static final String REMIND_TYPE = "remind_type";
	/**
	 * Action strings for the remind dialog; a sender and a receiver must use the same text for a
	 * broadcast to match.
	 */
	public static final String REMIND_UPDATE_ACTION = "com.galdarix.uhome.wash.remind.UPDATE_DIALOG";
	public static final String REMIND_CLOSE_ACTION = "com.galdarix.uhome.wash.remind.CLOSE_DIALOG";
	public static final String WATER_LEVEL_STATE = "water_level_state";
	public static final String DEVICE_MAC = "device_mac";
	public static final String SYSTEM_STATUS_BAR_HEIGHT = "system_status_bar_height";
	public static final String MOBILE_HAIER_W910 = "Haier HW-W910";
	public static final String ROLLER_TYPE="roller_type";
	public static final String PREFERENCE_NAME_DOWN="reservation_down_roller";
	public static final String WATER_LEVEL="water_level";
	
}
