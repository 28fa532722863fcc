/*
 * Defines the XQG120HBDX14686LU model on CommonSingleCylinder plus XQG120HBDX14686LUCommand. It
 * overrides nothing, and XQG80HBDX14686LU extends it to reuse the same behaviour.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQG120HBDX14686LUCommand;

/**
 * 小神童滚筒XQG120-HBDX14686LU，命令同DrumCommonCMD（中脱转速、时间即脱水转速、时间）
 */
public class XQG120HBDX14686LU extends CommonSingleCylinder implements XQG120HBDX14686LUCommand {

    /**
     * Forwards its arguments unchanged to the parent constructor.
     */
    public XQG120HBDX14686LU(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
