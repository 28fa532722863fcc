/*
 * Registers the GDNE8A686U1 model as a GDNE8686U1 that also implements GDNE8A686U1Command. Every
 * operation and every report parse is inherited unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.GDNE8A686U1Command;

/**
 * 滚筒干衣机GDNE8A-686U1：命令同GDNE8686U1
 */
public class GDNE8A686U1 extends GDNE8686U1 implements GDNE8A686U1Command {

    /**
     * Adds no state of its own; construction is left wholly to the parent.
     */
    public GDNE8A686U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
