/*
 * Double-drum model that inherits all behaviour from HighEndDoubleCylinder and only adds the
 * C8U12W3Command interface; the constructor just forwards its three arguments.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C8U12W3Command;

/**
 * 双滚筒C8 U12W3：命令同双滚筒高端款HighEndDoubleCylinderCommand（另有烘干档位与待机码）
 */
public class C8U12W3 extends HighEndDoubleCylinder implements C8U12W3Command {

    public C8U12W3(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
