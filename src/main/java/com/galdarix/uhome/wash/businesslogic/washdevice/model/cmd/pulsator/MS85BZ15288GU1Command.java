/*
 * Holds the codes exchanged with one pulsator washing machine model as interface constants, which
 * are implicitly public static final, so the interface has no state and no methods. The constants
 * fall into two kinds: keys that name a command, setting or reported attribute, and value codes
 * that travel with a key. Value strings such as "304001" are reused by many unrelated settings, so
 * a value code carries meaning only together with its key. Several keys also share one string, so
 * code that dispatches on a string cannot tell those keys apart.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * 8.5公斤 控制命令
 * 
 */
public interface MS85BZ15288GU1Command {
	/**
	 * 当前洗衣机组名
	 */
	String CMD_GROUP_NAME_NORMAL = "000001";

	/**
	 * 设置洗衣程序
	 */
	String CMD_SET_WASH_PROGRAM = "20400d";

	/**
	 * 耗电量
	 */
	String CMD_KEY_AC_POWER = "60g10a";
	/**
	 * 总耗电量
	 */
	String CMD_KEY_AC_POWERS = "60g10b";
	/**
	 * 电源开
	 */
	String CMD_NORMAL_OPEN = "204001";
	/**
	 * 电源关
	 */
	String CMD_NORMAL_CLOSE = "204002";
	/**
	 * 运行
	 */
	String CMD_NORMAL_RUN = "204003";
	/**
	 * 暂停
	 */
	String CMD_NORMAL_PAUSE = "204004";
	/**
	 * 儿童锁定
	 */
	String CMD_NORMAL_CHILD_CLOCKED = "204005";
	/**
	 * 儿童解锁
	 */
	String CMD_NORMAL_CHILD_UNCLOCK = "204006";

	/**
	 * 洗衣结束后烘干
	 */
	String CMD_NORMAL_DRY_AFTER_WASH = "20400b";
	/**
	 * 洗衣结束后震干
	 */
	String CMD_NORMAL_SHAKE_AFTER_WASH = "20400c";

	/**
	 * 漂洗操作
	 */
	String CMD_KEY_PIAOXI = "20400n";
	/**
	 * 漂洗次数改变
	 */
	String CMD_KEY_PIAOXI_CHANGE = "20400t";
	/**
	 * 漂洗 0次
	 */
	String CMD_VALUE_PIAOXI_0 = "304000";
	/**
	 * 漂洗 1次
	 */
	String CMD_VALUE_PIAOXI_1 = "304001";
	/**
	 * 漂洗 2次
	 */
	String CMD_VALUE_PIAOXI_2 = "304002";
	/**
	 * 漂洗 3次
	 */
	String CMD_VALUE_PIAOXI_3 = "304003";
	/**
	 * 漂洗 4次
	 */
	String CMD_VALUE_PIAOXI_4 = "304004";
	/**
	 * 漂洗 默认次数
	 */
	String CMD_VALUE_PIAOXI_DEF = "304007";

	/**
	 * 用水量
	 */
	String CMD_KEY_AC_WATER = "60g108";
	/**
	 * 水位
	 */
	String CMD_KEY_AC_WATER_LEVEL = "60g10e";
	/**
	 * 浸泡水量
	 */
	String CMD_KEY_AC_JINPAO_WATER = "20400G";

	/**
	 * 速度操作
	 */
	String CMD_KEY_SUDU = "20400p";
	/**
	 * 速度 1档
	 */
	String CMD_VALUE_SUDU_1 = "304001";
	/**
	 * 速度 2档
	 */
	String CMD_VALUE_SUDU_2 = "304002";
	/**
	 * 速度 3档
	 */
	String CMD_VALUE_SUDU_3 = "304003";
	/**
	 * 速度 4档
	 */
	String CMD_VALUE_SUDU_4 = "304004";
	/**
	 * 速度 默认值
	 */
	String CMD_VALUE_SUDU_DEF = "304005";

	/**
	 * 漂洗转速
	 */
	String CMD_KEY_AC_PIAOXI_SPEED = "20400N";
	/**
	 * 高脱转速
	 */
	String CMD_KEY_AC_GAOTUO_SPEED = "20400S";
	/**
	 * 高脱时间
	 */
	String CMD_KEY_AC_GAOTUO_TIME = "20400T";

	/**
	 * 洗衣盖状态
	 */
	String CMD_KEY_LID_STATUS = "60g10c";
	/**
	 * 洗衣盖锁止
	 */
	String CMD_VALUE_LID_LOCK = "304001";
	/**
	 * 洗衣盖非锁止
	 */
	String CMD_VALUE_LID_UNLOCK = "304000";
	/**
	 * 洗衣盖关闭
	 */
	String CMD_VALUE_LID_CLOSE = "304000";
	/**
	 * 洗衣盖打开
	 */
	String CMD_VALUE_LID_OPEN = "304001";
	/**
	 * 洗衣盖正在打开
	 */
	String CMD_VALUE_LID_OPENING = "304001";
	/**
	 * 洗衣盖准备打开
	 */
	String CMD_VALUE_LID_OPEN_READY = "304000";

	/**
	 * Sends the stop-to-standby command as a bare key, since no value constant is declared for it.
	 * The standby time settings further down use separate keys.
	 */
	String CMD_STOP_RUNING_TO_STANDBY = "204015";
	/**
	 * 启动心跳
	 */
	String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";

	/**
	 * 结束符
	 */
	String CMD_KEY_END_SYMBOL = "2000ZU";

	/**
	 * Its counterpart PRODUCT_TEST in MS85BZ1528U1Command uses a different code, so the two
	 * command sets cannot be swapped for each other.
	 */
	String CMD_NORMAL_KEY_PRODUCT = "2000ZC";
	
	
	
	String CMD_KEY_TRANSMIT="2000ZT";

	/**
	 * 预留
	 */
	String CMD_KEY_RESERVED = "2000ZV";

	/**
	 * Differs from CMD_KEY_RESERVED only in its leading characters, so match these codes on the
	 * whole string and never on a suffix.
	 */
	String CMD_DELETER = "6000ZV";

	/**
	 * 脏污程度
	 */
	String CMD_KEY_DIRTY = "20400w";
	/**
	 * 脏污程度0
	 */
	String CMD_VALUE_DIRTY_0 = "304000";
	/**
	 * 脏污程度1
	 */
	String CMD_VALUE_DIRTY_1 = "304001";
	/**
	 * 脏污程度2
	 */
	String CMD_VALUE_DIRTY_2 = "304002";
	/**
	 * 脏污程度3
	 */
	String CMD_VALUE_DIRTY_3 = "304003";
	
	
	/**
	 * 运行程序
	 */
	String CMD_KEY_RUN_PROGRAM = "20400d";

	/**
	 * 剩余时间
	 */
	String CMD_KEY_REST_TIME = "60400g";

	/**
	 * 预约剩余时间
	 */
	String CMD_BOOK_REST_TIME = "60400j";

	/**
	 * 漂洗次数不变
	 */
	String CMD_VALUE_PIAOXI_CHANGE_0 = "304000";
	/**
	 * 漂洗次数加1
	 */
	String CMD_VALUE_PIAOXI_CHANGE_ADD_1 = "304001";
	/**
	 * 漂洗次数减1
	 */
	String CMD_VALUE_PIAOXI_CHANGE_MINUS_1 = "304002";
	
	/**
	 * 取消更改
	 */
	String CMD_VALUE_PIAOXI_CHANGE_CANCEL = "304003";

	/**
	 * Its levels are the CMD_KEY_TUOSHUI_0 to _9 constants below, which are value codes of the 304
	 * form despite their KEY prefix.
	 */
	String CMD_KEY_TUOSHUI = "20400o";
	/**
	 * 脱水剩余时间
	 */
	String CMD_KEY_TUOSHUI_REST_TIME = "60g10i";
	/**
	 * These ten strings are declared again as CMD_KEY_TUOSHUI_0 to _9, so a constant from either
	 * set compares equal to its partner in the other. For example, CMD_VALUE_TUOSHUI_REST_3 equals
	 * CMD_KEY_TUOSHUI_3.
	 */
	String CMD_VALUE_TUOSHUI_REST_0 = "304000";
	String CMD_VALUE_TUOSHUI_REST_1 = "304001";
	String CMD_VALUE_TUOSHUI_REST_2 = "304002";
	String CMD_VALUE_TUOSHUI_REST_3 = "304003";
	String CMD_VALUE_TUOSHUI_REST_4 = "304004";
	String CMD_VALUE_TUOSHUI_REST_5 = "304005";
	String CMD_VALUE_TUOSHUI_REST_6 = "304006";
	String CMD_VALUE_TUOSHUI_REST_7 = "304007";
	String CMD_VALUE_TUOSHUI_REST_8 = "304008";
	String CMD_VALUE_TUOSHUI_REST_9 = "304009";

	/**
	 * 脱水时间状态
	 */
	String CMD_DEWATER_TIME_STATUS = "60400i";

	/**
	 * 洗前脱水
	 */
	String CMD_KEY_TUOSHUI_BEFORE_WASH = "20400Q";
	
	/**
	 * Equals WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN, so its meaning depends on the key it is sent or
	 * read with.
	 */
	String CMD_KEY_TUOSHUI_DEF="30400a";

	/**
	 * 关闭 洗前脱水
	 */
	String CMD_VALUE_TUOSHUI_BEFORE_WASH_NO = "304000";

	/**
	 * 开启 洗前脱水
	 */
	String CMD_VALUE_TUOSHUI_BEFORE_WASH = "304001";

	/**
	 * 关闭 柔顺剂
	 */
	String CMD_VALUE_ROUSHUNJI_NO = "304000";
	/**
	 * 开启 柔顺剂
	 */
	String CMD_VALUE_ROUSHUNJI = "304001";

	/**
	 * 洗衣机类型
	 */
	String CMD_GROUP_NAME_HIGH = "000002";

	/**
	 * Same ten strings as CMD_VALUE_TUOSHUI_REST_0 to _9 above.
	 */
	String CMD_KEY_TUOSHUI_0 = "304000";
	String CMD_KEY_TUOSHUI_1 = "304001";
	String CMD_KEY_TUOSHUI_2 = "304002";
	String CMD_KEY_TUOSHUI_3 = "304003";
	String CMD_KEY_TUOSHUI_4 = "304004";
	String CMD_KEY_TUOSHUI_5 = "304005";
	String CMD_KEY_TUOSHUI_6 = "304006";
	String CMD_KEY_TUOSHUI_7 = "304007";
	String CMD_KEY_TUOSHUI_8 = "304008";
	String CMD_KEY_TUOSHUI_9 = "304009";

	/**
	 * Equals CMD_WASH_TIME_STATUS, so a reading under this code cannot be routed to one meaning or
	 * the other by its string alone.
	 */
	String CMD_TOTAL_REST_TIME = "604003";
	/**
	 * The status values below run in stage order: standby 304000, appointment 304001, weighing
	 * 304002, and on through rinse, spin, end, drying and shaking to running water 30400c.
	 * MS85BZ1528U1Command uses the same stage order for its RUNNING_STAUTS constants, but with
	 * different strings.
	 */
	String WASH_CMD_KEY_RUNNING_STAUTS = "604004";
	String WASH_CMD_HIGH_WASH = "30400e";
	String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "304002";
	String WASH_CMD_VALUE_RUNNING_STAUTS_JINPAO = "304003";
	String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "304004";
	String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "304005";
	String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "304006";
	String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "304007";
	String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED= "304008";
	String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "304009";
	String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN= "30400a";

	String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU= "30400b";

	String WASH_CMD_VALUE_RUNNING_STAUTS_LIUSHUI= "30400c";

	/**
	 * Appointment and standby are declared last but hold the two lowest codes of the sequence.
	 */
	String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "304001";
	String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "304000";
	
	/**
	 * 运行状态查询
	 */
	String CMD_WASH_TIME_STATUS="604003";
	
	/**
	 * Same string as CMD_KEY_PIAOXI, so both names refer to one rinse key.
	 */
	String CMD_SET_PIAOXI_TIME_KEY="20400n";
	
	/**
	 * Equals CMD_VALUE_PIAOXI_DEF, so the two default rinse values are interchangeable.
	 */
	String CMD_PIAOXI_TIME_VALUE_DEFAULT="304007";
	/**
	 * 漂洗次数0
	 */
	String CMD_PIAOXI_TIME_VALUE_NO="304000";
	
	/**
	 * Same strings as CMD_VALUE_PIAOXI_1 to _3. This set stops at three rinses, while the other
	 * set goes up to four.
	 */
	String CMD_PIAOXI_TIME_VALUE_1="304001";
	String CMD_PIAOXI_TIME_VALUE_2="304002";
	String CMD_PIAOXI_TIME_VALUE_3="304003";
	
	/**
	 * Sets the standby time. The setting's state is read back under CMD_SET_STANDBY_TIME_STATUS,
	 * using the NO and YES values below.
	 */
	String CMD_SET_STANDBY_TIME_KEY="204016";
	
	String CMD_SET_STANDBY_TIME_STATUS="60400m";
	
	String CMD_STANDBY_TIME_STATUS_NO="304000";
	
	String CMD_STANDBY_TIME_STATUS_YES="304001";
	
	/**
	 * A reading under this key gives the unit of the total rest time. For example, 304001 means
	 * the figure is in hours, and 304000 means minutes.
	 */
	String CMD_TOTAL_REST_TIME_UNION="60400k";
	String CMD_TOTAL_REST_TIME_UNION_MINITE="304000";
	String CMD_TOTAL_REST_TIME_UNION_HOUR="304001";

	/**
	 * Values for CMD_KEY_INNER_LOOP, which is declared just below them.
	 */
	String CMD_VALUE_INNER_LOOP = "304001";
	String CMD_VALUE_INNER_LOOP_NO="304000";
	/**
	 * 内循环
	 */
	String CMD_KEY_INNER_LOOP = "20400B";
	/**
	 * 浸泡
	 */
	String CMD_KEY_JINPAO = "20400l";
	/**
	 * 流水
	 */
	String CMD_KEY_LIUSHUI = "20400q";
	/**
	 * 运行浸泡
	 */
	String CMD_KEY_RUN_JINPAO = "20400F";
	
	/**
	 * On and off values for CMD_KEY_RUN_JINPAO, following the same pattern as the other switches:
	 * 304001 on, 304000 off.
	 */
	String CMD_VALUE_RUN_JINPAO="304001";
	
	String CMD_VALUE_RUN_JINPAO_NO="304000";
	/**
	 * 内循环洗涤
	 */
	String CMD_KEY_INNER_LOOP_XIDI = "20400J";
	
	/**
	 * On and off values for CMD_KEY_INNER_LOOP_XIDI.
	 */
	String CMD_VALUE_INNER_LOOP_XIDI="304001";
	String CMD_VALUE_INNER_LOOP_XIDI_NO="304000";

	/**
	 * 快洗
	 */
	String CMD_KEY_RAPID = "20400x";

	/**
	 * Four levels for CMD_KEY_RAPID, from 304000 to 304003.
	 */
	String CMD_VALUE_RAPID_0 = "304000";
	String CMD_VALUE_RAPID_1 = "304001";
	String CMD_VALUE_RAPID_2 = "304002";
	String CMD_VALUE_RAPID_3 = "304003";

	/**
	 * 预约
	 */
	String CMD_KEY_AC_YUYUE = "20400e";
	/**
	 * iwash
	 */
	String CMD_KEY_IWASH = "20400r";
	/**
	 * 开启 iwash
	 */
	String CMD_VALUE_IWASH = "304001";
	/**
	 * 关闭 iwash
	 */
	String CMD_VALUE_IWASH_NO = "304000";
	/**
	 * 浸泡剩余时间
	 */
	String CMD_KEY_AC_JINPAO_REST_TIME = "60g10f";
	/**
	 * 水位
	 */
	String CMD_KEY_AC_SHUIWEI = "20400k";

	/**
	 * The default is a separate string outside the 0 to 3 run, so a range check over the numbered
	 * values will not cover it.
	 */
	String CMD_VALUE_LIUSHUI_0 = "304000";
	String CMD_VALUE_LIUSHUI_1 = "304001";
	String CMD_VALUE_LIUSHUI_2 = "304002";
	String CMD_VALUE_LIUSHUI_3 = "304003";
	String CMD_VALUE_LIUSHUI_DEF = "304080";

	/**
	 * 浸泡0
	 */
	String CMD_VALUE_JINPAO_0 = "304000";
	/**
	 * 浸泡1
	 */
	String CMD_VALUE_JINPAO_1 = "304001";
	/**
	 * 浸泡2
	 */
	String CMD_VALUE_JINPAO_2 = "304002";
	/**
	 * 浸泡3
	 */
	String CMD_VALUE_JINPAO_3 = "304003";
	/**
	 * 浸泡4
	 */
	String CMD_VALUE_JINPAO_4 = "304004";
	/**
	 * 浸泡默认值
	 */
	String CMD_VALUE_JINPAO_DEF = "304005";

	/**
	 * 洗衣次数
	 */
	String CMD_KEY_AC_XIDI_CYCLE = "60g107";
	/**
	 * 洗涤
	 */
	String CMD_KEY_AC_XIDI = "20400m";
	/**
	 * 洗涤时间
	 */
	String CMD_KEY_AC_XIDI_TIME = "20400K";
	/**
	 * 洗涤剩余时间
	 */
	String CMD_KEY_AC_XIDI_REST_TIME = "60g10g";
	/**
	 * 内循环运行时间
	 */
	String CMD_KEY_AC_INLOOP_RUN_TIME = "20400D";
	
	/**
	 * Pairs with CMD_KEY_AC_INLOOP_RUN_TIME. Together, the run and stop times set the inner loop
	 * cycle.
	 */
	String CMD_KEY_AC_INLOOP_STOP_TIME = "20400E"; 

	/**
	 * Speed key for the inner loop. Its values are not given as constants here.
	 */
	String CMD_KEY_AC_IN_SPEED = "20400C";

	/**
	 * Run and stop time keys for the looper, mirroring the inner loop pair above.
	 */
	String CMD_KEY_AC_LOOPER_RUN_TIME = "20400L";

	/**
	 * Stop time paired with CMD_KEY_AC_LOOPER_RUN_TIME.
	 */
	String CMD_KEY_AC_LOOPER_STOP_TIME = "20400M";
	
	String CMD_KEY_AC_WATERS = "";
	/**
	 * 运行洗涤
	 */
	String CMD_KEY_RUN_XIDI = "20400I";
	
	/**
	 * On and off values for CMD_KEY_RUN_XIDI.
	 */
	String CMD_VALUE_RUN_XIDI="304001";
	String CMD_VALUE_RUN_XIDI_NO="304000";

	/**
	 * 结束脱水
	 */
	String CMD_VALUE_END_TUOSHUI = "304001";
	/**
	 * 结束不脱水
	 */
	String CMD_VALUE_END_TUOSHUI_NO = "304000";
	/**
	 * 智慧洗
	 */
	String CMD_KEY_ZHIHUI_WASH = "204014";
	/**
	 * 开启 智慧洗
	 */
	String CMD_VALUE_ZHIHUI_WASH = "304001";
	/**
	 * Turns intelligent washing off, as the counterpart of CMD_VALUE_ZHIHUI_WASH.
	 */
	String CMD_VALUE_ZHIHUI_WASH_NO = "304000";

	/**
	 * 结束脱水
	 */
	String CMD_KEY_END_TUOSHUI = "20400W";

	/**
	 * 结束脱水 低速
	 */
	String CMD_KEY_END_LOW_SPEED = "20400X";
	/**
	 * 结束脱水 低速时间
	 */
	String CMD_KEY_END_LOW_TIME = "20400Y";

	/**
	 * 结束脱水 中速
	 */
	String CMD_KEY_END_MID_SPEED = "20400Z";
	/**
	 * Time key for the mid-speed step of the final spin, paired with CMD_KEY_END_MID_SPEED.
	 */
	String CMD_KEY_END_MID_TIME = "204011";

	/**
	 * 结束脱水 高速
	 */
	String CMD_KEY_END_HIGH_SPEED = "204012";
	/**
	 * Time key for the high-speed step of the final spin, paired with CMD_KEY_END_HIGH_SPEED.
	 */
	String CMD_KEY_END_HIGH_TIME = "204013";

	/**
	 * 浸泡时间
	 */
	String CMD_KEY_AC_JINGPAO_TIME = "20400H";
	/**
	 * 漂洗时间
	 */
	String CMD_KEY_AC_PIAOXI_TIME = "20400U";
	/**
	 * 漂洗次数
	 */
	String CMD_KEY_AC_PIAOXI_COUNT = "20400V";

	/**
	 * 漂洗运行时间
	 */
	String CMD_KEY_PIAOXI_RUN_TIME = "20400O";
	/**
	 * 漂洗停止时间
	 */
	String CMD_KEY_PIAOXI_STOP_TIME = "20400P";

	/**
	 * 洗衣盖开关
	 */
	String CMD_KEY_LID_SWITCH = "60g101";

	/**
	 * 洗衣盖锁
	 */
	String CMD_KEY_LID_LOCK = "60g102";

	/**
	 * 同步洗
	 */
	String CMD_KEY_SYNC_WASH = "20400A";

	/**
	 * 开启 同步洗
	 */
	String CMD_VALUE_SYNC_WASH = "304001";

	/**
	 * 关闭 同步洗
	 */
	String CMD_VALUE_SYNC_WASH_NO = "304000";

	/**
	 * 柔顺剂投放
	 */
	String CMD_KEY_AC_ROUSHUNJI_PUT = "20400z";

	/**
	 * 柔顺剂(关闭)
	 */
	String CMD_NORMAL_ROUSHUNJI_CLOSE = "20400a";
	/**
	 * 柔顺剂(开启)
	 */
	String CMD_NORMAL_ROUSHUNJI_OPEN = "204009";

	/**
	 * 夜间洗(关闭)
	 */
	String CMD_NORMAL_NIGHT_WASH_CLOSE = "20400u";
	/**
	 * 夜间洗(开启)
	 */
	String CMD_NORMAL_NIGHT_WASH_OPEN = "20400v";

	/**
	 * 洗衣盖(关闭)
	 */
	String CMD_NORMAL_LID_CLOSE = "20400h";
	/**
	 * 洗衣盖(开启)
	 */
	String CMD_NORMAL_LID_OPEN = "20400g";

	/**
	 * 柔顺剂
	 */
	String CMD_KEY_ROUSHUNJI = "60g106";

	/**
	 * 洗涤剂
	 */
	String CMD_KEY_XIDIJI = "60g105";

	/**
	 * Detergent presence values read under CMD_KEY_XIDIJI.
	 */
	String CMD_VALUE_XIDIJI = "304001";
	String CMD_VALUE_XIDIJI_NO = "304000";

	/**
	 * 洗涤剂投放
	 */
	String CMD_KEY_AC_XIDIJI_PUT = "20400y";

	/**
	 * 洗涤剂选择
	 */
	String CMD_KEY_XIDIJI_CHOICE = "20400s";

	/**
	 * Detergent choice values for CMD_KEY_XIDIJI_CHOICE: none, automatic and default. The default
	 * is not next in sequence after automatic.
	 */
	String CMD_VALUE_XIDIJI_CHOICE_NO = "304000";
	String CMD_VALUE_XIDIJI_CHOICE_AUTO = "304001";
	String CMD_VALUE_XIDIJI_CHOICE_DEF = "304004";

	/**
	 * 有衣物
	 */
	String CMD_VALUE_CLOTHES_EXIST = "304001";
	/**
	 * 无衣物
	 */
	String CMD_VALUE_CLOTHES_NO = "304000";

	/**
	 * 自动烘干
	 */
	String CMD_VALUE_DRY_AUTO = "304004";
	/**
	 * 烘干默认值
	 */
	String CMD_VALUE_DRY_DEFAULT = "304005";

	/**
	 * 漂洗剩余次数
	 */
	String CMD_KEY_PIAOXI_REST_COUNT = "60g10h";

	/**
	 * Remaining rinse count values read under CMD_KEY_PIAOXI_REST_COUNT, from zero to three.
	 */
	String CMD_VALUE_PIAOXI_REST_0 = "304000";

	String CMD_VALUE_PIAOXI_REST_1 = "304001";

	String CMD_VALUE_PIAOXI_REST_2 = "304002";

	String CMD_VALUE_PIAOXI_REST_3 = "304003";

	/**
	 * 烘干
	 */
	String CMD_KEY_DRY = "20400f";

	/**
	 * The number in each name is not the number in its code. For example, DRY_60 sends 304002, the
	 * third step after DRY_0 and DRY_30.
	 */
	String CMD_VALUE_DRY_0 = "304000";

	String CMD_VALUE_DRY_30 = "304001";

	String CMD_VALUE_DRY_60 = "304002";

	String CMD_VALUE_DRY_90 = "304003";

	/**
	 * Retain rinse key, with on and off values on the next lines.
	 */
	String CMD_KEY_RETAIN_PIAOXI = "20400R";

	String CMD_VALUE_RETAIN_PIAOXI = "304001";
	String CMD_VALUE_RETAIN_PIAOXI_NO = "304000";

	/**
	 * The other command set stops alarms with STOP_ALARM, which is a different string.
	 */
	String CMD_KEY_STOP_ALARM = "2000ZX";

	/**
	 * Full query keys for attributes and alarms. The other command set uses different codes for
	 * both.
	 */
	String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";
	String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";
	
	
	
	String WASH_7_ERROR_STOP="504000";
}
