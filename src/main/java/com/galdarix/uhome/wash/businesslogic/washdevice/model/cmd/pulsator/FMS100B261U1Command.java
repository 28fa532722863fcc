/*
 * Holds the string codes for a washer with a big drum and a small drum. Most are six-character
 * keys that name a button, setting or status, and the rest are the short value strings sent with
 * those keys. The interface declares only constants and no behaviour. Keys and values share one
 * flat namespace, and many fields hold the same string, so a value such as 304001 only gains a
 * meaning from the key it arrives with. Many big/small pairs differ only in the fifth character, 0
 * against 5, as in WASH_PROGRAM_BIG 20400d and WASH_PROGRAM_SMALL 20405d.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Fields of an interface are implicitly public static final, and each is initialised from a string
 * literal, so each is a compile-time constant that javac copies into every class that uses it;
 * after changing a value, recompile those classes too.
 */
public interface FMS100B261U1Command {
    /**
     * 群组查询状态
     */
    String GROUP_PLACE_HOLDER = "2000ZU";
    /**
     * The group codes are kept as strings, so leading zeros in values like 032770 survive; parsing
     * them to int would lose that fixed width.
     */
    String GROUP_LOWER_HIGH = "032770";
    String GROUP_LOWER_NORMAL = "032769";
    String GROUP_UPPER_HIGH = "000002";
    String GROUP_UPPER_NORMAL = "000001";
    /**
     * 公共命令
     */
    String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "2000ZZ"; //查询所有属性，自定义
    String WASH_CMD_KEY_STOP_ALARM = "2000ZX";//故障报警取消，自定义
    String WASH_CMD_KEY_DELTE_STAUTS = "6000ZV";//默认6000ZV，自定义
    String WASH_CMD_ALARM_FOR_CANCEL = "505000";//故障报警取消成功应答，自定义
    /**
     * The lower-drum and upper-drum tip commands differ in the fifth character, 1 against 6, not
     * by the 0/5 split seen in pairs such as WASH_PROGRAM_BIG/SMALL.
     */
    String WASH_CMD_KEY_DOWNCYLINDER_TIP_AFTER_WASHED_STANDBY = "204015";//下筒提示命令，实际
    String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_STANDBY = "204065";//上筒提示命令，实际

    /**
     * The upper-drum status codes run from 304000 to 304009 and then 30400a to 30400c; since '9'
     * sorts before 'a' in String.compareTo, a lexical sort keeps that order. Several of these
     * strings also serve as option values below, e.g. 304001 is also IWASH_BIG_OPEN.
     */
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DAIJI = "304000";//上筒待机，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_YUYUE = "304001";//上筒预约，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG = "304002";//上筒称重，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JINPAO = "304003";//上筒浸泡，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI = "304004";//上筒洗涤，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI = "304005";//	上筒漂洗，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_TUOSHUI = "304006";//上筒脱水，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JIESHU = "304007";//上筒洗衣结束，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "304008";//上筒烘干，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "304009";//上筒烘干结束，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSAN_AFTER_WASHED = "30400a";//上筒抖散，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU_AFTER_WASHED = "30400b";//上筒抖散结束，自定义
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_LIUSHUI = "30400c";//上筒流水，自定义

    String FENGGAN_AFTER_WASHED_BIG = "20400b";//风干
    /**
     * Each *_VALUE names the value expected with the key above it; in the FENGGAN pairs key and
     * value are identical strings, so matching by either name gives the same result.
     */
    String FENGGAN_AFTER_WASHED_BIG_VALUE = "20400b";
    String FENGGAN_AFTER_WASHED_SMALL = "20405b";
    String FENGGAN_AFTER_WASHED_SMALL_VALUE = "20405b";
    String SHAKE_AFTER_WASHED_BIG = "20400c";//抖散
    String SHAKE_AFTER_WASHED_BIG_VALUE = "20401c";
    String SHAKE_AFTER_WASHED_SMALL = "20405c";
    String SHAKE_AFTER_WASHED_SMALL_VALUE = "20405c";
    /**
     * Keys are case-sensitive: 20400l here and INNER_LOOP_RUNING_TIME_BIG 20400L are different
     * codes, as are 20400m/20400M and 20400d/20400D, so comparisons must use equals, never
     * equalsIgnoreCase.
     */
    String JINPAO_TIME_BIG = "20400l";//	浸泡模式大桶
    /**
     * The soak-time, spin-speed and drying option sets all use 304005 as their default, so a bare
     * 304005 cannot tell which setting it belongs to.
     */
    String JINPAO_TIME_BIG_DEFAULT = "304005";//	浸泡模式默认
    String JINPAO_TIME_BIG_10 = "304001";//	浸泡模式10min
    String JINPAO_TIME_BIG_20 = "304002";//	浸泡模式20min
    String JINPAO_TIME_BIG_30 = "304003";//	浸泡模式30min
    String JINPAO_TIME_BIG_40 = "304004";//	浸泡模式40min
    String JINPAO_TIME_BIG_NO = "304000";//	无浸泡模式
    String JINPAO_TIME_SMALL_KEY = "20405l";//	浸泡模式小桶
    /**
     * The small-drum soak options repeat the big-drum strings one for one, though no small-drum
     * default is defined.
     */
    String JINPAO_TIME_SMALL_10 = "304001";//	浸泡模式10min
    String JINPAO_TIME_SMALL_20 = "304002";//	浸泡模式20min
    String JINPAO_TIME_SMALL_30 = "304003";//	浸泡模式30min
    String JINPAO_TIME_SMALL_40 = "304004";//	浸泡模式40min
    String JINPAO_TIME_SMALL_NO = "304000";//	无浸泡模式
    /**
     * 大筒
     */
    String JINPAO_WASH_TOTAL_TIME_BIG = "20400H";//浸泡总时间，主动查
    String JINPAO_WATER_LEVEL_BIG = "20400G";//浸泡水位，主动查
    String NIGHT_WASH_OPEN = "20400v";//夜间洗开（属于智能洗）
    String NIGHT_WASH_CLOSED = "20400u";//夜间洗关（属于智能洗）
    /**
     * ZHIHUI_WASH_BIG and AUTO_WASH_BIG hold the same key 204014, with the same open and closed
     * values, so an incoming 204014 cannot tell them apart; a String switch using both as case
     * labels would not compile.
     */
    String ZHIHUI_WASH_BIG = "204014"; //智慧洗按键大筒
    String ZHIHUI_WASH_BIG_OPEN = "304001"; //智慧洗大筒开（属于智能洗）
    String ZHIHUI_WASH_BIG_CLOSE = "304000"; //智慧洗大筒关（属于智能洗）
    String AUTO_WASH_BIG = "204014";//大筒自动泡洗的按键值
    String AUTO_WASH_BIG_OPEN = "304001";//大筒自动泡洗的开
    String AUTO_WASH_BIG_CLOSED = "304000";//大筒自动泡洗的关


    String INNER_LOOP_RUNING_TIME_BIG = "20400L";//内循环的运行时间 ，主动查
    String INNER_LOOP_STOP_TIME_BIG = "20400M";//内循环的间隔时间，主动查

    String INNER_LOOP_RUNING_TIME_SMALL = "20405L";//内循环的运行时间 ，主动查
    String INNER_LOOP_STOP_TIME_SMALL = "20405M";//内循环的间隔时间，主动查

    /**
     * Start and pause use one string for both key and value, so either name matches the same
     * input.
     */
    String START_KEY_BIG = "204003"; //开始按键
    String START_VALUE_BIG = "204003"; //开始按键
    String PAUSE_KEY_BIG = "204004"; //暂停按键
    String PAUSE_VALUE_BIG = "204004"; //暂停按键
    /**
     * Power and child lock each use two separate keys, one per state, rather than one key with an
     * on/off value.
     */
    String POWER_ON = "204001";//手动控制大筒电源，自定义
    String POWER_OFF = "204002";//手动控制大筒电源，自定义
    String CHILD_LOCKED = "204005";//童锁接通
    String CHILD_UNLOCKED = "204006";//童锁断开
    String WASH_PROGRAM_BIG = "20400d"; //程序按键的大筒
    String WASH_PROGRAM_SMALL = "20405d"; //程序按键的小筒
    String TUOSHUI_TIME_BIG = "20400o";//大筒脱水
    String TUOSHUI_TIME_SMALL = "20405o";//小筒脱水
    String PIAOXI_TIME_BIG = "20400n";//大筒漂洗
    String PIAOXI_TIME_SMALL = "20405n";//小筒漂洗
    /**
     * Codes starting 6040 here and in WASH_STATUS_BIG, REST_TIME_BIG and DETER_STATUS_SMALL form a
     * family separate from the 2040 keys.
     */
    String SOFT_BIG = "604006"; //大筒强化护衣
    String DETER_BIG = "604005"; //大筒加强洗涤
    String HIGH_WASH_BIG = "30400e";
    String HIGH_WASH_SMALL = "30400e";
    String IWASH_BIG_KEY = "20400r";
    String IWASH_BIG_OPEN = "304001";
    String IWASH_BIG_CLOSED = "304000";
    String IWASH_SMALL_KEY = "20405r";
    /**
     * The existence values are the same strings as the open/closed values, 304001 and 304000.
     */
    String SOFT_BIG_EXIST = "304001"; //强化护衣存在
    String SOFT_BIG_NO = "304000"; //强化护衣不存在
    String DETER_BIG_EXIST = "304001"; //加强洗涤存在
    String DETER_BIG_NO = "304000"; //加强洗涤不存在
    String SOFT_AUTO_BIG_OPEN = "204009"; //自动洗衣液的大筒
    String WASH_STATUS_BIG = "604004"; //大筒洗涤状态
    String DRY_BIG = "20400f"; //大筒刷烘
    /**
     * A value of 304002 reads as 60 minutes only when it comes with key DRY_BIG; with SPEED_BIG
     * the same string is SPEED_BIG_2, and with PIAOXI_TIME_BIG it is PIAOXI_TIME_BIG_2.
     */
    String DRY_BIG_30 = "304001"; //大筒刷烘30MIN
    String DRY_BIG_60 = "304002"; //大筒刷烘60MIN
    String DRY_BIG_90 = "304003"; //大筒刷烘90MIN
    String DRY_BIG_AUTO = "304004"; //大筒刷烘自动
    String DRY_BIG_DEFALUT = "304005"; //大筒刷烘默认
    String DRY_BIG_NO = "304000"; //大筒刷烘无
    String YUYUE_TIME_BIG = "20400e";
    String YUYUE_TIME_SMALL = "20405e";
    /**
     * LIUSHUI_BIG and LIUSHUI_BIG_KEY are the same string, as are WATER_LEVEL_BIG and
     * WATER_LEVEL_SET_BIG, and WASH_TIME_SET_BIG and XIDI_TIME_BIG, so one incoming code matches
     * both names of each pair.
     */
    String LIUSHUI_BIG = "20400q";//大筒流水
    String LIUSHUI_BIG_OPEN = "304001";
    String LIUSHUI_BIG_CLOSED = "304000";
    String LIUSHUI_BIG_KEY = "20400q"; //大筒流水按键
    String WASH_TIME_SET_BIG = "20400m";//电控手动设置的时间
    String SPEED_BIG = "20400p"; //大筒转速
    String SPEED_BIG_1 = "304001";
    String SPEED_BIG_2 = "304002";
    String SPEED_BIG_3 = "304003";
    String SPEED_BIG_4 = "304004";
    String SPEED_BIG_DEFALUT = "304005";
    /**
     * The final-spin time and speed keys mix digit endings (204011 to 204013) with letter endings
     * (20400X to 20400Z); their small-drum twins are 204061 to 204063 and 20405X to 20405Z.
     */
    String FINAL_HIGH_TUOSHUI_TIME_BIG = "204013";
    String FINAL_HIGH_TUOSHUI_SPEED_BIG = "204012";
    String FINAL_MIDDLE_TUOSHUI_TIME_BIG = "204011";
    String FINAL_MIDDLE_TUOSHUI_SPEED_BIG = "20400Z";
    String FINAL_SLOW_TUOSHUI_TIME_BIG = "20400Y";
    String FINAL_SLOW_TUOSHUI_SPEED_BIG = "20400X";
    /**
     * Spin options run from 304000 through 304009, with 30400a for auto, and the small drum
     * defines the same eleven strings under TUOSHUI_TIME_SMALL_*.
     */
    String TUOSHUI_TIME_BIG_NO = "304000"; //大筒不要脱水
    String TUOSHUI_TIME_BIG_9 = "304009";
    String TUOSHUI_TIME_BIG_8 = "304008";
    String TUOSHUI_TIME_BIG_7 = "304007";
    String TUOSHUI_TIME_BIG_6 = "304006";
    String TUOSHUI_TIME_BIG_5 = "304005";
    String TUOSHUI_TIME_BIG_4 = "304004";
    String TUOSHUI_TIME_BIG_3 = "304003";
    String TUOSHUI_TIME_BIG_2 = "304002";
    String TUOSHUI_TIME_BIG_1 = "304001";
    String TUOSHUI_TIME_BIG_AUTO = "30400a"; //大筒自动
    String MIDDLE_HIGH_TUOSHUI_SPEED_BIG = "20400S";
    String MIDDLE_HIGH_TUOSHUI_TIME_BIG = "20400T";
    String HIGH_PIAOXI_COUNT_BIG = "20400V";
    String HIGH_PIAOXI_TIME_BIG = "20400U";
    String SOFT_USE_BIG = "20400z"; //大筒强化护衣使用次数
    String DETER_USE_BIG = "20400y";//大筒是否可用多次的加强洗涤
    String DETER_AUTO_BIG_OPEN = "";//大筒自动护理的开
    String DETER_AUTO_BIG_CLOSED = "";//大筒自动护理的关
    String SOFT_AUTO_BIG_CLOSED = "20400a";//自动洗衣液的大筒关
    String DETER_CHOOSE_BIG = "20400s";  //大筒加强洗涤选择按钮的状态
    /**
     * The unlocked default here is 304004, not the 304005 used by the speed and drying defaults,
     * and it equals SPEED_BIG_4 and DRY_BIG_AUTO.
     */
    String DETER_CHOOSE_BIG_DEFALUT = "304004";  //大筒加强洗涤选择按钮的状态未锁定
    String AUTO_WASH_CLOSED = "304000";//自动泡洗的关
    String AUTO_WASH_OPEN = "304001";//自动泡洗的开
    String AUTO_WASH_KEY = "204064";//自动泡洗的按键
    /**
     * Every open/closed pair in this run uses 304001 for open and 304000 for closed; only the key
     * sent with them tells the inner-loop, sync and end-of-stage flags apart.
     */
    String WATER_RUNING_INNER_LOOP_BIG_OPEN = "304001";//大筒内循环开
    String WATER_RUNING_INNER_LOOP_BIG_CLOSED = "304000";//大筒内循环关
    String WATER_RUNING_SYNC_BIG_OPEN = "304001";//大筒同步洗开
    String WATER_RUNING_SYNC_BIG_CLOSED = "304000";//大筒同步洗关
    String RUNING_INNER_LOOP_WASH_STATUS_BIG_OPEN = "304001";
    String RUNING_INNER_LOOP_WASH_STATUS_BIG_CLOSED = "304000";
    String RUNING_SLUICE_PIAOXI_STATUS_BIG_OPEN = "304001";
    String RUNING_SLUICE_PIAOXI_STATUS_BIG_CLOSED = "304000";
    String RUNING_FINAL_TUOSHUI_STATUS_BIG_OPEN = "304001";
    String RUNING_FINAL_TUOSHUI_STATUS_BIG_CLOSED = "304000";
    String RUNING_JINPAO_STATUS_BIG_OPEN = "304001";
    String RUNING_JINPAO_STATUS_BIG_CLOSED = "304000";
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_BIG_OPEN = "304001";
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_BIG_CLOSED = "304000";



    String YUYUE_REST_TIME_BIG = "60400j";//大筒预约剩余时间
    String REST_TIME_BIG = "60400g";//大筒剩余时间
    String REST_TIME_UNIT_BIG = "60400k";
    /**
     * The hour and minute unit values reuse 304001 and 304000, so they only make sense alongside
     * REST_TIME_UNIT_BIG.
     */
    String REST_TIME_HOUR_BIG = "304001";
    String REST_TIME_MINUTE_BIG = "304000";


    /**
     * The big drum defines rinse options 304000 to 304007, the small drum only 304000 to 304003,
     * so 304005 has a PIAOXI_TIME_BIG_* name but no PIAOXI_TIME_SMALL_* one.
     */
    String PIAOXI_TIME_BIG_0 = "304000"; //大筒不要漂洗
    String PIAOXI_TIME_BIG_1 = "304001";
    String PIAOXI_TIME_BIG_2 = "304002";
    String PIAOXI_TIME_BIG_3 = "304003";
    String PIAOXI_TIME_BIG_4 = "304004";
    String PIAOXI_TIME_BIG_5 = "304005";
    String PIAOXI_TIME_BIG_6 = "304006";
    String PIAOXI_TIME_BIG_7 = "304007";

    String PIAOXI_TIME_SMALL_1 = "304001";
    String PIAOXI_TIME_SMALL_2 = "304002";
    String PIAOXI_TIME_SMALL_3 = "304003";
    String PIAOXI_TIME_SMALL_0 = "304000";


    /**
     * On the small drum the automatic detergent is switched by two keys, 204059 to open and 20405a
     * to close, each doubling as its own value; the big-drum counterparts are SOFT_AUTO_BIG_OPEN
     * 204009 and SOFT_AUTO_BIG_CLOSED 20400a.
     */
    String SOFT_SMALL_CLOSED_VALUE = "20405a";//自动洗衣液关对应指令
    String SOFT_SMALL_OPEN_VALUE = "204059";//自动洗衣液开对应指令
    String SOFT_SMALL_CLOSED_KEY = "20405a";//自动洗衣液关按键
    String SOFT_SMALL_OPEN_KEY = "204059";//自动洗衣液开按键
    String RUNING_WASH_STATUS_BIG_OPEN = "304001";
    String RUNING_WASH_STATUS_BIG_CLOSED = "304000";
    String RUNING_WASH_STATUS_SMALL_OPEN = "304001";
    String RUNING_WASH_STATUS_SMALL_CLOSED = "304000";


    /**
     * 小筒
     */
    String IWASH_SMALL_OPEN = "304001";
    String IWASH_SMALL_CLOSED = "304000";
    String START_KEY_SMALL = "204053"; //开始按键
    String START_VALUE_SMALL = "204053"; //开始按键
    String PAUSE_KEY_SMALL = "204054"; //暂停按键
    String PAUSE_VALUE_SMALL = "204054"; //暂停按键
    /**
     * Small-drum status keys follow the 0/5 split too: 604055 here against DETER_BIG 604005,
     * 604054 against WASH_STATUS_BIG 604004, and 604056 against SOFT_BIG 604006.
     */
    String DETER_STATUS_SMALL = "604055";//小筒加强洗涤状态
    String DETER_STATUS_SMALL_EXIST = "304001";//小筒加强洗涤存在
    String DETER_STATUS_SMALL_NO = "304000";//小筒加强洗涤不存在
    String FENGGAN_SMALL_KEY = "20405f";//小筒风干按键
    /**
     * Open is 304002 here, unlike the 304001 used by flags such as LIUSHUI_SMALL_OPEN, so a
     * generic open constant would not match it.
     */
    String FENGGAN_SMALL_OPEN = "304002";
    String FENGGAN_SMALL_CLOSED = "304000";
    /**
     * As on the big drum, night wash uses separate keys for on and off, ending in v and u.
     */
    String NIGHT_WASH_SMALL_OPEN = "20405v";//夜间小筒开（属于智能洗）
    String NIGHT_WASH_SMALL_CLOSED = "20405u";//夜间小筒关（属于智能洗）
    String JINPAO_WASH_TOTAL_TIME_SMALL = "20405H";//浸泡总时间，主动查
    String JINPAO_WATER_LEVEL_SMALL = "20405G";//浸泡水位，主动查
    String HIGH_PIAOXI_TIME_SMALL = "20405U";
    String HIGH_PIAOXI_COUNT_SMALL = "20405V";
    String MIDDLE_HIGH_TUOSHUI_TIME_SMALL = "20405T";
    String MIDDLE_HIGH_TUOSHUI_SPEED_SMALL = "20405S";
    String FINAL_HIGH_TUOSHUI_TIME_SMALL = "204063";
    String FINAL_HIGH_TUOSHUI_SPEED_SMALL = "204062";
    String FINAL_MIDDLE_TUOSHUI_TIME_SMALL = "204061";
    String FINAL_MIDDLE_TUOSHUI_SPEED_SMALL = "20405Z";
    String FINAL_SLOW_TUOSHUI_TIME_SMALL = "20405Y";
    String FINAL_SLOW_TUOSHUI_SPEED_SMALL = "20405X";
    String LIUSHUI_SMALL = "20405q";//小筒流水
    String LIUSHUI_SMALL_OPEN = "304001";//小筒流水开
    String LIUSHUI_SMALL_CLOSED = "304000";//小筒流水关
    String LIUSHUI_SMALL_KEY = "20405q";//小筒流水按键
    String SOFT_STATUS_SMALL = "604056";//小筒强化护衣状态
    String SOFT_STATUS_SMALL_EXIST = "304001";//小筒强化护衣存在
    String SOFT_STATUS_SMALL_NO = "304000";//小筒强化护衣不存在
    String DETER_USE_SMALL = "20405y";//小筒是否可用多次的加强洗涤
    /**
     * Auto is 30400a, the same string as TUOSHUI_TIME_BIG_AUTO, so one value check covers both
     * drums once the key is known.
     */
    String TUOSHUI_TIME_SMALL_AUTO = "30400a";//小筒脱水自动
    String TUOSHUI_TIME_SMALL_9 = "304009";
    String TUOSHUI_TIME_SMALL_8 = "304008";
    String TUOSHUI_TIME_SMALL_7 = "304007";
    String TUOSHUI_TIME_SMALL_6 = "304006";
    String TUOSHUI_TIME_SMALL_5 = "304005";
    String TUOSHUI_TIME_SMALL_4 = "304004";
    String TUOSHUI_TIME_SMALL_3 = "304003";
    String TUOSHUI_TIME_SMALL_2 = "304002";
    String TUOSHUI_TIME_SMALL_1 = "304001";
    String TUOSHUI_TIME_SMALL_NO = "304000";//小筒不要脱水
    String REST_TIME_SMALL = "60405g";//小筒剩余时间
    String REST_TIME_UNIT_SMALL = "60405k";
    String REST_TIME_HOUR_SMALL = "304001";
    String REST_TIME_MINUTE_SMALL = "304000";
    String YUYUE_REST_TIME_SMALL = "60405j";//小筒预约剩余时间
    String WASH_STATUS_SMALL = "604054"; //小筒洗涤状态
    String SPEED_SMALL = "20405p"; //小筒转速
    String SPEED_SMALL_1 = "304001";
    String SPEED_SMALL_2 = "304002";
    String SPEED_SMALL_3 = "304003";
    String SPEED_SMALL_4 = "304004";
    String SPEED_SMALL_DEFALUT = "304005";
    String DETER_CHOOSE_SMALL = "20405s";  //小筒加强洗涤选择按钮的状态
    String DETER_CHOOSE_SMALL_DEFALUT = "304004";  //小筒加强洗涤选择按钮的状态未锁定
    String SOFT_USE_SMALL = "20405z"; //小筒强化护衣使用次数
    /**
     * XIDI_TIME_SMALL_KEY and WASH_TIME_SET_SMALL are one string, mirroring the big-drum pair
     * XIDI_TIME_BIG and WASH_TIME_SET_BIG.
     */
    String XIDI_TIME_SMALL_KEY = "20405m";
    String WASH_TIME_SET_SMALL = "20405m";//电控手动设置的时间
    /**
     * Same string as WATER_LEVEL_BIG_SMALL in the water block.
     */
    String WATER_LEVEL_SET_SMALL = "20405k";//小筒水位设置
    String WATER_RUNING_INNER_LOOP_SMALL_OPEN = "304001";//小筒内循环开
    String WATER_RUNING_INNER_LOOP_SMALL_CLOSED = "304000";//小筒内循环关
    String WATER_RUNING_SYNC_SMALL_OPEN = "304001";//小筒同步洗开
    String WATER_RUNING_SYNC_SMALL_CLOSED = "304000";//小筒同步洗关
    /**
     * These end-of-stage flags reuse the 304001/304000 of the big-drum RUNING_*_BIG pairs; the key
     * sent with them picks the drum and stage.
     */
    String RUNING_INNER_LOOP_WASH_STATUS_SMALL_OPEN = "304001";//下筒内循环结束开
    String RUNING_INNER_LOOP_WASH_STATUS_SMALL_CLOSED = "304000";//下筒内循环结束关
    String RUNING_SLUICE_PIAOXI_STATUS_SMALL_OPEN = "304001";//下筒开盖漂洗结束开
    String RUNING_SLUICE_PIAOXI_STATUS_SMALL_CLOSED = "304000";//下筒开盖漂洗结束关
    String RUNING_FINAL_TUOSHUI_STATUS_SMALL_OPEN = "304001";//下筒最终脱水结束开
    String RUNING_FINAL_TUOSHUI_STATUS_SMALL_CLOSED = "304000";//下筒最终脱水结束关
    String RUNING_JINPAO_STATUS_SMALL_OPEN = "304001";//下筒浸泡结束开
    String RUNING_JINPAO_STATUS_SMALL_CLOSED = "304000";//下筒浸泡结束关
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_SMALL_OPEN = "304001";//下筒洗前脱水结束开
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_SMALL_CLOSED = "304000";//下筒洗前脱水结束关


    /**
     * 水洗
     */
    String WATER_LEVEL_BIG = "20400k";//大筒水位
    String WATER_LEVEL_SET_BIG = "20400k";//大筒水位设置
    String WATER_LEVEL_BIG_SMALL = "20405k";//小筒水位
    /**
     * Sync-wash and inner-loop keys end in uppercase C, D and E, distinct from lowercase 20405d
     * and 20405e used for program and reservation.
     */
    String WATER_SYNC_SPEED_SMALL = "20405C"; //小筒同步洗转速
    String WATER_INNER_LOOP_RUNING_TIME_SMALL = "20405D";//小筒同步洗内循环开时间
    String WATER_INNER_LOOP_STOP_TIME_SMALL = "20405E";//小筒同步洗内循环关时间
    String WATER_INNER_LOOP_STOP_TIME_BIG = "20400E";//大筒同步洗内循环关时间
    String WATER_INNER_LOOP_RUNING_TIME_BIG = "20400D";//大筒同步洗内循环开时间
    String WATER_SYNC_SPEED_BIG = "20400C"; //同步洗大筒转速

    /**
     * 洗涤
     */
    String XIDI_PIAOXI_STATUS_SPEED_BIG = "20400N";//大筒漂洗洗涤转速
    String XIDI_PIAOXI_STATUS_SPEED_TIME_BIG = "20400O";//大筒漂洗洗涤开时间
    String XIDI_PIAOXI_STATUS_STOP_TIME_BIG = "20400P";//大筒漂洗洗涤关时间
    String XIDI_TIME_BIG = "20400m";//大筒洗涤时间

    /**
     * Small-drum twins of the rinse-wash keys, with 20405 in place of 20400.
     */
    String XIDI_PIAOXI_STATUS_SPEED_SMALL = "20405N";//小筒漂洗洗涤转速
    String XIDI_PIAOXI_STATUS_SPEED_TIME_SMALL = "20405O";//小筒漂洗洗涤开时间
    String XIDI_PIAOXI_STATUS_STOP_TIME_SMALL = "20405P";//小筒漂洗洗涤关时间

}
