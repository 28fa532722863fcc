/*
 * Models the MS85-FY1U1 pulsator washer by reusing MB75YOUNGU1: its only member is a constructor
 * that passes the protocol, cloud device and context on unchanged, overriding nothing.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.young;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB85FY1U1Command;

/**
 * 迷你小神童MS85-FY1U1（青春版）：命令同MB75YOUNGU1（PulsatorCommonCMD）
 */
public class MB85FY1U1 extends MB75YOUNGU1 implements MB85FY1U1Command {

    public MB85FY1U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
