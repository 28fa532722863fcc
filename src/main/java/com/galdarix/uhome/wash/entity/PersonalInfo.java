/*
 * Plain public-field holder for a user's name, phone, email and error details.
 */
package com.galdarix.uhome.wash.entity;

public class PersonalInfo {
    /** 用户、个人ID */
    public String mUserName;
    /** 用户个人信息 */
    public String mPhoneNumber;
    public String mEmailAddress;
    public String error;
    public String errorInfo;
    
    public PersonalInfo() {
    }
}
