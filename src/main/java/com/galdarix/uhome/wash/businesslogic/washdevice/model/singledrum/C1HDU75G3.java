/*
 * Single-drum washer model in which each switch-type function has its own function code, sent and
 * reported with that code as both attribute name and value. User actions such as power, child
 * lock, start/pause and dry or shake after wash go through execSwitch. Running a program builds an
 * ordered command map from the selected program's segments and sends it as one group command.
 * Device reports come back through analysisDeviceAttributesChangeData, which updates power, lock,
 * running state, remaining time, segment values and tips on the current cylinder. The two
 * rest-time fields are the only state kept from one report to the next.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDeviceDeleteStatusEnu;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpDryAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpShakeAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceDetergentStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceSoftenerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceTipMessage;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.C1HDU75G3Command;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 欧上C1 HDU75（中亚）：与单滚筒高端款同一套属性，功能码为20g/30g/60g段。<br/>
 * 开关类属性以功能码本身为值下发和上报。
 */
public class C1HDU75G3 extends UpWashDevice implements C1HDU75G3Command {

    private static final String TAG = C1HDU75G3.class.getSimpleName();

    /**
     * 烘干程序段的值与设备码（VALUE_HOT_DRY_*与WASH_CMD_VALUE_HOT_DRY_*按后缀成对）
     */
    private static final Map<String, String> HOT_DRY_CODES = new HashMap<String, String>() {
        {
            // The map is read forward when the command map is built and searched by value when a
            // hot-dry report arrives, so a device code paired with more than one segment value
            // would make the reverse lookup ambiguous.
            put(VALUE_HOT_DRY_NULL, WASH_CMD_VALUE_HOT_DRY_NULL);
            put(VALUE_HOT_DRY_IRONIN, WASH_CMD_VALUE_HOT_DRY_IRONIN);
            put(VALUE_HOT_DRY_WEEK, WASH_CMD_VALUE_HOT_DRY_WEEK);
            put(VALUE_HOT_DRY_STRONG, WASH_CMD_VALUE_HOT_DRY_STRONG);
            put(VALUE_HOT_DRY_30, WASH_CMD_VALUE_HOT_DRY_30);
            put(VALUE_HOT_DRY_60, WASH_CMD_VALUE_HOT_DRY_60);
            put(VALUE_HOT_DRY_90, WASH_CMD_VALUE_HOT_DRY_90);
            put(VALUE_HOT_DRY_120, WASH_CMD_VALUE_HOT_DRY_120);
        }
    };

    /**
     * Last reported hour and minute parts of the remaining time, kept so a report carrying only
     * one of the two attributes still combines with the other's previous value.
     */
    private long restTimeForMinute = 0;
    private long restTimeForHour = 0;

    public C1HDU75G3(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(UpWashDeviceType.SINGLE_CYLINDER_WASH, false, false, true, sdkProtocol, cloudDevice, context);
    }

    @Override
    protected int getConfigResId() {
        return 0;
    }

    @Override
    public void switchPower(boolean on, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(on ? POWER_ON : POWER_OFF, uiResultCallback);
    }

    @Override
    public void switchChildLock(boolean lock, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(lock ? CHILD_LOCK_ON : CHILD_LOCK_OFF, uiResultCallback);
    }

    @Override
    public void startOrPauseCylinder(boolean start, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(start ? START : PAUSE, uiResultCallback);
    }

    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(WASH_CMD_KEY_DRY_AFTER_WASH, uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(WASH_CMD_KEY_SHAKE_WASHED, uiResultCallback);
    }

    /**
     * The function code is both key and value, matching how the device reports these attributes
     * (see checkNameAndValue); the null group name sends it as a single command rather than a
     * group.
     */
    protected void execSwitch(String code, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(code, code);
        Log.d(TAG, "execSwitch: cmdMap = " + cmdMap);
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        final UpWashProgram program = cylinder.getWashProgram();
        LinkedHashMap<String, String> cmdMap = generateProgramCommandMap(program);
        Log.d(TAG, "runProgramOnCylinder: cmdMap = " + cmdMap);
        // The wrapper increments the stored run count for this program only when the device
        // answers OK; the UI callback gets every result, success or not, and may be null.
        execDeviceOperation(cmdMap, WASH_CMD_KEY_GROUP_NAME, new UpExecOperationResultCallBack() {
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

    /**
     * Keys for segments the program lacks are left out, except the appointment switch and the two
     * child-lock keys, which are always sent.
     */
    protected LinkedHashMap<String, String> generateProgramCommandMap(UpWashProgram program) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(WASH_CMD_KEY_PROGRAM, program.getCode()); //程序代码

        UpWashSegment yuyue = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM); //预约
        long orderHour = 0;
        // The segment holds minutes; minuteToHour converts them to hours and the device takes
        // twice that number, e.g. if minuteToHour gives 3, "6" is sent.
        if (yuyue != null && !TextUtils.isEmpty(yuyue.getValue())) {
            orderHour = minuteToHour(Long.parseLong(yuyue.getValue()));
            cmdMap.put(WASH_CMD_KEY_APPOINTMENT, String.valueOf(2 * orderHour)); //分钟转小时传值*2
        }
        // The switch follows orderHour, so a missing or empty appointment segment, or one that
        // converts to 0 hours, sends the switch off.
        cmdMap.put(WASH_CMD_KEY_APPOINTMENT_SWITCH, orderHour > 0
                ? WASH_CMD_VALUE_APPOINTMENT_SWITCH_ON : WASH_CMD_VALUE_APPOINTMENT_SWITCH_OFF);

        UpWashSegment hotDry = program.findWashSegmentInListById(UpWashSegmentId.HONGGAN_PROGRAM); //烘干
        if (hotDry != null) {
            // The selected list value is translated to its device code through HOT_DRY_CODES, with
            // the no-dry code passed as the default.
            cmdMap.put(WASH_CMD_KEY_HOT_DRY, parseWashSegmentListValue(hotDry, WASH_CMD_VALUE_HOT_DRY_NULL, HOT_DRY_CODES));
        }
        putPair(cmdMap, program, UpWashSegmentId.ROUSHUNJI_PROGRAM, WASH_CMD_KEY_ROUSHUNJI_ON, WASH_CMD_KEY_ROUSHUNJI_OFF); //柔顺剂
        putPair(cmdMap, program, UpWashSegmentId.XIDIJI_PROGRAM, WASH_CMD_KEY_XIDIJI_ON, WASH_CMD_KEY_XIDIJI_OFF); //洗涤剂

        // 童锁保持设备上报的状态
        boolean locked = getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK;
        // The program does not choose the child lock; both keys are sent, the one matching the
        // reported lock state carrying its own code and the other null, so running a program keeps
        // the current lock.
        cmdMap.put(CHILD_LOCK_ON, locked ? CHILD_LOCK_ON : null);
        cmdMap.put(CHILD_LOCK_OFF, locked ? null : CHILD_LOCK_OFF);

        UpWashSegment wendu = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM); //温度
        if (wendu != null) {
            // Temperature and spin speed are sent as the segment's raw value, unlike hot dry,
            // which is mapped to a device code.
            cmdMap.put(WASH_CMD_KEY_WASH_TEMPERATURE, wendu.getValue());
        }
        UpWashSegment zhuansu = program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM); //脱水转速
        if (zhuansu != null) {
            cmdMap.put(WASH_CMD_KEY_TUOSHUI_SPEED, zhuansu.getValue());
        }
        return cmdMap;
    }

    /**
     * 开、关为两个功能码的程序段：选中的功能码同时作为值下发，另一个以空值下发
     */
    protected void putPair(Map<String, String> cmdMap, UpWashProgram program, UpWashSegmentId id, String onKey, String offKey) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            // The segment resolves to either onKey or offKey, offKey being the default; if it
            // resolves to onKey the map gets onKey→onKey and offKey→null. When the segment is
            // missing, neither key is added.
            String code = parseWashSegmentSwitchValue(segment, offKey, onKey, offKey);
            cmdMap.put(onKey, onKey.equals(code) ? onKey : null);
            cmdMap.put(offKey, offKey.equals(code) ? offKey : null);
        }
    }

    @Override
    public String getAlarmDescription(String alarmMessage) {
        // No lookup table is used; the alarm message itself is returned as the description.
        return alarmMessage;
    }

    @Override
    public void queryDeviceAttributes() {
        execLogged(TAG, WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE);
    }

    @Override
    public void disarmTheAlarm() {
        execLogged(TAG, WASH_CMD_KEY_STOP_ALARM);
    }

    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {
        for (UpSdkDeviceAlarm alarm : alarmData) {
            Log.d(TAG, "analysisAlarmsData: alarmMsg = " + alarm.getMessage());
            // Every alarm except the cancel message turns the alarm on; with several alarms in one
            // report, the last one decides the status.
            setAlarmStatus(!WASH_CMD_ALARM_FOR_CANCEL.equals(alarm.getMessage())); //报警消除
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        // Cleared on every report, so the list holds only the tips from the latest report.
        getTipMessageList().clear();
        for (UpSdkDeviceAttribute attribute : attributeData.values()) {
            String name = attribute.getName();
            String value = attribute.getValue();
            Log.d(TAG, " name = " + name + " value = " + value);
            UpCylinder cylinder = getCurrentCylinder();
            // Switch attributes match only when both name and value equal the function code; a
            // matching name with a different value updates nothing in these branches.
            if (checkNameAndValue(POWER_ON, name, value)) {
                setPowerStatus(UpWashDevicePowerStatus.ON);
            } else if (checkNameAndValue(POWER_OFF, name, value)) {
                setPowerStatus(UpWashDevicePowerStatus.OFF);
            } else if (checkNameAndValue(CHILD_LOCK_ON, name, value)) {
                setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
            } else if (checkNameAndValue(CHILD_LOCK_OFF, name, value)) {
                setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
            } else if (checkNameAndValue(START, name, value) || checkNameAndValue(PAUSE, name, value)) {
                if (cylinder != null) {
                    // Running is set true only for the START code; a PAUSE report sets it false.
                    cylinder.setRunning(START.equals(name));
                }
            } else if (TextUtils.equals(WASH_CMD_KEY_PROGRAM, name)) { //程序代码
                // A code that matches no program of the cylinder leaves the current program
                // unchanged.
                UpWashProgram program = cylinder != null ? cylinder.findProgramByCode(value) : null;
                if (program != null) {
                    cylinder.setWashProgram(program);
                }
            } else if (TextUtils.equals(WASH_CMD_KEY_RUNNING_STAUTS, name)) { //运行状态
                if (cylinder != null) {
                    cylinder.setWashRunningStatus(convertRunningStatus(cylinder, value));
                }
            } else if (TextUtils.equals(WASH_CMD_KEY_REST_OF_TIME_HOUR, name) || TextUtils.equals(WASH_CMD_KEY_REST_OF_TIME_MINTUE, name)) {
                // An empty or null value counts as 0.
                long time = TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
                if (WASH_CMD_KEY_REST_OF_TIME_HOUR.equals(name)) {
                    restTimeForHour = time;
                } else {
                    restTimeForMinute = time;
                }
                if (cylinder != null) {
                    // Hours and minutes are combined into one total, e.g. hour 1 and minute 25
                    // give 85 minutes, and the hour figure is then derived from that total.
                    cylinder.setRemainingTimeForMinute(restTimeForHour * 60 + restTimeForMinute);
                    cylinder.setRemainingTimeForHour(minuteToHour(cylinder.getRemainingTimeForMinute()));
                }
            } else if (TextUtils.equals(WASH_CMD_KEY_WASH_TEMPERATURE, name)) { //温度
                setCurrentSegmentValue(UpWashSegmentId.WENDU_PROGRAM, value);
            } else if (TextUtils.equals(WASH_CMD_KEY_TUOSHUI_SPEED, name)) { //脱水转速
                setCurrentSegmentValue(UpWashSegmentId.ZHUANSU_PROGRAM, value);
            } else if (TextUtils.equals(WASH_CMD_KEY_HOT_DRY, name)) { //烘干
                // Reverse lookup from the device code to the segment value; a code not in the
                // table leaves the segment untouched.
                for (Map.Entry<String, String> entry : HOT_DRY_CODES.entrySet()) {
                    if (entry.getValue().equals(value)) {
                        setCurrentSegmentValue(UpWashSegmentId.HONGGAN_PROGRAM, entry.getKey());
                    }
                }
            } else if (TextUtils.equals(WASH_CMD_KEY_DELTE_STAUTS, name)) { //删除状态
                setDeviceDeleteStatus(TextUtils.equals(WASH_CMD_VALUE_DELTE_STAUTS, value)
                        ? UpDeviceDeleteStatusEnu.DELETE_STATUS_ON : UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
            } else if (TextUtils.equals(WASH_CMD_KEY_MESSAGE_TIP, name)) { //提示信息
                if (WASH_CMD_XIDIJI_FINISHED.equals(value)) {
                    setDetergentStatus(UpWashDeviceDetergentStatus.EMPTY);
                } else if (WASH_CMD_ROUSHUNJI_FINISHED.equals(value)) {
                    setSoftenerStatus(UpWashDeviceSoftenerStatus.EMPTY);
                }
                // Every tip except the "none" value is recorded together with the current time in
                // UpWashDeviceTipMessage's date format.
                if (!TextUtils.equals(WASH_CMD_VALUE_MESSAGE_TIPE_NONE, value)) {
                    getTipMessageList().add(new UpWashDeviceTipMessage(name, value,
                            UpWashDeviceTipMessage.getSimpleDateFormat().format(new Date())));
                }
            }
        }
    }

    /**
     * Writes a reported value into the matching segment of the current cylinder's program as the
     * raw string; nothing happens if the cylinder, program or segment is absent.
     */
    private void setCurrentSegmentValue(UpWashSegmentId id, String value) {
        UpCylinder cylinder = getCurrentCylinder();
        UpWashProgram program = cylinder != null ? cylinder.getWashProgram() : null;
        UpWashSegment segment = program != null ? program.findWashSegmentInListById(id) : null;
        if (segment != null) {
            segment.setValue(value);
        }
    }

    /**
     * Used for switch attributes, where name and value must both equal the function code;
     * TextUtils.equals treats two nulls as equal.
     */
    private boolean checkNameAndValue(String code, String name, String value) {
        return TextUtils.equals(code, name) && TextUtils.equals(code, value);
    }

    /**
     * 运行状态转换（同单滚筒高端款）：结束、洗后烘干结束、洗后抖散结束时更新桶的洗后状态
     */
    private UpWashRunningStatus convertRunningStatus(UpCylinder cylinder, String status) {
        // A null status, like any unknown code in the default branch, maps to standby; the caller
        // checks cylinder for null before passing it in, since some branches write to it.
        if (status == null) {
            return UpWashRunningStatus.WASH_STANDBY;
        }
        switch (status) {
            case WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE:
                return UpWashRunningStatus.WASH_APPOINT;
            case WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG:
                return UpWashRunningStatus.WASH_WEIGHING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP:
                return UpWashRunningStatus.WEIGHTING_TIP;
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI:
                return UpWashRunningStatus.WASHING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER:
            case WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI:
            case WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER:
                return UpWashRunningStatus.WASH_RINSE;
            case WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI:
            case WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE:
                return UpWashRunningStatus.WASH_DEHYRATION;
            case WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN:
            case WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED:
                return UpWashRunningStatus.WASH_HOT_DRYING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU:
                // A normal finish clears both after-wash flags, so a later dry or shake starts
                // from OFF.
                cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
                cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
                return UpWashRunningStatus.WASHED;
            case WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED:
                // The end of drying after the wash sets only the dry flag; the shake flag keeps
                // its value.
                cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
                return UpWashRunningStatus.WASH_HOT_DRYED;
            case WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN:
                return UpWashRunningStatus.WASH_SHAKEING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU:
                // The end of shaking sets only the shake flag; the dry flag keeps its value.
                cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
                return UpWashRunningStatus.WASH_SHAKED;
            default:
                return UpWashRunningStatus.WASH_STANDBY;
        }
    }
}
