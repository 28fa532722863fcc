/*
 * Extends EB70ZU11W's configuration by overwriting four fields after that constructor has run, so
 * every other field keeps EB70ZU11W's value. EB80F3U1 and EB80M2U1 build on the result.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EB72M2WHU1Command;

/**
 * 波轮洗衣机EB72M2WHU1：命令同EB70ZU11W，洗后抖散以功能码为值，另有洗后烘干和终止程序回待机
 */
public class EB72M2WHU1 extends EB70ZU11W implements EB72M2WHU1Command {

    public EB72M2WHU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        shakeAfterWashingValue = CMD_WASHED_SHAKED_VALUE;
        // A single constant serves as both the key and the value for after-wash drying. It
        // replaces the null key that EB70ZU11W assigned.
        dryAfterWashingKey = CMD_AUTO_DRY;
        dryAfterWashingValue = CMD_AUTO_DRY;
        stopToStandby = CMD_STOP_RUNING_TO_STANDBY;
    }
}
