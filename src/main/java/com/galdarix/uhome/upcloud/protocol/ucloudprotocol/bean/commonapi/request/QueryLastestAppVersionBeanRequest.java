/*
 * Holds the two values of a latest-app-version query, an application id and a sequence id. They
 * can be passed to the constructor or assigned to the public fields directly, and toString shows
 * both for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * @ClassName: QueryLastestAppVersionBeanRequest
 * @Description: 查询最新版本请求封装类
 *
 */
public class QueryLastestAppVersionBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 应用ID */
  public String appId;

  /** sequenceId */
  public String sequenceId;

  /** 
   * <p>Description: 查询最新版本请求封装类</p>
   */ 
  public QueryLastestAppVersionBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 查询最新版本请求封装类</p>
   *
   * @param appId
   * @param sequenceId
   */ 
  public QueryLastestAppVersionBeanRequest(String appId, String sequenceId) {

    super();

    this.appId = appId;

    this.sequenceId = sequenceId;

  }

  @Override
  public String toString() {

    // Either field may be null; concatenation prints it as null rather than throwing.
    return QueryLastestAppVersionBeanRequest.class.getSimpleName()+" [appId=" + appId + ", sequenceId="
        + sequenceId + "]";

  }
}
