/*
 * Resolves a picked file's Uri to a local path, falling back to the Uri's own path when
 * AppUtil.getRealFilePath returns null.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.net.Uri;

/**
 * 把选择的文件 Uri 解析为本地路径
 */
public class MediaUtility {

	public static String getPath(Context context, Uri uri) {
		String path = AppUtil.getRealFilePath(context, uri);
		return path != null ? path : uri.getPath();
	}
}
