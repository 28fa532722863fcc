/*
 * Serializable holder for a warning definition: eight public strings, among them code, name, type,
 * description and suggest, plus a sale flag. Values are stored exactly as passed in.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import java.io.Serializable;

public class WarningSerializable implements Serializable{

	/**
	 * Fixed, so the serialized form does not depend on an ID computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	public String typeId;
	public String id;
	public String code;
	public String name;
	public String type;
	public String description;
	public String suggest;
	public String timestamp;
	public boolean sale;
	
	/**
	 * Leaves every string null and sale false.
	 */
	public WarningSerializable() {

	}

	public WarningSerializable(String typeId, String id, String code, String name,
			String type, String description, String suggest,
			String timestamp, boolean sale) {
		super();
		this.typeId = typeId;
		this.id = id;
		this.code = code;
		this.name = name;
		this.type = type;
		this.description = description;
		this.suggest = suggest;
		this.timestamp = timestamp;
		this.sale = sale;
	}

	@Override
	public String toString() {
		// Lists every field, with sale shown as true or false.
		return WarningSerializable.class.getSimpleName() + " [typeId=" + typeId + ", id=" + id + ", code="
				+ code + ", name=" + name + ", type=" + type
				+ ", description=" + description + ", suggest=" + suggest
				+ ", timestamp=" + timestamp + ", sale=" + sale + "]";
	}

}
