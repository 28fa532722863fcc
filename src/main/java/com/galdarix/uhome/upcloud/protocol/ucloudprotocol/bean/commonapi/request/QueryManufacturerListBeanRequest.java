/*
 * Holds the parameters of a manufacturer list query: a last-update time kept as a string, plus a
 * start position and a page limit. Callers use the three-argument constructor or set the public
 * fields, and toString prints them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryManufacturerListBeanRequest
 * @Description: 查询厂商列表封装类
 *
 */
public class QueryManufacturerListBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 上次更新的时间 */
  public String lastTime;

  /** 起始位置 */
  public int start;

  /** 每页条目数量 */
  public int limit;

  /** 
   * <p>Description: 查询厂商列表封装类</p>
   */ 
  public QueryManufacturerListBeanRequest() {

    // The empty constructor leaves lastTime null and start and limit at 0.
    super();

  }

  /** 
   * <p>Description: 查询厂商列表封装类</p>
   *
   * @param lastTime
   * @param start
   * @param limit
   */ 
  public QueryManufacturerListBeanRequest(String lastTime, int start, int limit) {

    super();

    this.lastTime = lastTime;

    this.start = start;

    this.limit = limit;

  }

  @Override
  public String toString() {

    // For lastTime null, start 0 and limit 50 this yields QueryManufacturerListBeanRequest
    // [lastTime=null, start=0, limit=50].
    return QueryManufacturerListBeanRequest.class.getSimpleName()+" [lastTime=" + lastTime + ", start=" + start + ", limit="
        + limit + "]";

  }

}
