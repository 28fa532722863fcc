/*
 * Stain used by smart mode. id, name, level and the segment list are final and set at creation or
 * by Gson from the model config. useCount is the one mutable counter.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能模式中的污渍：以下带注解的字段由智能模型配置（JSON）填充，useCount为内部运算用的使用次数。
 * 污渍等级越高越难洗，其程序段（洗涤时间、温度）的value为洗净该污渍所需的值。
 */
public class UpStain {

    /**
     * Gson maps the JSON key stainId onto id, and maps segmentList by the same name; name and
     * level use their own field names as keys.
     */
    @SerializedName("stainId")
    private final String id;

    private final String name;

    private final int level;

    @SerializedName("segmentList")
    private final List<UpSmartWashSegment> segmentList;

    //----------------------以下属性用作内部运算--------------------------
    private int useCount;

    /**
     * Starts with an empty, mutable segment list that getSegmentList exposes directly, so segments
     * are added through it; useCount starts at 0.
     */
    public UpStain(String id, String name, int level) {
        this.id = id;
        this.name = name;
        this.level = level;
        this.segmentList = new ArrayList<UpSmartWashSegment>();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public List<UpSmartWashSegment> getSegmentList() {
        return segmentList;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
