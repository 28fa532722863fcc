/*
 * Model whose constructor forwards its arguments unchanged to XQS75BDZ15288U1, so it has the same
 * keys with no overrides, including the water temperature key and the shake value set higher up.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.XQS85BDZ15288U1Command;

/**
 * 波轮洗衣机XQS85-BDZ15288U1：命令同XQS75BDZ15288U1
 */
public class XQS85BDZ15288U1 extends XQS75BDZ15288U1 implements XQS85BDZ15288U1Command {

    public XQS85BDZ15288U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
