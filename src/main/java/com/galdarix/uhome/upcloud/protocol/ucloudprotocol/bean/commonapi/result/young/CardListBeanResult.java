/*
 * Adds a list of Card objects to the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;

import java.util.List;

public class CardListBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * May be null or empty, since nothing here sets a default.
     */
    public List<Card> cards;
    
    @Override
    public String toString() {
        // The null check keeps toString from throwing. A set list prints each element through its
        // own toString, e.g. cards=[] when it is empty.
        return CardListBeanResult.class.getSimpleName() + " [retCode=" + retCode + ", retInfo=" + retInfo + ", cards=" + (cards == null?null:cards.toString()) + "]";
    }

}
