/*
 * Holds a flat table of six-character string codes for one washer model, with no logic of its own;
 * other code reads these constants to build and match device messages. The codes fall into prefix
 * groups: 20g for most command keys, 60g for the query keys, 30g for attribute values and 50g for
 * alarm codes. Some codes appear under more than one name, so a lookup by value cannot tell those
 * names apart.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * Fields of an interface are implicitly public static final, and these string literals are
 * compile-time constants, so Java copies them into callers at compile time; changing a code here
 * needs those callers rebuilt.
 */
public interface C1HDU85Command {
    String WASH_CMD_KEY_POWER_OFF = "20g00a";
    String WASH_CMD_KEY_CHILD_LOCK = "20g00d";
    String WASH_CMD_KEY_CHILD_UNLOCK = "20g00e";
    String WASH_CMD_KEY_RUN = "20g00b";
    String WASH_CMD_KEY_POWER_ON = "20g009";
    /**
     * DRY_AFTER_WASH and DRY_WASHED share 20g01g, and CLEAN_AFTER_WASH and SHAKE_WASHED share
     * 20g01h, so a switch or map keyed on these values can hold only one case for each pair.
     */
    String WASH_CMD_KEY_DRY_AFTER_WASH = "20g01g";
    String WASH_CMD_KEY_CLEAN_AFTER_WASH = "20g01h";
    String WASH_CMD_KEY_SHAKE_WASHED = "20g01h";
    String WASH_CMD_KEY_DRY_WASHED = "20g01g";
    String WASH_CMD_KEY_WASHED_STOP = "20g01j";
    String WASH_CMD_KEY_PAUSE = "20g00c";
    String WASH_CMD_KEY_HOT_DRY = "20g008";
    String WASH_CMD_KEY_APPOINTMENT_SWITCH = "20g015";
    String WASH_CMD_KEY_APPOINTMENT = "20g00o";
    String WASH_CMD_KEY_WASH_TEMPERATURE = "20g00n";
    /**
     * Same value as WASH_TEMPERATURE, so either name yields identical messages.
     */
    String WASH_CMD_KEY_TEMPERTURE = "20g00n";
    String WASH_CMD_KEY_PROGRAM = "20g005";
    String WASH_CMD_KEY_TUOSHUI_SPEED = "20g003";
    String WASH_CMD_KEY_XIDIJI_ON = "20g00X";
    String WASH_CMD_KEY_XIDIJI_OFF = "20g00Y";
    String WASH_CMD_KEY_STOP_ALARM = "20g0ZX";
    String WASH_CMD_KEY_ROUSHUNJI_ON = "20g00V";
    String WASH_CMD_KEY_ROUSHUNJI_OFF = "20g00W";
    /**
     * The only code here without g as its third character.
     */
    String WASH_CMD_KEY_GROUP_NAME = "000001";
    //查询
    String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "60g0ZZ";
    String WASH_CMD_KEY_DELTE_STAUTS = "60g0ZV";
    String WASH_CMD_KEY_RUNNING_STAUTS = "60g00J";
    String WASH_CMD_KEY_MESSAGE_TIP = "60g015";
    String WASH_CMD_KEY_REST_OF_TIME_HOUR = "60g00R";
    String WASH_CMD_KEY_REST_OF_TIME_MINTUE = "60g00S";
    String WASH_CMD_KEY_QUERY_ALL_ALARM = "60g0ZY";
    /**
     * Repeats the 60g0ZZ value of QUERY_ALL_ATTRIBUTE.
     */
    String WASH_CMD_KEY_QUERY_ALL_ATTARI = "60g0ZZ";
    /**
     * Declared among the 60g query keys but carries the 20g prefix.
     */
    String WASH_CMD_KEY_END_MARK = "20g1ZU";

    /**
     * These two values equal the CHILD_LOCK and CHILD_UNLOCK keys above, so a string alone does
     * not show whether it was used as key or value.
     */
    String WASH_CMD_VALUE_CHILD_LOCK = "20g00d";
    String WASH_CMD_VALUE_CHILD_UNLOCK = "20g00e";
    /**
     * 30g002 and 30g001 are reused by APPOINTMENT_SWITCH_ON and _OFF, so a value string carries a
     * meaning only together with the key it was read under.
     */
    String WASH_CMD_VALUE_DELTE_STAUTS = "30g002";
    String WASH_CMD_VALUE_UNDELTE_STAUTS = "30g001";

    /**
     * Status values share the 30g0P stem and differ only in the last character, which runs through
     * the digits 1 to 9 and then lowercase a to k.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "30g0P1";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "30g0P4";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "30g0P5";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "30g0P6";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "30g0P7";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "30g0P8";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "30g0P9";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "30g0Pa";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30g0Pb";
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30g0Pc";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30g0Pd";
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30g0Pe";
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30g0Pf";
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30g0Pg";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30g0Ph";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30g0Pi";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30g0Pj";
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "30g0P3";
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "30g0P2";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30g0Pk";

    String WASH_CMD_VALUE_MESSAGE_TIPE_NONE = "30g0I1";

    /**
     * Drying values run from 30g0D4 to 30g0Dc without D7, and the order of the constants here does
     * not follow the code order.
     */
    String WASH_CMD_VALUE_HOT_DRY_IRONIN = "30g0D4";
    String WASH_CMD_VALUE_HOT_DRY_60 = "30g0D5";
    String WASH_CMD_VALUE_HOT_DRY_30 = "30g0D6";
    String WASH_CMD_VALUE_HOT_DRY_STRONG = "30g0D9";
    String WASH_CMD_VALUE_HOT_DRY_90 = "30g0Db";
    String WASH_CMD_VALUE_HOT_DRY_120 = "30g0Dc";
    String WASH_CMD_VALUE_HOT_DRY_WEEK = "30g0Da";
    String WASH_CMD_VALUE_HOT_DRY_NULL = "30g0D8";

    /**
     * These plain strings match the coded drying values above only by name; no code in this
     * interface links the two sets.
     */
    String VALUE_HOT_DRY_IRONIN = "熨烫" ;
    String VALUE_HOT_DRY_60 = "60" ;
    String VALUE_HOT_DRY_30 = "30" ;
    String VALUE_HOT_DRY_STRONG = "强烘" ;
    String VALUE_HOT_DRY_90 = "90" ;
    String VALUE_HOT_DRY_120 = "120" ;
    String VALUE_HOT_DRY_WEEK = "弱烘" ;
    String VALUE_HOT_DRY_NULL = "0" ;

    String WASH_CMD_VALUE_APPOINTMENT_SWITCH_OFF = "30g001";
    String WASH_CMD_VALUE_APPOINTMENT_SWITCH_ON = "30g002";
    /**
     * 30g0I4 and 30g0I5 sit in the same 30g0I group as MESSAGE_TIPE_NONE (30g0I1).
     */
    String WASH_CMD_XIDIJI_FINISHED = "30g0I4";
    String WASH_CMD_ROUSHUNJI_FINISHED = "30g0I5";
    /**
     * Same string as WASH_7_ERROR_STOP below.
     */
    String WASH_CMD_ALARM_FOR_CANCEL = "50g000";//报警关闭发送的命令


    /**
     * Several alarm codes differ only by letter case, such as 50g00E and 50g00e or 50g00a and
     * 50g00A. They must be compared case-sensitively, as String.equals does, because folding case
     * would merge distinct alarms.
     */
    String WASH_7_ZHU_EEPROM_ERROR = "50g00E";
    String WASH_7_ERROR_STOP = "50g000";
    String WASH_7_HOT_STOP = "50g004";
    String WASH_7_HUOER_ERROR = "50g005";
    String WASH_7_XIANSHIANJIAN_ERROR = "50g00r";
    String WASH_7_DIANJI_ERROR = "50g00a";
    String WASH_7_FENJI_ERROR = "50g003";
    String WASH_7_IPM_ERROR = "50g00e";
    String WASH_7_GAOWEN_ERROR = "50g00b";
    String WASH_7_BIANPIN_ERROR = "50g00p";
    String WASH_7_DRY_ERROR = "50g00i";
    String WASH_7_YULIU_ERROR = "50g009";
    String WASH_7_WUXINHAO_ERROR = "50g00h";
    String WASH_7_DIANYA_GAO_ERROR = "50g007";
    String WASH_7_DIANYA_DI_ERROR = "50g008";
    String WASH_7_SUDU_ERROR = "50g006";
    String WASH_7_QUEXIANG_ERROR = "50g00f";
    String WASH_7_SHUIWEI_ERROR = "50g00A";
    String WASH_7_XIWANTIXING_ERROR = "50g00H";
    String WASH_7_FA_ERROR = "50g00t";
    String WASH_7_GANSHAO_ERROR = "50g00y";
    String WASH_7_HONGGAN_SHUIWEI_ERROR = "50g00x";
    String WASH_7_E1_PAISHUI_ERROR = "50g00v";
    String WASH_7_YICHANG_SHUIWEI_ERROR = "50g00w";
    String WASH_7_GUOLIU_ERROR = "50g00d";
    String WASH_7_SHUIWEI_DI_ERROR = "50g00z";
    String WASH_7_EB_ERROR = "50g00s";
    String WASH_7_WENDU_ERROR = "50g00k";
    String WASH_7_JINFENGKOU_ERROR = "50g00l";
    String WASH_7_LOUSHUI_ERROR = "50g00J";
    String WASH_7_HONGGAN_ERROR = "50g00j";
    String WASH_7_LENGNING_ERROR = "50g00m";
    String WASH_7_HONGGAN_MOKUAI_ERROR = "50g00I";
    String WASH_7_OTHER_ERROR = "50g00G";
    String WASH_7_QIDONG_ERROR = "50g00g";
    String WASH_7_E4_ERROR = "50g00u";
    String WASH_7_QUDONGTONGXUN_ERROR = "50g00q";
    String WASH_7_E2_UNLOCK_ERROR = "50g00o";
    String WASH_7_UNB_ERROR = "50g00B";
    String WASH_7_E_L_ERROR = "50g00C";
    String WASH_7_H_ERROR = "50g00F";
    String WASH_7_E2_LOCK_ERROR = "50g00n";
    String WASH_7_AL_E_MORE_ERROR = "50g00D";
}
