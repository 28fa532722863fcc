/*
 * Inherits MB150BYD1628U1 but reassigns almost every command field from MB200BYD1628U1Command
 * after that constructor returns. MB150BYD1628U1's values survive only where no line here touches
 * them. That includes the detergent and softener status keys and the water and electricity counter
 * keys, among them the null total water key. queryAll and stopAlarm are not assigned here, so they
 * keep whatever the superclass constructors set. High-end support is cleared in two places:
 * highEndProgram is set to null and isSupportHighEnd is overridden.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB200BYD1628U1Command;

/**
 * 波轮洗衣机高端款MB200-BYD1628U1：命令接口与MB150BYD1628U1同形，功能码为2041/3041/6041段；不下发高端洗护
 */
public class MB200BYD1628U1 extends MB150BYD1628U1 implements MB200BYD1628U1Command {

    public MB200BYD1628U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        // Every reference is qualified with MB200BYD1628U1Command, so each value comes from that
        // interface. Otherwise a same-named constant reachable through MB150BYD1628U1Command could
        // be used instead, such as WASH_7_ERROR_STOP, which MB150BYD1628U1 reads unqualified.
        powerOn = MB200BYD1628U1Command.CMD_NORMAL_OPEN;
        powerOff = MB200BYD1628U1Command.CMD_NORMAL_CLOSE;
        start = MB200BYD1628U1Command.CMD_NORMAL_RUN;
        pause = MB200BYD1628U1Command.CMD_NORMAL_PAUSE;
        childLock = MB200BYD1628U1Command.CMD_NORMAL_CHILD_CLOCKED;
        childUnlock = MB200BYD1628U1Command.CMD_NORMAL_CHILD_UNCLOCK;
        alarmDisarmed = MB200BYD1628U1Command.WASH_7_ERROR_STOP;
        // The same constant is used as both the key and the value for after-wash drying, and
        // likewise for shaking.
        dryAfterWashingKey = MB200BYD1628U1Command.CMD_NORMAL_DRY_AFTER_WASH;
        dryAfterWashingValue = MB200BYD1628U1Command.CMD_NORMAL_DRY_AFTER_WASH;
        shakeAfterWashingKey = MB200BYD1628U1Command.CMD_NORMAL_SHAKE_AFTER_WASH;
        shakeAfterWashingValue = MB200BYD1628U1Command.CMD_NORMAL_SHAKE_AFTER_WASH;
        programKey = MB200BYD1628U1Command.CMD_KEY_RUN_PROGRAM;
        appointmentKey = MB200BYD1628U1Command.CMD_KEY_AC_YUYUE;
        dryProgramKey = MB200BYD1628U1Command.CMD_KEY_DRY;
        washTimeKey = MB200BYD1628U1Command.CMD_KEY_AC_XIDI;
        rinseCountKey = MB200BYD1628U1Command.CMD_KEY_PIAOXI;
        dewaterTimeKey = MB200BYD1628U1Command.CMD_KEY_TUOSHUI;
        waterLevelKey = MB200BYD1628U1Command.CMD_KEY_AC_SHUIWEI;
        soakTimeKey = MB200BYD1628U1Command.CMD_KEY_JINPAO;
        detergentKey = MB200BYD1628U1Command.CMD_KEY_XIDIJI_CHOICE;
        softenerOn = MB200BYD1628U1Command.CMD_NORMAL_ROUSHUNJI_OPEN;
        softenerOff = MB200BYD1628U1Command.CMD_NORMAL_ROUSHUNJI_CLOSE;
        liushuiKey = MB200BYD1628U1Command.CMD_KEY_LIUSHUI;
        wisdomKey = MB200BYD1628U1Command.CMD_KEY_ZHIHUI_WASH;
        nightWashOn = MB200BYD1628U1Command.CMD_NORMAL_NIGHT_WASH_OPEN;
        nightWashOff = MB200BYD1628U1Command.CMD_NORMAL_NIGHT_WASH_CLOSE;
        switchOn = MB200BYD1628U1Command.CMD_VALUE_IWASH;
        switchOff = MB200BYD1628U1Command.CMD_VALUE_IWASH_NO;
        runningStatusKey = MB200BYD1628U1Command.WASH_CMD_KEY_RUNNING_STAUTS;
        remainingMinutesKey = MB200BYD1628U1Command.CMD_TOTAL_REST_TIME;
        statusFull = MB200BYD1628U1Command.CMD_VALUE_XIDIJI;
        stopToStandby = null; // 本型号没有终止程序回待机
        highEndProgram = null;
        // Unlike EB70ZU11W's array, all thirteen slots are filled, in the same order of positions.
        // Index 3 holds the JINPAO code and index 12 the LIUSHUI code, which are slots that
        // EMS85BZU128W also fills.
        runningStatusCodes = new String[]{MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG,
                MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_JINPAO, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_XIDI, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI,
                MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED,
                MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU, MB200BYD1628U1Command.WASH_CMD_VALUE_RUNNING_STAUTS_LIUSHUI};
        // The ten codes run from CMD_KEY_TUOSHUI_0 to CMD_KEY_TUOSHUI_9, so position n holds
        // CMD_KEY_TUOSHUI_n.
        levelCodes = new String[]{MB200BYD1628U1Command.CMD_KEY_TUOSHUI_0, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_1, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_2, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_3,
                MB200BYD1628U1Command.CMD_KEY_TUOSHUI_4, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_5, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_6, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_7,
                MB200BYD1628U1Command.CMD_KEY_TUOSHUI_8, MB200BYD1628U1Command.CMD_KEY_TUOSHUI_9};
    }

    /**
     * Returns false regardless of highEndProgram. Any subclass that does not override this method
     * therefore also reports no high-end support.
     */
    @Override
    public boolean isSupportHighEnd() {
        return false;
    }
}
