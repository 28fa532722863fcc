/*
 * Builds the intents for picking an image from the gallery, taking a photo into a given Uri, and
 * cropping an image to a square. Each method returns a new Intent for the caller to start for a
 * result.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * 选图、拍照、裁剪的 Intent
 */
public class IntentUtils {

	private static final int DEFAULT_CROP_SIZE = 150;

	public static Intent getGalleryIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		return intent;
	}

	public static Intent getCaptureIntent(Uri output) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// When EXTRA_OUTPUT is set, the camera writes the full-size photo to that Uri instead of
		// returning a thumbnail in the result.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		return intent;
	}

	/**
	 * 裁剪图片，输出大小与显示头像的控件一致，结果以 Bitmap 放在 "data" 中返回
	 */
	public static Intent getCameraIntent(Uri uri, View target) {
		// A null target, or one not yet measured (width 0), falls back to 150 px, so a null view
		// gives a 150x150 crop.
		int width = target != null && target.getWidth() > 0 ? target.getWidth() : DEFAULT_CROP_SIZE;
		int height = target != null && target.getHeight() > 0 ? target.getHeight() : DEFAULT_CROP_SIZE;
		// Whether this action and its extras are honoured depends on which app on the device
		// handles the intent.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", width);
		intent.putExtra("outputY", height);
		intent.putExtra("return-data", true);
		return intent;
	}
}
