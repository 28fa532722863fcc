/*
 * Mirrors the four uSDKDeviceStatusConst statuses as its own enum, and each constant holds its
 * counterpart so conversion runs both ways. convert2uSDKDeviceStatusConst returns the stored
 * value, and the static lookup maps back through a switch.
 */
package com.galdarix.uhome.updevice.protocol.model;

import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;

public enum UpSdkDeviceStatusConst {

    OFFLINE(uSDKDeviceStatusConst.STATUS_OFFLINE),
    ONLINE(uSDKDeviceStatusConst.STATUS_ONLINE),
    READY(uSDKDeviceStatusConst.STATUS_READY),
    UNAVAILABLE(uSDKDeviceStatusConst.STATUS_UNAVAILABLE),
    ;

    private final uSDKDeviceStatusConst uSdkEnum;

    private UpSdkDeviceStatusConst(uSDKDeviceStatusConst status) {
        this.uSdkEnum = status;
    }

    public uSDKDeviceStatusConst convert2uSDKDeviceStatusConst() {
        return uSdkEnum;
    }

    /**
     * A status outside the four cases returns null. A null argument throws NullPointerException,
     * because switching on an enum dereferences it.
     */
    public static UpSdkDeviceStatusConst getFromUSdkDevieStatusConst(uSDKDeviceStatusConst status) {
        UpSdkDeviceStatusConst usdsc = null;
        switch (status) {
            case STATUS_OFFLINE:
                usdsc = OFFLINE;
                break;
            case STATUS_ONLINE:
                usdsc = ONLINE;
                break;
            case STATUS_READY:
                usdsc = READY;
                break;
            case STATUS_UNAVAILABLE:
                usdsc = UNAVAILABLE;
                break;
        }
        return usdsc;
    }

}
