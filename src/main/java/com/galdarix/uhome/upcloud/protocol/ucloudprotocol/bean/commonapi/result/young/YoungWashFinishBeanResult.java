/*
 * Carries only the inherited retCode and retInfo, with no fields of its own.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class YoungWashFinishBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Prints the class name and both inherited values.
        return YoungWashFinishBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + "]";
    }

}
