/*
 * Read-only RFID code-table entry for a fabric, carrying code, name, conflict category and picture
 * URL; nothing in the class assigns them, so an unfilled entry reads null, null, 0, null.
 */
package com.galdarix.uhome.wash.businesslogic.model;

/**
 * RFID码表中的衣物面料：编码为二进制字符串，与底板上报的值比对。
 *
 */
public class RfidCloMaterial {

    /** 编码（二进制字符串） */
    private String code;

    /** 名称 */
    private String name;

    /** 类别（-1为未知），用于判断衣物搭配冲突 */
    private int category;

    /** 图片 */
    private String picUrl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
