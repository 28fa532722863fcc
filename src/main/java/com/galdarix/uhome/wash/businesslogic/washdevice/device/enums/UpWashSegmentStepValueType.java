/*
 * Lists the three bound kinds of a stepped value (minimum, maximum, step) and maps their lowercase
 * strings back to constants, falling back to MIN when no string matches.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

public enum UpWashSegmentStepValueType {
    MIN("min"),
    MAX("max"),
    STEP("step");

    private final String value;

    UpWashSegmentStepValueType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static UpWashSegmentStepValueType findSegmentStepValueTypeByValue(String value) {
        UpWashSegmentStepValueType result = null;
        for (UpWashSegmentStepValueType item : UpWashSegmentStepValueType.values()) {
            // Comparison is case-sensitive, so "Max" or " max" does not match and goes to the
            // fallback.
            if (!TextUtils.isEmpty(value) && value.equals(item.value)) {
                result = item;
                break;
            }
        }
        // Null, empty or unknown input logs an error and yields MIN, so callers always get a
        // constant, never null.
        if (result == null) {
            L.e(UpWashSegmentStepValueType.class.getSimpleName(), "字符串类型的" + value + "不能生成" +
                    UpWashSegmentStepValueType.class.getSimpleName() + " 类型!");
            result = MIN;
        }
        return result;
    }
}
