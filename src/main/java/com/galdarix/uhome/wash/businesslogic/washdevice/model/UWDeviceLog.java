/*
 * Static log gate over android.util.Log, driven by one shared level field. Each method prints only
 * when the current level is at or below that method's own constant. Higher constants mean fewer
 * messages.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

/**
 * 本地日志收集器
 */

public class UWDeviceLog {
    public static final int ALL = 0x00000001;
    public static final int VERBOSE = 0x00000002;
    public static final int DEBUG = 0x00000003;
    public static final int INFO = 0x00000004;
    public static final int WARN = 0x00000005;
    public static final int ERROR = 0x00000006;
    public static final int NONE = 0x7FFFFFFF;

    /**
     * Starts at NONE, so nothing is printed until setLevel is called. The value is shared by every
     * caller in the process.
     */
    private static int level = NONE;

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static int getLevel() {
        return level;
    }

    public static String getLevelName() {
        // Index 0 repeats "ALL" so that the array index equals each constant's value, from ALL=1
        // to ERROR=6.
        String[] nameArray = { "ALL", "ALL", "VERBOSE", "DEBUG", "INFO", "WARN", "ERROR" };
        // Values below 1 give "ALL", 1 to 6 give their name, and anything from 7 up gives "NONE".
        // For example, level 4 gives "INFO", level 0 gives "ALL" and NONE gives "NONE".
        return level < ALL ? nameArray[ALL] : (level < nameArray.length ? nameArray[level] : "NONE");
    }

    public static void v(String tag, String msg) {
        // With level WARN (5), v, d and i print nothing while w and e print. ALL (1) is below
        // VERBOSE, so it lets every method print.
        if (level <= VERBOSE) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (level <= DEBUG) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (level <= INFO) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (level <= WARN) {
            android.util.Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level <= ERROR) {
            android.util.Log.e(tag, msg);
        }
    }
}
