/*
 * Result of a bind-user-status call that carries nothing beyond the retCode and retInfo it
 * inherits from BaseResult; toString prints both for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class BindUserStatusBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        return BindUserStatusBeanResult.class.getSimpleName()+
                " [retCode="+retCode+
                ", retInfo="+retInfo+
                "]";
    }

}
