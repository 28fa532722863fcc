/*
 * Drum washer model that sends a whole program as one group command named
 * WASH_CMD_KEY_GROUP_NAME_4, with three more wash segments than the parent sends.
 * runProgramOnCylinder takes the program selected on the cylinder, builds its command map through
 * the override below and passes both to execProgram.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C1DU8G5Command;

import java.util.LinkedHashMap;

/**
 * 滚筒洗衣机C1 DU8G5：DrumCommonCMD之外另有洗涤转速、转动时间、停止时间，以组命令000004下发
 */
public class C1DU8G5 extends CommonSingleCylinder implements C1DU8G5Command {

    public C1DU8G5(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        UpWashProgram program = cylinder.getWashProgram();
        // The map is built here with the overriding generateProgramCommandMap, so the three extra
        // keys travel in the same group command as the common ones.
        execProgram(WASH_CMD_KEY_GROUP_NAME_4, program, generateProgramCommandMap(program), uiResultCallback);
    }

    @Override
    protected LinkedHashMap<String, String> generateProgramCommandMap(UpWashProgram program) {
        // Starting from the parent's map keeps the common keys and their order; the wash speed,
        // turn time and stop time keys are appended after them, since a LinkedHashMap keeps
        // insertion order.
        LinkedHashMap<String, String> cmdMap = super.generateProgramCommandMap(program);
        putValue(cmdMap, CMD_KEY_WASHIN_ROUND_SPEED, program, UpWashSegmentId.XIDIZHUANSU_PROGRAM); //洗涤转速
        putValue(cmdMap, CMD_KEY_WASHING_ROUND_TIME, program, UpWashSegmentId.XIDIZHUANDONGTIME_PROGRAM); //洗涤转动时间
        putValue(cmdMap, CMD_KEY_STOP_WASHING_ROUND_TIME, program, UpWashSegmentId.XIDISTOPTIME); //洗涤停止时间
        return cmdMap;
    }
}
