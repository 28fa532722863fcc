/*
 * Runs a decaying fling. Each update turns the current velocity into a pixel offset for the
 * elapsed time, shrinks the velocity by factor, and reports the offset to the listener. The fling
 * ends once the velocity has slowed enough.
 */
package com.galdarix.uhome.wash.activity.feedback.view.zoom;

public class FlingAnimation implements Animation {

	private float velocityX, velocityY;
	private float factor = 0.95f;
	private float threshold = 10f;
	private FlingAnimationListener listener;

	@Override
	public boolean update(GestureImageView view, long deltaTime) {
		// deltaTime is in milliseconds and velocity in pixels per second. For example, 1000 px/s
		// over 16 ms gives a 16-pixel move, after which the velocity becomes 950.
		float dTime = deltaTime / 1000.0f;
		float px = (velocityX * dTime);
		float py = (velocityY * dTime);
		velocityX *= factor;
		velocityY *= factor;
		// Both axes must stay above threshold; once either one falls to 10 or below, onComplete
		// fires and false is returned.
		boolean next = Math.abs(velocityX) > threshold
				&& Math.abs(velocityY) > threshold;
		if (listener != null) {
			listener.onMove(px, py);
			if (!next)
				listener.onComplete();
		}
		return next;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}

	public void setFactor(float factor) {
		this.factor = factor;
	}

	public void setListener(FlingAnimationListener flingAnimationListener) {
		this.listener = flingAnimationListener;
	}
}
