/*
 * Request body that wraps a list of Device objects. Gson serializes the list as a JSON array under
 * the key devices.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;

import java.util.List;

public class BindDeviceBeanRequest extends BaseRequest {

    private static final long serialVersionUID = 1L;

    public List<Device> devices;

    public BindDeviceBeanRequest() {

    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in the
     * request.
     */
    public BindDeviceBeanRequest(List<Device> devices) {
        super();
        this.devices = devices;
    }

    @Override
    public String toString() {
        // The null check keeps toString from throwing when no list was set.
        return BindDeviceBeanRequest.class.getSimpleName() + " [user=" + (devices == null ? null : devices.toString())
            + "]";
    }
}
