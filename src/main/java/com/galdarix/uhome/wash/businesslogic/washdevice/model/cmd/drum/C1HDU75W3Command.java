/*
 * Holds the string codes for a second drum washer model, laid out like C1HDU75G3Command: run and
 * power keys, drying levels, fault codes, running states, query keys and additive switches. Where
 * both interfaces name the same thing, most command and value codes here read 205, 305 or 605
 * where the other reads 20g, 30g or 60g. The fault codes, group name, drying display values,
 * detergent keys and message-tip codes are character for character the same as in that interface.
 * Matching is by exact string, so a code from one model compared against the other's constant only
 * matches where the two strings are identical.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * It has no parent interface and shares nothing with C1HDU75G3Command by inheritance, even where
 * values match. A value changed in one interface stays unchanged in the other.
 */
public interface C1HDU75W3Command {

    /**
     * Same group string as C1HDU75G3Command, so the group alone does not identify the model.
     */
    public static final String WASH_CMD_KEY_GROUP_NAME = "000001";

    /**
     * Counterpart of C1HDU75G3Command.WASH_CMD_KEY_DRY_WASHED, with 205 in place of 20g. It sits
     * apart from the washed-stop and shake keys further down.
     */
    public static final String WASH_CMD_KEY_HOT_DRY_WASHED = "20501g";

    /*
     * 干洗状态下的干洗程度
     */
    public static final String VALUE_HOT_DRY_NULL = "0";
    /**
     * These display strings are identical to the VALUE_HOT_DRY_ constants in C1HDU75G3Command.
     * They pair by name suffix with the WASH_CMD_VALUE_HOT_DRY_ codes below.
     */
    public static final String VALUE_HOT_DRY_IRONIN = "熨烫";
    public static final String VALUE_HOT_DRY_WEEK = "弱烘";
    public static final String VALUE_HOT_DRY_60 = "60";
    public static final String VALUE_HOT_DRY_90 = "90";
    public static final String VALUE_HOT_DRY_120 = "120";
    public static final String VALUE_HOT_DRY_STRONG = "强烘";
    public static final String VALUE_HOT_DRY_30 = "30";

    /**
     * 开始
     */
    public static final String WASH_CMD_KEY_RUN = "20500b";
    /**
     * 暂停
     */
    public static final String WASH_CMD_KEY_PAUSE = "20500c";

    /**
     * 智童正常开
     */
    public static final String WASH_CMD_KEY_POWER_ON = "205009";
    /**
     * 智童正常关
     */
    public static final String WASH_CMD_KEY_POWER_OFF = "20500a";
    /**
     * 童锁开命令
     */
    public static final String WASH_CMD_KEY_CHILD_LOCK = "20500d";

    /**
     * 童锁关命令
     */
    public static final String WASH_CMD_KEY_CHILD_UNLOCK = "20500e";

    /*
     *  按洗涤段号筛选的谓词格式
     */
    public static  final  String  PREDICATEFORMAT_FOR_SEGMENT_NO ="SELF.washSegmentNo ==  %i";

    /*
     * 智童洗衣机的故障
     */
    public static final String WASH_7_ERROR_STOP = "50g000";
    /**
     * The whole fault block, including WASH_7_ERROR_STOP above, repeats C1HDU75G3Command value for
     * value in the 50g00 form. WASH_CMD_ALARM_FOR_CANCEL here is 505000, so unlike in that
     * interface it does not equal the 50g000 stop fault.
     */
    public static final String WASH_7_DIANJI_ERROR = "50g00a";
    public static final String WASH_7_QUEXIANG_ERROR = "50g00f";
    public static final String WASH_7_XIWANTIXING_ERROR = "50g00H";
    public static final String WASH_7_DIANLU_ERROR = "50g00c";
    public static final String WASH_7_IPM_ERROR = "50g00e";
    public static final String WASH_7_GAOWEN_ERROR = "50g00b";
    public static final String WASH_7_HOT_STOP = "50g004";
    public static final String WASH_7_OTHER_ERROR = "50g00G";
    public static final String WASH_7_FENJI_ERROR = "50g003";
    public static final String WASH_7_GUOLIU_ERROR = "50g00d";
    public static final String WASH_7_HUOER_ERROR = "50g005";
    public static final String WASH_7_SUDU_ERROR = "50g006";
    public static final String WASH_7_DIANYA_GAO_ERROR = "50g007";
    public static final String WASH_7_DIANYA_DI_ERROR = "50g008";
    public static final String WASH_7_YULIU_ERROR = "50g009";
    public static final String WASH_7_QIDONG_ERROR = "50g00g";
    public static final String WASH_7_WUXINHAO_ERROR = "50g00h";
    public static final String WASH_7_DRY_ERROR = "50g00i";
    public static final String WASH_7_HONGGAN_ERROR = "50g00j";
    public static final String WASH_7_WENDU_ERROR = "50g00k";
    public static final String WASH_7_JINFENGKOU_ERROR = "50g00l";
    public static final String WASH_7_LENGNING_ERROR = "50g00m";
    public static final String WASH_7_E2_LOCK_ERROR = "50g00n";
    public static final String WASH_7_E2_UNLOCK_ERROR = "50g00o";
    public static final String WASH_7_BIANPIN_ERROR = "50g00p";
    public static final String WASH_7_QUDONGTONGXUN_ERROR = "50g00q";
    public static final String WASH_7_XIANSHIANJIAN_ERROR = "50g00r";
    public static final String WASH_7_EB_ERROR = "50g00s";
    public static final String WASH_7_FA_ERROR = "50g00t";
    public static final String WASH_7_ZHU_EEPROM_ERROR = "50g00E";
    public static final String WASH_7_E4_ERROR = "50g00u";
    public static final String WASH_7_E1_PAISHUI_ERROR = "50g00v";
    public static final String WASH_7_YICHANG_SHUIWEI_ERROR = "50g00w";
    public static final String WASH_7_HONGGAN_SHUIWEI_ERROR = "50g00x";
    public static final String WASH_7_GANSHAO_ERROR = "50g00y";
    public static final String WASH_7_SHUIWEI_DI_ERROR = "50g00z";
    public static final String WASH_7_SHUIWEI_ERROR = "50g00A";
    public static final String WASH_7_UNB_ERROR = "50g00B";
    public static final String WASH_7_E_L_ERROR = "50g00C";
    public static final String WASH_7_AL_E_MORE_ERROR = "50g00D";
    public static final String WASH_7_H_ERROR = "50g00F";
    public static final String WASH_7_LOUSHUI_ERROR = "50g00J";
    public static final String WASH_7_HONGGAN_MOKUAI_ERROR = "50g00I";

    /*
     * 洗衣机洗后的状态
     */
    public static final String WASH_CMD_KEY_WASHED_STOP = "20501j";
    /**
     * Unlike C1HDU75G3Command, the shake key has no second name here. Nor is there a
     * DRY_AFTER_WASH alias.
     */
    public static final String WASH_CMD_KEY_SHAKE_WASHED = "20501h";

    /*
     * 洗衣机干洗程度
     */
    public static final String WASH_CMD_KEY_HOT_DRY_PROGRAM = "205008";

    /*
     * 洗衣机干洗程度的参数
     */
    public static final String WASH_CMD_VALUE_HOT_DRY_NULL = "3050D8";
    /**
     * These codes end in the same characters as the other model's drying values, only with 3050 in
     * front. The 30 level is declared after 60 here, which does not change any value.
     */
    public static final String WASH_CMD_VALUE_HOT_DRY_IRONIN = "3050D4";
    public static final String WASH_CMD_VALUE_HOT_DRY_WEEK = "3050Da";
    public static final String WASH_CMD_VALUE_HOT_DRY_60 = "3050D5";
    public static final String WASH_CMD_VALUE_HOT_DRY_30 = "3050D6";
    public static final String WASH_CMD_VALUE_HOT_DRY_90 = "3050Db";
    public static final String WASH_CMD_VALUE_HOT_DRY_120 = "3050Dc";
    public static final String WASH_CMD_VALUE_HOT_DRY_STRONG = "3050D9";

    /*
     * 预约开关及其开、关两个取值
     */
    public static final String WASH_CMD_KEY_APPOINTMENT_SWITCH = "205015";
    public static final String WASH_CMD_VALUE_APPOINTMENT_SWITCH_OFF = "305001";
    public static final String WASH_CMD_VALUE_APPOINTMENT_SWITCH_ON = "305002";

    //预约
    public static final String WASH_CMD_KEY_APPOINTMENT = "20500o";

    public static final String WASH_CMD_KEY_PROGRAM = "205005";

    /**
     * Uses 2000 where the other model's stop-alarm key uses 20g0, so the two keys are different
     * strings.
     */
    public static final String WASH_CMD_KEY_STOP_ALARM = "2000ZX";

    //预约取消
    public static final String WASH_CMD_ALARM_FOR_CANCEL = "505000";

    /**
     * 查询所有的属性和告警
     */
    public static final String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "2000ZZ";
    /**
     * Both query keys here start with 2000, the same form as the stop-alarm key, while
     * C1HDU75G3Command uses 60g0ZZ and 60g0ZY. There is no QUERY_ALL_ATTARI alias in this
     * interface.
     */
    public static final String WASH_CMD_KEY_QUERY_ALL_ALARM = "2000ZY";

    /**
     * The minute key below is spelled WASH_CMD_KEY_REST_OF_TIME_MINUTE, where C1HDU75G3Command has
     * MINTUE. Code written against one interface's name does not compile against the other.
     */
    public static final String WASH_CMD_KEY_REST_OF_TIME_HOUR = "60500R";

    /**
     * 分钟 （预计剩余时间）
     */
    public static final String WASH_CMD_KEY_REST_OF_TIME_MINUTE = "60500S" ;

    /**
     * 查询预约的状态
     */
    public static final String WASH_CMD_KEY_DELTE_STAUTS = "6050ZV";
    /**
     * These values repeat the appointment switch codes, 305002 as on and 305001 as off. They are
     * only distinguishable by the key they came with.
     */
    public static final String WASH_CMD_VALUE_DELTE_STAUTS = "305002";
    public static final String WASH_CMD_VALUE_UNDELTE_STAUTS = "305001";

    /**
     * 详尽的运行状态
     */
    public static final String WASH_CMD_KEY_RUNNING_STAUTS = "60500J";
    /**
     * There are twenty running states, P1 to P9 and Pa to Pk, each ending in the same characters
     * as its C1HDU75G3Command counterpart with 3050 in place of 30g0. They are declared out of
     * code order.
     */
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "3050P1";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "3050P2";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "3050P6";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "3050Pc";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "3050Pa";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "3050Pf";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "3050P7";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "3050P8";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE= "3050Pe";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "3050P4";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "3050P9";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "3050P3";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "3050Pg";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "3050Pb";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "3050Ph";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "3050Pd";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "3050Pk";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "3050Pi";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "3050Pj";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "3050P5";

    /**
     * 洗护宝的开启
     */
    public static final String WASH_CMD_KEY_SOFTENER_ON = "20500X";

    /**
     * 洗护宝的关闭
     */
    public static final String WASH_CMD_KEY_SOFTENER_OFF= "20500Y";

    /**
     *  清新剂的开启
     */
    public static final String WASH_CMD_KEY_PURIFIER_WATER_ON = "20500V";

    /**
     * 清新剂的关闭
     */
    public static final String WASH_CMD_KEY_PURIFIER_WATER_OFF = "20500W";

    /**
     * The detergent keys keep the 20g form of C1HDU75G3Command's XIDIJI keys. 20g00X and the
     * softener key 20500X differ only in their third and fourth characters and are distinct
     * strings.
     */
    public static  final  String  WASH_CMD_KEY_DETERGENT_ON ="20g00X";

    /**
     * Off counterpart of the detergent key above, also identical to the other model's code 20g00Y.
     */
    public static  final  String  WASH_CMD_KEY_DETERGENT_OFF ="20g00Y";

    /**
     * 消息提醒
     */
    public static final String WASH_CMD_KEY_MESSAGE_TIP = "60g015";
    /**
     * Both message-tip codes are identical to those in C1HDU75G3Command, unlike most keys in this
     * interface.
     */
    public static final String WASH_CMD_VALUE_MESSAGE_TIPE_NONE= "30g0I1";
}
