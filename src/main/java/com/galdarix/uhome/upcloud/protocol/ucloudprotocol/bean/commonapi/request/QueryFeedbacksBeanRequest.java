/*
 * Holds the parameters of a paged feedback query: application, user and sequence ids plus a page
 * index and page size. Callers fill it through the five-argument constructor or by assigning the
 * public fields. toString prints all five fields for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * @ClassName: QueryFeedbacksBeanRequest
 * @Description: 查询用户反馈封装类
 *
 */
public class QueryFeedbacksBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;
  
  /** 应用id */
  public String appId;

  /** 用户id */
  public String userId;

  /** sequenceId */
  public String sequenceId;

  /** 页码 */
  public int pageIndex;

  /** 每页条目数量 */
  public int pageSize;

  /** 
   * <p>Description: 查询用户反馈封装类</p>
   */ 
  public QueryFeedbacksBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 查询用户反馈封装类</p>
   *
   * @param appId
   * @param userID
   * @param sequenceId
   * @param pageIndex
   * @param pageSize
   */ 
  public QueryFeedbacksBeanRequest(String appId, String userID,
                                   String sequenceId, int pageIndex,
                                   int pageSize) {
    super();

    this.appId = appId;

    // The parameter is spelled userID, but it is stored in the userId field, which is the name
    // toString prints.
    this.userId = userID;

    this.sequenceId = sequenceId;

    this.pageIndex = pageIndex;

    this.pageSize = pageSize;

  }

  @Override
  public String toString() {

    // With pageIndex 2 and pageSize 10 the text ends in pageIndex=2, pageSize=10]. After the empty
    // constructor both print as 0.
    return QueryFeedbacksBeanRequest.class.getSimpleName()+" [appId=" + appId + ", userId=" + userId
        + ", sequenceId=" + sequenceId + ", pageIndex=" + pageIndex
        + ", pageSize=" + pageSize + "]";

  }

}
