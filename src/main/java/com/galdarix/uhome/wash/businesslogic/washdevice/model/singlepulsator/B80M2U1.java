/*
 * Defines the B80M2U1 model as EB80M2U1 under another class name, with no command interface or
 * override of its own.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 波轮洗衣机B80M2U1：无单独的命令接口，与EB80M2U1同一typeId，命令同EB80M2U1Command
 */
public class B80M2U1 extends EB80M2U1 {

    public B80M2U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
