/*
 * Returns a list of AutoConfiCard objects and a total count, next to the inherited retCode and
 * retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class VoiceQueryCardBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public List<AutoConfiCard> cards;
    /**
     * Held apart from cards, and nothing here checks it against cards.size(); as an int it
     * defaults to 0.
     */
    public int total;

    @Override
    public String toString() {
        // total prints before cards, and a null list shows as cards=null.
        return VoiceQueryCardBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", total=" + total + ", cards=" + (cards == null?null:cards.toString()) + "]";
    }

}
