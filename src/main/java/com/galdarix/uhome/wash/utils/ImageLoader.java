package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

/**
 * 列表里显示网络图片：交给 ImageLoaders 下载（有缓存）并显示
 */
public class ImageLoader {

	private final Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public void displayImage(String url, ImageView imageView) {
		try {
			ImageLoaders.getInstance(context).loadImage(url, imageView);
		} catch (Exception e) {
			log.e("ImageLoader", "load " + url + " failed: " + e);
		}
	}

	/**
	 * 清除已下载的图片缓存
	 */
	public void clearCache() {
		File[] files = new File(ImageLoaders.getInstance(context).getImageCachePath()).listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
