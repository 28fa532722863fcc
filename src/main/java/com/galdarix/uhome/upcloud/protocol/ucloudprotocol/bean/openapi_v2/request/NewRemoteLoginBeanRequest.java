/*
 * Login request for an existing device. It bundles the user ID with client details: app ID,
 * usdkVers, platform and model.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/*已有设备登录*/
public class NewRemoteLoginBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;

	public String userId;
	public String appId;
	public String usdkVers;
	public String platform;
	public String model;

	/**
	 * Leaves all five fields null for assignment one by one.
	 */
	public NewRemoteLoginBeanRequest() {
	}

	/**
	 * All five values are Strings, so keep the order userId, appId, usdkVers, platform, model.
	 */
	public NewRemoteLoginBeanRequest(String userId, String appId, String usdkVers, String platform, String model) {
		this.userId = userId;
		this.appId = appId;
		this.usdkVers = usdkVers;
		this.platform = platform;
		this.model = model;
	}

	@Override
	public String toString() {
		return NewRemoteLoginBeanRequest.class.getSimpleName() + " [userId=" + userId + ", appId=" + appId + ", usdkVers=" + usdkVers + ", platform="
				+ platform + ", model=" + model + "]";
	}

}
