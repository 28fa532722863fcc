/*
 * Drives a double-pulsator washer with two cylinders over the device SDK. The first cylinder in
 * the list is driven with the big-drum codes and the second with the small-drum codes, while power
 * and child lock apply to the whole device. Outgoing commands are built as ordered key/value maps:
 * single actions go through exec, and the two program methods collect many keys and send them with
 * a group code through execProgram. Incoming attribute reports go through
 * analysisDeviceAttributesChangeData, which handles device-wide codes first and offers everything
 * else to both cylinders. The per-drum hour or minute unit of the remaining time is remembered
 * between reports.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.doublepulsator;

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
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.FMS100B261U1Command;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 双波轮洗衣机FMS100-B261U1：大桶（桶列表的第一个）与小桶各有一套功能码（*_BIG、*_SMALL），
 * 电源、童锁共用；大桶的组命令为000001（高端000002），小桶为032769（高端032770）。
 */
public class FMS100B261U1 extends UpWashDevice implements FMS100B261U1Command {

    private static final String TAG = FMS100B261U1.class.getSimpleName();

    /**
     * 运行状态码与运行状态（两个桶同码）
     */
    private static final String[] RUNNING_STATUS_CODES = {WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DAIJI,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_YUYUE, WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JINPAO, WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI, WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_TUOSHUI,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JIESHU, WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN_AFTER_WASHED,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSAN_AFTER_WASHED,
            WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU_AFTER_WASHED, WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_LIUSHUI};
    /**
     * Parallel to RUNNING_STATUS_CODES: index i of the code array maps to index i here, so both
     * arrays must keep the same length and order, because convertRunningStatus depends on it.
     */
    private static final UpWashRunningStatus[] RUNNING_STATUS = {
            UpWashRunningStatus.WASH_STANDBY, UpWashRunningStatus.WASH_APPOINT, UpWashRunningStatus.WASH_WEIGHING,
            UpWashRunningStatus.WASH_SOAK, UpWashRunningStatus.WASHING, UpWashRunningStatus.WASH_RINSE,
            UpWashRunningStatus.WASH_DEHYRATION, UpWashRunningStatus.WASHED, UpWashRunningStatus.WASH_DRYING,
            UpWashRunningStatus.WASH_DRYED, UpWashRunningStatus.WASH_SHAKEING, UpWashRunningStatus.WASH_SHAKED,
            UpWashRunningStatus.WASH_WATER};
    /**
     * 档位码：第n项为第n档（漂洗次数、脱水分钟、风干每30分钟、浸泡每10分钟）
     */
    private static final String[] LEVEL_CODES = {TUOSHUI_TIME_BIG_NO, TUOSHUI_TIME_BIG_1, TUOSHUI_TIME_BIG_2,
            TUOSHUI_TIME_BIG_3, TUOSHUI_TIME_BIG_4, TUOSHUI_TIME_BIG_5, TUOSHUI_TIME_BIG_6, TUOSHUI_TIME_BIG_7,
            TUOSHUI_TIME_BIG_8, TUOSHUI_TIME_BIG_9};

    /**
     * 剩余时间的单位是否为小时（大桶、小桶）
     */
    private boolean bigRestInHour = false;
    /**
     * Both flags start false, so remaining time is read as minutes until a unit report says hours.
     * They persist across reports because the unit and the time can arrive in different updates.
     */
    private boolean smallRestInHour = false;

    public FMS100B261U1(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(UpWashDeviceType.DOUBLE_WHEEL_WASH, true, true, true, sdkProtocol, cloudDevice, context);
    }

    @Override
    protected int getConfigResId() {
        return 0;
    }

    /**
     * 桶列表的第一个为大桶
     */
    protected boolean isBig(UpCylinder cylinder) {
        List<UpCylinder> cylinders = getCylinderList();
        // indexOf returns -1 for a cylinder not in the list, and -1 is also <= 0. So an unknown
        // cylinder, like a null list, is driven as the big drum, and only index 1 or higher counts
        // as small.
        return cylinders == null || cylinders.indexOf(cylinder) <= 0;
    }

    private UpCylinder getCylinder(boolean big) {
        List<UpCylinder> cylinders = getCylinderList();
        if (cylinders == null || cylinders.isEmpty()) {
            return null;
        }
        // Returns null when the small drum is asked for but only one cylinder exists, which makes
        // analysisCylinderAttribute skip the small-drum codes.
        return big ? cylinders.get(0) : (cylinders.size() > 1 ? cylinders.get(1) : null);
    }

    @Override
    public void switchPower(boolean on, UpExecOperationResultCallBack uiResultCallback) {
        // Power and child lock send the same code as both key and value, which is also the pattern
        // checkNameAndValue matches in incoming reports.
        exec(on ? POWER_ON : POWER_OFF, on ? POWER_ON : POWER_OFF, uiResultCallback);
    }

    @Override
    public void switchChildLock(boolean lock, UpExecOperationResultCallBack uiResultCallback) {
        exec(lock ? CHILD_LOCKED : CHILD_UNLOCKED, lock ? CHILD_LOCKED : CHILD_UNLOCKED, uiResultCallback);
    }

    @Override
    public void startOrPauseCylinder(boolean start, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        boolean big = isBig(cylinder);
        if (start) {
            exec(big ? START_KEY_BIG : START_KEY_SMALL, big ? START_VALUE_BIG : START_VALUE_SMALL, uiResultCallback);
        } else {
            exec(big ? PAUSE_KEY_BIG : PAUSE_KEY_SMALL, big ? PAUSE_VALUE_BIG : PAUSE_VALUE_SMALL, uiResultCallback);
        }
    }

    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        boolean big = isBig(cylinder);
        exec(big ? FENGGAN_AFTER_WASHED_BIG : FENGGAN_AFTER_WASHED_SMALL,
                big ? FENGGAN_AFTER_WASHED_BIG_VALUE : FENGGAN_AFTER_WASHED_SMALL_VALUE, uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        boolean big = isBig(cylinder);
        exec(big ? SHAKE_AFTER_WASHED_BIG : SHAKE_AFTER_WASHED_SMALL,
                big ? SHAKE_AFTER_WASHED_BIG_VALUE : SHAKE_AFTER_WASHED_SMALL_VALUE, uiResultCallback);
    }

    /**
     * 终止程序回待机（大桶204015、小桶204065）
     */
    @Override
    public void stopProgramForStandbyStatus(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Picks the standby code for the drum and sends it as both key and value.
        String code = isBig(cylinder) ? WASH_CMD_KEY_DOWNCYLINDER_TIP_AFTER_WASHED_STANDBY : WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_STANDBY;
        exec(code, code, uiResultCallback);
    }

    @Override
    public boolean isSupportStopProgram() {
        return true;
    }

    private void exec(String key, String value, UpExecOperationResultCallBack uiResultCallback) {
        // Wraps a single key/value pair in the same LinkedHashMap form that the program methods
        // use, logs it and hands it to execDeviceOperation.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(key, value);
        Log.d(TAG, "exec: cmdMap = " + cmdMap);
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        boolean big = isBig(cylinder);
        // cylinder and its wash program must be non-null here; the program supplies the program
        // code and every segment looked up below.
        UpWashProgram program = cylinder.getWashProgram();
        // LinkedHashMap keeps insertion order, so the program code is the first entry and the
        // parameters follow in the order written below.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(big ? WASH_PROGRAM_BIG : WASH_PROGRAM_SMALL, program.getCode()); //程序
        UpWashSegment yuyue = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM); //预约（小时）
        if (yuyue != null && !TextUtils.isEmpty(yuyue.getValue())) {
            // The appointment value is passed through minuteToHour before sending; an empty value
            // sends no appointment key, and a non-numeric one makes Long.parseLong throw.
            cmdMap.put(big ? YUYUE_TIME_BIG : YUYUE_TIME_SMALL, String.valueOf(minuteToHour(Long.parseLong(yuyue.getValue()))));
        }
        // putLevel divides the segment value by the unit to get an index into LEVEL_CODES: air-dry
        // uses 30, soak uses 10, and rinse count and spin time use 1. For example, an air-dry
        // value of 90 gives level 3, which sends LEVEL_CODES[3].
        putLevel(cmdMap, big ? DRY_BIG : FENGGAN_SMALL_KEY, program, UpWashSegmentId.FENGGAN_PROGRAM, 30); //风干
        putValue(cmdMap, big ? WATER_LEVEL_SET_BIG : WATER_LEVEL_SET_SMALL, program, UpWashSegmentId.SHUIWEI_PROGRAM); //水位
        putLevel(cmdMap, big ? JINPAO_TIME_BIG : JINPAO_TIME_SMALL_KEY, program, UpWashSegmentId.JINPAOTIME_PROGRAM, 10); //浸泡
        putValue(cmdMap, big ? WASH_TIME_SET_BIG : WASH_TIME_SET_SMALL, program, UpWashSegmentId.XIDI_TIME); //洗涤时间
        putLevel(cmdMap, big ? PIAOXI_TIME_BIG : PIAOXI_TIME_SMALL, program, UpWashSegmentId.PIAOXI_TIME, 1); //漂洗次数
        putLevel(cmdMap, big ? TUOSHUI_TIME_BIG : TUOSHUI_TIME_SMALL, program, UpWashSegmentId.TUOSHUI_TIME, 1); //脱水时间
        putSwitch(cmdMap, big ? LIUSHUI_BIG_KEY : LIUSHUI_SMALL_KEY, program, UpWashSegmentId.LIUSHUI_PROGRAM); //流水洗
        UpWashSegment soft = program.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_PROGRAM); //柔顺剂
        if (soft != null) {
            String off = big ? SOFT_AUTO_BIG_CLOSED : SOFT_SMALL_CLOSED_KEY;
            // Unlike the numeric parameters, the switch result is put in as both key and value, so
            // the map key itself changes with the switch state, just as power and child lock are
            // sent.
            String code = parseWashSegmentSwitchValue(soft, off, big ? SOFT_AUTO_BIG_OPEN : SOFT_SMALL_OPEN_KEY, off);
            cmdMap.put(code, code);
        }
        UpWashSegment night = program.findWashSegmentInListById(UpWashSegmentId.YEJIANXI_PROGRAM); //夜间洗
        if (night != null) {
            String off = big ? NIGHT_WASH_CLOSED : NIGHT_WASH_SMALL_CLOSED;
            String code = parseWashSegmentSwitchValue(night, off, big ? NIGHT_WASH_OPEN : NIGHT_WASH_SMALL_OPEN, off);
            cmdMap.put(code, code);
        }
        // The big drum is sent with GROUP_UPPER_NORMAL and the small drum with GROUP_LOWER_NORMAL;
        // execProgram also receives the program and TAG.
        execProgram(TAG, big ? GROUP_UPPER_NORMAL : GROUP_LOWER_NORMAL, program, cmdMap, uiResultCallback);
    }

    private void putValue(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            // Copies the segment value unchanged, even when it is empty or null, whereas putLevel
            // skips empty values.
            cmdMap.put(key, segment.getValue());
        }
    }

    private void putLevel(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id, int unit) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null && !TextUtils.isEmpty(segment.getValue())) {
            // Integer division rounds down and Math.min caps the index at the last code. For
            // example, soak 25 with unit 10 gives level 2, and any value of 9 units or more maps
            // to the tenth code. A non-numeric value makes Long.parseLong throw.
            int level = (int) (Long.parseLong(segment.getValue()) / unit);
            cmdMap.put(key, LEVEL_CODES[Math.min(level, LEVEL_CODES.length - 1)]);
        }
    }

    private void putSwitch(Map<String, String> cmdMap, String key, UpWashProgram program, UpWashSegmentId id) {
        UpWashSegment segment = program.findWashSegmentInListById(id);
        if (segment != null) {
            cmdMap.put(key, parseWashSegmentSwitchValue(segment, LIUSHUI_BIG_CLOSED, LIUSHUI_BIG_OPEN, LIUSHUI_BIG_CLOSED));
        }
    }

    /**
     * 高端洗护：高端洗护程序加云端下发的进水、浸泡、洗涤、漂洗、脱水参数
     */
    @Override
    public void runHighEndProgramOnCylinder(Programinfo info, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Ignores the cylinder's selected program and sends the fixed high-end program code plus
        // nineteen parameters taken straight from info. info must be non-null, and any null field
        // goes into the map as a null value.
        boolean big = isBig(cylinder);
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put(big ? WASH_PROGRAM_BIG : WASH_PROGRAM_SMALL, big ? HIGH_WASH_BIG : HIGH_WASH_SMALL);
        cmdMap.put(big ? WATER_LEVEL_SET_BIG : WATER_LEVEL_SET_SMALL, info.washingWater);
        cmdMap.put(big ? WATER_SYNC_SPEED_BIG : WATER_SYNC_SPEED_SMALL, info.fillWashSpeed);
        cmdMap.put(big ? WATER_INNER_LOOP_RUNING_TIME_BIG : WATER_INNER_LOOP_RUNING_TIME_SMALL, info.fillWashCycleRunTime);
        cmdMap.put(big ? WATER_INNER_LOOP_STOP_TIME_BIG : WATER_INNER_LOOP_STOP_TIME_SMALL, info.fillWashCyclePauseTime);
        cmdMap.put(big ? JINPAO_WASH_TOTAL_TIME_BIG : JINPAO_WASH_TOTAL_TIME_SMALL, info.soakingTotalTime);
        cmdMap.put(big ? WASH_TIME_SET_BIG : WASH_TIME_SET_SMALL, info.washingTotalTime);
        cmdMap.put(big ? XIDI_PIAOXI_STATUS_SPEED_BIG : XIDI_PIAOXI_STATUS_SPEED_SMALL, info.washingSpeed);
        cmdMap.put(big ? XIDI_PIAOXI_STATUS_SPEED_TIME_BIG : XIDI_PIAOXI_STATUS_SPEED_TIME_SMALL, info.washingRunTime);
        cmdMap.put(big ? XIDI_PIAOXI_STATUS_STOP_TIME_BIG : XIDI_PIAOXI_STATUS_STOP_TIME_SMALL, info.washingPauseTime);
        cmdMap.put(big ? HIGH_PIAOXI_TIME_BIG : HIGH_PIAOXI_TIME_SMALL, info.rinsingTime);
        cmdMap.put(big ? HIGH_PIAOXI_COUNT_BIG : HIGH_PIAOXI_COUNT_SMALL, info.rinsingCount);
        cmdMap.put(big ? MIDDLE_HIGH_TUOSHUI_SPEED_BIG : MIDDLE_HIGH_TUOSHUI_SPEED_SMALL, info.middleHighSpinningSpeed);
        cmdMap.put(big ? MIDDLE_HIGH_TUOSHUI_TIME_BIG : MIDDLE_HIGH_TUOSHUI_TIME_SMALL, info.middleHighSpinningTime);
        cmdMap.put(big ? FINAL_SLOW_TUOSHUI_SPEED_BIG : FINAL_SLOW_TUOSHUI_SPEED_SMALL, info.finalSlowSpeed);
        cmdMap.put(big ? FINAL_SLOW_TUOSHUI_TIME_BIG : FINAL_SLOW_TUOSHUI_TIME_SMALL, info.finalSlowTime);
        cmdMap.put(big ? FINAL_MIDDLE_TUOSHUI_SPEED_BIG : FINAL_MIDDLE_TUOSHUI_SPEED_SMALL, info.finalNormalSpeed);
        cmdMap.put(big ? FINAL_MIDDLE_TUOSHUI_TIME_BIG : FINAL_MIDDLE_TUOSHUI_TIME_SMALL, info.finalNormalTime);
        cmdMap.put(big ? FINAL_HIGH_TUOSHUI_SPEED_BIG : FINAL_HIGH_TUOSHUI_SPEED_SMALL, info.finalHighSpeed);
        cmdMap.put(big ? FINAL_HIGH_TUOSHUI_TIME_BIG : FINAL_HIGH_TUOSHUI_TIME_SMALL, info.finalHighTime);
        // No program object is passed to execProgram here; GROUP_UPPER_HIGH or GROUP_LOWER_HIGH
        // selects the drum.
        execProgram(TAG, big ? GROUP_UPPER_HIGH : GROUP_LOWER_HIGH, null, cmdMap, uiResultCallback);
    }

    @Override
    public String getAlarmDescription(String alarmMessage) {
        // Returns the alarm message unchanged, with no lookup into a text description.
        return alarmMessage;
    }

    @Override
    public void queryDeviceAttributes() {
        // Each of these two methods sends one fixed code through execLogged, tagged with TAG.
        execLogged(TAG, WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE);
    }

    @Override
    public void disarmTheAlarm() {
        execLogged(TAG, WASH_CMD_KEY_STOP_ALARM);
    }

    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {
        // Each alarm overwrites the status, so when one report holds several alarms only the last
        // decides, and an empty list leaves the status untouched.
        for (UpSdkDeviceAlarm alarm : alarmData) {
            setAlarmStatus(!WASH_CMD_ALARM_FOR_CANCEL.equals(alarm.getMessage())); //报警解除之外均为报警
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        // The tip list is cleared on every attribute report, and this method adds nothing back to
        // it.
        getTipMessageList().clear();
        for (UpSdkDeviceAttribute attribute : attributeData.values()) {
            String name = attribute.getName();
            String value = attribute.getValue();
            Log.d(TAG, " name = " + name + " value = " + value);
            // Attributes without a name are skipped; a null value simply fails the code
            // comparisons below.
            if (name == null) {
                continue;
            }
            // Device-wide codes are tested first in one else-if chain, so each attribute triggers
            // at most one branch; power and lock reports carry the same code as both name and
            // value.
            if (checkNameAndValue(POWER_ON, name, value)) {
                setPowerStatus(UpWashDevicePowerStatus.ON);
            } else if (checkNameAndValue(POWER_OFF, name, value)) {
                setPowerStatus(UpWashDevicePowerStatus.OFF);
            } else if (checkNameAndValue(CHILD_LOCKED, name, value)) {
                setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
            } else if (checkNameAndValue(CHILD_UNLOCKED, name, value)) {
                setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
            } else if (name.equals(WASH_CMD_KEY_DELTE_STAUTS)) { //删除状态
                // Delete status is ON only when the value repeats the attribute name, and OFF
                // otherwise.
                setDeviceDeleteStatus(name.equals(value) ? UpDeviceDeleteStatusEnu.DELETE_STATUS_ON : UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
            } else if (name.equals(DETER_BIG) || name.equals(DETER_STATUS_SMALL)) { //洗涤剂
                // Detergent reports from both drums write the single device-wide status, so the
                // one iterated last in the map wins; the softener branch below works the same way.
                setDetergentStatus(DETER_BIG_EXIST.equals(value) ? UpWashDeviceDetergentStatus.FULL : UpWashDeviceDetergentStatus.EMPTY);
            } else if (name.equals(SOFT_BIG) || name.equals(SOFT_STATUS_SMALL)) { //柔顺剂
                setSoftenerStatus(SOFT_BIG_EXIST.equals(value) ? UpWashDeviceSoftenerStatus.FULL : UpWashDeviceSoftenerStatus.EMPTY);
            } else {
                // Anything else is offered to the big drum and then the small drum, and each call
                // compares it only against its own drum's codes.
                analysisCylinderAttribute(true, name, value);
                analysisCylinderAttribute(false, name, value);
            }
        }
    }

    /**
     * 解析大桶或小桶的属性
     */
    private void analysisCylinderAttribute(boolean big, String name, String value) {
        // A missing cylinder is skipped, so reports for a small drum that is not in the list are
        // dropped.
        UpCylinder cylinder = getCylinder(big);
        if (cylinder == null) {
            return;
        }
        if (checkNameAndValue(big ? START_KEY_BIG : START_KEY_SMALL, name, value)) {
            cylinder.setRunning(true);
        } else if (checkNameAndValue(big ? PAUSE_KEY_BIG : PAUSE_KEY_SMALL, name, value)) {
            cylinder.setRunning(false);
        } else if (name.equals(big ? WASH_PROGRAM_BIG : WASH_PROGRAM_SMALL)) { //当前程序
            // A program code not found on the cylinder leaves the current program unchanged.
            UpWashProgram program = cylinder.findProgramByCode(value);
            if (program != null) {
                cylinder.setWashProgram(program);
            }
        } else if (name.equals(big ? WASH_STATUS_BIG : WASH_STATUS_SMALL)) { //运行状态
            cylinder.setWashRunningStatus(convertRunningStatus(cylinder, value));
        } else if (name.equals(big ? REST_TIME_UNIT_BIG : REST_TIME_UNIT_SMALL)) { //剩余时间单位
            if (big) {
                // The unit flag is kept per drum and applied to later remaining-time reports, so a
                // time report that comes before its unit report is scaled with the old unit.
                bigRestInHour = REST_TIME_HOUR_BIG.equals(value);
            } else {
                smallRestInHour = REST_TIME_HOUR_SMALL.equals(value);
            }
        } else if (name.equals(big ? REST_TIME_BIG : REST_TIME_SMALL)) { //剩余时间
            long time = TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
            // Hour-based times are scaled to minutes, and the hour figure is then derived from the
            // minutes. For example, a value of 2 with the hour flag set stores 120 minutes, and an
            // empty or null value stores 0.
            cylinder.setRemainingTimeForMinute((big ? bigRestInHour : smallRestInHour) ? time * 60 : time);
            cylinder.setRemainingTimeForHour(minuteToHour(cylinder.getRemainingTimeForMinute()));
        } else if (name.equals(big ? WASH_TIME_SET_BIG : WASH_TIME_SET_SMALL)) {
            // Reported settings are written back into the matching segment of the cylinder's
            // current program; wash time is stored as reported, and rinse and spin are converted
            // from level codes back to numbers.
            setSegmentValue(cylinder, UpWashSegmentId.XIDI_TIME, value);
        } else if (name.equals(big ? PIAOXI_TIME_BIG : PIAOXI_TIME_SMALL)) {
            setSegmentValue(cylinder, UpWashSegmentId.PIAOXI_TIME, levelOf(value, 1));
        } else if (name.equals(big ? TUOSHUI_TIME_BIG : TUOSHUI_TIME_SMALL)) {
            setSegmentValue(cylinder, UpWashSegmentId.TUOSHUI_TIME, levelOf(value, 1));
        }
    }

    /**
     * Reverse of putLevel: returns the index times the unit, so the fourth code with unit 1 gives
     * "3"; an unknown code returns null, which setSegmentValue then ignores.
     */
    private String levelOf(String code, int unit) {
        for (int i = 0; i < LEVEL_CODES.length; i++) {
            if (LEVEL_CODES[i].equals(code)) {
                return String.valueOf(i * unit);
            }
        }
        return null;
    }

    private void setSegmentValue(UpCylinder cylinder, UpWashSegmentId id, String value) {
        UpWashProgram program = cylinder.getWashProgram();
        // With no program selected, or no such segment in it, the value is dropped.
        UpWashSegment segment = program != null ? program.findWashSegmentInListById(id) : null;
        if (segment != null && value != null) {
            segment.setValue(value);
        }
    }

    private boolean checkNameAndValue(String code, String name, String value) {
        // TextUtils.equals accepts nulls, so a missing name or value simply gives false.
        return TextUtils.equals(code, name) && TextUtils.equals(code, value);
    }

    private UpWashRunningStatus convertRunningStatus(UpCylinder cylinder, String value) {
        // Linear search over the parallel code array. The matching status also updates the
        // after-wash flags: WASHED turns both dry and shake off, WASH_DRYED turns dry on,
        // WASH_SHAKED turns shake on, and other states leave them alone.
        for (int i = 0; i < RUNNING_STATUS_CODES.length; i++) {
            if (RUNNING_STATUS_CODES[i].equals(value)) {
                UpWashRunningStatus status = RUNNING_STATUS[i];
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
        // An unknown or null code falls back to standby instead of failing.
        return UpWashRunningStatus.WASH_STANDBY;
    }
}
