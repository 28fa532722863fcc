/*
 * Single-method callback that receives each uSDKBusinessMessage to handle.
 */
package com.galdarix.uhome.wash.businesslogic.commons.interfaces;

import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;

public interface PushMessageCallBack {

    public void handleMsg(uSDKBusinessMessage message);
}
