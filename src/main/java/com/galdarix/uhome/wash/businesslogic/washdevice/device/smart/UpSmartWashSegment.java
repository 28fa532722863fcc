/*
 * Describes one wash segment of a smart program: its segment id, its name and a string-to-string
 * map of setting values, read from the segmentNo, segmentName and segmentValueList JSON keys.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;

import java.util.HashMap;
import java.util.Map;

public class UpSmartWashSegment {

    //环节id
    @SerializedName("segmentNo")
    private final UpWashSegmentId id;
    @SerializedName("segmentName")
    private final String name;
    @SerializedName("segmentValueList")
    private final Map<String, String> valueMap;

    public UpSmartWashSegment(UpWashSegmentId id, String name) {
        this.id = id;
        this.name = name;
        // Starts as an empty map; getValueMap returns this same instance for callers to fill.
        this.valueMap = new HashMap<>();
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
