/*
 * Immutable name/value pair for one device attribute. It is built either directly or by copying
 * the name and value out of a uSDKDeviceAttribute at construction time.
 */
package com.galdarix.uhome.updevice.protocol.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;

public class UpSdkDeviceAttribute {

    private final String name;

    private final String value;

    public UpSdkDeviceAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Both fields are read once here, so later changes to attr are not reflected.
     */
    public UpSdkDeviceAttribute(uSDKDeviceAttribute attr) {
        this(attr.getAttrname(), attr.getAttrvalue());
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "UpSdkDeviceAttribute [name=" + name + ", value=" + value + "]";
    }
}
