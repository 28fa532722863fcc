/*
 * Callbacks a drag grid sends to its host when a drag ends, an item is picked, or an item is
 * long-pressed.
 */
package com.galdarix.uhome.wash.activity.autorecomm.fragment;

public interface OnChanageListener {
	public void onChange(int from);
	public void remove(int from);
	public void showPopupWindow();
}
