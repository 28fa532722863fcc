/*
 * Describes one user or entity: identity, display data, role, city and current Presence. It is the
 * element type shared by friend lists, search results, group member lists and Group.members, and
 * the single value inside ContactResult and BuddyResult. Jackson skips unknown properties when
 * binding it.
 */
package com.getui.sdk.im.haier.bean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * <p>描    述： 消息实体<br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Contact {

    private String id;
    private String alias;//　别名
    /**
     * Primitive boolean, so it reads false whenever the reply omits it.
     */
    private boolean authoried;//　是否授权
    private String avatar;//　头像
    private String contactType;//　类型
    /**
     * Kept as a long, unlike the string dates in BuddyApp; this class does not fix its unit.
     */
    private long createDate;//　创建时间
    private String homePage;// 　首页
    private String nickName;//　昵称
    /**
     * IMManager.createContact requires a non-null role before it calls the API.
     */
    private String role;//　角色
    private long updateDate;//　修改时间预留字段
    private String cityCode;//城市code
    private String messageNotify;//消息是否忽略
    /**
     * Defaults to 0 when absent; this class does not tie it to any list.
     */
    private int total;

    /**
     * Nested object bound from the same reply; null when the reply carries no presence.
     */
    private Presence presence;


    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getContactType() {
        return contactType;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getHomePage() {
        return homePage;
    }

    public String getId() {
        return id;
    }

    public String getMessageNotify() {
        return messageNotify;
    }

    public String getNickName() {
        return nickName;
    }

    public Presence getPresence() {
        return presence;
    }

    public int getTotal() {
        return total;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public boolean isAuthoried() {
        return authoried;
    }

    /**
     * Getter for role, named with an is prefix though it returns a String; setRole is its setter.
     */
    public String isRole() {
        return role;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAuthoried(boolean authoried) {
        this.authoried = authoried;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessageNotify(String messageNotify) {
        this.messageNotify = messageNotify;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPresence(Presence presence) {
        this.presence = presence;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }
}
