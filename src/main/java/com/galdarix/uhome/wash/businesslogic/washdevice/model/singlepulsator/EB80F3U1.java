/*
 * Pairs EB72M2WHU1's configuration with the EB80F3U1Command interface and changes no field.
 * EB80BM2WU1 and ES80Z3WU1 extend this class unchanged, so all three share the same field values.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EB80F3U1Command;

/**
 * 波轮洗衣机EB80F3U1：命令同EB72M2WHU1
 */
public class EB80F3U1 extends EB72M2WHU1 implements EB80F3U1Command {

    public EB80F3U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
