/*
 * Pairs EB70ZU11W's configuration with the EB70BZU11SCommand interface. The constructor only
 * forwards its arguments, so every field keeps the value the EB70ZU11W constructor assigned. The
 * class adds EB70BZU11SCommand to its implemented types.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EB70BZU11SCommand;

/**
 * 波轮家用洗衣机EB70BZU11S：命令同EB70ZU11W
 */
public class EB70BZU11S extends EB70ZU11W implements EB70BZU11SCommand {

    public EB70BZU11S(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
