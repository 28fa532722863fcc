/*
 * Extends the common single-drum washer so that running a program also sends a middle-spin speed
 * and a middle-spin time. All other commands and report parsing come from CommonSingleCylinder.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C1HU10G3Command;

import java.util.LinkedHashMap;

/**
 * 滚筒洗衣机C1 HU10G3：DrumCommonCMD之外另有中脱转速、中脱时间
 */
public class C1HU10G3 extends CommonSingleCylinder implements C1HU10G3Command {

    public C1HU10G3(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }

    @Override
    protected LinkedHashMap<String, String> generateProgramCommandMap(UpWashProgram program) {
        // The base map is filled first, so the LinkedHashMap keeps the two extra keys after the
        // common ones. Each key is added only when the program has that segment.
        LinkedHashMap<String, String> cmdMap = super.generateProgramCommandMap(program);
        putValue(cmdMap, C1HU10G3Command.CMD_ZHONGTUO_SUDU, program, UpWashSegmentId.MIDDLEHIGHSPINNINGSPEED_PROGRAM); //中脱转速
        putValue(cmdMap, C1HU10G3Command.CMD_ZHONGTUO_TIME, program, UpWashSegmentId.MIDDLEHIGHSPINNINGTIME_PROGRAM); //中脱时间
        return cmdMap;
    }
}
