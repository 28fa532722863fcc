/*
 * Shows one short toast at a time from any thread by posting the work to the main looper, where
 * the single static toast is cancelled and replaced.
 */
package com.galdarix.uhome.wash.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 短时间的提示：同一时刻只显示一个，新的提示替换还在显示的旧提示。
 * 调用方多在网络回调的后台线程里调用，所以提示总在主线程显示
 */
public class ToastHelper {

	private static Toast sToast;

	public static void showToast(final Context context, final String msg) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (sToast != null) {
					sToast.cancel();
				}
				// The application context keeps the static toast from holding an Activity.
				sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
				sToast.show();
			}
		});
	}

	public static void showToast(Context context, int resId) {
		showToast(context, context.getString(resId));
	}
}
