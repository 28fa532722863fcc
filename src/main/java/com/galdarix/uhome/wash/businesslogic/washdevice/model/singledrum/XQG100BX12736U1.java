/*
 * Defines the XQG100BX12736U1 model as a CommonSingleCylinder that also implements
 * XQG100BX12736U1Command. Nothing is overridden, so all commands and reports follow the parent.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG100BX12736U1Command;

/**
 * 海尔滚筒XQG100-BX12736U1，命令同DrumCommonCMD
 */
public class XQG100BX12736U1 extends CommonSingleCylinder implements XQG100BX12736U1Command {

    /**
     * Only forwards its arguments to the parent constructor.
     */
    public XQG100BX12736U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
