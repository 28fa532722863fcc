/*
 * A callback that receives each step's horizontal and vertical movement offset.
 */
package com.galdarix.uhome.wash.activity.feedback.view.zoom;

public interface MoveAnimationListener {
	void onMove(float deltaX, float deltaY);
}
