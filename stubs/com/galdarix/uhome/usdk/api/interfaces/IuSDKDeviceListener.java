/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api.interfaces;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;

import java.util.ArrayList;
import java.util.List;

public interface IuSDKDeviceListener {
    void onDeviceAlarm(uSDKDevice device, List<uSDKDeviceAlarm> alarms);

    /** @param changed the attributes that changed (all of them when the washer reports its whole state) */
    void onDeviceAttributeChange(uSDKDevice device, List<uSDKDeviceAttribute> changed);

    void onDeviceOnlineStatusChange(uSDKDevice device, uSDKDeviceStatusConst status, int statusCode);

    void onDeviceBaseInfoChange(uSDKDevice device);

    void onSubDeviceListChange(uSDKDevice device, ArrayList<uSDKDevice> subDevices);
}
