package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 洗涤设备运行状态。 {@link UpWashDeviceRunningAttribute}。<br/>
 */
public enum UpWashRunningStatus {
    /**
     * 待机
     */
    WASH_STANDBY,
    /**
     * 预约
     */
    WASH_APPOINT,
    /**
     * 称重
     */
    WASH_WEIGHING,
    /**
     * 浸泡
     */
    WASH_SOAK,
    /**
     * 称重提示
     */
    WEIGHTING_TIP,
    /**
     * 漂洗
     */
    WASH_RINSE,
    /**
     * 脱水
     */
    WASH_DEHYRATION,
    /**
     * 中途脱水
     */
    ZHONG_TUOSHUI,
    /**
     * 洗涤中
     */
    WASHING,
    /**
     * 洗涤后
     */
    WASHED,
    /**
     * 烘干
     */
    WASH_DRYING,
    /**
     * 烘干后
     */
    WASH_DRYED,
    /**
     * 热泵烘干
     */
    WASH_HOT_DRYING,
    /**
     * 热泵烘干后
     */
    WASH_HOT_DRYED,
    /**
     * 抖散衣
     */
    WASH_SHAKEING,
    /**
     * 抖散衣后
     */
    WASH_SHAKED,
    /**
     * 进水中
     */
    WASH_WATER,
    /**
     * 干衣程序中 冷风
     */
    DRY_CLOTH_COLD_WIND,
    /**
     * 干衣程序中 热风
     */
    DRY_CLOTH_HOT,
    /**
     * 干衣程序结束
     */
    DRY_CLOTH_END,
    /**
     * 加热冷却中
     */
    COOL_DOWN,
}
