/*
 * Request for a verification code ahead of a password reset, carrying only a login ID. There is no
 * no-arg constructor, so the ID must be supplied at construction.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 重置密码 申请验证码
 */
public class ApplyResetBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String loginId;

	/**
	 * 
	 * @param loginId
	 *            登录ID String
	 */
	public ApplyResetBeanRequest(String loginId) {
		this.loginId = loginId;
	}

	@Override
	public String toString() {
		return ApplyResetBeanRequest.class.getSimpleName() + ", loginId=" + loginId + "]";
	}

}
