/*
 * Result of an upload request, returning a card id string along with the inherited retCode and
 * retInfo, all three printed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class UploadGeekInfoBeanResult extends BaseResult {

    /**
     * 实人编号
     */
    public String cardId;

    private static final long serialVersionUID = 1L;


    @Override
    public String toString()
    {
        return UploadGeekInfoBeanResult.class.getSimpleName()+
                " [retCode="+retCode+
                ", retInfo="+retInfo+
                ", cardId="+cardId+
                "]";
    }

}
