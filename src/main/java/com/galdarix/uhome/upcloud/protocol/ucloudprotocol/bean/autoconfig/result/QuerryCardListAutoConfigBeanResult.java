/*
 * Holds a server reply with one batch of cards and a total count, next to the inherited retCode
 * and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class QuerryCardListAutoConfigBeanResult extends BaseResult {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** cards */
    public List<AutoConfiCard> cards;

    /** total */
    public int total;

    @Override
    public String toString() {
        // total is printed before the cards and defaults to 0; nothing here ties it to the list
        // size, so it may differ from the number of cards present.
        return QuerryCardListAutoConfigBeanResult.class.getSimpleName()
                + " [retCode:" + retCode 
                + ", retInfo:" + retInfo
                + ", total:" + total
                + ", cards:" + (cards == null ? null : cards.toString()) + "]";
    }

}
