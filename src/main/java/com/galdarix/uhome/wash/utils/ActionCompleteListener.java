/*
 * Callback pair that reports an action's success or failure, each carrying an untyped result
 * object.
 */
package com.galdarix.uhome.wash.utils;

public interface ActionCompleteListener {
	void onSuccess(Object object);

	void onFailure(Object object);
}
