package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * Gateway connection status for washing device.
 */
public enum UpWashDeviceConnectGatewayStatus {
    /**
     * Only name() and ordinal identify these constants, so reordering changes the ordinal.
     */
    STATUS_INVALID,
    STATUS_VALID

}
