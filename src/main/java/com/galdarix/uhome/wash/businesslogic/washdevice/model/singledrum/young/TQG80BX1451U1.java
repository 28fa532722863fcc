/*
 * Defines the TQG80BX1451U1 model by extending TQG70BX1451U1 and adding TQG80BX1451U1Command.
 * Card-wash support and the card program command are inherited unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.young;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.TQG80BX1451U1Command;

/**
 * 小神童滚筒TQG80-BX1451U1（青春版）：命令同TQG70BX1451U1
 */
public class TQG80BX1451U1 extends TQG70BX1451U1 implements TQG80BX1451U1Command {

    /**
     * Card-wash setup happens in the parent constructor called here.
     */
    public TQG80BX1451U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
