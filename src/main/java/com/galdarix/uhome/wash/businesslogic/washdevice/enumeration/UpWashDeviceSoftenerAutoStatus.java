package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 智能投放柔顺剂的状态。 {@link UpWashDeviceSoftenerAutoSwitchAttribute}<br/>
 */
public enum UpWashDeviceSoftenerAutoStatus {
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
