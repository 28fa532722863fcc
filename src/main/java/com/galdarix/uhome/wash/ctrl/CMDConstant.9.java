package com.galdarix.uhome.wash.ctrl;

/**
 * Contains the nested Wash_7inch class, whose static constants define the
 * command codes and state values for the 7-inch washing machine.
 */
public class CMDConstant {





	
	
	
	
	
	
	
/**
 * Every non-null constant here is a compile-time constant and is inlined into callers, so changing
 * a value only takes effect once the classes that use it are recompiled. The null constants are
 * not inlined. Many constants share a value, so a Java String switch cannot list two equal ones as
 * case labels.
 */
public static class Wash_7inch{
	
	
	/***************************************************service_config*************************************************/
	
	public static final String POWER_ON_FUNC = "20g009";//开机
	public static final String POWER_OFF_FUNC="20g00a";//关机
	public static final String START_FUNC = "20g00b";//开始
	
	public static final String PAUSE_FUNC = "20g00c";//暂停
	public static final String CHILDREN_LOCK_ON_FUNC = "20g00d";//儿童模式打开
	public static final String CHILDREN_LOCK_OFF_FUNC= "20g00e";//儿童模式关闭
	public static final String ANION_FUNC_ON_FUNC= "20g00g";//负离子功能开启
	
	public static final String ANION_FUNC_OFF_FUNC = "20g00h";//负离子功能关闭
	public static final String KEEP_POWER_ON_STATE = "20g01i";//KEEP POWER ON
	/**
	 * Same value as POWER_OFF_FUNC, POWER_OFF_STATE_YES, WASH_END_POWER_OFF and
	 * WASH_END_POWER_OFF_VALUE. A received "20g00a" cannot by itself tell power-off apart from the
	 * end of washing.
	 */
	public static final String WASH_END = "20g00a";//洗护工作完成
	/**
	 * Same value as POWER_ON_FUNC, so the power-on command and the power-on state compare equal.
	 */
	public static final String POWER_ON_STATE_YES = "20g009";//开机
	
	/**
	 * The null constants stand for a code that is absent. Compare against them with a null-safe
	 * check, because calling equals on one of them throws NullPointerException.
	 */
	public static final String POWER_ON_STATE_NO = null;//关机
	public static final String POWER_OFF_STATE_YES = "20g00a";//关机
	public static final String POWER_OFF_STATE_NO = null;//开机
	public static final String WASH_END_POWER_OFF="20g00a";//洗护工作完成,进入休眠状态
	public static final String START_STATE_YES = "20g00b";//开始
	public static final String START_STATE_NO = null;//未开始
	
	public static final String PAUSE_STATE_NO=null;//未暂停
	public static final String PAUSE_STATE_YES="20g00c";//暂停
	public static final String CHILDREN_LOCK_ON_STATE = null;//儿童模式打开
	public static final String CHILDREN_LOCK_ON_STATE_NO = "20g00d";//儿童模式关闭
	
	public static final String CHILDREN_LOCK_OFF_STATE_YES= "20g00e";//儿童模式关闭
	public static final String CHILDREN_LOCK_OFF_STATE_NO=null;//儿童模式打开
	public static final String ANION_FUNC_ON_STATE_YES= "20g00g";//负离子功能开启
	public static final String ANION_FUNC_ON_STATE_NO = null;//负离子功能关闭
	
	public static final String ANION_FUNC_OFF_STATE_YES = "20g00h";//负离子功能关闭
	public static final String ANION_FUNC_OFF_STATE_NO = null;//负离子功能开启
	public static final String WASH_END_POWER_OFF_VALUE="20g00a";//洗护工作完成,进入休眠状态
	public static final int PWM=4;
	public static final String VOICE_STATE_OPEN="20g01k";
	
	public static final String VOICE_STATE_CLOSE="20g01l";
	/**
	 * Same value as WASH_SHAKE_SET. WASH_DRY_SET_OPEN likewise equals WASH_DRY_SET.
	 */
	public static final String WASH_SHAKE_SET_ON="20g01h";
	public static final String WASH_SHAKE_SET_OFF=null;
	public static final String WASH_DRY_SET_OPEN="20g01g";
	
	public static final String WASH_DRY_SET_OFF=null;

	/***********************************************from_service*************************************************************/

	public static final String CLOTH_MATERIAL_SET="20g005";//衣物材质设置
	/**
	 * These values overlap with the PROGRAM_RUNNING values; for example, "30g0P8" is both
	 * CLOTH_MATERIAL_SET_NULL and PROGRAM_RUNNING_WASHING_DRY. A value has meaning only together
	 * with the key it came with: CLOTH_MATERIAL_SET or PROGRAM_RUNNING.
	 */
	public static final String CLOTH_MATERIAL_SET_NULL="30g0P8";//无效
	public static final String CLOTH_MATERIAL_SET_MIX="30g0Pa";//混合面料
	public static final String CLOTH_MATERIAL_SET_WOOL="30g0Pb";//毛织品
	public static final String CLOTH_MATERIAL_SET_SOFT="30g0Pc";//轻薄面料

	public static final String CLOTH_MATERIAL_SET_UNDERWEAR="30g0Pd";//贴身内衣
	public static final String CLOTH_MATERIAL_SET_FEATHER="30g0Pe";//羽绒面料
	public static final String CLOTH_MATERIAL_SET_COTTON="30g0P7";//棉麻面料 
	public static final String CLOTH_MATERIAL_SET_FIBER="30g0P9";//化纤面料

	public static final String CLOTH_MATERIAL_SET_JEANS="30g0P6";//牛仔面料
	public static final String CLOTH_MATERIAL_SET_MEMORY="30g0Pn";//我的记忆1
	public static final String CLOTH_MATERIAL_SET_SELF_CLEAN="30g0Ph";//筒自洁
	public static final String CLOTH_MATERIAL_SET_AIR_WASH="30g0Pi";
	public static final String CLOTH_MATERIAL_SET_DRY="30g0Pg";
	public static final String CLOTH_MATERIAL_SET_FAST="30g0Pp";//快速洗
	/**
	 * Codes differ by letter case only: "30g0PG" here versus "30g0Pg" for CLOTH_MATERIAL_SET_DRY
	 * and PROGRAM_RUNNING_ORDERING. PA/Pa, PI/Pi, PE/Pe and PF/Pf follow the same pattern, so
	 * matching must be case-sensitive.
	 */
	public static final String CLOTH_MATERIAL_SET_CURTAIN="30g0PG";//窗帘
	/**
	 * Differs from CLOTH_MATERIAL_SET_DRY, and both differ from CLOTH_MATERIAL_SET_DRY_1; the
	 * three names are not interchangeable.
	 */
	public static final String CLOTH_MATERIAL_SET_DRY_="30g0PA";

	public static final String CLOTH_MATERIAL_SET_CUSTOM1="30g0Pl";//自定义1
	public static final String CLOTH_MATERIAL_SET_CUSTOM2="30g0Pm";//自定义2
	public static final String CLOTH_MATERIAL_SET_BLEACH="30g0Pf";//漂白
	public static final String CLOTH_MATERIAL_SET_DESINFECT="30g0Pk";//消毒

	public static final String CLOTH_MATERIAL_SET_IRON="30g0PI";//整烫
	public static final String CLOTH_MATERIAL_SET_NIGHT="30g0Po";//夜间之梦
	public static final String CLOTH_MATERIAL_SET_DRY_1="30g0Pj";//烘干
	public static final String CLOTH_MATERIAL_SET_DESINFECT_QUICK_15M="30g0PT";//15分钟快速除螨

	public static final String CLOTH_MATERIAL_SET_CHILD="30g0PE";//儿童洗
	public static final String CLOTH_MATERIAL_SET_SHIRT="30g0PF";//衬衫

	/**********************脏污程度设置***************************/
	public static final String DIRTY_LEVEL_SET="20g00J";//脏污程度设 
	/**
	 * "30g001" is also BUZZER_STATE_NO and APPOINT_TIME_STATE_NO. "30g002" (MEDIUM) is also
	 * BUZZER_STATE_YES, APPOINT_TIME_STATE_YES and DELETE_VALUE_WASHING. Declaration order does
	 * not follow value order: HIGH 001, MEDIUM 002, LOW 003, NONE 004, AUTO 005.
	 */
	public static final String DIRTY_LEVEL_SET_HIGH="30g001";//脏
	public static final String DIRTY_LEVEL_SET_LOW="30g003";//较脏
	public static final String DIRTY_LEVEL_SET_NONE="30g004";//标准

	public static final String DIRTY_LEVEL_SET_AUTO="30g005";//自动
	public static final String DIRTY_LEVEL_SET_MEDIUM="30g002";//中

	/******************档位设置**************************/
	public static final String GEAR_WEIGH_SET="20g00M";//档位设置
	/**
	 * "30g0W1" and "30g0W2" are also HOT_ALARM_YES and HOT_ALARM_NO, so the key decides the
	 * meaning.
	 */
	public static final String GEAR_WEIGH_SET_1="30g0W1";//1
	public static final String GEAR_WEIGH_SET_2="30g0W2";//2

	public static final String GEAR_WEIGH_SET_3="30g0W3";//3
	public static final String GEAR_WEIGH_SET_4="30g0W4";//4
	public static final String GEAR_WEIGH_SET_AUTO="30g0W0";//自动

	/*************************烘干程度设置*****************/
	public static final String DRY_PROGRAM_SET="20g008";//烘干程度设
	public static final String DRY_PROGRAM_SET_POWERFULL="30g0D9";//强力
	public static final String DRY_PROGRAM_SET_GENTLY="30g0Da";//轻柔
	public static final String DRY_PROGRAM_SET_IRONING="30g0D4";//熨烫
	public static final String DRY_PROGRAM_SET_NULL="30g0D8";//无效

	public static final String DRY_PROGRAM_SET_POWERFULL_30="30g0D6";//强力(30Min)
	public static final String DRY_PROGRAM_SET_POWERFULL_60="30g0D5";//强力(60Min)
	public static final String DRY_PROGRAM_SET_POWERFULL_90="30g0Db";//强力(90Min)
	public static final String DRY_PROGRAM_SET_POWERFULL_120="30g0Dc";//强力(120Min)

	public static final String DRY_TIME_SET="20g00l";//烘干时间设置
	public static final String DRY_SPEED_SET="20g00m";
	public static final String RINSE_TIME_SET="20g00k";//漂洗次数设置
	public static final String WASH_TIME_SET="20g00j";//洗涤时间设置
	public static final String WASH_TIME_TYPE_SET="20g00i";//洗涤时间类型设置
	
	public static final String WASH_TEMPERATURE_SET="20g00n";//洗涤温度设置
	public static final String APPOINT_TIME_SET="20g00o";//预约时间设置
	
	public static final String BUZZER_STATE="20g016";//蜂鸣器状态设定
	public static final String BUZZER_STATE_NO="30g001";//蜂鸣器状态-关
	public static final String BUZZER_STATE_YES="30g002";//蜂鸣器状态-开
	
	public static final String APPOINT_TIME_STATE="20g015";//预约时间开关
	public static final String APPOINT_TIME_STATE_NO="30g001";//预约时间开关-关
	public static final String APPOINT_TIME_STATE_YES="30g002";//预约时间开关-开
	
	
	/**
	 * These share the "30g0P" prefix with the cloth material values but use the letters q to z, so
	 * no value collides with a material value.
	 */
	public static final String WASH_TIME_TYPE_SET_15="30g0Pr";//15min
	public static final String WASH_TIME_TYPE_SET_30="30g0Ps";//30min
	public static final String WASH_TIME_TYPE_SET_45="30g0Pt";//45min
	public static final String WASH_TIME_TYPE_SET_60="30g0Pu";//60min
	
	public static final String WASH_TIME_TYPE_SET_80="30g0Pv";//80min
	public static final String WASH_TIME_TYPE_SET_100="30g0Pw";//100min
	public static final String WASH_TIME_TYPE_SET_120="30g0Px";//120min
	public static final String WASH_TIME_TYPE_SET_USERDEFINED_1="30g0Py";//userdefined_1
	public static final String WASH_TIME_TYPE_SET_USERDEFINED_2="30g0Pz";//userdefined_2
	public static final String WASH_TIME_TYPE_SET_NOTTIME="30g0Pq";//NULL TIME
	
	
	/***************************************from_device*******************************************************/
	
	
	/**报警label二级**/
	public static final String HINTS="60g015";
	public static final String HINTS_NULL="30g0I1";
	public static final String HINTS_WASH_DONE="30g0I2";//洗涤结束（负离子结束，清洁完成）
	public static final String HINTS_DRY_DONE="30g0I3";//烘干结束
	public static final String HINTS_AGENT_USE_UP="30g0I4";//洗衣液用完，加满为止
	public static final String HINTS_SOFTER_USE_UP="30g0I5";//柔顺剂用完，加满为止
	public static final String HINTS_SOFTER_AGENT_USE_UP="30g0I6";
	public static final String HINTS_CLOSE_DRAWER="30g0I7";
	public static final String HINTS_WEIGH_DONE_WASH_POWDER="30g0I8";//称重称完，请加洗衣粉
	public static final String HINTS_TOO_HOT_TO_OPEN="30g0I9";
	public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN="30g0Ia";//水位较高，不能开门
	public static final String HINTS_MUCH_BUBBLE="30g0Ib";//泡沫过多，不能开门
	public static final String HINTS_DISINFECTANT_USE_UP="30g0Ic";//消毒剂用完
	
	public static final String HINTS_ANION_FINISH="30g0Id";//负离子清洁完成
	
	
	/**报警值**/
	public static final String ALARM_STOP_REPORT="20g0ZX";
	
	/**程序运行阶段**/
	public static final String PROGRAM_RUNNING="60g00J";
	/**
	 * "30g0P1" and "30g0P2" are also IOT_BUTTON_STATE_DOWN and IOT_BUTTON_STATE_NULL.
	 */
	public static final String PROGRAM_RUNNING_STANDBY="30g0P1";//待机
	public static final String PROGRAM_RUNNING_WEIGH="30g0P2";//称重
	public static final String PROGRAM_RUNNING_WEIGHT_TIP="30g0P3";//称重开始的提示，仅提示1次。
	
	public static final String PROGRAM_RUNNING_WASH_WATER_IN="30g0P4";//洗涤进水
	public static final String PROGRAM_RUNNING_HEAT="30g0P5";//加热
	public static final String PROGRAM_RUNNING_WASHING="30g0P6";//洗涤、抄洗
	public static final String PROGRAM_RUNNING_WASHING_DRAIN="30g0P7";//洗涤排水、放水
	public static final String PROGRAM_RUNNING_WASHING_DRY="30g0P8";//洗涤甩干
	public static final String PROGRAM_RUNNING_RINSE_WATER_IN="30g0P9";//漂洗进水
	public static final String PROGRAM_RUNNING_RINSE="30g0Pa";//漂洗
	public static final String PROGRAM_RUNNING_RINSE_DRAIN="30g0Pb";//漂洗排水
	public static final String PROGRAM_RUNNING_ENDING_DRAIN="30g0Pc";//脱水甩干（称重时排水）
	public static final String PROGRAM_RUNNING_ENDING_DRY="30g0Pd";//最终脱水
	public static final String PROGRAM_RUNNING_ENDING_COOL="30g0Pe";//散热/冷凝
	public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY="30g0Pj";//烘干结束
	
	public static final String PROGRAM_RUNNING_SHAKE_LOOSE="30g0Ph";//抖散
	public static final String PROGRAM_RUNNING_END_OF_SHAKE="30g0Pk";//抖散结束
	public static final String PROGRAM_RUNNING_AUTO_DRY="30g0Pi";//烘干
	public static final String PROGRAM_RUNNING_ORDERING="30g0Pg";//预约
	public static final String PROGRAM_RUNNING_END="30g0Pf";//洗衣结束
	

	/*************************************************any**********************************************/
	
	public static final String WASH_DRY_SET="20g01g";//洗烘套装开启
	public static final String WASH_SHAKE_SET="20g01h";//抖散开启
	public static final String WASH_PERIODS="60g00Z";//洗衣周期
	
	public static final String LEFT_RINSE_TIMES="60g00M";//剩余漂洗次数
	public static final String LEFT_TIME="60g00L";//洗衣剩余总时间
	public static final String LEFT_DRY_TIME="60g00N";//洗衣剩余时间（烘干）
	public static final String WATER_USAGE_EACH_CYCLE="60g013";//当前周期用水量
	
	public static final String POWER_USAGE_EACH_CYCLE="60g011";//当前周期用电量
	public static final String IOT_BUTTON_STATE="60g00T";//IOT控制Button启停状态
	public static final String IOT_BUTTON_STATE_DOWN="30g0P1";//Button被按下
	public static final String IOT_BUTTON_STATE_NULL="30g0P2";//NULL
	
	public static final String ALARM_STOP="50g000";//报警停机
	public static final String DRUM_STATE="60g00X";//桶状态
	/**
	 * Same values as PROGRAM_STATE_BEEN_STARTED and PROGRAM_STATE_NEVER_START, so read them
	 * together with the DRUM_STATE or PROGRAM_STATE key.
	 */
	public static final String DRUM_STATE_TURNNING="30g0S1";//旋转
	public static final String DRUM_STATE_STOP="30g0S2";//未旋转
	
	public static final String DRUM_DIRECTION="60g00W";//桶方向
	public static final String DRUM_DIRECTION_CLOCKWISE="30g0R1";//顺时针
	public static final String DRUM_DIRECTION_ANTICLOCKWISE="30g0R2";//逆时针
	
	public static final String PROGRAM_STATE="60g00Y";//程序状态
	public static final String PROGRAM_STATE_BEEN_STARTED="30g0S1";//已启动
	public static final String PROGRAM_STATE_NEVER_START="30g0S2";//从未启动
	
	public static final String DRUM_SWITCH="60g00V";//桶开关
	public static final String DRUM_SWITCH_OPEN="30g0D1";//开
	public static final String DRUM_SWITCH_CLOSE="30g0D2";//关
	
	public static final String HOT_ALARM="60g00U";
	public static final String HOT_ALARM_YES="30g0W1";//门没有关好，高温卡住
	public static final String HOT_ALARM_NO="30g0W2";//门关好了
	
	/**
	 * Same value as ALARM_STOP_REPORT, and different from ALARM_STOP.
	 */
	public static final String STOP_ALARM="20g0ZX";//停机报警提示
	public static final String LEFT_HOURS="60g00R";
	public static final String LEFT_MINUTES="60g00S";
	
	public static final String QUERY_ALL_ALARM_MSG="60g0ZY";//查询所有报警信息
	public static final String QUERY_ALL_ATTRIBUTE_AND_VAL="60g0ZZ";//下辅查询所有属性值信息	
	public static final String DELETE_TAG_WASHING="60g0ZV";//删除周期标签
	/**
	 * Equal to DIRTY_LEVEL_SET_MEDIUM, BUZZER_STATE_YES and APPOINT_TIME_STATE_YES; it means
	 * success only when it arrives with DELETE_TAG_WASHING.
	 */
	public static final String DELETE_VALUE_WASHING="30g002";//删除周期成功
	
	
	
	
	/**ATTACH WASHING SERVICE**/
	public static final String ATTACH_SOFTENER_OPEN="20g00V";
	public static final String ATTACH_SOFTENER_CLOSE="20g00W";
	public static final String ATTACH_DISINFECTANT_OPEN="20g00Z";
	public static final String ATTACH_DISINFECTANT_CLOSE="20g010";
	
	public static final String ATTACH_NETWASH_OPEN="20g02u";
	public static final String ATTACH_NETWASH_CLOSE="20g02v";
	public static final String ATTACH_DETERGENT_OPEN="20g00X";
	public static final String ATTACH_DETERGENT_CLOSE="20g00Y";
	
	public static final String ATTACH_POWERFULCLEAN_OPEN="20g01a";
	public static final String ATTACH_POWERFULCLEAN_CLOSE="20g01b";
	
	
	
	
}


}
