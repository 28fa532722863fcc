/*
 * Declares an empty public class with no members of its own.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device;

public class UpWashDeviceResId {
}
