/*
 * Holds the parameters of a time-based feedback query: application, user and sequence ids, a start
 * id, a direction value and a batch size. Callers fill it through the six-argument constructor or
 * by setting the public fields after the empty constructor. toString lists every field for
 * logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryFeedbackByTimeBeanRequest
 * @Description: 通过时间查询反馈封装类
 *
 */
public class QueryFeedbackByTimeBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;
  
  /** 应用id */
  public String appId;

  /** 用户id */
  public String userId;

  /** sequenceId */
  public String sequenceId;

  /** startId */
  public String startId;

  /** 时间方向 */
  public int towards;

  /** 查询数量 */
  public int batchSize;

  /** 
   * <p>Description: 通过时间查询反馈封装类</p>
   */ 
  public QueryFeedbackByTimeBeanRequest() {

    // The empty constructor leaves the four strings null and towards and batchSize at 0, so a
    // caller that skips the full constructor must set them itself.
    super();

  }

  /** 
   * <p>Description: 通过时间查询反馈封装类</p>
   *
   * @param appId
   * @param userId
   * @param sequenceId
   * @param startId
   * @param towards
   * @param batchSize
   */ 
  public QueryFeedbackByTimeBeanRequest(String appId, String userId,
                                        String sequenceId, String startId,
                                        int towards, int batchSize) {
    super();

    this.appId = appId;

    this.userId = userId;

    this.sequenceId = sequenceId;

    this.startId = startId;

    this.towards = towards;

    this.batchSize = batchSize;

  }

  @Override
  public String toString() {

    // Ints are appended as plain digits, so towards 1 and batchSize 20 appear as towards=1,
    // batchSize=20. Null strings appear as null.
    return QueryFeedbackByTimeBeanRequest.class.getSimpleName()+" [appId=" + appId + ", userId=" + userId
        + ", sequenceId=" + sequenceId + ", startId=" + startId
        + ", towards=" + towards + ", batchSize=" + batchSize + "]";

  }

}
