/*
 * Value holder for a repair report on one device: device identifiers, the reporting user's contact
 * details, the reported content and a fault code. Every field is a public String filled by the
 * ten-argument constructor or assigned directly, and toString lists all ten in declaration order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class AfterSaleBean extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * 设备唯一号
     */
    public String mac;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 报修内容
     */
    public String flag;

    /**
     * 报修用户姓名
     */
    public String name;

    /**
     * 报修用户手机号
     */
    public String mobile;

    /**
     * 报修地点
     */
    public String address;

    /**
     * 设备唯SN
     */
    public String productSN;

    /**
     * 设备型号
     */
    public String xhCode;

    /**
     * 备注
     */
    public String remark;

    /**
     * 故障代码
     */
    public String faultCode;

    /**
     * Leaves every field null, for callers that assign fields one by one.
     */
    public AfterSaleBean() {
    }

    /**
     * Argument order matches field order; passing two strings in swapped positions compiles
     * silently because every parameter has the String type.
     */
    public AfterSaleBean(String mac, String userId, String flag, String name, String mobile, String address,
            String productSN, String xhCode, String remark, String faultCode) {
        super();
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
        return AfterSaleBean.class.getSimpleName() + " [mac=" + mac + ", userId=" + userId + ", flag=" + flag
                + ", name=" + name + ", mobile=" + mobile + ", address=" + address + ", productSN=" + productSN
                + ", xhCode=" + xhCode + ", remark=" + remark + ", faultCode=" + faultCode + "]";
    }

}
