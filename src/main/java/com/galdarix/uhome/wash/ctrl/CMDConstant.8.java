package com.galdarix.uhome.wash.ctrl;

/**
 * Holder for the device command and attribute codes. Every non-null field is a compile-time String
 * constant, so Java copies its value into each class that reads it; after changing a value,
 * rebuild all such classes.
 */
public class CMDConstant {

	/**
	 * Many names here share one string. For example, "305001" is DRUM_DOOR_OFF, DRUM_LOCK_OPEN,
	 * HINTS_WASH_DONE, SPECIAL_STAIN_BLOOD and FUNCTION_1. A map or switch keyed by value can hold
	 * only one of them, so a value only has meaning next to the attribute code it came with.
	 */
	public static class Wash_2Roller {
		/**
		 * DRUM_DOOR_OFF and DRUM_DOOR_ON carry the same strings as DRUM_LOCK_OPEN and
		 * DRUM_LOCK_CLOSE below. Changing one pair does not change the other.
		 */
		public static final String DRUM_DOOR_OFF = "305001";
		public static final String DRUM_DOOR_ON = "305000"; // 开启//
		public static final String DRUM_DOOR_STATUS_UP = "605005"; // 筒门状态
		public static final String DRUM_DOOR_STATUS_DOWN = "60500w"; // 筒门状态

		public static final String DRUM_LOCK_OPEN = "305001"; // 门锁；开
		public static final String DRUM_LOCK_CLOSE = "305000"; // 门锁；关
		public static final String DRUM_LOCK_STATUS_UP = "605003"; // 门锁状态
		public static final String DRUM_LOCK_STATUS_DOWN = "60500u"; // 门锁状态

		/**
		 * The _YES name and the plain name share one value, so either name yields the same code.
		 * The POWER_ON pair below follows the same rule.
		 */
		public static final String POWER_OFF_FUNC_YES = "205002"; // 是否断电；是
		public static final String POWER_OFF_FUNC = "205002"; // 断电//

		public static final String POWER_ON_FUNC_YES = "205001"; // 是否通电；是
		public static final String POWER_ON_FUNC = "205001"; // 通电//

		/**
		 * The _UP and _DOWN names of one item hold different strings ("205003" and "20500u" here).
		 * Code that matches one side never matches the other.
		 */
		public static final String START_FUNC_UP = "205003"; // 启动//
		public static final String START_FUNC_DOWN = "20500u"; // 是否启动
		public static final String START_STATE_YES_DOWN = "20500u"; // 启动；是
		public static final String START_STATE_YES_UP = "205003"; // 设置启动；是
		/**
		 * The null _NO constants are not compile-time constants, so they cannot serve as case
		 * labels. Calling equals on them throws NullPointerException, so compare with
		 * value.equals(CONST) or Objects.equals.
		 */
		public static final String START_STATE_NO_UP = null; // 未启动
		public static final String START_STATE_NO_DOWN = null; // 未启动

		public static final String PAUSE_FUNC_UP = "205004"; // 暂停//
		public static final String PAUSE_FUNC_DOWN = "20500v"; // 是否暂停
		public static final String PAUSE_STATE_YES_DOWN = "20500v"; // 暂停；是
		public static final String PAUSE_STATE_YES_UP = "205004"; // 设置暂停（继续）；是
		public static final String PAUSE_STATE_NO_UP = null; // 继续
		public static final String PAUSE_STATE_NO_DOWN = null; // 继续

		/**
		 * Each state name repeats the value of its function code, so a read-back state equals the
		 * code that was set.
		 */
		public static final String CANCEL_WASHING_PROGRAM = "20501Q"; // 取消程序设置；设置
		public static final String CANCEL_WASHING_PROGRAM_STATE_YES = "20501Q"; // 取消程序设置；设置

		public static final String CANCEL_WASHING_PROGRAM_DOWN = "20501R"; // 取消程序设置；取消
		public static final String CANCEL_WASHING_PROGRAM_DOWN_STATE_YES = "20501R"; // 取消程序恢复
		/**
		 * Turning the lock on and off are two separate codes, each with its own _YES value;
		 * neither is a flag value of the other.
		 */
		public static final String CHILDREN_LOCK_ON_FUNC = "205005"; // 开启
		public static final String CHILDREN_LOCK_ON_STATE_YES = "205005"; // 开启状态
		public static final String CHILDREN_LOCK_ON_STATE_NO = null; // 关闭状态
		public static final String CHILDREN_LOCK_OFF_FUNC = "205006"; // 关闭
		public static final String CHILDREN_LOCK_OFF_STATE_YES = "205006"; // 关闭状态
		public static final String CHILDREN_LOCK_OFF_STATE_NO = null; // 开启状态

		/**
		 * BUZZER_STATE_ON and BUZZER_STATE_ON_YES share "20500l", and both OFF names share
		 * "20500m"; the null _NO names follow the rule noted at START_STATE_NO_UP.
		 */
		public static final String BUZZER_STATE_ON = "20500l"; // 开启提示音//
		public static final String BUZZER_STATE_ON_YES = "20500l"; // 蜂鸣器状态；开启//
		public static final String BUZZER_STATE_ON_NO = null; // 未开启//
		public static final String BUZZER_STATE_OFF = "20500m"; // 关闭提示音//
		public static final String BUZZER_STATE_OFF_YES = "20500m"; // 蜂鸣器状态；关闭//
		public static final String BUZZER_STATE_OFF_NO = null; // 未关闭

		public static final String WASH_RECYCLE_WATER_OFF = null;
		/**
		 * Unlike the buzzer, the state code ("205007") and the function code ("20500L") differ
		 * here, so a state read back will not equal the code that was sent.
		 */
		public static final String WASH_RECYCLE_WATER_OPEN = "205007"; // 是否开启中水//
		public static final String WASH_RECYCLE_WATER_FUNC = "20500L"; // 开启中水//
		public static final String WASH_NO_RECYCLE_WATER_OFF = null;
		public static final String WASH_NO_RECYCLE_WATER_OPEN = "205008"; // 未开启中水
		public static final String WASH_NO_RECYCLE_WATER_FUNC = "20500M"; // 不使用中水

		public static final String KEEP_POWER_ON_STATE_UP = "20500n"; // 保持通电
		public static final String KEEP_POWER_ON_STATE_DOWN = "20500H"; // 保持通电

		public static final String FORCE_CLOSE = "20500r"; // 强制关闭

		// 提示信息
		public static final String WASH_FINISH_CLOSE = "20500o"; // 关闭洗完提示
		public static final String WASH_END_CLOSE_UP = "20500s"; // 关闭尾程提示//
		public static final String WASH_END_CLOSE_DOWN = "20500K"; // 关闭尾程提示//

		public static final String HINTS_UP = "60500a"; // 提示信息
		public static final String HINTS_DOWN = "60500B"; // 提示信息
		/**
		 * The hint values come from the shared "305…" pool, so HINTS_NULL equals every "305000"
		 * _NO or _NULL value in this class. Match them only against a value read under HINTS_UP or
		 * HINTS_DOWN.
		 */
		public static final String HINTS_NULL = "305000"; // 无提示
		public static final String HINTS_WASH_DONE = "305001"; // 洗涤完成
		public static final String HINTS_DRY_DONE = "305002"; // 烘干完成
		public static final String HINTS_AGENT_USE_UP = "305003"; // 洗涤剂用完
		public static final String HINTS_SOFTER_USE_UP = "305004"; // 柔顺剂用完
		public static final String HINTS_DRY_1_INFO = "305005";
		public static final String HINTS_CLOSE_DRAWER = "305006"; // 关闭抽屉
		public static final String HINTS_WEIGH_DONE_WASH_POWDER = "305007"; // 称重完成，投放洗衣粉
		public static final String HINTS_TOO_HOT_TO_OPEN = "305008"; // 温度过高，无法开门
		public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN = "305009"; // 水位过高，无法开门
		public static final String HINTS_MUCH_BUBBLE = "30500a"; // 泡沫过多
		public static final String HINTS_DISINFECTANT_USE_UP = "30500b"; // 消毒剂用完
		public static final String HINTS_ANION_FINISH = "30500c"; // 负离子完成
		/**
		 * This is a separate code from HINTS_SOFTER_USE_UP ("305004"), even though both carry the
		 * same comment.
		 */
		public static final String HINTS_SOFTER_AGENT_USE_UP = "30500d"; // 柔顺剂用完
		public static final String HINTS_CLEAN_DRAINING_FILTER = "30500e"; // 清理排水过滤器
		public static final String HINTS_CLEAN_DRY_FILTER = "30500f"; // 清理烘干过滤器
		public static final String HINTS_CANNOT_OPEN = "30500g"; // 无法开门
		public static final String HINTS_CLEAN_ROLLER = "30500h"; // 清洁滚筒

		// 定时
		public static final String APPOINT_TIME_SET_DOWN = "20500Z"; // 定时时间设置
		public static final String APPOINT_TIME_SET_UP = "20500O"; // 定时时间设置
		public static final String APPOINT_TIME_STATE_UP = "20501a"; // 定时状态
		public static final String APPOINT_TIME_STATE_DOWN = "20501i"; // 定时状态
		/**
		 * The _YES and _NO values here and for power save, high water level, ironing, net wash,
		 * soak and night wash are always "305001" and "305000".
		 */
		public static final String APPOINT_TIME_STATE_YES = "305001"; // 定时状态；是
		public static final String APPOINT_TIME_STATE_NO = "305000"; // 定时状态；否

		public static final String SPECIAL_STAIN_SET_UP = "20501h"; // 特殊污物

		public static final String SPECIAL_STAIN_SET_DOWN = "20501p"; // 特殊污物
		public static final String SPECIAL_STAIN_NO = "305000"; // 无污物
		public static final String SPECIAL_STAIN_BLOOD = "305001"; // 血迹
		public static final String SPECIAL_STAIN_GRASS = "305002"; // 草汁
		public static final String SPECIAL_STAIN_WINE = "305003"; // 红酒
		public static final String SPECIAL_STAIN_FRUIT = "305004"; // 果汁
		public static final String SPECIAL_STAIN_SOIL = "305005"; // 泥土
		public static final String SPECIAL_STAIN_MILK = "305006"; // 牛奶

		/**
		 * Remaining time comes as two separate attributes, hours and minutes, each with its own
		 * _UP and _DOWN code.
		 */
		public static final String LEFT_MINUTES_UP = "605009"; // 剩余分钟
		public static final String LEFT_MINUTES_DOWN = "60500A"; 

		public static final String LEFT_HOURS_UP = "605008"; // 剩余小时
		public static final String LEFT_HOURS_DOWN = "60500z"; 

		public static final String POWER_SAVE_STATUS_UP = "20501e"; // 节能状态
		public static final String POWER_SAVE_STATUS_DOWN = "20501m"; // 节能状态
		public static final String POWER_SAVE_STATUS_YES = "305001"; // 开
		public static final String POWER_SAVE_STATUS_NO = "305000"; // 关

		public static final String HIGH_WATER_LEVEL_UP = "20501b"; // 高水位
		public static final String HIGH_WATER_LEVEL_DOWN = "20501j"; // 高水位
		public static final String HIGH_WATER_LEVEL_YES = "305001"; // 开
		public static final String HIGH_WATER_LEVEL_NO = "305000"; // 关

		public static final String IRONING_STATUS_UP = "20501c"; // 免熨烫
		public static final String IRONING_STATUS_DOWN = "20501k"; // 免熨烫
		public static final String IRONING_STATUS_YES = "305001"; // 开
		public static final String IRONING_STATUS_NO = "305000"; // 关

		public static final String NET_WASH_STATUS_UP = "20501d"; // 净洗
		public static final String NET_WASH_STATUS_DOWN = "20501l"; // 净洗
		public static final String NET_WASH_STATUS_YES = "305001"; // 开
		public static final String NET_WASH_STATUS_NO = "305000"; // 关

		public static final String SOCK_STATUS_UP = "20501f"; // 浸泡
		public static final String SOCK_STATUS_DOWN = "20501n"; // 浸泡
		public static final String SOCK_STATUS_YES = "305001"; // 开
		public static final String SOCK_STATUS_NO = "305000"; // 关

		public static final String NIGHT_WASH_STATUS_UP = "20501g"; // 夜间洗
		public static final String NIGHT_WASH_STATUS_DOWN = "20501o"; // 夜间洗
		public static final String NIGHT_WASH_STATUS_YES = "305001"; // 开
		public static final String NIGHT_WASH_STATUS_NO = "305000"; // 关

		public static final String WASH_TEMPERATURE_SET_UP = "20500Q"; // 洗涤温度//
		public static final String WASH_TEMPERATURE_SET_DOWN = "205011"; // 洗涤温度//

		public static final String WASH_DRY_SET_ON_UP = "20500p"; // 洗干标志；启动;
		public static final String WASH_DRY_SET_ON_DOWN = "20500I"; // 洗干标志；启动;
		public static final String WASH_DRY_SET_OFF_UP = null; // 洗干标志；关闭；
		public static final String WASH_DRY_SET_OFF_DOWN = null; // 洗干标志；关闭；
		public static final String WASH_DRY_SET_UP = "20500p"; // 洗干标志；启动;
		public static final String WASH_DRY_SET_DOWN = "20500I"; // 洗干标志；启动;

		public static final String WASH_SHAKE_SET_ON_UP = "20500q"; // 洗涤甩干；启动
		public static final String WASH_SHAKE_SET_ON_DOWN = "20500J"; // 洗涤甩干；启动
		public static final String WASH_SHAKE_SET_OFF_UP = null; // 洗涤甩干；关闭
		public static final String WASH_SHAKE_SET_OFF_DOWN = null; // 洗涤甩干；关闭
		public static final String WASH_SHAKE_SET_UP = "20500q"; // 洗涤甩干；
		public static final String WASH_SHAKE_SET_DOWN = "20500J";//洗涤甩干

		public static final String WASH_TIME_SET_UP = "20500R"; // 洗涤时间//
		public static final String WASH_TIME_SET_DOWN = "205012"; // 洗涤时间//

		// 漂洗次数
		public static final String RINSE_TIMES_SET_UP = "20500S"; // 漂洗次数
		public static final String RINSE_TIMES_SET_DOWN = "205013"; // 漂洗次数
		public static final String RINSE_TIMES_CHANGE_SET_UP = "20500T"; // 漂洗次数变更
		public static final String RINSE_TIMES_CHANGE_SET_DOWN = "205014"; // 漂洗次数变更
		/**
		 * Change values apply to the RINSE_TIMES_CHANGE codes; the increase and reduce statuses
		 * below are separate attributes with their own _YES and _NO values.
		 */
		public static final String RINSE_TIMES_CHANGE_KEEP_SET = "305000"; // 不变
		public static final String RINSE_TIMES_CHANGE_ADD1_SET = "305001"; // 加一次
		public static final String RINSE_TIMES_CHANGE_CANCEL_SET = "305002"; // 取消
		public static final String RINSE_TIMES_INCREASE_STATUS_UP = "605007"; // 漂洗次数增加状态
		public static final String RINSE_TIMES_INCREASE_STATUS_DOWN = "60500y"; // 漂洗次数增加状态
		public static final String RINSE_TIMES_INCREASE_STATUS_YES = "305001"; // 是
		public static final String RINSE_TIMES_INCREASE_STATUS_NO = "305000"; // 否
		public static final String RINSE_TIMES_REDUCE_STATUS_UP = "605006"; // 漂洗次数减少状态
		public static final String RINSE_TIMES_REDUCE_STATUS_DOWN = "60500x"; // 漂洗次数减少状态
		public static final String RINSE_TIMES_REDUCE_STATUS_YES = "305001"; // 是
		public static final String RINSE_TIMES_REDUCE_STATUS_NO = "305000"; // 否

		// 烘干
		public static final String DRY_TIME_SET_UP = "20500U"; // 烘干时间
		public static final String DRY_TIME_SET_DOWN = "205015"; // 烘干时间
		public static final String DRY_SPEED_SET_UP = "20500V"; // 转速
		public static final String DRY_SPEED_SET_DOWN = "205016"; // 转速
		public static final String DRY_PROGRAM_SET_DOWN = "205018"; // 烘干程序
		public static final String DRY_PROGRAM_SET_NULL = "305000";
		/**
		 * The drying program values run "305000" to "305007" and only share strings with other
		 * items; they are not interchangeable with them.
		 */
		public static final String DRY_PROGRAM_SET_POWERFULL = "305001";
		public static final String DRY_PROGRAM_SET_GENTLY = "305002";
		public static final String DRY_PROGRAM_SET_IRONING = "305003";
		public static final String DRY_PROGRAM_SET_POWERFULL_120 = "305004";
		public static final String DRY_PROGRAM_SET_POWERFULL_90 = "305005";
		public static final String DRY_PROGRAM_SET_POWERFULL_60 = "305006";
		public static final String DRY_PROGRAM_SET_POWERFULL_30 = "305007";

		// 称重档位
		public static final String GEAR_WEIGH_SET_UP = "20500P";
		public static final String GEAR_WEIGH_SET_DOWN = "205010";
		/**
		 * Gears AUTO to 8 run "305000" to "305008" in order, so gear 3 is "305003". Building a
		 * code as "30500" + n works only for n from 0 to 9: n = 10 gives "3050010", which is not a
		 * code here.
		 */
		public static final String GEAR_WEIGH_SET_AUTO = "305000";
		public static final String GEAR_WEIGH_SET_1 = "305001";
		public static final String GEAR_WEIGH_SET_2 = "305002";
		public static final String GEAR_WEIGH_SET_3 = "305003";
		public static final String GEAR_WEIGH_SET_4 = "305004";
		public static final String GEAR_WEIGH_SET_5 = "305005";
		public static final String GEAR_WEIGH_SET_6 = "305006";
		public static final String GEAR_WEIGH_SET_7 = "305007";
		public static final String GEAR_WEIGH_SET_8 = "305008";

		/**
		 * FUNCTION_n is "30500" + n for n from 0 to 9; the same strings also serve as gear, stain
		 * and material values.
		 */
		public static final String FUNCTION_0 = "305000";
		public static final String FUNCTION_1 = "305001";
		public static final String FUNCTION_2 = "305002";
		public static final String FUNCTION_3 = "305003";
		public static final String FUNCTION_4 = "305004";
		public static final String FUNCTION_5 = "305005";
		public static final String FUNCTION_6 = "305006";
		public static final String FUNCTION_7 = "305007";
		public static final String FUNCTION_8 = "305008";
		public static final String FUNCTION_9 = "305009";

		// 洗涤剂、柔顺剂投放量
		public static final String ATTACH_DETERGENT_WEIGHT_UP = "60500r";
		public static final String ATTACH_DETERGENT_WEIGHT_DOWN = "60500O";
		public static final String ATTACH_SOFTENER_WEIGHT_UP = "60500q";
		public static final String ATTACH_SOFTENER_WEIGHT_DOWN = "60500N";

		// 水电统计
		public static final String WE_WATER_USING_CURRENT_UP = "60500c"; // 本次用水量
		public static final String WE_WATER_USING_ALL_UP = "60500d"; // 累计用水量
		public static final String WE_ELECTRIC_USING_CURRENT_UP = "60500e"; // 本次用电量
		public static final String WE_ELECTRIC_USING_ALL_UP = "60500f"; // 累计用电量
		public static final String WE_WASH_TIMES_UP = "60500b"; // 洗涤次数
		public static final String WE_WASH_TIMES_DOWN = "60500C"; // 洗涤次数

		public static final String DELETE_TAG_WASHING = "6050ZV"; // 删除标签洗程序
		/**
		 * Same string as every "305001" value above, so its meaning depends on DELETE_TAG_WASHING.
		 */
		public static final String DELETE_VALUE_WASHING = "305001";
		public static final String SEND_OVER_LOCK = "2000ZT"; // 模块 锁定信息

		// 洗涤程序
		public static final String CLOTH_MATERIAL_SET_UP = "20500N"; // 布料选择
		public static final String CLOTH_MATERIAL_SET_DOWN = "20500Y"; // 布料选择
		/**
		 * After "305009" the materials continue with lowercase letters, "30500a" to "30500z". The
		 * declaration order does not follow the value order: BIG ("30500h") comes after DRY_1
		 * ("30500y"). Look materials up by value, not by position.
		 */
		public static final String CLOTH_MATERIAL_SET_NULL = "305000"; // 无
		public static final String CLOTH_MATERIAL_SET_COTTON = "305001"; // 棉
		public static final String CLOTH_MATERIAL_SET_FIBER = "305002"; // 化纤
		public static final String CLOTH_MATERIAL_SET_FEATHER = "305003"; // 羽绒
		public static final String CLOTH_MATERIAL_SET_CURTAIN = "305004"; // 窗帘
		public static final String CLOTH_MATERIAL_SET_MIX = "305005"; // 混合
		public static final String CLOTH_MATERIAL_SET_SHIRT = "305006"; // 衬衫
		public static final String CLOTH_MATERIAL_SET_CHILD = "305007"; // 儿童
		public static final String CLOTH_MATERIAL_SET_SOFT = "305008"; // 轻柔
		public static final String CLOTH_MATERIAL_SET_IRON = "305009"; // 熨烫

		public static final String CLOTH_MATERIAL_SET_WOOL = "30500a"; // 羊毛
		public static final String CLOTH_MATERIAL_SET_JEANS = "30500b"; // 牛仔
		public static final String CLOTH_MATERIAL_SET_AIR_WASH = "30500c"; // 空气洗
		public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "30500d"; // 自清洁
		public static final String CLOTH_MATERIAL_SET_UNDERWEAR = "30500e"; // 内衣
		/**
		 * FAST and FAST_29 are distinct codes that carry the same comment.
		 */
		public static final String CLOTH_MATERIAL_SET_FAST = "30500f"; // 快速洗
		public static final String CLOTH_MATERIAL_SET_FAST_29 = "30500g"; // 快速洗

		public static final String CLOTH_MATERIAL_SET_SPORT = "30500i"; // 运动服
		public static final String CLOTH_MATERIAL_SET_CRADLE = "30500j"; // 摇篮/婴儿摇床
		public static final String CLOTH_MATERIAL_SET_BABY = "30500k"; // 婴儿
		public static final String CLOTH_MATERIAL_SET_SILK = "30500m"; // 蚕丝
		public static final String CLOTH_MATERIAL_SET_MEMORY = "30500n"; // 记忆
		public static final String CLOTH_MATERIAL_SET_PROTECT = "30500o"; // 保护
		public static final String CLOTH_MATERIAL_SET_HAND = "30500p"; // 手洗
		public static final String CLOTH_MATERIAL_SET_TOWEL = "30500q"; // 毛巾
		public static final String CLOTH_MATERIAL_SET_SHEET = "30500v"; // 床单
		public static final String CLOTH_MATERIAL_SET_OUTDOOR = "30500w"; // 户外服
		public static final String CLOTH_MATERIAL_SET_NIGHT = "30500x"; // 夜间
		public static final String CLOTH_MATERIAL_SET_DRAIN = "30500u"; // 排水
		/**
		 * CLOTH_MATERIAL_SET_DRY_, CLOTH_MATERIAL_SET_DRY_1 and CLOTH_MATERIAL_SET_DRY are three
		 * different codes ("30500t", "30500y", "30500s"). The trailing underscore is part of the
		 * name.
		 */
		public static final String CLOTH_MATERIAL_SET_DRY_ = "30500t";
		public static final String CLOTH_MATERIAL_SET_DRY_1 = "30500y";

		public static final String CLOTH_MATERIAL_SET_BIG = "30500h"; // 大件
		public static final String CLOTH_MATERIAL_SET_SHAKE = "30500z"; // 甩干
		public static final String CLOTH_MATERIAL_SET_BLEACH = "30500r"; // 漂白
		public static final String CLOTH_MATERIAL_SET_DAILY = "30500l"; // 日常
		public static final String CLOTH_MATERIAL_SET_DRY = "30500s";
		// 程序状态
		public static final String PROGRAM_STATE_UP = "605004"; // 程序状态
		public static final String PROGRAM_STATE_DOWN = "60500v"; // 程序状态
		/**
		 * These two values belong to PROGRAM_STATE only; the same strings mean standby and
		 * weighing under PROGRAM_RUNNING.
		 */
		public static final String PROGRAM_STATE_NEVER_START = "305000"; // 从未启动
		public static final String PROGRAM_STATE_BEEN_STARTED = "305001"; // 已经启动过

		public static final String PROGRAM_RUNNING_UP = "605002"; // 程序运行状态
		public static final String PROGRAM_RUNNING_DOWN = "60500t"; // 程序运行状态
		/**
		 * The running phases are not numbered in declaration order: ENDING_DRY "30500c" is
		 * declared after SHAKE "30500k". Compare by value; do not assume a later phase has a
		 * larger code.
		 */
		public static final String PROGRAM_RUNNING_STANDBY = "305000"; // 等待中
		public static final String PROGRAM_RUNNING_WEIGH = "305001"; // 称重
		public static final String PROGRAM_RUNNING_WEIGHT_TIP = "305002"; // 称重提示
		public static final String PROGRAM_RUNNING_WASH_WATER_IN = "305003"; // 进水
		public static final String PROGRAM_RUNNING_HEAT = "305004"; // 加热
		public static final String PROGRAM_RUNNING_WASHING = "305005"; // 洗涤
		public static final String PROGRAM_RUNNING_WASHING_DRAIN = "305006"; // 排水
		public static final String PROGRAM_RUNNING_WASHING_DRY = "305007";
		public static final String PROGRAM_RUNNING_RINSE_WATER_IN = "305008"; // 漂洗进水
		public static final String PROGRAM_RUNNING_RINSE = "305009"; // 漂洗

		public static final String PROGRAM_RUNNING_RINSE_DRAIN = "30500a"; // 漂洗排水
		public static final String PROGRAM_RUNNING_ENDING_DRAIN = "30500b";
		public static final String PROGRAM_RUNNING_ENDING_COOL = "30500d"; // 冷却
		public static final String PROGRAM_RUNNING_ORDERING = "30500f"; // 预约
		public static final String PROGRAM_RUNNING_SHAKE = "30500k"; // 甩干

		public static final String PROGRAM_RUNNING_ENDING_DRY = "30500c";
		public static final String PROGRAM_RUNNING_END_DRY = "30500h";
		public static final String PROGRAM_RUNNING_END_OF_DRY = "30500i";
		public static final String PROGRAM_RUNNING_END_SHAKE = "30500g";
		public static final String PROGRAM_RUNNING_END_OF_SHAKE = "30500j";
		public static final String PROGRAM_RUNNING_END = "30500e";
		/**
		 * The query and alarm commands use the "2000Z…" codes, which do not overlap with any
		 * attribute or value string in this class.
		 */
		public static final String QUERY_ALL_ATTRIBUTE_AND_VAL = "2000ZZ"; // 查询所有的属性和值//
		public static final String QUERY_ALL_ALARM_MSG = "2000ZY"; // 查询所有的告警信息//
		public static final String STOP_ALARM = "2000ZX"; // 清除告警信息
		public static final String STOP_CHAR = "2000ZU";
		/**
		 * ALARM_STOP is the only "505…" string in this class.
		 */
		public static final String ALARM_STOP = "505000";

	}

}
