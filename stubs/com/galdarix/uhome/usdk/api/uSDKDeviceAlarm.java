/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class uSDKDeviceAlarm {
    private final String name;
    private final String value;
    private final String timestamp;

    /** An alarm the washer raises now: its code (e.g. a six-character alarm attribute) and value. */
    uSDKDeviceAlarm(String name, String value) {
        this.name = name;
        this.value = value;
        this.timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public String getAlarmName() {
        return name;
    }

    public String getName() {
        return name;
    }

    /** The alarm's message id, which is its code. */
    public String getAlarmMessage() {
        return name;
    }

    public String getAlarmValue() {
        return value;
    }

    public String getAlarmTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "uSDKDeviceAlarm[" + name + "=" + value + " at " + timestamp + "]";
    }
}
