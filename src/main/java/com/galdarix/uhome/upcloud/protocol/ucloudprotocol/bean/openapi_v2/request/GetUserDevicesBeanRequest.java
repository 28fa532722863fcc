/*
 * Request for the devices bound to a third-party user, carrying a main device type and a type ID
 * as criteria.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 第三方用户 获取用户绑定设备列表
 */
public class GetUserDevicesBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public String mainType;// 主设备类型
	public String typeId;

	public GetUserDevicesBeanRequest() {
	}

	/**
	 * Both arguments are Strings in the order mainType then typeId, so swapped values compile
	 * silently.
	 */
	public GetUserDevicesBeanRequest(String mainType, String typeId) {
		this.mainType = mainType;
		this.typeId = typeId;
	}

	@Override
	public String toString() {
		return GetUserDevicesBeanRequest.class.getSimpleName() + " [mainType=" + mainType + ",typeId=" + typeId + "]";
	}

}
