/*
 * Request for a code to bind a mobile number for a third-party user. It names the account's email
 * alongside the mobile to bind.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户 UiHome用户绑定手机号
 */
public class SendBindMobileCodeBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String email;//邮箱
	public String mobile;//手机

	/**
	 * 
	 * @param email  邮箱
	 * @param mobile  手机
	 */
	public SendBindMobileCodeBeanRequest(String email, String mobile) {
		// Email comes first, then mobile. Both are Strings, so swapped arguments still compile.
		this.email = email;
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		return SendBindMobileCodeBeanRequest.class.getSimpleName() + " [email=" + email + ",mobile=" + mobile + "]";
	}

}
