/*
 * Lists the command keys, value codes and status keys for the MS7518Z1U1 pulsator washer, grouped
 * by function with a key's values placed after it. Nothing here runs: other classes send or
 * compare these strings, and a value such as "304000" only has meaning beside its key. Several
 * codes match the MS100BZ1528U1Command set but some differ. Dewatering time here uses key "20401a"
 * with default "30401Z", where that set uses "20400o" and "30400a".
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * MS7518Z1U1 波轮洗衣机命令码
 *
 */
public interface MS7518Z1U1Command {
    // 分组命令
    String CMD_GROUP_NAME_1 = "000001";
    String CMD_END_FLAG = "2000ZU";
    String CMD_QUERY_STATUS = "2000ZZ";
    // 开关机命令
    String CMD_OPEN = "204001"; //开机
    String CMD_CLOSED = "204002"; //关机
    String CMD_RUN = "204003"; //运行
    String CMD_PAUSE = "204004"; //pause
    String CMD_CHILD_CLOCK = "204005"; //童锁(设置)
    String CMD_CHILD_UNCLOCK = "204006"; //童锁(取消)
    String CMD_HEARTING_KEY = "204017"; //烘干
    /**
     * A bare "0" rather than a six-character code like the other values, so code that matches
     * values by length or shape will not recognise it.
     */
    String CMD_HEARTING_DEF = "0"; //烘干默认值
    String CMD_AUTO_DRY = "20400b"; //自动烘干
    String CMD_SET_WASH_PROGRAM = "20400d"; //洗涤程序
    String CMD_SET_WATER_LEVEL = "20400k"; //水位（ 这个命令是自定义水位 ）
    String CMD_SET_WASH_TIME = "20400m"; //洗涤时间
    String CMD_SET_BOOK_TIME = "20400e"; //预约
    // 增衣液命令
    String CMD_SET_SOFTER_KEY = "20400s"; //增衣液
    String CMD_SOFTER_AUTO_OPEN = "204009"; //自动开
    String CMD_SOFTER_AUTO_CLOSE = "20400a"; //自动关
    String CMD_SOFTER_VALUE_OFF = "304000";// 关
    String CMD_SOFTER_VALUE_ON = "304001";// 开
    String CMD_SOFTER_VALUE_DEFAULT = "304004";
    // 漂洗次数命令
    String CMD_PIAOXI_TIME = "20400n"; //漂洗次数
    /**
     * Same string as CMD_PIAOXI_TIME above, so either name gives the same key.
     */
    String CMD_SET_PIAOXI_TIME_KEY = "20400n"; //漂洗次数键
    String CMD_PIAOXI_TIME_VALUE_1 = "304001";// 1次
    String CMD_PIAOXI_TIME_VALUE_2 = "304002";// 2次
    String CMD_PIAOXI_TIME_VALUE_3 = "304003";
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";// 漂洗次数默认
    String CMD_PIAOXI_TIME_VALUE_NO = "304000";// 漂洗次数 关
    // 流水命令
    String CMD_LIUSHUI_VALUE_NO = "304000";// 流水 关
    String CMD_LIUSHUI_VALUE_YES = "304001";// 流水 开
    /**
     * The default here is "304080", unlike the "304005" default that the other two interfaces give
     * the same "20400q" key.
     */
    String CMD_LIUSHUI_VALUE_DEFAULT = "304080";// 流水默认
    String CMD_SET_LIUSHUI_KEY = "20400q";// 流水命令
    // 脱水时间命令
    String CMD_SET_DEWATER_TIME_KEY = "20401a"; //脱水时间（value 定时时间）
    /**
     * The last digit is the minutes, so seven minutes is "304007". The default "30401Z" does not
     * follow "304009", so it has to be named, not computed.
     */
    String CMD_DEWATER_TIME_VALUE_1 = "304001";// 1分钟
    String CMD_DEWATER_TIME_VALUE_2 = "304002";// 2分钟
    String CMD_DEWATER_TIME_VALUE_3 = "304003";// 3分钟
    String CMD_DEWATER_TIME_VALUE_4 = "304004";// 4分钟
    String CMD_DEWATER_TIME_VALUE_5 = "304005";// 5分钟
    String CMD_DEWATER_TIME_VALUE_6 = "304006";// 6分钟
    String CMD_DEWATER_TIME_VALUE_7 = "304007";// 7分钟
    String CMD_DEWATER_TIME_VALUE_8 = "304008";// 8分钟
    String CMD_DEWATER_TIME_VALUE_9 = "304009";// 9分钟
    String CMD_DEWATER_TIME_VALUE_DEFAULT = "30401Z";// 脱水时间默认
    String CMD_DEWATER_TIME_VALUE_NO = "304000";
    // 转速命令
    String CMD_SPEED_KEY = "20400p";
    String CMD_SPEED_DEF = "304005";
    // 浸泡时间命令
    String CMD_SET_SOAK_TIME = "20400l";
    String CMD_SOAK_TIME_DEF = "304005";
    // 夜间洗命令
    String CMD_NIGHT_WASH_CLOSE = "20400u";
    String CMD_NIGHT_WASH_CLOSE_OPEN = "20400v";
    String CMD_HOTHOTNET_KEY_OPEN = "204019";
    String CMD_HOTHOTNET_KEY_CLOSE = "204018";
    String CMD_WISDOM_WASH_KEY = "204014";//智慧洗
    String CMD_WISDOM_WASH_VALUE = "304000";
    // 智能洁桶
    String CMD_IWASH_KEY = "20400r";//智能洁桶
    String CMD_IWASH_CLOSE = "304000"; // 关闭
    // 上报命令
    String CMD_DELETER = "60g1ZV";
    String CMD_TOTAL_REST_TIME = "60400g";//总剩余时间
    String CMD_WASH_TIME_STATUS = "604003"; //洗滌時間狀態
    String CMD_STANDBY_TIME_STATUS_NO = "304000";
    String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    String CMD_STANDBY_TIME_STATUS_YES = "304001";
    String CMD_DEWATER_TIME_STATUS = "60400n";
    String CMD_BOOK_REST_TIME = "60400j";
    String CMD_TOTAL_REST_TIME_UNION = "60400k";
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
    String CMD_STOP_ALARM = "2000ZX";
    // 告警
    String ALARM_DISARMED = "50g000";
    String CMD_SET_STANDBY_TIME_KEY = "204016";
    String CMD_WASHED_SHAKED_KEY = "20400c";
    /**
     * Holds the same "20400c" as CMD_WASHED_SHAKED_KEY, so testing a string against either name
     * also matches the other.
     */
    String CMD_WASHED_SHAKED_VALUE = "20400c";
    String CMD_STOP_RUNING_TO_STANDBY = "204015";
    // 烘干程序
    String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";
    String CMD_DRY_PROGRAM_VALUE_NO = "304000";
    String DRY_PROGRAM_60MIN = "304002"; //烘干60分钟
    String CMD_SET_DRY_PROGRAM_KEY = "20400f"; //烘干程序
    //---------- 运行状态项
    String WASH_CMD_RUN_STATUS_KEY = "604004";
    String WASH_CMD_RUN_STATUS_STANDBY = "304000";// 待机
    String WASH_CMD_RUN_STATUS_YUYUE = "304001";// 预约中
    String WASH_CMD_RUN_STATUS_WEIGHT = "304002";// 称重中
    String WASH_CMD_RUN_STATUS_JINPAO = "304003";// 进泡中
    String WASH_CMD_RUN_STATUS_WASHING = "304004";// 洗涤中
    String WASH_CMD_RUN_STATUS_PIAOXI = "304005";// 漂洗中
    String WASH_CMD_RUN_STATUS_TUOSHUI = "304006";// 脱水中
    String WASH_CMD_RUN_STATUS_WASHED = "304007";// 洗涤完成
    String WASH_CMD_RUN_STATUS_DRYING = "304008"; //烘干中
    String WASH_CMD_RUN_STATUS_DRYED = "304009"; //烘干完成
    String WASH_CMD_RUN_STATUS_SHAKING = "30400a"; //摇头中
    String WASH_CMD_RUN_STATUS_SHAKED = "30400b"; //摇头完成
    String WASH_CMD_RUN_STATUS_LIUSHUI = "30400c"; //流水中
}
