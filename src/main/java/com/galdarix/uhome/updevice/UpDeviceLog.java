/*
 * Level-filtered front to android.util.Log: each method writes only when the static level is at or
 * below that method's own constant, so raising the level silences the lower methods.
 */
package com.galdarix.uhome.updevice;

import android.util.Log;

public class UpDeviceLog {

    public static final int ALL = 1;
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    /**
     * Default level; no message passes any check until setLevel lowers it.
     */
    public static final int NONE = Integer.MAX_VALUE;

    private static int level = NONE;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLevel() {
        return level;
    }

    public static String getLevelName() {

        // Index 0 repeats "ALL" so the constants index the array directly: level 4 gives "INFO", 0
        // or below gives "ALL", and 7 or above, including NONE, gives "NONE".
        String[] names = new String[] {"ALL", "ALL", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR"};

        return level < ALL ? names[ALL] : level < names.length ? names[level] : "NONE";
    }

    public static void v(String tag, String msg) {
        // ALL (1) is below VERBOSE, so setting ALL enables every method.
        if (level <= VERBOSE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (level <= DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (level <= INFO) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (level <= WARN) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level <= ERROR) {
            Log.e(tag, msg);
        }
    }
}
