/*
 * Inherits everything from C1HU10G3, so its program commands carry the middle-spin speed and time
 * too; implementing EG8014BDXLU88Command overrides no behaviour.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.EG8014BDXLU88Command;

/**
 * 小神童滚筒EG8014BDXLU88，命令同C1HU10G3
 */
public class EG8014BDXLU88 extends C1HU10G3 implements EG8014BDXLU88Command {

    public EG8014BDXLU88(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
