/*
 * Drives one wave-wheel washer: it turns user actions into ordered maps of device command keys and
 * values, and it turns attribute and alarm reports from the device back into power, lock, cylinder
 * and supply state. Each command method builds its own map and hands it to the inherited
 * execDeviceOperation, so calls share no state apart from the cached remaining time. Incoming
 * updates arrive through analysisDeviceAttributesChangeData and analysisAlarmsData, which rewrite
 * state on the current cylinder and its program segments. Private lookup helpers translate between
 * device status codes and the segment values the rest of the program shows.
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
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator.HighEndWaveWheelCommand;
import com.galdarix.uhome.wash.ui.commons.L;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HighEndWaveWheel extends UpWashDevice implements HighEndWaveWheelCommand {

    private static final String TAG = HighEndWaveWheel.class.getSimpleName();

    public static final String TYPE_ID = "111c120024000810040100318000694100000000000000000000000000000000";

    /**
     * Last remaining-time value parsed from attribute 604003; it is stored even when there is no
     * current cylinder to receive it.
     */
    private long restTimeForminute = 0;
    private long restTimeForHour = 0;

    public HighEndWaveWheel(UpSdkProtocol upSdkProtocol, UpCloudDevice cloudDevice,
                            Context context) {
        // The device type and the three flags are fixed here, so every instance of this class
        // reports itself as a wave-wheel washer to the superclass.
        super(UpWashDeviceType.WAVE_WHEEL_WASH, true, false, true, upSdkProtocol, cloudDevice, context);
    }

    @Override
    protected int getConfigResId() {
        return 0;
    }

    @Override
    public void switchPower(boolean powerOn, final UpExecOperationResultCallBack uiResultCallback) {
        // LinkedHashMap keeps entries in insertion order, so the command map keeps the order in
        // which the keys below are added.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        if (powerOn) {
            //开机
            cmdMap.put("204001", "204001");
        } else {
            //关机
            cmdMap.put("204002", "204002");
        }
        Log.d(TAG, "switchPower: on = " + powerOn + " cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void runProgramOnCylinder(final UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        // The cylinder must already hold a program, because its code and segments are read without
        // a null check.
        final UpWashProgram program = cylinder.getWashProgram();

        //运行程序
        cmdMap.put("20400d", program.getCode());
        //预约时间
        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);
        // Segments the program lacks are left out of the map rather than sent with a default.
        if (segment != null) {
            String yuyueTime = segment.getValue();
            // The appointment segment value must be a decimal string; a non-numeric value makes
            // parseLong throw before anything is sent.
            cmdMap.put("20400e", String.valueOf(minuteToHour(Long.parseLong(yuyueTime))));
        }
        //风干
        UpWashSegment drySegment = program.findWashSegmentInListById(UpWashSegmentId.FENGGAN_PROGRAM);
        if (drySegment != null) {
            // Maps the air-dry segment value to a device code, passing "304000" as the default;
            // for example a segment value "30" maps to "304001", which convertDryStatus turns back
            // into "30" when the device reports it.
            String dryTime = parseWashSegmentListValue(drySegment, "304000", new HashMap<String, String>() {
                {
                    put("0", "304000");
                    put("30", "304001");
                    put("60", "304002");
                    put("90", "304003");
                }
            });
            cmdMap.put("20400f", dryTime);
        }
        //柔顺剂
        UpWashSegment softSegment = program.findWashSegmentInListById(UpWashSegmentId.ROUSHUNJI_PROGRAM);
        if (softSegment != null) {
            // The returned code is used as both key and value, so the map gets whichever of the
            // two softener codes the helper returns.
            String softTime = parseWashSegmentSwitchValue(softSegment, "20400a", "204009", "20400a");
            cmdMap.put(softTime, softTime);
        }

        // These parameters are sent with the same fixed values on every run, whatever the selected
        // program's segments say.
        cmdMap.put("20400r", "304000");//水位
        cmdMap.put("20400k", "128");//冲洗水
        cmdMap.put("20400l", "304005");//浸泡时间
        cmdMap.put("20400m", "128"); //洗涤时间
        cmdMap.put("20400n", "304007");
        cmdMap.put("20400o", "30400a");
        cmdMap.put("20400p", "304005");
        cmdMap.put("20400q", "304000");

        //洗涤剂
        UpWashSegment deterSegment = program.findWashSegmentInListById(UpWashSegmentId.XIDIJI_PROGRAM);
        if (deterSegment != null) {
            // Detergent uses a separate key, "20400s", and puts the resolved code in the value
            // rather than in the key as the softener step does.
            String deterValue = parseWashSegmentSwitchValue(deterSegment, "304000", "304001", "304000");
            cmdMap.put("20400s", deterValue);
        }

        // This combined call passes "000001" as the second argument, while the one-shot commands
        // pass null.
        execDeviceOperation(cmdMap, "000001", new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult upDeviceResult) {
                // The run count is saved only when the device answers OK; any other result is
                // still passed to the UI callback.
                if (upDeviceResult.getError() == UpDeviceError.OK) {
                    saveProgramCount(program.getId().getId(), program.getCount() + 1);
                }
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(upDeviceResult);
                }
            }
        });
    }

    @Override
    public void startOrPauseCylinder(boolean start, UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        if (start) {
            //启动
            cmdMap.put("204003", "204003");
        } else {
            //暂停
            cmdMap.put("204004", "204004");
        }
        Log.d(TAG, "startOrPauseCylinder: start = " + start + " cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void dryAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put("20400b", "20400b");
        Log.d(TAG, "dryAfterWashing: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put("20400c", "20400c");
        Log.d(TAG, "shakeAfterWashing: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    @Override
    public String getAlarmDescription(String alarmCode) {
        return alarmCode;
    }

    @Override
    public void queryDeviceAttributes() {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put("2000ZZ", null);
        Log.d(TAG, "queryDeviceAttributes: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult upDeviceResult) {
                L.e(TAG, "queryDeviceAttributes result = " + upDeviceResult.getError() + ":" + upDeviceResult.getDescription());
            }
        });
    }

    @Override
    public void disarmTheAlarm() {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        cmdMap.put("2000ZX", null);
        Log.d(TAG, "disarmTheAlarm: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult upDeviceResult) {
                L.e(TAG, "disarmTheAlarm result = " + upDeviceResult.getError() + ":" + upDeviceResult.getDescription());
            }
        });
    }

    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarms) {
        for (UpSdkDeviceAlarm alarm : alarms) {
            String alarmMsg = alarm.getMessage();
            Log.d(TAG, "analysisAlarmsData: alarmMsg = " + alarmMsg);
            setAlarmStatus(!"504000".equals(alarmMsg));
        }
    }

    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> changedAttrs) {
        //清空tips
        getTipMessageList().clear();

        for (UpSdkDeviceAttribute upSdkDeviceAttribute : changedAttrs.values()) {
            final String name = upSdkDeviceAttribute.getName();
            final String value = upSdkDeviceAttribute.getValue();

            Log.d(TAG, " name = " + name + " value = " + value);
            //解析name和value，更新设备状态
            //电源状态
            if (checkNameAndValue("204001", name, value)) {
                //开机
                setPowerStatus(UpWashDevicePowerStatus.ON);
            } else if (checkNameAndValue("204002", name, value)) {
                //关机
                setPowerStatus(UpWashDevicePowerStatus.OFF);
            } else if (checkNameAndValue("204006", name, value)) {
                //童锁解锁
                setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
            } else if (checkNameAndValue("204005", name, value)) {
                //童锁上锁
                setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
            } else if (checkNameAndValue("204003", name, value)) {
                //启动
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    currentCylinder.setRunning(true);
                }
            } else if (checkNameAndValue("204004", name, value)) {
                //暂停
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    currentCylinder.setRunning(false);
                }
            } else if (TextUtils.equals("20400d", name)) {
                //当前程序
                //查找当前程序
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    // Changes the cylinder's program only if the reported code matches one of its
                    // known programs; an unknown code leaves the current selection as it was.
                    UpWashProgram currentProgram = currentCylinder.findProgramByCode(value);
                    if (currentProgram != null) {
                        currentCylinder.setWashProgram(currentProgram);
                    }
                }
            } else if (TextUtils.equals("604004", name)) {
                //运行状态
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    // The conversion may also switch the cylinder's dry and shake flags, as
                    // convertRunningStatus describes.
                    currentCylinder.setWashRunningStatus(convertRunningStatus(value));
                }
            } else if (TextUtils.equals("604003", name)) {
                //剩余时间
                UpCylinder currentCylinder = getCurrentCylinder();
                // Parsed before the cylinder check, so a non-numeric value throws even when there
                // is no cylinder to update.
                restTimeForminute = Long.parseLong(value);
                if (currentCylinder != null) {
                    currentCylinder.setRemainingTimeForMinute(restTimeForminute);
                    // The hour value is derived from the minute value just stored on the cylinder,
                    // so the two stay consistent.
                    currentCylinder.setRemainingTimeForHour(minuteToHour(currentCylinder.getRemainingTimeForMinute()));
                }
            } else if (TextUtils.equals("20400f", name)) {
                //风干
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    UpWashProgram program = currentCylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.FENGGAN_PROGRAM);
                        if (segment != null) {
                            // Turns the device code back into minutes, for example "304002"
                            // becomes "60" and an unknown code becomes "0".
                            segment.setValue(convertDryStatus(value));
                        }
                    }
                }
            } else if (TextUtils.equals("20400m", name)) {
                //洗涤时间
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    UpWashProgram program = currentCylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
                        if (segment != null) {
                            // Wash time is stored as reported, with no code conversion, unlike the
                            // rinse and spin keys below.
                            segment.setValue(value);
                        }
                    }
                }
            } else if (TextUtils.equals("6040ZV", name)) {
                //设备删除状态
                if (TextUtils.equals("304001", value)) {
                    setDeviceDeleteStatus(UpDeviceDeleteStatusEnu.DELETE_STATUS_ON);
                } else {
                    setDeviceDeleteStatus(UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
                }
            } else if (TextUtils.equals("604005", name)) {
                //洗涤剂
                if (TextUtils.equals("304001", value)) {
                    setDetergentStatus(UpWashDeviceDetergentStatus.FULL);
                } else {
                    setDetergentStatus(UpWashDeviceDetergentStatus.EMPTY);
                }
            } else if (TextUtils.equals("604006", name)) {
                //柔顺剂
                if (TextUtils.equals("304001", value)) {
                    setSoftenerStatus(UpWashDeviceSoftenerStatus.FULL);
                } else {
                    setSoftenerStatus(UpWashDeviceSoftenerStatus.EMPTY);
                }
            } else if (TextUtils.equals("20400n", name)) {
                //漂洗时间
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    UpWashProgram program = currentCylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
                        if (segment != null) {
                            // For example "304003" becomes "3"; the mapping stops at "304006".
                            segment.setValue(convertPiaoxiStatus(value));
                        }
                    }
                }
            } else if (TextUtils.equals("20400o", name)) {
                //脱水时间
                UpCylinder currentCylinder = getCurrentCylinder();
                if (currentCylinder != null) {
                    UpWashProgram program = currentCylinder.getWashProgram();
                    if (program != null) {
                        UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME);
                        if (segment != null) {
                            // For example "304007" becomes "7"; the mapping stops at "304009".
                            segment.setValue(convertTuoShuiStatus(value));
                        }
                    }
                }
            }
        }
    }

    private boolean checkNameAndValue(String original, String name, String value) {
        // TextUtils.equals treats two nulls as equal, so a null name only matches when the
        // original is null too, which never happens with the literal keys passed in this class.
        return TextUtils.equals(original, name) && TextUtils.equals(original, value);
    }

    private String convertDryStatus(String original) {
        // Reverses the minute-to-code table used when starting a program: "304000", "304001",
        // "304002", "304003" give "0", "30", "60", "90". Any other code, null included, gives "0".
        String result = "0";
        if (TextUtils.equals("304000", original)) {
            result = "0";
        } else if (TextUtils.equals("304001", original)) {
            result = "30";
        } else if (TextUtils.equals("304002", original)) {
            result = "60";
        } else if (TextUtils.equals("304003", original)) {
            result = "90";
        }
        return result;
    }

    private String convertPiaoxiStatus(String original) {
        // Codes "304000" to "304006" give "0" to "6"; any other code leaves the initial "304000".
        String result = "304000";
        if (TextUtils.equals("304000", original)) {
            result = "0";
        } else if (TextUtils.equals("304001", original)) {
            result = "1";
        } else if (TextUtils.equals("304002", original)) {
            result = "2";
        } else if (TextUtils.equals("304003", original)) {
            result = "3";
        } else if (TextUtils.equals("304004", original)) {
            result = "4";
        } else if (TextUtils.equals("304005", original)) {
            result = "5";
        } else if (TextUtils.equals("304006", original)) {
            result = "6";
        }
        return result;
    }

    private String convertTuoShuiStatus(String original) {
        // Codes "304000" to "304009" give "0" to "9"; any other code gives "0".
        String result = "0";
        if (TextUtils.equals("304000", original)) {
            result = "0";
        } else if (TextUtils.equals("304001", original)) {
            result = "1";
        } else if (TextUtils.equals("304002", original)) {
            result = "2";
        } else if (TextUtils.equals("304003", original)) {
            result = "3";
        } else if (TextUtils.equals("304004", original)) {
            result = "4";
        } else if (TextUtils.equals("304005", original)) {
            result = "5";
        } else if (TextUtils.equals("304006", original)) {
            result = "6";
        } else if (TextUtils.equals("304007", original)) {
            result = "7";
        } else if (TextUtils.equals("304008", original)) {
            result = "8";
        } else if (TextUtils.equals("304009", original)) {
            result = "9";
        }
        return result;
    }

    /**
     * 转换当前运行状态
     */
    private UpWashRunningStatus convertRunningStatus(String original) {
        // Besides returning the status, three codes also update the current cylinder's after-wash
        // flags, so calling this has side effects. Unknown codes, null included, fall back to
        // standby.
        UpWashRunningStatus status;
        if (TextUtils.equals("304000", original)) {
            status = UpWashRunningStatus.WASH_STANDBY;
        } else if (TextUtils.equals("304001", original)) {
            status = UpWashRunningStatus.WASH_APPOINT;
        } else if (TextUtils.equals("304002", original)) {
            status = UpWashRunningStatus.WASH_WEIGHING;
        } else if (TextUtils.equals("304003", original)) {
            status = UpWashRunningStatus.WASH_SOAK;
        } else if (TextUtils.equals("304004", original)) {
            status = UpWashRunningStatus.WASHING;
        } else if (TextUtils.equals("304005", original)) {
            status = UpWashRunningStatus.WASH_RINSE;
        } else if (TextUtils.equals("304006", original)) {
            status = UpWashRunningStatus.WASH_DEHYRATION;
        } else if (TextUtils.equals("304007", original)) {
            //WASH_FINISHED
            UpCylinder currentCylinder = getCurrentCylinder();
            if (currentCylinder != null) {
                //更新风干、甩干状态
                currentCylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
                currentCylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
            }
            status = UpWashRunningStatus.WASHED;
        } else if (TextUtils.equals("304008", original)) {
            //WASH_FANGANING
            status = UpWashRunningStatus.WASH_DRYING;
        } else if (TextUtils.equals("304009", original)) {
            //WASH_FINISHED_Q
            UpCylinder currentCylinder = getCurrentCylinder();
            if (currentCylinder != null) {
                //更新风干状态
                currentCylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
            }
            status = UpWashRunningStatus.WASH_DRYED;
        } else if (TextUtils.equals("30400a", original)) {
            //WASH_SHAKED_Q
            status = UpWashRunningStatus.WASH_SHAKEING;
        } else if (TextUtils.equals("30400b", original)) {
            //WASH_SHAKED_H
            UpCylinder currentCylinder = getCurrentCylinder();
            if (currentCylinder != null) {
                //更新甩干状态
                currentCylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
            }
            status = UpWashRunningStatus.WASH_SHAKED;
        } else if (TextUtils.equals("30400c", original)) {
            status = UpWashRunningStatus.WASH_WATER;
        } else {
            status = UpWashRunningStatus.WASH_STANDBY;
        }
        return status;
    }

    @Override
    public void runHighEndProgramOnCylinder(Programinfo programinfo, UpCylinder cylinder,
                                            final UpExecOperationResultCallBack uiResultCallback) {
        // The segment lookups further down dereference this program, so the cylinder is expected
        // to contain a program with code "30400c".
        final UpWashProgram program = cylinder.findProgramByCode("30400c");
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<>();
        //运行程序
        cmdMap.put("20400d", "30400c");
        //预约时间
        cmdMap.put("20400e", "0");
        //风干时间
        cmdMap.put("20400f", "304000");
        // Keys "204007" and "204009" are sent with null values next to "204008" and "20400a",
        // which carry their own key as value.
        cmdMap.put("204007", null);
        cmdMap.put("204008", "204008");
        cmdMap.put("204009", null);
        cmdMap.put("20400a", "20400a");
        //水位
        cmdMap.put("20400r", "304000");
        //冲洗水
        cmdMap.put("20400k", programinfo.washingWater);
        //浸泡时间
        cmdMap.put("20400l", getJinPaoTime(programinfo.soakingTotalTime));
        //洗涤时间
        cmdMap.put("20400m", programinfo.washingTotalTime);
        UpWashSegment washTimeSegment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
        if (washTimeSegment != null) {
            washTimeSegment.setValue(programinfo.washingTotalTime);
        }
        //漂洗次数
        cmdMap.put("20400n", getPiaoxiTimes(programinfo.rinsingCount));
        UpWashSegment piaoxiSegment = program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
        if (piaoxiSegment != null) {
            // The segment keeps the raw rinse count, for example "2", while the command sends its
            // code, "304002".
            piaoxiSegment.setValue(programinfo.rinsingCount);
        }
        //洗涤转速
        cmdMap.put("20400w", programinfo.washingSpeed);
        //脱水时间
        cmdMap.put("20400o", getTuoshuiTime(programinfo.finalHighTime));
        //脱水转速
        cmdMap.put("20400x", programinfo.finalHighSpeed);
        //洗涤剂
        cmdMap.put("20400s", "304000");
        //洗涤运行时间
        cmdMap.put("20400u", programinfo.washingRunTime);
        //洗涤停顿时间
        cmdMap.put("20400v", programinfo.washingPauseTime);
        L.d("波轮免清洗一代高端洗护组命令：" + cmdMap.toString());
        // This call passes "000002" as the second argument and does not update the program run
        // count, unlike runProgramOnCylinder.
        execDeviceOperation(cmdMap, "000002", new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult upDeviceResult) {
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(upDeviceResult);
                }
            }
        });
    }

    private String getJinPaoTime(String childcommon) {
        // The map is rebuilt on every call. For example "20" gives "304002"; "15", null or any
        // unlisted value gives "304000", because HashMap.get returns null for keys it does not
        // hold.
        String result = "304000";
        Map<String, String> map = new HashMap<>();
        map.put("10", "304001");
        map.put("20", "304002");
        map.put("30", "304003");
        map.put("40", "304004");
        if (map.get(childcommon) != null) {
            result = map.get(childcommon);
        }
        return result;
    }

    private String getPiaoxiTimes(String childcommon) {
        // Only counts "1" to "3" have codes; for example "4" falls back to "304000".
        String result = "304000";
        Map<String, String> map = new HashMap<>();
        map.put("1", "304001");
        map.put("2", "304002");
        map.put("3", "304003");
        if (map.get(childcommon) != null) {
            result = map.get(childcommon);
        }
        return result;
    }

    private String getTuoshuiTime(String childcommon) {
        // Digits "1" to "9" map to "304001" to "304009"; anything else, "0" included, gives
        // "304000".
        String result = "304000";
        Map<String, String> map = new HashMap<>();
        map.put("1", "304001");
        map.put("2", "304002");
        map.put("3", "304003");
        map.put("4", "304004");
        map.put("5", "304005");
        map.put("6", "304006");
        map.put("7", "304007");
        map.put("8", "304008");
        map.put("9", "304009");
        if (map.get(childcommon) != null) {
            result = map.get(childcommon);
        }
        return result;
    }
}
