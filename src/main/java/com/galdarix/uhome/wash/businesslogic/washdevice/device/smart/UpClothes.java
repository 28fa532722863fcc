/*
 * Holds one garment type used by smart washing: fixed id, category, code, name, level and weight,
 * a string-to-string program rule map, and two counters that can change. Only count and useCount
 * change after construction, through their setters, and every other field is final. The
 * @SerializedName keys let Gson map JSON fields such as cotheId, categoryNo and program_rule onto
 * these fields.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * 识别的衣物代码
 */
public class UpClothes {

    @SerializedName("cotheId")
    private final String id;
    @SerializedName("categoryNo")
    private final String categoryId;
    @SerializedName("no")
    private final String code;
    private final String name;
    private final String level;
    private final double weight;
    @SerializedName("program_rule")
    private final Map<String, String> programRuleMap;

    /**
     * 衣物数量，初始为0
     */
    private int count;

    /**
     * 使用次数，初始为0
     */
    private int useCount;

    public UpClothes(String id, String categoryId, String code, String name, String level, double weight) {
        this.id = id;
        this.categoryId = categoryId;
        this.code = code;
        this.name = name;
        this.level = level;
        this.weight = weight;
        // Starts empty rather than null, and getProgramRuleMap hands out this same map, so entries
        // callers put into it land in this object.
        this.programRuleMap = new HashMap<>();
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

    /**
     * No range check: a negative or any other value is stored as given.
     */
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
