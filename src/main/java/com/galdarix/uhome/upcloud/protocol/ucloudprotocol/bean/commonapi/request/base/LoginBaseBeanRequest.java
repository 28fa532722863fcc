/*
 * Abstract base holding the password, login type and account type shared by login requests; it
 * cannot be instantiated itself, so callers build a concrete subclass that inherits these public
 * fields.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.base;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public abstract class LoginBaseBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;
    /**
     * 密码
     */
    public String password;
    /**
     * 登录类型
     */
    public String loginType;
    /**
     * 帐号类型
     */
    public String accType;

    public LoginBaseBeanRequest() {}

    public LoginBaseBeanRequest(String password, String loginType, String accType) {
        this.password = password;
        this.loginType = loginType;
        this.accType = accType;
    }

}
