/*
 * Login request body that adds loginId and sequenceId to the password, loginType and accType
 * fields held by LoginBaseBeanRequest.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.base.LoginBaseBeanRequest;

public class LoginBeanRequest extends LoginBaseBeanRequest {

    private static final long serialVersionUID = 1L;

    public String loginId;

    public String sequenceId;

    public LoginBeanRequest() {

    }

    /**
     * The three shared values go to the superclass constructor first, then the two local fields
     * are set. The argument order is loginId, password, loginType, accType, sequenceId.
     */
    public LoginBeanRequest(String loginId, String password, String loginType, String accType, String sequenceId) {
        super(password, loginType, accType);
        this.loginId = loginId;
        this.sequenceId = sequenceId;
    }

    @Override
    public String toString() {
        return LoginBeanRequest.class.getSimpleName() + " [loginId=" + loginId + ", sequenceId=" + sequenceId
            + ", password=" + password + ", accType=" + accType + ", loginType=" + loginType + "]";
    }
}
