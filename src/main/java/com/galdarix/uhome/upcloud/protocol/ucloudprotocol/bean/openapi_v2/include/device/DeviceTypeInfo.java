/*
 * Classifies a device with three strings, mainType, deviceType and typeId, and is used as
 * Device.typeInfo. toString prints them in that order.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceTypeInfo extends BaseBean {

	private static final long serialVersionUID = 1L;

	public String mainType;

    public String deviceType;
    
    public String typeId;
    
    public DeviceTypeInfo() {}

	/**
	 * Arguments map one to one onto the fields in the same order, and no value is checked.
	 */
	public DeviceTypeInfo(String mainType, String deviceType, String typeId) {
		
		this.mainType = mainType;
		this.deviceType = deviceType;
		this.typeId = typeId;
	}

	@Override
	public String toString() {
		
		return DeviceTypeInfo.class.getSimpleName()
				+ " [mainType=" + mainType + ", deviceType=" + deviceType
				+ ", typeId=" + typeId + "]";
	}
}
