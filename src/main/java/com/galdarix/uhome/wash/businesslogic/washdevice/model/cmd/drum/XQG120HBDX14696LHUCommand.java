package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * 洗衣机控制协议
 */
public interface XQG120HBDX14696LHUCommand {

    //按键
    String CMD_KEY_RESERVED = "2000ZV";//占位命令字
    /**
     * Fields of an interface are implicitly public static final, so these strings are inlined into
     * every caller at compile time. Changing a value means recompiling everything that uses it.
     */
    String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";//SDK启动心跳包
    String CMD_KEY_TRANSMIT = "2000ZT";//连接后透传
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";//下发查询所有的设备状态信息包
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";//下发查询所有的设备报警信息包
    String CMD_KEY_STOP_ALARM = "2000ZX";//下发手机端停止报警
    String CMD_KEY_DELETE = "6050ZV";//下发删除录制程的数据
    String CMD_KEY_MESSAGE_TIP = "605009";//下发消息提醒命令字
    String CMD_KEY_NIGHT_WASH = "20500L";//下发晚间洗
    String CMD_KEY_TEMP_KEEP = "20501l";//下发 保温
    String CMD_KEY_PROGRAM_RUN = "605003";//下发 程序开始运行

    String CMD_KEY_FREE_IRONING = "20500G";//下发 自由熨烫

    String CMD_KEY_CHANCE = "20500s";//下发 换芯时间
    String CMD_KEY_HONGGAN = "20500D";//下发 红干
    /**
     * Distinct from CMD_KEY_XIDI_LEVEL ("205012"), although the two comments match. The codes are
     * not interchangeable.
     */
    String CMD_KEY_WASHING_LEVEL = "205016";//下发 洗涤强度
    String CMD_KEY_JINPAO_WASH = "20500K";//下发 禁泡洗
    String CMD_JINPAO_TIME = "205018";//下发 禁泡时间
    String CMD_JINPAO_SPEED = "205019";//下发 禁泡速度
    String CMD_KEY_XIDI_ZHUANSU = "20500X";//下发 洗涤转速
    String CMD_KEY_XIDI_LEVEL = "205012";//下发 洗涤强度
    String CMD_KEY_HEGH_LEVEL = "20500F";//下发 超高脱
    String CMD_KEY_REST_HOUR = "605007";//下发 剩余时间小时
    String CMD_KEY_REST_MINUTE = "605008";//下发 剩余时间分钟
    String CMD_KEY_PLUS_PIAOXI = "605005";//下发 多漂
    String CMD_KEY_ADD_PIAOXI = "605006";//下发 加漂
    String CMD_KEY_CHILD_CLOCK = "205005";//下发 打开儿童锁
    String CMD_KEY_CHILD_UNCLOCK = "205006";//下发 关闭儿童锁
    String CMD_KEY_LOCAL_CHILD_CLOCK = "605001";//本地儿童锁
    String CMD_KEY_DOOR_LOCK = "605002";//门锁
    String CMD_KEY_TONG_DOOR = "605004";//筒门
    String CMD_KEY_STOP_TIME = "205011";//下发 停止时间
    String CMD_KEY_WASH_COUNT = "60500f";//下发 洗涤次数
    String CMD_KEY_WASH_LOOP = "60500g";//下发 洗涤冲数
    String CMD_KEY_ELEC_COUNT = "60500c";//下发 本次用电量
    String CMD_KEY_TOTAL_ELEC_COUNT = "60500d";//下发 总用电量
    String CMD_KEY_WATER_COUNT = "60500a";//下发 本次用水量
    String CMD_KEY_TOTAL_WATER_COUNT = "60500b";//下发 总用水量
    String CMD_KEY_ONLINE_CONTROL = "60500h";//下发 掉坐标功能
    String CMD_KEY_WATER_IN = "205013";//下发 进水
    String CMD_KEY_WATER_IN_STOP = "205015";//下发 停止进水
    String CMD_KEY_CLOTHES_WEIGHT = "20500Y";//下发 衣重
    String CMD_KEY_CLOTHES_ANION = "20500V";//下发 衣服负离子
    String CMD_KEY_TOYS_ANION = "20500U";//下发 玩具负离子
    String CMD_KEY_SHOES_ANION = "20500S";//下发 鞋包负离子
    String CMD_KEY_SOCKS_ANION = "20500T";//下发 袜子负离子
    String CMD_KEY_SUPER_JINGXI = "20500H";//下发 超级净洗
    String CMD_KEY_DIRTY = "20500E";//下发 脏污
    String CMD_KEY_SAVE_ENERGY = "20500I";//下发 节能
    String CMD_KEY_QUICK_WASH = "20500J";//下发 快洗
    String CMD_KEY_WATER_IN_TIME = "205014";//下发 进水时间
    String CMD_KEY_YUYUE = "20501v";//下发 预约
    String CMD_KEY_TUOSHUI_SPEED = "20500W";//下发 脱水转速
    String CMD_KEY_ZHUANDONG_TIME = "20500Z";//下发 转动时间
    String CMD_KEY_WRINKLE_JINPAO = "20500M";//下发 抗皱浸泡
    String CMD_KEY_ZHIHUI_WASH = "20500O";//下发 智慧单洗
    String CMD_KEY_JIARE_TEMP = "20500w";//下发 加热温度
    String CMD_KEY_WASH_TIME = "20500x";//下发 总洗涤时间

    String CMD_KEY_ANION = "20500C";//下发 负离子用于最后检测

    String CMD_KEY_OPEN = "205001";//下发 开机
    String CMD_KEY_CLOSE = "205002";//下发 关机
    String CMD_KEY_RUN = "205003";//下发 运行
    String CMD_KEY_PAUSE = "205004";//下发 暂停

    String CMD_PIAOXI_TIME = "20501m";//下发 漂洗时间
    String CMD_JIARE_SPEED_TIME = "20501f";//下发 加热搅拌时间
    String CMD_JIARE_STOP_TIME = "20501g";//下发 加热静止时间
    String CMD_ZHUXI_SPEED_TIME = "20501j";//下发 助洗剂搅拌时间
    String CMD_ZHUXI_STOP_TIME = "20501k";//下发 助洗剂静止时间
    String CMD_KEY_ZHUXI_SPEED = "20501i";//下发 助洗剂转速
    String CMD_KEY_JIARE_SPEED = "20501e";//下发 加热转速
    String CMD_PIAOXI_SPEED_TIME = "20501o";//下发 漂洗搅拌时间
    String CMD_PIAOXI_STOP_TIME = "20501p";//下发 漂洗静止时间
    String CMD_PIAOXI_SPEED = "20501n";//下发 漂洗转速
    String CMD_JINPAO_SPEED_TIME = "20501a";//下发 禁泡搅拌时间
    String CMD_JINPAO_STOP_TIME = "20501b";//下发 禁泡静止时间
    String CMD_KEY_JINPAO_TEMP = "20501c";//下发 禁泡温度

    //操作时发送

    String CMD_CHANGE_PIAOXI = "20500z";//本次更改漂洗次数
    String CMD_CHILD_UNCLOCK_CLOSE = "20500q";//关闭其他模块的儿童锁
    String CMD_SET_TUOSHUI_SPEED = "20500B";//设置脱水转速
    String CMD_SET_TUOSHUI_TIME = "20500A";//设置脱水时间
    /**
     * These two share their codes with CMD_SET_TUOSHUI_SPEED ("20500B") and CMD_SET_TUOSHUI_TIME
     * ("20500A") above. A value received under one of these codes cannot show which name was
     * meant.
     */
    String CMD_ZHONGTUO_SUDU = "20500B";//中脱速度
    String CMD_ZHONGTUO_TIME = "20500A";//中脱时间
    String CMD_ONE_HOUR_TIP = "20500m";//一小时提示
    /**
     * "305000" and "305001" also serve as the 0 and 1 values of many other keys listed below.
     */
    String CMD_NORMAL_FUNCTION_OPEN = "305001";//一般功能的打开值
    String CMD_NORMAL_FUNCTION_CLOSE = "305000";//一般功能关闭的值
    String CMD_YUYIN_OPEN = "20500i";//打开语音
    String CMD_SOFT_AUTO_OPEN = "205007";//打开软化自动投放
    /**
     * "20500c" and CMD_KEY_ANION "20500C" differ only in letter case, as do "20500d"/"20500D" and
     * "20500e"/"20500E". Comparisons must stay case-sensitive, or distinct keys will merge.
     */
    String CMD_DETER_AUTO_OPEN = "20500c";//打开洗衣液自动投放
    String CMD_ANTI_AUTO_OPEN = "20500e";//打开护理液自动投放
    String CMD_WASHED_CLOSE = "20500n";//洗衣提示关闭
    String CMD_HONGGAN_WASHED = "20500o";//洗衣红干提示关闭
    String CMD_SHAKE_WASHED = "20500p";//洗后抖散
    /**
     * Minutes do not map to codes in rising order: 30 is "305007", 120 is "305004", 150 is
     * "305008". Look the value up by name; do not compute it from the minutes.
     */
    String CMD_VALUE_HONGGAN_0 = "305000";//红干值为0
    String CMD_VALUE_HONGGAN_30 = "305007";//红干值为30
    String CMD_VALUE_HONGGAN_60 = "305006";//红干值为60
    String CMD_VALUE_HONGGAN_90 = "305005";//红干值为90
    String CMD_VALUE_HONGGAN_120 = "305004";//红干值为120
    String CMD_VALUE_HONGGAN_150 = "305008";//红干值为150
    String CMD_VALUE_HONGGAN_180 = "305009";//红干值为180
    String CMD_VALUE_HONGGAN_ZHINENG = "30500a";//红干值为智能
    String CMD_STRONG_QUWU_OPEN = "20500a";//打开强力去污
    String CMD_JINGSHUI_OPEN = "20500g";//打开电解净水
    String CMD_SOFT_AUTO_CLOSE = "205008";//关闭软化自动投放
    String CMD_DETER_AUTO_CLOSE = "20500d";//关闭洗衣液自动投放
    String CMD_ANTI_AUTO_CLOSE = "20500f";//关闭护理液自动投放
    String CMD_STRONG_QUWU_CLOSE = "20500b";//关闭强力去污
    String CMD_GAOTUO_ZHINENG = "20500r";//智能高脱
    String CMD_JINGSHUI_CLOSE = "20500h";//关闭电解净水
    String CMD_SET_YUYUE = "20500u";//设置自由预约
    String CMD_SET_WEIGHT = "20500v";//设置衣重
    /**
     * Same code as CMD_KEY_JIARE_TEMP, so both names send the same key.
     */
    String CMD_SET_WATER_TEM = "20500w";//设置水温，暂时修改加热温度
    /**
     * Same code as CMD_KEY_WASH_TIME, so both names send the same key.
     */
    String CMD_SET_ZHUXI_TIME = "20500x";//设置自由洗
    String CMD_SET_PROGRAM = "20500t";//设置上次注册的程序
    String CMD_STOP_RUN_PROGRAM = "20501s";//停止已经注册的程序运行
    String CMD_SET_PIAOXI_COUNT = "20500y";//设置漂洗次数
    String CMD_VALUE_CHANGE_PIAOXI_0 = "305000";//更改漂洗的状态值为0
    String CMD_VALUE_CHANGE_PIAOXI_1 = "305001";//更改漂洗的状态值为1
    String CMD_VALUE_CHANGE_PIAOXI_CANCEL = "305002";//更改漂洗的状态值为取消
    String CMD_YUYIN_CLOSE = "20500j";//关闭语音
    String CMD_FENGMING_OPEN = "20500k";//打开蜂鸣音
    String CMD_FENGMING_CLOSE = "20500l";//关闭蜂鸣音
    String CMD_DETER_TOUFANG = "20501u";//洗衣液手动投放
    String CMD_SOFT_TOUFANG = "20501t";//柔顺剂手动投放
    String CMD_STAGE_CHOOCE = "205017";//阶段选择
    String CMD_HIGH_WASH_PROGRAM = "30500C";//高级洗涤程序

    //stop change value
    String CMD_VALUE_DIRTY_0 = "305000";//脏污为0
    String CMD_VALUE_DIRTY_1 = "305001";//脏污为1
    String CMD_VALUE_DIRTY_2 = "305002";//脏污为2
    String CMD_VALUE_DIRTY_3 = "305003";//脏污为3
    String CMD_VALUE_DIRTY_4 = "305004";//脏污为4

    String CMD_VALUE_TEZI_NO = "305000";//特子为无

    String CMD_VALUE_MESSAGE_ALL_USED = "30500d";//全部用尽提示
    String CMD_VALUE_MESSAGE_TIP_NONE = "305000";//消息提示为无
    String CMD_VALUE_MESSAGE_DETER = "305003";//消息提示为洗衣液
    String CMD_VALUE_MESSAGE_SOFT = "305004";//消息提示为柔顺剂

    String CMD_SET_TEZI = "20500N";//设置特子

    String CMD_VALUE_ANION_0 = "305000";//负离子为0
    String CMD_VALUE_ANION_1 = "305001";//负离子为1
    String CMD_VALUE_ANION_2 = "305002";//负离子为2
    String CMD_VALUE_ANION_3 = "305003";//负离子为3
    String CMD_VALUE_ANION_4 = "305004";//负离子为4

    //key changeValue
    String CMD_KEY_END_SYMBOL = "2000ZU";//结束符

    //wash 7
    String WASH_7_ERROR_STOP = "505000";//停机
    String WASH_7_DIANJI_ERROR = "50500a";//电机
    String WASH_7_QUEXIANG_ERROR = "50500f";//缺相
    String WASH_7_GUOLIU_ERROR = "50500d";//过流
    String WASH_7_DIANLU_ERROR = "50500c";//电路
    String WASH_7_IPM_ERROR = "50500e";//IPM
    String WASH_7_GAOWEN_ERROR = "50500b";//高温
    String WASH_7_QIDONG_ERROR = "50500g";//启动
    String WASH_7_XIWANTIXING_ERROR = "50500H";//洗完提醒
    String WASH_7_QUDONGTONGXUN_ERROR = "50500q";//驱动通讯
    String WASH_7_XIANSHIANJIAN_ERROR = "50500r";//显示按键
    String WASH_7_DIANYA_GAO_ERROR = "505007";//电压太高
    String WASH_7_DIANYA_DI_ERROR = "505008";//电压太低
    /**
     * Distinct from WASH_7_GANSHAO_ERROR ("50500y"), although the two comments match.
     */
    String WASH_7_DRY_ERROR = "50500i";//干烧
    String WASH_7_WUXINHAO_ERROR = "50500h";//无信号
    String WASH_7_WENDU_ERROR = "50500k";//温度
    String WASH_7_LENGNING_ERROR = "50500m";//冷凝
    String WASH_7_HONGGAN_MOKUAI_ERROR = "50500I";//红干模块
    String WASH_7_HONGGAN_ERROR = "50500j";//红干
    String WASH_7_HONGGAN_SHUIWEI_ERROR = "50500x";//红干水位
    String WASH_7_E1_PAISHUI_ERROR = "50500v";//E1排水
    String WASH_7_LOUSHUI_ERROR = "50500J";//漏水
    String WASH_7_JINFENGKOU_ERROR = "50500l";//进风口
    String WASH_7_GANSHAO_ERROR = "50500y";//干烧
    String WASH_7_SUDU_ERROR = "505006";//速度
    String WASH_7_E2_UNLOCK_ERROR = "50500o";//E2开关门
    String WASH_7_FENJI_ERROR = "505003";//风机
    String WASH_7_YULIU_ERROR = "505009";//余流
    String WASH_7_HOT_STOP = "505004";//过热停机
    String WASH_7_BIANPIN_ERROR = "50500p";//变频
    String WASH_7_E2_LOCK_ERROR = "50500n";//E2闭盖
    String WASH_7_E4_ERROR = "50500u";
    String WASH_7_YICHANG_SHUIWEI_ERROR = "50500w";//异常水位
    String WASH_7_SHUIWEI_DI_ERROR = "50500z";//水位低
    String WASH_7_HUOER_ERROR = "505005";//霍尔
    String WASH_7_EB_ERROR = "50500s";//EB
    String WASH_7_H_ERROR = "50500F";//错误
    String WASH_7_FA_ERROR = "50500t";//错误
    String WASH_7_OTHER_ERROR = "50500G";//其他
    String WASH_7_UNB_ERROR = "50500B";//错误
    String WASH_7_SHUIWEI_ERROR = "50500A";//错误
    String WASH_7_E_L_ERROR = "50500C";
    String WASH_7_ZHU_EEPROM_ERROR = "50500E";//错误

    //wash cmd add
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "305000";//待机
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "305001";//称重
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "305002";//称重提醒
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "305003";//洗涤进水
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "305004";//洗涤保温
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "305005";//洗涤
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "305006";//洗涤排水
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "305007";//洗涤脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008";//漂洗进水
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "305009";//漂洗
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a";//漂洗排水
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30500b";//脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30500g";//斗散
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30500f";//预约
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30500d";//冷却
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30500c";//烘干
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h";//洗后烘干
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30500e";//结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30500j";//斗散结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i";//洗后烘干结束
    /**
     * The high byte has the lower code ("60501e") and the low byte the higher ("60501f"). The full
     * count is high * 256 + low; for example, high 1 and low 44 give 300.
     */
    String REMAIND_STANDBY_TIME_LOW = "60501f";//剩余待机时间低字节
    String REMAIND_STANDBY_TIME_HIGH = "60501e";//剩余待机时间高字节
    String STANDBY_TIME_STATUS = "60501d";//设置时间状态
    String STANDBY_TIME_STATUS_YES = "305001";
    String STANDBY_TIME_STATUS_NO = "305000";
    /**
     * Same code as CMD_STOP_RUN_PROGRAM.
     */
    String STOP_RUNING_RETURN_STANDBY = "20501s";//停止运行到待机
    String SET_STANDBY_TIME = "20502G";//设置待机时间
    String WASH_CMD_KEY_GROUP_NAME_1 = "000001";//自建分组名
    String WASH_CMD_KEY_GROUP_NAME_2 = "000002";//自建分组名
    /**
     * This end mark differs from CMD_KEY_END_SYMBOL ("2000ZU"), so the two cannot be swapped for
     * each other.
     */
    String WASH_CMD_KEY_END_MARK = "20g1ZU";
    String WASH_CMD_KEY_RUNNING_STAUTS = "60500e";

    //Feedback

    @Deprecated
    String CMD_STATUS_CHILD_CLOSED = "305001";
    /**
     * CHILD_CLOSED shares "305001" with CMD_NORMAL_FUNCTION_OPEN, CHILD_OPEN shares "305000" with
     * CMD_NORMAL_FUNCTION_CLOSE, and CHILD_KEY shares "605001" with CMD_KEY_LOCAL_CHILD_CLOCK.
     */
    @Deprecated
    String CMD_STATUS_CHILD_OPEN = "305000";
    @Deprecated
    String CMD_STATUS_CHILD_KEY = "605001";
}
