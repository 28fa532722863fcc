/*
 * Holds the string codes for one pulsator washer model: alarm codes, command codes such as start,
 * pause and the child lock, attribute keys, and the values those attributes can take.
 * RUNNINGSTATUSMAP is the only member that is not a plain String; it turns one of the
 * RUNNING_STAUTS_ codes into an UpWashRunningStatus. Value codes repeat across constants. For
 * example, 30g100 is held by LID_CLOSED, LID_UNLOCKED, DRY_PROGRAM_NONE, FORCE_DELETE_STATUS_OFF
 * and RUNNING_STAUTS_DAIJI, so a code alone does not tell which of them was meant.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;

import java.util.HashMap;
import java.util.Map;

public interface EMS85BZU128WCommand {

    /**
     * The map is built by an anonymous HashMap subclass whose initializer puts 13 entries, one for
     * each RUNNING_STAUTS_ constant, and no two of them share a key. It can refer to constants
     * declared further down because they are String constant expressions inlined at compile time,
     * so no key is null. For example, get("30g104") yields WASHING, while a code outside those 13,
     * or null, yields null.
     */
    Map<String, UpWashRunningStatus> RUNNINGSTATUSMAP = new HashMap<String, UpWashRunningStatus>() {{
        put(RUNNING_STAUTS_DAIJI, UpWashRunningStatus.WASH_STANDBY);
        put(RUNNING_STAUTS_YUYUE, UpWashRunningStatus.WASH_APPOINT);
        put(RUNNING_STAUTS_CHENGZHONG, UpWashRunningStatus.WASH_WEIGHING);
        put(RUNNING_STAUTS_JINPAO, UpWashRunningStatus.WASH_SOAK);
        put(RUNNING_STAUTS_XIDI, UpWashRunningStatus.WASHING);
        put(RUNNING_STAUTS_PIAOXI, UpWashRunningStatus.WASH_RINSE);
        put(RUNNING_STAUTS_TUOSHUI, UpWashRunningStatus.WASH_DEHYRATION);
        put(RUNNING_STAUTS_JIESHU, UpWashRunningStatus.WASHED);
        put(RUNNING_STAUTS_FENGGAN, UpWashRunningStatus.WASH_DRYING);
        put(RUNNING_STAUTS_FENGGAN_JIESHU, UpWashRunningStatus.WASH_DRYED);
        put(RUNNING_STAUTS_DOUSAN, UpWashRunningStatus.WASH_SHAKEING);
        put(RUNNING_STAUTS_DOUSAN_JIESHU, UpWashRunningStatus.WASH_SHAKED);
        put(RUNNING_STAUTS_LIUSHUI, UpWashRunningStatus.WASH_WATER);
    }};

    //上下行数据通用，不要放开
    // 通信公共格式
    String ALARM_BIANPIN_BOARD_COM_ERROR = "50g008";
    /**
     * All the alarm codes share the 50g00 prefix and no two are equal, so each code matches
     * exactly one alarm name.
     */
    String ALARM_DISARMED                = "50g000";
    String ALARM_DISPLAY_BOARD_COM_ERROR = "50g00b";
    String ALARM_DRAIN_TIMEOUT           = "50g002";
    String ALARM_FENGGAN_OVERWEIGHT      = "50g009";
    String ALARM_LID_LOCK_ERROR          = "50g001";
    String ALARM_LID_OPEN                = "50g003";
    String ALARM_TUOSHUI_ERROR           = "50g004";
    String ALARM_POWER_BOARD_COM_ERROR   = "50g00a";
    String ALARM_WATER_INTAKE_TIMEOUT    = "50g005";
    String ALARM_WATER_LEVEL_SENSOR_ERROR = "50g006";
    String ALARM_WATER_OVERFLOW           = "50g007";
    String CHILD_LOCK_OFF                 = "20g106";
    String CHILD_LOCK_ON                  = "20g105";
    String END_SYMBOL                     = "2000ZU";

    String GROUP_CMD_NAME        = "000001";
    String QUERY_ALL_ALARMS      = "20g1ZY";
    String QUERY_ALL_ATTRIBUTES  = "20g1ZZ";
    String RUNNING_STATUS_KEY    = "60g104";
    String STOP_ALARM            = "20g1ZX";

    /******************************************上行数据*********************************************************/

    String PAUSE                = "20g104";
    /**
     * PAUSE, POWER_OFF, POWER_ON, START, CHILD_LOCK_ON and CHILD_LOCK_OFF are six different 20g10
     * codes, so any of these commands can be recognised by value alone.
     */
    String POWER_OFF            = "20g102";
    String POWER_ON             = "20g101";
    String START = "20g103";

    /******************************************下行数据*********************************************************/

    String FORCE_DELETE_STATUS_KEY = "60g1ZV";
    String FORCE_DELETE_STATUS_OFF = "30g100";
    String FORCE_DELETE_STATUS_ON = "30g101";
    /**
     * LID_OPEN and LID_LOCKED are both 30g101, and LID_CLOSED and LID_UNLOCKED are both 30g100, so
     * comparing a value with these constants cannot tell the pairs apart.
     */
    String LID_CLOSED   = "30g100";
    String LID_KEY      = "60g101";
    String LID_LOCKED   = "30g101";
    String LID_OPEN     = "30g101";

    String LID_UNLOCKED = "30g100";
    String RUNNING_STAUTS_CHENGZHONG = "30g102";
    String RUNNING_STAUTS_DAIJI      = "30g100";
    String RUNNING_STAUTS_DOUSAN     = "30g10a";
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";
    String RUNNING_STAUTS_FENGGAN = "30g108";
    String RUNNING_STAUTS_FENGGAN_JIESHU = "30g109";
    String RUNNING_STAUTS_JIESHU = "30g107";
    String RUNNING_STAUTS_JINPAO = "30g103";
    String RUNNING_STAUTS_LIUSHUI = "30g10c";
    String RUNNING_STAUTS_PIAOXI = "30g105";
    String RUNNING_STAUTS_TUOSHUI = "30g106";
    String RUNNING_STAUTS_XIDI = "30g104";
    String RUNNING_STAUTS_YUYUE = "30g101";
    /**
     * These five counter keys are distinct 60g10 codes. Unlike the lid and running-status keys, no
     * value constants are declared for them.
     */
    String UP_ALL_ELEC_COUNT                           = "60g10b";
    String UP_ALL_WATER_COUNT                          = "60g109";
    String UP_ELEC_COUNT                               = "60g10a";
    String UP_WATER_COUNT                              = "60g108";
    String WASH_COUNT                                  = "60g107";

    String APPOINTMENT_KEY         = "20g10e";
    String DRY_AFTER_WASHING       = "20g10b";
    /**
     * The dry-program values collide with running-status codes. Passing 30g102 to RUNNINGSTATUSMAP
     * gives WASH_WEIGHING, and 30g100 gives WASH_STANDBY, so a dry-program value put through that
     * map would read as a running status.
     */
    String DRY_PROGRAM_60MIN       = "30g102";//默认 60分钟
    String DRY_PROGRAM_KEY         = "20g10f";
    String DRY_PROGRAM_NONE        = "30g100";
    String KEEPALIVE               = "20g1ZW";
    String LID_LOCK_KEY            = "60g102";
    String PRODUCT_TEST            = "20g1ZC";//生产测试
    String REMAINING_MINUTES_KEY   = "60g103";
    String SHAKE_AFTER_WASHING     = "20g10c";
    /**
     * The setting keys here begin with 20g10, while the status keys LID_LOCK_KEY and
     * REMAINING_MINUTES_KEY begin with 60g10, the same as RUNNING_STATUS_KEY.
     */
    String WASH_PROGRAM_KEY        = "20g10d";
}
