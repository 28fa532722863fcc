/*
 * Defines the six-character string codes a drum washer integration uses for attribute keys and
 * their values. They are grouped into private pass-through commands, group report names, an
 * upstream block of keys the device reports and a downstream block that mostly uses different key
 * strings. The same value string is reused under many keys; for example '305001' means power on,
 * busy, door closed or weight level 1, depending on its key. A value can therefore only be read
 * after its key has been matched. The downstream value constants repeat the upstream strings, so
 * mostly the keys differ between directions. As interface fields, all are implicitly static and
 * final and are inherited by any implementing type.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * function:C8U12W1
 */
public interface C8U12W1Command {

	/************************** AEP私有透传指令部分 **************************/

	/**
	 * 透传指令
	 */
	public static final String TRANSPARENT_TRANSMIT = "2000ZT";

	/** UI紧急停止报警 */
	public static final String STOP_ALARM = "2000ZX";
	/** 查询洗衣机所有报警信息代码 */
	public static final String QUERY_ALL_ALARMS = "2000ZY";
	/** UI查询所有需要查询的属性 */
	public static final String QUERY_ALL_ATTRIBUTES = "2000ZZ";
	/** 测试项目以及显示版本 */
	public static final String PRODUCT_TEST = "20500t";
	/**
	 * 开始发送心跳包
	 */
	public static final String SDK_START_HEART_BEAT = "2000ZW";
	/** 保留 */
	public static final String RESERVED = "2000ZV";
	/**
	 * 结束标志
	 */
	public static final String END_SYMBOL = "2000ZU";

	/************************** 群组数据汇报 **************************/
	/** 群组名称 */
	public static final String UP_GROUP_CMD_NAME = "000001";
	/** 服务器下发指令 */
	public static final String DOWN_GROUP_CMD_NAME = "000002";

	/************************** 镜像透传数据 **************************/
	// 上行
	/**
	 * 多媒体报警消息
	 */
	public static final String UP_MESSAGE_KEY = "60500a";
	/**
	 * Values under UP_MESSAGE_KEY. '30500a' and '30500h' are also the program-stage values for
	 * rinse drain and drying after washing, so a message can only be told apart from a stage by
	 * the key it sits under.
	 */
	public static final String UP_MESSAGE_XIAOPAO = "30500a";
	public static final String UP_MESSAGE_TONGZIJIE = "30500h";
	/**
	 * UP_MESSAGE_NULL shares '305000' with power off, standby stage and many off or no values. An
	 * equality test against it alone matches all of those unless the key is compared first.
	 */
	public static final String UP_MESSAGE_NULL = "305000";

	/**
	 * 总计洗涤次数
	 */
	public static final String UP_ALL_WASH_COUNT = "60500b";
	/**
	 * 总用电量
	 */
	public static final String UP_ALL_ELEC_COUNT = "60500f";
	/**
	 * 总用水量
	 */
	public static final String UP_ALL_WATER_COUNT = "60500d";
	/**
	 * 用水量
	 */
	public static final String UP_WATER_COUNT = "60500c";
	/**
	 * 用电量
	 */
	public static final String UP_ELEC_COUNT = "60500e";

	// 洗衣机电源开关标志
	/**
	 * 查询洗衣机电源开关标志
	 */
	public static final String POWER_STATUS_KEY = "60500P";
	/** 电源开 */
	public static final String POWER_STATUS_ON = "305001";
	/** 电源关 */
	public static final String POWER_STATUS_OFF = "305000";

	/** 洗衣机强制删除标志 */
	public static final String FORCE_DELETE_STATUS_KEY = "6050ZV";
	/** 洗衣机强制删除标志 */
	public static final String FORCE_DELETE_STATUS_YES = "305001";
	/** 洗衣机强制删除标志 */
	public static final String FORCE_DELETE_STATUS_NO = "305000";

	// 洗衣机程序阶段
	/**
	 * 查询洗衣机程序阶段
	 */
	public static final String UP_PROGRAM_STAGE_KEY = "605002";
	/** 待机 */
	public static final String UP_PROGRAM_STAGE_DAIJI = "305000";
	/** 洗涤进水 */
	public static final String UP_PROGRAM_STAGE_XIDI_JINSHUI = "305003";
	/** 洗涤加热 */
	public static final String UP_PROGRAM_STAGE_XIDI_JIARE = "305004";
	/** 洗涤 */
	public static final String UP_PROGRAM_STAGE_XIDI = "305005";
	/** 洗涤排水 */
	public static final String UP_PROGRAM_STAGE_XIDI_PAISHUI = "305006";
	/** 中间脱水 */
	public static final String UP_PROGRAM_STAGE_ZHONGJIAN_TUOSHUI = "305007";
	/** 漂洗进水 */
	public static final String UP_PROGRAM_STAGE_PIAOIX_JINSHUI = "305008";
	/** 漂洗 */
	public static final String UP_PROGRAM_STAGE_PIAOXI = "305009";
	/** 漂洗排水 */
	public static final String UP_PROGRAM_STAGE_PIAOXI_PAISHUI = "30500a";
	/** 最终脱水 */
	public static final String UP_PROGRAM_STAGE_ZUIZHONG_TUOSHUI = "30500b";
	/** 洗涤完成后抖散 */
	public static final String UP_PROGRAM_STAGE_DOUSAN_AFTER_WASHING = "30500g";
	/** 洗涤完成后抖散结束 */
	public static final String UP_PROGRAM_STAGE_DOUSAN_JIESHU_AFTER_WASHING = "30500j";
	/** 洗涤完成后烘干 */
	public static final String UP_PROGRAM_STAGE_HONGGAN_AFTER_WASHING = "30500h";
	/** 洗涤完成后烘干结束 */
	public static final String UP_PROGRAM_STAGE_HONGGAN_JIESHU_AFTER_WASHING = "30500i";
	/** 预约 */
	public static final String UP_PROGRAM_STAGE_YUYUE = "30500f";
	/** 洗涤结束 */
	public static final String UP_PROGRAM_STAGE_JIESHU = "30500e";
	/** 冷却 */
	public static final String UP_PROGRAM_STAGE_LENGQUE = "30500d";
	/** 抖散 */
	public static final String UP_PROGRAM_STAGE_DOUSAN = "30500k";
	/** 烘干 */
	public static final String UP_PROGRAM_STAGE_HONGGAN = "30500c";
	/** 重量提示 */
	public static final String UP_PROGRAM_STAGE_ZHONGLIANG_TISHI = "305002";
	/** 称重 */
	public static final String UP_PROGRAM_STAGE_CHENGZHONG = "305001";

	/**
	 * 查询门开关状态
	 */
	public static final String UP_DOOR_STATUS_KEY = "605005";
	/** 开门 */
	public static final String UP_DOOR_STATUS_OPEN = "305000";
	/** 关门 */
	public static final String UP_DOOR_STATUS_CLOSED = "305001";

	/**
	 * 查询童锁状态
	 */
	public static final String CHILD_LOCK_STATUS_KEY = "60500Q";
	/** 童锁关 */
	public static final String CHILD_LOCK_STATUS_UNLOCKED = "305001";
	/** 童锁开 */
	public static final String CHILD_LOCK_STATUS_LOCKED = "305000";

	/**
	 * 查询减少漂洗状态
	 */
	public static final String UP_JIANSHAO_PIAOXI_STATUS_KEY = "605006";
	/** 减少漂洗关 */
	public static final String UP_JIANSHAO_PIAOXI_STATUS_NO = "305000";
	/** 减少漂洗开 */
	public static final String UP_JIANSHAO_PIAOXI_STATUS_YES = "305001";

	/**
	 * 查询增加漂洗状态
	 */
	public static final String UP_ZENGJIA_PIAOXI_STATUS_KEY = "605007";
	/** 增加漂洗关 */
	public static final String UP_ZENGJIA_PIAOXI_STATUS_NO = "305000";
	/** 增加漂洗开 */
	public static final String UP_ZENGJIA_PIAOXI_STATUS_YES = "305001";

	/**
	 * 查询门锁开关状态
	 */
	public static final String UP_DOOR_LOCK_STATUS_KEY = "605003";
	/** 门锁关 */
	public static final String UP_DOOR_LOCK_STATUS_OFF = "305000";
	/** 门锁开 */
	public static final String UP_DOOR_LOCK_STATUS_ON = "305001";

	/**
	 * 查询程序运行状态
	 */
	public static final String UP_PROGRAM_RUNNING_STATUS_KEY = "605004";
	/** 运行中 */
	public static final String UP_PROGRAM_RUNNING_STATUS_BUSY = "305001";
	/** 空闲 */
	public static final String UP_PROGRAM_RUNNING_STATUS_IDLE = "305000";

	/**
	 * 普通按键开关状态
	 */
	// 1、查询预约开按钮 ：
	public static final String UP_APPOINTMENT_KEY = "20501a";
	/**
	 * Every button key in this group uses the same pair, on '305001' and off '305000', so one
	 * value mapping serves all of them.
	 */
	public static final String UP_APPOINTMENT_ON = "305001";
	public static final String UP_APPOINTMENT_OFF = "305000";
	// 2、查询免熨烫按钮：
	public static final String UP_NO_IRONING_KEY = "20501c";
	/**
	 * Same on/off pair as the appointment button, read under UP_NO_IRONING_KEY.
	 */
	public static final String UP_NO_IRONING_ON = "305001";
	public static final String UP_NO_IRONING_OFF = "305000";
	// 3、查询浸泡洗按钮：
	public static final String UP_JINPAOXI_KEY = "20501f";
	public static final String UP_JINPAOXI_ON = "305001";
	public static final String UP_JINPAOXI_OFF = "305000";
	// 4、查询节能洗按钮：
	public static final String UP_JIENENGXI_KEY = "20501e";
	public static final String UP_JIENENGXI_ON = "305001";
	public static final String UP_JIENENGXI_OFF = "305000";

	// 5、查询超净洗按钮：
	public static final String UP_CHAOJINGXI_KEY = "20501d";
	public static final String UP_CHAOJINGXI_ON = "305001";
	public static final String UP_CHAOJINGXI_OFF = "305000";
	// 6、查询夜间洗按钮：
	public static final String UP_YEJIANXI_KEY = "20501g";
	public static final String UP_YEJIANXI_ON = "305001";
	public static final String UP_YEJIANXI_OFF = "305000";
	// 查询高水位按钮：
	public static final String UP_HIGH_WATER_LEVEL_KEY = "20501b";
	/**
	 * The high water level button keeps the shared on/off pair even though its comment carries no
	 * sequence number.
	 */
	public static final String UP_HIGH_WATER_LEVEL_ON = "305001";
	public static final String UP_HIGH_WATER_LEVEL_OFF = "305000";
	// 7、查询污渍类型
	public static final String UP_DIRTY_MARK_TYPE = "20501h";
	/**
	 * Seven stain choices for UP_DIRTY_MARK_TYPE run from '305000' for none to '305006'.
	 * DOWN_DIRTY_MARK_TYPE_* below repeat the same strings for the downstream key
	 * DOWN_DIRTY_MARK_TYPE.
	 */
	public static final String UP_DIRTY_MARK_TYPE_NO = "305000";
	public static final String UP_DIRTY_MARK_TYPE_XIEZI = "305001";
	public static final String UP_DIRTY_MARK_TYPE_CAOZI = "305002";
	public static final String UP_DIRTY_MARK_TYPE_JIUZI = "305003";
	public static final String UP_DIRTY_MARK_TYPE_GUOZI = "305004";
	public static final String UP_DIRTY_MARK_TYPE_TUZI = "305005";
	public static final String UP_DIRTY_MARK_TYPE_NAIZI = "305006";

	// 8、通知预约时间
	public static final String UP_APPOINTMENT_TIME_KEY = "20500O";
	// 9、通知洗涤程序
	public static final String UP_WASH_PROGRAM_KEY = "20500N";
	// 10、通知称重
	public static final String UP_WEIGHT_KEY = "20500P";
	/**
	 * Weight choices for UP_WEIGHT_KEY are automatic at '305000', then levels 1 to 8, whose code
	 * ends in the level digit: level 5 is '305005'.
	 */
	public static final String UP_WEIGHT_AUTO = "305000";
	public static final String UP_WEIGHT_LEVEL_1 = "305001";
	public static final String UP_WEIGHT_LEVEL_2 = "305002";
	public static final String UP_WEIGHT_LEVEL_3 = "305003";
	public static final String UP_WEIGHT_LEVEL_4 = "305004";
	public static final String UP_WEIGHT_LEVEL_5 = "305005";
	public static final String UP_WEIGHT_LEVEL_6 = "305006";
	public static final String UP_WEIGHT_LEVEL_7 = "305007";
	public static final String UP_WEIGHT_LEVEL_8 = "305008";
	// 11、通知洗涤温度
	public static final String UP_WATER_TEMPERATURE_KEY = "20500Q";
	// 12、通知洗涤时间
	public static final String UP_WASHING_TIME = "20500R";
	// 13、脱水时间
	public static final String UP_TUOSHUI_TIME_KEY = "20500U";
	// 14、脱水速度
	public static final String UP_TUOSHUI_SPEED_KEY = "20500V";
	// 15、待机
	public static final String UP_STANDBY = "20501Q";
	// 16、洗涤完可以烘干
	public static final String UP_DRY_AFTER_WASHING = "20500p";
	// 17、洗涤完成后解除童锁
	public static final String UP_CHILD_LOCK_OFF_AFTER_WASHING = "20500s";
	// 18、洗涤完成1小时后提醒
	public static final String UP_REMIND_1_HOUR_AFTER_WASHING = "20500n";
	// 19、洗涤完成后抖散
	public static final String UP_SHAKE_AFTER_WASHING = "20500q";
	// 20、漂洗次数
	public static final String UP_PIAOXI_COUNT = "20500S";
	// 21、变更漂洗次数
	public static final String UP_CHANGE_PIAOXI_COUNT_KEY = "20500T";
	/**
	 * Values for UP_CHANGE_PIAOXI_COUNT_KEY are '305001' for ADD_ONE, '305002' for NO_MORE and
	 * '305000' for NOP. NOP is declared last although its code is the lowest.
	 */
	public static final String UP_CHANGE_PIAOXI_COUNT_ADD_ONE = "305001";
	public static final String UP_CHANGE_PIAOXI_COUNT_NO_MORE = "305002";
	public static final String UP_CHANGE_PIAOXI_COUNT_NOP = "305000";
	// 22、剩余时间或预约时间（时、分）
	public static final String UP_REMAINING_OR_APPOINTMENT_TIME_HOUR = "605008";
	/**
	 * Hour and minute come under two separate keys, so a full remaining or appointment time needs
	 * both values. The downstream block uses '60500z' and '60500A' for the same pair.
	 */
	public static final String UP_REMAINING_OR_APPOINTMENT_TIME_MINUTE = "605009";
	// 24、洗衣粉使用次数
	public static final String UP_DETERGENT_COUNT = "60500r";
	// 25、柔顺剂使用次数
	public static final String UP_SOFTENER_COUNT = "60500q";
	// 周期内洗涤次数
	public static final String UP_XIDI_COUNT_IN_PERIOD = "60500R";
	// 27、运行滚筒暂停
	public static final String UP_CYLINDER_PAUSE = "205004";
	// 28、运行滚筒开始
	public static final String UP_CYLINDER_START = "205003";

	// 下行
	/** 水循环利用 */
	public static final String WATER_REUSE_OFF = "205008";
	/**
	 * Water reuse has a pair of action codes here ('205007' on, '205008' off) and a separate pair
	 * of key codes ('20500L' on, '20500M' off). Sending one does not imply the other.
	 */
	public static final String WATER_REUSE_ON = "205007";
	public static final String WATER_REUSE_OFF_KEY = "20500M";
	public static final String WATER_REUSE_ON_KEY = "20500L";
	/**
	 * Power is switched with one code per action, while the power state is read back through
	 * POWER_STATUS_KEY with POWER_STATUS_ON and POWER_STATUS_OFF.
	 */
	public static final String POWER_OFF = "205002";
	public static final String POWER_ON = "205001";
	/**
	 * The downstream code '20500K' differs from UP_CHILD_LOCK_OFF_AFTER_WASHING ('20500s'), so
	 * each direction must use its own constant.
	 */
	public static final String DOWN_CHILD_LOCK_OFF_AFTER_WASHING = "20500K";
	public static final String CHILD_LOCK_OFF_AND_POWER_OFF_AFTER_WASHING = "20500o";
	public static final String CHILD_LOCK_OFF_AND_POWER_OFF = "20500r";
	/**
	 * Same strings as UP_MESSAGE_TONGZIJIE, UP_MESSAGE_XIAOPAO and UP_MESSAGE_NULL, used under
	 * DOWN_MESSAGE_KEY instead of UP_MESSAGE_KEY.
	 */
	public static final String DOWN_MESSAGE_TONGZIJIE = "30500h";
	public static final String DOWN_MESSAGE_XIAOPAO = "30500a";
	public static final String DOWN_MESSAGE_NULL = "305000";
	/**
	 * Downstream program-stage key. Its stage values here and further down match the
	 * UP_PROGRAM_STAGE_* strings one for one; for example final spin is '30500b' in both.
	 */
	public static final String DOWN_PROGRAM_STAGE_KEY = "60500t";
	public static final String DOWN_PROGRAM_STAGE_HONGGAN = "30500c";
	public static final String DOWN_PROGRAM_STAGE_DOUSAN = "30500k";
	public static final String DOWN_PROGRAM_STAGE_LENGQUE = "30500d";
	public static final String DOWN_PROGRAM_STAGE_JIESHU = "30500e";
	public static final String DOWN_PROGRAM_STAGE_CHENGZHONG = "305001";
	public static final String DOWN_PROGRAM_STAGE_XIDI_JINSHUI = "305003";
	public static final String DOWN_PROGRAM_STAGE_XIDI_JIARE = "305004";
	public static final String DOWN_PROGRAM_STAGE_XIDI_PAISHUI = "305006";
	public static final String DOWN_PROGRAM_STAGE_ZHONGJIAN_TUOSHUI = "305007";
	public static final String DOWN_PROGRAM_STAGE_PIAOXI = "305009";
	public static final String DOWN_PROGRAM_STAGE_YUYUE = "30500f";
	/**
	 * Door lock values are declared before their key, DOWN_DOOR_LOCK_STATUS_KEY, which appears
	 * further down with '60500u'.
	 */
	public static final String DOWN_DOOR_LOCK_STATUS_ON = "305001";
	public static final String DOWN_DOOR_LOCK_STATUS_OFF = "305000";
	/**
	 * Weight values for DOWN_WEIGHT_KEY ('205010') are identical to the upstream ones, automatic
	 * '305000' and level n ending in n.
	 */
	public static final String DOWN_WEIGHT_AUTO = "305000";
	public static final String DOWN_WEIGHT_LEVEL_1 = "305001";
	public static final String DOWN_WEIGHT_LEVEL_2 = "305002";
	public static final String DOWN_WEIGHT_LEVEL_3 = "305003";
	public static final String DOWN_WEIGHT_LEVEL_4 = "305004";
	public static final String DOWN_WEIGHT_LEVEL_5 = "305005";
	public static final String DOWN_WEIGHT_LEVEL_6 = "305006";
	public static final String DOWN_WEIGHT_LEVEL_7 = "305007";
	public static final String DOWN_WEIGHT_LEVEL_8 = "305008";
	public static final String DOWN_DIRTY_MARK_TYPE_NO = "305000";
	public static final String DOWN_DIRTY_MARK_TYPE_XIEZI = "305001";
	public static final String DOWN_DIRTY_MARK_TYPE_CAOZI = "305002";
	public static final String DOWN_DIRTY_MARK_TYPE_JIUZI = "305003";
	public static final String DOWN_DIRTY_MARK_TYPE_GUOZI = "305004";
	public static final String DOWN_DIRTY_MARK_TYPE_TUZI = "305005";
	public static final String DOWN_DIRTY_MARK_TYPE_NAIZI = "305006";
	/**
	 * The rinse-count change key is '205014' downstream against '20500T' upstream. The three
	 * values that follow keep the upstream strings.
	 */
	public static final String DOWN_CHANGE_PIAOXI_COUNT_KEY = "205014";
	public static final String DOWN_CHANGE_PIAOXI_COUNT_ADD_ONE = "305001";
	public static final String DOWN_CHANGE_PIAOXI_COUNT_NO_MORE = "305002";
	public static final String DOWN_CHANGE_PIAOXI_COUNT_NOP = "305000";
	/**
	 * Downstream keys for the after-washing options ('20500I', '20500H', '20500J') all differ from
	 * their upstream counterparts ('20500p', '20500n', '20500q').
	 */
	public static final String DOWN_DRY_AFTER_WASHING = "20500I";
	public static final String DOWN_REMIND_1_HOUR_AFTER_WASHING = "20500H";
	public static final String DOWN_SHAKE_AFTER_WASHING = "20500J";
	/**
	 * Drum pause and start use '20500v' and '20500u' here but '205004' and '205003' upstream.
	 */
	public static final String DOWN_CYLINDER_PAUSE = "20500v";
	public static final String DOWN_CYLINDER_START = "20500u";
	/**
	 * DOWN_DRY_KEY has no upstream counterpart in this interface. Its values are the DOWN_DRY_*
	 * constants declared after the child lock block.
	 */
	public static final String DOWN_DRY_KEY = "205018";
	public static final String DOWN_STANDBY = "20501R";

	/**
	 * The remaining downstream stage values continue here and after the dry values, so the full
	 * stage set is split across three places in the interface.
	 */
	public static final String DOWN_PROGRAM_STAGE_HONGGAN_AFTER_WASHING = "30500h";
	public static final String DOWN_PROGRAM_STAGE_HONGGAN_JIESHU_AFTER_WASHING = "30500i";
	public static final String DOWN_PROGRAM_STAGE_XIDI = "305005";
	public static final String DOWN_PROGRAM_STAGE_PIAOIX_JINSHUI = "305008";
	public static final String DOWN_PROGRAM_STAGE_PIAOXI_PAISHUI = "30500a";
	/**
	 * Downstream extra-rinse key '60500y' with the same yes/no strings as
	 * UP_ZENGJIA_PIAOXI_STATUS_*.
	 */
	public static final String DOWN_ZENGJIA_PIAOXI_STATUS_KEY = "60500y";
	public static final String DOWN_ZENGJIA_PIAOXI_STATUS_YES = "305001";
	public static final String DOWN_ZENGJIA_PIAOXI_STATUS_NO = "305000";
	/**
	 * Door open is '305000' and closed is '305001', so '305000' does not uniformly mean false.
	 * Each key's own constants must be used rather than a generic on/off test.
	 */
	public static final String DOWN_DOOR_STATUS_KEY = "60500w";
	public static final String DOWN_DOOR_STATUS_OPEN = "305000";
	public static final String DOWN_DOOR_STATUS_CLOSED = "305001";
	public static final String DOWN_DOOR_LOCK_STATUS_KEY = "60500u";
	/**
	 * Downstream reduced-rinse key '60500x' with the shared yes '305001' and no '305000'.
	 */
	public static final String DOWN_JIANSHAO_PIAOXI_STATUS_KEY = "60500x";
	public static final String DOWN_JIANSHAO_PIAOXI_STATUS_YES = "305001";
	public static final String DOWN_JIANSHAO_PIAOXI_STATUS_NO = "305000";
	/**
	 * Weight is sent under '205010' and reported under UP_WEIGHT_KEY ('20500P').
	 */
	public static final String DOWN_WEIGHT_KEY = "205010";
	/**
	 * Downstream button values, one on/off pair per button, repeat the upstream strings. Their
	 * keys are declared near the end of the interface.
	 */
	public static final String DOWN_APPOINTMENT_OFF = "305000";
	public static final String DOWN_APPOINTMENT_ON = "305001";
	public static final String DOWN_NO_IRONING_OFF = "305000";
	public static final String DOWN_NO_IRONING_ON = "305001";
	public static final String DOWN_JINPAOXI_OFF = "305000";
	public static final String DOWN_JINPAOXI_ON = "305001";
	public static final String DOWN_JIENENGXI_OFF = "305000";
	public static final String DOWN_JIENENGXI_ON = "305001";
	public static final String DOWN_CHAOJINGXI_OFF = "305000";
	public static final String DOWN_CHAOJINGXI_ON = "305001";
	public static final String DOWN_YEJIANXI_OFF = "305000";
	public static final String DOWN_YEJIANXI_ON = "305001";
	public static final String DOWN_HIGH_WATER_LEVEL_OFF = "305000";
	public static final String DOWN_HIGH_WATER_LEVEL_ON = "305001";
	/**
	 * Downstream stain-type key, valid with the DOWN_DIRTY_MARK_TYPE_* values declared above.
	 */
	public static final String DOWN_DIRTY_MARK_TYPE = "20501p";
	public static final String DOWN_APPOINTMENT_TIME_KEY = "20500Z";
	public static final String DOWN_WASH_PROGRAM_KEY = "20500Y";
	public static final String DOWN_WATER_TEMPERATURE_KEY = "205011";
	public static final String DOWN_WASHING_TIME = "205012";
	public static final String DOWN_TUOSHUI_TIME_KEY = "205015";
	public static final String DOWN_TUOSHUI_SPEED_KEY = "205016";
	/**
	 * Running status key for the downstream block. Its busy and idle values are declared after the
	 * child lock codes.
	 */
	public static final String DOWN_PROGRAM_RUNNING_STATUS_KEY = "60500v";
	public static final String DOWN_REMAINING_OR_APPOINTMENT_TIME_HOUR = "60500z";
	public static final String DOWN_REMAINING_OR_APPOINTMENT_TIME_MINUTE = "60500A";
	/**
	 * Detergent and softener counts use '60500O' and '60500N' here against '60500r' and '60500q'
	 * upstream.
	 */
	public static final String DOWN_DETERGENT_COUNT = "60500O";
	public static final String DOWN_SOFTENER_COUNT = "60500N";

	// 童锁
	public static final String CHILD_LOCK_OFF = "205006";
	/**
	 * CHILD_LOCK_ON and CHILD_LOCK_OFF are action codes. The lock state is read through
	 * CHILD_LOCK_STATUS_KEY, where '305001' means unlocked.
	 */
	public static final String CHILD_LOCK_ON = "205005";
	/**
	 * Downstream message key and total wash count. Total electricity and water exist only upstream
	 * here.
	 */
	public static final String DOWN_MESSAGE_KEY = "60500B";
	public static final String DOWN_ALL_WASH_COUNT = "60500C";
	/**
	 * Dry values for DOWN_DRY_KEY are not declared in code order. No is '305000', strong '305001',
	 * weak '305002', ironing '305003', then timed strong runs of 120, 90, 60 and 30 minutes at
	 * '305004' to '305007'.
	 */
	public static final String DOWN_DRY_NO = "305000";
	public static final String DOWN_DRY_STRONG = "305001";
	public static final String DOWN_DRY_WEAK = "305002";
	public static final String DOWN_DRY_STRONG_90MIN = "305005";
	public static final String DOWN_DRY_STRONG_60MIN = "305006";
	public static final String DOWN_DRY_STRONG_30MIN = "305007";
	public static final String DOWN_DRY_STRONG_120MIN = "305004";
	public static final String DOWN_DRY_IRONING = "305003";
	/**
	 * Busy '305001' and idle '305000', matching UP_PROGRAM_RUNNING_STATUS_*.
	 */
	public static final String DOWN_PROGRAM_RUNNING_STATUS_BUSY = "305001";
	public static final String DOWN_PROGRAM_RUNNING_STATUS_IDLE = "305000";
	/**
	 * Last group of downstream stage values, which completes the one-for-one match with the
	 * upstream stage list.
	 */
	public static final String DOWN_PROGRAM_STAGE_DOUSAN_JIESHU_AFTER_WASHING = "30500j";
	public static final String DOWN_PROGRAM_STAGE_DAIJI = "305000";
	public static final String DOWN_PROGRAM_STAGE_ZHONGLIANG_TISHI = "305002";
	public static final String DOWN_PROGRAM_STAGE_DOUSAN_AFTER_WASHING = "30500g";
	public static final String DOWN_PROGRAM_STAGE_ZUIZHONG_TUOSHUI = "30500b";
	/**
	 * Downstream count of washes in a period, '60500S' against '60500R' upstream.
	 */
	public static final String DOWN_XIDI_COUNT_IN_PERIOD = "60500S";
	/**
	 * Downstream button keys run from '20501i' to '20501o'. Each uses the shared on '305001' and
	 * off '305000' values declared above.
	 */
	public static final String DOWN_HIGH_WATER_LEVEL_KEY = "20501j";
	public static final String DOWN_NO_IRONING_KEY = "20501k";
	public static final String DOWN_CHAOJINGXI_KEY = "20501l";
	public static final String DOWN_JIENENGXI_KEY = "20501m";
	public static final String DOWN_JINPAOXI_KEY = "20501n";
	public static final String DOWN_YEJIANXI_KEY = "20501o";
	public static final String DOWN_APPOINTMENT_KEY = "20501i";
	/**
	 * Downstream rinse count key, '205013' against UP_PIAOXI_COUNT '20500S'.
	 */
	public static final String DOWN_PIAOXI_COUNT = "205013";

	// 常量定义
	/** 关闭蜂鸣器 */
	public static final String BUZZER_OFF = "20500m";
	/** 开启保持蜂鸣器 */
	public static final String BUZZER_ON = "20500l";
	/** 静音报警[解除报警] */
	public static final String ALARM_DISARMED = "505000";

}
