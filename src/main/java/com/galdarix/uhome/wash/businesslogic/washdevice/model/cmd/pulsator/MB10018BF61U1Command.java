/*
 * Declares attribute key and value codes for another washer model as interface constants, with no
 * methods or state. Many strings match those in HighEndWaveWheelCommand under different names,
 * such as the run-status key 604004 and its values. Some codes appear only here, such as the
 * standby-time keys and the high-end tuning keys. Each value group belongs to the key declared
 * just above it.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

public interface MB10018BF61U1Command {


    /**
     * 运行模式状态
     */
    String WASH_CMD_RUN_STATUS_KEY = "604004";
    /**
     * These are the same thirteen codes, 304000 to 30400c, as the running-status values in
     * HighEndWaveWheelCommand.
     */
    String WASH_CMD_RUN_STATUS_STANDBY = "304000";
    String WASH_CMD_RUN_STATUS_YUYUE = "304001";
    String WASH_CMD_RUN_STATUS_WEIGHT = "304002";
    String WASH_CMD_RUN_STATUS_JINPAO = "304003";
    String WASH_CMD_RUN_STATUS_WASHING = "304004";
    String WASH_CMD_RUN_STATUS_PIAOXI = "304005";
    String WASH_CMD_RUN_STATUS_TUOSHUI = "304006";
    String WASH_CMD_RUN_STATUS_WASHED = "304007";
    String WASH_CMD_RUN_STATUS_DRYING = "304008";
    String WASH_CMD_RUN_STATUS_DRYED = "304009";
    String WASH_CMD_RUN_STATUS_SHAKING = "30400a";
    String WASH_CMD_RUN_STATUS_SHAKED = "30400b";
    String WASH_CMD_RUN_STATUS_LIUSHUI = "30400c";
    /**
     * 开始执行
     */
    String CMD_RUN = "204003";
    /**
     * 开机
     */
    String CMD_OPEN = "204001";
    /**
     * 关机
     */
    String CMD_CLOSED = "204002";
    /**
     * 暂停
     */
    String CMD_PAUSE = "204004";
    /**
     * 童锁开启
     */
    String CMD_CHILD_CLOCK = "204005";
    /**
     * 童锁关闭
     */
    String CMD_CHILD_UNCLOCK = "204006";


    /**
     * 停止报警
     */
    String CMD_STOP_ALARM = "2000ZX";
    /**
     * 报警解除
     */
    String ALARM_DISARMED = "504000";

    /**
     * 预约
     */
    String CMD_SET_BOOK_TIME = "20400e";
    /**
     * 洗涤方案
     */
    String CMD_SET_WASH_PROGRAM = "20400d";
    /**
     * 烘干程序
     */
    String CMD_SET_DRY_PROGRAM_KEY = "20400f";
    /**
     * The default for the dry program is 304005, while YES is 304002. Each option group picks its
     * own default code: speed, flow and soak use 304005, dewater uses 30400a and rinse uses
     * 304007, so no single string means default.
     */
    String CMD_DRY_PROGRAM_VALUE_NO = "304000";
    String CMD_DRY_PROGRAM_VALUE_DEFALUT = "304005";
    String CMD_DRY_PROGRAM_VALUE_YES = "304002";
    /**
     * 设置家样洗
     */
    String CMD_WASHED_SHAKED_KEY = "20400c";
    String CMD_WASHED_SHAKED_VALUE = "20401c";
    /**
     * 烘干衣服
     */
    String CMD_AUTO_DRY = "20400b";
    /**
     * 洗涤时间
     */
    String CMD_SET_WASH_TIME = "20400m";
    /**
     * This status key for wash time is separate from the set key CMD_SET_WASH_TIME.
     * WASH_CMD_HIGH_SET_WASH_TIME further down reuses the same 20400m set key.
     */
    String CMD_WASH_TIME_STATUS = "60400g";
    /**
     * 设置洗涤速度
     */
    String CMD_SET_SPEED_KEY = "20400p";
    String CMD_SPEED_VALUE_1 = "304001";
    String CMD_SPEED_VALUE_2 = "304002";
    String CMD_SPEED_VALUE_3 = "304003";
    String CMD_SPEED_VALUE_DEFAULT = "304005";
    /**
     * 洗衣液选项
     */
    String CMD_SET_SOFTER_KEY = "20400s";
    /**
     * The status YES/NO pair and CMD_SOFTER_VALUE_YES share 304001, so these constants are equal
     * as strings even though they belong to different keys.
     */
    String CMD_SOFT_STATUS_YES = "304001";
    String CMD_SOFT_STATUS_NO = "304000";
    String CMD_SOFT_STATUS_KEY = "604006";
    /**
     * Auto close (20400a) and auto open (204009) are separate keys that take no value. They use
     * the same codes as the softener off/on keys in HighEndWaveWheelCommand.
     */
    String CMD_SOFTER_AUTO_CLOSE = "20400a";
    String CMD_SOFTER_AUTO_OPEN = "204009";
    String CMD_SOFTER_VALUE_YES = "304001";
    String CMD_SOFTER_VALUE_DEFAULT = "304004";
    /**
     * 柔顺液
     */
    String CMD_DETEGENT_STATUS_KEY = "604005";
    /**
     * Usage status under 604005 uses 304001 for yes and 304000 for no, the same pair as
     * CMD_SOFT_STATUS under 604006.
     */
    String CMD_DETEGENT_STATUS_YES = "304001";
    String CMD_DETEGENT_STATUS_NO = "304000";
    /**
     * 脱水时间
     */
    String CMD_SET_DEWATER_TIME_KEY = "20400o";
    /**
     * NO and values 1 to 9 follow the last digit of the code, for example _7 is 304007, and
     * DEFAULT carries on at 30400a. The setting is read back under its own status key,
     * CMD_DEWATER_TIME_STATUS (60400i), not under this set key.
     */
    String CMD_DEWATER_TIME_VALUE_NO = "304000";
    String CMD_DEWATER_TIME_VALUE_1 = "304001";
    String CMD_DEWATER_TIME_VALUE_2 = "304002";
    String CMD_DEWATER_TIME_VALUE_3 = "304003";
    String CMD_DEWATER_TIME_VALUE_4 = "304004";
    String CMD_DEWATER_TIME_VALUE_5 = "304005";
    String CMD_DEWATER_TIME_VALUE_6 = "304006";
    String CMD_DEWATER_TIME_VALUE_7 = "304007";
    String CMD_DEWATER_TIME_VALUE_8 = "304008";
    String CMD_DEWATER_TIME_VALUE_9 = "304009";
    String CMD_DEWATER_TIME_VALUE_DEFAULT = "30400a";
    String CMD_DEWATER_TIME_STATUS = "60400i";
    /**
     * 漂洗水位
     */
    String CMD_SET_PIAOXI_TIME_KEY = "20400n";
    /**
     * Rinse values 1 to 3 match their last digit, NO is 304000, and DEFAULT jumps to 304007.
     */
    String CMD_PIAOXI_TIME_VALUE_1 = "304001";
    String CMD_PIAOXI_TIME_VALUE_2 = "304002";
    String CMD_PIAOXI_TIME_VALUE_3 = "304003";
    String CMD_PIAOXI_TIME_VALUE_DEFAULT = "304007";
    String CMD_PIAOXI_TIME_VALUE_NO = "304000";
    /**
     * 流水选择
     */
    String CMD_SET_LIUSHUI_KEY = "20400q";
    String CMD_LIUSHUI_VALUE_YES = "304001";
    String CMD_LIUSHUI_VALUE_NO = "304000";
    String CMD_LIUSHUI_VALUE_DEFAULT = "304005";
    /**
     * 预约剩余时间
     */
    String CMD_BOOK_REST_TIME = "60400j";

    /**
     * 设置水量等级
     */
    String CMD_SET_WATER_LEVEL = "20400k";
    /**
     * 浸泡时长
     */
    String CMD_SET_SOAK_TIME = "20400l";
    /**
     * Suffixes count in tens while codes count by one: _10 is 304001, _40 is 304004, and DEFALUT
     * is 304005.
     */
    String CMD_SOAK_TIME_VALUE_NO = "304000";
    String CMD_SOAK_TIME_VALUE_10 = "304001";
    String CMD_SOAK_TIME_VALUE_20 = "304002";
    String CMD_SOAK_TIME_VALUE_30 = "304003";
    String CMD_SOAK_TIME_VALUE_40 = "304004";
    String CMD_SOAK_TIME_VALUE_DEFALUT = "304005";

    /**
     * 删除
     */
    String CMD_DELETER = "6000ZV";
    /**
     * 智慧洗开和关
     */
    String CMD_IWASH_KEY = "20400r";
    /**
     * Open is 304001 and close is 304000, the same codes as WASH_CMD_VALUE_IWASH_ON/OFF in
     * HighEndWaveWheelCommand under the same key, 20400r.
     */
    String CMD_IWASH_VALUE_OPEN = "304001";
    String CMD_IWASH_VALUE_CLOSE = "304000";
    /**
     * 洗涤剩余时间
     */
    String CMD_TOTAL_REST_TIME = "604003";
    /**
     * 洗涤剩余时间单位
     */
    String CMD_TOTAL_REST_TIME_UNION = "60400k";
    /**
     * The unit under 60400k tells whether the amount under CMD_TOTAL_REST_TIME (604003) is in
     * hours (304001) or minutes (304000).
     */
    String CMD_TOTAL_REST_TIME_UNION_HOUR = "304001";
    String CMD_TOTAL_REST_TIME_UNION_MINITE = "304000";
    /**
     * 群组名字
     */
    String CMD_GROUP_NAME_1 = "000001";
    String CMD_GROUP_NAME_2 = "000002";
    /**
     * 查询全部属性
     */
    String CMD_QUERY_STATUS = "2000ZZ";


    /***
     * 设置待机时间
     */
    String CMD_SET_STANDBY_TIME_STATUS = "60400m";
    /**
     * Standby time has a status key, 60400m, with NO/YES values 304000/304001, and a separate set
     * key, 204016. CMD_STOP_RUNING_TO_STANDBY (204015) is a further command key.
     */
    String CMD_SET_STANDBY_TIME_KEY = "204016";
    String CMD_STANDBY_TIME_STATUS_NO = "304000";
    String CMD_STANDBY_TIME_STATUS_YES = "304001";
    String CMD_STOP_RUNING_TO_STANDBY = "204015";


    /**
     * wisdom wash
     */
    String CMD_WISDOM_WASH_KEY = "204014";
    String CMD_WISDOM_WASH_VALUE = "304000";


    /**
     * 高端云裳鼓轮监控
     */
    // 1 设置精准洗涤时间
    String WASH_CMD_HIGH_SET_WASH_TIME = "20400m";
    // 2 设置精准洗涤水位
    String WASH_CMD_HIGH_SET_WATER_LEVEL = "20400k";
    // 3 高速转速和时间
    String WASH_CMD_HIGH_END_HIGHSPEED = "204012";
    /**
     * Each high-end speed setting uses two keys, one for speed and one for time. Middle and slow
     * follow the same pairing with 20400Z/204011 and 20400X/20400Y.
     */
    String WASH_CMD_HIGH_END_HIGHTIME = "204013";
    // 4 中速转速和时间
    String WASH_CMD_HIGH_END_MIDDLE_SPEED = "20400Z";
    /**
     * 20400Z differs from WASH_CMD_HIGH_SOFTER (20400z) only in letter case. String.equals is
     * case-sensitive, so the two never match.
     */
    String WASH_CMD_HIGH_END_MIDDLE_TIME = "204011";
    // 5 低速转速和时间
    String WASH_CMD_HIGH_END_SLOWSPEED = "20400X";
    String WASH_CMD_HIGH_END_SLOWTIME = "20400Y";
    // 6 浸泡水位和浸泡时间
    String WASH_CMD_HIGH_JINPAO_LEVEL = "20400G";
    String WASH_CMD_HIGH_JINPAO_TIME = "20400H";
    // 7 洗涤内桶转动时间
    String WASH_CMD_HIGH_INNER_RUNING_TIME = "20400L";
    // 8 洗涤内桶停止工作时间
    String WASH_CMD_HIGH_INNER_STOP_TIME = "20400M";
    // 9 漂洗内桶转动时间
    String WASH_CMD_HIGH_WATER_INNER_RUNING_TIME = "20400D";
    // 10 漂洗内桶转动转速
    String WASH_CMD_HIGH_WATER_INNER_SPEED = "20400C";
    // 11 漂洗内桶停止工作时间
    String WASH_CMD_HIGH_WATER_INNER_STOP_TIME = "20400E";
    // 12 洗涤涤最后一次漂洗次数
    String WASH_CMD_HIGH_PIAOXI_TIMES = "20400V";
    // 13 漂洗每次漂洗时间
    String WASH_CMD_HIGH_PIAOXI_TIME = "20400U";
    // 14 洗涤洗涤剂选择
    String WASH_CMD_HIGH_WASH = "30400e";
    // 15 洗涤柔顺剂选择
    String WASH_CMD_HIGH_SOFTER = "20400z";
    // 17 中级漂洗次数
    String WASH_CMD_HIGH_MIDDLE_HIGHSPEED = "20400S";
    String WASH_CMD_HIGH_MIDDLE_HIGHTIME = "20400T";
    // 18 洗涤漂洗大桶工作转速和强度
    String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED = "20400N";
    /**
     * Tub speed for washing and rinsing takes three keys: speed 20400N, run time 20400O and stop
     * time 20400P.
     */
    String WASH_CMD_HIGH_XIDI_PIAOXI_SPEED_TIME = "20400O";
    String WASH_CMD_HIGH_XIDI_PIAOXI_STOP_TIME = "20400P";
    // 19 洗涤高级脱水工作时间
    String WASH_CMD_HIGH_DETER = "20400y";

}
