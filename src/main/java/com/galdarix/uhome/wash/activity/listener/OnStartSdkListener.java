/*
 * Callback that reports the result of starting the SDK as one uSDKErrorConst value.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;

public interface OnStartSdkListener
{
    void onStartSdkFinished(uSDKErrorConst errorCode);
}
