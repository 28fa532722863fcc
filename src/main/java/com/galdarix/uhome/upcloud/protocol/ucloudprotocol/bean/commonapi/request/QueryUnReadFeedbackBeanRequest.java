/*
 * Holds an application id and a user id for an unread-feedback query. Both are set by the
 * constructor or by assignment, and toString prints them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryUnReadFeedbackBeanRequest
 * @Description: 查询未读反馈的封装类
 *
 */
public class QueryUnReadFeedbackBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 应用id */
  public String appId;

  /** 用户id */
  public String userId;

  /** 
   * <p>Description: 查询未读反馈的封装类</p>
   */ 
  public QueryUnReadFeedbackBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 查询未读反馈的封装类</p>
   *
   * @param appId
   * @param userId
   */ 
  public QueryUnReadFeedbackBeanRequest(String appId, String userId) {
    super();

    this.appId = appId;

    this.userId = userId;

  }

  @Override
  public String toString() {

    // Null ids print as null. For example, appId a1 and userId null give [appId=a1, userId=null].
    return QueryUnReadFeedbackBeanRequest.class.getSimpleName()+" [appId=" + appId + ", userId=" + userId + "]";

  }

}
