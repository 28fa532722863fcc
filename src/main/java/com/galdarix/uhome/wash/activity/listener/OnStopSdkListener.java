/*
 * Callback that reports the result of stopping the SDK as one uSDKErrorConst value.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;

public interface OnStopSdkListener
{
    void onStopSdkFinished(uSDKErrorConst errorCode);
}
