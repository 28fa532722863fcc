/*
 * Captures the current screen as a small blurred bitmap and keeps the latest one in a shared
 * singleton, so the next screen or dialog can use it as a background. It also looks up resource
 * ids by field name through reflection. setBlurBitmap has to run before the next screen reads
 * getBitmap, and startActivityForResultInFragment does the two steps in that order.
 */
package com.galdarix.uhome.wash.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 界面效果：截取当前界面生成模糊背景（供下一个界面或对话框使用），按名字查找资源id
 */
public class EffectUtil {

	/**
	 * 截图先缩小到 1/SCALE 再模糊，模糊半径
	 */
	private static final int SCALE = 8;
	private static final int RADIUS = 4;

	private static EffectUtil instance;

	private Bitmap mBitmap;

	private EffectUtil() {
	}

	public static synchronized EffectUtil getInstance() {
		if (instance == null) {
			instance = new EffectUtil();
		}
		return instance;
	}

	/**
	 * 最近一次 setBlurBitmap 得到的模糊背景，没有时为 null
	 */
	public Bitmap getBitmap() {
		return mBitmap;
	}

	public void setBlurBitmap(Activity activity) {
		mBitmap = getBluredDialogBackgroud(activity);
	}

	/**
	 * 当前界面的模糊截图，界面还没有大小时为 null
	 */
	public Bitmap getBluredDialogBackgroud(Activity activity) {
		if (activity == null || activity.getWindow() == null) {
			return null;
		}
		View decor = activity.getWindow().getDecorView();
		// With SCALE 8, a 1080x1920 decor gives a 135x240 bitmap. A view that has not been laid
		// out has width 0, so the method returns null.
		int width = decor.getWidth() / SCALE;
		int height = decor.getHeight() / SCALE;
		if (width <= 0 || height <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Scaling the canvas by 1/8 makes decor.draw render the whole view into the small bitmap.
		// A blur radius of 4 there covers about 32 screen pixels.
		canvas.scale(1f / SCALE, 1f / SCALE);
		decor.draw(canvas);
		// The bitmap was just created and is mutable, so doBlur blurs it in place instead of
		// copying it.
		return ImageHandler.doBlur(bitmap, RADIUS, true);
	}

	/**
	 * 先截取当前界面的模糊背景，再由 fragment 启动界面
	 */
	public void startActivityForResultInFragment(Fragment fragment, Intent intent, int requestCode) {
		setBlurBitmap(fragment.getActivity());
		fragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * 按名字取 R 的内部类（如 R.drawable.class）中的资源id，找不到时返回 0
	 */
	public static int getResId(String name, Class<?> c) {
		if (name == null) {
			return 0;
		}
		try {
			Field field = c.getField(name);
			// A static field is read with a null receiver. A missing name or a non-int field ends
			// in the catch and returns 0.
			return field.getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}
}
