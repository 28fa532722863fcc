/*
 * Holds a server reply that pairs one clothing item with the list of washing programmes found
 * under it, next to the retCode and retInfo inherited from BaseResult. The programme list can be
 * reached both as a public field and through its getter and setter, and both routes read and write
 * the same reference.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;

import java.util.List;

/**
 * 获取同一衣物衣编号下的所有程序
 */
public class AutoConfigQueryColProgramCloNumberBeanResult extends BaseResult {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** cloInfo */
    public ClothingInfo cloInfo;

    /** programInfo */
    public List<WashingMachineProgramme> programInfos;

    @Override
    public String toString() {
        // Each part is null-guarded, so a reply with neither clothing nor programmes prints both
        // as null rather than failing.
        return AutoConfigQueryColProgramCloNumberBeanResult.class.getSimpleName()
                + " [retCode=" + retCode 
                + ", retInfo=" + retInfo
                + ", ClothingInfo=" + (cloInfo == null ? null : cloInfo.toString())
                + ", ProgramInfo=" + (programInfos != null ? programInfos.toString() : null)
                + "]";
    }

    public List<WashingMachineProgramme> getProgramInfos() {
        return programInfos;
    }

    public void setProgramInfos(List<WashingMachineProgramme> programInfos) {
        this.programInfos = programInfos;
    }

}
