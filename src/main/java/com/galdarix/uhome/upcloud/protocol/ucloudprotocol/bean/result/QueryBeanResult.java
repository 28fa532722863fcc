/*
 * Response holding a User in user together with the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User;

public class QueryBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public User user;

    @Override
    public String toString()
    {
        // The text lists the class name, retCode and retInfo.
        return QueryBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
