/*
 * Defines the code strings for the MS7598Z61U1 pulsator washer in two blocks. The first holds
 * WASH_CMD_ run-status and high-end tuning keys, each with the same name and value as in
 * MS100BZ1528U1Command. The second holds CMD_ command keys, value codes and status keys much like
 * MS7518Z1U1Command. The type has no methods: other classes send a key with a value code, or read
 * a status key and match its value against these strings. A value such as "304000" stands for off,
 * standby or not added depending on the key it accompanies.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface MS7598Z61U1Command {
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
    /**
     * Several high-end keys differ from CMD_ keys below only by letter case, such as "20400C" at
     * WASH_CMD_HIGH_WATER_INNER_SPEED against "20400c" at CMD_WASHED_SHAKED_KEY, so lookups must
     * stay case-sensitive.
     */
    String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED = "20400N"; //洗涤漂洗转速
    String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME = "20400O"; //洗涤漂洗转速时间
    String WASH_CMD_HIGH_PIAOXI_TIME = "20400U"; //漂洗时间
    String WASH_CMD_HIGH_WATER_INNER_SPEED = "20400C"; //进水内筒转速
    String WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D"; //进水内筒运行时间
    String WASH_CMD_HIGH_WATER_INNER_STOP_TIME = "20400E";
    String WASH_CMD_HIGH_INNER_RUNING_TIME = "20400L"; //内筒运行时间
    String WASH_CMD_HIGH_INNER_STOP_TIME = "20400M"; //内筒停止时间
    String WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME = "20400P";

    //-中速高速-
    String WASH_CMD_HIGH_MIDDLE_HIGHTIME = "20400T"; //中速高速时间
    String WASH_CMD_HIGH_MIDDLE_HIGHSPEED = "20400S"; //高速转速

    //-高端中速-
    String WASH_CMD_HIGH_END_MIDDLE_TIME = "204011"; //高端中速 时间
    String WASH_CMD_HIGH_END_MIDDLE_SPEED = "20400Z"; //中速转速

    //-高端低速-
    String WASH_CMD_HIGH_END_SLOWTIME = "20400Y"; //高端低速时间
    String WASH_CMD_HIGH_END_SLOWSPEED = "20400X"; //低速转速

    //-洗涤参数-
    String WASH_CMD_HIGH_DETER = "20400y"; //洗涤液命令
    String WASH_CMD_HIGH_SOFTER = "20400z";// 增衣液命令
    String WASH_CMD_HIGH_JINPAO_LEVEL = "20400G"; //进泡水位
    String WASH_CMD_HIGH_JINPAO_TIME = "20400H"; //进泡时间命令
    /**
     * Equal to CMD_SET_WATER_LEVEL, and the next line is equal to CMD_SET_WASH_TIME, so each pair
     * is one key under two names and cannot be two case labels in one switch.
     */
    String WASH_CMD_HIGH_SET_WATER_LEVEL = "20400k"; //自定义水位
    String WASH_CMD_HIGH_SET_WASH_TIME = "20400m"; //自定义洗涤时间
    String WASH_CMD_HIGH_PIAOXI_TIMES = "20400V"; //漂洗次数
    String WASH_CMD_HIGH_WASH = "30400e"; //洗护模式

    //-高端高速-
    String WASH_CMD_HIGH_END_HIGHTIME = "204013"; //高端高速 时间
    String WASH_CMD_HIGH_END_HIGHSPEED = "204012"; //高端高速 转速

    //keys

    String CMD_SET_SPEED_KEY = "20400p"; //设置转速
    /**
     * Speed values one to three; the default "304005" sits further down as
     * CMD_SPEED_VALUE_DEFAULT.
     */
    String CMD_SPEED_VALUE_1 = "304001";//标准
    String CMD_SPEED_VALUE_2 = "304002";//中速
    String CMD_SPEED_VALUE_3 = "304003";//安全
    /**
     * This model's dewatering-time key is "20400o", the same as MS100BZ1528U1Command uses, whereas
     * MS7518Z1U1Command uses "20401a".
     */
    String CMD_SET_DEWATER_TIME_KEY = "20400o"; //脱水时间
    String CMD_SET_PIAOXI_TIME_KEY = "20400n";// 漂洗次数键
    String CMD_SET_SOAK_TIME = "20400l";//泡洗时间
    String CMD_SET_LIUSHUI_KEY = "20400q";// 流水命令
    String CMD_SET_SOFTER_KEY = "20400s";// 柔顺
    String CMD_SET_DRY_PROGRAM_KEY = "20400f";//烘干程序
    String CMD_SOFTER_AUTO_OPEN = "204009"; //自动开
    String CMD_SOFTER_AUTO_CLOSE = "20400a"; //自动关
    String CMD_SET_STANDBY_TIME_KEY = "204016";
    String CMD_SET_WASH_PROGRAM = "20400d"; //洗衣模式
    String CMD_SET_WATER_LEVEL = "20400k"; //水位
    String CMD_SET_BOOK_TIME = "20400e";
    String CMD_DELETER = "6000ZV";//删除；
    String CMD_SET_WASH_TIME = "20400m"; //洗涤时间命令
    String CMD_IWASH_KEY = "20400r";//智能洁桶
    String CMD_IWASH_VALUE_OPEN = "304001";//洁桶 开
    String CMD_IWASH_VALUE_CLOSE = "304000"; // 关闭
    String CMD_WASHED_SHAKED_KEY = "20400c"; //摇头键
    /**
     * Unlike the other values this one is shaped like a key, and it equals WASH_CMD_SHAKING_VALUE
     * in MS100BZ1528U1Command; its name pairs it with CMD_WASHED_SHAKED_KEY.
     */
    String CMD_WASHED_SHAKED_VALUE = "20401c"; //摇头
    String CMD_WISDOM_WASH_KEY = "204014"; //智能模式
    String CMD_WISDOM_WASH_VALUE = "304000"; //智能模式取值
    String CMD_WASH_TIME_STATUS = "604003"; //洗滌時間狀態
    String CMD_STANDBY_TIME_STATUS_YES = "304001";
    String CMD_STANDBY_TIME_STATUS_NO = "304000";
    String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
    String CMD_TOTAL_REST_TIME_UNION = "60400k";
    String CMD_TOTAL_REST_TIME = "60400g";//总剩余时间
    /**
     * Same string as WASH_CMD_TUOSHUI_TIME_STATUS in MS100BZ1528U1Command.
     */
    String CMD_DEWATER_TIME_STATUS = "60400i";
    String CMD_DEWATER_TIME_VALUE_NO = "304000";//不开启
    /**
     * The last digit is the minutes, so four minutes is "304004". The default "30400a" comes after
     * nine, and "304000" leaves the timer off.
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
    String CMD_DEWATER_TIME_VALUE_DEFAULT = "30400a";// 脱水时间默认
    String CMD_BOOK_REST_TIME = "60400j";
    String CMD_PIAOXI_TIME_VALUE_NO = "304000";// 漂洗次数 关
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";// 漂洗次数默认
    String CMD_LIUSHUI_VALUE_DEFAULT = "304005";// 流水默认
    String CMD_LIUSHUI_VALUE_YES = "304001";// 流水：开
    String CMD_LIUSHUI_VALUE_NO = "304000";// 流水：关
    String CMD_PIAOXI_TIME_VALUE_3 = "304003";
    String CMD_PIAOXI_TIME_VALUE_2 = "304002";// 2次
    String CMD_PIAOXI_TIME_VALUE_1 = "304001";// 1次
    String CMD_SOFTER_VALUE_DEFAULT = "304004";
    String CMD_SOFTER_VALUE_YES = "304001";// 开
    String CMD_SOAK_TIME_VALUE_DEFALUT = "304005";
    String CMD_SOAK_TIME_VALUE_NO = "304000";
    String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";

    //--
    String CMD_SOFT_STATUS_KEY = "604006";//加柔顺剂信息上传
    String CMD_SOFT_STATUS_NO = "304000";//没加
    String CMD_SOFT_STATUS_YES = "304001";//已加
    String CMD_DRY_PROGRAM_VALUE_NO = "304000";
    /**
     * On is "304002" for the dry program, not "304001".
     */
    String CMD_DRY_PROGRAM_VALUE_YES = "304002";
    String CMD_SPEED_VALUE_DEFAULT = "304005";//默认
    /**
     * Soak values step by ten minutes per code, so "304003" is thirty minutes. The default
     * "304005" and off "304000" appear above as CMD_SOAK_TIME_VALUE_DEFALUT and
     * CMD_SOAK_TIME_VALUE_NO.
     */
    String CMD_SOAK_TIME_VALUE_10 = "304001";//10分钟
    String CMD_SOAK_TIME_VALUE_20 = "304002";//20分钟
    String CMD_SOAK_TIME_VALUE_30 = "304003";//30分钟
    String CMD_SOAK_TIME_VALUE_40 = "304004";//40分钟
    String CMD_CHILD_CLOCK = "204005"; //童锁信息上传
    String CMD_CHILD_UNCLOCK = "204006"; //童锁信息上传
    String CMD_DETEGENT_STATUS_KEY = "604005";//加洗衣液信息上传
    String CMD_DETEGENT_STATUS_NO = "304000";//没加
    String CMD_DETEGENT_STATUS_YES = "304001";//已加
    String CMD_OPEN = "204001"; //开机命令
    String CMD_CLOSED = "204002"; //关机
    String CMD_PAUSE = "204004"; //pause
    String CMD_RUN = "204003"; //运行
    String CMD_AUTO_DRY = "20400b"; //自动 烘干
    String CMD_STOP_ALARM = "2000ZX"; // 停止报警
    String CMD_QUERY_STATUS = "2000ZZ";
    String CMD_STOP_RUNING_TO_STANDBY = "204015"; //停止运行，回到待机状态
    String CMD_GROUP_NAME_1 = "000001";
    String CMD_GROUP_NAME_2 = "000002";
    /**
     * Same string as WASH_CMD_ERROR_STOP in MS100BZ1528U1Command.
     */
    String ALARM_DISARMED = "504000";
}
