/*
 * Result of a program argument change, carrying the new program id as a string plus the inherited
 * return code and message.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

public class ModifyProgramArgumentBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    /**
     * 新编号
     */
    public String programId;

    @Override
    public String toString() {
        // programId is concatenated directly, so a null id prints as programId=null without any
        // explicit check.
        return ModifyProgramArgumentBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", programId=" + (programId)
                + "]";
    }
}
