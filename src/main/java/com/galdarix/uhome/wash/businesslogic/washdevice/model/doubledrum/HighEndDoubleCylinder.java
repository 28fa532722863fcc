/*
 * Drives a two-drum washer by building ordered maps of attribute codes for each drum and sending
 * them through execDeviceOperation, and turns incoming attribute and alarm reports back into drum
 * and device state. A program start goes through runProgramOnCylinder or
 * runHighEndProgramOnCylinder. Both first check a persisted tip counter, then pick the upper or
 * lower map builder by the drum id "SHANGTONG". Pausing backs up the spin-speed segment, so that
 * continuing can tell whether the user changed it and resend a full group command. A smart-wash
 * part picks a program from a JSON raw resource using clothes categories, weights, rule strings
 * and stains, and keeps use counts in shared preferences.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.doubledrum;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.updevice.UpDeviceError;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDeviceDeleteStatusEnu;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.device.model.UpCloudDevice;
import com.galdarix.uhome.updevice.protocol.UpSdkProtocol;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAttribute;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDeviceFeatureEnu;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpDryAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpShakeAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceTipMessage;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentValueType;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum.HighEndDoubleCylinderCommand;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpClothes;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpRule;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelProtocol;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartModelResutConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpSmartWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.smart.UpStain;
import com.galdarix.uhome.wash.ui.commons.L;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as both the device model and its own smart-model delegate, because the constructor
 * registers this instance. The smart methods therefore share smartCylinderList with the command
 * code. The buzzer flag, the remaining-time parts and the pause backup map are mutable
 * per-instance state that attribute reports and user commands both update.
 */
public class HighEndDoubleCylinder extends UpWashDevice implements HighEndDoubleCylinderCommand, UpSmartModelProtocol {

    public static final String TYPE_ID = "111c120024000810050100218000884100000000000000000000000000000000";
    private static final String TAG = HighEndDoubleCylinder.class.getSimpleName();

    /**
     * Base names for preference keys. Each is joined by '-' with the type id, a drum name and
     * sometimes an item id, so counters stay separate per device type and per drum.
     */
    private static final String SP_KEY_XIAOPAO_TIP_COUNT = "xiaopaoTipCount";
    private static final String SP_KEY_CLOTHES_USE_COUNT = "clothesUseCount";
    private static final String SP_KEY_STAIN_USE_COUNT = "stainUseCount";

    private static final String SP_KEY_UPPER_CYLINDER = "upperCylinder";
    private static final String SP_KEY_LOWER_CYLINDER = "lowerCylinder";

    /**
     * Mirrors the device buzzer setting. It is written by switchBuzzerStatus and by 20500l/20500m
     * attribute reports. It is read by each of the four group-command builders and by
     * isNeedToSwitchBuzzerOff.
     */
    private boolean buzzerSwicth = false;

    /**
     * Smart-wash configuration, parsed once in the constructor. getSmartCylinder reads its entries
     * 0 and 1, and getStainList and getClothesList hand out its inner lists directly.
     */
    private List<UpSmartCylinder> smartCylinderList = null;

    /**
     * Remaining time arrives as separate hour and minute attributes. The last value of each part
     * is kept here so that either report can rebuild the total; for example, hour 1 with minute 25
     * gives 85 minutes.
     */
    private long reaminingTimeMinutePartOfUpperCylinder = 0;
    private long reaminingTimeHourPartOfUpperCylinder = 0;
    private long reaminingTimeMinutePartOfLowerCylinder = 0;
    private long reaminingTimeHourPartOfLowerCylinder = 0;

    /**
     * Holds the spin-speed value saved at pause time, keyed by the segment object itself.
     * hasEditedSegmentValueDuringPause compares against it, so a segment instance that was never
     * paused has no entry.
     */
    private Map<UpWashSegment, String> segmentValueBuckupMap = null;

    /**
     * Loads the smart list and creates the backup map before setSmartDelegate exposes the smart
     * methods, which read both without null checks.
     */
    public HighEndDoubleCylinder(UpSdkProtocol sdkProtocol, UpCloudDevice cloudDevice, Context context) {
        super(UpWashDeviceType.DOUBLE_CYLINDER_WASH, true, true, true, sdkProtocol, cloudDevice, context);
        Log.d(TAG, "UpWashDevice initing...");
        setHasSmartWashFlag(true);
        this.smartCylinderList = initSmartCylinderList();
        this.segmentValueBuckupMap = new HashMap<>();
        setSmartDelegate(this);
    }

    /**
     * Raw JSON resource read by loadSmartCylinderListFromFile. It is a separate resource from the
     * one returned by getConfigResId.
     */
    private int getSmartModelConfigResId() {
        return R.raw.smart_model_111c120024000810050100218000880000000000000000000000000000000000;
    }

    /**
     * 本产品配置文件的资源ID
     *
     * @return
     */
    @Override
    protected int getConfigResId() {
        return R.raw.shuangguntong_c8_u12_111c120024000810050100218000880000000000000000000000000000000000;
    }


    /**
     * Power commands use the code as both key and value, the same shape checkNameAndValue looks
     * for in reports. The wrapping callback tolerates a null callback from the caller.
     */
    @Override
    public void switchPower(boolean on, UpExecOperationResultCallBack callback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        if (on) {
            cmdMap.put("205001", "205001");
        } else {
            cmdMap.put("205002", "205002");
        }
        Log.d(TAG, "switchPower: on = " + on + " cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(final UpDeviceResult result) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }

    /**
     * Self-clean is the ordinary start path with the TONGZIJIE program set as the drum's current
     * program. It is therefore subject to the tip gate, and on success it raises that program's
     * saved count like any other run.
     */
    @Override
    public void cleanMyself(final UpCylinder cylinder, final UpExecOperationResultCallBack callback) {
        UpWashProgram program = cylinder.findProgramById(UpWashProgramId.TONGZIJIE_PROGRAM);
        //设置筒自洁帮助开始洗衣
        cylinder.setWashProgram(program);
        runProgramOnCylinder(cylinder, callback);
    }

    /**
     * 准备好参数后开始洗衣
     */
    @Override
    public void runProgramOnCylinder(final UpCylinder cylinder, final UpExecOperationResultCallBack callback) {
        // When the tip is due, nothing is sent: the callback gets FAIL with the XIAOPAO_TIP
        // feature name and both counters are reset to 0. The next call for either drum then goes
        // through to the builders.
        if (isNeedXiaopaoTip()) {
            UpDeviceResult result = new UpDeviceResult(UpDeviceError.FAIL, UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP.name());
            resetXiaopaoTipCount();
            if (callback != null) {
                callback.onResult(result);
            }
        } else {
            if (isTheUpperCylinder(cylinder)) {
                runProgramOnUpperCylinder(cylinder, callback);
            } else {
                runProgramOnLowerCylinder(cylinder, callback);
            }
        }
    }

    /**
     * The counters of both drums are summed. Upper 2 plus lower 2 gives 4, which is over 3 and
     * triggers the tip; a total of 3 does not.
     */
    private boolean isNeedXiaopaoTip() {
        return (readXiaopaoTipCount(true) + readXiaopaoTipCount(false)) > 3;
    }

    /**
     * Both drums are cleared together because the gate uses their sum.
     */
    private void resetXiaopaoTipCount() {
        saveXiaopaoTipCount(true, 0);
        saveXiaopaoTipCount(false, 0);
    }

    /**
     * 上筒参数
     *
     * @param upperCylinder 上筒
     */
    private void runProgramOnUpperCylinder(UpCylinder upperCylinder, final UpExecOperationResultCallBack callback) {
        // Regular and resumed runs on the upper drum go out under group name 000001, and the lower
        // drum uses 000002. The high-end senders use the same names.
        LinkedHashMap<String, String> commandMap = generateGroupCommandMapOfUpperCylinder(upperCylinder);
        execGroupCommand("000001", upperCylinder.getWashProgram(), commandMap, callback);
    }

    /**
     * On OK, the program's stored count is raised by one before the callback runs. If the buzzer
     * should be muted at this hour, the result is then replaced by an OK carrying the
     * BUZZER_SHOULD_BE_OFF feature name. Errors pass through unchanged. The program must be
     * non-null, since its id and count are read on success.
     */
    private void execGroupCommand(String groupCommandName,
                                  final UpWashProgram program,
                                  LinkedHashMap<String, String> cmdMap,
                                  final UpExecOperationResultCallBack callback) {
        execDeviceOperation(cmdMap, groupCommandName,
                new UpExecOperationResultCallBack() {
                    @Override
                    public void onResult(final UpDeviceResult result) {

                        UpDeviceResult finalResult = result;

                        if (result.getError() == UpDeviceError.OK) {
                            saveProgramCount(program.getId().getId(), program.getCount() + 1);

                            if (isNeedToSwitchBuzzerOff()) {
                                finalResult = new UpDeviceResult(
                                        UpDeviceError.OK, UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF.name());
                            }

                        }

                        if (callback != null) {
                            callback.onResult(finalResult);
                        }
                    }
                });
    }

    /**
     * 生成上筒组命令的命令映射表
     *
     * @param upperCylinder
     * @return
     */
    private LinkedHashMap<String, String> generateGroupCommandMapOfUpperCylinder(UpCylinder upperCylinder) {
        // Builds the upper-drum map in a fixed insertion order from the drum's current program.
        // The program must hold WENDU, XIDI_TIME, ZHUANSU, PIAOXI, TUOSHUI, XIDISHUIWEI,
        // XIDIZHUANSU, XIDIZHUANDONGTIME and XIDISTOPTIME segments, because their values are read
        // without null checks.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        UpWashProgram program = upperCylinder.getWashProgram();

        cmdMap.put("20500N", program.getCode()); //洗涤模式

        // A missing appointment segment leaves the value at 0, which switches the appointment off.
        // A present segment must hold a string that Double.parseDouble accepts.
        double appointmentTimeValue = 0d;
        UpWashSegment appointmentSegment = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);

        if (appointmentSegment != null) {
            String timeValueStr = appointmentSegment.getValue();
            appointmentTimeValue = Double.parseDouble(timeValueStr);
        }
        // Appointment minutes are sent in 30-minute units rounded up. For example, 45 gives
        // ceil(1.5) = 2, which is sent as "2.0" because the value stays a double. A value of 0
        // sends the off code 305000 and a time of "0".
        if (appointmentTimeValue == 0) {
            cmdMap.put("20501a", "305000");// 预约开关
            cmdMap.put("20500O", "0");//预约时间
        } else {
            cmdMap.put("20501a", "305001");//预约开关
            // Math.ceil gives zero here only for a negative value above -30, because 0 already
            // took the other branch. Such a value is sent as 1.0.
            if (Math.ceil((appointmentTimeValue / 30)) == 0) {
                appointmentTimeValue = 1;
            } else {
                appointmentTimeValue = Math.ceil((appointmentTimeValue / 30));
            }
            cmdMap.put("20500O", String.valueOf(appointmentTimeValue));//预约时间
        }

        // Only the key matching the current flag is added. The high-end builders instead put both
        // buzzer keys, with null on the inactive one.
        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l"); //蜂鸣器 开
        } else {
            cmdMap.put("20500m", "20500m"); //蜂鸣器 关
        }

        //童锁：on 205005 ， off 205006
        if (getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            // Both lock keys are put in either case, one holding its own code and the other null,
            // so the map states the lock explicitly.
            cmdMap.put("205005", "205005");
            cmdMap.put("205006", null);
        } else {
            cmdMap.put("205005", null);
            cmdMap.put("205006", "205006");
        }

        // The smart flag is read from the program object, which the upper attribute handler also
        // sets from 20501A reports.
        if (program.isSmartProgram()) {
            cmdMap.put("20501A", "305001");//智慧洗衣开启
        } else {
            cmdMap.put("20501A", "305000");//智慧洗衣未开启
        }

        //称重
        UpWashSegment weightSegment = program.findWashSegmentInListById(UpWashSegmentId.CHENGZHONG);
        //1-8 305001-305008 0无
        parseWashSegmentListValue(weightSegment, "305000", new HashMap<String, String>() {
            private static final long serialVersionUID = 1L;

            {
                put("0", "305000");
                put("1", "305001");
                put("2", "305002");
                put("3", "305003");
                put("4", "305004");
                put("5", "305005");
                put("6", "305006");
                put("7", "305007");
                put("8", "305008");
            }
        });//称重

        // 20500P is fixed at 305000 here; the high-end upper builder sends the same value under
        // this key.
        cmdMap.put("20500P", "305000");

        //温度
        UpWashSegment temperatureSegment = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
        cmdMap.put("20500Q", temperatureSegment.getValue());//添加水温

        // The extra minutes come from the temperature segment's value map, keyed by its current
        // value, and a missing entry adds nothing. Example: XIDI_TIME "30" with the map giving
        // 10.0 for the current temperature sends "40" under 20500R. XIDI_TIME must parse as a
        // long.
        long time = 0;
        if (temperatureSegment != null) {
            Double tmpTime = temperatureSegment.getValueMap().get(temperatureSegment.getValue());
            if (tmpTime == null) {
                time = 0;
            } else {
                time = new Double(tmpTime).longValue();
            }
        }
        // 下发的洗涤时间 ＝ 洗涤时间 + 当前水温对应的加热时间
        cmdMap.put("20500R", String.valueOf(Long.parseLong(program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME).getValue()) + time));//添加洗涤时间
        cmdMap.put("20500V", program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM).getValue());//添加脱水转速
        cmdMap.put("20500S", program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME).getValue());//添加漂洗次数
        cmdMap.put("20500U", program.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME).getValue());//添加脱水时间

        // 20501b, 20501c and 20501e to 20501h are sent with the fixed code 305000. Only 20501d
        // takes its value from the chaojingxi segment, via parseWashSegmentSwitchValue with three
        // codes.
        cmdMap.put("20501b", "305000");//洗涤加强

        cmdMap.put("20501c", "305000");//预洗精灵

        UpWashSegment chaojingxiSegment = program.findWashSegmentInListById(UpWashSegmentId.CHAOJING_PROGRAM);
        String chaojingxiValue = parseWashSegmentSwitchValue(chaojingxiSegment, "305000", "305001", "305000");
        cmdMap.put("20501d", chaojingxiValue);//超净洗

        cmdMap.put("20501e", "305000");
        cmdMap.put("20501f", "305000");
        cmdMap.put("20501g", "305000");
        cmdMap.put("20501h", "305000");

        // These four keys (20501v, s, t, u) are built only for the upper drum. The regular lower
        // builder has no counterpart, while the high-end lower builder uses 20501z, w, x and y.
        String levelValue = program.findWashSegmentInListById(UpWashSegmentId.XIDISHUIWEI_PROGRAM).getValue();
        cmdMap.put("20501v", levelValue);
        String xidi = program.findWashSegmentInListById(UpWashSegmentId.XIDIZHUANSU_PROGRAM).getValue();
        cmdMap.put("20501s", xidi);
        String st = program.findWashSegmentInListById(UpWashSegmentId.XIDIZHUANDONGTIME_PROGRAM).getValue();
        cmdMap.put("20501t", st);
        String stopValue = program.findWashSegmentInListById(UpWashSegmentId.XIDISTOPTIME).getValue();
        cmdMap.put("20501u", stopValue);


        Log.d(TAG, "generateGroupCommandMapOfUpperCylinder: cmdMap = " + cmdMap.toString());
        return cmdMap;
    }

    /**
     * Returns true only when the buzzer flag is on and the current time falls between 11:30 and
     * 14:00, after 20:00, or before 08:00 on the same day. For example, 12:15 or 21:00 with the
     * buzzer on returns true, while 15:00 returns false.
     */
    private boolean isNeedToSwitchBuzzerOff() {
        boolean isNeedMute = false;

        Date now = new Date();
        if ((buzzerSwicth)
                && ((now.after(genDate(11, 30)) && now.before(genDate(14, 0)))
                || (now.after(genDate(20, 0)) || now.before(genDate(8, 0))))) {
            isNeedMute = true;
        }


        return isNeedMute;
    }

    /**
     * Builds today's date at the given hour and minute from Calendar.getInstance(), in the default
     * time zone. Seconds and milliseconds keep their current values, so the comparisons depend
     * only on the clock time of today.
     */
    private Date genDate(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);

        return cal.getTime();
    }

    /**
     * The local flag changes before the command is sent. It therefore stays changed even if the
     * send fails, until a 20500l or 20500m report sets it again.
     */
    @Override
    public void switchBuzzerStatus(boolean on, UpExecOperationResultCallBack callback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        this.buzzerSwicth = on;
        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l"); //蜂鸣器 开
        } else {
            cmdMap.put("20500m", "20500m"); //蜂鸣器 关
        }
        Log.d(TAG, "setBuzzerSwitch: on = " + on + " cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, callback);
    }

    /**
     * 下筒参数
     */
    private void runProgramOnLowerCylinder(UpCylinder lowerCylinder, final UpExecOperationResultCallBack callback) {
        // The lower drum's group command goes out under the name 000002.
        LinkedHashMap<String, String> commandMap = generateGroupCommandMapOfLowerCylinder(lowerCylinder);
        execGroupCommand("000002", lowerCylinder.getWashProgram(), commandMap, callback);
    }

    /**
     * Follows the upper builder with lower-drum keys. It adds a drying code under 205018 and omits
     * the four washing-motion keys. It needs the same segments except the four used only by those
     * upper keys.
     */
    private LinkedHashMap<String, String> generateGroupCommandMapOfLowerCylinder(UpCylinder lowerCylinder) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        UpWashProgram program = lowerCylinder.getWashProgram();
        cmdMap.put("20500Y", program.getCode()); //洗涤模式
        double appointmentTimeValue = 0d;
        UpWashSegment appointmentSegment = program.findWashSegmentInListById(UpWashSegmentId.YUYUE_PROGRAM);

        if (appointmentSegment != null) {
            String timeValueStr = appointmentSegment.getValue();
            appointmentTimeValue = Double.parseDouble(timeValueStr);
        }
        if (appointmentTimeValue == 0) {
            cmdMap.put("20501i", "305000");
            cmdMap.put("20500Z", "0");//预约时间
        } else {
            cmdMap.put("20501i", "305001");
            if (Math.ceil((appointmentTimeValue / 30)) == 0) {
                appointmentTimeValue = 1;
            } else {
                appointmentTimeValue = Math.ceil((appointmentTimeValue / 30));
            }
            cmdMap.put("20500Z", String.valueOf(appointmentTimeValue));//预约时间
        }

        // The HONGGAN value is translated through this map by parseWashSegmentListValue, with
        // 305000 passed as its fallback argument. The map covers "0", three text keys and the
        // durations 120, 90, 60 and 30.
        UpWashSegment drySegment = program.findWashSegmentInListById(UpWashSegmentId.HONGGAN_PROGRAM);
        String dryProgramValue = parseWashSegmentListValue(drySegment, "305000", new HashMap<String, String>() {
            private static final long serialVersionUID = 1L;

            {
                put("0", "305000");
                put("\u5f3a\u70d8", "305001");
                put("\u5f31\u70d8", "305002");
                put("\u71a8\u70eb", "305003");
                put("120", "305004");
                put("90", "305005");
                put("60", "305006");
                put("30", "305007");
            }
        });
        cmdMap.put("205018", dryProgramValue);//烘干程序

        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l"); //蜂鸣器 开
        } else {
            cmdMap.put("20500m", "20500m"); //蜂鸣器 关
        }

        if (program.isSmartProgram()) {
            cmdMap.put("20501B", "305001");//智慧洗衣开启
        } else {
            cmdMap.put("20501B", "305000");//智慧洗衣未开启
        }

        //童锁：on 205005 ， off 205006
        if (getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            cmdMap.put("205005", "205005");
            cmdMap.put("205006", null);
        } else {
            cmdMap.put("205005", null);
            cmdMap.put("205006", "205006");
        }

        //称重
        UpWashSegment weightSegment = program.findWashSegmentInListById(UpWashSegmentId.CHENGZHONG);
        //1-8 305001-305008 0无
        parseWashSegmentListValue(weightSegment, "305000", new HashMap<String, String>() {
            private static final long serialVersionUID = 1L;

            {
                put("0", "305000");
                put("1", "305001");
                put("2", "305002");
                put("3", "305003");
                put("4", "305004");
                put("5", "305005");
                put("6", "305006");
                put("7", "305007");
                put("8", "305008");
            }
        });//称重

        // 205010 is fixed at 305000, the same value the high-end lower builder sends under this
        // key.
        cmdMap.put("205010", "305000");

        //温度
        UpWashSegment temperatureSegment = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
        cmdMap.put("205011", temperatureSegment.getValue());//添加水温

        long time = 0;
        if (temperatureSegment != null) {
            Double tmpTime = temperatureSegment.getValueMap().get(temperatureSegment.getValue());
            if (tmpTime == null) {
                time = 0;
            } else {
                time = new Double(tmpTime).longValue();
            }
        }
        // 下发的洗涤时间 ＝ 洗涤时间 + 当前水温对应的加热时间
        cmdMap.put("205012", String.valueOf(Long.parseLong(program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME).getValue()) + time));//添加洗涤时间
        cmdMap.put("205016", program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM).getValue());//添加脱水转速
        cmdMap.put("205013", program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME).getValue());//添加漂洗次数
        cmdMap.put("205015", program.findWashSegmentInListById(UpWashSegmentId.TUOSHUI_TIME).getValue());//添加脱水时间

        // 20501j, 20501k and 20501m to 20501p are sent with 305000. Only 20501l takes its value
        // from the chaojingxi segment.
        cmdMap.put("20501j", "305000");//洗涤加强
        cmdMap.put("20501k", "305000");//预洗精灵

        String chaojingxiValue;
        UpWashSegment chaojingxiSegment = program.findWashSegmentInListById(UpWashSegmentId.CHAOJING_PROGRAM);
        chaojingxiValue = parseWashSegmentSwitchValue(chaojingxiSegment, "305000", "305001", "305000");
        cmdMap.put("20501l", chaojingxiValue);//超净洗

        cmdMap.put("20501m", "305000");//这几个默认为关闭
        cmdMap.put("20501n", "305000");
        cmdMap.put("20501o", "305000");
        cmdMap.put("20501p", "305000");

        Log.d(TAG, "generateGroupCommandMapOfLowerCylinder: cmdMap = " + cmdMap.toString());
        return cmdMap;
    }

    /**
     * 根据当前运行状态，继续或暂停洗衣
     *
     * @param cylinder 指定某个筒 按单筒洗衣程序控制 {@link UpCylinder}
     */
    @Override
    public void startOrPauseCylinder(boolean start, UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // true resumes and false pauses. How a resume is sent depends on whether the spin speed
        // changed since the pause.
        if (start) {
            continueCylinder(cylinder, uiResultCallback);
        } else {
            pauseCylider(cylinder, uiResultCallback);
        }
    }

    /**
     * hasEdited is also true when this instance never paused the program through pauseCylider. The
     * backup map then has no entry, the comparison with null fails, and the full group command is
     * sent instead of the short resume code.
     */
    private void continueCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        boolean hasEdited = hasEditedSegmentValueDuringPause(cylinder.getWashProgram());
        Log.d(TAG, "continueCylinder: hasEdited = " + hasEdited);
        if (hasEdited) {
            updateSegmentAndContinueCylinder(cylinder, uiResultCallback);
        } else {
            continueCylinderWithoutUpdateSegment(cylinder, uiResultCallback);
        }
    }

    /**
     * Resends the whole group command so that a changed spin speed reaches the device. Every other
     * key is first overwritten with the device's last reported attribute, so only 20500V or 205016
     * comes from the edited program. Success also raises the program count through
     * execGroupCommand.
     */
    private void updateSegmentAndContinueCylinder(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {

        boolean isTheUpperCylinder = isTheUpperCylinder(cylinder);
        if (isTheUpperCylinder) {
            LinkedHashMap<String, String> commandMap = generateGroupCommandMapOfUpperCylinder(cylinder);
            updateCommandMapWithLatestAttribute(commandMap, Arrays.asList("20500V"));

            execGroupCommand("000001", cylinder.getWashProgram(), commandMap, uiResultCallback);

        } else {
            LinkedHashMap<String, String> commandMap = generateGroupCommandMapOfLowerCylinder(cylinder);
            updateCommandMapWithLatestAttribute(commandMap, Arrays.asList("205016"));

            execGroupCommand("000002", cylinder.getWashProgram(), commandMap, uiResultCallback);
        }

    }

    /**
     * Values are replaced while iterating. Putting an existing key into an insertion-ordered
     * LinkedHashMap does not change its structure, so the iteration continues. Keys with no known
     * attribute keep the generated value and are logged.
     */
    private void updateCommandMapWithLatestAttribute(LinkedHashMap<String, String> commandMap, List<String> excludeKeyList) {
        for (String cmdKey : commandMap.keySet()) {
            if ((excludeKeyList != null) && excludeKeyList.contains(cmdKey)) {
                continue;
            } else {
                UpSdkDeviceAttribute currAttr = getAttributeByName(cmdKey);
                if (currAttr != null) {
                    commandMap.put(cmdKey, currAttr.getValue());
                } else {
                    Log.e(TAG, "updateCommandMapWithLatestAttribute: CAN NOT FIND VALUE OF KEY : " + cmdKey);
                }
            }
        }
    }

    /**
     * Without changes, only the per-drum resume code is sent: 205003 for upper, 20500u for lower.
     * These are the same codes the attribute handlers read as running.
     */
    private void continueCylinderWithoutUpdateSegment(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();

        String cmd;

        boolean isTheUpperCylinder = isTheUpperCylinder(cylinder);
        if (isTheUpperCylinder) {
            cmd = "205003";
        } else {
            cmd = "20500u";
        }

        cmdMap.put(cmd, cmd);

        Log.d(TAG, "continueCylinderWithoutUpdateParams: isTheUpperCylinder = " + isTheUpperCylinder + " cmdMap = " + cmdMap.toString());

        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    /**
     * The editable flags and backup are set before the pause command is sent and regardless of its
     * result. restoreEditableDataAfterPause resets the flags when the drum later reports running
     * or standby.
     */
    private void pauseCylider(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();

        boolean isTheUpperCylinder = isTheUpperCylinder(cylinder);
        String cmd;

        if (isTheUpperCylinder) {
            cmd = "205004";
        } else {
            cmd = "20500v";
        }

        cmdMap.put(cmd, cmd);

        Log.d(TAG, "pauseCylider: isTheUpperCylinder = " + isTheUpperCylinder + " cmdMap = " + cmdMap.toString());

        setEditableDataForPause(cylinder.getWashProgram());

        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    /**
     * 进入烘干阶段
     */
    @Override
    public void dryAfterWashing(final UpCylinder cylinder, final UpExecOperationResultCallBack callback) {
        // The upper drum goes straight to drying with 20500p. The lower drum first compares its
        // ZHUANSU value with the highest numeric option. If the current value is lower, the
        // program is stopped and a DANTUOSHUI run at that speed replaces the 20500I dry command.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();

        if (isTheUpperCylinder(cylinder)) {
            cmdMap.put("20500p", "20500p");
            Log.d(TAG, "dryAfterWashing: cmdMap = " + cmdMap.toString());
            execDeviceOperation(cmdMap, null, callback);
        } else {
            UpWashSegment tuoshuiSpeedSegment = cylinder.getWashProgram().findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);

            if (tuoshuiSpeedSegment != null) {//dry时，如果脱水转速不是此模式最大值，则执行最大转速脱水
                Long currSpeed = Long.parseLong(tuoshuiSpeedSegment.getValue());
                // currSpeed is passed as the starting value, so a non-list segment or one with no
                // larger key yields the current speed and the drum dries directly. Example:
                // options 800, 1000 and 1200 with current 1000 give 1200, so the stop-and-spin
                // path runs.
                Long maxSpeed = findMaxSpeedOfTuoshuiSegment(tuoshuiSpeedSegment, currSpeed);

                if (currSpeed < maxSpeed) {
                    stopProgramAndDryWithMaxSpeed(cylinder, maxSpeed, callback);
                    return;
                }
            }

            cmdMap.put("20500I", "20500I");
            Log.d(TAG, "dryAfterWashing: cmdMap = " + cmdMap.toString());
            execDeviceOperation(cmdMap, null, callback);
        }
    }

    /**
     * Starts from 0, so the result is 0 when the segment is not a LIST or has no numeric keys.
     */
    private long findMaxSpeedOfTuoshuiSegment(UpWashSegment tuoshuiSpeedSegment) {
        return findMaxSpeedOfTuoshuiSegment(tuoshuiSpeedSegment, 0);
    }

    /**
     * Scans the value-map keys of a LIST segment, skips keys that do not parse as long, and keeps
     * the largest. For example, keys "600", "1000" and "x" with a default of 0 give 1000; other
     * segment types return the default.
     */
    private long findMaxSpeedOfTuoshuiSegment(UpWashSegment tuoshuiSpeedSegment, long defaultValue) {

        Long maxSpeed = defaultValue;

        if (tuoshuiSpeedSegment.getValueType() == UpWashSegmentValueType.LIST) {
            for (String speedStr : tuoshuiSpeedSegment.getValueMap().keySet()) {
                try {
                    long speed = Long.parseLong(speedStr);
                    maxSpeed = (maxSpeed >= speed) ? maxSpeed : speed;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        return maxSpeed;
    }

    /**
     * Chains two device calls: the spin run starts only after the stop returns OK. A failed stop
     * goes straight to the callback, and nothing else is sent.
     */
    private void stopProgramAndDryWithMaxSpeed(final UpCylinder cylinder, final long maxSpeed, final UpExecOperationResultCallBack callback) {
        stopProgramForStandbyStatus(cylinder, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                if (result.getError() == UpDeviceError.OK) {//停止程序成功，准备开始脱水
                    dryAfterWashingWithSpeed(cylinder, maxSpeed, callback);
                } else {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            }
        });
    }

    /**
     * Replaces the drum's current program with DANTUOSHUI and writes the speed into its ZHUANSU
     * segment. If the speed is not one of that segment's keys, the segment's own maximum is used,
     * so 1400 requested with options up to 1200 becomes 1200. The run goes through
     * runProgramOnCylinder, so the tip gate can still block it.
     */
    private void dryAfterWashingWithSpeed(UpCylinder cylinder, final long speed, final UpExecOperationResultCallBack callback) {
        UpWashProgram program = cylinder.findProgramById(UpWashProgramId.DANTUOSHUI_PROGRAM);
        cylinder.setWashProgram(program);

        UpWashSegment tuoshuiSpeedSegment = program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
        boolean isSpeedAvailable = (tuoshuiSpeedSegment.getValueMap().get(String.valueOf(speed)) != null) ? true : false;

        tuoshuiSpeedSegment.setValue(String.valueOf((isSpeedAvailable) ? speed : findMaxSpeedOfTuoshuiSegment(tuoshuiSpeedSegment)));

        runProgramOnCylinder(cylinder, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {

                UpDeviceResult finalResult = result;

                // Any OK is replaced by an OK carrying TUOSHUI_MAX_SPEED, including one that
                // execGroupCommand already rewrote to the buzzer feature. The caller therefore
                // sees the speed change rather than the buzzer prompt.
                if (result.getError() == UpDeviceError.OK) {
                    finalResult = new UpDeviceResult(UpDeviceError.OK, UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_TUOSHUI_MAX_SPEED.name());
                }

                if (callback != null) {
                    callback.onResult(finalResult);
                }
            }
        });
    }

    @Override
    public void stopProgramForStandbyStatus(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Stops the program with 20501q on the upper drum or 20501r on the lower.
        // stopProgramAndDryWithMaxSpeed waits on this callback before continuing.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        if (isTheUpperCylinder(cylinder)) {
            cmdMap.put("20501q", "20501q");
        } else {
            cmdMap.put("20501r", "20501r");
        }

        Log.d(TAG, "stopCurrentProgram: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    /**
     * 进入晾干阶段
     */
    @Override
    public void shakeAfterWashing(UpCylinder cylinder, UpExecOperationResultCallBack uiResultCallback) {
        // Sends 20500q for the upper drum and 20500J for the lower. Unlike dryAfterWashing, there
        // is no spin-speed check.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        if (isTheUpperCylinder(cylinder)) {
            cmdMap.put("20500q", "20500q");
        } else {
            cmdMap.put("20500J", "20500J");
        }
        Log.d(TAG, "shakeAfterWashing: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, uiResultCallback);
    }

    /**
     * 当前设备是否支持停止程序 用于控制是否展示停止程序按钮
     *
     * @return true, 支持停止程序，false则不支持停止程序。
     */
    @Override
    public boolean isSupportStopProgram() {
        return true;
    }

    /**
     * 获取指定报警码的描述
     *
     * @param alarmMessage 报警码
     */
    @Override
    public String getAlarmDescription(String alarmMessage) {
        return null;
    }

    /**
     * 当前设备是否正在运行 判断是否某个筒在运行中
     *
     * @return
     */
    @Override
    public boolean isRunning() {
        // Reads entries 0 and 1 of the cylinder list, so the list must hold at least two drums;
        // either one running counts as the device running.
        return isCylinderRunning(getCylinderList().get(0)) || isCylinderRunning(getCylinderList().get(1));
    }

    /**
     * 查询设备所有状态的接口
     */
    @Override
    public void queryDeviceAttributes() {
        // The query code is sent with a null value, and this method does nothing with the result
        // beyond logging it.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        cmdMap.put("2000ZZ", null);
        Log.d(TAG, "queryDeviceAttributes: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                Log.e(TAG, "queryDeviceAttributes result = " + result.getError() + ":" + result.getDescription());
            }
        });
    }

    /**
     * 解除报警接口
     */
    @Override
    public void disarmTheAlarm() {
        // Uses the same shape as the query: one code with a null value, and a result that is only
        // logged.
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        cmdMap.put("2000ZX", null);
        Log.d(TAG, "disarmTheAlarm: cmdMap = " + cmdMap.toString());
        execDeviceOperation(cmdMap, null, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                Log.e(TAG, "disarmTheAlarm result = " + result.getError() + ":" + result.getDescription());
            }
        });
    }

    /**
     * 处理报警的数据
     *
     * @param alarmData 报警的状态数据集 List<UpSdkDeviceAlarm> ，具体见UpSdkDeviceAlarm成员
     *                  报警码不是505000时设置为报警状态
     */
    @Override
    protected void analysisAlarmsData(List<UpSdkDeviceAlarm> alarmData) {
        // Each alarm overwrites the alarm status, so the last entry in the list decides it. 505000
        // clears the status and any other message, including null, sets it. An empty list leaves
        // the status unchanged.
        for (UpSdkDeviceAlarm alarm : alarmData) {
            String alarmMsg = alarm.getMessage();
            Log.d(TAG, "analysisAlarmsData: alarmMsg = " + alarmMsg);
            setAlarmStatus(!"505000".equals(alarmMsg));
        }
    }

    /**
     * 处理设备的属性数据
     *
     * @param attributeData 属性数据集合，Key为属性名称，Value为属性描述类，其中的定值（成员value）见UpSdkDeviceAttribute成员
     *                      对于暂无定义或者不需要进行处理的属性，则不需要处理
     */
    @Override
    protected void analysisDeviceAttributesChangeData(Map<String, UpSdkDeviceAttribute> attributeData) {
        Log.d(TAG, "****** analysisDeviceAttributesChangeData START ******");

        // The tip list is rebuilt for every report batch, so a tip survives only while the batch
        // carries it again.
        getTipMessageList().clear();

        // Device-wide codes are checked first: power, lock, delete status and buzzer. Any other
        // attribute is offered to every drum, and each drum handler ignores names that are not its
        // own.
        for (UpSdkDeviceAttribute attribute : attributeData.values()) {
            String name = attribute.getName();
            String value = attribute.getValue();
            Log.d(TAG, " name = " + name + " value = " + value);

            if (checkNameAndValue("205001", name, value)) {
                this.setPowerStatus(UpWashDevicePowerStatus.ON);

            } else if (checkNameAndValue("205002", name, value)) {
                this.setPowerStatus(UpWashDevicePowerStatus.OFF);

            } else if (checkNameAndValue("205005", name, value)) {
                this.setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);

            } else if (checkNameAndValue("205006", name, value)) {
                this.setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);

            } else if (TextUtils.equals("6050ZV", name)) {
                // 6050ZV is matched by name only. Values other than 305001 and 305000 leave the
                // delete status as it was.
                if (TextUtils.equals("305001", value)) {
                    this.setDeviceDeleteStatus(UpDeviceDeleteStatusEnu.DELETE_STATUS_ON);
                } else if (TextUtils.equals("305000", value)) {
                    this.setDeviceDeleteStatus(UpDeviceDeleteStatusEnu.DELETE_STATUS_OFF);
                }

            } else if (checkNameAndValue("20500l", name, value)) {
                buzzerSwicth = true;
            } else if (checkNameAndValue("20500m", name, value)) {
                buzzerSwicth = false;
            } else {
                for (UpCylinder cylinder : getCylinderList()) {
                    if (isTheUpperCylinder(cylinder)) {
                        analysisDeviceAttributesChangeDataForUpperCylinder(cylinder, name, value);
                    } else {
                        analysisDeviceAttributesChangeDataForLowerCylinder(cylinder, name, value);
                    }
                }
            }
        }

        Log.d(TAG, "------ current status ------");
        Log.d(TAG, " UpWashDevice : " + this.toString());
        Log.d(TAG, "buzzerSwicth = " + buzzerSwicth);

        Log.d(TAG, "---");
        Log.d(TAG, "---");
        Log.d(TAG, "****** analysisDeviceAttributesChangeData END ******");

    }

    /**
     * Handles the upper drum's codes: 605008/605009 for time, 20500N for the program, 605002 for
     * state, 205003/205004 for running, 60500a for tips, 20500V/20500Q for segment values and
     * 20501A for the smart flag. Time values must parse as long.
     */
    private void analysisDeviceAttributesChangeDataForUpperCylinder(UpCylinder upperCylinder, String name, String value) {

        if (TextUtils.equals("605008", name)) {//剩余时间-小时
            reaminingTimeHourPartOfUpperCylinder = Long.parseLong(value);
            upperCylinder.setRemainingTimeForMinute(reaminingTimeHourPartOfUpperCylinder * 60 + reaminingTimeMinutePartOfUpperCylinder);
            upperCylinder.setRemainingTimeForHour(minuteToHour(upperCylinder.getRemainingTimeForMinute()));

        } else if (TextUtils.equals("605009", name)) {//剩余时间-分钟

            reaminingTimeMinutePartOfUpperCylinder = Long.parseLong(value);
            upperCylinder.setRemainingTimeForMinute(reaminingTimeHourPartOfUpperCylinder * 60 + reaminingTimeMinutePartOfUpperCylinder);
            upperCylinder.setRemainingTimeForHour(minuteToHour(upperCylinder.getRemainingTimeForMinute()));

        } else if (TextUtils.equals("20500N", name)) {//洗涤模式(指定程序)
            // A program code the drum does not know leaves the current program in place.
            UpWashProgram program = upperCylinder.findProgramByCode(value);
            if (program != null) {
                upperCylinder.setWashProgram(program);
            }
        } else if (TextUtils.equals("605002", name)) {//洗涤状态
            UpWashRunningStatus runningStatus = convertRunningStatusOfUpperCylinder(upperCylinder, value);
            upperCylinder.setWashRunningStatus(runningStatus);

            // Standby resets segment editability, ending any editing state left by a pause.
            if (runningStatus == UpWashRunningStatus.WASH_STANDBY) {
                restoreEditableDataAfterPause(upperCylinder.getWashProgram());
            }
        } else if (checkNameAndValue("205003", name, value)) {
            upperCylinder.setRunning(true);
            restoreEditableDataAfterPause(upperCylinder.getWashProgram());
        } else if (checkNameAndValue("205004", name, value)) {
            upperCylinder.setRunning(false);
        } else if (TextUtils.equals("60500a", name) && !TextUtils.equals("305000", value)) {

            // A tip value of 30500a also raises this drum's persisted counter, which
            // isNeedXiaopaoTip reads at the next start.
            if (TextUtils.equals("30500a", value)) {
                int xiapaoCount = readXiaopaoTipCount(true);
                saveXiaopaoTipCount(true, xiapaoCount + 1);
            }

            UpWashDeviceTipMessage tipMsg = new UpWashDeviceTipMessage(name, value, UpWashDeviceTipMessage.getSimpleDateFormat().format(new Date()));

            // The upper handler replaces the whole tip list with this message, while the lower
            // handler appends. Because both handlers see every attribute in a batch, an upper tip
            // that arrives after a lower one removes the lower one.
            getTipMessageList().clear();
            getTipMessageList().add(tipMsg);

        } else if (TextUtils.equals("20500V", name)) {
            // Spin-speed and temperature reports are written into the current program's segments.
            // Later command maps and the pause-edit check therefore start from the device's
            // values.
            UpWashProgram washProgram = upperCylinder.getWashProgram();

            if (washProgram != null) {
                UpWashSegment washSegment = washProgram.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
                if (washSegment != null) {
                    washSegment.setValue(value);
                }
            }
        } else if (TextUtils.equals("20500Q", name)) {
            UpWashProgram washProgram = upperCylinder.getWashProgram();

            if (washProgram != null) {
                UpWashSegment washSegment = upperCylinder.getWashProgram().findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
                if (washSegment != null) {
                    washSegment.setValue(value);
                }
            }
        } else if (TextUtils.equals("20501A", name)) {//智慧洗衣程序
            // Any value other than 305001 clears the smart flag; a missing current program only
            // skips the update.
            if (TextUtils.equals("305001", value)) {//开启
                if (upperCylinder.getWashProgram() != null) {
                    upperCylinder.getWashProgram().setSmartProgram(true);
                }
                L.d(TAG + ",上筒智慧洗衣程序");
            } else {
                if (upperCylinder.getWashProgram() != null) {
                    upperCylinder.getWashProgram().setSmartProgram(false);
                }
                L.d(TAG + ",上筒非智慧洗衣程序");
            }
        }
    }

    /**
     * Maps the upper drum's state code to a running status; unknown codes and a null drum give
     * WASH_STANDBY. The finished states also set the after-washing flags: 30500e sets dry and
     * shake OFF, 30500i sets dry ON, and 30500j sets both ON.
     */
    private UpWashRunningStatus convertRunningStatusOfUpperCylinder(UpCylinder cylinder, String value) {
        UpWashRunningStatus status;

        if (cylinder == null) {
            status = UpWashRunningStatus.WASH_STANDBY;

        } else if (TextUtils.equals("305000", value)) {
            status = UpWashRunningStatus.WASH_STANDBY;

        } else if (TextUtils.equals("30500f", value)) {
            status = UpWashRunningStatus.WASH_APPOINT;

        } else if (TextUtils.equals("305001", value)) {
            status = UpWashRunningStatus.WASH_WEIGHING;

        } else if (TextUtils.equals("305002", value)) {
            status = UpWashRunningStatus.WEIGHTING_TIP;

        } else if (TextUtils.equals("305003", value)
                || TextUtils.equals("305004", value)
                || TextUtils.equals("305005", value)
                || TextUtils.equals("305006", value)
                || TextUtils.equals("305007", value)) {
            status = UpWashRunningStatus.WASHING;

        } else if (TextUtils.equals("305008", value)
                || TextUtils.equals("305009", value)
                || TextUtils.equals("30500a", value)) {
            status = UpWashRunningStatus.WASH_RINSE;

        } else if (TextUtils.equals("30500b", value)
                || TextUtils.equals("30500c", value)
                || TextUtils.equals("30500d", value)) {
            status = UpWashRunningStatus.WASH_DEHYRATION;

        } else if (TextUtils.equals("30500e", value)) {
            cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
            cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
            status = UpWashRunningStatus.WASHED;

        } else if (TextUtils.equals("30500h", value)) {
            status = UpWashRunningStatus.WASH_DRYING;

        } else if (TextUtils.equals("30500i", value)) {
            cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
            status = UpWashRunningStatus.WASH_DRYED;

        } else if (TextUtils.equals("30500g", value)) {
            status = UpWashRunningStatus.WASH_SHAKEING;

        } else if (TextUtils.equals("30500j", value)) {
            cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
            cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
            status = UpWashRunningStatus.WASH_SHAKED;

        } else {
            status = UpWashRunningStatus.WASH_STANDBY;
        }

        return status;
    }

    /**
     * Mirrors the upper handler with lower codes: 60500z/60500A for time, 20500Y for the program,
     * 60500t for state, 20500u/20500v for running, 60500B for tips, 205016 for speed, 205011 for
     * temperature and 20501B for the smart flag.
     */
    private void analysisDeviceAttributesChangeDataForLowerCylinder(UpCylinder lowerCylinder, String name, String value) {
        if (TextUtils.equals("60500z", name)) {//剩余时间-小时
            reaminingTimeHourPartOfLowerCylinder = Long.parseLong(value);
            lowerCylinder.setRemainingTimeForMinute(reaminingTimeHourPartOfLowerCylinder * 60 + reaminingTimeMinutePartOfLowerCylinder);
            lowerCylinder.setRemainingTimeForHour(minuteToHour(lowerCylinder.getRemainingTimeForMinute()));

        } else if (TextUtils.equals("60500A", name)) {//剩余时间-分钟

            reaminingTimeMinutePartOfLowerCylinder = Long.parseLong(value);
            lowerCylinder.setRemainingTimeForMinute(reaminingTimeHourPartOfLowerCylinder * 60 + reaminingTimeMinutePartOfLowerCylinder);
            lowerCylinder.setRemainingTimeForHour(minuteToHour(lowerCylinder.getRemainingTimeForMinute()));

        } else if (TextUtils.equals("20500Y", name)) {//洗涤模式(指定程序)
            UpWashProgram program = lowerCylinder.findProgramByCode(value);
            if (program != null) {
                lowerCylinder.setWashProgram(program);
            }
        } else if (TextUtils.equals("60500t", name)) {//洗涤状态
            UpWashRunningStatus runningStatus = convertRunningStatusOfLowerCylinder(lowerCylinder, value);
            lowerCylinder.setWashRunningStatus(runningStatus);

            if (runningStatus == UpWashRunningStatus.WASH_STANDBY) {
                restoreEditableDataAfterPause(lowerCylinder.getWashProgram());
            }
        } else if (checkNameAndValue("20500u", name, value)) {
            lowerCylinder.setRunning(true);
            restoreEditableDataAfterPause(lowerCylinder.getWashProgram());
        } else if (checkNameAndValue("20500v", name, value)) {
            lowerCylinder.setRunning(false);

        } else if (TextUtils.equals("60500B", name) && !TextUtils.equals("305000", value)) {

            if (TextUtils.equals("30500a", value)) {
                int xiapaoCount = readXiaopaoTipCount(false);
                saveXiaopaoTipCount(false, xiapaoCount + 1);
            }

            UpWashDeviceTipMessage tipMsg = new UpWashDeviceTipMessage(name, value, UpWashDeviceTipMessage.getSimpleDateFormat().format(new Date()));
            // Lower-drum tips are appended, so several can build up within one batch unless an
            // upper tip follows.
            getTipMessageList().add(tipMsg);

        } else if (TextUtils.equals("205016", name)) {
            UpWashProgram washProgram = lowerCylinder.getWashProgram();

            if (washProgram != null) {
                UpWashSegment washSegment = washProgram.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
                if (washSegment != null) {
                    washSegment.setValue(value);
                }
            }
        } else if (TextUtils.equals("205011", name)) {
            UpWashProgram washProgram = lowerCylinder.getWashProgram();

            if (washProgram != null) {
                UpWashSegment washSegment = washProgram.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
                if (washSegment != null) {
                    washSegment.setValue(value);
                }
            }
        } else if (TextUtils.equals("20501B", name)) {//智慧洗衣程序
            if (TextUtils.equals("305001", value)) {
                if (lowerCylinder.getWashProgram() != null) {
                    lowerCylinder.getWashProgram().setSmartProgram(true);
                }
                L.d(TAG + ",下筒智慧洗衣程序");
            } else {
                if (lowerCylinder.getWashProgram() != null) {
                    lowerCylinder.getWashProgram().setSmartProgram(false);
                }
                L.d(TAG + ",下筒非智慧洗衣程序");
            }
        }
    }

    /**
     * Uses the same mapping as the upper converter; the two accept identical codes and set the
     * same after-washing flags.
     */
    private UpWashRunningStatus convertRunningStatusOfLowerCylinder(UpCylinder cylinder, String value) {
        UpWashRunningStatus status;

        if (cylinder == null) {
            status = UpWashRunningStatus.WASH_STANDBY;

        } else if (TextUtils.equals("305000", value)) {
            status = UpWashRunningStatus.WASH_STANDBY;

        } else if (TextUtils.equals("30500f", value)) {
            status = UpWashRunningStatus.WASH_APPOINT;

        } else if (TextUtils.equals("305001", value)) {
            status = UpWashRunningStatus.WASH_WEIGHING;

        } else if (TextUtils.equals("305002", value)) {
            status = UpWashRunningStatus.WEIGHTING_TIP;

        } else if (TextUtils.equals("305003", value)
                || TextUtils.equals("305004", value)
                || TextUtils.equals("305005", value)
                || TextUtils.equals("305006", value)
                || TextUtils.equals("305007", value)) {
            status = UpWashRunningStatus.WASHING;

        } else if (TextUtils.equals("305008", value)
                || TextUtils.equals("305009", value)
                || TextUtils.equals("30500a", value)) {
            status = UpWashRunningStatus.WASH_RINSE;

        } else if (TextUtils.equals("30500b", value)
                || TextUtils.equals("30500c", value)
                || TextUtils.equals("30500d", value)) {
            status = UpWashRunningStatus.WASH_DEHYRATION;

        } else if (TextUtils.equals("30500e", value)) {
            cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.OFF);
            cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.OFF);
            status = UpWashRunningStatus.WASHED;

        } else if (TextUtils.equals("30500h", value)) {
            status = UpWashRunningStatus.WASH_DRYING;

        } else if (TextUtils.equals("30500i", value)) {
            cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
            status = UpWashRunningStatus.WASH_DRYED;

        } else if (TextUtils.equals("30500g", value)) {
            status = UpWashRunningStatus.WASH_SHAKEING;

        } else if (TextUtils.equals("30500j", value)) {
            cylinder.setShakeAfterWashingStatus(UpShakeAfterWashingStatus.ON);
            cylinder.setDryAfterWashingStatus(UpDryAfterWashingStatus.ON);
            status = UpWashRunningStatus.WASH_SHAKED;

        } else {
            status = UpWashRunningStatus.WASH_STANDBY;
        }

        return status;
    }

    /**
     * True only when both the attribute name and its value equal the code, e.g. name 205005 with
     * value 205005. A report named 205005 with any other value does not match.
     */
    private boolean checkNameAndValue(String cmd, String name, String value) {
        return TextUtils.equals(cmd, name) && TextUtils.equals(cmd, value);
    }

    /**
     * 根据筒的ID判断这个筒是不是上筒
     *
     * @param cylinder
     * @return
     */
    public static boolean isTheUpperCylinder(UpCylinder cylinder) {
        // Drum identity rests only on the id string: "SHANGTONG" is upper, and any other id,
        // including null, is lower. A null drum object throws NullPointerException.
        return "SHANGTONG".equals(cylinder.getId());
    }

    /**
     * Overload for smart-model drums loaded from JSON, using the same id test.
     */
    public static boolean isTheUpperCylinder(UpSmartCylinder cylinder) {
        return "SHANGTONG".equals(cylinder.getId());
    }

    /**
     * Fills each loaded clothes and stain entry with its stored use count. Every drum in the JSON
     * must carry non-null clothes and stain lists, since both are iterated directly. A null or
     * empty list from the loader is returned as it is.
     */
    private List<UpSmartCylinder> initSmartCylinderList() {
        List<UpSmartCylinder> cylinderList = loadSmartCylinderListFromFile();
        if ((cylinderList != null) && !cylinderList.isEmpty()) {
            for (UpSmartCylinder cylinder : cylinderList) {
                boolean isUpperCylinder = isTheUpperCylinder(cylinder);
                setUseCountForClothesList(cylinder.getClothesList(), isUpperCylinder);
                setUseCountForStainList(cylinder.getStainList(), isUpperCylinder);
            }
        }

        return cylinderList;
    }

    /**
     * Reads the whole raw resource in 8192-byte chunks, decodes it as UTF-8 and parses it with
     * Gson as a list of UpSmartCylinder. An IOException is logged and gives null, as does an empty
     * resource.
     */
    private List<UpSmartCylinder> loadSmartCylinderListFromFile() {
        String json = null;

        InputStream is = null;
        ByteArrayOutputStream os = null;

        try {
            is = context.getResources().openRawResource(getSmartModelConfigResId());
            os = new ByteArrayOutputStream();

            byte[] buff = new byte[8192];
            int len = 0;
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
            }
            os.flush();

            json = new String(os.toByteArray(), "UTF-8");

        } catch (IOException e) {
            Log.e(TAG, e.getMessage(), e);

        } finally {
            closeStreamQuietly(is);
            closeStreamQuietly(os);
        }

        return (!TextUtils.isEmpty(json)) ? new Gson().<List<UpSmartCylinder>>fromJson(json, new TypeToken<List<UpSmartCylinder>>() {
        }.getType()) : null;
    }

    /**
     * Restores counts at load time only. New totals are written by the update methods below.
     */
    private void setUseCountForClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {
        for (UpClothes clothes : clothesList) {
            clothes.setUseCount(readUseCountOfClothes(clothes.getId(), isUpperCylinder));
        }
    }

    private void setUseCountForStainList(List<UpStain> stainList, boolean isUpperCylinder) {
        for (UpStain stain : stainList) {
            stain.setUseCount(readUseCountOfStain(stain.getId(), isUpperCylinder));
        }
    }

    /**
     * Clothes counts grow by the number of pieces in this wash; for example, a use count of 5 plus
     * 3 pieces gives 8. Each stain grows by one per wash. Every new total is committed to
     * preferences at once.
     */
    private void updateUseCountForClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {
        for (UpClothes clothes : clothesList) {
            clothes.setUseCount(clothes.getUseCount() + clothes.getCount());
            saveUseCountOfClothes(clothes.getId(), isUpperCylinder, clothes.getUseCount());
        }
    }

    private void updateUseCountForStainList(List<UpStain> stainList, boolean isUpperCylinder) {
        for (UpStain stain : stainList) {
            //每个污渍的使用次数加一
            stain.setUseCount(stain.getUseCount() + 1);
            saveUseCountOfStain(stain.getId(), isUpperCylinder, stain.getUseCount());
        }
    }

    private int readUseCountOfClothes(String clothesId, boolean isUpperCylinder) {
        String key = genPrefKeyForUseCountOfClothes(clothesId, isUpperCylinder);
        // Items never saved read as 0.
        int value = getPreference().getInt(key, 0);
        Log.d(TAG, "readUseCountOfClothes key = " + key + " value = " + value);
        return value;
    }

    protected void saveUseCountOfClothes(String clothesId, boolean isUpperCylinder, int count) {
        String key = genPrefKeyForUseCountOfClothes(clothesId, isUpperCylinder);
        Log.d(TAG, "saveUseCountOfClothes key = " + key + " value = " + count);
        // commit() writes synchronously, so each item costs one blocking write on the calling
        // thread.
        getPreferenceEditor().putInt(key, count).commit();
    }

    private String genPrefKeyForUseCountOfClothes(String clothesId, boolean isUpperCylinder) {
        String cylinderName = (isUpperCylinder) ? SP_KEY_UPPER_CYLINDER : SP_KEY_LOWER_CYLINDER;
        // The key is the type id, clothesUseCount, the drum name and the clothes id, joined by
        // '-', e.g. <typeId>-clothesUseCount-upperCylinder-<clothesId>.
        return TextUtils.join("-", new String[]{getTypeId(), SP_KEY_CLOTHES_USE_COUNT, cylinderName, clothesId});
    }

    private int readUseCountOfStain(String stainId, boolean isUpperCylinder) {
        String key = genPrefKeyForUseCountOfStain(stainId, isUpperCylinder);
        int value = getPreference().getInt(key, 0);
        Log.d(TAG, "readUseCountOfStain key = " + key + " value = " + value);
        return value;
    }

    protected void saveUseCountOfStain(String stainId, boolean isUpperCylinder, int count) {
        String key = genPrefKeyForUseCountOfStain(stainId, isUpperCylinder);
        Log.d(TAG, "saveUseCountOfStain key = " + key + " value = " + count);
        getPreferenceEditor().putInt(key, count).commit();
    }

    private String genPrefKeyForUseCountOfStain(String stainId, boolean isUpperCylinder) {
        String cylinderName = (isUpperCylinder) ? SP_KEY_UPPER_CYLINDER : SP_KEY_LOWER_CYLINDER;
        // Same layout as the clothes key, with stainUseCount as the second part.
        return TextUtils.join("-", new String[]{getTypeId(), SP_KEY_STAIN_USE_COUNT, cylinderName, stainId});
    }

    /**
     * Returns the list held in smartCylinderList itself, so use counts set on these objects are
     * the ones later callers see.
     */
    @Override
    public List<UpStain> getStainList(UpCylinder cylinder) {
        UpSmartCylinder smartCylinder = getSmartCylinder(isTheUpperCylinder(cylinder));
        return smartCylinder.getStainList();
    }

    @Override
    public List<UpClothes> getClothesList(UpCylinder cylinder) {
        UpSmartCylinder smartCylinder = getSmartCylinder(isTheUpperCylinder(cylinder));
        return smartCylinder.getClothesList();
    }

    /**
     * Updates and saves the counts on the objects passed in. When these come from getClothesList
     * or getStainList, the entries in smartCylinderList change in memory too.
     */
    @Override
    public void updateUseCountOfClothesAndStain(UpCylinder cylinder, List<UpStain> stainList, List<UpClothes> clothesList) {
        boolean isUpperCylinder = isTheUpperCylinder(cylinder);
        updateUseCountForClothesList(clothesList, isUpperCylinder);
        updateUseCountForStainList(stainList, isUpperCylinder);
    }

    /**
     * Logs the smart inputs only; a null or empty list is logged and otherwise ignored here.
     */
    private void logForGenerateSmartProgramArgs(List<UpStain> stainList, List<UpClothes> clothesList) {
        if ((clothesList != null) && !clothesList.isEmpty()) {
            Log.d(TAG, "logForGenerateSmartProgramArgs clothesList : ");
            for (UpClothes clothes : clothesList) {
                Log.d(TAG, "clothes.getName() = " + clothes.getName()
                        + " clothes.getCode() = " + clothes.getCode()
                        + " clothes.getLevel() = " + clothes.getLevel());
            }
        } else {
            Log.e(TAG, "logForGenerateSmartProgramArgs clothesList is empty or null.");
        }

        if ((stainList != null) && !stainList.isEmpty()) {
            Log.d(TAG, "generatSmartProgram stainList:");
            for (UpStain stain : stainList) {
                Log.d(TAG, "stain.getName() = " + stain.getName()
                        + " stain.getId() = " + stain.getId()
                        + " stain.getLevel() = " + stain.getLevel());
            }
        } else {
            Log.d(TAG, "logForGenerateSmartProgramArgs stainList is empty or null");
        }
    }

    /**
     * 下筒：衣物全部属于A、B、C类且至少涉及其中两类时，使用混合程序
     */
    private UpSmartWashProgram tryMixProgramForLowerSmartCylinder(UpSmartCylinder lowerCylinder, List<UpClothes> clothesList) {
        // Returns null when the mix test fails or when the drum has no smart program with id HH.
        UpSmartWashProgram smartProgram = null;

        int countOfCategoryA = 0;
        int countOfCategoryB = 0;
        int countOfCategoryC = 0;
        int countOfAllClothes = 0;

        for (UpClothes clothes : clothesList) {
            String categoryId = clothes.getCategoryId();
            countOfAllClothes += clothes.getCount();

            if ("A".equals(categoryId)) {
                countOfCategoryA += clothes.getCount();
            } else if ("B".equals(categoryId)) {
                countOfCategoryB += clothes.getCount();
            } else if ("C".equals(categoryId)) {
                countOfCategoryC += clothes.getCount();
            }
        }

        // The three pairwise sums reject a single category: only A gives B+C = 0. Example: 2
        // pieces of A and 1 of C give 3 = 3, A+B = 2, A+C = 3 and B+C = 1, so HH is chosen. Adding
        // one D piece makes the total 4 and skips the mix. An empty list fails because B+C is 0.
        if ((countOfCategoryA + countOfCategoryB + countOfCategoryC == countOfAllClothes)
                && (countOfCategoryA + countOfCategoryB > 0)
                && (countOfCategoryA + countOfCategoryC > 0)
                && (countOfCategoryB + countOfCategoryC > 0)) {
            smartProgram = findSmartWashProgramBySmartId(lowerCylinder, "HH");
        }

        return smartProgram;
    }

    /**
     * Collects the clothes whose category is the drum's special one, keeping their order.
     */
    private List<UpClothes> getSpecialCategoryClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {
        List<UpClothes> specailClothesList = new ArrayList<>();

        for (UpClothes clothes : clothesList) {
            if (isSpecialClothesType(isUpperCylinder, clothes)) {
                specailClothesList.add(clothes);
            }
        }

        return specailClothesList;
    }

    /**
     * If any clothes belong to the drum's special category (D for upper, E for lower), only those
     * are considered. Otherwise the whole list is.
     */
    private List<UpClothes> getFinalClothesList(List<UpClothes> clothesList, boolean isUpperCylinder) {
        List<UpClothes> specailClothesList = getSpecialCategoryClothesList(clothesList, isUpperCylinder);

        return specailClothesList.isEmpty() ? clothesList : specailClothesList;
    }

    /**
     * Takes the heaviest item by weight times count from the final list and looks up its program
     * id in its own programRuleMap, under its code. The result is null when no smart program has
     * that id.
     */
    private UpSmartWashProgram findSmartProgramByMaxWeightClothes(UpSmartCylinder smartCylinder, List<UpClothes> clothesList) {
        boolean isUpperCylinder = isTheUpperCylinder(smartCylinder);

        List<UpClothes> finalClothesList = getFinalClothesList(clothesList, isUpperCylinder);
        UpClothes fianlClothes = findMaxWeightClothes(finalClothesList);

        String smartProgramId = fianlClothes.getProgramRuleMap().get(fianlClothes.getCode());
        return findSmartWashProgramBySmartId(smartCylinder, smartProgramId);
    }

    /**
     * Returns null when there are no clothes or no program is found. Otherwise the result constant
     * starts as OK and is overwritten by the weight, rule and stain checks in that order, so the
     * last triggered check decides. For example, an over-weight load that also matches a rule ends
     * with the rule's constant.
     */
    @Override
    public UpSmartModelResult generateSmartProgram(UpCylinder cylinder, List<UpStain> stainList, List<UpClothes> clothesList) {
        logForGenerateSmartProgramArgs(stainList, clothesList);

        if ((clothesList == null) || clothesList.isEmpty()) {
            Log.e(TAG, "generatSmartProgram: clothesList is empty or null, so return null.");

            return null;
        }

        UpSmartModelResult result = new UpSmartModelResult();
        result.setResutConst(UpSmartModelResutConst.OK);

        boolean isUpperCylinder = isTheUpperCylinder(cylinder);
        UpSmartCylinder smartCylinder = getSmartCylinder(isUpperCylinder);

        UpSmartWashProgram smartProgram = null;

        boolean hasGotFinalSmartProgram = false;

        // Only the lower drum tries the mixed program first; the upper drum goes straight to the
        // heaviest-item choice.
        if (!isUpperCylinder) {
            smartProgram = tryMixProgramForLowerSmartCylinder(smartCylinder, clothesList);
            hasGotFinalSmartProgram = (smartProgram != null) ? true : false;
        }

        if (!hasGotFinalSmartProgram) {
            smartProgram = findSmartProgramByMaxWeightClothes(smartCylinder, clothesList);
            hasGotFinalSmartProgram = (smartProgram != null) ? true : false;
        }

        if (!hasGotFinalSmartProgram) {
            Log.e(TAG, "generatSmartProgram: can not generate smartProgram, so return null.");

            return null;
        }

        // The Gson round trip gives a deep copy. All three checks below read and write through
        // result.getSmartProgram(), so they work on this copy.
        smartProgram = new Gson().fromJson(new Gson().toJson(smartProgram), UpSmartWashProgram.class);

        result.setSmartProgram(smartProgram);

        checkClothesWeight(result, clothesList, isUpperCylinder);
        checkRulesOfSmartProgramInResult(result, smartCylinder, clothesList);
        checkStainWithCurrentSmartProgramInResult(result, stainList);

        Log.d(TAG, "generatSmartProgram : "
                + "smartProgram.getName() = " + smartProgram.getName()
                + "\n smartProgram.getSmartId() = " + smartProgram.getSmartId()
                + "\n smartProgram.getId() = " + smartProgram.getId()
                + "\n smartProgram.getTime() = " + smartProgram.getTime()
        );

        // The drum's own UpWashProgram with the smart program's id is filled with the smart values
        // and attached to the result.
        UpWashProgram program = findProgramBySmartProgram(result.getSmartProgram(), cylinder);
        result.setProgram(program);

        Log.d(TAG, "generatSmartProgram result = " + result);

        return result;

    }

    /**
     * Stains adjust only temperature and wash time, both taken from the one highest-level stain.
     * No stains leaves the copied program values as loaded.
     */
    private void checkStainWithCurrentSmartProgramInResult(UpSmartModelResult result, List<UpStain> stainList) {
        if ((stainList == null) || stainList.isEmpty()) {
            return;
        }

        UpStain finalStain = findHighestLevelStain(stainList);

        checkTemperatureOfSmartProgramInResultWithFinalStain(result, finalStain);
        checkWashTimeOfSmartProgramInResultWithFinalStain(result, finalStain);
    }

    /**
     * Writes each smart segment's "value" into the drum's own program with the same id, so the
     * drum's program objects change, not a copy. Ids the program lacks are appended as new
     * segments; on a later call that segment is found and updated rather than added again. The
     * program id must exist on the drum.
     */
    private UpWashProgram findProgramBySmartProgram(UpSmartWashProgram smartProgram, UpCylinder cylinder) {
        UpWashProgram program = cylinder.findProgramById(smartProgram.getId());

        for (UpSmartWashSegment smartSegment : smartProgram.getSmartSegmentList()) {
            UpWashSegment segment = program.findWashSegmentInListById(smartSegment.getId());

            if (segment != null) {
                segment.setValue(smartSegment.getValueMap().get("value"));
            } else {
                //smartSegment中具有UpWashProgram需要的UpWashSegment以外的segment
                UpWashSegment newSegment = new UpWashSegment(smartSegment.getId(), smartSegment.getName(), smartSegment.getValueMap().get("value"), null, null, false, false, false, false, false, null);
                program.getSegmentList().add(newSegment);
            }

        }

        return program;
    }

    /**
     * Total weight is compared with half of 4 for the upper drum and half of 8 for the lower,
     * giving limits of 2.0 and 4.0. Example: three items of weight 0.8 give 2.4, over the upper
     * limit but not the lower one.
     */
    private void checkClothesWeight(UpSmartModelResult result, List<UpClothes> clothesList, boolean isUpperCylinder) {
        double weightSum = getWeightOfClothes(clothesList);

        if (weightSum > 0.5 * ((isUpperCylinder) ? 4 : 8)) {
            result.setResutConst(UpSmartModelResutConst.TIP_MSG_1_OVER_WEIGHT);
        }
    }

    private double getWeightOfClothes(List<UpClothes> clothesList) {

        double weightSum = 0;

        for (UpClothes clothes : clothesList) {
            weightSum += clothes.getWeight() * clothes.getCount();
        }

        return weightSum;
    }

    /**
     * The stain's wash time is capped at the program's "max" and then stored as the program's
     * "value". For example, a stain asking 90 with a max of 60 stores 60 and sets TIP_MSG_8. Both
     * segments must exist and hold numeric "max" and "value" entries.
     */
    private void checkWashTimeOfSmartProgramInResultWithFinalStain(UpSmartModelResult result, UpStain finalStain) {
        UpSmartWashProgram smartProgram = result.getSmartProgram();

        Map<String, String> washTimeMapOfProgram = findWashSegmentInListById(UpWashSegmentId.XIDI_TIME, smartProgram.getSmartSegmentList()).getValueMap();
        Map<String, String> washTimeOfStain = findWashSegmentInListById(UpWashSegmentId.XIDI_TIME, finalStain.getSegmentList()).getValueMap();

        long maxTimeOfProgram = Long.parseLong(washTimeMapOfProgram.get("max"));
        long timeOfStain = Long.parseLong(washTimeOfStain.get("value"));

        long finalWashTime = timeOfStain;

        if (timeOfStain > maxTimeOfProgram) {
            finalWashTime = maxTimeOfProgram;
            result.setResutConst(UpSmartModelResutConst.TIP_MSG_8_WASH_TIME);
        }

        // This writes into the value map of the result's copy of the smart program, so the
        // program held in smartCylinderList keeps its loaded value for later calls.
        washTimeMapOfProgram.put("value", String.valueOf(finalWashTime));
    }

    /**
     * The stain's temperature is capped the same way. For example, a stain asking 60 with a max of
     * 40 stores 40 and sets TIP_MSG_7. Because this runs before the wash-time check, a capped wash
     * time overwrites this constant.
     */
    private void checkTemperatureOfSmartProgramInResultWithFinalStain(UpSmartModelResult result, UpStain finalStain) {
        UpSmartWashProgram smartProgram = result.getSmartProgram();

        Map<String, String> tempMapOfProgram = findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM, smartProgram.getSmartSegmentList()).getValueMap();
        Map<String, String> tempMapOfStain = findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM, finalStain.getSegmentList()).getValueMap();

        long maxTempOfProgram = Long.parseLong(tempMapOfProgram.get("max"));
        long tempOfStain = Long.parseLong(tempMapOfStain.get("value"));

        long finalTemp = tempOfStain;

        if (tempOfStain > maxTempOfProgram) {
            finalTemp = maxTempOfProgram;
            result.setResutConst(UpSmartModelResutConst.TIP_MSG_7_TEMPERATURE);
        }

        tempMapOfProgram.put("value", String.valueOf(finalTemp));
    }

    /**
     * Every rule is checked against the set of clothes codes, and each match overwrites the result
     * constant with the one found for that rule's level. The last matching rule in list order
     * therefore wins.
     */
    private void checkRulesOfSmartProgramInResult(UpSmartModelResult result, UpSmartCylinder smartCylinder, List<UpClothes> clothesList) {
        List<UpRule> ruleList = smartCylinder.getRuleList();
        Set<String> clothesCodeSet = getClothesCodeSet(clothesList);
        for (UpRule rule : ruleList) {
            if (checkRule(rule.getRule(), clothesCodeSet)) {
                UpSmartModelResutConst ruleLevel = UpSmartModelResutConst.findByLevel(rule.getValue());
                result.setResutConst(ruleLevel);
            }
        }
    }

    private Set<String> getClothesCodeSet(List<UpClothes> clothesList) {
        Set<String> clothesCodeSet = new HashSet<>();

        for (UpClothes clothes : clothesList) {
            clothesCodeSet.add(clothes.getCode());
        }

        return clothesCodeSet;
    }

    /**
     * 规则以"_"分隔，"&"为与，"||"为或，"\u5350"表示存在规则中未列出的衣物
     */
    private boolean checkRule(String rule, Set<String> clothesCodeSet) {
        Log.d(TAG, "checkRule rule = " + rule);
        Log.d(TAG, "checkRule clothesCodeSet = " + clothesCodeSet);

        List<String> pieceLsit = new ArrayList<>();

        String[] pieceArray = rule.split("_");
        for (String piece : pieceArray) {
            pieceLsit.add(piece.trim());
        }

        Log.d(TAG, "checkRule pieceLsit = " + pieceLsit.toString());

        boolean res;
        int pos;
        Set<String> tmpSet = new HashSet<>();

        for (String piece : pieceLsit) {
            // Operand tokens are replaced in place. indexOf finds the first position still holding
            // that token, so a code that appears twice is replaced once per occurrence. Matched
            // operands are collected for the next pass.
            if ((!"&".equals(piece)) && (!"||".equals(piece)) && (!"\u5350".equals(piece))) {
                res = checkClothesCode(piece, clothesCodeSet);

                if (res) {
                    tmpSet.add(piece);
                }

                pieceLsit.set(pieceLsit.indexOf(piece), String.valueOf(res));
            }
        }

        for (String piece : pieceLsit) {
            if ("\u5350".equals(piece)) {
                res = (clothesCodeSet.size() > tmpSet.size()) ? true : false;
                pieceLsit.set(pieceLsit.indexOf(piece), String.valueOf(res));
            }
        }

        Log.d(TAG, "checkRule after calculate contains = " + pieceLsit);

        // All & operators are folded first, leftmost each time, and then ||, so & binds tighter.
        // Each fold writes the result over the left operand and removes the operator and right
        // operand. Example with clothes {AA}: AA_&_B_||_C gives [true,&,false,||,false], then
        // [false,||,false], then [false].
        while (pieceLsit.size() > 1) {
            Log.d(TAG, "checkRule in while, pieceLsit = " + pieceLsit);

            res = false;
            pos = -1;

            if (pieceLsit.contains("&")) {
                pos = pieceLsit.indexOf("&");
                res = (Boolean.valueOf(pieceLsit.get(pos - 1)) && (Boolean.valueOf(pieceLsit.get(pos + 1)))) ? true : false;
            } else if (pieceLsit.contains("||")) {
                pos = pieceLsit.indexOf("||");
                res = (Boolean.valueOf(pieceLsit.get(pos - 1)) || (Boolean.valueOf(pieceLsit.get(pos + 1)))) ? true : false;
            }

            if (pos >= 0) {
                pieceLsit.set(pos - 1, String.valueOf(res));
                pieceLsit.remove(pos);
                pieceLsit.remove(pos);
            }
        }

        res = Boolean.parseBoolean(pieceLsit.get(0));

        Log.d(TAG, "checkRule res = " + res + "\n");

        return res;
    }

    /**
     * A one-letter code matches any clothes code containing that letter anywhere, so "B" matches
     * both "BA" and "AB". A two-letter code needs an exact match, and other lengths never match.
     */
    private boolean checkClothesCode(String code, Set<String> clothesCodeSet) {
        boolean matched = true;

        if (code.length() == 1) {//一位代表大类如A，B，C
            for (String clothesCode : clothesCodeSet) {
                if (clothesCode.contains(code)) {
                    return matched;
                }
            }

            return false;
        } else if (code.length() == 2) {//两位代表小类如AA, AB
            return clothesCodeSet.contains(code);
        } else {
            return false;
        }

    }

    /**
     * Keeps the first stain with the highest level, so ties go to the earlier stain. The list must
     * not be empty.
     */
    private UpStain findHighestLevelStain(List<UpStain> stainList) {
        UpStain currStain = stainList.get(0);
        for (UpStain stain : stainList) {
            if (currStain.getLevel() < stain.getLevel()) {
                currStain = stain;
            }
        }

        return currStain;
    }

    /**
     * Compares weight times count and keeps the earlier item on ties; for example, 0.5 × 4 = 2.0
     * beats 1.5 × 1 = 1.5. The list must not be empty.
     */
    private UpClothes findMaxWeightClothes(List<UpClothes> clothesList) {
        UpClothes currClothes = clothesList.get(0);

        for (UpClothes clothes : clothesList) {
            if ((currClothes.getWeight() * currClothes.getCount()) < (clothes.getWeight() * clothes.getCount())) {
                currClothes = clothes;
            }
        }

        return currClothes;
    }

    /**
     * Returns the first smart program whose smartId equals the given id, or null when there is
     * none.
     */
    private UpSmartWashProgram findSmartWashProgramBySmartId(UpSmartCylinder smartCylinder, String smartId) {
        for (UpSmartWashProgram program : smartCylinder.getSmartProgramList()) {
            if (TextUtils.equals(smartId, program.getSmartId())) {
                return program;
            }
        }

        return null;
    }

    /**
     * The special category is D for the upper drum and E for the lower. Each item's category id
     * must be non-null, since equals is called on it.
     */
    private boolean isSpecialClothesType(boolean isUpperCylinder, UpClothes clothes) {
        String specialCategory = (isUpperCylinder) ? "D" : "E";

        return clothes.getCategoryId().equals(specialCategory);
    }

    /**
     * Matches segment ids by enum identity and returns null when the id is absent.
     */
    private UpSmartWashSegment findWashSegmentInListById(UpWashSegmentId id, List<UpSmartWashSegment> smartSegmentList) {
        for (UpSmartWashSegment segment : smartSegmentList) {
            if (segment.getId() == id) {
                return segment;
            }
        }

        return null;
    }

    /**
     * Chooses by id rather than by position, so the JSON may list the drums in either order. It
     * reads indexes 0 and 1, so the list needs both entries.
     */
    private UpSmartCylinder getSmartCylinder(boolean isUpper) {
        return (isUpper) ?
                ((isTheUpperCylinder(smartCylinderList.get(0))) ? smartCylinderList.get(0) : smartCylinderList.get(1))
                :
                ((isTheUpperCylinder(smartCylinderList.get(0))) ? smartCylinderList.get(1) : smartCylinderList.get(0));
    }

    /**
     * The key is the type id, xiaopaoTipCount and the drum name, joined by '-'; there is no item
     * id.
     */
    private String genPrefKeyForXiaopaoTipCount(boolean isUpperCylinder) {
        String cylinderName = (isUpperCylinder) ? SP_KEY_UPPER_CYLINDER : SP_KEY_LOWER_CYLINDER;
        return TextUtils.join("-", new String[]{getTypeId(), SP_KEY_XIAOPAO_TIP_COUNT, cylinderName});
    }

    /**
     * A counter never saved reads as 0.
     */
    protected int readXiaopaoTipCount(boolean isUpperCylinder) {
        String key = genPrefKeyForXiaopaoTipCount(isUpperCylinder);
        int value = getPreference().getInt(key, 0);
        Log.d(TAG, "readXiaopaoTipCount key = " + key + " value = " + value);
        return value;
    }

    protected void saveXiaopaoTipCount(boolean isUpperCylinder, int count) {
        getPreferenceEditor().putInt(genPrefKeyForXiaopaoTipCount(isUpperCylinder), count).commit();
    }

    /**
     * Only ZHUANSU stays editable during a pause, and its value is backed up; every other segment
     * is locked.
     */
    private void setEditableDataForPause(UpWashProgram program) {
        if (program != null) {
            for (UpWashSegment segment : program.getSegmentList()) {
                if (segment.getId() == UpWashSegmentId.ZHUANSU_PROGRAM) {
                    segment.setEditable(true);
                    segmentValueBuckupMap.put(segment, segment.getValue());
                } else {
                    segment.setEditable(false);
                }
            }
        }
    }

    /**
     * Compares the current ZHUANSU value with the pause backup, and a missing backup counts as
     * edited. The program must contain a ZHUANSU segment with a non-null value.
     */
    private boolean hasEditedSegmentValueDuringPause(UpWashProgram program) {
        boolean edited = false;

        if (program != null) {
            UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);

            if (!segment.getValue().equals(segmentValueBuckupMap.get(segment))) {
                edited = true;
            }
        }

        return edited;
    }

    /**
     * Calls restoreEditable on each segment and leaves the backup map entries in place.
     */
    private void restoreEditableDataAfterPause(UpWashProgram program) {
        if (program != null) {
            for (UpWashSegment segment : program.getSegmentList()) {
                segment.restoreEditable();
            }
        }
    }

    /**
     * Applies the same tip gate as runProgramOnCylinder, then builds the map from a cloud
     * Programinfo instead of the drum's segments.
     */
    @Override
    public void runHighEndProgramOnCylinder(final Programinfo programInfo, final UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        if (isNeedXiaopaoTip()) {
            UpDeviceResult result = new UpDeviceResult(UpDeviceError.FAIL, UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_XIAOPAO_TIP.name());
            resetXiaopaoTipCount();
            if (uiResultCallback != null) {
                uiResultCallback.onResult(result);
            }
        } else {
            if (isTheUpperCylinder(cylinder)) {
                runHighEndProgramOnUperCylinder(programInfo, cylinder, uiResultCallback);
            } else {
                runHignEndProgramOnLowerCylinder(programInfo, cylinder, uiResultCallback);
            }
        }
    }

    /**
     * 上筒高端
     *
     * @param programInfo
     * @param cylinder
     * @param uiResultCallback
     */
    private void runHighEndProgramOnUperCylinder(Programinfo programInfo, final UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        // A null programInfo returns without sending anything and without calling the callback.
        if (programInfo == null) {
            L.d("HighEndDoubleCylinder", "runHighEndProgramOnUperCylinder:info==null");
            return;
        }

        // Looks up the high-end program by code 30500C, which must exist on the drum. Its segments
        // receive the cloud values so the drum shows what was sent, but it is not made the drum's
        // current program here.
        final UpWashProgram program = cylinder.findProgramByCode("30500C");
        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();
        cmdMap.put("20500N", "30500C"); //程序代码
        cmdMap.put("20500O", "0");   //预约时间
        // Both buzzer keys are put, with the inactive one set to null.
        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l");
            cmdMap.put("20500m", null);
        } else {
            cmdMap.put("20500l", null);
            cmdMap.put("20500m", "20500m");
        }
        cmdMap.put("20501A", "305000");//智慧洗衣

        //童锁：on 205005 ， off 205006
        if (getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            cmdMap.put("205005", "205005");
            cmdMap.put("205006", null);
        } else {
            cmdMap.put("205005", null);
            cmdMap.put("205006", "205006");
        }
        cmdMap.put("20500P", "305000");//称重
        cmdMap.put("20500Q", programInfo.heatingTemperature);//水温
        UpWashSegment temperatureSegment = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
        if (temperatureSegment != null) {
            temperatureSegment.setValue(programInfo.heatingTemperature);
        }

        cmdMap.put("20500R", programInfo.washingTotalTime);//洗涤时间
        UpWashSegment washTimeSegment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
        if (washTimeSegment != null) {
            washTimeSegment.setValue(programInfo.washingTotalTime);
        }


        cmdMap.put("20500V", programInfo.finalHighSpeed);//最后高转速
        UpWashSegment tuoshuiSpeed = program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
        if (tuoshuiSpeed != null) {
            tuoshuiSpeed.setValue(programInfo.finalHighSpeed);
        }

        cmdMap.put("20500S", programInfo.rinsingCount);//漂洗次数
        UpWashSegment piaoxiSegment = program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
        if (piaoxiSegment != null) {
            piaoxiSegment.setValue(programInfo.rinsingCount);
        }

        // 20500U is filled from programInfo, but no segment is updated for it.
        cmdMap.put("20500U", programInfo.finalHighTime);//最后高洗涤时间

        cmdMap.put("20501b", "305000");//洗涤加强
        cmdMap.put("20501c", "305000");//预洗精灵
        cmdMap.put("20501d", "305000");//超净洗
        cmdMap.put("20501e", "305000");
        cmdMap.put("20501f", "305000");
        cmdMap.put("20501g", "305000");
        cmdMap.put("20501h", "305000");

        cmdMap.put("20501v", programInfo.rinsingWater);//漂洗水位
        cmdMap.put("20501s", programInfo.washingSpeed);//洗涤转速
        cmdMap.put("20501t", programInfo.washingRunTime);//洗涤运行时间
        cmdMap.put("20501u", programInfo.washingPauseTime);//洗涤暂停时间


        L.d("双滚筒上筒高端洗护组命令" + cmdMap.toString());

        // Sends group 000001 directly rather than through execGroupCommand, so no program count is
        // saved. The buzzer rewrite of an OK result is the same.
        execDeviceOperation(cmdMap, "000001", new UpExecOperationResultCallBack() {
            @Override
            public void onResult(final UpDeviceResult result) {
                UpDeviceResult finalResult = result;

                if (result.getError() == UpDeviceError.OK) {
                    if (isNeedToSwitchBuzzerOff()) {
                        finalResult = new UpDeviceResult(
                                UpDeviceError.OK, UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF.name());
                    }
                }
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(finalResult);
                }
            }
        });
    }


    /**
     * 下筒高端
     *
     * @param programInfo
     * @param cylinder
     * @param uiResultCallback
     */
    private void runHignEndProgramOnLowerCylinder(Programinfo programInfo, final UpCylinder cylinder, final UpExecOperationResultCallBack uiResultCallback) {
        // A null programInfo returns without sending anything and without calling the callback;
        // the program 30500C must exist on the drum.
        if (programInfo == null) {
            L.d("HighEndDoubleCylinder", "runHignEndProgramOnLowerCylinder:info==null");
            return;
        }


        LinkedHashMap<String, String> cmdMap = new LinkedHashMap<String, String>();

        final UpWashProgram program = cylinder.findProgramByCode("30500C");

        cmdMap.put("20500Y", "30500C"); //程序代码
        cmdMap.put("20500Z", "0");//预约时间
        // The lower high-end run sends drying off (305000) here and the weigh key 205010 as 305000
        // below, and disables the smart flag under 20501B.
        cmdMap.put("205018", "305000"); //烘干程序

        if (buzzerSwicth) {
            cmdMap.put("20500l", "20500l"); //蜂鸣器 开
            cmdMap.put("20500m", null);
        } else {
            cmdMap.put("20500l", null); //蜂鸣器 关
            cmdMap.put("20500m", "20500m");
        }
        cmdMap.put("20501B", "305000");//智慧洗衣关闭

        //童锁：on 205005 ， off 205006
        if (getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            cmdMap.put("205005", "205005");
            cmdMap.put("205006", null);
        } else {
            cmdMap.put("205005", null);
            cmdMap.put("205006", "205006");
        }

        cmdMap.put("205010", "305000");//称重

        cmdMap.put("205011", programInfo.heatingTemperature);//水温
        UpWashSegment temperatureSegment = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
        if (temperatureSegment != null) {
            temperatureSegment.setValue(programInfo.heatingTemperature);
        }

        cmdMap.put("205012", programInfo.washingTotalTime);
        UpWashSegment washTimeSegment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
        if (washTimeSegment != null) {
            washTimeSegment.setValue(programInfo.washingTotalTime);
        }

        cmdMap.put("205016", programInfo.finalHighSpeed);//最后高转速
        UpWashSegment tuoshuiSpeed = program.findWashSegmentInListById(UpWashSegmentId.ZHUANSU_PROGRAM);
        if (tuoshuiSpeed != null) {
            tuoshuiSpeed.setValue(programInfo.finalHighSpeed);
        }


        cmdMap.put("205013", programInfo.rinsingCount);//漂洗次数
        UpWashSegment piaoxiSegment = program.findWashSegmentInListById(UpWashSegmentId.PIAOXI_TIME);
        if (piaoxiSegment != null) {
            piaoxiSegment.setValue(programInfo.rinsingCount);
        }

        cmdMap.put("205015", programInfo.finalHighTime);//最后高洗涤时间


        cmdMap.put("20501j", "305000");//洗涤加强
        cmdMap.put("20501k", "305000");//预洗精灵
        cmdMap.put("20501l", "305000");//超净洗
        cmdMap.put("20501m", "305000");
        cmdMap.put("20501n", "305000");
        cmdMap.put("20501o", "305000");
        cmdMap.put("20501p", "305000");


        // The lower drum uses 20501z, w, x and y for the values the upper high-end run sends as
        // 20501v, s, t and u.
        cmdMap.put("20501z", programInfo.rinsingWater);//漂洗水位
        cmdMap.put("20501w", programInfo.washingSpeed);//洗涤转速
        cmdMap.put("20501x", programInfo.washingRunTime);//洗涤运行时间
        cmdMap.put("20501y", programInfo.washingPauseTime);//洗涤暂停时间


        L.d("双滚筒下筒高端洗护组命令" + cmdMap.toString());

        // Sends group 000002 directly, so, as on the upper drum, no program count is saved; an OK
        // may still become the buzzer feature result.
        execDeviceOperation(cmdMap, "000002", new UpExecOperationResultCallBack() {
            @Override
            public void onResult(final UpDeviceResult result) {

                UpDeviceResult finalResult = result;

                if (result.getError() == UpDeviceError.OK) {
                    if (isNeedToSwitchBuzzerOff()) {
                        finalResult = new UpDeviceResult(
                                UpDeviceError.OK, UpWashDeviceFeatureEnu.SHUANG_GUNTONG_FEATURE_BUZZER_SHOULD_BE_OFF.name());
                    }

                }
                if (uiResultCallback != null) {
                    uiResultCallback.onResult(finalResult);
                }
            }
        });
    }


}
