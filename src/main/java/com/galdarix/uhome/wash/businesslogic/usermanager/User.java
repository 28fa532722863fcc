/*
 * Holds one user's base information, profile information and login status as a plain mutable
 * holder. Callers read and replace each part through its getter and setter, and toString prints
 * all three parts.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager;

import com.galdarix.uhome.wash.businesslogic.model.UserBase;
import com.galdarix.uhome.wash.businesslogic.model.UserProfile;

/**
 * Desc: 用户类，主要用于User实体类
 */

public class User {

    /**
     * 登录状态
     */
    public enum UserLoginStatus {
        /**
         * A new User always starts as NOT_LOGIN and nothing in this class changes that, so callers
         * must set LOGGED_IN themselves through setLoginStatus.
         */
        LOGGED_IN, NOT_LOGIN
    }

    /**
     * 日志标签
     */
    private static final String TAG = User.class.getSimpleName();

    /**
     * 用户基本信息
     */
    private UserBase mUserBase;

    /**
     * 用户注册信息
     */
    private UserProfile mUserProfile;

    /**
     * 用户登录状态
     */
    private UserLoginStatus loginStatus = UserLoginStatus.NOT_LOGIN;

    /**
     * 无参数的构造方法
     */
    public User() {
    }

    /**
     * 有参数的构造方法
     *
     * @param userBase        用户基本信息
     * @param userProfileBean 用户注册信息
     */
    public User(UserBase userBase, UserProfile userProfileBean) {
        // Stores the given references as they are and leaves the login status at NOT_LOGIN; either
        // argument may be null, and the matching getter then returns null.
        mUserBase = userBase;
        mUserProfile = userProfileBean;
    }

    /**
     * 获取用户基本信息
     *
     * @return
     */
    public UserBase getUserBase() {
        return mUserBase;
    }

    /**
     * 设置用户基本信息
     *
     * @param userBase
     */
    public void setUserBase(UserBase userBase) {
        mUserBase = userBase;
    }

    /**
     * 获取用户的注册信息
     *
     * @return
     */
    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    /**
     * 设置用户的注册信息
     *
     * @param mUserProfile 用户的注册信息
     */
    public void setUserProfile(UserProfile mUserProfile) {
        this.mUserProfile = mUserProfile;
    }

    /**
     * 获取用户的登录状态
     *
     * @return
     */
    public UserLoginStatus getLoginStatus() {
        return loginStatus;
    }

    /**
     * 设置用户的登录状态
     *
     * @param status
     */
    public void setLoginStatus(UserLoginStatus status) {
        this.loginStatus = status;
    }

    @Override
    public String toString() {
        // Uses the toString of UserBase and UserProfile for their parts, and string concatenation
        // prints a null part as "null".
        return "User{" +
                "mUserBase=" + mUserBase +
                ", mUserProfile=" + mUserProfile +
                ", loginStatus=" + loginStatus +
                '}';
    }



}
