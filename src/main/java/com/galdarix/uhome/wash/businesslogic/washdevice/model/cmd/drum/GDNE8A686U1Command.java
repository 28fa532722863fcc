/*
 * Holds the same key, value and error strings as GDNE8686U1Command, constant for constant, plus
 * one extra name, CMD_SET_PROGRAM. There are no methods or state. The constants are implicitly
 * public static final and are inlined into the classes that use them, so editing a value means
 * recompiling those classes. Values such as 305000 repeat across settings and only mean something
 * together with their key.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

public interface GDNE8A686U1Command {



    public static final String CMD_KEY_RUN_PROGRAM = "20500f";
    /**
     * CMD_SET_PROGRAM and CMD_KEY_RUN_PROGRAM are both 20500f, so they compare equal and cannot
     * both be case labels of one switch. EG8014BDXLU88Command's CMD_SET_PROGRAM is 20500t, so the
     * two are not interchangeable.
     */
    public static final String CMD_SET_PROGRAM = "20500f";
    public static final String CMD_KEY_TEM_LEVEL = "20500c";
    public static final String CMD_VALUE_TEM_LEVEL_COLD = "305000";
    public static final String CMD_VALUE_TEM_LEVEL_LOW = "305001";
    public static final String CMD_VALUE_TEM_LEVEL_MIDDLE = "305002";
    public static final String CMD_VALUE_TEM_LEVEL_HIGH = "305003";
    public static final String CMD_KEY_DRY_LEVEL = "20500d";
    /**
     * CMD_VALUE_DRY_LEVEL_n is the code ending in n-1: level 1 is 305000 and level 4 is 305003.
     */
    public static final String CMD_VALUE_DRY_LEVEL_1 = "305000";
    public static final String CMD_VALUE_DRY_LEVEL_2 = "305001";
    public static final String CMD_VALUE_DRY_LEVEL_3 = "305002";
    public static final String CMD_VALUE_DRY_LEVEL_4 = "305003";
    public static final String CMD_VALUE_DRY_LEVEL_5 = "305004";


    /**
     * 305001 is both CMD_VALUE_CHILD_CLOCKED and CMD_VALUE_YUYUE_STATUS, and 305000 is both
     * CMD_VALUE_CHILD_UNCLOCK and CMD_VALUE_STANDERBY_STATUS. A received value cannot tell these
     * apart without its key.
     */
    public static final String CMD_KEY_RUN_STATUS = "605001";
    public static final String CMD_VALUE_CHILD_UNCLOCK = "305000";
    public static final String CMD_VALUE_CHILD_CLOCKED = "305001";
    public static final String CMD_VALUE_END_STAUTS = "305006";
    public static final String CMD_VALUE_YUYUE_STATUS = "305001";
    public static final String CMD_VALUE_STANDERBY_STATUS = "305000";

    public static final String CMD_NORMAL_OPEN = "205001";
    public static final String CMD_NORMAL_CLOSE = "205002";
    public static final String CMD_NORMAL_RUN = "205003";
    public static final String CMD_NORMAL_PAUSE = "205004";
    public static final String CMD_NORMAL_CHILD_CLOSED = "205006";

    public static final String CMD_AC_KEY_FANGZHOU = "20500b";
    public static final String CMD_AC_KEY_YUYUE = "205007";
    public static final String CMD_AC_KEY_TIMING = "205008";

    public static final String CMD_KEY_CHILD_CLOCK = "205005";
    public static final String CMD_KEY_CARE = "205009";
    public static final String CMD_VALUE_CARE_OPEN = "305001";
    public static final String CMD_VALUE_CARE_CLOSE = "305000";

    public static final String CMD_KEY_DEGERMING = "20500a";
    public static final String CMD_VALUE_DEGERMING_OPEN = "305001";
    public static final String CMD_VALUE_DEGERMING_CLOSE = "305000";

    public static final String CMD_KEY_FENGMING = "20500e";
    public static final String CMD_VALUE_FENGMING_OPEN = "305001";
    public static final String CMD_VALUE_FENGMING_CLOSE = "305000";

    public static final String CMD_VALUE_DOOR_ALARM = "305001";
    public static final String CMD_VALUE_NO_DOOR_ALARM = "305000";

    public static final String CMD_KEY_FILTER_BLOCK = "605003";
    /**
     * 305000 is named blocked here, while in the water-collecting pair below 305000 is named not
     * collecting, so the two keys need separate true/false mappings.
     */
    public static final String CMD_VALUE_FILTER_BLOCK = "305000";
    public static final String CMD_VALUE_NO_FILTER_BLOCK = "305001";

    public static final String CMD_KEY_WATER_COLLECTING = "605004";
    public static final String CMD_VALUE_WATER_COLLECTING = "305001";
    public static final String CMD_VALUE_NO_WATER_COLLECTING = "305000";

    public static final String CMD_VALUE_COLD_WIND_ONE = "305002";
    public static final String CMD_VALUE_COLD_WIND_TWO = "305005";

    public static final String CMD_VALUE_HOT_ONE = "305003";
    public static final String CMD_VALUE_HOT_TWO = "305004";


    public static final String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";
    public static final String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";
    public static final String CMD_KEY_STOP_ALARM = "2000ZX";
    public static final String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";

    public static final String CMD_KEY_RESERVED = "2000ZV";
    public static final String CMD_KEY_TRANSMIT = "2000ZT";


    public static final String CMD_KEY_END_SYMBOL = "2000ZU";

    /**
     * 20500g and its status key 605006 match GDNE8686U1Command but not EG8014BDXLU88Command, which
     * uses 20502G and 60501d.
     */
    public static final String SET_STANDBY_TIME = "20500g";

    public static final String STANDBY_TIME_STATUS = "605006";
    public static final String STANDBY_TIME_STATUS_NO = "305000";
    public static final String STANDBY_TIME_STATUS_YES = "305001";


    public static final String CMD_KEY_OPEN_DOOR_ALARM = "";

    public static final String WASH_7_ERROR_STOP = "505000";
}
