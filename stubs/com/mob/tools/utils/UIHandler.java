/*
 * Stand-in for the MobTech tools' UIHandler, which no registry serves: hands a message to the
 * caller's callback on the main thread.
 */
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    public static boolean sendMessage(Message msg, Handler.Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        Message m = handler.obtainMessage();
        m.copyFrom(msg);
        return handler.sendMessage(m);
    }
}
