/*
 * Model that adds scene card washing to the CommonWaveWheel setup, which is created with true as
 * its first argument. The constructor turns the card flag on and creates the card tool.
 * runCardProgramOnCylinder builds the command map for the cylinder's program, forces the card
 * program code, appends each card stage parameter under its own key, and sends the whole map as
 * one group. The parent's generateProgramCommandMap, putValue and execProgram do the work, and
 * MB85FY1U1 inherits all of it unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.young;

import android.content.Context;

import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MB75YOUNGU1Command;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator.CommonWaveWheel;
import com.galdarix.uhome.wash.businesslogic.youngman.interfaces.pulsator.UpCardPulsatorWashImpl;

import java.util.LinkedHashMap;

/**
 * 小神童波轮MBQ75-BYOUNG1U1（青春版）：命令同PulsatorCommonCMD，另支持场景卡片洗
 */
public class MB75YOUNGU1 extends CommonWaveWheel implements MB75YOUNGU1Command {

    public MB75YOUNGU1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(true, sdkProtocol, cloudDevice, context);
        isSupportCardWash = true;
        // The tool receives this device instance itself and is created on every construction, so
        // each device has its own tool.
        mCardTool = new UpCardPulsatorWashImpl(context, this);
    }

    /**
     * 卡片程序：程序代码为卡片程序，并带上卡片的进水、洗涤、漂洗、脱水各阶段参数
     */
    @Override
    public void runCardProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack callback) {
        UpWashProgram program = cylinder.getWashProgram();
        LinkedHashMap<String, String> cmdMap = generateProgramCommandMap(program);
        // This is put after generateProgramCommandMap so the card code wins. If the map already
        // holds the program key, LinkedHashMap replaces only the value and keeps the key's
        // original position, so the order of the earlier entries does not change.
        cmdMap.put(CMD_KEY_WASH_PROGRAM_SET, CMD_VALUE_WASH_PROGRAM_CARD);
        // Each call pairs one command key with one wash segment id of the program. Because the map
        // keeps insertion order, the card parameters follow the base program entries in the order
        // written below.
        putValue(cmdMap, CMD_KEY_WATER_IN_SYNC_WASH_SPEED, program, UpWashSegmentId.FILLWASHSPEED_PROGRAM); //进水时转速
        putValue(cmdMap, CMD_KEY_WATER_IN_CYCLE_PUMP_RUNNING_TIME, program, UpWashSegmentId.FILLWASHCYCLERUNTIME_PROGRAM); //进水时转动时间
        putValue(cmdMap, CMD_KEY_WATER_IN_CYCLE_PUMP_STOP_TIME, program, UpWashSegmentId.FILLWASHCYCLEPAUSETIME_PROGRAM); //进水时停止时间
        putValue(cmdMap, CMD_KEY_JINPAO_LEVEL, program, UpWashSegmentId.JINPAOLEVEL_PROGRAM); //浸泡程度
        putValue(cmdMap, CMD_KEY_CYCLE_PUMP_RUNNING_TIME, program, UpWashSegmentId.WASHCYCLERUNTIME_PROGRAM); //循环泵运行时间
        putValue(cmdMap, CMD_KEY_CYCLE_PUMP_STOP_TIME, program, UpWashSegmentId.WASHCYCLEPAUSETIME_PROGRAM); //循环泵停止时间
        putValue(cmdMap, CMD_KEY_XIDI_PIAOXI_SPEED, program, UpWashSegmentId.XIDIPIAOXI_SPEED_PROGRAM); //洗涤漂洗转速
        putValue(cmdMap, CMD_KEY_XIDI_PIAOXI_TURN_TIME, program, UpWashSegmentId.XIDIPIAOXI_RUNTIME_PROGRAM); //洗涤漂洗转动时间
        putValue(cmdMap, CMD_KEY_XIDI_PIAOXI_STOP_TIME, program, UpWashSegmentId.XIDIPIAOXI_PAUSETIME_PROGRAM); //洗涤漂洗停止时间
        putValue(cmdMap, CMD_KEY_PIAOXI_TIME, program, UpWashSegmentId.PIAOXITIME_PROGRAM); //漂洗时间
        putValue(cmdMap, CMD_KEY_MID_HIGHSPEED_TUOSHUI_SPEED, program, UpWashSegmentId.MIDDLEHIGHSPINNINGSPEED_PROGRAM); //中间高速脱水
        putValue(cmdMap, CMD_KEY_MID_HIGHSPEED_TUOSHUI_TIME, program, UpWashSegmentId.MIDDLEHIGHSPINNINGTIME_PROGRAM);
        putValue(cmdMap, CMD_KEY_FINAL_SLOW_TUOSHUI_SPEED, program, UpWashSegmentId.FINALSLOWSPEED_PROGRAM); //最后脱水
        putValue(cmdMap, CMD_KEY_FINAL_SLOWSPEED_TUOSHUI_TIME, program, UpWashSegmentId.FINALSLOWTIME_PROGRAM);
        putValue(cmdMap, CMD_KEY_FINAL_MID_TUOSHUI_SPEED, program, UpWashSegmentId.FINALNORMALSPEED_PROGRAM);
        putValue(cmdMap, CMD_KEY_FINAL_MIDSPEED_TUOSHUI_TIME, program, UpWashSegmentId.FINALNORMALTIME_PROGRAM);
        putValue(cmdMap, CMD_KEY_FINAL_HIGH_TUOSHUI_SPEED, program, UpWashSegmentId.FINALHIGHSPEED_PROGRAM);
        putValue(cmdMap, CMD_KEY_FINAL_HIGHSPEED_TUOSHUI_TIME, program, UpWashSegmentId.FINALHIGHTIME_PROGRAM);
        putValue(cmdMap, CMD_DETER_TOUFANG, program, UpWashSegmentId.XIDIJI_TOUFANGLIANG_PROGRAM); //洗涤剂投放量
        putValue(cmdMap, CMD_SOFT_TOUFANG, program, UpWashSegmentId.ROUSHUNJI_TOUFANGLIANG_PROGRAM); //柔顺剂投放量
        putValue(cmdMap, CMD_KEY_ZANGWUDU_SET, program, UpWashSegmentId.ZANGWUDU_PROGRAM); //脏污度
        putValue(cmdMap, CMD_KEY_SPEED_SET, program, UpWashSegmentId.SHUILIUQIANGDU_PROGRAM); //水流强度
        // The whole map, base entries plus card values, goes out as one command group under
        // WASH_CMD_KEY_GROUP_NAME_3, and the callback receives the outcome.
        execProgram(WASH_CMD_KEY_GROUP_NAME_3, program, cmdMap, callback);
    }
}
