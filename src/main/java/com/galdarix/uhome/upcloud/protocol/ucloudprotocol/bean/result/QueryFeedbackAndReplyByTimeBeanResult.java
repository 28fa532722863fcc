/*
 * Paged response of FeedbackAndReply entries with pageNum, pageSize and totalCount beside the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback.FeedbackAndReply;

import java.util.List;

public class QueryFeedbackAndReplyByTimeBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public int pageNum;

    public int pageSize;

    /**
     * Int, so it is 0 when not set, like pageNum and pageSize.
     */
    public int totalCount;

    public List<FeedbackAndReply> feedbacks;

    @Override
    public String toString()
    {
        // feedbacks is printed before the paging numbers here, the reverse of the field order; a
        // null list prints as null.
        return new StringBuilder(QueryFeedbackAndReplyByTimeBeanResult.class.getSimpleName()).append(" [retCode=")
                .append(retCode).append(", retInfo=").append(retInfo).append(", feedbacks=")
                .append(feedbacks == null ? null : feedbacks.toString()).append(", pageNum=")
                .append(pageNum).append(", pageSize=").append(pageSize).append(", totalCount=").append(totalCount)
                .append("]").toString();
    }
}
