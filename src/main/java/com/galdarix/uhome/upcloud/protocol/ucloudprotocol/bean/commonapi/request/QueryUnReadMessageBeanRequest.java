/*
 * Holds application, user and sequence ids for an unread-message query. Callers pass all three to
 * the constructor or set the public fields afterwards, and toString lists them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryUnReadMessageBeanRequest
 * @Description: 查询未读消息封装类
 *
 */
public class QueryUnReadMessageBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 应用id */
  public String appId;

  /** 用户id */
  public String userId;

  /** sequenceId */
  public String sequenceId;

  /** 
   * <p>Description: 查询未读消息封装类</p>
   */ 
  public QueryUnReadMessageBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 查询未读消息封装类</p>
   *
   * @param appId
   * @param userId
   * @param sequenceId
   */ 
  public QueryUnReadMessageBeanRequest(String appId, String userId,
                                       String sequenceId) {

    super();

    this.appId = appId;

    this.userId = userId;

    this.sequenceId = sequenceId;

  }

  @Override
  public String toString() {

    // The output lists the ids in declaration order, for example [appId=a1, userId=u1,
    // sequenceId=5].
    return QueryUnReadMessageBeanRequest.class.getSimpleName()+" [appId=" + appId + ", userId=" + userId
        + ", sequenceId=" + sequenceId + "]";

  }

}
