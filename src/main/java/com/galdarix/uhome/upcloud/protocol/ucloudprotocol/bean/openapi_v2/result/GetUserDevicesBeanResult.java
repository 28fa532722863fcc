/*
 * Result bean holding a user's device list next to the inherited retCode and retInfo. The list is
 * reachable both as a public field and through the getter and setter, which read and write the
 * same reference.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;

import java.util.List;

public class GetUserDevicesBeanResult extends BaseResult {

	private static final long serialVersionUID = 1;
	public List<Device> devices;

	@Override
	public String toString() {
		return new StringBuilder()
				.append(GetUserDevicesBeanResult.class.getSimpleName())
				.append(" [retCode=").append(retCode).append(", retInfo=")
				.append(retInfo)
				.append(", devices=")
				.append(devices == null ? null : devices.toString())
				.append("]").toString();
	}

	public List<Device> getDevices() {
		return devices;
	}

	public void setDevices(List<Device> devices) {
		this.devices = devices;
	}

}
