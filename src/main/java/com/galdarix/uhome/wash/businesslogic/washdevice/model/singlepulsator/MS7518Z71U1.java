/*
 * Builds on CommonWaveWheel's configuration with false as the first argument. It adds
 * dewaterTimeKey and waterTemperatureKey and sets model-specific delete, shake and alarm values.
 * MS8518Z71U1 inherits all of this unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS7518Z1U1Command;

/**
 * 波轮洗衣机MS75-18Z71U1：命令接口为MS7518Z1U1Command（PulsatorCommonCMD之外脱水时间在20401a、加热在204017，删除状态与报警解除为60g/50g段码），无高端洗护
 */
public class MS7518Z71U1 extends CommonWaveWheel implements MS7518Z1U1Command {

    public MS7518Z71U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(false, sdkProtocol, cloudDevice, context);
        dewaterTimeKey = CMD_SET_DEWATER_TIME_KEY;
        waterTemperatureKey = CMD_HEARTING_KEY;
        shakeAfterWashingValue = CMD_WASHED_SHAKED_VALUE;
        // One constant serves as both the delete key and its on value.
        deleteKey = CMD_DELETER;
        deleteOn = CMD_DELETER;
        alarmDisarmed = ALARM_DISARMED;
        highEndProgram = null;
    }
}
