/*
 * Request body holding a single deviceId, which is the only field Gson writes.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class GetDeviceUsersBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String deviceId;

    /**
     * Leaves deviceId null, so with default Gson settings toJSON yields {}.
     */
    public GetDeviceUsersBeanRequest() {

    }

    public GetDeviceUsersBeanRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return GetDeviceUsersBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + "]";
    }
}
