/*
 * Holds whether a cloud device is online; the flag is set only in the constructor.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "status" part of a cloud device record. The field name is the JSON key, so Gson writes it
 * back under the key UpCloudDevice reads.
 */
public class UpCloudDeviceStatus {

	/**
	 * A primitive, so it is false unless the constructor passes true.
	 */
	private boolean online;

	public UpCloudDeviceStatus(boolean online) {
		this.online = online;
	}

	public boolean isOnline() {
		return online;
	}
}
