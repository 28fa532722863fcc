/*
 * Carries an unread-feedback reply: the inherited status fields plus a count, which toString
 * prints on one line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 查询未读反馈Bean类返回结果
 */
public class QueryUnReadFeedbackBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Primitive int, so a count that is never set reads 0 and prints as count=0, never null.
     */
    public int count;

    /**
     * 将查询未读反馈Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return QueryUnReadFeedbackBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", count=" + count
                + "]";
    }
}
