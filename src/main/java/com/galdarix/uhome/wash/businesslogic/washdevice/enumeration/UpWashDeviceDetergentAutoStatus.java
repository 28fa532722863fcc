package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 智能投放洗衣液的状态。 {@link UpWashDeviceDetergentAutoSwitchAttribute}<br/>
 */
public enum UpWashDeviceDetergentAutoStatus {
    /**
     * 
     * 智能投放开
     * 
     */
    ON,
    /**
     * 
     * 智能投放关
     * 
     */
    OFF,

}
