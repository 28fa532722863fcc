/*
 * Search result callback that takes an error constant and a device list; unlike the other
 * callbacks here, the implementer returns a boolean to its caller.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKErrorConst;

import java.util.List;

public interface SearchDeviceListener
{
    public boolean getSearchResult(uSDKErrorConst errorCode,
            List<uSDKDevice> deviceList);
}
