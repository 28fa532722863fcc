/*
 * Keeps a user's id, login name, email and mobile as public Strings, with a toString that prints
 * all four.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserBase extends BaseBean {
    private static final long serialVersionUID = 1L;

    public String id;

    public String loginName;

    public String email;

    public String mobile;

    /**
     * Leaves all four fields null.
     */
    public UserBase() {

    }

    /**
     * Four Strings in a row (id, loginName, email, mobile) mean a swapped pair compiles without
     * error.
     */
    public UserBase(String id, String loginName, String email, String mobile) {
        this.id = id;
        this.loginName = loginName;
        this.email = email;
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return UserBase.class.getSimpleName() + " [id=" + id + ", loginName=" + loginName + ", email=" + email + ", mobile=" + mobile + "]";
    }

}
