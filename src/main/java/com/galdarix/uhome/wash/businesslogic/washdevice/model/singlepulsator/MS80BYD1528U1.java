/*
 * Layers on EMS85BZU128W's configuration. It gives after-wash drying and shaking separate keys and
 * values and adds detergent and softener on/off values, status keys and a full marker.
 * MS100BYD1528U1 inherits the result unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.MS80BYD1528U1Command;

/**
 * 免清洗波轮MS80-BYD1528U1：命令同EMS85BZU128W，洗后烘干、抖散另有取值，另有洗涤剂、柔顺剂开关及余量上报
 */
public class MS80BYD1528U1 extends EMS85BZU128W implements MS80BYD1528U1Command {

    public MS80BYD1528U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
        dryAfterWashingKey = DRY_AFTER_WASHING_KEY;
        // Qualified so that the values come from MS80BYD1528U1Command rather than the same-named
        // constants EMS85BZU128W uses. Key and value now differ, unlike in that superclass.
        dryAfterWashingValue = MS80BYD1528U1Command.DRY_AFTER_WASHING;
        shakeAfterWashingKey = SHAKE_AFTER_WASHING_KEY;
        shakeAfterWashingValue = MS80BYD1528U1Command.SHAKE_AFTER_WASHING;
        detergentOn = DETERGENT_ON;
        detergentOff = DETERGENT_OFF;
        softenerOn = SOFTENER_ON;
        softenerOff = SOFTENER_OFF;
        detergentStatusKey = DETERGENT_STATUS_KEY;
        softenerStatusKey = SOFTENER_STATUS_KEY;
        statusFull = DETERGENT_STATUS_FULL;
    }
}
