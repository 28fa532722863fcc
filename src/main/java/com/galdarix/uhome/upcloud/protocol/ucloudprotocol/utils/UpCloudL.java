/*
 * Wraps android.util.Log so that nothing is written until setLoggable(true) is called; logging is
 * off by default.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils;

import android.util.Log;

/**
 * 云端协议层的日志工具，由开关控制是否输出
 */
public final class UpCloudL {

    private static final String TAG = "UpCloud";

    /**
     * A static flag shared by every caller in the process; one setLoggable call turns output on or
     * off for all tags.
     */
    private static boolean loggable = false;

    private UpCloudL() {
    }

    public static void setLoggable(boolean isLoggable) {
        loggable = isLoggable;
    }

    public static void d(String tag, String msg) {
        if (loggable) {
            // String.valueOf makes a null msg print as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (loggable) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (loggable) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    /**
     * The one-argument form logs under the fixed tag "UpCloud".
     */
    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (loggable) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
