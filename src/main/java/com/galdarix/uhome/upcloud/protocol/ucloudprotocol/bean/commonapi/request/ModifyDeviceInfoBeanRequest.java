/*
 * Request body that pairs a deviceId with a nested ModifyDeviceInfoBean. Gson serializes the
 * nested bean as an inner object under modifyDeviceInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.ModifyDeviceInfoBean;

public class ModifyDeviceInfoBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String deviceId;

    public ModifyDeviceInfoBean modifyDeviceInfo;

    public ModifyDeviceInfoBeanRequest() {

    }

    public ModifyDeviceInfoBeanRequest(String deviceId, ModifyDeviceInfoBean modifyDeviceInfo) {
        this.deviceId = deviceId;
        this.modifyDeviceInfo = modifyDeviceInfo;
    }

    @Override
    public String toString() {
        // The null check avoids calling toString on an absent nested bean and prints
        // modifyDeviceInfo=null instead.
        return ModifyDeviceInfoBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + ", modifyDeviceInfo="
            + (modifyDeviceInfo == null ? null : modifyDeviceInfo.toString()) + "]";
    }
}
