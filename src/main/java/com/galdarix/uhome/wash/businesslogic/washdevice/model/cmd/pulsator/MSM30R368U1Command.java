/*
 * Holds the fixed six-character code strings for one washer model as constants on an interface, so
 * any class can read or implement them without an instance. Command keys and the value codes meant
 * to pair with them sit side by side. Many value codes repeat across keys, so a value only has
 * meaning next to the key it was sent or received with.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Every field is implicitly public, static and final, and as compile-time String constants they
 * are inlined into the classes that use them, so changing a code means recompiling those classes.
 */
public interface MSM30R368U1Command {
	/**
	 * Its values are the run-status codes at the end of the interface, which reuse the same
	 * strings as setting values; for example, "304004" is both the washing status and
	 * CMD_SOFTER_VALUE_DEFAULT.
	 */
	String WASH_CMD_RUN_STATUS_KEY = "604004";
	String ALARM_DISARMED = "504000";

	/** 童锁 */
	String CMD_CHILD_CLOCK = "204005";
	/** 解除童锁 */
	String CMD_CHILD_UNCLOCK = "204006";

	/** 暂停 */
	String CMD_PAUSE = "204004";

	/** 运行 */
	String CMD_RUN = "204003";

	/** 运行状态查询 */
	String CMD_QUERY_STATUS = "2000ZZ";

	/** 消音 */
	String CMD_STOP_ALARM = "2000ZX";

	/** 删除 */
	String CMD_DELETER = "6000ZV";

	String CMD_STOP_RUNING_TO_STANDBY = "204015";
	/**
	 * Shares no string with the liu-shui key and values below ("20400q", "304000", "304001",
	 * "304005"), so it cannot stand in for them.
	 */
	String CMD_KEY_LIU_SHUI = "304080";

	/** 组命令名称 1 */
	String CMD_GROUP_NAME_1 = "000001";

	/** 组命令名称 2 */
	String CMD_GROUP_NAME_2 = "000002";

	/** 开机 */
	String CMD_OPEN = "204001";

	/** 关机 */
	String CMD_CLOSED = "204002";

	/** 预约剩余时间 */
	String CMD_BOOK_REST_TIME = "60400j";

	/** 预约时间 */
	String CMD_SET_BOOK_TIME = "20400e";

	/** 待机时间状态 */
	String CMD_SET_STANDBY_TIME_STATUS = "60400m";

	/** 待机时间 */
	String CMD_SET_STANDBY_TIME_KEY = "204016";

	/** 洗衣程序 */
	String CMD_SET_WASH_PROGRAM = "20400d";

	/** 柔顺剂 */
	String CMD_SET_SOFTER_KEY = "20400s";

	/** 柔顺剂值 有 */
	String CMD_SOFTER_VALUE_YES = "304001";

	/** 柔顺剂值 默认 */
	String CMD_SOFTER_VALUE_DEFAULT = "304004";

	/** 流水洗 */
	String CMD_SET_LIUSHUI_KEY = "20400q";

	/** 流水洗 有 */
	String CMD_LIUSHUI_VALUE_YES = "304001";

	/** 流水洗 无 */
	String CMD_LIUSHUI_VALUE_NO = "304000";

	/** 夜间洗 */
	String CMD_KEY_NIGHT_WASH = "20500L";

	/** 流水洗 默认 */
	String CMD_LIUSHUI_VALUE_DEFAULT = "304005";

	/** 脱水时间 */
	String CMD_SET_DEWATER_TIME_KEY = "20400o";

	/** 脱水时间1 */
	String CMD_DEWATER_TIME_VALUE_1 = "304001";

	/** 脱水时间2 */
	String CMD_DEWATER_TIME_VALUE_2 = "304002";

	/** 脱水时间3 */
	String CMD_DEWATER_TIME_VALUE_3 = "304003";

	/** 脱水时间4 */
	String CMD_DEWATER_TIME_VALUE_4 = "304004";

	/** 脱水时间5 */
	String CMD_DEWATER_TIME_VALUE_5 = "304005";

	/** 脱水时间6 */
	String CMD_DEWATER_TIME_VALUE_6 = "304006";

	/** 脱水时间7 */
	String CMD_DEWATER_TIME_VALUE_7 = "304007";

	/** 脱水时间8 */
	String CMD_DEWATER_TIME_VALUE_8 = "304008";

	/** 脱水时间9 */
	String CMD_DEWATER_TIME_VALUE_9 = "304009";

	/** 脱水时间 默认 */
	String CMD_DEWATER_TIME_VALUE_DEFAULT = "30400a";

	/** 脱水时间 无 */
	String CMD_DEWATER_TIME_VALUE_NO = "304000";

	/** 转速 */
	String CMD_SET_SPEED_KEY = "20400p";

	/** 转速1级 */
	String CMD_SPEED_VALUE_1 = "304001";

	/** 转速2级 */
	String CMD_SPEED_VALUE_2 = "304002";

	/** 转速3级 */
	String CMD_SPEED_VALUE_3 = "304003";

	/** 转速 默认 */
	String CMD_SPEED_VALUE_DEFAULT = "304005";

	/** 烘干程序 */
	String CMD_SET_DRY_PROGRAM_KEY = "20400f";

	/** 烘干程序选择 无 */
	String CMD_DRY_PROGRAM_VALUE_NO = "304000";

	/** 烘干程序选择 有 */
	String CMD_DRY_PROGRAM_VALUE_YES = "304002";

	/** 烘干程序选择 默认 */
	String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";

	/** 浸泡时间 */
	String CMD_SET_SOAK_TIME = "20400l";

	/** 浸泡时间0分钟 */
	String CMD_SOAK_TIME_VALUE_NO = "304000";

	/** 浸泡时间10分钟 */
	String CMD_SOAK_TIME_VALUE_10 = "304001";

	/** 浸泡时间20分钟 */
	String CMD_SOAK_TIME_VALUE_20 = "304002";

	/** 浸泡时间30分钟 */
	String CMD_SOAK_TIME_VALUE_30 = "304003";

	/** 浸泡时间40分钟 */
	String CMD_SOAK_TIME_VALUE_40 = "304004";

	/** 浸泡时间 默认 */
	String CMD_SOAK_TIME_VALUE_DEFALUT = "304005";

	/** 漂洗时间 */
	String CMD_SET_PIAOXI_TIME_KEY = "20400n";

	/** 漂洗时间1 */
	String CMD_PIAOXI_TIME_VALUE_1 = "304001";

	/** 漂洗时间2 */
	String CMD_PIAOXI_TIME_VALUE_2 = "304002";

	/** 漂洗时间3 */
	String CMD_PIAOXI_TIME_VALUE_3 = "304003";

	/** 漂洗时间4 */
	String CMD_PIAOXI_TIME_VALUE_4 = "304008";

	/** 漂洗时间5 */
	String CMD_PIAOXI_TIME_VALUE_5 = "304009";

	/** 漂洗时间6 */
	String CMD_PIAOXI_TIME_VALUE_6 = "30400a";

	/** 漂洗时间 无 */
	String CMD_PIAOXI_TIME_VALUE_NO = "304000";

	/** 漂洗时间 默认 */
	String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";

	/** 自动烘干 */
	String CMD_AUTO_DRY = "20400b";

	/** 手洗 */
	String CMD_WASHED_SHAKED_KEY = "20400c";

	/** 手洗 */
	String CMD_WASHED_SHAKED_VALUE = "20401c";

	/** 柔顺剂自动开启 */
	String CMD_SOFTER_AUTO_OPEN = "204009";

	/** 柔顺剂自动关闭 */
	String CMD_SOFTER_AUTO_CLOSE = "20400a";

	/** 柔顺剂自动开启 */
	String CMD_SOFT_AUTO_OPEN = "204009";

	/** 柔顺剂自动关闭 */
	String CMD_SOFT_AUTO_CLOSE = "20400a";

	/** 设置水位 */
	String CMD_SET_WATER_LEVEL = "20400k";

	/** 待机时间状态 有 */
	String CMD_STANDBY_TIME_STATUS_YES = "304001";

	/** 待机时间状态 无 */
	String CMD_STANDBY_TIME_STATUS_NO = "304000";

	/** 智慧洗指令 */
	String CMD_WISDOM_WASH_KEY = "204014";

	/** 智慧洗值 */
	String CMD_WISDOM_WASH_VALUE = "304000";

	/** 剩余洗涤时间 */
	String CMD_TOTAL_REST_TIME = "60400g";
	
	/** 剩余洗涤时间单位 */
	String CMD_TOTAL_REST_TIME_UNION = "60400k";
	
	/** 剩余洗涤时间单位 分 */
	String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
	
	/** 剩余洗涤时间单位 小时 */
	String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
	
	/**
	 * Same string as WASH_CMD_HIGH_SET_WASH_TIME, so a match on either name hits the same command,
	 * and both must change together.
	 */
	String CMD_SET_WASH_TIME = "20400m";

	/**
	 * Several codes from here on differ from other keys only by letter case, such as "20400N"
	 * against CMD_SET_PIAOXI_TIME_KEY "20400n". Code comparisons must stay case-sensitive
	 * (String.equals, not equalsIgnoreCase) or these keys collide.
	 */
	String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED = "20400N";
	/**
	 * "20400O" differs only in case from CMD_SET_DEWATER_TIME_KEY "20400o", and "20400P" from
	 * CMD_SET_SPEED_KEY "20400p".
	 */
	String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME = "20400O";
	String WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME = "20400P";

	/**
	 * "20400C" differs only in case from CMD_WASHED_SHAKED_KEY "20400c". "20400D" and "20400E"
	 * likewise differ from CMD_SET_WASH_PROGRAM and CMD_SET_BOOK_TIME.
	 */
	String WASH_CMD_HIGH_WATER_INNER_SPEED = "20400C";
	String WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D";
	String WASH_CMD_HIGH_WATER_INNER_STOP_TIME = "20400E";

	String WASH_CMD_HIGH_END_HIGHSPEED = "204012";
	String WASH_CMD_HIGH_END_HIGHTIME = "204013";
	/**
	 * "20400Z" differs only in case from WASH_CMD_HIGH_SOFTER "20400z".
	 */
	String WASH_CMD_HIGH_END_MIDDLE_SPEED = "20400Z";
	String WASH_CMD_HIGH_END_MIDDLE_TIME = "204011";
	String WASH_CMD_HIGH_END_SLOWSPEED = "20400X";
	/**
	 * "20400Y" differs only in case from WASH_CMD_HIGH_DETER "20400y".
	 */
	String WASH_CMD_HIGH_END_SLOWTIME = "20400Y";
	String WASH_CMD_HIGH_JINPAO_LEVEL = "20400G";
	String WASH_CMD_HIGH_JINPAO_TIME = "20400H";
	String WASH_CMD_HIGH_MIDDLE_HIGHTIME = "20400T";
	/**
	 * "20400S" differs only in case from CMD_SET_SOFTER_KEY "20400s".
	 */
	String WASH_CMD_HIGH_MIDDLE_HIGHSPEED = "20400S";
	/**
	 * "20400U" and "20400V" differ only in case from CMD_NORMAL_FUNCTION_CLOSE "20400u" and
	 * CMD_NORMAL_FUNCTION_OPEN "20400v".
	 */
	String WASH_CMD_HIGH_PIAOXI_TIME = "20400U";
	String WASH_CMD_HIGH_PIAOXI_TIMES = "20400V";
	/**
	 * "20400M" differs only in case from CMD_SET_WASH_TIME "20400m", and "20400L" from
	 * CMD_SET_SOAK_TIME "20400l".
	 */
	String WASH_CMD_HIGH_INNER_STOP_TIME = "20400M";
	String WASH_CMD_HIGH_INNER_RUNING_TIME = "20400L";
	String WASH_CMD_HIGH_DETER = "20400y";
	String WASH_CMD_HIGH_SOFTER = "20400z";
	String WASH_CMD_HIGH_WASH = "30400e";
	String WASH_CMD_HIGH_SET_WASH_TIME = "20400m";
	/**
	 * Same string as CMD_SET_WATER_LEVEL, so the two names are interchangeable in any comparison.
	 */
	String WASH_CMD_HIGH_SET_WATER_LEVEL = "20400k";
	String CMD_SET_WATER_TEM = "204017";

	String CMD_DEWATER_TIME_STATUS = "60400i";
	/** 智能洗护 */
	String CMD_IWASH_KEY = "20400r";

	/**
	 * Open and close reuse the liu-shui yes/no strings, so a received value is told apart only by
	 * the key it came with.
	 */
	String CMD_IWASH_VALUE_OPEN = "304001";

	String CMD_IWASH_VALUE_CLOSE = "304000";
	/**
	 * 洗涤剂状态
	 */
	String CMD_DETEGENT_STATUS_KEY = "604005";
	String CMD_SOFT_STATUS_KEY = "604006";
	String CMD_WASH_TIME_STATUS = "604003";

	/**
	 * The softener and detergent status values are identical pairs, so a value alone cannot show
	 * which of the two status keys reported it.
	 */
	String CMD_SOFT_STATUS_YES = "304001";
	String CMD_SOFT_STATUS_NO = "304000";

	String CMD_DETEGENT_STATUS_YES = "304001";
	String CMD_DETEGENT_STATUS_NO = "304000";

	/**
	 * Open and close differ only in their last letter, with open on "v" and close on "u".
	 */
	String CMD_NORMAL_FUNCTION_OPEN = "20400v";
	String CMD_NORMAL_FUNCTION_CLOSE = "20400u";

	/**
	 * Close takes the lower code and open the higher, the reverse of CMD_OPEN "204001" and
	 * CMD_CLOSED "204002", so the pair cannot be assumed to follow that order.
	 */
	String CMD_TTX_AUTO_CLOSE = "204018";
	String CMD_TTX_AUTO_OPEN = "204019";

	/** 运行状态：待机 */
	String WASH_CMD_RUN_STATUS_STANDBY = "304000";
	/** 运行状态：预约 */
	String WASH_CMD_RUN_STATUS_YUYUE = "304001";
	/** 运行状态：称重 */
	String WASH_CMD_RUN_STATUS_WEIGHT = "304002";
	/** 运行状态：浸泡 */
	String WASH_CMD_RUN_STATUS_JINPAO = "304003";
	/** 运行状态：洗涤 */
	String WASH_CMD_RUN_STATUS_WASHING = "304004";
	/** 运行状态：漂洗 */
	String WASH_CMD_RUN_STATUS_PIAOXI = "304005";
	/** 运行状态：脱水 */
	String WASH_CMD_RUN_STATUS_TUOSHUI = "304006";
	/** 运行状态：结束 */
	String WASH_CMD_RUN_STATUS_WASHED = "304007";
	/** 运行状态：烘干 */
	String WASH_CMD_RUN_STATUS_DRYING = "304008";
	/** 运行状态：烘干结束 */
	String WASH_CMD_RUN_STATUS_DRYED = "304009";
	/** 运行状态：手洗 */
	String WASH_CMD_RUN_STATUS_SHAKING = "30400a";
	/** 运行状态：手洗结束 */
	String WASH_CMD_RUN_STATUS_SHAKED = "30400b";
	/** 运行状态：流水洗 */
	String WASH_CMD_RUN_STATUS_LIUSHUI = "30400c";
}
