/*
 * Stand-in for the Xiaoneng customer-chat SDK's push helper (XPush), which no registry serves:
 * the stand-in chat sends no notifications, so the screen that one would open is not kept.
 */
package cn.xiaoneng.xpush;

import android.content.Context;

public class XPush {

    public static void setNotificationClickToActivity(Context context, Class<?> activity) {
    }
}
