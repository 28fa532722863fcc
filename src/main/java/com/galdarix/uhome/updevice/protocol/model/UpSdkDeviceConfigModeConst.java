/*
 * Maps each of this layer's network-configuration modes one-to-one onto the uSDK mode constant.
 */
package com.galdarix.uhome.updevice.protocol.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceConfigModeConst;

public enum UpSdkDeviceConfigModeConst {

    /**
     * SMARTCONFIG uses the ssid and password, while SOFTAP uses the uSDKDeviceConfigInfo argument
     * of setDeviceConfigInfo.
     */
    SMARTCONFIG(uSDKDeviceConfigModeConst.CONFIG_MODE_SMARTCONFIG),
    SOFTAP(uSDKDeviceConfigModeConst.CONFIG_MODE_SOFTAP),
    ;

    private final uSDKDeviceConfigModeConst uSdkEnum;

    private UpSdkDeviceConfigModeConst(uSDKDeviceConfigModeConst mode) {
        this.uSdkEnum = mode;
    }

    /**
     * Returns the uSDK constant fixed when the enum value was declared.
     */
    public uSDKDeviceConfigModeConst convert2uSDKDeviceConfigModeConst() {
        return uSdkEnum;
    }
}
