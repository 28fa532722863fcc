/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public class uSDKDeviceInfo {
    private final String deviceId;
    private final String uplusId;
    private final boolean security;

    /**
     * @param deviceId the washer's id (its mac)
     * @param uplusId  its type id
     * @param security whether it is a security device
     */
    public uSDKDeviceInfo(String deviceId, String uplusId, boolean security) {
        this.deviceId = deviceId;
        this.uplusId = uplusId;
        this.security = security;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUplusId() {
        return uplusId;
    }

    public uSDKDeviceSecurityConst getSecurity() {
        return security ? uSDKDeviceSecurityConst.SAFE : uSDKDeviceSecurityConst.UNSAFE;
    }
}
