/*
 * Holds a device's longitude and latitude as strings, so no parsing or numeric range check happens
 * here.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceLocation extends BaseBean {

	private static final long serialVersionUID = 1L;

	public String longitude;

    public String latitude;
    
    public DeviceLocation() {}
    
	/**
	 * Longitude comes first, before latitude, so callers must keep that order.
	 */
	public DeviceLocation(String longitude, String latitude) {
		
		this.longitude = longitude;
		this.latitude = latitude;
	}

	@Override
	public String toString() {
		
		return DeviceLocation.class.getSimpleName()
				+ " [longitude=" + longitude + ", latitude=" + latitude + "]";
	}
}
