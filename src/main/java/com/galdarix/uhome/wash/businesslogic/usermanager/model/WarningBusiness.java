/*
 * Serializable holder for the seven string fields of a warning entry: type id, id, device MAC,
 * title, content, timestamp and status. The fields are public and take values as given, with no
 * checks.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager.model;

import java.io.Serializable;

public class WarningBusiness implements Serializable{
	
	/**
	 * Fixed, so the serialized form does not depend on an ID computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	
	public String typeId;
	public String id;
	public String mac;
	public String title;
	public String content;
	public String timestamp;
	public String status;
	
	/**
	 * Leaves every field null until it is assigned directly.
	 */
	public WarningBusiness() {

	}
	
	public WarningBusiness(String typeId, String id, String mac, String title,
			String content, String timestamp, String status) {
		super();
		this.typeId = typeId;
		this.id = id;
		this.mac = mac;
		this.title = title;
		this.content = content;
		this.timestamp = timestamp;
		this.status = status;
	}

	
	@Override
	public String toString() {
		return WarningBusiness.class.getSimpleName()
				+ " [typeId=" + typeId + ", id=" + id
				+ ", mac=" + mac + ", title=" + title + ", content=" + content
				+ ", timestamp=" + timestamp + ", status=" + status + "]";
	}

}
