/*
 * Stand-in for the maker's device-configuration model of a washer found in soft-AP mode (not in
 * the first commit, served by no registry).
 */
package com.galdarix.uhome.config.model;

public class SoftApDeviceInfo {
    private final String deviceId;

    public SoftApDeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
