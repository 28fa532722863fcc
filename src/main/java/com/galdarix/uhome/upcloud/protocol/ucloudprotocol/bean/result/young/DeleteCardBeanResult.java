/*
 * Reply to a card deletion request with no data of its own: the outcome is read from the inherited
 * retCode and retInfo, which toString prints.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 功能描述： 删除实人
 */
public class DeleteCardBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return DeleteCardBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                "]";
    }
}
