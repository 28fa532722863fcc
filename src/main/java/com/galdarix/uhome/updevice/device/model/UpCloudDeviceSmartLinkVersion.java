/*
 * Holds the smartlink module's software, hardware, devfile and platform versions.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "version.smartlink" part of a cloud device record; field names are the JSON keys.
 */
public class UpCloudDeviceSmartLinkVersion {

	private String smartLinkSoftwareVersion;

	private String smartLinkHardwareVersion;

	private String smartLinkDevfileVersion;

	private String smartLinkPlatform;

	/**
	 * Arguments go in the order software, hardware, devfile, platform; only software and platform
	 * can be read back through getters.
	 */
	public UpCloudDeviceSmartLinkVersion(String software, String hardware, String devfile, String platform) {
		this.smartLinkSoftwareVersion = software;
		this.smartLinkHardwareVersion = hardware;
		this.smartLinkDevfileVersion = devfile;
		this.smartLinkPlatform = platform;
	}

	public String getSoftware() {
		return smartLinkSoftwareVersion;
	}

	public String getPlatform() {
		return smartLinkPlatform;
	}
}
