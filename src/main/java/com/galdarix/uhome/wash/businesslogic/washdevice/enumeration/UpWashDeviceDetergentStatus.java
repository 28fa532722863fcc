package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 设备洗衣液状态。 {@link UpWashDeviceDetergentAttribute}。 洗衣液满量{@link #FULL},洗衣液空量{@link #EMPTY}<br/>
 * 
 */
public enum UpWashDeviceDetergentStatus {
    /**
     * 
     * 洗衣液空量
     * 
     */
    EMPTY,
    /**
     * 洗衣液满量
     */
    FULL

}
