/*
 * Holds a resource id and a sequence id for a static resource query. Callers fill them through the
 * constructor or the public fields, and toString prints both for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryResourceBeanRequest
 * @Description: 查询静态资源请求封装类
 *
 */
public class QueryResourceBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 资源id */
  public String resId;

  /** sequenceId */
  public String sequenceId;

  /** 
   * <p>Description: 查询静态资源请求封装类</p>
   */ 
  public QueryResourceBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 查询静态资源请求封装类</p>
   *
   * @param resId
   * @param sequenceId
   */ 
  public QueryResourceBeanRequest(String resId, String sequenceId) {

    super();

    this.resId = resId;

    this.sequenceId = sequenceId;

  }

  @Override
  public String toString() {

    // A null resId prints as resId=null.
    return QueryResourceBeanRequest.class.getSimpleName()+" [resId=" + resId + ", sequenceId=" + sequenceId + "]";

  }
}
