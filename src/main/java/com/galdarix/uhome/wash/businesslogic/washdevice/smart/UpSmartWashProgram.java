/*
 * Describes one smart wash program mapped by Gson: a smart id, the underlying program id, a name,
 * a time and its list of segments.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;

import java.util.ArrayList;
import java.util.List;

public class UpSmartWashProgram {

	@SerializedName(value = "smartProgramId")
	private final String smartId;
	
	@SerializedName(value = "programId")
	private final UpWashProgramId id;
	
	@SerializedName(value = "programName")
	private final String name;

	/**
	 * Boxed Long rather than long, so a missing time can be held as null.
	 */
	@SerializedName(value = "programTime")
	private final Long time;
	
	@SerializedName(value = "segmentList")
	private final List<UpSmartWashSegment> smartSegmentList;

	public UpSmartWashProgram(String smartId, UpWashProgramId id, String name, Long time) {
		super();
		this.smartId = smartId;
		this.id = id;
		this.name = name;
		this.time = time;
		// The segment list starts empty and the getter returns it directly, so callers add the
		// segments.
		this.smartSegmentList = new ArrayList<UpSmartWashSegment>();
	}

	public String getSmartId() {
		return smartId;
	}

	public UpWashProgramId getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Long getTime() {
		return time;
	}

	public List<UpSmartWashSegment> getSmartSegmentList() {
		return smartSegmentList;
	}

}
