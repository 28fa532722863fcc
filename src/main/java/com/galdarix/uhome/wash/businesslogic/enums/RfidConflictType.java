/*
 * Kinds of clothing conflict, each carrying an integer level from 0 for none up to 3 for items
 * that cannot be water-washed.
 */
package com.galdarix.uhome.wash.businesslogic.enums;

/**
 * 冲突的类型,不同的数字
 */
public enum RfidConflictType {

    /**
     * 无冲突
     */
    CONFLICT_NO(0),
    /**
     * 材质冲突
     */
    CONFLICT_MATERIAL(1),
    /**
     * 颜色冲突
     */
    CONFLICT_COLOR(2),
    /**
     * 禁羊(不能水洗的)
     */
    CONFLICT_NOT_WASH(3);

    private int level;

    public int getLevel() {
        return level;
    }

    private RfidConflictType(int level) {
        this.level = level;
    }

}
