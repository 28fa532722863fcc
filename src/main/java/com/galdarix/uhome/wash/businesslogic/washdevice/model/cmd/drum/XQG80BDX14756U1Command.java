package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * Keys and values for this model are six-character strings. Fields in an interface are implicitly
 * public static final, so implementing classes use them unqualified. Compare codes
 * case-sensitively: "20500c" (CMD_DETER_AUTO_OPEN) and "20500C" (CMD_KEY_ANION) are different
 * codes, and equalsIgnoreCase would merge them.
 */
public interface XQG80BDX14756U1Command {

    String CMD_KEY_OPEN = "205001";//开始按钮

    String CMD_KEY_CLOSE = "205002";//关门按钮

    String CMD_KEY_RUN = "205003";//运行按钮

    String CMD_KEY_PAUSE = "205004";//暂停按钮

    String CMD_KEY_YUYUE = "205005";//预约按钮

    String CMD_SOFT_AUTO_OPEN = "205007";//自动柔开启按钮

    String CMD_SOFT_AUTO_CLOSE = "205008";//自动柔关闭按钮

    String CMD_XIDI_CIRCLE_CLEAR = "205009";//洗涤循环清洁

    /**
     * This is the same string as CMD_KEY_YUYUE ("205005"), so the two cannot be told apart at
     * runtime. Using both as case labels in one switch will not compile.
     */
    String CMD_KEY_CHILD_CLOCK = "205005";//儿童锁

    String CMD_KEY_CHILD_UNCLOCK = "205006";//儿童解锁

    String CMD_KEY_WATER_IN = "205013";//进水

    String CMD_KEY_WATER_IN_TIME = "205014";//进水时间

    String CMD_KEY_WATER_IN_STOP = "205015";//进水暂停时间

    String CMD_KEY_WASHING_LEVEL = "205016";//洗涤水位

    String CMD_STAGE_CHOOCE = "205017";//阶段选择

    String SET_STANDBY_TIME = "20502G";//设置待机时间
    String STANDBY_TIME_STATUS = "60501d";//待机时间状态
    /**
     * Remaining standby time arrives under two separate keys, a high part and a low part, so both
     * must be read to get the whole value.
     */
    String REMAIND_STANDBY_TIME_HIGH = "60501e";//剩余待机时间高位
    String REMAIND_STANDBY_TIME_LOW = "60501f";//剩余待机时间低位

    String CMD_SET_TEZI = "20500N";//设置特殊操作

    String CMD_SET_PROGRAM = "20500t";//设置程序

    /**
     * "305001" and "305000" recur as values under many keys: standby, child lock, function on/off,
     * dirty level and drying. A value only has meaning together with the key it is sent or read
     * with.
     */
    String STANDBY_TIME_STATUS_YES = "305001";//待机时间状态-是
    String STANDBY_TIME_STATUS_NO = "305000";//待机时间状态-否

    String CMD_KEY_FREE_IRONING = "20500G";//自由熨烫

    String CMD_KEY_ANION = "20500C";//负离子

    String CMD_KEY_HONGGAN = "20500D";//烘干

    String CMD_KEY_DIRTY = "20500E";//脏污等级

    String CMD_KEY_HEGH_LEVEL = "20500F";//高级

    String CMD_KEY_SUPER_JINGXI = "20500H";//超净洗

    String CMD_KEY_SAVE_ENERGY = "20500I";//节能

    String CMD_KEY_QUICK_WASH = "20500J";//快洗

    String CMD_KEY_JINPAO_WASH = "20500K";//浸泡洗

    String CMD_KEY_WRINKLE_JINPAO = "20500M";//防皱浸泡

    String CMD_KEY_ZHIHUI_WASH = "20500O";//智慧洗

    String CMD_KEY_SHOES_ANION = "20500S";//鞋物负离子

    String CMD_KEY_SOCKS_ANION = "20500T";//袜物负离子

    String CMD_KEY_TOYS_ANION = "20500U";//玩具负离子

    String CMD_KEY_CLOTHES_ANION = "20500V";//衣物负离子


    /**
     * This is the same string as CMD_STATUS_CHILD_KEY, so both names refer to one code.
     */
    String CMD_KEY_LOCAL_CHILD_CLOCK = "605001";//本地儿童锁

    String CMD_STATUS_CHILD_KEY = "605001";//儿童锁标记

    String CMD_STATUS_CHILD_OPEN = "305000";//儿童锁已开启

    String CMD_STATUS_CHILD_CLOSED = "305001";//儿童锁已关闭

    String CMD_KEY_TONG_DOOR = "605004";//筒门

    String CMD_KEY_PLUS_PIAOXI = "605005";//漂洗加一

    String CMD_KEY_ADD_PIAOXI = "605006";//增加漂洗

    /**
     * Remaining time is split across an hour key and a minute key, so neither key alone gives the
     * full remaining time.
     */
    String CMD_KEY_REST_HOUR = "605007";//剩余时间时

    String CMD_KEY_REST_MINUTE = "605008";//剩余时间分

    String CMD_KEY_MESSAGE_TIP = "605009";//信息提示


    String CMD_VALUE_MESSAGE_TIP_NONE = "305000";//信息提示值为无

    /**
     * "30500d" is also WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE, so the key it arrives with decides
     * which one is meant.
     */
    String CMD_VALUE_MESSAGE_ALL_USED = "30500d";//信息提示值为全功能

    String CMD_VALUE_MESSAGE_DETER = "305003";//信息提示值为去渍

    String CMD_VALUE_MESSAGE_SOFT = "305004";//信息提示值为柔顺


    String CMD_STRONG_QUWU_OPEN = "20500a";//强去污开启

    String CMD_STRONG_QUWU_CLOSE = "20500b";//强去污关闭

    String CMD_DETER_AUTO_OPEN = "20500c";//去渍自动开启

    String CMD_DETER_AUTO_CLOSE = "20500d";//去渍自动关闭

    String CMD_ANTI_AUTO_OPEN = "20500e";//除菌自动开启

    String CMD_ANTI_AUTO_CLOSE = "20500f";//除菌自动关闭

    String CMD_JINGSHUI_OPEN = "20500g";//净水开启

    String CMD_JINGSHUI_CLOSE = "20500h";//净水关闭

    String WASH_CMD_KEY_GROUP_NAME_1 = "000001";//宏名组名

    String WASH_CMD_KEY_GROUP_NAME_2 = "000002";//宏名组名

    String WASH_CMD_KEY_RUNNING_STAUTS = "60500e";//运行状态值

    String WASH_CMD_KEY_END_MARK = "20g1ZU";//宏结束标志


    /**
     * These are the values read under WASH_CMD_KEY_RUNNING_STAUTS. The same strings mean other
     * things under other keys.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "305000";//待机
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "305001";//称重
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "305002";//称重提示
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008";//漂洗进水
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a";//漂洗排水
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30500b";//脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30500e";//结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30500f";//预约
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30500g";//抖散
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30500j";//抖散结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30500c";//烘干
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h";//后洗烘干
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i";//后洗烘干结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30500d";//程序降温中（冷却）
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "305005";//洗涤中
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "305007";//洗涤中的脱水阶段
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "305003";//洗涤中进水阶段
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "305006";//洗涤中排水阶段
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "305004";//洗涤中加热阶段
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "305009";//漂洗中

    String CMD_KEY_JIARE_SPEED = "20501e";//加热冲洗速度

    String CMD_KEY_JIARE_TEMP = "20501d";//加热冲洗温度

    String CMD_KEY_JINPAO_TEMP = "20501c";//浸泡温度

    String CMD_JIARE_SPEED_TIME = "20501f";//加热冲洗速度时间

    String CMD_JIARE_STOP_TIME = "20501g";//加热冲洗暂停时间

    String CMD_KEY_WASH_TIME = "20501h";//洗涤时间

    String CMD_KEY_ZHUXI_SPEED = "20501i";//主洗速度

    String CMD_ZHUXI_SPEED_TIME = "20501j";//主洗速度时间

    String CMD_ZHUXI_STOP_TIME = "20501k";//主洗暂停时间

    String CMD_KEY_TEMP_KEEP = "20501l";//温度保持

    String CMD_PIAOXI_TIME = "20501m";//漂洗时间

    String CMD_PIAOXI_SPEED = "20501n";//漂洗速度

    String CMD_PIAOXI_SPEED_TIME = "20501o";//漂洗速度时间

    String CMD_PIAOXI_STOP_TIME = "20501p";//漂洗暂停时间

    String CMD_ZHONGTUO_TIME = "20501q";//中脱时间

    String CMD_ZHONGTUO_SUDU = "20501r";//中脱速度

    String CMD_HONGGAN_WASHED = "20500o";//烘干洗

    /**
     * This differs from WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN ("30500c") only in letter case.
     */
    String CMD_HIGH_WASH_PROGRAM = "30500C";//运行高温洗

    String CMD_SHAKE_WASHED = "20500p";//抖洗

    String CMD_ONE_HOUR_TIP = "20500m";//1小时提示

    String CMD_WASHED_CLOSE = "20500n";//清洗关闭

    String CMD_CHILD_UNCLOCK_CLOSE = "20500q";//儿童锁关闭

    String CMD_SET_WATER_TEM = "20500w";//设置水温

    String CMD_SET_WEIGHT = "20500v";//设置重量

    String CMD_SET_YUYUE = "20500u";//设置预约

    String CMD_SET_ZHUXI_TIME = "20500x";//设置主洗时间

    String CMD_SET_PIAOXI_COUNT = "20500y";//设置漂洗次数

    String CMD_FENGMING_OPEN = "20500k";//蜂鸣开启

    String CMD_FENGMING_CLOSE = "20500l";//蜂鸣关闭

    String CMD_YUYIN_OPEN = "20500i";//语音开启

    String CMD_YUYIN_CLOSE = "20500j";//语音关闭

    String CMD_CHANGE_PIAOXI = "20500z";//变频裸感漂洗

    String CMD_KEY_NIGHT_WASH = "20500L";//夜间洗

    String CMD_GAOTUO_ZHINENG = "20500r";//高脱智能

    String CMD_KEY_WATER_COUNT = "60500a";//自来水计数

    String CMD_KEY_TOTAL_WATER_COUNT = "60500b";//总自来水计数

    String CMD_KEY_ELEC_COUNT = "60500c";//电计数

    String CMD_KEY_TOTAL_ELEC_COUNT = "60500d";//总电计数

    String CMD_KEY_WASH_COUNT = "60500f";//洗涤计数

    String CMD_KEY_WASH_LOOP = "60500g";//洗涤循环次数

    /**
     * This is the same string as STOP_RUNING_RETURN_STANDBY, so either name sends the identical
     * code.
     */
    String CMD_STOP_RUN_PROGRAM = "20501s";//暂停时程序返回按钮

    String STOP_RUNING_RETURN_STANDBY = "20501s";//运行时返回待机

    String CMD_KEY_DOOR_LOCK = "605002";//门锁上锁按钮

    String CMD_KEY_PROGRAM_RUN = "605003";//程序运行按钮

    String CMD_JINPAO_TIME = "205018";//浸泡时间

    String CMD_JINPAO_SPEED = "205019";//浸泡速度

    String CMD_JINPAO_SPEED_TIME = "20501a";//浸泡速度时间

    String CMD_JINPAO_STOP_TIME = "20501b";//浸泡暂停时间

    String CMD_SET_TUOSHUI_TIME = "20500A";//设置脱水时间

    String CMD_SET_TUOSHUI_SPEED = "20500B";//设置脱水速度

    String CMD_VALUE_TEZI_NO = "305000";//特殊操作无

    String CMD_KEY_CHANCE = "2000ZC";//查询模组重启原因

    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";//查询当前全部报警

    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";//查询所有属性

    String CMD_KEY_DELETE = "6000ZV";//删除键

    String CMD_KEY_STOP_ALARM = "2000ZX";//停止报警

    String WASH_7_FENJI_ERROR = "505003";//7号故障分机故障
    String WASH_7_DIANJI_ERROR = "50500a";//7号故障电机故障
    String WASH_7_GANSHAO_ERROR = "50500y";//7号故障干烧故障
    String WASH_7_GUOLIU_ERROR = "50500d";//7号故障过流故障
    String WASH_7_DIANLU_ERROR = "50500c";//7号故障电路故障
    String WASH_7_QUEXIANG_ERROR = "50500f";//7号故障缺相故障
    String WASH_7_QIDONG_ERROR = "50500g";//7号故障启动故障
    String WASH_7_FA_ERROR = "50500t";//7号故障FA故障
    String WASH_7_QUDONGTONGXUN_ERROR = "50500q";//7号故障驱动通讯故障
    String WASH_7_SHUIWEI_ERROR = "50500A";//7号故障水位故障
    String WASH_7_SHUIWEI_DI_ERROR = "50500z";//7号故障水位低故障
    String WASH_7_XIWANTIXING_ERROR = "50500H";//7号故障洗完提醒故障
    String WASH_7_YICHANG_SHUIWEI_ERROR = "50500w";//7号故障异常水位故障
    String WASH_7_E2_LOCK_ERROR = "50500n";//7号故障E2门锁故障
    String WASH_7_E2_UNLOCK_ERROR = "50500o";//7号故障E2无门锁故障
    String WASH_7_E1_PAISHUI_ERROR = "50500v";//7号故障E1排水故障
    String WASH_7_GAOWEN_ERROR = "50500b";//7号故障高温故障
    String WASH_7_E4_ERROR = "50500u";//7号故障E4故障
    String WASH_7_EB_ERROR = "50500s";//7号故障EB故障
    String WASH_7_UNB_ERROR = "50500B";//7号故障UNB故障
    String WASH_7_E_L_ERROR = "50500C";//7号故障E_L故障
    String WASH_7_JINFENGKOU_ERROR = "50500l";//7号故障进风口故障
    String WASH_7_IPM_ERROR = "50500e";//7号故障IPM故障
    String WASH_7_LENGNING_ERROR = "50500m";//7号故障冷凝故障
    String WASH_7_ZHU_EEPROM_ERROR = "50500E";//7号故障主控EEPROM故障
    String WASH_7_WENDU_ERROR = "50500k";//7号故障温度故障
    String WASH_7_HUOER_ERROR = "505005";//7号故障霍尔故障
    String WASH_7_H_ERROR = "50500F";//7号故障H故障
    String WASH_7_SUDU_ERROR = "505006";//7号故障速度故障
    String WASH_7_XIANSHIANJIAN_ERROR = "50500r";//7号故障限时安检
    String WASH_7_WUXINHAO_ERROR = "50500h";//7号故障无信号故障
    String WASH_7_HOT_STOP = "505004";//7号故障高温停止（干烧）
    String WASH_7_BIANPIN_ERROR = "50500p";//7号故障变频故障
    String WASH_7_DRY_ERROR = "50500i";//7号故障干洗故障
    String WASH_7_DIANYA_GAO_ERROR = "505007";//7号故障电压高故障
    String WASH_7_DIANYA_DI_ERROR = "505008";//7号故障电压低故障
    String WASH_7_YULIU_ERROR = "505009";//7号故障预留故障
    String WASH_7_AL_E_MORE_ERROR = "50500D";//7号故障E多个故障
    String WASH_7_OTHER_ERROR = "50500G";//7号故障其他故障
    String WASH_7_LOUSHUI_ERROR = "50500J";//7号故障漏水故障

    String WASH_7_ERROR_STOP = "505000";//7号故障停止值
    String WASH_7_HONGGAN_SHUIWEI_ERROR = "50500x";//7号故障烘干水位故障
    String WASH_7_HONGGAN_ERROR = "50500j";//7号故障烘干故障
    String WASH_7_HONGGAN_MOKUAI_ERROR = "50500I";//7号故障烘干模块故障

    String CMD_NORMAL_FUNCTION_OPEN = "305001";//普通功能开启

    String CMD_NORMAL_FUNCTION_CLOSE = "305000";//普通功能关闭

    String CMD_DETER_TOUFANG = "20501u";//深度去渍-投放去渍剂

    String CMD_KEY_XIDI_ZHUANSU = "605018";//洗涤转速

    String CMD_SOFT_TOUFANG = "20501t";//柔顺剂-投放柔顺剂

    String CMD_KEY_CLOTHES_WEIGHT = "605019";//洗涤重量和衣物重量


    String CMD_KEY_ZHUANDONG_TIME = "60501a";//转动时间

    String CMD_KEY_STOP_TIME = "60501b";//静置时间

    String CMD_KEY_XIDI_LEVEL = "60501c";//洗涤水位


    /**
     * All three change-piaoxi values share one comment, so tell them apart by constant name only.
     */
    String CMD_VALUE_CHANGE_PIAOXI_0 = "305000";//变频裸感漂洗

    String CMD_VALUE_CHANGE_PIAOXI_1 = "305001";//变频裸感漂洗

    String CMD_VALUE_CHANGE_PIAOXI_CANCEL = "305002";//变频裸感漂洗


    /**
     * Drying codes do not follow the minutes in order: 30→305007, 60→305006, 90→305005,
     * 120→305004, then 150→305008 and 180→305009. Map them through these constants, not by
     * arithmetic on the number.
     */
    String CMD_VALUE_HONGGAN_0 = "305000";//烘干设置-无

    String CMD_VALUE_HONGGAN_120 = "305004";//烘干设置-120

    String CMD_VALUE_HONGGAN_150 = "305008";//烘干设置-150

    String CMD_VALUE_HONGGAN_180 = "305009";//烘干设置-180

    String CMD_VALUE_HONGGAN_30 = "305007";//烘干设置-30

    String CMD_VALUE_HONGGAN_60 = "305006";//烘干设置-60

    String CMD_VALUE_HONGGAN_90 = "305005";//烘干设置-90

    String CMD_VALUE_HONGGAN_ZHINENG = "30500a";//烘干设置-智能

    /**
     * Dirty levels do map in order: level n is "30500" + n for n from 0 to 4, e.g. level 3 →
     * "305003".
     */
    String CMD_VALUE_DIRTY_0 = "305000";//脏污等级-无

    String CMD_VALUE_DIRTY_1 = "305001";//脏污等级-1

    String CMD_VALUE_DIRTY_2 = "305002";//脏污等级-2

    String CMD_VALUE_DIRTY_3 = "305003";//脏污等级-3

    String CMD_VALUE_DIRTY_4 = "305004";//脏污等级-4

    /**
     * Anion targets are numbered 1 clothes, 2 toys, 3 shoes, 4 socks. This is not the order of the
     * CMD_KEY_*_ANION keys above.
     */
    String CMD_VALUE_ANION_0 = "305000";//具体操作-无

    String CMD_VALUE_ANION_1 = "305001";//具体操作-衣物

    String CMD_VALUE_ANION_2 = "305002";//具体操作-玩具

    String CMD_VALUE_ANION_3 = "305003";//具体操作-鞋物

    String CMD_VALUE_ANION_4 = "305004";//具体操作-袜物
}
