/*
 * Holds the parameters of a device unbind request: a user id, a device id, a sequence id and a
 * list of user ids. Callers use the four-argument constructor or set the public fields, and
 * toString prints all four with a null-safe rendering of the list.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

import java.util.List;

/** 
 * @ClassName: UnBindDeviceBeanRequest
 * @Description: 解绑设备请求封装类
 *
 */
public class UnBindDeviceBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 用户id */
  public String userId;

  /** 设备id */
  public String deviceId;

  /** sequenceId */
  public String sequenceId;

  /** 用户id列表 */
  public List<String> userIds;

  /** 
   * <p>Description: 解绑设备请求封装类</p>
   */ 
  public UnBindDeviceBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 解绑设备请求封装类</p>
   *
   * @param userId
   * @param deviceId
   * @param sequenceId
   * @param userIds
   */ 
  public UnBindDeviceBeanRequest(String userId, String deviceId,
                                 String sequenceId, List<String> userIds) {
    super();

    this.userId = userId;

    this.deviceId = deviceId;

    this.sequenceId = sequenceId;

    // The list is stored by reference, so adding to or removing from the caller's list later
    // changes the ids this request carries.
    this.userIds = userIds;

  }

  @Override
  public String toString() {

    // A null list prints as userIds=null. A list holding u1 and u2 prints as userIds=[u1, u2].
    return UnBindDeviceBeanRequest.class.getSimpleName()+" [userId=" + userId + ", deviceId=" + deviceId + ", sequenceId="
        + sequenceId + ", userIds=" + (userIds == null ? null:userIds.toString()) + "]";

  }

}
