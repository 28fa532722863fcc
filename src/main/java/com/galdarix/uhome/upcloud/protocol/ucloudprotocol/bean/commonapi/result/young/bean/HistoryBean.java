/*
 * Holds one locally stored wash-history row: a key, the owning user and the history serialized as
 * JSON, with plain accessors.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.bean;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * 本地保存的洗衣历史：主键为洗衣日期，记录以History的json字符串保存
 */
public class HistoryBean extends BaseBean {
    private String id;
    private String userId;
    private String jsonHistory;

    /**
     * Stores the three values as given; nothing here checks that jsonHistory is valid JSON or that
     * id is non-null.
     */
    public HistoryBean(String id, String userId, String jsonHistory) {
        this.id = id;
        this.userId = userId;
        this.jsonHistory = jsonHistory;
    }

    public HistoryBean() {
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

    public String getJsonHistory() {
        return jsonHistory;
    }

    public void setJsonHistory(String jsonHistory) {
        this.jsonHistory = jsonHistory;
    }
}
