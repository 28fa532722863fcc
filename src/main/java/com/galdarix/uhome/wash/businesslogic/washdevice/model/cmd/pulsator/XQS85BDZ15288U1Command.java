/*
 * Declares only String constants for the XQS85-BDZ15288U1 model, each six characters long, with no
 * methods or state, so its only job is to give names to codes that other classes pair up and
 * compare. The constants are grouped by feature, each key usually followed by its values, then the
 * states listed under WASH_CMD_RUN_STATUS_KEY, then the WASH_CMD_HIGH_ keys. Several names share
 * one code, and many codes differ only by letter case, so a code's meaning comes from the key it
 * goes with, compared case-sensitively.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Interface fields are implicitly public, static and final, and each one here is a compile-time
 * constant String, so the compiler copies its value into every class that uses it; after changing
 * a code, those classes must be recompiled or they keep the old string.
 */
public interface XQS85BDZ15288U1Command {

    /**
     * Value codes are reused across groups: 304001 is the YES value here, for CMD_SOFT_STATUS_KEY
     * and for CMD_LIUSHUI_VALUE_YES, and is also CMD_SPEED_VALUE_1, so a value code only means
     * something next to its key and cannot be mapped back to a single constant name.
     */
    public static final String CMD_DETEGENT_STATUS_KEY = "604005";
    public static final String CMD_DETEGENT_STATUS_YES = "304001";
    public static final String CMD_DETEGENT_STATUS_NO = "304000";

    public static final String CMD_SOFT_STATUS_KEY = "604006";
    public static final String CMD_SOFT_STATUS_YES = "304001";
    public static final String CMD_SOFT_STATUS_NO = "304000";

    /**
     * The values for this key are split, with VALUE_1 to VALUE_3 here and VALUE_4 to VALUE_9
     * further down, together running 304001 to 304009.
     */
    public static final String CMD_SET_DEWATER_TIME_KEY = "20400o";
    public static final String CMD_DEWATER_TIME_VALUE_1 = "304001";
    public static final String CMD_DEWATER_TIME_VALUE_2 = "304002";
    public static final String CMD_DEWATER_TIME_VALUE_3 = "304003";

    /**
     * CMD_DEWATER_TIME_VALUE_DEFAULT is 30400a, the same string as WASH_CMD_RUN_STATUS_SHAKING, so
     * which one a received code matches depends on the key it came with.
     */
    public static final String CMD_DEWATER_TIME_STATUS = "60400i";
    public static final String CMD_DEWATER_TIME_VALUE_DEFAULT = "30400a";
    public static final String CMD_DEWATER_TIME_VALUE_NO = "304000";

    public static final String CMD_SET_DRY_PROGRAM_KEY = "20400f";
    public static final String CMD_DRY_PROGRAM_VALUE_YES = "304002";
    public static final String CMD_DRY_PROGRAM_VALUE_NO = "304000";
    public static final String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";

    public static final String CMD_SET_SOFTER_KEY = "20400s";
    public static final String CMD_SOFTER_VALUE_YES = "304001";
    public static final String CMD_SOFTER_VALUE_DEFAULT = "304004";

    public static final String CMD_SET_LIUSHUI_KEY = "20400q";
    public static final String CMD_LIUSHUI_VALUE_YES = "304001";
    public static final String CMD_LIUSHUI_VALUE_NO = "304000";
    /**
     * CMD_KEY_LIU_SHUI and CMD_LIUSHUI_VALUE_DEFAULT hold the same code, 304080, while
     * XQS85BZ15288U1Command gives its LIUSHUI default as 304005, so this value cannot be shared
     * between the two interfaces.
     */
    public static final String CMD_KEY_LIU_SHUI = "304080";
    public static final String CMD_LIUSHUI_VALUE_DEFAULT = "304080";

    /**
     * Several keys from here on differ from a WASH_CMD_HIGH_ key only by letter case:
     * CMD_SET_SOAK_TIME is 20400l against 20400L, and CMD_SET_WASH_PROGRAM is 20400d against
     * 20400D. Codes must therefore be compared with case-sensitive equals.
     */
    public static final String CMD_SET_WATER_LEVEL = "20400k";
    public static final String CMD_SET_WASH_TIME = "20400m";
    public static final String CMD_SET_WASH_PROGRAM = "20400d";
    public static final String CMD_SET_STANDBY_TIME_KEY = "204016";
    public static final String CMD_SET_PIAOXI_TIME_KEY = "20400n";
    public static final String CMD_SET_SOAK_TIME = "20400l";
    public static final String CMD_SET_SPEED_KEY = "20400p";
    /**
     * Only this interface declares CMD_SET_WATER_TEM; XQS85BZ15288U1Command has no such field.
     */
    public static final String CMD_SET_WATER_TEM = "204017";

    public static final String CMD_STOP_ALARM = "2000ZX";
    public static final String CMD_STOP_RUNING_TO_STANDBY = "204015";
    public static final String CMD_QUERY_STATUS = "2000ZZ";


    public static final String CMD_CHILD_UNCLOCK = "204006";
    public static final String CMD_CHILD_CLOCK = "204005";

    public static final String CMD_AUTO_DRY = "20400b";
    public static final String CMD_PAUSE = "204004";
    public static final String CMD_CLOSED = "204002";
    public static final String CMD_OPEN = "204001";
    public static final String CMD_RUN = "204003";

    /**
     * The matching key, CMD_WISDOM_WASH_KEY, is declared further down among the auto open and
     * close codes, not beside this value.
     */
    public static final String CMD_WISDOM_WASH_VALUE = "304000";
    public static final String CMD_SPEED_VALUE_1 = "304001";
    public static final String CMD_SPEED_VALUE_2 = "304002";
    public static final String CMD_SPEED_VALUE_3 = "304003";
    public static final String CMD_SPEED_VALUE_DEFAULT = "304005";

    public static final String CMD_PIAOXI_TIME_VALUE_NO = "304000";
    public static final String CMD_PIAOXI_TIME_VALUE_1 = "304001";
    public static final String CMD_PIAOXI_TIME_VALUE_2 = "304002";
    public static final String CMD_PIAOXI_TIME_VALUE_3 = "304003";

    public static final String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";

    public static final String CMD_SOAK_TIME_VALUE_NO = "304000";
    /**
     * The number in each SOAK name is not the code's last digit: VALUE_10 is 304001 and VALUE_40
     * is 304004, so a code cannot be built from the name.
     */
    public static final String CMD_SOAK_TIME_VALUE_10 = "304001";
    public static final String CMD_SOAK_TIME_VALUE_20 = "304002";
    public static final String CMD_SOAK_TIME_VALUE_30 = "304003";
    public static final String CMD_SOAK_TIME_VALUE_40 = "304004";

    public static final String CMD_SOAK_TIME_VALUE_DEFALUT = "304005";

    public static final String CMD_DEWATER_TIME_VALUE_4 = "304004";
    public static final String CMD_DEWATER_TIME_VALUE_5 = "304005";
    public static final String CMD_DEWATER_TIME_VALUE_6 = "304006";
    public static final String CMD_DEWATER_TIME_VALUE_7 = "304007";
    public static final String CMD_DEWATER_TIME_VALUE_8 = "304008";
    public static final String CMD_DEWATER_TIME_VALUE_9 = "304009";


    /**
     * XQS85-BDZ15288U1
     */
    public static final String CMD_WASH_TIME_STATUS = "604003";
    /**
     * Here CMD_WASH_TIME_STATUS is 604003 and CMD_TOTAL_REST_TIME is 60400g, while
     * XQS85BZ15288U1Command gives these two names the opposite codes, so code that serves both
     * models must take them from the interface that matches the device.
     */
    public static final String CMD_TOTAL_REST_TIME = "60400g";
    public static final String CMD_TOTAL_REST_TIME_UNION = "60400k";
    public static final String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
    public static final String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
    public static final String CMD_SET_BOOK_TIME = "20400e";
    public static final String CMD_BOOK_REST_TIME = "60400j";
    public static final String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    public static final String CMD_STANDBY_TIME_STATUS_NO = "304000";
    public static final String CMD_STANDBY_TIME_STATUS_YES = "304001";

    public static final String CMD_IWASH_KEY = "20400r";
    public static final String CMD_IWASH_VALUE_OPEN = "304001";
    public static final String CMD_IWASH_VALUE_CLOSE = "304000";


    public static final String CMD_WASHED_SHAKED_KEY = "20400c";

    public static final String CMD_WASHED_SHAKED_VALUE = "20401c";

    public static final String ALARM_DISARMED = "504000";

    /**
     * States read under this key run 304000 to 304009 and then go on with 30400a, 30400b and
     * 30400c, so the last character is not always a decimal digit and cannot be parsed as one.
     */
    public static final String WASH_CMD_RUN_STATUS_KEY = "604004";

    public static final String WASH_CMD_RUN_STATUS_STANDBY = "304000";

    public static final String WASH_CMD_RUN_STATUS_YUYUE = "304001";

    public static final String WASH_CMD_RUN_STATUS_WEIGHT = "304002";

    public static final String WASH_CMD_RUN_STATUS_JINPAO = "304003";

    public static final String WASH_CMD_RUN_STATUS_WASHING = "304004";

    public static final String WASH_CMD_RUN_STATUS_PIAOXI = "304005";

    public static final String WASH_CMD_RUN_STATUS_TUOSHUI = "304006";

    public static final String WASH_CMD_RUN_STATUS_WASHED = "304007";

    public static final String WASH_CMD_RUN_STATUS_DRYING = "304008";

    public static final String WASH_CMD_RUN_STATUS_DRYED = "304009";

    public static final String WASH_CMD_RUN_STATUS_SHAKING = "30400a";

    public static final String WASH_CMD_RUN_STATUS_SHAKED = "30400b";

    public static final String WASH_CMD_RUN_STATUS_LIUSHUI = "30400c";

    public static final String CMD_GROUP_NAME_1 = "000001";

    public static final String CMD_GROUP_NAME_2 = "000002";

    /**
     * CMD_SOFTER_AUTO_OPEN and CLOSE, and CMD_SOFT_AUTO_OPEN and CLOSE further down, hold the same
     * two codes, 204009 and 20400a, so either pair of names gives the same string.
     */
    public static final String CMD_SOFTER_AUTO_OPEN = "204009";

    public static final String CMD_SOFTER_AUTO_CLOSE = "20400a";

    /**
     * This key and the TTX, SOFT_AUTO and NORMAL_FUNCTION codes below are declared only in this
     * interface, not in XQS85BZ15288U1Command.
     */
    public static final String CMD_KEY_NIGHT_WASH = "20500L";

    public static final String CMD_TTX_AUTO_OPEN = "204019";

    public static final String CMD_TTX_AUTO_CLOSE = "204018";

    public static final String CMD_WISDOM_WASH_KEY = "204014";

    public static final String CMD_SOFT_AUTO_OPEN = "204009";

    public static final String CMD_SOFT_AUTO_CLOSE = "20400a";

    public static final String CMD_NORMAL_FUNCTION_OPEN = "20400v";  //普通洗

    public static final String CMD_NORMAL_FUNCTION_CLOSE = "20400u";

    public static final String CMD_DELETER = "6000ZV";

    /**
     * WASH_CMD_HIGH_SET_WATER_LEVEL and WASH_CMD_HIGH_SET_WASH_TIME hold 20400k and 20400m, the
     * same codes as CMD_SET_WATER_LEVEL and CMD_SET_WASH_TIME, so the plain and HIGH names give
     * the same key.
     */
    public static final String  WASH_CMD_HIGH_SET_WATER_LEVEL = "20400k";

    public static final String  WASH_CMD_HIGH_SET_WASH_TIME = "20400m";

    public static final String  WASH_CMD_HIGH_WASH = "30400e";

    public static final String  WASH_CMD_HIGH_JINPAO_LEVEL = "20400G";

    public static final String  WASH_CMD_HIGH_JINPAO_TIME = "20400H";

    public static final String  WASH_CMD_HIGH_INNER_RUNING_TIME = "20400L";

    public static final String  WASH_CMD_HIGH_INNER_STOP_TIME = "20400M";

    public static final String  WASH_CMD_HIGH_XIDI_PIAOXI_SPEED = "20400N";

    public static final String  WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME = "20400O";

    public static final String  WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME = "20400P";

    public static final String  WASH_CMD_HIGH_SOFTER = "20400z";

    public static final String  WASH_CMD_HIGH_END_SLOWSPEED = "20400X";

    public static final String  WASH_CMD_HIGH_END_SLOWTIME = "20400Y";

    public static final String  WASH_CMD_HIGH_END_MIDDLE_SPEED = "20400Z";

    /**
     * Only WASH_CMD_HIGH_END_HIGHSPEED, END_MIDDLE_TIME and END_HIGHTIME use all-digit codes,
     * 204012, 204011 and 204013; the other HIGH keys end in a letter.
     */
    public static final String  WASH_CMD_HIGH_END_HIGHSPEED = "204012";

    public static final String  WASH_CMD_HIGH_END_MIDDLE_TIME = "204011";

    public static final String  WASH_CMD_HIGH_MIDDLE_HIGHTIME = "20400T";

    public static final String  WASH_CMD_HIGH_END_HIGHTIME = "204013";

    public static final String  WASH_CMD_HIGH_DETER = "20400y";

    public static final String  WASH_CMD_HIGH_PIAOXI_TIME = "20400U";

    public static final String  WASH_CMD_HIGH_MIDDLE_HIGHSPEED = "20400S";

    public static final String  WASH_CMD_HIGH_WATER_INNER_SPEED = "20400C";

    public static final String  WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D";

    public static final String  WASH_CMD_HIGH_WATER_INNER_STOP_TIME = "20400E";

    /**
     * This code, 20400V, differs from CMD_NORMAL_FUNCTION_OPEN, 20400v, only by case, and from
     * WASH_CMD_HIGH_PIAOXI_TIME, 20400U, by one letter.
     */
    public static final String  WASH_CMD_HIGH_PIAOXI_TIMES = "20400V";

}
