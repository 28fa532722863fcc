/*
 * Holds the string codes for one drum washer-dryer model. These are command keys (mostly starting
 * 20g), status and query keys (60g), value codes (30g) that go with a key, alarm codes (50g), and
 * plain labels for the drying choices. The interface declares no methods, only constants. Some
 * value codes are reused under different keys, so a value has to be read together with its key.
 * Being compile-time String constants, they are inlined into the classes that use them, so a
 * changed value takes effect there only after those classes are recompiled.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * 滚筒
 */
public interface XQGH100HBF1427UFCommand {

    /**
     * The VALUE_HOT_DRY constants are plain labels (minute counts or Chinese drying-mode words),
     * not device codes. Each shares its name suffix with a WASH_CMD_VALUE_HOT_DRY code below; for
     * example, the label "60" sits beside the code "30g0D5".
     */
    static final String VALUE_HOT_DRY_30 = "30";

    static final String VALUE_HOT_DRY_60 = "60";

    static final String VALUE_HOT_DRY_90 = "90";

    static final String VALUE_HOT_DRY_120 = "120";

    /**
     * The "no drying" label is the string "0", not an empty string. The code with the same suffix
     * is "30g0D8".
     */
    static final String VALUE_HOT_DRY_NULL = "0";

    static final String VALUE_HOT_DRY_STRONG = "强烘";

    static final String VALUE_HOT_DRY_WEEK = "弱烘";

    static final String VALUE_HOT_DRY_IRONIN = "熨烫";

    /**
     * The drying codes do not follow the minutes in order: 30 minutes is 30g0D6, 60 is 30g0D5, 90
     * is 30g0Db and 120 is 30g0Dc. A code therefore cannot be worked out from a duration, and must
     * be looked up by its constant.
     */
    static final String WASH_CMD_VALUE_HOT_DRY_30 = "30g0D6"; // 烘干30分钟
    static final String WASH_CMD_VALUE_HOT_DRY_60 = "30g0D5"; // 烘干60分钟
    static final String WASH_CMD_VALUE_HOT_DRY_90 = "30g0Db"; // 烘干90分钟
    static final String WASH_CMD_VALUE_HOT_DRY_120 = "30g0Dc"; // 烘干120分钟
    static final String WASH_CMD_VALUE_HOT_DRY_NULL = "30g0D8"; // 空
    static final String WASH_CMD_VALUE_HOT_DRY_STRONG = "30g0D9"; // 启动强烘干
    static final String WASH_CMD_VALUE_HOT_DRY_WEEK = "30g0Da"; // 启弱烘干
    static final String WASH_CMD_VALUE_HOT_DRY_IRONIN = "30g0D4"; // 干衣熨烫

    // 运行状态
    static final String WASH_CMD_KEY_RUNNING_STAUTS = "60g00J";
    /**
     * Each running-status value starts with 30g0P, but the last character does not follow the
     * order of the washing stages. For example, standby is 30g0P1, weighing is 30g0P2 and end is
     * 30g0Pf. Compare these as whole strings.
     */
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "30g0P2"; // 称重中
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "30g0P3"; // 称重提示
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "30g0P1"; // 待机
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30g0Pi"; // 洗后烘干
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30g0Pc"; // 脱水
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30g0Pf"; // 结束
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "30g0P9"; // 进水漂洗
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30g0Pb"; // 出水漂洗
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "30g0Pa"; // 漂洗
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "30g0P4"; // 进水洗涤
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "30g0P5"; // 加热洗涤
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "30g0P6"; // 洗涤
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "30g0P7"; // 出水洗涤
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "30g0P8"; // 洗涤脱水
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30g0Pd"; // 烘干
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30g0Pj"; // 烘干结束
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30g0Pk"; // 抖散结束
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30g0Ph"; // 抖散
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30g0Pe"; // 冷却
    static final String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30g0Pg"; // 预约


    // 初始化
    static final String WASH_CMD_VALUE_UNDELTE_STAUTS = "30g001"; // 反初始化
    /**
     * The initialise key takes 30g002 (initialise) or 30g001 (undo). These same two strings are
     * the appointment on and off values further down, so a value code alone does not show which
     * setting it refers to.
     */
    static final String WASH_CMD_KEY_DELTE_STAUTS = "60g0ZV"; // 初始化
    static final String WASH_CMD_VALUE_DELTE_STAUTS = "30g002"; // 初始化

    // 开始命令
    static final String WASH_CMD_KEY_POWER_ON = "20g009"; // 开机
    static final String WASH_CMD_KEY_POWER_OFF = "20g00a"; // 关机
    static final String WASH_CMD_KEY_RUN = "20g00b"; // 运行
    static final String WASH_CMD_KEY_PAUSE = "20g00c"; // 暂停
    static final String WASH_CMD_KEY_CHILD_LOCK = "20g00d"; // 童锁
    static final String WASH_CMD_KEY_CHILD_UNLOCK = "20g00e"; // 解锁
    static final String WASH_CMD_KEY_PROGRAM = "20g005"; // 程序选择
    static final String WASH_CMD_KEY_HOT_DRY_PROGRAM = "20g008"; // 烘干程序选择
    static final String WASH_CMD_KEY_HOT_DRY_WASHED = "20g01g"; // 洗后烘干
    /**
     * The appointment switch and the appointment time use two different keys, 20g015 and 20g00o.
     * The on and off values listed next belong only to the switch key.
     */
    static final String WASH_CMD_KEY_APPOINTMENT_SWITCH = "20g015"; // 预约开关
    static final String WASH_CMD_VALUE_APPOINTMENT_SWITCH_ON = "30g002"; // 预约开
    static final String WASH_CMD_VALUE_APPOINTMENT_SWITCH_OFF = "30g001"; // 预约关
    static final String WASH_CMD_KEY_APPOINTMENT = "20g00o"; // 预约时间
    static final String WASH_CMD_KEY_SOFTENER_ON = "20g00V"; // 柔顺液开启
    static final String WASH_CMD_KEY_SOFTENER_OFF = "20g00W"; // 柔顺液关闭
    static final String WASH_CMD_KEY_DETERGENT_ON = "20g00X"; // 洗衣液开启
    static final String WASH_CMD_KEY_DETERGENT_OFF = "20g00Y"; // 洗衣液关闭

    static final String WASH_CMD_KEY_SHAKE_WASHED = "20g01h"; // 洗后抖散
    static final String WASH_CMD_KEY_WASHED_STOP = "20g01j"; // 停止洗衣
    /**
     * The message-tip key is followed by its NONE value, 30g0I1. The finish and notice codes after
     * it share the same 30g0I start.
     */
    static final String WASH_CMD_KEY_MESSAGE_TIP = "60g015"; // 消息提示
    static final String WASH_CMD_VALUE_MESSAGE_TIPE_NONE = "30g0I1"; // 消息NONE
    static final String WASH_FINISH = "30g0I2"; // 洗衣结束
    static final String WASH_FINISH_DRY = "30g0I3"; // 洗烘结束
    static final String WASH_XIDIJI_FINISH = "30g0I4"; // 洗涤剂结束
    static final String WASH_ROUSHUNJI_FINISH = "30g0I5"; // 柔顺剂结束
    static final String WASH_JIAGANZAO_DESCR = "30g0I6"; // 家干燥描述
    static final String WASH_CLOSE_CHOUTI = "30g0I7"; // 关闭抽屉
    static final String WASH_CHENGZHONG_FINISH = "30g0I8"; // 称重结束
    static final String WASH_TONGWENDUGUOGAO = "30g0I9"; // 温度过高
    static final String WASH_XIAOBAOCHULI = "30g0Ib"; // 消泡处理
    static final String WASH_TONGSHUIWEIGUOGAO = "30g0Ia"; // 水位过高
    static final String WASH_FULIZI_FINISH = "30g0Id"; // 负离子结束
    /**
     * Cancelling alarms is a 20g key. The 50g codes below are alarm codes, and sending one of them
     * does not clear an alarm.
     */
    static final String WASH_CMD_KEY_STOP_ALARM = "20g0ZX"; // 一键取消报警

    // 洗衣设置
    static final String WASH_CMD_KEY_PURIFIER_WATER_ON = "20g02u"; // 净水开启
    static final String WASH_CMD_KEY_PURIFIER_WATER_OFF = "20g02v"; // 净水关闭

    /**
     * The group code "000001" has no letter g, unlike every other constant in this interface.
     */
    static final String WASH_CMD_KEY_GROUP_NAME = "000001"; // 组信息
    /**
     * Remaining time is split into an hour key and a minute key, so both are needed for the total.
     * For example, hour 1 and minute 25 give 85 minutes.
     */
    static final String WASH_CMD_KEY_REST_OF_TIME_HOUR = "60g00R";// 剩余时间时
    static final String WASH_CMD_KEY_REST_OF_TIME_MINUTE = "60g00S";// 剩余时间分

    static final String WASH_CMD_KEY_QUERY_ALL_ALARM = "60g0ZY"; // 查询所有告警属性
    static final String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "60g0ZZ"; // 查询所有属性
    //报警
    static final String WASH_7_YULIU_ERROR = "50g009"; // 预留
    static final String WASH_7_FA_ERROR = "50g00t"; // FA
    static final String WASH_7_E_L_ERROR = "50g00C"; // EL
    static final String WASH_7_H_ERROR = "50g00F"; // H
    static final String WASH_7_QUEXIANG_ERROR = "50g00f"; // 缺相
    static final String WASH_7_AL_E_MORE_ERROR = "50g00D"; // AL
    static final String WASH_7_IPM_ERROR = "50g00e"; // IPM保护
    static final String WASH_7_GUOLIU_ERROR = "50g00d"; // 过流
    static final String WASH_7_DRY_ERROR = "50g00i"; // 烘干
    static final String WASH_7_WUXINHAO_ERROR = "50g00h"; // 无信号
    static final String WASH_7_QIDONG_ERROR = "50g00g"; // 启动
    static final String WASH_7_QUDONGTONGXUN_ERROR = "50g00q"; // 驱动通讯
    static final String WASH_7_SUDU_ERROR = "50g006"; // 速度
    static final String WASH_7_UNB_ERROR = "50g00B"; // UNB失衡
    static final String WASH_7_FENJI_ERROR = "50g003"; // （分机）通信故障
    static final String WASH_7_HUOER_ERROR = "50g005"; // （霍尔信号异常）
    static final String WASH_7_GAOWEN_ERROR = "50g00b"; // 高温
    static final String WASH_7_LENGNING_ERROR = "50g00m"; // 冷凝
    static final String WASH_7_JINFENGKOU_ERROR = "50g00l"; // 进风口
    static final String WASH_7_WENDU_ERROR = "50g00k"; // 温度异常
    static final String WASH_7_HONGGAN_SHUIWEI_ERROR = "50g00x"; // 烘干水位
    static final String WASH_7_SHUIWEI_DI_ERROR = "50g00z"; // 水位低
    static final String WASH_7_SHUIWEI_ERROR = "50g00A"; // 水位异常
    static final String WASH_7_DIANYA_GAO_ERROR = "50g007"; // 电压高
    static final String WASH_7_DIANYA_DI_ERROR = "50g008"; // 电压低
    static final String WASH_7_HONGGAN_ERROR = "50g00j"; // 烘干电机异常
    static final String WASH_7_E2_UNLOCK_ERROR = "50g00o"; // 无法开门
    static final String WASH_7_E2_LOCK_ERROR = "50g00n"; // 无法关门
    static final String WASH_7_EB_ERROR = "50g00s"; // EB
    static final String WASH_7_E4_ERROR = "50g00u"; // E4
    static final String WASH_7_MUOKUAI_ERROR = "50g00L"; // 模块
    static final String WASH_7_OTHER_ERROR = "50g00G"; // 其他故障
    static final String WASH_7_DIANJI_ERROR = "50g00a"; // 电机异常
    static final String WASH_7_DIANLU_ERROR = "50g00c"; // 电路故障
    static final String WASH_7_HONGGAN_MOKUAI_ERROR = "50g00I"; // 烘干模块
    static final String WASH_7_XIWANTIXING_ERROR = "50g00H"; // 洗完提醒
    static final String WASH_7_JINGSHUIXI_ERROR = "50g00M"; // 净水
    static final String WASH_7_LOUSHUI_ERROR = "50g00J"; // 漏水
    static final String WASH_7_GANSHAO_ERROR = "50g00y"; // 干烧
    static final String WASH_7_ZHU_EEPROM_ERROR = "50g00E"; // 主控板EEPROM
    static final String WASH_7_MUOKUAI_ERROR_TIXIGN = "50g00K"; // 模块提醒
    /**
     * 50g000 matches the 50g00 start of the fault codes. Any check that treats every 50g00 code as
     * a fault has to leave this one out.
     */
    static final String WASH_7_ERROR_STOP = "50g000"; // 告警解除
    static final String WASH_7_XIANSHIANJIAN_ERROR = "50g00r"; // 显示按键
    static final String WASH_7_E1_PAISHUI_ERROR = "50g00v"; // E1排水
    /**
     * This code and 50g00A carry the same Chinese label but are different strings. A match on
     * either one does not cover the other.
     */
    static final String WASH_7_YICHANG_SHUIWEI_ERROR = "50g00w"; // 水位异常
    static final String WASH_7_BIANPIN_ERROR = "50g00p"; // 变频
    static final String WASH_7_HOT_STOP = "50g004";

}
