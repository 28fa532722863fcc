/*
 * Stand-in for the MobTech SDK core (MobSDK), which no registry serves: keeps the application
 * context that the ShareSDK stand-in (cn.sharesdk.*) works with.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
