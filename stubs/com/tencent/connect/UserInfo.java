/*
 * Stand-in for the Tencent open SDK's UserInfo, which no registry serves: answers with the
 * profile of the account that the token was signed in with.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Builds the answer from the nickname and figure URL kept in the token. The Tencent SDK's
     * getUserInfo asks Tencent's servers for the profile.
     */
    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            Tencent.deliver(listener, null, new UiError(100030, "the QQ session is not valid", null));
            return;
        }
        try {
            JSONObject res = new JSONObject();
            res.put("ret", 0);
            res.put("nickname", token.getNickname());
            res.put("figureurl_qq_2", token.getFigureUrl() == null ? "" : token.getFigureUrl());
            Tencent.deliver(listener, res, null);
        } catch (JSONException e) {
            Tencent.deliver(listener, null, new UiError(-2, e.getMessage(), null));
        }
    }
}
