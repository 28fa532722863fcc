/*
 * Maps this layer's log levels one-to-one onto uSDK log levels.
 */
package com.galdarix.uhome.updevice.protocol.model;

import com.galdarix.uhome.usdk.api.uSDKLogLevelConst;

public enum UpSdkLogLevelConst {

    NONE(uSDKLogLevelConst.USDK_LOG_NONE),
    /**
     * Each constant stores its uSDK counterpart, which convert2uSDKLogLevelConst returns without
     * any lookup.
     */
    DEBUG(uSDKLogLevelConst.USDK_LOG_DEBUG),
    ERROR(uSDKLogLevelConst.USDK_LOG_ERROR),
    ;

    private final uSDKLogLevelConst uSdkEnum;

    private UpSdkLogLevelConst(uSDKLogLevelConst level) {
        this.uSdkEnum = level;
    }

    public uSDKLogLevelConst convert2uSDKLogLevelConst() {
        return uSdkEnum;
    }
}
