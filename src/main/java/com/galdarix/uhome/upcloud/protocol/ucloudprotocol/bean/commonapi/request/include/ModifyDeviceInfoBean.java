/*
 * Request carrying a Device whose information is to be set; unlike the sibling include beans it
 * extends BaseRequest, and it stores the given Device by reference without copying.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;

public class ModifyDeviceInfoBean extends BaseRequest {

    private static final long serialVersionUID = 1L;
    /**
     * 要设置的设备信息
     */
    public Device device;

    public ModifyDeviceInfoBean() {
    }

    public ModifyDeviceInfoBean(Device device) {
        super();
        this.device = device;
    }

    @Override
    public String toString() {
        // Delegates to Device.toString only when device is non-null, otherwise prints null.
        return ModifyDeviceInfoBean.class.getSimpleName() + " [device="
                + (device == null ? null : device.toString()) + "]";
    }

}
