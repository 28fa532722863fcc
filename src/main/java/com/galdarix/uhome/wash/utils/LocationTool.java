/*
 * Gets one location fix from the constructor and reports it through LocationCallback. It first
 * tries the last known location of each enabled provider; if none has one, it requests a single
 * fresh update. A missing service, no enabled provider or a SecurityException all report failure.
 * A result can arrive synchronously, before the constructor returns.
 */
package com.galdarix.uhome.wash.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.galdarix.uhome.wash.businesslogic.interfaces.LocationCallback;

import java.util.List;

/**
 * 一次性定位：先取最近一次的位置，没有时请求一次新的定位；没有可用的定位方式或没有权限时回调失败
 */
public class LocationTool {

	private final LocationCallback mCallback;

	public LocationTool(Context context, LocationCallback callback) {
		mCallback = callback;
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			callback.locationFailed();
			return;
		}
		try {
			List<String> providers = manager.getProviders(true);
			if (providers == null || providers.isEmpty()) {
				callback.locationFailed();
				return;
			}
			for (String provider : providers) {
				// The first provider with a cached location wins, whatever that fix's age or
				// accuracy.
				Location last = manager.getLastKnownLocation(provider);
				if (last != null) {
					callback.locationChanged(last);
					return;
				}
			}
			// The network provider is used if it is enabled; otherwise the first enabled provider
			// in the list.
			String provider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : providers.get(0);
			// The listener is bound to the main looper, so a fresh fix arrives on the main thread
			// whatever thread built this object.
			manager.requestSingleUpdate(provider, new LocationListener() {
				@Override
				public void onLocationChanged(Location location) {
					mCallback.locationChanged(location);
				}

				@Override
				public void onStatusChanged(String provider, int status, Bundle extras) {
				}

				@Override
				public void onProviderEnabled(String provider) {
				}

				@Override
				public void onProviderDisabled(String provider) {
					// If the chosen provider is disabled before a fix arrives, failure is
					// reported.
					mCallback.locationFailed();
				}
			}, Looper.getMainLooper());
		} catch (SecurityException e) {
			// Thrown by the provider or update calls when location permission is not granted.
			callback.locationFailed();
		}
	}
}
