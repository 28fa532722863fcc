/*
 * Read-only RFID code-table entry for a garment colour; code, name and category have getters only,
 * and category reads 0 when never assigned.
 */
package com.galdarix.uhome.wash.businesslogic.model;

/**
 * RFID码表中的衣物颜色：编码为二进制字符串，与底板上报的值比对。
 *
 */
public class RfidCloColor {

    /** 编码（二进制字符串） */
    private String code;

    /** 名称 */
    private String name;

    /** 类别（-1为未知），用于判断衣物搭配冲突 */
    private int category;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }
}
