/*
 * Treats a click as a fast repeat when it comes under 800 ms after the last accepted click.
 */
package com.galdarix.uhome.wash.utils;

public class KeyClickUtil {
	private static long mLastClickTime;

	public static boolean isFastDoubleClick() {
		boolean isClick = true;
		long time = System.currentTimeMillis();
		long timeD = time - mLastClickTime;
		// A gap of zero or less counts as a new click and resets the shared timestamp.
		if (0 < timeD && timeD < 800) {
			isClick = true;
		} else {
			mLastClickTime = time;
			isClick = false;
		}
		return isClick;
	}
}
