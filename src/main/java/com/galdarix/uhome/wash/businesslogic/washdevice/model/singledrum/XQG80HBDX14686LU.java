/*
 * Defines the XQG80HBDX14686LU model by extending XQG120HBDX14686LU without adding a command
 * interface or overriding anything, so it sends and parses exactly as that class does.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 小神童滚筒XQG80-HBDX14686LU：无单独的命令接口，与XQG120HBDX14686LU同系列（typeId只差一字节），命令同XQG120HBDX14686LUCommand
 */
public class XQG80HBDX14686LU extends XQG120HBDX14686LU {

    /**
     * Forwards its arguments unchanged to XQG120HBDX14686LU.
     */
    public XQG80HBDX14686LU(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
