/*
 * Reads the washer's JSON configuration bundled in assets. It builds the paths for the device,
 * program and temperature/time files, and reads or parses them through the application's static
 * context. Every reader returns null instead of throwing when the context is unset, the file is
 * missing or the content is invalid, so callers must check for null.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;

import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.log.L;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 读取 assets 中洗衣机的程序配置（JSON）：
 * <ul>
 * <li>device/&lt;typeId&gt;.json：设备的筒和各筒的程序（cylinderNo、cylinderName、prgramList）</li>
 * <li>program/&lt;typeId&gt;.json：程序的显示信息，数组第一项的 programlist 以程序id为键（name、icon）</li>
 * <li>temtime/&lt;设备类型&gt;.json：温度和衣物重量对洗衣时间的影响</li>
 * </ul>
 */
public class JSONProgramParser {

	private static final String TAG = JSONProgramParser.class.getSimpleName();

	private static final String DEVICE_INFO_DIR = "device/";
	private static final String PROGRAM_DIR = "program/";
	private static final String TEM_TIME_DIR = "temtime/";
	private static final String SUFFIX = ".json";

	public static String getDeviceInfoPath(String typeId) {
		// typeId is not checked, so a null typeId gives "device/null.json".
		return DEVICE_INFO_DIR + typeId + SUFFIX;
	}

	/**
	 * @return 该设备类型的温度/重量时间配置文件，没有时为 null
	 */
	public static String getDeviceTemTimeInfoPath(UpWashDeviceType washDeviceType) {
		if (washDeviceType == null) {
			return null;
		}
		// The enum constant's name, lowercased with Locale.US, becomes the file name; for example
		// a constant AB_C maps to temtime/ab_c.json. The path is returned only if that asset can
		// be opened.
		String path = TEM_TIME_DIR + washDeviceType.name().toLowerCase(Locale.US) + SUFFIX;
		return assetExists(path) ? path : null;
	}

	/**
	 * @return 文件内容，文件不存在或读取失败时为 null
	 */
	public static String getStringFromAssets(String path) {
		Context context = HaierWashApplication.context;
		if (context == null || path == null) {
			return null;
		}
		InputStream in = null;
		try {
			in = context.getAssets().open(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			// The bytes are collected first and decoded at the end, so a multibyte UTF-8 character
			// split across two 4096-byte reads still decodes correctly.
			return out.toString("UTF-8");
		} catch (IOException e) {
			L.e(TAG, "read asset " + path + " failed: " + e);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	/**
	 * @return 程序显示信息数组，文件不存在或不是 JSON 数组时为 null
	 */
	public static JSONArray getProgramJSONArray(String typeName) {
		String json = getStringFromAssets(PROGRAM_DIR + typeName + SUFFIX);
		if (json == null) {
			return null;
		}
		try {
			// Text that is valid JSON but not an array, such as an object, makes the constructor
			// throw, so that case also returns null.
			return new JSONArray(json);
		} catch (JSONException e) {
			L.e(TAG, "parse program json of " + typeName + " failed: " + e);
			return null;
		}
	}

	private static boolean assetExists(String path) {
		Context context = HaierWashApplication.context;
		if (context == null) {
			return false;
		}
		try {
			// Opening and closing the file serves as the existence test, since opening a missing
			// asset throws IOException.
			context.getAssets().open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
