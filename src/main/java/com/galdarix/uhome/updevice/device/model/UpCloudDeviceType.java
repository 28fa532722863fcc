/*
 * Holds a device's type, subtype, special code and type id.
 */
package com.galdarix.uhome.updevice.device.model;

/**
 * The "type" part of a cloud device record; field names are the JSON keys. The type id is the
 * "typeIdentifier" key.
 */
public class UpCloudDeviceType {

	private String type;

	private String subType;

	private String specialCode;

	private String typeIdentifier;

	public UpCloudDeviceType(String type, String subType, String specialCode, String typeIdentifier) {
		this.type = type;
		this.subType = subType;
		this.specialCode = specialCode;
		this.typeIdentifier = typeIdentifier;
	}

	/**
	 * getTypeId and setTypeId both work on typeIdentifier, which is the only field that can change
	 * after construction.
	 */
	public String getTypeId() {
		return typeIdentifier;
	}

	public void setTypeId(String typeId) {
		this.typeIdentifier = typeId;
	}
}
