/*
 * Works exactly like C1HU10G3, so its program commands also carry the middle-spin speed and time;
 * the constructor only passes its arguments through.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 滚筒洗衣机C1 U10G3：无单独的命令接口，与C1HU10G3同系列，命令同C1HU10G3Command
 */
public class C1U10G3 extends C1HU10G3 {

    public C1U10G3(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
