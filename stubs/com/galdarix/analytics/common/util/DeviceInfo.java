/*
 * Stand-in for a helper of the maker's analytics library (not in the first commit, served by no
 * registry): a one-line summary of the device for log lines.
 */
package com.galdarix.analytics.common.util;

import android.os.Build;

public class DeviceInfo {

    public static String getSummary() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
