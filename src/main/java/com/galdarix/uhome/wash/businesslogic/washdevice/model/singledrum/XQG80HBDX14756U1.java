/*
 * Defines the XQG80HBDX14756U1 model as an XQG120HBDX14696LHU that also implements
 * XQG80HBDX14756U1Command. It inherits that class's delete-status key override along with
 * everything else.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG80HBDX14756U1Command;

/**
 * 小神童滚筒XQG80-HBDX14756U1，命令同XQG120HBDX14696LHU
 */
public class XQG80HBDX14756U1 extends XQG120HBDX14696LHU implements XQG80HBDX14756U1Command {

    /**
     * Forwards its arguments unchanged to the parent constructor.
     */
    public XQG80HBDX14756U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
