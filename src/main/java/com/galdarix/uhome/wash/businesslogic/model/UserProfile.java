/*
 * Mutable profile record: every field is a String with a matching getter and setter, and no method
 * validates or converts anything. Counts such as points, focusCount and followCount are therefore
 * kept as text. Callers must parse them before doing arithmetic, and a null or non-numeric value
 * passes through unchanged.
 */
package com.galdarix.uhome.wash.businesslogic.model;

/**
 * 用户注册信息（个人资料）业务实体。
 *
 */
public class UserProfile {

    /** Id */
    private String id;

    /** 用户名 */
    private String userName;

    /** 昵称 */
    private String nickerName;

    /** 手机 */
    private String mobile;

    /** 邮箱 */
    private String email;

    /** 地址 */
    private String address;

    /** 头像地址 */
    private String avtar;

    /** 个人描述 */
    private String desc;

    /** 性别 */
    private String gender;

    /** 个人设置 */
    private String settings;

    /** 积分 */
    private String points;

    /** 关注数 */
    private String focusCount;

    /** 粉丝数 */
    private String followCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickerName() {
        return nickerName;
    }

    public void setNickerName(String nickerName) {
        this.nickerName = nickerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The accessors keep the field spelling avtar, so callers use getAvtar and setAvtar.
     */
    public String getAvtar() {
        return avtar;
    }

    public void setAvtar(String avtar) {
        this.avtar = avtar;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getSettings() {
        return settings;
    }

    /**
     * Settings are held as one opaque string that this class never parses.
     */
    public void setSettings(String settings) {
        this.settings = settings;
    }

    /**
     * Points come back as text such as "120", not as a number.
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getFocusCount() {
        return focusCount;
    }

    public void setFocusCount(String focusCount) {
        this.focusCount = focusCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    /**
     * Lists all thirteen fields, including mobile, email and address, so logging this object
     * writes personal contact data.
     */
    @Override
    public String toString() {
        return "UserProfile [id=" + id + ", userName=" + userName + ", nickerName=" + nickerName + ", mobile=" + mobile
                + ", email=" + email + ", address=" + address + ", avtar=" + avtar + ", desc=" + desc + ", gender=" + gender
                + ", settings=" + settings + ", points=" + points + ", focusCount=" + focusCount
                + ", followCount=" + followCount + "]";
    }
}
