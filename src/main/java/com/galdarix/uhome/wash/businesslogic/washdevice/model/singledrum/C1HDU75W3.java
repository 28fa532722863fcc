/*
 * Specialises the inherited high-end single-drum washer: it reports no high-end support and
 * overrides the attribute query and the alarm clear to send codes from C1HDU75W3Command. Program
 * building and report parsing come unchanged from HighEndSingleCylinder.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;

import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C1HDU75W3Command;

/**
 * 欧上C1 HDU75（西亚）：程序、状态属性与单滚筒高端款相同（205段），查询、解除报警用2000段的功能码；无高端洗护
 */
public class C1HDU75W3 extends HighEndSingleCylinder implements C1HDU75W3Command {

    private static final String TAG = C1HDU75W3.class.getSimpleName();

    public C1HDU75W3(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(sdkProtocol, cloudDevice, context);
    }

    @Override
    public boolean isSupportHighEnd() {
        return false;
    }

    @Override
    public void queryDeviceAttributes() {
        execLogged(TAG, C1HDU75W3Command.WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE);
    }

    @Override
    public void disarmTheAlarm() {
        execLogged(TAG, C1HDU75W3Command.WASH_CMD_KEY_STOP_ALARM);
    }
}
