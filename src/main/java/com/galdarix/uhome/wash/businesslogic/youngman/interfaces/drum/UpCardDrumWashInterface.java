/*
 * Adds constants for drum-washer expert cards to the general card interface: operable ranges,
 * scroll steps and maximum steps for wash temperature and final spin speed.
 */
package com.galdarix.uhome.wash.businesslogic.youngman.interfaces.drum;

import com.galdarix.uhome.wash.businesslogic.youngman.interfaces.UpCardWashInterface;

public interface UpCardDrumWashInterface extends UpCardWashInterface {

    /**
     * 达人卡中 洗涤温度的范围
     */
    public static final long TEMPERATURE_OPERABLE_MAX_RANGE = 90;
    public static final long TEMPERATURE_OPERABLE_MIN_RANGE = 0;
    /**
     * Integer division gives 90 / (90 / 10) = 90 / 9 = 10.
     */
    public static final long TEMPERATURE_OPERABLE_SCROLL_STEP = TEMPERATURE_OPERABLE_MAX_RANGE / (TEMPERATURE_OPERABLE_MAX_RANGE / 10);
    public static final long TEMPERATURE_OPERABLE_MAX_STEP = 30;


    /**
     * 达人卡中 最终脱水最高转速的 调节范围
     */
    public static final long FINALHIGHSPEED_OPERABLE_MAX_RANGE = 140;
    public static final long FINALHIGHSPEED_OPERABLE_MIN_RANGE = 0;
    /**
     * Likewise, 140 / (140 / 10) = 140 / 14 = 10.
     */
    public static final long FINALHIGHSPEED_OPERABLE_SCROLL_STEP = FINALHIGHSPEED_OPERABLE_MAX_RANGE / (FINALHIGHSPEED_OPERABLE_MAX_RANGE / 10);
    public static final long FINALHIGHSPEED_OPERABLE_MAX_STEP = 20;
    /**
     * 最终脱水转速显示的单位，其实就是 value 映射
     */
    public static final long FINALHIGHSPEED_UNIT = 10;



}
