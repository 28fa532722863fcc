/*
 * Request for device information by product number, also carrying the deployment environment type.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 根据产品编号查询设备信息
 */
public class QuerryDeviceInfoByProdNoBeanRequest extends BaseRequest {

    /** 产品编号 */
    private String prodNo;

    /** 部署环境类型 */
    private String type;

    /**
     * Both values are fixed at construction; the class has no setters.
     */
    public QuerryDeviceInfoByProdNoBeanRequest(String prodNo, String type) {
        this.prodNo = prodNo;
        this.type = type;
    }

    public String getProdNo() {
        return prodNo;
    }

    public String getType() {
        return type;
    }
}
