/*
 * Stand-in for the maker's base-service session (not in the first commit, served by no
 * registry): the app id, client id and token of the running app, as the app sets them.
 */
package com.galdarix.uhome.base.service;

public class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    private String appId;
    private String clientId;
    private String token;

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
