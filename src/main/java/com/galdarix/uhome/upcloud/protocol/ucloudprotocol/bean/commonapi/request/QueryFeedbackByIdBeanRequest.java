/*
 * Carries the parameters of a query for one feedback conversation: an application id, a feedback
 * id and a sequence id. The fields are public and mutable, so callers either use the
 * three-argument constructor or set them after the empty one. toString renders them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * @ClassName: QueryFeedbackByIdBeanRequest
 * @Description: 查询一次会话的用户反馈过程
 *
 */
public class QueryFeedbackByIdBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 应用id */
  public String appId;

  /** 反馈id */
  public String feedId;
  
  /** sequenceId */
  public String sequenceId;

  public QueryFeedbackByIdBeanRequest() {

    super();

  }

  /**
   * @param appId
   * @param feedId
   * @param sequenceId
   */
  public QueryFeedbackByIdBeanRequest(String appId, String feedId,
                                      String sequenceId) {

    super();

    this.appId = appId;

    this.feedId = feedId;
    
    this.sequenceId = sequenceId;

  }

  @Override
  public String toString() {

    // Concatenation prints a null field as the text null. For example, appId a1, feedId null and
    // sequenceId 7 render as QueryFeedbackByIdBeanRequest [appId=a1, feedId=null, sequenceId=7].
    return QueryFeedbackByIdBeanRequest.class.getSimpleName() + " [appId="
        + appId + ", feedId=" + feedId + ", sequenceId=" + sequenceId + "]";

  }

}
