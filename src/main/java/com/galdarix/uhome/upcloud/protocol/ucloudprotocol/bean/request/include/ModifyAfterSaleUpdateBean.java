/*
 * Wraps one ModifyAfterSaleBean in an afterSale field, so the modify record sits one level down
 * inside this bean.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModifyAfterSaleUpdateBean extends BaseBean {

    private static final long serialVersionUID = 1L;

    public ModifyAfterSaleBean afterSale;

    public ModifyAfterSaleUpdateBean() {

    }

    public ModifyAfterSaleUpdateBean(ModifyAfterSaleBean afterSale) {
        this.afterSale = afterSale;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null afterSale prints as null instead of throwing; otherwise the wrapped bean's own
        // toString is embedded.
        sb.append(ModifyAfterSaleUpdateBean.class.getSimpleName()).append(" [afterSale=").append(this.afterSale == null ? null : this.afterSale.toString()).append("]");
        return sb.toString();
    }

}
