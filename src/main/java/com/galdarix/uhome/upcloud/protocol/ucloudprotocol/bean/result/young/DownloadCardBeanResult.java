/*
 * Carries the card metadata returned by a download request as a list of Card objects, alongside
 * the inherited retCode and retInfo.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;

import java.util.List;

/**
 * 功能描述： 下载当前指定实人元数据
 */
public class DownloadCardBeanResult extends BaseResult {

    private static final long serialVersionUID = 1L;

    /**
     * 实人的元数据集合
     */
    public List<Card> cards;

    @Override
    public String toString() {
        // cards is checked for null before toString is called on it, so a reply with no list
        // prints cards=null instead of throwing.
        return DownloadCardBeanResult.class.getSimpleName() +
                " [retCode=" + retCode +
                ", retInfo=" + retInfo +
                ", cards=" + (cards == null ? null : cards.toString()) +
                "]";
    }
}
