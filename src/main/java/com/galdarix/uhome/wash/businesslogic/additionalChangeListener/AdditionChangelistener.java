/*
 * Callback notified with the UpWashSegment each time AdditionalManager broadcasts a change.
 */
package com.galdarix.uhome.wash.businesslogic.additionalChangeListener;

import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;

public interface AdditionChangelistener {

    void additionChange(UpWashSegment upWashSegment);
}
