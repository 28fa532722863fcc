/*
 * Returns one programId string alongside the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyProgramArgumentBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public String programId;

    @Override
    public String toString() {
        // programId is a string, so it prints directly, null included.
        return ModifyProgramArgumentBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", programId=" + programId + "]";
    }

}
