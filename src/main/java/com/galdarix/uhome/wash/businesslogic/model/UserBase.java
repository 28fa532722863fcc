/*
 * Mutable account record with a getter and a setter for each field. The exception is status, which
 * can be set but is read back only through toString.
 */
package com.galdarix.uhome.wash.businesslogic.model;

/**
 * 用户基本信息（账号）业务实体。
 *
 */
public class UserBase {

    /** 用户Id */
    private String userid;

    /** 登录名 */
    private String loginName;

    /** 邮箱 */
    private String email;

    /** 手机 */
    private String mobile;

    /** 账号状态 */
    private String status;

    /** 账号类型 */
    private int accType;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The account type is a plain int, and this class gives its values no meaning or range check.
     */
    public int getAccType() {
        return accType;
    }

    public void setAccType(int accType) {
        this.accType = accType;
    }

    /**
     * Includes email and mobile, so logging this object writes contact details.
     */
    @Override
    public String toString() {
        return "UserBase [userid=" + userid + ", loginName=" + loginName + ", email=" + email + ", mobile=" + mobile
                + ", status=" + status + ", accType=" + accType + "]";
    }
}
