/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import java.util.List;
import java.util.Locale;

public class uSDKSoftApConfigInfo {
    private String ssid;
    private String password;
    private boolean security;
    private int timeout;
    private boolean timerValidInBackground;

    private uSDKSoftApConfigInfo() {
    }

    public String getSsid() {
        return ssid;
    }

    String getPassword() {
        return password;
    }

    public boolean isSecurity() {
        return security;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isTimerValidInBackground() {
        return timerValidInBackground;
    }

    /** No type ids narrow the washers that may answer. */
    public List<String> getUplusIDList() {
        return null;
    }

    public String getMainGatewayDomain() {
        return null;
    }

    public int getMainGatewayPort() {
        return 0;
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static class Builder {
        private final uSDKSoftApConfigInfo info = new uSDKSoftApConfigInfo();

        public Builder routerInfo(String ssid, String password) {
            info.ssid = ssid;
            info.password = password;
            return this;
        }

        public Builder security(boolean security) {
            info.security = security;
            return this;
        }

        public Builder configTimeout(int seconds) {
            info.timeout = seconds;
            return this;
        }

        public Builder timerValidInBackground(boolean valid) {
            info.timerValidInBackground = valid;
            return this;
        }

        public uSDKSoftApConfigInfo builder() {
            return info;
        }
    }
}
