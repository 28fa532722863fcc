/*
 * Request that submits a verification code (uvc) for a login ID. The fields can be filled after
 * the no-arg constructor or passed in together.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户 发送验证码请求
 */
public class SendValidationCodeBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String uvc;
	public String loginId;

	public SendValidationCodeBeanRequest() {

	}

	/**
	 * 
	 * @param uvc
	 *            验证码 String
	 * @param loginId
	 *            登录ID String
	 */
	public SendValidationCodeBeanRequest(String uvc, String loginId) {
		// The order is uvc then loginId. Both are Strings, so swapping them compiles silently.
		this.uvc = uvc;
		this.loginId = loginId;
	}

	@Override
	public String toString() {
		return SendValidationCodeBeanRequest.class.getSimpleName() + " [uvc=" + uvc + ", loginId=" + loginId + "]";
	}

}
