/*
 * A clickable text span that passes taps to an optional View.OnClickListener and draws its text in
 * either a chosen color or the paint's link color, with underlining set per instance.
 */
package com.galdarix.uhome.wash.activity.searchdevice.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * short description：这个类定义了TextView的点击处理
 * 
 */
public class TextClickSpan extends ClickableSpan {
	private boolean textUnderLine = false;// 字体是否下划线，true：下划线 false：没有下划线
	private int color;// 字体颜色
	private boolean setColor = false;

	private View.OnClickListener mOnclickListener;

	// 字的下划线，而不是字体颜色
	public TextClickSpan(boolean textUnderLine, View.OnClickListener onclickListener) {
		// The underline-only constructor leaves setColor false, so updateDrawState falls back to
		// ds.linkColor.
		setColor = false;
		this.textUnderLine = textUnderLine;
		mOnclickListener = onclickListener;

	}

	public TextClickSpan(View.OnClickListener onclickListener) {
		this(false, onclickListener);
	}

	// 字的颜色，而不是下划线
	public TextClickSpan(int color, View.OnClickListener onclickListener) {
		this(color, false, onclickListener);
	}

	// 字的颜色和下划线
	public TextClickSpan(int color, boolean textUnderLine,
			View.OnClickListener onclickListener) {
		setColor = true;
		this.color = color;
		this.textUnderLine = textUnderLine;
		mOnclickListener = onclickListener;

	}

	@Override
	public void onClick(View widget) {
		if (mOnclickListener != null) {
			mOnclickListener.onClick(widget);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		// Underlining is always set explicitly, so passing false turns off the underline
		// ClickableSpan draws by default.
		ds.setUnderlineText(textUnderLine);
		if (setColor) {
			ds.setColor(color);
		} else {
			ds.setColor(ds.linkColor);
		}
	};

};
