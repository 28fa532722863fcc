/*
 * Gives model ES80Z3WU1 its own type with behavior identical to EB80F3U1. The constructor only
 * forwards its three arguments, so all fields come from EB72M2WHU1 through that class.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 波轮洗衣机ES80Z3WU1：无单独的命令接口，与EB80F3U1同系列（typeId只差一位），命令同EB80F3U1Command
 */
public class ES80Z3WU1 extends EB80F3U1 {

    public ES80Z3WU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
