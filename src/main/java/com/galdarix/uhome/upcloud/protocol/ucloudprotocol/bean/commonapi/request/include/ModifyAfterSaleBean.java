/*
 * Carries a device's mac and serial number together with the service outlet's name, phone and
 * address to be changed, and is the payload nested inside ModifyAfterSaleUpdateBean.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModifyAfterSaleBean extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * 设备mac
     */
    public String mac;
    /**
     * 设备唯SN
     */
    public String productSN;
    /**
     * 网点名称
     */
    public String afterSaleName;
    /**
     * 网点电话
     */
    public String afterSaleMobile;
    /**
     * 网点地址
     */
    public String afterSaleAddress;

    public ModifyAfterSaleBean() {
    }

    /**
     * All five parameters are Strings, so the compiler cannot catch arguments given in the wrong
     * order.
     */
    public ModifyAfterSaleBean(String mac, String productSN, String afterSaleName, String afterSaleMobile,
            String afterSaleAddress) {
        super();
        this.mac = mac;
        this.productSN = productSN;
        this.afterSaleName = afterSaleName;
        this.afterSaleMobile = afterSaleMobile;
        this.afterSaleAddress = afterSaleAddress;
    }

    @Override
    public String toString() {
        // Prints afterSaleName last, after mobile and address, so the output order differs from
        // the field and constructor order.
        return ModifyAfterSaleBean.class.getSimpleName() + " [mac=" + mac + ", productSN=" + productSN
                + ", afterSaleMobile=" + afterSaleMobile + ", afterSaleAddress=" + afterSaleAddress + ", afterSaleName="
                + afterSaleName + "]";
    }

}
