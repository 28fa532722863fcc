/*
 * Starts from CommonWaveWheel's configuration with true as the first argument. It then sets the
 * detergent and softener status keys, the usage counter keys and the alarm-release value from
 * MB150BYD1628U1Command. MB200BYD1628U1, MS75BZ15288GU1 and MS85BZ15288GU1 inherit these values.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB150BYD1628U1Command;

/**
 * 波轮洗衣机高端款MB150-BYD1628U1：程序命令同PulsatorCommonCMD，洗涤剂、柔顺剂余量与用水用电量上报于60g段
 */
public class MB150BYD1628U1 extends CommonWaveWheel implements MB150BYD1628U1Command {

    public MB150BYD1628U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(true, sdkProtocol, cloudDevice, context);
        detergentStatusKey = CMD_KEY_XIDIJI;
        softenerStatusKey = CMD_KEY_ROUSHUNJI;
        // One statusFull value is set, while two status keys, one for detergent and one for
        // softener, are assigned above.
        statusFull = CMD_VALUE_XIDIJI;
        waterCountKey = CMD_KEY_AC_WATER;
        // No total water key is assigned, while electricity gets both a current key and a total
        // key.
        totalWaterCountKey = null;
        elecCountKey = CMD_KEY_AC_POWER;
        totalElecCountKey = CMD_KEY_AC_POWERS;
        alarmDisarmed = WASH_7_ERROR_STOP;
    }
}
