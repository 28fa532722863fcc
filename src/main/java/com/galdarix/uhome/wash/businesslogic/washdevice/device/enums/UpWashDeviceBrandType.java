package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * Type of brand for washing device supported currently.
 */
public enum UpWashDeviceBrandType {

    HAIER("1"),
    CASARTE("2"),
    COMMANDER("3");

    public String brandTpye;

    UpWashDeviceBrandType(String deviceType) {
        brandTpye = deviceType;
    }

    /**
     * get {@link UpWashDeviceBrandType} by given enum item name string,
     * if can't get type from name then return default {@link UpWashDeviceBrandType#HAIER}
     *
     * @param name enum item name string
     * @return desired type
     */
    public static UpWashDeviceBrandType getDeviceBrandTypeByName(String name) {
        UpWashDeviceBrandType type;
        try {
            // valueOf is case-sensitive and needs the exact name. A null or unknown name throws,
            // and the exception is caught here.
            type = UpWashDeviceBrandType.valueOf(name);
        } catch (Exception e) {
            L.e(UpWashDeviceBrandType.class.getSimpleName(), "字符串类型的" + name + "不能生成UpWashDeviceBrandType设备类型，请确认字符串类型是否正确！");
            // HAIER is both a real brand and the fallback, so callers cannot tell a miss from
            // "HAIER".
            return HAIER;
        }
        return type;
    }

    /**
     * get {@link UpWashDeviceBrandType} by given enum value string,
     * if can't get type from value then return default {@link UpWashDeviceBrandType#HAIER}
     *
     * @param value enum value string
     * @return desired type
     */
    public static UpWashDeviceBrandType getDeviceBrandTypeByValue(String value) {
        UpWashDeviceBrandType type = null;
        for (UpWashDeviceBrandType deviceType : UpWashDeviceBrandType.values()) {
            // brandTpye values are "1" to "3". "2" gives CASARTE, while "02" or " 2" match nothing
            // and return HAIER.
            if (!TextUtils.isEmpty(value) && value.equals(deviceType.brandTpye)) {
                type = deviceType;
                return type;
            }
        }
        L.e(UpWashDeviceBrandType.class.getSimpleName(), "字符串类型的" + value + "不能生成UpWashDeviceBrandType设备类型，请确认字符串类型是否正确！");
        return HAIER;
    }


}
