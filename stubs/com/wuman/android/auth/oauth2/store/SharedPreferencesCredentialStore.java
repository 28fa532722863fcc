/*
 * Stand-in for the android-oauth-client library's SharedPreferencesCredentialStore (com.wu-man,
 * not served by any registry): keeps each user's tokens as JSON in a SharedPreferences file.
 */
package com.wuman.android.auth.oauth2.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.CredentialStore;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class SharedPreferencesCredentialStore implements CredentialStore {
    private final SharedPreferences prefs;
    private final JsonFactory jsonFactory;

    public SharedPreferencesCredentialStore(Context context, String preferencesName, JsonFactory jsonFactory) {
        this.prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
        this.jsonFactory = jsonFactory;
    }

    @Override
    public boolean load(String userId, Credential credential) throws IOException {
        String stored = prefs.getString(userId, null);
        if (stored == null) {
            return false;
        }
        GenericJson json = jsonFactory.fromString(stored, GenericJson.class);
        credential.setAccessToken((String) json.get("access_token"));
        credential.setRefreshToken((String) json.get("refresh_token"));
        Object expires = json.get("expiration_time_millis");
        credential.setExpirationTimeMilliseconds(expires == null ? null : Long.valueOf(expires.toString()));
        return true;
    }

    @Override
    public void store(String userId, Credential credential) throws IOException {
        GenericJson json = new GenericJson();
        json.put("access_token", credential.getAccessToken());
        json.put("refresh_token", credential.getRefreshToken());
        json.put("expiration_time_millis", credential.getExpirationTimeMilliseconds());
        prefs.edit().putString(userId, jsonFactory.toString(json)).apply();
    }

    @Override
    public void delete(String userId, Credential credential) throws IOException {
        prefs.edit().remove(userId).apply();
    }
}
