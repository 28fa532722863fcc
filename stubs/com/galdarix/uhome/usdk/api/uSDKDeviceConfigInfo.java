/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

import java.util.Locale;

public class uSDKDeviceConfigInfo {
    private String mac;
    private String apSsid;
    private String apPassword;
    private String gatewayDomain;
    private int gatewayPort;

    public uSDKDeviceConfigInfo() {
    }

    /** The configuration of a washer in soft-AP mode, as the phone reads it from the washer. */
    uSDKDeviceConfigInfo(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }

    public String getDeviceMac() {
        return mac;
    }

    public String getDeviceId() {
        return mac;
    }

    public void setApSid(String ssid) {
        this.apSsid = ssid;
    }

    public String getApSsid() {
        return apSsid;
    }

    public void setApPassword(String password) {
        this.apPassword = password;
    }

    String getApPassword() {
        return apPassword;
    }

    public void setAccessGatewayDomain(String domain) {
        this.gatewayDomain = domain;
    }

    public void setAccessGatewayPort(int port) {
        this.gatewayPort = port;
    }

    public String getMainGatewayDomain() {
        return gatewayDomain;
    }

    public int getMainGatewayPort() {
        return gatewayPort;
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public String toString() {
        return "uSDKDeviceConfigInfo[mac=" + mac + ", ssid=" + apSsid + ", gateway=" + gatewayDomain + ":" + gatewayPort + "]";
    }
}
