/*
 * Configures a pulsator washer by filling inherited command fields with constants from
 * EB70ZU11WCommand. Control runs from a subclass constructor into CommonWaveWheel's constructor
 * first, and these assignments then replace whatever that constructor left. Subclasses such as
 * EB72M2WHU1 and EMS85BZU128W in turn overwrite selected fields after this constructor returns.
 * Fields assigned null are features for which this model is given no constant.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EB70ZU11WCommand;

/**
 * 波轮家用洗衣机EB70ZU11W：功能码为20g1/30g1/60g1段，有预约、洗涤时间、漂洗次数、脱水时间、水位，无风干、洗涤剂和高端洗护
 */
public class EB70ZU11W extends CommonWaveWheel implements EB70ZU11WCommand {

    public EB70ZU11W(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        // The first argument is false here, whereas MB150BYD1628U1 passes true. Every assignment
        // below runs only after that superclass constructor has finished, so these values win over
        // its defaults.
        super(false, sdkProtocol, cloudDevice, context);
        powerOn = POWER_ON;
        powerOff = POWER_OFF;
        start = START;
        pause = PAUSE;
        childLock = CHILD_LOCK_ON;
        childUnlock = CHILD_LOCK_OFF;
        queryAll = QUERY_ALL_ATTRIBUTES;
        stopAlarm = STOP_ALARM;
        alarmDisarmed = ALARM_DISARMED;
        dryAfterWashingKey = null;
        shakeAfterWashingKey = SHAKE_AFTER_WASHING;
        shakeAfterWashingValue = SHAKE_AFTER_WASHING_VALUE;
        stopToStandby = null;
        groupName = GROUP_CMD_NAME;
        programKey = WASH_PROGRAM_KEY;
        appointmentKey = APPOINTMENT_KEY;
        dryProgramKey = null;
        washTimeKey = WASH_TIME_KEY;
        rinseCountKey = PIAOXI_COUNT_KEY;
        dewaterTimeKey = TUOSHUI_TIME_KEY;
        waterLevelKey = WATER_LEVEL_KEY;
        soakTimeKey = null;
        detergentKey = null;
        softenerOn = null;
        liushuiKey = null;
        wisdomKey = null;
        nightWashOn = null;
        runningStatusKey = RUNNING_STATUS_KEY;
        remainingMinutesKey = REMAINING_MINUTES_KEY;
        deleteKey = FORCE_DELETE_STATUS_KEY;
        deleteOn = FORCE_DELETE_STATUS_ON;
        detergentStatusKey = null;
        softenerStatusKey = null;
        waterCountKey = UP_WATER_COUNT;
        totalWaterCountKey = UP_ALL_WATER_COUNT;
        elecCountKey = UP_ELEC_COUNT;
        totalElecCountKey = UP_ALL_ELEC_COUNT;
        // The array has thirteen slots, and positions 3, 8, 9 and 12 stay null here. EMS85BZU128W
        // fills exactly those positions in place. Because a new array is built on every
        // constructor call, that write never reaches other instances.
        runningStatusCodes = new String[]{RUNNING_STAUTS_DAIJI, RUNNING_STAUTS_YUYUE, RUNNING_STAUTS_CHENGZHONG, null,
                RUNNING_STAUTS_XIDI, RUNNING_STAUTS_PIAOXI, RUNNING_STAUTS_TUOSHUI, RUNNING_STAUTS_JIESHU, null, null,
                RUNNING_STAUTS_DOUSAN, RUNNING_STAUTS_DOUSAN_JIESHU, null};
        // The ten entries run in order from TUOSHUI_TIME_NO to TUOSHUI_TIME_9_MIN, so position 4
        // holds TUOSHUI_TIME_4_MIN.
        levelCodes = new String[]{TUOSHUI_TIME_NO, TUOSHUI_TIME_1_MIN, TUOSHUI_TIME_2_MIN, TUOSHUI_TIME_3_MIN, TUOSHUI_TIME_4_MIN,
                TUOSHUI_TIME_5_MIN, TUOSHUI_TIME_6_MIN, TUOSHUI_TIME_7_MIN, TUOSHUI_TIME_8_MIN, TUOSHUI_TIME_9_MIN};
        highEndProgram = null;
    }
}
