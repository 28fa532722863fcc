/*
 * Device model that keeps all of FMS100B261U1's behaviour unchanged and only adds the
 * FQB100261U1Command constants; its constructor hands the protocol, cloud device and context
 * straight to that parent.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.doublepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.FQB100261U1Command;

/**
 * 家用双波轮洗衣机高端款FQB100-261U1：命令同FMS100B261U1
 */
public class FQB100261U1 extends FMS100B261U1 implements FQB100261U1Command {

    public FQB100261U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
