/*
 * Model that adds nothing of its own: the constructor forwards its arguments unchanged to
 * EMS85BZU128W, so all keys and behaviour are that parent's, joined with the
 * NEWEMS85BZU128WCommand type.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.NEWEMS85BZU128WCommand;

/**
 * 免清洗波轮（新）EMS85BZU128W：命令同EMS85BZU128W
 */
public class NEWEMS85BZU128W extends EMS85BZU128W implements NEWEMS85BZU128WCommand {

    public NEWEMS85BZU128W(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }
}
