/*
 * Stand-in for a helper of the maker's analytics library (not in the first commit, served by no
 * registry): free space on the external storage, in megabytes.
 */
package com.galdarix.analytics.common.util;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {

    public static float getSdcardFreeSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() / (1024f * 1024f);
    }
}
