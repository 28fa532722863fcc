/*
 * Carries a result made of the inherited retCode and retInfo plus a list of AfterSaleBean entries,
 * and toString renders all three in one bracketed line after the simple class name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.AfterSaleBean;

import java.util.List;

public class AfterSaleBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    public List<AfterSaleBean> afterSale;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AfterSaleBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append(", afterSale=");
        // A null list prints as the text null while an empty list prints [], so the two cases stay
        // distinguishable in logs.
        builder.append(afterSale == null ? null : afterSale.toString());
        builder.append("]");
        return builder.toString();
    }

}
