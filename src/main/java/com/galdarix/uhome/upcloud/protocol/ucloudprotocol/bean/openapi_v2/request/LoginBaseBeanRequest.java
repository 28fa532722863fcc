/*
 * Login request holding a login ID, a password and an optional device token.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class LoginBaseBeanRequest extends BaseRequest{
	
	private static final long serialVersionUID = 1L;
	
	public String loginId;
	public String password;
	public String deviceToken;
	
	public LoginBaseBeanRequest(String loginId, String password) {
		this.loginId = loginId; 
		this.password = password;
 	}
	
	/**
	 * Mind the order: password moves to third place here, so (id, pwd) and (id, token, pwd)
	 * differ. The two-argument form leaves deviceToken null.
	 */
	public LoginBaseBeanRequest(String loginId, String deviceToken, String password) {
		this.password = password;
		this.deviceToken = deviceToken;
		this.loginId = loginId; 
 	}
}
