/*
 * Callback that receives the segment after its value is changed from the UI.
 */
package com.galdarix.uhome.wash.ui.view;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;

public interface OnSegmentValueChangedListener {
    public void onSegmentValueChanged(UpWashSegment segment);
}
