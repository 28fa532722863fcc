package com.galdarix.uhome.wash.businesslogic.washdevice.model;

import com.galdarix.uhome.usdk.api.uSDKLogLevelConst;

/**
 * Mirror of the uSDK log levels. Only the conversion toward uSDK exists here; there is no reverse
 * lookup.
 */
public enum UWSdkLogLevelConst {


    NONE(uSDKLogLevelConst.USDK_LOG_NONE),	// none level of log
    DEBUG(uSDKLogLevelConst.USDK_LOG_DEBUG),	// debug level of log
    ERROR(uSDKLogLevelConst.USDK_LOG_ERROR);	// error level of log;


    private final uSDKLogLevelConst uSdkEnum;

    UWSdkLogLevelConst(uSDKLogLevelConst uSdkEnum) {
        this.uSdkEnum = uSdkEnum;
    }

    public uSDKLogLevelConst convert2uSDKLogLevelConst() {
        return uSdkEnum;
    }
}
