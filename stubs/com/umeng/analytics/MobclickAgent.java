/*
 * Stand-in for the Umeng analytics SDK (MobclickAgent), which no registry serves: events, page
 * visits and the signed-in account are recorded in memory and logged; nothing is sent anywhere.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final List<String> EVENTS = new ArrayList<String>();
    private static String profileId;

    /**
     * Only records and logs the event, while Umeng's onEvent queues it for upload to Umeng's
     * servers.
     */
    public static void onEvent(Context context, String eventId) {
        record("event " + eventId + " from " + name(context));
    }

    public static void onResume(Context context) {
        record("resume " + name(context));
    }

    public static void onPause(Context context) {
        record("pause " + name(context));
    }

    public static void onProfileSignIn(String userId) {
        onProfileSignIn("_adhoc", userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        profileId = userId;
        record("sign-in " + provider + ":" + userId);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }

    private static synchronized void record(String line) {
        EVENTS.add(line);
        Log.d(TAG, line + (profileId == null ? "" : " (user " + profileId + ")"));
    }
}
