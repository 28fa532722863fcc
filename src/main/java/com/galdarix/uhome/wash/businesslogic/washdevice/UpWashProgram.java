/*
 * Models one wash program as Gson-mapped fields plus a list of UpWashSegment settings, and works
 * out the program's run time from them. getProgramTime() adds the time each editable segment
 * contributes to the base time. It compares that sum with the YUYUE_PROGRAM segment's numeric
 * value, returns the larger, and writes "0" into that segment when it loses.
 * getProgramTime(program) does the same with each segment's difference from a baseline program,
 * and also stores the result in time. clone gives a copy with its own cloned segments. Every
 * method that walks segmentList needs it non-null.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * data structure witch contains a
 * 
 * program information about wash device. <br/>
 * 一个洗涤设备程序的信息。不能改变属性{@link UpWashProgramId}。<br/>
 */
public class UpWashProgram implements Cloneable {
    /**
     * Gson maps each annotated field to the JSON key shown; fields without the annotation, such as
     * count and isSmartProgram, are mapped under their own field names.
     */
    @SerializedName("programId")
    private final UpWashProgramId id;
    @SerializedName("programName")
    private String name;
    @SerializedName("programNo")
    private final String code;
    @SerializedName("programTime")
    private long time;
    @SerializedName("operability")
    private boolean operable;
    @SerializedName("dryAfterWashed")
    private final boolean supportDry;
    @SerializedName("shakeAfterWasted")
    private final boolean supportShake;

    private int count;

    @SerializedName("enableAdditionEditor")
    private boolean enableAdditionEditor;

    @SerializedName("segmentList")
    private List<UpWashSegment> segmentList;

    private boolean isSmartProgram = false;

    public boolean isEnableAdditionEditor() {
        return enableAdditionEditor;
    }

    /**
     * The segment list is stored as given, not copied, so the caller and this program share one
     * list and later changes to it show through here.
     */
    public UpWashProgram(UpWashProgramId id, String name, String code, long time, boolean operable, boolean supportDry,
            boolean enableAdditionEditor, boolean supportShake, int count, List<UpWashSegment> segmentList) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.time = time;
        this.operable = operable;
        this.supportDry = supportDry;
        this.supportShake = supportShake;
        this.count = count;
        this.enableAdditionEditor = enableAdditionEditor;
        this.segmentList = segmentList;
    }

    /**
     * Keeps only non-null segments whose editable flag is set, in list order, and returns null
     * instead of an empty list when none qualify, so callers must check for null.
     */
    public List<UpWashSegment> getEnableEditableSegmentList() {
        List<UpWashSegment> editableList = new ArrayList<UpWashSegment>();
        for (UpWashSegment segment : this.segmentList) {
            if (segment != null && segment.isEditable()) {
                editableList.add(segment);
            }
        }
        if (editableList.isEmpty()) {
            editableList = null;
        }
        return editableList;
    }

    /**
     * 获取程序时间
     * 
     * @return 程序时间与预约时间中较大的值
     */
    public long getProgramTime() {
        // Example: time 40, an editable LIST segment whose value maps to 5.0, an editable STEP
        // segment with value "10" and a YUYUE_PROGRAM value "30" give 40+15=55 > 30, so the result
        // is 55 and the YUYUE_PROGRAM value becomes "0"; with "60" instead, the result is 60.
        long time = this.time;
        long additionalTime = 0;
        long orderTime = 0;
        Double temp = null;
        UpWashSegment orderSegment = null;
        // If several YUYUE_PROGRAM segments exist, the last one sets orderTime; its value and
        // every editable STEP value must parse as a long, or Long.parseLong throws
        // NumberFormatException.
        for (UpWashSegment segment : this.segmentList) {
            if (segment.getId() == UpWashSegmentId.YUYUE_PROGRAM) {
                orderSegment = segment;
                orderTime = Long.parseLong(orderSegment.getValue());
            } else {
                if (segment.isEditable()) {
                    String value = segment.getValue();
                    switch (segment.getValueType()) {
                    case LIST:
                    case SWITCH:
                        temp = segment.getValueMap().get(value);
                        // A value missing from valueMap adds 0; longValue truncates, so a mapped
                        // 2.9 adds 2.
                        additionalTime = additionalTime + (temp == null ? 0 : new Double(temp).longValue());
                        break;
                    case STEP:
                        additionalTime = additionalTime + Long.parseLong(value);
                        break;
                    }
                }
            }
        }
        long programTime = 0;
        // On a tie, the order time is returned and the segment keeps its value; only when it is
        // smaller is the shared segment object overwritten with "0".
        if (orderTime < (this.time + additionalTime)) {
            if (orderSegment != null) {
                orderSegment.setValue(Long.toString(0));
            }
            programTime = this.time + additionalTime;
        } else {
            programTime = orderTime;
        }
        return programTime;
    }

    /**
     * 获取选中的程序和预约时间
     * 
     * @return 程序时间与预约时间中较大的值
     */
    public long getProgramTimeAndBookTime() {
        // Uses the stored base time alone, with no segment contributions, and changes nothing.
        // Example: time 40 with a YUYUE_PROGRAM value "60" returns 60, and with "30" returns 40;
        // with no such segment, the book time stays 0.
        long programTime = time;
        long bookTime = 0;
        UpWashSegment bookSegment = findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);
        if (bookSegment != null) {
            bookTime = Long.parseLong(bookSegment.getValue());
        }
        if (programTime >= bookTime) {
            return programTime;
        } else {
            return bookTime;
        }
    }

    /**
     * 获取程序时间。 注意：此方法会改变本程序的时间值。
     * 
     * @return 程序时间与预约时间中较大的值
     */
    public long getProgramTime(UpWashProgram program) {
        // Unlike the no-argument version, each editable segment adds the change from the same-id
        // segment in program. Example: this.time 40, a STEP segment at "15" against a baseline
        // "10" gives 45. The 45 is also written into this.time, so a second call with the same
        // baseline starts from 45 and adds the 5 again.
        long time = this.time;
        long additionalTime = 0;
        long orderTime = 0;
        Double temp = null;
        UpWashSegment orderSegment = null;
        UpWashSegment oriSegment = null;
        for (UpWashSegment segment : this.segmentList) {
            // The inner loop keeps the last baseline segment whose id matches.
            for (UpWashSegment oriSeg : program.getSegmentList()) {
                if (oriSeg.getId() == segment.getId()) {
                    oriSegment = oriSeg;
                }
            }
            if (segment.getId() == UpWashSegmentId.YUYUE_PROGRAM) {
                orderSegment = segment;
                orderTime = Long.parseLong(orderSegment.getValue());
                long diff = orderTime - Long.parseLong(oriSegment.getValue());
            } else {
                if (segment.isEditable()) {
                    String value = segment.getValue();
                    switch (segment.getValueType()) {
                    case LIST:
                    case SWITCH:
                        temp = oriSegment.getValueMap().get(oriSegment.getValue());
                        long oriValue = temp == null ? 0 : new Double(temp).longValue();
                        temp = segment.getValueMap().get(value);
                        // For LIST and SWITCH, both values go through their own valueMap, and the
                        // baseline amount is subtracted; e.g. 8.0 now against 5.0 before adds 3.
                        additionalTime = additionalTime + (temp == null ? 0 : new Double(temp).longValue()) - oriValue;
                        break;
                    case STEP:
                        additionalTime = additionalTime + Long.parseLong(value) - Long.parseLong(oriSegment.getValue());
                        break;
                    }
                }
            }
        }
        long programTime = 0;
        if (orderTime < (this.time + additionalTime)) {
            if (orderSegment != null) {
                orderSegment.setValue(Long.toString(0));
            }
            programTime = this.time + additionalTime;
        } else {
            programTime = orderTime;
        }
        this.time = programTime;
        return programTime;
    }

    /**
     * Linear search that returns the first segment with the given id, or null when none has it.
     */
    public UpWashSegment findWashSegmentInListById(UpWashSegmentId id) {
        for (UpWashSegment segment : segmentList) {
            if (segment.getId() == id) {
                return segment;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public UpWashProgramId getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean isOperable() {
        return operable;
    }

    public void setOperable(boolean operable) {
        this.operable = operable;
    }

    public boolean isSupportDry() {
        return supportDry;
    }

    public boolean isSupportShake() {
        return supportShake;
    }

    public List<UpWashSegment> getSegmentList() {
        return segmentList;
    }

    public boolean isSmartProgram() {
        return isSmartProgram;
    }

    public void setSmartProgram(boolean isSmartProgram) {
        this.isSmartProgram = isSmartProgram;
    }

    @Override
    public UpWashProgram clone() {
        UpWashProgram cnProgram = null;
        try {
            cnProgram = (UpWashProgram) super.clone();
            List<UpWashSegment> segments = new ArrayList<UpWashSegment>();
            for (UpWashSegment segment : this.segmentList) {
                UpWashSegment mSegment = segment.clone();
                segments.add(mSegment);
            }
            cnProgram.segmentList = segments;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cnProgram;
    }

}
