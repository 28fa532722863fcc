/*
 * Wraps a frame animation set as the ImageView's background, with start and stop calls that do
 * nothing when the animation is already in the wanted state.
 */
package com.galdarix.uhome.wash.activity.washctrl.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galdarix.uhome.wash.R;

public class CenterBubblesAnim extends ImageView {

	private AnimationDrawable mAnimation = null;

	public CenterBubblesAnim(Context context, AttributeSet attrs) {
		super(context, attrs);
		// R.anim.center_bubbles must be an animation-list, or the cast below throws
		// ClassCastException.
		setBackgroundResource(R.anim.center_bubbles);
		mAnimation = (AnimationDrawable) getBackground();
	}

	public void start() {
		if (mAnimation != null && !mAnimation.isRunning()) {
			// The start is posted 50 ms later on the calling thread's Looper.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mAnimation.start();
				}
			}, 50);
		}
	}

	public void stop() {
		if (mAnimation != null && mAnimation.isRunning()) {
			mAnimation.stop();
			this.destroyDrawingCache();
		}
	}
}
