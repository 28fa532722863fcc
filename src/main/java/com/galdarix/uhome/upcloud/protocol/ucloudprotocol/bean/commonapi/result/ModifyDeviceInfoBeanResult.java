/*
 * Adds nothing beyond the inherited retCode and retInfo; toString reports those two after the
 * class's simple name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyDeviceInfoBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The class literal is used rather than getClass, so a subclass instance would still print
        // this class's name.
        builder.append(ModifyDeviceInfoBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append("]");
        return builder.toString();
    }

}
