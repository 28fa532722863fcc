/*
 * Pairs EB70ZU11W's configuration with the ES70ZU11SHCommand interface. The constructor only
 * forwards its arguments, so every field keeps the value the EB70ZU11W constructor assigned. The
 * class adds ES70ZU11SHCommand to its implemented types.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.ES70ZU11SHCommand;

/**
 * 波轮家用洗衣机ES70ZU11SH：命令同EB70ZU11W
 */
public class ES70ZU11SH extends EB70ZU11W implements ES70ZU11SHCommand {

    public ES70ZU11SH(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
