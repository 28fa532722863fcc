/*
 * Builds an OAuthManager and forwards every authorization request to it. The manager combines a
 * credential store kept in shared preferences, client credentials, and a dialog-fragment
 * controller that shows the authorization page in a WebView. Both factories share the store file,
 * the JSON factory and the HTTP transport. The second factory takes the client id and secret from
 * its caller and passes the explicit authorization code to an SSOHandler. A static helper turns
 * the query parameters of a redirect Intent into a SendAuth.Resp and delivers it to an event
 * handler.
 */
package com.galdarix.user.center.OAuth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.ClientParametersAuthentication;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson.JacksonFactory;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.google.api.client.util.Preconditions;
import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.model.modelbase.SendAuth;
import com.wuman.android.auth.AuthorizationDialogController;
import com.wuman.android.auth.AuthorizationFlow;
import com.wuman.android.auth.DialogFragmentController;
import com.wuman.android.auth.OAuthManager;
import com.wuman.android.auth.oauth2.implicit.ImplicitResponseUrl;
import com.wuman.android.auth.oauth2.store.SharedPreferencesCredentialStore;

import java.io.IOException;
import java.net.URI;

public class OAuth {
    /**
     * Callback for the second factory; onResult receives the code that the dialog controller's
     * waitForExplicitCode obtains.
     */
    public interface SSOHandler {
        void onError(String msg);
        void onResult(String code);
    }
    /**
     * Set once in the constructor and never replaced; every authorize method delegates to it.
     */
    private OAuthManager manager;
    /**
     * Shared-preferences file name given to SharedPreferencesCredentialStore; both factories pass
     * the same name, so they read and write one store.
     */
    private static final String CREDENTIALS_STORE_PREF_FILE = "oauth";
    /**
     * Static, so every instance and both factories share one JSON factory and one HTTP transport.
     */
    public static final JsonFactory JSON_FACTORY = new JacksonFactory();
    public static final HttpTransport HTTP_TRANSPORT = AndroidHttp.newCompatibleTransport();

    /**
     * Client id, secret, token-server URL, authorization URL and redirect URI all come from the
     * UserCenterConfig singleton. The controller enables JavaScript, keeps the WebView cache and
     * keeps earlier cookies.
     */
    public static OAuth newInstance(Context context,FragmentManager manager) {
        SharedPreferencesCredentialStore credentialStore = new SharedPreferencesCredentialStore(
                context, CREDENTIALS_STORE_PREF_FILE, JSON_FACTORY);
        ClientParametersAuthentication clientAuth = new ClientParametersAuthentication(
                UserCenterConfig.getInstance().getClientId(),
                UserCenterConfig.getInstance().getClientSecret());

        // The token server is built from getGenericUrl and the authorization page from
        // getOauthorizeUrl. The request initializer leaves outgoing requests unchanged.
        AuthorizationFlow.Builder builder = new AuthorizationFlow.Builder(
                BearerToken.authorizationHeaderAccessMethod(), HTTP_TRANSPORT,
                JSON_FACTORY, new GenericUrl(URI.create(UserCenterConfig.getInstance().getGenericUrl())),
                clientAuth, clientAuth.getClientId(),UserCenterConfig.getInstance().getOauthorizeUrl())
                .setCredentialStore(credentialStore)
                .setRequestInitializer(new HttpRequestInitializer() {
                    @Override
                    public void initialize(HttpRequest request) throws IOException {}
                });
        AuthorizationFlow flow = builder.build();
        AuthorizationDialogController dialogController = new DialogFragmentController(
                manager,true,false,false) {

            @Override
            public String getRedirectUri() throws IOException {
                return UserCenterConfig.getInstance().getRediredct_url();
            }
            @Override
            public boolean isJavascriptEnabledForWebView() {
                return true;
            }
            @Override
            public boolean disableWebViewCache() {
                return false;
            }
            @Override
            public boolean removePreviousCookie() {
                return false;
            }
        };
        return new OAuth(flow, dialogController);
    }
    /**
     * Differs from the other factory in four ways: the client credentials come from the arguments,
     * the authorization URL is passed through GenericUrl before use, the dialog builds its own
     * view, and the code is reported to handler.
     */
    public static OAuth newInstance(String clientId, String clientSecret,Context context, FragmentManager fragmentManager,final SSOHandler handler) {
        SharedPreferencesCredentialStore credentialStore = new SharedPreferencesCredentialStore(
                context, CREDENTIALS_STORE_PREF_FILE, JSON_FACTORY);
        ClientParametersAuthentication clientAuth = new ClientParametersAuthentication(
                clientId,clientSecret);
        AuthorizationFlow.Builder builder = new AuthorizationFlow.Builder(
                BearerToken.authorizationHeaderAccessMethod(), HTTP_TRANSPORT,
                JSON_FACTORY, new GenericUrl(URI.create(UserCenterConfig.getInstance().getGenericUrl())),
                clientAuth, clientAuth.getClientId(),new GenericUrl(URI.create(UserCenterConfig.getInstance().getOauthorizeUrl())).toString())
                .setCredentialStore(credentialStore)
                .setRequestInitializer(new HttpRequestInitializer() {
                    @Override
                    public void initialize(HttpRequest request) throws IOException {}
                });
        AuthorizationFlow flow = builder.build();

        AuthorizationDialogController dialogController = new DialogFragmentController(
                fragmentManager,true,false,false) {
            @Override
            public String getRedirectUri() throws IOException {
                return UserCenterConfig.getInstance().getRediredct_url();
            }
            @Override
            public boolean isJavascriptEnabledForWebView() {
                return true;
            }
            @Override
            public boolean disableWebViewCache() {
                return false;
            }
            @Override
            public boolean removePreviousCookie() {
                return false;
            }

            @Override
            public String waitForExplicitCode() throws IOException {
                // The parent does the waiting; the code it returns is handed to handler, and null
                // is then returned to the library in its place.
                String code = super.waitForExplicitCode();
                handler.onResult(code);
                return null;
            }

            @Override
            public boolean setProgressShown(String url, View progress, int percentage) {
                return true;
            }

            @Override
            public void stop() throws IOException {
                super.stop();
            }

            @SuppressLint("JavascriptInterface")
            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                Context context = inflater.getContext();
                int height = (int) Math.min((context.getResources().getDisplayMetrics().heightPixels * 0.8F), 1024.0F);
                FrameLayout root = new FrameLayout(context);
                root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The root is fully transparent, so only the WebView and the progress frame are
                // visible.
                root.setBackgroundColor(Color.parseColor("#00000000"));
                final WebView wv = new WebView(context);
                // Framework ids mark the WebView, the progress frame and the progress text, so
                // code holding only the root view can find them.
                wv.setId(android.R.id.primary);
                wv.getSettings().setDomStorageEnabled(true);
                wv.getSettings().setJavaScriptEnabled(true);
                wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // Appends a fixed SDK token to the device's default user-agent string.
                String UA = wv.getSettings().getUserAgentString()
                        + " terminus:HaierSDK 1.0.3";
                wv.getSettings().setUserAgentString(UA);
                root.addView(wv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                LinearLayout pframe = new LinearLayout(context);
                pframe.setId(android.R.id.widget_frame);
                pframe.setOrientation(LinearLayout.VERTICAL);
                // The progress frame starts hidden and is only shown if something later changes
                // its visibility.
                pframe.setVisibility(View.GONE);
                pframe.setGravity(Gravity.CENTER);

                ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
                pframe.addView(progress, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView progressText = new TextView(context, null, android.R.attr.textViewStyle);
                progressText.setId(android.R.id.text1);
                pframe.addView(progressText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                root.addView(pframe, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The Handler is created on the thread that runs onCreateView, which is the main
                // thread, so the timeout check runs there too.
                Handler mHandler = new Handler();
                // After getTimeout() seconds (times 1000 for milliseconds), a page whose WebView
                // progress (0 to 100) is below getLimitProgress() ends the authorization with the
                // error "timeout". Example: with timeout 10 and limit 100, the check runs at 10000
                // ms and reports a timeout unless loading has reached 100.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            if(wv!=null) {
                                if(wv.getProgress() < UserCenterConfig.getInstance().getLimitProgress()) {
                                    set(null, "timeout", null, true);
                                }
                            }
                        }catch (Exception e){
                            // Any exception from the check is printed and swallowed, so the dialog
                            // stays open.
                            e.printStackTrace();
                        }

                    }

                },UserCenterConfig.getInstance().getTimeout()*1000);
                return root;
            }

            @Override
            public void set(String codeOrToken, String error, ImplicitResponseUrl implicitResponseUrl, boolean fromWeb) {
              super.set(codeOrToken,error,implicitResponseUrl,fromWeb);
            }
        };
        return new OAuth(flow, dialogController);
    }
    /**
     * Both arguments are required; checkNotNull throws NullPointerException if either is null.
     */
    private OAuth(AuthorizationFlow flow,
                  AuthorizationDialogController dialogController) {
        Preconditions.checkNotNull(flow);
        Preconditions.checkNotNull(dialogController);
        manager = new OAuthManager(flow, dialogController);
    }
    public OAuthManager.OAuthFuture<Credential> authorize10a(String userId,
                                                             OAuthManager.OAuthCallback<Credential> callback) {
        // Passes a null Handler through to OAuthManager.
        return authorize10a(userId, callback, null);
    }
    public OAuthManager.OAuthFuture<Credential> authorize10a(String userId,
                                                             OAuthManager.OAuthCallback<Credential> callback, Handler handler) {
        return manager.authorize10a(userId, callback, handler);
    }
    // for OAuth 2.0
    public OAuthManager.OAuthFuture<Credential> authorizeExplicitly(
            String userId) {
        // Without a callback, the result is available only through the returned future.
        return authorizeExplicitly(userId, null);
    }
    public OAuthManager.OAuthFuture<Credential> authorizeExplicitly(
            String userId, OAuthManager.OAuthCallback<Credential> callback) {
        return authorizeExplicitly(userId, callback, null);
    }
    public OAuthManager.OAuthFuture<Credential> authorizeExplicitly(
            String userId, OAuthManager.OAuthCallback<Credential> callback, Handler handler) {
        return manager.authorizeExplicitly(userId, callback, handler);
    }

    /**
     * 根据Scheme解析用户返回的信息
     *
     * */
    public static void handlerIntent(Intent intent, IHAPIEventHanlder hanlder){
        // A non-empty code parameter gives errorCode 0 with that code. Otherwise errorCode is -1
        // and the message is the error parameter, or a fixed network hint if error is also missing
        // or empty. Example: a URI whose query is error=denied yields -1 and "denied".
        // intent.getData() must be a URI, because getQueryParameter is called on it directly.
        SendAuth.Resp resp = new SendAuth.Resp();
        Uri uri = intent.getData();
        if (!Strings.isNullOrEmpty(uri.getQueryParameter("code"))) {
            resp.setCode(uri.getQueryParameter("code"));
            resp.setErrorCode(0);
        } else {
            resp.setErrorCode(-1);
            if(!Strings.isNullOrEmpty(uri.getQueryParameter("error"))){
                resp.setErrorMsg(uri.getQueryParameter("error"));
            }else{
                resp.setErrorMsg("请检查网络");
            }
        }
        // The handler receives exactly one response per call, whether it reports success or an
        // error.
        hanlder.onResp(resp);
    }
}
