/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public enum uSDKCloudConnectionState {
    CLOUD_CONNECTION_STATE_CONNECTED, CLOUD_CONNECTION_STATE_DISCONNECTED
}
