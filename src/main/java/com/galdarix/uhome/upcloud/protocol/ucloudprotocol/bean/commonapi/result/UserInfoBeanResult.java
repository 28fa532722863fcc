/*
 * User-info reply wrapping a single User object, taken from the request include package, together
 * with the inherited status fields.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User;

/**
 * 用户信息Bean类返回结果
 */
public class UserInfoBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public User user;
    
    /**
     * 将用户信息Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        // The User is null-checked first, so a reply without one prints user=null instead of
        // throwing.
        return UserInfoBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", user="
                + (user == null ? null : user.toString()) + "]";
    }
}
