/*
 * Response to editing after-sale details; it adds no fields to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyAfterSaleBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * ModifyAfterSaleBean 编辑售后信息应答包
     */

    @Override
    public String toString()
    {
        // Renders as ModifyAfterSaleBeanResult [retCode=..., retInfo=...].
        return ModifyAfterSaleBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
