/*
 * Result bean wrapping one EmDeviceInfo behind a getter and setter that share the private field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.EmDeviceInfo;

public class QueryDeviceInfoBeanResult extends BaseResult
{

    private EmDeviceInfo emDeviceInfo;

    public EmDeviceInfo getEmDeviceInfo()
    {
        return emDeviceInfo;
    }

    public void setEmDeviceInfo(EmDeviceInfo emDeviceInfo)
    {
        this.emDeviceInfo = emDeviceInfo;
    }

    @Override
    public String toString()
    {
        // Only the device info is printed, in a brace form unlike the sibling beans; the inherited
        // retCode and retInfo are not included.
        return "{emDeviceInfo:" + (emDeviceInfo == null ? null : emDeviceInfo.toString()) + "}";
    }
}
