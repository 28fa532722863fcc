/*
 * Request to resend a verification code to a third-party user, keyed by login ID. toString prints
 * the class name and the loginId value.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户——重新发送校验码
 */
public class ReSendValidationCodeBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String loginId;

	/**
	 * 
	 * @param loginId
	 *            登录ID String
	 */
	public ReSendValidationCodeBeanRequest(String loginId) {
		this.loginId = loginId;
	}

	@Override
	public String toString() {
		return ReSendValidationCodeBeanRequest.class.getSimpleName() + ", loginId=" + loginId + "]";
	}

}
