/*
 * Holds a server reply carrying the user's clothing scan history as a public list, next to the
 * inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AdapterUserClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class AutoConfigQueryScanHistoryBeanResult extends BaseResult {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** ClothingInfo */
    public List<AdapterUserClothingInfo> usercloinfos;

    @Override
    public String toString() {
        // The list is checked before its toString is called, so a reply without history prints
        // null here instead of throwing.
        return AutoConfigQueryScanHistoryBeanResult.class.getSimpleName()
                + " [retCode=" + retCode 
                + ", retInfo=" + retInfo
                + ", usercloinfos=" + (usercloinfos == null ? null : usercloinfos.toString())
                + "]";
    }

}
