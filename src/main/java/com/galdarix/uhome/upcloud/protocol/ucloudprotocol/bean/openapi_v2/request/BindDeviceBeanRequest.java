/*
 * Request that binds network-module devices in one call by carrying a list of Device beans.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;

import java.util.List;

/**
 * 绑定联网模块
 */
public class BindDeviceBeanRequest extends BaseRequest {
	private static final long serialVersionUID = 1L;
	public List<Device> devices;

	public BindDeviceBeanRequest() {
	}

	public BindDeviceBeanRequest(List<Device> devices) {
		this.devices = devices;
	}

	@Override
	public String toString() {
		// A null list prints as null. Otherwise the list's own toString prints each Device in
		// turn.
		return BindDeviceBeanRequest.class.getSimpleName() + " [user=" + (devices == null ? null : devices.toString()) + "]";
	}

}
