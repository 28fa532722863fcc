/*
 * Holds the code strings for a pulsator washer: command words, state keys, choice values and alarm
 * codes, plus three int appointment limits. There are no methods and no state beyond the constants
 * themselves. Keys and values work in pairs. Many value constants share one string, so a value
 * only has meaning beside the key it goes with. Interface fields are implicitly public static
 * final, and these are compile-time constants. The compiler therefore copies their values into
 * each caller, and changing one means recompiling every class that reads it.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Most strings fall into groups by their first two characters. 20 leads the power, start, pause
 * and setting words, 60 the state readings such as lid and remaining time, 30 the choices paired
 * with them, and 50 the alarms.
 */
public interface MB85FY1U1Command{
    //关机
    String POWER_OFF ="204002";
    //开机
    String POWER_ON ="204001";
    //启动
    String START ="204003";
    //暂停
    String PAUSE = "204004";
    //强制开盖
    String FORCE_DELETE_STATUS_ON= "6000ZV";
    //不强制开盖
    String FORCE_DELETE_STATUS_OFF = "null";
    //强制开盖查询
    String FORCE_DELETE_STATUS_KEY = "6000ZV";
    //智能风干
    String DRY_PROGRAM_ZHINENGFENGGAN="304004";
    //60分钟
    String DRY_PROGRAM_60MIN="304002";
    //无
    String DRY_PROGRAM_NONE="304000";
    //默认
    String DRY_PROGRAM_DEFAULT="304005";

    //公共命令
    String CMD_KEY_QUERY_ALL_ALARMS="2000ZY";
    /**
     * These share the 2000Z form with the alarm query, the product check and the stop-alarm word,
     * unlike the per-function words built on the 20400 stem.
     */
    String CMD_KEY_QUERY_ALL_ATTRIBUTES="2000ZZ";
    String WASH_CMD_KEY_PRODUCT_CHECK="2000ZC";
    //关闭警报
    String CMD_KEY_STOP_ALARM="2000ZX";
    //待机
    String RUNNING_STAUTS_DAIJI="304000";
    //预约
    String RUNNING_STAUTS_YUYUE="304001";
    //洗涤
    String RUNNING_STAUTS_XIDI="304004";
    //漂洗
    String RUNNING_STAUTS_PIAOXI="304005";
    //脱水
    String RUNNING_STAUTS_TUOSHUI="304006";
    //结束
    String RUNNING_STAUTS_JIESHU="304007";

    /**
     * The lid, lock, remaining-minutes, running-state and two box keys run 604001 to 604006, each
     * paired with 30-prefixed values declared after it.
     */
    String LID_KEY = "604001";
    //盖开关状态
    String LID_CLOSED = "304000";
    /**
     * LID_OPEN and LID_LOCKED are both 304001, and LID_CLOSED and LID_UNLOCKED are both 304000, so
     * a raw value cannot tell which state it describes without the key it is paired with.
     */
    String LID_OPEN = "304001";
    //剩余分钟
    String REMAINING_MINUTES_KEY ="604003";
    //当前状态
    String RUNNING_STATUS_KEY ="604004";
    //盖锁状态
    String LID_LOCK_KEY ="604002";
    String LID_LOCKED = "304001";
    String LID_UNLOCKED = "304000";
    //洗涤剂盒状态
    String DETERGENT_STATUS_KEY = "604005";
    /**
     * Full and empty reuse 304001 and 304000, the same strings as the lid and lock states above.
     */
    String DETERGENT_STATUS_FULL = "304001";
    String DETERGENT_STATUS_EMPTY = "304000";
    //柔顺剂盒状态
    String SOFTENER_STATUS_KEY = "604006";
    String SOFTENER_STATUS_FULL = "304001";
    String SOFTENER_STATUS_EMPTY = "304000";
    //柔顺剂开
    String SOFTENER_ON = "204009";
    //柔顺剂关
    String SOFTENER_OFF = "20400a";

    //-----衣物衣损--------
    String CMD_KEY_YIFUYISUN_SET = "20400x";//衣物衣损设置命令KEY
    /**
     * The four CMD_KEY_YIFUYISUN_SET choices run 304000 to 304003 in the order declared.
     */
    String CMD_VALUE_YIFUYISUN_YISUN = "304000";//衣损
    String CMD_VALUE_YIFUYISUN_QINGWEI = "304001";//轻微
    String CMD_VALUE_YIFUYISUN_YISUN_BUYISUN = "304002";//不衣损
    String CMD_VALUE_YIFUYISUN_YISUN_AUTO = "304003";//自动

    //-----智能洗--------
    String CMD_KEY_IWASH_SET = "20400r";//智能洗设置命令KEY
    /**
     * CMD_KEY_IWASH_SET has just these two values, 304000 and 304001.
     */
    String CMD_VALUE_IWASH_NOTHAVE ="304000";//无
    String CMD_VALUE_IWASH_HAVE = "304001";//有

    //-----脏污度--------
    String CMD_KEY_ZANGWUDU_SET = "20400w";//脏污度设置命令KEY
    /**
     * These levels reuse 304000 to 304003, the same strings as the CMD_KEY_YIFUYISUN_SET choices,
     * so which setting a value belongs to comes only from the key sent with it.
     */
    String CMD_VALUE_ZANGWUDU_LIGHT = "304000";//轻度
    String CMD_VALUE_ZANGWUDU_MID = "304001";//中度
    String CMD_VALUE_ZANGWUDU_HEAVY = "304002";//重度
    String CMD_VALUE_ZANGWUDU_AUTO = "304003";//智能

    //-----选择洗涤程序--------
    String CMD_KEY_WASH_PROGRAM_SET = "20400d";//洗涤程序设置命令KEY
    /**
     * Program values do not form a run from 304000: 30400e continues past 304009 with a letter,
     * and the card program sits at 304012.
     */
    String CMD_VALUE_WASH_PROGRAM_HIGHEND = "30400e";//高端程序
    String CMD_VALUE_WASH_PROGRAM_CARD = "304012";//卡片程序

    //下发命令KEY
    //智能设置
    String CMD_KEY_WISDOM_SET = "204014";
    //开启
    String CMD_VALUE_WISDOM_OPEN = "304001";
    //关闭
    String CMD_VALUE_WISDOM_CLOSE = "304000";


    //洗涤时间设置
    String CMD_KEY_XIDI_TIME_SET = "20400m";
    //转速档位
    String CMD_VALUE_SPEED_1_GEAR = "304001";
    /**
     * Gear values end in the gear number, so gear 3 is 304003; 304005 marks no speed chosen.
     */
    String CMD_VALUE_SPEED_2_GEAR = "304002";
    String CMD_VALUE_SPEED_3_GEAR = "304003";
    String CMD_VALUE_SPEED_4_GEAR = "304004";
    //未设置
    String CMD_VALUE_SPEED_NOT_SET = "304005";
    //预约
    String APPOINTMENT_KEY = "20400e";
    //预约时间最大值
    int APPOINTMENT_MAX_VALUE = 1440;
    //预约时间最小值
    int APPOINTMENT_MIN_VALUE = 0;
    //预约时间步进
    int APPOINTMENT_STEP_VALUE = 60;
    //洗涤漂洗转速
    String CMD_KEY_XIDI_PIAOXI_SPEED = "20400N";
    //待机时间
    String CMD_KEY_STANDBY_TIME = "204016";
    //洗涤剂投放
    String CMD_DETER_TOUFANG = "20400y";
    //柔顺剂投放
    String CMD_SOFT_TOUFANG = "20400z";
    //浸泡等级
    String CMD_KEY_JINPAO_LEVEL = "20400G";
    //智能烘干
    String ZHINENGHONGGAN = "20400b";
    //洗后抖散
    String CMD_SHAKE_WASHED = "20400c";
    //漂洗1次
    String CMD_VALUE_PIAOXI_COUNT_1 = "304001";
    //漂洗次数
    String CMD_KEY_PIAOXI_COUNT_SET = "20400n";

    String CMD_KEY_XIDI_REMAINING_TIME = "60400g";

    String CMD_KEY_YUYUE_REMAINING_TIME = "60400j";

    String CMD_KEY_TUOSHUI_REMAINING_TIME = "60400i";

    /**
     * The unit key pairs with the two values below, 304000 for minutes and 304001 for hours.
     */
    String CMD_KEY_REMAINING_XIDI_TIME_UNIT = "60400k";

    String CMD_VALUE_REMAINING_XIDI_TIME_UNIT_MIN = "304000";

    String CMD_VALUE_REMAINING_XIDI_TIME_UNIT_HOUR = "304001";

    /**
     * Spin time values end in the minute count, 304004 for 4 minutes through 304007 for 7, with
     * 304000 for none and 30400a for not set.
     */
    String CMD_VALUE_TUOSHUI_TIME_NO = "304000";

    String CMD_VALUE_TUOSHUI_TIME_4MIN = "304004";

    String CMD_VALUE_TUOSHUI_TIME_5MIN="304005";

    String CMD_VALUE_TUOSHUI_TIME_6MIN="304006";

    String CMD_VALUE_TUOSHUI_TIME_7MIN="304007";

    String CMD_VALUE_TUOSHUI_TIME_NOT_SET="30400a";

    /**
     * Remaining spin minutes 0 to 9 map to 304000 to 304009 by final digit. These are the same
     * strings as the spin time values, so 304004 is both a 4-minute setting and 4 minutes left.
     */
    String CMD_VALUE_TUOSHUI_REMAINING_TIME_OMIN = "304000";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_1MIN = "304001";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_2MIN = "304002";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_3MIN = "304003";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_4MIN = "304004";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_5MIN = "304005";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_6MIN = "304006";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_7MIN = "304007";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_8MIN = "304008";

    String CMD_VALUE_TUOSHUI_REMAINING_TIME_9MIN = "304009";

    //程序组名
    String WASH_CMD_KEY_GROUP_NAME_1="000001";
    /**
     * Group names count up from 000001 and are the only strings here that do not start with 20,
     * 30, 50 or 60.
     */
    String WASH_CMD_KEY_GROUP_NAME_2="000002";
    String WASH_CMD_KEY_GROUP_NAME_3="000003";
    String WASH_CMD_KEY_GROUP_NAME_4="000004";

    /**
     * The end mark uses the 20g1 stem rather than 2040, the stem the command words of
     * MS100BYD1528U1Command use.
     */
    String WASH_CMD_KEY_END_MARK="20g1ZU";

    //脱水时间设置
    String CMD_KEY_TUOSHUI_TIME_SET = "20400o";

    /**
     * The keys from 20400A onward use upper-case letters. 20400e (APPOINTMENT_KEY) and 20400E
     * (CMD_KEY_WATER_IN_CYCLE_PUMP_STOP_TIME) differ only in case, so key matching must stay
     * case-sensitive, as String.equals is.
     */
    String CMD_KEY_WATER_IN_SYNC_WASH = "20400A";

    /**
     * Both yes/no pairs here use 304001 for yes and 304000 for no.
     */
    String CMD_VALUE_WATER_IN_SYNC_WASH_NO = "304000";

    String CMD_VALUE_WATER_IN_SYNC_WASH_YES = "304001";

    String CMD_KEY_WATER_IN_SYNC_CYCLE_WASH = "20400B";

    String CMD_VALUE_WATER_IN_SYNC_CYCLE_WASH_NO = "304000";

    String CMD_VALUE_WATER_IN_SYNC_CYCLE_WASH_YES = "304001";

    String CMD_KEY_WATER_IN_SYNC_WASH_SPEED = "20400C";

    String CMD_KEY_WATER_IN_CYCLE_PUMP_RUNNING_TIME = "20400D";

    String CMD_KEY_WATER_IN_CYCLE_PUMP_STOP_TIME = "20400E";


    /**
     * CMD_KEY_SPEED_SET is 20400p, a different key from CMD_KEY_XIDI_PIAOXI_SPEED at 20400N.
     */
    String CMD_KEY_SPEED_SET = "20400p";

    String CMD_KEY_TERMINATE_RUNNING_TO_STANDBY = "204015";


    String CMD_KEY_LIUSHUI_SET = "20400q";

    /**
     * Child lock and unlock are two separate command words, 204005 and 204006, not one key with on
     * and off values.
     */
    String CMD_KEY_CHILD_CLOCK = "204005";

    String CMD_KEY_CHILD_UNCLOCK = "204006";
    //电
    String CMD_KEY_TOTAL_ELEC_COUNT = "60400b";

    /**
     * Each of electricity and water has a counter one step below its total: 60400a under 60400b,
     * and 604008 under 604009.
     */
    String CMD_KEY_ELEC_COUNT  = "60400a";
    //水
    String CMD_KEY_TOTAL_WATER_COUNT  = "604009";

    String CMD_KEY_WATER_COUNT  = "604008";

    String CMD_KEY_XIDI_PIAOXI_TURN_TIME  = "20400O";

    String CMD_KEY_XIDI_PIAOXI_STOP_TIME = "20400P";

    String CMD_XIDI_LOOP = "604007";

    /**
     * Message values are not a run of their own. 304003 and 304004 flag detergent and softener,
     * 30400d the all-used case, and 304000 none.
     */
    String CMD_KEY_MESSAGE_TIP = "60400l";

    String CMD_VALUE_MESSAGE_TIP_NONE = "304000";

    String CMD_VALUE_MESSAGE_ALL_USED = "30400d";

    String CMD_VALUE_MESSAGE_DETER = "304003";

    String CMD_VALUE_MESSAGE_SOFT = "304004";


    /**
     * 20400U and 20400V differ only in case from 20400u and 20400v, the two night-wash words.
     */
    String CMD_KEY_PIAOXI_TIME = "20400U";

    String CMD_KEY_PIAOXI_NUM = "20400V";

    String CMD_KEY_MID_HIGHSPEED_TUOSHUI_SPEED = "20400S";

    String CMD_KEY_MID_HIGHSPEED_TUOSHUI_TIME = "20400T";

    /**
     * Final spin speeds and times interleave: slow uses 20400X and 20400Y, mid uses 20400Z and
     * 204011, and high uses 204012 and 204013.
     */
    String CMD_KEY_FINAL_SLOW_TUOSHUI_SPEED = "20400X";

    String CMD_KEY_FINAL_MID_TUOSHUI_SPEED = "20400Z";

    String CMD_KEY_FINAL_HIGH_TUOSHUI_SPEED = "204012";

    String CMD_KEY_FINAL_SLOWSPEED_TUOSHUI_TIME ="20400Y";

    String CMD_KEY_FINAL_MIDSPEED_TUOSHUI_TIME ="204011";

    String CMD_KEY_FINAL_HIGHSPEED_TUOSHUI_TIME ="204013";

    /**
     * Total soak time is set under 20400H, while the time still left is read under the 60-prefixed
     * 60400f.
     */
    String CMD_KEY_JINPAO_TOTLE_TIME = "20400H";

    String CMD_KEY_JINPAO_REMAINING_TIME = "60400f";

    String CMD_KEY_CYCLE_PUMP_RUNNING_TIME ="20400L";

    String CMD_KEY_CYCLE_PUMP_STOP_TIME ="20400M";

    String CMD_KEY_DETERGENT_CHOOSE = "20400s";

    /**
     * Standby status is read under 60400m with 304000 for no and 304001 for yes. It is a different
     * key from the 20-prefixed CMD_KEY_STANDBY_TIME.
     */
    String STANDBY_TIME_STATUS = "60400m";

    String STANDBY_TIME_STATUS_NO = "304000";

    String STANDBY_TIME_STATUS_YES = "304001";

    //运行阶段
    String CMD_KEY_RUNNING_JINPAO = "20400F";
    /**
     * Each running-stage key below takes the same pair, 304000 for no and 304001 for yes, so only
     * the key tells the stages apart.
     */
    String CMD_VALUE_RUNNING_JINPAO_NO = "304000";
    String CMD_VALUE_RUNNING_JINPAO_YES = "304001";

    String CMD_KEY_RUNNING_WASH_STAGE = "20400I";
    String CMD_VALUE_RUNNING_WASH_STAGE_NO = "304000";
    String CMD_VALUE_RUNNING_WASH_STAGE_YES = "304001";

    String CMD_KEY_RUNNING_CYCLE_WASH_STAGE = "20400J";
    String CMD_VALUE_RUNNING_CYCLE_WASH_STAGE_NO = "304000";
    String CMD_VALUE_RUNNING_CYCLE_WASH_STAGE_YES = "304001";

    String CMD_KEY_RUNNING_B4_PIAOXI_TUOSHUI_STAGE = "20400Q";
    String CMD_VALUE_RUNNING_B4PIAOXI_TUOSHUI_STAGE_NO = "304000";
    String CMD_VALUE_RUNNING_B4PIAOXI_TUOSHUI_STAGE_YES = "304001";

    String CMD_KEY_RUNNING_XUSHUI_PIAOXI_STAGE = "20400R";
    String CMD_VALUE_RUNNING_XUSHUI_PIAOXI_NO = "304000";
    String CMD_VALUE_RUNNING_XUSHUI_PIAOXI_YES = "304001";

    String CMD_KEY_RUNNING_FINAL_TUOSHUI_STAGE = "20400W";
    String CMD_VALUE_RUNNING_FINAL_TUOSHUI_STAGE_NO = "304000";
    String CMD_VALUE_RUNNING_FINAL_TUOSHUI_STAGE_YES = "304001";

    //烘干程序

    String DRY_PROGRAM_KEY = "20400f";
    //浸泡时间设置
    String CMD_KEY_JINPAO_TIME_SET = "20400l";
    //浸泡时间值
    //无
    String CMD_VALUE_JINPAO_TIME_NO = "304000";
    //10分钟
    String CMD_VALUE_JINPAO_TIME_10MIN = "304001";
    //20分钟
    String CMD_VALUE_JINPAO_TIME_20MIN = "304002";
    //30分钟
    String CMD_VALUE_JINPAO_TIME_30MIN = "304003";
    //40分钟
    String CMD_VALUE_JINPAO_TIME_40MIN = "304004";
    //未设置
    String CMD_VALUE_JINPAO_TIME_NOT_SET = "304005";

    //夜间洗
    String CMD_NIGHT_WASH_OPEN="20400v";//晚间洗开启
    /**
     * Night wash is switched by two command words, 20400v to open and 20400u to close, not by one
     * key with values.
     */
    String CMD_NIGHT_WASH_CLOSE="20400u";//晚间洗关闭


    //水位设置
    String CMD_KEY_SHUIWEI_SET = "20400k";

    /**
     * With these, the RUNNING_STATUS_KEY values run 304000 to 30400c. RUNNING_STAUTS_CHENGZHONG
     * sits at 304002, RUNNING_STAUTS_JINPAO at 304003, the FENGGAN pair at 304008 and 304009, and
     * the DOUSAN and LIUSHUI states at 30400a to 30400c.
     */
    String RUNNING_STAUTS_CHENGZHONG="304002";//称重
    String RUNNING_STAUTS_JINPAO="304003";//浸泡
    String RUNNING_STAUTS_DOUSAN="30400a";//抖散
    String RUNNING_STAUTS_DOUSAN_JIESHU="30400b";//抖散结束
    String RUNNING_STAUTS_LIUSHUI="30400c";//流水
    String RUNNING_STAUTS_FENGGAN="304008";//风干
    String RUNNING_STAUTS_FENGGAN_JIESHU="304009";//风干结束
    //常规功能
    String CMD_NORMAL_FUNCTION_OPEN = "304001";//常规功能开启
    String CMD_NORMAL_FUNCTION_CLOSE = "304000";//常规功能关闭



    //漂洗1次加溢水
    String CMD_VALUE_PIAOXI_COUNT_1_PLUS_YISHUI = "304004";
    //漂洗控制值
    String CMD_VALUE_PIAOXI_COUNT_2= "304002";
    /**
     * Plain rinse counts end in the count, 304002 for 2 and 304003 for 3. The overflow variants
     * continue at 304004 to 304006 in the same 1, 2, 3 order.
     */
    String CMD_VALUE_PIAOXI_COUNT_3= "304003";
    //漂洗次数加溢水
    String CMD_VALUE_PIAOXI_COUNT_2_PLUS_YISHUI = "304005";
    String CMD_VALUE_PIAOXI_COUNT_3_PLUS_YISHUI = "304006";
    //漂洗次数增减
    String CMD_KEY_PIAOXI_CHANGE = "20400t";
    /**
     * The change key takes 304001 to add one rinse, 304002 to remove one, 304003 to cancel and
     * 304000 for no change.
     */
    String CMD_VALUE_PIAOXI_CHANGE_ADD_1 = "304001";
    String CMD_VALUE_PIAOXI_CHANGE_CANCEL = "304003";
    String CMD_VALUE_PIAOXI_CHANGE_NO = "304000";
    String CMD_VALUE_PIAOXI_CHANGE_SUBDUCE_1 = "304002";

    /**
     * 304007 marks the rinse count as not set, one past the last overflow variant at 304006.
     */
    String CMD_VALUE_PIAOXI_COUNT_NOT_SET = "304007";


    String CMD_VALUE_PIAOXI_COUNT_NO= "304000";


    //洗涤剂选择值
    //无
    String CMD_VALUE_DETERGENT_CHOOSE_NO = "304000";
    //自动
    String CMD_VALUE_DETERGENT_CHOOSE_AUTO = "304001";
    //轻污
    String CMD_VALUE_DETERGENT_CHOOSE_QINGWU = "304002";
    //中污
    String CMD_VALUE_DETERGENT_CHOOSE_ZHONGWU = "304003";
    //未设置
    String CMD_VALUE_DETERGENT_CHOOSE_NOT_SET = "304004";


    //流水值
    //无
    String CMD_VALUE_LIUSHUI_NO = "304000";
    //1次
    String CMD_VALUE_LIUSHUI_1NUM = "304001";
    //未设置
    String CMD_VALUE_LIUSHUI_NOT_SET = "304005";

    //警报
    //解除警报
    String ALARM_DISARMED="504000";
    //盖锁异常
    String ALARM_LID_LOCK_ERROR="504001";
    //排水超时
    String ALARM_DRAIN_TIMEOUT="504002";
    //开盖
    String ALARM_LID_OPEN="504003";
    //脱水异常
    String ALARM_TUOSHUI_ERROR="504004";
    //进水超时
    String ALARM_WATER_INTAKE_TIMEOUT="504005";
    //液位传感器故障
    String ALARM_WATER_LEVEL_SENSOR_ERROR="504006";
    //溢水
    String ALARM_WATER_OVERFLOW="504007";
    //变频板通信故障
    String ALARM_BIANPIN_BOARD_COM_ERROR="504008";
    //风干超重
    String ALARM_FENGGAN_OVERWEIGHT="504009";
    //功率板通信故障
    String ALARM_POWER_BOARD_COM_ERROR="50400a";
    //显示板通信故障
    String ALARM_DISPLAY_BOARD_COM_ERROR="50400b";
    //洗涤剂盒空
    String ALARM_DETERGENT_EMPTY="50400c";
    //柔顺剂盒空
    String ALARM_SOFTENER_EMPTY="50400d";
}
