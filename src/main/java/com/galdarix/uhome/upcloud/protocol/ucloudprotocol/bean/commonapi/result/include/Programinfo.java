/*
 * Holds one washing program as a flat set of public String fields, grouped by machine stage in a
 * fixed order: identification, detergent doses, fill-wash, soaking, heating, washing, intermediate
 * spin, the thermostatic flag, rinsing, final spin, then a remark. The single constructor fills
 * every field by position, and toString prints the fields back in the same order. When a field is
 * added or moved, the declaration list, the parameter list, the assignments and the output must
 * stay aligned. No value is parsed or checked: numbers, times and yes/no flags all travel as text
 * exactly as given, and a null stays null.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * The 57-argument constructor is the only one declared, so Java supplies no default no-arg
 * constructor. Code can only create an instance with new by passing every value at once, unlike
 * the other beans alongside it.
 */
public class Programinfo extends BaseBean {

    private static final long serialVersionUID = 1L;
  /**
   * 程序id
   */
  public String programId;
  /**
   * 型号
   */
  public String cloNumber;
  /**
   * 品牌id
   */
  public String manuId;
  /**
   * 类型Id
   */
  public String typeId;
  /**
   * 程序名
   */
  public String program;
  /**
   * 滚筒类型
   */
  public String drumType;
  /**
   * 特殊去渍
   */
  public String specialStain;
  /**
   * 洗涤剂名
   */
  public String detergentName;
  /**
   * 洗涤剂投放量
   */
  public String detergentDose;
  /**
   * 预洗剂投放量
   */
  public String detergentPreDose;
  /**
   * 软化剂投放量
   */
  public String softenerPreDose;
  /**
   * 注洗阶段是否排水
   */
  public String fillWash;
  /**
   * 注洗阶段注洗水位
   */
  public String fillWashWater;
  /**
   * 注洗阶段注洗转速
   */
  public String fillWashSpeed;
  /**
   * 注洗阶段注洗循环
   */
  public String fillWashCycle;
  /**
   * 注洗阶段注洗正转时间
   */
  public String fillWashCycleRunTime;
  /**
   * 注洗阶段注洗暂停时间
   */
  public String fillWashCyclePauseTime;
  /**
   * 泡洗阶段是否排水
   */
  public String soaking;
  /**
   * 泡洗阶段泡洗水位
   */
  public String soakingWater;
  /**
   * 泡洗阶段共泡洗时间
   */
  public String soakingTotalTime; 
  /**
   * 泡洗阶段泡洗转速
   */
  public String soakingSpeed;
  /**
   * 泡洗阶段正转时间
   */
  public String soakingRunTime;
  /**
   * 泡洗阶段暂停时间
   */
  public String soakingPauseTime;
  /**
   * 泡洗阶段泡洗温度
   */
  public String soakingTemperature;
  /**
   * 泡洗阶段保温温度
   */
  public String heatingTemperature;
  /**
   * 泡洗阶段保温转速
   */
  public String heatingSpeed;
  /**
   * 泡洗阶段保温正转时间
   */
  public String heatingRunTime;
  /**
   * 泡洗阶段保温暂停时间
   */
  public String heatingPauseTime;
  /**
   * 洗涤阶段是否排水
   */
  public String washing;
  /**
   * 洗涤阶段洗涤水位
   */
  public String washingWater;
  /**
   * 洗涤阶段共洗涤时间
   */
  public String washingTotalTime;
  /**
   * 洗涤阶段洗涤循环
   */
  public String washCycle;
  /**
   * 洗涤阶段洗涤正转时间
   */
  public String washCycleRunTime;
  /**
   * 洗涤阶段洗涤暂停时间
   */
  public String washCyclePauseTime;
  /**
   * 洗涤阶段洗涤转速
   */
  public String washingSpeed;
  /**
   * 洗涤阶段洗涤正转时间
   */
  public String washingRunTime;
  /**
   * 洗涤阶段洗涤暂停时间
   */
  public String washingPauseTime;
  /**
   * 漂洗阶段是否中间脱水
   */
  public String middleSpinning;
  /**
   * 漂洗阶段中间脱水排水
   */
  public String copyFinalSpinning;
  /**
   * 漂洗阶段中间脱转速
   */
  public String middleHighSpinningSpeed; 
  /**
   * 漂洗阶段中间脱时间
   */
  public String middleHighSpinningTime;
  /**
   * 是否有恒温阶段
   */
  public String thermostatic;
  /**
   * 漂洗阶段是否漂洗水位
   */
  public String rinsingWater;
   /**
     * 漂洗阶段漂洗时间
     */
  public String rinsingTime;
  /**
   * 漂洗阶段漂洗次数
   */
  public String rinsingCount;
  /**
   * 漂洗阶段清洗转速
   */
  public String rinsingSpeed;
  /**
   * 漂洗阶段正转时间
   */
  public String rinsingRunTime;
  /**
   * 漂洗阶段暂停时间
   */
  public String rinsingPauseTime;
  /**
   * 是否有单独的漂洗阶段
   */
  public String rinsing;
  /**
   * 是否最终脱水
   */
  public String spinning;
  /**
   * 最终脱水阶段低速脱转速度
   */
  public String finalSlowSpeed;
  /**
   * 最终脱水阶段低速脱水时间
   */
  public String finalSlowTime;
  /**
   * 最终脱水阶段中速脱水转速
   */
  public String finalNormalSpeed;
  /**
   * 最终脱水阶段中速脱水时间
   */
  public String finalNormalTime;
  /**
   * 最终脱水阶段高速脱水转速
   */
  public String finalHighSpeed;
  /**
   * 最终脱水阶段高速脱水时间
   */
  public String finalHighTime;
  /**
   * 备注
   */
  public String remark;
  /**
   * Takes 57 String arguments in exactly the order the fields are declared and copies each into
   * the field of the same name. Because every parameter has the same type, swapping two arguments
   * at a call site still compiles and silently puts, for example, a spin speed into a time field.
   * Null and empty strings are stored unchanged.
   */
  public Programinfo(String programId, String cloNumber, String manuId, String typeId,
          String program, String drumType, String specialStain, String detergentName,
          String detergentDose, String detergentPreDose, String softenerPreDose, String fillWash,
          String fillWashWater, String fillWashSpeed, String fillWashCycle,
          String fillWashCycleRunTime, String fillWashCyclePauseTime, String soaking,
          String soakingWater, String soakingTotalTime, String soakingSpeed, String soakingRunTime,
          String soakingPauseTime, String soakingTemperature, String heatingTemperature,
          String heatingSpeed, String heatingRunTime, String heatingPauseTime, String washing,
          String washingWater, String washingTotalTime, String washCycle,
          String washCycleRunTime, String washCyclePauseTime, String washingSpeed,
          String washingRunTime, String washingPauseTime, String middleSpinning,
          String copyFinalSpinning, String middleHighSpinningSpeed, String middleHighSpinningTime,
          String thermostatic, String rinsingWater, String rinsingTime, String rinsingCount,
          String rinsingSpeed, String rinsingRunTime, String rinsingPauseTime, String rinsing,
          String spinning, String finalSlowSpeed, String finalSlowTime, String finalNormalSpeed,
          String finalNormalTime, String finalHighSpeed, String finalHighTime, String remark) {
      // Runs BaseBean's no-arg constructor before any field of this class is assigned.
      super();
      // The assignments below follow the stage grouping of the field declarations one to one. A
      // new field belongs at the same relative position here, in the parameter list and in
      // toString.
      this.programId = programId;
      this.cloNumber = cloNumber;
      this.manuId = manuId;
      this.typeId = typeId;
      this.program = program;
      this.drumType = drumType;
      this.specialStain = specialStain;
      // The detergent name and the three dose values are kept as text; no unit is attached and no
      // amount is validated.
      this.detergentName = detergentName;
      this.detergentDose = detergentDose;
      this.detergentPreDose = detergentPreDose;
      this.softenerPreDose = softenerPreDose;
      // Each wash stage opens with its flag field followed by its water, speed and timing
      // settings; fill-wash is the first such group.
      this.fillWash = fillWash;
      this.fillWashWater = fillWashWater;
      this.fillWashSpeed = fillWashSpeed;
      this.fillWashCycle = fillWashCycle;
      this.fillWashCycleRunTime = fillWashCycleRunTime;
      this.fillWashCyclePauseTime = fillWashCyclePauseTime;
      this.soaking = soaking;
      this.soakingWater = soakingWater;
      this.soakingTotalTime = soakingTotalTime;
      this.soakingSpeed = soakingSpeed;
      this.soakingRunTime = soakingRunTime;
      this.soakingPauseTime = soakingPauseTime;
      this.soakingTemperature = soakingTemperature;
      this.heatingTemperature = heatingTemperature;
      this.heatingSpeed = heatingSpeed;
      this.heatingRunTime = heatingRunTime;
      this.heatingPauseTime = heatingPauseTime;
      this.washing = washing;
      this.washingWater = washingWater;
      this.washingTotalTime = washingTotalTime;
      // washCycleRunTime and washingRunTime, and likewise the two pause times, are separate fields
      // with the same description. Each gets its own argument, so callers must supply both values
      // of each pair.
      this.washCycle = washCycle;
      this.washCycleRunTime = washCycleRunTime;
      this.washCyclePauseTime = washCyclePauseTime;
      this.washingSpeed = washingSpeed;
      this.washingRunTime = washingRunTime;
      this.washingPauseTime = washingPauseTime;
      // Intermediate spin settings: a flag, a drain value, then one speed and one time.
      this.middleSpinning = middleSpinning;
      this.copyFinalSpinning = copyFinalSpinning;
      this.middleHighSpinningSpeed = middleHighSpinningSpeed;
      this.middleHighSpinningTime = middleHighSpinningTime;
      // thermostatic sits between the intermediate spin group and the rinsing group, and the
      // argument list keeps it in that position.
      this.thermostatic = thermostatic;
      this.rinsingWater = rinsingWater;
      this.rinsingTime = rinsingTime;
      this.rinsingCount = rinsingCount;
      this.rinsingSpeed = rinsingSpeed;
      this.rinsingRunTime = rinsingRunTime;
      this.rinsingPauseTime = rinsingPauseTime;
      // The rinsing flag comes after its own settings, whereas fillWash, soaking, washing,
      // middleSpinning and spinning each come before theirs. A caller passing this flag ahead of
      // the rinsing values would shift every following argument by one.
      this.rinsing = rinsing;
      this.spinning = spinning;
      // Final spin is described by three speed/time pairs, slow, normal and high, each pair passed
      // speed first.
      this.finalSlowSpeed = finalSlowSpeed;
      this.finalSlowTime = finalSlowTime;
      this.finalNormalSpeed = finalNormalSpeed;
      this.finalNormalTime = finalNormalTime;
      this.finalHighSpeed = finalHighSpeed;
      this.finalHighTime = finalHighTime;
      // remark is both the last argument and the last field printed by toString.
      this.remark = remark;
  }

  /**
   * Unlike the other beans here, this one writes its class name as a literal instead of using
   * getSimpleName, so renaming the class would leave the printed prefix unchanged.
   */
  @Override
  public String toString() {
    // Concatenates all 57 fields as name=value pairs in declaration order, and unset fields print
    // as null. For example, an instance with programId P1 and drumType D and everything else null
    // yields Programinfo [programId=P1, cloNumber=null, manuId=null, typeId=null, program=null,
    // drumType=D, …, remark=null].
    return "Programinfo [programId=" + programId + ", cloNumber=" + cloNumber + ", manuId="
        + manuId + ", typeId=" + typeId + ", program=" + program + ", drumType=" + drumType
        + ", specialStain=" + specialStain + ", detergentName=" + detergentName
        + ", detergentDose=" + detergentDose + ", detergentPreDose=" + detergentPreDose
        + ", softenerPreDose=" + softenerPreDose + ", fillWash=" + fillWash + ", fillWashWater="
        + fillWashWater + ", fillWashSpeed=" + fillWashSpeed + ", fillWashCycle=" + fillWashCycle
        + ", fillWashCycleRunTime=" + fillWashCycleRunTime + ", fillWashCyclePauseTime="
        + fillWashCyclePauseTime + ", soaking=" + soaking + ", soakingWater=" + soakingWater
        + ", soakingTotalTime=" + soakingTotalTime + ", soakingSpeed=" + soakingSpeed
        + ", soakingRunTime=" + soakingRunTime + ", soakingPauseTime=" + soakingPauseTime
        + ", soakingTemperature=" + soakingTemperature + ", heatingTemperature="
        + heatingTemperature + ", heatingSpeed=" + heatingSpeed + ", heatingRunTime="
        + heatingRunTime + ", heatingPauseTime=" + heatingPauseTime + ", washing=" + washing
        + ", washingWater=" + washingWater + ", washingTotalTime=" + washingTotalTime
        + ", washCycle=" + washCycle + ", washCycleRunTime=" + washCycleRunTime
        + ", washCyclePauseTime=" + washCyclePauseTime + ", washingSpeed=" + washingSpeed
        + ", washingRunTime=" + washingRunTime + ", washingPauseTime=" + washingPauseTime
        + ", middleSpinning=" + middleSpinning + ", copyFinalSpinning=" + copyFinalSpinning
        + ", middleHighSpinningSpeed=" + middleHighSpinningSpeed + ", middleHighSpinningTime="
        + middleHighSpinningTime + ", thermostatic=" + thermostatic + ", rinsingWater="
        + rinsingWater + ", rinsingTime=" + rinsingTime + ", rinsingCount=" + rinsingCount
        + ", rinsingSpeed=" + rinsingSpeed + ", rinsingRunTime=" + rinsingRunTime
        + ", rinsingPauseTime=" + rinsingPauseTime + ", rinsing=" + rinsing + ", spinning="
        + spinning + ", finalSlowSpeed=" + finalSlowSpeed + ", finalSlowTime=" + finalSlowTime
        + ", finalNormalSpeed=" + finalNormalSpeed + ", finalNormalTime=" + finalNormalTime
        + ", finalHighSpeed=" + finalHighSpeed + ", finalHighTime=" + finalHighTime + ", remark="
        + remark + "]";
  }
}
