/*
 * Pairs XQS75BZ15288U1's configuration with the MB10018BF61U1Command interface. The constructor
 * only forwards its three arguments and assigns nothing, so every field keeps the value that
 * superclass set.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB10018BF61U1Command;

/**
 * 波轮洗衣机MB100-18BF61U1：命令同XQS75BZ15288U1
 */
public class MB10018BF61U1 extends XQS75BZ15288U1 implements MB10018BF61U1Command {

    public MB10018BF61U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
