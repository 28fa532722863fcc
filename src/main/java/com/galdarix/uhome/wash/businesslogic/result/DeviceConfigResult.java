/*
 * Holds the outcome of a device network-configuration attempt as an immutable pair of an error
 * value and a description, both fixed at construction.
 */
package com.galdarix.uhome.wash.businesslogic.result;

import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigDescConst;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigError;

/**
 * 配网结果
 */
public class DeviceConfigResult {

    private final DeviceConfigError error;
    private final DeviceConfigDescConst description;

    /**
     * 配网结果
     *
     * @param error       错误码
     * @param description 描述
     */
    public DeviceConfigResult(DeviceConfigError error, DeviceConfigDescConst description) {
        this.error = error;
        this.description = description;
    }

    public DeviceConfigError getError() {
        return error;
    }

    public DeviceConfigDescConst getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Calls name() on error, so a null error throws NullPointerException here; the description
        // is printed through its own toString.
        return "DeviceConfigResult: " + error.name() + " " + description;
    }
}
