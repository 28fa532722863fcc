/*
 * Read-only RFID code-table entry for a brand: code, name and picture URL have getters only, and
 * no constructor or setter assigns them.
 */
package com.galdarix.uhome.wash.businesslogic.model;

/**
 * RFID码表中的衣物品牌：编码为二进制字符串，与底板上报的值比对。
 *
 */
public class RfidBrand {

    /** 编码（二进制字符串） */
    private String code;

    /** 名称 */
    private String name;

    /** 图片 */
    private String picUrl;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
