/*
 * Copies every regular file from the app's private databases folder to a matching folder on
 * external storage. It gives up silently when storage is not mounted, the source folder cannot be
 * listed or the target cannot be created.
 */
package com.galdarix.uhome.wash.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 调试用：把应用的数据库文件复制到SD卡的 &lt;包名&gt;/databases 下
 */
public class TimUtils {

	public static void copyAppDatabaseFiles(String packageName) {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return;
		}
		File from = new File(Environment.getDataDirectory(), "data/" + packageName + "/databases");
		// listFiles returns null when the folder is missing or unreadable, which ends the copy.
		File[] files = from.listFiles();
		if (files == null) {
			return;
		}
		File to = new File(Environment.getExternalStorageDirectory(), packageName + "/databases");
		if (!to.exists() && !to.mkdirs()) {
			return;
		}
		for (File file : files) {
			// Subfolders are skipped; only plain files are copied, and an existing copy is
			// overwritten.
			if (file.isFile()) {
				copy(file, new File(to, file.getName()));
			}
		}
	}

	private static void copy(File src, File dst) {
		try {
			InputStream in = new FileInputStream(src);
			OutputStream out = new FileOutputStream(dst);
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			in.close();
			out.close();
		} catch (Exception e) {
			// A failure on one file is only printed, and the loop goes on with the next file.
			e.printStackTrace();
		}
	}
}
