/*
 * Describes one device by its id, mac and name, plus nested beans for attributes, type, version,
 * location, online status and baseboard version. The constructors only store references and create
 * no nested bean, so any of them can be null until set.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class Device extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 设备id
     */
    public String id;

    /**
     * 设备mac地址
     */
    public String mac;

    /**
     * 设备名称
     */
    public String name;

    /**
     * 设备属性
     */
    public DeviceAttribute attrs;

    /**
     * 设备类别
     */
    public DeviceType type;

    /**
     * 设备版本
     */
    public DeviceVersion version;

    /**
     * 设备位置
     */
    public DeviceLocation location;

    /**
     * 设备状态
     */
    public DeviceStatus status;

    /**
     * 设备基板版本
     */
    public BaseboardVersion baseboard;

    public Device() {
        super();
    }

    /**
     * Stores each of the nine arguments as given. The nested objects are the caller's own
     * instances, so later changes to them show through this Device.
     */
    public Device(String id, String mac, String name, DeviceAttribute attrs, DeviceType type,
            DeviceVersion version, DeviceLocation location, DeviceStatus status,
            BaseboardVersion baseboard) {
        super();
        this.id = id;
        this.mac = mac;
        this.name = name;
        this.attrs = attrs;
        this.type = type;
        this.version = version;
        this.location = location;
        this.status = status;
        this.baseboard = baseboard;
    }

    @Override
    public String toString() {
        return Device.class.getSimpleName() + " [id=" + id + ", mac=" + mac + ", name=" + name
                + ", attrs=" + (attrs != null ? attrs.toString() : null) + ", version="
                + (version != null ? version.toString() : null) + ", location="
                + (location != null ? location.toString() : null) + ", status="
                + (status != null ? status.toString() : null) + ", baseboard="
                + (baseboard != null ? baseboard.toString() : null) + "]";
    }

}
