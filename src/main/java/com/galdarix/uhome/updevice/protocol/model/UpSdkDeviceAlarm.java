/*
 * An immutable alarm record holding an alarm message and its timestamp, both kept as strings.
 */
package com.galdarix.uhome.updevice.protocol.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;

/**
 * Both fields are final and have no setters, so an instance never changes after construction.
 */
public class UpSdkDeviceAlarm {

    /* 报警码 */
    private final String message;

    /* 报警的时间 */
    private final String timestamp;

    /**
     * Both values are stored exactly as given; neither is parsed or checked.
     */
    public UpSdkDeviceAlarm(String message, String timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    /**
     * Copies the message and timestamp out of a uSDK alarm; a null alarm throws
     * NullPointerException on the first getter call.
     */
    public UpSdkDeviceAlarm(uSDKDeviceAlarm alarm) {
        this(alarm.getAlarmMessage(), alarm.getAlarmTimestamp());
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "UpSdkDeviceAlarm [message=" + message + ", timestamp=" + timestamp + "]";
    }
}
