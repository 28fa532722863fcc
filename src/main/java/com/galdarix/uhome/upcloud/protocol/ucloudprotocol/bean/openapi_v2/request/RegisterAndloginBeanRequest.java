/*
 * Quick-login request that registers and logs in with a mobile number, a password and a
 * verification code (uvc).
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户模块   快速登录请求
 */
public class RegisterAndloginBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String mobile;
	public String password;
	public String uvc;
	
	/**
	 * 
	 * @param mobile    手机号
	 * @param password  密码
	 * @param uvc       验证码
	 */
	public RegisterAndloginBeanRequest(String mobile, String password, String uvc) {
		this.mobile = mobile;
		this.password=password;
		this.uvc = uvc;
	}

	@Override
	public String toString() {
		// Password and uvc always print as *** whatever their values, so log output shows only the
		// mobile number in clear.
		return RegisterAndloginBeanRequest.class.getSimpleName() + ", mobile=" + mobile + ", password=***" + ", uvc=***"
				+ "]";
	}
	

}
