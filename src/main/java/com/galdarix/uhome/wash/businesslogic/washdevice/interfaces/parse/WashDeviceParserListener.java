/*
 * Declares parse callbacks nested in three levels: device, cylinder and program. A device-level
 * implementation fills an UpWashDevice from a map of attributes keyed by name and from alarm
 * lists. Cylinder-level callbacks work on one UpCylinder of that device. Program-level callbacks
 * get only the cylinder.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.parse;

import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;

import java.util.HashMap;
import java.util.List;

public interface WashDeviceParserListener {

    /**
     * Receives the whole attribute map for one device, keyed by attribute name.
     */
    void parseDevice(UpWashDevice upWashDevice, HashMap<String, uSDKDeviceAttribute> attributes);

    void parseAlarms(UpWashDevice upWashDevice, List<uSDKDeviceAlarm> alarms);

    /**
     * Same attribute map as the device level, but the cylinder callbacks also take the UpCylinder
     * so an implementation can write per-cylinder state.
     */
    interface CylinderParserListener {
        void parseCylinder(UpWashDevice device, HashMap<String, uSDKDeviceAttribute> attributes);

        /**
         * The running stage is passed in, so the implementation decides on the tip from that stage
         * rather than reading it again from the attributes.
         */
        void parseWashFinishedTip(UpWashDevice device, UpCylinder cylinder,UpWashProgramRunningStage waiting);

        void parseTipMessage(UpWashDevice device, UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributes);

        void parseDetergentAndSofterStatus(UpWashDevice device,UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributes);

        /**
         * Program parsing takes no device, only the cylinder that runs the program.
         */
        interface ProgramParserListener {
            void parseProgram(UpCylinder cylinder, HashMap<String, uSDKDeviceAttribute> attributes);
        }
    }
}
