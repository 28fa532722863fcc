/*
 * Holds the string codes for one washer model as constants, with no methods or state; every field
 * of an interface is implicitly public, static and final, so callers read them directly or by
 * implementing the interface. Codes fall into families by their leading characters, and the same
 * string appears under several names. A value code therefore only has meaning through the key it
 * is paired with, and comparing a received value by string equality cannot, on its own, tell a
 * dewatering choice from a run status.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface EB72M2WHU1Command {

    String CMD_GROUP_NAME_1 = "000001";

    /**
     * CMD_QUERY_STATUS and CMD_STOP_ALARM share the "2000" prefix with CMD_END_FLAG, unlike the
     * "20g1" control codes that follow.
     */
    String CMD_QUERY_STATUS = "2000ZZ";
    String CMD_STOP_ALARM = "2000ZX";
    String CMD_DELETER = "60g1ZV";
    String CMD_OPEN = "20g101";
    String CMD_CLOSED = "20g102";
    String CMD_RUN = "20g103";
    String CMD_PAUSE = "20g104";
    String CMD_CHILD_CLOCK = "20g105";
    String CMD_CHILD_UNCLOCK = "20g106";
    String CMD_TOTAL_REST_TIME = "60g103";
    /**
     * The dewatering values run from 30g100 to 30g109 plus 30g11Z. The first four and the default
     * are the same strings as the rinse values below, so a map keyed by value would merge them.
     */
    String CMD_DEWATER_TIME_VALUE_NO = "30g100";
    String CMD_DEWATER_TIME_VALUE_1 = "30g101";
    String CMD_DEWATER_TIME_VALUE_2 = "30g102";
    String CMD_DEWATER_TIME_VALUE_3 = "30g103";
    String CMD_DEWATER_TIME_VALUE_4 = "30g104";
    String CMD_DEWATER_TIME_VALUE_5 = "30g105";
    String CMD_DEWATER_TIME_VALUE_6 = "30g106";
    String CMD_DEWATER_TIME_VALUE_7 = "30g107";
    String CMD_DEWATER_TIME_VALUE_8 = "30g108";
    String CMD_DEWATER_TIME_VALUE_9 = "30g109";
    String CMD_DEWATER_TIME_VALUE_DEFAULT = "30g11Z";

    String CMD_PIAOXI_TIME_VALUE_NO = "30g100";
    String CMD_PIAOXI_TIME_VALUE_1 = "30g101";
    String CMD_PIAOXI_TIME_VALUE_2 = "30g102";
    String CMD_PIAOXI_TIME_VALUE_3 = "30g103";
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "30g11Z";

    String CMD_DEWATER_TIME_STATUS = "60g10j";
    String CMD_SET_DEWATER_TIME_KEY = "20g10o";

    /**
     * The standby and rest-time codes use the 2040, 6040 and 3040 forms rather than the g1 forms.
     */
    String CMD_SET_STANDBY_TIME_KEY = "204016";
    String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    String CMD_BOOK_REST_TIME = "60400j";
    String CMD_TOTAL_REST_TIME_UNION = "60400k";
    /**
     * CMD_STANDBY_TIME_STATUS_YES equals CMD_TOTAL_REST_TIME_UNION_HOUR, and the NO value equals
     * the MINITE value, so each pair is told apart only by the key sent with it.
     */
    String CMD_STANDBY_TIME_STATUS_YES = "304001";
    String CMD_STANDBY_TIME_STATUS_NO = "304000";
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";


    String CMD_WASH_TIME_STATUS = "60g10g";
    String CMD_SET_WASH_TIME = "20g10m";
    String CMD_AUTO_DRY = "20400b";

    String CMD_SET_WATER_LEVEL = "20g10k";

    String CMD_WASHED_SHAKED_KEY = "20g10c";
    String CMD_WASHED_SHAKED_VALUE = "20g10c";

    String CMD_SET_WASH_PROGRAM = "20g10d";

    String CMD_SET_BOOK_TIME = "20g10e";
    String CMD_SET_PIAOXI_TIME_KEY = "20g10n";
    String CMD_PIAOXI_TIME_KEY = "60g10h";
    String CMD_STOP_RUNING_TO_STANDBY = "204015";


    // 设备运行状态
    String WASH_CMD_RUN_STATUS_KEY = "60g104";
    /**
     * These run-status values reuse the 30g1 strings of the dewatering and rinse choices; for
     * example, "30g105" is both WASH_CMD_RUN_STATUS_PIAOXI and CMD_DEWATER_TIME_VALUE_5.
     */
    String WASH_CMD_RUN_STATUS_STANDBY = "30g100";
    String WASH_CMD_RUN_STATUS_YUYUE = "30g101";
    String WASH_CMD_RUN_STATUS_WEIGHT = "30g102";
    String WASH_CMD_RUN_STATUS_PIAOXI = "30g105";
    String WASH_CMD_RUN_STATUS_SHAKING = "30g10a";
    String WASH_CMD_RUN_STATUS_SHAKED = "30g10b";
    String WASH_CMD_RUN_STATUS_WASHING = "30g104";
    String WASH_CMD_RUN_STATUS_TUOSHUI = "30g106";
    String WASH_CMD_RUN_STATUS_WASHED = "30g107";


    // 产品禁用解禁
    String ALARM_DISARMED = "50g000";

    /**
     * The only constant here that is display text rather than a device code.
     */
    String BADGE_DEFAULT = "默认";

    String CMD_END_FLAG = "2000ZU";

}
