/*
 * Holds the login state in one shared instance that is created on first access and can be replaced
 * or reset; BasicOperate reads its access token for request headers.
 */
package com.galdarix.uhome.wash.server;

import android.text.TextUtils;

import com.galdarix.uhome.wash.utils.log;

/**
 * 单例类，维护用户登录信息。
 */
public class LoginInfo {
    private static LoginInfo sLoginInfo;

    public String userName;
    public String password;
    public String loginType;
    public String accessToken;
    public String ip;
    public String url;
    public int port;
    public String name;
    public User user = new User();

    public static class User {
        public String userId;
        public String loginId;
        public String username;
        public String email;
        public String address;
        public String nickname;
        public String gender;
        public String desc;
        public String mobile;
    }

    /**
     * Never returns null: a missing instance, including after setLoginInfo(null), is replaced by a
     * new empty one.
     */
    public static LoginInfo getLoginInfo() {
        if (sLoginInfo == null) {
            sLoginInfo = new LoginInfo();
        }
        return sLoginInfo;
    }

    public static void setLoginInfo(LoginInfo loginInfo) {
        sLoginInfo = loginInfo;
    }

    /**
     * 判断用户是否已经登录
     */
    public static final boolean isLogin() {
        // Checks the stored instance without creating one, and counts as logged in only when both
        // user.userId and accessToken are non-empty; the logged flags are true when a value is
        // present.
        if (sLoginInfo != null) {
            boolean uid = false;
            if (sLoginInfo.user != null) {
                uid = !TextUtils.isEmpty(sLoginInfo.user.userId);
            }
            boolean accessToken = !TextUtils.isEmpty(sLoginInfo.accessToken);
            log.i("LoginInfo_isLogin", "id empty status = " + uid +"  token empty status = " + accessToken);
            return uid && accessToken;
        }
        return false;
    }

    /**
     * 清除登录信息，logout操作后调用
     */
    public static final void clearLoginInfo() {
        // Resets only userName, password and user; accessToken and the other fields keep their
        // values, yet isLogin then returns false because the user id is empty or the user is null.
        getLoginInfo().userName = "";
        getLoginInfo().password = "";
        if (getLoginInfo().user != null) {
            getLoginInfo().user = new LoginInfo.User();
        }
    }
}
