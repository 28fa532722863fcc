/*
 * Model for this washer: the constructor hands its three arguments unchanged to XQS75BDZ15288U1,
 * so every key and all behaviour are inherited without change, including the water temperature key
 * set there.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MSM30R368U1Command;

/**
 * 免清洗洗衣机MSM30-R368U1：命令同XQS75BDZ15288U1
 */
public class MSM30R368U1 extends XQS75BDZ15288U1 implements MSM30R368U1Command {

    public MSM30R368U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
