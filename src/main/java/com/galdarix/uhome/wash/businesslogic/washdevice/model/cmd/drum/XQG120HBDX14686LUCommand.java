/*
 * Holds only string constants for one washer model. By their names they are command keys, setting
 * values, alarm codes and running-stage values, grouped under the Chinese section markers.
 * Interface fields are implicitly public static final, so classes implement or reference this
 * interface to use the codes. Each field is a compile-time constant that the compiler copies into
 * referencing classes, so changing a value only takes effect once those classes are recompiled.
 * Many values repeat across constants, and several differ only in letter case. Lookups therefore
 * need exact, case-sensitive comparison, and they cannot tell apart constants that hold equal
 * strings.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * 小神笛 C+
 */
public interface XQG120HBDX14686LUCommand {
    //----------------省电洗 start----------------
    String CMD_KEY_SAVE_ENERGY = "20500I";
    //----------------省电洗 end----------------

    //----------------常规洗 start----------------
    String CMD_NORMAL_FUNCTION_CLOSE = "305000";

    /**
     * "305001" is also held by CMD_STATUS_CHILD_CLOSED, CMD_VALUE_XUEZI, CMD_VALUE_DIRTY_1,
     * CMD_VALUE_HONGGAN_1, CMD_VALUE_ANION_1 and others. A string received at runtime can match
     * all of these, so the key it arrived with must decide which meaning applies.
     */
    String CMD_NORMAL_FUNCTION_OPEN = "305001";
    
    String CMD_KEY_OPEN = "205001";

    String CMD_KEY_CLOSE = "205002";

    String CMD_KEY_RUN = "205003";

    String CMD_KEY_PAUSE = "205004";

    String CMD_KEY_TONG_DOOR = "605004";

    String CMD_KEY_DOOR_LOCK = "605002";

    String CMD_KEY_PROGRAM_RUN = "605003";

    String CMD_KEY_WASHING_LEVEL = "205016";

    String CMD_KEY_STOP_TIME = "60501b";

    String CMD_KEY_ZHUANDONG_TIME = "60501a";
    //浸泡 & 预洗
    String CMD_KEY_WATER_IN = "205013";
    String CMD_KEY_WATER_IN_TIME = "205014";
    String CMD_KEY_WATER_IN_STOP = "205015";
    //不包括 浸泡&浸泡预洗入水 的状态
    String CMD_KEY_REST_HOUR = "605007";

    String CMD_KEY_REST_MINUTE = "605008";

    String CMD_KEY_XIDI_ZHUANSU = "605018";
    //风干除皱
    String CMD_KEY_WRINKLE_JINPAO = "20500M";
    //速洗烘干

    String CMD_KEY_QUICK_WASH = "20500J";
    //超级精洗
    String CMD_KEY_SUPER_JINGXI = "20500H";

    /**
     * "20500D" differs from CMD_DETER_AUTO_CLOSE ("20500d") only in case, so comparing with
     * equalsIgnoreCase would merge the two.
     */
    String CMD_KEY_HONGGAN = "20500D";

    /**
     * Same value as CMD_SET_WATER_TEM. Two case labels with this string in one switch would not
     * compile.
     */
    String CMD_KEY_JIARE_TEMP = "20500w";

    String CMD_KEY_FREE_IRONING = "20500G";

    String CMD_KEY_HEGH_LEVEL = "20500F";

    /**
     * By name, the values for this key are CMD_VALUE_DIRTY_0 to CMD_VALUE_DIRTY_4, "305000" to
     * "305004".
     */
    String CMD_KEY_DIRTY = "20500E";
    //漂洗加强
    String CMD_KEY_ADD_PIAOXI = "605006";

    String CMD_KEY_CLOTHES_WEIGHT = "605019";

    String CMD_KEY_YUYUE = "20501v";

    String CMD_KEY_XIDI_LEVEL = "60501c";

    String CMD_KEY_NIGHT_WASH = "20500L";

    String CMD_KEY_WATER_COUNT = "60500a";

    String CMD_KEY_ELEC_COUNT = "60500c";

    String CMD_KEY_TOTAL_WATER_COUNT = "60500b";

    String CMD_KEY_TOTAL_ELEC_COUNT = "60500d";

    String CMD_KEY_WASH_COUNT = "60500f";

    String CMD_KEY_CHILD_UNCLOCK = "205006";
    String CMD_KEY_CHILD_CLOCK = "205005";
    /**
     * Same value as CMD_STATUS_CHILD_KEY.
     */
    String CMD_KEY_LOCAL_CHILD_CLOCK = "605001";

    String CMD_KEY_MESSAGE_TIP = "605009";

    String CMD_KEY_STOP_ALARM = "2000ZX";

    String CMD_KEY_ZHIHUI_WASH = "20500O";

    String CMD_KEY_DELETE = "6000ZV";

    /**
     * "20500C" differs from CMD_DETER_AUTO_OPEN ("20500c") only in case.
     */
    String CMD_KEY_ANION = "20500C";

    //魔力贴
    //鞋
    String CMD_KEY_SHOES_ANION = "20500S";
    //内衣
    String CMD_KEY_CLOTHES_ANION = "20500V";
    //袜子
    String CMD_KEY_SOCKS_ANION = "20500T";
    //玩具
    String CMD_KEY_TOYS_ANION = "20500U";

    String CMD_KEY_JINPAO_TEMP = "20501c";
    //----------------常规洗 end----------------

    //----------------洗涤流程 start----------------
    String CMD_SET_PROGRAM = "20500t";

    String CMD_HIGH_WASH_PROGRAM = "30500C";
    //----------------洗涤流程 end----------------

    //----------------自动投放 start--------------
    String CMD_STAGE_CHOOCE = "205017";
    //----------------自动投放 end----------------

    //----------------订时 start-----------------
    String CMD_SET_YUYUE = "20500u";
    /**
     * This line and the four after it repeat values defined later: CMD_KEY_JIARE_TEMP,
     * CMD_KEY_WASH_TIME, CMD_ZHONGTUO_SUDU and CMD_ZHONGTUO_TIME. Either name produces the same
     * string.
     */
    String CMD_SET_WEIGHT = "20500v";
    String CMD_SET_WATER_TEM = "20500w";
    String CMD_SET_ZHUXI_TIME = "20500x";
    String CMD_SET_TUOSHUI_SPEED = "20500B";
    String CMD_SET_TUOSHUI_TIME = "20500A";

    /**
     * These values equal CMD_NORMAL_FUNCTION_CLOSE and CMD_NORMAL_FUNCTION_OPEN, in that order.
     */
    String CMD_STATUS_CHILD_OPEN = "305000";
    String CMD_STATUS_CHILD_CLOSED = "305001";
    String CMD_STATUS_CHILD_KEY = "605001";
    //----------------订时 end-----------------

    //----------------增值 start-----------------
    String CMD_SET_PIAOXI_COUNT = "20500y";
    //----------------增值 end-----------------

    //----------------预约 start-----------------
    String CMD_SET_TEZI = "20500N";

    /**
     * The values for CMD_SET_TEZI are not in name order: "305005" is TUZI and "305002" is GRASS,
     * for example.
     */
    String CMD_VALUE_TEZI_NO = "305000";
    String CMD_VALUE_XUEZI = "305001";
    String CMD_VLAUE_TUZI = "305005";
    String CMD_VLAUE_FRUIT = "305007";
    String CMD_VLAUE_GRASS = "305002";
    String CMD_VALUE_MILK = "305006";
    String CMD_VALUE_WINE = "305003";
    //----------------预约 end-----------------

    //----------------洗涤流程 start-----------------
    String CMD_SHAKE_WASHED = "20500p";

    String CMD_HONGGAN_WASHED = "20500o";

    String CMD_WASHED_CLOSE = "20500n";

    String CMD_ONE_HOUR_TIP = "20500m";

    String CMD_YUYIN_OPEN = "20500i";

    String CMD_YUYIN_CLOSE = "20500j";

    String CMD_JINGSHUI_OPEN = "20500g";

    String CMD_JINGSHUI_CLOSE = "20500h";

    String CMD_FENGMING_OPEN = "20500k";

    String CMD_FENGMING_CLOSE = "20500l";

    /**
     * "20500a" differs from CMD_SET_TUOSHUI_TIME ("20500A") only in case.
     */
    String CMD_STRONG_QUWU_OPEN = "20500a";

    /**
     * "20500b" differs from CMD_SET_TUOSHUI_SPEED ("20500B") only in case.
     */
    String CMD_STRONG_QUWU_CLOSE = "20500b";

    String CMD_GAOTUO_ZHINENG = "20500r";

    String CMD_ANTI_AUTO_OPEN = "20500e";

    String CMD_ANTI_AUTO_CLOSE = "20500f";

    String CMD_DETER_AUTO_OPEN = "20500c";

    String CMD_DETER_AUTO_CLOSE = "20500d";

    String CMD_CHILD_UNCLOCK_CLOSE = "20500q";

    String CMD_SOFT_AUTO_OPEN = "205007";

    String CMD_SOFT_AUTO_CLOSE = "205008";

    String CMD_XIDI_CIRCLE_CLEAR = "205009";

    String CMD_DETER_TOUFANG = "20501u";

    String CMD_SOFT_TOUFANG = "20501t";

    String CMD_JIARE_SPEED_TIME = "20501f";
    String CMD_JIARE_STOP_TIME = "20501g";

    String CMD_KEY_JIARE_SPEED = "20501e";

    String CMD_PIAOXI_SPEED = "20501n";
    String CMD_PIAOXI_SPEED_TIME = "20501o";
    String CMD_PIAOXI_STOP_TIME = "20501p";
    String CMD_KEY_PLUS_PIAOXI = "605005";
    String CMD_PIAOXI_TIME = "20501m";

    String CMD_ZHUXI_SPEED_TIME = "20501j";
    String CMD_ZHUXI_STOP_TIME = "20501k";
    String CMD_KEY_ZHUXI_SPEED = "20501i";

    /**
     * Same value as STOP_RUNING_RETURN_STANDBY.
     */
    String CMD_STOP_RUN_PROGRAM = "20501s";

    String CMD_CHANGE_PIAOXI = "20500z";

    /**
     * CANCEL takes "305002", while the numbered choices take "305000" and "305001". The suffix in
     * the name does not give the value.
     */
    String CMD_VALUE_CHANGE_PIAOXI_CANCEL = "305002";
    String CMD_VALUE_CHANGE_PIAOXI_0 = "305000";
    String CMD_VALUE_CHANGE_PIAOXI_1 = "305001";

    /**
     * Same value as CMD_SET_ZHUXI_TIME.
     */
    String CMD_KEY_WASH_TIME = "20500x";

    String CMD_KEY_WASH_LOOP = "60500g";
    /**
     * Unlike every other constant here, this value has no "0" in its third position.
     */
    String WASH_CMD_KEY_END_MARK = "20g1ZU";
    String CMD_KEY_JINPAO_WASH = "20500K";
    String CMD_JINPAO_TIME = "205018";
    String CMD_JINPAO_SPEED = "205019";
    String CMD_JINPAO_SPEED_TIME = "20501a";
    String CMD_JINPAO_STOP_TIME = "20501b";
    //----------------洗涤流程 end-----------------

    //----------------脱水 start-----------------
    String CMD_ZHONGTUO_SUDU = "20500B";
    String CMD_ZHONGTUO_TIME = "20500A";
    //----------------脱水 end-----------------

    //----------------其他 start-----------------
    String CMD_KEY_PRODUCT_TEST = "2000ZC";

    String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";

    String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";

    String CMD_KEY_TEMP_KEEP = "20501l";

    //----------------其他 end-----------------

    //----------------错误码 start-----------------
    String WASH_7_ERROR_STOP = "505000";

    /**
     * Several error codes differ only in the case of their last letter. For example, "50500G" here
     * and "50500g" for WASH_7_QIDONG_ERROR, or "50500B" for UNB and "50500b" for GAOWEN. A
     * case-insensitive lookup would mix them up.
     */
    String WASH_7_OTHER_ERROR = "50500G";

    String WASH_7_H_ERROR = "50500F";

    String WASH_7_UNB_ERROR = "50500B";

    String WASH_7_E_L_ERROR = "50500C";

    String WASH_7_ZHU_EEPROM_ERROR = "50500E";

    String WASH_7_AL_E_MORE_ERROR = "50500D";

    String WASH_7_HONGGAN_MOKUAI_ERROR = "50500I";

    String WASH_7_LOUSHUI_ERROR = "50500J";

    String WASH_7_XIWANTIXING_ERROR = "50500H";

    /**
     * "50500A" differs from WASH_7_DIANJI_ERROR ("50500a") only in case.
     */
    String WASH_7_SHUIWEI_ERROR = "50500A";

    String WASH_7_SHUIWEI_DI_ERROR = "50500z";

    String WASH_7_GAOWEN_ERROR = "50500b";

    String WASH_7_DIANJI_ERROR = "50500a";

    String WASH_7_FENJI_ERROR = "505003";

    String WASH_7_DIANLU_ERROR = "50500c";

    String WASH_7_IPM_ERROR = "50500e";

    String WASH_7_GUOLIU_ERROR = "50500d";

    String WASH_7_QUEXIANG_ERROR = "50500f";

    String WASH_7_QIDONG_ERROR = "50500g";

    String WASH_7_WUXINHAO_ERROR = "50500h";

    String WASH_7_DRY_ERROR = "50500i";

    String WASH_7_HONGGAN_ERROR = "50500j";

    String WASH_7_WENDU_ERROR = "50500k";

    String WASH_7_JINFENGKOU_ERROR = "50500l";

    String WASH_7_LENGNING_ERROR = "50500m";

    String WASH_7_E2_LOCK_ERROR = "50500n";

    String WASH_7_E2_UNLOCK_ERROR = "50500o";

    String WASH_7_BIANPIN_ERROR = "50500p";

    String WASH_7_QUDONGTONGXUN_ERROR = "50500q";

    String WASH_7_XIANSHIANJIAN_ERROR = "50500r";

    String WASH_7_FA_ERROR = "50500t";

    String WASH_7_DIANYA_GAO_ERROR = "505007";

    String WASH_7_DIANYA_DI_ERROR = "505008";

    String WASH_7_YULIU_ERROR = "505009";

    String WASH_7_SUDU_ERROR = "505006";

    String WASH_7_HUOER_ERROR = "505005";

    String WASH_7_HOT_STOP = "505004";

    String WASH_7_EB_ERROR = "50500s";

    String WASH_7_E4_ERROR = "50500u";

    String WASH_7_GANSHAO_ERROR = "50500y";

    String WASH_7_HONGGAN_SHUIWEI_ERROR = "50500x";

    String WASH_7_YICHANG_SHUIWEI_ERROR = "50500w";

    String WASH_7_E1_PAISHUI_ERROR = "50500v";
    //----------------错误码 end-----------------

    //----------------7公斤 start-----------------
    String WASH_CMD_KEY_RUNNING_STAUTS = "60500e";

    /**
     * The two group names are the only constants here that begin with "000".
     */
    String WASH_CMD_KEY_GROUP_NAME_1 = "000001";
    String WASH_CMD_KEY_GROUP_NAME_2 = "000002";

    /**
     * The stage values run from "305000" through "30500j". They are not listed in value order:
     * HONGGAN ("30500c") is defined below the later codes. They also share strings with other
     * value groups, so the key WASH_CMD_KEY_RUNNING_STAUTS decides their meaning.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "305000";//待机
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "305001";//称重
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "305002";//称重完成提示开始洗涤
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "305003";//洗涤入水
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "305004";//洗涤加热
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "305005";//洗涤
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "305006";//洗涤排水
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "305007";//洗涤脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008";//漂洗入水
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "305009";//漂洗
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a";//漂洗排水
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30500b";//最终脱水
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30500d";//冷却
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30500e";//结束
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30500f";//预约

    /**
     * DOUSAN is "30500g" and DOUSANJIESHU is "30500j", with the post-wash drying stages "30500h"
     * and "30500i" between them.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30500g";//洗后抖散

    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30500j";//洗后抖散结束

    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30500c";//哄干

    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h";//洗后烘干

    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i";//洗后烘干结束
    //----------------7公斤 end-----------------
    //----------------老人洗 start----------------
    String STANDBY_TIME_STATUS = "60501d";
    /**
     * NO and YES reuse "305000" and "305001", the same strings as many on/off and level values
     * above.
     */
    String STANDBY_TIME_STATUS_NO = "305000";
    String STANDBY_TIME_STATUS_YES = "305001";

    /**
     * HIGH and LOW are separate keys, "60501e" and "60501f". Both are needed to read this one
     * setting.
     */
    String REMAIND_STANDBY_TIME_HIGH = "60501e";
    String REMAIND_STANDBY_TIME_LOW = "60501f";
    String SET_STANDBY_TIME = "20502G";

    /**
     * Same value as CMD_STOP_RUN_PROGRAM, so either name sends the same string.
     */
    String STOP_RUNING_RETURN_STANDBY = "20501s";

    //----------------老人洗 end----------------

    //----------------常规洗 start----------------
    String CMD_VALUE_DIRTY_0 = "305000";
    String CMD_VALUE_DIRTY_1 = "305001";
    String CMD_VALUE_DIRTY_2 = "305002";
    String CMD_VALUE_DIRTY_3 = "305003";
    String CMD_VALUE_DIRTY_4 = "305004";
    /**
     * Levels 0 to 9 take "305000" to "305009", and ZHINENG follows as "30500a".
     */
    String CMD_VALUE_HONGGAN_0 = "305000";
    String CMD_VALUE_HONGGAN_1 = "305001";
    String CMD_VALUE_HONGGAN_2 = "305002";
    String CMD_VALUE_HONGGAN_3 = "305003";
    String CMD_VALUE_HONGGAN_4 = "305004";
    String CMD_VALUE_HONGGAN_5 = "305005";
    String CMD_VALUE_HONGGAN_6 = "305006";
    String CMD_VALUE_HONGGAN_7 = "305007";
    String CMD_VALUE_HONGGAN_8 = "305008";
    String CMD_VALUE_HONGGAN_9 = "305009";
    String CMD_VALUE_HONGGAN_ZHINENG = "30500a";

    /**
     * These values repeat CMD_VALUE_DIRTY_0 to CMD_VALUE_DIRTY_4 exactly, so only the key tells
     * the two groups apart.
     */
    String CMD_VALUE_ANION_0 = "305000";
    String CMD_VALUE_ANION_1 = "305001";
    String CMD_VALUE_ANION_2 = "305002";
    String CMD_VALUE_ANION_3 = "305003";
    String CMD_VALUE_ANION_4 = "305004";


    /**
     * The message values are not contiguous: they skip "305001" and "305002", and ALL_USED is
     * "30500d".
     */
    String CMD_VALUE_MESSAGE_TIP_NONE = "305000";
    String CMD_VALUE_MESSAGE_DETER = "305003";
    String CMD_VALUE_MESSAGE_SOFT = "305004";

    String CMD_VALUE_MESSAGE_ALL_USED = "30500d";
    //----------------常规洗 end----------------


}
