/*
 * A loading dialog whose view is built in code: a vertical layout with an animation image above a
 * white message line. The constructor builds the view and sets the first message. show starts the
 * frame animation only after the dialog is shown. setContent can change or hide the message at any
 * time.
 */
package com.galdarix.uhome.wash.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加载中对话框：逐帧动画图标加一行提示文字，提示文字可以随时更换
 */
public class LoadingProgressDialog extends Dialog {

	private final TextView mContentView;
	private final ImageView mLoadingView;

	/**
	 * @param content  提示文字
	 * @param animRes  加载动画（animation-list）
	 * @param theme    对话框样式
	 */
	public LoadingProgressDialog(Context context, String content, int animRes, int theme) {
		super(context, theme);
		// 16 dp in pixels, for example 32 px at density 2. The text sits half that distance below
		// the image.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(padding, padding, padding, padding);
		mLoadingView = new ImageView(context);
		mLoadingView.setImageResource(animRes);
		layout.addView(mLoadingView);
		mContentView = new TextView(context);
		mContentView.setTextColor(Color.WHITE);
		mContentView.setGravity(Gravity.CENTER);
		mContentView.setPadding(0, padding / 2, 0, 0);
		layout.addView(mContentView);
		setContentView(layout);
		// Only touches outside the dialog are ignored. The dialog stays cancelable, so the back
		// key still closes it.
		setCanceledOnTouchOutside(false);
		setContent(content);
	}

	public void setContent(String content) {
		mContentView.setText(content);
		// Null or empty text hides the line with GONE, so the image stays centred with no blank
		// gap.
		mContentView.setVisibility(content == null || content.length() == 0 ? TextView.GONE : TextView.VISIBLE);
	}

	@Override
	public void show() {
		// The animation starts after super.show, so it runs while the dialog is on screen. A
		// drawable that is not an AnimationDrawable is just shown as a still image.
		super.show();
		Drawable drawable = mLoadingView.getDrawable();
		if (drawable instanceof AnimationDrawable) {
			((AnimationDrawable) drawable).start();
		}
	}
}
