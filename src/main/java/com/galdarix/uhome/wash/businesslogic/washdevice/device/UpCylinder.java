/*
 * Models one drum of a washing machine. The constructor turns a WashingMachineUnit config into
 * feature flags, group command units, wash programs and common-command segments, then makes a
 * clone of the first program the current one. The lookup methods scan those lists in order and
 * return the first match or null. The remaining fields hold status pushed in through setters, such
 * as running stage, run or pause, remaining time, consumption and consumable levels.
 * isWashFinished derives completion from the stage alone. Choosing a new current program clears
 * the isReminded flag.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineGroupCommand;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineUnit;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpDryAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpShakeAfterWashingStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceDetergentStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceRfidRecogniseStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceSoftenerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashGroupCommandId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.WaterElecType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UpCylinder {

    /**
     * Gson reads and writes this field under the key cylinderNo, and name under cylinderName; both
     * are final and are set only in the constructor.
     */
    @SerializedName("cylinderNo")
    private final String id;

    @SerializedName("cylinderName")
    private final String name;

    // 当前运行的洗涤程序
    private UpWashProgram currentWashProgram;

    // 剩余时间：分钟
    private long remainingTimeForMinute;
    // 剩余时间：小时
    private long remainingTimeForHour;

    // 是否已经提醒过
    boolean isReminded = false;

    // 洗涤程序运行阶段/状态
    private UpWashProgramRunningStage programRunningStage = UpWashProgramRunningStage.WASH_STANDBY;

    // 洗后烘干状态
    private UpDryAfterWashingStatus dryAfterWashingStatus = UpDryAfterWashingStatus.OFF;

    // 洗后抖散状态
    private UpShakeAfterWashingStatus shakeAfterWashingStatus = UpShakeAfterWashingStatus.OFF;

    // 运行/暂停状态
    private UpCylinderRunningStatus runningStatus = UpCylinderRunningStatus.PAUSE;

    // 组命令设置
    private List<UpWashGroupCommandUnit> groupCommandUnits = new ArrayList<>();

    /**
     * Serialized as programlist. The reference is final, so the constructor fills it in place.
     * Callers of getWashProgramList share this same list, which every program lookup searches.
     */
    @SerializedName("programlist")
    private final List<UpWashProgram> washProgramList = new ArrayList<>();

    /**
     * Built from the unit's common commands and searched by findSegmentOnCylinderById and
     * findSegmentOnCylinderByCode; it has no setter.
     */
    private final List<UpWashSegment> cylinderSegmentList = new ArrayList<>();

    /**
     * The support flags below are copied from the unit's function settings in the constructor, and
     * each also has a setter that can overwrite it later.
     */
    private boolean isSupportHighEnd;// 高端设置
    private boolean isSupportCardWash;// 刷卡洗衣
    private boolean isSupportEndRemind = false;// 洗完提醒
    private boolean isSupportStopReserve;// 停机保留
    private boolean isSupportChildLock;// 童锁
    private WaterElecType isSupportWaterElec;// 水电显示 0:不支持 1:不显示月份数据 2:显示月份数据
    private boolean isSupportSmartWash;// 智能洗
    private boolean isSupportStandby;// 待机
    private boolean isSupportCancelProgram;// 取消当前程序
    private boolean isHeatTimeAffectedByTemperatureAndClothesWeight;// 加热时间是否受温度和衣量影响
    private boolean isSupportRFIDWash = false;// RFID洗

    /**
     * Consumption figures are stored as plain strings; nothing in this class parses or totals
     * them, and they are visible to subclasses and the package.
     */
    protected String latestUseWaterConsumption;// 最近耗水量
    protected String totalUseWaterConsumption;// 累计耗水量
    protected String latestUseElectConsumption;// 最近耗电量
    protected String totalUseElectConsumption;// 累计耗电量
    private String programRunningStageName;// 程序运行阶段显示名
    private String tipmessage;//提示语
    /**
     * Consumable and RFID states start at FULL, FULL and UNKNOWN and change only through their
     * setters.
     */
    private UpWashDeviceDetergentStatus detergentStatus = UpWashDeviceDetergentStatus.FULL;//洗涤剂状态
    private UpWashDeviceSoftenerStatus softenerStatus = UpWashDeviceSoftenerStatus.FULL;//柔顺剂状态
    private UpWashDeviceRfidRecogniseStatus rfidRecogniseStatus = UpWashDeviceRfidRecogniseStatus.UNKNOWN;//RFID识别到标签的状态

    /**
     * Expects unit, its function settings and its group command, programme and common command
     * lists to be non-null, since each is dereferenced without a check. Every list entry is
     * wrapped in the matching Up type in source order, so list indexes match the config.
     */
    public UpCylinder(WashingMachineUnit unit) {
        id = unit.getNumber();
        name = unit.getName();

        isSupportHighEnd = unit.getFunctionSetting().isSupportHighend();
        isSupportRFIDWash = unit.getFunctionSetting().isSupportRFID();
        isSupportCardWash = unit.getFunctionSetting().isSupportCard();
        isSupportStopReserve = unit.getFunctionSetting().isSupportStopReserve();
        isSupportChildLock = unit.getFunctionSetting().isSupportChildLock();
        // The hydro setting arrives as a string rather than a boolean, and parseWaterElec maps it
        // to one of three WaterElecType values.
        isSupportWaterElec = parseWaterElec(unit.getFunctionSetting().getSupportHydro());
        isSupportSmartWash = unit.getFunctionSetting().isSupportWisdom();
        isSupportStandby = unit.getFunctionSetting().isSupportStandby();
        isSupportCancelProgram = unit.getFunctionSetting().isSupportCancel();
        isSupportEndRemind = unit.getFunctionSetting().isSupportEndRemind();
        isHeatTimeAffectedByTemperatureAndClothesWeight = unit.getFunctionSetting().isSupportHeat();

        groupCommandUnits.clear();
        // Group command units keep the config order, and findGroupCommandUnitById returns the
        // first unit whose key matches, so a repeated key hides the later entries.
        for (WashingMachineGroupCommand groupCommand : unit.getGroupCommands()) {
            groupCommandUnits.add(new UpWashGroupCommandUnit(groupCommand));

        }

        washProgramList.clear();
        for (WashingMachineProgramme programme : unit.getProgrammes()) {
            washProgramList.add(new UpWashProgram(programme));
        }

        // Must run after the programme loop so there is a first program to copy; if the unit has
        // no programmes, currentWashProgram stays null.
        reSetDefaultWashProgram();

        cylinderSegmentList.clear();
        for (WashingMachineCommand command : unit.getCommonCommands()) {
            cylinderSegmentList.add(new UpWashSegment(command));

        }
    }

    /**
     * Set by callers; the only automatic reset happens in setCurrentWashProgram.
     */
    public boolean isReminded() {
        return isReminded;
    }

    public void setReminded(boolean reminded) {
        isReminded = reminded;
    }

    /**
     * Lower-cases first, so TRUE maps the same as true. For example, "1" or "true" gives
     * NO_MONTH_DATA and "2" gives HAS_MONTH_DATA. "0", "false" or any other text, such as "3",
     * gives NONSUPPORT. A null argument throws NullPointerException at toLowerCase.
     */
    private WaterElecType parseWaterElec(String supportHydro) {
        switch (supportHydro.toLowerCase()) {
            case "false":
            case "0":
                return WaterElecType.NONSUPPORT;
            case "2":
                return WaterElecType.HAS_MONTH_DATA;
            case "true":
            case "1":
                return WaterElecType.NO_MONTH_DATA;
            default:
                return WaterElecType.NONSUPPORT;
        }
    }

    /**
     * Linear search by code. key must be non-null because equals is called on it; returns the
     * first match or null.
     */
    public UpWashProgram findProgramByCode(String key) {

        for (UpWashProgram tmpProgram : washProgramList) {
            if (key.equals(tmpProgram.getCode())) {
                return tmpProgram;
            }
        }
        return null;
    }

    /**
     * Compares enum identity, so a null id matches the first program whose getId() is null.
     */
    public UpWashProgram findProgramById(UpWashProgramId id) {
        for (UpWashProgram tmpProgram : washProgramList) {
            if (id == tmpProgram.getId()) {
                return tmpProgram;
            }
        }
        return null;
    }

    /**
     * A null or empty name never matches, so the loop runs through and returns null; otherwise the
     * first case-sensitive exact match wins.
     */
    public UpWashProgram findProgramByName(String name) {

        for (UpWashProgram tmpProgram : washProgramList) {
            if ((!TextUtils.isEmpty(name)) && name.equals(tmpProgram.getName())) {
                return tmpProgram;
            }
        }
        return null;
    }

    /**
     * Identity comparison on the segment id enum; returns the first match or null.
     */
    public UpWashSegment findSegmentOnCylinderById(UpWashSegmentId id) {
        for (UpWashSegment tmpSegment : cylinderSegmentList) {
            if (id == tmpSegment.getId()) {
                return tmpSegment;
            }
        }
        return null;
    }

    /**
     * equals is called on each segment's own code, so a null argument simply finds nothing.
     */
    public UpWashSegment findSegmentOnCylinderByCode(String code) {
        for (UpWashSegment tmpSegment : cylinderSegmentList) {
            if (tmpSegment.getCode().equals(code)) {
                return tmpSegment;
            }
        }
        return null;
    }

    /**
     * Matches the enum's string id against each unit key with TextUtils.equals; id itself must be
     * non-null because getId() is called on it.
     */
    public UpWashGroupCommandUnit findGroupCommandUnitById(UpWashGroupCommandId id) {
        for (UpWashGroupCommandUnit unit : groupCommandUnits) {
            if (TextUtils.equals(id.getId(), unit.getKey())) {
                return unit;
            }
        }
        return null;
    }

    /**
     * String form of the lookup; TextUtils.equals treats two nulls as equal, so a null id matches
     * the first unit whose key is null.
     */
    public UpWashGroupCommandUnit findGroupCommandUnitById(String id) {
        for (UpWashGroupCommandUnit unit : groupCommandUnits) {
            if (TextUtils.equals(id, unit.getKey())) {
                return unit;
            }
        }
        return null;
    }

    /**
     * Builds a new list on each call that holds only programs whose isOperable() is true, in their
     * original order; changing the returned list leaves washProgramList as it was.
     */
    public List<UpWashProgram> getOperatedWashProgramList() {

        List<UpWashProgram> operatedWashProgramList = new ArrayList<>();

        for (UpWashProgram tmpProgram : washProgramList) {
            if (tmpProgram.isOperable()) {
                operatedWashProgramList.add(tmpProgram);
            }
        }

        return operatedWashProgramList;
    }

    public UpWashProgram getCurrentWashProgram() {
        return currentWashProgram;
    }

    /**
     * A null argument is ignored and leaves both the program and isReminded unchanged. A non-null
     * one is stored as given, not cloned, and clears isReminded.
     */
    public void setCurrentWashProgram(UpWashProgram currentWashProgram) {
        if (null != currentWashProgram) {
            this.currentWashProgram = currentWashProgram;
            isReminded = false;
        }
    }

    /**
     * Makes currentWashProgram a clone of the first listed program. With an empty list or a null
     * first entry it returns early and leaves the current program as it was.
     */
    public void reSetDefaultWashProgram() {
        if (null == washProgramList || washProgramList.isEmpty() || null == washProgramList.get(0)) {
            return;
        }
        currentWashProgram = washProgramList.get(0).clone();

    }

    /**
     * Hours and minutes are kept in two separate fields; nothing here converts between them or
     * keeps them consistent.
     */
    public long getRemainingTimeForMinute() {
        return remainingTimeForMinute;
    }

    public void setRemainingTimeForMinute(long remainingTimeForMinute) {
        this.remainingTimeForMinute = remainingTimeForMinute;
    }

    public long getRemainingTimeForHour() {
        return remainingTimeForHour;
    }

    public void setRemainingTimeForHour(long remainingTimeForHour) {
        this.remainingTimeForHour = remainingTimeForHour;
    }

    public UpWashProgramRunningStage getProgramRunningStage() {
        return programRunningStage;
    }

    /**
     * Accepts null, but isWashFinished switches on this value, so a null stage makes that call
     * throw NullPointerException.
     */
    public void setProgramRunningStage(UpWashProgramRunningStage programRunningStage) {
        this.programRunningStage = programRunningStage;
    }

    public UpDryAfterWashingStatus getDryAfterWashingStatus() {
        return dryAfterWashingStatus;
    }

    public void setDryAfterWashingStatus(UpDryAfterWashingStatus dryAfterWashingStatus) {
        this.dryAfterWashingStatus = dryAfterWashingStatus;
    }

    public UpShakeAfterWashingStatus getShakeAfterWashingStatus() {
        return shakeAfterWashingStatus;
    }

    public void setShakeAfterWashingStatus(UpShakeAfterWashingStatus shakeAfterWashingStatus) {
        this.shakeAfterWashingStatus = shakeAfterWashingStatus;
    }

    public UpCylinderRunningStatus getRunningStatus() {
        return runningStatus;
    }

    public void setRunningStatus(UpCylinderRunningStatus runningStatus) {
        this.runningStatus = runningStatus;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, not a copy; adding or removing entries changes what the find methods
     * and reSetDefaultWashProgram see.
     */
    public List<UpWashProgram> getWashProgramList() {
        return washProgramList;
    }

    public boolean isSupportHighEnd() {
        return isSupportHighEnd;
    }

    public void setSupportHighEnd(boolean supportHighEnd) {
        isSupportHighEnd = supportHighEnd;
    }

    public boolean isSupportCardWash() {
        return isSupportCardWash;
    }

    public void setSupportCardWash(boolean supportCardWash) {
        isSupportCardWash = supportCardWash;
    }


    public boolean isSupportEndRemind() {
        return isSupportEndRemind;
    }

    public void setSupportEndRemind(boolean supportEndRemind) {
        isSupportEndRemind = supportEndRemind;
    }

    public boolean isSupportStopReserve() {
        return isSupportStopReserve;
    }

    public void setSupportStopReserve(boolean supportStopReserve) {
        isSupportStopReserve = supportStopReserve;
    }

    public boolean isSupportChildLock() {
        return isSupportChildLock;
    }

    public void setSupportChildLock(boolean supportChildLock) {
        isSupportChildLock = supportChildLock;
    }

    /**
     * Despite the is prefix, returns the three-way WaterElecType set by parseWaterElec or by the
     * setter.
     */
    public WaterElecType isSupportWaterElec() {
        return isSupportWaterElec;
    }

    public void setSupportWaterElec(WaterElecType supportWaterElec) {
        isSupportWaterElec = supportWaterElec;
    }

    public boolean isSupportSmartWash() {
        return isSupportSmartWash;
    }

    public void setSupportSmartWash(boolean supportSmartWash) {
        isSupportSmartWash = supportSmartWash;
    }

    public boolean isSupportStandby() {
        return isSupportStandby;
    }

    public void setSupportStandby(boolean supportStandby) {
        isSupportStandby = supportStandby;
    }

    public boolean isSupportCancelProgram() {
        return isSupportCancelProgram;
    }

    public void setSupportCancelProgram(boolean supportCancelProgram) {
        isSupportCancelProgram = supportCancelProgram;
    }

    public boolean isHeatTimeAffectedByTemperatureAndClothesWeight() {
        return isHeatTimeAffectedByTemperatureAndClothesWeight;
    }

    public void setHeatTimeAffectedByTemperatureAndClothesWeight(boolean heatTimeAffectedByTemperatureAndClothesWeight) {
        isHeatTimeAffectedByTemperatureAndClothesWeight = heatTimeAffectedByTemperatureAndClothesWeight;
    }

    public boolean isSupportRFIDWash() {
        return isSupportRFIDWash;
    }

    public void setSupportRFIDWash(boolean supportRFIDWash) {
        isSupportRFIDWash = supportRFIDWash;
    }

    /**
     * Returns the live list; with no setter, this list is the only way to change group commands
     * after construction.
     */
    public List<UpWashGroupCommandUnit> getGroupCommandUnits() {
        return groupCommandUnits;
    }

    public List<UpWashSegment> getCylinderSegmentList() {
        return cylinderSegmentList;
    }

    public String getLatestUseWaterConsumption() {
        return latestUseWaterConsumption;
    }

    public void setLatestUseWaterConsumption(String latestUseWaterConsumption) {
        this.latestUseWaterConsumption = latestUseWaterConsumption;
    }

    public String getTotalUseWaterConsumption() {
        return totalUseWaterConsumption;
    }

    public void setTotalUseWaterConsumption(String totalUseWaterConsumption) {
        this.totalUseWaterConsumption = totalUseWaterConsumption;
    }

    public String getLatestUseElectConsumption() {
        return latestUseElectConsumption;
    }

    public void setLatestUseElectConsumption(String latestUseElectConsumption) {
        this.latestUseElectConsumption = latestUseElectConsumption;
    }

    public String getTotalUseElectConsumption() {
        return totalUseElectConsumption;
    }

    public void setTotalUseElectConsumption(String totalUseElectConsumption) {
        this.totalUseElectConsumption = totalUseElectConsumption;
    }

    public String getProgramRunningStageName() {
        return programRunningStageName;
    }

    public void setProgramRunningStageName(String programRunningStageName) {
        this.programRunningStageName = programRunningStageName;
    }

    public String getTipmessage() {
        return tipmessage;
    }

    public void setTipmessage(String tipmessage) {
        this.tipmessage = tipmessage;
    }

    public UpWashDeviceDetergentStatus getDetergentStatus() {
        return detergentStatus;
    }

    public void setDetergentStatus(UpWashDeviceDetergentStatus detergentStatus) {
        this.detergentStatus = detergentStatus;
    }

    public UpWashDeviceSoftenerStatus getSoftenerStatus() {
        return softenerStatus;
    }

    public void setSoftenerStatus(UpWashDeviceSoftenerStatus softenerStatus) {
        this.softenerStatus = softenerStatus;
    }

    public UpWashDeviceRfidRecogniseStatus getRfidRecogniseStatus() {
        return rfidRecogniseStatus;
    }

    public void setRfidRecogniseStatus(UpWashDeviceRfidRecogniseStatus rfidRecogniseStatus) {
        this.rfidRecogniseStatus = rfidRecogniseStatus;
    }

    /**
     * Returns true only for DRY_FINISH, WASHED_HOT_DRIED_FINISH, WASHED_SHAKE_FINISH and
     * WASHED_FINISH, which fall through to one branch. Every other stage gives false, including
     * the initial WASH_STANDBY.
     */
    public boolean isWashFinished(){
        boolean isWashFinished = false;
        switch (getProgramRunningStage()){
            case DRY_FINISH:

            case WASHED_HOT_DRIED_FINISH:

            case WASHED_SHAKE_FINISH:

            case WASHED_FINISH:

                isWashFinished = true;

                break;

        }

        return isWashFinished;
    }

    @Override
    public String toString() {
        // Lists ids, status, most support flags, consumption and both lists. Child lock, end
        // remind, RFID support, isReminded, stage name, tip message and the consumable and RFID
        // states are left out.
        return "UpCylinder{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", currentWashProgram=" + currentWashProgram +
                ", remainingTimeForMinute=" + remainingTimeForMinute +
                ", remainingTimeForHour=" + remainingTimeForHour +
                ", programRunningStage=" + programRunningStage +
                ", dryAfterWashingStatus=" + dryAfterWashingStatus +
                ", shakeAfterWashingStatus=" + shakeAfterWashingStatus +
                ", runningStatus=" + runningStatus +
                ", groupCommandUnits=" + groupCommandUnits +
                ", isSupportHighEnd=" + isSupportHighEnd +
                ", isSupportCardWash=" + isSupportCardWash +
                ", isSupprotStopReserve =" + isSupportStopReserve +
                ", isSupportWaterElec=" + isSupportWaterElec +
                ", isSupportSmartWash=" + isSupportSmartWash +
                ", isSupportStandby=" + isSupportStandby +
                ", isSupportCancelProgram=" + isSupportCancelProgram +
                ", isHeatTimeAffectedByTemperatureAndClothesWeight=" + isHeatTimeAffectedByTemperatureAndClothesWeight +
                ", latestUseWaterConsumption='" + latestUseWaterConsumption + '\'' +
                ", totalUseWaterConsumption='" + totalUseWaterConsumption + '\'' +
                ", latestUseElectConsumption='" + latestUseElectConsumption + '\'' +
                ", totalUseElectConsumption='" + totalUseElectConsumption + '\'' +
                ", washProgramList=" + washProgramList.toString() +
                ", cylinderSegmentList=" + cylinderSegmentList.toString() +
                '}';
    }
}
