/*
 * Single callback that reports a SmartLink configuration result, passing the added UpWashDevice
 * together with a UWSDKErrorConst code.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;

public interface WashSDKSmartLinkCallback {

    /**
     * SmartLink结果回调
     * @param device  添加的设备
     * @param error  错误输出
     */
    void onSmartLinkCallback(final UpWashDevice device, final UWSDKErrorConst error);

}
