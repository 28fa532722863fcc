/*
 * Response pairing one ClothingInfo in cloInfo with a list of Programinfo entries in programInfos,
 * plus the inherited retCode and retInfo. toString writes them as one bracketed line.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;

import java.util.List;

public class QueryColProgramCloNumberBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public ClothingInfo cloInfo;
    public List<Programinfo> programInfos;

    @Override
    public String toString() {
        // The labels ClothingInfo and ProgramInfo differ from the field names cloInfo and
        // programInfos, so logs show these labels; either value prints as null when unset.
        return new StringBuilder(
                QueryColProgramCloNumberBeanResult.class.getSimpleName())
                .append(" [retCode=").append(retCode).append(", retInfo=")
                .append(retInfo).append(", ClothingInfo=")
                .append(cloInfo == null ? null : cloInfo.toString())
                .append(", ProgramInfo=")
                .append(programInfos != null ? programInfos.toString() : null)
                .append("]").toString();
    }
}
