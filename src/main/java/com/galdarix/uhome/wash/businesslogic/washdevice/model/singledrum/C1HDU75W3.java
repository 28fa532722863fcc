package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;
import android.util.Log;

import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C1HDU75W3Command;

import java.util.LinkedHashMap;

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
        execLogged(C1HDU75W3Command.WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE);
    }

    @Override
    public void disarmTheAlarm() {
        execLogged(C1HDU75W3Command.WASH_CMD_KEY_STOP_ALARM);
    }

    private void execLogged(final String code) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(code, null);
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                Log.d(TAG, code + " result = " + result.getError() + ":" + result.getDescription());
            }
        });
    }
}
