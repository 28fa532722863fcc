/*
 * Sends commands to a washing machine through the uSDK device object held by UpWashDevice. Power,
 * start, pause, child lock, alarm, cancel, standby, factory reset and the after-wash option
 * toggles are single attribute writes, while running a wash program on a cylinder is one grouped
 * operation. Most methods look up a segment on the device, the cylinder or the current program,
 * pick the value unit whose value is "1", and send that unit's code under the segment's code.
 * Results arrive asynchronously and are converted to UWSDKErrorConst before reaching the optional
 * WashResultCallback. After a standard program run, a run count for each device and program is
 * stored in SharedPreferences and copied onto the cylinder's matching programs.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.protocol;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.interfaces.IuSDKCallback;
import com.galdarix.uhome.usdk.api.uSDKArgument;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashGroupCommandUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashOperateExecuteListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteEnum;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteException;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.log.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗衣机下发命令标准协议
 * */
public class WashOperateExecuteProtocol implements WashOperateExecuteListener {
    private static final String TAG = WashOperateExecuteProtocol.class.getSimpleName();
    /**
     * Name of the SharedPreferences file opened in private mode by getPreference; the program run
     * counts written by saveProgramCount are kept here.
     */
    private static final String SP_FILE_NAME = "wash_device";
    /**
     * Joins the parts of preference keys. It is protected so that subclasses can build keys in the
     * same shape, for example "<uplusId>-programRunningCount-<programId>".
     */
    protected static final String SP_KEY_DELIMITER = "-";
    /**
     * Fixed middle part of the run-count key. It keeps these entries apart from any other keys
     * that may be stored in the same file under the same device id.
     */
    private static final String SP_KEY_PROGRAM_RUNNING_COUNT = "programRunningCount";

    @Override
    public int getConfigResId() {
        // No configuration resource is supplied here, so callers receive 0.
        return 0;
    }

    /**
     * Power on and power off take the same path with different segments. The code finds POWER_ON
     * or POWER_OFF on the device, takes the value unit whose value is "1", and writes that unit's
     * code to the segment's code. If either lookup fails, only a log line is written and the
     * callback is never called, so a caller must not wait on it in that case.
     */
    @Override
    public void switchPower(UpWashDevice washDevice, final boolean on,
                            final WashResultCallback execOperateCallback) {
        L.i(TAG, "************ switchPower BEGIN ********** ");
        if (on) {
            UpWashSegment powerOnSeg = washDevice.findSegmentOnDeviceById(UpWashSegmentId.POWER_ON);
            if (powerOnSeg == null) {
                L.i(TAG, "从设备上未找到开机的命令参数，无法执行开机命令！！");
            } else {
                // The segment's code is the attribute name that gets written, and the chosen
                // unit's code is the value written to it.
                final String powerOnTemp = powerOnSeg.getCode();
                UpWashSegmentValueUnit powerOnUnit = powerOnSeg.findSegmentValueUnitByValue("1");
                if (powerOnUnit == null) {
                    L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行开机命令！！");
                } else {
                    // A unit without a code is sent as an empty string, so the write never
                    // receives a null value.
                    final String powerOnCode = powerOnUnit.getCode() != null ? powerOnUnit.getCode() : "";
                    L.i(TAG, "switchPower:  "+ on + ",下发六位码：<" + powerOnTemp + "," + powerOnCode + ">");
                    // The write is asynchronous: this method returns at once, and the outcome is
                    // reported only through the anonymous callback.
                    washDevice.getmUSDKDevice().writeAttribute(powerOnTemp, powerOnCode,
                            new IuSDKCallback() {
                                @Override
                                public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                    L.i(TAG, "switchPower:  "+ on + "结果：" + uSDKErrorConst.name());
                                    // The callback argument is optional. When it is present, the
                                    // raw SDK result is mapped to UWSDKErrorConst, so callers
                                    // never handle uSDKErrorConst directly.
                                    if (execOperateCallback != null) {
                                        execOperateCallback.onCallback(UWSDKErrorConst
                                                .convert2UWSDKErrorConst(uSDKErrorConst));
                                    }
                                }
                            });
                }
            }
        } else {
            // This mirrors the power-on branch. The value "1" unit is used here as well, so "off"
            // is expressed by choosing the POWER_OFF segment, not by sending a different value.
            UpWashSegment powerOffSeg = washDevice.findSegmentOnDeviceById(UpWashSegmentId.POWER_OFF);
            if (powerOffSeg == null) {
                L.i(TAG, "从设备上未找到关机的命令参数，无法执行关机命令！！");
            } else {
                final String powerOffTemp = powerOffSeg.getCode();
                UpWashSegmentValueUnit powerOffUnit = powerOffSeg.findSegmentValueUnitByValue("1");
                if (powerOffUnit == null) {
                    L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行关机命令！！");
                } else {
                    final String powerOffCode = powerOffUnit.getCode() != null ? powerOffUnit.getCode() : "";
                    L.i(TAG, "switchPower:  "+ on + ",下发六位码：<" + powerOffTemp + "," + powerOffCode + ">");
                    washDevice.getmUSDKDevice().writeAttribute(powerOffTemp, powerOffCode,
                            new IuSDKCallback() {
                                @Override
                                public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                    L.i(TAG, "switchPower:  "+ on + "结果：" + uSDKErrorConst.name());
                                    if (execOperateCallback != null) {
                                        execOperateCallback.onCallback(UWSDKErrorConst
                                                .convert2UWSDKErrorConst(uSDKErrorConst));
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds one grouped operation for the cylinder's current program. The first argument is the
     * SETUP_PROGRAM segment code paired with the program's code, followed by one argument for each
     * command in the program's group command; the group command's key names the operation. A
     * missing program, setup segment or group command, or an empty command list, ends the call
     * with a log line and no callback. Whatever result the device reports, the program's run count
     * is raised by one and saved.
     */
    @Override
    public void runProgramOnCylinder(final UpWashDevice washDevice, final UpCylinder cylinder,
                                        final WashResultCallback execOperateCallback) {
        final UpWashProgram washProgram = cylinder.getCurrentWashProgram();
        UpWashSegment washProgramSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.SETUP_PROGRAM);
        if (washProgram == null) {
            L.e(TAG, "runProgramOnCylinder# 当前筒上的程序未找到！");
        } else  if (washProgramSeg == null) {
            L.e(TAG, "runProgramOnCylinder# 当前筒上的“设置程序”的六位码参数未找到！");
        } else {
            List<uSDKArgument> args =  new ArrayList<uSDKArgument>();
            // The group command is found on the cylinder through the program's group command key,
            // so programs that share a key also share the command list.
            final UpWashGroupCommandUnit groupCmd = cylinder.findGroupCommandUnitById(washProgram.getGroupCommandKey());

            if (groupCmd == null) {
                L.e(TAG, "runProgramOnCylinder# 组命令1未找到！");
            } else {
                //add program id six-digtal code
                args.add(new uSDKArgument(washProgramSeg.getCode(), washProgram.getCode()));
                L.i(TAG, "runProgramOnCylinder# 组命令参数: uSDKArgument<" + washProgramSeg.getCode() + ">,<" + washProgram.getCode() + ">");

                // A null or empty command list sends nothing at all, not even the setup-program
                // argument that was already added.
                List<String> groupCmds = groupCmd.getCommands();
                if (groupCmds != null && groupCmds.size() > 0) {
                    // Both values stay 0 unless the device flag below is set, and washTime is only
                    // sent when that flag is set.
                    long washTime = 0, heatTime = 0;
                    // When the device reports that heat time depends on temperature and load
                    // weight, the main wash time that gets sent is the program's main wash time
                    // plus a heat time taken from the temperature setting.
                    if (washDevice.isHeatTimeAffectedByTemperatureAndClothesWeight()) {
                        L.i(TAG, "runProgramOnCylinder# ************ 重量和温度影响时间************** ");
                        //先获取加热时间
                        //先找出加热时间段，该时间段的值作为时间的延长因子
                        UpWashSegment washTempSeg = washProgram.findSegmentInProgramById(UpWashSegmentId.WASH_TEMPERATURE_SET);
                        if (washTempSeg != null) {
                            // The temperature segment's current value is a unit code, and the unit
                            // with that code carries the heat time as its value. For example, if
                            // the current value is c and the unit with code c has value "20",
                            // heatTime becomes 20.
                            UpWashSegmentValueUnit heatTimeUnit = washTempSeg.findSegmentValueUnitByCode(washTempSeg.getValue());
                            if (heatTimeUnit != null) {
                                String heatTimeStr = heatTimeUnit.getValue();
                                // A null or non-numeric value makes parseLong throw; the exception
                                // is swallowed and heatTime stays 0.
                                try {
                                    heatTime = Long.parseLong(heatTimeStr);
                                } catch (Exception e) {
                                }
                            }
                            L.i(TAG, "runProgramOnCylinder#影响的加热时间为：" + heatTime);
                        }

                        UpWashSegment washTimeSeg = washProgram.findSegmentInProgramById(UpWashSegmentId.MAIN_WASH_TIME_SET);
                        if (washTimeSeg != null) {
                            try {
                                // As with heatTime, a missing or unparsable main wash value leaves
                                // washTime at 0, so the time sent becomes the heat time alone.
                                washTime = Long.parseLong(washTimeSeg.getValue());
                            } catch (Exception e) {
                            }
                        }
                        L.i(TAG, "runProgramOnCylinder#原始主洗时间为：" + washTime);
                        //计算主洗时间
                        washTime = washTime + heatTime;
                        L.i(TAG, "runProgramOnCylinder#最终下发主洗时间（加热时间+主洗时间）为：" + washTime);
                    }

                    for (String groupCmdCode : groupCmds) {
                        // The setup segment's code is skipped because it was already added as the
                        // first argument; without this check it would be sent twice. Empty codes
                        // pass this check and go on to the lookup.
                        if (!TextUtils.isEmpty(groupCmdCode) && TextUtils.equals(groupCmdCode, washProgramSeg.getCode())) {
                            continue;
                        }
                        // Commands are matched to the program's segments by code, not by id. A
                        // command without a matching segment is logged and left out, so the
                        // argument list can be shorter than the command list.
                        final UpWashSegment groupCmdSegment = washProgram.findSegmentOnProgramByCode(groupCmdCode);
                        if (groupCmdSegment == null) {
                            L.e(TAG, "runProgramOnCylinder# 拼接组命令时，缺少code：<" + groupCmdCode + ">的Segment值！");
                        } else {
                            // Only MAIN_WASH_TIME_SET is replaced by the computed time, and only
                            // when the device flag is set. Otherwise its stored value goes through
                            // the default branch.
                            if (washDevice.isHeatTimeAffectedByTemperatureAndClothesWeight()
                                    && groupCmdSegment.getId() == UpWashSegmentId.MAIN_WASH_TIME_SET) {
                                args.add(new uSDKArgument(groupCmdCode, String.valueOf(washTime)));
                            } else if ((groupCmdSegment.getId() ==  UpWashSegmentId.SMART_WASH_PROGRAM) && washProgram.isSmartProgram()) {
                                UpWashSegmentValueUnit smartUnit = groupCmdSegment.findSegmentValueUnitByValue("1");
                                args.add(new uSDKArgument(groupCmdCode, smartUnit != null ? smartUnit.getCode() : groupCmdSegment.getValue()));
                            } else {
                                // Every other segment sends its current value, with null or empty
                                // values turned into "".
                                args.add(new uSDKArgument(groupCmdCode, TextUtils.isEmpty(groupCmdSegment.getValue()) ? "" : groupCmdSegment.getValue()));
                            }
                        }
                    }

                    L.i(TAG, "runProgramOnCylinder# 组命令编号：" + groupCmd.getKey());
                    L.i(TAG, "runProgramOnCylinder# *************** 下发组命令集合 BEGIN ****************");
                    for (uSDKArgument arg : args) {
                        L.i(TAG, "uSDKArgument: <" + arg.getName() + ">,<" + arg.getValue() + ">");
                    }
                    L.i(TAG, "runProgramOnCylinder# *************** 下发组命令 END ****************");

                    // The operation is named by the group command key, and the arguments keep the
                    // order in which they were built, with the setup program first.
                    washDevice.getmUSDKDevice().execOperation(groupCmd.getKey(), args,
                            new IuSDKCallback() {
                                @Override
                                public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                    L.i(TAG, "runProgramOnCylinder# 组命令"+groupCmd.getKey()+"执行结果：" + uSDKErrorConst.name());
                                    // The count is saved for every result, errors included. It is
                                    // the program object's count plus one, so each completed
                                    // callback adds one to the in-memory count. It is saved before
                                    // the caller's callback runs, so the caller already sees the
                                    // updated count.
                                    saveProgramCount(washProgram.getId().getId(), washProgram.getCount()+1, washDevice, cylinder);
                                    if (execOperateCallback != null) {
                                        execOperateCallback.onCallback(UWSDKErrorConst
                                                .convert2UWSDKErrorConst(uSDKErrorConst));
                                    }
                                }
                            });
                } else {
                    L.e(TAG, "runProgramOnCylinder# 组命令：" + groupCmd.getKey() + "的所有命令参数为空！！");
                }
            }
        }
    }

    /**
     * Writes the count under a key built from the device's uplus id and the program id. It then
     * sets the same count on each program in the cylinder's list whose id string matches, so the
     * in-memory list agrees with the stored value. The key has no cylinder part, so cylinders of
     * one device that hold the same program id share one count. commit() writes synchronously on
     * the calling thread.
     */
    protected void saveProgramCount(String programId, int currentCount,
                                    UpWashDevice washDevice, UpCylinder cylinder) {
        getPreferenceEditor().putInt(genPrefKeyForProgramRunningCount(programId, washDevice), currentCount).commit();

        //update count
        List<UpWashProgram> programs = cylinder.getWashProgramList();
        // With a null or empty program list, the count is only stored and nothing in memory
        // changes.
        if (programs != null && programs.size() != 0) {
            for (UpWashProgram program : programs) {
                // programId is the receiver of equals, so it must not be null. All programs with
                // that id are updated, duplicates included.
                if (programId.equals(program.getId().getId())) {
                    program.setCount(currentCount);
                }
            }
        }
    }

    protected SharedPreferences getPreference() {
        // The application context is used, so the file can be opened from any caller without an
        // Activity.
        return HaierWashApplication.getContext().getSharedPreferences(
                SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getPreferenceEditor() {
        // Each call returns a new editor, so a put and its commit must be chained on the same
        // editor, as saveProgramCount does.
        return getPreference().edit();
    }

    private String genPrefKeyForProgramRunningCount(String programId, UpWashDevice washDevice) {
        // For example, uplus id A and program id P give the key "A-programRunningCount-P".
        return TextUtils.join(SP_KEY_DELIMITER, new Object[] { washDevice.getUplusId(), SP_KEY_PROGRAM_RUNNING_COUNT, programId});
    }

    /**
     * Start program or Pause
     * */
    @Override
    public void startOrPauseCylinder (UpWashDevice washDevice, final boolean start, final UpCylinder cylinder,
                                      final WashResultCallback execOperateCallback) {
        // Start and pause use the START_PROGRAM and PAUSE_PROGRAM segments on the cylinder, not
        // the device, and write the code of the value "1" unit. The segment's code is read
        // straight away, so the cylinder must carry the segment for the chosen branch.
        if (start) {
            UpWashSegment startSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.START_PROGRAM);
            final String startTemp = startSeg.getCode();
            UpWashSegmentValueUnit startUnit = startSeg.findSegmentValueUnitByValue("1");
            if (startUnit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行启动命令！！");
            } else {
                // As in switchPower, a unit without a code is sent as "".
                final String startCode = startUnit.getCode() != null ? startUnit.getCode() : "";
                L.i(TAG, "startOrPauseCylinder:  " + start + ",下发六位码：<" + startTemp + "," + startCode + ">");
                washDevice.getmUSDKDevice().writeAttribute(startTemp, startCode,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "switchPower:  " + start + "结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        } else {
            // This is the pause branch of the same pattern. A missing value "1" unit only logs,
            // and no callback is called.
            UpWashSegment pauseSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.PAUSE_PROGRAM);
            final String pauseTemp = pauseSeg.getCode();
            UpWashSegmentValueUnit pauseUnit = pauseSeg.findSegmentValueUnitByValue("1");
            if (pauseUnit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行暂停命令！！");
            } else {
                final String pauseCode = pauseUnit.getCode() != null ? pauseUnit.getCode() : "";
                L.i(TAG, "startOrPauseCylinder:  " + start + ",下发六位码：<" + pauseTemp + "," + pauseCode + ">");
                washDevice.getmUSDKDevice().writeAttribute(pauseTemp, pauseCode,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "startOrPauseCylinder:  " + start + "结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        }
    }

    /**
     * shakeAfterWashing
     * */
    @Override
    public void shakeAfterWashing (UpWashDevice washDevice, UpCylinder cylinder,
                                   final WashResultCallback execOperateCallback) {
        // Toggles the option. The segment's current value is compared with the code of the value
        // "1" unit: if they differ, the "1" unit is sent, otherwise the "0" unit is sent. For
        // example, if unit "1" has code a and the current value is a, the code of unit "0" goes
        // out. The cylinder must carry SHAKE_AFTER_WASHING with a current value, since both are
        // dereferenced.
        UpWashSegment seg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.SHAKE_AFTER_WASHING);
        final String temp = seg.getCode();
        UpWashSegmentValueUnit unit = seg.findSegmentValueUnitByValue("1");

        // Without a value "1" unit the current state cannot be compared, so nothing is sent and no
        // callback is called.
        if (unit == null) {
            L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行洗完风干命令！！");
        } else {
            // 未设置洗衣后摇一摇则设置，已设置则取消
            if (!seg.getValue().equals(seg.findSegmentValueUnitByValue("1").getCode())) {
                unit = seg.findSegmentValueUnitByValue("1");
            } else {
                unit = seg.findSegmentValueUnitByValue("0");
            }

            // Only the value "0" lookup can be null at this point, because the "1" unit was
            // already found above.
            if (unit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为0的Unit，无法执行取消洗完风干命令！！");
            } else {
                final String code = unit.getCode() != null ? unit.getCode() : "";
                L.i(TAG, "shakeAfterWashing: 下发六位码：<" + temp + "," + code + ">");
                washDevice.getmUSDKDevice().writeAttribute(temp, code,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "shakeAfterWashing:  " +  "结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        }
    }
    /**
     * dryAfterWashing
     * */
    @Override
    public void dryAfterWashing (UpWashDevice washDevice, UpCylinder cylinder,
                                 final WashResultCallback execOperateCallback) {
        // Same toggle as shakeAfterWashing, applied to the cylinder's DRY_AFTER_WASHING segment.
        // Its current value is compared with the code of the value "1" unit, and the "0" unit is
        // sent when they already match.
        UpWashSegment dryAfterWashSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.DRY_AFTER_WASHING);
        final String dryAfterWashTemp = dryAfterWashSeg.getCode();
        UpWashSegmentValueUnit dryAfterUnit = dryAfterWashSeg.findSegmentValueUnitByValue("1");

        if (dryAfterUnit == null) {
            L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行洗完烘干命令！！");
        } else {
            // 未设置洗衣后烘干则设置，已设置则取消
            if (!dryAfterWashSeg.getValue().equals(dryAfterWashSeg.findSegmentValueUnitByValue("1").getCode())) {
                dryAfterUnit = dryAfterWashSeg.findSegmentValueUnitByValue("1");
            } else {
                dryAfterUnit = dryAfterWashSeg.findSegmentValueUnitByValue("0");
            }

            if (dryAfterUnit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为0的Unit，无法执行取消洗完烘干命令！！");
            } else {
                final String dryAfterCode = dryAfterUnit.getCode() != null ? dryAfterUnit.getCode() : "";
                L.i(TAG, "dryAfterWashing: 下发六位码：<" + dryAfterWashTemp + "," + dryAfterCode + ">");
                washDevice.getmUSDKDevice().writeAttribute(dryAfterWashTemp, dryAfterCode,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "dryAfterWashing:  " +  "结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        }
    }

    /**
     * SwitchChildLock
     * */
    @Override
    public void switchChildLock (UpWashDevice washDevice, final boolean on,
                                  final WashResultCallback execOperateCallback) {
        // Locking uses the device's CHILD_LOCK segment and unlocking uses CHILD_UNLOCK. Both send
        // the code of the value "1" unit, so the branch, not the value, decides lock or unlock.
        if (on) {
            UpWashSegment childLockSeg = washDevice.findSegmentOnDeviceById(UpWashSegmentId.CHILD_LOCK);
            if (childLockSeg == null) {
                L.i(TAG, "从设备上未找到上童锁的命令参数，无法执行上童锁命令！！");
                return;
            }

                // This requires a CHILD_LOCK segment on the device; a missing one is logged above
                // and nothing is sent.
                final String childLockTemp = childLockSeg.getCode();
                UpWashSegmentValueUnit childLockUnit = childLockSeg.findSegmentValueUnitByValue("1");

                if (childLockUnit == null) {
                    L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行上童锁命令！！");
                } else {
                    final String childLockCode = childLockUnit.getCode() != null ? childLockUnit.getCode() : "";
                    L.i(TAG, "switchChildLock:  "+ on + ",下发六位码：<" + childLockTemp + "," + childLockCode + ">");
                    washDevice.getmUSDKDevice().writeAttribute(childLockTemp, childLockCode,
                            new IuSDKCallback() {
                                @Override
                                public void onCallback(uSDKErrorConst result) {
                                    L.i(TAG, "switchChildLock:  "+ on + "结果：" + result.name());
                                    if (execOperateCallback != null) {
                                        execOperateCallback.onCallback(UWSDKErrorConst
                                                .convert2UWSDKErrorConst(result));
                                    }
                                }
                            });
                }
        } else {
            // The unlock branch reads CHILD_UNLOCK's code at once, so the device must carry that
            // segment.
            UpWashSegment unlockSeg = washDevice.findSegmentOnDeviceById(UpWashSegmentId.CHILD_UNLOCK);
            final String unlockTemp = unlockSeg.getCode();
            UpWashSegmentValueUnit unlockUnit = unlockSeg.findSegmentValueUnitByValue("1");

            if (unlockUnit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行解童锁命令！！");
            } else {
                final String unlockCode = unlockUnit.getCode() != null ? unlockUnit.getCode() : "";
                L.i(TAG, "switchChildLock:  "+ on + ",下发六位码：<" + unlockTemp + "," + unlockCode + ">");
                washDevice.getmUSDKDevice().writeAttribute(unlockTemp, unlockCode,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst result) {
                                L.i(TAG, "switchChildLock:  "+ on + "结果：" + result.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(result));
                                }
                            }
                        });
            }
        }
    }

    /**
     * Unlike runProgramOnCylinder, failures before sending are thrown as OperateExcuteException.
     * This happens when there is no current program, when its id is neither HIGHEND_PROGRAM_BOLUN
     * nor HIGHEND_PROGRAM_GUNTONG, or when the group command is missing. There is no heat-time
     * adjustment here, the setup code is not skipped in the loop, and no run count is saved.
     */
    @Override
    public void runHighEndProgramOnCylinder(UpWashDevice washDevice, final UpCylinder cylinder,
                                            final WashResultCallback execOperateCallback) throws OperateExcuteException{
        final UpWashProgram washProgram = cylinder.getCurrentWashProgram();

        if (washProgram == null
                || (washProgram.getId() != UpWashProgramId.HIGHEND_PROGRAM_BOLUN
                && washProgram.getId() != UpWashProgramId.HIGHEND_PROGRAM_GUNTONG)) {
            L.e(TAG, "runHighEndProgramOnCylinder# 当前筒上高端洗护的程序未找到！");
            throw new OperateExcuteException(OperateExcuteEnum.ERROR_NOT_FIND_HIGH_END_PROGRAM, "未找到高端洗护程序的编号ID");
        } else {
            List<uSDKArgument> args =  new ArrayList<uSDKArgument>();
            UpWashGroupCommandUnit groupCmd = cylinder.findGroupCommandUnitById(washProgram.getGroupCommandKey());

            if (groupCmd == null) {
                L.e(TAG, "runHighEndProgramOnCylinder# 高端洗护组命令未找到！");
                throw new OperateExcuteException(OperateExcuteEnum.ERROR_NOT_FIND_HIGH_END_GROUP_COMMAND, "高端洗护组命令未找到");
            } else {
                final UpWashSegment highEndWashProgramSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.SETUP_PROGRAM);
                // If the setup segment's code is empty, both the name and the value of the first
                // argument become "", so the program code is dropped as well.
                args.add(new uSDKArgument(TextUtils.isEmpty(highEndWashProgramSeg.getCode())? "" : highEndWashProgramSeg.getCode(),
                        TextUtils.isEmpty(highEndWashProgramSeg.getCode())? "" : washProgram.getCode()));
                List<String> groupCmds = groupCmd.getCommands();
                // The command list is iterated directly, so it must not be null. Commands without
                // a matching program segment are left out silently, and empty codes or values are
                // sent as "".
                for (String groupCmdCode : groupCmds) {
                    final UpWashSegment groupCmdSegment = washProgram.findSegmentOnProgramByCode(groupCmdCode);
                    if (groupCmdSegment != null) {
                        args.add(new uSDKArgument(TextUtils.isEmpty(groupCmdCode)? "" : groupCmdCode,
                                TextUtils.isEmpty(groupCmdSegment.getValue()) ? "" : groupCmdSegment.getValue()));
                    }
                }

                L.i(TAG, "runHighEndProgramOnCylinder# *************** 下发组命令集合 BEGIN ****************");
                for (uSDKArgument arg : args) {
                    L.i(TAG, "uSDKArgument: <" + arg.getName() + ">,<" + arg.getValue() + ">");
                }
                L.i(TAG, "runHighEndProgramOnCylinder# *************** 下发组命令 END ****************");

                washDevice.getmUSDKDevice().execOperation(groupCmd.getKey(), args,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "runHighEndProgramOnCylinder# 组命令执行结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        }
    }

    /**
     * If the cylinder has an RFID_RECOMMEND_WASH program, a clone of it, not the list entry
     * itself, becomes the current program. If it has none, the current program is left unchanged
     * and is still run. Everything else, including saving the run count, is done by
     * runProgramOnCylinder, which logs its failures instead of throwing.
     */
    @Override
    public void runRFIDProgramOnCylinder(UpWashDevice washDevice, final UpCylinder cylinder,
                                         final WashResultCallback execOperateCallback) throws OperateExcuteException {
        //先将RFID_REOMMAND一键洗从程序列表中找出，然后将它设置为“筒上”的当前程序，再直接调用runProgramOnCylinder执行即可
        UpWashProgram rfidReommndWashProgram =  cylinder.findProgramById(UpWashProgramId.RFID_RECOMMEND_WASH);
        if (rfidReommndWashProgram != null) {
            // This replaces the cylinder's current program, so after the call the cylinder stays
            // set to this program even if sending fails.
            cylinder.setCurrentWashProgram(rfidReommndWashProgram.clone());
        }
        runProgramOnCylinder(washDevice, cylinder, execOperateCallback);
    }

    /**
     * Throws when there is no current program or no group command. Unlike the high-end run, any
     * program id is accepted. The cylinder must carry SETUP_PROGRAM, because its code is read
     * without a check, and segment values are sent as they are, without turning null into "". No
     * run count is saved.
     */
    @Override
    public void runCardProgramOnCylinder(UpWashDevice washDevice, final UpCylinder cylinder,
                                            final WashResultCallback execOperateCallback) throws OperateExcuteException{
        final UpWashProgram washProgram = cylinder.getCurrentWashProgram();
        if (washProgram == null ) {
            L.e(TAG, "runCardProgramOnCylinder# 当前筒上卡片洗的程序未找到！");
            throw new OperateExcuteException(OperateExcuteEnum.ERROR_NOT_FIND_CARD_PROGRAM, "未找到卡片洗程序的编号ID");
        } else {
            List<uSDKArgument> args =  new ArrayList<uSDKArgument>();
            UpWashGroupCommandUnit groupCmd = cylinder.findGroupCommandUnitById(washProgram.getGroupCommandKey());

            if (groupCmd == null) {
                L.e(TAG, "runCardProgramOnCylinder# 卡片洗组命令未找到！");
                throw new OperateExcuteException(OperateExcuteEnum.ERROR_NOT_FIND_CARD_GROUP_COMMAND, "未找到卡片洗组命令");
            } else {
                final UpWashSegment cardWashProgramSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.SETUP_PROGRAM);
                args.add(new uSDKArgument(cardWashProgramSeg.getCode(), washProgram.getCode()));
                List<String> groupCmds = groupCmd.getCommands();
                // The group command's list must not be null. Commands without a matching segment
                // on the program are skipped without a log line.
                for (String groupCmdCode : groupCmds) {
                    final UpWashSegment groupCmdSegment = washProgram.findSegmentOnProgramByCode(groupCmdCode);
                    if (groupCmdSegment != null) {
                        args.add(new uSDKArgument(groupCmdCode, groupCmdSegment.getValue()));
                    }
                }

                L.i(TAG, "runCardProgramOnCylinder# 组命令编号：" + groupCmd.getKey());
                L.i(TAG, "runCardProgramOnCylinder# *************** 下发组命令集合 BEGIN ****************");
                for (uSDKArgument arg : args) {
                    L.i(TAG, "uSDKArgument: <" + arg.getName() + ">,<" + arg.getValue() + ">");
                }
                L.i(TAG, "runCardProgramOnCylinder# *************** 下发组命令 END ****************");

                washDevice.getmUSDKDevice().execOperation(groupCmd.getKey(), args,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "runCardProgramOnCylinder# 组命令执行结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }


        }
    }

    @Override
    public void disarmAlarm (UpWashDevice washDevice, final WashResultCallback execOperateCallback) {
        L.i(TAG, "************** disarmAlarm *************");
        // A null device does nothing and calls no callback, just like a missing DISCARD_ALARM
        // segment or a missing value "1" unit.
        if (washDevice != null) {
            UpWashSegment discardAlarmSegemnt = washDevice.findSegmentOnDeviceById(UpWashSegmentId.DISCARD_ALARM);
            if (discardAlarmSegemnt == null) {
                L.i(TAG, "未找到停止报警的Segment！");
            } else {
                final String code = discardAlarmSegemnt.getCode();
                UpWashSegmentValueUnit unit = discardAlarmSegemnt.findSegmentValueUnitByValue("1");
                if (unit == null) {
                    L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行停止报警命令！！");
                } else {
                    final String powerOffCode = unit.getCode() != null ? unit.getCode() : "";
                    L.i(TAG, "disarmAlarm:  " + "下发六位码：<" + code + "," + powerOffCode + ">");
                    washDevice.getmUSDKDevice().writeAttribute(code, powerOffCode,
                            new IuSDKCallback() {
                                @Override
                                public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                    L.i(TAG, "disarmAlarm:  " + "结果：" + uSDKErrorConst.name());
                                    if (execOperateCallback != null) {
                                        execOperateCallback.onCallback(UWSDKErrorConst
                                                .convert2UWSDKErrorConst(uSDKErrorConst));
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Sends a status query using the device's QUERY_DEVICE_STATUS segment. A missing segment, a
     * missing value "1" unit or a missing uSDK device ends the call with no callback.
     */
    @Override
    public void queryDeviceStatus(UpWashDevice washDevice, final WashResultCallback execOperateCallback) {
        UpWashSegment querySegment = washDevice.findSegmentOnDeviceById(UpWashSegmentId.QUERY_DEVICE_STATUS);
        if (querySegment != null) {
            final String temp = querySegment.getCode();
            UpWashSegmentValueUnit unit = querySegment.findSegmentValueUnitByValue("1");

            if (unit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行查询设备状态命令！！");
            } else {
                final String code = unit.getCode() != null ? unit.getCode() : "";
                L.i(TAG, "queryDeviceStatus:  下发六位码：<" + temp + "," + code + ">");
                if (washDevice.getmUSDKDevice() != null) {
                    // Devices whose uplus id starts with "1" get an attribute write of the unit's
                    // code. Any other id gets execOperation named by the segment's code with an
                    // empty argument list, so the unit's code is not sent on that path. The uplus
                    // id must not be null.
                    if (washDevice.getUplusId().startsWith("1")) {
                        washDevice.getmUSDKDevice().writeAttribute(temp, code,
                                new IuSDKCallback() {
                                    @Override
                                    public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                        L.i(TAG, "queryDeviceStatus:  " + "结果：" + uSDKErrorConst.name());
                                        if (execOperateCallback != null) {
                                            execOperateCallback.onCallback(UWSDKErrorConst
                                                    .convert2UWSDKErrorConst(uSDKErrorConst));
                                        }
                                    }
                                });
                    } else {
                        List<uSDKArgument> args =  new ArrayList<uSDKArgument>();
                        washDevice.getmUSDKDevice().execOperation(temp, args,
                                new IuSDKCallback() {
                                    @Override
                                    public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                        L.i(TAG, "queryDeviceStatus:  " + "结果：" + uSDKErrorConst.name());
                                        if (execOperateCallback != null) {
                                            execOperateCallback.onCallback(UWSDKErrorConst
                                                    .convert2UWSDKErrorConst(uSDKErrorConst));
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    @Override
    public void endWashing (UpWashDevice washDevice, UpCylinder cylinder, final WashResultCallback execOperateCallback) {
        UpWashSegment cancelSegment = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CANCEL_PROGRAM);
        if (cancelSegment != null) {
            final String cancelCode = cancelSegment.getCode();
            UpWashSegmentValueUnit unit = cancelSegment.findSegmentValueUnitByValue("1");

            if (unit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行终止当前筒运行状态，回到待机状态的命令！！");
            } else {
                final String code = unit.getCode() != null ? unit.getCode() : "";
                L.i(TAG, "endWashing:  " + "下发六位码：<" + cancelCode + "," + code + ">");
                washDevice.getmUSDKDevice().writeAttribute(cancelCode, code,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "endWashing:  " + "结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        }
    }

    @Override
    public void delayStandbyTime (UpWashDevice washDevice, String delayTime, final WashResultCallback execOperateCallback) {
        UpWashSegment standbySegment = washDevice.findSegmentOnDeviceById(UpWashSegmentId.STANDBY_TIME_SET);
        if (standbySegment != null) {
            final String delayCode = standbySegment.getCode();
            L.i(TAG, "delayStandbyTime:  " + "下发六位码：<" + delayCode + "," + delayTime + ">");
            washDevice.getmUSDKDevice().writeAttribute(delayCode, delayTime,
                    new IuSDKCallback() {
                        @Override
                        public void onCallback(uSDKErrorConst uSDKErrorConst) {
                            L.i(TAG, "delayStandbyTime:  " + "结果：" + uSDKErrorConst.name());
                            if (execOperateCallback != null) {
                                execOperateCallback.onCallback(UWSDKErrorConst
                                        .convert2UWSDKErrorConst(uSDKErrorConst));
                            }
                        }
                    });
        }
    }

    /**
     * 恢复出厂设置
     * UpWashDevice washDevice, UpCylinder cylinder, final WashResultCallback execOperateCallback
     * */
    @Override
    public void reoverFactorySettings(UpWashDevice washDevice, UpCylinder cylinder, final WashResultCallback execOperateCallback) {
        UpWashSegment cancelSegment = cylinder.findSegmentOnCylinderById(UpWashSegmentId.FACTORY_SETTINGS_RECOVER);
        if (cancelSegment != null) {
            final String cancelCode = cancelSegment.getCode();
            UpWashSegmentValueUnit unit = cancelSegment.findSegmentValueUnitByValue("1");

            if (unit == null) {
                L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行终止当前筒运行状态，回到待机状态的命令！！");
            } else {
                final String code = unit.getCode() != null ? unit.getCode() : "";
                L.i(TAG, "endWashing:  " + "下发六位码：<" + cancelCode + "," + code + ">");
                washDevice.getmUSDKDevice().writeAttribute(cancelCode, code,
                        new IuSDKCallback() {
                            @Override
                            public void onCallback(uSDKErrorConst uSDKErrorConst) {
                                L.i(TAG, "endWashing:  " + "结果：" + uSDKErrorConst.name());
                                if (execOperateCallback != null) {
                                    execOperateCallback.onCallback(UWSDKErrorConst
                                            .convert2UWSDKErrorConst(uSDKErrorConst));
                                }
                            }
                        });
            }
        }
    }

    /**
     * 判断是否设置过洗完摇一摇
     * */
    @Override
    public boolean isSettedShake(UpWashDevice washDevice, UpCylinder cylinder) {
        boolean result = false;
        UpWashSegment seg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.SHAKE_AFTER_WASHING);
        String temp = seg.getCode();
        UpWashSegmentValueUnit unit = seg.findSegmentValueUnitByValue("1");
        if (unit == null) {
            L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行洗完风干命令！！");
        } else {
            if (seg.getValue().equals(seg.findSegmentValueUnitByValue("1").getCode())) { // Value为1
                result = true;
            }
        }
        return result;
    }
    /**
     * 判断是否设置过洗完烘干
     * */
    @Override
    public boolean isSettedDry(UpWashDevice washDevice, UpCylinder cylinder){
        boolean result = false;
        UpWashSegment dryAfterWashSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.DRY_AFTER_WASHING);
        String dryAfterWashTemp = dryAfterWashSeg.getCode();
        UpWashSegmentValueUnit dryAfterUnit = dryAfterWashSeg.findSegmentValueUnitByValue("1");
        if (dryAfterUnit == null) {
            L.i(TAG, "从程序段的具体值列表中没有找到Value为1的Unit，无法执行洗完烘干命令！！");
        } else {
            if (dryAfterWashSeg.getValue().equals(dryAfterWashSeg.findSegmentValueUnitByValue("1").getCode())) { // Value为1
                result = true;
            }

        }
        return result;
    }
}
