/*
 * Defines the C80185U1 model as an MB150BYD1628U1 that also implements MB85BYD1628U1Command.
 * Nothing is overridden, so it sends and parses exactly as MB150BYD1628U1 does.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB85BYD1628U1Command;

/**
 * 波轮洗衣机（1628系列85型）：命令接口为MB85BYD1628U1Command（无自有码），命令同MB150BYD1628U1
 */
public class C80185U1 extends MB150BYD1628U1 implements MB85BYD1628U1Command {

    /**
     * Forwards its arguments unchanged to MB150BYD1628U1.
     */
    public C80185U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
