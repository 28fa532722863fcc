/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public class uSDKDeviceAttribute {
    private final String name;
    private final String value;

    public uSDKDeviceAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getAttrname() {
        return name;
    }

    public String getAttrvalue() {
        return value;
    }

    /** The newer interface's spelling of {@link #getAttrvalue()}. */
    public String getAttrValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
