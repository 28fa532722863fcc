/*
 * Adds a fourth group name and three wash-round keys, for speed, round time and stop time, to the
 * drum commands inherited from DrumCommonCMD.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.drum;

import com.galdarix.uhome.wash.businesslogic.washdevice.model.cmd.common.DrumCommonCMD;

public interface C1DU8G5Command extends DrumCommonCMD {
	
	String WASH_CMD_KEY_GROUP_NAME_4 = "000004";

	
	String CMD_KEY_WASHIN_ROUND_SPEED =   "20502H";
	String CMD_KEY_WASHING_ROUND_TIME =   "20502I";
	String CMD_KEY_STOP_WASHING_ROUND_TIME =   "20502J";
}
