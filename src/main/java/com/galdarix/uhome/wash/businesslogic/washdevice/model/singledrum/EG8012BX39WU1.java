/*
 * Uses CommonSingleCylinder without changes; it only adds EG8012BX39WU1Command, so power, lock,
 * program and report handling follow the common single-drum rules.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.EG8012BX39WU1Command;

/**
 * 海尔滚筒EG8012BX39WU1，命令同DrumCommonCMD
 */
public class EG8012BX39WU1 extends CommonSingleCylinder implements EG8012BX39WU1Command {

    public EG8012BX39WU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
