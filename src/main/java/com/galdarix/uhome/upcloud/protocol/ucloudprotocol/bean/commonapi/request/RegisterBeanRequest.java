/*
 * Holds the password and the User entity for a registration request. They are set together by the
 * two-argument constructor or assigned separately, and toString prints both with the user rendered
 * through its own toString.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User;

/** 
 * @ClassName: RegisterBeanRequest
 * @Description: 用户注册请求封装类
 *
 */
public class RegisterBeanRequest extends BaseRequest {

  private static final long serialVersionUID = 1L;

  /** 密码 */
  public String password;

  /** 用户实体 */
  public User user;

  public RegisterBeanRequest() {
    super();
  }

  /**
   * @param password
   * @param user
   */
  public RegisterBeanRequest(String password, User user) {

    super();

    this.password = password;

    // The User object is stored by reference, so later edits to it by the caller change this
    // request.
    this.user = user;

  }

  @Override
  public String toString() {

    // A null user is printed as the literal text null. Otherwise User.toString supplies the nested
    // text.
    return RegisterBeanRequest.class.getSimpleName()+" [password=" + password + ", user="
        + (user == null ? "null" : user.toString()) + "]";

  }

}
