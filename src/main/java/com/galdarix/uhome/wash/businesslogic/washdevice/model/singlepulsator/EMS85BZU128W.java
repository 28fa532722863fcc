/*
 * Reuses EB70ZU11W's constructor, then rewrites selected fields and fills the status slots that
 * constructor left null. MS80BYD1528U1 and MS85BZ1528U1 build on the result.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.EMS85BZU128WCommand;

/**
 * 免清洗波轮EMS85BZU128W：与EB70ZU11W同段功能码，查询与解除报警用20g1段码；有风干、洗后烘干，无洗涤时间、漂洗、脱水、水位设定
 */
public class EMS85BZU128W extends EB70ZU11W implements EMS85BZU128WCommand {

    public EMS85BZU128W(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        // Qualified names pick EMS85BZU128WCommand's constants over the same-named ones that
        // EB70ZU11W reads unqualified through its own interface.
        queryAll = EMS85BZU128WCommand.QUERY_ALL_ATTRIBUTES;
        stopAlarm = EMS85BZU128WCommand.STOP_ALARM;
        dryProgramKey = DRY_PROGRAM_KEY;
        dryAfterWashingKey = DRY_AFTER_WASHING;
        dryAfterWashingValue = DRY_AFTER_WASHING;
        shakeAfterWashingValue = EMS85BZU128WCommand.SHAKE_AFTER_WASHING;
        washTimeKey = null;
        rinseCountKey = null;
        dewaterTimeKey = null;
        waterLevelKey = null;
        // Indexes 3, 8, 9 and 12 were null in the array EB70ZU11W built for this instance. These
        // writes fill every slot it left null, and no other instance is affected.
        runningStatusCodes[3] = RUNNING_STAUTS_JINPAO;
        runningStatusCodes[8] = RUNNING_STAUTS_FENGGAN;
        runningStatusCodes[9] = RUNNING_STAUTS_FENGGAN_JIESHU;
        runningStatusCodes[12] = RUNNING_STAUTS_LIUSHUI;
    }
}
