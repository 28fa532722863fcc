/*
 * Defines the XQG80BDX14756U1 model as a C1HU10G3 that also implements XQG80BDX14756U1Command.
 * Nothing is overridden, so it sends and parses exactly as C1HU10G3 does.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG80BDX14756U1Command;

/**
 * 小神童滚筒XQG80-BDX14756U1，命令同C1HU10G3
 */
public class XQG80BDX14756U1 extends C1HU10G3 implements XQG80BDX14756U1Command {

    /**
     * Forwards its arguments unchanged to the C1HU10G3 constructor.
     */
    public XQG80BDX14756U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
