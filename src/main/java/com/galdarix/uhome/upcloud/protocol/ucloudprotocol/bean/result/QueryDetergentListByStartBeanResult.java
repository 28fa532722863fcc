/*
 * Response carrying userId and accessToken strings beside the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class QueryDetergentListByStartBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public String userId;
    
    public String accessToken;
    
    @Override
    public String toString()
    {
        // Fields appear in the order retCode, retInfo, userId, accessToken; nulls print as the
        // text null.
        return new StringBuilder(QueryDetergentListByStartBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=").append(retInfo)
                .append(", userId=").append(userId).append(", accessToken=").append(accessToken).append("]").toString();
    }
}
