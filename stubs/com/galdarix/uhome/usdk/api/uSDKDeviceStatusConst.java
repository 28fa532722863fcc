/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public enum uSDKDeviceStatusConst {
    STATUS_UNCONNECT, STATUS_OFFLINE, STATUS_CONNECTING, STATUS_CONNECTED, STATUS_READY, STATUS_ONLINE, STATUS_UNAVAILABLE;

    public int getValue() {
        return ordinal();
    }

    public static uSDKDeviceStatusConst getInstance(boolean online) {
        return online ? STATUS_ONLINE : STATUS_OFFLINE;
    }
}
