/*
 * Response carrying a list of FeedbackInfo entries in feedbacks with the inherited retCode and
 * retInfo, and a toString that joins them.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback.FeedbackInfo;

import java.util.List;

/**
 * 根据时间数组获取反馈信息应答包
 */
public class QueryFeedbackByTimeBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<FeedbackInfo> feedbacks;

    @Override
    public String toString()
    {
        // Each FeedbackInfo is rendered through the list's toString; the null check avoids an
        // exception when feedbacks is unset.
        return new StringBuilder(QueryFeedbackByTimeBeanResult.class.getSimpleName()).append(" [retCode=")
                .append(retCode).append(", retInfo=").append(retInfo).append(", feedbacks=")
                .append(feedbacks == null ? null : feedbacks.toString()).append("]").toString();
    }
}
