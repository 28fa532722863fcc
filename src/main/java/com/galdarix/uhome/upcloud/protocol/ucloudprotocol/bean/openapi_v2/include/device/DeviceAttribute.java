/*
 * Holds a device's brand and model strings. The empty constructor leaves both null, and toString
 * prints both.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceAttribute extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 品牌
     */
    public String brand;

    /**
     * 设备型号
     */
    public String model;
    
    public DeviceAttribute() {}

	/**
	 * Argument order is brand then model. Both are Strings, so swapping them still compiles.
	 */
	public DeviceAttribute(String brand, String model) {
		
		this.brand = brand;
		this.model = model;
	}

	@Override
	public String toString() {
		
		return DeviceAttribute.class.getSimpleName()
				+ " [brand=" + brand + ", model=" + model + "]";
	}
}
