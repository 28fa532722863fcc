/*
 * Records one use of a laundry card: the card's id, name and image, plus the washing time and
 * date, all as Strings. No format is checked, so toString prints whatever text was stored.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 洗衣卡--使用历史记录
 */
public class History extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * 洗衣卡--卡ID
     */
    public String cardId;

    /**
     * 洗衣卡--卡名称
     */
    public String cardName;

    /**
     * 洗衣卡--卡图片
     */
    public String cardImage;

    /**
     * 洗衣卡--洗衣时间
     */
    public String washingTime;

    /**
     * 洗衣卡--洗衣日期
     */
    public String washingDate;

    /**
     * Leaves every field null.
     */
    public History() {

    }

    /**
     * All five parameters are Strings, so swapping washingTime and washingDate still compiles. The
     * order is id, name, image, time, date, which matches the toString output.
     */
    public History(String cardId, String cardName, String cardImage, String washingTime, String washingDate) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.cardImage = cardImage;
        this.washingTime = washingTime;
        this.washingDate = washingDate;
    }

    @Override
    public String toString() {
        return History.class.getSimpleName() + " [cardId=" + cardId + ", cardName=" + cardName + ", cardImage=" + cardImage + ", washingTime="
                + washingTime + ", washingDate=" + washingDate + "]";
    }
}
