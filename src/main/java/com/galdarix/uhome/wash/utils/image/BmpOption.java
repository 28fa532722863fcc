/*
 * Extends BitmapFactory.Options only to add a readable toString, so a set of decode options, both
 * the inputs set before decoding and the out fields filled after, can be logged on one line.
 */
package com.galdarix.uhome.wash.utils.image;

import android.graphics.BitmapFactory;

import java.util.Arrays;

/**
 * 
 * @Description BmpOption 解码参数设置
 */
public class BmpOption extends BitmapFactory.Options {
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// inTempStorage goes through Arrays.toString so the buffer's contents print rather than
		// its identity hash; a null buffer prints as "null".
		builder.append("BmpOption [inMutable=").append(inMutable)
				.append(", inJustDecodeBounds=").append(inJustDecodeBounds).append(", inSampleSize=").append(inSampleSize)
				.append(", inPreferredConfig=").append(inPreferredConfig).append(", inDither=").append(inDither)
				.append(", inDensity=").append(inDensity).append(", inTargetDensity=").append(inTargetDensity)
				.append(", inScreenDensity=").append(inScreenDensity).append(", inScaled=").append(inScaled)
				.append(", inPurgeable=").append(inPurgeable).append(", inInputShareable=").append(inInputShareable)
				.append(", inPreferQualityOverSpeed=").append(inPreferQualityOverSpeed).append(", outWidth=").append(outWidth)
				.append(", outHeight=").append(outHeight).append(", outMimeType=").append(outMimeType)
				.append(", inTempStorage=").append(Arrays.toString(inTempStorage)).append("]");
		
		return builder.toString();
	}
}
