/*
 * Wraps one ModifyAfterSaleBean as the afterSale entry of an update request; the nested bean is
 * stored by reference, so later edits to it show through this wrapper.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class ModifyAfterSaleUpdateBean extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * 要修改的增值服务信息
     */
    public ModifyAfterSaleBean afterSale;

    public ModifyAfterSaleUpdateBean() {
    }

    public ModifyAfterSaleUpdateBean(ModifyAfterSaleBean afterSale) {
        super();
        this.afterSale = afterSale;
    }

    @Override
    public String toString() {
        // The null check keeps toString from throwing when afterSale is unset; in that case it
        // prints null.
        return ModifyAfterSaleUpdateBean.class.getSimpleName() + " [afterSale="
                + (afterSale == null ? null : afterSale.toString()) + "]";
    }

}
