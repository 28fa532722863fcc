package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

/**
 * function:EG8012BX39WU1
 */
public interface EG8012BX39WU1Command extends DrumCommonCMD {

}
