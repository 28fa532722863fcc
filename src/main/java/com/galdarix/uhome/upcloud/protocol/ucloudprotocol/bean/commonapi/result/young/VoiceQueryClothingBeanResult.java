/*
 * Returns a list of UserClothingInfo objects and a total count, on top of the inherited retCode
 * and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;

import java.util.List;

public class VoiceQueryClothingBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public List<UserClothingInfo> clothings;
    /**
     * Independent of the list length; nothing here keeps it equal to clothings.size(), and as an
     * int it defaults to 0.
     */
    public int total;

    @Override
    public String toString() {
        // A null list prints as clothings=null instead of throwing.
        return VoiceQueryClothingBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", total=" + total + ", clothings=" + (clothings == null?null:clothings.toString())
                + "]";
    }

}
