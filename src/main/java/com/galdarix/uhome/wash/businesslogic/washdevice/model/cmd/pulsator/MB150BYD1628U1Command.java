/*
 * Holds the string codes used to command and read one pulsator washer model. Each control is a key
 * code (the `2000Z` and `2040` stems, mostly in groups headed 公共, 智能洗衣属性 or 远程控制属性) paired with a
 * value code (`304xxx`); the 状态 and 预约 groups hold keys on the `60` stems. The same value string
 * is reused under many keys, so a value means nothing apart from its key. Interface fields are
 * implicitly public static final compile-time constants that get inlined into callers, so changing
 * one needs dependents recompiled.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * 波轮洗衣机(MB150BYD1628U1)指令常量
 */

public interface MB150BYD1628U1Command {

    // 公共
    String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";
    /**
     * These common keys share the `2000Z` stem and differ only in the last letter. A single wrong
     * letter therefore picks a different valid command instead of failing to compile.
     */
    String CMD_KEY_STOP_ALARM = "2000ZX";
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";
    String CMD_KEY_RESERVED = "2000ZV"; // transmittingPerformance
    String CMD_DELETER = "6000ZV";
    String CMD_KEY_TRANSMIT = "2000ZT";// controlType

    String CMD_NORMAL_KEY_PRODUCT = "2000ZC"; // productNumber
    /**
     * The group names are six-digit strings that follow neither the key nor the value pattern.
     * Keep them out of key/value lookups.
     */
    String CMD_GROUP_NAME_NORMAL = "000001";
    String CMD_GROUP_NAME_HIGH = "000002";

    // 智能洗衣属性
    String CMD_KEY_RUN_PROGRAM = "20400d"; // runningProgram
    /**
     * Value constants in this group come before their key, `CMD_KEY_SUDU` (`20400p`). `304001`
     * read under `20400p` is a speed, but the same string under `60g102` means locked.
     */
    String CMD_VALUE_SUDU_1 = "304001"; // washingSpeed_standard
    String CMD_VALUE_SUDU_2 = "304002"; // washingSpeed_quick
    String CMD_VALUE_SUDU_3 = "304003"; // washingSpeed_save
    String CMD_VALUE_SUDU_4 = "304004"; // washingSpeed_high
    String CMD_VALUE_SUDU_DEF = "304005"; // washingSpeed_default
    String CMD_KEY_SUDU = "20400p"; // washingSpeed
    String CMD_KEY_LIUSHUI = "20400q"; // waterWashTimes
    /**
     * Defaults are not the next number in a group: here the default is `304080`, while speed and
     * soak use `304005` and rinse `304007`. Look each default up rather than computing it.
     */
    String CMD_VALUE_LIUSHUI_0 = "304000";// noWash
    String CMD_VALUE_LIUSHUI_1 = "304001";// washOnce
    String CMD_VALUE_LIUSHUI_2 = "304002";// washTwice
    String CMD_VALUE_LIUSHUI_3 = "304003";// washThrice
    String CMD_VALUE_LIUSHUI_DEF = "304080";// default
    // 浸泡
    String CMD_VALUE_JINPAO_0 = "304000";// noJinPao
    String CMD_VALUE_JINPAO_1 = "304001";// jinPao_weak
    String CMD_VALUE_JINPAO_2 = "304002";// jinPao_middle
    String CMD_VALUE_JINPAO_3 = "304003";// jinPao_strong
    String CMD_VALUE_JINPAO_4 = "304004";// jinPao_veryStrong
    String CMD_VALUE_JINPAO_DEF = "304005";// jinPao_def
    String CMD_KEY_JINPAO = "20400l"; // mainJinPao
    /**
     * This is the two-state pattern used across the file: the `_NO` constant is `304000` and its
     * partner is `304001`. Pre-wash spin, sync wash, inner loop, iWash, zhiHui wash, end spin, run
     * XiDi, inner-loop XiDi and retain rinse follow the same pattern.
     */
    String CMD_KEY_RUN_JINPAO = "20400F"; // runJinPao
    String CMD_VALUE_RUN_JINPAO_NO = "304000"; // runJinPao
    String CMD_VALUE_RUN_JINPAO = "304001"; // runJinPao
    String CMD_KEY_AC_JINPAO_WATER = "20400G"; // jinPaoWater
    // 漂洗
    String CMD_VALUE_PIAOXI_0 = "304000";// piaoXi_0
    String CMD_VALUE_PIAOXI_1 = "304001";// piaoXi_1
    String CMD_VALUE_PIAOXI_2 = "304002";// piaoXi_2
    String CMD_VALUE_PIAOXI_3 = "304003";// piaoXi_3
    String CMD_VALUE_PIAOXI_4 = "304004";// piaoXi_4
    String CMD_VALUE_PIAOXI_DEF = "304007";// piaoXi_def
    /**
     * `CMD_KEY_PIAOXI` and `CMD_SET_PIAOXI_TIME_KEY` are both `20400n`, and the two rinse value
     * sets repeat the same strings (the second lacks `304004`). Since they are constants, two of
     * them as labels in one switch would not compile as duplicate cases.
     */
    String CMD_KEY_PIAOXI = "20400n"; // piaoXi
    String CMD_SET_PIAOXI_TIME_KEY = "20400n"; // piaoXi
    String CMD_PIAOXI_TIME_VALUE_NO = "304000"; // piaoXi_0
    String CMD_PIAOXI_TIME_VALUE_1 = "304001"; // piaoXi_1
    String CMD_PIAOXI_TIME_VALUE_2 = "304002"; // piaoXi_2
    String CMD_PIAOXI_TIME_VALUE_3 = "304003"; // piaoXi_3
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007"; // piaoXi_def
    /**
     * Some keys differ from others only in letter case: `20400O` here versus `20400o` for spin,
     * `20400F` versus `20400f` for dry, and `20400D` versus `20400d` for the program.
     * `String.equals` tells these apart, but a case-insensitive comparison would mix them up.
     */
    String CMD_KEY_PIAOXI_RUN_TIME = "20400O"; // piaoXi runTime
    String CMD_KEY_PIAOXI_STOP_TIME = "20400P"; // piaoXi stopTime
    String CMD_KEY_AC_PIAOXI_SPEED = "20400N"; // piaoXiSpeed
    String CMD_KEY_AC_PIAOXI_TIME = "20400U"; // piaoXiTime
    // 脱水
    String CMD_KEY_TUOSHUI_0 = "304000";// tuoShui_noTuoShui
    String CMD_KEY_TUOSHUI_1 = "304001";// tuoShui_1
    String CMD_KEY_TUOSHUI_2 = "304002";// tuoShui_2
    String CMD_KEY_TUOSHUI_3 = "304003";// tuoShui_3
    String CMD_KEY_TUOSHUI_4 = "304004";// tuoShui_4
    String CMD_KEY_TUOSHUI_5 = "304005";// tuoShui_5
    String CMD_KEY_TUOSHUI_6 = "304006";// tuoShui_6
    String CMD_KEY_TUOSHUI_7 = "304007";// tuoShui_7
    String CMD_KEY_TUOSHUI_8 = "304008";// tuoShui_8
    String CMD_KEY_TUOSHUI_9 = "304009";// tuoShui_9
    String CMD_KEY_TUOSHUI = "20400o"; // tuoShui
    String CMD_KEY_TUOSHUI_BEFORE_WASH = "20400Q"; // tuoShuiBeforeWash
    String CMD_VALUE_TUOSHUI_BEFORE_WASH_NO = "304000"; // tuoShuiBeforeWash
    String CMD_VALUE_TUOSHUI_BEFORE_WASH = "304001"; // tuoShuiBeforeWash
    String CMD_KEY_AC_GAOTUO_SPEED = "20400S"; // gaoTuoSpeed
    String CMD_KEY_AC_GAOTUO_TIME = "20400T"; // gaoTuoTime
    /**
     * Lid lock and lid switch use the same two strings in opposite sense: `304000` means unlocked
     * or closed, and `304001` means locked or open.
     */
    String CMD_KEY_LID_LOCK = "60g102"; // lidLockStatus
    String CMD_VALUE_LID_UNLOCK = "304000";// lidLockStatus_unlock
    String CMD_VALUE_LID_LOCK = "304001";// lidLockStatus_lock
    String CMD_KEY_LID_SWITCH = "60g101"; // lidSwitchStatus
    String CMD_VALUE_LID_CLOSE = "304000";// lidSwitchStatus_close
    String CMD_VALUE_LID_OPEN = "304001";// lidSwitchStatus_open
    /**
     * Past `304009` the last character continues into letters. The running-status values below go
     * the same way: `304009`, then `30400a`, `30400b`, `30400c`.
     */
    String CMD_KEY_TUOSHUI_DEF = "30400a"; // tuoShui_def

    /**
     * This is the same string as `CMD_KEY_RUN_PROGRAM`, so both names address the same key.
     */
    String CMD_SET_WASH_PROGRAM = "20400d"; // runningProgram
    // 开机/关机/运行/暂停
    String CMD_NORMAL_OPEN = "204001"; // open
    String CMD_NORMAL_CLOSE = "204002"; // close
    String CMD_NORMAL_RUN = "204003"; // run
    String CMD_NORMAL_PAUSE = "204004"; // pause
    // 一键童锁
    String CMD_NORMAL_CHILD_CLOCKED = "204005"; // locked_v
    String CMD_NORMAL_CHILD_UNCLOCK = "204006"; // unlocked_v
    // 洗桶自洁/关闭
    String CMD_NORMAL_ROUSHUNJI_OPEN = "204009"; // openCurrentProgram
    String CMD_NORMAL_ROUSHUNJI_CLOSE = "20400a"; // cancelCurrentProgram
    String CMD_NORMAL_DRY_AFTER_WASH = "20400b"; // dryAfterWash
    String CMD_NORMAL_SHAKE_AFTER_WASH = "20400c"; // shakeAfterWash
    // 开盖/关盖
    String CMD_NORMAL_LID_OPEN = "20400g"; // lidOpen
    String CMD_NORMAL_LID_CLOSE = "20400h"; // lidClose
    // 夜间洗
    String CMD_NORMAL_NIGHT_WASH_CLOSE = "20400u"; // nightWash_close
    String CMD_NORMAL_NIGHT_WASH_OPEN = "20400v"; // nightWash_open
    /**
     * This key sits in the `20401x` range with `CMD_KEY_ZHIHUI_WASH` and the end-speed keys.
     */
    String CMD_STOP_RUNING_TO_STANDBY = "204015"; // stopToStandby

    /**
     * The detergent choice defines `304000`, `304001` and a default of `304004`. No constants
     * exist for `304002` or `304003`.
     */
    String CMD_KEY_XIDIJI_CHOICE = "20400s"; // detergentBoxChoice
    String CMD_VALUE_XIDIJI_CHOICE_NO = "304000";
    String CMD_VALUE_XIDIJI_CHOICE_AUTO = "304001";
    String CMD_VALUE_XIDIJI_CHOICE_DEF = "304004";

    // 远程控制属性
    String CMD_KEY_SYNC_WASH = "20400A"; // syncWash
    String CMD_VALUE_SYNC_WASH_NO = "304000"; // syncWash
    String CMD_VALUE_SYNC_WASH = "304001"; // syncWash
    String CMD_KEY_INNER_LOOP = "20400B"; // innerLoop
    String CMD_VALUE_INNER_LOOP_NO = "304000"; // innerLoop
    String CMD_VALUE_INNER_LOOP = "304001"; // innerLoop
    String CMD_KEY_IWASH = "20400r"; // iWash
    String CMD_VALUE_IWASH_NO = "304000"; // iWash
    String CMD_VALUE_IWASH = "304001"; // iWash
    String CMD_KEY_ZHIHUI_WASH = "204014"; // zhiHuiWash
    String CMD_VALUE_ZHIHUI_WASH_NO = "304000"; // zhiHuiWash
    String CMD_VALUE_ZHIHUI_WASH = "304001"; // zhiHuiWash
    /**
     * The dirt and rapid levels each run `304000` to `304003`, and neither group declares a
     * default.
     */
    String CMD_KEY_DIRTY = "20400w"; // dirty
    String CMD_VALUE_DIRTY_0 = "304000"; // dirty_0
    String CMD_VALUE_DIRTY_1 = "304001"; // dirty_1
    String CMD_VALUE_DIRTY_2 = "304002"; // dirty_2
    String CMD_VALUE_DIRTY_3 = "304003"; // dirty_3
    String CMD_KEY_END_TUOSHUI = "20400W"; // endTuoShui
    String CMD_VALUE_END_TUOSHUI_NO = "304000"; // endTuoShui
    String CMD_VALUE_END_TUOSHUI = "304001"; // endTuoShui
    /**
     * Although declared here, this key uses the common `2000Z` stem.
     */
    String CMD_KEY_END_SYMBOL = "2000ZU"; // end_symbol
    String CMD_KEY_RAPID = "20400x"; // rapid
    String CMD_VALUE_RAPID_0 = "304000"; // rapid_0
    String CMD_VALUE_RAPID_1 = "304001"; // rapid_1
    String CMD_VALUE_RAPID_2 = "304002"; // rapid_2
    String CMD_VALUE_RAPID_3 = "304003"; // rapid_3
    /**
     * The rinse change values are operations (add one, minus one, cancel), not rinse counts, even
     * though they reuse the count strings.
     */
    String CMD_KEY_PIAOXI_CHANGE = "20400t"; // piaoXiChange
    String CMD_VALUE_PIAOXI_CHANGE_0 = "304000"; // piaoXiChange_no
    String CMD_VALUE_PIAOXI_CHANGE_ADD_1 = "304001"; // piaoXiChange_add1
    String CMD_VALUE_PIAOXI_CHANGE_MINUS_1 = "304002"; // piaoXiChange_minus1
    String CMD_VALUE_PIAOXI_CHANGE_CANCEL = "304003"; // piaoXiChange_cancel

    String CMD_KEY_RUN_XIDI = "20400I"; // runXiDi
    String CMD_VALUE_RUN_XIDI_NO = "304000"; // runXiDi
    String CMD_VALUE_RUN_XIDI = "304001"; // runXiDi
    String CMD_KEY_AC_XIDI_TIME = "20400K"; // xiDiTime
    String CMD_KEY_INNER_LOOP_XIDI = "20400J"; // innerLoopXiDi
    String CMD_VALUE_INNER_LOOP_XIDI_NO = "304000"; // innerLoopXiDi
    String CMD_VALUE_INNER_LOOP_XIDI = "304001"; // innerLoopXiDi
    String CMD_KEY_AC_LOOPER_RUN_TIME = "20400L"; // looper runTime
    String CMD_KEY_AC_LOOPER_STOP_TIME = "20400M"; // looper stopTime

    // 自清洁
    String CMD_KEY_XIDIJI = "60g105"; // xiDiJiStatus
    String CMD_VALUE_XIDIJI_NO = "304000"; // xiDiJiStatus_no
    String CMD_VALUE_XIDIJI = "304001"; // xiDiJiStatus_clean

    // 状态
    String CMD_KEY_ROUSHUNJI = "60g106"; // rouShunJiStatus
    String CMD_VALUE_ROUSHUNJI_NO = "304000"; // rouShunJiStatus_no
    String CMD_VALUE_ROUSHUNJI = "304001"; // rouShunJiStatus_clean
    /**
     * `CMD_WASH_TIME_STATUS` and `CMD_TOTAL_REST_TIME` hold the same key string.
     */
    String CMD_WASH_TIME_STATUS = "604003"; // time
    String CMD_TOTAL_REST_TIME = "604003"; // 总剩余时间
    /**
     * The total remaining time under `604003` is given in the unit reported under this key:
     * `304000` for minutes and `304001` for hours.
     */
    String CMD_TOTAL_REST_TIME_UNION = "60400k"; // 总剩余时间单位
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000"; // 分钟
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001"; // 小时
    String CMD_DEWATER_TIME_STATUS = "60400i"; // 脱水时间
    String CMD_KEY_AC_WATER = "60g108"; // waterLevel1;
    /**
     * Power is reported across two keys, `60g10a` and `60g10b`.
     */
    String CMD_KEY_AC_POWER = "60g10a"; // power_byte part_1
    String CMD_KEY_AC_POWERS = "60g10b"; // power_byte part_2
    String CMD_KEY_AC_XIDI_CYCLE = "60g107"; // xiDiJiTime = 洗涤剂盒循环时间
    String CMD_KEY_AC_XIDI_REST_TIME = "60g10g"; // xiDiJiRestTime = 洗涤剂盒剩余时间
    String CMD_KEY_AC_WATER_LEVEL = "60g10e"; // waterLevel
    String CMD_KEY_AC_JINPAO_REST_TIME = "60g10f"; // jinPao_restTime=剩余时间
    String CMD_KEY_PIAOXI_REST_COUNT = "60g10h"; // piaoXi_restCount=剩余轮数
    String CMD_VALUE_PIAOXI_REST_0 = "304000"; // piaoXi_rest_0
    String CMD_VALUE_PIAOXI_REST_1 = "304001"; // piaoXi_rest_1
    String CMD_VALUE_PIAOXI_REST_2 = "304002"; // piaoXi_rest_2
    String CMD_VALUE_PIAOXI_REST_3 = "304003"; // piaoXi_rest_3
    String CMD_KEY_TUOSHUI_REST_TIME = "60g10i"; // tuoShui_restTime=剩余时间
    /**
     * This is the only constant on the `504` stem.
     */
    String WASH_7_ERROR_STOP = "504000";

    String CMD_KEY_AC_WATERS = "";

    // 预约
    String CMD_KEY_REST_TIME = "60400g"; // restYuYueTime
    /**
     * The booking status is read under `60400m` with `_NO`/`_YES` values. Booking minutes are set
     * under `204016`.
     */
    String CMD_SET_STANDBY_TIME_STATUS = "60400m"; // yuYueStatus=预约状态
    String CMD_SET_STANDBY_TIME_KEY = "204016"; // standByMinutes
    String CMD_STANDBY_TIME_STATUS_NO = "304000"; // no设置预约
    String CMD_STANDBY_TIME_STATUS_YES = "304001"; // 1设置预约
    String CMD_BOOK_REST_TIME = "60400j"; // 预约剩余时间
    String CMD_KEY_RETAIN_PIAOXI = "20400R"; // retainFinalRinse
    String CMD_VALUE_RETAIN_PIAOXI = "304001"; // retainFinalRinse
    String CMD_VALUE_RETAIN_PIAOXI_NO = "304000"; // retainFinalRinse
    /**
     * The end speeds pair with times by key: high is `204012`/`204013`, mid `20400Z`/`204011`, and
     * low `20400X`/`20400Y`.
     */
    String CMD_KEY_END_HIGH_SPEED = "204012"; // end2
    String CMD_KEY_END_HIGH_TIME = "204013"; // end_h_t
    String CMD_KEY_END_LOW_SPEED = "20400X"; // endLow
    String CMD_KEY_END_LOW_TIME = "20400Y"; // endLowTime
    String CMD_KEY_END_MID_SPEED = "20400Z"; // endMedium
    String CMD_KEY_END_MID_TIME = "204011"; // end_m_t
    String CMD_KEY_AC_PIAOXI_COUNT = "20400V"; // endRinseTimes

    /**
     * This lid key is separate from the lid switch (`60g101`) and the lid lock (`60g102`).
     */
    String CMD_KEY_LID_STATUS = "60g10c"; // 关盖状态

    String CMD_KEY_AC_YUYUE = "20400e"; // 预约时间
    String CMD_KEY_AC_IN_SPEED = "20400C"; // 内部循环洗涤

    /**
     * No key is declared for the lid-opening or clothes-present values. Each is either `304000` or
     * `304001`.
     */
    String CMD_VALUE_LID_OPENING = "304001"; // 开盖中
    String CMD_VALUE_LID_OPEN_READY = "304000"; // 可开盖
    String CMD_VALUE_CLOTHES_NO = "304000"; // 衣服是否存在-无
    String CMD_VALUE_CLOTHES_EXIST = "304001"; // 衣服是否存在-有
    String CMD_KEY_AC_SHUIWEI = "20400k";
    String CMD_KEY_AC_XIDI = "20400m";
    String CMD_KEY_AC_ROUSHUNJI_PUT = "20400z";
    String CMD_KEY_AC_XIDIJI_PUT = "20400y";
    String CMD_KEY_AC_JINGPAO_TIME = "20400H";
    String CMD_KEY_AC_INLOOP_RUN_TIME = "20400D"; // runTime
    String CMD_KEY_AC_INLOOP_STOP_TIME = "20400E"; // stopTime
    /**
     * The dry values are declared from default (`304005`) down to `304000`.
     */
    String CMD_KEY_DRY = "20400f"; // dry
    String CMD_VALUE_DRY_DEFAULT = "304005"; // dry_def
    String CMD_VALUE_DRY_AUTO = "304004"; // dry_auto
    String CMD_VALUE_DRY_90 = "304003"; // dry_90
    String CMD_VALUE_DRY_60 = "304002"; // dry_60
    String CMD_VALUE_DRY_30 = "304001"; // dry_30
    String CMD_VALUE_DRY_0 = "304000"; // dry_0

    /**
     * These repeat the spin value strings, with `_0` declared last.
     */
    String CMD_VALUE_TUOSHUI_REST_1 = "304001"; // tuoShui_rest_1
    String CMD_VALUE_TUOSHUI_REST_2 = "304002"; // tuoShui_rest_2
    String CMD_VALUE_TUOSHUI_REST_3 = "304003"; // tuoShui_rest_3
    String CMD_VALUE_TUOSHUI_REST_4 = "304004"; // tuoShui_rest_4
    String CMD_VALUE_TUOSHUI_REST_5 = "304005"; // tuoShui_rest_5
    String CMD_VALUE_TUOSHUI_REST_6 = "304006"; // tuoShui_rest_6
    String CMD_VALUE_TUOSHUI_REST_7 = "304007"; // tuoShui_rest_7
    String CMD_VALUE_TUOSHUI_REST_8 = "304008"; // tuoShui_rest_8
    String CMD_VALUE_TUOSHUI_REST_9 = "304009"; // tuoShui_rest_9
    String CMD_VALUE_TUOSHUI_REST_0 = "304000"; // tuoShui_rest_0

    /**
     * 洗涤状态
     */
    // 待机
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "304000";
    // 预约
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "304001";
    // 称重
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "304002";
    // 浸泡
    String WASH_CMD_VALUE_RUNNING_STAUTS_JINPAO = "304003";
    // 洗涤
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "304004";
    // 漂洗
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "304005";
    // 脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "304006";
    // 结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "304007";
    // 洗后烘干中
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "304008";
    // 洗后烘干结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "304009";
    // 抖散
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30400a";
    // 抖散结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30400b";
    // 留水
    String WASH_CMD_VALUE_RUNNING_STAUTS_LIUSHUI = "30400c";

    // 运行程序
    String WASH_CMD_HIGH_WASH = "30400e"; // 高洗
    /**
     * The running-status values above pair with this key, from standby `304000` to `30400c`.
     * `WASH_CMD_HIGH_WASH` (`30400e`) continues that sequence but is headed as a program.
     */
    String WASH_CMD_KEY_RUNNING_STAUTS = "604004"; // 查询当前运行状态

}
