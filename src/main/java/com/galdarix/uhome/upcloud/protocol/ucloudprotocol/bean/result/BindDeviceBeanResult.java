/*
 * Response to a device-binding call that lists IDs in failedIds alongside the inherited retCode
 * and retInfo, with a toString for logs.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class BindDeviceBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<String> failedIds;

    @Override
    public String toString()
    {
        // A null failedIds prints as failedIds=null instead of throwing, because the check runs
        // before toString is called on the list.
        return new StringBuilder(BindDeviceBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=").append(retInfo).append(", failedIds=")
                .append(failedIds == null ? null : failedIds.toString()).append("]").toString();
    }
}
