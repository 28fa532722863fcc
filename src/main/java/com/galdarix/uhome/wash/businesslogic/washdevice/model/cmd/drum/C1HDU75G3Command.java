/*
 * Holds the string codes for one drum washer model as constants of an interface with no methods:
 * command keys, the value codes that go with some of them, fault codes, running-state values and
 * query keys. Any comparison against these constants with String equality is exact and
 * case-sensitive, so "50g00H" and "50g00h" are two different faults. Several names below share one
 * value. Such names are interchangeable at runtime, and two of them cannot both be case labels in
 * one String switch.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * It has no parent interface, unlike C1DU8G5Command. Only the constants declared here are
 * reachable through it, and classes that implement it can use them unqualified.
 */
public interface C1HDU75G3Command{

	/**
	 * Same group string as C1HDU75W3Command.WASH_CMD_KEY_GROUP_NAME, so the group name alone does
	 * not tell the two models apart.
	 */
	public static final String WASH_CMD_KEY_GROUP_NAME = "000001";

	/**
	 * 暂停
	 */
	public static final String PAUSE = "20g00c";
	/**
	 * 开始
	 */
	public static final String START = "20g00b";

	/*
	 * 干洗状态下的干洗程度
	 */
	public static final String VALUE_HOT_DRY_NULL = "0";
	/**
	 * The display values for drying level are a mix of Chinese text labels and plain numeric
	 * strings. Each one shares its name suffix with a WASH_CMD_VALUE_HOT_DRY_ code further down.
	 * Nothing in the interface links the two sets, so the pairing rests only on those matching
	 * names.
	 */
	public static final String VALUE_HOT_DRY_IRONIN = "熨烫";
	public static final String VALUE_HOT_DRY_WEEK = "弱烘";
	public static final String VALUE_HOT_DRY_60 = "60";
	public static final String VALUE_HOT_DRY_90 = "90";
	public static final String VALUE_HOT_DRY_120 = "120";
	public static final String VALUE_HOT_DRY_STRONG = "强烘";
	public static final String VALUE_HOT_DRY_30 = "30";
    /**
     * 智童正常开
     */
	public static final String POWER_ON = "20g009";
    /**
     * 智童正常关
     */
	public static final String POWER_OFF = "20g00a";
    /**
     * 童锁开命令
     */
	public static final String CHILD_LOCK_ON = "20g00d";

    /**
     * 童锁关命令
     */
    public static final String CHILD_LOCK_OFF = "20g00e";

    /*
     * 智童洗衣机的故障
     */
    public static final String WASH_7_ERROR_STOP = "50g000";
    /**
     * Every fault code shares the 50g00 prefix and differs only in its last character, where upper
     * and lower case name different faults, for example 50g00a and 50g00A. The stop code 50g000
     * just above is also the value of WASH_CMD_ALARM_FOR_CANCEL, so a received 50g000 equals both
     * names.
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
    public static final String WASH_7_H_ERROR= "50g00F";
    public static final String WASH_7_LOUSHUI_ERROR = "50g00J";
    public static final String WASH_7_HONGGAN_MOKUAI_ERROR = "50g00I";

	/*
     * 洗衣机的三个主要的状态
	 */
    public static final String WASH_CMD_KEY_WASHED_STOP = "20g01j";
    public static final String WASH_CMD_KEY_SHAKE_WASHED = "20g01h";
    public static final String WASH_CMD_KEY_DRY_WASHED = "20g01g";

    /**
     * Same code as WASH_CMD_KEY_DRY_WASHED (20g01g), so either name sends and matches one key.
     */
    public static final String WASH_CMD_KEY_DRY_AFTER_WASH = "20g01g";

    /*
     * 洗衣机干洗程度
     */
    public static final String WASH_CMD_KEY_HOT_DRY = "20g008" ;

    public static final String WASH_CMD_KEY_STOP_ALARM = "20g0ZX";
    /**
     * Same code as WASH_CMD_KEY_WASH_TEMPERATURE further down (20g00n).
     */
    public static final String WASH_CMD_KEY_TEMPERTURE = "20g00n";

    /*
     * 洗衣机干洗程度的参数
     */
    public static final String WASH_CMD_VALUE_HOT_DRY_NULL = "30g0D8";
    /**
     * The trailing character of these value codes does not follow declaration order. For example,
     * the 30 level is D6 while the 60 level is D5, so look each code up by name rather than
     * deriving it from a neighbour.
     */
    public static final String WASH_CMD_VALUE_HOT_DRY_IRONIN = "30g0D4";
    public static final String WASH_CMD_VALUE_HOT_DRY_WEEK = "30g0Da";
    public static final String WASH_CMD_VALUE_HOT_DRY_60 = "30g0D5";
    public static final String WASH_CMD_VALUE_HOT_DRY_90 = "30g0Db";
    public static final String WASH_CMD_VALUE_HOT_DRY_120 = "30g0Dc";
    public static final String WASH_CMD_VALUE_HOT_DRY_STRONG = "30g0D9";
    public static final String WASH_CMD_VALUE_HOT_DRY_30 = "30g0D6";

    /*
     * 预约开关及其开、关两个取值
     */
    public static final String WASH_CMD_KEY_APPOINTMENT_SWITCH = "20g015";
    public static final String WASH_CMD_VALUE_APPOINTMENT_SWITCH_OFF = "30g001";
    public static final String WASH_CMD_VALUE_APPOINTMENT_SWITCH_ON = "30g002";

    /**
     * 查询所有的属性和告警
     */
    public static final String WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE = "60g0ZZ";
    /**
     * Same code as WASH_CMD_KEY_QUERY_ALL_ATTRIBUTE (60g0ZZ). Both names refer to one query key.
     */
    public static final String WASH_CMD_KEY_QUERY_ALL_ATTARI = "60g0ZZ";
    public static final String WASH_CMD_KEY_QUERY_ALL_ALARM = "60g0ZY";

    /**
     * 分钟 （预计剩余时间）
     */
    public static final String WASH_CMD_KEY_REST_OF_TIME_MINTUE = "60g00S" ;

    /**
     * 查询预约的状态
     */
    public static final String WASH_CMD_KEY_DELTE_STAUTS = "60g0ZV";
    /**
     * These two values repeat the appointment switch codes: 30g002 is also the switch-on value and
     * 30g001 the switch-off value. A value read on its own therefore cannot be told apart without
     * the key it arrived with.
     */
    public static final String WASH_CMD_VALUE_DELTE_STAUTS = "30g002";
    public static final String WASH_CMD_VALUE_UNDELTE_STAUTS = "30g001";

    /**
     * 详尽的运行状态
     */
    public static final String WASH_CMD_KEY_RUNNING_STAUTS = "60g00J";
    /**
     * There are twenty running-state values covering P1 to P9 and Pa to Pk with no gaps, but they
     * are declared out of code order. Match each one by its full string.
     */
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "30g0P1";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "30g0P2";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "30g0P6";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30g0Pc";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "30g0Pa";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30g0Pf";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "30g0P7";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "30g0P8";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE= "30g0Pe";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "30g0P4";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "30g0P9";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "30g0P3";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30g0Pg";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30g0Pb";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30g0Ph";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30g0Pd";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30g0Pk";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30g0Pi";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30g0Pj";
    public static final String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "30g0P5";
    //脱水
    public static final String WASH_CMD_KEY_TUOSHUI_SPEED = "20g003";

    //预约结束时间：
    public static final String WASH_CMD_KEY_END_MARK = "20g1ZU";

    /**
     * Same code as WASH_CMD_KEY_SHAKE_WASHED (20g01h), so the two names are interchangeable.
     */
    public static final String WASH_CMD_KEY_CLEAN_AFTER_WASH = "20g01h";

    public static final String WASH_CMD_KEY_PROGRAM = "20g005";

    public static final String WASH_CMD_KEY_WASH_TEMPERATURE = "20g00n";

    //预约
    public static final String WASH_CMD_KEY_APPOINTMENT = "20g00o";

    /**
     * Each additive has its own separate on and off keys. The appointment switch above, by
     * contrast, uses one key with two value codes.
     */
    public static final String WASH_CMD_KEY_ROUSHUNJI_ON = "20g00V";
    public static final String WASH_CMD_KEY_ROUSHUNJI_OFF = "20g00W";
    public static final String WASH_CMD_KEY_XIDIJI_ON = "20g00X";
    public static final String WASH_CMD_KEY_XIDIJI_OFF = "20g00Y";

    public static final String WASH_CMD_KEY_MESSAGE_TIP = "60g015";

    /**
     * By its name, this is the no-message value for WASH_CMD_KEY_MESSAGE_TIP. The two
     * additive-finished values at the end of the interface share its 30g0I prefix (I4, I5).
     */
    public static final String WASH_CMD_VALUE_MESSAGE_TIPE_NONE= "30g0I1";


    /**
     * Hour part of the remaining time. The minute part is the separate key
     * WASH_CMD_KEY_REST_OF_TIME_MINTUE, so a full remaining time needs both readings.
     */
    public static final String WASH_CMD_KEY_REST_OF_TIME_HOUR = "60g00R" ;

    //预约取消
    public static final String WASH_CMD_ALARM_FOR_CANCEL = "50g000" ;

    //柔顺剂完成
    public static final String WASH_CMD_ROUSHUNJI_FINISHED = "30g0I5";

    //洗涤剂完成
    public static final String WASH_CMD_XIDIJI_FINISHED = "30g0I4";
}
