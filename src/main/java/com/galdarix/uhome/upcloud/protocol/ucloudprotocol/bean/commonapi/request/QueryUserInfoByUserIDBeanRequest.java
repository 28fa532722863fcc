package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryUserInfoByUserIDBeanRequest
 * @Description: 查询水电封装类
 *
 */
public class QueryUserInfoByUserIDBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;
  
  /** 用户id */
  public String userId;

  /** start time */
  public String time;

  /** 单位 */
  public String unit;

  /** 绑定的设备Id */
  public String deviceId;

  /** 方向 */
  public int direction;

  /** 持续 */
  public int amount;

  /** 
   * <p>Description: 查询水电封装类</p>
   */ 
  public QueryUserInfoByUserIDBeanRequest() {

    super();

  }
  /** 
   * <p>Description: 查询水电封装类</p>
   *
   * @param userID
   */ 
  public QueryUserInfoByUserIDBeanRequest(String userID){
    // Sets only userId; time, unit and deviceId stay null, and direction and amount stay 0.
    super();
    
    this.userId = userID;
  }
  
  /** 
   * <p>Description: 查询水电封装类</p>
   *
   * @param userId
   * @param time
   */ 
  public QueryUserInfoByUserIDBeanRequest(String userId, String time) {

    // Sets userId and time only; the remaining strings stay null and both ints stay 0.
    super();

    this.userId = userId;

    this.time = time;

  }

  /** 
   * <p>Description: 查询水电封装类</p>
   *
   * @param userId
   * @param time
   * @param unit
   * @param deviceId
   * @param direction
   * @param amount
   */ 
  public QueryUserInfoByUserIDBeanRequest(String userId, String time,
                                          String unit, String deviceId,
                                          int direction, int amount) {

    // direction and amount are stored unchecked, including zero or negative values.
    super();

    this.userId = userId;

    this.time = time;

    this.unit = unit;

    this.deviceId = deviceId;

    this.direction = direction;

    this.amount = amount;

  }

  @Override
  public String toString() {

    // Every field is printed, so the ones left unset by the shorter constructors appear as null or
    // 0.
    return QueryUserInfoByUserIDBeanRequest.class.getSimpleName() + " [userId=" + userId + ", time=" + time + ", unit="
        + unit + ", deviceId=" + deviceId + ", direction=" + direction
        + ", amount=" + amount + "]";

  }

}
