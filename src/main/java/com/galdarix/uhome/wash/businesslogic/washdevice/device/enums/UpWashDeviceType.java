package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * the enum about all the device type supported currently.
 */
public enum UpWashDeviceType {

    /**
     * 波轮洗衣机
     */
    WAVE_WHEEL_WASH("Pulsator"),

    /**
     * 滚筒洗衣机
     */
    SINGLE_CYLINDER_WASH("Roller"),

    /**
     * 双桶
     */
    DOUBLE_CYLINDER_WASH("DoubleRoller"),

    /**
     * 双动力
     */
    DOUBLE_WHEEL_WASH("DoublePulsator"),

    /**
     * 烘干机
     */
    DRYER_WASH("Dryer");


    public String deviceType;

    UpWashDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * get {@link UpWashDeviceType} by given enum item name string,
     * if can't get then return default value {@link UpWashDeviceType#WAVE_WHEEL_WASH}
     *
     * @param name enum item name string
     * @return desired type
     */
    public static UpWashDeviceType getWashDeviceTypeByName(String name) {
        UpWashDeviceType deviceType;
        try {
            // Null or an unknown name throws inside valueOf and ends in the logged fallback below.
            deviceType = UpWashDeviceType.valueOf(name);
        } catch (Exception e) {
            L.e(UpWashDeviceType.class.getSimpleName(), "字符串类型的" + name + "不能生成UpWashDeviceType设备类型，请确认字符串类型是否正确！");
            return UpWashDeviceType.WAVE_WHEEL_WASH;
        }
        return deviceType;
    }

    /**
     * get {@link UpWashDeviceType} by given enum value string,
     * if can't get type from value then return default {@link UpWashDeviceType#WAVE_WHEEL_WASH}
     *
     * @param value enum value string
     * @return desired type
     */
    public static UpWashDeviceType getWashDeviceTypeByValue(String value) {
        UpWashDeviceType deviceType = null;
        for (UpWashDeviceType operationType : UpWashDeviceType.values()) {
            // This matches deviceType exactly. "Roller" gives SINGLE_CYLINDER_WASH, while
            // "roller", null or empty matches nothing.
            if (!TextUtils.isEmpty(value) && value.equals(operationType.deviceType)) {
                deviceType = operationType;
                return deviceType;
            }
        }
        L.e(UpWashDeviceType.class.getSimpleName(), "字符串类型的" + value + "不能生成UpWashDeviceType设备类型，请确认字符串类型是否正确！");
        // This fallback is indistinguishable from a real "Pulsator" value.
        return UpWashDeviceType.WAVE_WHEEL_WASH;
    }
}
