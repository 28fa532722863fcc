/*
 * Holds one locally stored card row: its key, the owning user, type and card IDs, the card's
 * category, the serialized card JSON and a wash count, all exposed through plain getters and
 * setters.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 本地保存的洗衣卡：主键为 userId_typeId_cardId，卡内容以AutoConfiCard的json字符串保存
 */
public class CardBean extends BaseBean {
    private String id;
    private String userId;
    private String typeId;
    private String cardId;
    private String cardType;
    private String jsonAutoConfiCard;
    /**
     * Plain int, so it is zero when the no-arg constructor is used and nothing sets it.
     */
    private int cardWashingCount;

    /**
     * Does not build id from userId, typeId and cardId; the caller must pass a key consistent with
     * them, for example user u1, type t2 and card c3 give u1_t2_c3.
     */
    public CardBean(String id, String userId, String typeId, String cardId, String cardType,
                    String jsonAutoConfiCard, int cardWashingCount) {
        this.id = id;
        this.userId = userId;
        this.typeId = typeId;
        this.cardId = cardId;
        this.cardType = cardType;
        this.jsonAutoConfiCard = jsonAutoConfiCard;
        this.cardWashingCount = cardWashingCount;
    }

    /**
     * Leaves every String null and the count zero, for code that fills the row through setters.
     */
    public CardBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getJsonAutoConfiCard() {
        return jsonAutoConfiCard;
    }

    public void setJsonAutoConfiCard(String jsonAutoConfiCard) {
        this.jsonAutoConfiCard = jsonAutoConfiCard;
    }

    public int getCardWashingCount() {
        return cardWashingCount;
    }

    public void setCardWashingCount(int cardWashingCount) {
        this.cardWashingCount = cardWashingCount;
    }
}
