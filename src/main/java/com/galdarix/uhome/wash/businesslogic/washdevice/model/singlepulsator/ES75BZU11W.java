/*
 * Pairs EB70ZU11W's configuration with the ES75BZU11WCommand interface. The constructor only
 * forwards its arguments, so every field keeps the value the EB70ZU11W constructor assigned. The
 * class adds ES75BZU11WCommand to its implemented types.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.ES75BZU11WCommand;

/**
 * 波轮家用洗衣机ES75BZU11W：命令同EB70ZU11W
 */
public class ES75BZU11W extends EB70ZU11W implements ES75BZU11WCommand {

    public ES75BZU11W(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
