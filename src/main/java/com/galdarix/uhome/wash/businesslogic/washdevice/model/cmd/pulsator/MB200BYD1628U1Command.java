/*
 * Defines the string codes for one pulsator washer model as constants of an interface with no
 * methods. Keys and value codes are mostly six characters long. Most value codes start with 3041
 * and differ only in their last two characters. The same value string is reused under many names,
 * so a value only has meaning next to the key it is sent or read with. Several keys also share one
 * string. The fields are compile-time constants, so Java inlines them into the classes that use
 * them, and those classes must be recompiled after any value changes.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Every field is implicitly public, static and final. Classes use the codes either by qualified
 * name or by implementing this interface.
 */
public interface MB200BYD1628U1Command {
    String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";//启动sdk心跳
    String CMD_KEY_STOP_ALARM = "2000ZX";//停止告警
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";//查看所有告警
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";//查看所有属性以及状态
    String CMD_KEY_TRANSMIT = "2000ZT";//透传
    String CMD_KEY_RESERVED = "2000ZV";//保留
    /**
     * Unlike the other control codes around it, this one starts with 6000, so code that groups
     * keys by their first four characters will not group it with them.
     */
    String CMD_DELETER = "6000ZV";//删除设备
    String CMD_KEY_END_SYMBOL = "2000ZU";// 协议结束符
    /**
     * These group names are made only of digits and do not follow the prefix pattern of the keys
     * or the values.
     */
    String CMD_GROUP_NAME_NORMAL = "000001";//组命令名--普通
    String CMD_GROUP_NAME_HIGH = "000002";//组命令名--高强
    /**
     * Power and run-state actions each have their own key and no value list. The settings further
     * down instead pair one key with a list of values.
     */
    String CMD_NORMAL_OPEN = "204101";//正常模式--开机
    String CMD_NORMAL_CLOSE = "204102";//正常模式--关机
    String CMD_NORMAL_PAUSE = "204104";//正常模式--暂停
    String CMD_NORMAL_RUN = "204103";
    String CMD_KEY_AC_YUYUE = "20410e";//正常模式--预约
    /**
     * Drying times map to the last two characters in order: 0, 30, 60 and 90 become 00 to 03, then
     * AUTO is 04 and DEFAULT is 05. For example, CMD_VALUE_DRY_60 is "304102", which is the same
     * string as CMD_VALUE_RAPID_2.
     */
    String CMD_KEY_DRY = "20410f"; // 正常模式--烘干
    String CMD_VALUE_DRY_0 = "304100";
    String CMD_VALUE_DRY_30 = "304101";
    String CMD_VALUE_DRY_60 = "304102";
    String CMD_VALUE_DRY_90 = "304103";
    String CMD_VALUE_DRY_AUTO = "304104";
    String CMD_VALUE_DRY_DEFAULT = "304105";
    String CMD_KEY_SUDU = "20410p";//速度 - 对应 CMD_VALUE_SUDU_1,CMD_VALUE_SUDU_2,CMD_VALUE_SUDU_3,CMD_VALUE_SUDU_4,CMD_VALUE_SUDU_DEF
    /**
     * Each number n here gives "30410" followed by n, so RAPID_3 is "304103".
     */
    String CMD_VALUE_RAPID_0 = "304100";
    String CMD_VALUE_RAPID_1 = "304101";
    String CMD_VALUE_RAPID_2 = "304102";
    String CMD_VALUE_RAPID_3 = "304103";
    String CMD_KEY_TUOSHUI = "20410o";//脱水次数
    String CMD_KEY_JINPAO = "20410l";//进泡
    String CMD_KEY_PIAOXI = "20410n";//漂洗
    String CMD_KEY_LIUSHUI = "20410q";//留水
    String CMD_KEY_SYNC_WASH = "20410A";//同步洗涤
    String CMD_KEY_ZHIHUI_WASH = "204114";//智慧洗
    String CMD_KEY_INNER_LOOP = "20410B";//内胆清洗
    String CMD_KEY_INNER_LOOP_XIDI = "20410J";//内桶自洁
    String CMD_KEY_RUN_XIDI = "20410I";//洗涤剂自投
    String CMD_KEY_RUN_JINPAO = "20410F";//进泡剂自投
    String CMD_KEY_RETAIN_PIAOXI = "20410R";//内厅特色干洗
    String CMD_KEY_RAPID = "20410x";//快洗
    String CMD_NORMAL_SHAKE_AFTER_WASH = "20410c";//清洗后摇散开关
    String CMD_NORMAL_DRY_AFTER_WASH = "20410b";//清洗后烘干开关
    /**
     * Here a switchable feature is set by choosing between two keys, not by one key with an on or
     * off value. Night washing, child lock, lid and the rinse-agent switch all work this way.
     */
    String CMD_NORMAL_NIGHT_WASH_OPEN = "20410v";//夜间洗涤开
    String CMD_NORMAL_NIGHT_WASH_CLOSE = "20410u";//夜间洗涤关
    String CMD_NORMAL_CHILD_CLOCKED = "204105";//儿童锁开
    String CMD_NORMAL_CHILD_UNCLOCK = "204106";//解锁
    String CMD_NORMAL_KEY_PRODUCT = "2000ZC";//按键灯效

    String CMD_NORMAL_LID_OPEN = "20410g";//上盖开
    String CMD_NORMAL_LID_CLOSE = "20410h";//上盖关
    String CMD_NORMAL_ROUSHUNJI_OPEN = "204109";//柔顺剂开
    String CMD_NORMAL_ROUSHUNJI_CLOSE = "20410a";//柔顺剂关

    //清洗中key
    String CMD_KEY_END_TUOSHUI = "20410W";//清洗脱水it,对应CMD_VALUE_END_TUOSHUI/CMD_VALUE_END_TUOSHUI_NO
    String CMD_KEY_TUOSHUI_BEFORE_WASH = "20410Q";//清洗前脱水it,对应CMD_VALUE_TUOSHUI_BEFORE_WASH/CMD_VALUE_TUOSHUI_BEFORE_WASH_NO
    /**
     * This string is identical to CMD_WASH_TIME_STATUS, so a reply carrying it matches both names.
     */
    String CMD_KEY_REST_TIME = "60410g";//反烘干/进泡舱,自动剂量,自主剂量的剩余时
    /**
     * Although it is named as a key, this code has the 3041 prefix of the value codes. It is also
     * the same string as WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN.
     */
    String CMD_KEY_TUOSHUI_DEF = "30410a";//脱水次数
    String CMD_VALUE_END_TUOSHUI = "304101";
    String CMD_VALUE_END_TUOSHUI_NO = "304100";
    String CMD_VALUE_TUOSHUI_BEFORE_WASH = "304101";
    String CMD_VALUE_TUOSHUI_BEFORE_WASH_NO = "304100";

    /**
     * Despite their KEY names, these are value codes. They match CMD_VALUE_TUOSHUI_REST_0 to _9
     * string for string, with digit n giving "30410n", so _7 is "304107".
     */
    String CMD_KEY_TUOSHUI_0 = "304100";
    String CMD_KEY_TUOSHUI_1 = "304101";
    String CMD_KEY_TUOSHUI_2 = "304102";
    String CMD_KEY_TUOSHUI_3 = "304103";
    String CMD_KEY_TUOSHUI_4 = "304104";
    String CMD_KEY_TUOSHUI_5 = "304105";
    String CMD_KEY_TUOSHUI_6 = "304106";
    String CMD_KEY_TUOSHUI_7 = "304107";
    String CMD_KEY_TUOSHUI_8 = "304108";
    String CMD_KEY_TUOSHUI_9 = "304109";
    String CMD_VALUE_TUOSHUI_REST_0 = "304100";
    String CMD_VALUE_TUOSHUI_REST_1 = "304101";
    String CMD_VALUE_TUOSHUI_REST_2 = "304102";
    String CMD_VALUE_TUOSHUI_REST_3 = "304103";
    String CMD_VALUE_TUOSHUI_REST_4 = "304104";
    String CMD_VALUE_TUOSHUI_REST_5 = "304105";
    String CMD_VALUE_TUOSHUI_REST_6 = "304106";
    String CMD_VALUE_TUOSHUI_REST_7 = "304107";
    String CMD_VALUE_TUOSHUI_REST_8 = "304108";
    String CMD_VALUE_TUOSHUI_REST_9 = "304109";
    /**
     * This reading uses the 60g1 prefix of the status keys below, not the 6041 prefix of the other
     * remaining-time keys.
     */
    String CMD_KEY_TUOSHUI_REST_TIME = "60g10i";

    String CMD_BOOK_REST_TIME = "60410j";//预约剩余时间(预约剩余时间高10位+低8位的格式  HHHHMMMM）
    String CMD_SET_STANDBY_TIME_KEY = "204116";//待机置
    String CMD_TOTAL_REST_TIME = "604103";//总剩余时间分钟
    String CMD_KEY_DIRTY = "20410w";//脏污度
    String CMD_VALUE_DIRTY_0 = "304100";
    String CMD_VALUE_DIRTY_1 = "304101";
    String CMD_VALUE_DIRTY_2 = "304102";
    String CMD_VALUE_DIRTY_3 = "304103";

    /**
     * Both program constants hold "20410d". A Java switch on strings rejects duplicate case
     * labels, so it cannot list both of them.
     */
    String CMD_SET_WASH_PROGRAM = "20410d";//设置清洗程序
    String CMD_KEY_RUN_PROGRAM = "20410d";// 运行程序


    /**
     * Each on/off pair in this block uses "304101" for on and "304100" for off.
     */
    String CMD_VALUE_SYNC_WASH = "304101";
    String CMD_VALUE_SYNC_WASH_NO = "304100";
    String CMD_VALUE_ZHIHUI_WASH = "304101";
    String CMD_VALUE_ZHIHUI_WASH_NO = "304100";
    String CMD_VALUE_INNER_LOOP = "304101";
    String CMD_VALUE_INNER_LOOP_NO = "304100";
    String CMD_VALUE_INNER_LOOP_XIDI = "304101";
    String CMD_VALUE_INNER_LOOP_XIDI_NO = "304100";
    String CMD_VALUE_RUN_XIDI = "304101";//自投洗涤剂
    String CMD_VALUE_RUN_XIDI_NO = "304100";//自投洗涤剂
    String CMD_VALUE_RUN_JINPAO = "304101";//自投泡泡剂
    String CMD_VALUE_RUN_JINPAO_NO = "304100";//自投泡泡剂
    String CMD_VALUE_RETAIN_PIAOXI = "304101";//特色干洗
    String CMD_VALUE_RETAIN_PIAOXI_NO = "304100";
    String CMD_VALUE_CLOTHES_EXIST = "304101";//有衣物
    String CMD_VALUE_CLOTHES_NO = "304100";//无衣物

    /**
     * No other constant here starts with 50g0.
     */
    String WASH_7_ERROR_STOP = "50g000";// 非正常停止模式

    //洗涤程序可调key
    String CMD_KEY_AC_JINPAO_WATER = "20410G";

    String CMD_KEY_AC_JINPAO_REST_TIME = "60g10f";

    /**
     * In each of the three lists below, DEF takes the code after the highest number, so the
     * default string differs from list to list. LIUSHUI_DEF is "304104", which equals JINPAO_4,
     * while JINPAO_DEF is "304105".
     */
    String CMD_VALUE_LIUSHUI_0 = "304100";
    String CMD_VALUE_LIUSHUI_1 = "304101";
    String CMD_VALUE_LIUSHUI_2 = "304102";
    String CMD_VALUE_LIUSHUI_3 = "304103";
    String CMD_VALUE_LIUSHUI_DEF = "304104";
    String CMD_VALUE_JINPAO_0 = "304100";
    String CMD_VALUE_JINPAO_1 = "304101";
    String CMD_VALUE_JINPAO_2 = "304102";
    String CMD_VALUE_JINPAO_3 = "304103";
    String CMD_VALUE_JINPAO_4 = "304104";
    String CMD_VALUE_JINPAO_DEF = "304105";
    String CMD_VALUE_PIAOXI_0 = "304100";
    String CMD_VALUE_PIAOXI_1 = "304101";
    String CMD_VALUE_PIAOXI_2 = "304102";
    String CMD_VALUE_PIAOXI_3 = "304103";
    String CMD_VALUE_PIAOXI_DEF = "304104";

    /**
     * This code has a value-style 3041 prefix, unlike CMD_GROUP_NAME_HIGH.
     */
    String WASH_CMD_HIGH_WASH = "30410e";//高强洗涤

    String CMD_KEY_IWASH = "20410r";//iwash清洗剂
    String CMD_VALUE_IWASH = "304101";
    String CMD_VALUE_IWASH_NO = "304100";

    /**
     * The three lid keys each have their own value pair. "304100" means unlocked, ready to open,
     * or closed, depending on which lid key it comes with.
     */
    String CMD_KEY_LID_LOCK = "60g102";//上盖锁
    String CMD_VALUE_LID_UNLOCK = "304100";
    String CMD_VALUE_LID_LOCK = "304101";
    String CMD_KEY_LID_SWITCH = "60g101";//上盖开关
    String CMD_VALUE_LID_OPEN_READY = "304100";
    String CMD_VALUE_LID_OPEN = "304101";
    String CMD_KEY_LID_STATUS = "60g10c";//上盖状态
    String CMD_VALUE_LID_CLOSE = "304100";
    String CMD_VALUE_LID_OPENING = "304101";

    //历史数据
    String CMD_KEY_ROUSHUNJI = "60g106";//柔顺剂状态
    String CMD_VALUE_ROUSHUNJI = "304101";
    String CMD_VALUE_ROUSHUNJI_NO = "304100";

    String CMD_KEY_XIDIJI = "60g105";//洗涤剂状态
    String CMD_VALUE_XIDIJI = "304101";
    String CMD_VALUE_XIDIJI_NO = "304100";

    /**
     * These status keys share the 60g1 prefix and have no value constants, since they carry
     * counts, levels or power rather than choices.
     */
    String CMD_KEY_AC_XIDI_CYCLE = "60g107";//洗涤轮数
    String CMD_KEY_AC_WATER_LEVEL = "60g10e";//目标水位
    String CMD_KEY_AC_WATER = "60g108";//实际
    String CMD_KEY_AC_POWER = "60g10a";//目标功率

    String CMD_KEY_AC_POWERS = "60g10b";//实际功率
    String CMD_KEY_AC_WATERS = "";//实际历史
    String CMD_KEY_AC_XIDI_REST_TIME = "60g10g";//洗涤剩余时间
    String CMD_KEY_AC_ROUSHUNJI_PUT = "20410z";//投放柔顺，转动柔顺剂，时间：
    String CMD_KEY_AC_XIDIJI_PUT = "20410y";//投放洗涤剂，转动洗涤剂，时间：
    String CMD_KEY_AC_XIDI_TIME = "20410K";//洗涤时间
    String CMD_KEY_AC_INLOOP_RUN_TIME = "20410D";//内桶洗涤运行
    String CMD_KEY_AC_INLOOP_STOP_TIME = "20410E";//内桶洗涤停止
    String CMD_KEY_AC_XIDI = "20410m";//洗涤
    String CMD_KEY_AC_LOOPER_RUN_TIME = "20410L";//高强洗洗涤运行
    String CMD_KEY_AC_LOOPER_STOP_TIME = "20410M";//高强洗洗涤停止
    String CMD_KEY_AC_IN_SPEED = "20410C";//注入速度
    String CMD_KEY_AC_JINGPAO_TIME = "20410H";//注入时间
    String CMD_KEY_AC_PIAOXI_SPEED = "20410N";//漂洗速度
    String CMD_KEY_AC_PIAOXI_TIME = "20410U";//漂洗时间
    String CMD_KEY_AC_PIAOXI_COUNT = "20410V";//漂洗次数
    String CMD_KEY_AC_GAOTUO_SPEED = "20410S";//高强脱速度
    String CMD_KEY_AC_GAOTUO_TIME = "20410T";//高强脱时间
    String CMD_KEY_AC_SHUIWEI = "20410k";//目标水位

    String CMD_KEY_END_HIGH_SPEED = "204112";//清洗次数--高
    String CMD_KEY_END_MID_SPEED = "20410Z";//清洗次数--中
    String CMD_KEY_END_LOW_SPEED = "20410X";//清洗次数--低
    /**
     * In HHMM form, a 90-minute clean is written 0130 and the largest allowed time is 9959.
     * Minutes past 59 must be carried into the hours.
     */
    String CMD_KEY_END_HIGH_TIME = "204113";//清洗时间--高 （HHMM,默认为HH小时MM分钟，对应输入范围00到99,00到59）
    String CMD_KEY_END_MID_TIME = "204111";//清洗时间--中 （HHMM,默认为HH小时MM分钟，对应输入范围00到99,00到59）
    String CMD_KEY_END_LOW_TIME = "20410Y";//清洗时间--低 （HHMM,默认为HH小时MM分钟，对应输入范围00到99,00到59）

    /**
     * The codes are listed out of numeric order: _0 is 00, ADD_1 is 01, MINUS_1 is 02 and CANCEL
     * is 03.
     */
    String CMD_KEY_PIAOXI_CHANGE = "20410t";//增减漂洗次数
    String CMD_VALUE_PIAOXI_CHANGE_ADD_1 = "304101";
    String CMD_VALUE_PIAOXI_CHANGE_MINUS_1 = "304102";
    String CMD_VALUE_PIAOXI_CHANGE_CANCEL = "304103";//取消清洗
    String CMD_VALUE_PIAOXI_CHANGE_0 = "304100";
    /**
     * After the codes for 1 to 3, DEFAULT jumps to 07 instead of following with 04.
     */
    String CMD_PIAOXI_TIME_KEY = "60410h";//脱水剩余时间分钟数(0到99)
    String CMD_PIAOXI_TIME_VALUE_NO = "304100";
    String CMD_PIAOXI_TIME_VALUE_1 = "304101";
    String CMD_PIAOXI_TIME_VALUE_2 = "304102";
    String CMD_PIAOXI_TIME_VALUE_3 = "304103";
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304107";
    /**
     * This is the same string as CMD_KEY_PIAOXI, so setting the rinse time and the rinse key share
     * one code.
     */
    String CMD_SET_PIAOXI_TIME_KEY = "20410n";//设置漂洗剩余时间
    String CMD_STANDBY_TIME_STATUS_NO = "304100";
    String CMD_STANDBY_TIME_STATUS_YES = "304101";
    String CMD_WASH_TIME_STATUS = "60410g";
    String CMD_SET_STANDBY_TIME_STATUS = "60410m";
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304101";
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304100";
    String CMD_TOTAL_REST_TIME_UNION = "60410k";

    String CMD_DEWATER_TIME_STATUS = "60410i";//脱水剩余时间,当前总时间减去已经运行的时间

    /**
     * The matching values CMD_VALUE_PIAOXI_REST_0 to _3 appear a few lines below and cover only 0
     * to 3.
     */
    String CMD_KEY_PIAOXI_REST_COUNT = "60g10h";//剩余漂洗次数(0到99)
    String CMD_KEY_PIAOXI_RUN_TIME = "20410O";//漂洗运行时间(20到30)
    String CMD_KEY_PIAOXI_STOP_TIME = "20410P";//漂洗停止时间(10)

    String CMD_VALUE_PIAOXI_REST_0 = "304100";
    String CMD_VALUE_PIAOXI_REST_1 = "304101";
    String CMD_VALUE_PIAOXI_REST_2 = "304102";
    String CMD_VALUE_PIAOXI_REST_3 = "304103";
    /**
     * Speed values start at 01 with no 00 entry, and SUDU_DEF follows at 05.
     */
    String CMD_VALUE_SUDU_1 = "304101";
    String CMD_VALUE_SUDU_2 = "304102";
    String CMD_VALUE_SUDU_3 = "304103";
    String CMD_VALUE_SUDU_4 = "304104";
    String CMD_VALUE_SUDU_DEF = "304105";

    /**
     * Choices use 00 for none, 01 for auto and 04 for default; 02 and 03 are not defined here.
     */
    String CMD_KEY_XIDIJI_CHOICE = "20410s";//洗涤剂选择
    String CMD_VALUE_XIDIJI_CHOICE_DEF = "304104";
    String CMD_VALUE_XIDIJI_CHOICE_AUTO = "304101";
    String CMD_VALUE_XIDIJI_CHOICE_NO = "304100";

    // 高强洗运行状态
    public static final String WASH_CMD_KEY_RUNNING_STAUTS = "604104";
    /**
     * The running states count up from 00 for standby to 0c in declaration order, so LIUSHUI,
     * "30410c", is the thirteenth state. The explicit public static final modifiers here change
     * nothing, since interface fields already have them.
     */
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "304100";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "304101";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "304102";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_JINPAO = "304103";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "304104";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "304105";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "304106";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "304107";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "304108";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "304109";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30410a";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30410b";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_LIUSHUI = "30410c";
}
