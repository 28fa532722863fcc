/*
 * Runs an explicit OAuth authorization, started by an Intent whose data URI carries client_id,
 * client_secret and redirect_uri query parameters. onCreate restores a cached session cookie into
 * the WebView cookie store, configures the user center with those values and starts the flow.
 * Results arrive through ssoHandler, which hops to the UI thread and calls scheme or error. Both
 * of these save the current cookie, open the redirect URI with the code or error appended, pass on
 * any nested Intent and finish. The cookie lives under the key "cookie" in one private preferences
 * file shared by saveCookie, removeCookie and cookieSyncToWebView.
 */
package com.galdarix.user.center.OAuth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.wuman.android.auth.OAuthManager;

/**
 * OAuth 授权动作运行的页面
 */
public class AuthActivity extends FragmentActivity {
    // 标识关键字
    public static final String INTENT_CALL = "intent";
    /**
     * Optional Intent passed in under INTENT_CALL; when present it rides along on the redirect
     * Intent, and null means nothing is forwarded.
     */
    private Intent dataIntent;
    // 回调hander
    private OAuth.SSOHandler ssoHandler = new OAuth.SSOHandler() {
        @Override
        public void onResult(final String code) {
            // Posted to the UI thread so that startActivity and finish run there, whichever thread
            // delivers the code.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scheme(code);
                }
            });
        }

        @Override
        public void onError(final String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    error(error);
                }
            });
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 将cookie同步到WebView
        cookieSyncToWebView();
        super.onCreate(savedInstanceState);
        // 尝试从Intent中获取信息
        Uri data = getIntent().getData();
        // 获取client_id
        String client_id = data.getQueryParameter("client_id");
        //获取client_secret
        String client_secret = data.getQueryParameter("client_secret");
        // 获取callback
        String redirect_uri = data.getQueryParameter("redirect_uri");

        // 如果数据中携带intent，则保存该intent，用于页面跳转
        dataIntent = getIntent().getParcelableExtra(INTENT_CALL);

        // 以这些信息初始化OAuth模块
        UserCenterApi.initUserCenter(getApplicationContext(), client_id, client_secret);
        // 额外设定rediredct_url,使用传入的回调
        UserCenterConfig.getInstance().setRediredct_url(redirect_uri);
        // 授权请求
        OAuth oauth = OAuth.newInstance(client_id, client_secret, this, getSupportFragmentManager(), ssoHandler);
        // getResult is called only to rethrow a failure: a failure with a non-empty message goes
        // to ssoHandler, one with an empty message is dropped, and the activity finishes in every
        // case.
        oauth.authorizeExplicitly(client_id, new OAuthManager.OAuthCallback<Credential>() {
            @Override
            public void run(OAuthManager.OAuthFuture<Credential> future) {
                if (future.isDone()) {
                    try {
                        // The returned Credential is discarded; a code reaches the caller only
                        // through ssoHandler.onResult.
                        future.getResult();
                    } catch (Exception e) {
                        if (!Strings.isNullOrEmpty(e.getMessage())) {
                            ssoHandler.onError(e.getMessage());
                        }
                    }
                }
                // 过程结束，关闭当前Activity
                finish();
            }
        });
    }

    /**
     * 认证结束后，跳转到Scheme，返回认证结果
     */
    private void scheme(String code) {
        // 保存cookie
        saveCookie();
        // 跳转回调
        String url = UserCenterConfig.getInstance().getRediredct_url();
        // 如果存在code，则携带code跳转
        if (!Strings.isNullOrEmpty(code)) {
            url += "?code=" + code;
        }
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (dataIntent != null) {
            i.putExtra(INTENT_CALL, dataIntent);
        }
        startActivity(i);
        finish();
    }

    /**
     * 认证失败
     */
    private void error(String error) {
        // 保存Cookie
        saveCookie();
        // 跳转回调
        String url = UserCenterConfig.getInstance().getRediredct_url();
        // 如果存在error，则携带error跳转
        if (!Strings.isNullOrEmpty(error)) {
            // The error text is appended as it stands; an empty or null error opens the bare
            // redirect.
            url += "?error=" + error;
        }
        // 跳转页面
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (dataIntent != null) {
            i.putExtra(INTENT_CALL, dataIntent);
        }
        startActivity(i);
        finish();
    }

    /**
     * 保持OAuth生成的Cookie,用户会话
     */
    private void saveCookie() {
        // Failures are only printed, so a cookie problem never blocks delivery of the result.
        try {
            // 获取配置中的核心域名信息
            String domain = UserCenterConfig.getInstance().getDomainCore();
            CookieManager cookieManager = CookieManager.getInstance();
            // 存储认证的Cookie
            String cookieStr = cookieManager.getCookie(domain);
            // 使用项目名称独立生成Cookie文件
            SharedPreferences sp = getSharedPreferences("haiersdk", MODE_PRIVATE);
            // commit writes synchronously, so the cookie is stored before startActivity and finish
            // run.
            sp.edit().putString("cookie", cookieStr).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清除缓存的Cookie，用户登出相关操作
     */
    public static void removeCookie(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences("haiersdk", MODE_PRIVATE);
        // An empty string works as removal because cookieSyncToWebView skips empty values; cookies
        // already in CookieManager stay.
        sp.edit().putString("cookie", "").commit();
    }

    /**
     * 将缓存的Cookie同步到相关对象中
     */
    private void cookieSyncToWebView() {
        try {
            // 尝试获取用户Cookie
            SharedPreferences sp = getSharedPreferences("haiersdk", MODE_PRIVATE);
            String cookie = sp.getString("cookie",null);// 获取cookie
            // getString returns null when nothing was saved and an empty string after
            // removeCookie; both skip the restore.
            if (!Strings.isNullOrEmpty(cookie)) {
                // 建立同步管理器
                CookieSyncManager syncManager = CookieSyncManager.createInstance(this);
                syncManager.startSync();
                // 同步Cookie
                CookieManager cookieManager = CookieManager.getInstance();
                // Uses the same getDomainCore value that saveCookie reads, so the cookie is
                // restored under the domain it came from.
                cookieManager.setCookie(UserCenterConfig.getInstance().getDomainCore(), cookie);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
