/*
 * Pairs EB80F3U1's configuration, and through it EB72M2WHU1's, with the EB80BM2WU1Command
 * interface. The constructor only forwards its arguments and assigns nothing itself, so no field
 * changes.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EB80BM2WU1Command;

/**
 * 波轮家用洗衣机EB80BM2WU1：命令同EB80F3U1
 */
public class EB80BM2WU1 extends EB80F3U1 implements EB80BM2WU1Command {

    public EB80BM2WU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
