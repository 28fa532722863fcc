/*
 * Lets a component accept an Android Message to handle or pass on.
 */
package com.galdarix.uhome.wash.activity;

import android.os.Message;

public interface IMessageHandler {

    void sendMessage(Message msg);

}
