/*
 * Holds the parameters of a query for messages by id: application, user and sequence ids, a
 * message type, a local time-period string and a list of message ids. Callers use the six-argument
 * constructor or assign the public fields, and toString prints all of them including the list.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.util.List;

/** 
 * @ClassName: QueryMessageByIdBeanRequest
 * @Description: 按消息Id查询消息封装类
 *
 */
public class QueryMessageByIdBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 应用id */
  public String appId;

  /** 用户id */
  public String userId;

  /** sequenceId */
  public String sequenceId;

  /** 消息类型 */
  public String type;

  /** 本地时段 */
  public String local;

  /** 消息Id列表 */
  public List<String> messageIds;

  /** 
   * <p>Description: 按消息Id查询消息封装类</p>
   */ 
  public QueryMessageByIdBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 按消息Id查询消息封装类</p>
   *
   * @param appId
   * @param userId
   * @param sequenceId
   * @param type
   * @param local
   * @param messageIds
   */ 
  public QueryMessageByIdBeanRequest(String appId, String userId,
                                     String sequenceId, String type,
                                     String local, List<String> messageIds) {
    super();

    this.appId = appId;

    this.userId = userId;

    this.sequenceId = sequenceId;

    this.type = type;

    this.local = local;

    // The list is stored by reference, not copied, so later changes to the caller's list are
    // visible through this request.
    this.messageIds = messageIds;

  }

  @Override
  public String toString() {

    // The null check keeps toString from calling toString on a missing list. A list holding m1 and
    // m2 prints as messageIds=[m1, m2].
    return QueryMessageByIdBeanRequest.class.getSimpleName()+" [appId=" + appId + ", userId=" + userId
        + ", sequenceId=" + sequenceId + ", type=" + type + ", local="
        + local + ", messageIds=" + (messageIds == null ? null:messageIds.toString()) + "]";

  }

}
