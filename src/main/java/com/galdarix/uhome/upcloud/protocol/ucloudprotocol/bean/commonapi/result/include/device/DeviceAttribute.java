/*
 * Pairs a device brand with its model, both plain strings, and prints them as DeviceAttribute
 * [brand=…, model=…]. Device refers to it through attrs.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceAttribute extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 设备品牌
     */
    public String brand;

    /**
     * 设备型号
     */
    public String model;

    public DeviceAttribute() {
        super();
    }

    public DeviceAttribute(String brand, String model) {
        super();
        this.brand = brand;
        this.model = model;
    }

    @Override
    public String toString() {
        return DeviceAttribute.class.getSimpleName() + " [brand=" + brand + ", model=" + model
                + "]";
    }

}
