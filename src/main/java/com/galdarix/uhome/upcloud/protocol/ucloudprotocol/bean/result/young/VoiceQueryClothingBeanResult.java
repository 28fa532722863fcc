/*
 * Result of a voice clothing query, holding an int total of the user's clothing items and a list
 * of UserClothingInfo entries, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.UserClothingInfo;

import java.util.List;

public class VoiceQueryClothingBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    /**
     * 用户衣物条目总数
     */
    public int total;
    /**
     * 衣物列表
     */
    public List<UserClothingInfo> clothings;

    @Override
    public String toString() {
        // clothings is checked for null before toString is called on it, and total prints as 0
        // when never set, whatever the list holds.
        return VoiceQueryClothingBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", total=" + total +
                ", clothings=" + (clothings == null ? null : clothings.toString()) +
                "]";
    }
}
