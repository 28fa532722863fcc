package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Every field is implicitly public static final and a compile-time constant, so using classes copy
 * the string in at compile time. After changing a value, recompile every class that reads it.
 */
public interface FQB100261U1Command
{
    ////////////////////////////////////洗衣机FQB100261U1的指令//////////////////////////////////////
    //general 大小屏通用
    String GROUP_PLACE_HOLDER = "2000ZU";//组行参数占位符
    String GROUP_UPPER_NORMAL = "000001";//发送到上云卡
    String GROUP_UPPER_HIGH = "000002";//发送到上云卡
    String GROUP_LOWER_NORMAL = "032769";//发送到下云卡
    String GROUP_LOWER_HIGH = "032770";//发送到下云卡

    String POWER_ON = "204001";//开机
    String POWER_OFF = "204002";//关机
    String START_VALUE_BIG = "204003";//大屏开始的命令
    /**
     * Each start and pause pair here holds one code under both a VALUE name and a KEY name. Either
     * name produces the same string, and the duplicate-label rule applies if both sit in one
     * switch.
     */
    String START_KEY_BIG = "204003";//大屏开始的命令
    String PAUSE_VALUE_BIG = "204004";//大屏暂停的命令
    String PAUSE_KEY_BIG = "204004";//大屏暂停的命令
    String START_VALUE_SMALL = "204053";//小屏开始的命令
    String START_KEY_SMALL = "204053";//小屏开始的命令
    String PAUSE_VALUE_SMALL = "204054";//小屏暂停的命令
    String PAUSE_KEY_SMALL = "204054";//小屏暂停的命令
    /**
     * Child lock is switched by sending one of two distinct codes, not by sending a shared key
     * with an open or closed value. Night wash and automatic stain removal below work the same
     * way.
     */
    String CHILD_LOCKED = "204005";//童锁打开
    String CHILD_UNLOCKED = "204006";//童锁关闭
    //水位
    String WATER_LEVEL_SET_BIG = "20400k";//水位
    /**
     * A big-screen key and its small-screen twin differ only in the fifth character, e.g. 20400k
     * and 20405k, or 204011 and 204061 for the middle spin time. Keep that pairing when adding a
     * key for one screen.
     */
    String WATER_LEVEL_BIG = "20400k";//大屏解析的水位
    String WATER_LEVEL_SET_SMALL = "20405k";//附加水位
    String WATER_LEVEL_BIG_SMALL = "20405k";//大屏解析的附加水位
    String SPEED_BIG = "20400p";//转速
    String SPEED_SMALL = "20405p";//转速
    /**
     * Value codes such as 304000 and 304001 are shared by dozens of unrelated settings and states,
     * so a value only means something together with the key it came with. For example, 304001 is
     * one minute of spinning under TUOSHUI_TIME_BIG but 30 minutes of drying under DRY_BIG.
     */
    String SPEED_BIG_1 = "304001";//转速 1
    String SPEED_BIG_2 = "304002";//转速 2
    String SPEED_BIG_3 = "304003";//转速 3
    String SPEED_BIG_4 = "304004";//转速 4
    String SPEED_BIG_DEFALUT = "304005";//转速 不选择转速
    String WASH_PROGRAM_BIG = "20400d";//洗涤程序
    String WASH_PROGRAM_SMALL = "20405d";//洗涤程序

    //提前预约key
    String YUYUE_TIME_BIG = "20400e";//提前预约
    String YUYUE_TIME_SMALL = "20405e";//附加提前预约

    String YUYUE_REST_TIME_BIG = "60400j";//预约剩余时间
    String YUYUE_REST_TIME_SMALL = "60405j";//附加预约剩余时间

    String ZHIHUI_WASH_BIG = "204014";//智慧洗
    String ZHIHUI_WASH_BIG_OPEN = "304001";//智慧洗开
    String ZHIHUI_WASH_BIG_CLOSE = "304000";//智慧洗关

    /**
     * AUTO_WASH_BIG carries the same code as ZHIHUI_WASH_BIG, and their open and closed values
     * match too. A message for one is therefore identical to a message for the other, and a string
     * switch with both names as case labels fails to compile as a duplicate.
     */
    String AUTO_WASH_BIG = "204014";//自动洗
    String AUTO_WASH_BIG_OPEN = "304001";//自动洗开
    String AUTO_WASH_BIG_CLOSED = "304000";//自动洗关


    //脱水时间
    String TUOSHUI_TIME_BIG = "20400o";//脱水
    /**
     * 30400a here means automatic spin time. The same string also appears among the running states
     * below, so read it through its key.
     */
    String TUOSHUI_TIME_BIG_AUTO = "30400a";//自动
    String TUOSHUI_TIME_BIG_NO = "304000";//无
    String TUOSHUI_TIME_BIG_1 = "304001";//一分钟
    String TUOSHUI_TIME_BIG_2 = "304002";//两分钟
    String TUOSHUI_TIME_BIG_3 = "304003";//三分钟
    String TUOSHUI_TIME_BIG_4 = "304004";//四分钟
    String TUOSHUI_TIME_BIG_5 = "304005";//五分钟
    String TUOSHUI_TIME_BIG_6 = "304006";//六分钟
    String TUOSHUI_TIME_BIG_7 = "304007";//七分钟
    String TUOSHUI_TIME_BIG_8 = "304008";//八分钟
    String TUOSHUI_TIME_BIG_9 = "304009";//九分钟

    String TUOSHUI_TIME_SMALL = "20405o";//附加脱水
    String TUOSHUI_TIME_SMALL_AUTO = "30400a";//自动
    String TUOSHUI_TIME_SMALL_NO = "304000";//无
    String TUOSHUI_TIME_SMALL_1 = "304001";//一分钟
    String TUOSHUI_TIME_SMALL_2 = "304002";//两分钟
    String TUOSHUI_TIME_SMALL_3 = "304003";//三分钟
    String TUOSHUI_TIME_SMALL_4 = "304004";//四分钟
    String TUOSHUI_TIME_SMALL_5 = "304005";//五分钟
    String TUOSHUI_TIME_SMALL_6 = "304006";//六分钟
    String TUOSHUI_TIME_SMALL_7 = "304007";//七分钟
    String TUOSHUI_TIME_SMALL_8 = "304008";//八分钟
    String TUOSHUI_TIME_SMALL_9 = "304009";//九分钟

    ////////////////////////////////////大屏key部分///////////////////////////////////////////////////
    //没有解析的部分
    String AUTO_WASH_KEY = "204064";//自动洗开关
    String LIUSHUI_BIG_KEY = "20400q";//流水开关
    /**
     * These two hold the same codes as SOFT_SMALL_OPEN_VALUE and SOFT_SMALL_CLOSED_VALUE further
     * down, so either name sends the same command.
     */
    String SOFT_SMALL_OPEN_KEY = "204059";//附加柔顺
    String SOFT_SMALL_CLOSED_KEY = "20405a";//附加柔顺
    String AUTO_WASH_CLOSED = "304000";//自动洗关
    String AUTO_WASH_OPEN = "304001";//自动洗开

    //Alarm  报警码
    String WASH_CMD_KEY_STOP_ALARM = "2000ZX";//停止报警
    String WASH_CMD_ALARM_FOR_CANCEL = "505000";//取消所有报警

    /**
     * The big-screen running state is read from 604004 and the small-screen one from 604054. Its
     * values are the running-state codes defined near the end, not the open and closed pairs that
     * follow.
     */
    String WASH_STATUS_BIG = "604004";//大屏运行状态
    String LIUSHUI_BIG_OPEN = "304001";//流水开
    String LIUSHUI_BIG_OPEN2 = "304002";//流水开
    String LIUSHUI_BIG_OPEN3 = "304003";//流水开
    String LIUSHUI_BIG_OPEN4 = "304004";//流水开
    String LIUSHUI_BIG_CLOSED = "304000";//流水关
    String LIUSHUI_BIG_AUTO = "304005";//流水自动
    String RUNING_SLUICE_PIAOXI_STATUS_SMALL_OPEN = "304001";//闸门通气漂洗开
    String RUNING_SLUICE_PIAOXI_STATUS_SMALL_CLOSED = "304000";//闸门通气漂洗关
    String RUNING_SLUICE_PIAOXI_STATUS_BIG_OPEN = "304001";//闸门通气漂洗开
    String RUNING_SLUICE_PIAOXI_STATUS_BIG_CLOSED = "304000";//闸门通气漂洗关

    String RUNING_WASH_STATUS_SMALL_OPEN = "304001";//洗涤开
    String RUNING_WASH_STATUS_SMALL_CLOSED = "304000";//洗涤关
    String RUNING_WASH_STATUS_BIG_OPEN = "304001";//洗涤状态大屏开
    String RUNING_WASH_STATUS_BIG_CLOSED = "304000";//洗涤状态大屏关

    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_SMALL_OPEN = "304001";//漂洗前脱水状态开
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_SMALL_CLOSED = "304000";//漂洗前脱水状态关
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_BIG_OPEN = "304001";//漂洗前脱水状态大屏开
    String RUNING_BEFORE_PIAOXI_TUOSHUI_STATUS_BIG_CLOSED = "304000";//漂洗前脱水状态大屏关

    String RUNING_INNER_LOOP_WASH_STATUS_SMALL_OPEN = "304001";//内桶喷淋状态开
    String RUNING_INNER_LOOP_WASH_STATUS_SMALL_CLOSED = "304000";//内桶喷淋状态关
    String RUNING_INNER_LOOP_WASH_STATUS_BIG_OPEN = "304001";//内桶喷淋状态大屏开
    String RUNING_INNER_LOOP_WASH_STATUS_BIG_CLOSED = "304000";//内桶喷淋状态大屏关

    String RUNING_JINPAO_STATUS_SMALL_OPEN = "304001";//浸泡状态开
    String RUNING_JINPAO_STATUS_SMALL_CLOSED = "304000";//浸泡状态关
    String RUNING_JINPAO_STATUS_BIG_OPEN = "304001";//浸泡状态大屏开
    String RUNING_JINPAO_STATUS_BIG_CLOSED = "304000";//浸泡状态大屏关

    String RUNING_FINAL_TUOSHUI_STATUS_SMALL_OPEN = "304001";//最后脱水状态开
    String RUNING_FINAL_TUOSHUI_STATUS_SMALL_CLOSED = "304000";//最后脱水状态关
    String RUNING_FINAL_TUOSHUI_STATUS_BIG_OPEN = "304001";//最后脱水状态大屏开
    String RUNING_FINAL_TUOSHUI_STATUS_BIG_CLOSED = "304000";//最后脱水状态大屏关
    // 喷淋(运行)
    String WATER_RUNING_SYNC_SMALL_CLOSED = "304000";
    String WATER_RUNING_SYNC_SMALL_OPEN = "304001";

    String WATER_RUNING_SYNC_BIG_CLOSED = "304000";
    String WATER_RUNING_SYNC_BIG_OPEN = "304001";
    //内桶
    String WATER_RUNING_INNER_LOOP_SMALL_CLOSED = "304000";
    String WATER_RUNING_INNER_LOOP_SMALL_OPEN = "304001";

    String WATER_RUNING_INNER_LOOP_BIG_CLOSED = "304000";
    String WATER_RUNING_INNER_LOOP_BIG_OPEN = "304001";


    String SPEED_SMALL_1 = "304001";//转速 1
    String SPEED_SMALL_2 = "304002";//转速 2
    String SPEED_SMALL_3 = "304003";//转速 3
    String SPEED_SMALL_4 = "304004";//转速 4
    String SPEED_SMALL_DEFALUT = "304005";//转速不选择

    String PIAOXI_TIME_BIG = "20400n";//漂洗
    String PIAOXI_TIME_BIG_0 = "304000";//漂洗0
    String PIAOXI_TIME_BIG_1 = "304001";//漂洗1次
    String PIAOXI_TIME_BIG_2 = "304002";//漂洗2次
    String PIAOXI_TIME_BIG_3 = "304003";//漂洗3次
    String PIAOXI_TIME_BIG_4 = "304004";//漂洗4次
    String PIAOXI_TIME_BIG_5 = "304005";//漂洗5次
    String PIAOXI_TIME_BIG_6 = "304006";//漂洗6次
    String PIAOXI_TIME_BIG_7 = "304007";//漂洗7

    String PIAOXI_TIME_SMALL = "20405n";//附加漂洗
    /**
     * On the small screen 304007 means automatic rinsing, but under PIAOXI_TIME_BIG the same code
     * means seven rinses. Pick the constant by screen as well as by number.
     */
    String PIAOXI_TIME_SMALL_AUTO = "304007";//漂洗自动
    String PIAOXI_TIME_SMALL_0 = "304000";//漂洗0
    String PIAOXI_TIME_SMALL_1 = "304001";//漂洗1次
    String PIAOXI_TIME_SMALL_2 = "304002";//漂洗2次
    String PIAOXI_TIME_SMALL_3 = "304003";//漂洗3次
    String PIAOXI_TIME_SMALL_4 = "304004";//漂洗4次
    String PIAOXI_TIME_SMALL_5 = "304005";//漂洗5次
    String PIAOXI_TIME_SMALL_6 = "304006";//漂洗6次

    //Watersetting
    String INNER_LOOP_RUNING_TIME_BIG = "20400L";//内桶喷淋时间
    String INNER_LOOP_STOP_TIME_BIG = "20400M";//内桶间隔时间
    String INNER_LOOP_RUNING_TIME_SMALL = "20405L";
    String INNER_LOOP_STOP_TIME_SMALL = "20405M";
    String WATER_SYNC_SPEED_BIG = "20400C";//同步转 速
    String WATER_SYNC_SPEED_SMALL = "20405C";//同步转速
    String WATER_INNER_LOOP_RUNING_TIME_BIG = "20400D";//内喷淋时间
    String WATER_INNER_LOOP_STOP_TIME_BIG = "20400E";//内喷淋间隔时间
    String WATER_INNER_LOOP_RUNING_TIME_SMALL = "20405D";
    String WATER_INNER_LOOP_STOP_TIME_SMALL = "20405E";

    //night
    String NIGHT_WASH_OPEN = "20400v"; //夜间洗开
    String NIGHT_WASH_SMALL_OPEN = "20405v"; //夜间洗开
    String NIGHT_WASH_CLOSED = "20400u"; //夜间洗关
    String NIGHT_WASH_SMALL_CLOSED = "20405u"; //夜间洗关

    //浸泡
    String JINPAO_WATER_LEVEL_BIG = "20400G"; //浸泡 水位
    String JINPAO_WASH_TOTAL_TIME_BIG = "20400H"; //浸泡 洗涤时间
    String JINPAO_TIME_BIG = "20400l"; //浸泡时间
    String JINPAO_TIME_BIG_NO = "304000"; //浸泡时间无
    String JINPAO_TIME_BIG_10 = "304001"; //浸泡10分钟
    String JINPAO_TIME_BIG_20 = "304002"; //浸泡20分钟
    String JINPAO_TIME_BIG_30 = "304003"; //浸泡30分钟
    String JINPAO_TIME_BIG_40 = "304004"; //浸泡40分钟
    /**
     * The small-screen soak values stop at 304004 and have no default entry. Do not assume 304005
     * is defined for JINPAO_TIME_SMALL_KEY.
     */
    String JINPAO_TIME_BIG_DEFAULT = "304005"; //浸泡时间默认

    String JINPAO_WATER_LEVEL_SMALL = "20405G"; //浸泡 水位
    String JINPAO_WASH_TOTAL_TIME_SMALL = "20405H"; //浸泡 洗涤时间
    String JINPAO_TIME_SMALL_KEY = "20405l"; //浸泡时间
    String JINPAO_TIME_SMALL_NO = "304000"; //浸泡时间无
    String JINPAO_TIME_SMALL_10 = "304001"; //浸泡10分钟
    String JINPAO_TIME_SMALL_20 = "304002"; //浸泡20分钟
    String JINPAO_TIME_SMALL_30 = "304003"; //浸泡30分钟
    String JINPAO_TIME_SMALL_40 = "304004"; //浸泡40分钟

    //脱水设置
    String FINAL_SLOW_TUOSHUI_SPEED_BIG = "20400X";//最后低速脱水转速
    String FINAL_SLOW_TUOSHUI_SPEED_SMALL = "20405X";
    String FINAL_SLOW_TUOSHUI_TIME_BIG = "20400Y";//最后低速脱水时间
    String FINAL_SLOW_TUOSHUI_TIME_SMALL = "20405Y";
    String FINAL_MIDDLE_TUOSHUI_SPEED_BIG = "20400Z";//最后中速脱水转速
    String FINAL_MIDDLE_TUOSHUI_SPEED_SMALL = "20405Z";
    String FINAL_MIDDLE_TUOSHUI_TIME_BIG = "204011";//最后中速脱水时间
    String FINAL_MIDDLE_TUOSHUI_TIME_SMALL = "204061";
    String FINAL_HIGH_TUOSHUI_SPEED_BIG = "204012";//最后高速脱水转速
    String FINAL_HIGH_TUOSHUI_SPEED_SMALL = "204062";
    String FINAL_HIGH_TUOSHUI_TIME_BIG = "204013";//最后高速脱水时间
    String FINAL_HIGH_TUOSHUI_TIME_SMALL = "204063";
    String MIDDLE_HIGH_TUOSHUI_SPEED_BIG = "20400S";//中间高速脱水转速
    String MIDDLE_HIGH_TUOSHUI_SPEED_SMALL = "20405S";
    String MIDDLE_HIGH_TUOSHUI_TIME_BIG = "20400T";//中间高速脱水时间
    String MIDDLE_HIGH_TUOSHUI_TIME_SMALL = "20405T";
    String HIGH_PIAOXI_TIME_BIG = "20400U";//高级漂洗时间
    String HIGH_PIAOXI_TIME_SMALL = "20405U";
    String HIGH_PIAOXI_COUNT_BIG = "20400V";//高级漂洗次数
    String HIGH_PIAOXI_COUNT_SMALL = "20405V";

    //洗涤时间
    String WASH_TIME_SET_BIG = "20400m";//洗涤时间
    String WASH_TIME_SET_SMALL = "20405m";//洗涤时间

    /**
     * This repeats the code of WASH_TIME_SET_BIG, and XIDI_TIME_SMALL_KEY repeats
     * WASH_TIME_SET_SMALL. Both names address the same setting.
     */
    String XIDI_TIME_BIG = "20400m";// 洗涤时间
    String XIDI_TIME_SMALL_KEY = "20405m";//洗涤时间

    String XIDI_PIAOXI_STATUS_SPEED_BIG = "20400N";//洗涤漂洗转速(大屏)
    String XIDI_PIAOXI_STATUS_SPEED_SMALL = "20405N";//洗涤漂洗转速(小屏)
    String XIDI_PIAOXI_STATUS_SPEED_TIME_BIG = "20400O";//洗涤漂洗转动时间
    String XIDI_PIAOXI_STATUS_SPEED_TIME_SMALL = "20405O";//附加洗涤漂洗转动时间
    String XIDI_PIAOXI_STATUS_STOP_TIME_BIG = "20400P";//洗涤漂洗暂停时间
    String XIDI_PIAOXI_STATUS_STOP_TIME_SMALL = "20405P";//附加洗涤漂洗暂停时间


    //message 以下是key
    String SHAKE_AFTER_WASHED_BIG = "20400c";//抖散
    String SHAKE_AFTER_WASHED_SMALL = "20405c";//抖散
    String SHAKE_AFTER_WASHED_BIG_VALUE = "20401c";//抖散
    String SHAKE_AFTER_WASHED_SMALL_VALUE = "20405c";//抖散

    String HIGH_WASH_BIG = "30400e";
    String HIGH_WASH_SMALL = "30400e";


    String DRY_BIG = "20400f";//干衣
    String DRY_BIG_NO = "304000";//干衣无
    String DRY_BIG_30 = "304001";//干衣30分钟
    String DRY_BIG_60 = "304002";//干衣60分钟
    String DRY_BIG_90 = "304003";//干衣90分钟
    String DRY_BIG_AUTO = "304004";//干衣自动
    String DRY_BIG_DEFALUT = "304005";//干衣不选择

    String FENGGAN_AFTER_WASHED_BIG = "20400b";//风感
    String FENGGAN_AFTER_WASHED_SMALL = "20405b";//风感
    String FENGGAN_AFTER_WASHED_BIG_VALUE = "20400b";//风感
    String FENGGAN_AFTER_WASHED_SMALL_VALUE = "20405b";//风感

    String FENGGAN_SMALL_OPEN = "304002";//风感开
    String FENGGAN_SMALL_CLOSED = "304000";//风感关
    String FENGGAN_SMALL_KEY = "20405f";//风感

    //preconfirm
    String LIUSHUI_SMALL_KEY = "20405q";//流水
    String LIUSHUI_SMALL_OPEN = "304001";//流水
    String LIUSHUI_SMALL_CLOSED = "304000";//流水

    String LIUSHUI_BIG = "20400q";//流水

    String LIUSHUI_SMALL = "20405q";//流水

    //分开定义去渍 20400z
    String SOFT_USE_BIG = "20400z";//去渍
    String SOFT_BIG_NO = "304000";//去渍无
    String SOFT_BIG_EXIST = "304001";//去渍存在

    //分开定义去渍
    String SOFT_USE_SMALL = "20405z";//去渍
    String SOFT_SMALL_OPEN_VALUE = "204059";//去渍开
    String SOFT_SMALL_CLOSED_VALUE = "20405a";//去渍关
    String SOFT_BIG = "604006";//去渍选择
    String SOFT_STATUS_SMALL = "604056";//去渍状态
    String SOFT_STATUS_SMALL_NO = "304000";//去渍无
    String SOFT_STATUS_SMALL_EXIST = "304001";//去渍存在
    String SOFT_AUTO_BIG_CLOSED = "20400a";//去渍自动关
    String SOFT_AUTO_BIG_OPEN = "204009";//去渍自动开

    //是否配备洗衣粉盒
    String DETER_BIG = "604005";//洗衣粉
    String DETER_USE_BIG = "20400y";//洗衣粉盒
    String DETER_USE_SMALL = "20405y";//洗衣粉盒
    String DETER_CHOOSE_BIG = "20400s";//洗衣粉
    String DETER_CHOOSE_BIG_DEFALUT = "304004";//默认不选择洗衣粉
    String DETER_AUTO_BIG_OPEN = "";//洗衣粉自动打开
    String DETER_AUTO_BIG_CLOSED = "";//洗衣粉自动关

    String DETER_CHOOSE_SMALL = "20405s";//洗衣粉
    String DETER_CHOOSE_SMALL_DEFALUT = "304004";//不选择洗衣粉
    String DETER_STATUS_SMALL = "604055";//洗衣粉
    String DETER_BIG_NO = "304000";//洗衣粉无
    String DETER_BIG_EXIST = "304001";//洗衣粉存在
    String DETER_STATUS_SMALL_NO = "304000";//洗衣粉无
    String DETER_STATUS_SMALL_EXIST = "304001";//洗衣粉存在

    //行指令
    String WASH_STATUS_SMALL = "604054";
    String REST_TIME_BIG = "60400g";//程序剩余时间
    /**
     * A remaining-time reading is only complete with its unit row. A unit of 304000 means minutes
     * and 304001 means hours, so a time of 2 with unit 304001 is two hours.
     */
    String REST_TIME_UNIT_BIG = "60400k";//程序剩余计量单位
    String REST_TIME_SMALL = "60405g";//程序剩余时间
    String REST_TIME_UNIT_SMALL = "60405k";//程序剩余计量单位
    String REST_TIME_MINUTE_BIG = "304000";//剩余时间单位分钟
    String REST_TIME_HOUR_BIG = "304001";//剩余时间单位小时
    String REST_TIME_MINUTE_SMALL = "304000";//剩余时间单位分钟
    String REST_TIME_HOUR_SMALL = "304001";//剩余时间单位小时

    //称重
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG = "304002";
    //脱水
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_TUOSHUI = "304006";
    //浸泡
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JINPAO = "304003";
    //漂洗
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI = "304005";
    //预约中
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_YUYUE = "304001";
    //待机
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DAIJI = "304000";
    //洗涤中
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI = "304004";
    //结束
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JIESHU = "304007";
    //流水
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_LIUSHUI = "30400c";
    //洗后烘干、洗后抖散及其结束状态
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "304008";
    /**
     * Drying and shaking after washing each have one code while running and another once finished.
     * Treat them as four separate states.
     */
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "304009";
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSAN_AFTER_WASHED = "30400a";
    String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU_AFTER_WASHED = "30400b";
    //上筒洗后待机提示key
    String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_STANDBY = "204065";
    //下筒洗后待机提示key
    String WASH_CMD_KEY_DOWNCYLINDER_TIP_AFTER_WASHED_STANDBY = "204015";
    //状态清除指令
    String WASH_CMD_KEY_DELTE_STAUTS = "6000ZV";
    //查询全部属性指令
    String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "2000ZZ";
}
