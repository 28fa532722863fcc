/*
 * Extends SlidingDrawer so that a touch on the start/pause control is not intercepted by the
 * drawer and reaches the control instead. setStartPauseView registers the control and its parent;
 * when the control is not registered or not visible, interception falls back to the drawer's own
 * logic.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SlidingDrawer;

public class WashSlidingView extends SlidingDrawer {

	public WashSlidingView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public WashSlidingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	Rect rect = new Rect();
	Rect rectp = new Rect();
	private View mStartPauseLayout;
	private View mStartPauseParent;

	public void setStartPauseView(View view, boolean isParent) {
		if (isParent) {
			mStartPauseParent = view;
		} else {
			mStartPauseLayout = view;
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean forceIntercept = false;
		float x = ev.getX();
		float y = ev.getY();

		getHandle().getHitRect(rectp);
		// 点中启动暂停按钮时
		if (mStartPauseLayout != null
				&& mStartPauseParent.getVisibility() == View.VISIBLE
				&& mStartPauseLayout.getVisibility() == View.VISIBLE) {
			mStartPauseLayout.getHitRect(rect);
			// The touch y is shifted by the handle's top before the hit test. For example, with
			// the handle top at 300, a touch at y 340 is tested against the control's rect at y
			// 40.
			if (rect.contains((int) x, (int) (y - rectp.top))) {
				forceIntercept = false;
				return forceIntercept;
			}
		}

		forceIntercept = super.onInterceptTouchEvent(ev);
		return forceIntercept;
	};
}
