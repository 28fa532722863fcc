package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * Current binding type for washing device.
 */
public enum UpWashDeviceBindType {

    BUTTON("Button"),
    SCREEN("Screen"),
    INTELLIGENT("Intelligent"),
    UNKNOWN("Unknown");

    public String bindType;

    UpWashDeviceBindType(String bindType) {
        this.bindType = bindType;
    }

    /**
     * get {@link UpWashDeviceBindType} by given enum item name string,
     * if can't get then return default value {@link UpWashDeviceBindType#UNKNOWN}
     *
     * @param name enum item name string
     * @return desired type
     */
    public static UpWashDeviceBindType getWashDeviceBindTypeByName(String name) {
        UpWashDeviceBindType type;
        try {
            // valueOf matches the exact constant name and is case-sensitive. Null throws
            // NullPointerException and an unknown name throws IllegalArgumentException. Both are
            // caught here, so the lookup never throws.
            type = UpWashDeviceBindType.valueOf(name);
        } catch (Exception e) {
            return UNKNOWN;
        }
        return type;
    }

    /**
     * get {@link UpWashDeviceBindType} by given enum value string,
     * if can't get then return default value {@link UpWashDeviceBindType#UNKNOWN}
     *
     * @param value enum value string
     * @return desired type
     */
    public static UpWashDeviceBindType getWashDeviceBindTypeByValue(String value) {
        UpWashDeviceBindType type = null;
        for (UpWashDeviceBindType operationType : UpWashDeviceBindType.values()) {
            // This compares against bindType, not the name. "Screen" gives SCREEN, but "SCREEN"
            // falls through to UNKNOWN. A null or empty value matches nothing.
            if (!TextUtils.isEmpty(value) && value.equals(operationType.bindType)) {
                type = operationType;
                return type;
            }
        }

        // Only misses in the by-value lookup are logged.
        L.e(UpWashDeviceBindType.class.getSimpleName(), "字符串类型的" + value + "不能生成UpWashDeviceBindType类型，请确认字符串类型是否正确！");
        return UNKNOWN;
    }

}
