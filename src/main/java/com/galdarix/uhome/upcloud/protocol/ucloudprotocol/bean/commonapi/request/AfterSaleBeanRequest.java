/*
 * Request body that carries only a device id, which is set through the constructor.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;

public class AfterSaleBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public String deviceId;

    /**
     * No no-arg constructor is declared, so callers must supply the device id when they build the
     * request.
     */
    public AfterSaleBeanRequest(final String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return AfterSaleBeanRequest.class.getSimpleName() + " [deviceId=" + deviceId + "]";
    }

}
