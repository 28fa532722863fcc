/*
 * Encodes a bitmap as single-line Base64 of its lossy JPEG form at quality 80, unlike the PNG
 * variant in HaierUtils; null in gives null out.
 */
package com.galdarix.i.haier.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转换
 */
public class PictureUtils {

    /**
     * 图片压成 JPEG 后转 Base64 字符串; 图片为空时返回 null
     */
    public static String bitmapToString(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
