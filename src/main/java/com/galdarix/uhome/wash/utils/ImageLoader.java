/*
 * Shows a remote image in an ImageView by asking the shared ImageLoaders instance to load it, then
 * posting the bitmap to the view. setImageBitmap always goes through imageView.post, so it runs on
 * the UI thread whichever thread delivers the callback. clearCache deletes the files in the
 * loader's cache directory.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.galdarix.uhome.wash.ui.commons.ImageCallback;

import java.io.File;

/**
 * 列表里显示网络图片：交给 ImageLoaders 下载（有缓存）并显示
 */
public class ImageLoader {

	private final Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void displayImage(String url, final ImageView imageView) {
		try {
			// ImageLoaders 只为 Activity 把图片放到视图上：这里任何 context 都由视图自己显示
			ImageLoaders.getInstance(context).loadImage(url, new ImageCallback.SimpleImageCallback() {
				@Override
				public void loadImage(final Bitmap bitmap) {
					// A null bitmap leaves the view showing whatever it had before.
					if (bitmap != null) {
						imageView.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}
				}
			});
		} catch (Exception e) {
			log.e("ImageLoader", "load " + url + " failed: " + e);
		}
	}

	/**
	 * 清除已下载的图片缓存
	 */
	public void clearCache() {
		File[] files = new File(ImageLoaders.getInstance(context).getImageCachePath()).listFiles();
		// listFiles returns null when the directory is missing or unreadable. delete fails on
		// non-empty subdirectories, so they stay.
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
