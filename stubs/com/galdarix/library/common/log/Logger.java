/*
 * Stand-in for the maker's common library logger (not in the first commit, served by no
 * registry): formats and writes a debug line to the Android log.
 */
package com.galdarix.library.common.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "library";

    public static void log(String format, Object... args) {
        String line;
        try {
            line = String.format(format, args);
        } catch (RuntimeException e) {
            line = format;
        }
        Log.d(TAG, line);
    }
}
