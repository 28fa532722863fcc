/*
 * Turns the attribute map that uSDK reports for a washing machine into state on the device,
 * cylinder and program models, and fires side effects such as tips, alarms, standby and RFID
 * actions when that state changes. parseDevice is the entry point: it copies matching attribute
 * values into the device segments, derives power, child lock, standby-set and remaining standby
 * time, and only while the device is on hands over to parseCylinder. parseCylinder repeats the
 * copy for each cylinder and then runs the stage, time, consumption, tip, supply, RFID and program
 * steps in a fixed order, because later steps read segment values and the stage stored by earlier
 * ones. Change detection compares each newly parsed value with what the previous report left on
 * the models, so the models must persist between calls. parseAlarms is a separate path that
 * rebuilds the device alarm list from a reported alarm list.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.protocol.parse;

import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.model.RfidResultInfo;
import com.galdarix.uhome.wash.businesslogic.rfid.RfidManager;
import com.galdarix.uhome.wash.businesslogic.rfid.interfaces.WashDeviceRfidParserListener;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegmentValueUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceDetergentStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceRfidRecogniseStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceSoftenerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashTipMessageId;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.parse.WashDeviceParserListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.HashMap;
import java.util.List;

/**
 * @brief 设备属性解析层，将uSDK上报的属性还原到设备、筒和程序模型中
 */
public class WashDeviceParserProtocol implements WashDeviceParserListener,
        WashDeviceParserListener.CylinderParserListener,
        WashDeviceParserListener.CylinderParserListener.ProgramParserListener, WashDeviceRfidParserListener {

    private static final String TAG = WashDeviceParserProtocol.class.getSimpleName();

    /**
     * Returns without touching the model when either argument is null. Segments whose code has no
     * entry in this map keep the value stored by an earlier report, so a partial report only
     * updates what it carries.
     */
    @Override
    public void parseDevice(UpWashDevice washDevice, HashMap<String, uSDKDeviceAttribute> attributeMap) {
        if (washDevice == null || attributeMap == null)
            return;

        L.i(TAG, washDevice.getDeviceId() + "******************* 解析遍历设备上通用属性 BEGIN ********************" + washDevice.getUplusId());

        List<UpWashSegment> deviceSegmentList = washDevice.getDeviceSegmentList();
        if (deviceSegmentList != null && deviceSegmentList.size() > 0) {
            for (UpWashSegment deviceSegment : deviceSegmentList) {
                // A segment without a code cannot be matched to an attribute and is skipped; the
                // remaining segments still receive their values.
                if (deviceSegment == null || TextUtils.isEmpty(deviceSegment.getCode())) {
                    L.e(TAG, "设备上的参数Segment或者code为空，不能解析！");
                    continue;
                }

                // Segment codes are the map keys, so each device segment picks up the attribute
                // value reported under its own code.
                uSDKDeviceAttribute attribute = attributeMap.get(deviceSegment.getCode());
                if (attribute != null) {
                    String attrValue = attribute.getAttrValue();
                    deviceSegment.setValue(attrValue);// 赋值到设备参数中
                    L.i(TAG, "uSDK属性：<" + attrValue + "> 保存到" + deviceSegment.getName() + "Segment value中，Segment："
                            + deviceSegment.toString());
                }

            }
            L.i(TAG, "******************* 解析遍历设备上通用属性 END ********************");
        } else {
            // With no device segments nothing else is derived, not even the power status, and no
            // cylinder is parsed for this report.
            L.e(TAG, "设备上的参数SegmentList集合为空，不能解析！");
            return;
        }

        // *************************** 首先检测设备开/关机状态 *************************** //
        UpWashSegment powerOff = washDevice.findSegmentOnDeviceById(UpWashSegmentId.POWER_OFF);
        // The segment is a power-off flag: the raw attribute value is a code, first translated
        // into a value unit, and a unit value that is non-empty and not "0" means OFF while an
        // empty or "0" value means ON. A missing segment or attribute leaves the previous power
        // status in place.
        if (powerOff != null && attributeMap.get(powerOff.getCode()) != null) {
            String powerOffCode = attributeMap.get(powerOff.getCode()).getAttrValue();
            UpWashSegmentValueUnit powerOffSegUnit = powerOff.findSegmentValueUnitByCode(powerOffCode);
            if (powerOffSegUnit != null) {
                if (!TextUtils.isEmpty(powerOffSegUnit.getValue()) && !TextUtils.equals(powerOffSegUnit.getValue(), "0")) {
                    // The clearing runs only on the ON to OFF transition, so repeated OFF reports
                    // do not repeat it; it must happen before setPowerStatus, which overwrites the
                    // previous status this comparison needs.
                    if (UpWashDevicePowerStatus.ON == washDevice.getPowerStatus()) {// 上一个状态为开机状态，开机到关机应当清除所有的提示、报警等信息
                        clearAllCylinderTipMessage(washDevice);// 开机到关机，应当清除所有筒的提示信息！***兼容滚筒提示信息
                        clearAlarms(washDevice);
                        clearAllCylinderRFIDStatus(washDevice);
                    }
                    washDevice.setPowerStatus(UpWashDevicePowerStatus.OFF);
                } else {
                    // The standby strategy is invoked only when the previous status was OFF, so it
                    // fires once per power-on rather than on every ON report.
                    if (UpWashDevicePowerStatus.OFF == washDevice.getPowerStatus())
                        StandbyStrategyManager.getInstance().invokeStandbyPowerOn(washDevice);// 关机到开机，触发待机策略
                    washDevice.setPowerStatus(UpWashDevicePowerStatus.ON);
                }
                L.i(TAG, "parseDevice# 设备开/关机状态：<" + washDevice.getPowerStatus().name() + ">");
            } else {
                L.e(TAG, "parseDevice# 洗衣机PowerOff关机的UpWashSegmentValueUnit未找到，为空！");
            }
        } else {
            L.e(TAG, "parseDevice# 洗衣机PowerOff关机的Segment未找到，为空！");
        }

        // *************************** 解析Child Lock *************************** //
        UpWashSegment childLock = washDevice.findSegmentOnDeviceById(UpWashSegmentId.CHILD_LOCK);
        // Uses the same flag rule as power: a unit value other than empty or "0" locks, anything
        // else unlocks; a missing attribute leaves the previous lock status unchanged without
        // logging an error.
        if (childLock != null) {
            if (childLock.getCode() != null) {
                uSDKDeviceAttribute attribute = attributeMap.get(childLock.getCode());
                if (attribute != null) {
                    String childLockCode = attribute.getAttrValue();
                    UpWashSegmentValueUnit childLockSegUnit = childLock.findSegmentValueUnitByCode(childLockCode);
                    if (childLockSegUnit != null) {
                        if (!TextUtils.isEmpty(childLockSegUnit.getValue()) && !TextUtils.equals(childLockSegUnit.getValue(), "0")) {
                            washDevice.setChildLockStatus(UpWashDeviceChildLockStatus.LOCK);
                        } else {
                            washDevice.setChildLockStatus(UpWashDeviceChildLockStatus.UNLOCK);
                        }
                        L.i(TAG, "parseDevice# 设备童锁：<" + washDevice.getChildLockStatus().name() + ">");
                    } else {
                        L.e(TAG, "parseDevice# 洗衣机childLock的UpWashSegmentValueUnit未找到，为空！");
                    }
                }
            }
        } else {
            L.e(TAG, "parseDevice# 洗衣机childLock的Segment未找到，为空！");
        }

        // ***************************是否设置待机状态*************************** //
        UpWashSegment delayStandbySetStatus = washDevice.findSegmentOnDeviceById(UpWashSegmentId.SET_DELAY_STANDBY_TIME_STATUS);
        // Records whether a delayed standby time has been set, using the same non-empty and not
        // "0" rule; without an attribute in this report the previous flag is kept.
        if (delayStandbySetStatus != null) {
            uSDKDeviceAttribute attribute = attributeMap.get(delayStandbySetStatus.getCode());
            if (attribute != null) {
                String delayStandbySetStatusCode = attribute.getAttrValue();
                UpWashSegmentValueUnit standbySetUnit = delayStandbySetStatus.findSegmentValueUnitByCode(delayStandbySetStatusCode);
                if (standbySetUnit != null) {
                    if (!TextUtils.isEmpty(standbySetUnit.getValue()) && !TextUtils.equals(standbySetUnit.getValue(), "0")) {
                        washDevice.setSetStandbyTimeStatus(true);
                    } else {
                        washDevice.setSetStandbyTimeStatus(false);
                    }
                    L.i(TAG, "parseDevice# 是否设置过延时待机：<" + washDevice.isSetStandbyTimeStatus() + ">");
                } else {
                    L.e(TAG, "parseDevice# 洗衣机delayStandbySetStatus的UpWashSegmentValueUnit未找到，为空！");
                }
            }
        } else {
            L.e(TAG, "parseDevice# 洗衣机delayStandbySetStatus的Segment未找到，为空！");
        }

        // ***************************解析 剩余待机时间 待机剩余时间=待机剩余时间高字节* 256 + 待机剩余时间低字节   ***************************//
        UpWashSegment remainStandbyTimeHigh = washDevice.findSegmentOnDeviceById(UpWashSegmentId.REMAINING_STANDBY_TIME_HIGH_BYTE);
        // The high and low parts are read from the segment values filled by the loop above, not
        // from the map, so a byte missing from this report keeps the value from an earlier one.
        UpWashSegment remainStandbyTimeLow = washDevice.findSegmentOnDeviceById(UpWashSegmentId.REMAINING_STANDBY_TIME_LOW_BYTE);
        long remainStandbyTimeHighTemp = 0;// 中间值
        long remainStandbyTimeLowTemp = 0;// 中间值
        // A null or non-numeric value makes Long.parseLong throw; a failure on the high byte skips
        // the low byte, which then stays 0, and the finally block still stores whatever was
        // parsed.
        try {
            if (remainStandbyTimeHigh != null)
                remainStandbyTimeHighTemp = Long.parseLong(remainStandbyTimeHigh.getValue());
            else
                L.e(TAG, "parseDevice# 洗衣机剩余待机时间高的Segment未找到，为空！");

            if (remainStandbyTimeLow != null)
                remainStandbyTimeLowTemp = Long.parseLong(remainStandbyTimeLow.getValue());
            else
                L.e(TAG, "parseDevice# 洗衣机剩余待机时间低字节的Segment未找到，为空！");
        } catch (Exception e) {// 捕获异常防止中断解析后流程
            L.e(TAG, "剩余待机时间高/低字节 解析错误# " + e.getMessage());
        } finally {
            // Example: high byte 1 and low byte 44 give 1 * 256 + 44 = 300; both missing give 0.
            washDevice.setRemainderStandbyTime(remainStandbyTimeHighTemp * 256 + remainStandbyTimeLowTemp);
            L.i(TAG, "parseDevice# 剩余待机时间：<" + washDevice.getRemainderStandbyTime() + ">");
        }

        // *************************** 解析设备上的当前参数 *************************** //
        switch (washDevice.getPowerStatus()) {
        // Cylinders, and through them tips, RFID and programs, are parsed only in the ON state.
        case ON:// 开机、启动状态均解析
            parseCylinder(washDevice, attributeMap);
            break;
        // Any report seen while off, not only the first one, drops the device's stored RFID cloth
        // list; no cylinder state is updated.
        case OFF:// 关机状态不需要解析
            L.i(TAG, "parseDevice# 设备处于关机状态不做筒、程序等状态解析！！！");
            RfidManager.getInstance().clearRfidClothList(washDevice.getDeviceId());
        default:
            break;
        }
    }

    /**
     * @brief 设备上筒属性的解析
     * @param washDevice 洗衣机
     * @param attributeMap 设备上的属性
     */
    @Override
    public void parseCylinder(UpWashDevice washDevice, HashMap<String, uSDKDeviceAttribute> attributeMap) {
        // The device's cylinder list must be non-null. Each cylinder is handled on its own, and
        // one without segments is skipped entirely, including its status, time, tip, RFID and
        // program steps.
        List<UpCylinder> cylinderList = washDevice.getCylinderList();

        for (UpCylinder cylinder : cylinderList) {
            if (cylinder == null || attributeMap == null)
                continue;

            List<UpWashSegment> cylinderSegmentList = cylinder.getCylinderSegmentList();
            if (cylinderSegmentList != null && cylinderSegmentList.size() > 0) {
                L.i(TAG, washDevice.getDeviceId() + ": ******************* 解析遍历筒" + cylinder.getId() + "上通用属性 BEGIN ********************");

                for (UpWashSegment cylinderSegment : cylinderSegmentList) {
                    if (cylinderSegment == null || TextUtils.isEmpty(cylinderSegment.getCode())) {
                        L.e(TAG, "筒上的参数Segment或者code为空，不能解析！");
                        continue;
                    }
                    // As for the device, each cylinder segment takes the attribute reported under
                    // its code and otherwise keeps its earlier value.
                    uSDKDeviceAttribute attribute = attributeMap.get(cylinderSegment.getCode());
                    if (attribute != null) {
                        String attrValue = attribute.getAttrValue();
                        cylinderSegment.setValue(attrValue);
                        L.i(TAG, "uSDK属性：<" + attrValue + "> 保存到" + cylinderSegment.getName() + "的SegmentValue中，Segmmt信息：" + cylinderSegment.toString());
                    }
                }
                L.i(TAG, washDevice.getDeviceId() + "******************* 解析遍历筒" + cylinder.getId() + "上通用属性 END ********************");
            } else {
                L.e(TAG, "筒上的参数SegmentList集合为空，不能解析！");
                continue;
            }

            // ***************************筒 启动/暂停 状态***************************//
            UpWashSegment start = cylinder.findSegmentOnCylinderById(UpWashSegmentId.START_PROGRAM);
            // A unit value other than empty or "0" means START, anything else PAUSE; without the
            // segment or its attribute the previous running status stays.
            if (start != null && attributeMap.get(start.getCode()) != null) {
                String startCode = attributeMap.get(start.getCode()).getAttrValue();
                UpWashSegmentValueUnit startSegUnit = start.findSegmentValueUnitByCode(startCode);
                if (startSegUnit != null) {
                    if (!TextUtils.isEmpty(startSegUnit.getValue()) && !TextUtils.equals(startSegUnit.getValue(), "0")) {
                        cylinder.setRunningStatus(UpCylinderRunningStatus.START);
                    } else {
                        cylinder.setRunningStatus(UpCylinderRunningStatus.PAUSE);
                    }
                    L.i(TAG, "parseCylinder# 桶启动：<" + cylinder.getRunningStatus().name() + ">");
                } else {
                    L.e(TAG, "parseCylinder# 筒start启动的UpWashSegmentValueUnit未找到，为空！");
                }
            } else {
                L.e(TAG, "parseCylinder# 筒start启动的Segment未找到，为空！");
            }

            // ***************************筒 程序运行阶段*************************** //
            UpWashSegment runningStage = cylinder.findSegmentOnCylinderById(UpWashSegmentId.PROGRAM_RUNNING_STAGE);
            if (runningStage != null && attributeMap.get(runningStage.getCode()) != null) {
                String runningStageCode = attributeMap.get(runningStage.getCode()).getAttrValue();
                UpWashSegmentValueUnit runningStageSegUnit = runningStage.findSegmentValueUnitByCode(runningStageCode);
                if (runningStageSegUnit != null) {
                    // An empty unit value leaves both the stage and its name unchanged.
                    if (!TextUtils.isEmpty(runningStageSegUnit.getValue())) {
                        // 最后一次提示信息
                        UpWashProgramRunningStage newStage = UpWashProgramRunningStage.findRunningStageByValue(runningStageSegUnit.getValue());
                        // The tip check receives the new stage while the cylinder still holds the
                        // stage from the previous report, so the stage must be stored only after
                        // this call and the standby test below.
                        parseWashFinishedTip(washDevice, cylinder, newStage);

                        // The default program is restored only on the transition into
                        // WASH_STANDBY, so later standby reports do not reset it again.
                        if (cylinder.getProgramRunningStage() != UpWashProgramRunningStage.WASH_STANDBY && newStage == UpWashProgramRunningStage.WASH_STANDBY) {// 待机状态
                            cylinder.reSetDefaultWashProgram();
                        }
                        cylinder.setProgramRunningStage(newStage);
                        cylinder.setProgramRunningStageName(runningStageSegUnit.getName());
                        L.i(TAG, "parseCylinder# 程序运行阶段：<" + cylinder.getProgramRunningStage() + ">");
                    }
                } else {
                    L.e(TAG, "parseCylinder# 筒程序运行阶段的UpWashSegmentValueUnit未找到，为空！");
                }
            } else {
                L.e(TAG, "parseCylinder# 筒程序运行阶段的Segment未找到，为空！");
            }

            // ***************************筒剩余/预约时间*************************** //
            parseRemainTimeOnCylinder(washDevice, cylinder);

            // ***************************筒用水量和用电量*************************** //
            UpWashSegment latestUseWater = cylinder.findSegmentOnCylinderById(UpWashSegmentId.LATEST_USE_WATER_CONSUMPTION);
            // Water and electricity figures are copied as the raw segment strings filled by the
            // loop above, with no parsing or unit conversion.
            if (latestUseWater != null) {
                cylinder.setLatestUseWaterConsumption(latestUseWater.getValue());
                L.i(TAG, "parseCylinder# 本次用水量：<" + cylinder.getLatestUseWaterConsumption() + ">");
            } else {
                L.e(TAG, "parseCylinder# 筒本次用水量的Segment未找到，为空！");
            }

            UpWashSegment totalUseWater = cylinder.findSegmentOnCylinderById(UpWashSegmentId.TOTAL_USE_WATER_CONSUMPTION);
            if (totalUseWater != null) {
                cylinder.setTotalUseWaterConsumption(totalUseWater.getValue());
                L.i(TAG, "parseCylinder# 累计用水量：<" + cylinder.getTotalUseWaterConsumption() + ">");
            } else {
                L.e(TAG, "parseCylinder# 筒累计用水量的Segment未找到，为空！");
            }

            UpWashSegment latestUseElect = cylinder.findSegmentOnCylinderById(UpWashSegmentId.LATEST_USE_ELECT_CONSUMPTION);
            if (latestUseElect != null) {
                cylinder.setLatestUseElectConsumption(latestUseElect.getValue());
                L.i(TAG, "parseCylinder# 本次用电量：<" + cylinder.getLatestUseElectConsumption() + ">");
            } else {
                L.e(TAG, "parseCylinder# 筒本次用电量的Segment未找到，为空！");
            }

            UpWashSegment totalUseElect = cylinder.findSegmentOnCylinderById(UpWashSegmentId.TOTAL_USE_ELECT_CONSUMPTION);
            if (totalUseElect != null) {
                cylinder.setTotalUseElectConsumption(totalUseElect.getValue());
                L.i(TAG, "parseCylinder# 累计用电量：<" + cylinder.getTotalUseElectConsumption() + ">");
            } else {
                L.e(TAG, "parseCylinder# 筒累计用电量的Segment未找到，为空！");
            }

            // ***************************筒 提示信息***************************//
            parseTipMessage(washDevice, cylinder, attributeMap);

            // ***************************筒 洗涤剂/柔顺剂 不足***************************//
            parseDetergentAndSofterStatus(washDevice, cylinder, attributeMap);

            // ***************************筒 RFID状态 *************************** //
            parseRfid(washDevice, cylinder, attributeMap);

            // *************************** 解析遍历筒上程序属性 ********************//
            switch (cylinder.getProgramRunningStage()) {
            // This reads the stage stored above; a cylinder whose stage segment was missing uses
            // its previous stage here.
            case WASH_STANDBY:// 待机状态下不解析程序
                L.i(TAG, "parseCylinder# 待机状态下不解析程序状态！！！");
                break;

            default:
                // parseProgram must run first, because parseRemindBeforeEnd reads the current
                // program's dry and spin support.
                parseProgram(cylinder, attributeMap);
                parseRemindBeforeEnd(washDevice, cylinder);// 快要结束判断
                break;
            }
        }
    }

    // 快要结束判断
    private void parseRemindBeforeEnd(UpWashDevice washDevice, UpCylinder cylinder) {

        // 没有开启提示功能，返回
        if (!cylinder.isSupportEndRemind()) {
            // The checks that follow run in order and any failing one returns without changing
            // state; only when all pass is the reminder shown.
            return;
        }
        // 假如已经提示了，返回
        if (cylinder.isReminded()) {
            // The reminded flag set below keeps the pop-up to a single time per cylinder, as
            // nothing in this parser sets it back to false.
            return;
        }

        // 假如没选中的确定返回
        if (!(cylinder.getCurrentWashProgram().isSupportDry() && !washDevice.isSettedDry(cylinder))) {
            // 支持烘干,但是没选烘干
            if (!(cylinder.getCurrentWashProgram().isSupportShake() && !washDevice.isSettedShake(cylinder)))// 支持脱水没有选脱水
                return;
        }
        // 如果不是开机状态，返回
        if (!washDevice.getPowerStatus().equals(UpWashDevicePowerStatus.ON)) {
            // Reaching this check needs the current program to support drying with drying not yet
            // set, or to support spinning with spinning not yet set; the nested test above assumes
            // the cylinder has a current program.
            return;
        }
        // 如果剩余时间大于10分钟，返回
        if (cylinder.getRemainingTimeForHour() > 1) {
            return;
        } else if (cylinder.getRemainingTimeForMinute() > 10) {
            // Remaining hours come rounded up from minuteToHour, so passing the hour test means at
            // most 60 minutes and this test narrows it to 10 or fewer. Example: 8 minutes gives
            // hour 1 and continues, while 25 minutes gives hour 1 and returns here.
            return;
        }
        // 如果运行阶段 是待机或者洗涤末端脱水结束，洗涤末端脱水中，洗涤完成 ，没达到条件，提示
        switch (cylinder.getProgramRunningStage()) {

        // Stages where spinning is running or done, or where washing has already finished, are too
        // late for follow-up settings, so no reminder is shown.
        case WASH_STANDBY:// 待机状态
            return;

        case WASHED_SHAKE_FINISH:// 已脱水结束
            return;

        case WASHED_SHAKING:// 脱水中
            return;

        case WASHED_FINISH:// 洗涤末端结束
            return;

        // Drying stages take the same path as default, which covers every other stage including
        // WASH_APPOINT: the reminder is popped and the flag set so it is not popped again.
        case WASH_DRYING:// 冷风干燥
        case WASH_HOT_DRYING:// 热风干燥
        case DRY_FINISH:// 烘干结束
            // 即将结束,设置后续操作
            MessageManager.getInstance().popBeforeEndRemindMessage(washDevice, cylinder, "程序运行即将结束，可设置后续操作！");
            cylinder.setReminded(true);
            break;
        default:
            // 即将结束,设置后续操作
            MessageManager.getInstance().popBeforeEndRemindMessage(washDevice, cylinder, "程序运行即将结束，可设置后续操作！");
            cylinder.setReminded(true);
            break;
        }

    }

    /**
     * @brief 清除所有筒的RFID 当设备关机的时候 需要将所有筒的RFID置为初始状态
     * @param washDevice
     */
    private void clearAllCylinderRFIDStatus(UpWashDevice washDevice) {
        // Called on the ON to OFF transition; marking cylinders RECOGNISED means a later
        // RECOGNISING report counts as a fresh start in parseRfid, whose start test only requires
        // the old status to differ from RECOGNISING.
        if (washDevice == null) {
            return;
        }
        for (UpCylinder cylinder : washDevice.getCylinderList()) {
            if (cylinder == null) {
                continue;
            }
            // 将所有筒的RFID设置为已识别状态
            cylinder.setRfidRecogniseStatus(UpWashDeviceRfidRecogniseStatus.RECOGNISED);
        }
    }

    /**
     * @brief 解析提示清息
     * @param washDevice
     * @param cylinder
     * @param attributeMap
     */
    @Override
    public void parseTipMessage(UpWashDevice washDevice, UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributeMap) {
        // 提示信息
        UpWashSegment tipSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.TIP_MESSAGE);
        // The reported code is translated into a value unit whose name is the display text and
        // whose value is the tip id; an empty name or id ends parsing with nothing changed.
        if (tipSeg != null && attributeMap != null && attributeMap.get(tipSeg.getCode()) != null) {
            String tipCode = attributeMap.get(tipSeg.getCode()).getAttrValue();
            UpWashSegmentValueUnit tipSegUnit = tipSeg.findSegmentValueUnitByCode(tipCode);
            if (tipSegUnit != null) {
                String tipMessage = tipSegUnit.getName();
                String tipVal = tipSegUnit.getValue();
                L.i(TAG, "parseTipMessage# 提示信息msg：" + tipMessage + ",value值为：" + tipVal);
                if (TextUtils.isEmpty(tipMessage) || TextUtils.isEmpty(tipVal))
                    return;

                String title = "提示信息";
                // The NOTHING id means no tip, and then the stored tip and both supply statuses
                // are left as they were.
                if (!TextUtils.equals(UpWashTipMessageId.NOTHING.getId(), tipVal)) {
                    // The three shortage cases replace the unit name with a localized string and
                    // set the matching supply status to EMPTY before the duplicate check, so the
                    // status updates even when no pop-up follows.
                    switch (UpWashTipMessageId.findTipMsgIdByValue(tipVal)) {

                    case DETERGENT_NOT_ENOUGH:// 洗涤剂不足
                        tipMessage = HaierWashApplication.getContext().getResources().getString(R.string.messagemanager_string3);
                        cylinder.setDetergentStatus(UpWashDeviceDetergentStatus.EMPTY);
                        // The stored tip text is the duplicate key: the same tip reported
                        // repeatedly pops once, and pops again only after a different tip is
                        // stored or power-off resets it to an empty string.
                        if (!TextUtils.equals(tipMessage, cylinder.getTipmessage())) {// 内容不相同才能提示
                            cylinder.setTipmessage(tipMessage);
                            L.e(TAG, "parseTipMessage#需要提示的内容为：" + tipMessage);
                            MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice, cylinder, title, tipMessage);
                        }
                        break;

                    case SOFTENER_NOT_ENOUGH:// 柔顺剂不足
                        tipMessage = HaierWashApplication.getContext().getResources().getString(R.string.messagemanager_string4);
                        cylinder.setSoftenerStatus(UpWashDeviceSoftenerStatus.EMPTY);
                        if (!TextUtils.equals(tipMessage, cylinder.getTipmessage())) {
                            cylinder.setTipmessage(tipMessage);
                            L.e(TAG, "parseTipMessage#需要提示的内容为：" + tipMessage);
                            MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice, cylinder, title, tipMessage);
                        }
                        break;

                    case DETERGENT_SOFTENER_ALL_NOT_ENOUGH:// 洗涤剂和柔顺剂都不足
                        tipMessage = HaierWashApplication.getContext().getResources().getString(R.string.messagemanager_string5);
                        cylinder.setSoftenerStatus(UpWashDeviceSoftenerStatus.EMPTY);
                        cylinder.setDetergentStatus(UpWashDeviceDetergentStatus.EMPTY);
                        if (!TextUtils.equals(tipMessage, cylinder.getTipmessage())) {
                            cylinder.setTipmessage(tipMessage);
                            L.e(TAG, "parseTipMessage#需要提示的内容为：" + tipMessage);
                            MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice, cylinder, title, tipMessage);
                        }
                        break;

                    // Other tips show the unit name from the configuration and use the general tip
                    // pop-up rather than the shortage one.
                    case OTHERS:// 其他的提示信息
                        if (!TextUtils.equals(tipMessage, cylinder.getTipmessage())) {// 内容不相同才能提示
                            cylinder.setTipmessage(tipMessage);
                            L.e(TAG, "parseTipMessage#需要提示的内容为：" + tipMessage);
                            MessageManager.getInstance().popTipMessage(washDevice, cylinder, tipMessage);
                        }
                        break;

                    // Tip ids outside the listed categories are ignored.
                    default:
                        break;
                    }
                }
            } else {
                L.e(TAG, "parseTipMessage# 筒tipSeg提示信息的UpWashSegmentValueUnit未找到，为空！");
            }
        } else {
            L.e(TAG, "parseTipMessage# 筒tipSeg提示信息的Segment未找到，为空！");
        }
    }

    /**
     * @brief 设备筒的RFID状态
     * @param washDevice
     * @param cylinder
     * @param attrMap
     */
    @Override
    public void parseRfid(UpWashDevice washDevice, UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attrMap) {
        // Nothing is parsed until the sliding page has finished loading, nor while the device is
        // unconnected, offline or connecting; recognition changes reported in those periods are
        // neither acted on nor stored.
        if (HaierWashApplication.isSlidingPageLoadFinish() == false)
            return;

        switch (washDevice.getDeviceStatus()) {
        case STATUS_UNCONNECT:
        case STATUS_OFFLINE:
        case STATUS_CONNECTING:
            L.i(TAG, washDevice.getDeviceName() + "的设备状态为" + washDevice.getDeviceStatus() + "不进行Rfid解析.");
            return;

        default:
            break;
        }

        // ***************************RFID当前衣物识别状态***************************//
        UpWashSegment recogSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CLOTHES_RECOG_STATUS);
        if (recogSeg != null) {
            // Unlike the other flags, the recognition code is read from the segment's stored
            // value, which parseCylinder filled from the map before calling this.
            UpWashSegmentValueUnit recogUnit = recogSeg.findSegmentValueUnitByCode(recogSeg.getValue());
            if (recogUnit != null) {
                if (!TextUtils.isEmpty(recogUnit.getValue())) {
                    // 更新解析
                    UpWashDeviceRfidRecogniseStatus newStage = UpWashDeviceRfidRecogniseStatus.findRfidRecogStatusByValue(recogUnit.getValue());// 根据value获取
                    // Both tests compare against the status from the previous report, which is why
                    // the new status is stored only afterwards: entering RECOGNISING from any
                    // other status starts identification, and RECOGNISING followed by RECOGNISED
                    // finishes it.
                    if (cylinder.getRfidRecogniseStatus() != UpWashDeviceRfidRecogniseStatus.RECOGNISING && newStage == UpWashDeviceRfidRecogniseStatus.RECOGNISING) {// 根据状态，Rfid和自动识别变化
                        RfidManager.getInstance().invokeStartIdentify(washDevice);// 未识别 => 开始识别 状态切换 触发发送开始识别信号

                    } else if (cylinder.getRfidRecogniseStatus() == UpWashDeviceRfidRecogniseStatus.RECOGNISING && newStage == UpWashDeviceRfidRecogniseStatus.RECOGNISED) {
                        RfidManager.getInstance().invokeFinishIdentify(washDevice);// 明确识别状态 触发识别完成指令
                    }
                    // UNKNOWN clears both the stored cloth list and the cloth display for this
                    // device on every such report, not only when the status changes.
                    if (newStage == UpWashDeviceRfidRecogniseStatus.UNKNOWN) {
                        RfidManager.getInstance().clearRfidClothList(washDevice.getDeviceId());
                        RfidManager.getInstance().invokeClearClothesforUI(washDevice.getDeviceId());
                    }
                    // 必须在后面
                    cylinder.setRfidRecogniseStatus(newStage);
                    L.i(TAG, "parseRfid# 筒RFID的当前衣物识别状态：<" + cylinder.getRfidRecogniseStatus() + ">");
                }
            } else {
                L.e(TAG, "parseRfid# 筒RFID的当前衣物识别状态 UpWashSegmentValueUnit未找到，为空！");
            }
        } else {
            L.e(TAG, "parseRfid# 筒RFID的当前衣物识别的Segment未找到，为空！");
        }

        // **************************RFID明确识别状态*************************** //
        if (cylinder.getRfidRecogniseStatus() != UpWashDeviceRfidRecogniseStatus.UNKNOWN) {

            // Cloth details are gathered only when the status just stored is not UNKNOWN; each
            // field has its own try block, so one unparsable value, including a null segment
            // value, leaves only that field unset.
            RfidResultInfo cloInfo = new RfidResultInfo();

            // 筒RFID识别的衣物总数量
            try {
                UpWashSegment recogCloNumSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CLOTHES_RECOG_NUM);
                if (recogCloNumSeg != null) {
                    String totalNum = recogCloNumSeg.getValue();
                    cloInfo.setTotolNum(Integer.parseInt(totalNum));
                    L.i(TAG, washDevice.getDeviceId() + "parseRfid# 筒RFID识别到的衣物总数量：<" + totalNum + ">");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 筒RFID识别衣物ID（第N个ID）
            try {
                UpWashSegment clothId = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CLOTHESID_INDEX);
                if (clothId != null) {
                    String clothIdCode = clothId.getValue();
                    cloInfo.setClothSerialId(Integer.parseInt(clothIdCode));
                    L.i(TAG, "parseRfid# 筒RFID识别到的衣物ID：<" + clothIdCode + ">");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 筒RFID识别衣物信息（高字）
            try {
                // The high, middle and low words are stored as separate fields on RfidResultInfo
                // and are not combined here.
                UpWashSegment clothHigh = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CLOTHES_INFO_HIGH);
                if (clothHigh != null) {
                    String cloHigh = clothHigh.getValue();
                    cloInfo.setClothHigh(Integer.parseInt(cloHigh));
                    L.i(TAG, "parseRfid# 筒RFID识别到的衣物信息高字：<" + cloHigh + ">");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 筒RFID识别衣物信息（中字）
            try {
                UpWashSegment clothMid = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CLOTHES_INFO_MID);
                if (clothMid != null) {
                    String clothMidCode = clothMid.getValue();
                    cloInfo.setClothMid(Integer.parseInt(clothMidCode));
                    L.i(TAG, "parseRfid# 筒RFID识别到的衣物信息中字：<" + clothMidCode + ">");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 筒RFID识别衣物信息（低字）
            try {
                UpWashSegment clothLow = cylinder.findSegmentOnCylinderById(UpWashSegmentId.CLOTHES_INFO_LOW);
                if (clothLow != null) {
                    String cloLowCode = clothLow.getValue();
                    cloInfo.setClothLow(Integer.parseInt(cloLowCode));
                    L.i(TAG, "parseRfid# 筒RFID识别到的衣物信息低字：<" + cloLowCode + ">");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 逐条新增信息,总数量和衣物ID都大于0说明识别了
            if (cloInfo.getTotolNum() > 0 && cloInfo.getClothSerialId() > 0) {
                // A result is passed on only when both the total and the serial id are positive;
                // each report carries one cloth, identified by its serial id.
                L.i(TAG, "parseRfid# 筒RFID完成衣服识别，信息为：" + cloInfo.toString());
                RfidManager.getInstance().invokeOnResultChange(washDevice, cloInfo);
            }


            // Both fields at zero is treated as an empty recognition and clears the stored cloth
            // list; any other combination with a non-positive field does neither.
            if (cloInfo.getTotolNum() == 0 && cloInfo.getClothSerialId() == 0 ) {
                RfidManager.getInstance().clearRfidClothList(washDevice.getDeviceId());
            }
        }
    }

    /***
     * @brief 洗涤剂和柔顺剂不足状态解析
     * @param washDevice
     * @param cylinder
     * @param attributeMap
     */
    @Override
    public void parseDetergentAndSofterStatus(UpWashDevice washDevice, UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributeMap) {
        // The attribute map must not be null here. Unlike the device flags, a unit value that is
        // empty or "0" means the supply is short (EMPTY) and any other value means FULL; a missing
        // segment, attribute or value unit leaves that status unchanged.
        L.d(TAG, "*********** parseDetergentAndSofterStatus 解析洗涤剂和柔顺剂不足的状态***************");
        // 洗涤剂有无、洗涤剂不足状态
        UpWashSegment detergentSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.HAVE_DETERGENT);
        // 柔顺剂有无、柔顺剂不足状态
        UpWashSegment softerSeg = cylinder.findSegmentOnCylinderById(UpWashSegmentId.HAVE_SOFTENER);

        UpWashSegmentValueUnit deterSegUnit = null;
        UpWashSegmentValueUnit softerSegUnit = null;

        boolean detNotEnough = false;
        boolean softerNotEnough = false;

        // 洗涤剂的状态
        if (detergentSeg == null || attributeMap.get(detergentSeg.getCode()) == null) {
        } else {
            String deterCode = attributeMap.get(detergentSeg.getCode()).getAttrValue();
            deterSegUnit = detergentSeg.findSegmentValueUnitByCode(deterCode);
            if (deterSegUnit != null) {
                if (TextUtils.isEmpty(deterSegUnit.getValue()) || TextUtils.equals(deterSegUnit.getValue(), "0")) {
                    cylinder.setDetergentStatus(UpWashDeviceDetergentStatus.EMPTY);
                    detNotEnough = true;
                } else
                    cylinder.setDetergentStatus(UpWashDeviceDetergentStatus.FULL);
            }
        }

        // 柔顺剂的状态
        if (softerSeg == null || attributeMap.get(softerSeg.getCode()) == null) {

        } else {
            String softerCode = attributeMap.get(softerSeg.getCode()).getAttrValue();
            softerSegUnit = softerSeg.findSegmentValueUnitByCode(softerCode);
            if (softerSegUnit != null) {
                if (TextUtils.isEmpty(softerSegUnit.getValue()) || TextUtils.equals(softerSegUnit.getValue(), "0")) {
                    cylinder.setSoftenerStatus(UpWashDeviceSoftenerStatus.EMPTY);
                    softerNotEnough = true;
                } else
                    cylinder.setSoftenerStatus(UpWashDeviceSoftenerStatus.FULL);
            }
        }

        // 最后的提示

        String tipMessage = cylinder.getTipmessage();

        // The message starts as the stored tip, so when neither supply is short nothing changes
        // and nothing pops; otherwise both-short takes priority over either one alone.
        if (detNotEnough && softerNotEnough) {
            tipMessage = HaierWashApplication.getContext().getResources().getString(R.string.messagemanager_string5);
        } else if (detNotEnough) {
            tipMessage = HaierWashApplication.getContext().getResources().getString(R.string.messagemanager_string3);
        } else if (softerNotEnough) {
            tipMessage = HaierWashApplication.getContext().getResources().getString(R.string.messagemanager_string4);
        }

        // 提示信息有变化时才提示
        if (!TextUtils.equals(cylinder.getTipmessage(), tipMessage)) {// 假如一样不显示
            L.d(TAG, "parseDetergentAndSofterStatus# 洗涤剂不足的unit信息: " + (deterSegUnit == null ? null : deterSegUnit.getName()) + ", 洗涤剂不足的Value" + ",给UI提示信息："
                    + tipMessage);
            L.d(TAG, "parseDetergentAndSofterStatus# 柔顺剂不足的unit信息: " + (softerSegUnit == null ? null : softerSegUnit.getName()) + ", 柔顺剂不足的Value" + ",给UI提示信息："
                    + tipMessage);
            // The stored text is the same duplicate key parseTipMessage uses just before this in
            // parseCylinder, so a shortage already announced through the tip segment is not popped
            // a second time here.
            cylinder.setTipmessage(tipMessage);
            MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice, cylinder, "提示信息", tipMessage);
        }
    }

    /**
     * @brief 专门解析筒的剩余和预约时间
     * @param washDevice
     * @param cylinder
     */
    private void parseRemainTimeOnCylinder(UpWashDevice washDevice, UpCylinder cylinder) {
        // The appointment segment is used only while the stage is WASH_APPOINT; in every other
        // stage, or when that segment is absent, the time comes from the hour and minute parts
        // instead.
        UpWashSegment remainAppointTime = cylinder.findSegmentOnCylinderById(UpWashSegmentId.REMAINING_APPOINT_TIME);// ***预约并未运行统一走预约时间字段
        if (remainAppointTime != null && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_APPOINT) {
            long appointTime = 0;
            try {
                // An unparsable value stores 0 minutes and 0 hours. Example: 150 gives 150 minutes
                // and minuteToHour(150) = ceil(2.5) = 3 hours.
                appointTime = Long.parseLong(remainAppointTime.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
            cylinder.setRemainingTimeForMinute(appointTime);
            cylinder.setRemainingTimeForHour(minuteToHour(appointTime));
            L.i(TAG, "parseCylinder# 剩余预约时间（特殊情况）(单位小时)：<" + cylinder.getRemainingTimeForHour() + ">");
            L.i(TAG, "parseCylinder# 剩余预约时间（特殊情况）(单位分钟)：<" + cylinder.getRemainingTimeForMinute() + ">");

        } else {// 一般运行态时间 公式：剩余时间=小时部分*60 + 分钟部分（单位min）

            UpWashSegment remainTimeHour = cylinder.findSegmentOnCylinderById(UpWashSegmentId.REMAINING_TIME_HOUR_PART);
            UpWashSegment remainTimeMinute = cylinder.findSegmentOnCylinderById(UpWashSegmentId.REMAINING_TIME_MINUTE_PART);
            long remainHourTemp = 0;// 中间值
            long remainMinuteTemp = 0;// 中间值
            long remainTimeM = 0;
            try {
                if (remainTimeHour != null) {
                    remainHourTemp = Long.parseLong(remainTimeHour.getValue());// 小时部分
                }
                if (remainTimeMinute != null) {
                    remainMinuteTemp = Long.parseLong(remainTimeMinute.getValue());// 分钟部分
                }
                // Example: hour part 1 and minute part 25 give 1 * 60 + 25 = 85 minutes, stored as
                // 85 and as ceil(85 / 60.0) = 2 hours; missing segments count as 0.
                remainTimeM = remainHourTemp * 60 + remainMinuteTemp;
            } catch (Exception e) {
                // If either part fails to parse, the total stays 0 even when the other part was
                // valid, and the finally block stores 0 for both units.
                L.e(TAG, "parseCylinder# 筒当前剩余/预约时间的小时、分钟部分解析失败！" + e.getMessage());
            } finally {
                cylinder.setRemainingTimeForMinute(remainTimeM);
                cylinder.setRemainingTimeForHour(minuteToHour(remainTimeM));
                L.i(TAG, "parseCylinder# 当前剩余/预约时间(单位小时)：<" + cylinder.getRemainingTimeForHour() + ">");
                L.i(TAG, "parseCylinder# 当前剩余/预约时间(单位分钟)：<" + cylinder.getRemainingTimeForMinute() + ">");
            }

        }
    }

    /**
     * @brief 洗涤末端结束提示
     * @param washDevice
     * @param cylinder
     * @param newStage
     */
    @Override
    public void parseWashFinishedTip(UpWashDevice washDevice, UpCylinder cylinder, UpWashProgramRunningStage newStage) {
        // 末端脱水完了提示，洗涤完成提示，及烘干完成提示，此处做提示抽出
        if (!cylinder.isWashFinished()) {
            // No finished tip is popped while the cylinder's wash-finished flag is set; otherwise
            // popWashFinishedTip is called on every report carrying one of these four stages,
            // since the new stage is not compared with the old one here.
            switch (newStage) {

            case WASHED_SHAKE_FINISH:// 洗涤末端脱水结束
                String shakeFinish = HaierWashApplication.getContext().getResources().getString(R.string.washingtransaction_string29);
                MessageManager.getInstance().popWashFinishedTip(washDevice, cylinder, shakeFinish);// 提示
                break;

            // Each finishing stage maps to its own localized string; any other stage produces no
            // tip.
            case WASHED_HOT_DRIED_FINISH:// 烘干、热风烘干结束
                String hotDryFinish = HaierWashApplication.getContext().getResources().getString(R.string.washingtransaction_string35);
                MessageManager.getInstance().popWashFinishedTip(washDevice, cylinder, hotDryFinish);// 提示
                break;

            case DRY_FINISH:// 烘干结束
                String dryFinish = HaierWashApplication.getContext().getResources().getString(R.string.washingtransaction_string28);
                MessageManager.getInstance().popWashFinishedTip(washDevice, cylinder, dryFinish);// 提示
                break;

            case WASHED_FINISH:// 洗涤末端结束
                String finish = HaierWashApplication.getContext().getResources().getString(R.string.washingtransaction_string27);
                MessageManager.getInstance().popWashFinishedTip(washDevice, cylinder, finish);// 提示
                break;

            default:
                break;
            }
        }
    }

    /***
     * @brief 程序参数解析
     * @param cylinder
     * @param attributeMap
     */
    @Override
    public void parseProgram(UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributeMap) {
        L.i(TAG, "********* 开始解析Program状态 *********");
        // Returns early when the cylinder is null; the attribute map is dereferenced below and
        // must not be null.
        if (cylinder == null)
            return;

        UpWashProgram currentProgram = cylinder.getCurrentWashProgram();// 更新前的程序

        UpWashSegment currProgramSegmt = cylinder.findSegmentOnCylinderById(UpWashSegmentId.SETUP_PROGRAM);// 设置当前程序
        if (currProgramSegmt != null && attributeMap.get(currProgramSegmt.getCode()) != null) {
            String currProgrmSegmtCode = attributeMap.get(currProgramSegmt.getCode()).getAttrValue();// 获取当前程序的六位Code

            // The reported code selects a program from the cylinder's program list; an unknown
            // code ends parsing, so the previous current program and its segment values stay as
            // they were.
            UpWashProgram curProgmInList = cylinder.findProgramByCode(currProgrmSegmtCode);// 在程序列表中找到属于此code的程序

            if (curProgmInList == null) {
                L.e(TAG, "parseProgram# 程序 通过六位码：" + currProgrmSegmtCode + "未找到对应的WashProgram程序！");
                return;
            }

            // A clone, not the list entry itself, becomes the current program; when the reported
            // id matches the current one, the existing instance is kept and its segment state
            // carries over from earlier reports.
            if (currentProgram == null) {// Current为空 直接赋值克隆来的程序
                cylinder.setCurrentWashProgram(curProgmInList.clone());
            } else if (currentProgram.getId() != curProgmInList.getId()) {// 程序切换 清理状态重新赋值
                cylinder.setCurrentWashProgram(curProgmInList.clone());
            }

            // Re-read so the loop below works on the program now stored, which may be a fresh
            // clone.
            currentProgram = cylinder.getCurrentWashProgram();
            L.i(TAG, "parseProgram#筒上当前的程序名称是：<" + (currentProgram == null ? "" : currentProgram.getName()) + ">");
        } else {
            L.e(TAG, "parseProgram# 程序上：设置当前程序的Segment未找到，为空！");
        }

        // 解析当前程序
        if (currentProgram != null) {
            // When the setup segment or its attribute is missing, the program left by the previous
            // report is still refreshed from this map.
            List<UpWashSegment> segmentsOnProgram = currentProgram.getSegmentList();
            if (segmentsOnProgram != null && segmentsOnProgram.size() > 0) {
                L.i(TAG, "******************* 解析遍历程序Program属性 BEGIN ********************");
                for (UpWashSegment segmentOnProgrm : segmentsOnProgram) {
                    if (segmentOnProgrm == null || TextUtils.isEmpty(segmentOnProgrm.getCode())) {
                        L.e(TAG, "程序上的参数Segment或者code为空，不能解析！");
                        continue;
                    }
                    uSDKDeviceAttribute attribute = attributeMap.get(segmentOnProgrm.getCode());
                    if (attribute != null) {
                        String attrValue = attribute.getAttrValue();
                        segmentOnProgrm.setValue(attrValue);// 赋值到程序参数中
                        L.i(TAG, "uSDK属性：<" + attrValue + "> 保存到" + segmentOnProgrm.getName() + "Segment value中");

                        // Only SWITCH segments get a derived checked flag, by the same rule as the
                        // device flags: a non-empty value other than "0" is on. Other value types
                        // keep only the raw value set above.
                        switch (segmentOnProgrm.getValueType()) {// 根据值类型
                        case SWITCH:// 开关类型的选项
                            UpWashSegmentValueUnit segValueUnit = segmentOnProgrm.findSegmentValueUnitByCode(attrValue);
                            if (segValueUnit != null) {
                                if (!TextUtils.isEmpty(segValueUnit.getValue()) && !TextUtils.equals(segValueUnit.getValue(), "0")) {
                                    segmentOnProgrm.setChecked(true);
                                } else {
                                    segmentOnProgrm.setChecked(false);
                                }
                            } else {
                                L.e(TAG, "parseProgram# 程序上：" + segmentOnProgrm.getName() + "的Segment的UpWashSegmentValueUnit未找到，为空！");
                            }
                            // 不同程序的智能程序
                            if (segmentOnProgrm.getId() == UpWashSegmentId.SMART_WASH_PROGRAM) {
                                // The program's smart flag follows this switch's checked state;
                                // when no value unit was found, it copies whatever checked state
                                // the segment already had.
                                currentProgram.setSmartProgram(segmentOnProgrm.isChecked());
                            }
                            break;

                        default:
                            break;
                        }
                    }
                }
                L.i(TAG, "******************* 解析遍历程序Program属性 END ********************");
            } else {
                L.e(TAG, "程序上的参数SegmentList集合为空，不能解析！");
            }
        }
    }

    /**
     * @brief 解析设备上报的报警
     * @param washDevice
     * @param newAlarms
     */
    @Override
    public void parseAlarms(UpWashDevice washDevice, List<uSDKDeviceAlarm> newAlarms) {
        // A null or empty list returns before anything is cleared, so the previous alarms, current
        // alarm and alarm status stay in place.
        if (washDevice == null || newAlarms == null || newAlarms.size() <= 0) {
            return;
        }

        List<WashingMachineAlarm> washAlarms = washDevice.getWashAlarms();
        // The device's own list is locked, cleared and rebuilt in place, so code locking the same
        // list does not see it half rebuilt.
        synchronized (washAlarms) {

            washAlarms.clear();
            for (uSDKDeviceAlarm sdkAlarm : newAlarms) {
                if (sdkAlarm == null)
                    continue;

                L.i(TAG, washDevice.getDeviceId() + " onDeviceAlarm# SDK上报报警信息为： " + sdkAlarm.toString());

                // Each reported alarm name is looked up in the auto-configuration for this
                // device's uplusId; a name without a local entry is skipped and does not affect
                // the alarm status.
                WashingMachineAlarm deviceAlarm = AutoConfigureManager.getInstance().getDeviceAlarmByCode(washDevice.getUplusId(), sdkAlarm.getName());

                // The timestamp is set and the alarm marked unread on the object returned by the
                // lookup, before its tag is checked.
                if (!TextUtils.isEmpty(sdkAlarm.getAlarmTimestamp()) && deviceAlarm != null) {
                    deviceAlarm.setTimestamp(AppUtil.spLit(sdkAlarm.getAlarmTimestamp()));
                    deviceAlarm.setRead(false);
                }
                L.i(TAG, washDevice.getDeviceId() + " 本地查询的报警信息：" + (deviceAlarm == null ? null : deviceAlarm.toString()));

                if (deviceAlarm != null) {
                    // A tag of "OK", in any case, marks a recovery and clears the alarm status;
                    // any other tag sets it. The status is overwritten by each mapped alarm, so
                    // the last one decides: an alarm followed by an OK entry ends with no alarm.
                    if ("OK".equalsIgnoreCase(deviceAlarm.getTag())) {
                        washDevice.setAlarmStatus(false);
                    } else {
                        washDevice.setAlarmStatus(true);

                        // One disarm command is sent per non-OK alarm in the report; the callback
                        // only logs the result.
                        washDevice.disarmAlarm(new WashResultCallback() {

                            @Override
                            public void onCallback(UWSDKErrorConst errorConst) {
                                L.i(TAG, washDevice.getDeviceId() + "下发停止报警，结果：" + errorConst.name());
                            }
                        });

                        // Only non-OK alarms are kept, in report order.
                        washAlarms.add(deviceAlarm);
                    }
                }
            }

            // 触发报警提示 或许存在上报请求恢复报警的
            if (!washDevice.isAlarmStatus()) {
                // With the status cleared, the rebuilt list is discarded and the current alarm
                // removed, with nothing saved or announced.
                washAlarms.clear();
                washDevice.setCurrentWashAlarm(null);
                washDevice.getWashAlarms().clear();
                return;
            } else if (washAlarms.size() > 0) {// 不为空才能通知到UI方 并且更新到数据模型中
                // The first kept alarm becomes the current one; the full list is then saved,
                // announced and written back to the device.
                washDevice.setCurrentWashAlarm(washAlarms.get(0));

                // 存储、推送、更新通知
                MessageManager.getInstance().saveDeviceAlarms(washDevice, washAlarms);
                MessageManager.getInstance().alarmReminder(washDevice, washAlarms);

                // 更新会设备model中
                washDevice.setWashAlarms(washAlarms);
            }
        }
    }

    /**
     * @brief 检测新报警是否与当前报警重复
     * @param washDevice
     * @param newAlarms
     * @return
     */
    private boolean isRepeatAlarm(UpWashDevice washDevice, List<WashingMachineAlarm> newAlarms) {// 重复下发报警
        // True only when a current alarm exists and its code equals the code of the first new
        // alarm; newAlarms must hold at least one entry whenever a current alarm is set.
        boolean isRepeat = false;
        WashingMachineAlarm alarm = washDevice.getCurrentWashAlarm();
        if (alarm == null) {
            isRepeat = false;
        } else if (TextUtils.equals(alarm.getCode(), newAlarms.get(0).getCode())) {
            isRepeat = true;
            L.i(TAG, "isRepeatAlarm# 是重复报警");
        } else {
            isRepeat = false;
        }
        return isRepeat;
    }

    /**
     * @brief 关机 清除所有筒的提示信息
     * @param washDevice
     */
    private void clearAllCylinderTipMessage(UpWashDevice washDevice) {
        if (washDevice == null)
            return;

        for (UpCylinder cylinder : washDevice.getCylinderList()) {
            if (cylinder == null)
                continue;
            // Resetting the stored tip to an empty string lets the same tip pop again after the
            // next power-on, since tips are deduplicated by comparing text.
            cylinder.setTipmessage("");

            // 注意柔顺剂和洗涤剂都得还原满的状态
            cylinder.setSoftenerStatus(UpWashDeviceSoftenerStatus.FULL);
            // Both supplies go back to FULL, so a shortage shows as EMPTY again only once a later
            // report says so.
            cylinder.setDetergentStatus(UpWashDeviceDetergentStatus.FULL);

        }
    }

    /**
     * @brief 关机 清除设备的报警信息
     * @param washDevice
     */
    private void clearAlarms(UpWashDevice washDevice) {
        if (washDevice == null) {
            return;
        }

        // Called only from the ON to OFF transition in parseDevice; the alarm status flag itself
        // is left unchanged.
        washDevice.setCurrentWashAlarm(null);
        washDevice.getWashAlarms().clear();
    }

    /**
     * 分钟转小时，向上取整 58分钟就为1小时 61分钟就为2小时
     */
    private long minuteToHour(long minute) {
        // Rounds up to whole hours: 0 gives 0, 60 gives 1, 85 gives 2; a small negative input such
        // as -30 gives 0.
        return (long) Math.ceil(minute / 60.0);
    }

    /**
     * 分钟转半小时，向上取整 58分钟就为2个半小时 61分钟就为3个半小时
     */
    private long minuteHalfToHour(long minute) {
        // Counts started half hours: 0 gives 0, 30 gives 1, 31 gives 2.
        return (long) Math.ceil(minute / 30.0);
    }

    /**
     * 小时转分钟
     */
    private long hourToMinute(long hour) {
        // Example: 2 gives 120; for a whole number of hours times 60 the ceil leaves the value
        // unchanged.
        return (long) Math.ceil(hour * 60.0);
    }

}
