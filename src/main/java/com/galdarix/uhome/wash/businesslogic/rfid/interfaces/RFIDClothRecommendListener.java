/*
 * Callbacks for an RFID clothing-identification process, each naming the UpWashDevice it concerns;
 * onResultChange also delivers an RfidResultInfo.
 */
package com.galdarix.uhome.wash.businesslogic.rfid.interfaces;

import com.galdarix.uhome.wash.businesslogic.model.RfidResultInfo;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

public interface RFIDClothRecommendListener {
    public void onStartIdentify(UpWashDevice device);

    public void onFinishIdentify(UpWashDevice device);

    public void onResultChange(UpWashDevice device, RfidResultInfo rfidResult);
}
