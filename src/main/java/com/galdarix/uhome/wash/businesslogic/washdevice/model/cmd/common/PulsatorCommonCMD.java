package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common;

/**
 * 列举波轮洗衣机的所有命令码、命令值、命令状态码、命令状态值的枚举类
 */
public interface PulsatorCommonCMD {

    // 标识码
    /**
     * Child - 童锁(204005  是  字节枚举)
     */
    String CMD_KEY_CHILD_CLOCK = "204005";
    /**
     * Child - 解锁(204006  是  字节枚举)
     */
    String CMD_KEY_CHILD_UNCLOCK = "204006";
    /**
     * Start - 启动(204003  是  字节枚举)
     */
    String START = "204003";
    /**
     * PowerOn - 待机(204001  是  字节枚举)
     */
    String POWER_ON = "204001";
    /**
     * PowerOff - 关机(204002  是  字节枚举)
     */
    String POWER_OFF = "204002";
    /**
     * Pause - 暂停(204004  是  字节枚举)
     */
    String PAUSE = "204004";



    /**
     * 普通功能洗衣机错误状态(304000/304001  否  整型  1 即是有故障，0 即是无故障)
     */
    String CMD_NORMAL_FUNCTION_OPEN = "304001";
    /**
     * For the error status, 304001 matches the 1 (fault) and 304000 matches the 0 (no fault) in
     * the comment above.
     */
    String CMD_NORMAL_FUNCTION_CLOSE = "304000";


    /**
     * WashProgram - 洗涤程序(20400d  否  字节枚举)
     */
    String CMD_KEY_WASH_PROGRAM_SET = "20400d";
    /**
     * WashProgram - 洗涤程序【普通】(304012)
     */
    String CMD_VALUE_WASH_PROGRAM_CARD = "304012";
    /**
     * WashProgram - 洗涤程序【智能】(30400e)
     */
    String CMD_VALUE_WASH_PROGRAM_HIGHEND = "30400e";

    /**
     * InToTwoTimesWash - 进水两次洗衣(20400A  否  整型  1 即是进水两次洗衣，0 即是不进水两次洗衣)
     */
    String CMD_KEY_WATER_IN_SYNC_WASH = "20400A";
    /**
     * Yes and no reuse the shared 304001 and 304000 codes. They only mean something when paired
     * with CMD_KEY_WATER_IN_SYNC_WASH.
     */
    String CMD_VALUE_WATER_IN_SYNC_WASH_YES ="304001";
    String CMD_VALUE_WATER_IN_SYNC_WASH_NO = "304000";
    /**
     * InToTwoTimesCycleWash - 进水两次循环洗(20400B  否  整型  1 即是进水两次循环洗，0 即是不进水两次循环洗)
     */
    String CMD_KEY_WATER_IN_SYNC_CYCLE_WASH = "20400B";
    /**
     * Same shared codes as the yes and no above, here paired with
     * CMD_KEY_WATER_IN_SYNC_CYCLE_WASH.
     */
    String CMD_VALUE_WATER_IN_SYNC_CYCLE_WASH_YES ="304001";
    String CMD_VALUE_WATER_IN_SYNC_CYCLE_WASH_NO ="304000";

    /**
     * CycleDrain - 循环排水(对试机参数表中的子程序循环的设置) (20400G  否  字节枚举)
     */
    String CMD_KEY_JINPAO_LEVEL = "20400G";
    /** 不循环 */
    String CMD_VALUE_JINPAO_TIME_NO = "304000";
    /** 循环10分钟 */
    String CMD_VALUE_JINPAO_TIME_10MIN = "304001";
    /** 循环20分钟 */
    String CMD_VALUE_JINPAO_TIME_20MIN = "304002";
    /** 循环30分钟 */
    String CMD_VALUE_JINPAO_TIME_30MIN = "304003";
    /** 循环40分钟 */
    String CMD_VALUE_JINPAO_TIME_40MIN = "304004";
    /** 未设置 */
    String CMD_VALUE_JINPAO_TIME_NOT_SET = "304005";
    /**
     * Spin - 脱水(20400o  否  字节枚举)
     */
    String CMD_KEY_TUOSHUI_TIME_SET = "20400o";
    /** 无 */
    String CMD_VALUE_TUOSHUI_TIME_NO = "304000";
    /** 进水脱水4分钟 */
    String CMD_VALUE_TUOSHUI_TIME_4MIN = "304004";
    /** 进水脱水5分钟 */
    String CMD_VALUE_TUOSHUI_TIME_5MIN = "304005";
    /** 进水脱水6分钟 */
    String CMD_VALUE_TUOSHUI_TIME_6MIN = "304006";
    /** 进水脱水7分钟 */
    String CMD_VALUE_TUOSHUI_TIME_7MIN = "304007";
    /** 未设置 */
    String CMD_VALUE_TUOSHUI_TIME_NOT_SET = "30400a";

    /**
     * Rinse - 漂洗(20400n  否  字节枚举)
     */
    String CMD_KEY_PIAOXI_COUNT_SET = "20400n";
    /** Rinse - 漂洗【无】(304000)*/
    String CMD_VALUE_PIAOXI_COUNT_NO = "304000";
    /** Rinse - 漂洗【1 次】(304001)*/
    String CMD_VALUE_PIAOXI_COUNT_1 = "304001";
    /** Rinse - 漂洗【2 次】(304002)*/
    String CMD_VALUE_PIAOXI_COUNT_2 = "304002";
    /** Rinse - 漂洗【3 次】(304003)*/
    String CMD_VALUE_PIAOXI_COUNT_3 = "304003";
    /** Rinse - 漂洗【漂洗 1 次+ 溢水】(304004)*/
    String CMD_VALUE_PIAOXI_COUNT_1_PLUS_YISHUI = "304004";
    /** Rinse - 漂洗【漂洗 2 次 + 溢水】(304005)*/
    String CMD_VALUE_PIAOXI_COUNT_2_PLUS_YISHUI = "304005";
    /** Rinse - 漂洗【漂洗 3 次 + 溢水】(304006)*/
    String CMD_VALUE_PIAOXI_COUNT_3_PLUS_YISHUI = "304006";
    /** Rinse - 漂洗【未设置】(304007)*/
    String CMD_VALUE_PIAOXI_COUNT_NOT_SET = "304007";
    /**
     * TumbleStartTime - 翻滚启动时间/嬉戏时间(20400m  否  字节枚举)
     */
    String CMD_KEY_XIDI_TIME_SET = "20400m";

    /**
     * Appointment - 预约(20400e: 0-1440)
     */
    String APPOINTMENT_KEY = "20400e";
    /**
     * The appointment range and step fit exactly: 1440 = 24 × 60, so stepping by 60 from 0 gives
     * 25 values (0, 60, …, 1440) and never overshoots the maximum.
     */
    int APPOINTMENT_MIN_VALUE = 0;
    int APPOINTMENT_MAX_VALUE = 1440;
    int APPOINTMENT_STEP_VALUE = 60;

    /**
     * JustWaterLevel - 只有水位时的水位(20400k  否  字节枚举)
     */
    String CMD_KEY_SHUIWEI_SET = "20400k";
    /**
     * JustSpeed - 只有转速时的洗涤转速(20400p  否  字节枚举)
     */
    String CMD_KEY_SPEED_SET = "20400p";
    /** 未设置 */
    String CMD_VALUE_SPEED_NOT_SET = "304005";
    /** 快速洗涤 */
    String CMD_VALUE_SPEED_1_GEAR = "304001";
    /** 节能洗涤 */
    String CMD_VALUE_SPEED_2_GEAR = "304002";
    /** 棉麻洗涤 */
    String CMD_VALUE_SPEED_3_GEAR = "304003";
    /** 强力洗涤1 */
    String CMD_VALUE_SPEED_4_GEAR = "304004";

    /**
     * Iwash - 是否有 iWash功能 【 iWash功能】(20400r 是 整型 1即是有 iwash功能 ，0即没有iwash功能)
     */
    String CMD_KEY_IWASH_SET = "20400r";
    /**
     * 304001 and 304000 stand for the 1 and 0 of the iWash flag described above.
     */
    String CMD_VALUE_IWASH_HAVE = "304001";
    String CMD_VALUE_IWASH_NOTHAVE = "304000";
    /**
     * TechnologyAddLiuShui - 是否增加 增加二次洗-过流水漂洗功能 (20400q)(否  整型  1 即是增加二次洗-过流水漂洗功能，0 即表示没有此功能)
     */
    String CMD_KEY_LIUSHUI_SET = "20400q";
    /** 无 */
    String CMD_VALUE_LIUSHUI_NO = "304000";
    /** 过流水漂洗一次 */
    String CMD_VALUE_LIUSHUI_1NUM = "304001";
    /** 未设置 */
    String CMD_VALUE_LIUSHUI_NOT_SET = "304005";
    /**
     * 洗涤剂选择(20400s)
     */
    String CMD_KEY_DETERGENT_CHOOSE = "20400s";
    /** 无 */
    String CMD_VALUE_DETERGENT_CHOOSE_NO = "304000";
    /** 自动 */
    String CMD_VALUE_DETERGENT_CHOOSE_AUTO = "304001";
    /** 轻污 */
    String CMD_VALUE_DETERGENT_CHOOSE_QINGWU = "304002";
    /** 中污 */
    String CMD_VALUE_DETERGENT_CHOOSE_ZHONGWU = "304003";
    /** 未设置 */
    String CMD_VALUE_DETERGENT_CHOOSE_NOT_SET = "304004";
    /**
     * PriviledgeToEliminate - 特权去除功能（此值3)(20400t  否  整型  1 表示 特权去除功能有此功能，0 标识没有此特
     * 权去除 功能)
     */
    String CMD_KEY_PIAOXI_CHANGE = "20400t";
    String CMD_VALUE_PIAOXI_CHANGE_NO = "304000";
    String CMD_VALUE_PIAOXI_CHANGE_ADD_1 = "304001";
    String CMD_VALUE_PIAOXI_CHANGE_SUBDUCE_1 = "304002";
    String CMD_VALUE_PIAOXI_CHANGE_CANCEL = "304003";
    /**
     * 脏污度设置(20400w)
     */
    String CMD_KEY_ZANGWUDU_SET = "20400w";
    /**
     * Dirt levels are ordered by the last character: light 0, medium 1, heavy 2, auto 3. These are
     * the same codes other keys use, so match them only against CMD_KEY_ZANGWUDU_SET.
     */
    String CMD_VALUE_ZANGWUDU_LIGHT = "304000";
    String CMD_VALUE_ZANGWUDU_MID = "304001";
    String CMD_VALUE_ZANGWUDU_HEAVY = "304002";
    String CMD_VALUE_ZANGWUDU_AUTO = "304003";
    /**
     * 衣物易损设置(20400x)
     */
    String CMD_KEY_YIFUYISUN_SET = "20400x";
    /**
     * Fragility values also take 304000 to 304003 in order, with auto last. Match them only
     * against CMD_KEY_YIFUYISUN_SET.
     */
    String CMD_VALUE_YIFUYISUN_YISUN = "304000";
    String CMD_VALUE_YIFUYISUN_QINGWEI = "304001";
    String CMD_VALUE_YIFUYISUN_YISUN_BUYISUN = "304002";
    String CMD_VALUE_YIFUYISUN_YISUN_AUTO = "304003";


    /**
     * QueryAllWashParams - 查询所有的 洗衣机 常用参数属性(2000ZZ)
     */
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";
    /**
     * QueryAllWashAlarms - 查询所有的 洗衣机 警报属性(2000ZY)
     */
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";
    /**
     * StopAlarm - 非波轮版本去掉 正在运行程序的故障蜂鸣(2000ZX)
     */
    String CMD_KEY_STOP_ALARM = "2000ZX";
    /** 产品检测 */
    String WASH_CMD_KEY_PRODUCT_CHECK = "2000ZC";

    /**
     * WashCmdGroupName - 命令组名称 1(000001)
     */
    String WASH_CMD_KEY_GROUP_NAME_1 = "000001";
    /**
     * WashCmdGroupName - 命令组名称 2(000002)
     */
    String WASH_CMD_KEY_GROUP_NAME_2 = "000002";
    /**
     * WashCmdGroupName - 命令组名称 3(000003)
     */
    String WASH_CMD_KEY_GROUP_NAME_3 = "000003";
    /**
     * WashCmdGroupName - 命令组名称 4(000004)
     */
    String WASH_CMD_KEY_GROUP_NAME_4 = "000004";
    /**
     * WashCmdKeyEndMark - 命令结束标志(20g1ZU)
     */
    String WASH_CMD_KEY_END_MARK = "20g1ZU";


    /**
     * LiuShuiXiDi - 流水嬉戏(20400N  否  字节枚举)
     */
    String CMD_KEY_XIDI_PIAOXI_SPEED= "20400N";

    /**
     * LiuShuiChengZhong - 流水称重(20400O	是	字节枚举)
     */
    String CMD_KEY_XIDI_PIAOXI_TURN_TIME = "20400O";
    /**
     * JustKaiTingLiuShui - 只有开停及流水时的 嬉戏开停时间(20400P  否  字节枚举)
     */
    String CMD_KEY_XIDI_PIAOXI_STOP_TIME = "20400P";
    /**
     * ZhiNengHongGan - 智能烘干(20400b  是  字节枚举   204000关 204001开)
     */
    String ZHINENGHONGGAN = "20400b";
    /**
     * Rousofrent- 柔顺剂(20400a关    204009开)
     */
    String SOFTENER_OFF = "20400a";
    /**
     * Softener switching has no value code. Sending the key itself does the work, and off (20400a)
     * and on (204009) are two different keys.
     */
    String SOFTENER_ON = "204009";
    /**
     * DryProgram - 烘干程序(20400f  否  字节枚举)
     */
    String DRY_PROGRAM_KEY = "20400f";

    /** 无烘干程序 */
    String DRY_PROGRAM_NONE = "304000";
    /** 烘干程序60分钟 */
    String DRY_PROGRAM_60MIN = "304002";
    /** 智能风干20分钟 */
    String DRY_PROGRAM_ZHINENGFENGGAN = "304004";
    /** DEFAULT设置标识值 */
    String DRY_PROGRAM_DEFAULT = "304005";
    /**
     * IsFixedRinsing - 是否固定漂洗步骤(20400J  否  字节枚举   204000关 204001开)
     */
    String CMD_KEY_RUNNING_CYCLE_WASH_STAGE = "20400J";
    /**
     * The fixed-step flags all use 304001 for yes and 304000 for no, shared with every other
     * on/off value in this file.
     */
    String CMD_VALUE_RUNNING_CYCLE_WASH_STAGE_YES = "304001";
    String CMD_VALUE_RUNNING_CYCLE_WASH_STAGE_NO = "304000";
    /**
     * IsFixedWashing - 是否固定洗涤步骤(20400I  否  字节枚举   204000关 204001开)
     */
    String CMD_KEY_RUNNING_WASH_STAGE = "20400I";
    /**
     * Yes and no for CMD_KEY_RUNNING_WASH_STAGE.
     */
    String CMD_VALUE_RUNNING_WASH_STAGE_YES = "304001";
    String CMD_VALUE_RUNNING_WASH_STAGE_NO = "304000";
    /**
     * IsFixedDrain - 是否固定循环排水步骤(20400F  否  字节枚举   204000关 204001开)
     */
    String CMD_KEY_RUNNING_JINPAO = "20400F";
    /**
     * Yes and no for CMD_KEY_RUNNING_JINPAO.
     */
    String CMD_VALUE_RUNNING_JINPAO_YES = "304001";
    String CMD_VALUE_RUNNING_JINPAO_NO = "304000";

    /**
     * IsFixedAdvtDehydration - 是否固定脱水步骤(20400Q  否  字节枚举   204000关 204001开)
     */
    String CMD_KEY_RUNNING_B4_PIAOXI_TUOSHUI_STAGE = "20400Q";
    /**
     * Yes and no for CMD_KEY_RUNNING_B4_PIAOXI_TUOSHUI_STAGE.
     */
    String CMD_VALUE_RUNNING_B4PIAOXI_TUOSHUI_STAGE_YES = "304001";
    String CMD_VALUE_RUNNING_B4PIAOXI_TUOSHUI_STAGE_NO = "304000";

    /**
     * IsFixedDehydration - 是否固定最终脱水步骤(20400W  否  字节枚举   204000关 204001开)
     */
    String CMD_KEY_RUNNING_FINAL_TUOSHUI_STAGE = "20400W";
    /**
     * Yes and no for CMD_KEY_RUNNING_FINAL_TUOSHUI_STAGE.
     */
    String CMD_VALUE_RUNNING_FINAL_TUOSHUI_STAGE_YES = "304001";
    String CMD_VALUE_RUNNING_FINAL_TUOSHUI_STAGE_NO = "304000";

    /**
     * IsFixedXiDi - 是否固定嬉戏步骤(20400R  否  字节枚举   204000关 204001开)
     */
    String CMD_KEY_RUNNING_XUSHUI_PIAOXI_STAGE = "20400R";
    /**
     * Yes and no for CMD_KEY_RUNNING_XUSHUI_PIAOXI_STAGE.
     */
    String CMD_VALUE_RUNNING_XUSHUI_PIAOXI_YES = "304001";
    String CMD_VALUE_RUNNING_XUSHUI_PIAOXI_NO = "304000";

    /**
     * WaterInSyncWashSpeed - 进水2次洗转速，0关转速，7低速，5中速，6高速(20400C  否  整型)
     */
    String CMD_KEY_WATER_IN_SYNC_WASH_SPEED = "20400C";

    /**
     * CycleRun - 波轮是否轮询(604007  是  整型  1-开启   0-关闭)
     */
    String CMD_XIDI_LOOP = "604007";

    //boolean key
    /**
     * ShakeWashed - 摇洗完成(20400c  是  字节枚举   204000关 204001开)
     */
    String CMD_SHAKE_WASHED = "20400c";
    /**
     * iWashStorageStatus - 增加iWash功能状态存储(20400z  是  字节枚举   204000关 204001开)
     */
    String CMD_SOFT_TOUFANG = "20400z";
    /**
     * DetergentStorageStatus - 增加洗涤剂自动添加功能状态存储(20400y  是  字节枚举   204000关 204001开)
     */
    String CMD_DETER_TOUFANG = "20400y";
    /**
     * RinseCount - 漂洗次数(20400E  否  整型  8-漂洗1次   4-漂洗2次   7-漂洗3次)
     */
    String CMD_KEY_WATER_IN_CYCLE_PUMP_STOP_TIME = "20400E";

    /**
     * WashCount - 洗涤次数(20400D  是  整型  3-洗涤1次   6-洗涤2次   7-洗涤3次   0-关闭)
     */
    String CMD_KEY_WATER_IN_CYCLE_PUMP_RUNNING_TIME = "20400D";

    /**
     * CYCLEDrainConfig - 循环排水状态配置(20400H  否  整型  0-关闭 1-开启)
     */
    String CMD_KEY_JINPAO_TOTLE_TIME = "20400H";

    /**
     * PiaoXiChengZhong - 漂洗称重(20400U  否  整型  0-关闭  1-开启)
     */
    String CMD_KEY_PIAOXI_TIME = "20400U";

    /**
     * PiaoXiXiDiNum - 漂洗嬉戏次数(20400V  否  字节枚举  1-嬉戏1次   2-嬉戏2次  ,  漂洗3次时,也来回翻转2次    3-嬉戏3次    ,漂洗3次时，也来回翻转3次    0x08或者不传:不支持此配置)
     */
    String CMD_KEY_PIAOXI_NUM = "20400V";

    /**
     * FinalQReTuoShuiSpeed - 最终脱水Q值高速转速(20400X  否  整型  大端模式   传2/1/0等)
     */
    String CMD_KEY_FINAL_SLOW_TUOSHUI_SPEED = "20400X";

    /**
     * FinalQReTuoShuiShijian - 最终脱水低速脱水时长(20400Y  否  整型  大端模式   传0/1等)
     */
    String CMD_KEY_FINAL_SLOWSPEED_TUOSHUI_TIME = "20400Y";

    /**
     * FinalZRetuoShuiSpeed - 最终脱水Z值中速转速(20400Z  否  整型  大端模式   传2/1/0等)
     */
    String CMD_KEY_FINAL_MID_TUOSHUI_SPEED = "20400Z";

    /**
     * FinalZReTuoShuiShijian - 最终脱水中速脱水分钟数(204011 否  整型  大端模式   传0/1等)
     */
    String CMD_KEY_FINAL_MIDSPEED_TUOSHUI_TIME = "204011";

    /**
     * FinalGReTuoShuiSpeed - 最终脱水G值高速转速(204012  否  整型  大端模式   传2/1/0等)
     */
    String CMD_KEY_FINAL_HIGH_TUOSHUI_SPEED = "204012";

    /**
     * FinalGReTuoShuiShijian - 最终脱水高速脱水分钟数(204013  否  整型  大端模式   传0/1等)
     */
    String CMD_KEY_FINAL_HIGHSPEED_TUOSHUI_TIME = "204013";

    /**
     * Q1ReTuoShuiSpeed - 漂洗剩余脱水Q1值中速转速(20400S  否  整型  大端模式   传0/2等)
     */
    String CMD_KEY_MID_HIGHSPEED_TUOSHUI_SPEED = "20400S";

    /**
     * Q1ReTuoShuiTime - 漂洗剩余脱水Q1值中速脱水时间(20400T  否  整型  大端模式   传0/1等)
     */
    String CMD_KEY_MID_HIGHSPEED_TUOSHUI_TIME = "20400T";


    //========================================以下类型为fault=============================================

    /**
     * FaultDrainTimeOut - ALARM_DRAIN_TIMEOUT(504002)
     */
    String ALARM_DRAIN_TIMEOUT = "504002";
    /**
     * FaultPanelCommunication - ALARM_DISPLAY_BOARD_COM_ERROR(50400b)
     */
    String ALARM_DISPLAY_BOARD_COM_ERROR = "50400b";
    /**
     * FaultWaterTimeOut - ALARM_WATER_INTAKE_TIMEOUT(504005)
     */
    String ALARM_WATER_INTAKE_TIMEOUT = "504005";
    /**
     * FaultWaterOverFlow - ALARM_WATER_OVERFLOW(504007)
     */
    String ALARM_WATER_OVERFLOW = "504007";
    /**
     * FaultWashingProtection - ALARM_FENGGAN_OVERWEIGHT(504009)
     */
    String ALARM_FENGGAN_OVERWEIGHT = "504009";
    /**
     * FaultDetergentTubLack - ALARM_DETERGENT_EMPTY(50400c)
     */
    String ALARM_DETERGENT_EMPTY = "50400c";
    /**
     * FaultSoftenerLack - ALARM_SOFTENER_EMPTY(50400d)
     */
    String ALARM_SOFTENER_EMPTY = "50400d";
    /**
     * FaultDoorLock - ALARM_LID_LOCK_ERROR(504001)
     */
    String ALARM_LID_LOCK_ERROR = "504001";
    /**
     * FaultDoorOpen - ALARM_LID_OPEN(504003)
     */
    String ALARM_LID_OPEN = "504003";
    /**
     * FaultWaterSensor - ALARM_WATER_LEVEL_SENSOR_ERROR(504006)
     */
    String ALARM_WATER_LEVEL_SENSOR_ERROR = "504006";
    /**
     * FaultDrivingBoardCommunication - ALARM_BIANPIN_BOARD_COM_ERROR(504008)
     */
    String ALARM_BIANPIN_BOARD_COM_ERROR = "504008";
    /**
     * FaultPowerBoardCommunication - ALARM_POWER_BOARD_COM_ERROR(50400a)
     */
    String ALARM_POWER_BOARD_COM_ERROR = "50400a";
    /**
     * FaultLackOfDetergent - ALARM_DETERGENT_EMPTY(同 FaultDetergentTubLack)
     * FaultDisarmed - 非波轮版本去掉 解除
     */
    String ALARM_DISARMED = "504000";
    /**
     * FaultTuoShui - ALARM_TUOSHUI_ERROR(504004)
     */
    String ALARM_TUOSHUI_ERROR = "504004";
    /**
     * 强制报警解析
     * ForceDelete -
     * 0、空置（此时键值为null）
     * 1、表示有被强制执行某功能
     */
    String FORCE_DELETE_STATUS_OFF = "null";
    /**
     * ON and KEY hold the same code, so "on" is the key being present. Off is the key's value
     * being null, and OFF is the four-letter text "null", not a Java null, so it can only match
     * through equals on that text.
     */
    String FORCE_DELETE_STATUS_ON = "6000ZV";
    String FORCE_DELETE_STATUS_KEY = "6000ZV";
    /**
     * 面板告警解析
     */
    /**
     * 门盖锁定状态（锁定/为解锁）
     */
    String LID_LOCK_KEY = "604002";
    /**
     * Lock state (604002) and open state (604001) are separate keys. LID_LOCKED and LID_OPEN are
     * both 304001, so always check the key before the value.
     */
    String LID_LOCKED = "304001";
    String LID_UNLOCKED = "304000";
    /**
     * 门盖开关状态（打开）
     */
    String LID_KEY = "604001";
    /**
     * 304001 means the lid is open and 304000 means it is closed, but only under LID_KEY.
     */
    String LID_OPEN = "304001";
    String LID_CLOSED = "304000";
    /**
     * 待机倒计时状态
     */
    String STANDBY_TIME_STATUS = "60400m";
    /**
     * 304001 means the standby countdown is running and 304000 means it is not.
     */
    String STANDBY_TIME_STATUS_YES = "304001";
    String STANDBY_TIME_STATUS_NO = "304000";
    /**
     * 终止待机时间
     */
    String CMD_KEY_TERMINATE_RUNNING_TO_STANDBY = "204015";
    /**
     * 待机时长
     */
    String CMD_KEY_STANDBY_TIME = "204016";
    /**
     * 智能洗设置
     */
    String CMD_KEY_WISDOM_SET = "204014";
    /**
     * Smart wash on and off use the shared 304001 and 304000 codes under CMD_KEY_WISDOM_SET.
     */
    String CMD_VALUE_WISDOM_OPEN = "304001";
    String CMD_VALUE_WISDOM_CLOSE = "304000";
    /**
     * 夜洗功能设置
     */
    String CMD_NIGHT_WASH_CLOSE = "20400u";
    /**
     * Night wash works like the softener: close (20400u) and open (20400v) are separate keys, not
     * one key with two values.
     */
    String CMD_NIGHT_WASH_OPEN = "20400v";
    /**
     * 锁门剩余时间单位
     */
    String CMD_KEY_REMAINING_XIDI_TIME_UNIT = "60400k";
    /**
     * Read this unit before CMD_KEY_XIDI_REMAINING_TIME. 304000 means the remaining time is in
     * minutes and 304001 means hours.
     */
    String CMD_VALUE_REMAINING_XIDI_TIME_UNIT_MIN = "304000";
    String CMD_VALUE_REMAINING_XIDI_TIME_UNIT_HOUR = "304001";
    /**
     * 锁门剩余时间
     */
    String CMD_KEY_XIDI_REMAINING_TIME = "60400g";
    /**
     * 预约剩余时间
     */
    String CMD_KEY_YUYUE_REMAINING_TIME = "60400j";
    /**
     * 柔顺剂状态
     */
    String SOFTENER_STATUS_KEY = "604006";
    /**
     * Full is 304001 and empty is 304000, read under SOFTENER_STATUS_KEY.
     */
    String SOFTENER_STATUS_FULL = "304001";
    String SOFTENER_STATUS_EMPTY = "304000";
    /**
     * This stop-time key (20400M) and its running-time partner (20400L) are separate from 20400E
     * and 20400D above, even though the names are similar.
     */
    String CMD_KEY_CYCLE_PUMP_STOP_TIME = "20400M";
    String DETERGENT_STATUS_KEY = "604005";
    /**
     * Detergent uses the same full and empty codes as the softener, so tell them apart by key:
     * 604005 for detergent, 604006 for softener.
     */
    String DETERGENT_STATUS_FULL = "304001";
    String DETERGENT_STATUS_EMPTY = "304000";
    /**
     * Per-wash and total water counts are reported under two different keys, 604008 and 604009.
     */
    String CMD_KEY_WATER_COUNT = "604008";
    String CMD_KEY_TOTAL_WATER_COUNT = "604009";
    String CMD_KEY_CYCLE_PUMP_RUNNING_TIME = "20400L";
    String CMD_KEY_TUOSHUI_REMAINING_TIME = "60400i";
    /**
     * The last character gives the remaining minutes, e.g. 304000 is 0 and 304007 is 7. Only 0 to
     * 9 minutes have constants here.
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

    /**
     * The remaining-time key sits with the other 6040 status keys, and the setting key 20400l sits
     * with the 2040 setting keys. Reading and writing use different keys.
     */
    String CMD_KEY_JINPAO_REMAINING_TIME = "60400f";
    String CMD_KEY_JINPAO_TIME_SET = "20400l";
    /**
     * Total and current electricity counts are separate keys, 60400b and 60400a.
     */
    String CMD_KEY_TOTAL_ELEC_COUNT = "60400b";
    String CMD_KEY_ELEC_COUNT = "60400a";
    //洗衣结束马上更新 minutes=0
    String REMAINING_MINUTES_KEY = "604003";
    /**
     * 洗衣完成倒计时status
     */
    String RUNNING_STATUS_KEY = "604004";
    /**
     * The stage codes run in order from 304000 to 304009 and go on with 30400a, 30400b and 30400c,
     * so compare them as strings rather than as decimal numbers.
     */
    String RUNNING_STAUTS_DAIJI = "304000";
    String RUNNING_STAUTS_YUYUE = "304001";
    String RUNNING_STAUTS_CHENGZHONG = "304002";
    String RUNNING_STAUTS_JINPAO = "304003";
    String RUNNING_STAUTS_XIDI = "304004";
    String RUNNING_STAUTS_PIAOXI = "304005";
    String RUNNING_STAUTS_TUOSHUI = "304006";
    String RUNNING_STAUTS_JIESHU = "304007";
    String RUNNING_STAUTS_FENGGAN = "304008";
    String RUNNING_STAUTS_FENGGAN_JIESHU = "304009";
    String RUNNING_STAUTS_DOUSAN = "30400a";
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30400b";
    String RUNNING_STAUTS_LIUSHUI = "30400c";
    /**
     * 消息状态解析对应中文解释
     */
    String CMD_KEY_MESSAGE_TIP = "60400l";
    String CMD_VALUE_MESSAGE_TIP_NONE = "304000";
    /**
     * 所有洗涤剂已经用完，请注意添加
     */
    String CMD_VALUE_MESSAGE_ALL_USED = "30400d";
    /**
     * 需要添加洗衣液
     */
    String CMD_VALUE_MESSAGE_DETER = "304003";
    /**
     * 需要添加柔顺剂
     */
    String CMD_VALUE_MESSAGE_SOFT = "304004";
}
