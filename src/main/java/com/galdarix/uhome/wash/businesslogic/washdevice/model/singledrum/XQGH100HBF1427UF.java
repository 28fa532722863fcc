/*
 * Defines the XQGH100HBF1427UF model on C1HDU75G3 and extends its program command map with one
 * more on/off entry, driven by the JINGSHUIXI_PROGRAM segment. Everything else is inherited.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.XQGH100HBF1427UFCommand;

import java.util.LinkedHashMap;

/**
 * 馥合XQGH100-HBF1427UF：命令同C1HDU75G3，另有净水洗开关
 */
public class XQGH100HBF1427UF extends C1HDU75G3 implements XQGH100HBF1427UFCommand {

    public XQGH100HBF1427UF(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }

    /**
     * Builds the parent's map first and then calls putPair with the purifier-water on and off
     * keys. A new key therefore lands after all parent entries in the LinkedHashMap's insertion
     * order. The map returned is the same instance the parent produced.
     */
    @Override
    protected LinkedHashMap<String, String> generateProgramCommandMap(UpWashProgram program) {
        LinkedHashMap<String, String> cmdMap = super.generateProgramCommandMap(program);
        putPair(cmdMap, program, UpWashSegmentId.JINGSHUIXI_PROGRAM,
                XQGH100HBF1427UFCommand.WASH_CMD_KEY_PURIFIER_WATER_ON, XQGH100HBF1427UFCommand.WASH_CMD_KEY_PURIFIER_WATER_OFF); //净水洗
        return cmdMap;
    }
}
