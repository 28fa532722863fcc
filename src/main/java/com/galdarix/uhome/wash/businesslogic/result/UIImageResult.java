/*
 * UI result carrying a downloaded Bitmap; the field is transient, so Java serialization drops the
 * image and a deserialized copy returns null.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import android.graphics.Bitmap;

/**
 * 下载的图片（如用户头像）
 */
public class UIImageResult extends UIBaseResult {

	private static final long serialVersionUID = 1L;
	private transient Bitmap image;

	public Bitmap getImage() {
		return image;
	}

	public void setImage(Bitmap image) {
		this.image = image;
	}
}
