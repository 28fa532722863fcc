/*
 * Holds a user's basic account details as public fields that callers read and write directly:
 * login name, mobile number, e-mail, id, an int account type and a status string. An instance is
 * either built empty and filled in afterwards, or built with the six-argument constructor, which
 * sets every field at once.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

/**
 * ，包含了用户基本信息
 */
public class UserBase extends BaseBean {
    private static final long serialVersionUID = 1L;
    /**
     * 用户登录名
     */
    public String loginName;
    /**
     * 用户手机号码
     */
    public String mobile;
    /**
     * 用户E-mail
     */
    public String email;
    /**
     * 用户id
     */
    public String id;
    /**
     * 用户类型
     */
    public int accType;

    public String status;

    public UserBase() {
        super();
    }

    public UserBase(String loginName, String mobile, String email, String id, int accType, String status) {
        super();
        this.loginName = loginName;
        this.mobile = mobile;
        this.email = email;
        this.id = id;
        this.accType = accType;
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints loginName, mobile, email, id and accType in that order, and a null field appears
        // as the text null.
        return UserBase.class.getSimpleName() +
                " [loginName=" + loginName +
                ", mobile=" + mobile +
                ", email=" + email +
                ", id=" + id +
                ", accType=" + accType +
                "]";
    }
}
