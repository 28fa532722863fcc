/*
 * Describes one smart wash mode: a smart id, a main and an alternative wash program id, a display
 * name, a duration and an ordered list of wash segments. Gson maps keys such as smartProgramId and
 * programId1 onto the fields. Every field is final, and the constructor creates only the segment
 * list, empty.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能洗衣模式
 */
public class UpSmartWashProgram {

    //智能程序标识
    @SerializedName("smartProgramId")
    private final String smartId;
    //洗衣程序
    @SerializedName(value = "programId")
    private final UpWashProgramId id;
    //备选洗涤程序
    @SerializedName("programId1")
    private final UpWashProgramId id1;
    //识别模式名
    @SerializedName("programName")
    private final String name;
    //智能洗时长
    @SerializedName("programTime")
    private final Long time;
    //智能洗涤环节
    @SerializedName("segmentList")
    private final List<UpSmartWashSegment> smartSegmentList;

    public UpSmartWashProgram(String smartId, UpWashProgramId id, UpWashProgramId id1, String name, Long time) {
        this.smartId = smartId;
        this.id = id;
        this.id1 = id1;
        this.name = name;
        this.time = time;
        this.smartSegmentList = new ArrayList<>();
    }

    public String getSmartId() {
        return smartId;
    }

    public UpWashProgramId getId() {
        return id;
    }

    public UpWashProgramId getId1() {
        return id1;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxed Long, so the duration can be null, and callers that unbox it need to check.
     */
    public Long getTime() {
        return time;
    }

    /**
     * Returns the live segment list, so appended segments become part of this program.
     */
    public List<UpSmartWashSegment> getSmartSegmentList() {
        return smartSegmentList;
    }
}
