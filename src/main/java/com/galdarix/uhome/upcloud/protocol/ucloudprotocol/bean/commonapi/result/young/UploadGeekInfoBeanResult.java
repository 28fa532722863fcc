/*
 * Returns a single cardId string with the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class UploadGeekInfoBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public String cardId;

    @Override
    public String toString() {
        // cardId prints as given, null included.
        return UploadGeekInfoBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", cardId=" + cardId + "]";
    }

}
