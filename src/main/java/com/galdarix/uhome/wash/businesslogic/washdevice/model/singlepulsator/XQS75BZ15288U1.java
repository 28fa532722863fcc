/*
 * Model that takes the CommonWaveWheel setup, created with true as its first argument, and changes
 * only the shake-after-washing value. XQS75BDZ15288U1 and XQS85BZ15288U1 extend it, so that change
 * reaches them too.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.XQS75BZ15288U1Command;

/**
 * 波轮洗衣机XQS75-BZ15288U1：命令同PulsatorCommonCMD，洗后抖散以20401c为值
 */
public class XQS75BZ15288U1 extends CommonWaveWheel implements XQS75BZ15288U1Command {

    public XQS75BZ15288U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(true, sdkProtocol, cloudDevice, context);
        shakeAfterWashingValue = CMD_WASHED_SHAKED_VALUE;
    }
}
