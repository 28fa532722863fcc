/*
 * Static helpers with no state apart from the shared preferences field: folder paths under
 * external storage, a two-pass downsampling image loader, PNG-to-Base64 encoding and a stream
 * copy.
 */
package com.galdarix.i.haier.utils;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.galdarix.i.haier.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用目录、图片缩放与编码、流复制
 */
public class HaierUtils {

    /**
     * 应用的 SharedPreferences, 由 WebActivity 设置
     */
    public static SharedPreferences haierSharedPreference;

    /**
     * 外部存储上的图片目录
     */
    public static String getImageFolderPath() {
        // Plain string concatenation, so the AppConfig constant supplies any separator.
        return Environment.getExternalStorageDirectory() + AppConfig.IMAGE_FOLDER_PATH;
    }

    /**
     * 建立应用目录和图片目录
     */
    public static void createAppFolder() {
        // mkdirs also creates intermediate folders and does nothing harmful when a folder already
        // exists.
        new File(Environment.getExternalStorageDirectory() + AppConfig.APPFOLDERPATH).mkdirs();
        new File(getImageFolderPath()).mkdirs();
    }

    /**
     * 按不超过 width x height 的比例采样读入图片; 读不到时返回 null
     */
    public static Bitmap ShrinkBitmap(String file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass only fills in the image dimensions; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int ratioH = (int) Math.ceil(options.outHeight / (float) height);
        int ratioW = (int) Math.ceil(options.outWidth / (float) width);
        // Example: a 4000x3000 file into an 800x600 box gives ceil(3000/600)=5 and
        // ceil(4000/800)=5, so sample size 5; the outer max keeps it at least 1.
        options.inSampleSize = Math.max(1, Math.max(ratioH, ratioW));
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    /**
     * 图片压成 PNG 后转 Base64; 图片为空时返回 null
     */
    public static String getBase64String(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 4096-byte chunks until read returns -1; neither stream is flushed or closed,
        // so the caller owns both.
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }
}
