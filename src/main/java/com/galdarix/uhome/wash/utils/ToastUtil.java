/*
 * Shows short messages as toasts. The static helpers inflate a custom layout into a new Toast on
 * every call. The singleton instance keeps one Toast for log-switch notices, so repeated notices
 * reuse it instead of stacking up.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;

public class ToastUtil {

	private static ToastUtil instance;

	private Toast openLogToast;

	private ToastUtil() {
	}

	public static ToastUtil getInstance() {
		if (instance == null) {
			instance = new ToastUtil();
		}
		return instance;
	}

	/**
	 * Builds a new Toast each call from item_toast, fills its text view and anchors it at the
	 * bottom with no offset. Both showToast overloads route here, while showToastLong uses the
	 * platform's default look.
	 */
	public static void makeText(Context context, String text) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View toastRoot = inflater.inflate(R.layout.item_toast, null);
		((TextView) toastRoot.findViewById(R.id.tv_toast_content)).setText(text);
		Toast toastStart = new Toast(context);
		toastStart.setGravity(Gravity.BOTTOM, 0, 0);
		toastStart.setDuration(Toast.LENGTH_SHORT);
		toastStart.setView(toastRoot);
		toastStart.show();
	}

	public static void showToast(Context context, String text) {
		makeText(context, text);
	}

	public static void showToast(Context context, int resId) {
		makeText(context, context.getString(resId));
	}

	public static void showToastLong(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	/**日志开关提示的吐司（自定义toast样式）*/
	public void toastOpenLog(Context context, String text) {
		// A freshly styled TextView is built on every call and swapped into the reused toast
		// through setView.
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundResource(R.drawable.toast_bg);
		textView.setPadding(40, 24, 40, 24);
		textView.setTextColor(context.getResources().getColor(android.R.color.white));
		textView.setTextSize(16.0f);
		textView.setText(text);

		// 复用同一个toast，避免toast重复出现
		if (this.openLogToast == null) {
			this.openLogToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		// Duration, gravity (bottom, 218 pixels up) and view are reapplied on every call. The
		// toast may have been created by an earlier call with a different context and text, and it
		// keeps that first context.
		this.openLogToast.setDuration(Toast.LENGTH_SHORT);
		this.openLogToast.setGravity(Gravity.BOTTOM, 0, 218);
		this.openLogToast.setView(textView);
		this.openLogToast.show();
	}
}
