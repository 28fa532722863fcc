/*
 * Pairs MB150BYD1628U1's configuration with the MS75BZ15288GU1Command interface. The constructor
 * only forwards its arguments, so all keys, counters and the alarm value stay as MB150BYD1628U1
 * set them.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS75BZ15288GU1Command;

/**
 * 波轮洗衣机MS75-BZ15288GU1：命令同MB150BYD1628U1
 */
public class MS75BZ15288GU1 extends MB150BYD1628U1 implements MS75BZ15288GU1Command {

    public MS75BZ15288GU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
