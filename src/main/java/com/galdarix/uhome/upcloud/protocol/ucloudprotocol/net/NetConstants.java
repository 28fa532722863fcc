/*
 * Keeps shared static request values (tokens, ids, keys) that callers set, fixed pairs of error
 * code and message, and helpers for timestamps and request sequence ids. The sequence counter is
 * the only private state, and it advances on each getSequenceId call.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class NetConstants {

    public static String accessToken;

    public static String appId;

    public static String appVersion;

    public static String clientId;

    public static String appKey;

    public static String appSecretkey;

    public static String userId;

    public static String location;

    public static String userCenterClientId;

    public static String userCenterClientSecret;

    private static int mSequenceId;

    public final static String ERR_CODE_CALLBACK = "10000";

    public final static String ERR_MESSAGE_CALLBACK = "ResultCallBack为空.";

    public final static String ERR_CODE_PARARMETER = "10002";

    public final static String ERR_MESSAGE_PARARMETER = "参数为空.";

    public final static String ERR_CODE_TIMEOUT = "10003";

    public final static String ERR_MESSAGE_TIMEOUT = "网络请求超时.";

    public final static String ERR_CODE_REFUSED = "10004";

    public final static String ERR_MESSAGE_REFUSED = "网络请求被拒绝";

    public final static String ERR_CODE_ENCODEING = "10001";

    public final static String ERR_MESSAGE_ENCODEING = "不支持的编码格式";
    
    public final static String ERR_CODE_UNKNOWN = "10005";

    public final static String ERR_MESSAGE_UNKNOWN = "您当前网络连接不可用，请稍后重试";
    

    /**
     * 获取应用时间戳信
     * 
     * @return 时间戳
     */
    public static final String getTimeStamp() {

        // Formats the current time in the JVM default time zone; the locale does not change the
        // zone, so the result is local time and is not tied to +08:00.
        SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss", Locale.CHINA );
        return sdf.format( new Date() );
    }

    public static final long getUnixTimeStamp() {

        // Milliseconds since the epoch, not seconds.
        return System.currentTimeMillis();
    }

    public static final String getSequenceId() {
    	return getSequenceId(Locale.CHINA);
    }
    
    public static final String getSequenceId(Locale locale) {

        SimpleDateFormat sdf = new SimpleDateFormat( "yyyyMMddHHmmss", locale);
        String dateTime = sdf.format( new Date() );
        // Pads to 20 characters, which the counter then overwrites from the right, e.g. counter 42
        // gives the 14-digit time, then "0000", then "42".
        dateTime = dateTime + "000000";
        StringBuilder localSequenceId = new StringBuilder();
        int dateTimeLenth = dateTime.length();
        // Once the counter reaches 1000000 (7 digits) it restarts at 0, so the suffix never needs
        // more than the six padding digits.
        if ( String.valueOf( mSequenceId ).length() > 6 ) {
            mSequenceId = 0;
        }
        dateTime = dateTime.substring( 0, dateTimeLenth - String.valueOf( mSequenceId ).length() );
        localSequenceId.append( dateTime ).append( mSequenceId++ );
        return localSequenceId.toString();
    }

    public String getTimeZone() {

        // Returns a constant offset, independent of the zone that getTimeStamp actually uses.
        return "+08:00";
    }
}
