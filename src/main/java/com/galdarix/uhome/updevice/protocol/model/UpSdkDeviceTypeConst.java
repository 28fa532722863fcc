/*
 * Wraps uSDK device types; for now ALL_TYPE is the only value.
 */
package com.galdarix.uhome.updevice.protocol.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceTypeConst;

public enum UpSdkDeviceTypeConst {

    /**
     * Carries uSDKDeviceTypeConst.ALL_TYPE, which convert2uSDKDeviceTypeConst returns.
     */
    ALL_TYPE(uSDKDeviceTypeConst.ALL_TYPE),
    ;

    private final uSDKDeviceTypeConst uSdkEnum;

    private UpSdkDeviceTypeConst(uSDKDeviceTypeConst type) {
        this.uSdkEnum = type;
    }

    public uSDKDeviceTypeConst convert2uSDKDeviceTypeConst() {
        return uSdkEnum;
    }
}
