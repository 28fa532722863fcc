/*
 * Double-drum model with HighEndDoubleCylinder behaviour, except that high-end care is switched
 * off.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C8U12W1Command;

/**
 * 双滚筒C8 U12W1：上、下筒的程序、状态属性与双滚筒高端款相同，没有高端洗护程序
 */
public class C8U12W1 extends HighEndDoubleCylinder implements C8U12W1Command {

    public C8U12W1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }

    /**
     * Always false, so callers that check isSupportHighEnd do not offer the high-end program on
     * this model.
     */
    @Override
    public boolean isSupportHighEnd() {
        return false;
    }
}
