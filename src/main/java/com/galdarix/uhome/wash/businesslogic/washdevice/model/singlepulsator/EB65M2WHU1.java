/*
 * Gives model EB65M2WHU1 its own type with behavior identical to EB72M2WHU1. The constructor only
 * forwards its three arguments, so every key and status code comes from that superclass.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 波轮洗衣机EB65M2WHU1：无单独的命令接口，与EB72M2WHU1同一typeId，命令同EB72M2WHU1Command
 */
public class EB65M2WHU1 extends EB72M2WHU1 {

    public EB65M2WHU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
