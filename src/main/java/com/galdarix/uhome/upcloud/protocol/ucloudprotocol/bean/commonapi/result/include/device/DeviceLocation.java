/*
 * Records where a device is: longitude and latitude as text with no numeric parsing or range
 * check, plus a city code.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceLocation extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 设备位置经度
     */
    public String longitude;
    /**
     * 设备位置纬度
     */
    public String latitude;

    /**
     * 设备位置城市编码
     */
    public String cityCode;

    public DeviceLocation() {
        super();
    }

    /**
     * Longitude comes first and latitude second. Both are strings, so swapping them at a call site
     * compiles without any warning.
     */
    public DeviceLocation(String longitude, String latitude, String cityCode) {
        super();
        this.longitude = longitude;
        this.latitude = latitude;
        this.cityCode = cityCode;
    }

    @Override
    public String toString() {
        return DeviceLocation.class.getSimpleName() + " [longitude=" + longitude + ", latitude="
                + latitude + ", cityCode=" + cityCode + "]";
    }

}
