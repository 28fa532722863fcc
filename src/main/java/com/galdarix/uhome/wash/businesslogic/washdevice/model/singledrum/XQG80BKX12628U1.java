/*
 * Defines the XQG80BKX12628U1 model as a CommonSingleCylinder that also implements
 * XQG80BKX12628U1Command. Nothing is overridden, so all commands and reports follow the parent.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG80BKX12628U1Command;

/**
 * 滚筒洗衣机XQG80-BKX12628U1，命令同DrumCommonCMD
 */
public class XQG80BKX12628U1 extends CommonSingleCylinder implements XQG80BKX12628U1Command {

    /**
     * Only forwards its arguments to the parent constructor.
     */
    public XQG80BKX12628U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
