/*
 * Feedback-send reply carrying the inherited status fields plus the id and createTime values, both
 * kept as raw strings and printed in that order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 发送反馈Bean类返回结果
 */
public class SendFeedbackBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;
    
    public String id;
    
    /**
     * createTime is a string, not a date type, so no format is checked or converted here.
     */
    public String createTime;

    /**
     * 将发送反馈Bean对象转换成字符串
     * 
     * @return 字符串
     */
    @Override
    public String toString()
    {
        return SendFeedbackBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", id=" + id + ", createTime="
                + createTime + "]";
    }
}
