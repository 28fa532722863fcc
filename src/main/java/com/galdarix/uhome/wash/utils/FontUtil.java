/*
 * Loads the DIN fonts in the app's "fonts" asset folder into static typeface fields and applies a
 * typeface to single views or to every leaf view under a ViewGroup. Fonts are loaded lazily:
 * changeFonts and the getters load the folder when the field they need is still null, so no setup
 * call is required first.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontUtil {

	public static Typeface mTypefaceBlack;
	public static Typeface mTypefaceBold;
	public static Typeface mTypefaceMedium;
	public static Typeface mTypefaceLight;

	public static void initlobbyFontsRes(Context context) {
		// The try wraps the whole loop, so one failing file ends the scan and the fonts after it
		// stay null.
		try {
			String[] names = context.getResources().getAssets().list("fonts");
			for (int i = 0; i < names.length; i++) {
				String name = names[i];
				Typeface tf = Typeface.createFromAsset(context.getAssets(),
						"fonts/" + name);
				// Only these four exact file names are kept; any other file in the folder is still
				// loaded, then dropped.
				if (tf != null && "DIN-Black.otf".equals(name)) {
					mTypefaceBlack = tf;
				} else if (tf != null && "DIN-Bold.otf".equals(name)) {
					mTypefaceBold = tf;
				} else if (tf != null && "DIN-Light.otf".equals(name)) {
					mTypefaceLight = tf;
				} else if (tf != null && "DIN-Medium.otf".equals(name)) {
					mTypefaceMedium = tf;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将传入的View修改成默认字体
	 * 
	 * @param v
	 */
	public static void changeFonts(View v) {
		changeFonts(v, mTypefaceBlack);
	}

	/**
	 * 将传入的View修改成指定字体
	 * 
	 * @param v
	 * @param mTypeface
	 */
	public static void changeFonts(View v, Typeface mTypeface) {
		// A null typeface triggers a load and then always falls back to Black: changeFonts(v,
		// mTypefaceBold) before any load uses Black, not Bold. If Black is still missing, the view
		// is left unchanged.
		if (mTypeface == null) {
			initlobbyFontsRes(v.getContext());
			mTypeface = mTypefaceBlack;
			if (null == mTypeface)
				return;
		}
		// 如果是TextView或其子类，则强制转换为TextView并修改字体
		if (v instanceof TextView) {
			((TextView) v).setTypeface(mTypeface);
		} else if (v instanceof Button) {
			((Button) v).setTypeface(mTypeface);
		} else if (v instanceof EditText) {
			((EditText) v).setTypeface(mTypeface);
		}
	}

	/**
	 * 通过传入的viewgroup向下遍历修改成默认字体
	 * 
	 * @param viewTree
	 */
	public static void changeFonts(ViewGroup viewTree) {
		changeFonts(viewTree, mTypefaceBlack);
	}

	/**
	 * Styles descendants only, not viewTree itself; nested groups are walked depth-first, and an
	 * empty group does nothing.
	 */
	public static void changeFonts(ViewGroup viewTree, Typeface mTypeface) {
		for (int i = 0; i < viewTree.getChildCount(); i++) {
			View child = viewTree.getChildAt(i); // 获取第i个孩子
			if (!(child instanceof ViewGroup)) {
				changeFonts(child, mTypeface); // 改变它的字体
			} else {
				changeFonts((ViewGroup) child, mTypeface); // 继续递归
			}
		}
	}

	/**
	 * 获取DIN-Bold字体
	 * 
	 * @return
	 */
	public static Typeface getDinBoldTypeface(Context context) {
		// When the Bold file is absent, every call rescans the folder and still returns null.
		if (null == mTypefaceBold) {
			initlobbyFontsRes(context);
		}
		return mTypefaceBold;
	}

	/**
	 * 获取DIN-Medium字体
	 * 
	 * @return
	 */
	public static Typeface getDinMediumTypeface(Context context) {
		if (null == mTypefaceMedium) {
			initlobbyFontsRes(context);
		}
		return mTypefaceMedium;
	}
	
}
