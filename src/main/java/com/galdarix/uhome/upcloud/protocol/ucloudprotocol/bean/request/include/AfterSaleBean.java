/*
 * Mutable carrier for an after-sale record: ten public string fields covering a device, its user,
 * contact details and a fault code. They are filled either by the no-argument constructor plus
 * field writes or all at once by the ten-argument constructor, and toString renders them.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class AfterSaleBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String mac;
    public String userId;
    public String flag;
    public String name;
    public String mobile;
    public String address;
    public String productSN;
    public String xhCode;
    public String remark;
    public String faultCode;

    public AfterSaleBean() {

    }

    /**
     * Arguments are stored in declaration order without checks, so null or empty strings pass
     * through unchanged.
     */
    public AfterSaleBean(String mac, String userId, String flag, String name, String mobile, String address, String productSN, String xhCode, String remark,
            String faultCode) {
        this.mac = mac;
        this.userId = userId;
        this.flag = flag;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
        this.productSN = productSN;
        this.xhCode = xhCode;
        this.remark = remark;
        this.faultCode = faultCode;
    }

    @Override
    public String toString() {
        // Lists every field, including name, mobile and address, in declaration order; a null
        // field prints as the word null.
        return AfterSaleBean.class.getSimpleName() + " [mac=" + mac + ", userId=" + userId + ", flag=" + flag + ", name=" + name + ", mobile=" + mobile + ", address="
                + address + ", productSN=" + productSN + ", xhCode=" + xhCode + ", remark=" + remark + ", faultCode=" + faultCode + "]";
    }

}
