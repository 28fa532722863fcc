/*
 * Carries one tip message, fixed at construction, with the attribute it belongs to, its text and a
 * timestamp kept as a plain string.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 
 * 洗涤设备提示信息<br/>
 */
public class UpWashDeviceTipMessage {

    private final String message;
    private final String timestamp;
    private final String attributeName;

    /**
     * Builds a new formatter on every call, so callers never share one SimpleDateFormat instance;
     * the pattern gives millisecond precision in US locale.
     */
    public static final synchronized SimpleDateFormat getSimpleDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }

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
