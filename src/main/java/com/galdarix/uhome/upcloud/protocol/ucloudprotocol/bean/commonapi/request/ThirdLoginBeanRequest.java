/*
 * Extends the login base request with a third-party login id, app id and access token, plus a
 * sequence id. The full constructor passes password, login type and account type up to the parent
 * and stores the rest here. toString combines this class's fields with the inherited ones.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.base.LoginBaseBeanRequest;

/** 
 * @ClassName: ThirdLoginBeanRequest
 * @Description: 第三方登录请求封装类
 *
 */
public class ThirdLoginBeanRequest extends LoginBaseBeanRequest {

  private static final long serialVersionUID = 1L;

  /** 第三方登录用户id */
  public String loginId;

  /** 第三方登录的app id */
  public String thirdpartyAppId;

  /** 第三方登录用户access token */
  public String thirdpartyAccessToken;

  /** sequenceId */
  public String sequenceId;

  /** 
   * <p>Description: 第三方登录请求封装类</p>
   */
  public ThirdLoginBeanRequest() {

    super();

  }

  /** 
   * <p>Description: 第三方登录请求封装类</p>
   *
   * @param password
   * @param accType
   * @param loginType
   * @param loginId
   * @param thirdpartyAppId
   * @param thirdpartyAccessToken
   * @param sequenceId
   */
  public ThirdLoginBeanRequest(String password, String accType, String loginType,
                               String loginId, String thirdpartyAppId,
                               String thirdpartyAccessToken, String sequenceId) {

    // The parameters arrive as password, accType, loginType, but they are handed to the parent
    // constructor as password, loginType, accType. The parent's parameter order therefore decides
    // which inherited field receives each value.
    super(password, loginType, accType);

    this.loginId = loginId;

    this.thirdpartyAppId = thirdpartyAppId;

    this.thirdpartyAccessToken = thirdpartyAccessToken;

    this.sequenceId = sequenceId;

  }
  @Override
  public String toString() {

    // password, accType and loginType are read from the inherited fields, so they show whatever
    // the parent constructor stored in them.
    return ThirdLoginBeanRequest.class.getSimpleName()+" [loginId=" + loginId + ", thirdpartyAppId=" + thirdpartyAppId
        + ", thirdpartyAccessToken=" + thirdpartyAccessToken
        + ", sequenceId=" + sequenceId + ", password=" + password + ", accType="
        + accType + ", loginType=" + loginType + "]";
  }
}
