/*
 * Reports whether external storage is mounted and builds paths and file Uris rooted at its top
 * directory.
 */
package com.galdarix.uhome.wash.utils;

import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * SD卡：是否可用，以及SD卡根目录下文件的 Uri
 */
public class SDCardUtils {

	public static boolean isSDCardEnable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getSDCardPath() {
		// The trailing separator lets callers append a file name directly.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}

	public static Uri getImageUriByFilepath(String fileName) {
		// fileName is resolved relative to the storage root and returned as a file-scheme Uri.
		return Uri.fromFile(new File(getSDCardPath(), fileName));
	}
}
