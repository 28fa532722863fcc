/*
 * Pairs EB70ZU11W's configuration with the ES70ZU11WDCommand interface. The constructor only
 * forwards its arguments, so every field keeps the value the EB70ZU11W constructor assigned. The
 * class adds ES70ZU11WDCommand to its implemented types.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.ES70ZU11WDCommand;

/**
 * 波轮洗衣机洗得吧ES70ZU11WD：命令同EB70ZU11W
 */
public class ES70ZU11WD extends EB70ZU11W implements ES70ZU11WDCommand {

    public ES70ZU11WD(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
