/*
 * Holds one setting of a wash program: an id, its current value as a string, a map from possible
 * values to numbers, and a value type that decides how UpWashProgram turns the value into time.
 * The editable flag can be turned off with setEditable and put back with restoreEditable, since
 * the constructor keeps a second, final copy of it. clone gives the copy its own value field, but
 * both share one valueMap.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentValueType;

import java.util.Map;

/**
 * 
 * data structure witch contains a
 * segment information about wash program. <br/>
 * 程序段的信息。<br/>
 */
public class UpWashSegment implements Cloneable {
    @SerializedName("segmentNo")
    private final UpWashSegmentId id;
    @SerializedName("segmentName")
    private final String name;
    /**
     * For YUYUE_PROGRAM and STEP segments, UpWashProgram reads this with Long.parseLong, so it
     * must hold a decimal integer there; for LIST and SWITCH it is a key into valueMap.
     */
    @SerializedName("segmentValue")
    private String value;
    /**
     * UpWashProgram turns the entry for the current value into whole units of time; a value with
     * no entry counts as 0.
     */
    @SerializedName("segmentValueList")
    private Map<String, Double> valueMap;
    @SerializedName("segmentValueType")
    private final UpWashSegmentValueType valueType;
    @SerializedName("isEditor")
    private boolean editable;

    /**
     * Set once from the constructor's editable argument and never changed afterwards; only
     * restoreEditable reads it.
     */
    private final boolean editableBackupForPause;

    @SerializedName("supportSoak")
    private boolean supportSoak;
    @SerializedName("supportWashing")
    private boolean supportWashing;
    @SerializedName("supportRinsing")
    private boolean supportRinsing;
    @SerializedName("supportDewater")
    private boolean supportDewater;

    @SerializedName("segmentCode")
    private String segmentCode;

    public UpWashSegment(UpWashSegmentId id, String name, String value, Map<String, Double> valueMap,
            UpWashSegmentValueType valueType, boolean editable, boolean supportSoak, boolean supportWashing,
            boolean supportRinsing, boolean supportDewater, String segmentCode) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.valueMap = valueMap;
        this.valueType = valueType;
        this.editable = editable;
        // Both flags start equal, so restoreEditable on a fresh segment changes nothing.
        this.editableBackupForPause = editable;
        this.supportSoak = supportSoak;
        this.supportWashing = supportWashing;
        this.supportRinsing = supportRinsing;
        this.supportDewater = supportDewater;
        this.segmentCode = segmentCode;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public UpWashSegmentId getId() {
        return id;
    }

    public Map<String, Double> getValueMap() {
        return valueMap;
    }

    public void setValueMap(Map<String, Double> valueMap) {
        this.valueMap = valueMap;
    }

    public UpWashSegmentValueType getValueType() {
        return this.valueType;
    }

    /**
     * Undoes any setEditable calls, returning the flag to its value at construction.
     */
    public void restoreEditable() {
        this.editable = this.editableBackupForPause;
    }

    public String getName() {
        return name;
    }

    public boolean isSupportSoak() {
        return supportSoak;
    }

    public void setSupportSoak(boolean supportSoak) {
        this.supportSoak = supportSoak;
    }

    public boolean isSupportWashing() {
        return supportWashing;
    }

    public void setSupportWashing(boolean supportWashing) {
        this.supportWashing = supportWashing;
    }

    public boolean isSupportRinsing() {
        return supportRinsing;
    }

    public void setSupportRinsing(boolean supportRinsing) {
        this.supportRinsing = supportRinsing;
    }

    public boolean isSupportDewater() {
        return supportDewater;
    }

    public void setSupportDewater(boolean supportDewater) {
        this.supportDewater = supportDewater;
    }

    @Override
    public UpWashSegment clone() {
        UpWashSegment segment = null;
        try {
            segment = (UpWashSegment) super.clone();
            segment.value = this.value;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return segment;
    }

}
