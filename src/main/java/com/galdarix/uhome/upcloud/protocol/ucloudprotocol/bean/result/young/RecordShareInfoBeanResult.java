/*
 * Result of a share-info recording call that adds no fields; callers read the outcome from the
 * inherited retCode and retInfo, both printed by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class RecordShareInfoBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        return RecordShareInfoBeanResult.class.getSimpleName()+
                " [retCode="+retCode+
                ", retInfo="+retInfo+
                "]";
    }

}
