/*
 * Gives each smart-wash result a level, where the lower number is kept by UpSmartModelResult; OK
 * uses Integer.MAX_VALUE and ranks last.
 */
package com.galdarix.uhome.wash.businesslogic.washdevice.device.smart;

/**
 * 智能洗涤识别结果规则级别
 */
public enum UpSmartModelResutConst {

    OK(Integer.MAX_VALUE),
    TIP_MSG_1_OVER_WEIGHT(8),
    TIP_MSG_2_CLOTHES_TYPE(2),
    TIP_MSG_3_CLOTHES_TYPE(3),
    TIP_MSG_4_CLOTHES_TYPE(1),
    TIP_MSG_5_CLOTHES_TYPE(5),
    TIP_MSG_6_CLOTHES_TYPE(4),
    TIP_MSG_7_TEMPERATURE(6),
    TIP_MSG_8_WASH_TIME(7);

    private final int level;

    UpSmartModelResutConst(final int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Linear scan over values(); the nine levels are distinct, so at most one matches, and an
     * unused level such as 0 or 9 returns null.
     */
    public static UpSmartModelResutConst findByLevel(final int level) {
        for (UpSmartModelResutConst resutConst : UpSmartModelResutConst.values()) {
            if (resutConst.getLevel() == level) {
                return resutConst;
            }
        }
        return null;
    }
}
