/*
 * Holds a server reply for a voice clothing query: a list of clothing entries and a total count,
 * next to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfigClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class VoiceQuerryAutoConfigClothingBeanResult extends BaseResult {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Public and null until filled; toString guards against the null case.
     */
    public List<AutoConfigClothingInfo> clothings;

    /**
     * total defaults to 0 and is set separately from the list, so it need not match the list's
     * size.
     */
    public int total;

    @Override
    public String toString() {
        return VoiceQuerryAutoConfigClothingBeanResult.class.getSimpleName()
                + " [retCode=" + retCode 
                + ", retInfo=" + retInfo
                + ", total=" + total
                + ", clothings=" + (clothings == null ? null : clothings.toString())
                + "]";
    }

}
