/*
 * Request that unbinds one device identified by deviceId. toString prints the class name directly
 * followed by the bracketed ID.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 设备联网模块     解绑设备
 */
public class UnBindDeviceBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	
	public String deviceId;
	
	public UnBindDeviceBeanRequest() {
	}
	
	public UnBindDeviceBeanRequest(String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public String toString() {
		return UnBindDeviceBeanRequest.class.getSimpleName() + "[deviceId=" + deviceId + "]";
	}

}
