/*
 * Static logging gate. Every call reaches android.util.Log only while the flag from setLoggable is
 * true, and the flag is false until set. The one-argument forms use a fixed tag.
 */
package com.galdarix.uhome.wash.log;

import android.util.Log;

/**
 * 日志工具类：开关由 setLoggable 控制（调试包或设置里的日志开关）
 */
public class L {

    private static final String TAG = "HaierWash";

    private static boolean isLoggable = false;

    protected L() {
    }

    public static void setLoggable(boolean loggable) {
        isLoggable = loggable;
    }

    public static boolean isLoggable() {
        return isLoggable;
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isLoggable) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isLoggable) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isLoggable) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
