/*
 * Callback pair for an action's success or failure, each passing an untyped object.
 */
package com.galdarix.uhome.wash.utils;

public interface OnActionCompleteListener {
	void onActionSuccess(Object object);

	void onActionFailure(Object object);
}
