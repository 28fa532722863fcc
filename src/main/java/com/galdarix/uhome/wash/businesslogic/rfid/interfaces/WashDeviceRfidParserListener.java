/*
 * A single callback that receives a wash device, one of its cylinders and an attribute map keyed
 * by String, from which an implementation parses RFID data.
 */
package com.galdarix.uhome.wash.businesslogic.rfid.interfaces;

import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;

import java.util.HashMap;

public interface WashDeviceRfidParserListener {
    public void parseRfid(UpWashDevice device, UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributes);
}
