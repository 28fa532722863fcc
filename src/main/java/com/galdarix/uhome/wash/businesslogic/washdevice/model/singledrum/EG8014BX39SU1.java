/*
 * Relies entirely on CommonSingleCylinder; apart from implementing EG8014BX39SU1Command, its
 * commands and report parsing are the common single-drum ones unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.EG8014BX39SU1Command;

/**
 * 海尔滚筒EG8014BX39SU1，命令同DrumCommonCMD
 */
public class EG8014BX39SU1 extends CommonSingleCylinder implements EG8014BX39SU1Command {

    public EG8014BX39SU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
