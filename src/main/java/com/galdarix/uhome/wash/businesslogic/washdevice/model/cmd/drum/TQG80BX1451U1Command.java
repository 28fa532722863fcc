/*
 * Adds nothing of its own; every constant comes through DrumCommonCMD.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

public interface TQG80BX1451U1Command extends DrumCommonCMD {

}
