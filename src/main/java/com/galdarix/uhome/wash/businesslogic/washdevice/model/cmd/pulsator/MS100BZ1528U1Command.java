/*
 * Holds the string codes for the MS100BZ1528U1 pulsator washer. The set includes command keys,
 * reported-status keys, and after each key the value codes it accepts or reports. Nothing here
 * runs: other classes pair a key such as WASH_CMD_RUN_STATUS_KEY with one of the value strings
 * listed after it. One value string is reused under many keys. For example, "304000" means
 * standby, not added, off or minutes depending on its key, so a value only has meaning together
 * with the key it came with. Every field is implicitly public static final, so each value is
 * inlined into the classes that read it, and those classes must be recompiled after a change.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * MS100BZ1528U1 波轮洗衣机命令码
 *
 */
public interface MS100BZ1528U1Command {
    String WASH_CMD_RUN_STATUS_KEY = "604004";
    /**
     * Run-status values go from "304000" to "304009" and then from "30400a" to "30400c", so after
     * nine the last character becomes a letter. Integer.parseInt on those last three would throw
     * NumberFormatException, so match the codes as whole strings.
     */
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
    String WASH_CMD_CHILD_CLOCK = "204005"; //童锁信息上传
    String WASH_CMD_CHILD_UNCLOCK = "204006"; //童锁信息上传
    String WASH_CMD_DETERGENT_KEY = "20400s";//长按洗衣液
    /**
     * Same string as WASH_CMD_RUN_STATUS_WASHING above; only the key it travels with, here
     * WASH_CMD_DETERGENT_KEY, tells the two apart.
     */
    String WASH_CMD_DETERGENT_DEFALUT = "304004";//洗衣液默认
    String WASH_DETERGENT_STATUS_KEY = "604005";//加洗衣液信息上传
    String WASH_DETERGENT_STATUS_NO = "304000";//没加
    String WASH_DETERGENT_STATUS_YES = "304001";//已加
    String WASH_SOFT_STATUS_KEY = "604006";//加柔顺剂信息上传
    String WASH_SOFT_STATUS_NO = "304000";//没加
    String WASH_SOFT_STATUS_YES = "304001";//已加
    /**
     * WASH_STATUS_DELETE and WASH_CMD_DELETE_KEY hold one string, so a switch cannot list both as
     * case labels, because Java rejects duplicate case constants.
     */
    String WASH_STATUS_DELETE = "6000ZV";//删除；
    String WASH_CMD_DELETE_KEY = "6000ZV";//删除键
    String WASH_CMD_DRY_KEY = "20400f";//加烘干键
    String WASH_CMD_DRYING_KEY = "20400b";//烘干键
    String WASH_CMD_IWASH_KEY = "20400r";//加智能键
    String WASH_CMD_WISDOMWASH_KEY = "204014";//加智慧洗键
    String WASH_CMD_SHAKING_KEY = "20400c";//加摇头键
    String WASH_CMD_SPEED_KEY = "20400p";//转速键
    String WASH_CMD_LIUSHUI_KEY = "20400q";//流水键
    String WASH_CMD_TUOSHUI_TIME_KEY = "20400o";//脱水时间键
    String WASH_CMD_JINPAO_TIME = "20400l"; //浸泡时间命令
    String WASH_CMD_XIDI_TIME = "20400m"; //洗涤时间命令
    String WASH_CMD_PIAOXI_TIME_KEY = "20400n";// 漂洗次数键
    String WASH_CMD_BOOK_TIME = "20400e"; //预约时间
    String WASH_CMD_OPEN = "204001"; //开机命令
    String WASH_CMD_CLOSE = "204002"; //关机
    String WASH_CMD_RUN = "204003"; //运行
    String WASH_CMD_PAUSE = "204004"; //pause
    String WASH_CMD_SHAKING_VALUE = "20401c";//摇头键
    /**
     * These high-end keys end in upper-case letters and differ from other keys only by case, for
     * example "20400M" here against "20400m" in WASH_CMD_XIDI_TIME. Codes must therefore be
     * compared case-sensitively, since equalsIgnoreCase would merge the two.
     */
    String WASH_CMD_HIGH_INNER_STOP_TIME = "20400M"; //内筒停止时间
    String WASH_CMD_HIGH_INNER_RUNING_TIME = "20400L"; //内筒运行时间
    String WASH_CMD_HIGH_WATER_INNER_SPEED = "20400C"; //进水内筒转速
    String WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D"; //进水内筒运行时间
    String WASH_CMD_HIGH_WATER_INNER_STOP_TIME = "20400E"; //进水内筒停止时间
    String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED = "20400N"; //洗涤漂洗转速
    String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME = "20400O"; //洗涤漂洗转速时间
    String WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME = "20400P"; //洗涤漂洗停止时间
    String WASH_CMD_GROUP_ONE = "000001";
    String WASH_CMD_GROUP_TWO = "000002";
    String WASH_CMD_HIGH_END_HIGHTIME = "204013"; //高端高速时间
    String WASH_CMD_HIGH_END_HIGHSPEED = "204012"; //高端高速转速
    String WASH_CMD_HIGH_JINPAO_LEVEL = "20400G"; //进泡水位
    String WASH_CMD_HIGH_JINPAO_TIME = "20400H"; //进泡时间
    String WASH_CMD_HIGH_MIDDLE_HIGHTIME = "20400T"; //中速高速时间
    /**
     * Holds the same "20400k" as WASH_CMD_WATER_LEVEL, and the next line holds the same "20400m"
     * as WASH_CMD_XIDI_TIME, so a map or switch keyed by code string treats each pair as one
     * entry.
     */
    String WASH_CMD_HIGH_SET_WATER_LEVEL = "20400k"; //自定义水位
    String WASH_CMD_HIGH_SET_WASH_TIME = "20400m"; //自定义洗涤时间
    String WASH_CMD_HIGH_PIAOXI_TIME = "20400U"; //自定义漂洗时间
    String WASH_CMD_HIGH_PIAOXI_TIMES = "20400V"; //漂洗次数
    String WASH_CMD_HIGH_SOFTER = "20400z";// 增衣液
    String WASH_CMD_HIGH_DETER = "20400y"; //洗衣液
    String WASH_CMD_HIGH_WASH = "30400e"; //洗护模式
    String WASH_CMD_HIGH_MIDDLE_HIGHSPEED = "20400S"; //高速转速
    String WASH_CMD_HIGH_END_MIDDLE_TIME = "204011"; //高端中速时间
    String WASH_CMD_HIGH_END_MIDDLE_SPEED = "20400Z"; //中速转速
    String WASH_CMD_HIGH_END_SLOWTIME = "20400Y"; //高端低速时间
    String WASH_CMD_HIGH_END_SLOWSPEED = "20400X"; //低速转速
    String WASH_CMD_STOP_CURRENT_STATUS = "204015";// 停止当前状态，回到待机
    /**
     * For the counts one to three the last digit is the count, so two gives "304002". The default
     * is "304007" and off is "304000", so those two must be picked by name rather than computed.
     */
    String WASH_CMD_PIAOXI_TIME_1 = "304001";// 1次
    String WASH_CMD_PIAOXI_TIME_2 = "304002";// 2次
    String WASH_CMD_PIAOXI_TIME_3 = "304003";// 3次
    String WASH_CMD_PIAOXI_TIME_DEFAULT = "304007";// 漂洗次数默认
    String WASH_CMD_PIAOXI_TIME_NO = "304000";// 漂洗次数 关


    String WASH_CMD_SPEED_1 = "304001";// 1
    String WASH_CMD_SPEED_2 = "304002";// 2
    String WASH_CMD_SPEED_3 = "304003";// 3
    String WASH_CMD_SPEED_4 = "304004";// 4
    String WASH_CMD_SPEED_DEFAULT = "304005";// 转速默认


    String WASH_CMD_LIUSHUI_NO = "304000";// 流水 关
    String WASH_CMD_LIUSHUI_1 = "304001";// 流水：开
    String WASH_CMD_LIUSHUI_DEFAULT = "304005";// 流水默认
    /**
     * The last digit is the minutes, so six minutes is "304006", "304000" stands for off, and the
     * default "30400a" comes right after nine.
     */
    String WASH_CMD_TUOSHUI_TIME_1 = "304001";// 1分钟
    String WASH_CMD_TUOSHUI_TIME_2 = "304002";// 2分钟
    String WASH_CMD_TUOSHUI_TIME_3 = "304003";// 3分钟
    String WASH_CMD_TUOSHUI_TIME_4 = "304004";// 4分钟
    String WASH_CMD_TUOSHUI_TIME_5 = "304005";// 5分钟
    String WASH_CMD_TUOSHUI_TIME_6 = "304006";// 6分钟
    String WASH_CMD_TUOSHUI_TIME_7 = "304007";// 7分钟
    String WASH_CMD_TUOSHUI_TIME_8 = "304008";// 8分钟
    String WASH_CMD_TUOSHUI_TIME_9 = "304009";// 9分钟
    String WASH_CMD_TUOSHUI_TIME_DEFAULT = "30400a";// 脱水时间默认
    String WASH_CMD_TUOSHUI_TIME_NO = "304000";// 脱水时间 关


    String WASH_CMD_IWASH_NO = "304000";// 洁桶 关
    String WASH_CMD_IWASH_YES = "304001";// 洁桶：开
    String WASH_CMD_DRY_NO = "304000"; //烘干 关
    /**
     * On is "304002" here, not the "304001" used by every other on value in this interface.
     */
    String WASH_CMD_DRY_YES = "304002"; //烘干：开
    String WASH_CMD_DRY_DEFALUT = "304005"; //烘干默认


    String WASH_CMD_JINPAO_TIME_DEFALUT = "304005"; //浸泡默认


    String WASH_CMD_END_STATUS = "2000ZU";
    String WASH_CMD_QUERY_STATUS = "2000ZZ";
    String WASH_CMD_QUERY_ALARM = "2000ZY";
    String WASH_CMD_STOP_ALARM = "2000ZX";
    String WASH_CMD_ERROR_STOP = "504000";
    String WASH_CMD_YUYUE_REST_TIME = "60400j"; //预约剩余时间
    /**
     * Shares "604003" with WASH_CMD_XIDI_TOTAL_TIME below, so both names match the same key
     * string.
     */
    String WASH_CMD_REST_TIME = "604003"; //运行剩余时间
    String WASH_CMD_XIDI_TIME_STATUS = "60400g"; //洗涤时间上报
    String WASH_CMD_TUOSHUI_TIME_STATUS = "60400i"; //脱水时间上报
    String WASH_CMD_XIDI_TIME_UNIT = "60400k"; //洗涤时间单位
    String WASH_CMD_XIDI_TOTAL_TIME = "604003"; //总剩余时间
    String WASH_CMD_XIDI_TIME_UNIT_HOUR = "304001"; //洗涤时间单位-时
    String WASH_CMD_XIDI_TIME_UNIT_MINUTE = "304000"; //洗涤时间单位-分
    String WASH_CMD_WASH_PROGRAM = "20400d"; //洗涤程序
    String WASH_CMD_WATER_LEVEL = "20400k"; //水位
    /**
     * A three-character decimal string, unlike the six-character codes around it, so it equals no
     * key or value code in this interface.
     */
    String WASH_DEFAULT_VALUE = "128"; //默认值
    String WASH_CMD_WISDOMWASH_OFF = "304000"; //智慧洗关闭
    String WASH_CMD_WISDOMWASH_ON = "304001"; //智慧洗开启
    /**
     * Status key beside the WASH_SET_STANDBY_TIME command that follows; the _NO and _YES codes
     * after that command are the off and on values.
     */
    String WASH_SET_STANDBY_TIME_STATUS = "60400m";
    String WASH_SET_STANDBY_TIME = "204016"; //智能待机
    String WASH_SET_STANDBY_TIME_NO = "304000"; //智能待机关
    String WASH_SET_STANDBY_TIME_YES = "304001"; //智能待机开
}
