/*
 * Holds a server reply listing downloaded cards next to the inherited retCode and retInfo, with
 * the list exposed as a public field.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class DownloadAutoConfigCardBeanResult extends BaseResult {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** cards */
    public List<AutoConfiCard> cards;

    @Override
    public String toString() {
        // A null card list prints as null; otherwise each card appears through the list's own
        // toString.
        return DownloadAutoConfigCardBeanResult.class.getSimpleName()
                + " [retCode=" + retCode 
                + ", retInfo=" + retInfo
                + ", cards=" + (cards == null ? null : cards.toString()) + "]";
    }

}
