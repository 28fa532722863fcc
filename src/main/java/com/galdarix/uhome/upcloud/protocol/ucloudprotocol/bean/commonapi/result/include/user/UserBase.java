/*
 * Holds a user's base record: login name, mobile, email, id and status as strings, and the account
 * type as an int. Values are stored as passed, with no checks.
 */
package com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.user;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseBean;

public class UserBase extends BaseBean {

    private static final long serialVersionUID = 1L;
    public String loginName;
    public String mobile;
    public String email;
    public String id;
    /**
     * This is a primitive int, so the no-argument constructor leaves it at 0 rather than null.
     */
    public int accType;
    public String status;
    
    public UserBase(){}
    
    /**
     * Takes five strings and one int in this order. Any two string arguments can be swapped by
     * mistake without a compile error.
     */
    public UserBase(String loginName,String mobile,String email,String id,int accType,String status){
        this.loginName = loginName;
        this.mobile = mobile;
        this.email = email;
        this.id = id;
        this.accType = accType;
        this.status = status;
    }

    @Override
    public String toString() {
        return UserBase.class.getSimpleName() + " [loginName=" + loginName + ", mobile=" + mobile + ", email=" + email + ", id=" + id + ", accType=" + accType + "]";
    }

}
