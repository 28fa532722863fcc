/*
 * Double-drum model that reuses all HighEndDoubleCylinder behaviour; it only adds the
 * C8HU12W1Command interface, and the constructor forwards its three arguments.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C8HU12W1Command;

/**
 * 双滚筒C8 HU12W1：命令同双滚筒高端款HighEndDoubleCylinderCommand（另有烘干自动、150、180分钟档）
 */
public class C8HU12W1 extends HighEndDoubleCylinder implements C8HU12W1Command {

    public C8HU12W1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
