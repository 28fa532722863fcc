package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;

/**
 * 洗衣机对象结果回调
 */
public interface WashResultCallback {

    /**
     * 本地回调
     *
     * @param errorCode  UWSDK错误码
     */
    void onCallback(final UWSDKErrorConst errorCode);

}
