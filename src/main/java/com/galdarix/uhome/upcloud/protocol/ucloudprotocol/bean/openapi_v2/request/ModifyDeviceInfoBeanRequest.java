/*
 * Request that renames a device, giving its deviceId together with the new name. Both must be
 * supplied, since there is no no-arg constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

/**
 * 更新设备名称
 */
public class ModifyDeviceInfoBeanRequest extends BaseRequest {

	private static final long serialVersionUID = 1L;
	public String deviceId;
	public String name;

	public ModifyDeviceInfoBeanRequest(String deviceId, String name) {
		this.deviceId = deviceId;
		this.name = name;
	}

	@Override
	public String toString() {
		return ModifyDeviceInfoBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + ", name=" + name + "]";
	}

}
