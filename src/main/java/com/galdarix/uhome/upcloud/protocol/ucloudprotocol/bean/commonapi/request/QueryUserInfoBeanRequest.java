/*
 * Holds the values for looking up another user's information: an identifier type, the identifier
 * itself and an account type. Callers set them through the constructor or the public fields, and
 * toString prints them for logging.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/** 
 * @ClassName: QueryUserInfoBeanRequest
 * @Description: 查询其它用户信息
 *
 */
public class QueryUserInfoBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 用户标识类型 */
  public int idType;

  /** 用户标识 */
  public String uid;

  /** 账号类型 */
  public int accType;

  /** 
   * <p>Description: 查询其它用户信息</p>
   */ 
  public QueryUserInfoBeanRequest() {
    super();
  }

  /** 
   * <p>Description: 查询其它用户信息</p>
   *
   * @param uid
   * @param accType
   * @param idType
   */ 
  public QueryUserInfoBeanRequest(String uid, int accType, int idType) {
    super();

    // The constructor takes uid, accType, idType, but it assigns idType first. Assignment order
    // has no effect; only argument position matters to callers.
    this.idType = idType;

    this.uid = uid;

    this.accType = accType;

  }

  @Override
  public String toString() {

    // uid comes first in the text even though idType is declared first. For example, uid u1,
    // idType 1 and accType 0 give [uid=u1, idType=1, accType=0].
    return QueryUserInfoBeanRequest.class.getSimpleName()+" [uid=" + uid + ", idType=" + idType + ", accType=" + accType
        + "]";

  }

}
