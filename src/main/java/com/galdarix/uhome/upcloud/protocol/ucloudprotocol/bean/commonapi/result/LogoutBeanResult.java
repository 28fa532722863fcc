/*
 * Declares no fields and carries only the inherited retCode and retInfo, which toString prints as
 * SimpleName [retCode=..., retInfo=...].
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

// 注销Response
public class LogoutBeanResult extends BaseResult {

    /**
     * A fixed serialVersionUID keeps the stream version id stable across rebuilds when instances
     * are serialized.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(LogoutBeanResult.class.getSimpleName());
        builder.append(" [retCode=");
        builder.append(this.retCode);
        builder.append(", retInfo=");
        builder.append(this.retInfo);
        builder.append("]");
        return builder.toString();
    }

}
