/*
 * Drives a single-drum washer through the device SDK. Each command method builds an ordered
 * LinkedHashMap of attribute codes to values and hands it to the inherited execDeviceOperation.
 * Incoming reports are decoded back into power, lock, program, segment, timing, delete and alarm
 * state. The two program-start methods send the same long group of attributes: one takes it from
 * the cylinder's selected UpWashProgram and its segments, the other from a Programinfo record
 * under a fixed program code. The buzzer flag and the two halves of the remaining time are kept in
 * fields between reports, and the program starts read the buzzer flag. Private lookup helpers
 * translate drying and running-status codes, and some of them also update the current cylinder's
 * after-wash statuses.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.singledrum;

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
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceTipMessage;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.HighEndSingleCylinderCommand;
import com.galdarix.uhome.wash.ui.commons.L;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HighEndSingleCylinder extends UpWashDevice implements HighEndSingleCylinderCommand {
    private static final String TAG = HighEndSingleCylinder.class.getSimpleName();
    public static final String TYPE_ID = "101c12002400081005010021800067480000f300000000000000000000000000";


    /**
     * Last buzzer state seen in an attribute report (set by 20500l, cleared by 20500m). Both
     * program-start methods read it to choose which of those two codes to resend. Until a report
     * arrives it stays false, so the off code 20500m is sent.
     */
    private boolean buzzerSwicth = false;
    /**
     * Minute part of the remaining time, cached because the device reports minutes (60500S) and
     * hours (60500R) as separate attributes. Each one is combined with the other's last known
     * value.
     */
    private long restTimeForminute = 0;
    /**
     * Hour part of the remaining time from 60500R. It starts at 0, so a minutes-only report is
     * read as less than one hour.
     */
    private long restTimeForHour = 0;

    public HighEndSingleCylinder(UpSdkProtocol upSdkProtocol, UpCloudDevice upCloudDevice, Context applicationContext) {
        // Fixes the device type to SINGLE_CYLINDER_WASH and passes three fixed boolean flags to
        // the superclass along with the SDK protocol, cloud device and context.
        super(UpWashDeviceType.SINGLE_CYLINDER_WASH, true, false, true, upSdkProtocol, upCloudDevice, applicationContext);
    }


    @Override
    protected int getConfigResId() {
        return 0;
    }

    @Override
    public void switchPower(boolean newPowerIsOn, UpExecOperationResultCallBack uiResultCallback) {
        // Power is a single toggle attribute whose code is used as both key and value, 205009 for
        // on and 20500a for off. The same pairs are matched back in
        // analysisDeviceAttributesChangeData.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        if (newPowerIsOn) {
            cmdMap.put("205009", "205009");
        } else {
            cmdMap.put("20500a", "20500a");
        }
        Log.d(TAG, "switchPower: on = " + newPowerIsOn + " cmdMap = " + cmdMap.toString());
        // Unlike the program-start commands, single-attribute commands pass null as the second
        // argument instead of "000001". The caller's callback receives the result directly.
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        // Insertion order matters here because LinkedHashMap sends the attributes in the order
        // they are put. The program code goes first, then the optional settings, then the fixed
        // parameters.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();

        // The cylinder must already hold a selected program; its code and segment values supply
        // most of the variable attributes below.
        final UpWashProgram program = cylinder.getWashProgram();
        cmdMap.put("205005", program.getCode());   //程序代码

        UpWashSegment washTimeSegment = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);  //预约时间
        if (washTimeSegment != null) {
            // Long.parseLong throws NumberFormatException if the reservation segment's value is
            // not a whole decimal number. That failure would escape before any command is sent.
            String fastMinutes = washTimeSegment.getValue();
            //分钟转小时传值*2
            long orderHour = minuteToHour(Long.parseLong(fastMinutes));
            // The minuteToHour result is doubled before it is sent as 20500o. When the program has
            // no reservation segment, 20500o is left out of the map entirely.
            cmdMap.put("20500o", String.valueOf(2*orderHour));
        }

        UpWashSegment yanganSegment = program.findWashSegmentInListById(UpWashSegmentId.HONGGAN_PROGRAM);  // 烘干模式
        if (yanganSegment != null) {
            // The map pairs each displayed drying choice with its device code; it is the exact
            // inverse of convertDryStatus. For example, "强烘" sends 3050D9 and "0" sends 3050D8.
            // 3050D8 is also passed as the fallback code.
            String yanganCode = parseWashSegmentListValue(yanganSegment, "3050D8", new HashMap<String, String>() {{
                put("智能", "3050Da");
                put("熨烫", "3050D4");
                put("0", "3050D8");
                put("30", "3050D6");
                put("强烘", "3050D9");
                put("90", "3050Db");
                put("120", "3050Dc");
                put("60", "3050D5");
            }});
            cmdMap.put("205008", yanganCode);
        }

        UpWashSegment roushunjiSegment = program.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_PROGRAM);//柔顺剂
        // The chosen code becomes both key and value, the same encoding used for power and
        // start/pause. Only one code of each on/off pair ends up in the map.
        String roushunji = parseWashSegmentSwitchValue(roushunjiSegment, "20500q", "20500p", "20500q");
        cmdMap.put(roushunji, roushunji);

        UpWashSegment xiyiji = program.findWashSegmentInListById(UpWashSegmentId.XIDIJI_PROGRAM);//洗涤剂
        String xiyijiCode = parseWashSegmentSwitchValue(xiyiji, "20500Y", "20500X", "20500Y");
        cmdMap.put(xiyijiCode, xiyijiCode);

        // This looks up the same YUYUE_PROGRAM segment as the reservation-time block above. Here
        // it only picks between the toggle codes 305001 and 305002.
        UpWashSegment yuyueSegment = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);//预约
        String yuyue = parseWashSegmentSwitchValue(yuyueSegment, "305002", "305001", "305002");
        cmdMap.put(yuyue, yuyue);

        // The buzzer is not a program segment; it replays the state cached in buzzerSwicth from
        // the latest attribute report.
        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l");
        } else {
            cmdMap.put("20500m", "20500m");
        }

        // The following attributes are fixed values sent with every program start, whatever the
        // selected program.
        cmdMap.put("20500t", "305001");   // 智能


        cmdMap.put("20500u", "305001");   // 洗涤过敏模式

        cmdMap.put("20500v", "305001");   // 二次漂洗

        UpWashSegment jingshuixiSegment = program.findWashSegmentInListById(UpWashSegmentId.JINGSHUIXI_PROGRAM);//净水洗
        String jingshuixi = parseWashSegmentSwitchValue(jingshuixiSegment, "20500s", "20500r", "20500s");
        cmdMap.put(jingshuixi, jingshuixi);

        cmdMap.put("20500w", "305001");   // 烘干

        // The lock state comes from the superclass's cached status, so starting a program keeps
        // whatever lock the device last reported. The opposite code is still put with a null
        // value, so both lock keys are present in the map.
        if (getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {  //童锁
            cmdMap.put("20500d", "20500d"); //on
            cmdMap.put("20500e", null); //off
        } else {
            cmdMap.put("20500d", null); //on
            cmdMap.put("20500e", "20500e"); //off
        }

        cmdMap.put("20500x", "3050P0");

        // Temperature, wash time, spin speed, rinse count and spin time are copied verbatim from
        // the program's segment values. No conversion is applied to any of them.
        cmdMap.put("20500n", program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM).getValue()); // 温度

        cmdMap.put("20500y", program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME).getValue()); //洗涤时间

        cmdMap.put("205003", program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM).getValue()); // (脱水)转数

        cmdMap.put("20500z", program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME).getValue()); // 漂洗次数

        cmdMap.put("205011", program.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME).getValue()); //脱水时间

        // 205012 is put again further down with 3050P0. Map.put then replaces this value, and the
        // LinkedHashMap keeps the key in its first position.
        cmdMap.put("205012", "3050P1");

        cmdMap.put("205013", "305001"); //欧标收费
        cmdMap.put("205014", "305001"); //出货型号1

        cmdMap.put("205016", "305001"); //出货型号2
        cmdMap.put("205017", "305001"); //出货语言1
        cmdMap.put("205018", "305001");//出货语言2

        cmdMap.put("205019", "305001");  //出货语言3

        cmdMap.put("20501A", "305001");   //支持预约
        cmdMap.put("20501B", "305001");   //支持预约LED灯

        cmdMap.put("20501C", "305000");  //时间校准

        cmdMap.put("205012", "3050P0");

        cmdMap.put("20501D", "305001");  //测温信号采集次数

        cmdMap.put("20501G", "305001");  //主控板控制方式

        cmdMap.put("20501E", "305001");  //主控上电默认参数结构

        cmdMap.put("20501F", "305001");  //主控驱动控制参数1

        // The last four attributes are fixed numeric strings here, whereas
        // runHighEndProgramOnCylinder fills the same keys from Programinfo fields.
        cmdMap.put("20501H", "254"); //最低进水速度

        cmdMap.put("205020", "254"); //进水运行时间

        cmdMap.put("205021", "254"); //进水暂停时间

        cmdMap.put("205022", "65278");  //进水量

        // The program group is sent with "000001" as the second argument, as in
        // runHighEndProgramOnCylinder.
        execDeviceOperation(cmdMap, "000001", new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                // Only a successful send increments the stored run count of this program, keyed by
                // its id. A failed send leaves the count unchanged but is still forwarded to the
                // UI.
                if (result.getError() == UpDeviceError.OK) {
                    saveProgramCount(program.getId().getId(), program.getCount() + 1);
                }

                if (uiResultCallback != null) {
                    uiResultCallback.onResult(result);
                }

            }
        });
    }

    @Override
    public void runHighEndProgramOnCylinder(Programinfo programinfo, UpCylinder cylinder, final
    UpExecOperationResultCallBack uiResultCallback) {
        // The high-end path always runs the program with code 3050Pu and ignores the cylinder's
        // selected program. wp is that program's local model, and the Programinfo values are
        // written into it below.
        UpWashProgram wp = cylinder.findProgramByCode("3050Pu");
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // Every optional setting is fixed here: reservation 0, drying code 3050D8 (shown as "0" by
        // convertDryStatus), and the 20500q, 20500Y and 20500s toggle codes. The opposite code of
        // each toggle is put with a null value.
        cmdMap.put("205005", "3050Pu");
        cmdMap.put("20500o", "0");//预约
        cmdMap.put("205008", "3050D8");//烘干
        cmdMap.put("20500p", null);
        cmdMap.put("20500q", "20500q");//柔顺剂
        cmdMap.put("20500X", null);
        cmdMap.put("20500Y", "20500Y");//洗涤剂
        // 205015 is sent only on this path; runProgramOnCylinder does not include it.
        cmdMap.put("205015", "305001");//TYPE Value
        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l");
        } else {
            cmdMap.put("20500m", "20500m");
        }//蜂鸣器
        cmdMap.put("20500t", "305001");//智能
        cmdMap.put("20500u", "305001");//洗涤过敏
        cmdMap.put("20500v", "305001");//二次漂洗
        cmdMap.put("20500r", null);
        cmdMap.put("20500s", "20500s");//净水洗
        cmdMap.put("20500w", "305001");//烘干

        if (getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            cmdMap.put("20500d", "20500d");
            cmdMap.put("20500e", null);
        } else {
            cmdMap.put("20500d", null);
            cmdMap.put("20500e", "20500e");
        }

        cmdMap.put("20500x", "3050P0");

        // Each Programinfo value is both sent and copied into the matching segment of wp. That way
        // the local program model shows what the device was told to run, and segments the program
        // lacks are simply skipped.
        cmdMap.put("20500n", programinfo.heatingTemperature);//程序温度（热模式）
        UpWashSegment wenduSegment = wp.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
        if (wenduSegment != null) {
            wenduSegment.setValue(programinfo.heatingTemperature);
        }

        cmdMap.put("20500y", programinfo.washingTotalTime);//洗涤时间
        UpWashSegment xidiTime1 = wp.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
        if (xidiTime1 != null) {
            xidiTime1.setValue(programinfo.washingTotalTime);
        }

        cmdMap.put("205003", programinfo.finalHighSpeed); //脱水转速
        UpWashSegment tuoshuiSpeed = wp.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
        if (tuoshuiSpeed != null) {
            tuoshuiSpeed.setValue(programinfo.finalHighSpeed);
        }

        cmdMap.put("20500z", programinfo.rinsingCount);//漂洗次数
        UpWashSegment piaoxiTime = wp.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
        if (piaoxiTime != null) {
            piaoxiTime.setValue(programinfo.rinsingCount);
        }

        // The final spin time is sent but not copied into any segment of wp.
        cmdMap.put("205011", programinfo.finalHighTime);
        // Unlike runProgramOnCylinder, 205012 is put only once here, so 3050P1 is the value sent.
        // 205019 also differs: it carries 305002 instead of 305001.
        cmdMap.put("205012", "3050P1");
        cmdMap.put("205013", "305001");//欧标收费
        cmdMap.put("205014", "305001");//出货型号1
        cmdMap.put("205016", "305001");//出货型号2
        cmdMap.put("205017", "305001");//出货语言1
        cmdMap.put("205018", "305001");//出货语言2
        cmdMap.put("205019", "305002");//出货语言3
        cmdMap.put("20501A", "305001"); //支持预约
        cmdMap.put("20501B", "305001");//支持预约LED灯
        cmdMap.put("20501C", "305000");//时间校准
        cmdMap.put("20501D", "305001");//测温信号采集次数
        cmdMap.put("20501G", "305001");//主控板控制方式
        cmdMap.put("20501E", "305001");//主控上电默认参数结构
        cmdMap.put("20501F", "305001");//主控驱动控制参数1
        // These four keys carry the fixed numbers on the other start path; here they take wash
        // speed, run and pause times and rinse water from Programinfo.
        cmdMap.put("20501H", programinfo.washingSpeed); //洗涤转速
        cmdMap.put("205020", programinfo.washingRunTime);//洗涤运行时间
        cmdMap.put("205021", programinfo.washingPauseTime); //洗涤暂停时间
        cmdMap.put("205022", programinfo.rinsingWater);//进水量


        L.d("单滚筒高端洗护组命令：" + cmdMap.toString());
        execDeviceOperation(cmdMap, "000001", new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                // Unlike runProgramOnCylinder, a successful high-end start does not update the
                // program's run count. The result is only forwarded to the UI.
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(result);
                }

            }
        });

    }

    @Override
    public void startOrPauseCylinder(boolean startIsOn, UpCylinder cylinder, UpExecOperationResultCallBack
            uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // Start and pause are toggle attributes, 20500b and 20500c. Their echoes in attribute
        // reports set the current cylinder's running flag.
        if (startIsOn) {
            cmdMap.put("20500b", "20500b");
        } else {
            cmdMap.put("20500c", "20500c");
        }
        Log.d(TAG, "startOrPauseCylinder: start = " + startIsOn + " cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }


    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // The cylinder argument is not used, because the device has a single drum; the one
        // attribute code is sent as both key and value.
        cmdMap.put("20501g", "20501g");
        Log.d(TAG, "dryAfterWashing: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // As with dryAfterWashing, the cylinder is ignored. Completion is seen later through
        // running status 3050Pk, which marks shaking as done.
        cmdMap.put("20501h", "20501h");
        Log.d(TAG, "shakeAfterWashing: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public String getAlarmDescription(String alarmMessage) {
        // Alarm text is passed through unchanged; no code-to-text table is applied for this model.
        return alarmMessage;
    }

    @Override
    public void queryDeviceAttributes() {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // A single query attribute is sent with a null value. The callback only logs the outcome,
        // so a failure never reaches the UI.
        cmdMap.put("6050ZZ", null);
        Log.d(TAG, "queryDeviceAttributes: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                L.e(TAG, "queryDeviceAttributes result = " + result.getError() + ":" + result.getDescription());
            }
        });

    }

    @Override
    public void disarmTheAlarm() {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // The clear-alarm attribute is sent the same way as the query, with a null value and a
        // log-only callback.
        cmdMap.put("2050ZX", null);
        Log.d(TAG, "disarmTheAlarm: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                L.e(TAG, "disarmTheAlarm result = " + result.getError() + ":" + result.getDescription());
            }
        });
    }

    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {
        // Every alarm in the list overwrites the alarm status, so only the last entry decides it.
        // For example, [X, 505000] ends with no alarm, and [505000, X] ends with an alarm. An
        // empty list leaves the status unchanged.
        for (UpSdkDeviceAlarm deviceAlarm : alarmData) {
            String alarmMsg = deviceAlarm.getMessage();
            Log.d(TAG, "analysisAlarmsData: alarmMsg = " + alarmMsg);
            //505000 = 报警消除
            setAlarmStatus(!"505000".equals(alarmMsg));
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        // Tip messages are cleared first, so after this call the list holds only tips carried by
        // this report. A report without 605015 therefore empties it.
        getTipMessageList().clear();
        // Each attribute goes down a single else-if chain, so one attribute updates at most one
        // piece of state. Toggle codes match only when the value equals the name, via
        // checkNameAndValue.
        for (UpSdkDeviceAttribute deviceAttribute : attributeData.values()) {
            String name = deviceAttribute.getName();
            String value = deviceAttribute.getValue();
            Log.d(TAG, " name = " + name + " value = " + value);
            if (checkNameAndValue("205009", name, value)) {  // 设备主电源开
                setPowerStatus(UpWashDevicePowerStatus.ON);
            } else if (checkNameAndValue("20500a", name, value)) {  //设备主电源 off
                setPowerStatus(UpWashDevicePowerStatus.OFF);
            } else if (checkNameAndValue("20500e", name, value)) {  //安全童锁(off)
                setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
            } else if (checkNameAndValue("20500d", name, value)) {  //安全童锁(on)
                setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
            } else if (checkNameAndValue("20500b", name, value)) { //开始 startOrPause
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    cylinder.setRunning(true);
                }
            } else if (checkNameAndValue("20500c", name, value)) { //暂停 startOrPause
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    cylinder.setRunning(false);
                }
            } else if (TextUtils.equals("205005", name)) {   //程序代码
                UpCylinder cylinder = getCurrentCylinder();
                // An unknown program code, or no current cylinder, leaves the selected program
                // unchanged.
                final UpWashProgram program = cylinder != null ? cylinder.findProgramByCode(value) : null;
                if (program != null) {
                    cylinder.setWashProgram(program);
                }
            } else if (TextUtils.equals("60500J", name)) {  //状态转换
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    // convertRunningStatus may also change the cylinder's after-wash statuses as a
                    // side effect, besides returning the status.
                    cylinder.setWashRunningStatus(convertRunningStatus(value));
                }
            } else if (TextUtils.equals("60500S", name)) {   //剩余时间（分钟）
                UpCylinder cylinder = getCurrentCylinder();
                // Long.parseLong throws NumberFormatException on a null or non-numeric value, and
                // that aborts the rest of this report. The cached minute is updated even when
                // there is no cylinder, so a later hour report still combines correctly.
                restTimeForminute = Long.parseLong(value);
                if (cylinder != null) {
                    // The remaining time is rebuilt from both cached halves. Example: hour 1 and
                    // minute 25 give 1*60+25 = 85 minutes. If minutes arrive before hours in the
                    // same report, the previous hour is used first; the hour branch then
                    // recomputes with the fresh minute.
                    cylinder.setRemainingTimeForMinute(restTimeForHour * 60 + restTimeForminute);
                    cylinder.setRemainingTimeForHour(minuteToHour(cylinder.getRemainingTimeForMinute()));
                }
            } else if (TextUtils.equals("60500R", name)) {  //剩余时间（小时）
                UpCylinder cylinder = getCurrentCylinder();
                restTimeForHour = Long.parseLong(value);
                if (cylinder != null) {
                    // Same combination as the minute branch, so whichever half arrives last
                    // produces the final total.
                    cylinder.setRemainingTimeForMinute(restTimeForHour * 60 + restTimeForminute);
                    cylinder.setRemainingTimeForHour(minuteToHour(cylinder.getRemainingTimeForMinute()));
                }
            } else if (TextUtils.equals("20500y", name)) {      //洗涤时间
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    UpWashProgram program = cylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);  //洗涤耗时
                        // The wash-time, rinse-count, spin-speed and temperature branches store
                        // the raw reported value into the program's segment, overwriting what the
                        // UI set before.
                        segment.setValue(value);
                    }
                }
            } else if (TextUtils.equals("20500z", name)) {//漂洗次数
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    UpWashProgram program = cylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);  //漂洗次数
                        segment.setValue(value);
                    }
                }
            } else if (TextUtils.equals("205003", name)) {         //脱水转速
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    UpWashProgram program = cylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);  //脱水转速
                        segment.setValue(value);
                    }
                }
            } else if (TextUtils.equals("20500n", name)) {//温度
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    UpWashProgram program = cylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);  //温度
                        segment.setValue(value);
                    }
                }
            } else if (TextUtils.equals("205008", name)) {// 烘干
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    UpWashProgram program = cylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.HONGGAN_PROGRAM); //烘干
                        // The drying code is turned back into its displayed form, such as 3050Dc
                        // to "120". An unrecognised code yields null, and that null is what gets
                        // stored.
                        if (segment != null && value != null) {
                            segment.setValue(convertDryStatus(value));
                        }
                    }
                }
            } else if (TextUtils.equals("6050ZV", name)) {   //删除状态
                // Only 305002 switches deletion on; any other value, null included, switches it
                // off.
                if (TextUtils.equals("305002", value)) {
                    setDeviceDeleteStatus(UpDeviceDeleteStatusEnu.DELETE_STATUS_ON);
                } else {
                    setDeviceDeleteStatus(UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
                }
            } else if (checkNameAndValue("20500l", name, value)) {// 蜂鸣器switch : ON 
                // The cached buzzer state feeds the next program-start command in either start
                // method.
                buzzerSwicth = true;
            } else if (checkNameAndValue("20500m", name, value)) { // 蜂鸣器switch : OFF
                buzzerSwicth = false;
            } else if (TextUtils.equals("605015", name)) {   //提示信息
                // Any other value becomes a tip, stamped with the current time by the shared date
                // format of UpWashDeviceTipMessage.
                if (!TextUtils.equals("3050I1", value)) {//3050I1 无提示
                    UpWashDeviceTipMessage message = new UpWashDeviceTipMessage
                            (name, value, UpWashDeviceTipMessage.getSimpleDateFormat().format(new Date()));
                    getTipMessageList().add(message);
                }
            }
            else if (TextUtils.equals("205011", name)) { // 脱水时间
                UpCylinder cylinder = getCurrentCylinder();
                if (cylinder != null) {
                    UpWashProgram program = cylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME); //脱水时间
                        // Unlike the wash-time and temperature branches, this one checks both the
                        // segment and the value before storing.
                        if (segment != null && value != null) {
                            segment.setValue(value);
                        }
                    }
                }
            }

        }
    }


    private boolean checkNameAndValue(String param, String name, String value) {


        // True only when both the attribute name and its value equal the expected code. The code
        // is never null, so a null name or value always gives false.
        return TextUtils.equals(param, name) && TextUtils.equals(param, value) ? true : false;
    }

    /**
     * Reverse of the drying map in runProgramOnCylinder: each device code maps to its displayed
     * choice. For example, 3050D8 gives "0" and 3050D9 gives "强烘". Any other code, null included,
     * returns null.
     */
    private String convertDryStatus(String value) {
        String convertValue = null;
        if (TextUtils.equals("3050D8", value)) {
            convertValue = "0";
        } else if (TextUtils.equals("3050D9", value)) {
            convertValue = "强烘";
        } else if (TextUtils.equals("3050Da", value)) {
            convertValue = "智能";
        } else if (TextUtils.equals("3050D4", value)) {
            convertValue = "熨烫";
        } else if (TextUtils.equals("3050Dc", value)) {
            convertValue = "120";
        } else if (TextUtils.equals("3050Db", value)) {
            convertValue = "90";
        } else if (TextUtils.equals("3050D5", value)) {
            convertValue = "60";
        } else if (TextUtils.equals("3050D6", value)) {
            convertValue = "30";
        }
        return convertValue;
    }

    /**
     * 单滚筒高端洗护组运行状态:
     * 待机---------------------3050P1
     * 称重（洗衣）---------------3050P2
     * 称重提示（少量洗衣不精准）------3050P3
     * 洗涤---------------------3050P6/P4/P7/P5/P8
     * 漂洗---------------------3050Pa/P9/Pb
     * 脱水---------------------3050Pc/Pe
     * 烘干---------------------3050Pd/Pi
     * 运行结束-----------------3050Pf
     * 预约---------------------3050Pg
     * 烘干结束-----------------3050Pj
     * 摇散---------------------3050Ph
     * 摇散结束-----------------3050Pk
     */
    private UpWashRunningStatus convertRunningStatus(String status) {
        // Some branches update the current cylinder as well as returning a status. 3050Pf resets
        // both after-wash statuses to OFF, 3050Pj sets drying ON, and 3050Pk sets shaking ON.
        UpWashRunningStatus runningStatus;
        if (TextUtils.equals("3050P1", status)) {
            runningStatus = UpWashRunningStatus.WASH_STANDBY;   //待机
        } else if (TextUtils.equals("3050Pg", status)) {
            runningStatus = UpWashRunningStatus.WASH_APPOINT;   //预约
        } else if (TextUtils.equals("3050P2", status)) {
            runningStatus = UpWashRunningStatus.WASH_WEIGHING;   //称重
        } else if (TextUtils.equals("3050P3", status)) {
            runningStatus = UpWashRunningStatus.WEIGHTING_TIP;   //称重提示
        } else if (TextUtils.equals("3050P6", status) ||
                TextUtils.equals("3050P4", status) ||
                TextUtils.equals("3050P7", status) ||
                TextUtils.equals("3050P5", status) ||
                TextUtils.equals("3050P8", status)) {
            runningStatus = UpWashRunningStatus.WASHING;   //洗涤
        } else if (TextUtils.equals("3050Pa", status) || TextUtils.equals("3050P9", status) || TextUtils.equals
                ("3050Pb", status)) {
            runningStatus = UpWashRunningStatus.WASH_RINSE;   //漂洗
        } else if (TextUtils.equals("3050Pc", status) || TextUtils.equals("3050Pe", status)) {
            runningStatus = UpWashRunningStatus.WASH_DEHYRATION;   //脱水
        } else if (TextUtils.equals("3050Pd", status)) {
            runningStatus = UpWashRunningStatus.WASH_HOT_DRYING;   //烘干
        } else if (TextUtils.equals("3050Pf", status)) {
            UpCylinder cylinder = getCurrentCylinder();
            if (cylinder != null) {
                // When a run ends, both after-wash flags are reset. A following dry or shake then
                // starts from OFF until its own end code arrives.
                cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
                cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
            }
            runningStatus = UpWashRunningStatus.WASHED;   //结束
        }
        //水洗后烘干
        else if (TextUtils.equals("3050Pi", status)) {
            runningStatus = UpWashRunningStatus.WASH_HOT_DRYING;   //烘干中
        } else if (TextUtils.equals("3050Pj", status)) {
            UpCylinder cylinder = getCurrentCylinder();
            if (cylinder != null) {
                cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
            }
            runningStatus = UpWashRunningStatus.WASH_HOT_DRYED;   //结束
        }
        //水洗后摇散
        else if (TextUtils.equals("3050Ph", status)) {
            runningStatus = UpWashRunningStatus.WASH_SHAKEING;   //摇散中
        } else if (TextUtils.equals("3050Pk", status)) {
            UpCylinder cylinder = getCurrentCylinder();
            if (cylinder != null) {
                cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
            }

            runningStatus = UpWashRunningStatus.WASH_SHAKED;   //结束
        }

        else {
            // Any code not listed, null included, falls back to WASH_STANDBY, the same result as
            // 3050P1.
            runningStatus = UpWashRunningStatus.WASH_STANDBY;
        }
        return runningStatus;
    }
}
