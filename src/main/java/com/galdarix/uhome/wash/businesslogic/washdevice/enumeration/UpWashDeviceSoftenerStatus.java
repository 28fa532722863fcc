package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 
 * 设备柔顺剂状态。 {@link UpWashDeviceSoftenerAttribute}。 柔顺剂满量{@link #FULL},柔顺剂空量{@link #EMPTY}<br/>
 * 
 */
public enum UpWashDeviceSoftenerStatus {
    /**
     * 
     * 柔顺剂空量
     * 
     */
    EMPTY,
    /**
     * 柔顺剂满量
     */
    FULL

}
