/*
 * Callback contract for an RFID view: result changes, clearing clothes, and the start and finish
 * of identification.
 */
package com.galdarix.uhome.wash.ui.activity.rfid;

import com.galdarix.uhome.wash.businesslogic.model.RfidCloth;

public interface RFIDViewListener {
	public void onResultChange(RfidCloth result);

	public void onClearClothes();

	public void onStartIdentify();

	public void onFinishIdentify();
}
