/*
 * Holds the single user id needed to query a user's recent-visit history. It is set through the
 * one-argument constructor or the public field, and toString prints it.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryScanHistoryBeanRequest
 * @Description: 查询我的最近访问封装类
 *
 */
public class QueryScanHistoryBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 用户Id */
  public String userId;

  /** 
   * <p>Description: 查询我的最近访问封装类</p>
   */ 
  public QueryScanHistoryBeanRequest() {
    super();
  }

  /** 
   * <p>Description: 查询我的最近访问封装类</p>
   *
   * @param userId
   */ 
  public QueryScanHistoryBeanRequest(String userId) {
    super();

    this.userId = userId;
  }

  @Override
  public String toString() {

    // For user u1 this returns QueryScanHistoryBeanRequest [userId=u1].
    return QueryScanHistoryBeanRequest.class.getSimpleName()+" [userId=" + userId + "]";

  }
}
