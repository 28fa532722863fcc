/*
 * Uses XQS75BZ15288U1's settings, then clears both softener values once that constructor returns.
 * As a result this model carries no softener on or off command, while every other field keeps the
 * superclass value.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS100BZ1528U1Command;

/**
 * 免清洗波轮MS100-BZ1528U1：命令同XQS75BZ15288U1，无柔顺剂自动投放开关
 */
public class MS100BZ1528U1 extends XQS75BZ15288U1 implements MS100BZ1528U1Command {

    public MS100BZ1528U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        softenerOn = null;
        softenerOff = null;
    }
}
