/*
 * Pairs XQS75BZ15288U1's configuration with the MS7598Z61U1Command interface. The constructor only
 * forwards its three arguments and assigns nothing, so every field keeps the value that superclass
 * set.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS7598Z61U1Command;

/**
 * 波轮洗衣机MS75-98Z61U1：命令同XQS75BZ15288U1
 */
public class MS7598Z61U1 extends XQS75BZ15288U1 implements MS7598Z61U1Command {

    public MS7598Z61U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
