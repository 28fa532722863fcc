/*
 * Measures and empties the app's internal and external cache directories, both reached through the
 * application's static context. getCacheDataSize sums both trees recursively and formats the total
 * in megabytes. cleanApplicationData deletes their contents on a new thread and then posts the
 * listener call to the main looper.
 */
package com.galdarix.uhome.wash.businesslogic.datamanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galdarix.uhome.wash.application.HaierWashApplication;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部缓存目录，图片、头像缓存均在其中）的大小统计与清理
 */
public class DataCleanManager {

    /**
     * 清理结束的回调（主线程）
     */
    public interface OnCleanEndListener {
        void onCleanEnd();
    }

    /**
     * 缓存大小，单位M；无缓存时为"0 M"
     */
    public static String getCacheDataSize() {
        Context context = HaierWashApplication.context;
        // getExternalCacheDir can return null, for example when external storage is unavailable,
        // and getFolderSize counts a null directory as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        if (size == 0) {
            return "0 M";
        }
        // Bytes become megabytes with two decimals, and Locale.US keeps the separator a dot; for
        // example 3670016 bytes gives "3.50 M".
        return String.format(Locale.US, "%.2f M", size / 1024.0 / 1024.0);
    }

    /**
     * 在后台线程删除缓存目录下的文件，完成后在主线程回调
     */
    public static void cleanApplicationData(final OnCleanEndListener listener) {
        final Context context = HaierWashApplication.context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteFolderFile(context.getCacheDir());
                deleteFolderFile(context.getExternalCacheDir());
                // The callback runs on the main thread so the listener may update UI; a null
                // listener still lets the deletion run.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCleanEnd();
                        }
                    }
                });
            }
        }).start();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file != null ? file.listFiles() : null;
        if (files != null) {
            for (File f : files) {
                // Directories are summed recursively; when listFiles returns null, nothing is
                // added.
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有文件和子目录，保留目录本身
     */
    private static void deleteFolderFile(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Children go first because File.delete does not remove a non-empty directory;
                    // the delete result is not checked.
                    deleteFolderFile(f);
                }
                f.delete();
            }
        }
    }
}
