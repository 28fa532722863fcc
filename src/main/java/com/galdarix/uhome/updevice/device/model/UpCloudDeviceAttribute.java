/*
 * Holds a device's brand and model; there are no getters or setters, so both values are fixed at
 * construction.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "attrs" part of a cloud device record; field names are the JSON keys.
 */
public class UpCloudDeviceAttribute {

	private String brand;

	private String model;

	public UpCloudDeviceAttribute(String brand, String model) {
		this.brand = brand;
		this.model = model;
	}
}
