/*
 * Response holding a single Feedback in the field feedbacks, next to the inherited retCode and
 * retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include.feedback.Feedback;

public class QueryFeedbackByIdBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * Holds one Feedback object; null when absent, which toString prints as feedbacks=null.
     */
    public Feedback feedbacks;

    @Override
    public String toString()
    {
        return new StringBuilder(QueryFeedbackByIdBeanResult.class.getSimpleName()).append(" [retCode=")
                .append(retCode).append(", retInfo=").append(retInfo).append(", feedbacks=")
                .append(feedbacks == null ? null : feedbacks.toString()).append("]").toString();
    }
}
