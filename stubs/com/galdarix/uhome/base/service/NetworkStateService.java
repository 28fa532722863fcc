/*
 * Stand-in for the maker's base-service network watcher (not in the first commit, served by no
 * registry): tells whether the device has a connected network.
 */
package com.galdarix.uhome.base.service;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateService {
    private static final NetworkStateService INSTANCE = new NetworkStateService();

    public static NetworkStateService getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
