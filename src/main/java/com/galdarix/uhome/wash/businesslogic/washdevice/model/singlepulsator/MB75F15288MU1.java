/*
 * Pairs XQS75BZ15288U1's configuration with the MB75F15288MU1Command interface. The constructor
 * only forwards its three arguments and assigns nothing, so every field keeps the value that
 * superclass set.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB75F15288MU1Command;

/**
 * 波轮洗衣机MB75-F15288MU1：命令同XQS75BZ15288U1
 */
public class MB75F15288MU1 extends XQS75BZ15288U1 implements MB75F15288MU1Command {

    public MB75F15288MU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
