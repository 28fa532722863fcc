/*
 * Adds a list of AutoConfiCard objects from the autoconfig bean package to the inherited retCode
 * and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;

import java.util.List;

public class DownloadCardBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * Stays null until it is assigned, since no constructor sets it.
     */
    public List<AutoConfiCard> cards;

    @Override
    public String toString() {
        // cards is checked for null before its toString is called, so a null list prints as
        // cards=null.
        return DownloadCardBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", cards=" + (cards == null?null:cards.toString()) + "]";
    }

}
