/*
 * Shows toasts with custom layouts, all sharing one static Toast. The constructors cancel any
 * current toast and build a new centered one. The static showToastMsg and showProgramToast reuse
 * the existing Toast, replacing its view, gravity and duration before showing it again. The
 * instance method locks on the instance and the static methods lock on the class.
 */
package com.galdarix.uhome.wash.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.commons.L;

/**
 * 自定义Toast，实现固定时间和位置显示.
 */
public class MToast {

	private Context context;
	private static Toast toast;

	private static final String TAG = "MToast";

	/**
	 * Creating an instance shows the message immediately.
	 */
	public MToast(Context context, String string) {
		this.context = context;
		show(string);
	}

	public MToast(Context context, int id) {
		this.context = context;
		show(context.getString(id));
	}

	private synchronized void show(String string) {
		// The previous toast is cancelled first, so the new one replaces it instead of waiting
		// behind it.
		if (toast != null) {
			L.d(TAG, "czf toast != null");
			toast.cancel();
			toast = null;
		}
		toast = new Toast(context);
		L.d(TAG, "czf context=" + context);
		View toastView = LayoutInflater.from(context).inflate(R.layout.toast, null);
		TextView toastMsg = (TextView) toastView.findViewById(R.id.message);
		toast.setDuration(Toast.LENGTH_SHORT);
		// 设置Toast显示位置
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(toastView);

		toastMsg.setText(string);
		toast.show();
	}

	/**
	 * Both branches set the same values; the only difference is creating the Toast when none
	 * exists. The y offset of 218 px is measured from the gravity edge.
	 */
	public static synchronized void showToastMsg(Context mContext, String mMsg, int gravity, int duration) {
		TextView myView = getToastView(mContext);
		myView.setText(mMsg);

		if (toast == null) {
			toast = new Toast(mContext);
			toast.setDuration(duration);
			toast.setGravity(gravity, 0, 218);
			toast.setView(myView);
			toast.show();
		} else {
			toast.setDuration(duration);
			toast.setGravity(gravity, 0, 218);
			toast.setView(myView);
			toast.show();
		}
	}

	/**
	 * 设置显示View.
	 * 
	 * @param mContext
	 *            Context
	 * @return 用于显示信息的TextView
	 */
	private static TextView getToastView(Context mContext) {
		// Padding is in pixels and setTextSize(16) uses scaled pixels by default.
		TextView mTextView = new TextView(mContext);
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setBackgroundResource(R.drawable.toast_bg);
		mTextView.setPadding(40, 24, 40, 24);
		mTextView.setTextColor(mContext.getResources().getColor(android.R.color.white));
		mTextView.setTextSize(16);
		return mTextView;
	}

	/**
	 * 设置Toast显示信息 .
	 * 
	 * @param mContext
	 *            Context
	 * @param mMsg
	 *            显示信息
	 * @param duration
	 *            持续时间
	 */
	public static void showToastMsg(Context mContext, String mMsg, int duration) {
		// Defaults to the bottom of the screen.
		showToastMsg(mContext, mMsg, Gravity.BOTTOM, duration);
	}

	/**
	 * 底部显示toast 默认显示时间为toast short
	 */
	public static void showToastMsg(Context mContext, String mMsg) {
		// Bottom position and short duration.
		showToastMsg(mContext, mMsg, Toast.LENGTH_SHORT);
	}

	/**
	 * 显示程序toast.
	 * 
	 * @param context
	 *            Context
	 * @param resId
	 *            图片资源 ID
	 * @param text
	 *            显示信息
	 */
	public static synchronized void showProgramToast(Context context, int resId, String text) {
		// Always long duration and centered, with an icon and text from a dedicated layout.
		View view = LayoutInflater.from(context).inflate(R.layout.bg_program_toast, null);
		ImageView icon = (ImageView) view.findViewById(R.id.programIcon);
		TextView textView = (TextView) view.findViewById(R.id.programText);
		icon.setImageResource(resId);
		textView.setText(text);

		if (toast == null) {
			toast = new Toast(context);
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setView(view);
			toast.show();
		} else {
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.setView(view);
			toast.show();
		}
	}
}
