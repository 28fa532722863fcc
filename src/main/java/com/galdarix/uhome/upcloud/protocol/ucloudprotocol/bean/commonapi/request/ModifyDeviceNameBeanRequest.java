/*
 * Request body with userId, deviceId and a nested ModifyDeviceNameBean. Gson writes the nested
 * bean as an object keyed modifyDeviceNameBean, which is the field name itself.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.ModifyDeviceNameBean;

public class ModifyDeviceNameBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String userId;

    public String deviceId;

    public ModifyDeviceNameBean modifyDeviceNameBean;

    public ModifyDeviceNameBeanRequest() {

    }

    /**
     * Arguments go to fields in the order userId, deviceId, bean. Both ids are strings, so
     * swapping them still compiles.
     */
    public ModifyDeviceNameBeanRequest(String userId, String deviceId, ModifyDeviceNameBean modifyDeviceNameBean) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.modifyDeviceNameBean = modifyDeviceNameBean;
    }

    @Override
    public String toString() {
        return ModifyDeviceNameBeanRequest.class.getSimpleName() + " [userId=" + userId + ", deviceId=" + deviceId
            + ", modifyDeviceNameBean=" + (modifyDeviceNameBean == null ? null : modifyDeviceNameBean.toString())
            + "]";
    }
}
