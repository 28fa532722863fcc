/*
 * Lists as interface constants, implicitly public static final, the command and status strings for
 * one pulsator washer model. Names ending in _KEY all start 20g1 or 60g1, and the chosen values
 * start 30g1, ending in a digit or letter. Several names share one value string, so a value alone
 * cannot say which setting it came from. The second shake constant is spelled
 * SHAKE_AFTER_WASHING_VALUE here, so code written against the other pulsator interfaces must use
 * that name.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface ES75BZU11WCommand {
    String QUERY_ALL_ALARMS = "2000ZY";
    String STOP_ALARM = "2000ZX";
    String TRANSPARENT_TRANSMIT = "2000ZT";
    String QUERY_ALL_ATTRIBUTES = "2000ZZ";
    String PRODUCT_TEST = "20g1ZC";
    String SDK_START_HEART_BEAT = "2000ZW";
    /**
     * The only constant made of digits alone besides the two 128 markers.
     */
    String GROUP_CMD_NAME = "000001";

    String POWER_ON = "20g101";
    String POWER_OFF = "20g102";
    String APPOINTMENT_KEY = "20g10e";
    String SHAKE_AFTER_WASHING = "20g10c";
    /**
     * Fifth character 1 where SHAKE_AFTER_WASHING has 0; otherwise identical.
     */
    String SHAKE_AFTER_WASHING_VALUE = "20g11c";
    String PIAOXI_COUNT_KEY = "20g10n";
    String WASH_TIME_KEY = "20g10m";
    String WASH_PROGRAM_KEY = "20g10d";
    String CHILD_LOCK_ON = "20g105";
    String CHILD_LOCK_OFF = "20g106";
    String START = "20g103";
    String PAUSE = "20g104";
    String WATER_LEVEL_KEY = "20g10k";

    /**
     * FORCE_DELETE_STATUS_OFF, PIAOXI_COUNT_NO and TUOSHUI_TIME_NO are all 30g100.
     */
    String FORCE_DELETE_STATUS_ON = "30g101";
    String FORCE_DELETE_STATUS_OFF = "30g100";

    String PIAOXI_COUNT_1 = "30g101";
    String PIAOXI_COUNT_2 = "30g102";
    String PIAOXI_COUNT_3 = "30g103";

    String TUOSHUI_TIME_KEY = "20g10o";

    /**
     * Last digit gives the minutes: 1 minute is 30g101, 9 minutes is 30g109.
     */
    String TUOSHUI_TIME_1_MIN = "30g101";
    String TUOSHUI_TIME_2_MIN = "30g102";
    String TUOSHUI_TIME_3_MIN = "30g103";
    String TUOSHUI_TIME_4_MIN = "30g104";
    String TUOSHUI_TIME_5_MIN = "30g105";
    String TUOSHUI_TIME_6_MIN = "30g106";
    String TUOSHUI_TIME_7_MIN = "30g107";
    String TUOSHUI_TIME_8_MIN = "30g108";
    String TUOSHUI_TIME_9_MIN = "30g109";
    /**
     * Shares 30g11Z with PIAOXI_COUNT_NULL.
     */
    String TUOSHUI_TIME_NULL = "30g11Z";

    String PIAOXI_COUNT_NULL = "30g11Z";
    String PIAOXI_COUNT_NO = "30g100";

    String TUOSHUI_TIME_NO = "30g100";
    String FORCE_DELETE_STATUS_KEY = "60g1ZV";



//    ------------------------------------------Status------------------------------------

    String LID_CLOSED = "30g100";
    String LID_OPEN = "30g101";
    String PIAOXI_REMAINING_COUNT_KEY = "60g10h";

    String PIAOXI_REMAINING_COUNT_0 = "30g100";
    String PIAOXI_REMAINING_COUNT_1 = "30g101";
    String PIAOXI_REMAINING_COUNT_2 = "30g102";
    String PIAOXI_REMAINING_COUNT_3 = "30g103";

    /**
     * Letters b to d stand for counts 1 to 3 here, e.g. count 2 is 30g10c.
     */
    String PIAOXI_COUNT_1_YISHUI = "30g10b";
    String PIAOXI_COUNT_2_YISHUI = "30g10c";
    String PIAOXI_COUNT_3_YISHUI = "30g10d";

    String PIAOXI_REMAINING_COUNT_1_YISHUI = "30g10b";
    String PIAOXI_REMAINING_COUNT_2_YISHUI = "30g10c";
    String PIAOXI_REMAINING_COUNT_3_YISHUI = "30g10d";


    String TUOSHUI_REMAINING_TIME_KEY = "60g10i";

    /**
     * Remaining minutes follow the same digit rule, from 30g100 for 0 up to 30g109 for 9.
     */
    String TUOSHUI_REMAINING_TIME_0_MIN = "30g100";
    String TUOSHUI_REMAINING_TIME_1_MIN = "30g101";
    String TUOSHUI_REMAINING_TIME_2_MIN = "30g102";
    String TUOSHUI_REMAINING_TIME_3_MIN = "30g103";
    String TUOSHUI_REMAINING_TIME_4_MIN = "30g104";
    String TUOSHUI_REMAINING_TIME_5_MIN = "30g105";
    String TUOSHUI_REMAINING_TIME_6_MIN = "30g106";
    String TUOSHUI_REMAINING_TIME_7_MIN = "30g107";
    String TUOSHUI_REMAINING_TIME_8_MIN = "30g108";
    String TUOSHUI_REMAINING_TIME_9_MIN = "30g109";

    String XIDI_REMAINING_TIME = "60g10g";

    /**
     * DOUSAN_JIESHU's 30g10b equals PIAOXI_COUNT_1_YISHUI, and no state here is 30g103.
     */
    String RUNNING_STAUTS_DAIJI = "30g100";
    String RUNNING_STAUTS_YUYUE = "30g101";
    String RUNNING_STAUTS_CHENGZHONG = "30g102";
    String RUNNING_STAUTS_XIDI = "30g104";
    String RUNNING_STAUTS_PIAOXI = "30g105";
    String RUNNING_STAUTS_TUOSHUI = "30g106";
    String RUNNING_STAUTS_JIESHU = "30g107";
    String RUNNING_STAUTS_DOUSAN = "30g10a";
    String RUNNING_STAUTS_DOUSAN_JIESHU = "30g10b";
    String LID_KEY = "60g101";
    String REMAINING_MINUTES_KEY = "60g103";

    String RUNNING_STATUS_KEY = "60g104";

    String WATER_LEVEL_ACTUALLY = "60g10e";
    /**
     * Plain 128 rather than a 30g1 code, so no value set above contains it.
     */
    String WATER_LEVEL_NULL = "128";
    String WASH_TIME_NULL = "128";

    String UP_ELEC_COUNT = "60g10a";
    String UP_WATER_COUNT = "60g108";
    String WASH_COUNT = "60g107";


    /**
     * The only constant that starts 50g0.
     */
    String ALARM_DISARMED = "50g000";



    //    ------------------------------------------end------------------------------------
    String END_SYMBOL = "20g1ZU";
    /**
     * Constants below END_SYMBOL are ordinary members; its name does not end the interface.
     */
    String UP_ALL_ELEC_COUNT = "60g10b";
    String UP_ALL_WATER_COUNT = "60g109";
    String RESERVED = "2000ZV";
}
