/*
 * Callbacks for zoom level changes around a focus point, and for completion.
 */
package com.galdarix.uhome.wash.activity.feedback.view.zoom;

public interface ZoomAnimationListener {
	void onZoom(float level, float focusX, float focusY);

	void onComplete();
}
