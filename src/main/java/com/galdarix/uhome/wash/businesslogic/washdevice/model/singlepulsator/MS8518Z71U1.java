/*
 * Gives model MS8518Z71U1 its own type with behavior identical to MS7518Z71U1. The constructor
 * only forwards its three arguments, so every field comes from that superclass.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 波轮洗衣机MS85-18Z71U1：无单独的命令接口，与MS7518Z71U1同系列（typeId只差一位），命令同MS7518Z1U1Command
 */
public class MS8518Z71U1 extends MS7518Z71U1 {

    public MS8518Z71U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
