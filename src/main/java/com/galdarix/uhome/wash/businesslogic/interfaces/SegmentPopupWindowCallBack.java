/*
 * Single-method callback fired when the confirm action is clicked.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

public interface SegmentPopupWindowCallBack {
    void onSureClicked();
}
