/*
 * Model that starts from the CommonWaveWheel setup, created with false as its first argument, and
 * then replaces the inherited command keys and values with constants from TMS100BZ1678U1Command.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.TMS100BZ1678U1Command;

/**
 * 波轮洗衣机TMS100-BZ1678U1：流水在20400r、风干档在20400p、洗后风干为20400t，删除状态上报于6040ZV；无高端洗护
 */
public class TMS100BZ1678U1 extends CommonWaveWheel implements TMS100BZ1678U1Command {

    public TMS100BZ1678U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(false, sdkProtocol, cloudDevice, context);
        // These run after the parent constructor, so each assignment overwrites whatever
        // CommonWaveWheel set for that field.
        deleteKey = WASH_CMD_DELETE_KEY;
        deleteOn = WASH_CMD_DELETE_YES;
        liushuiKey = WASH_CMD_LIUSHUI_KEY;
        detergentKey = WASH_CMD_IWASH_KEY;
        dryProgramKey = WASH_CMD_DRY_KEY;
        dryAfterWashingKey = WASH_CMD_FENGGAN_KEY;
        dryAfterWashingValue = WASH_CMD_FENGGAN_VALUE;
        shakeAfterWashingKey = WASH_CMD_SHAKING_KEY;
        shakeAfterWashingValue = WASH_CMD_SHAKING_VALUE;
        // Both are cleared, so no inherited value remains for them on this model.
        stopToStandby = null;
        highEndProgram = null;
    }
}
