/*
 * Holds only string constants for one washer model with two drums: attribute keys, mostly six
 * characters long, and the value codes paired with them. Keys and values share one format, so one
 * string can appear under many names; "305000" alone is an appointment, weight, stain, program,
 * running-status, gate, power-status and default value. A value's meaning therefore comes from the
 * key it is paired with, not from the code itself. Names containing UPCYLINDER and DWONCYLINDER or
 * DOWNCYLINDER give each drum its own key for the same setting, while many value codes carry no
 * drum in their name.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * Description: 8U12W3
 */
public interface C8U12W3Command {
    // power cmd
    public static final String WASH_CMD_KEY_POWER_ON              = "205001";
    /**
     * For the power commands the value is the same string as its key, so key "205001" pairs with
     * value "205001"; the run and pause pairs of both drums and the power-off-after-unlock pair
     * follow the same pattern.
     */
    public static final String WASH_CMD_VALUE_POWER_ON            = "205001";

    public static final String WASH_CMD_KEY_POWER_OFF             = "205002";
    public static final String WASH_CMD_VALUE_POWER_OFF           = "205002";
    /**
     * The two group names, "000001" for the UPCYLINDE group and "000002" for the DWONCYLINDE
     * group, share no prefix with any key or value code.
     */
    public static final String WASH_CMD_KEY_UPCYLINDE_GROUP_NAME  = "000001";
    public static final String WASH_CMD_KEY_DWONCYLINDE_GROUP_NAME  = "000002";
    // 上筒
    public static final String WASH_CMD_KEY_UPCYLINDE_RUN               = "205003";
    public static final String WASH_CMD_VALUE_UPCYLINDE_RUN             = "205003";

    public static final String WASH_CMD_KEY_UPCYLINDE_PAUSE             = "205004";
    public static final String WASH_CMD_VALUE_UPCYLINDE_PAUSE           = "205004";

    public static final String WASH_CMD_KEY_UPCYLINDER_APPOINTMENT_TIME   = "20500O";
   
    /**
     * The appointment status ON "305001" and OFF "305000" match the generic DEFAULT_ON and
     * DEFAULT_OFF values at the end of the interface; the DWONCYLINDER side uses key "20501i" with
     * the same two codes.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_APPOINTMENT_STUATUS   = "20501a";
    public static final String WASH_CMD_VALUE_UPCYLINDER_APPOINTMENT_STUATUS_ON   = "305001";
    public static final String WASH_CMD_VALUE_UPCYLINDER_APPOINTMENT_STUATUS_OFF   = "305000";
    /**
     * 洗程
     */
    public static final String WASH_CMD_KEY_UPCYLINDE_WASH_PROGRAME  = "20500N";
    /**
     * Program codes run from "305000" to "305009", then "30500a" to "30500z" and "30500A" to
     * "30500C", but declaration order is not code order (NIUZAI is "30500b" while YANGMAO is
     * "30500a"), so a lookup must match on value, not on position in this list.
     */
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_KONGLIUCHENG   = "305000";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_MIANMA         = "305001";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_HUAXIAN        = "305002";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_YURONG         = "305003";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_CHUANGLIAN     = "305004";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_HUNHE          = "305005";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_CHENYI         = "305006";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_TONGZHUAN      = "305007";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_CHAOROU        = "305008";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_TANGTANGJING   = "305009";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_KONGQIXI       = "30500c";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_TONGZIJIE      = "30500d";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_NEIYI          = "30500e";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_SUXI           = "30500f";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_NIUZAI         = "30500b";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_YANGMAO        = "30500a";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_KUAIXI         = "30500g";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_QIANGLIXI      = "30500h";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_YUNDONGFU      = "30500i";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_YAOLANROUXI    = "30500j";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_YINGERXI       = "30500k";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_JISHIXI        = "30500l";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_ZHENSI         = "30500m";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_JIYI           = "30500n";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_HUSE           = "30500o";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_SHOUXI         = "30500p";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_MAOJINXI         = "30500q";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_DANPIAO          = "30500r";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_DANTUO           = "30500s";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_DANHONGGAN       = "30500t";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_DANPAISHUI        = "30500u";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_CHUANGDAN        = "30500v";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_HUWAIFU        = "30500w";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_YEXI           = "30500x";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_JIAGANZAO        = "30500y";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_DOUSAN           = "30500z";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_HUFUXI           = "30500A";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_XIAODUXI        = "30500B";
    public static final String WASH_CMD_VALUE_WASH_PROGRAME_GAODUANZHUANSHUXI        = "30500C";

    /**
     * Each drum has its own shake and dry keys: "20500q" and "20500p" here, and "20500J" and
     * "20500I" for DWONCYLINDE.
     */
    public static final String WASH_CMD_KEY_UPCYLINDE_SHAKE_WASHED   = "20500q";

    public static final String WASH_CMD_KEY_UPCYLINDE_DRY_WASHED     = "20500p";

    /**
     * The UPCYLINDER keys for PIAOXI time, TUOSHUI time and TUOSHUI speed end in the letters S, U
     * and V, while the DWONCYLINDER ones are numeric ("205013", "205015", "205016"), so neither
     * set can be derived from the other by a fixed offset.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_PIAOXI_TIME       = "20500S";
    public static final String WASH_CMD_KEY_DWONCYLINDER_PIAOXI_TIME     = "205013";

    public static final String WASH_CMD_KEY_UPCYLINDER_TUOSHUI_TIME  = "20500U";
    public static final String WASH_CMD_KEY_DWONCYLINDER_TUOSHUI_TIME    = "205015";
    /**
     * XIAOPAO shares "30500a" with the YANGMAO program, HOT_DRY_AUTO, the KOUHONG stain and the
     * PIAOXI_OUT_WATER running status; comparing a raw value with this constant without also
     * checking the key matches all of them.
     */
    public static final String WASH_CMD_VALUE_XIAOPAO                = "30500a";

    public static final String WASH_CMD_KEY_UPCYLINDER_TUOSHUI_SPEED  = "20500V";
    public static final String WASH_CMD_KEY_DWONCYLINDER_TUOSHUI_SPEED    = "205016";
    /**
     * 电源状态
     */
    public static final String WASH_CMD_KEY_POWER_STATUS        = "60500P";

    /**
     * 上筒儿
     */

    public static final String WASH_CMD_KEY_UPCYLINDER_TIP           = "60500a";
    /**
     * TIP_NONE "305000" pairs with the "60500a" tip key declared just above; DOWNCYLINDER has its
     * own TIP_NONE further down with the same code.
     */
    public static final String WASH_CMD_VALUE_UPCYLINDER_TIP_NONE    = "305000";

    /**
     * The after-wash tip uses three separate keys, ON "20500n", OFF "20500o" and STANDBY "20501q",
     * rather than one key with three values, so changing the state means choosing a different key;
     * DWONCYLINDER has its own trio.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_ON    = "20500n";

    public static final String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_OFF    = "20500o";
    public static final String WASH_CMD_KEY_UPCYLINDER_TIP_AFTER_WASHED_STANDBY    = "20501q";

    public static final String WASH_CMD_KEY_UPCYLINDER_WEIHGT    = "20500P";
    /**
     * Weight levels step by one code each: WEIHGT_1 is "305001" through WEIHGT_8 at "305008", and
     * AUTO takes "305000", so level 5 is "30500" followed by the digit 5. These weight values
     * carry no drum name and are the only weight values declared.
     */
    public static final String WASH_CMD_VALUE_WEIHGT_AUTO    = "305000";
    public static final String WASH_CMD_VALUE_WEIHGT_1    = "305001";
    public static final String WASH_CMD_VALUE_WEIHGT_2    = "305002";
    public static final String WASH_CMD_VALUE_WEIHGT_3    = "305003";
    public static final String WASH_CMD_VALUE_WEIHGT_4    = "305004";
    public static final String WASH_CMD_VALUE_WEIHGT_5    = "305005";
    public static final String WASH_CMD_VALUE_WEIHGT_6    = "305006";
    public static final String WASH_CMD_VALUE_WEIHGT_7    = "305007";
    public static final String WASH_CMD_VALUE_WEIHGT_8    = "305008";

    /**
     * 上筒模式
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_RUNNING_STAUTS   = "605002";
    /**
     * Running-status codes are declared out of code order, for example HONGGAN "30500c" before
     * LENGQUE "30500d" and JIESHU "30500e"; the XIDI states take "305003" to "305006" and the
     * PIAOXI states "305008", "305009" and "30500a", so matching has to be on the exact value.
     */
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DAIJI   = "305000";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG      = "305001";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_CHENGZHONG_TIP      = "305002";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN                        = "30500c";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_JIESHU                = "30500e";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_LENGQUE                = "30500d";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_MID_TUOSHUI           = "305007";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI           = "305009";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI_IN_WATER           = "305008";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_PIAOXI_OUT_WATER           = "30500a";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_TUOSHUI              = "30500b";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI                    = "305005";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI_HOT                = "305004";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI_IN_WATER           = "305003";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_XIDI_OUT_WATER         = "305006";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU        = "30500k";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSAN_AFTER_WASHED          = "30500g";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_YUYUE            = "30500f";

    /**
     * These three after-wash states fill "30500h" to "30500j", the gap between DOUSAN_AFTER_WASHED
     * "30500g" and DOUSANJIESHU "30500k".
     */
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGAN_AFTER_WASHED    = "30500h";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED  = "30500i";
    public static final String WASH_CMD_VALUE_UPCYLINDER_RUNNING_STAUTS_DOUSANJIESHU_AFTER_WASHED          = "30500j";

    /**
     * Unlike the numeric UPCYLINDE run and pause codes "205003" and "205004", the DWONCYLINDE ones
     * are "20500u" and "20500v"; key and value are again the same string.
     */
    public static final String WASH_CMD_KEY_DWONCYLINDE_RUN               = "20500u";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_RUN             = "20500u";

    public static final String WASH_CMD_KEY_DWONCYLINDE_PAUSE             = "20500v";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_PAUSE           = "20500v";
    /**
     * 上筒儿
     */

    public static final String WASH_CMD_KEY_UPCYLINDER_JIENENG  = "20501e";
    public static final String WASH_CMD_KEY_UPCYLINDER_JINPAOXI  = "20501f";
    public static final String WASH_CMD_KEY_UPCYLINDER_CHAOJING  = "20501d";
    /**
     * CHAOJING_ON and CHAOJING_OFF are value codes despite KEY in their names; they pair with the
     * "20501d" key above and equal DEFAULT_ON and DEFAULT_OFF.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_CHAOJING_ON             = "305001";
    public static final String WASH_CMD_KEY_UPCYLINDER_CHAOJING_OFF           = "305000";
    public static final String WASH_CMD_KEY_UPCYLINDER_MIANYUNTANG  = "20501c";
    public static final String WASH_CMD_KEY_UPCYLINDER_HEIGH_LEVEL_WATER  = "20501b";


    public static final String WASH_CMD_KEY_UPCYLINDER_YEJIANXI         = "20501g";
    public static final String WASH_CMD_KEY_UPCYLINDER_TEZIZHONGLEI         = "20501h";

    
    /**
     * The UPCYLINDER wash-time keys take "20501s" to "20501v" (speed, running time, stop time,
     * water level), and the DOWNCYLINDER set is the same four shifted by four letters, so speed
     * "20501s" becomes "20501w".
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_WATERLEVEL         = "20501v";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STOPTIME         = "20501u";

    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_SPEED   = "20501s";
    
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_RUNNINGTIME   = "20501t";
    /**
     * TEZIZHONGLEI and WASHTIME_STAIN_KIND are two names for the same key "20501h", so the stain
     * codes below pair with either name; the DWONCYLINDER side repeats this with "20501p".
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_KIND   = "20501h";
    /**
     * Stain codes form a lettered group "30500a" to "30500f" and a numeric group "305001" to
     * "305009", with "305000" as NULL; the DOWNCYLINDER stain constants hold exactly these codes
     * again.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_KOUHONG   = "30500a";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_GALI   = "30500b";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_CAIBI   = "30500c";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_LAJIAOJIANG   = "30500d";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_KAFEI   = "30500e";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_PENGRENYOU   = "30500f";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_NULL   = "305000";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_XUEZI   = "305001";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_XAOZI   = "305002";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_JIUZI   = "305003";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_CHAZI   = "305004";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_TUZI   = "305005";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_NAIZI   = "305006";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_GUOZHI   = "305007";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_GUOJIANG   = "305008";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASHTIME_STAIN_QIAOKELI   = "305009";
    /**
     * 上筒儿 在筒模式
     */

    public static final String WASH_CMD_KEY_UPCYLINDER_RMEIND_TIME_HOUR          = "605008";
    /**
     * Hour and minute are separate keys, "605008" and "605009", so a full time needs both values;
     * the DWONCYLINDER pair is "60500z" and "60500A".
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_RMEIND_TIME_MINUTE          = "605009";
    public static final String WASH_CMD_KEY_UPCYLINDER_RUNNING_CYCLE     = "60500b";
    public static final String WASH_CMD_KEY_UPCYLINDER_RUNNING_CYCLE_COUNT      = "60500R";
   
    /**
     * Temperature and wash time are "20500Q" and "20500R" here but numeric "205011" and "205012"
     * for DWONCYLINDER.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_TEMPERATURE             = "20500Q";
    public static final String WASH_CMD_KEY_UPCYLINDER_WASH_TIME               = "20500R";
// 下筒儿
    public static final String WASH_CMD_KEY_DWONCYLINDER_APPOINTMENT_TIME   = "20500Z";
    /**
     * The DWONCYLINDER appointment status key reuses the same ON "305001" and OFF "305000" codes
     * as the UPCYLINDER one.
     */
    public static final String WASH_CMD_KEY_DWONCYLINDER_APPOINTMENT_STUATUS   = "20501i";
    public static final String WASH_CMD_VALUE_DWONCYLINDER_APPOINTMENT_STUATUS_ON   = "305001";
    public static final String WASH_CMD_VALUE_DWONCYLINDER_APPOINTMENT_STUATUS_OFF   = "305000";
    /**
     * 洗程 下筒
     */
    public static final String WASH_CMD_KEY_DWONCYLINDE_WASH_PROGRAME  = "20500Y";

    public static final String WASH_CMD_KEY_DWONCYLINDE_SHAKE_WASHED   = "20500J";

    public static final String WASH_CMD_KEY_DWONCYLINDE_DRY_WASHED     = "20500I";

    /**
     * 下筒儿
     */

    public static final String WASH_CMD_KEY_DWONCYLINDER_TEMPERATURE           = "205011";
    public static final String WASH_CMD_KEY_DWONCYLINDER_WASH_TIME             = "205012";

    public static final String WASH_CMD_KEY_DWONCYLINDER_TIP           = "60500B";

    /**
     * The DWONCYLINDER after-wash tip again uses three keys, ON "20500H", STANDBY "20501r" and OFF
     * "20500K", mixing the letter ranges.
     */
    public static final String WASH_CMD_KEY_DWONCYLINDER_TIP_AFTER_WASHED_ON    = "20500H";
    public static final String WASH_CMD_KEY_DOWN_CYLINDER_TIP_AFTER_WASHED_STANDBY    = "20501r";

    public static final String WASH_CMD_KEY_DOWN_CYLINDER_TIP_AFTER_WASHED_OFF    = "20500K";

    /**
     * The drum-less WEIHGT value codes declared above are the only weight values in this
     * interface.
     */
    public static final String WASH_CMD_KEY_DWONCYLINDER_WEIHGT    = "205010";

    /**
     * 下筒模式
     */
    public static final String WASH_CMD_KEY_DWONCYLINDER_RUNNING_STAUTS   = "60500t";

    /**
     * The DWONCYLINDER option keys mirror the UPCYLINDER ones shifted by eight letters:
     * HEIGH_LEVEL_WATER "20501b" becomes "20501j", and TEZIZHONGLEI "20501h" becomes "20501p".
     */
    public static final String WASH_CMD_KEY_DWONCYLINDER_JIENENG  = "20501m";
    public static final String WASH_CMD_KEY_DWONCYLINDER_JINPAOXI  = "20501n";
    public static final String WASH_CMD_KEY_DWONCYLINDER_CHAOJING  = "20501l";
    public static final String WASH_CMD_KEY_DWONCYLINDER_MIANYUNTANG  = "20501k";
    public static final String WASH_CMD_KEY_DWONCYLINDER_YEJIANXI         = "20501o";
    public static final String WASH_CMD_KEY_DWONCYLINDER_TEZIZHONGLEI         = "20501p";
    public static final String WASH_CMD_KEY_DWONCYLINDER_HEIGH_LEVEL_WATER  = "20501j";
    public static final String WASH_CMD_VALUE_DWONCYLINDER_HEIGH_LEVEL_WATER_ON             = "305001";
    public static final String WASH_CMD_VALUE_DWONCYLINDER_HEIGH_LEVEL_WATER_OFF           = "305000";

    /**
     * 下筒 在筒模式
     */

    public static final String WASH_CMD_KEY_DWONCYLINDER_CYLINDER_GATE_STATUS        = "60500u";
    /**
     * Gate status uses "305000" for ON and "305001" for OFF, the reverse of DEFAULT_ON and
     * DEFAULT_OFF, so the generic pair must not be used here.
     */
    public static final String WASH_CMD_VALUE_DWONCYLINDER_CYLINDER_GATE_STATUS_ON             = "305000";
    public static final String WASH_CMD_VALUE_DWONCYLINDER_CYLINDER_GATE_STATUS_OFF           = "305001";

    public static final String WASH_CMD_KEY_DWONCYLINDER_RMEIND_TIME_HOUR          = "60500z";
    public static final String WASH_CMD_KEY_DWONCYLINDER_RMEIND_TIME_MINUTE          = "60500A";
    public static final String WASH_CMD_KEY_DWONCYLINDER_RUNNING_CYCLE     = "60500C";
    public static final String WASH_CMD_KEY_DWONCYLINDER_RUNNING_CYCLE_COUNT         = "60500S";

    /**
     * WISDOM_OPEN is a value code despite KEY in its name; it pairs with status key "20501B", and
     * WISDOM_CLOSE "305000" further down is its opposite.
     */
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WISDOM_OPEN          = "305001";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WISDOM_STATUS          = "20501B";
    

    /**
     * 故障报警
     */
    public static final String WASH_CMD_KEY_QUERY_ALARM               = "2000ZY";
    /**
     * The alarm and query-all keys use a "2000" prefix instead of "2050", and ALARM_FOR_CANCEL
     * "505000" is the only code here starting with "50".
     */
    public static final String WASH_CMD_KEY_STOP_ALARM                = "2000ZX";
    public static final String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE       = "2000ZZ";
    public static final String WASH_CMD_ALARM_FOR_CANCEL              = "505000";

    /**
     * 喇叭是否静音
     */
    public static final String WASH_CMD_KEY_BUZZER_OPEN               = "20500l";
    /**
     * Buzzer open and close are two keys rather than one key with two values.
     */
    public static final String WASH_CMD_KEY_BUZZER_CLOSE              = "20500m";

    /**
     * 儿童锁
     */

    public static final String WASH_CMD_KEY_CHILD_LOCK                     = "205005";

    /**
     * Lock and unlock are separate keys, "205005" and "205006", each paired with no value
     * constant.
     */
    public static final String WASH_CMD_KEY_CHILD_UNLOCK                   = "205006";

    /**
     * Timed dry codes do not follow the minutes: 30 is "305007", 60 "305006", 90 "305005" and 120
     * "305004", but 150 is "305008" and 180 "305009"; AUTO takes "30500a", and NULL "305000".
     */
    public static final String WASH_CMD_KEY_DWONCYLINDE_HOT_DRY             = "205018";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_AUTO      = "30500a";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_30        = "305007";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_60        = "305006";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_90        = "305005";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_120       = "305004";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_150       = "305008";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_180       = "305009";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_STRONG    = "305001";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_WEEK      = "305002";

    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_IRONIN    = "305003";
    public static final String WASH_CMD_VALUE_DWONCYLINDE_HOT_DRY_NULL      = "305000";
    public static final String WASH_CMD_VALUE_DOWNCYLINDER_TIP_NONE         = "305000";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WISDOM_CLOSE         = "305000";
    public static final String WASH_CMD_KEY_UPCYLINDER_WISDOM_CLOSE         = "305000";
    /**
     * Key and value are both "20500r", the same key-equals-value form as the power commands.
     */
    public static final String WASH_CMD_VALUE_POWER_OFF_AFTER_UNCHILD_ON            = "20500r";
    public static final String WASH_CMD_KEY_POWER_OFF_AFTER_UNCHILD                 = "20500r";
    public static final String WASH_CMD_VALUE_POWER_OFF_AFTER_UNCHILD_OFF           = "";

    /**
     * UPCYLINDER gate status is reversed like the DWONCYLINDER one: ON is "305000" and OFF
     * "305001".
     */
    public static final String WASH_CMD_VALUE_UPCYLINDER_CYLINDER_GATE_STATUS_ON = "305000";
    public static final String WASH_CMD_KEY_UPCYLINDER_CYLINDER_GATE_STATUS = "605003";
    public static final String WASH_CMD_VALUE_UPCYLINDER_CYLINDER_GATE_STATUS_OFF = "305001";

    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_SPEED = "20501w";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_RUNNINGTIME = "20501x";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STOPTIME = "20501y";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_WATERLEVEL = "20501z";

    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_KIND = "20501p";
    /**
     * These DOWNCYLINDER stain codes equal the UPCYLINDER ones one for one, from KOUHONG "30500a"
     * to QIAOKELI "305009".
     */
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_KOUHONG = "30500a";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_GALI = "30500b";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_CAIBI = "30500c";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_LAJIAOJIANG = "30500d";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_KAFEI = "30500e";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_PENGRENYOU = "30500f";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_NULL = "305000";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_XUEZI = "305001";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_XAOZI = "305002";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_JIUZI = "305003";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_CHAZI = "305004";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_TUZI = "305005";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_NAIZI = "305006";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_GUOZHI = "305007";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_GUOJIANG = "305008";
    public static final String WASH_CMD_KEY_DOWNCYLINDER_WASHTIME_STAIN_QIAOKELI = "305009";

    /**
     * Power status is also reversed against the defaults: "305000" is ON and "305001" is OFF.
     */
    public static final String WASH_CMD_VALUE_POWER_ON_STATUS             = "305000";
    public static final String WASH_CMD_VALUE_POWER_OFF_STATUS            = "305001";

    /**
     * The UPCYLINDER wisdom status key is "20501A", one letter below the DOWNCYLINDER "20501B",
     * and its open code "305001" is a value, not a key.
     */
    public static final String WASH_CMD_KEY_UPCYLINDER_WISDOM_OPEN                 = "305001";
    public static final String WASH_CMD_KEY_UPCYLINDER_WISDOM_STATUS               = "20501A";

    /**
     * These DWONCYLINDER CHAOJING values equal the UPCYLINDER CHAOJING_ON and CHAOJING_OFF codes.
     */
    public static final String WASH_CMD_KEY_DWONCYLINDER_CHAOJING_OFF               = "305000";
    public static final String WASH_CMD_KEY_DWONCYLINDER_CHAOJING_ON                 = "305001";

    //格式化查询用得指令(洗程)
    public static final String QUERY_PROGRAME_BY_PROGRAME_NO                 ="SELF.programNo == = %";

    public static final String  WASH_CMD_KEY_STANDBY                 = "20501C";
    public static final String  STANDBY_TIME_STATUS              = "60500V";
    /**
     * Standby status YES is "305001" and NO "305000", matching the generic on/off order.
     */
    public static final String  STANDBY_TIME_STATUS_YES          = "305001";
    public static final String  STANDBY_TIME_STATUS_NO          = "305000";

    /**
     * The delete status key "6050ZV" pairs with "305001" for the named state and "305000" for its
     * undone state.
     */
    public static final String     WASH_CMD_KEY_DELTE_STAUTS              = "6050ZV";
    public static final String     WASH_CMD_VALUE_DELTE_STAUTS           = "305001";
    public static final String     WASH_CMD_VALUE_UNDELTE_STAUTS           = "305000";

    /**
     * These three hold text written as Unicode escapes, not codes; they share the IRONIN, STRONG
     * and WEEK suffixes with the coded HOT_DRY values "305003", "305001" and "305002", so
     * comparing against one form never matches the other.
     */
    public static final String     VALUE_DWONCYLINDE_HOT_DRY_IRONIN =   "\u71a8\u70eb";
    public static final String     VALUE_DWONCYLINDE_HOT_DRY_STRONG =   "\u5f3a\u70d8";
    public static final String     VALUE_DWONCYLINDE_HOT_DRY_WEEK =      "\u5f31\u70d8";

    /**
     * HOT_DRY_120 here is the plain text "120" while the coded HOT_DRY_120 is "305004"; the two
     * forms have no arithmetic link, so a mapping between them has to pair constants by suffix,
     * and NULL pairs "0" with "305000".
     */
    public static final String VALUE_DWONCYLINDE_HOT_DRY_120            =  "120";
    public static final String VALUE_DWONCYLINDE_HOT_DRY_30             =  "30";
    public static final String VALUE_DWONCYLINDE_HOT_DRY_60             =  "60";
    public static final String VALUE_DWONCYLINDE_HOT_DRY_90             =  "90";
    public static final String VALUE_DWONCYLINDE_HOT_DRY_NULL             =  "0";

    /**
     * This generic pair matches most on/off values above, but not gate status or power status,
     * where "305000" means ON.
     */
    public static final String WASH_CMD_VALUE_DEFAULT_OFF_VALUE =  "305000";
    public static final String WASH_CMD_VALUE_DEFAULT_ON_VALUE =  "305001";

}
