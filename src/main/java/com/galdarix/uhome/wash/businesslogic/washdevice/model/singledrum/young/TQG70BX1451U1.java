/*
 * Adds scene-card washing to the TQG70BX1451U1 model on top of CommonSingleCylinder. The
 * constructor turns on isSupportCardWash and creates an UpCardDrumWashImpl that holds this device.
 * runCardProgramOnCylinder builds the ordinary program map, switches the program code to the card
 * program and appends the stage parameters read from the program's segments. It then sends
 * everything as one group command. TQG80BX1451U1 inherits all of this.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.young;

import android.content.Context;

import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.TQG70BX1451U1Command;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum.CommonSingleCylinder;
import com.galdarix.uhome.wash.businesslogic.youngman.interfaces.drum.UpCardDrumWashImpl;

import java.util.LinkedHashMap;

/**
 * 小神童滚筒TQG70-BX1451U1（青春版）：命令同DrumCommonCMD，另支持场景卡片洗
 */
public class TQG70BX1451U1 extends CommonSingleCylinder implements TQG70BX1451U1Command {

    public TQG70BX1451U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        // These inherited fields are assigned only after super(...) has returned. The card tool is
        // given the context and this device.
        isSupportCardWash = true;
        mCardTool = new UpCardDrumWashImpl(context, this);
    }

    /**
     * 卡片程序：程序代码为卡片程序，并带上卡片的浸泡、加热、主洗、漂洗各阶段参数
     */
    @Override
    public void runCardProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack callback) {
        // Precondition: the cylinder must already hold its program, because that program is passed
        // straight to generateProgramCommandMap and to every putValue call below.
        UpWashProgram program = cylinder.getWashProgram();
        LinkedHashMap<String, String> cmdMap = generateProgramCommandMap(program);
        // Overwrites the program code with CMD_PROGRAM_CARD. If CMD_SET_PROGRAM is already in the
        // map, LinkedHashMap replaces the value but keeps the key's original position.
        cmdMap.put(CMD_SET_PROGRAM, CMD_PROGRAM_CARD);
        // Stage parameters follow in a fixed order: water fill, soak, heating, main wash with
        // constant temperature, then rinse. Each line pairs one command key with one segment id.
        putValue(cmdMap, CMD_KEY_WATER_IN, program, UpWashSegmentId.SHUIWEI_PROGRAM); //进水水位
        putValue(cmdMap, CMD_KEY_WATER_IN_TIME, program, UpWashSegmentId.FILLWASHCYCLERUNTIME_PROGRAM); //进水时转动时间
        putValue(cmdMap, CMD_KEY_WATER_IN_STOP, program, UpWashSegmentId.FILLWASHCYCLEPAUSETIME_PROGRAM); //进水时停止时间
        putValue(cmdMap, CMD_STAGE_CHOOCE, program, UpWashSegmentId.SOAKING_SELECT); //浸泡/预洗阶段选择
        putValue(cmdMap, CMD_JINPAO_TIME, program, UpWashSegmentId.JINPAOTIME_PROGRAM); //浸泡时间
        putValue(cmdMap, CMD_JINPAO_SPEED, program, UpWashSegmentId.SOAKINGSPEED); //浸泡转速
        putValue(cmdMap, CMD_JINPAO_SPEED_TIME, program, UpWashSegmentId.SOAKINGRUNTIME); //浸泡转动时间
        putValue(cmdMap, CMD_JINPAO_STOP_TIME, program, UpWashSegmentId.SOAKINGPAUSETIME); //浸泡停止时间
        putValue(cmdMap, CMD_KEY_JINPAO_TEMP, program, UpWashSegmentId.SOAKINGTEMPERATURE); //浸泡温度
        putValue(cmdMap, CMD_KEY_JIARE_TEMP, program, UpWashSegmentId.WENDU_PROGRAM); //加热温度
        putValue(cmdMap, CMD_KEY_JIARE_SPEED, program, UpWashSegmentId.HEATINGSPEED); //加热转速
        putValue(cmdMap, CMD_JIARE_SPEED_TIME, program, UpWashSegmentId.HEATINGRUNTIME); //加热转动时间
        putValue(cmdMap, CMD_JIARE_STOP_TIME, program, UpWashSegmentId.HEATINGPAUSETIME); //加热停止时间
        putValue(cmdMap, CMD_KEY_WASH_TIME, program, UpWashSegmentId.XIDI_TIME); //主洗时间
        putValue(cmdMap, CMD_KEY_ZHUXI_SPEED, program, UpWashSegmentId.XIDIPIAOXI_SPEED_PROGRAM); //主洗转速
        putValue(cmdMap, CMD_ZHUXI_SPEED_TIME, program, UpWashSegmentId.XIDIPIAOXI_RUNTIME_PROGRAM); //主洗转动时间
        putValue(cmdMap, CMD_ZHUXI_STOP_TIME, program, UpWashSegmentId.XIDIPIAOXI_PAUSETIME_PROGRAM); //主洗停止时间
        putValue(cmdMap, CMD_KEY_TEMP_KEEP, program, UpWashSegmentId.THERMOSTATIC); //恒温
        putValue(cmdMap, CMD_PIAOXI_TIME, program, UpWashSegmentId.PIAOXITIME_PROGRAM); //漂洗时间
        putValue(cmdMap, CMD_PIAOXI_SPEED, program, UpWashSegmentId.RINSINGSPEED); //漂洗转速
        putValue(cmdMap, CMD_PIAOXI_SPEED_TIME, program, UpWashSegmentId.RINSINGRUNTIME); //漂洗转动时间
        putValue(cmdMap, CMD_PIAOXI_STOP_TIME, program, UpWashSegmentId.RINSINGPAUSETIME); //漂洗停止时间
        // Sends the whole map as one group command named WASH_CMD_KEY_GROUP_NAME_3, passing the
        // program and the callback along.
        execProgram(WASH_CMD_KEY_GROUP_NAME_3, program, cmdMap, callback);
    }
}
