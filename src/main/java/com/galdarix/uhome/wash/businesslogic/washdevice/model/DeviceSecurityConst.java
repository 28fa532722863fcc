/*
 * Wraps the three uSDK security constants one-to-one, so code in this module can hold a local enum
 * and convert back to the uSDK value when calling the SDK.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceSecurityConst;

/**
 * 安全设备的镜像接口
 */

public enum DeviceSecurityConst {


    SAFE(uSDKDeviceSecurityConst.SAFE),	//安全的设备
    UNSAFE(uSDKDeviceSecurityConst.UNSAFE),	//非安全的设备
    UNKNOWN(uSDKDeviceSecurityConst.UNKNOWN);//未知


    private final uSDKDeviceSecurityConst uSdkEnum;

    DeviceSecurityConst(uSDKDeviceSecurityConst uSdkEnum) {
        this.uSdkEnum = uSdkEnum;
    }

    /**
     * Returns the uSDK constant given to the constructor, so SAFE gives
     * uSDKDeviceSecurityConst.SAFE.
     */
    public uSDKDeviceSecurityConst convert2uSDKDeviceSecurityConst() {
        return uSdkEnum;
    }

    /**
     * Maps by name, so each listed constant returns its same-named local value. A null argument
     * throws NullPointerException when the switch runs.
     */
    static public DeviceSecurityConst getUWSdkDevieStatusConst(uSDKDeviceSecurityConst sdkDeviceStatusConst){
        DeviceSecurityConst dsc = null;
        switch (sdkDeviceStatusConst){
            case UNSAFE:
                dsc = UNSAFE;
                break;
            case SAFE:
                dsc = SAFE;
                break;
            case UNKNOWN:
                dsc = UNKNOWN;
                break;
            // Any uSDK value outside the three cases becomes UNKNOWN, so the result is never null.
            default:
                dsc = UNKNOWN;
                break;
        }
        return dsc;
    }
}
