/*
 * Holds the parameters of a query for the water and electricity data of a user's bound devices:
 * user id, start time string, unit, device id, a direction int and an amount int. Callers use the
 * six-argument constructor or assign the public fields, and toString prints all six.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryUserWaterElecByUserIDBeanRequest
 * @Description: 查询某个用户所有已绑定设备的水电数据封装类
 *
 */
public class QueryUserWaterElecByUserIDBeanRequest extends BaseRequest {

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
   * <p>Description: 查询某个用户所有已绑定设备的水电数据封装类</p>
   */ 
  public QueryUserWaterElecByUserIDBeanRequest() {

    // After the empty constructor the four strings are null and direction and amount are 0, so a
    // caller must set whichever ones the query needs.
    super();

  }

  /** 
   * <p>Description: 查询某个用户所有已绑定设备的水电数据封装类</p>
   *
   * @param userId
   * @param time
   * @param unit
   * @param deviceId
   * @param direction
   * @param amount
   */ 
  public QueryUserWaterElecByUserIDBeanRequest(String userId, String time,
                                               String unit, String deviceId,
                                               int direction, int amount) {

    super();

    this.userId = userId;

    this.time = time;

    this.unit = unit;

    this.deviceId = deviceId;

    // direction and amount are plain ints with no range check here, so any value, including a
    // negative one, is kept as given.
    this.direction = direction;

    this.amount = amount;

  }

  @Override
  public String toString() {

    // For time 2020, unit day, direction 1 and amount 7 the text contains time=2020, unit=day,
    // direction=1, amount=7.
    return QueryUserWaterElecByUserIDBeanRequest.class.getSimpleName()+" [userId=" + userId + ", time=" + time + ", unit="
        + unit + ", deviceId=" + deviceId + ", direction=" + direction
        + ", amount=" + amount + "]";

  }

}
