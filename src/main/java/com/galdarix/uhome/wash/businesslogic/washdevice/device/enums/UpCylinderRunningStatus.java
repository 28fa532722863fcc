package com.galdarix.uhome.wash.businesslogic.washdevice.device.enums;

/**
 * <p class="note">
 * The running status of cylinder
 */
public enum UpCylinderRunningStatus {

    /**
     * START and PAUSE store no wire string, so name() is the only text form.
     */
    START,
    PAUSE

}
