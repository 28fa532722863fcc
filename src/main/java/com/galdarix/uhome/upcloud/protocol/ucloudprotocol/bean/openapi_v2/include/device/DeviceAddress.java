/*
 * Holds a device's address as six strings, the same fields as SimpleLocation. toString prints them
 * in declaration order with the class name in front.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceAddress extends BaseBean {

	private static final long serialVersionUID = 1L;

	public String cityCode;

    public String cityName;
    
    public String cityEName;
    
    public String districtName;
    
    public String provinceName;
    
    public String countryName;
    
    public DeviceAddress() {}
    
	/**
	 * Stores each argument unchanged in field order, cityCode first and countryName last. Nothing
	 * is validated or normalised.
	 */
	public DeviceAddress(String cityCode, String cityName, String cityEName,
			String districtName, String provinceName, String countryName) {
		
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.cityEName = cityEName;
		this.districtName = districtName;
		this.provinceName = provinceName;
		this.countryName = countryName;
	}

	@Override
	public String toString() {
		
		return DeviceAddress.class.getSimpleName()
				+ " [cityCode=" + cityCode + ", cityName=" + cityName
				+ ", cityEName=" + cityEName + ", districtName=" + districtName
				+ ", provinceName=" + provinceName + ", countryName="
				+ countryName + "]";
	}
}
