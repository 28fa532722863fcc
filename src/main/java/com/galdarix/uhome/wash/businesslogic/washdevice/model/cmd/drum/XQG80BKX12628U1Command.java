/*
 * Gives this drum washer model its own command type, inheriting every DrumCommonCMD member and
 * adding none.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

public interface XQG80BKX12628U1Command extends DrumCommonCMD{

}
