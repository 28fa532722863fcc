/*
 * Describes one group: id, name, type, an optional linked appId, avatar, timestamps and members as
 * Contact objects. It is nested in GroupResult and listed in GroupListResult. Jackson skips
 * unknown properties when binding it.
 */
package com.getui.sdk.im.haier.bean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 群实体<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Group {

    private String id;
    private String name;
    /**
     * IMManager.createGroup requires this value when groupType is "APP" and lets it be null
     * otherwise.
     */
    private String appId;//关联appId
    private String avatar;
    private String groupType;//群类型
    /**
     * These longs default to 0 when the reply omits them.
     */
    private long createDate;
    private long updateDate;
    /**
     * Stored separately from members, so it need not equal members.size(); it is 0 when absent.
     */
    private int total;
    /**
     * Null when the reply lists no members.
     */
    private List<Contact> members;

    public String getAppId() {
        return appId;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getId() {
        return id;
    }

    public List<Contact> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMembers(List<Contact> members) {
        this.members = members;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
