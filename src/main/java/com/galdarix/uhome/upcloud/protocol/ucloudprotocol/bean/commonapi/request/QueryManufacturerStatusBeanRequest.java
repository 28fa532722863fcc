/*
 * Holds a user id and a last-update time string for a query about a manufacturer application's
 * last update. Both values come either through the two-argument constructor or by direct
 * assignment to the public fields. toString echoes them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryManufacturerStatusBeanRequest
 * @Description: 查询厂商application的最后更新时间封装类
 *
 */
public class QueryManufacturerStatusBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 用户id */
  public String userId;

  /** 上次更新的时间 */
  public String lastTime;

  /** 
   * <p>Description: 查询厂商application的最后更新时间封装类</p>
   */ 
  public QueryManufacturerStatusBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 查询厂商application的最后更新时间封装类</p>
   *
   * @param userId
   * @param lastTime
   */ 
  public QueryManufacturerStatusBeanRequest(String userId, String lastTime) {

    super();

    this.userId = userId;

    this.lastTime = lastTime;

  }
  @Override
  public String toString() {

    // Both fields are strings; a null in either prints as null.
    return QueryManufacturerStatusBeanRequest.class.getSimpleName()+" [userId=" + userId + ", lastTime=" + lastTime + "]";

  }
}
