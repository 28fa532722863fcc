/*
 * Response to a device-info change, carrying nothing beyond the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyDeviceInfoBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    /**
     * ModifyDeviceInfoBean 修改信息应答包
     */

    @Override
    public String toString()
    {
        // An unset retInfo shows as null in the text rather than causing an exception.
        return ModifyDeviceInfoBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
