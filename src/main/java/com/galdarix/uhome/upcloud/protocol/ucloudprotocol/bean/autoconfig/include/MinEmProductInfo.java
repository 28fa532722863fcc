/*
 * Holds the brief model information returned when listing bindable devices by type: the model id,
 * the product number and the model name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 设备型号的简要信息（按类型查询可绑定设备时返回）
 */
public class MinEmProductInfo extends BaseBean {

    private String id;//型号id
    private String prodNo;//产品编号
    private String model;//型号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProdNo() {
        return prodNo;
    }

    public void setProdNo(String prodNo) {
        this.prodNo = prodNo;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String toString() {
        // Prints all three fields; any that are null appear as the word null.
        return "{id:" + id + ", prodNo:" + prodNo + ", model:" + model + "}";
    }
}
