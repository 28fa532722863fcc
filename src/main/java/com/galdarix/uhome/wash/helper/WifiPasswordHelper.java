/*
 * Remembers Wi-Fi passwords per SSID in a private SharedPreferences file, storing each one
 * Base64-encoded with the SSID as the key. A static map caches the encoded strings, so getPassword
 * tries memory first, falls back to the preferences file, and decodes the result.
 */
package com.galdarix.uhome.wash.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

public class WifiPasswordHelper {
	private static final String STORAGE_NAME = "storage_for_wifi_password";
	/**
	 * Holds the same encoded form as the preferences file, never the plain password.
	 */
	private static Map<String, String> sPasswordMap = new HashMap<String, String>();
	
	private static SharedPreferences getSharedPreferences(Context context) {
		return context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
	}
	
	public static String getPassword(Context context, String ssid) {
		if (context == null || ssid == null) {
			return null;
		}
		
		String password = sPasswordMap.get(ssid);
		if (password == null) {
			password = getSharedPreferences(context).getString(ssid, null);
			if (password != null) {
				sPasswordMap.put(ssid, password);
			}
		}
		
		// new String over the decoded bytes uses the platform default charset, matching
		// password.getBytes() in savePassword.
		return (password == null) ? null : new String(Base64.decode(password, Base64.DEFAULT));
	}
	
	public static void savePassword(Context context, String ssid, String password) {
		// Empty SSIDs and passwords are ignored, so saving "" leaves any stored password in place;
		// delPassword is the way to remove one.
		if (context == null || ssid == null || "".equals(ssid) || password == null || "".equals(password)) {
			return;
		}
		
		password = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
		
		sPasswordMap.put(ssid, password);
		// commit() writes to disk synchronously before returning.
		getSharedPreferences(context).edit().putString(ssid, password).commit();
	}
	
	public static void delPassword(Context context, String ssid) {
		if (context == null || ssid == null) {
			return;
		}
		
		sPasswordMap.remove(ssid);
		
		SharedPreferences preferences = getSharedPreferences(context);
		// Skips opening an editor and committing when nothing is stored under this SSID.
		if (preferences.contains(ssid)) {
			preferences.edit().remove(ssid).commit();
		}
	}

}
