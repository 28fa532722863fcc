/*
 * Maps a status code string to one of three recognition states, falling back to UNKNOWN, whose own
 * code is "0", when nothing matches.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import android.text.TextUtils;

import com.galdarix.uhome.wash.log.L;

/**
 * <p class="note">
 * The enum for rfid recognise status
 */
public enum UpWashDeviceRfidRecogniseStatus {

    UNKNOWN("0"),
    RECOGNISING("1"),
    RECOGNISED("2");

    /**
     * Private with no getter here, so only the lookup below reads it.
     */
    private String value;

    UpWashDeviceRfidRecogniseStatus(String value) {
        this.value = value;
    }

    /**
     * Compares codes exactly, so "2" gives RECOGNISED, while null, empty or "02" logs an error and
     * returns UNKNOWN.
     */
    public static UpWashDeviceRfidRecogniseStatus findRfidRecogStatusByValue(String value) {
        UpWashDeviceRfidRecogniseStatus recogStatus = UpWashDeviceRfidRecogniseStatus.UNKNOWN;
        for (UpWashDeviceRfidRecogniseStatus status : UpWashDeviceRfidRecogniseStatus.values()) {
            if (!TextUtils.isEmpty(value) && value.equals(status.value)) {
                recogStatus = status;
                return recogStatus;
            }
        }
        L.e(UpWashDeviceRfidRecogniseStatus.class.getSimpleName(), "字符串类型的" + value + "不能生成" + UpWashDeviceRfidRecogniseStatus.class.getSimpleName() + " 类型!");
        return recogStatus;
    }


}
