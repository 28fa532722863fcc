/*
 * Holds one clothing item as a Gson-mapped record: annotated fields take their values from the
 * JSON keys named in each annotation, while name, level and weight map by their own names.
 * Identity fields are final and set once by the constructor, and only the two counters change
 * afterwards.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class UpClothes {

	@SerializedName(value = "cotheId")
	private final String id;

	@SerializedName(value = "categoryNo")
	private final String categoryId;
	
	@SerializedName(value = "no")
	private final String code;
	
	private final String name;
	private final String level;
	
	private final double weight;
	
	/**
	 * Starts empty, and the getter hands out this same map, so callers add rules to it directly.
	 */
	@SerializedName(value = "program_rule")
	private final Map<String, String> programRuleMap;
	
	//----------------------以下属性用作内部运算--------------------------
	private int count;
	/**
	 * Both counters start at 0 and change only through their setters.
	 */
	private int useCount;

	public UpClothes(String id, String categoryId, String code, String name,
			String level, double weight) {
		super();
		this.id = id;
		this.categoryId = categoryId;
		this.code = code;
		this.name = name;
		this.level = level;
		this.weight = weight;
		
		this.programRuleMap = new HashMap<String, String>();
		
		this.count = 0;
		this.useCount = 0;
	}

	public String getId() {
		return id;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getLevel() {
		return level;
	}

	public double getWeight() {
		return weight;
	}

	public Map<String, String> getProgramRuleMap() {
		return programRuleMap;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getUseCount() {
		return useCount;
	}

	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
}
