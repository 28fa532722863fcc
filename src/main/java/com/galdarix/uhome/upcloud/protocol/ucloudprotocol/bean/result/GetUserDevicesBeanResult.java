/*
 * Response holding the Device list in devices plus the inherited retCode and retInfo, which
 * toString joins into one line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;

import java.util.List;

public class GetUserDevicesBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    public List<Device> devices;

    @Override
    public String toString()
    {
        // Each Device is rendered through the list's own toString; a null list prints as
        // devices=null.
        return new StringBuilder(GetUserDevicesBeanResult.class.getSimpleName()).append(" [retCode=").append(retCode)
                .append(", retInfo=").append(retInfo).append(", devices=")
                .append(devices == null ? null : devices.toString()).append("]").toString();
    }
}
