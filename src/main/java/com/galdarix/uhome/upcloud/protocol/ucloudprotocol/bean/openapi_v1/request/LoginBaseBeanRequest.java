/*
 * Carries the values for a login request. The full constructor takes sequenceId first, then
 * loginId, password, accType and loginType, and stores each one unchanged.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class LoginBaseBeanRequest extends BaseRequest {
	
	private static final long serialVersionUID = 1L;

    /**
     * 消息序列号*/
    public String sequenceId;
    
    /**
     * 登录id*/
    public String loginId;
    
    /**
     * 密码*/
    public String password;
    
    /**
     * 账号类型*/
    public int accType;
    
    /**
     * 登录类型*/
    public int loginType;
    
    /**
     * With this constructor the two int fields stay at 0 and the strings stay null until they are
     * set directly.
     */
    public LoginBaseBeanRequest() {}
    
    public LoginBaseBeanRequest(String sequenceId, String loginId,
			String password, int accType, int loginType) {
		
		this.sequenceId = sequenceId;
		this.loginId = loginId;
		this.password = password;
		this.accType = accType;
		this.loginType = loginType;
	}
}
