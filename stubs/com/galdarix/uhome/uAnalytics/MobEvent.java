/*
 * Stand-in for the maker's app analytics SDK (uAnalytics MobEvent; not in the first commit,
 * served by no registry): events (with the bound user and uSDK version, and the duration of
 * timed events) are kept in memory and written through the analytics Logger; nothing is sent.
 */
package com.galdarix.uhome.uAnalytics;

import android.content.Context;

import com.galdarix.analytics.common.log.Logger;
import com.galdarix.analytics.common.util.ExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobEvent {
    private static final List<String> EVENTS = new ArrayList<String>();
    private static final Map<String, Long> STARTED = new HashMap<String, Long>();
    private static String userId;
    private static String usdkVersion;

    public static synchronized void bindUserId(Context context, String id) {
        userId = id;
        record("bind user " + id);
    }

    public static synchronized void bindUSDK(Context context, String version) {
        usdkVersion = version;
        record("bind uSDK " + version);
    }

    public static synchronized void onUserLogout(Context context) {
        record("logout " + userId);
        userId = null;
    }

    public static synchronized void onResume(Context context) {
        record("resume " + context.getClass().getSimpleName());
    }

    public static synchronized void onPause(Context context) {
        record("pause " + context.getClass().getSimpleName());
    }

    public static synchronized void onEventStart(Context context, String eventId, String label) {
        STARTED.put(eventId + "/" + label, System.currentTimeMillis());
    }

    public static synchronized void onEventEnd(Context context, String eventId, String label) {
        Long start = STARTED.remove(eventId + "/" + label);
        if (start != null) {
            record("event " + eventId + " " + label + " " + (System.currentTimeMillis() - start) + " ms");
        }
    }

    public static synchronized void onDeviceOnlineChangeEvent(Context context, int errorCode, String data) {
        record("device online change " + errorCode + " " + data);
    }

    public static synchronized void onAppCrashEvent(Context context, String sdkVersion, String time, Throwable ex) {
        record("crash at " + time + " (uSDK " + sdkVersion + ") " + ExceptionUtils.toStackTraceString(ex));
    }

    private static void record(String event) {
        String line = event + " [user " + userId + ", uSDK " + usdkVersion + "]";
        EVENTS.add(line);
        Logger.info("%s", line);
    }
}
