/*
 * Response to a user-info update; only the inherited retCode and retInfo are carried.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyUserInfoBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // Uses getSimpleName, so the printed prefix follows any rename of the class.
        return ModifyUserInfoBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
