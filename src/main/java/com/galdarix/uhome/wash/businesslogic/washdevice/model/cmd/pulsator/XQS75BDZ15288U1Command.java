/*
 * Collects, as constant strings of six characters, the command words for one pulsator washer
 * model. Most action and setting keys start with 2040, the value strings start with 3040, and most
 * status keys start with 6040. Nothing here runs or holds state; other code reads these constants
 * to build or match command strings. The same value string recurs in many groups, so 304000 is
 * used for standby, no detergent, iWash off and no dewatering, and only the key paired with it
 * tells which. Each field is implicitly public, static and final, whether it is written as static,
 * static final or a bare String.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface XQS75BDZ15288U1Command {

    static String CMD_QUERY_STATUS                 = "2000ZZ";//下位机查询命令
    static String CMD_STOP_ALARM                   = "2000ZX";//关报警

    static String CMD_OPEN                         = "204001";//开机
    static String CMD_CLOSED                       = "204002";//关机
    static String CMD_RUN                          = "204003";//开始运行
    static String CMD_PAUSE                        = "204004";//暂停
    static String CMD_CHILD_CLOCK                  = "204005";//儿童锁锁定
    static String CMD_CHILD_UNCLOCK                = "204006";//儿童锁解锁
    static String CMD_AUTO_DRY                     = "20400b";//自干洗，自清洗
    static String CMD_STOP_RUNING_TO_STANDBY       = "204015";//停止运行转待机模式
    /**
     * Keys differ only by letter case in places: 20400u here and 20400U
     * (WASH_CMD_HIGH_PIAOXI_TIME) are different strings, as are 20400c and 20400C, so matching
     * must use equals and never equalsIgnoreCase.
     */
    static String CMD_NORMAL_FUNCTION_CLOSE        = "20400u";//关普通功能组控制
    static String CMD_NORMAL_FUNCTION_OPEN         = "20400v" ;//开普通功能组控制
    static String CMD_WISDOM_WASH_KEY              = "204014";//智能洗

    static String CMD_SET_SPEED_KEY                = "20400p";//设置脱水SPEED_KEY
    static String CMD_SET_SOFTER_KEY               = "20400s";//设置柔顺

    static String CMD_SET_DRY_PROGRAM_KEY          = "20400f";//设置烘干程序KEY
    static String CMD_SET_LIUSHUI_KEY              = "20400q";//设置流水KEY
    static String CMD_SET_PIAOXI_TIME_KEY          = "20400n";//设置漂洗KEY

    static String CMD_SET_DEWATER_TIME_KEY         = "20400o";//设置通用脱水状态Key
    static String CMD_SET_WATER_LEVEL              = "20400k";//设置水位模式
    static String CMD_WASHED_SHAKED_KEY            = "20400c";//表示洗和晃
    static String CMD_WASHED_SHAKED_VALUE          = "20401c";//控制是否洗和否
    static String CMD_SET_WASH_TIME                = "20400m";//设置洗涤时间
    static String CMD_SET_SOAK_TIME                = "20400l";//设置浸泡
    static String CMD_SET_WASH_PROGRAM             = "20400d";//设置洗涤程序
    static String CMD_SET_STANDBY_TIME_KEY         = "204016";//设置待机关机
    /**
     * Despite SET in its name, this string has the 6040 start of the status keys, not the 2040
     * start of the setting keys around it.
     */
    static String CMD_SET_STANDBY_TIME_STATUS      = "60400m";  //查询待机关机状态
    static String CMD_SET_WATER_TEM                = "204017";//设置水温
    static String CMD_SET_BOOK_TIME                = "20400e";//预约时间
    /**
     * These two hold the same strings as CMD_SOFTER_AUTO_CLOSE and CMD_SOFTER_AUTO_OPEN, so either
     * name yields the same command, and such a pair cannot both be case labels in one string
     * switch.
     */
    static String CMD_SOFT_AUTO_CLOSE              = "20400a";//静音关闭
    static String CMD_SOFT_AUTO_OPEN               = "204009";//静音开启
    static String CMD_SOFTER_AUTO_CLOSE            = "20400a";//关静音
    static String CMD_SOFTER_AUTO_OPEN             = "204009";//开静音
    static String CMD_TTX_AUTO_CLOSE               = "204018";//投洗关闭
    static String CMD_TTX_AUTO_OPEN                = "204019";//投洗开启
    static String CMD_IWASH_KEY                    = "20400r";//iWash设置
    static String    CMD_IWASH_VALUE_OPEN          = "304001";//iWash开启
    static String    CMD_IWASH_VALUE_CLOSE         = "304000";//iWash关闭

    /**
     * Starts with 2050 rather than 2040. The next constant, though named as a key, has a
     * value-style string equal to CMD_LIUSHUI_VALUE_DEFAULT.
     */
    static String CMD_KEY_NIGHT_WASH               = "20500L";
    static String CMD_KEY_LIU_SHUI                 = "304080";


    //查询状态
    static String WASH_CMD_RUN_STATUS_STANDBY      = "304000";//待机
    static String WASH_CMD_RUN_STATUS_YUYUE        = "304001";//预约
    static String WASH_CMD_RUN_STATUS_WEIGHT       = "304002";//称重
    static String WASH_CMD_RUN_STATUS_JINPAO       = "304003";//浸泡
    static String WASH_CMD_RUN_STATUS_WASHING      = "304004";//洗涤
    static String WASH_CMD_RUN_STATUS_PIAOXI       = "304005";//漂洗
    static String WASH_CMD_RUN_STATUS_TUOSHUI      = "304006";//脱水
    static String WASH_CMD_RUN_STATUS_WASHED       = "304007";//洗涤完成
    static String WASH_CMD_RUN_STATUS_DRYING       = "304008";//烘干中
    static String WASH_CMD_RUN_STATUS_DRYED        = "304009";//烘干完成
    static String WASH_CMD_RUN_STATUS_SHAKING      = "30400a";//晃动运行
    static String WASH_CMD_RUN_STATUS_SHAKED       = "30400b";//晃动完成
    static String WASH_CMD_RUN_STATUS_LIUSHUI      = "30400c";//流水
    /**
     * Key for a run state from the 13 values above, which run from 304000 through 304009 and then
     * 30400a to 30400c. Because 30400a is also CMD_DEWATER_TIME_VALUE_DEFAULT, a value must be
     * read against this key before it is taken as WASH_CMD_RUN_STATUS_SHAKING.
     */
    static String WASH_CMD_RUN_STATUS_KEY          = "604004";//状态命令字


    static String CMD_GROUP_NAME_1                 = "000001";//用户自定义洗规
    static String CMD_GROUP_NAME_2                 = "000002";


    /**
     * YES and NO reuse 304001 and 304000, so they can be told apart from other groups only through
     * the key 604005, just as the softener pair below is told apart through 604006.
     */
    static final String CMD_DETEGENT_STATUS_NO = "304000";//洗衣液时无
    static final String CMD_DETEGENT_STATUS_YES = "304001";//洗衣液时有
    static final String CMD_DETEGENT_STATUS_KEY = "604005";//洗衣液状态字


    static final String CMD_SOFT_STATUS_NO = "304000";//柔顺剂时无
    static final String CMD_SOFT_STATUS_YES = "304001";//柔顺剂时有
    static final String CMD_SOFT_STATUS_KEY = "604006";//柔顺剂状态字


    /**
     * Here remaining time is 60400g and wash time is 604003; XQS75BZ15288U1Command swaps these two
     * strings, so code serving both models must take them from the matching interface.
     */
    static final String CMD_TOTAL_REST_TIME                = "60400g";//查询剩余时间
    static final String CMD_TOTAL_REST_TIME_UNION          = "60400k";//查询剩余时间单位
    static final String CMD_TOTAL_REST_TIME_UNION_MINITE   = "304000";//分钟
    static final String CMD_TOTAL_REST_TIME_UNION_HOUR     = "304001";//小时
    static final String CMD_STANDBY_TIME_STATUS_NO         = "304000";//待机关机状态
    static final String CMD_STANDBY_TIME_STATUS_YES        = "304001";//待机关机状态
    static final String CMD_BOOK_REST_TIME                 = "60400j";//剩余预约时间


    static final String CMD_DEWATER_TIME_STATUS = "60400i";//查寻脱水时间
    static final String CMD_WASH_TIME_STATUS    = "604003";//查寻洗涤时间

    //7.5kg 洗衣机脱水(挡位)数设置
    String CMD_DEWATER_TIME_VALUE_DEFAULT = "30400a";//洗衣机脱水时间默认
    /**
     * Levels 9 down to 1 and NO run from 304009 to 304000; the default above is 30400a, the string
     * after 304009, so it matches no level.
     */
    String CMD_DEWATER_TIME_VALUE_9 = "304009";//洗衣机脱水时间9
    String CMD_DEWATER_TIME_VALUE_8 = "304008";//洗衣机脱水时间8
    String CMD_DEWATER_TIME_VALUE_7 = "304007";//洗衣机脱水时间7
    String CMD_DEWATER_TIME_VALUE_6 = "304006";//洗衣机脱水时间6
    String CMD_DEWATER_TIME_VALUE_5 = "304005";//洗衣机脱水时间5
    String CMD_DEWATER_TIME_VALUE_4 = "304004";//洗衣机脱水时间4
    String CMD_DEWATER_TIME_VALUE_3 = "304003";//洗衣机脱水时间3
    String CMD_DEWATER_TIME_VALUE_2 = "304002";//洗衣机脱水时间2
    String CMD_DEWATER_TIME_VALUE_1 = "304001";//洗衣机脱水时间1
    String CMD_DEWATER_TIME_VALUE_NO = "304000";//洗衣机脱水时间无
    /**
     * The number in each soak name does not appear in its string: _40 is 304004 and _10 is 304001,
     * and the default 304005 sits one past the top level.
     */
    String CMD_SOAK_TIME_VALUE_DEFALUT="304005";//浸泡默认档
    String CMD_SOAK_TIME_VALUE_40="304004";//浸泡4档
    String CMD_SOAK_TIME_VALUE_30="304003";//浸泡档3
    String CMD_SOAK_TIME_VALUE_20="304002";//浸泡档2
    String CMD_SOAK_TIME_VALUE_10="304001";//浸泡档1
    String CMD_SOAK_TIME_VALUE_NO="304000";//浸泡档0


    String CMD_DRY_PROGRAM_VALUE_YES = "304002";//智能烘干
    String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";//默认烘干
    String CMD_DRY_PROGRAM_VALUE_NO = "304000";//不烘干

    /**
     * The default flow value here is 304080, the same as CMD_KEY_LIU_SHUI, while 304001 and 304000
     * serve as yes and no.
     */
    String CMD_LIUSHUI_VALUE_YES      = "304001";//流水匹配值
    String CMD_LIUSHUI_VALUE_DEFAULT  = "304080";//默认流水匹配值
    String CMD_LIUSHUI_VALUE_NO      = "304000";//流水匹配值

    //7.5kg 洗衣机漂洗时间设置
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";//依据洗衣机默认档设置漂洗
    /**
     * The default rinse value 304007 lies above levels 0 to 3, and no rinse constant uses 304004
     * to 304006.
     */
    String CMD_PIAOXI_TIME_VALUE_3 = "304003";//洗衣机漂洗时间3
    String CMD_PIAOXI_TIME_VALUE_2 = "304002";//洗衣机漂洗时间2
    String CMD_PIAOXI_TIME_VALUE_1 = "304001";//洗衣机漂洗时间1
    String CMD_PIAOXI_TIME_VALUE_NO = "304000";//洗衣机漂洗时间无

    //7.5kg洗衣机（挡位）转速设置
    String  CMD_SPEED_VALUE_DEFAULT = "304005";//洗衣机转速默认RPM
    /**
     * Speed has levels 1 to 3 and a default of 304005; no speed constant uses 304000.
     */
    String  CMD_SPEED_VALUE_3     = "304003";  //洗衣机转速3
    String  CMD_SPEED_VALUE_2     = "304002";//洗衣机转速2
    String  CMD_SPEED_VALUE_1     = "304001";//洗衣机转速1

    //7.5kg 柔顺剂设置
    String CMD_SOFTER_VALUE_YES = "304001";//开柔顺剂
    String CMD_SOFTER_VALUE_DEFAULT = "304004";//默认柔顺剂状态
    /**
     * Though named as a command, WASH_CMD_HIGH_WASH has the 3040 start of the value strings.
     */
    String WASH_CMD_HIGH_WASH       = "30400e";//度电洗

    /**
     * ALARM_DISARMED is the only string starting with 5040; CMD_DELETER starts with 6000, not
     * 6040.
     */
    static final String ALARM_DISARMED              = "504000";//警报解除
    static final String CMD_DELETER                 = "6000ZV";//洗型锁短关
    static final String CMD_WISDOM_WASH_VALUE       = "304000";//智能洗


    static String WASH_CMD_HIGH_DETER               = "20400y";//洗衣机抗皱
    /**
     * These two equal CMD_SET_WASH_TIME and CMD_SET_WATER_LEVEL, so either name yields the same
     * key string.
     */
    static String WASH_CMD_HIGH_SET_WASH_TIME       = "20400m";//洗衣机洗涤时间
    static String WASH_CMD_HIGH_SET_WATER_LEVEL     = "20400k";//洗衣机水位设置
    static String WASH_CMD_HIGH_SOFTER              = "20400z";//洗衣机柔顺
    static String WASH_CMD_HIGH_MIDDLE_HIGHTIME     = "20400T";//高档脱水时间
    static String WASH_CMD_HIGH_MIDDLE_HIGHSPEED    = "20400S";//高档脱水转速
    static String WASH_CMD_HIGH_WATER_INNER_SPEED   = "20400C";//(3挡)转速内筒
    static String WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D";//内筒运行时间
    static String WASH_CMD_HIGH_WATER_INNER_STOP_TIME   = "20400E";//内筒暂停时间
    static String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED       = "20400N";//洗涤/漂洗转速
    static String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME  = "20400O";//洗涤/漂洗时间
    static String WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME   = "20400P";//洗涤/漂洗暂停时间
    static String WASH_CMD_HIGH_INNER_RUNING_TIME       = "20400L";//洗涤内筒运行时间
    static String WASH_CMD_HIGH_INNER_STOP_TIME         = "20400M";//洗涤内筒暂停时间
    static String WASH_CMD_HIGH_END_HIGHTIME            = "204013";//高速漂洗时间
    static String WASH_CMD_HIGH_END_HIGHSPEED           = "204012";//高档快速脱水速度
    static String WASH_CMD_HIGH_END_MIDDLE_TIME         = "204011";//中速漂洗时间
    static String WASH_CMD_HIGH_END_MIDDLE_SPEED        = "20400Z";//中档快速脱水速度
    static String WASH_CMD_HIGH_END_SLOWTIME            = "20400Y";//慢速漂洗时间
    static String WASH_CMD_HIGH_END_SLOWSPEED           = "20400X";//慢速快速脱水速度
    static String WASH_CMD_HIGH_JINPAO_LEVEL            = "20400G";//浸泡
    static String WASH_CMD_HIGH_JINPAO_TIME             = "20400H";//浸泡时间
    static String WASH_CMD_HIGH_PIAOXI_TIME             = "20400U";//漂洗时间
    static String WASH_CMD_HIGH_PIAOXI_TIMES        = "20400V";//漂洗次数
}
