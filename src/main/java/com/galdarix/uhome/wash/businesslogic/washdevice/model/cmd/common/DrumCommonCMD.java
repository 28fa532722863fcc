/*
 * Gathers, as plain constants, the string codes used with a drum washer: alarm codes, command and
 * setting keys, keys for run state, remaining time and usage counters, and the value codes that go
 * with those keys. Nothing here holds state or runs logic, so callers send or compare the strings
 * exactly as written. Value codes reuse the same literals across many keys. For example, "305000"
 * stands for no booking, door unlocked, no stain option and a closed function, so a value only has
 * meaning next to the key it came with.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common;

/**
 * Every field is implicitly public static final and set from a literal, so each is a compile-time
 * constant copied into the classes that use it; after changing a code, recompile those classes or
 * they keep the old string. The annotation only silences the IDE spell checker for the pinyin
 * names.
 */
@SuppressWarnings("SpellCheckingInspection")
public interface DrumCommonCMD {
    //****************************************************************************************
    //****************************************************************************************
    //**                           智控服务--通用功能属性
    //****************************************************************************************
    //*****************************************************************************************
    /**
     * 报警急停
     */
    String ALARM_ERROR_STOP = "505000";
    /**
     * 高温急停
     */
    String ALARM_HOT_STOP = "505004";
    /**
     * E1 排水故障
     */
    String ALARM_E1_PAISHUI_ERROR = "50500v";
    /**
     * E2 门锁上锁故障
     */
    String ALARM_E2_LOCK_ERROR = "50500n";
    /**
     * E2 门锁开锁故障
     */
    String ALARM_E2_UNLOCK_ERROR = "50500o";
    /**
     * 电压过低
     */
    String ALARM_DIANYA_DI_ERROR = "505008";
    /**
     * 电压过高
     */
    String ALARM_DIANYA_GAO_ERROR = "505007";

    /**
     * 霍尔故障
     */
    String ALARM_HUOER_ERROR = "505005";
    /**
     * 进风口故障
     */
    String ALARM_JINFENGKOU_ERROR = "50500l";
    /**
     * E4 故障
     */
    String ALARM_E4_ERROR = "50500u";

    /**
     * 高温故障
     */
    String ALARM_GAOWEN_ERROR = "50500b";
    /**
     * EB 故障
     */
    String ALARM_EB_ERROR = "50500s";
    /**
     * 过流故障
     */
    String ALARM_GUOLIU_ERROR = "50500d";
    /**
     * Like every alarm in this interface, this code is "50500" plus one final character, and no
     * two alarms share a code, so that last character alone tells them apart.
     */
    String ALARM_YULIU_ERROR = "505009";
    /**
     * Differs from ALARM_HONGGAN_MOKUAI_ERROR ("50500I") only in letter case, so alarm matching
     * must stay case-sensitive; lowercasing or equalsIgnoreCase would merge the two.
     */
    String ALARM_DRY_ERROR = "50500i";
    /**
     * 速度故障
     */
    String ALARM_SUDU_ERROR = "505006";
    /**
     * 水位故障
     */
    String ALARM_SHUIWEI_ERROR = "50500A";

    /**
     * 启动故障
     */
    String ALARM_QIDONG_ERROR = "50500g";
    /**
     * 烘干故障
     */
    String ALARM_HONGGAN_ERROR = "50500j";
    /**
     * FA 故障
     */
    String ALARM_FA_ERROR = "50500t";
    /**
     * 风机故障
     */
    String ALARM_FENJI_ERROR = "505003";

    /**
     * 干烧故障
     */
    @SuppressWarnings("SpellCheckingInspection")
    String ALARM_GANSHAO_ERROR = "50500y";
    /**
     * 冷凝故障
     */
    String ALARM_LENGNING_ERROR = "50500m";
    /**
     * 无信号故障
     */
    String ALARM_WUXINHAO_ERROR = "50500h";

    /**
     * Case again decides here: "50500G" is this alarm, while "50500g" is ALARM_QIDONG_ERROR.
     */
    String ALARM_OTHER_ERROR = "50500G";

    /**
     * 水温传感器故障
     */
    String ALARM_WENDU_ERROR = "50500k";
    /**
     * 水位过低故障
     */
    String ALARM_SHUIWEI_DI_ERROR = "50500z";

    /**
     * 主板内存故障
     */
    String ALARM_ZHU_EEPROM_ERROR = "50500E";
    /**
     * 主板与驱动通信故障
     */
    String ALARM_QUDONGTONGXUN_ERROR = "50500q";
    /**
     * 变频故障
     */
    String ALARM_BIANPIN_ERROR = "50500p";
    /**
     * 总线通信故障
     */

    String ALARM_ZONGXIANTONGXUN_ERROR = "50500N";
    /**
     * 缺相故障
     */

    String ALARM_QUEXIANG_ERROR = "50500f";
    /**
     * 驱动IPM故障
     */

    String ALARM_IPM_ERROR = "50500e";
    /**
     * 电机故障
     */

    String ALARM_DIANJI_ERROR = "50500a";
    /**
     * UNB 故障
     */
    String ALARM_UNB_ERROR = "50500B";
    /**
     * H错误
     */
    String ALARM_H_ERROR = "50500F";
    /**
     * L错误
     */
    String ALARM_E_L_ERROR = "50500C";
    /**
     * AL错误
     */
    String ALARM_AL_E_MORE_ERROR = "50500D";
    /**
     * 电路故障
     */
    String ALARM_DIANLU_ERROR = "50500c";
    /**
     * 显示按键故障
     */
    String ALARM_XIANSHIANJIAN_ERROR = "50500r";
    /**
     * Upper-case "50500H" is this alarm, while ALARM_WUXINHAO_ERROR uses lower-case "50500h".
     */
    String ALARM_XIWANTIXING_ERROR = "50500H";
    /**
     * 烘干水位故障
     */
    String ALARM_HONGGAN_SHUIWEI_ERROR = "50500x";
    /**
     * 异常水位故障
     */
    String ALARM_YICHANG_SHUIWEI_ERROR = "50500w";
    /**
     * 净水模块警告
     */
    String ALARM_JINGSHUIMOKUAI_WARNING = "50500K";
    /**
     * 净水模块故障
     */
    String ALARM_JINGSHUIMOKUAI_ERROR = "50500L";
    /**
     * 净水驱动板故障
     */
    String ALARM_JINGSHUIXIQUDONGBAN_ERROR = "50500M";
    /**
     * 烘干模块故障
     */
    String ALARM_HONGGAN_MOKUAI_ERROR = "50500I";
    /**
     * 漏水
     */
    String ALARM_LOUSHUI_ERROR = "50500J";

    //****************************************************************************
    //**                              可执行动作
    //****************************************************************************
    /**
     * 名称：开机
     * 功能编码：205001
     */
    String CMD_KEY_OPEN = "205001";
    /**
     * 名称：关机
     * 功能编码：205002
     */
    String CMD_KEY_CLOSE = "205002";
    /**
     * 名称：运行
     * 功能编码：205003
     */
    String CMD_KEY_RUN = "205003";
    /**
     * 名称：暂停
     * 功能编码：205004
     */
    String CMD_KEY_PAUSE = "205004";
    /**
     * 名称：童锁
     * 功能编码：205005
     */
    String CMD_KEY_CHILD_CLOCK = "205005";
    /**
     * 名称：童锁解除
     * 功能编码：205006
     */
    String CMD_KEY_CHILD_UNCLOCK = "205006";
    /**
     * 名称：柔顺剂自动投放开启
     * 功能编码：205007
     */
    String CMD_SOFT_AUTO_OPEN = "205007";
    /**
     * 名称：柔顺剂自动投放关闭
     * 功能编码：205008
     */
    String CMD_SOFT_AUTO_CLOSE = "205008";
    /**
     * 名称：洗涤圈数清零
     * 功能编码：205009
     */
    String CMD_XIDI_CIRCLE_CLEAR = "205009";
    /**
     * 洗衣阶段选择
     */
    String CMD_STAGE_CHOOCE = "205017";
    /**
     * 进水阶段水位设置
     */
    String CMD_KEY_WATER_IN = "205013";
    /**
     * 进水阶段进水时间设置
     */
    String CMD_KEY_WATER_IN_TIME = "205014";
    /**
     * 进水阶段停止运行
     */
    String CMD_KEY_WATER_IN_STOP = "205015";
    /**
     * 名称：洗衣强度
     * 功能编码：205016
     */
    String CMD_KEY_WASHING_LEVEL = "205016";
    /**
     * 洗后烘干
     */
    String CMD_HONGGAN_WASHED = "20500o";
    /**
     * 名称：烘干(暖风烘干、干衣、烘干调节)
     * 功能编码：20500D
     */
    String CMD_KEY_HONGGAN = "20500D";
    /**
     * 名称：搓洗
     * 功能编码：20500p
     */
    String CMD_SHAKE_WASHED = "20500p";
    /**
     * 名称：童锁
     * 功能编码：605001
     */
    @Deprecated
    String CMD_KEY_LOCAL_CHILD_CLOCK = "605001";
    /**
     * 名称：门锁
     * 功能编码：605002
     */
    String CMD_KEY_DOOR_LOCK = "605002";
    /**
     * 名称：启动/暂停
     * 功能编码：605003
     */
    String CMD_KEY_PROGRAM_RUN = "605003";
    /**
     * 名称：远程遥控
     * 功能编码：60500h
     */
    String CMD_KEY_REMOTE_CONTROL = "60500h";
    /**
     * 名称：剩余时间（小时）
     * 功能编码：605007
     */
    String CMD_KEY_REST_HOUR = "605007";
    /**
     * 名称：剩余时间（分钟）
     * 功能编码：605008
     */
    String CMD_KEY_REST_MINUTE = "605008";

    /**
     * 剩余预约时间（高位）
     */
    String REMAIND_STANDBY_TIME_HIGH = "60501e";
    /**
     * 剩余预约时间（低位）
     */
    String REMAIND_STANDBY_TIME_LOW = "60501f";
    /**
     * 预约状态
     */
    String STANDBY_TIME_STATUS = "60501d";
    /**
     * 无预约状态
     */
    String STANDBY_TIME_STATUS_NO = "305000";
    /**
     * 有预约了状态
     */
    String STANDBY_TIME_STATUS_YES = "305001";
    /**
     * 名称：特渍
     * 功能编码：20500N
     */
    String CMD_SET_TEZI = "20500N";
    /**
     * 值1： 无
     */
    String CMD_VALUE_TEZI_NO = "305000";
    /**
     * 值1：童锁
     */
    @SuppressWarnings("SpellCheckingInspection")
    @Deprecated
    String CMD_VALUE_CHILD_LOCK = "305001";
    /**
     * 值1：取消童锁
     */
    @Deprecated
    String CMD_VALUE_CHILD_UNLOCK = "305000";
    /**
     * 值1：门锁
     */
    String CMD_VALUE_DOOR_LOCK = "305001";
    /**
     * 值1：取消门锁
     */
    String CMD_VALUE_DOOR_UNLOCK = "305000";

    /**
     * 停止时间
     */
    String CMD_KEY_STOP_TIME = "60501b";
    /**
     * 名称：工作状态
     * 功能编码：60500e
     */
    String WASH_CMD_KEY_RUNNING_STAUTS = "60500e";

    /**
     * The three group names use a "00000" prefix that no other constant here shares, and their
     * last digit numbers them 1 to 3.
     */
    String WASH_CMD_KEY_GROUP_NAME_1 = "000001";
    String WASH_CMD_KEY_GROUP_NAME_2 = "000002";
    String WASH_CMD_KEY_GROUP_NAME_3 = "000003";

    /**
     * This key and the two program-download keys below are the only codes here with the "20502"
     * prefix.
     */
    String SET_STANDBY_TIME = "20502G";

    String CMD_KEY_DOWNLOAD_PROGRAM_1 = "20502E";
    String CMD_KEY_DOWNLOAD_PROGRAM_2 = "20502F";


    /**
     * 待机状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "305000";
    /**
     * 称重状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "305001";
    /**
     * 称重状态提示
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "305002";
    /**
     * 进水状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "305003";
    /**
     * 加热状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "305004";
    /**
     * 洗涤状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "305005";
    /**
     * 排水状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "305006";
    /**
     * 洗涤脱水状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "305007";
    /**
     * 漂洗进水状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008";
    /**
     * 漂洗状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "305009";
    /**
     * 漂洗排水状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a";
    /**
     * 脱水状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30500b";
    /**
     * 烘干状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30500c";

    /**
     * 冷却状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30500d";
    /**
     * 结束状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30500e";
    /**
     * 预约状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30500f";
    /**
     * 抖散状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30500g";
    /**
     * 洗后烘干状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h";

    /**
     * 洗后烘干结束状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i";

    /**
     * 抖散结束状态
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30500j";
    /**
     * 名称：洗涤转速
     * 功能编码：605018
     */
    String CMD_KEY_XIDI_ZHUANSU = "605018";
    /**
     * 名称：单次节能
     * 功能编码：20500I
     */
    String CMD_KEY_SAVE_ENERGY = "20500I";


    /**
     * 名称：强力去雾开启
     * 功能编码：20500a
     */
    String CMD_STRONG_QUWU_OPEN = "20500a";
    /**
     * 名称：强力去雾关闭
     * 功能编码：20500b
     */
    String CMD_STRONG_QUWU_CLOSE = "20500b";

    /**
     * Shares the "2000Z" prefix with the query-all and stop-alarm keys further down, apart from
     * the per-feature "20500" and "20501" command codes.
     */
    String CMD_KEY_CHANCE = "2000ZC";

    /**
     * 快洗
     * 功能编码：20500J
     */
    String CMD_KEY_QUICK_WASH = "20500J";
    /**
     * 程序卡
     */
    String CMD_PROGRAM_CARD = "30500J";
    /**
     * 高端程序
     */
    String CMD_PROGRAM_HIGH_END = "30500C";
    /**
     * 名称：漂洗次数设置
     * 功能编码：20500y
     */
    String CMD_SET_PIAOXI_COUNT = "20500y";
    /**
     * 名称：智能高脱
     * 功能编码：20500r
     */
    String CMD_GAOTUO_ZHINENG = "20500r";

    /**
     * 名称：漂洗转速
     * 功能编码：20501n
     */
    String CMD_PIAOXI_SPEED = "20501n";

    /**
     * 名称：漂洗时间
     * 功能编码：20501m
     */
    String CMD_PIAOXI_TIME = "20501m";

    /**
     * 名称：漂洗转速时间
     * 功能编码：20501o
     */
    String CMD_PIAOXI_SPEED_TIME = "20501o";

    /**
     * 名称：漂洗停止时间
     * 功能编码：20501p
     */
    String CMD_PIAOXI_STOP_TIME = "20501p";

    /**
     * 名称：浸泡转速
     * 功能编码：205019
     */
    String CMD_JINPAO_SPEED = "205019";
    /**
     * 名称：浸泡转速时间
     * 功能编码：20501a
     */
    String CMD_JINPAO_SPEED_TIME = "20501a";

    /**
     * 名称：浸泡停止时间
     * 功能编码：20501b
     */
    String CMD_JINPAO_STOP_TIME = "20501b";
    /**
     * 名称：浸泡时间
     * 功能编码：205018
     */
    String CMD_JINPAO_TIME = "205018";

    /**
     * 名称：主洗转速
     * 功能编码：20501i
     */
    String CMD_KEY_ZHUXI_SPEED = "20501i";

    /**
     * 名称：保温
     * 功能编码：20501l
     */
    String CMD_KEY_TEMP_KEEP = "20501l";
    /**
     * 名称：预约状态
     * 功能编码：20501v
     */
    String CMD_KEY_YUYUE_STATUS = "20501v";
    /**
     * Booking uses several different strings: this key sets it, CMD_KEY_YUYUE_STATUS ("20501v")
     * and STANDBY_TIME_STATUS ("60501d") carry its state, and SET_STANDBY_TIME ("20502G") is
     * another key again.
     */
    String CMD_SET_YUYUE = "20500u";
    String CMD_SET_WEIGHT = "20500v";
    /**
     * Weight has a setting key, CMD_SET_WEIGHT ("20500v"), and this separate key in the "6050"
     * range, where the remaining-time and run-state keys also sit.
     */
    String CMD_KEY_CLOTHES_WEIGHT = "605019";


    /**
     * The setting keys run through neighbouring final characters: water temperature on "w",
     * main-wash time on "x", then CMD_SET_PIAOXI_COUNT on "y" and CMD_CHANGE_PIAOXI on "z", with
     * the TUOSHUI time and speed on upper-case "A" and "B".
     */
    String CMD_SET_WATER_TEM = "20500w";
    String CMD_SET_ZHUXI_TIME = "20500x";
    String CMD_SET_TUOSHUI_TIME = "20500A";
    String CMD_SET_TUOSHUI_SPEED = "20500B";
    /**
     * Uses the "20501" range, unlike the pause and power-off keys at "205004" and "205002".
     */
    String CMD_STOP_RUN_PROGRAM = "20501s";

    /**
     * "20500H" and CMD_JINGSHUI_CLOSE ("20500h") differ only in case. The command keys pair upper
     * and lower letters from A/a through O/o, just as the alarms do, so key comparison must be
     * case-sensitive.
     */
    String CMD_KEY_SUPER_JINGXI = "20500H";

    String CMD_KEY_HEGH_LEVEL = "20500F";
    /**
     * The level values for this key are CMD_VALUE_DIRTY_0 to _4 further down.
     */
    String CMD_KEY_DIRTY = "20500E";

    /**
     * A second level key beside CMD_KEY_WASHING_LEVEL ("205016"). This one sits in the "6050"
     * range with the remaining-time and run-state keys.
     */
    String CMD_KEY_XIDI_LEVEL = "60501c";

    /**
     * 浸泡洗
     */
    String CMD_KEY_JINPAO_WASH = "20500K";
    String CMD_KEY_WRINKLE_JINPAO = "20500M";
    String CMD_KEY_FREE_IRONING = "20500G";
    /**
     * The query-all, stop-alarm and delete keys end in fixed "ZZ", "ZY", "ZX" and "ZV" suffixes
     * instead of the single-character endings the feature keys use.
     */
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";
    String CMD_KEY_STOP_ALARM = "2000ZX";
    String CMD_KEY_DELETE = "6000ZV";

    //智慧洗
    String CMD_KEY_ZHIHUI_WASH = "20500O";
    String CMD_KEY_NIGHT_WASH = "20500L";

    //智能烘干
    String CMD_VALUE_HONGGAN_ZHINENG = "30500a";
    /**
     * Among the dry-mode values, CMD_VALUE_HONGGAN_0 to _3 take 305000 to 305003, the warm-air
     * durations take 305004 to 305009, and the smart mode takes 30500a, so all of them are
     * distinct. The durations do not grow with the code: 30 min is 305007, 60 is 305006, 90 is
     * 305005, 120 is 305004, then 150 is 305008 and 180 is 305009. A code therefore cannot be
     * computed from minutes and must be looked up.
     */
    String CMD_VALUE_HONGGAN_0 = "305000";
    String CMD_VALUE_HONGGAN_1 = "305001";//干衣
    String CMD_VALUE_HONGGAN_2 = "305002";
    String CMD_VALUE_HONGGAN_3 = "305003";
    //暖风烘干
    /**
     * 名称：暖风烘干30分钟
     */
    String CMD_VALUE_HONGGAN_30 = "305007";

    /**
     * 名称：暖风烘干60分钟
     */
    String CMD_VALUE_HONGGAN_60 = "305006";
    /**
     * 名称：暖风烘干90分钟
     */
    String CMD_VALUE_HONGGAN_90 = "305005";

    /**
     * 名称：暖风烘干120分钟
     */
    String CMD_VALUE_HONGGAN_120 = "305004";
    /**
     * 名称：暖风烘干150分钟
     */
    String CMD_VALUE_HONGGAN_150 = "305008";
    /**
     * 名称：暖风烘干180分钟
     */
    String CMD_VALUE_HONGGAN_180 = "305009";


    /**
     * 名称：消耗的电量
     * 功能编码：60500c
     */
    String CMD_KEY_ELEC_COUNT = "60500c";
    /**
     * Pairs with CMD_KEY_ELEC_COUNT ("60500c"), and the water keys below follow the same pattern
     * on "a" and "b".
     */
    String CMD_KEY_TOTAL_ELEC_COUNT = "60500d";

    String CMD_KEY_WATER_COUNT = "60500a";
    String CMD_KEY_TOTAL_WATER_COUNT = "60500b";

    String CMD_KEY_WASH_COUNT = "60500f";

    String CMD_KEY_WASH_LOOP = "60500g";

    String CMD_KEY_TONG_DOOR = "605004";


    /**
     * Several features switch with two keys rather than one key plus a value: DETER_AUTO on
     * "c"/"d", ANTI_AUTO on "e"/"f", YUYIN on "i"/"j" and FENGMING on "k"/"l". Turning one off
     * means sending its CLOSE key, not its OPEN key with an off value.
     */
    String CMD_ONE_HOUR_TIP = "20500m";
    String CMD_DETER_AUTO_OPEN = "20500c";
    String CMD_DETER_AUTO_CLOSE = "20500d";
    /**
     * Both TOUFANG keys fall in the "20501" range ("t" and "u"), away from the automatic
     * open/close pairs in "20500".
     */
    String CMD_SOFT_TOUFANG = "20501t";
    String CMD_DETER_TOUFANG = "20501u";
    String CMD_FENGMING_OPEN = "20500k";
    String CMD_FENGMING_CLOSE = "20500l";
    String CMD_ANTI_AUTO_OPEN = "20500e";
    String CMD_ANTI_AUTO_CLOSE = "20500f";
    String CMD_YUYIN_OPEN = "20500i";
    String CMD_YUYIN_CLOSE = "20500j";
    /**
     * Program selection uses "20500t", while the program downloads use "20502E" and "20502F", and
     * the program card and high-end entries are "30500" value codes.
     */
    String CMD_SET_PROGRAM = "20500t";
    //净水
    String CMD_JINGSHUI_CLOSE = "20500h";
    /**
     * Here OPEN has the lower letter "g" and CLOSE has "h", the same open-before-close order as
     * the other pairs.
     */
    String CMD_JINGSHUI_OPEN = "20500g";
    String CMD_WASHED_CLOSE = "20500n";
    //运行中可以设置飘洗次数
    String CMD_CHANGE_PIAOXI = "20500z";
    /**
     * These two keys sit in the "6050" range right after CMD_KEY_TONG_DOOR ("605004").
     */
    String CMD_KEY_PLUS_PIAOXI = "605005";
    String CMD_KEY_ADD_PIAOXI = "605006";
    //解锁童锁
    String CMD_CHILD_UNCLOCK_CLOSE = "20500q";
    /**
     * The values for this key are CMD_VALUE_MESSAGE_TIP_NONE and the three lines below it. They
     * reuse literals that other keys give other meanings, so check the key before the value.
     */
    String CMD_KEY_MESSAGE_TIP = "605009";
    String CMD_VALUE_MESSAGE_TIP_NONE = "305000";
    String CMD_VALUE_MESSAGE_DETER = "305003";
    String CMD_VALUE_MESSAGE_SOFT = "305004";
    String CMD_VALUE_MESSAGE_ALL_USED = "30500d";

    /**
     * This is a "6050" key. The lines after it are "20501" settings: JIARE temperature, speed,
     * speed time and stop time on "d" to "g", and WASH_TIME on "h".
     */
    String CMD_KEY_ZHUANDONG_TIME = "60501a";
    String CMD_KEY_JIARE_TEMP = "20501d";
    String CMD_KEY_JIARE_SPEED = "20501e";
    String CMD_JIARE_SPEED_TIME = "20501f";
    String CMD_JIARE_STOP_TIME = "20501g";
    /**
     * JINPAO_TEMP takes "c", just before the JIARE block. The ZHUXI speed-time and stop-time keys
     * below follow CMD_KEY_ZHUXI_SPEED ("20501i") on "j" and "k".
     */
    String CMD_KEY_JINPAO_TEMP = "20501c";
    String CMD_KEY_WASH_TIME = "20501h";
    String CMD_ZHUXI_SPEED_TIME = "20501j";
    String CMD_ZHUXI_STOP_TIME = "20501k";
    /**
     * Anion uses one general key "20500C" plus separate keys for shoes, socks, toys and clothes on
     * "S" to "V". Note that "20500C" and CMD_DETER_AUTO_OPEN ("20500c") differ only in case.
     */
    String CMD_KEY_ANION = "20500C";
    String CMD_KEY_SHOES_ANION = "20500S";
    String CMD_KEY_SOCKS_ANION = "20500T";
    String CMD_KEY_TOYS_ANION = "20500U";
    String CMD_KEY_CLOTHES_ANION = "20500V";
    /**
     * The anion values run from 305000 to 305004, and the digit in each name matches the last
     * digit of its code.
     */
    String CMD_VALUE_ANION_0 = "305000";
    String CMD_VALUE_ANION_1 = "305001";
    String CMD_VALUE_ANION_2 = "305002";
    String CMD_VALUE_ANION_3 = "305003";
    String CMD_VALUE_ANION_4 = "305004";

    /**
     * Listed in descending order. CANCEL is "305002", not "305000"; "305000" is
     * CMD_VALUE_CHANGE_PIAOXI_0.
     */
    String CMD_VALUE_CHANGE_PIAOXI_CANCEL = "305002";
    String CMD_VALUE_CHANGE_PIAOXI_1 = "305001";
    String CMD_VALUE_CHANGE_PIAOXI_0 = "305000";

    /**
     * The digit in each name equals the last digit of its code, so _0 to _4 map to 305000 to
     * 305004.
     */
    String CMD_VALUE_DIRTY_0 = "305000";
    String CMD_VALUE_DIRTY_1 = "305001";
    String CMD_VALUE_DIRTY_2 = "305002";
    String CMD_VALUE_DIRTY_3 = "305003";
    String CMD_VALUE_DIRTY_4 = "305004";

    /**
     * Generic off and on values, "305000" and "305001". These are the same literals as door
     * unlock/lock, no booking/booked, and CMD_VALUE_CHANGE_PIAOXI_0/_1.
     */
    String CMD_NORMAL_FUNCTION_CLOSE = "305000";
    String CMD_NORMAL_FUNCTION_OPEN = "305001";

}
