/*
 * Receives each fling frame's pixel offset, then completion once it slows.
 */
package com.galdarix.uhome.wash.activity.feedback.view.zoom;

public interface FlingAnimationListener {

	void onMove(float px, float py);

	void onComplete();
}
