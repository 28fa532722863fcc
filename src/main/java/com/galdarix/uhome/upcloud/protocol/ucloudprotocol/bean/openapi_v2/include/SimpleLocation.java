/*
 * Describes a place by city code, the two city name fields, district, province and country, all as
 * strings. DeviceAddress declares the same six fields, so values can be copied field by field
 * between the two.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class SimpleLocation extends BaseBean {

    private static final long serialVersionUID = -5419252028096145368L;

    public String cityCode;

    public String cityName;
    
    public String cityEName;
    
    public String districtName;
    
    public String provinceName;
    
    public String countryName;
    
    public SimpleLocation() {
    }

    /**
     * Arguments are stored in the order received: cityCode, cityName, cityEName, districtName,
     * provinceName, countryName.
     */
    public SimpleLocation(String cityCode, String cityName, String cityEName,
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
        
    	return SimpleLocation.class.getSimpleName()
				+ " [cityCode=" + cityCode + ", cityName=" + cityName
				+ ", cityEName=" + cityEName + ", districtName="
				+ districtName + ", provinceName=" + provinceName
				+ ", countryName=" + countryName + "]";
    }
}
