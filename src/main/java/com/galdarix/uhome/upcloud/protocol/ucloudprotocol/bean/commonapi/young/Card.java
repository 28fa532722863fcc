/*
 * Carries one laundry-card record: descriptive strings, three int counters, a per-user flag and
 * the card's list of WashCardProgram entries. Fields are public and also exposed through getters,
 * but there are no setters, so values arrive through the full constructor or through direct field
 * writes. The class is marked deprecated, so the compiler warns wherever it is used.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

import java.util.List;

/**
 * 洗衣卡--卡类别
 */
@Deprecated
public class Card extends BaseBean {
    /**
     * Fixed at 1L and returned by the static getSerialVersionUID below.
     */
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
     * 洗衣卡--卡类型
     */
    public String cardType;

    /**
     * 洗衣卡--卡描述
     */
    public String cardDesc;

    /**
     * 洗衣卡--使用建议
     */
    public String cardAdvice;

    /**
     * 洗衣卡--状态
     */
    public String cardStatus;

    /**
     * 洗衣卡--使用次数
     */
    public int cardWashingCount;

    /**
     * 洗衣卡--下载次数
     */
    public int cardDownloadCount;

    /**
     * 洗衣卡--洗衣时长
     */
    public int cardWashingTime;

    /**
     * 洗衣卡--是否存在用户，标记用户是否存在该卡 true为存在，false为不存在
     */
    public boolean cardExistForUser;

    /**
     * 洗衣卡--子程序信息
     */
    public List<WashCardProgram> program;

    /**
     * With this constructor the ints stay 0, cardExistForUser stays false, and every reference,
     * including program, stays null.
     */
    public Card() {

    }

    /**
     * Arguments are assigned in declaration order. Seven adjacent String parameters mean a swapped
     * pair still compiles, so check each call site against this order. The program list reference
     * is stored as passed, so later changes to that list show through this card.
     */
    public Card(String cardId, String cardName, String cardImage, String cardType, String cardDesc, String cardAdvice, String cardStatus,
                int cardWashingCount, int cardDownloadCount, int cardWashingTime, boolean cardExistForUser
            , List<WashCardProgram> program) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.cardImage = cardImage;
        this.cardType = cardType;
        this.cardDesc = cardDesc;
        this.cardAdvice = cardAdvice;
        this.cardStatus = cardStatus;
        this.cardWashingCount = cardWashingCount;
        this.cardDownloadCount = cardDownloadCount;
        this.cardWashingTime = cardWashingTime;
        this.cardExistForUser = cardExistForUser;
        this.program = program;
    }

    @Override
    public String toString() {
        // A null program list prints as "null". Otherwise the list's own toString runs, which
        // renders each WashCardProgram in its multi-line form inside this single string.
        return Card.class.getSimpleName() + " [cardId=" + cardId + ", cardName=" + cardName + ", cardImage=" + cardImage + ", cardType="
                + cardType + ", cardDesc=" + cardDesc + ", cardAdvice=" + cardAdvice + ", cardStatus=" + cardStatus + ", cardWashingCount="
                + cardWashingCount + ", cardDownloadCount=" + cardDownloadCount + ", cardWashingTime=" + cardWashingTime + ", cardExistForUser="
                + cardExistForUser + ", program=" + (program == null ? null : program.toString()) + "]";
    }

    /**
     * Static, so it reads the class constant rather than any per-instance value.
     */
    public static long getSerialVersionUID()  {
        return serialVersionUID;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardDesc() {
        return cardDesc;
    }

    public String getCardAdvice() {
        return cardAdvice;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public int getCardWashingCount() {
        return cardWashingCount;
    }

    public int getCardDownloadCount() {
        return cardDownloadCount;
    }

    public int getCardWashingTime() {
        return cardWashingTime;
    }

    public boolean isCardExistForUser() {
        return cardExistForUser;
    }

    public List<WashCardProgram> getProgram() {
        return program;
    }

}
