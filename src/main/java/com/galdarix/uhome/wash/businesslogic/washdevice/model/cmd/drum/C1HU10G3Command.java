/*
 * Holds the string codes used to drive and read one drum washing machine model: command keys,
 * attribute keys read back from the device, the value codes those attributes and commands take,
 * alarm codes, and a few query and grouping markers. All members are interface fields, so they are
 * implicitly public static final constants; the explicit modifiers on some lines change nothing.
 * The same value string is reused under many keys, so code must always pair a key with a value
 * rather than act on a value alone. Comparisons on these strings are case-sensitive, and many
 * codes differ only by letter case.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

/**
 * C1HU10G3 滚筒洗衣机命令
 */

public interface C1HU10G3Command {

    //扩展命令
    String CMD_KEY_DIRTY = "20500E";          //脏污程度切换 0-4
    String CMD_KEY_CLOTHES_WEIGHT = "605019"; //衣物量
    /**
     * Dirt levels 0 to 4 map to value codes ending in the same digit, so "305003" means level 3
     * here. The same strings mean other things under other keys: "305004" is also the softener
     * reminder, 120-minute drying and anion level 4.
     */
    String CMD_VALUE_DIRTY_0 = "305000";      //0
    String CMD_VALUE_DIRTY_1 = "305001";      //1
    String CMD_VALUE_DIRTY_2 = "305002";      //2
    String CMD_VALUE_DIRTY_3 = "305003";      //3
    String CMD_VALUE_DIRTY_4 = "305004";      //4

    //消息盒
    public static final String CMD_KEY_MESSAGE_TIP = "605009";
    /**
     * These values belong to the message-box key above. They are not a numeric scale: "305003" and
     * "305004" are two separate reminders, and "305000" turns the box off.
     */
    public static final String CMD_VALUE_MESSAGE_TIP_NONE = "305000";             //消息盒关闭
    public static final String CMD_VALUE_MESSAGE_SOFT = "305004";                 //软水功能提醒
    public static final String CMD_VALUE_MESSAGE_DETER = "305003";                //洗衣液提醒
    /**
     * This value ends in a lowercase letter. A check that upper-cases or lower-cases incoming
     * values before comparing would not match it.
     */
    public static final String CMD_VALUE_MESSAGE_ALL_USED = "30500d";             //耗材全部用完

    //常用功能
    public static final String CMD_KEY_CHANCE = "2000ZC";      //智能换洗
    public static final String CMD_KEY_DELETE = "6000ZV";      //消毒

    public static final String CMD_KEY_HONGGAN = "20500D";     //烘干
    /**
     * The drying durations are not in code order. 30, 60, 90 and 120 minutes run downward from
     * "305007" to "305004", while 150 and 180 minutes continue upward at "305008" and "305009".
     * Minutes cannot be computed from the code, so a lookup against these constants is needed.
     */
    public static final String CMD_VALUE_HONGGAN_0 = "305000";  //无烘干
    public static final String CMD_VALUE_HONGGAN_30 = "305007"; //烘干30分钟
    public static final String CMD_VALUE_HONGGAN_60 = "305006"; //烘干60分钟
    public static final String CMD_VALUE_HONGGAN_90 = "305005"; //烘干90分钟
    public static final String CMD_VALUE_HONGGAN_120 = "305004";//烘干120分钟
    public static final String CMD_VALUE_HONGGAN_ZHINENG = "30500a";//智能烘干
    public static final String CMD_VALUE_HONGGAN_150 = "305008"; //烘干150分钟
    public static final String CMD_VALUE_HONGGAN_180 = "305009"; //烘干180分钟

    //精品功能
    public static final String CMD_KEY_STOP_TIME = "60501b";    //静水时间

    //智控快联
    public static final String CMD_KEY_WRINKLE_JINPAO = "20500M";    //抗皱护洗

    //预约时间 小时 分钟
    public static final String CMD_KEY_REST_HOUR = "605007";
    /**
     * The reservation time is split across two separate attribute keys, one for hours and one for
     * minutes. A reader has to fetch both keys to show the full time.
     */
    public static final String CMD_KEY_REST_MINUTE = "605008";
    /**
     * Query-all and end-mark keys share the "2000Z"/"20g1Z" style rather than the "205"/"605"
     * prefixes used by ordinary commands and attributes.
     */
    public static final String CMD_KEY_QUERY_ALL_ATTRIBUTES = "2000ZZ";  //query all attributes
    public static final String CMD_KEY_QUERY_ALL_ALARMS = "2000ZY";  //query all alarms
    public static final String WASH_CMD_KEY_END_MARK = "20g1ZU";  //end mark
    /**
     * The two group names are bare six-digit strings with none of the prefixes the other codes
     * carry.
     */
    public static final String WASH_CMD_KEY_GROUP_NAME_1 = "000001";
    public static final String WASH_CMD_KEY_GROUP_NAME_2 = "000002";

    //报警码
    String WASH_7_E_L_ERROR = "50500C";
    /**
     * Every alarm code here starts with "505", and many differ only by the case of the last
     * character. For example, "50500C" and "50500c", and "50500E" and "50500e", are separate
     * alarms.
     */
    String WASH_7_H_ERROR = "50500F";
    String WASH_7_UNB_ERROR = "50500B";
    String WASH_7_QUDONGTONGXUN_ERROR = "50500q";
    String WASH_7_XIWANTIXING_ERROR = "50500H";
    String WASH_7_ZHU_EEPROM_ERROR = "50500E";
    String WASH_7_XIANSHIANJIAN_ERROR = "50500r";
    String WASH_7_HONGGAN_MOKUAI_ERROR = "50500I";
    String WASH_7_BIANPIN_ERROR = "50500p";
    String WASH_7_HONGGAN_ERROR = "50500j";
    String WASH_7_GANSHAO_ERROR = "50500y";
    String WASH_7_IPM_ERROR = "50500e";
    String WASH_7_HONGGAN_SHUIWEI_ERROR = "50500x";
    String WASH_7_LOUSHUI_ERROR = "50500J";
    String WASH_7_E4_ERROR = "50500u";
    String WASH_7_EB_ERROR = "50500s";
    String WASH_7_QUEXIANG_ERROR = "50500f";

    String WASH_7_DRY_ERROR = "50500i";
    String WASH_7_QIDONG_ERROR = "50500g";
    String WASH_7_GAOWEN_ERROR = "50500b";
    String WASH_7_WENDU_ERROR = "50500k";
    String WASH_7_JINFENGKOU_ERROR = "50500l";
    String WASH_7_LENGNING_ERROR = "50500m";
    String WASH_7_E2_LOCK_ERROR = "50500n";
    String WASH_7_E2_UNLOCK_ERROR = "50500o";
    String WASH_7_GUOLIU_ERROR = "50500d";
    /**
     * Some alarm codes end in a digit ("505003" to "505009") and others in a letter. All of them
     * share the "505" prefix, so a parser must not treat the last character as a number.
     */
    String WASH_7_SUDU_ERROR = "505006";
    String WASH_7_DIANJI_ERROR = "50500a";
    String WASH_7_DIANLU_ERROR = "50500c";
    String WASH_7_WUXINHAO_ERROR = "50500h";
    String WASH_7_SHUIWEI_DI_ERROR = "50500z";
    String WASH_7_SHUIWEI_ERROR = "50500A";
    String WASH_7_E1_PAISHUI_ERROR = "50500v";
    String WASH_7_DIANYA_GAO_ERROR = "505007";
    String WASH_7_DIANYA_DI_ERROR = "505008";
    String WASH_7_YICHANG_SHUIWEI_ERROR = "50500w";
    String WASH_7_AL_E_MORE_ERROR = "50500D";

    /**
     * "505000" reuses the suffix that other groups use for their zero or off value. Under the
     * alarm codes it has its own name and must be handled as a listed code.
     */
    String WASH_7_ERROR_STOP = "505000";
    String WASH_7_FENJI_ERROR = "505003";
    String WASH_7_FA_ERROR = "50500t";
    String WASH_7_OTHER_ERROR = "50500G";
    String WASH_7_HUOER_ERROR = "505005";
    String WASH_7_YULIU_ERROR = "505009";
    String WASH_7_HOT_STOP = "505004";

    //运行状态
    String WASH_CMD_KEY_RUNNING_STAUTS = "60500e";
    /**
     * Running-state values cover phases such as standby, weighing, washing, rinsing, spinning,
     * drying and reservation. They are read under the key above and are not ordered by phase:
     * washing sub-states use "305003" to "305007", while the generic wash state is "305005".
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_DAIJI = "305000";
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG = "305001";
    String WASH_CMD_VALUE_RUNNING_STAUTS_CHENGZHONG_TIP = "305002";
    String WASH_CMD_VALUE_RUNNING_STAUTS_JIESHU = "30500e";
    /**
     * The drying running state "30500c" differs from CMD_HIGH_WASH_PROGRAM "30500C" only by case.
     */
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN = "30500c";
    String WASH_CMD_VALUE_RUNNING_STAUTS_YUYUE = "30500f";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI = "305009";
    String WASH_CMD_VALUE_RUNNING_STAUTS_TUOSHUI = "30500b";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_IN_WATER = "305008";
    String WASH_CMD_VALUE_RUNNING_STAUTS_PIAOXI_OUT_WATER = "30500a";
    String WASH_CMD_VALUE_RUNNING_STAUTS_LENGQUE = "30500d";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGAN_AFTER_WASHED = "30500h";
    String WASH_CMD_VALUE_RUNNING_STAUTS_HONGGANJIESHU_AFTER_WASHED = "30500i";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSAN = "30500g";
    String WASH_CMD_VALUE_RUNNING_STAUTS_DOUSANJIESHU = "30500j";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_HOT = "305004";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_IN_WATER = "305003";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_TUOSHUI = "305007";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI_OUT_WATER = "305006";
    String WASH_CMD_VALUE_RUNNING_STAUTS_XIDI = "305005";

    /*********************************普通功能**************************************/

    String CMD_NORMAL_FUNCTION_CLOSE = "305000";
    /**
     * Generic on/off values for simple switches. The child-lock status below gives "305000" the
     * name OPEN, so the same string reads as the opposite word depending on the key.
     */
    String CMD_NORMAL_FUNCTION_OPEN = "305001";

    //童锁
    String STOP_RUNING_RETURN_STANDBY = "20501s";
    /**
     * STOP_RUNING_RETURN_STANDBY and CMD_STOP_RUN_PROGRAM hold the same string. A switch statement
     * cannot list both as case labels, and equality checks cannot tell them apart.
     */
    String CMD_STOP_RUN_PROGRAM = "20501s";
    String CMD_KEY_CHILD_UNCLOCK = "205006";
    String CMD_KEY_CHILD_CLOCK = "205005";
    String CMD_CHILD_UNCLOCK_CLOSE = "20500q";
    String CMD_KEY_LOCAL_CHILD_CLOCK = "605001";

    String CMD_KEY_OPEN = "205001";
    String CMD_KEY_CLOSE = "205002";
    /**
     * CMD_KEY_YUYUE has the same string as CMD_KEY_CHILD_CLOCK. Any lookup keyed on the string
     * yields a single entry for both names.
     */
    String CMD_KEY_YUYUE = "205005";
    String CMD_KEY_RUN = "205003";
    String CMD_KEY_PAUSE = "205004";
    String CMD_KEY_TONG_DOOR = "605004";

    String CMD_KEY_PROGRAM_RUN = "605003"; //程序启动
    String CMD_KEY_STOP_ALARM = "2000ZX";//清除报警


    /**
     * Child-lock status values, read under CMD_STATUS_CHILD_KEY.
     */
    String CMD_STATUS_CHILD_OPEN = "305000";
    String CMD_STATUS_CHILD_CLOSED = "305001";
    /**
     * Equal to CMD_KEY_LOCAL_CHILD_CLOCK, so both names refer to the same attribute key.
     */
    String CMD_STATUS_CHILD_KEY = "605001";          //童锁查询

    /**
     * Many features come as paired open/close command keys, not as one key with a value. Each pair
     * below differs in the last character, for example "20500c" and "20500d".
     */
    String CMD_DETER_AUTO_OPEN = "20500c";     //洗衣液开
    String CMD_DETER_AUTO_CLOSE = "20500d";    //洗衣液关

    String CMD_SOFT_AUTO_OPEN = "205007";      //软水开
    String CMD_SOFT_AUTO_CLOSE = "205008";     //软水关

    String CMD_ANTI_AUTO_OPEN = "20500e";
    String CMD_ANTI_AUTO_CLOSE = "20500f";

    String CMD_YUYIN_OPEN = "20500i";  //洗衣语音开
    String CMD_YUYIN_CLOSE = "20500j"; //洗衣语音关
    String CMD_ONE_HOUR_TIP = "20500m";
    String CMD_JINGSHUI_OPEN = "20500g";
    String CMD_JINGSHUI_CLOSE = "20500h";


    /**
     * Dosing commands for softener and detergent stand alone, with no paired close key.
     */
    String CMD_SOFT_TOUFANG = "20501t";
    String CMD_DETER_TOUFANG = "20501u";

    String CMD_STRONG_QUWU_OPEN = "20500a";
    String CMD_STRONG_QUWU_CLOSE = "20500b";

    String CMD_WASHED_CLOSE = "20500n";
    String CMD_SHAKE_WASHED = "20500p";
    String CMD_HONGGAN_WASHED = "20500o";
    String CMD_FENGMING_OPEN = "20500k";
    String CMD_FENGMING_CLOSE = "20500l";

    String CMD_XIDI_CIRCLE_CLEAR = "205009";
    String CMD_GAOTUO_ZHINENG = "20500r";

    String CMD_CHANGE_PIAOXI = "20500z";
    /**
     * Rinse-change values 0 and 1 plus a cancel value, all sent with CMD_CHANGE_PIAOXI.
     */
    String CMD_VALUE_CHANGE_PIAOXI_0 = "305000";
    String CMD_VALUE_CHANGE_PIAOXI_1 = "305001";
    String CMD_VALUE_CHANGE_PIAOXI_CANCEL = "305002";

    //程序参数设置
    String CMD_SET_PROGRAM = "20500t";                        //程序
    String CMD_SET_YUYUE = "20500u";
    String CMD_SET_WEIGHT = "20500v";
    String CMD_SET_WATER_TEM = "20500w";
    String CMD_SET_ZHUXI_TIME = "20500x";
    String CMD_SET_PIAOXI_COUNT = "20500y";
    String CMD_SET_TUOSHUI_TIME = "20500A";
    String CMD_SET_TUOSHUI_SPEED = "20500B";
    String CMD_SET_TEZI = "20500N";
    /**
     * The only value defined for CMD_SET_TEZI.
     */
    String CMD_VALUE_TEZI_NO = "305000";

    /*********************************常用功能**************************************/
    String CMD_KEY_SUPER_JINGXI = "20500H"; //超强净洗

    String CMD_KEY_QUICK_WASH = "20500J"; //快速洗

    String CMD_KEY_TEMP_KEEP = "20501l"; //温度保持

    String CMD_KEY_HEGH_LEVEL = "20500F"; //高水位

    String CMD_KEY_WATER_IN = "205013"; //进水
    String CMD_KEY_WATER_IN_TIME = "205014"; //进水液位值
    String CMD_KEY_WATER_IN_STOP = "205015"; //停止进水
    String CMD_STAGE_CHOOCE = "205017"; //阶段
    String CMD_KEY_CLOTHES_ANION = "20500V"; // 衣物净化功能
    String CMD_KEY_SHOES_ANION = "20500S"; // 鞋净化功能
    String CMD_KEY_SOCKS_ANION = "20500T"; // 袜子净化功能
    String CMD_KEY_TOYS_ANION = "20500U"; // 玩具净化功能
    String CMD_KEY_SAVE_ENERGY = "20500I"; // 节能功能
    String CMD_KEY_FREE_IRONING = "20500G"; // 免烫功能
    String CMD_KEY_ANION = "20500C"; // 负离子开关
    /**
     * The anion levels use the same 0-to-4 value codes as the dirt levels, and they are sent under
     * CMD_KEY_ANION.
     */
    String CMD_VALUE_ANION_0 = "305000";
    String CMD_VALUE_ANION_1 = "305001";
    String CMD_VALUE_ANION_2 = "305002";
    String CMD_VALUE_ANION_3 = "305003";
    String CMD_VALUE_ANION_4 = "305004";
    /**
     * Electricity and water counters come in per-run and total variants, each as its own attribute
     * key with the "605" prefix.
     */
    String CMD_KEY_ELEC_COUNT = "60500c"; //电量
    String CMD_KEY_TOTAL_ELEC_COUNT = "60500d"; //总电量
    String CMD_KEY_WATER_COUNT = "60500a"; //用水量
    String CMD_KEY_WASH_COUNT = "60500f";
    String CMD_KEY_WASH_LOOP = "60500g";
    String CMD_KEY_XIDI_ZHUANSU = "605018";                       //洗涤转速
    String CMD_KEY_TOTAL_WATER_COUNT = "60500b"; //总用水量

    String CMD_KEY_PLUS_PIAOXI = "605005"; //漂洗次数 +
    String CMD_KEY_ADD_PIAOXI = "605006"; //漂洗次数
    String CMD_KEY_WASHING_LEVEL = "205016"; // 水位
    String CMD_KEY_ZHIHUI_WASH = "20500O";                       //智洗
    String CMD_KEY_NIGHT_WASH = "20500L";                         //夜间洗涤

    String CMD_KEY_JINPAO_WASH = "20500K";                        //金泡洗涤功能

    String CMD_JINPAO_TIME = "205018";                            //喷淋环节时长
    String CMD_PIAOXI_TIME = "20501m";                            //漂洗时间

    String CMD_KEY_DOOR_LOCK = "605002";                          // 门锁
    /**
     * Unlike the other names in this group, this is a value code with the "305" prefix rather than
     * a key.
     */
    String CMD_HIGH_WASH_PROGRAM = "30500C";                      // 高级洗涤程序

    /*********************************精品功能**************************************/
    String CMD_KEY_JIARE_TEMP = "20501d";                      //加热温度
    String CMD_KEY_JINPAO_TEMP = "20501c";                     //喷淋温度
    String CMD_KEY_ZHUXI_SPEED = "20501i";                     //搅拌转速
    String CMD_KEY_JIARE_SPEED = "20501e";                     //加热转速
    String CMD_JINPAO_SPEED = "205019";                        //喷淋转速
    String CMD_KEY_WASH_TIME = "20501h";                       //洗涤时间
    String CMD_KEY_ZHUANDONG_TIME = "60501a";                  //转动时长
    String CMD_KEY_XIDI_LEVEL = "60501c";
    String CMD_KEY_YUYUE_STATUS = "20501v";                    //预约状态

    /*********************************工序功能**************************************/
    String CMD_JIARE_SPEED_TIME = "20501f";                    //加热转速时间
    String CMD_JIARE_STOP_TIME = "20501g";                     //加热段静水
    String CMD_JINPAO_SPEED_TIME = "20501a";                   //金泡转速时间
    String CMD_JINPAO_STOP_TIME = "20501b";                    //金泡段静水
    String CMD_ZHUXI_SPEED_TIME = "20501j";                    //搅拌转速时间
    String CMD_ZHUXI_STOP_TIME = "20501k";                     //搅拌段静水
    String CMD_PIAOXI_SPEED = "20501n";                        //漂洗转速
    String CMD_PIAOXI_SPEED_TIME = "20501o";                   //漂洗转速时间
    String CMD_PIAOXI_STOP_TIME = "20501p";                    //漂洗段静水
    String CMD_ZHONGTUO_SUDU = "20501r";                       //中脱速度
    String CMD_ZHONGTUO_TIME = "20501q";                       //中脱时间

    /*********************************待机时间**************************************/
    String SET_STANDBY_TIME = "20502G";
    String STANDBY_TIME_STATUS = "60501d";
    /**
     * The same strings as CMD_NORMAL_FUNCTION_CLOSE and OPEN.
     */
    String STANDBY_TIME_STATUS_NO = "305000";
    String STANDBY_TIME_STATUS_YES = "305001";
    String REMAIND_STANDBY_TIME_HIGH = "60501e";
    String REMAIND_STANDBY_TIME_LOW = "60501f";
}
