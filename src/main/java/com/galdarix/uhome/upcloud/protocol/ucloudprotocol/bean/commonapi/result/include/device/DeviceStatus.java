/*
 * Holds whether a device is online. The no-arg constructor leaves online at Java's default of
 * false, so toString then prints DeviceStatus [online=false].
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class DeviceStatus extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 在线状态
     */
    public boolean online;

    public DeviceStatus() {
        super();
    }

    public DeviceStatus(boolean online) {
        super();
        this.online = online;
    }

    @Override
    public String toString() {
        return DeviceStatus.class.getSimpleName() + " [online=" + online + "]";
    }

}
