/*
 * Adds no members of its own, so this model's command names are exactly the constants inherited
 * from PulsatorCommonCMD.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.pulsator;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.PulsatorCommonCMD;

public interface MB75YOUNGU1Command extends PulsatorCommonCMD {

}
