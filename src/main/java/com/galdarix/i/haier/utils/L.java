/*
 * Logs error text under one tag; String.valueOf turns a null message into "null".
 */
package com.galdarix.i.haier.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {

    private static final String TAG = "iHaier";

    private L() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
