/*
 * Request from a third-party user that binds a mobile number to the account. It pairs the number
 * with the uvc obtained in the earlier email-binding step, and its only constructor requires both
 * values.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户 UiHome用户绑定手机号
 */
public class BindMobileBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String uvc;// 绑定邮箱所得到的uvc
	public String mobile;// 需要绑定得手机号

	/**
	 * 
	 * @param uvc 绑定邮箱所得到的uvc
	 * @param mobile 需要绑定得手机号
	 */
	public BindMobileBeanRequest(String uvc, String mobile) {
		this.uvc = uvc;
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		return BindMobileBeanRequest.class.getSimpleName() + " [uvc=" + uvc + ",mobile=" + mobile + "]";
	}

}
