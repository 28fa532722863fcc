/*
 * Holds one immutable tip: the attribute it concerns, its message text and a timestamp kept as a
 * string, plus a static helper that builds a timestamp formatter.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * <p class="note">
 * Tip message entity.
 * <p>
 */
public class UpWashDeviceTipMessage {


    private final String message;
    private final String timestamp;
    private final String attributeName;

    /**
     * 获取简单的时间转化对象（用于获取系统时间）.
     *
     * @return 时间转化对象
     */
    public static final synchronized SimpleDateFormat getSimpleDateFormat() {
        // Each call builds a new formatter, so callers never share one instance; Locale.US keeps
        // the output independent of the device locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }


    /**
     * The first argument is attributeName, then message and timestamp.
     */
    public UpWashDeviceTipMessage(String attributeName, String message, String timestamp) {
        this.message = message;
        this.timestamp = timestamp;
        this.attributeName = attributeName;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getattributeName() {
        return attributeName;
    }

}
