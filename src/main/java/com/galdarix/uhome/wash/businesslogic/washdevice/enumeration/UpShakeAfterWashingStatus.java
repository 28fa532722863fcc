package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 抖散衣开关状态。 {@link UpWashDeviceShakeAfterWashingAttribute}。<br/>
 */
public enum UpShakeAfterWashingStatus {
    /**
     * 
     * 抖散衣开
     * 
     */
    ON,
    /**
     * 抖散衣关
     */
    OFF,

}
