/*
 * Request bean carrying one Device for a device-info change; unlike the other beans in this
 * package it extends BaseRequest rather than BaseBean.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;

public class ModifyDeviceInfoBean extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public Device device;

    public ModifyDeviceInfoBean() {

    }

    public ModifyDeviceInfoBean(Device device) {
        this.device = device;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Guards a null device so that printing a bean built with the no-argument constructor
        // yields device=null rather than a NullPointerException.
        sb.append(ModifyDeviceInfoBean.class.getSimpleName()).append(" [device=").append(this.device == null ? null : this.device.toString()).append("]");
        return sb.toString();
    }

}
