package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * Description：XQG80HBDX14756U1 命令
 */

public interface XQG80HBDX14756U1Command {

    /**
     * Every field here is implicitly public static final and a compile-time constant, so callers
     * inline the string. A changed value takes effect only after those callers are recompiled.
     * Several names share one code, so a code read from the device can map back to more than one
     * name.
     */
    String CMD_ONE_HOUR_TIP = "20500m";// 1小时预约只报价等洗
    /**
     * Same code as STOP_RUNING_RETURN_STANDBY, so sending either one sends the same command.
     */
    String CMD_STOP_RUN_PROGRAM = "20501s";// 结束当前洗涤
    String CMD_KEY_YUYUE = "20501v";// 预约洗涤
    String CMD_HIGH_WASH_PROGRAM = "30500C";// 超级大龙湖程序，上报
    String CMD_STRONG_QUWU_OPEN = "20500a";// 超级大龙湖程序，强去污开命令
    String CMD_STRONG_QUWU_CLOSE = "20500b";// 超级大龙湖程序，强去污关命令
    /**
     * Same code as CMD_SET_TUOSHUI_SPEED, and CMD_ZHONGTUO_TIME below equals CMD_SET_TUOSHUI_TIME.
     * A switch over these constants cannot use both names of a pair as case labels, because
     * duplicate labels do not compile.
     */
    String CMD_ZHONGTUO_SUDU = "20500B";// 超级大龙湖程序，中脱转速
    String CMD_ZHONGTUO_TIME = "20500A";// 超级大龙湖程序，中脱时间
    String CMD_YUYIN_OPEN = "20500i";// 超级大龙湖程序，语音开
    String CMD_YUYIN_CLOSE = "20500j";// 超级大龙湖程序，语音关
    String CMD_CHILD_UNCLOCK_CLOSE = "20500q";// 超级大龙湖程序，童锁开
    String CMD_WASHED_CLOSE = "20500n";// 超级大龙湖程序，已洗关
    String CMD_SOFT_AUTO_OPEN = "205007";// 超级大龙湖程序，除皱开
    String CMD_SOFT_AUTO_CLOSE = "205008";// 超级大龙湖程序，除皱关
    String CMD_JINGSHUI_OPEN = "20500g";// 超级大龙湖程序，净水开
    String CMD_JINGSHUI_CLOSE = "20500h";// 超级大龙湖程序，净水关
    String CMD_FENGMING_OPEN = "20500k";// 超级大龙湖程序，风鸣开
    String CMD_FENGMING_CLOSE = "20500l";// 超级大龙湖程序，风鸣关
    String CMD_ANTI_AUTO_OPEN = "20500e";// 超级大龙湖程序，防皱开
    String CMD_ANTI_AUTO_CLOSE = "20500f";// 超级大龙湖程序，防皱关
    String CMD_DETER_AUTO_OPEN = "20500c";// 超级大龙湖程序，除渍开
    String CMD_DETER_AUTO_CLOSE = "20500d";// 超级大龙湖程序，除渍关
    String CMD_SOFT_TOUFANG = "20501t";// 超级大龙湖程序，柔顺投放开
    String CMD_DETER_TOUFANG = "20501u";// 超级大龙湖程序，除渍投放开
    String CMD_SHAKE_WASHED = "20500p";// 超级大龙湖程序，漂洗开命令
    String CMD_GAOTUO_ZHINENG = "20500r";// 高脱智能
    String CMD_JINPAO_TIME = "205018";// 净爽洗，烘干时间
    String CMD_JINPAO_SPEED = "205019";// 净爽洗，净爽速度
    String CMD_JINPAO_STOP_TIME = "20501b";// 净爽洗，净爽停留时间
    String CMD_JINPAO_SPEED_TIME = "20501a";// 净爽洗，净爽洗时间
    String CMD_JIARE_SPEED_TIME = "20501f";// 净爽洗，净爽加热到30度开始甩水(甩水速度5档)的时间
    String CMD_JIARE_STOP_TIME = "20501g";// 净爽洗，净爽加热后停留时间
    String CMD_PIAOXI_TIME = "20501m";// 浸泡洗，漂洗时间
    String CMD_PIAOXI_SPEED = "20501n";// 浸泡洗，净爽速度
    String CMD_PIAOXI_STOP_TIME = "20501p";// 浸泡洗，净爽停留时间
    String CMD_PIAOXI_SPEED_TIME = "20501o";// 浸泡洗，净爽洗时间
    String CMD_ZHUXI_SPEED_TIME = "20501j";// 筒自洁，筒自洁时间
    String CMD_ZHUXI_STOP_TIME = "20501k";// 筒自洁，筒搓停留时间
    String REMAIND_STANDBY_TIME_HIGH = "60501e";// 待机剩余时间高
    String REMAIND_STANDBY_TIME_LOW = "60501f";// 待机剩余时间低
    String CMD_KEY_DIRTY = "20500E";// 污渍选择
    /**
     * Value codes such as "305000" are shared by many keys, and only the key sent with a value
     * gives it its meaning. For example, "305004" is stain level 4 here, 120 minutes under
     * CMD_KEY_HONGGAN and level 4 under CMD_KEY_ANION.
     */
    String CMD_VALUE_DIRTY_0 = "305000";// 污渍：0(无)
    String CMD_VALUE_DIRTY_1 = "305001";// 污渍：1(轻)
    String CMD_VALUE_DIRTY_2 = "305002";// 污渍：2(中)
    String CMD_VALUE_DIRTY_3 = "305003";// 污渍：3(重)
    String CMD_VALUE_DIRTY_4 = "305004";// 污渍：4(深)
    String CMD_KEY_HONGGAN = "20500D";//烘干HD
    /**
     * These codes do not follow the minutes: 120 is "305004", 90 is "305005", 60 is "305006" and
     * 30 is "305007", then 150 and 180 continue with "305008" and "305009". Pick the value by name
     * rather than computing it from the duration.
     */
    String CMD_VALUE_HONGGAN_0 = "305000";//  烘干:0(不需要烘干)
    String CMD_VALUE_HONGGAN_30 = "305007";// 烘干:30(烘干30分钟)
    String CMD_VALUE_HONGGAN_60 = "305006";// 烘干:60(烘干60分钟)
    String CMD_VALUE_HONGGAN_90 = "305005";// 烘干:90(烘干90分钟)
    String CMD_VALUE_HONGGAN_120 = "305004";// 烘干:120(烘干120分钟)
    String CMD_VALUE_HONGGAN_150 = "305008";// 烘干:150(烘干150分钟)
    String CMD_VALUE_HONGGAN_180 = "305009";// 烘干:180(烘干180分钟)
    String CMD_VALUE_HONGGAN_ZHINENG = "30500a";// 烘干:中间态(智能烘干模式)
    String CMD_KEY_HEGH_LEVEL= "20500F";//水位HL
    String CMD_KEY_SUPER_JINGXI = "20500H";//超级净洗IH
    String CMD_KEY_SAVE_ENERGY = "20500I";//节能IP
    String CMD_KEY_QUICK_WASH = "20500J";//速洗IQ
    String CMD_KEY_JINPAO_WASH = "20500K";//净爽IS
    String CMD_KEY_NIGHT_WASH = "20500L";//经济夜洗EJ
    String CMD_KEY_WRINKLE_JINPAO = "20500M";//除皱净爽ID
    String CMD_KEY_ZHIHUI_WASH = "20500O";//智慧洗H1
    String CMD_HONGGAN_WASHED = "20500o";// 洗已烘干
    String CMD_KEY_ELEC_COUNT = "60500c";//电量统计EE
    String WASH_7_EB_ERROR = "50500s";// 主板通信故障
    String WASH_7_QIDONG_ERROR = "50500g";//电机起动故障
    String WASH_7_FENJI_ERROR = "505003";// 风机故障
    String WASH_7_WENDU_ERROR = "50500k";// 温度传感器短路故障
    String WASH_7_HONGGAN_MOKUAI_ERROR = "50500I";// 烘干加热模块故障
    String WASH_7_XIWANTIXING_ERROR = "50500H";//洗衣筒提醒故障
    String WASH_7_SUDU_ERROR = "505006";// 风机速度故障
    String WASH_7_IPM_ERROR = "50500e";// 电机模块错误故障
    String WASH_7_SHUIWEI_ERROR = "50500A";// 水位故障
    String WASH_7_JINFENGKOU_ERROR = "50500l";// 进风口异常故障
    String WASH_7_LENGNING_ERROR = "50500m";// 冷凝风道故障
    String WASH_7_DRY_ERROR = "50500i";// 防干烧故障
    String WASH_CMD_KEY_GROUP_NAME_1 = "000001";// 洗衣机
    String WASH_CMD_KEY_GROUP_NAME_2 = "000002";// 设备属性
    /**
     * This differs from CMD_KEY_END_SYMBOL ("2000ZU"), although both are commented as the end mark
     * of a one-time batch, so the two cannot be swapped for each other.
     */
    String WASH_CMD_KEY_END_MARK = "20g1ZU";//一次性下键结束标识

    String CMD_KEY_CLOTHES_ANION = "20500V";//衣物抗菌VM
    String CMD_KEY_SHOES_ANION = "20500S";//鞋抗菌SM
    String CMD_KEY_TOYS_ANION = "20500U";//玩偶抗菌DM
    String CMD_KEY_SOCKS_ANION = "20500T";//袜子抗菌OM
    String CMD_KEY_ANION = "20500C";//抗菌
    String CMD_VALUE_ANION_0 = "305000";//抗菌:0
    String CMD_VALUE_ANION_1 = "305001";//抗菌:1
    String CMD_VALUE_ANION_2 = "305002";//抗菌:2
    String CMD_VALUE_ANION_3 = "305003";//抗菌:3
    String CMD_VALUE_ANION_4 = "305004";//抗菌:4
    String CMD_KEY_FREE_IRONING = "20500G";//免熨烫IT
    String CMD_KEY_XIDI_ZHUANSU = "20500X";//洗涤转速RT
    String CMD_KEY_TUOSHUI_SPEED = "20500W";//脱水转速DA
    /**
     * Same code as CMD_SET_ZHUXI_TIME.
     */
    String CMD_KEY_WASH_TIME = "20500x";//洗涤时间RT
    String CMD_KEY_ZHUANDONG_TIME = "20500Z";//转动时间TT
    /**
     * 特殊尺寸
     */
    String CMD_SET_TEZI = "20500N";// 特殊尺寸
    /**
     * Same code as the zero value of the other keys ("305000"), so only CMD_SET_TEZI gives it the
     * meaning of no special size.
     */
    String CMD_VALUE_TEZI_NO = "305000";// 无特殊尺寸

    String CMD_SET_PROGRAM = "20500t";// 设置程序

    String CMD_SET_YUYUE = "20500u";// 设置预约
    String CMD_SET_TUOSHUI_SPEED = "20500B";// 设置脱水转速
    String CMD_SET_TUOSHUI_TIME = "20500A";// 设置脱水时间
    String CMD_SET_WATER_TEM = "20500w";// 设置水温
    String CMD_SET_ZHUXI_TIME = "20500x";// 设置主洗时间
    /**
     * These two codes are also the off/on values used with other keys, for example
     * CMD_VALUE_CHANGE_PIAOXI_0 and CMD_VALUE_CHANGE_PIAOXI_1.
     */
    String CMD_NORMAL_FUNCTION_CLOSE = "305000";// 功能关
    String CMD_NORMAL_FUNCTION_OPEN = "305001";// 功能开

    /**
     * 1 - 操作键
     */
    String CMD_KEY_OPEN = "205001";//开机

    String CMD_KEY_CLOSE = "205002";//关机
    String CMD_KEY_RUN = "205003";//开始运行
    String CMD_KEY_PAUSE = "205004";//暂停
    String CMD_KEY_CHILD_CLOCK = "205005"; //童锁设定/解除
    String CMD_KEY_CHILD_UNCLOCK = "205006"; //童锁设定/解除
    /**
     * Same code as CMD_SET_WATER_TEM.
     */
    String CMD_KEY_JIARE_TEMP = "20500w";//加热温度
    String CMD_KEY_WASH_COUNT = "60500f";//机洗次数
    String CMD_KEY_WASH_LOOP = "60500g";//洗涤循环
    String CMD_KEY_CHANCE = "20500s";//变换
    String CMD_KEY_STOP_TIME = "205011";// 运行停留时间
    String CMD_KEY_XIDI_LEVEL = "205012";// 柔顺 剂投放槽
    String CMD_KEY_WATER_IN = "205013";// 进水,标准进水
    String CMD_KEY_WATER_IN_TIME = "205014";// 60 进水时间
    String CMD_KEY_WATER_IN_STOP = "205015";// 0 进水停留时间
    String CMD_KEY_WASHING_LEVEL = "205016";// 洗涤等级
    String CMD_KEY_RESERVED = "2000ZV";// 全部操作键值以及非键值的数据上报结束后，下发该指令，接收该指令后，接口程序停止 SDK 的工作
    String CMD_VALUE_MESSAGE_ALL_USED = "30500d";// 提示音:全部
    String CMD_STAGE_CHOOCE = "205017";// 彩虹环
    String CMD_KEY_MESSAGE_TIP = "605009";// 烘干完成/故障提示音
    String CMD_VALUE_MESSAGE_TIP_NONE = "305000";// 关闭
    String CMD_VALUE_MESSAGE_DETER = "305003";// 提示音:洗涤剂
    String CMD_VALUE_MESSAGE_SOFT = "305004";// 提示音:柔顺剂
    String CMD_KEY_JINPAO_TEMP = "20501c";// 烘干温度
    String CMD_KEY_JIARE_SPEED = "20501e";// 除渍转速
    String CMD_KEY_CLOTHES_WEIGHT = "20500Y";// 衣物举型
    String CMD_KEY_WATER_COUNT = "60500a";// 用水量显示
    String CMD_KEY_TOTAL_WATER_COUNT = "60500b";// 累计用水量
    String CMD_KEY_TOTAL_ELEC_COUNT = "60500d";// 累计用电
    String CMD_KEY_ZHUXI_SPEED = "20501i";// 筒自洁速度
    String CMD_KEY_TEMP_KEEP = "20501l";// 保温
    String CMD_KEY_PLUS_PIAOXI = "605005";// 加漂洗
    String CMD_CHANGE_PIAOXI = "20500z";// 加漂洗
    String CMD_VALUE_CHANGE_PIAOXI_0 = "305000";// 加漂洗:否
    String CMD_VALUE_CHANGE_PIAOXI_1 = "305001";// 加漂洗:是
    String CMD_VALUE_CHANGE_PIAOXI_CANCEL = "305002";// 加漂洗:关闭加局部漂洗的键值
    String CMD_SET_PIAOXI_COUNT = "20500y";// 设置漂洗次数
    String CMD_KEY_ADD_PIAOXI = "605006";// 加漂洗
    String CMD_SET_WEIGHT = "20500v";// 衣物举型
    String CMD_KEY_PROGRAM_RUN = "605003";// 启动发动键
    String CMD_KEY_TONG_DOOR = "605004";// 开已经反馈
    String CMD_KEY_DOOR_LOCK = "605002"; //锁门反馈，交流开门。
    /**
     * Same code as CMD_STATUS_CHILD_KEY.
     */
    String CMD_KEY_LOCAL_CHILD_CLOCK = "605001";// 已经反馈
    String CMD_KEY_REST_HOUR = "605007";// 剩余时间(小时)
    String CMD_KEY_REST_MINUTE = "605008";// 剩余时间(分钟)
    String CMD_KEY_ONLINE_CONTROL = "60500h";// 在线控制
    String CMD_STATUS_CHILD_KEY = "605001";// 已经反馈
    /**
     * The child-lock status values reuse the function on/off codes the other way round: closed is
     * "305001", like CMD_NORMAL_FUNCTION_OPEN, and open is "305000", like
     * CMD_NORMAL_FUNCTION_CLOSE.
     */
    String CMD_STATUS_CHILD_CLOSED = "305001";// 已经反馈
    String CMD_STATUS_CHILD_OPEN = "305000";// 已经反馈
    String WASH_7_DIANJI_ERROR = "50500a";// 电机故障
    String WASH_7_GAOWEN_ERROR = "50500b";    //高温故障
    String WASH_7_DIANLU_ERROR = "50500c";    //电流故障
    String WASH_7_GUOLIU_ERROR = "50500d";    //过流故障
    String WASH_7_QUEXIANG_ERROR = "50500f";  //缺相故障
    String WASH_7_WUXINHAO_ERROR = "50500h";  //无信号故障
    String WASH_7_HONGGAN_ERROR = "50500j";  //烘干故障
    String WASH_7_E2_LOCK_ERROR = "50500n";  //E2锁门故障
    String WASH_7_E2_UNLOCK_ERROR = "50500o";  //E2开门故障
    String WASH_7_BIANPIN_ERROR = "50500p";  //变频器故障
    String WASH_7_QUDONGTONGXUN_ERROR = "50500q";  //驱动通信故障
    String WASH_7_XIANSHIANJIAN_ERROR = "50500r";  //限时按键异常故障
    String WASH_7_FA_ERROR = "50500t";  //排水堵转故障
    String WASH_7_E4_ERROR = "50500u";  //排水访问故障
    String WASH_7_E1_PAISHUI_ERROR = "50500v";  //排水异常故障
    String WASH_7_YICHANG_SHUIWEI_ERROR = "50500w";  //异常进水故障
    String WASH_7_HONGGAN_SHUIWEI_ERROR = "50500x";  //无法完全进水故障
    String WASH_7_GANSHAO_ERROR = "50500y";  //干烧故障
    String WASH_7_YULIU_ERROR = "505009";  //预留
    String WASH_7_DIANYA_GAO_ERROR = "505007";  //电压过高
    String WASH_7_DIANYA_DI_ERROR = "505008";  //电压过低
    String WASH_7_E_L_ERROR = "50500C";  //E  L故障
    String WASH_7_LOUSHUI_ERROR = "50500J";  //漏水故障
    String WASH_7_H_ERROR = "50500F";  //h故障
    String WASH_7_UNB_ERROR = "50500B";  //未完成进水故障
    String WASH_7_SHUIWEI_DI_ERROR = "50500z";  //水位归零故障 仅在UHOME协议 可上报
    String WASH_7_OTHER_ERROR = "50500G";  //其他故障
    String WASH_7_AL_E_MORE_ERROR = "50500D";  //一次故障多个故障代码
    String WASH_7_ZHU_EEPROM_ERROR = "50500E";  //主板读写defect故障
    String WASH_7_HUOER_ERROR = "505005";  //霍尔元件故障
    String WASH_7_ERROR_STOP = "505000";  //待机
    String WASH_7_HOT_STOP = "505004";  //高温停机故障
    String WASH_CMD_KEY_RUNNING_STAUTS = "60500e";  //运行中间态
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "305000";//待机
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "305009";//漂洗结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30500e";//结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "305005";//洗涤结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "305006";//洗涤排水结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "305007";//洗涤脱水结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "305004";//洗涤加热结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "305003";//进水结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30500b";//脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30500c";//烘干
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h";//烘干过程洗涤数
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i";//烘干结束洗涤数
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30500d";//冷却
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30500f";//只预约状态
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "305001";//称重度量布
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008";//漂洗进水
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a";//甩排水
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30500g";//抖散
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30500j";//抖散结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "305002";//称衣物重量提示
    String CMD_KEY_STOP_ALARM = "2000ZX";//停止后续报警,关闭当前报警上报
    /**
     * Same code as CMD_STOP_RUN_PROGRAM.
     */
    String STOP_RUNING_RETURN_STANDBY = "20501s";//停止,返回待机
    String STANDBY_TIME_STATUS = "60501d";//预约时间状态
    String STANDBY_TIME_STATUS_YES = "305001";//预约状态
    String STANDBY_TIME_STATUS_NO = "305000";//非预约状态
    String SET_STANDBY_TIME = "20502G";//设置时间

    String CMD_KEY_END_SYMBOL = "2000ZU";//一次性下发结束符
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";//查询所有属性
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";//查询所有报警
    String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";// 保持服务心跳
    String CMD_KEY_TRANSMIT = "2000ZT"; // 透传数据
    String CMD_KEY_DELETE = "6050ZV";//清空所有键值


}
