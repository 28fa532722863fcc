/*
 * Holds a phone number and a device OID, both fixed at construction and read back through getters,
 * as the parameters of the corner-badge lookup.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 根据手机号和设备OID查询设备角标信息
 */
public class QueryDeviceCornerInfoByoidBeanRequest extends BaseRequest {

    /** 手机号 */
    private String tel;

    /** 设备OID */
    private String oid;

    public QueryDeviceCornerInfoByoidBeanRequest(String tel, String oid) {
        this.tel = tel;
        this.oid = oid;
    }

    public String getTel() {
        return tel;
    }

    public String getOid() {
        return oid;
    }
}
