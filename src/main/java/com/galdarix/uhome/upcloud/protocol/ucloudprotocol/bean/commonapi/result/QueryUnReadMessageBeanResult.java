/*
 * Carries an unread-message reply: the inherited status fields plus a count, which toString prints
 * on one line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 查询未读消息Bean类返回结果
 */
public class QueryUnReadMessageBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Because count is an int it cannot hold null; a reply that never sets it keeps 0, shown as
     * count=0.
     */
    public int count;

    /**
     * 将查询未读消息Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return QueryUnReadMessageBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", count=" + count
                + "]";
    }
}
