package com.galdarix.uhome.wash.ctrl;

/**
 * 下行控制类型常量定义集合
 * 
 */
public class CMDConstant {

	/**
	 * The same value string appears in several groups. For example, "305000" is DRUM_LOCK_ON,
	 * DRUM_SWITCH_OPEN and DRUM_DOOR_LOCK_OFF. A value can only be read together with the
	 * attribute key it came with.
	 */
	public static class Wash_Net_Wash {
		/*************** 属性点定义 ***********************/

		public static final String POWER_ON_FUNC = "205009";// 开机
		public static final String POWER_ON_STATE_YES = "205009";// 开机
		/**
		 * The _NO fields are null. Calling .equals on them throws NullPointerException, so compare
		 * with Objects.equals or put the received value on the right. A null field also cannot be
		 * a switch case label.
		 */
		public static final String POWER_ON_STATE_NO = null;

		public static final String POWER_OFF_FUNC = "20500a";// 待机
		public static final String POWER_OFF_STATE_YES = "20500a";// 待机
		public static final String POWER_OFF_STATE_NO = null;

		public static final String START_FUNC = "20500b";// 启动
		public static final String START_STATE_YES = "20500b";// 启动
		public static final String START_STATE_NO = null;

		public static final String PAUSE_FUNC = "20500c";// 暂停
		public static final String PAUSE_STATE_YES = "20500c";// 暂停
		public static final String PAUSE_STATE_NO = null;

		public static final String CHILDREN_LOCK_ON_STATE = null;
		public static final String CHILDREN_LOCK_ON_STATE_NO = "20500d";// 儿童锁设置

		public static final String CHILDREN_LOCK_ON_FUNC = "20500d";// 开启儿童锁
		public static final String CHILDREN_LOCK_OFF_STATE_YES = "20500e";// 关闭儿童锁
		public static final String CHILDREN_LOCK_OFF_STATE_NO = null;

		public static final String CHILDREN_LOCK_OFF_FUNC = "20500e";// 关闭儿童锁

		public static final String WASH_END_POWER_OFF = "20500f";// 洗涤结束关机

		/**
		 * DRUM_LOCK_OFF and DRUM_DOOR_LOCK_ON share "305001" even though their names say opposite
		 * states. Match them by attribute key, not by name.
		 */
		public static final String DRUM_LOCK_ON = "305000";// 滚筒锁开
		public static final String DRUM_LOCK_OFF = "305001";// 滚筒锁关
		public static final String DRUM_LOCK_FUNC = "605016";// 设置滚筒锁

		public static final String DRUM_SWITCH = "60500V";// 滚筒开关
		public static final String DRUM_SWITCH_OPEN = "305000";// 滚筒开
		public static final String DRUM_SWITCH_CLOSE = "305001";// 滚筒关

		public static final String ATTACH_SOFTENER_OPEN = "20500V";// 自动投放柔顺剂开
		public static final String ATTACH_SOFTENER_CLOSE = "20500W";// 自动投放柔顺剂关

		public static final String ATTACH_DETERGENT_OPEN = "20500X";// 自动投放洗衣液开
		public static final String ATTACH_DETERGENT_CLOSE = "20500Y";// 自动投放洗衣液关

		public static final String ATTACH_NETWASH_OPEN = "20502X";// 自动投放特效洗涤液开
		public static final String ATTACH_NETWASH_CLOSE = "20502Y";// 自动投放特效洗涤液关

		public static final String DRY_PROGRAM_SET_GENTLY = "3050Da";// 轻柔
		public static final String DRY_PROGRAM_SET_POWERFULL_30 = "3050D6";// 强劲30分钟
		public static final String DRY_PROGRAM_SET_POWERFULL_60 = "3050D5";// 强劲60分钟
		public static final String DRY_PROGRAM_SET_POWERFULL_90 = "3050Db";// 强劲90分钟
		public static final String DRY_PROGRAM_SET_POWERFULL_120 = "3050Dc";// 强劲120分钟
		public static final String DRY_PROGRAM_SET_IRONING = "3050D4";// 熨烫
		public static final String DRY_PROGRAM_SET_POWERFULL = "3050D9";// 强劲
		public static final String DRY_PROGRAM_SET_NULL = "3050D8";// 不设置
		public static final String DRY_PROGRAM_SET = "205008";// 设置烘干程序

		/**
		 * These values are compared exactly, including letter case. "3050PE" (CHILD) and "3050Pe"
		 * (FEATHER) differ only in case, as do "3050PA"/"3050Pa" and "3050PI"/"3050Pi". A
		 * case-insensitive comparison would merge these programs.
		 */
		public static final String CLOTH_MATERIAL_SET_CHILD = "3050PE";// 儿童用品
		public static final String CLOTH_MATERIAL_SET_SHIRT = "3050PF";// 衬衫
		public static final String CLOTH_MATERIAL_SET_JEANS = "3050P6";// 牛仔
		public static final String CLOTH_MATERIAL_SET_FIBER = "3050P9";// 化纤
		public static final String CLOTH_MATERIAL_SET_COTTON = "3050P7";// 棉
		public static final String CLOTH_MATERIAL_SET_CURTAIN = "3050PG";// 窗帘
		public static final String CLOTH_MATERIAL_SET_DESINFECT_QUICK_15M = "3050PT";// 快洗15分钟
		public static final String CLOTH_MATERIAL_SET_HAND_WASH = "3050PV";// 手洗
		public static final String CLOTH_MATERIAL_SET_SMALL_WASH = "3050Qk";// 迷你洗
		public static final String CLOTH_MATERIAL_SET_LARGE_WASH = "3050Qc";// 大物洗
		public static final String CLOTH_MATERIAL_SET_SPORT_WASH = "3050Qd";// 运动服
		public static final String CLOTH_MATERIAL_SET_CRADLE_SOFT_WASH = "3050Qe";// 婴幼儿洗
		public static final String CLOTH_MATERIAL_SET_FAST_WASH = "3050Qb";// 快速洗
		public static final String CLOTH_MATERIAL_SET_REAL_SILK_WASH = "3050Qh";// 真丝羊毛
		public static final String CLOTH_MATERIAL_SET_DAILY_WASH = "3050Qg";// 日常洗
		public static final String CLOTH_MATERIAL_SET_DRY_ = "3050PA";// 干衣
		public static final String CLOTH_MATERIAL_SET_QUICK_WASH = "3050Qa";// 快洗
		public static final String CLOTH_MATERIAL_SET_FEATHER = "3050Pe";// 羽绒清洗机
		public static final String CLOTH_MATERIAL_SET_UNDERWEAR = "3050Pd";// 内衣清洗机
		public static final String CLOTH_MATERIAL_SET_SOFT = "3050Pc";// 柔顺清洗机
		public static final String CLOTH_MATERIAL_SET_BLEACH = "3050Pf";// 漂白清洗机
		public static final String CLOTH_MATERIAL_SET_WOOL = "3050Pb";// 羊毛清洗机
		public static final String CLOTH_MATERIAL_SET_MIX = "3050Pa";// 混合清洗机
		public static final String CLOTH_MATERIAL_SET = "205005";// 洗涤模式设置
		public static final String CLOTH_MATERIAL_SET_SELF_CLEAN = "3050Ph";// 抖散
		public static final String CLOTH_MATERIAL_SET_AIR_WASH = "3050Pi";// 空气洗
		public static final String CLOTH_MATERIAL_SET_ALONE_WASH = "3050Ql";// 单独漂洗
		public static final String CLOTH_MATERIAL_SET_BABY_WASH = "3050Qf";// 宝宝洗
		public static final String CLOTH_MATERIAL_SET_DRY = "3050Pg";// 干衣
		public static final String CLOTH_MATERIAL_SET_IRON = "3050PI";// 熨烫
		public static final String CLOTH_MATERIAL_SET_MEMORY_WASH = "3050Qi";// 记忆洗
		public static final String CLOTH_MATERIAL_SET_PROTECT_WASH = "3050Qj";// 护理洗

		public static final String DRUM_DOOR_LOCK_FUNC = "60500c";// 滚筒门锁开关
		public static final String DRUM_DOOR_LOCK_ON = "305001";// 锁关
		public static final String DRUM_DOOR_LOCK_OFF = "305000";// 锁开

		public static final String HINTS = "605015";// 提示信息
		public static final String HINTS_NULL = "3050I1";// 无信息
		public static final String HINTS_WASH_DONE = "3050I2";// 清洗结束,您可以去掉衣物了
		public static final String HINTS_DRY_DONE = "3050I3";// 烘干结束,您可以去掉衣物了
		public static final String HINTS_AGENT_USE_UP = "3050I4";// 除菌剂用量不足
		public static final String HINTS_SOFTER_USE_UP = "3050I5";// 洗衣液用量不足
		public static final String HINTS_HIGH_WATER_LEVEL_TO_OPEN = "305009";// 水量偏高,打开门锁前请排水
		public static final String HINTS_TOO_HOT_TO_OPEN = "305008";// 温度较高,打开滚筒门前请排水
		public static final String HINTS_WEIGH_DONE_WASH_POWDER = "3050I8";// 称重完毕,加洗衣液
		public static final String HINTS_MUCH_BUBBLE = "30500a";// 泡沫过多, 将排水阀开到50%开度
		public static final String HINTS_ANION_FINISH = "30500c";// 负离子结束
		public static final String HINTS_DRY_INFO = "305005";// 关于烘干的提示信息
		public static final String HINTS_CLOSE_DRAWER = "305006";// 请关闭抽屉
		public static final String HINTS_SOFTER_AGENT_USE_UP = "3050Ie";// 柔顺剂用量不足
		public static final String HINTS_DISINFECTANT_USE_UP = "30500b";// 漂洗剂用量不足

		public static final String PROGRAM_STATE = "60500Y";// 程序是否执行过(最后一条消息)
		public static final String PROGRAM_STATE_BEEN_STARTED = "3050S1";// 程序已经运行(清除最后一条消息：执行程序后未掉电)

		public static final String PROGRAM_STATE_NEVER_START = "3050S2";// 程序从未运行过
		public static final String LEFT_HOURS = "60500R";// 剩余时间
		public static final String LEFT_MINUTES = "60500S";// 剩余分钟
		public static final String WASH_PERIODS = "60500z";// 洗涤周期

		/**
		 * Several running-state values reuse cloth-material values. "3050P6" is both
		 * PROGRAM_RUNNING_WASHING and CLOTH_MATERIAL_SET_JEANS, and "3050Pa" is both RINSE and
		 * MIX. Check the key before interpreting the value.
		 */
		public static final String PROGRAM_RUNNING = "60500J";// 程序执行状态(最后一条消息)
		public static final String PROGRAM_RUNNING_STANDBY = "3050P1";// 待机
		public static final String PROGRAM_RUNNING_WEIGH = "3050P2";// 称重
		public static final String PROGRAM_RUNNING_WEIGHT_TIP = "3050P3";// 显示称重
		public static final String PROGRAM_RUNNING_WASH_WATER_IN = "3050P4";// 正在向机器注入洗涤水
		public static final String PROGRAM_RUNNING_HEAT = "3050P5";// 加热中
		public static final String PROGRAM_RUNNING_WASHING = "3050P6";// 洗涤中
		public static final String PROGRAM_RUNNING_WASHING_DRAIN = "3050P7";// 洗涤排水
		public static final String PROGRAM_RUNNING_WASHING_DRY = "3050P8";// 洗涤脱水中
		public static final String PROGRAM_RUNNING_RINSE_WATER_IN = "3050P9";// 供水中
		public static final String PROGRAM_RUNNING_RINSE = "3050Pa";// 漂洗中
		public static final String PROGRAM_RUNNING_RINSE_DRAIN = "3050Pb";// 漂洗排水中
		public static final String PROGRAM_RUNNING_ENDING_DRAIN = "3050Pc";// 结束排水中
		public static final String PROGRAM_RUNNING_ENDING_DRY = "3050Pd";// 结束脱水中
		public static final String PROGRAM_RUNNING_ENDING_COOL = "3050Pe";// 结束冷却中
		public static final String PROGRAM_RUNNING_END = "3050Pf";// 程序已结束
		public static final String PROGRAM_RUNNING_AUTO_DRY = "3050Pi";// 自动烘干
		public static final String PROGRAM_RUNNING_END_OF_AUTO_DRY = "3050Pj";// 自动烘干结束
		public static final String PROGRAM_RUNNING_SHAKE_LOOSE = "3050Ph";// 抖散中
		public static final String PROGRAM_RUNNING_END_OF_SHAKE = "3050Pk";// 抖散结束

		public static final String DELETE_TAG_WASHING = "6050ZV";
		public static final String DELETE_VALUE_WASHING = "305002";

		/**
		 * The setting is on when the value equals the key and off when it is null, matching the
		 * _FUNC/_STATE_NO pattern above.
		 */
		public static final String WASH_DRY_SET = "20501g";// 洗烘设置（true/flase）
		public static final String WASH_DRY_SET_OPEN = "20501g";
		public static final String WASH_DRY_SET_OFF = null;

		public static final String WASH_SHAKE_SET = "20501h";// 振动(true/flase)
		public static final String WASH_SHAKE_SET_ON = "20501h";// 振动开关
		public static final String WASH_SHAKE_SET_OFF = null;

		public static final String QUERY_ALL_ATTRIBUTE_AND_VAL = "2000ZZ";// 请求所有属性
		public static final String APPOINT_TIME_SET = "20500o";// 预约设置
		public static final String APPOINT_TIME_STATE = "205015";// 预约状态
		/**
		 * "305002" is also DELETE_VALUE_WASHING, and "305001" is also DRUM_LOCK_OFF. Treat these
		 * as appointment states only under APPOINT_TIME_STATE.
		 */
		public static final String APPOINT_TIME_STATE_YES = "305002";// 预约处于设置状态
		public static final String APPOINT_TIME_STATE_NO = "305001";// 预约处于非设置状态
		public static final String ALARM_STOP = "505000";// 故障停止运行
		public static final String KEEP_POWER_ON_STATE = "20501i";// 双缸模式持续在线
		public static final String QUERY_ALL_ALARM_MSG = "2000ZY";
		public static final String STOP_ALARM = "2000ZX";// 点击中断闹钟
		public static final String PRODUCT_TEST_CMD = "2050ZC";// 产测命令,表示进入产测模式

	}

}
