/*
 * User reply holding the inherited status fields plus userId and accessToken strings, joined into
 * one line by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 用户Bean类返回结果
 */
public class UserBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public String userId;
    
    public String accessToken;
    
    /**
     * 将用户Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        // Both strings go into the text unchanged, so the full accessToken value appears in this
        // line.
        return UserBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", userId=" + userId
                + ", accessToken=" + accessToken + "]";
    }
}
