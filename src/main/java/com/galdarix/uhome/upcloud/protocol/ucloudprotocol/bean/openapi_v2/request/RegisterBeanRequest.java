/*
 * Registration request carrying a login ID, a password and an optional login name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户模块        注册请求
 */
public class RegisterBeanRequest extends BaseRequest {
	
	private static final long serialVersionUID = -5918248429982179074L;
	public String loginId;
	public String password;
	public String loginName;

	/**
	 * Leaves loginId, password and loginName null for direct assignment.
	 */
	public RegisterBeanRequest() {
	
	}
	
	/**
	 * 
	 * @param loginId           登录ID
	 * @param password     密码
	 */
	public RegisterBeanRequest(String loginId, String password) {
		this.loginId = loginId; 
		this.password = password;
 	}

	/**
	 * Login name comes first here, ahead of loginId and password. The two-argument form leaves
	 * loginName null.
	 */
	public RegisterBeanRequest(String loginName, String loginId, String password) {
		this.loginName = loginName;
		this.loginId = loginId;
		this.password = password;
	}
    
	
}
