/*
 * Stand-in for ShareSDK's PlatformDb (ShareSDK is not served by any registry): the authorized
 * account of one platform, kept in memory for the life of the process.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String token;
    private String userName;
    private String userIcon;
    private String userGender;

    void set(String userId, String token, String userName, String userIcon) {
        this.userId = userId;
        this.token = token;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    boolean isValid() {
        return token != null && userId != null;
    }

    void clear() {
        set(null, null, null, null);
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
