/*
 * Names the three ways a segment value is read, with codes "0", "1" and "2".
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 程序段的值类型。<br/>
 */
public enum UpWashSegmentValueType {
    /**
     * 列表型
     */
    LIST("0"),
    /**
     * 步进
     */
    STEP("1"),
    /**
     * 开关型
     */
    SWITCH("2");

    private final String code;

    private UpWashSegmentValueType(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Only "1" and "2" are matched; "0", null or any other code such as "7" becomes LIST.
     */
    public static UpWashSegmentValueType getValueType(String code) {
        if (STEP.getCode().equals(code)) {
            return STEP;
        } else if (SWITCH.getCode().equals(code)) {
            return SWITCH;
        } else {
            return LIST;
        }
    }

}
