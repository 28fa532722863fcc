/*
 * Result pairing the inherited retCode and retInfo with a list of Device entries, which toString
 * appends after the class name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;

import java.util.List;

public class GetUserDevicesBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public List<Device> devices;

    public GetUserDevicesBeanResult() {
        super();

    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(GetUserDevicesBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append(", devices=");
        // The null check keeps toString from calling a method on a missing list and appends the
        // text null instead; otherwise each Device's own toString fills the brackets.
        builder.append(this.devices == null ? null : this.devices.toString());
        builder.append("]");
        return builder.toString();
    }

}
