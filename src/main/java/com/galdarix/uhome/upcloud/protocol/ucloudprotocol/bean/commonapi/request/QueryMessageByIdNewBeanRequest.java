/*
 * Holds the same six query values as the other message-by-id request: application, user and
 * sequence ids, a local period, a message type and a list of message ids. Here the constructor
 * takes local before type. Callers either pass all six values or assign the public fields, and
 * toString prints every one.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.util.List;

/** 
 * @ClassName: QueryMessageByIdNewBeanRequest
 * @Description: 按消息Id查询消息封装类
 *
 */
public class QueryMessageByIdNewBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 应用id */
  public String appId;

  /** 用户id */
  public String userId;

  /** sequenceId */
  public String sequenceId;

  /** 本地时段 */
  public String local;

  /** 消息类型 */
  public String type;

  /** 消息Id列表 */
  public List<String> messageIds;

  /** 
   * <p>Description: 按消息Id查询消息封装类</p>
   */ 
  public QueryMessageByIdNewBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 按消息Id查询消息封装类</p>
   *
   * @param appId
   * @param userId
   * @param sequenceId
   * @param local
   * @param type
   * @param messageIds
   */ 
  public QueryMessageByIdNewBeanRequest(String appId, String userId,
                                        String sequenceId, String local,
                                        String type, List<String> messageIds) {

    // Arguments arrive in the order appId, userId, sequenceId, local, type, messageIds. Swapping
    // the two adjacent strings local and type would compile, so callers must match this order.
    super();

    this.appId = appId;

    this.userId = userId;

    this.sequenceId = sequenceId;

    this.local = local;

    this.type = type;

    // The caller's list is kept by reference, so mutating it afterwards changes what this request
    // carries.
    this.messageIds = messageIds;

  }

  @Override
  public String toString() {

    // A null list prints as null. Otherwise the list's own toString is used, for example [a, b].
    return QueryMessageByIdNewBeanRequest.class.getSimpleName() + " [appId=" + appId + ", userId=" + userId
        + ", sequenceId=" + sequenceId + ", local=" + local + ", type="
        + type + ", messageIds=" + (messageIds == null ? null : messageIds.toString())
        + "]";

  }

}
