/*
 * Carries only the inherited retCode and retInfo and adds no fields of its own.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

/**
 * 删除扫描记录应答包
 */
public class DeleteScanHistoryBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Output has the form DeleteScanHistoryBeanResult [retCode=..., retInfo=...].
        return DeleteScanHistoryBeanResult.class.getSimpleName() + " [retCode="
                + retCode + ", retInfo=" + retInfo + "]";
    }
}
