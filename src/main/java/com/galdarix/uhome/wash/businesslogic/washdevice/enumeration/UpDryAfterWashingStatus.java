package com.galdarix.uhome.wash.businesslogic.washdevice.enumeration;

/**
 * 烘干开关状态 {@link UpWashDeviceDryAfterWashingAttribute}
 * 
 */
public enum UpDryAfterWashingStatus {

    /**
     * 
     * 烘干开
     * 
     */
    ON,
    /**
     * 烘干关
     */
    OFF
}
