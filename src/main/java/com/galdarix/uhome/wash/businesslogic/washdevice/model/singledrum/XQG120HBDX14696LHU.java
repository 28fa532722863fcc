/*
 * Defines the XQG120HBDX14696LHU model on CommonSingleCylinder, changing only which key
 * getDeleteStatusKey reports; XQG80HBDX14756U1 inherits this override.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG120HBDX14696LHUCommand;

/**
 * 小神童滚筒XQG120-HBDX14696LHU：命令同DrumCommonCMD，删除状态上报于6050ZV
 */
public class XQG120HBDX14696LHU extends CommonSingleCylinder implements XQG120HBDX14696LHUCommand {

    public XQG120HBDX14696LHU(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }

    /**
     * Returns the delete-status key from XQG120HBDX14696LHUCommand instead of the parent's key.
     * Subclasses keep this key unless they override the method again.
     */
    @Override
    protected String getDeleteStatusKey() {
        return XQG120HBDX14696LHUCommand.CMD_KEY_DELETE;
    }
}
