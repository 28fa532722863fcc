/*
 * Holds a user lookup reply: the inherited status fields plus grade and ranking, both kept as
 * strings and joined into one line by toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 根据用户Id查询用户信息Bean类返回结果
 */
public class QueryUserInfoByUserIdBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Grade and ranking are plain strings and are not parsed here, so any text, null included, is
     * stored and printed as is.
     */
    public String grade;
    
    public String ranking;
    
    /**
     * 将根据用户Id查询用户信息Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return QueryUserInfoByUserIdBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", grade=" + grade
                + ", ranking=" + ranking + "]";
    }
}
