/*
 * Result of a voice card query: an int total and a list of Card objects from the user's space, set
 * independently, plus the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;

import java.util.List;

public class VoiceQueryCardBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     *  我的空间试人总数
     */
    public int total;
    /**
     * 我的空间实人结果集
     */
    public List<Card> cards;


    @Override
    public String toString() {
        // Output has the form VoiceQueryCardBeanResult [retCode=..., retInfo=..., total=...,
        // cards=...], with cards=null when no list was set.
        return VoiceQueryCardBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", total=" + total +
                ", cards=" + (cards == null ? null : cards.toString()) +
                "]";
    }
}
