/*
 * Holds a device's longitude, latitude and city code, all set once in the constructor.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "location" part of a cloud device record; field names are the JSON keys.
 */
public class UpCloudDeviceLocation {

	/**
	 * Coordinates are stored as strings exactly as passed, with no parsing or range check.
	 */
	private String longitude;

	private String latitude;

	private String cityCode;

	public UpCloudDeviceLocation(String longitude, String latitude, String cityCode) {
		this.longitude = longitude;
		this.latitude = latitude;
		this.cityCode = cityCode;
	}
}
