/*
 * Request listing every user of one device, identified by deviceId. The no-arg constructor leaves
 * that ID null for later assignment.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 获取某一设备的所有用户
 */
public class GetDeviceUsersBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;

	public String deviceId;

	public GetDeviceUsersBeanRequest() {
	}

	public GetDeviceUsersBeanRequest(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String toString() {
		return GetDeviceUsersBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + "]";
	}

}
