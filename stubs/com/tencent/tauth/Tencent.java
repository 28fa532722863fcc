/*
 * Stand-in for the Tencent open SDK (QQ sign-in), which no registry serves. Sign-in takes the
 * account that the setting "thirdparty.QQ.account" (openid,token,nickname[,iconUrl]) gives and
 * fails without one; results reach the listener on the main thread.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken();
    }

    /**
     * The app id and context are ignored here, while the SDK keeps them for sign-in and its
     * requests.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /**
     * Takes the account from the system property and ignores the activity and scope, while the SDK
     * opens QQ's authorization screen.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        String setting = System.getProperty("thirdparty.QQ.account");
        String[] f = setting == null ? new String[0] : setting.split(",");
        if (f.length < 3) {
            deliver(listener, null, new UiError(-1, "no QQ account is authorized on this device", null));
            return -1;
        }
        token.setAccount(f[0], f[1], f[2], f.length > 3 ? f[3] : null);
        try {
            JSONObject res = new JSONObject();
            res.put("ret", 0);
            res.put("openid", token.getOpenId());
            res.put("access_token", token.getAccessToken());
            deliver(listener, res, null);
        } catch (JSONException e) {
            deliver(listener, null, new UiError(-2, e.getMessage(), null));
        }
        return 0;
    }

    /** Hands the response, or the error when there is one, to the listener on the main thread. */
    public static void deliver(final IUiListener listener, final Object response, final UiError error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onComplete(response);
                }
            }
        });
    }
}
