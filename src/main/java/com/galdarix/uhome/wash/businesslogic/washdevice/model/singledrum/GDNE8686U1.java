/*
 * Drives a single-drum dryer with its own code set from GDNE8686U1Command, directly on
 * UpWashDevice rather than the common washer base. Power, child lock and run/pause go out as
 * code-as-value switches. Running a program sends an ordered map of program code, temperature
 * level, dryness level, reservation and the FANGZHOUJINPAO and XIAODUXI switches, and on success
 * it saves an incremented run count. Reports are parsed in one loop: power and lock are set at
 * device level, and the running flag, program, status and the two level segments are set when a
 * current cylinder exists. After-wash drying and shaking are rejected.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.GDNE8686U1Command;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 滚筒干衣机GDNE8-686U1：程序、温度档、干衣程度、预约、防皱、除菌，运行状态为冷风/热风干衣
 */
public class GDNE8686U1 extends UpWashDevice implements GDNE8686U1Command {

    private static final String TAG = GDNE8686U1.class.getSimpleName();

    public GDNE8686U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        // Unlike CommonSingleCylinder, the first two flags passed to UpWashDevice are false; the
        // superclass decides what they control.
        super(UpWashDeviceType.SINGLE_CYLINDER_WASH, false, false, true, sdkProtocol, cloudDevice, context);
    }

    @Override
    protected int getConfigResId() {
        return 0;
    }

    @Override
    public void switchPower(boolean on, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(on ? CMD_NORMAL_OPEN : CMD_NORMAL_CLOSE, uiResultCallback);
    }

    @Override
    public void switchChildLock(boolean lock, UpExecOperationResultCallBack uiResultCallback) {
        // Unlocking uses CMD_NORMAL_CHILD_CLOSED, and the report parser matches that same pair of
        // codes.
        execSwitch(lock ? CMD_KEY_CHILD_CLOCK : CMD_NORMAL_CHILD_CLOSED, uiResultCallback);
    }

    @Override
    public void startOrPauseCylinder(boolean start, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(start ? CMD_NORMAL_RUN : CMD_NORMAL_PAUSE, uiResultCallback);
    }

    /**
     * 干衣机没有洗后烘干、抖散
     */
    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        notSupported(uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        notSupported(uiResultCallback);
    }

    private void notSupported(UpExecOperationResultCallBack callback) {
        if (callback != null) {
            // The refusal reaches the caller only through the callback. With a null callback the
            // call does nothing and no command is sent.
            callback.onResult(new UpDeviceResult(UpDeviceError.INVALID, "NOT SUPPORT OPERATION !"));
        }
    }

    /**
     * Uses the same code-as-value pattern as the washer base but does not log; null is passed as
     * execDeviceOperation's second argument.
     */
    private void execSwitch(String code, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(code, code);
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        // The cylinder must already hold a selected program; a null program throws
        // NullPointerException at getCode() before anything is sent.
        final UpWashProgram program = cylinder.getWashProgram();
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(CMD_KEY_RUN_PROGRAM, program.getCode());
        putValue(cmdMap, CMD_KEY_TEM_LEVEL, program, UpWashSegmentId.WENDU_PROGRAM); //温度档位
        putValue(cmdMap, CMD_KEY_DRY_LEVEL, program, UpWashSegmentId.HONGGAN_PROGRAM); //干衣程度
        UpWashSegment yuyue = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM); //预约（小时）
        if (yuyue != null && !TextUtils.isEmpty(yuyue.getValue())) {
            // The reservation segment is converted with minuteToHour. An empty value leaves the
            // key out, and a non-numeric value throws NumberFormatException.
            cmdMap.put(CMD_AC_KEY_YUYUE, String.valueOf(minuteToHour(Long.parseLong(yuyue.getValue()))));
        }
        putSwitch(cmdMap, CMD_AC_KEY_FANGZHOU, program, UpWashSegmentId.FANGZHOUJINPAO_PROGRAM); //防皱
        putSwitch(cmdMap, CMD_KEY_DEGERMING, program, UpWashSegmentId.XIAODUXI_PROGRAM); //除菌
        Log.d(TAG, "runProgramOnCylinder: cmdMap = " + cmdMap);
        // The wrapper raises the stored count only when the result is OK, then always forwards the
        // result to uiResultCallback if one was given. For example, a program with count 4 is
        // saved as 5 under its id.
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                if (result.getError() == UpDeviceError.OK) {
                    saveProgramCount(program.getId().getId(), program.getCount() + 1);
                }
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(result);
                }
            }
        });
    }

    private void putValue(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            cmdMap.put(key, segment.getValue());
        }
    }

    private void putSwitch(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            // Dryer switches use the CMD_VALUE_CARE open/close values instead of the washer's
            // CMD_NORMAL_FUNCTION pair.
            cmdMap.put(key, parseWashSegmentSwitchValue(segment, CMD_VALUE_CARE_CLOSE, CMD_VALUE_CARE_OPEN, CMD_VALUE_CARE_CLOSE));
        }
    }

    @Override
    public String getAlarmDescription(String alarmMessage) {
        return alarmMessage;
    }

    @Override
    public void queryDeviceAttributes() {
        execLogged(TAG, CMD_KEY_QUERY_ALL_ATTRIBUTES);
    }

    @Override
    public void disarmTheAlarm() {
        execLogged(TAG, CMD_KEY_STOP_ALARM);
    }

    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {
        for (UpSdkDeviceAlarm alarm : alarmData) {
            // Each alarm overwrites the status, so the last entry decides; WASH_7_ERROR_STOP means
            // cleared, and an empty list changes nothing.
            setAlarmStatus(!WASH_7_ERROR_STOP.equals(alarm.getMessage())); //报警消除
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        for (UpSdkDeviceAttribute attribute : attributeData.values()) {
            String name = attribute.getName();
            String value = attribute.getValue();
            Log.d(TAG, " name = " + name + " value = " + value);
            // The program is read from the cylinder for each attribute, so a program code earlier
            // in the iteration decides which program later level values are written into.
            UpCylinder cylinder = getCurrentCylinder();
            if (checkNameAndValue(CMD_NORMAL_OPEN, name, value)) {
                setPowerStatus(UpWashDevicePowerStatus.ON);
            } else if (checkNameAndValue(CMD_NORMAL_CLOSE, name, value)) {
                setPowerStatus(UpWashDevicePowerStatus.OFF);
            } else if (checkNameAndValue(CMD_KEY_CHILD_CLOCK, name, value)) {
                setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
            } else if (checkNameAndValue(CMD_NORMAL_CHILD_CLOSED, name, value)) {
                setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
            } else if (cylinder == null) {
                continue;
            } else if (checkNameAndValue(CMD_NORMAL_RUN, name, value) || checkNameAndValue(CMD_NORMAL_PAUSE, name, value)) {
                cylinder.setRunning(CMD_NORMAL_RUN.equals(name));
            } else if (TextUtils.equals(CMD_KEY_RUN_PROGRAM, name)) {
                UpWashProgram program = cylinder.findProgramByCode(value);
                if (program != null) {
                    cylinder.setWashProgram(program);
                }
            } else if (TextUtils.equals(CMD_KEY_RUN_STATUS, name)) { //运行状态
                cylinder.setWashRunningStatus(convertRunningStatus(value));
            } else if (TextUtils.equals(CMD_KEY_TEM_LEVEL, name) || TextUtils.equals(CMD_KEY_DRY_LEVEL, name)) {
                UpWashProgram program = cylinder.getWashProgram();
                // One branch serves both levels: the name picks WENDU_PROGRAM or HONGGAN_PROGRAM,
                // and nothing is written when there is no program or no such segment.
                UpWashSegment segment = program == null ? null : program.findWashSegmentInListById(
                        CMD_KEY_TEM_LEVEL.equals(name) ? UpWashSegmentId.WENDU_PROGRAM : UpWashSegmentId.HONGGAN_PROGRAM);
                if (segment != null) {
                    segment.setValue(value);
                }
            }
        }
    }

    private boolean checkNameAndValue(String code, String name, String value) {
        return TextUtils.equals(code, name) && TextUtils.equals(code, value);
    }

    private UpWashRunningStatus convertRunningStatus(String value) {
        // Each drying phase has two status codes that collapse into one state; for example, both
        // cold-wind codes give DRY_CLOTH_COLD_WIND. Null and unknown values give WASH_STANDBY.
        if (TextUtils.equals(CMD_VALUE_YUYUE_STATUS, value)) {
            return UpWashRunningStatus.WASH_APPOINT;
        } else if (TextUtils.equals(CMD_VALUE_COLD_WIND_ONE, value) || TextUtils.equals(CMD_VALUE_COLD_WIND_TWO, value)) {
            return UpWashRunningStatus.DRY_CLOTH_COLD_WIND;
        } else if (TextUtils.equals(CMD_VALUE_HOT_ONE, value) || TextUtils.equals(CMD_VALUE_HOT_TWO, value)) {
            return UpWashRunningStatus.DRY_CLOTH_HOT;
        } else if (TextUtils.equals(CMD_VALUE_END_STAUTS, value)) {
            return UpWashRunningStatus.DRY_CLOTH_END;
        }
        return UpWashRunningStatus.WASH_STANDBY;
    }
}
