/*
 * Request for a verification code to recover a password, keyed by the mobile number alone.
 * toString prints the class name followed by the mobile value.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 找回密码 申请验证码
 */
public class ApplyActivationCodeBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String mobile;

	/**
	 * 
	 * @param mobile
	 *            手机号 String
	 */
	public ApplyActivationCodeBeanRequest(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		return ApplyActivationCodeBeanRequest.class.getSimpleName() + ", mobile=" + mobile + "]";
	}

}
