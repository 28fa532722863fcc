/*
 * Drives a single-tub pulsator washer through key/value attribute commands. Each protocol code
 * lives in a protected String field preset from PulsatorCommonCMD. Subclasses reassign these
 * fields after super(...) returns. A null field marks a feature the model lacks: the matching
 * command answers INVALID, or the matching map entry or report branch drops out. Single actions go
 * out through exec, and programs through generateProgramCommandMap plus execProgram. Reports flow
 * from analysisDeviceAttributesChangeData into analysisAttribute, which updates device, cylinder
 * and segment state. levelCodes and runningStatusCodes are index tables used for both encoding and
 * decoding.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singlepulsator;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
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
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.PulsatorCommonCMD;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.PulsatorCommonCMD.*;

/**
 * 通用波轮洗衣机。<br/>
 * 功能码默认取自PulsatorCommonCMD；各型号在构造时以自己命令接口中的码替换与之不同的项，
 * 不下发的项置为null。
 */
public class CommonWaveWheel extends UpWashDevice {

    private static final String TAG = CommonWaveWheel.class.getSimpleName();

    /**
     * 与runningStatusCodes逐项对应的运行状态：待机、预约、称重、浸泡、洗涤、漂洗、脱水、结束、风干、风干结束、抖散、抖散结束、流水
     */
    private static final UpWashRunningStatus[] RUNNING_STATUS = {
            UpWashRunningStatus.WASH_STANDBY, UpWashRunningStatus.WASH_APPOINT, UpWashRunningStatus.WASH_WEIGHING,
            UpWashRunningStatus.WASH_SOAK, UpWashRunningStatus.WASHING, UpWashRunningStatus.WASH_RINSE,
            UpWashRunningStatus.WASH_DEHYRATION, UpWashRunningStatus.WASHED, UpWashRunningStatus.WASH_DRYING,
            UpWashRunningStatus.WASH_DRYED, UpWashRunningStatus.WASH_SHAKEING, UpWashRunningStatus.WASH_SHAKED,
            UpWashRunningStatus.WASH_WATER};

    // 操作
    protected String powerOn = POWER_ON, powerOff = POWER_OFF, start = START, pause = PAUSE;
    /**
     * Power, child lock, start and pause codes are each sent as both attribute name and value.
     * analysisAttribute recognises them only when the reported name and value both equal the code.
     */
    protected String childLock = CMD_KEY_CHILD_CLOCK, childUnlock = CMD_KEY_CHILD_UNCLOCK;
    /**
     * queryAll and stopAlarm are sent through execLogged. alarmDisarmed is the only alarm message
     * that clears the alarm flag in analysisAlarmsData.
     */
    protected String queryAll = CMD_KEY_QUERY_ALL_ATTRIBUTES, stopAlarm = CMD_KEY_STOP_ALARM, alarmDisarmed = ALARM_DISARMED;
    /**
     * Key and value are separate fields so a model can send a value that differs from the key; by
     * default both hold the same code.
     */
    protected String dryAfterWashingKey = ZHINENGHONGGAN, dryAfterWashingValue = ZHINENGHONGGAN;
    protected String shakeAfterWashingKey = CMD_SHAKE_WASHED, shakeAfterWashingValue = CMD_SHAKE_WASHED;
    /**
     * Setting this to null makes isSupportStopProgram return false and makes
     * stopProgramForStandbyStatus answer INVALID.
     */
    protected String stopToStandby = CMD_KEY_TERMINATE_RUNNING_TO_STANDBY;
    // 程序组命令
    protected String groupName = WASH_CMD_KEY_GROUP_NAME_1, programKey = CMD_KEY_WASH_PROGRAM_SET;
    /**
     * A null appointmentKey, or any other null program key here, drops that entry from the program
     * map. A null washTimeKey also stops reported wash times from being decoded.
     */
    protected String appointmentKey = APPOINTMENT_KEY, dryProgramKey = DRY_PROGRAM_KEY, washTimeKey = CMD_KEY_XIDI_TIME_SET;
    protected String rinseCountKey = CMD_KEY_PIAOXI_COUNT_SET, dewaterTimeKey = CMD_KEY_TUOSHUI_TIME_SET;
    /**
     * waterTemperatureKey starts as null, so the WENDU_PROGRAM segment is not sent unless a model
     * assigns a key.
     */
    protected String waterLevelKey = CMD_KEY_SHUIWEI_SET, soakTimeKey = CMD_KEY_JINPAO_TIME_SET, waterTemperatureKey = null;
    /**
     * By default detergent goes out as a switch under detergentKey. detergentOn and detergentOff
     * start as null, so the code-pair form is skipped unless a model sets detergentOn.
     */
    protected String detergentKey = CMD_KEY_DETERGENT_CHOOSE, detergentOn = null, detergentOff = null;
    /**
     * Softener uses the code-pair form: the chosen code is sent as both key and value.
     */
    protected String softenerOn = SOFTENER_ON, softenerOff = SOFTENER_OFF;
    protected String liushuiKey = CMD_KEY_LIUSHUI_SET, wisdomKey = CMD_KEY_WISDOM_SET;
    protected String nightWashOn = CMD_NIGHT_WASH_OPEN, nightWashOff = CMD_NIGHT_WASH_CLOSE;
    /**
     * Shared open and close values that putSwitch writes for detergentKey, liushuiKey and
     * wisdomKey.
     */
    protected String switchOn = CMD_NORMAL_FUNCTION_OPEN, switchOff = CMD_NORMAL_FUNCTION_CLOSE;
    // 上报
    protected String runningStatusKey = RUNNING_STATUS_KEY, remainingMinutesKey = REMAINING_MINUTES_KEY;
    /**
     * Only a report equal to deleteOn sets the delete status on. Any other value for deleteKey,
     * including null, sets it off.
     */
    protected String deleteKey = FORCE_DELETE_STATUS_KEY, deleteOn = FORCE_DELETE_STATUS_ON;
    /**
     * statusFull is compared for both detergent and softener reports; any other value means empty.
     */
    protected String detergentStatusKey = DETERGENT_STATUS_KEY, softenerStatusKey = SOFTENER_STATUS_KEY, statusFull = DETERGENT_STATUS_FULL;
    /**
     * Water and electricity consumption reports are stored as the raw reported strings, without
     * parsing.
     */
    protected String waterCountKey = CMD_KEY_WATER_COUNT, totalWaterCountKey = CMD_KEY_TOTAL_WATER_COUNT;
    protected String elecCountKey = CMD_KEY_ELEC_COUNT, totalElecCountKey = CMD_KEY_TOTAL_ELEC_COUNT;
    /**
     * 运行状态码，顺序同RUNNING_STATUS；型号没有的状态为null
     */
    protected String[] runningStatusCodes = {RUNNING_STAUTS_DAIJI, RUNNING_STAUTS_YUYUE, RUNNING_STAUTS_CHENGZHONG,
            RUNNING_STAUTS_JINPAO, RUNNING_STAUTS_XIDI, RUNNING_STAUTS_PIAOXI, RUNNING_STAUTS_TUOSHUI, RUNNING_STAUTS_JIESHU,
            RUNNING_STAUTS_FENGGAN, RUNNING_STAUTS_FENGGAN_JIESHU, RUNNING_STAUTS_DOUSAN, RUNNING_STAUTS_DOUSAN_JIESHU,
            RUNNING_STAUTS_LIUSHUI};
    /**
     * 档位码：第n项为第n档（漂洗次数、脱水分钟、风干每30分钟、浸泡每10分钟）
     */
    protected String[] levelCodes = {CMD_VALUE_TUOSHUI_REMAINING_TIME_OMIN, CMD_VALUE_TUOSHUI_REMAINING_TIME_1MIN,
            CMD_VALUE_TUOSHUI_REMAINING_TIME_2MIN, CMD_VALUE_TUOSHUI_REMAINING_TIME_3MIN, CMD_VALUE_TUOSHUI_REMAINING_TIME_4MIN,
            CMD_VALUE_TUOSHUI_REMAINING_TIME_5MIN, CMD_VALUE_TUOSHUI_REMAINING_TIME_6MIN, CMD_VALUE_TUOSHUI_REMAINING_TIME_7MIN,
            CMD_VALUE_TUOSHUI_REMAINING_TIME_8MIN, CMD_VALUE_TUOSHUI_REMAINING_TIME_9MIN};
    /**
     * 高端洗护的程序代码与组命令名；程序代码为null时不支持
     */
    protected String highEndProgram = CMD_VALUE_WASH_PROGRAM_HIGHEND, highEndGroup = WASH_CMD_KEY_GROUP_NAME_2;

    /**
     * The device type is fixed to WAVE_WHEEL_WASH. Only supportHighEnd varies per model, and it is
     * passed on to UpWashDevice with the other arguments.
     */
    public CommonWaveWheel(boolean supportHighEnd, UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(UpWashDeviceType.WAVE_WHEEL_WASH, supportHighEnd, true, true, sdkProtocol, cloudDevice, context);
    }

    @Override
    protected int getConfigResId() {
        return 0;
    }

    @Override
    public void switchPower(boolean on, UpExecOperationResultCallBack uiResultCallback) {
        // For example, switchPower(true, cb) sends the one-entry map {powerOn: powerOn}. A model
        // whose chosen code is null gets INVALID from exec.
        exec(on ? powerOn : powerOff, on ? powerOn : powerOff, uiResultCallback);
    }

    @Override
    public void switchChildLock(boolean lock, UpExecOperationResultCallBack uiResultCallback) {
        exec(lock ? childLock : childUnlock, lock ? childLock : childUnlock, uiResultCallback);
    }

    @Override
    public void startOrPauseCylinder(boolean run, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // The cylinder argument is not used; the same start or pause code is sent whichever
        // cylinder is passed.
        exec(run ? start : pause, run ? start : pause, uiResultCallback);
    }

    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        exec(dryAfterWashingKey, dryAfterWashingValue, uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        exec(shakeAfterWashingKey, shakeAfterWashingValue, uiResultCallback);
    }

    @Override
    public void stopProgramForStandbyStatus(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        exec(stopToStandby, stopToStandby, uiResultCallback);
    }

    @Override
    public boolean isSupportStopProgram() {
        return stopToStandby != null;
    }

    /**
     * 单个属性命令；型号没有该功能（功能码为null）时回调INVALID
     */
    protected void exec(String key, String value, UpExecOperationResultCallBack uiResultCallback) {
        // A null key means the model lacks the feature. The callback, when present, receives
        // INVALID and nothing is sent; with a null callback the call does nothing at all.
        if (key == null) {
            if (uiResultCallback != null) {
                uiResultCallback.onResult(new UpDeviceResult(UpDeviceError.INVALID, "NOT SUPPORT OPERATION !"));
            }
            return;
        }
        // Each call sends its own one-entry map, so single commands are never batched together.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(key, value);
        Log.d(TAG, "exec: cmdMap = " + cmdMap);
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Precondition: the cylinder must hold a program, since generateProgramCommandMap reads
        // its code directly. The resulting map goes out under groupName.
        UpWashProgram program = cylinder.getWashProgram();
        execProgram(groupName, program, generateProgramCommandMap(program), uiResultCallback);
    }

    /**
     * 由程序代码和程序的各程序段生成组命令
     */
    protected LinkedHashMap<String, String> generateProgramCommandMap(UpWashProgram program) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // The program code always comes first, and LinkedHashMap keeps this insertion order for
        // every entry that follows.
        cmdMap.put(programKey, program.getCode()); //程序
        String yuyue = segmentValue(program, UpWashSegmentId.YUYUE_PROGRAM); //预约（分钟转小时）
        // Skipped when the model has no appointment key or the segment is missing or empty. A
        // non-numeric value makes Long.parseLong throw NumberFormatException.
        if (appointmentKey != null && !TextUtils.isEmpty(yuyue)) {
            cmdMap.put(appointmentKey, String.valueOf(minuteToHour(Long.parseLong(yuyue))));
        }
        // Level segments are divided by their unit and mapped through levelCodes. For example, a
        // FENGGAN_PROGRAM value of 90 with unit 30 becomes level 3, which sends levelCodes[3].
        putLevel(cmdMap, dryProgramKey, program, UpWashSegmentId.FENGGAN_PROGRAM, 30); //风干
        putValue(cmdMap, waterLevelKey, program, UpWashSegmentId.SHUIWEI_PROGRAM); //水位
        // Integer division truncates, so a soak time of 25 with unit 10 sends levelCodes[2].
        putLevel(cmdMap, soakTimeKey, program, UpWashSegmentId.JINPAOTIME_PROGRAM, 10); //浸泡时间
        putValue(cmdMap, washTimeKey, program, UpWashSegmentId.XIDI_TIME); //洗涤时间
        // Rinse count and dewater time use unit 1, so the value is the level itself: a rinse count
        // of 3 sends levelCodes[3].
        putLevel(cmdMap, rinseCountKey, program, UpWashSegmentId.PIAOXI_TIME, 1); //漂洗次数
        putLevel(cmdMap, dewaterTimeKey, program, UpWashSegmentId.TUOSHUI_TIME, 1); //脱水时间
        putValue(cmdMap, waterTemperatureKey, program, UpWashSegmentId.WENDU_PROGRAM); //水温
        // Detergent is offered in two forms on the same segment: as a switch under detergentKey
        // and as an on/off code pair. Each form is skipped when its key is null, so with the
        // defaults only the switch is sent.
        putSwitch(cmdMap, detergentKey, program, UpWashSegmentId.XIDIJI_PROGRAM); //洗涤剂
        putPair(cmdMap, detergentOn, detergentOff, program, UpWashSegmentId.XIDIJI_PROGRAM);
        putPair(cmdMap, softenerOn, softenerOff, program, UpWashSegmentId.ROUSHUNJI_PROGRAM); //柔顺剂
        putSwitch(cmdMap, liushuiKey, program, UpWashSegmentId.LIUSHUI_PROGRAM); //流水洗
        putSwitch(cmdMap, wisdomKey, program, UpWashSegmentId.ZHIHUI_PROGRAM); //智慧洗
        putPair(cmdMap, nightWashOn, nightWashOff, program, UpWashSegmentId.YEJIANXI_PROGRAM); //夜间洗
        return cmdMap;
    }

    protected String segmentValue(UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        // Returns null when the program has no segment with this id; the put helpers treat that as
        // nothing to send.
        return segment != null ? segment.getValue() : null;
    }

    protected void putValue(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        String value = segmentValue(program, id);
        // Unlike putLevel, an empty string is still sent here; only a null key or a null value
        // skips the entry.
        if (key != null && value != null) {
            cmdMap.put(key, value);
        }
    }

    /**
     * 档位类程序段：值除以unit为档位，下发该档位的码
     */
    protected void putLevel(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id, int unit) {
        String value = segmentValue(program, id);
        if (key != null && !TextUtils.isEmpty(value)) {
            // Uses long division, then casts to int. Long.parseLong throws NumberFormatException
            // on non-numeric text.
            int level = (int) (Long.parseLong(value) / unit);
            // Math.min clamps levels that are too large to the last code: 15 with the default
            // ten-entry table sends levelCodes[9].
            cmdMap.put(key, levelCodes[Math.min(level, levelCodes.length - 1)]);
        }
    }

    protected void putSwitch(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        // The entry is written whenever the segment exists, even with an empty value. The choice
        // of code is left to parseWashSegmentSwitchValue, which receives switchOff, switchOn and
        // switchOff.
        if (key != null && segment != null) {
            cmdMap.put(key, parseWashSegmentSwitchValue(segment, switchOff, switchOn, switchOff));
        }
    }

    /**
     * 开、关为两个功能码的程序段：选中的功能码同时作为值下发
     */
    protected void putPair(Map<String, String> cmdMap, String onKey, String offKey, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        // Only onKey is checked for null. The code that parseWashSegmentSwitchValue picks is used
        // as both key and value, so softener on sends {softenerOn: softenerOn}.
        if (onKey != null && segment != null) {
            String code = parseWashSegmentSwitchValue(segment, offKey, onKey, offKey);
            cmdMap.put(code, code);
        }
    }

    /**
     * 下发组命令；设备执行成功后记录该程序的运行次数
     */
    protected void execProgram(String group, final UpWashProgram program, LinkedHashMap<String, String> cmdMap,
                               final UpExecOperationResultCallBack uiResultCallback) {
        // Delegates to the inherited execProgram, adding this class's TAG as the first argument.
        execProgram(TAG, group, program, cmdMap, uiResultCallback);
    }

    /**
     * 高端洗护：高端洗护程序加云端下发的进水、浸泡、洗涤、漂洗、脱水参数
     */
    @Override
    public void runHighEndProgramOnCylinder(Programinfo info, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Models without a high-end program get INVALID through exec with a null key, and nothing
        // is sent.
        if (highEndProgram == null) {
            exec(null, null, uiResultCallback);
            return;
        }
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // Only the program key follows a per-model field. Every other key is taken straight from
        // PulsatorCommonCMD, so reassigning fields such as waterLevelKey or washTimeKey does not
        // change this map.
        cmdMap.put(programKey, highEndProgram);
        // The Programinfo values are copied as given, including any nulls, since LinkedHashMap
        // accepts null values.
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_SHUIWEI_SET, info.washingWater);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_WATER_IN_SYNC_WASH_SPEED, info.fillWashSpeed);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_WATER_IN_CYCLE_PUMP_RUNNING_TIME, info.fillWashCycleRunTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_WATER_IN_CYCLE_PUMP_STOP_TIME, info.fillWashCyclePauseTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_JINPAO_TOTLE_TIME, info.soakingTotalTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_XIDI_TIME_SET, info.washingTotalTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_XIDI_PIAOXI_SPEED, info.washingSpeed);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_XIDI_PIAOXI_TURN_TIME, info.washingRunTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_XIDI_PIAOXI_STOP_TIME, info.washingPauseTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_PIAOXI_TIME, info.rinsingTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_PIAOXI_NUM, info.rinsingCount);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_MID_HIGHSPEED_TUOSHUI_SPEED, info.middleHighSpinningSpeed);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_MID_HIGHSPEED_TUOSHUI_TIME, info.middleHighSpinningTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_FINAL_SLOW_TUOSHUI_SPEED, info.finalSlowSpeed);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_FINAL_SLOWSPEED_TUOSHUI_TIME, info.finalSlowTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_FINAL_MID_TUOSHUI_SPEED, info.finalNormalSpeed);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_FINAL_MIDSPEED_TUOSHUI_TIME, info.finalNormalTime);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_FINAL_HIGH_TUOSHUI_SPEED, info.finalHighSpeed);
        cmdMap.put(PulsatorCommonCMD.CMD_KEY_FINAL_HIGHSPEED_TUOSHUI_TIME, info.finalHighTime);
        // Mirrors the sent wash time and rinse count into the local high-end program's segments.
        // rinsingCount is stored as received, not decoded through levelCodes. If the cylinder
        // lacks that program, the map is still sent.
        UpWashProgram program = cylinder.findProgramByCode(highEndProgram);
        if (program != null) {
            setSegmentValue(program, UpWashSegmentId.XIDI_TIME, info.washingTotalTime);
            setSegmentValue(program, UpWashSegmentId.PIAOXI_TIME, info.rinsingCount);
        }
        // Sent under highEndGroup with a null program, whereas runProgramOnCylinder passes the
        // program object.
        execProgram(highEndGroup, null, cmdMap, uiResultCallback);
    }

    @Override
    public String getAlarmDescription(String alarmMessage) {
        // Returns the alarm message unchanged; no lookup or translation is done.
        return alarmMessage;
    }

    @Override
    public void queryDeviceAttributes() {
        // Sends queryAll through the inherited execLogged with this class's TAG; no callback is
        // involved.
        execLogged(TAG, queryAll);
    }

    @Override
    public void disarmTheAlarm() {
        execLogged(TAG, stopAlarm);
    }

    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {
        // Every alarm overwrites the flag, so the last message in the list decides. For a list of
        // some fault followed by alarmDisarmed, the status ends false; an empty list leaves it
        // unchanged.
        for (UpSdkDeviceAlarm alarm : alarmData) {
            Log.d(TAG, "analysisAlarmsData: alarmMsg = " + alarm.getMessage());
            setAlarmStatus(!TextUtils.equals(alarmDisarmed, alarm.getMessage())); //报警解除之外均为报警
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        // Tips are cleared at the start of every report batch, so they never carry over between
        // batches.
        getTipMessageList().clear();
        for (UpSdkDeviceAttribute attribute : attributeData.values()) {
            Log.d(TAG, " name = " + attribute.getName() + " value = " + attribute.getValue());
            // The handled result is ignored here. Subclasses that override analysisAttribute can
            // call super and handle their own codes when it returns false.
            analysisAttribute(attribute.getName(), attribute.getValue());
        }
    }

    /**
     * 解析单个属性，返回是否已处理
     */
    protected boolean analysisAttribute(String name, String value) {
        // Checks run in order and stop at the first match. The name-and-value codes come first;
        // later branches match the name alone. A null per-model key never matches, because
        // name.equals(null) is false, so reports for unsupported features fall through to false.
        UpCylinder cylinder = getCurrentCylinder();
        if (name == null) {
            return false;
        } else if (checkNameAndValue(powerOn, name, value)) {
            setPowerStatus(UpWashDevicePowerStatus.ON);
        } else if (checkNameAndValue(powerOff, name, value)) {
            setPowerStatus(UpWashDevicePowerStatus.OFF);
        } else if (checkNameAndValue(childLock, name, value)) {
            setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
        } else if (checkNameAndValue(childUnlock, name, value)) {
            setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
        } else if (checkNameAndValue(start, name, value) || checkNameAndValue(pause, name, value)) {
            if (cylinder != null) {
                // Running becomes true only when the matched name is the start code; a pause
                // report sets it false.
                cylinder.setRunning(name.equals(start));
            }
        } else if (name.equals(programKey)) { //当前程序
            // An unknown program code, or no current cylinder, leaves the selected program
            // unchanged.
            UpWashProgram program = cylinder != null ? cylinder.findProgramByCode(value) : null;
            if (program != null) {
                cylinder.setWashProgram(program);
            }
        } else if (name.equals(runningStatusKey)) { //运行状态
            if (cylinder != null) {
                cylinder.setWashRunningStatus(convertRunningStatus(cylinder, value));
            }
        } else if (name.equals(remainingMinutesKey)) { //剩余时间（分钟）
            if (cylinder != null) {
                // An empty or null report counts as 0 minutes, and the hour value is always
                // recomputed from the stored minutes.
                cylinder.setRemainingTimeForMinute(TextUtils.isEmpty(value) ? 0 : Long.parseLong(value));
                cylinder.setRemainingTimeForHour(minuteToHour(cylinder.getRemainingTimeForMinute()));
            }
        } else if (name.equals(washTimeKey)) {
            // Wash time is stored as reported. Rinse, dewater and dry reports are level codes that
            // levelOf turns back into segment values.
            setCurrentSegmentValue(UpWashSegmentId.XIDI_TIME, value);
        } else if (name.equals(rinseCountKey)) {
            setCurrentSegmentValue(UpWashSegmentId.PIAOXI_TIME, levelOf(value, 1));
        } else if (name.equals(dewaterTimeKey)) {
            setCurrentSegmentValue(UpWashSegmentId.TUOSHUI_TIME, levelOf(value, 1));
        } else if (name.equals(dryProgramKey)) {
            // Example: a report equal to levelCodes[3] sets FENGGAN_PROGRAM to 90, that is 3 × 30.
            setCurrentSegmentValue(UpWashSegmentId.FENGGAN_PROGRAM, levelOf(value, 30));
        } else if (name.equals(deleteKey)) { //删除状态
            setDeviceDeleteStatus(TextUtils.equals(deleteOn, value)
                    ? UpDeviceDeleteStatusEnu.DELETE_STATUS_ON : UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
        } else if (name.equals(detergentStatusKey)) { //洗涤剂
            setDetergentStatus(TextUtils.equals(statusFull, value) ? UpWashDeviceDetergentStatus.FULL : UpWashDeviceDetergentStatus.EMPTY);
        } else if (name.equals(softenerStatusKey)) { //柔顺剂
            setSoftenerStatus(TextUtils.equals(statusFull, value) ? UpWashDeviceSoftenerStatus.FULL : UpWashDeviceSoftenerStatus.EMPTY);
        } else if (name.equals(waterCountKey)) {
            setLatestUseWaterConsumption(value);
        } else if (name.equals(totalWaterCountKey)) {
            setTotalUseWaterConsumption(value);
        } else if (name.equals(elecCountKey)) {
            setLatestUseElectConsumption(value);
        } else if (name.equals(totalElecCountKey)) {
            setTotalUseElectConsumption(value);
        } else {
            return false;
        }
        // Handled names return true even when there was no cylinder to update.
        return true;
    }

    /**
     * 档位码转回程序段的值（档位乘以unit）；未知的码为null
     */
    protected String levelOf(String code, int unit) {
        // Linear search, so every entry of levelCodes must be non-null. When codes repeat, the
        // first matching index wins. Example: levelCodes[2] with unit 10 gives "20".
        for (int i = 0; i < levelCodes.length; i++) {
            if (levelCodes[i].equals(code)) {
                return String.valueOf(i * unit);
            }
        }
        // Null tells setCurrentSegmentValue to leave the segment untouched.
        return null;
    }

    protected void setCurrentSegmentValue(UpWashSegmentId id, String value) {
        UpCylinder cylinder = getCurrentCylinder();
        // Ignores the report when there is no current cylinder, no selected program or no value. A
        // missing segment is skipped by setSegmentValue.
        if (cylinder != null && cylinder.getWashProgram() != null && value != null) {
            setSegmentValue(cylinder.getWashProgram(), id, value);
        }
    }

    protected void setSegmentValue(UpWashProgram program, UpWashSegmentId id, String value) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            segment.setValue(value);
        }
    }

    protected boolean checkNameAndValue(String code, String name, String value) {
        // True only when the code is non-null and both name and value equal it; code X with name X
        // and value Y gives false.
        return code != null && code.equals(name) && code.equals(value);
    }

    /**
     * 运行状态转换；结束、风干结束、抖散结束时同时更新桶的洗后风干、甩干状态
     */
    protected UpWashRunningStatus convertRunningStatus(UpCylinder cylinder, String value) {
        // runningStatusCodes is index-aligned with RUNNING_STATUS and must not be longer than its
        // 13 entries. Null entries mark states the model lacks and are skipped.
        for (int i = 0; i < runningStatusCodes.length; i++) {
            if (runningStatusCodes[i] != null && runningStatusCodes[i].equals(value)) {
                UpWashRunningStatus status = RUNNING_STATUS[i];
                // Side effects: WASHED clears both after-wash flags, WASH_DRYED turns
                // dry-after-washing on, and WASH_SHAKED turns shake-after-washing on. Other states
                // leave the flags alone.
                if (status == UpWashRunningStatus.WASHED) {
                    cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
                    cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
                } else if (status == UpWashRunningStatus.WASH_DRYED) {
                    cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
                } else if (status == UpWashRunningStatus.WASH_SHAKED) {
                    cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
                }
                return status;
            }
        }
        // Unknown or null values fall back to WASH_STANDBY without touching the after-wash flags.
        return UpWashRunningStatus.WASH_STANDBY;
    }
}
