/*
 * Request for tip prompts selected by tip type and brand.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 查询指定标题的提示语
 */
public class QuerryTipsBeanRequest extends BaseRequest {

    /** 提示类型 */
    private String type;

    /** 品牌 */
    private String brand;

    /**
     * Both values are fixed here; the class has no setters.
     */
    public QuerryTipsBeanRequest(String type, String brand) {
        this.type = type;
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public String getBrand() {
        return brand;
    }
}
