/*
 * One segment of a smart program: a segment id, a name and a map of string settings, mapped by
 * Gson from the keys in the annotations.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;

import java.util.HashMap;
import java.util.Map;

public class UpSmartWashSegment {

	@SerializedName(value = "segmentNo")
	private final UpWashSegmentId id;
	
	@SerializedName(value = "segmentName")
	private final String name;
	
	@SerializedName(value = "segmentValueList")
	private final Map<String, String> valueMap;

	public UpSmartWashSegment(UpWashSegmentId id, String name) {
		super();
		this.id = id;
		this.name = name;
		// The settings map starts empty and is handed out live by its getter.
		valueMap = new HashMap<String, String>();
	}

	public UpWashSegmentId getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Map<String, String> getValueMap() {
		return valueMap;
	}

}
