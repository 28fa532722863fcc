/*
 * Model built on XQS75BZ15288U1: that constructor runs first, including the shake value it sets,
 * and then this one adds a water temperature key, which MSM30R368U1 and XQS85BDZ15288U1 inherit.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.XQS75BDZ15288U1Command;

/**
 * 波轮洗衣机XQS75-BDZ15288U1：命令同XQS75BZ15288U1，另可设定水温
 */
public class XQS75BDZ15288U1 extends XQS75BZ15288U1 implements XQS75BDZ15288U1Command {

    public XQS75BDZ15288U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        waterTemperatureKey = CMD_SET_WATER_TEM;
    }
}
