package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * These are the codes for the EB80M2U1 pulsator. They match EB80F3U1Command string for string,
 * apart from BADGE_DEFAULT and the name CMD_PIAOXI_TIME_KEY, which is CMD_PIAOXI_TIME there.
 */
public interface EB80M2U1Command {

    /**
     * This is display text, not a six-character device code like the other constants here.
     */
    String BADGE_DEFAULT                            = "默认";
    // 通信公共格式

    // 下面几个常量上下行通用
    String CMD_GROUP_NAME_1 = "000001";

    /**
     * The shared codes here use the 2000 prefix, while EMS85BZU128WCommand uses 20g1ZX for
     * stop-alarm. Codes of the same name cannot be copied between models.
     */
    String CMD_QUERY_STATUS = "2000ZZ";
    String CMD_END_FLAG     = "2000ZU";
    String CMD_STOP_ALARM   = "2000ZX";
    String CMD_DELETER      = "60g1ZV";

    String ALARM_DISARMED   = "50g000";
    // 上行指令

    //17	开盖/关盖	关闭	20g102
    String CMD_CLOSED = "20g102";
    //18	开盖/关盖	打开	20g101
    String CMD_OPEN   = "20g101";
    //19	运行/停机	暂停	20g104
    String CMD_PAUSE  = "20g104";
    //20	运行/停机	启动	20g103
    String CMD_RUN        = "20g103";
    /**
     * The ventilation time is in minutes, and the code is the same as in EB80F3U1Command.
     */
    String CMD_AUTO_DRY   = "20400b";                   //自动通风时间设定(通风时间单位:分钟)
    //21	洗涤方式设定	20g10d
    String CMD_SET_WASH_PROGRAM = "20g10d";
    //28	洗涤时间设定	20g10m0a	smart打开洗涤程序时，发此指令,默认洗涤5分钟触发洗涤功能后，电机反复正、反方向交替变换进行洗涤作业
    String CMD_SET_WASH_TIME = "20g10m";
    //29	洗涤脱水程序洗后甩干	洗后无甩干，直接停机	20g10b00
    //29	洗涤脱水程序洗后甩干	洗后甩2分钟再停机	20g10b02（默认）
    //29	洗涤脱水程序洗后甩干	洗后甩4分钟再停机	20g10b04
    //29	洗涤脱水程序洗后甩干	洗后甩6分钟再停机	20g10b06
    //29	洗涤脱水程序洗后甩干	洗后甩8分钟再停机	20g10b08
    //29	洗涤脱水程序洗后甩干	洗后甩10分钟再停机	20g10b10
    String CMD_WASHED_SHAKED_KEY     = "20g10c";
    /**
     * This is the same string as CMD_WASHED_SHAKED_KEY, so comparing against either gives the same
     * result.
     */
    String CMD_WASHED_SHAKED_VALUE   = "20g10c";
    //甩干结束后停在0度位，即停机	20g10b20
    //甩干结束后停在0度位，等3分钟后打开盖自动开
    //度位，即开始排水	20g10b22（默认
    //43	预约时间设定	预约时间	20g10e[预约时间开机到预约结束的时
    //间分布控制在低值也就是睡觉期间]
    String CMD_SET_BOOK_TIME = "20g10e";//[000000xxh]
    //44	童锁状态	打开	20g105
    String CMD_CHILD_CLOCK   = "20g105";
    //45	童锁状态	关闭	20g106
    String CMD_CHILD_UNCLOCK = "20g106";
    //46	漂洗次数设定	漂洗1次	20g10n01(执行标准水位和洗涤的步骤)
    //46	漂洗次数设定	漂洗2次	20g10n02
    //46	漂洗次数设定	漂洗3次	20g10n03
    String CMD_SET_PIAOXI_TIME_KEY        = "20g10n";
    /**
     * The rinse, dewater and run-status values reuse the same strings; for example, 30g101 is one
     * rinse, dewater value 1 and booked. The key decides which one is meant.
     */
    String CMD_PIAOXI_TIME_VALUE_NO      = "30g100";
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "30g11Z";
    String CMD_PIAOXI_TIME_VALUE_1     = "30g101";
    String CMD_PIAOXI_TIME_VALUE_2     = "30g102";
    String CMD_PIAOXI_TIME_VALUE_3     = "30g103";

    //47	脱水时间设定	脱水时间	20g10o[脱水时间]
    String CMD_SET_DEWATER_TIME_KEY        = "20g10o";
    String CMD_DEWATER_TIME_VALUE_NO      = "30g100";
    String CMD_DEWATER_TIME_VALUE_DEFAULT = "30g11Z";
    String CMD_DEWATER_TIME_VALUE_1     = "30g101";
    String CMD_DEWATER_TIME_VALUE_2     = "30g102";
    String CMD_DEWATER_TIME_VALUE_3     = "30g103";
    String CMD_DEWATER_TIME_VALUE_4     = "30g104";
    String CMD_DEWATER_TIME_VALUE_5     = "30g105";
    String CMD_DEWATER_TIME_VALUE_6     = "30g106";
    String CMD_DEWATER_TIME_VALUE_7     = "30g107";
    String CMD_DEWATER_TIME_VALUE_8     = "30g108";
    String CMD_DEWATER_TIME_VALUE_9     = "30g109";
    //	22	进水水位设定	浅	20g10k01
    //	23	进水水位设定	中	20g10k02（默认，洗涤程序不符合条件时智能改变水位）
    //	24	进水水位设定	深	20g10k03
    //	25	进水水位设定	特深	20g10k04
    //	26	进水水位设定	特深2	20g10k05
    //	27	进水水位设定	特强	20g10k06
    String CMD_SET_WATER_LEVEL = "20g10k";
    /*
        string status = "204015";		待洗 		--》   		停机
    */
    String CMD_STOP_RUNING_TO_STANDBY = "204015";
    /*
        string status = "204016";		待机时间设定 		--》   		待机    04304001
    */
    String CMD_SET_STANDBY_TIME_KEY   = "204016";           //停机 -> 待机的时间
    String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    /**
     * 304001 and 304000 are also CMD_TOTAL_REST_TIME_UNION_HOUR and _MINITE below.
     */
    String CMD_STANDBY_TIME_STATUS_YES = "304001";
    String CMD_STANDBY_TIME_STATUS_NO  = "304000";
    /*
        string status = "60400j";		预约时间 		返回 		06400800020000
    */
    String CMD_BOOK_REST_TIME         = "60400j";
    /*
        string status = "60g103";		剩余时间 		返回时，按照DWORD来理解所有4个字节的值，
                                    2个字节的值（前面00表示时，后面是分钟）	60g10300020040
     */
    String CMD_TOTAL_REST_TIME          = "60g103";
    /*
        string status = "60400k";		预约时间单位
     */
    String CMD_TOTAL_REST_TIME_UNION         = "60400k";
    /**
     * 304000 means minutes here but "no" for the standby status above. Match on the key first.
     */
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
    String CMD_TOTAL_REST_TIME_UNION_HOUR   = "304001";
    /*
        string status = "60g10g";		洗涤剩余时间 		返回 		返回HEX形式的分钟数
                                    如：0f（15分钟）、00（0分钟不显示）
                                    e1（225分钟）
     */
    String CMD_WASH_TIME_STATUS              = "60g10g";
    /*
        string status = "60g10h";		漂洗剩余次数 		返回 		返回HEX形式的次数数，如：1、2、3；
                                    0（未漂洗或完成）、255（未设定）
     */
    String CMD_PIAOXI_TIME_KEY              = "60g10h";

    //	运行状态
    String CMD_DEWATER_TIME_STATUS = "60g10j";          //脱水
    String WASH_CMD_RUN_STATUS_KEY = "60g104";          //洗衣机状态
    //	状态标识	状态描述
    String WASH_CMD_RUN_STATUS_STANDBY = "30g100";
    String WASH_CMD_RUN_STATUS_YUYUE   = "30g101";
    String WASH_CMD_RUN_STATUS_WEIGHT  = "30g102";
    String WASH_CMD_RUN_STATUS_SHAKING = "30g10a";
    String WASH_CMD_RUN_STATUS_SHAKED  = "30g10b";
    String WASH_CMD_RUN_STATUS_WASHING = "30g104";
    String WASH_CMD_RUN_STATUS_PIAOXI  = "30g105";
    String WASH_CMD_RUN_STATUS_TUOSHUI = "30g106";
    String WASH_CMD_RUN_STATUS_WASHED  = "30g107";
}
