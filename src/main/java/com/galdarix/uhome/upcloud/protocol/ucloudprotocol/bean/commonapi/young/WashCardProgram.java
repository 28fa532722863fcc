/*
 * Holds one washing program that belongs to a card: its id, name, owning card id and type id, then
 * settings grouped by phase (detergent, prewash fill, soaking, heating, main wash, middle spin,
 * rinsing, final spin). These are followed by option pairs that couple a String setting with a
 * boolean saying whether the user may change it. Every numeric-looking setting, such as water
 * level, speed, time or temperature, is stored as a String, so no range or unit check happens
 * here. One constructor fills all fields in declaration order, and toString prints them across
 * five lines. The class is marked deprecated.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 子程序
 */
@Deprecated
public class WashCardProgram extends BaseBean {
    /**
     * Fixed at 1L; unlike Card, this class exposes no getter for it.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 子程序id
     */
    public int programId;

    /**
     * 程序名称
     */
    public String program;

    /**
     * 所属卡id
     */
    public String cardId;

    /**
     * 程序类型ID
     */
    public String typeId;

    /**
     * 洗涤剂名称
     */
    public String detergentName;

    /**
     * 洗涤剂剂量
     */
    public String detergentDose;

    /**
     * 洗涤剂预加浓度
     */
    public String detergentPreDose;

    /**
     * 柔顺剂预加浓度
     */
    public String softenerPreDose;

    /**
     * 洗涤剂/柔顺剂-预洗
     */
    public String fillWash;

    /**
     * 洗涤剂/柔顺剂-预洗-水位
     */
    public String fillWashWater;

    /**
     * 洗涤剂/柔顺剂-预洗-转速
     */
    public String fillWashSpeed;

    /**
     * 洗涤剂/柔顺剂-预洗-循环
     */
    public String fillWashCycle;

    /**
     * 洗涤剂/柔顺剂-预洗-运行时间
     */
    public String fillWashCycleRunTime;

    /**
     * 洗涤剂/柔顺剂-预洗-停留时间
     */
    public String fillWashCyclePauseTime;

    /**
     * 浸泡
     */
    public String soaking;

    /**
     * 浸泡-水位
     */
    public String soakingWater;

    /**
     * 浸泡-总时间
     */
    public String soakingTotalTime;

    /**
     * 浸泡-转速
     */
    public String soakingSpeed;

    /**
     * 浸泡-循环-运行时间
     */
    public String soakingRunTime;

    /**
     * 浸泡-循环-停留时间
     */
    public String soakingPauseTime;

    /**
     * 浸泡-温度
     */
    public String soakingTemperature;

    /**
     * 浸泡-加热-温度
     */
    public String heatingTemperature;

    /**
     * 浸泡-加热-转速
     */
    public String heatingSpeed;

    /**
     * 浸泡-加热-运行时间
     */
    public String heatingRunTime;

    /**
     * 浸泡-加热-停留时间
     */
    public String heatingPauseTime;

    /**
     * 洗涤
     */
    public String washing;

    /**
     * 洗涤-水位
     */
    public String washingWater;

    /**
     * 洗涤-总时间
     */
    public String washingTotalTime;

    /**
     * 洗涤-循环
     */
    public String washCycle;

    /**
     * 洗涤-循环-运行时间
     */
    public String washCycleRunTime;

    /**
     * 洗涤-循环-停留时间
     */
    public String washCyclePauseTime;

    /**
     * 洗涤-转速
     */
    public String washingSpeed;

    /**
     * 洗涤-运行时间
     */
    public String washingRunTime;

    /**
     * 洗涤-停留时间
     */
    public String washingPauseTime;

    /**
     * 中间脱水
     */
    public String middleSpinning;

    /**
     * 中间脱水 最终脱水同步
     */
    public String copyFinalSpinning;

    /**
     * 中间高转速
     */
    public String middleHighSpinningSpeed;

    /**
     * 中间高转速时间
     */
    public String middleHighSpinningTime;

    /**
     * 恒温
     */
    public String thermostatic;

    /**
     * 漂洗-水位
     */
    public String rinsingWater;

    /**
     * 漂洗时间
     */
    public String rinsingTime;

    /**
     * 漂洗次数
     */
    public String rinsingCount;

    /**
     * 漂洗转速
     */
    public String rinsingSpeed;

    /**
     * 漂洗-运行时间
     */
    public String rinsingRunTime;

    /**
     * 漂洗-停留时间
     */
    public String rinsingPauseTime;

    /**
     * 漂洗(多次)
     */
    public String rinsing;

    /**
     * 脱水(多次)
     */
    public String spinning;

    /**
     * 最终脱水-慢转速
     */
    public String finalSlowSpeed;

    /**
     * 最终脱水-慢转速-时间
     */
    public String finalSlowTime;

    /**
     * 最终脱水-正常转速
     */
    public String finalNormalSpeed;

    /**
     * 最终脱水-正常转速-时间
     */
    public String finalNormalTime;

    /**
     * 最终脱水-高转速
     */
    public String finalHighSpeed;

    /**
     * 最终脱水-高转速-时间
     */
    public String finalHighTime;

    /**
     * 预约
     */
    public String appointment;

    /**
     * 预约-是否可以被用户控制
     */
    public boolean appointmentChangeable;

    /**
     * 水位
     */
    public String waterLevel;

    /**
     * 水位-是否可以被用户操作变更
     */
    public boolean waterLevelChangeable;

    /**
     * 浸泡洗
     */
    public String soakingWash;

    /**
     * 浸泡洗-是否可以被用户操作变更
     */
    public boolean soakingWashChangeable;

    /**
     * 夜间洗
     */
    public String nightWash;

    /**
     * 夜间洗-是否可以被用户操作变更
     */
    public boolean nightWashChangeable;

    /**
     * 童锁
     */
    public String kidLock;

    /**
     * 童锁-是否可以被用户操作变更
     */
    public boolean kidLockChangeable;

    /**
     * 摇摆
     */
    public String shake;

    /**
     * 摇摆-是否可以被用户操作变更
     */
    public boolean shakeChangeable;

    /**
     * 烘干
     */
    public String dry;

    /**
     * 烘干-是否可以被用户操作变更
     */
    public boolean dryChangeable;

    /**
     * 强力节水
     */
    public String saveWater;

    /**
     * 强力节水-是否可以被用户操作变更
     */
    public boolean saveWaterChangeable;

    /**
     * 洗衣模式
     */
    public String washModel;

    /**
     * 洗衣模式-是否可以被用户操作变更
     */
    public boolean washModelChangeable;

    /**
     * 备注
     */
    public String remark;

    /**
     * Leaves programId at 0, all nine Changeable flags false, and every String null.
     */
    public WashCardProgram() {

    }

    /**
     * Takes one value per field, 72 in all, in declaration order: one int, 62 Strings and nine
     * booleans. Long runs of adjacent Strings mean a shifted or swapped argument still compiles,
     * so check each call against this list name by name.
     */
    public WashCardProgram(int programId, String program, String cardId, String typeId, String detergentName, String detergentDose,
                           String detergentPreDose, String softenerPreDose, String fillWash, String fillWashWater, String fillWashSpeed,
                           String fillWashCycle, String fillWashCycleRunTime, String fillWashCyclePauseTime, String soaking, String soakingWater,
                           String soakingTotalTime, String soakingSpeed, String soakingRunTime, String soakingPauseTime, String soakingTemperature,
                           String heatingTemperature, String heatingSpeed, String heatingRunTime, String heatingPauseTime, String washing,
                           String washingWater, String washingTotalTime, String washCycle, String washCycleRunTime,
                           String washCyclePauseTime, String washingSpeed, String washingRunTime, String washingPauseTime, String middleSpinning,
                           String copyFinalSpinning, String middleHighSpinningSpeed, String middleHighSpinningTime, String thermostatic,
                           String rinsingWater, String rinsingTime, String rinsingCount, String rinsingSpeed, String rinsingRunTime,
                           String rinsingPauseTime, String rinsing, String spinning, String finalSlowSpeed, String finalSlowTime,
                           String finalNormalSpeed, String finalNormalTime, String finalHighSpeed, String finalHighTime, String appointment,
                           boolean appointmentChangeable, String waterLevel, boolean waterLevelChangeable, String soakingWash,
                           boolean soakingWashChangeable, String nightWash, boolean nightWashChangeable, String kidLock,
                           boolean kidLockChangeable, String shake, boolean shakeChangeable, String dry, boolean dryChangeable, String saveWater,
                           boolean saveWaterChangeable, String washModel, boolean washModelChangeable, String remark) {
        // programId is the only numeric field; every measurement below is held as text.
        this.programId = programId;
        // program holds the program's name as text, separate from the int programId.
        this.program = program;
        // cardId ties this program to a Card by value only; nothing here checks that it matches
        // the Card whose program list holds this object.
        this.cardId = cardId;
        // typeId is a String even though it names an id, unlike programId.
        this.typeId = typeId;
        // The detergent name, dose and the detergent and softener pre-dose values are free text
        // with no unit attached here.
        this.detergentName = detergentName;
        this.detergentDose = detergentDose;
        this.detergentPreDose = detergentPreDose;
        this.softenerPreDose = softenerPreDose;
        // Prewash fill block: the fillWash setting and its water level, speed, cycle, and cycle
        // run and pause times. The run/pause pattern repeats for soaking, heating, washing and
        // rinsing below.
        this.fillWash = fillWash;
        this.fillWashWater = fillWashWater;
        this.fillWashSpeed = fillWashSpeed;
        this.fillWashCycle = fillWashCycle;
        this.fillWashCycleRunTime = fillWashCycleRunTime;
        this.fillWashCyclePauseTime = fillWashCyclePauseTime;
        // Soaking block: setting, water level, total time, speed, run and pause times, and
        // temperature. Nothing here checks soakingTotalTime against the run and pause times.
        this.soaking = soaking;
        this.soakingWater = soakingWater;
        this.soakingTotalTime = soakingTotalTime;
        this.soakingSpeed = soakingSpeed;
        this.soakingRunTime = soakingRunTime;
        this.soakingPauseTime = soakingPauseTime;
        this.soakingTemperature = soakingTemperature;
        // Per their field comments, the heating values belong to the soaking phase; they hold a
        // temperature, a speed, and run and pause times.
        this.heatingTemperature = heatingTemperature;
        this.heatingSpeed = heatingSpeed;
        this.heatingRunTime = heatingRunTime;
        this.heatingPauseTime = heatingPauseTime;
        // Main wash has two run/pause pairs: washCycleRunTime and washCyclePauseTime under
        // washCycle, and the separate washingRunTime and washingPauseTime set after washingSpeed.
        // Keep the two pairs apart when mapping data into this constructor.
        this.washing = washing;
        this.washingWater = washingWater;
        this.washingTotalTime = washingTotalTime;
        this.washCycle = washCycle;
        this.washCycleRunTime = washCycleRunTime;
        this.washCyclePauseTime = washCyclePauseTime;
        this.washingSpeed = washingSpeed;
        this.washingRunTime = washingRunTime;
        this.washingPauseTime = washingPauseTime;
        // Middle spin: the setting, copyFinalSpinning (whose field comment ties middle spin to
        // final spin), and the high-speed value and its duration, all as text.
        this.middleSpinning = middleSpinning;
        this.copyFinalSpinning = copyFinalSpinning;
        this.middleHighSpinningSpeed = middleHighSpinningSpeed;
        this.middleHighSpinningTime = middleHighSpinningTime;
        // thermostatic is a single setting with no run/pause values and no Changeable partner.
        this.thermostatic = thermostatic;
        // Rinse parameters: water level, time, count, speed, and run and pause times. rinsingCount
        // is text, so nothing checks that the count is a number.
        this.rinsingWater = rinsingWater;
        this.rinsingTime = rinsingTime;
        this.rinsingCount = rinsingCount;
        this.rinsingSpeed = rinsingSpeed;
        this.rinsingRunTime = rinsingRunTime;
        this.rinsingPauseTime = rinsingPauseTime;
        // The field comments describe rinsing and spinning as covering repeated steps, but each is
        // a single String, so this class holds no per-repetition structure.
        this.rinsing = rinsing;
        this.spinning = spinning;
        // Final spin has three stages (slow, normal and high), each with a speed and a time.
        this.finalSlowSpeed = finalSlowSpeed;
        this.finalSlowTime = finalSlowTime;
        this.finalNormalSpeed = finalNormalSpeed;
        this.finalNormalTime = finalNormalTime;
        this.finalHighSpeed = finalHighSpeed;
        this.finalHighTime = finalHighTime;
        // From here on, each option is a String setting followed by its boolean Changeable flag.
        // The nine pairs are appointment, waterLevel, soakingWash, nightWash, kidLock, shake, dry,
        // saveWater and washModel. The flag is only stored; nothing in this class enforces it when
        // the setting is written.
        this.appointment = appointment;
        this.appointmentChangeable = appointmentChangeable;
        this.waterLevel = waterLevel;
        this.waterLevelChangeable = waterLevelChangeable;
        this.soakingWash = soakingWash;
        this.soakingWashChangeable = soakingWashChangeable;
        this.nightWash = nightWash;
        this.nightWashChangeable = nightWashChangeable;
        this.kidLock = kidLock;
        this.kidLockChangeable = kidLockChangeable;
        this.shake = shake;
        this.shakeChangeable = shakeChangeable;
        this.dry = dry;
        this.dryChangeable = dryChangeable;
        this.saveWater = saveWater;
        this.saveWaterChangeable = saveWaterChangeable;
        this.washModel = washModel;
        this.washModelChangeable = washModelChangeable;
        // remark is the last argument and is also printed last by toString.
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Builds one string with every field in declaration order, inserting a newline after
        // soakingSpeed, middleSpinning, finalNormalSpeed and dry. The text therefore spans five
        // lines, and each later line starts with ", ". Null Strings print as "null" and booleans
        // as true or false.
        return WashCardProgram.class.getSimpleName() + " [programId=" + programId + ", program=" + program + ", cardId=" + cardId + ", typeId=" + typeId + ", detergentName=" + detergentName + ", detergentDose=" + detergentDose + ", detergentPreDose=" + detergentPreDose + ", softenerPreDose=" + softenerPreDose + ", fillWash=" + fillWash + ", fillWashWater=" + fillWashWater + ", fillWashSpeed=" + fillWashSpeed + ", fillWashCycle=" + fillWashCycle + ", fillWashCycleRunTime=" + fillWashCycleRunTime + ", fillWashCyclePauseTime=" + fillWashCyclePauseTime + ", soaking=" + soaking + ", soakingWater=" + soakingWater + ", soakingTotalTime=" + soakingTotalTime + ", soakingSpeed=" + soakingSpeed + "\n" + ", soakingRunTime=" + soakingRunTime + ", soakingPauseTime=" + soakingPauseTime + ", soakingTemperature=" + soakingTemperature + ", heatingTemperature=" + heatingTemperature + ", heatingSpeed=" + heatingSpeed + ", heatingRunTime=" + heatingRunTime + ", heatingPauseTime=" + heatingPauseTime + ", washing=" + washing + ", washingWater=" + washingWater + ", washingTotalTime=" + washingTotalTime + ", washCycle=" + washCycle + ", washCycleRunTime=" + washCycleRunTime + ", washCyclePauseTime=" + washCyclePauseTime + ", washingSpeed=" + washingSpeed + ", washingRunTime=" + washingRunTime + ", washingPauseTime=" + washingPauseTime + ", middleSpinning=" + middleSpinning + "\n" + ", copyFinalSpinning=" + copyFinalSpinning + ", middleHighSpinningSpeed=" + middleHighSpinningSpeed + ", middleHighSpinningTime=" + middleHighSpinningTime + ", thermostatic=" + thermostatic + ", rinsingWater=" + rinsingWater + ", rinsingTime=" + rinsingTime + ", rinsingCount=" + rinsingCount + ", rinsingSpeed=" + rinsingSpeed + ", rinsingRunTime=" + rinsingRunTime + ", rinsingPauseTime=" + rinsingPauseTime + ", rinsing=" + rinsing + ", spinning=" + spinning + ", finalSlowSpeed=" + finalSlowSpeed + ", finalSlowTime=" + finalSlowTime + ", finalNormalSpeed=" + finalNormalSpeed + "\n" + ", finalNormalTime=" + finalNormalTime + ", finalHighSpeed=" + finalHighSpeed + ", finalHighTime=" + finalHighTime + ", appointment=" + appointment + ", appointmentChangeable=" + appointmentChangeable + ", waterLevel=" + waterLevel + ", waterLevelChangeable=" + waterLevelChangeable + ", soakingWash=" + soakingWash + ", soakingWashChangeable=" + soakingWashChangeable + ", nightWash=" + nightWash + ", nightWashChangeable=" + nightWashChangeable + ", kidLock=" + kidLock + ", kidLockChangeable=" + kidLockChangeable + ", shake=" + shake + ", shakeChangeable=" + shakeChangeable + ", dry=" + dry + "\n" + ", dryChangeable=" + dryChangeable + ", saveWater=" + saveWater + ", saveWaterChangeable=" + saveWaterChangeable + ", washModel=" + washModel + ", washModelChangeable=" + washModelChangeable + ", remark=" + remark + "]";
    }

}
