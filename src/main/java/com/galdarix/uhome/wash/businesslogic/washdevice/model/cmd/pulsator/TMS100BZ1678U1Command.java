package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

/**
 * Uses the same 2040 codes as MSM30R368U1Command, but several keys mean other things there. 20400s
 * is smart wash here and softener there, 20400r is flow wash here and smart wash there, 20400p is
 * drying here and speed there, and 20400q is speed here and flow wash there. Use only this model's
 * constants for this model.
 */
public interface TMS100BZ1678U1Command {
    /**
     * 暂停
     */
    String WASH_CMD_PAUSE = "204004";
    //运行
    String WASH_CMD_RUN = "204003";
    //开机
    String WASH_CMD_OPEN = "204001";
    //消音
    String WASH_CMD_STOP_ALARM = "2000ZX";
    // 查询状态
    String WASH_CMD_QUERY_STATUS = "2000ZZ";
    /**
     * Queries use the 2000 prefix rather than 2040, like the other one-shot codes above.
     */
    String WASH_CMD_QUERY_ALARM = "2000ZY";
    //结束代码
    String WASH_CMD_END_STATUS = "2000ZU";
    String WASH_CMD_CLOSE = "204002";

    //童锁
    String WASH_CMD_CHILD_UNCLOCK = "204006";
    String WASH_CMD_CHILD_CLOCK = "204005";

    //组命令名称
    String WASH_CMD_GROUP_NAME = "000001";

    // 洗衣程序 公共
    String WASH_CMD_WASH_PROGRAM = "20400d";


    //预约时间 KEY
    String WASH_CMD_BOOK_TIME = "20400e";
    //剩余洗涤时间
    String WASH_CMD_REST_TIME = "604003";

    // 删除 KEY
    String WASH_CMD_DELETE_KEY = "6040ZV";
    // 删除 值
    String WASH_CMD_DELETE_YES = "304001";
    /**
     * Value for WASH_CMD_DELETE_KEY. The same 304000 also means "no" or "none" for several other
     * keys.
     */
    String WASH_CMD_DELETE_NO = "304000";

    // 智能洗 KEY
    String WASH_CMD_IWASH_KEY = "20400s";

    // 智能洗 值
    String WASH_CMD_IWASH_YES = "304001";
    String WASH_CMD_IWASH_NO = "304000";

    // 手洗 KEY
    String WASH_CMD_SHAKING_KEY = "20400c";

    // 手洗 值
    String WASH_CMD_SHAKING_VALUE = "20401c";

    // 流水洗 KEY
    String WASH_CMD_LIUSHUI_KEY = "20400r";

    // 流水洗 值
    String WASH_CMD_LIUSHUI_1 = "304001";
    String WASH_CMD_LIUSHUI_2 = "304002";
    /**
     * Flow wash also takes 304004 (wash) and a default of 304080, which lies outside the 304000 to
     * 304003 range.
     */
    String WASH_CMD_LIUSHUI_3 = "304003";
    // 流水洗 洗涤
    String WASH_CMD_LIUSHUI_XIDI = "304004";
    // 流水洗 无
    String WASH_CMD_LIUSHUI_NO = "304000";
    // 默认
    String WASH_CMD_LIUSHUI_DEFAULT = "304080";

    // 脱水时间 KEY
    String WASH_CMD_TUOSHUI_TIME_KEY = "20400o";

    // 脱水时间 值
    String WASH_CMD_TUOSHUI_TIME_1 = "304001";
    String WASH_CMD_TUOSHUI_TIME_2 = "304002";
    String WASH_CMD_TUOSHUI_TIME_3 = "304003";
    String WASH_CMD_TUOSHUI_TIME_4 = "304004";
    String WASH_CMD_TUOSHUI_TIME_5 = "304005";
    String WASH_CMD_TUOSHUI_TIME_6 = "304006";
    String WASH_CMD_TUOSHUI_TIME_7 = "304007";
    String WASH_CMD_TUOSHUI_TIME_NO = "304000";
    /**
     * The default is 30401Z, the same code as the rinse time default, and it is not a numbered
     * level.
     */
    String WASH_CMD_TUOSHUI_TIME_DEFAULT = "30401Z";

    // 漂洗时间 KEY
    String WASH_CMD_PIAOXI_TIME_KEY = "20400n";

    // 漂洗时间 值
    String WASH_CMD_PIAOXI_TIME_1 = "304001";
    String WASH_CMD_PIAOXI_TIME_2 = "304002";
    String WASH_CMD_PIAOXI_TIME_3 = "304003";
    String WASH_CMD_PIAOXI_TIME_NO = "304000";
    String WASH_CMD_PIAOXI_TIME_DEFAULT = "30401Z";

    // 水位设置
    String WASH_CMD_WATER_LEVEL = "20400k";

    // 水位状态
    String WASH_CMD_LEVEL_STATUS = "60400e";

    // 烘干 KEY
    String WASH_CMD_DRY_KEY = "20400p";

    // 烘干 值 有
    String WASH_CMD_DRY_YES = "304002";
    // 烘干 值 无
    String WASH_CMD_DRY_NO = "304000";
    // 漂洗时间状态 KEY
    String WASH_PIAOXI_TIME_STATUS = "60400h";

    // 脱水时间状态 KEY
    String WASH_CMD_TUOSHUI_TIME_STATUS = "60400i";

    // 洗涤时间 KEY
    String WASH_CMD_XIDI_TIME = "20400m";

    // 洗涤时间状态 KEY
    String WASH_CMD_XIDI_TIME_STATUS = "60400g";

    // 洗涤时间 单位 KEY
    String WASH_CMD_XIDI_TIME_UNIT = "60400j";

    // 洗涤时间 单位值 小时
    String WASH_CMD_XIDI_TIME_UNIT_HOUR = "304001";

    // 洗涤时间 单位值 分钟
    String WASH_CMD_XIDI_TIME_UNIT_MINUTE = "304000";


    // 烘干强度 KEY
    String WASH_CMD_FENGGAN_KEY = "20400t";
    // 烘干强度 VALUE
    String WASH_CMD_FENGGAN_VALUE = "20400t";



    // 洗涤转速选择 KEY
    String WASH_CMD_SPEED_KEY = "20400q";
    // 洗涤转速选择 值 默认
    String WASH_CMD_SPEED_DEFAULT = "304080";
    // 洗涤转速选择 值 一段
    String WASH_CMD_SPEED_1 = "304001";
    // 洗涤转速选择 值 2段
    String WASH_CMD_SPEED_2 = "304002";
    // 洗涤转速选择 值 3段
    String WASH_CMD_SPEED_3 = "304003";
    // 洗涤转速选择 值 4段
    String WASH_CMD_SPEED_4 = "304004";


    // 运行状态 KEY
    String WASH_CMD_RUN_STATUS_KEY = "604004";

    // （待机）
    String WASH_CMD_RUN_STATUS_STANDBY = "304000";
    // （预约）
    String WASH_CMD_RUN_STATUS_YUYUE = "304001";
    // （称重）
    String WASH_CMD_RUN_STATUS_WEIGHT = "304002";
    // （洗涤）
    String WASH_CMD_RUN_STATUS_WASHING = "304004";
    // （漂洗）
    String WASH_CMD_RUN_STATUS_PIAOXI = "304005";
    // （脱水）
    String WASH_CMD_RUN_STATUS_TUOSHUI = "304006";
    // （结束）
    String WASH_CMD_RUN_STATUS_WASHED = "304007";
    // （烘干）
    String WASH_CMD_RUN_STATUS_DRYING = "304008";
    // （烘干结束）
    String WASH_CMD_RUN_STATUS_DRYED = "304009";
    // （手洗）
    String WASH_CMD_RUN_STATUS_SHAKING = "30400a";
    // （手洗结束）
    String WASH_CMD_RUN_STATUS_SHAKED = "30400b";
    // （流水洗）
    String WASH_CMD_RUN_STATUS_LIUSHUI = "30400c";
}
