/*
 * Adds no behaviour of its own: it inherits every command and report mapping from C1HDU75G3 and
 * only implements C1HDU85Command on top.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C1HDU85Command;

/**
 * 欧上C1 HDU85，命令同C1HDU75G3
 */
public class C1HDU85 extends C1HDU75G3 implements C1HDU85Command {

    public C1HDU85(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
