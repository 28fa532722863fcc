/*
 * Abstract base for login request beans, adding public password, loginType and accType strings to
 * BaseRequest, set directly or through the three-argument constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.base;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

abstract public class LoginBaseBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String password;
    public String loginType;
    public String accType;

    public LoginBaseBeanRequest() {

    }

    public LoginBaseBeanRequest(String password, String loginType, String accType) {
        this.password = password;
        this.loginType = loginType;
        this.accType = accType;
    }
}
