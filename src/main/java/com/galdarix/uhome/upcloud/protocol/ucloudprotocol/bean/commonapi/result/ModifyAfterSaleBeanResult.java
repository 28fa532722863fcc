/*
 * Field-free result: only the inherited retCode and retInfo travel in it, and toString lists them
 * after the simple class name.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyAfterSaleBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // getSimpleName drops the package, so log lines show just ModifyAfterSaleBeanResult.
        builder.append(ModifyAfterSaleBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append("]");
        return builder.toString();
    }

}
