/*
 * Gives model EB80M2SU1 its own type with behavior identical to EB80M2U1. The constructor only
 * forwards its arguments, so the values come from EB72M2WHU1 through that class.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 波轮洗衣机EB80M2SU1：无单独的命令接口，与EB80M2U1同系列，命令同EB80M2U1Command
 */
public class EB80M2SU1 extends EB80M2U1 {

    public EB80M2SU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
