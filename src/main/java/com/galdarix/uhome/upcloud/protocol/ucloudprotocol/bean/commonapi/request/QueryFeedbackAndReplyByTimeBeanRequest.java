/*
 * Request body with appId, userId, startTime and endTime as strings, plus three ints: order,
 * pageNumber and pageSize.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class QueryFeedbackAndReplyByTimeBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String appId;

    public String userId;

    public String startTime;

    public String endTime;

    public int order;

    public int pageNumber;

    public int pageSize;

    /**
     * The three ints default to 0 and are still written. A bare instance therefore sends order 0,
     * pageNumber 0 and pageSize 0.
     */
    public QueryFeedbackAndReplyByTimeBeanRequest() {

    }

    /**
     * Arguments follow field order. The times are plain strings, so whatever format the caller
     * passes is sent unchanged.
     */
    public QueryFeedbackAndReplyByTimeBeanRequest(String appId, String userId, String startTime, String endTime,
            int order, int pageNumber, int pageSize) {
        this.appId = appId;
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.order = order;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return QueryFeedbackAndReplyByTimeBeanRequest.class.getSimpleName() + " [appId=" + appId + ", userId=" + userId
            + ", startTime=" + startTime + ", endTime=" + endTime + ", order=" + order + ", pageNumber=" + pageNumber
            + ", pageSize=" + pageSize + "]";
    }
}
