/*
 * Paged response of FeedbackInfo entries: pageNum, pageSize and totalCount describe the page,
 * feedbacks holds the items, and retCode and retInfo are inherited.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback.FeedbackInfo;

import java.util.List;

/**
 * 获取反馈列表应答包
 */
public class QueryFeedbacksBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public int pageNum;

    public int pageSize;

    /**
     * Int field, so a response without it reads as 0.
     */
    public int totalCount;

    public List<FeedbackInfo> feedbacks;

    @Override
    public String toString()
    {
        // Paging numbers come before feedbacks in the text; a null list prints as feedbacks=null.
        return new StringBuilder(QueryFeedbacksBeanResult.class.getSimpleName()).append(" [retCode=").append(retCode)
                .append(", retInfo=").append(retInfo).append(", pageNum=").append(pageNum).append(", pageSize=")
                .append(pageSize).append(", totalCount=").append(totalCount).append(", feedbacks=")
                .append(feedbacks == null ? null : feedbacks.toString()).append("]").toString();
    }
}
