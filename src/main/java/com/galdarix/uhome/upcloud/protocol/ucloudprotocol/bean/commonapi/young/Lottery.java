/*
 * Describes one prize: an int id, a name, an image url, a double odds value and a boolean win
 * flag, with a toString that prints all five.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 抽奖--奖品
 */
public class Lottery extends BaseBean {
    private static final long serialVersionUID = 1L;

    /**
     * 奖品id
     */
    public int lotteryId;

    /**
     * 奖品名称
     */
    public String lotteryName;

    /**
     * 奖品图片
     */
    public String url;

    /**
     * 奖品中奖率
     */
    public double odds;

    /**
     * 是否中奖,true为中奖
     */
    public boolean areWinning;


    /**
     * Leaves lotteryId and odds at zero, areWinning false, and the Strings null.
     */
    public Lottery() {

    }

    public Lottery(int lotteryId, String lotteryName, String url, double odds, boolean areWinning) {
        this.lotteryId = lotteryId;
        this.lotteryName = lotteryName;
        this.url = url;
        this.odds = odds;
        this.areWinning = areWinning;
    }

    @Override
    public String toString() {
        // Doubles print in Java's default form, so odds of 0.05 show as 0.05 but odds of 0.0001
        // show as 1.0E-4.
        return Lottery.class.getSimpleName() + " [lotteryId=" + lotteryId + ", lotteryName=" + lotteryName + ", url=" + url + ", odds=" + odds + ", areWinning=" + areWinning + "]";
    }

}
