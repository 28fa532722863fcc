/*
 * Holds a response carrying the list of AfterSaleBean entries on top of the inherited retCode and
 * retInfo, and renders all three for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.AfterSaleBean;

import java.util.List;

// 返回服务商与联系人列表
public class AfterSaleBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * May be null when absent; toString then prints afterSale=null instead of throwing.
     */
    public List<AfterSaleBean> afterSale;
    
    @Override
    public String toString()
    {
        return new StringBuilder(AfterSaleBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=").append(retInfo).append(", afterSale=")
                .append(afterSale == null ? null : afterSale.toString()).append("]").toString();
    }
}
