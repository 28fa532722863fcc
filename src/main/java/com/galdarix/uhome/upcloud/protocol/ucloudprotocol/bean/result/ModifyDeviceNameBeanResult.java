/*
 * Response to a device rename with only the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyDeviceNameBeanResult extends BaseResult
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // Same bracketed layout as the other result beans, keyed by this class's simple name.
        return ModifyDeviceNameBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }
}
