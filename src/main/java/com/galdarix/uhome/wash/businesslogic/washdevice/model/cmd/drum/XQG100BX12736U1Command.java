/*
 * Extends DrumCommonCMD unchanged and declares no members of its own.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

public interface XQG100BX12736U1Command extends DrumCommonCMD{

}
