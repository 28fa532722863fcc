/*
 * Maps a segment's value-kind string ("Enum", "Number", "Switch") to a constant and back, falling
 * back to LIST when the string is not recognised.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

public enum UpWashSegmentValueType {
    LIST("Enum"),
    /**
     * Constant names differ from their strings: STEP is matched by "Number" and LIST by "Enum", so
     * passing the constant name, such as "STEP", fails the lookup.
     */
    STEP("Number"),
    SWITCH("Switch");

    private final String value;

    UpWashSegmentValueType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static UpWashSegmentValueType findSegmentValueTypeByValue(String value) {
        UpWashSegmentValueType result = null;
        for (UpWashSegmentValueType item : UpWashSegmentValueType.values()) {
            if (!TextUtils.isEmpty(value) && value.equals(item.value)) {
                result = item;
                break;
            }
        }
        // Null, empty or unmatched input logs an error and returns LIST, so the result is never
        // null.
        if (result == null) {
            L.e(UpWashSegmentValueType.class.getSimpleName(), "字符串类型的" + value + "不能生成" +
                    UpWashSegmentValueType.class.getSimpleName() + " 类型!");
            result = LIST;
        }
        return result;
    }
}
