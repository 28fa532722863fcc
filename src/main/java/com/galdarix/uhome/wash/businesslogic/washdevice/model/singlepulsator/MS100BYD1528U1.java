/*
 * Pairs MS80BYD1528U1's configuration, built on EMS85BZU128W and EB70ZU11W, with the
 * MS100BYD1528U1Command interface. The constructor only forwards its arguments, so no field
 * changes.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS100BYD1528U1Command;

/**
 * 免清洗波轮MS100-BYD1528U1：命令同MS80BYD1528U1
 */
public class MS100BYD1528U1 extends MS80BYD1528U1 implements MS100BYD1528U1Command {

    public MS100BYD1528U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
