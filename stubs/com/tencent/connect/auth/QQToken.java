/*
 * Stand-in for the Tencent open SDK's QQToken, which no registry serves: the signed-in QQ
 * account of a Tencent instance.
 */
package com.tencent.connect.auth;

public class QQToken {
    private String openId;
    private String accessToken;
    String nickname;
    String figureUrl;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Checks only that both values are set, while the SDK's QQToken also checks that the token has
     * not expired.
     */
    public boolean isSessionValid() {
        return openId != null && accessToken != null;
    }

    public void setAccount(String openId, String accessToken, String nickname, String figureUrl) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.nickname = nickname;
        this.figureUrl = figureUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFigureUrl() {
        return figureUrl;
    }
}
