/*
 * The contract for one frame of a view animation: update advances by the elapsed milliseconds.
 */
package com.galdarix.uhome.wash.activity.feedback.view.zoom;

public interface Animation {
	boolean update(GestureImageView view, long deltaTime);
}
