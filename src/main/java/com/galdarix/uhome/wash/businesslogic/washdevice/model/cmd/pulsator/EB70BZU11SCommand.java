/*
 * Holds the string codes for one pulsator (top-loading) washer model. These are operation keys,
 * status keys, the small set of value codes that go with them, and a few housekeeping codes
 * starting 2000. The interface declares no methods. Value strings such as 30g100 to 30g109 come
 * back under many keys, for spin time, rinse count, remaining time, lid, running status and
 * initialise state. A value only has meaning next to its key. The constants are compile-time
 * Strings and are inlined into the code that uses them, so that code must be recompiled after a
 * value changes.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * 波轮
 */
public interface EB70BZU11SCommand {
    //操作
    static final String SHAKE_AFTER_WASHING = "20g10c"; // 洗后抖散
    /**
     * This value differs from the key above in one character only (20g11c against 20g10c), so
     * swapping the two is easy to miss.
     */
    static final String SHAKE_AFTER_WASHING_VALUE = "20g11c"; // 　　洗后抖散

    static final String START = "20g103"; // 开始
    static final String APPOINTMENT_KEY = "20g10e"; // 预约/onoff/预约时间
    static final String TUOSHUI_TIME_KEY = "20g10o"; // 脱水时间
    /**
     * For the listed spin times, the last character equals the minutes: 3 minutes is 30g103 and 9
     * minutes is 30g109. Only 0 to 9 minutes are defined here.
     */
    static final String TUOSHUI_TIME_NO = "30g100"; // 无
    static final String TUOSHUI_TIME_1_MIN = "30g101"; // 1分钟
    static final String TUOSHUI_TIME_2_MIN = "30g102"; // 2分钟
    static final String TUOSHUI_TIME_3_MIN = "30g103"; // 3分钟
    static final String TUOSHUI_TIME_4_MIN = "30g104"; // 4分钟
    static final String TUOSHUI_TIME_5_MIN = "30g105";// 5分钟
    static final String TUOSHUI_TIME_6_MIN = "30g106"; // 6分钟
    static final String TUOSHUI_TIME_7_MIN = "30g107"; // 7分钟
    static final String TUOSHUI_TIME_8_MIN = "30g108"; // 8分钟
    static final String TUOSHUI_TIME_9_MIN = "30g109"; // 9分钟
    /**
     * The spin-time placeholder is 30g10Z, but the rinse-count placeholder further down is 30g11Z.
     * Placeholders must be taken per key, not shared.
     */
    static final String TUOSHUI_TIME_NULL = "30g10Z"; // 空

    static final String PIAOXI_COUNT_KEY = "20g10n"; // 漂洗次数
    static final String PIAOXI_COUNT_NO = "30g100"; // 无
    static final String PIAOXI_COUNT_1 = "30g101"; // 1次
    static final String PIAOXI_COUNT_2 = "30g102"; // 2次
    static final String PIAOXI_COUNT_3 = "30g103"; // 3次
    static final String PIAOXI_COUNT_NULL = "30g11Z"; // 空
    /**
     * Rinse-without-drain counts use letters instead of digits: one rinse is 30g10b and three
     * rinses is 30g10d. The string 30g10b is also the shake-finished running status, so the key
     * decides which one is meant.
     */
    static final String PIAOXI_COUNT_1_YISHUI = "30g10b"; // 1次不排水
    static final String PIAOXI_COUNT_2_YISHUI = "30g10c"; // 2次不排水
    static final String PIAOXI_COUNT_3_YISHUI = "30g10d"; // 3次不排水

    static final String WASH_TIME_KEY = "20g10m"; // 洗涤时间
    static final String WASH_PROGRAM_KEY = "20g10d"; // 洗涤程序
    static final String REMAINING_MINUTES_KEY = "60g103"; // 剩余分钟
    static final String TUOSHUI_REMAINING_TIME_KEY = "60g10i"; // 脱水剩余时间
    static final String TUOSHUI_REMAINING_TIME_0_MIN = "30g100"; // 0分钟
    static final String TUOSHUI_REMAINING_TIME_1_MIN = "30g101"; // 1分钟
    static final String TUOSHUI_REMAINING_TIME_2_MIN = "30g102"; // 2分钟
    static final String TUOSHUI_REMAINING_TIME_3_MIN = "30g103"; // 3分钟
    static final String TUOSHUI_REMAINING_TIME_4_MIN = "30g104"; // 4分钟
    static final String TUOSHUI_REMAINING_TIME_5_MIN = "30g105"; // 5分钟
    static final String TUOSHUI_REMAINING_TIME_6_MIN = "30g106"; // 6分钟
    static final String TUOSHUI_REMAINING_TIME_7_MIN = "30g107"; // 7分钟
    static final String TUOSHUI_REMAINING_TIME_8_MIN = "30g108"; // 8分钟
    static final String TUOSHUI_REMAINING_TIME_9_MIN = "30g109"; // 9分钟

    static final String PIAOXI_REMAINING_COUNT_KEY = "60g10h"; // 漂洗剩余次数
    static final String PIAOXI_REMAINING_COUNT_0 = "30g100";
    static final String PIAOXI_REMAINING_COUNT_1 = "30g101";
    static final String PIAOXI_REMAINING_COUNT_2 = "30g102";
    static final String PIAOXI_REMAINING_COUNT_3 = "30g103";
    static final String PIAOXI_REMAINING_COUNT_1_YISHUI = "30g10b"; // 1次不排水
    static final String PIAOXI_REMAINING_COUNT_2_YISHUI = "30g10c"; // 2次不排水
    static final String PIAOXI_REMAINING_COUNT_3_YISHUI = "30g10d"; // 3次不排水

    static final String CHILD_LOCK_ON = "20g105"; // 童锁开
    static final String CHILD_LOCK_OFF = "20g106"; // 童锁关

    static final String LID_KEY = "60g101"; // 盖子
    /**
     * Open is 30g101 and closed is 30g100, the same strings as the booked and standby running
     * states. Only the lid key tells them apart.
     */
    static final String LID_OPEN = "30g101"; //盖子打开
    static final String LID_CLOSED = "30g100"; //盖子关闭

    static final String WATER_LEVEL_KEY = "20g10k"; // 水位
    /**
     * Water level and wash time share the placeholder 000080, a code without the letter g.
     */
    static final String WATER_LEVEL_NULL = "000080"; // 水位

    static final String RUNNING_STATUS_KEY = "60g104"; //  运行状态Key
    //待机30g100, 漂洗30g105,  洗涤30g104,  脱水30g106，  预约30g101
    static final String RUNNING_STAUTS_DAIJI = "30g100"; //   运行状态待机
    static final String RUNNING_STAUTS_YUYUE = "30g101"; //   运行状态预约
    static final String RUNNING_STAUTS_XIDI = "30g104"; //   运行状态洗涤
    static final String RUNNING_STAUTS_PIAOXI = "30g105"; //   运行状态漂洗
    static final String RUNNING_STAUTS_TUOSHUI = "30g106"; // 脱水
    /**
     * The weighing state 30g102 and the shake states 30g10a and 30g10b are not in the list of
     * states above. A handler built only from that list would miss them.
     */
    static final String RUNNING_STAUTS_CHENGZHONG = "30g102"; // 称重
    static final String RUNNING_STAUTS_DOUSAN = "30g10a"; // 抖散
    static final String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b"; // 抖散结束
    static final String RUNNING_STAUTS_JIESHU = "30g107"; // 结束

    /**
     * Cancel-alarm uses the 2000 start shared by the heartbeat, pass-through and query codes
     * further down, not the 20g1 start of the other operations.
     */
    static final String STOP_ALARM = "2000ZX"; // ★★一键取消报警

    static final String PAUSE = "20g104"; // 暂停

    /**
     * 50g000 reports that an alarm has been cleared. It is not a fault code of its own.
     */
    static final String ALARM_DISARMED = "50g000"; // 一次有效的告警已被解除
    static final String END_SYMBOL = "20g1ZU"; // 结束符字节

    static final String POWER_ON = "20g101"; // 电源开
    static final String POWER_OFF = "20g102"; // 电源关

    static final String WATER_LEVEL_ACTUALLY = "60g10e";//  　　实际水位值

    static final String GROUP_CMD_NAME = "000001"; // 组信息

    static final String XIDI_REMAINING_TIME = "60g10g"; // 洗涤剩余时间

    static final String WASH_TIME_NULL = "000080"; // 洗衣时间

    static final String UP_WATER_COUNT = "60g108"; // 上电用水量
    static final String UP_ELEC_COUNT = "60g10a"; // 上电用电量
    static final String UP_ALL_WATER_COUNT = "60g109"; // 累计上电用水量
    static final String UP_ALL_ELEC_COUNT = "60g10b"; // 累计上电用电量
    static final String WASH_COUNT = "60g107"; // 洗衣次数

    static final String SDK_START_HEART_BEAT = "2000ZW"; // SDK启动心跳//SOC
    static final String TRANSPARENT_TRANSMIT = "2000ZT"; // SOC透传
    static final String RESERVED = "2000ZV"; // 预留
    /**
     * Initialise on is 30g101 and off is 30g100, both read under the key 60g1ZV.
     */
    static final String FORCE_DELETE_STATUS_ON = "30g101"; // 初始化
    static final String FORCE_DELETE_STATUS_OFF = "30g100"; // 反初始化
    static final String FORCE_DELETE_STATUS_KEY = "60g1ZV"; // 初始化

    static final String QUERY_ALL_ALARMS = "2000ZY"; // 获取告警map
    static final String QUERY_ALL_ATTRIBUTES = "2000ZZ"; // 获取属性map
    static final String PRODUCT_TEST = "20g1ZC";
}
