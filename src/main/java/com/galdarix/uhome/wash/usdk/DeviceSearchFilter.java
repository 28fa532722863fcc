/*
 * Single test that decides whether a given SDK device is accepted.
 */
package com.galdarix.uhome.wash.usdk;

import com.galdarix.uhome.usdk.api.uSDKDevice;

public interface DeviceSearchFilter {
	
	public abstract boolean accept(uSDKDevice usdkDevice);

}
