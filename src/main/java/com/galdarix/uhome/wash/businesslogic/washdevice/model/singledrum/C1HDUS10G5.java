/*
 * Behaves exactly like C1DU8G5: the constructor passes its three arguments straight up, and every
 * command and report rule is inherited.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;

/**
 * 滚筒洗衣机C1 HDUS10G5：无单独的命令接口，与C1DU8G5同系列（typeId只差一字节），命令同C1DU8G5Command
 */
public class C1HDUS10G5 extends C1DU8G5 {

    public C1HDUS10G5(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
