/*
 * Declares string codes for one washer model's attribute keys, together with the value codes that
 * go with them, as constants on an interface with no methods. Each key is followed by its value
 * group, for example the running-status key 604004 followed by its thirteen values. Value groups
 * reuse the same strings, so a value code only has meaning next to its key.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface HighEndWaveWheelCommand {

    /**
     * Interface fields are implicitly public static final. Each one is set from a string literal,
     * which makes it a compile-time constant copied into every class that reads it, so changing a
     * code here needs those classes recompiled.
     */
    String WASH_CMD_KEY_RUNNING_STAUTS = "604004";

    /**
     * The sequence goes on past 304009 with 30400a, 30400b and 30400c, so code that builds or
     * parses these strings must not assume the last character is a decimal digit.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "304000";
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "304001";
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "304002";
    String WASH_CMD_VALUE_RUNNING_STAUTS_JINPAO = "304003";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "304004";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "304005";
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "304006";
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "304007";
    String WASH_CMD_VALUE_RUNNING_STAUTS_FENGGAN = "304008";
    String WASH_CMD_VALUE_RUNNING_STAUTS_FENGGANJIESHU = "304009";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30400a";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30400b";
    /**
     * This is the same string as WASH_CMD_VALUE_SP_PROGRAM below, so a bare 30400c cannot tell the
     * two apart without its key.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_LIUSHUI = "30400c";


    /**
     * Both query keys end in letters (ZZ, ZY), as do WASH_CMD_KEY_STOP_ALARM and
     * WASH_CMD_KEY_DELTE_STAUTS, and String comparisons on them are case-sensitive.
     */
    String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "2000ZZ";
    String WASH_CMD_KEY_QUERY_ALL_ALARM = "2000ZY";

    /**
     * Lock and unlock are two separate keys rather than one key with on/off values, the same
     * pattern as power, run/pause, softener and detergent on/off.
     */
    String WASH_CMD_KEY_CHILD_LOCK = "204005";
    String WASH_CMD_KEY_CHILD_UNLOCK = "204006";

    String WASH_CMD_KEY_GROUP_NAME = "000001";
    String WASH_CMD_KEY_GROUP_NAME2 = "000002";


    String WASH_CMD_KEY_POWER_ON = "204001";
    String WASH_CMD_KEY_POWER_OFF = "204002";

    String WASH_CMD_KEY_PAUSE = "204004";
    String WASH_CMD_KEY_RUN = "204003";

    String WASH_CMD_KEY_STOP_ALARM = "2000ZX";
    String WASH_CMD_ALARM_FOR_CANCEL = "504000";

    String WASH_CMD_KEY_APPOINTMENT = "20400e";
    String WASH_CMD_KEY_PROGRAM = "20400d";
    String WASH_CMD_KEY_WIND_DRY_PROGRAM = "20400f";
    String WASH_CMD_VALUE_SP_PROGRAM = "30400c";

    String WASH_CMD_KEY_HOT_DRY_WASHED = "20400b";
    String WASH_CMD_KEY_SHAKE_WASHED = "20400c";
    String WASH_CMD_KEY_IWASH = "20400r";

    String WASH_CMD_KEY_WASH_TIME = "20400m";
    String WASH_CMD_KEY_WASH_SPEED_TIME = "20400u";
    String WASH_CMD_KEY_WASH_SPEED_STOP_TIME = "20400v";
    String WASH_CMD_KEY_WASH_SPEED = "20400w";
    String WASH_CMD_KEY_DRY_SPEED = "20400x";

    String WASH_CMD_KEY_DETERGENT = "20400s";
    String WASH_CMD_KEY_SOFTENER_OFF = "20400a";
    String WASH_CMD_KEY_SOFTENER_ON = "204009";


    String WASH_CMD_KEY_WASTER_LEVEL = "20400k";
    String WASH_CMD_KEY_SOAK = "20400l";
    String WASH_CMD_KEY_RINSE = "20400n";
    String WASH_CMD_KEY_DEWATER = "20400o";
    String WASH_CMD_KEY_SPEED = "20400p";
    String WASH_CMD_KEY_LIUSHUI = "20400q";


    /**
     * The suffix n in each name equals the last digit of its code, for example _5 is 304005.
     */
    String WASH_CMD_VALUE_DEWATER_0 = "304000";
    String WASH_CMD_VALUE_DEWATER_1 = "304001";
    String WASH_CMD_VALUE_DEWATER_2 = "304002";
    String WASH_CMD_VALUE_DEWATER_3 = "304003";
    String WASH_CMD_VALUE_DEWATER_4 = "304004";
    String WASH_CMD_VALUE_DEWATER_5 = "304005";
    String WASH_CMD_VALUE_DEWATER_6 = "304006";
    String WASH_CMD_VALUE_DEWATER_7 = "304007";
    String WASH_CMD_VALUE_DEWATER_8 = "304008";
    String WASH_CMD_VALUE_DEWATER_9 = "304009";


    /**
     * These rinse constants hold value codes in the same 3040xx form as the other value groups,
     * even with KEY in their names. _1P to _3P carry on the sequence at 304004 to 304006 after the
     * plain 0 to 3.
     */
    String WASH_CMD_KEY_RINSE_0 = "304000";
    String WASH_CMD_KEY_RINSE_1 = "304001";
    String WASH_CMD_KEY_RINSE_2 = "304002";
    String WASH_CMD_KEY_RINSE_3 = "304003";
    String WASH_CMD_KEY_RINSE_1P = "304004";
    String WASH_CMD_KEY_RINSE_2P = "304005";
    String WASH_CMD_KEY_RINSE_3P = "304006";

    String WASH_CMD_VALUE_LIUSHUI_0 = "304000";
    String WASH_CMD_VALUE_LIUSHUI_1 = "304001";
    String WASH_CMD_VALUE_LIUSHUI_2 = "304002";
    String WASH_CMD_VALUE_LIUSHUI_3 = "304003";
    String WASH_CMD_VALUE_LIUSHUI_4 = "304004";

    /**
     * Soak name suffixes step by ten while the codes step by one: _10 is 304001 and _40 is 304004.
     * _NULL takes the next code, 304005.
     */
    String WASH_CMD_VALUE_SOAK_0 = "304000";
    String WASH_CMD_VALUE_SOAK_10 = "304001";
    String WASH_CMD_VALUE_SOAK_20 = "304002";
    String WASH_CMD_VALUE_SOAK_30 = "304003";
    String WASH_CMD_VALUE_SOAK_40 = "304004";
    String WASH_CMD_VALUE_SOAK_NULL = "304005";

    String WASH_CMD_VALUE_SPEED_0 = "304000";
    String WASH_CMD_VALUE_SPEED_1 = "304001";
    String WASH_CMD_VALUE_SPEED_2 = "304002";
    String WASH_CMD_VALUE_SPEED_3 = "304003";
    String WASH_CMD_VALUE_SPEED_4 = "304004";


    /**
     * Each wind-dry code has a _DES partner below with the same suffix, holding the number from
     * its name as text. For example, WIND_DRY_60 (304002) pairs with "60", and NULL pairs with
     * "0".
     */
    String WASH_CMD_VALUE_WIND_DRY_NULL = "304000";
    String WASH_CMD_VALUE_WIND_DRY_30 = "304001";
    String WASH_CMD_VALUE_WIND_DRY_60 = "304002";
    String WASH_CMD_VALUE_WIND_DRY_90 = "304003";

    String WASH_CMD_VALUE_WIND_DRY_NULL_DES = "0";
    String WASH_CMD_VALUE_WIND_DRY_30_DES = "30";
    String WASH_CMD_VALUE_WIND_DRY_60_DES = "60";
    String WASH_CMD_VALUE_WIND_DRY_90_DES = "90";


    /**
     * Off is 304000 and on is 304001, the same order as the detergent and softener using-status
     * pairs below.
     */
    String WASH_CMD_VALUE_IWASH_ON = "304001";
    String WASH_CMD_VALUE_IWASH_OFF = "304000";

    String WASH_CMD_KEY_REST_OF_TIME_MINUTE = "604003";

    String WASH_CMD_VALUE_UNDELTE_STAUTS = "304000";
    String WASH_CMD_VALUE_DELTE_STAUTS = "304001";

    String WASH_CMD_KEY_DELTE_STAUTS = "6040ZV";

    String WASH_CMD_VALUE_DETERGENT_USEING_STATUS_NO = "304000";
    String WASH_CMD_VALUE_DETERGENT_USEING_STATUS_YES = "304001";


    String WASH_CMD_VALUE_SOFTENER_USEING_STATUS_NO = "304000";
    String WASH_CMD_VALUE_SOFTENER_USEING_STATUS_YES = "304001";

    String WASH_CMD_DETERGENT_SOFTENER_STATUS_NO = "50400e";

    String WASH_CMD_KEY_DETERGENT_USEING_STATUS = "604005";

    String WASH_CMD_KEY_SOFTENER_USEING_STATUS = "604006";


    /**
     * The detergent level codes are not declared in numeric order: LOW is 304002, HEIGH 304003,
     * NULL 304000 and ATUO 304001.
     */
    String WASH_CMD_KEY_DETERGENT_LOW = "304002";
    String WASH_CMD_KEY_DETERGENT_HEIGH = "304003";
    String WASH_CMD_KEY_DETERGENT_NULL = "304000";
    String WASH_CMD_KEY_DETERGENT_ATUO = "304001";

    String WASH_CMD_KEY_DETERGENT_ON = "204007";
    String WASH_CMD_KEY_DETERGENT_OFF = "204008";

}
