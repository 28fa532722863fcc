/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public class APSmartConfigResult {
    private final uSDKErrorConst error;
    private final uSDKDevice device;
    private final String scm;

    /** @param scm the way the washer was configured ("smartlink" or "softap") */
    APSmartConfigResult(uSDKErrorConst error, uSDKDevice device, String scm) {
        this.error = error;
        this.device = device;
        this.scm = scm;
    }

    public uSDKErrorConst getResultError() {
        return error;
    }

    public uSDKDevice getDevice() {
        return device;
    }

    public String getScm() {
        return scm;
    }
}
