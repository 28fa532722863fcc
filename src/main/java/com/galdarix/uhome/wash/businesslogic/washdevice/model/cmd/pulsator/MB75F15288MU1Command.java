/*
 * Holds six-character command codes for one pulsator washer model as String constants, with no
 * methods or state. The codes fall into groups by prefix. 2040xx codes send an action or name a
 * setting, 6040xx codes name a status field to query, and 3040xx codes are values that only mean
 * something next to the key they go with. Many values repeat across keys: "304001" is softener on,
 * CMD_IWASH_VALUE_OPEN, detergent present and one rinse, so callers must keep the key with the
 * value. Codes are case-sensitive.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface MB75F15288MU1Command {


    //依赖关系的命令
    public static final String CMD_QUERY_STATUS = "2000ZZ";//统一查询状态命令
    public static final String CMD_STOP_ALARM = "2000ZX";//统一停止报警命令
    public static final String CMD_DELETER = "6000ZV";//反馈后台删除设备命令

    public static final String CMD_OPEN = "204001";//开机命令
    public static final String CMD_CLOSED = "204002";//关机命令
    public static final String CMD_RUN = "204003";//洗衣命令,也包括开始预约
    public static final String CMD_PAUSE = "204004";//暂停命令

    public static final String CMD_CHILD_CLOCK = "204005";//童锁命令
    public static final String CMD_CHILD_UNCLOCK = "204006";//童锁解锁命令

    public static final String CMD_STOP_RUNING_TO_STANDBY = "204015";//停机并转为待机命令

    public static final String CMD_SET_STANDBY_TIME_KEY = "204016";//设置待机时长

    /**
     * From here, setting keys end in a letter. Lowercase letters are the common settings and
     * uppercase ones are the high-end block, so "20400n" (rinse time) and "20400N" (wash/rinse
     * speed) must never be compared ignoring case.
     */
    public static final String CMD_SET_PIAOXI_TIME_KEY = "20400n";//设置漂洗时间键
    public static final String CMD_SET_DEWATER_TIME_KEY = "20400o";//设置脱水时间键

    public static final String CMD_SET_LIUSHUI_KEY = "20400q";//设置流水键
    public static final String CMD_SET_SPEED_KEY = "20400p";//设置高速键
    public static final String CMD_SET_DRY_PROGRAM_KEY = "20400f";//设置单独烘干程序
    public static final String CMD_SET_SOFTER_KEY = "20400s";//设置柔顺键
    /**
     * The softener default is "304004", while the flow, speed, soak and dry defaults are "304005"
     * and the rinse default is "304007", so no single shared default code exists.
     */
    public static final String CMD_SOFTER_VALUE_YES = "304001";//柔顺值 有
    public static final String CMD_SOFTER_VALUE_DEFAULT = "304004";//柔顺值 默认

    public static final String CMD_SET_BOOK_TIME = "20400e";//预约命令

    public static final String CMD_SET_WATER_LEVEL = "20400k";//设置水位命令

    public static final String CMD_SET_SOAK_TIME = "20400l";//统一浸泡时间命令

    public static final String CMD_SET_WASH_TIME = "20400m";//设置洗涤时间

    public static final String CMD_WASHED_SHAKED_KEY = "20400c";//洗后甩按键
    /**
     * This value is a 2040-style code rather than a 3040 value, and it differs from its key only
     * in the fifth character ("20400c" vs "20401c").
     */
    public static final String CMD_WASHED_SHAKED_VALUE = "20401c";//洗后甩值是否甩干

    public static final String CMD_WISDOM_WASH_KEY = "204014";//智洗正常键
    /**
     * "304000" here is the same string as CMD_IWASH_VALUE_CLOSE and the several "no" values below.
     */
    public static final String CMD_WISDOM_WASH_VALUE = "304000";//智洗正常

    public static final String CMD_AUTO_DRY = "20400b";//自动烘干命令

    public static final String CMD_IWASH_KEY = "20400r";//爱水键
    public static final String CMD_IWASH_VALUE_OPEN = "304001";//爱水值开
    public static final String CMD_IWASH_VALUE_CLOSE = "304000";//爱水值关

    public static final String CMD_SET_WASH_PROGRAM = "20400d";//设置洗涤程序命令

    public static final String CMD_SOFTER_AUTO_OPEN = "204009";//开盖出柔软度
    public static final String CMD_SOFTER_AUTO_CLOSE = "20400a";//柔软度取消键关

    /**
     * Query keys start at 6040. "604003" (wash time) and "604004" (the high-end run phase, further
     * down) differ by one.
     */
    public static final String CMD_WASH_TIME_STATUS = "604003";//查询洗衣时间状态

    public static final String CMD_SET_STANDBY_TIME_STATUS = "60400m";//查询设置待机时间状态
    public static final String CMD_TOTAL_REST_TIME = "60400g";//查询总剩余时间状态
    /**
     * These unit values pair with CMD_TOTAL_REST_TIME_UNION, declared just after them, and not
     * with CMD_TOTAL_REST_TIME.
     */
    public static final String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";//查询剩余时间单位 时 : 是否小时状态
    public static final String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";//查询剩余时间单位 分 ：是否分钟状态
    public static final String CMD_TOTAL_REST_TIME_UNION = "60400k";//查询时间单位状态

    public static final String CMD_BOOK_REST_TIME = "60400j";//查询剩余洗衣时间

    public static final String CMD_DETEGENT_STATUS_KEY = "604005";//洗涤液按键状态 ：有无洗涤液
    public static final String CMD_DETEGENT_STATUS_YES = "304001";//有洗涤液状态
    public static final String CMD_DETEGENT_STATUS_NO = "304000";//无洗涤液状态

    /**
     * The dewater values step from "304001" to "304009" by the last digit, then use "30400a" as
     * the default. A decimal parse of the last character, for example Integer.parseInt("a"),
     * throws on that default.
     */
    public static final String CMD_DEWATER_TIME_STATUS = "60400i";//查询脱水状态
    public static final String CMD_DEWATER_TIME_VALUE_NO = "304000";//有无脱水 : 无脱水状态
    public static final String CMD_DEWATER_TIME_VALUE_1 = "304001";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_2 = "304002";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_3 = "304003";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_4 = "304004";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_5 = "304005";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_6 = "304006";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_7 = "304007";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_8 = "304008";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_9 = "304009";//脱水几分钟
    public static final String CMD_DEWATER_TIME_VALUE_DEFAULT = "30400a";//默认

    public static final String CMD_PIAOXI_TIME_VALUE_NO = "304000";//有无漂洗 ：无漂洗状态
    public static final String CMD_PIAOXI_TIME_VALUE_1 = "304001";//漂洗几遍
    public static final String CMD_PIAOXI_TIME_VALUE_2 = "304002";
    public static final String CMD_PIAOXI_TIME_VALUE_3 = "304003";
    /**
     * Rinse counts stop at 3, yet the default is "304007", so indexes 4 to 6 have no constant
     * here.
     */
    public static final String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";//默认

    public static final String CMD_LIUSHUI_VALUE_NO = "304000";//流水
    public static final String CMD_LIUSHUI_VALUE_YES = "304001";//流水
    /**
     * The flow values are plain 0/1 flags, with a default of "304005" shared with the speed, soak
     * and dry defaults.
     */
    public static final String CMD_LIUSHUI_VALUE_DEFAULT = "304005";//流水 默认

    public static final String CMD_SOFT_STATUS_KEY = "604006";//柔软度 键状态
    public static final String CMD_SOFT_STATUS_YES = "304001";//有柔软度 状态
    public static final String CMD_SOFT_STATUS_NO = "304000";//没有柔软度 状态

    public static final String CMD_SPEED_VALUE_1 = "304001";//速度状态
    public static final String CMD_SPEED_VALUE_2 = "304002";//速度状态
    public static final String CMD_SPEED_VALUE_3 = "304003";//速度状态
    public static final String CMD_SPEED_VALUE_DEFAULT = "304005";//速度 默认值

    /**
     * Soak values map index n to n times 10 minutes. "304003" has index 3 and means 30 minutes.
     * Index 0 means no soak, and index 5 is the default rather than 50 minutes.
     */
    public static final String CMD_SOAK_TIME_VALUE_NO = "304000";//没有浸泡时间
    public static final String CMD_SOAK_TIME_VALUE_10 = "304001";//浸泡时间10分钟
    public static final String CMD_SOAK_TIME_VALUE_20 = "304002";//浸泡时间20分钟
    public static final String CMD_SOAK_TIME_VALUE_30 = "304003";//浸泡时间30分钟
    public static final String CMD_SOAK_TIME_VALUE_40 = "304004";//浸泡时间40分钟
    public static final String CMD_SOAK_TIME_VALUE_DEFALUT = "304005";//默认

    public static final String CMD_DRY_PROGRAM_VALUE_NO = "304000";//单独烘干没有
    /**
     * The dry-program "yes" is "304002", not "304001" as for the other yes values, so a check
     * against "304001" misses it.
     */
    public static final String CMD_DRY_PROGRAM_VALUE_YES = "304002";//单独烘干有
    public static final String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";//单独烘干 默认

    /**
     * This flag only says whether the standby time is nonzero; the duration itself goes through
     * CMD_SET_STANDBY_TIME_KEY.
     */
    public static final String CMD_STANDBY_TIME_STATUS_YES = "304001";//有待机时间：不是0分钟
    public static final String CMD_STANDBY_TIME_STATUS_NO = "304000";//无待机时间 ：是0分钟

    /**
     * This is the only code in the interface with the 5040 prefix.
     */
    public static final String ALARM_DISARMED = "504000";//取消报警值/终端报警值..

    /**
     * Group names use a 0000 prefix and are not command or value codes.
     */
    public static final String CMD_GROUP_NAME_1 = "000001";//组名
    public static final String CMD_GROUP_NAME_2 = "000002";//组名


    //高端机型专属指令
    public static final String WASH_CMD_HIGH_SET_WASH_TIME = "20400m";//设置洗涤时间
    public static final String WASH_CMD_HIGH_SET_WATER_LEVEL = "20400k";//设置水位
    public static final String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED = "20400N";//洗涤飘洗速度
    public static final String WASH_CMD_HIGH_JINPAO_TIME = "20400H";//浸泡时间
    public static final String WASH_CMD_HIGH_JINPAO_LEVEL = "20400G";//浸泡水位
    public static final String WASH_CMD_HIGH_DETER = "20400y";//洗涤剂个数
    public static final String WASH_CMD_HIGH_SOFTER = "20400z";//取柔顺剂

    public static final String WASH_CMD_HIGH_PIAOXI_TIMES = "20400V";//漂洗次数
    public static final String WASH_CMD_HIGH_PIAOXI_TIME = "20400U";//漂洗时间

    public static final String WASH_CMD_HIGH_MIDDLE_HIGHSPEED = "20400S";//中段高速速度值
    public static final String WASH_CMD_HIGH_MIDDLE_HIGHTIME = "20400T";//中段高速时间值

    public static final String WASH_CMD_HIGH_END_SLOWSPEED = "20400X";//尾段慢速速度值
    public static final String WASH_CMD_HIGH_END_SLOWTIME = "20400Y";//尾端慢速 时间值
    public static final String WASH_CMD_HIGH_END_MIDDLE_SPEED = "20400Z";//尾端中速速度值
    /**
     * After "20400Z" the sequence continues with "204011" to "204013", which puts these keys next
     * to CMD_WISDOM_WASH_KEY "204014" and the standby codes.
     */
    public static final String WASH_CMD_HIGH_END_MIDDLE_TIME = "204011";//尾端中速时间
    public static final String WASH_CMD_HIGH_END_HIGHSPEED = "204012";//尾端高速速度值
    public static final String WASH_CMD_HIGH_END_HIGHTIME = "204013";//尾端高速 时间值

    public static final String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME = "20400O";//洗涤飘洗速度节奏时间
    public static final String WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME = "20400P";//洗涤飘洗停止时间


    /**
     * "20400L" and "20400M" differ only in case from CMD_SET_SOAK_TIME "20400l" and
     * CMD_SET_WASH_TIME "20400m".
     */
    public static final String WASH_CMD_HIGH_INNER_RUNING_TIME = "20400L";//内桶正转时间
    public static final String WASH_CMD_HIGH_INNER_STOP_TIME = "20400M";//内桶停的时间
    public static final String WASH_CMD_HIGH_WATER_INNER_SPEED = "20400C";//内桶出水速度
    public static final String WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D";//内桶出水正转时间
    public static final String WASH_CMD_HIGH_WATER_INNER_STOP_TIME = "20400E";//内桶出水停止时间

    /**
     * Run-phase values under "604004" run from "304000" to "304009", then "30400a" to "30400c".
     * "30400a" is also CMD_DEWATER_TIME_VALUE_DEFAULT, so it means shaking only when read under
     * this key.
     */
    public static final String WASH_CMD_RUN_STATUS_KEY = "604004";//高端运行状态键
    public static final String WASH_CMD_RUN_STATUS_YUYUE = "304001";//预约状态
    public static final String WASH_CMD_RUN_STATUS_WEIGHT = "304002";//称重状态
    public static final String WASH_CMD_RUN_STATUS_JINPAO = "304003";//浸泡状态
    public static final String WASH_CMD_RUN_STATUS_PIAOXI = "304005";//飘洗状态
    public static final String WASH_CMD_RUN_STATUS_TUOSHUI = "304006";//脱水状态
    public static final String WASH_CMD_RUN_STATUS_WASHED = "304007";//洗衣完成状态
    public static final String WASH_CMD_RUN_STATUS_WASHING = "304004";//洗涤状态
    public static final String WASH_CMD_RUN_STATUS_STANDBY = "304000";//待机状态
    public static final String WASH_CMD_RUN_STATUS_LIUSHUI = "30400c";//流水状态
    public static final String WASH_CMD_RUN_STATUS_DRYING = "304008";//烘干状态
    public static final String WASH_CMD_RUN_STATUS_DRYED = "304009";//烘干完成状态
    public static final String WASH_CMD_RUN_STATUS_SHAKING = "30400a";//抖动状态
    public static final String WASH_CMD_RUN_STATUS_SHAKED = "30400b";//抖动完成状态


    /**
     * "30400e" is a 3040 value with no key beside it, and it appears nowhere else in this
     * interface.
     */
    public static final String WASH_CMD_HIGH_WASH = "30400e";

}
