/*
 * Static logcat wrappers that print only when L.isLoggable() allows, with a default-tag form of
 * each level. writeLog also appends a timestamped line to a text file in the app's internal files
 * directory.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.util.Log;

import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.log.L;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 旧版本使用的日志类，与 L 共用日志开关；writeLog 另把内容追加到应用目录下的 haier/wash_log.txt
 */
public class log {

	private static final String TAG = "HaierWash";

	public static void i(String msg) {
		i(TAG, msg);
	}

	public static void d(String msg) {
		d(TAG, msg);
	}

	public static void e(String msg) {
		e(TAG, msg);
	}

	public static void w(String msg) {
		w(TAG, msg);
	}

	public static void i(String tag, String msg) {
		if (L.isLoggable()) {
			// String.valueOf turns a null message into the text "null".
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void d(String tag, String msg) {
		if (L.isLoggable()) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (L.isLoggable()) {
			Log.e(tag, String.valueOf(msg));
		}
	}

	public static void w(String tag, String msg) {
		if (L.isLoggable()) {
			Log.w(tag, String.valueOf(msg));
		}
	}

	/**
	 * Synchronized so concurrent callers do not interleave lines in the file.
	 */
	public static synchronized void writeLog(String msg) {
		if (!L.isLoggable()) {
			return;
		}
		Log.i(TAG, String.valueOf(msg));
		Context context = HaierWashApplication.context;
		// Until the application context is set, only the logcat line is written.
		if (context == null) {
			return;
		}
		try {
			File dir = new File(context.getFilesDir(), "haier");
			if (!dir.exists() && !dir.mkdirs()) {
				return;
			}
			// The true argument appends to the file rather than replacing it.
			FileWriter writer = new FileWriter(new File(dir, "wash_log.txt"), true);
			writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + " " + msg + "\n");
			writer.close();
		} catch (Exception e) {
			// Failures go to logcat only and never reach the caller.
			Log.e(TAG, "writeLog failed: " + e);
		}
	}
}
