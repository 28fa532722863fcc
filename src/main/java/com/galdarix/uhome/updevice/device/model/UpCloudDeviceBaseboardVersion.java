/*
 * Holds a baseboard's software and hardware version strings, fixed at construction and exposed by
 * no getter.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "baseboard" part of a cloud device record; field names are the JSON keys.
 */
public class UpCloudDeviceBaseboardVersion {

	private String software;

	private String hardware;

	public UpCloudDeviceBaseboardVersion(String software, String hardware) {
		this.software = software;
		this.hardware = hardware;
	}
}
