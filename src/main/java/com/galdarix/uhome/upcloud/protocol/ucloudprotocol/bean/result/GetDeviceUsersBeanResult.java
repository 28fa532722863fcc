/*
 * Response carrying a list of UserBase entries in users beside the inherited retCode and retInfo;
 * toString renders all three in one line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.include.user.UserBase;

import java.util.List;

public class GetDeviceUsersBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<UserBase> users;

    @Override
    public String toString()
    {
        // The null check keeps toString from throwing when users is absent; the text then shows
        // users=null.
        return new StringBuilder(GetDeviceUsersBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=").append(retInfo).append(", users=")
                .append(users == null ? null : users.toString()).append("]").toString();
    }
}
