/*
 * Holds one locally stored programme row: a key, the card, type and user it belongs to, and the
 * programme serialized as JSON.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 本地保存的卡程序：主键为 userId_typeId_cardId，程序以WashingMachineProgramme的json字符串保存
 */
public class ProgrammeBean extends BaseBean {
    private String id;
    private String cardId;
    private String typeId;
    private String userId;
    private String jsonProgramme;

    /**
     * Argument order is id, cardId, typeId, userId, unlike CardBean which takes userId before
     * typeId and cardId; since all are Strings, swapping them still compiles.
     */
    public ProgrammeBean(String id, String cardId, String typeId, String userId, String jsonProgramme) {
        this.id = id;
        this.cardId = cardId;
        this.typeId = typeId;
        this.userId = userId;
        this.jsonProgramme = jsonProgramme;
    }

    /**
     * Leaves all fields null for code that fills the row through setters.
     */
    public ProgrammeBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJsonProgramme() {
        return jsonProgramme;
    }

    public void setJsonProgramme(String jsonProgramme) {
        this.jsonProgramme = jsonProgramme;
    }
}
