/*
 * Result codes for smart mode, each with a level where a smaller number means higher priority. OK
 * has the largest level, so any tip outranks it.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.smart;

public enum UpSmartModelResutConst {

	OK(Integer.MAX_VALUE),
	TIP_MSG_1_OVER_WEIGHT(8),
	TIP_MSG_2_CLOTHES_TYPE(2),
	TIP_MSG_3_CLOTHES_TYPE(3),
	TIP_MSG_4_CLOTHES_TYPE(1),
	TIP_MSG_5_CLOTHES_TYPE(5),
	TIP_MSG_6_CLOTHES_TYPE(4),
	TIP_MSG_7_TEMPERATURE(6),
	TIP_MSG_8_WASH_TIME(7)

	;
	private final int level;

	private UpSmartModelResutConst(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * Scans the values in order and returns null when no constant has the given level.
	 */
	public static UpSmartModelResutConst findByLevel(int level) {
		for (UpSmartModelResutConst usmrc : values()){
			if (usmrc.level == level) {
				return usmrc;
			}
		}
		return null;
	}
}
