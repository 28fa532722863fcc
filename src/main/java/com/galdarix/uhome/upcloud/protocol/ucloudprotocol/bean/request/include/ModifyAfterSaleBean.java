/*
 * Holds the fields used to change an after-sale record: the device mac, the product serial number
 * and the contact's name, phone and address, all public strings.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModifyAfterSaleBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    public String mac;
    // 产品sn码
    public String productSN;
    // 售后人姓名
    public String afterSaleName;
    // 售后人电话
    public String afterSaleMobile;
    // 售后人地址
    public String afterSaleAddress;

    public ModifyAfterSaleBean() {

    }

    /**
     * Assigns each argument to its field as given; no value is checked or trimmed.
     */
    public ModifyAfterSaleBean(String mac, String productSN, String afterSaleName, String afterSaleMobile, String afterSaleAddress) {
        this.mac = mac;
        this.productSN = productSN;
        this.afterSaleName = afterSaleName;
        this.afterSaleMobile = afterSaleMobile;
        this.afterSaleAddress = afterSaleAddress;
    }

    @Override
    public String toString() {
        // The printed order differs from declaration order because afterSaleName comes last; null
        // fields print as null.
        return ModifyAfterSaleBean.class.getSimpleName() + " [mac=" + mac + ", productSN=" + productSN + ", afterSaleMobile=" + afterSaleMobile + ", afterSaleAddress="
                + afterSaleAddress + ", afterSaleName=" + afterSaleName + "]";
    }

}
