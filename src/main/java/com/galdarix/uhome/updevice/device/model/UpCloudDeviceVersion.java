/*
 * Groups the smartlink version details with the device's eProtocolVer string.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "version" part of a cloud device record; field names are the JSON keys.
 */
public class UpCloudDeviceVersion {

	private UpCloudDeviceSmartLinkVersion smartlink;

	/**
	 * Set only by the constructor and never returned by any method.
	 */
	private String eProtocolVer;

	public UpCloudDeviceVersion(UpCloudDeviceSmartLinkVersion smartlink, String eProtocolVer) {
		this.smartlink = smartlink;
		this.eProtocolVer = eProtocolVer;
	}

	/**
	 * Returns the object passed to the constructor, which can be null.
	 */
	public UpCloudDeviceSmartLinkVersion getSmartlink() {
		return smartlink;
	}
}
