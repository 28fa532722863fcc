/*
 * Lists the string codes for a pulsator washer model: general commands and queries, setting keys
 * with their allowed values, and status keys with the small ranges of 30g1 values reported under
 * them. There is no logic; as interface fields, every member is a public static final String. Many
 * value constants share one string. For example, 30g101 is LID_OPEN, FORCE_DELETE_STATUS_ON,
 * PIAOXI_COUNT_1, PIAOXI_REMAINING_COUNT_1, TUOSHUI_TIME_1_MIN, TUOSHUI_REMAINING_TIME_1_MIN and
 * RUNNING_STAUTS_YUYUE, so matching one of them does not identify which constant was meant.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface ES70ZU11SHCommand {
    //上下行数据通用，不要放开
    // 通信公共格式
    String ALARM_DISARMED                = "50g000";
    String CHILD_LOCK_OFF                 = "20g106";
    String CHILD_LOCK_ON                  = "20g105";
    /**
     * END_SYMBOL here is 20g1ZU, while the query, stop-alarm, heartbeat and transmit codes below
     * use the 2000Z form.
     */
    String END_SYMBOL                     = "20g1ZU";
    String GROUP_CMD_NAME        = "000001";
    String PAUSE                = "20g104";
    String POWER_OFF            = "20g102";
    String POWER_ON             = "20g101";
    String PRODUCT_TEST         = "20g1ZC";//生产测试
    /**
     * The 2000Z codes differ only in their last letter, T, V, W, X, Y or Z, and each letter
     * belongs to one name.
     */
    String QUERY_ALL_ALARMS                  = "2000ZY";
    String QUERY_ALL_ATTRIBUTES              = "2000ZZ";
    String RESERVED     = "2000ZV";
    String SDK_START_HEART_BEAT = "2000ZW";
    String STOP_ALARM                        = "2000ZX";
    String START = "20g103";
    String TRANSPARENT_TRANSMIT= "2000ZT";

    /******************************************上行数据*********************************************************/

    String APPOINTMENT_KEY     = "20g10e";
    String FORCE_DELETE_STATUS_KEY = "60g1ZV";
    String FORCE_DELETE_STATUS_OFF    = "30g100";
    String FORCE_DELETE_STATUS_ON     = "30g101";
    /**
     * LID_CLOSED is the same string as FORCE_DELETE_STATUS_OFF (30g100), and LID_OPEN is the same
     * as FORCE_DELETE_STATUS_ON (30g101).
     */
    String LID_CLOSED   = "30g100";

    /******************************************下行数据*********************************************************/

    //开关盖 关=0 开=1
    String LID_KEY      = "60g101";
    String LID_OPEN = "30g101";
    String PIAOXI_COUNT_1 = "30g101";

    /**
     * The _YISHUI variants use 30g10b to 30g10d, beside the plain counts 30g101 to 30g103. 30g10b
     * is also RUNNING_STAUTS_DOUSAN_JIESHU.
     */
    String PIAOXI_COUNT_1_YISHUI = "30g10b";
    String PIAOXI_COUNT_2 = "30g102";
    String PIAOXI_COUNT_2_YISHUI = "30g10c";
    String PIAOXI_COUNT_3 = "30g103";
    String PIAOXI_COUNT_3_YISHUI = "30g10d";
    // 漂洗次数 没有、1、2、3
    String PIAOXI_COUNT_KEY = "20g10n";
    String PIAOXI_COUNT_NO = "30g100";
    /**
     * PIAOXI_COUNT_NULL (30g11Z) is kept apart from PIAOXI_COUNT_NO (30g100), so none, a count of
     * 1 to 3, and null are separate cases.
     */
    String PIAOXI_COUNT_NULL = "30g11Z";
    /**
     * PIAOXI_REMAINING_COUNT_0 equals PIAOXI_COUNT_NO, and the remaining-count values match
     * PIAOXI_COUNT_1 through PIAOXI_COUNT_3_YISHUI one for one.
     */
    String PIAOXI_REMAINING_COUNT_0 = "30g100";

    // 漂洗剩余次数
    String PIAOXI_REMAINING_COUNT_1 = "30g101";
    String PIAOXI_REMAINING_COUNT_1_YISHUI = "30g10b";
    String PIAOXI_REMAINING_COUNT_2 = "30g102";
    String PIAOXI_REMAINING_COUNT_2_YISHUI = "30g10c";
    String PIAOXI_REMAINING_COUNT_3 = "30g103";
    String PIAOXI_REMAINING_COUNT_3_YISHUI = "30g10d";
    String PIAOXI_REMAINING_COUNT_KEY = "60g10h";
    String REMAINING_MINUTES_KEY = "60g103";
    String RUNNING_STATUS_KEY                  = "60g104";
    //洗衣机状态
    String RUNNING_STAUTS_CHENGZHONG = "30g102";
    /**
     * Nine running-status values are defined here: 30g100 to 30g107 without 30g103, plus 30g10a
     * and 30g10b.
     */
    String RUNNING_STAUTS_DAIJI      = "30g100";
    String RUNNING_STAUTS_DOUSAN     = "30g10a";
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";
    String RUNNING_STAUTS_JIESHU = "30g107";
    String RUNNING_STAUTS_PIAOXI = "30g105";
    String RUNNING_STAUTS_TUOSHUI = "30g106";
    String RUNNING_STAUTS_XIDI = "30g104";
    String RUNNING_STAUTS_YUYUE = "30g101";
    String SHAKE_AFTER_WASHING                   = "20g10c";
    /**
     * The value is 20g11c, one character away from the key SHAKE_AFTER_WASHING (20g10c).
     */
    String SHAKE_AFTER_WASHING_VLAUE = "20g11c";

    // 脱水剩余时间 30g101 代表1分钟
    String TUOSHUI_REMAINING_TIME_0_MIN = "30g100";
    /**
     * Each name's minute count n, from 0 to 9, is the last digit of its code; for example, 5
     * minutes is 30g105. No constant goes above 9 minutes.
     */
    String TUOSHUI_REMAINING_TIME_1_MIN = "30g101";
    String TUOSHUI_REMAINING_TIME_2_MIN = "30g102";
    String TUOSHUI_REMAINING_TIME_3_MIN = "30g103";
    String TUOSHUI_REMAINING_TIME_4_MIN = "30g104";
    String TUOSHUI_REMAINING_TIME_5_MIN = "30g105";
    String TUOSHUI_REMAINING_TIME_6_MIN = "30g106";
    String TUOSHUI_REMAINING_TIME_7_MIN = "30g107";
    String TUOSHUI_REMAINING_TIME_8_MIN = "30g108";
    String TUOSHUI_REMAINING_TIME_9_MIN = "30g109";
    String TUOSHUI_REMAINING_TIME_KEY = "60g10i";
    // 脱水时间 30g108代表 8分钟
    String TUOSHUI_TIME_1_MIN = "30g101";
    /**
     * TUOSHUI_TIME values start at 1 minute. Zero is TUOSHUI_TIME_NO (30g100), and
     * TUOSHUI_TIME_NULL is the separate 30g11Z.
     */
    String TUOSHUI_TIME_2_MIN = "30g102";
    String TUOSHUI_TIME_3_MIN = "30g103";
    String TUOSHUI_TIME_4_MIN = "30g104";
    String TUOSHUI_TIME_5_MIN = "30g105";
    String TUOSHUI_TIME_6_MIN = "30g106";
    String TUOSHUI_TIME_7_MIN = "30g107";
    String TUOSHUI_TIME_8_MIN = "30g108";
    String TUOSHUI_TIME_9_MIN = "30g109";
    String TUOSHUI_TIME_KEY = "20g10o";
    String TUOSHUI_TIME_NO = "30g100";
    String TUOSHUI_TIME_NULL = "30g11Z";

    //60g108	累计用水量
    //60g109	累计用水量合计
    //60g10a	累计用电量
    //60g10b	累计用电量合计
    String UP_ALL_ELEC_COUNT                           = "60g10b";
    String UP_ALL_WATER_COUNT                          = "60g109";
    String UP_ELEC_COUNT                               = "60g10a";
    String UP_WATER_COUNT                              = "60g108";
    //60g107	洗涤次数
    String WASH_COUNT                                  = "60g107";
    String WASH_PROGRAM_KEY                      = "20g10d";
    String WASH_TIME_KEY = "20g10m";
    /**
     * WASH_TIME_NULL and WATER_LEVEL_NULL are the three-character string 128, not a six-character
     * code, so they never equal any other constant here.
     */
    String WASH_TIME_NULL = "128";
    /**
     * WATER_LEVEL_ACTUALLY (60g10e) is a status key separate from the setting key WATER_LEVEL_KEY
     * (20g10k).
     */
    String WATER_LEVEL_ACTUALLY = "60g10e";
    //	C1	洗衣机实际进水档位
    //（0：浅，1：中，2：深，3：
    //特深，4：特深2，5：特强）
    String WATER_LEVEL_KEY = "20g10k";
    String WATER_LEVEL_NULL = "128";
    /**
     * No value constants are declared for XIDI_REMAINING_TIME (60g10g), unlike the TUOSHUI and
     * PIAOXI remaining keys.
     */
    String XIDI_REMAINING_TIME = "60g10g";
}
