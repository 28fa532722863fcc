/*
 * Blurs a bitmap with a box blur made of a horizontal pass followed by a vertical pass; each pass
 * averages every channel over a window of radius pixels using running sums. doBlur reads the
 * pixels into an array, passes them through a temporary array and back, then writes the result
 * into the bitmap.
 */
package com.galdarix.uhome.wash.utils;

import android.graphics.Bitmap;

/**
 * 图片处理：模糊（横竖两次滑动窗口的盒式模糊）
 */
public class ImageHandler {

	/**
	 * @param sentBitmap        原图，null 时返回 null
	 * @param radius            模糊半径（像素），小于 1 时原样返回
	 * @param canReuseInBitmap  true 时直接修改原图，否则在副本上模糊
	 */
	public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
		if (sentBitmap == null) {
			return null;
		}
		// An immutable source is copied even when reuse is allowed, because setPixels needs a
		// mutable bitmap. copy may return null, and that null is returned as is.
		Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap
				: sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
		if (radius < 1 || bitmap == null) {
			return bitmap;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		int[] tmp = new int[w * h];
		blurPass(pixels, tmp, w, h, radius, true);
		// The vertical pass reads the horizontal result from tmp and writes back into pixels, so
		// pixels holds the final image.
		blurPass(tmp, pixels, w, h, radius, false);
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
		return bitmap;
	}

	/**
	 * 一行（或一列）上以 radius 为半径求平均，窗口滑动时只加入新像素、去掉旧像素
	 */
	private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
		int lines = horizontal ? h : w;
		int len = horizontal ? w : h;
		for (int line = 0; line < lines; line++) {
			long a = 0, red = 0, g = 0, b = 0;
			int n = 0;
			// Primes the window with positions 0..r, clamped to the line length. At the edges the
			// window is cut short, not padded: with r 4, position 0 averages 5 samples, while an
			// interior position averages 9.
			for (int k = 0; k <= Math.min(len - 1, r); k++) {
				int p = in[index(line, k, w, horizontal)];
				a += p >>> 24;
				red += (p >> 16) & 0xff;
				g += (p >> 8) & 0xff;
				b += p & 0xff;
				n++;
			}
			for (int i = 0; i < len; i++) {
				// The output is written before the window slides, so at this point the window
				// covers i-r..i+r and each sum is divided by its own count n. Alpha is read with
				// an unsigned shift so it stays within 0..255.
				out[index(line, i, w, horizontal)] = (int) ((a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n));
				// After writing i, adding i+r+1 and removing i-r moves the window to i+1-r..i+1+r
				// for the next position.
				int add = i + r + 1;
				if (add < len) {
					int p = in[index(line, add, w, horizontal)];
					a += p >>> 24;
					red += (p >> 16) & 0xff;
					g += (p >> 8) & 0xff;
					b += p & 0xff;
					n++;
				}
				int remove = i - r;
				if (remove >= 0) {
					int p = in[index(line, remove, w, horizontal)];
					a -= p >>> 24;
					red -= (p >> 16) & 0xff;
					g -= (p >> 8) & 0xff;
					b -= p & 0xff;
					n--;
				}
			}
		}
	}

	private static int index(int line, int i, int w, boolean horizontal) {
		// Pixels are stored row-major. In vertical mode, line is the column and i is the row.
		return horizontal ? line * w + i : i * w + line;
	}
}
