/*
 * Response carrying a list of UserClothingInfo entries in usercloinfos together with the inherited
 * retCode and retInfo, rendered by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;

import java.util.List;

public class QueryScanHistoryBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<UserClothingInfo> usercloinfos;

    @Override
    public String toString()
    {
        // Each entry is printed through the list's toString; a null list yields usercloinfos=null.
        return new StringBuilder(QueryScanHistoryBeanResult.class.getSimpleName()).append(" [retCode=").append(
                retCode).append(", retInfo=").append(retInfo).append(", usercloinfos=").append(
                usercloinfos == null ? null : usercloinfos.toString()).append("]").toString();
    }
}
