/*
 * Holds one page of a card listing, per the class comment: total is the user's card count and
 * cards holds the Card entries in this response. The two fields are filled independently, so total
 * need not equal cards.size().
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;

import java.util.List;

/**
 *
 * 功能描述： 我的空间 (衣橱) 支持分页读取】
 */
public class CardListBeanResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    /**
     * 用户实人网购数量
     */
    public int total;
    /**
     * 实人列表
     */
    public List<Card> cards;

    @Override
    public String toString()
    {
        // The null check on cards avoids calling toString on a missing list, and a result without
        // a list prints cards=null.
        return CardListBeanResult.class.getSimpleName()+
                " [retCode="+retCode+
                ", retInfo="+retInfo+
                ", total="+total+
                ", cards="+(cards == null ? null : cards.toString())+
                "]";
    }
}
