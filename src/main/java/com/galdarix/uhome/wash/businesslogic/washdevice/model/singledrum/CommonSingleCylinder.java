/*
 * Turns user actions on a single-drum washer into device commands and turns device reports back
 * into washer state. Simple actions go through execSwitch as one code-as-value pair. Running a
 * program builds an ordered group command in generateProgramCommandMap from the program code and
 * its segments; subclasses extend that map, and execProgram sends it. Reports enter
 * analysisDeviceAttributesChangeData, which clears the tip list and hands each attribute to
 * analysisAttribute to update power, lock, running state, program, segments, remaining time and
 * consumption. HONGGAN_CODES serves both directions, and the remaining-time fields carry state
 * from one report to the next.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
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
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用单滚筒洗衣机（智控服务通用功能属性，见DrumCommonCMD）。<br/>
 * 命令与DrumCommonCMD相同的型号继承本类，只改写与之不同的部分。
 */
public class CommonSingleCylinder extends UpWashDevice implements DrumCommonCMD {

    private static final String TAG = CommonSingleCylinder.class.getSimpleName();

    /**
     * 烘干程序段的值与设备码的对应
     */
    private static final Map<String, String> HONGGAN_CODES = new HashMap<String, String>() {
        {
            // generateProgramCommandMap reads this table forwards and analysisAttribute reads it
            // backwards, so a row added here is handled in both directions.
            put("0", CMD_VALUE_HONGGAN_0);
            put("30", CMD_VALUE_HONGGAN_30);
            put("60", CMD_VALUE_HONGGAN_60);
            put("90", CMD_VALUE_HONGGAN_90);
            put("120", CMD_VALUE_HONGGAN_120);
            put("150", CMD_VALUE_HONGGAN_150);
            put("180", CMD_VALUE_HONGGAN_180);
            put("智能", CMD_VALUE_HONGGAN_ZHINENG);
        }
    };

    /**
     * 设备上报的剩余时间（小时、分钟两部分），任一部分更新时与另一部分合并
     */
    private long restTimeForHour = 0;
    /**
     * Both parts start at 0 and persist between reports, so an update that carries only minutes
     * still combines with the last hour received.
     */
    private long restTimeForMinute = 0;

    /**
     * The type and the three true flags go to UpWashDevice, which decides what the flags control;
     * GDNE8686U1 passes false for the first two.
     */
    public CommonSingleCylinder(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(UpWashDeviceType.SINGLE_CYLINDER_WASH, true, true, true, sdkProtocol, cloudDevice, context);
    }

    @Override
    protected int getConfigResId() {
        return 0;
    }

    @Override
    public void switchPower(boolean on, UpExecOperationResultCallBack uiResultCallback) {
        // On and off are separate function codes rather than one code with two values, so
        // execSwitch sends the chosen code as both key and value.
        execSwitch(on ? CMD_KEY_OPEN : CMD_KEY_CLOSE, uiResultCallback);
    }

    @Override
    public void switchChildLock(boolean lock, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(lock ? CMD_KEY_CHILD_CLOCK : CMD_KEY_CHILD_UNCLOCK, uiResultCallback);
    }

    @Override
    public void startOrPauseCylinder(boolean start, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // The cylinder argument is not used; run and pause go out as plain device-wide switch
        // codes.
        execSwitch(start ? CMD_KEY_RUN : CMD_KEY_PAUSE, uiResultCallback);
    }

    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(CMD_HONGGAN_WASHED, uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        execSwitch(CMD_SHAKE_WASHED, uiResultCallback);
    }

    @Override
    public void stopProgramForStandbyStatus(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Stopping back to standby has its own code, and isSupportStopProgram returns true so that
        // this override is offered.
        execSwitch(CMD_STOP_RUN_PROGRAM, uiResultCallback);
    }

    @Override
    public boolean isSupportStopProgram() {
        return true;
    }

    /**
     * 单个开关命令：功能码同时作为值下发
     */
    protected void execSwitch(String code, UpExecOperationResultCallBack uiResultCallback) {
        // A fresh map per call holds exactly one pair, and null is passed as execDeviceOperation's
        // second argument; the outcome reaches uiResultCallback from there.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(code, code);
        Log.d(TAG, "execSwitch: cmdMap = " + cmdMap);
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // The cylinder must already hold a selected program. A null program throws
        // NullPointerException at program.getCode() in generateProgramCommandMap before anything
        // is sent.
        UpWashProgram program = cylinder.getWashProgram();
        // The whole map is built before execProgram runs, so the group command under
        // WASH_CMD_KEY_GROUP_NAME_1 already contains every field, including those added by
        // subclass overrides.
        execProgram(WASH_CMD_KEY_GROUP_NAME_1, program, generateProgramCommandMap(program), uiResultCallback);
    }

    /**
     * 由程序代码和程序的各程序段生成组命令
     */
    protected LinkedHashMap<String, String> generateProgramCommandMap(UpWashProgram program) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // The program code goes in first, and insertion order keeps it ahead of the settings added
        // after it.
        cmdMap.put(CMD_SET_PROGRAM, program.getCode()); //程序代码

        UpWashSegment yuyue = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM); //预约（分钟转小时）
        if (yuyue != null && !TextUtils.isEmpty(yuyue.getValue())) {
            // The reservation segment is converted with minuteToHour before it is sent. An empty
            // value leaves the key out, and a non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            cmdMap.put(CMD_SET_YUYUE, String.valueOf(minuteToHour(Long.parseLong(yuyue.getValue()))));
        }
        // putValue copies raw segment values. A missing segment leaves the key out, but a segment
        // that is present with a null value still puts null.
        putValue(cmdMap, CMD_SET_WATER_TEM, program, UpWashSegmentId.WENDU_PROGRAM); //温度
        putValue(cmdMap, CMD_SET_ZHUXI_TIME, program, UpWashSegmentId.XIDI_TIME); //洗涤时间
        putValue(cmdMap, CMD_SET_PIAOXI_COUNT, program, UpWashSegmentId.PIAOXI_TIME); //漂洗次数
        putValue(cmdMap, CMD_SET_TUOSHUI_TIME, program, UpWashSegmentId.TUOSHUI_TIME); //脱水时间
        putValue(cmdMap, CMD_SET_TUOSHUI_SPEED, program, UpWashSegmentId.ZHUANSU_PROGRAM); //脱水转速
        putValue(cmdMap, CMD_SET_WEIGHT, program, UpWashSegmentId.CHENGZHONG); //称重

        UpWashSegment honggan = program.findWashSegmentInListById(UpWashSegmentId.HONGGAN_PROGRAM); //烘干
        if (honggan != null) {
            // The drying value is translated through HONGGAN_CODES by parseMapListValueByKey, with
            // CMD_VALUE_HONGGAN_0 passed as well. Unlike the reservation, the key is added even
            // when the segment value is empty.
            cmdMap.put(CMD_KEY_HONGGAN, parseMapListValueByKey(honggan.getValue(), CMD_VALUE_HONGGAN_0, HONGGAN_CODES));
        }

        // Each on/off feature below has one key and differs only in its value, which putSwitch
        // picks from the CMD_NORMAL_FUNCTION open/close pair.
        putSwitch(cmdMap, CMD_KEY_HEGH_LEVEL, program, UpWashSegmentId.GAOSHUIWEI_PROGRAM); //高水位
        putSwitch(cmdMap, CMD_KEY_SAVE_ENERGY, program, UpWashSegmentId.JIENENGXI_PROGRAM); //节能洗
        putSwitch(cmdMap, CMD_KEY_JINPAO_WASH, program, UpWashSegmentId.QINPAOXI_PROGRAM); //浸泡洗
        putSwitch(cmdMap, CMD_KEY_NIGHT_WASH, program, UpWashSegmentId.YEJIANXI_PROGRAM); //夜间洗
        putSwitch(cmdMap, CMD_KEY_ZHIHUI_WASH, program, UpWashSegmentId.ZHIHUI_PROGRAM); //智慧洗
        putSwitch(cmdMap, CMD_KEY_FREE_IRONING, program, UpWashSegmentId.MIANYUNTANG); //免熨烫
        putSwitch(cmdMap, CMD_KEY_SUPER_JINGXI, program, UpWashSegmentId.CHAOJING_PROGRAM); //超净洗
        putSwitch(cmdMap, CMD_KEY_QUICK_WASH, program, UpWashSegmentId.JIASUXI_PROGRAM); //加速洗

        // These three features have separate open and close codes, so putPair sends whichever one
        // applies as both key and value, in the same way as execSwitch.
        putPair(cmdMap, CMD_JINGSHUI_OPEN, CMD_JINGSHUI_CLOSE, program, UpWashSegmentId.JINGSHUIXI_PROGRAM); //净水洗
        putPair(cmdMap, CMD_DETER_AUTO_OPEN, CMD_DETER_AUTO_CLOSE, program, UpWashSegmentId.XIDIJI_PROGRAM); //洗涤剂自动投放
        putPair(cmdMap, CMD_SOFT_AUTO_OPEN, CMD_SOFT_AUTO_CLOSE, program, UpWashSegmentId.ROUSHUNJI_PROGRAM); //柔顺剂自动投放
        return cmdMap;
    }

    /**
     * 程序段存在时，以其值下发
     */
    protected void putValue(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            cmdMap.put(key, segment.getValue());
        }
    }

    /**
     * 开关类程序段：开为CMD_NORMAL_FUNCTION_OPEN，关为CMD_NORMAL_FUNCTION_CLOSE
     */
    protected void putSwitch(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            cmdMap.put(key, parseWashSegmentSwitchValue(segment, CMD_NORMAL_FUNCTION_CLOSE, CMD_NORMAL_FUNCTION_OPEN, CMD_NORMAL_FUNCTION_CLOSE));
        }
    }

    /**
     * 开、关为两个功能码的程序段：选中的功能码同时作为值下发
     */
    protected void putPair(Map<String, String> cmdMap, String onKey, String offKey, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            String code = parseWashSegmentSwitchValue(segment, offKey, onKey, offKey);
            // Because the chosen code is also the key, only one of the two codes for a segment
            // ever ends up in the map.
            cmdMap.put(code, code);
        }
    }

    /**
     * 下发组命令；设备执行成功后记录该程序的运行次数
     */
    protected void execProgram(String groupName, final UpWashProgram program, LinkedHashMap<String, String> cmdMap,
                               final UpExecOperationResultCallBack uiResultCallback) {
        // Delegates to the inherited five-argument execProgram with this class's TAG. Callers
        // supply the group name and program; runHighEndProgramOnCylinder passes null for the
        // program.
        execProgram(TAG, groupName, program, cmdMap, uiResultCallback);
    }

    /**
     * 高端洗护：以高端洗护程序和云端下发的参数运行
     */
    @Override
    public void runHighEndProgramOnCylinder(Programinfo programinfo, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // The high-end run always sends CMD_PROGRAM_HIGH_END and takes every field straight from
        // Programinfo, not from the cylinder's segments.
        cmdMap.put(CMD_SET_PROGRAM, CMD_PROGRAM_HIGH_END);
        cmdMap.put(CMD_SET_WATER_TEM, programinfo.heatingTemperature);
        cmdMap.put(CMD_SET_ZHUXI_TIME, programinfo.washingTotalTime);
        cmdMap.put(CMD_SET_PIAOXI_COUNT, programinfo.rinsingCount);
        cmdMap.put(CMD_SET_TUOSHUI_TIME, programinfo.finalHighTime);
        cmdMap.put(CMD_SET_TUOSHUI_SPEED, programinfo.finalHighSpeed);
        cmdMap.put(CMD_KEY_ZHUXI_SPEED, programinfo.washingSpeed);
        cmdMap.put(CMD_ZHUXI_SPEED_TIME, programinfo.washingRunTime);
        cmdMap.put(CMD_ZHUXI_STOP_TIME, programinfo.washingPauseTime);
        cmdMap.put(CMD_JINPAO_TIME, programinfo.soakingTotalTime);
        cmdMap.put(CMD_PIAOXI_TIME, programinfo.rinsingTime);
        // The local program with the same code gets four of the sent values written into its
        // segments so that it matches the command. If the cylinder has no such program, only the
        // command goes out.
        UpWashProgram program = cylinder.findProgramByCode(CMD_PROGRAM_HIGH_END);
        if (program != null) {
            setSegmentValue(program, UpWashSegmentId.WENDU_PROGRAM, programinfo.heatingTemperature);
            setSegmentValue(program, UpWashSegmentId.XIDI_TIME, programinfo.washingTotalTime);
            setSegmentValue(program, UpWashSegmentId.PIAOXI_TIME, programinfo.rinsingCount);
            setSegmentValue(program, UpWashSegmentId.ZHUANSU_PROGRAM, programinfo.finalHighSpeed);
        }
        // Uses the second group name, not the one used by runProgramOnCylinder, and passes null as
        // the program argument.
        execProgram(WASH_CMD_KEY_GROUP_NAME_2, null, cmdMap, uiResultCallback);
    }

    @Override
    public String getAlarmDescription(String alarmMessage) {
        // No lookup is done: the raw alarm message serves as its own description.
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
        // Each alarm overwrites the status, so the last entry decides. A final ALARM_ERROR_STOP
        // means no alarm, any other final code means alarm, and an empty list leaves the status
        // untouched.
        for (UpSdkDeviceAlarm alarm : alarmData) {
            Log.d(TAG, "analysisAlarmsData: alarmMsg = " + alarm.getMessage());
            //报警消除之外的报警码均为报警状态
            setAlarmStatus(!ALARM_ERROR_STOP.equals(alarm.getMessage()));
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        // Clearing first means the tip list holds only messages from the latest report, so a batch
        // without CMD_KEY_MESSAGE_TIP leaves it empty.
        getTipMessageList().clear();
        for (UpSdkDeviceAttribute attribute : attributeData.values()) {
            Log.d(TAG, " name = " + attribute.getName() + " value = " + attribute.getValue());
            // The boolean result is ignored here; it matters to subclass overrides that handle
            // their own attributes first and then fall back to this method.
            analysisAttribute(attribute.getName(), attribute.getValue());
        }
    }

    /**
     * 解析单个属性，返回是否已处理（子类先处理自己特有的属性）
     */
    protected boolean analysisAttribute(String name, String value) {
        // The cylinder is read once per attribute. Branches that need it do nothing when it is
        // null, while device-level branches (power, lock, consumption) still apply.
        UpCylinder cylinder = getCurrentCylinder();
        // Switch attributes match only when both name and value equal the code, so CMD_KEY_OPEN
        // reported with any other value falls through to later branches.
        if (checkNameAndValue(CMD_KEY_OPEN, name, value)) {
            setPowerStatus(UpWashDevicePowerStatus.ON);
        } else if (checkNameAndValue(CMD_KEY_CLOSE, name, value)) {
            setPowerStatus(UpWashDevicePowerStatus.OFF);
        } else if (checkNameAndValue(CMD_KEY_CHILD_CLOCK, name, value)) {
            setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
        } else if (checkNameAndValue(CMD_KEY_CHILD_UNCLOCK, name, value)) {
            setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
        } else if (TextUtils.equals(CMD_KEY_LOCAL_CHILD_CLOCK, name)) { //童锁状态
            // Only CMD_VALUE_CHILD_LOCK means locked; any other value, including null, means
            // unlocked.
            setChildLockStatus(TextUtils.equals(CMD_VALUE_CHILD_LOCK, value)
                    ? UpWashDeviceChildLockStatus.LOCK : UpWashDeviceChildLockStatus.UNLOCK);
        } else if (checkNameAndValue(CMD_KEY_RUN, name, value) || checkNameAndValue(CMD_KEY_PAUSE, name, value)) {
            if (cylinder != null) {
                // Value equals name in both cases, so the name alone tells run from pause.
                cylinder.setRunning(CMD_KEY_RUN.equals(name));
            }
        } else if (TextUtils.equals(CMD_KEY_PROGRAM_RUN, name)) { //启动/暂停
            if (cylinder != null) {
                // Any value other than CMD_NORMAL_FUNCTION_OPEN, including null, marks the
                // cylinder as not running.
                cylinder.setRunning(TextUtils.equals(CMD_NORMAL_FUNCTION_OPEN, value));
            }
        } else if (TextUtils.equals(CMD_SET_PROGRAM, name)) { //程序代码
            if (cylinder != null) {
                // An unknown program code leaves the current program as it is instead of clearing
                // it.
                UpWashProgram program = cylinder.findProgramByCode(value);
                if (program != null) {
                    cylinder.setWashProgram(program);
                }
            }
        } else if (TextUtils.equals(WASH_CMD_KEY_RUNNING_STAUTS, name)) { //工作状态
            if (cylinder != null) {
                cylinder.setWashRunningStatus(convertRunningStatus(cylinder, value));
            }
        } else if (TextUtils.equals(CMD_KEY_REST_HOUR, name) || TextUtils.equals(CMD_KEY_REST_MINUTE, name)) { //剩余时间
            // Null or empty counts as 0. A non-numeric value makes parseLong throw
            // NumberFormatException, which propagates out of the attribute loop.
            long time = TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
            if (CMD_KEY_REST_HOUR.equals(name)) {
                restTimeForHour = time;
            } else {
                restTimeForMinute = time;
            }
            // The total is rebuilt from both stored parts each time. For example, hour 1 from an
            // earlier report and minute 30 now gives 1 * 60 + 30 = 90 minutes.
            setRemainingTime(cylinder, restTimeForHour * 60 + restTimeForMinute);
        } else if (TextUtils.equals(CMD_SET_WATER_TEM, name)) {
            // These five attributes write back into the current program's segments, using the same
            // key-to-segment pairs as generateProgramCommandMap.
            setCurrentSegmentValue(UpWashSegmentId.WENDU_PROGRAM, value);
        } else if (TextUtils.equals(CMD_SET_ZHUXI_TIME, name)) {
            setCurrentSegmentValue(UpWashSegmentId.XIDI_TIME, value);
        } else if (TextUtils.equals(CMD_SET_PIAOXI_COUNT, name)) {
            setCurrentSegmentValue(UpWashSegmentId.PIAOXI_TIME, value);
        } else if (TextUtils.equals(CMD_SET_TUOSHUI_TIME, name)) {
            setCurrentSegmentValue(UpWashSegmentId.TUOSHUI_TIME, value);
        } else if (TextUtils.equals(CMD_SET_TUOSHUI_SPEED, name)) {
            setCurrentSegmentValue(UpWashSegmentId.ZHUANSU_PROGRAM, value);
        } else if (TextUtils.equals(CMD_KEY_HONGGAN, name)) {
            // Reverse lookup: the segment gets the label whose device code equals the value, so
            // CMD_VALUE_HONGGAN_90 becomes "90". An unmatched code leaves the segment unchanged.
            for (Map.Entry<String, String> entry : HONGGAN_CODES.entrySet()) {
                if (entry.getValue().equals(value)) {
                    setCurrentSegmentValue(UpWashSegmentId.HONGGAN_PROGRAM, entry.getKey());
                }
            }
        } else if (TextUtils.equals(getDeleteStatusKey(), name)) { //删除状态
            setDeviceDeleteStatus(TextUtils.equals(CMD_NORMAL_FUNCTION_OPEN, value)
                    ? UpDeviceDeleteStatusEnu.DELETE_STATUS_ON : UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
        } else if (TextUtils.equals(CMD_KEY_MESSAGE_TIP, name)) { //提示信息（洗涤剂、柔顺剂不足）
            // CMD_VALUE_MESSAGE_ALL_USED marks both supplies empty; any other value,
            // CMD_VALUE_MESSAGE_TIP_NONE included, sets each supply it does not name back to FULL.
            boolean deterEmpty = CMD_VALUE_MESSAGE_DETER.equals(value) || CMD_VALUE_MESSAGE_ALL_USED.equals(value);
            boolean softEmpty = CMD_VALUE_MESSAGE_SOFT.equals(value) || CMD_VALUE_MESSAGE_ALL_USED.equals(value);
            setDetergentStatus(deterEmpty ? UpWashDeviceDetergentStatus.EMPTY : UpWashDeviceDetergentStatus.FULL);
            setSoftenerStatus(softEmpty ? UpWashDeviceSoftenerStatus.EMPTY : UpWashDeviceSoftenerStatus.FULL);
            // Every value except CMD_VALUE_MESSAGE_TIP_NONE is added as a tip stamped with the
            // current time, formatted by UpWashDeviceTipMessage.getSimpleDateFormat().
            if (!TextUtils.equals(CMD_VALUE_MESSAGE_TIP_NONE, value)) {
                getTipMessageList().add(new UpWashDeviceTipMessage(name, value,
                        UpWashDeviceTipMessage.getSimpleDateFormat().format(new Date())));
            }
        } else if (TextUtils.equals(CMD_KEY_WATER_COUNT, name)) {
            // Consumption values are stored as the reported strings, without parsing.
            setLatestUseWaterConsumption(value);
        } else if (TextUtils.equals(CMD_KEY_TOTAL_WATER_COUNT, name)) {
            setTotalUseWaterConsumption(value);
        } else if (TextUtils.equals(CMD_KEY_ELEC_COUNT, name)) {
            setLatestUseElectConsumption(value);
        } else if (TextUtils.equals(CMD_KEY_TOTAL_ELEC_COUNT, name)) {
            setTotalUseElectConsumption(value);
        } else {
            // Returning false tells an overriding subclass that this attribute was not handled.
            return false;
        }
        return true;
    }

    /**
     * 上报删除状态的属性名
     */
    protected String getDeleteStatusKey() {
        return CMD_KEY_DELETE;
    }

    protected void setRemainingTime(UpCylinder cylinder, long minutes) {
        if (cylinder != null) {
            cylinder.setRemainingTimeForMinute(minutes);
            // The same total is stored both as minutes and as minuteToHour of them. A null
            // cylinder is ignored, but the stored hour and minute parts have already been updated
            // by the caller.
            cylinder.setRemainingTimeForHour(minuteToHour(minutes));
        }
    }

    /**
     * 设置当前桶当前程序的程序段值
     */
    protected void setCurrentSegmentValue(UpWashSegmentId id, String value) {
        // Does nothing when there is no current cylinder or it has no program yet, so values
        // reported before a program is known are dropped.
        UpCylinder cylinder = getCurrentCylinder();
        if (cylinder != null && cylinder.getWashProgram() != null) {
            setSegmentValue(cylinder.getWashProgram(), id, value);
        }
    }

    protected void setSegmentValue(UpWashProgram program, UpWashSegmentId id, String value) {
        // A program without the segment is left as it is; no segment is created.
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            segment.setValue(value);
        }
    }

    /**
     * 开关类属性：功能码与值相同
     */
    protected boolean checkNameAndValue(String code, String name, String value) {
        // TextUtils.equals makes a null name or value produce false rather than throw.
        return TextUtils.equals(code, name) && TextUtils.equals(code, value);
    }

    /**
     * 工作状态转换；洗涤结束、洗后烘干结束、洗后抖散结束时同时更新桶的洗后烘干、抖散状态
     */
    protected UpWashRunningStatus convertRunningStatus(UpCylinder cylinder, String value) {
        // Null is handled before the switch, because switching on a null String throws
        // NullPointerException.
        if (value == null) {
            return UpWashRunningStatus.WASH_STANDBY;
        }
        switch (value) {
            case WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE:
                return UpWashRunningStatus.WASH_APPOINT;
            case WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG:
                return UpWashRunningStatus.WASH_WEIGHING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP:
                return UpWashRunningStatus.WEIGHTING_TIP;
            // The four XIDI status codes all map to WASHING, and the three PIAOXI codes below all
            // map to WASH_RINSE.
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI:
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER:
                return UpWashRunningStatus.WASHING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI:
                return UpWashRunningStatus.ZHONG_TUOSHUI;
            case WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER:
            case WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI:
            case WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER:
                return UpWashRunningStatus.WASH_RINSE;
            case WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI:
                return UpWashRunningStatus.WASH_DEHYRATION;
            case WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN:
            case WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED:
                return UpWashRunningStatus.WASH_HOT_DRYING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE:
                return UpWashRunningStatus.COOL_DOWN;
            // Only the three end states change the after-wash flags: JIESHU turns both flags OFF,
            // and the dry and shake end states turn their own flag ON. These cases need a non-null
            // cylinder, which analysisAttribute checks before calling.
            case WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU:
                cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
                cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
                return UpWashRunningStatus.WASHED;
            case WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN:
                return UpWashRunningStatus.WASH_SHAKEING;
            case WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED:
                cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
                return UpWashRunningStatus.WASH_HOT_DRYED;
            case WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU:
                cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
                return UpWashRunningStatus.WASH_SHAKED;
            default:
                // Unknown codes fall back to standby instead of keeping the previous status.
                return UpWashRunningStatus.WASH_STANDBY;
        }
    }
}
