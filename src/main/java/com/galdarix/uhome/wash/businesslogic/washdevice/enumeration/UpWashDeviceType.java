package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 洗涤设备的种类。 <br/>
 * 共分为{@linkplain #WAVE_WHEEL_WASH 波轮洗} {@linkplain #DOUBLE_WHEEL_WASH
 * 双波轮洗}{@linkplain #SINGLE_CYLINDER_WASH 单筒洗}{@linkplain #DOUBLE_CYLINDER_WASH
 * 双筒洗}四种。<br/>
 * 
 */
public enum UpWashDeviceType {
    /**
     * 波轮洗
     */
    WAVE_WHEEL_WASH,
    /**
     * 单筒洗
     */
    SINGLE_CYLINDER_WASH,
    /**
     * 双筒洗
     */
    DOUBLE_CYLINDER_WASH,
    /**
     * 双波轮洗
     */
    DOUBLE_WHEEL_WASH

}
