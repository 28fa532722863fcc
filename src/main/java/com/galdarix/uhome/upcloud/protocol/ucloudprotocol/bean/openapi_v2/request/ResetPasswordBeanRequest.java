/*
 * Final step of a password reset: carries the uvc from the earlier code request together with the
 * login ID and the new password.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 重置密码 修改密码
 */
public class ResetPasswordBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String uvc;
	public String loginId;
	public String newPwd;

	public ResetPasswordBeanRequest() {

	}

	/**
	 *
	 * @param uvc
	 *            获取验证码的uvc String
	 * @param loginId
	 *            登录ID String
	 * @param newPwd
	 *            新密码 String
	 */
	public ResetPasswordBeanRequest(String uvc, String loginId, String newPwd) {
		this.uvc = uvc;
		this.loginId = loginId;
		this.newPwd = newPwd;
	}

	@Override
	public String toString() {
		// newPwd prints as ****** when set and as null when absent. Logs therefore show whether a
		// password was given but never its text.
		return ResetPasswordBeanRequest.class.getSimpleName() + " [uvc=" + uvc + ", loginId=" + loginId + ", newPwd= "
				+ (newPwd == null ? null : "******") + "]";
	}

}
