/*
 * Callback that reports the result of a remote login as one uSDKErrorConst value.
 */
package com.galdarix.uhome.wash.activity.listener;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;

public interface OnRemoteLoginListener
{
    void onRemoteLoginFinished(uSDKErrorConst errorCode);
}
