/*
 * Reads navigation bar facts from system resources and the display: whether the device config
 * shows a bar, whether it takes space at the bottom, and its height in pixels. It also converts px
 * to dp.
 */
package com.galdarix.uhome.wash.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

/**
 * 虚拟导航栏（底部按键栏）的判断与高度
 */
public class NavigationBarUtils {

	public static boolean checkDeviceHasNavigationBar(Context context) {
		Resources res = context.getResources();
		// Looks the flag up by name in the framework package. An id of 0 means the resource does
		// not exist, and that counts as no bar.
		int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
		return id > 0 && res.getBoolean(id);
	}

	/**
	 * 真实屏幕高度大于可用高度时，导航栏在底部
	 */
	public static boolean isNavigationAtBottom(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		Point size = new Point();
		Point realSize = new Point();
		display.getSize(size);
		display.getRealSize(realSize);
		// getSize leaves out system decoration, so a taller real size means a bar takes space at
		// the bottom. A bar on the side in landscape reduces the width, not the height, so this
		// returns false.
		return realSize.y > size.y;
	}

	/**
	 * 导航栏高度（px）
	 */
	public static int getDaoHangHeight() {
		Resources res = Resources.getSystem();
		int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
		return id > 0 ? res.getDimensionPixelSize(id) : 0;
	}

	public static int px2dp(float pxValue) {
		float density = Resources.getSystem().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest dp: 50 px at density 3 gives 16.67 +
		// 0.5, which truncates to 17.
		return (int) (pxValue / density + 0.5f);
	}
}
