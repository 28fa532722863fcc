/*
 * Callbacks for device configuration results: the plain form passes only the DeviceConfigResult,
 * while the nested forms also carry data, typed by T in one and as a plain Object in the other.
 */
package com.galdarix.uhome.wash.businesslogic.interfaces;

import com.galdarix.uhome.wash.businesslogic.result.DeviceConfigResult;

public interface DeviceConfigResultCallback {

    void onResult(DeviceConfigResult result);

    // 提供callback 携带data的功能
    interface DeviceConfigCallback<T> {
        void onResult(DeviceConfigResult result, T data);
    }

    interface DevicePromoteResultCallback {
        void onResult(DeviceConfigResult result, Object data);
    }
}
