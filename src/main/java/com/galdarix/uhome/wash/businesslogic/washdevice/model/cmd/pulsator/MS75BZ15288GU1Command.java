/*
 * Holds the string codes that one washer model uses for its keys and values. A key names a
 * setting, command or reported status, and a value is sent or read under one of those keys. A
 * value never stands alone: the same value string recurs under many names, so only the key it is
 * paired with tells what it means. Every constant named with VALUE begins "3040". Most constants
 * named as keys begin "2040", "6040" or "60g1". The interface holds only constants, so callers
 * either read them by name or inherit them by implementing it.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Java makes every field here implicitly public, static and final, and each is set from a literal.
 * That makes them compile-time constants, so they can serve directly as switch case labels and in
 * equals comparisons against codes received from the device.
 */
public interface MS75BZ15288GU1Command {
    String CMD_BOOK_REST_TIME = "60400j";
    String CMD_DELETER = "6000ZV";
    String CMD_DEWATER_TIME_STATUS = "60400i";
    /**
     * The two group names differ only in their last digit, "000001" against "000002". Neither
     * carries the letter-bearing prefix that the key and value codes use.
     */
    String CMD_GROUP_NAME_HIGH = "000002";
    String CMD_GROUP_NAME_NORMAL = "000001";
    String CMD_KEY_AC_GAOTUO_SPEED = "20400S";
    String CMD_KEY_AC_GAOTUO_TIME = "20400T";
    String CMD_KEY_AC_INLOOP_RUN_TIME = "20400D";
    String CMD_KEY_AC_INLOOP_STOP_TIME = "20400E";
    String CMD_KEY_AC_IN_SPEED = "20400C";
    String CMD_KEY_AC_JINGPAO_TIME = "20400H";
    String CMD_KEY_AC_JINPAO_REST_TIME = "60g10f";
    String CMD_KEY_AC_JINPAO_WATER = "20400G";
    String CMD_KEY_AC_LOOPER_RUN_TIME = "20400L";
    String CMD_KEY_AC_LOOPER_STOP_TIME = "20400M";
    String CMD_KEY_AC_PIAOXI_COUNT = "20400V";
    String CMD_KEY_AC_PIAOXI_SPEED = "20400N";
    String CMD_KEY_AC_PIAOXI_TIME = "20400U";
    String CMD_KEY_AC_POWER = "60g10a";
    String CMD_KEY_AC_POWERS = "60g10b";
    String CMD_KEY_AC_ROUSHUNJI_PUT = "20400z";
    String CMD_KEY_AC_SHUIWEI = "20400k";
    String CMD_KEY_AC_WATER = "60g108";
    String CMD_KEY_AC_WATERS = "";
    String CMD_KEY_AC_WATER_LEVEL = "60g10e";
    String CMD_KEY_AC_XIDI = "20400m";
    String CMD_KEY_AC_XIDIJI_PUT = "20400y";
    String CMD_KEY_AC_XIDI_CYCLE = "60g107";
    String CMD_KEY_AC_XIDI_REST_TIME = "60g10g";
    String CMD_KEY_AC_XIDI_TIME = "20400K";
    String CMD_KEY_AC_YUYUE = "20400e";
    String CMD_KEY_DIRTY = "20400w";
    String CMD_KEY_DRY = "20400f";
    String CMD_KEY_END_HIGH_SPEED = "204012";
    String CMD_KEY_END_HIGH_TIME = "204013";
    String CMD_KEY_END_LOW_SPEED = "20400X";
    String CMD_KEY_END_LOW_TIME = "20400Y";
    String CMD_KEY_END_MID_SPEED = "20400Z";
    String CMD_KEY_END_MID_TIME = "204011";
    String CMD_KEY_END_SYMBOL = "2000ZU";
    String CMD_KEY_END_TUOSHUI = "20400W";
    String CMD_KEY_INNER_LOOP = "20400B";
    String CMD_KEY_INNER_LOOP_XIDI = "20400J";
    String CMD_KEY_IWASH = "20400r";
    String CMD_KEY_JINPAO = "20400l";
    String CMD_KEY_LID_LOCK = "60g102";
    String CMD_KEY_LID_STATUS = "60g10c";
    String CMD_KEY_LID_SWITCH = "60g101";
    String CMD_KEY_LIUSHUI = "20400q";
    /**
     * CMD_KEY_PIAOXI and CMD_SET_PIAOXI_TIME_KEY hold the same string "20400n". Both names
     * therefore address one key, and a code matched against either name matches both.
     */
    String CMD_KEY_PIAOXI = "20400n";
    String CMD_KEY_PIAOXI_CHANGE = "20400t";
    String CMD_KEY_PIAOXI_REST_COUNT = "60g10h";
    String CMD_KEY_PIAOXI_RUN_TIME = "20400O";
    String CMD_KEY_PIAOXI_STOP_TIME = "20400P";
    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";
    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";
    String CMD_KEY_RAPID = "20400x";
    /**
     * CMD_KEY_RESERVED and CMD_DELETER hold the same string "2000ZV". A received code equal to it
     * matches both names, so a comparison cannot tell which one was meant.
     */
    String CMD_KEY_RESERVED = "2000ZV";
    String CMD_KEY_REST_TIME = "60400g";
    String CMD_KEY_RETAIN_PIAOXI = "20400R";
    String CMD_KEY_ROUSHUNJI = "60g106";
    String CMD_KEY_RUN_JINPAO = "20400F";
    /**
     * CMD_KEY_RUN_PROGRAM and CMD_SET_WASH_PROGRAM are both "20400d". Either name can be used for
     * the program key with the same result.
     */
    String CMD_KEY_RUN_PROGRAM = "20400d";
    String CMD_KEY_RUN_XIDI = "20400I";
    String CMD_KEY_SDK_START_HEART_BEAT = "2000ZW";
    String CMD_KEY_STOP_ALARM = "2000ZX";
    String CMD_KEY_SUDU = "20400p";
    String CMD_KEY_SYNC_WASH = "20400A";
    String CMD_KEY_TRANSMIT = "2000ZT";
    String CMD_KEY_TUOSHUI = "20400o";
    /**
     * Despite KEY in their names, CMD_KEY_TUOSHUI_0 through _9 are "3040" codes with the same
     * strings as CMD_VALUE_TUOSHUI_REST_0 through _9. For example, CMD_KEY_TUOSHUI_3 and
     * CMD_VALUE_TUOSHUI_REST_3 are both "304003".
     */
    String CMD_KEY_TUOSHUI_0 = "304000";
    String CMD_KEY_TUOSHUI_1 = "304001";
    String CMD_KEY_TUOSHUI_2 = "304002";
    String CMD_KEY_TUOSHUI_3 = "304003";
    String CMD_KEY_TUOSHUI_4 = "304004";
    String CMD_KEY_TUOSHUI_5 = "304005";
    String CMD_KEY_TUOSHUI_6 = "304006";
    String CMD_KEY_TUOSHUI_7 = "304007";
    String CMD_KEY_TUOSHUI_8 = "304008";
    String CMD_KEY_TUOSHUI_9 = "304009";
    String CMD_KEY_TUOSHUI_BEFORE_WASH = "20400Q";
    String CMD_KEY_TUOSHUI_DEF = "30400a";
    String CMD_KEY_TUOSHUI_REST_TIME = "60g10i";
    String CMD_KEY_XIDIJI = "60g105";
    String CMD_KEY_XIDIJI_CHOICE = "20400s";
    String CMD_KEY_ZHIHUI_WASH = "204014";
    String CMD_NORMAL_CHILD_CLOCKED = "204005";
    String CMD_NORMAL_CHILD_UNCLOCK = "204006";
    String CMD_NORMAL_CLOSE = "204002";
    String CMD_NORMAL_DRY_AFTER_WASH = "20400b";
    String CMD_NORMAL_KEY_PRODUCT = "2000ZC";
    String CMD_NORMAL_LID_CLOSE = "20400h";
    String CMD_NORMAL_LID_OPEN = "20400g";
    String CMD_NORMAL_NIGHT_WASH_CLOSE = "20400u";
    String CMD_NORMAL_NIGHT_WASH_OPEN = "20400v";
    String CMD_NORMAL_OPEN = "204001";
    String CMD_NORMAL_PAUSE = "204004";
    String CMD_NORMAL_ROUSHUNJI_CLOSE = "20400a";
    String CMD_NORMAL_ROUSHUNJI_OPEN = "204009";
    String CMD_NORMAL_RUN = "204003";
    String CMD_NORMAL_SHAKE_AFTER_WASH = "20400c";
    /**
     * These strings repeat the PIAOXI values. _1 to _3 equal CMD_VALUE_PIAOXI_1 to _3, NO equals
     * CMD_VALUE_PIAOXI_0 ("304000"), and DEFAULT equals CMD_VALUE_PIAOXI_DEF ("304007").
     */
    String CMD_PIAOXI_TIME_VALUE_1 = "304001";
    String CMD_PIAOXI_TIME_VALUE_2 = "304002";
    String CMD_PIAOXI_TIME_VALUE_3 = "304003";
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";
    String CMD_PIAOXI_TIME_VALUE_NO = "304000";
    String CMD_SET_PIAOXI_TIME_KEY = "20400n";
    /**
     * The standby setting uses two keys: "204016" to set it and "60400m" for its status. The YES
     * and NO values further down ("304001" and "304000") are the readings that go with them.
     */
    String CMD_SET_STANDBY_TIME_KEY = "204016";
    String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    String CMD_SET_WASH_PROGRAM = "20400d";
    String CMD_STANDBY_TIME_STATUS_NO = "304000";
    String CMD_STANDBY_TIME_STATUS_YES = "304001";
    String CMD_STOP_RUNING_TO_STANDBY = "204015";
    /**
     * CMD_TOTAL_REST_TIME and CMD_WASH_TIME_STATUS are the same string "604003". The UNION key
     * "60400k" is paired with UNION_HOUR ("304001") or UNION_MINITE ("304000").
     */
    String CMD_TOTAL_REST_TIME = "604003";
    String CMD_TOTAL_REST_TIME_UNION = "60400k";
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
    String CMD_VALUE_CLOTHES_EXIST = "304001";
    String CMD_VALUE_CLOTHES_NO = "304000";
    String CMD_VALUE_DIRTY_0 = "304000";
    String CMD_VALUE_DIRTY_1 = "304001";
    String CMD_VALUE_DIRTY_2 = "304002";
    String CMD_VALUE_DIRTY_3 = "304003";
    String CMD_VALUE_DRY_0 = "304000";
    String CMD_VALUE_DRY_30 = "304001";
    String CMD_VALUE_DRY_60 = "304002";
    String CMD_VALUE_DRY_90 = "304003";
    String CMD_VALUE_DRY_AUTO = "304004";
    String CMD_VALUE_DRY_DEFAULT = "304005";
    String CMD_VALUE_END_TUOSHUI = "304001";
    String CMD_VALUE_END_TUOSHUI_NO = "304000";
    String CMD_VALUE_INNER_LOOP = "304001";
    String CMD_VALUE_INNER_LOOP_NO = "304000";
    String CMD_VALUE_INNER_LOOP_XIDI = "304001";
    String CMD_VALUE_INNER_LOOP_XIDI_NO = "304000";
    String CMD_VALUE_IWASH = "304001";
    String CMD_VALUE_IWASH_NO = "304000";
    String CMD_VALUE_JINPAO_0 = "304000";
    String CMD_VALUE_JINPAO_1 = "304001";
    String CMD_VALUE_JINPAO_2 = "304002";
    String CMD_VALUE_JINPAO_3 = "304003";
    String CMD_VALUE_JINPAO_4 = "304004";
    String CMD_VALUE_JINPAO_DEF = "304005";
    /**
     * LID_CLOSE, LID_UNLOCK and LID_OPEN_READY are all "304000", while LID_LOCK, LID_OPEN and
     * LID_OPENING are all "304001". A lid value is therefore only readable together with whichever
     * of CMD_KEY_LID_STATUS, CMD_KEY_LID_LOCK or CMD_KEY_LID_SWITCH carried it.
     */
    String CMD_VALUE_LID_CLOSE = "304000";
    String CMD_VALUE_LID_LOCK = "304001";
    String CMD_VALUE_LID_OPEN = "304001";
    String CMD_VALUE_LID_OPENING = "304001";
    String CMD_VALUE_LID_OPEN_READY = "304000";
    String CMD_VALUE_LID_UNLOCK = "304000";
    String CMD_VALUE_LIUSHUI_0 = "304000";
    String CMD_VALUE_LIUSHUI_1 = "304001";
    String CMD_VALUE_LIUSHUI_2 = "304002";
    String CMD_VALUE_LIUSHUI_3 = "304003";
    String CMD_VALUE_LIUSHUI_DEF = "304080";
    String CMD_VALUE_PIAOXI_0 = "304000";
    String CMD_VALUE_PIAOXI_1 = "304001";
    String CMD_VALUE_PIAOXI_2 = "304002";
    String CMD_VALUE_PIAOXI_3 = "304003";
    String CMD_VALUE_PIAOXI_4 = "304004";
    /**
     * The change values are not in name order: MINUS_1 is "304002" and CANCEL is "304003". Code
     * must use these names rather than derive ADD, MINUS and CANCEL from a running number.
     */
    String CMD_VALUE_PIAOXI_CHANGE_0 = "304000";
    String CMD_VALUE_PIAOXI_CHANGE_ADD_1 = "304001";
    String CMD_VALUE_PIAOXI_CHANGE_CANCEL = "304003";
    String CMD_VALUE_PIAOXI_CHANGE_MINUS_1 = "304002";
    String CMD_VALUE_PIAOXI_DEF = "304007";
    String CMD_VALUE_PIAOXI_REST_0 = "304000";
    String CMD_VALUE_PIAOXI_REST_1 = "304001";
    String CMD_VALUE_PIAOXI_REST_2 = "304002";
    String CMD_VALUE_PIAOXI_REST_3 = "304003";
    String CMD_VALUE_RAPID_0 = "304000";
    String CMD_VALUE_RAPID_1 = "304001";
    String CMD_VALUE_RAPID_2 = "304002";
    String CMD_VALUE_RAPID_3 = "304003";
    String CMD_VALUE_RETAIN_PIAOXI = "304001";
    String CMD_VALUE_RETAIN_PIAOXI_NO = "304000";
    String CMD_VALUE_ROUSHUNJI = "304001";
    String CMD_VALUE_ROUSHUNJI_NO = "304000";
    String CMD_VALUE_RUN_JINPAO = "304001";
    String CMD_VALUE_RUN_JINPAO_NO = "304000";
    String CMD_VALUE_RUN_XIDI = "304001";
    String CMD_VALUE_RUN_XIDI_NO = "304000";
    String CMD_VALUE_SUDU_1 = "304001";
    String CMD_VALUE_SUDU_2 = "304002";
    String CMD_VALUE_SUDU_3 = "304003";
    String CMD_VALUE_SUDU_4 = "304004";
    String CMD_VALUE_SUDU_DEF = "304005";
    String CMD_VALUE_SYNC_WASH = "304001";
    String CMD_VALUE_SYNC_WASH_NO = "304000";
    String CMD_VALUE_TUOSHUI_BEFORE_WASH = "304001";
    String CMD_VALUE_TUOSHUI_BEFORE_WASH_NO = "304000";
    String CMD_VALUE_TUOSHUI_REST_0 = "304000";
    String CMD_VALUE_TUOSHUI_REST_1 = "304001";
    String CMD_VALUE_TUOSHUI_REST_2 = "304002";
    String CMD_VALUE_TUOSHUI_REST_3 = "304003";
    String CMD_VALUE_TUOSHUI_REST_4 = "304004";
    String CMD_VALUE_TUOSHUI_REST_5 = "304005";
    String CMD_VALUE_TUOSHUI_REST_6 = "304006";
    String CMD_VALUE_TUOSHUI_REST_7 = "304007";
    String CMD_VALUE_TUOSHUI_REST_8 = "304008";
    String CMD_VALUE_TUOSHUI_REST_9 = "304009";
    String CMD_VALUE_XIDIJI = "304001";
    String CMD_VALUE_XIDIJI_CHOICE_AUTO = "304001";
    String CMD_VALUE_XIDIJI_CHOICE_DEF = "304004";
    String CMD_VALUE_XIDIJI_CHOICE_NO = "304000";
    String CMD_VALUE_XIDIJI_NO = "304000";
    String CMD_VALUE_ZHIHUI_WASH = "304001";
    String CMD_VALUE_ZHIHUI_WASH_NO = "304000";
    String CMD_WASH_TIME_STATUS = "604003";
    /**
     * WASH_7_ERROR_STOP is the only "5040" code in this set.
     */
    String WASH_7_ERROR_STOP = "504000";
    String WASH_CMD_HIGH_WASH = "30400e";
    /**
     * Running-status readings arrive under "604004" and use the thirteen values that follow. Those
     * values cover "304000" through "30400c", each used exactly once, so unlike the lid values any
     * status maps back to a single name. For example, "304004" is only XIDI.
     */
    String WASH_CMD_KEY_RUNNING_STAUTS = "604004";
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "304002";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "304000";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30400a";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30400b";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "304009";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "304008";
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "304007";
    String WASH_CMD_VALUE_RUNNING_STAUTS_JINPAO = "304003";
    String WASH_CMD_VALUE_RUNNING_STAUTS_LIUSHUI = "30400c";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "304005";
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "304006";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "304004";
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "304001";
}
