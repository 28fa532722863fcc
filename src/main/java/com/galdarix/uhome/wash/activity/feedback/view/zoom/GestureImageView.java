/*
 * Shows an image that can be pinch-zoomed, dragged and flung, all by changing one Matrix applied
 * through ScaleType.MATRIX. The scale detector sees every touch event, and the gesture detector
 * sees only those outside a pinch. Drags and fling steps both go through move, which
 * post-translates the matrix. A fling builds a FlingAnimation and drives it from mFrame, which is
 * reposted every 16 ms while update returns true. A new ACTION_DOWN or the fling's onComplete
 * clears mFling, and that stops the loop.
 */
package com.galdarix.uhome.wash.activity.feedback.view.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、拖动、甩动的图片 (查看反馈图片). 甩动由 FlingAnimation 逐帧推进.
 */
public class GestureImageView extends ImageView {

	private static final float MIN_SCALE = 1f;
	private static final float MAX_SCALE = 5f;

	private final Matrix mMatrix = new Matrix();
	/**
	 * Current total zoom, kept in step with the scale held in the matrix; onScale clamps against
	 * it.
	 */
	private float mScale = 1f;
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;
	private FlingAnimation mFling;
	private long mLastFrame;

	public GestureImageView(Context context) {
		this(context, null);
	}

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Example: with mScale at 4 and a detector factor of 1.5, the target is 5, so the
				// factor actually applied becomes 1.25 and zoom stops exactly at MAX_SCALE.
				float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * factor));
				factor = target / mScale;
				mScale = target;
				mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(mMatrix);
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// GestureDetector reports distance as previous minus current position, so it is
				// negated to move the image with the finger.
				move(-distanceX, -distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				startFling(velocityX, velocityY);
				return true;
			}
		});
	}

	private void move(float dx, float dy) {
		mMatrix.postTranslate(dx, dy);
		setImageMatrix(mMatrix);
	}

	private void startFling(float velocityX, float velocityY) {
		mFling = new FlingAnimation();
		mFling.setVelocityX(velocityX);
		mFling.setVelocityY(velocityY);
		mFling.setListener(new FlingAnimationListener() {
			@Override
			public void onMove(float x, float y) {
				move(x, y);
			}

			@Override
			public void onComplete() {
				mFling = null;
			}
		});
		mLastFrame = System.currentTimeMillis();
		post(mFrame);
	}

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			FlingAnimation fling = mFling;
			if (fling == null) {
				return;
			}
			long now = System.currentTimeMillis();
			// The time elapsed since the last frame is passed in; the timestamp only advances when
			// another frame is scheduled.
			if (fling.update(GestureImageView.this, now - mLastFrame)) {
				mLastFrame = now;
				postDelayed(this, 16);
			}
		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mFling = null;
		}
		mScaleDetector.onTouchEvent(event);
		if (!mScaleDetector.isInProgress()) {
			mGestureDetector.onTouchEvent(event);
		}
		return true;
	}
}
