/*
 * Adds nothing to DrumCommonCMD; its constants come only through that parent.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

public interface EG8014BX39SU1Command extends DrumCommonCMD {



}
