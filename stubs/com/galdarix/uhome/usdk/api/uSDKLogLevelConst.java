/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public enum uSDKLogLevelConst {
    USDK_LOG_NONE, USDK_LOG_DEBUG, USDK_LOG_ERROR
}
