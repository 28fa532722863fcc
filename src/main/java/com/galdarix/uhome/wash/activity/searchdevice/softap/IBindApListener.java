/*
 * Defines the callbacks of a soft-AP binding run: progress for each SoftApSteps value, failures
 * with the failed step and the next step, and the final device list with a MAC address.
 */
package com.galdarix.uhome.wash.activity.searchdevice.softap;

import com.galdarix.uhome.wash.usdk.DeviceInfos;

import java.util.List;

public interface IBindApListener {

    enum SoftApSteps {
        SEARCH, CONNECT, CONFIG, RECONNECT, BIND, CONNECTIONERROR, BINDERROR
    }

    public void onStepUpdate(boolean isSuccess, SoftApSteps step);

    public void onFailed(boolean retry, SoftApSteps failedStep,
            SoftApSteps nextStep, Object errorData);

    public void onConfigApSuccess(boolean retry, List<DeviceInfos> devices,
            String macAddr);
}
