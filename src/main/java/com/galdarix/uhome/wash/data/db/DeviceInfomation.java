/*
 * Defines the column names and CREATE TABLE statement for the device table that DeviceDao reads
 * and writes. Each row holds one device for one user name, along with its type codes, protocol and
 * component versions, location, model and brand, all stored as TEXT. DeviceDao matches rows on the
 * device_mac and user_name pair and orders reads by the position index.
 */
package com.galdarix.uhome.wash.data.db;

public class DeviceInfomation {
	
	public static final String TABLE_NAME = "device_information";
	
	/**
	 * The position index is a separate INTEGER column, not the autoincrement _id. DeviceDao sorts
	 * by it ascending and copies it into each device's mLocateIndex.
	 */
	public static final String INDEX = "position_index";
	
	/**
	 * This is the table's only NOT NULL column, so every stored device must belong to a user name.
	 */
	public static final String USER_NAME = "user_name";
	public static final String DEVICE_ID = "device_id";
	public static final String DEVICE_MAC = "device_mac";
	public static final String DEVICE_NAME = "device_name";
	public static final String DEVICE_TYPE = "device_type";
	public static final String DEVICE_SUBTYPE = "device_subtype";
	public static final String DEVICE_SPECIALCODE = "device_specialcode";
	public static final String DEVICE_WIFITYPE = "device_wifitype";
	public static final String DEVICE_EPROTOCOLVER = "device_eprotocolver";
	public static final String DEVICE_SML_SOFTWAREVER = "device_sml_softwarever";
	public static final String DEVICE_SML_HARDWAREVER = "device_sml_hardwarever";
	public static final String DEVICE_SML_DEVFILEVER = "device_sml_devfilever";
	public static final String DEVICE_SML_PLATFORMVER = "device_sml_platformver";
	public static final String DEVICE_LONGITUDE = "device_longitude";
	public static final String DEVICE_LATITUDE = "device_latitude";
	public static final String DEVICE_CITY = "device_city";
	public static final String DEVICE_MODE = "device_mode";
	public static final String DEVICE_BRAND = "device_brand";	
	public static final String DEVICE_PROVINCE = "device_province";
	public static final String DEVICE_COUNTRY = "device_country";
	
	public static final String SUB_DEVICE_MAC = "sub_device_mac";
	
	/**
	 * The _id primary key is written inline, not as a constant, so a query that needs it must use
	 * the literal name.
	 */
	public static final String SQL = "CREATE TABLE " + TABLE_NAME + " ("
			+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
			+USER_NAME + " TEXT NOT NULL,"
			+DEVICE_ID + " TEXT,"
			+DEVICE_MAC + " TEXT,"
			+DEVICE_NAME + " TEXT,"
			+DEVICE_TYPE + " TEXT,"
			+DEVICE_SUBTYPE + " TEXT,"
			+DEVICE_SPECIALCODE + " TEXT,"
			+DEVICE_WIFITYPE + " TEXT,"
			+DEVICE_EPROTOCOLVER + " TEXT,"
			+DEVICE_SML_SOFTWAREVER + " TEXT,"
			+DEVICE_SML_HARDWAREVER + " TEXT,"
			+DEVICE_SML_DEVFILEVER + " TEXT,"
			+DEVICE_SML_PLATFORMVER + " TEXT,"
			+DEVICE_LONGITUDE + " TEXT,"
			+DEVICE_LATITUDE + " TEXT,"
			+DEVICE_CITY + " TEXT,"
			+DEVICE_MODE + " TEXT,"
			+DEVICE_BRAND + " TEXT,"
			+DEVICE_PROVINCE + " TEXT,"
			+DEVICE_COUNTRY + " TEXT,"
			+INDEX + " INTEGER,"
			+SUB_DEVICE_MAC + " TEXT"
			+");";
}
