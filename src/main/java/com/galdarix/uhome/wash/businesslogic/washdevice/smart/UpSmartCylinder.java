/*
 * Describes one cylinder for smart mode: an id and a name, plus lists of programs, stains, clothes
 * and check rules. Gson maps each field from the JSON key named in its annotation.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpSmartCylinder {

	@SerializedName(value = "cylinderNo")
	private final String id;
	
	@SerializedName(value = "cylinderName")
	private final String name;
	
	@SerializedName(value = "prgramList")
	private final List<UpSmartWashProgram> smartProgramList;
	
	@SerializedName(value = "stains")
	private final List<UpStain> stainList;
	
	@SerializedName(value = "clothes")
	private final List<UpClothes> clothesList;

	@SerializedName(value = "checkRule")
	private final List<UpRule> ruleList;

	public UpSmartCylinder(String id, String name) {
		super();
		this.id = id;
		this.name = name;
		// All four lists start empty and are final, and their getters return these same lists, so
		// callers fill them in place rather than replace them.
		smartProgramList = new ArrayList<UpSmartWashProgram>();
		stainList = new ArrayList<UpStain>();
		clothesList = new ArrayList<UpClothes>();
		ruleList = new ArrayList<UpRule>();
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public List<UpSmartWashProgram> getSmartProgramList() {
		return smartProgramList;
	}

	public List<UpStain> getStainList() {
		return stainList;
	}

	public List<UpRule> getRuleList() {
		return ruleList;
	}

	public List<UpClothes> getClothesList() {
		return clothesList;
	}

}
