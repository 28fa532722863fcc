/*
 * Stand-in for the Baidu location SDK's LocationClient, which no registry serves. There is no
 * positioning here: the place comes from the setting (system property) "location.address",
 * "province/city/district"; without it, or without the address option, the listeners get a
 * location with no address. Locations reach the listeners on the main thread, on start and on
 * each requestLocation.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored in this stub; Baidu's client uses it to reach its location service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void stop() {
        started = false;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        String address = System.getProperty("location.address");
        String[] f = address == null || !option.needAddress ? new String[0] : address.split("/");
        final BDLocation location = new BDLocation(f.length > 0 ? f[0] : null, f.length > 1 ? f[1] : null,
                f.length > 2 ? f[2] : null);
        for (final BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    l.onReceiveLocation(location);
                }
            });
        }
        return 0;
    }
}
