/*
 * Pairs EMS85BZU128W's configuration with the MS85BZ1528U1Command interface. The constructor only
 * forwards its arguments, so the running-status array keeps the slots EMS85BZU128W filled.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS85BZ1528U1Command;

/**
 * 免清洗波轮MS85-BZ1528U1：命令同EMS85BZU128W
 */
public class MS85BZ1528U1 extends EMS85BZU128W implements MS85BZ1528U1Command {

    public MS85BZ1528U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
