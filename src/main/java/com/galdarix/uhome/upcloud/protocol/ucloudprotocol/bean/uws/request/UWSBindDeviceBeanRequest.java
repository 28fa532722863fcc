/*
 * Carries the device ID, display name and security key used to bind a device through UWS, all set
 * by the constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.uws.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * UWS绑定设备的请求参数
 */
public class UWSBindDeviceBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;

	/** 设备ID（MAC） */
	public String deviceId;

	/** 设备名称 */
	public String name;

	/** 设备安全标识 */
	public String securityKey;

	public UWSBindDeviceBeanRequest(String deviceId, String name, String securityKey) {
		super();
		this.deviceId = deviceId;
		this.name = name;
		this.securityKey = securityKey;
	}

	@Override
	public String toString() {
		// Prints deviceId and name only; securityKey is left out, so logging the request does not
		// show it.
		return UWSBindDeviceBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + ", name=" + name + "]";
	}
}
