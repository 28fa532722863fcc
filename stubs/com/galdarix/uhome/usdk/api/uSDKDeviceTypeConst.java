/*
 * Stand-in of the maker's washer device SDK (uSDK), which no registry serves: a plain simulation
 * of the washers that the setting "usdk.devices" lists (see README, "Stand-ins").
 */
package com.galdarix.uhome.usdk.api;

public enum uSDKDeviceTypeConst {
    // the order matters: callers pair values()[0] with type code 4 and values()[1] with 5; no
    // type id of a known model names a dryer
    PULSATOR_WASHING_MACHINE(4), DRUM_WASHING_MACHINE(5), DRYER(-1), ALL_TYPE(0);

    private final int id;

    uSDKDeviceTypeConst(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return id;
    }

    /** The type that a type id names: its 9th byte (characters 16-17, in hex) is the type code. */
    static uSDKDeviceTypeConst fromTypeId(String typeId) {
        if (typeId != null && typeId.length() >= 18) {
            try {
                int code = Integer.parseInt(typeId.substring(16, 18), 16);
                for (uSDKDeviceTypeConst t : values()) {
                    if (t.id == code && t != ALL_TYPE) {
                        return t;
                    }
                }
            } catch (NumberFormatException e) {
                // not a hex type id
            }
        }
        return ALL_TYPE;
    }
}
