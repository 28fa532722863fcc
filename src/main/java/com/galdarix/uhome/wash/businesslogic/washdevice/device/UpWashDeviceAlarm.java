/*
 * Carries one device alarm: a name, a value and a timestamp string, plus optional advice, level
 * and tag. The uSDK constructor copies only the first three and leaves the rest null.
 * getTimeInMillis turns the timestamp into epoch milliseconds.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpWashDeviceAlarm implements Serializable {

    /**
     * One formatter is shared by every instance. SimpleDateFormat keeps internal state while
     * parsing, so getTimeInMillis locks on it; parsing uses the default time zone.
     */
    public static final SimpleDateFormat ALARM_TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private String alarmName;
    private String alarmValue;
    private String alarmTimestamp;
    private String advice;
    private String level;
    private String tag;

    public UpWashDeviceAlarm(String alarmName, String alarmValue, String alarmTimestamp) {
        this.alarmName = alarmName;
        this.alarmValue = alarmValue;
        this.alarmTimestamp = alarmTimestamp;
    }

    public UpWashDeviceAlarm(String alarmName, String alarmValue, String alarmTimestamp, String advice, String level, String tag) {
        this.alarmName = alarmName;
        this.alarmValue = alarmValue;
        this.advice = advice;
        this.alarmTimestamp = alarmTimestamp;
        this.level = level;
        this.tag = tag;
    }

    public UpWashDeviceAlarm(uSDKDeviceAlarm alarm) {
        this(alarm.getAlarmName(), alarm.getAlarmValue(), alarm.getAlarmTimestamp());
    }

    public String getAlarmName() {
        return alarmName;
    }

    public String getAlarmValue() {
        return alarmValue;
    }

    public String getTimestamp() {
        return alarmTimestamp;
    }

    public String getAdvice() {
        return advice;
    }

    public String getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Throws ParseException when the timestamp does not fit the pattern, which expects date, time
     * and milliseconds.
     */
    public long getTimeInMillis() throws ParseException {
        SimpleDateFormat format = ALARM_TIMESTAMP_FORMAT;
        Date date;
        synchronized (format) {
            date = format.parse(this.alarmTimestamp);
        }
        return date.getTime();
    }

    @Override
    public String toString() {
        // Prints only the name, value and timestamp, under the label UpDeviceAlarm.
        return "UpDeviceAlarm [ alarmName = " + alarmName + ", alarmValue = " + alarmValue + ", alarmTimestamp = " + alarmTimestamp + " ]";
    }
}
