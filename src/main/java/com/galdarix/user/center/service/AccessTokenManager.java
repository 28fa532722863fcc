/*
 * Keeps a client token and a login token in memory, each stamped with the time it was stored, and
 * saves them as JSON in the "accessToken" SharedPreferences file. init must be given a Context
 * before any saving or loading works, and it reloads both saved tokens. The three network methods
 * call UserCenterService and, when a call succeeds with data, store the token before handing the
 * same result to the caller's handler. A token counts as valid until its stored time plus
 * expires_in seconds, and the authorization strings are built only while it is valid.
 */
package com.galdarix.user.center.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.google.gson.Gson;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.openapi.handler.ClientTokenCallHandler;

public class AccessTokenManager {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static AccessTokenManager manager;

    /**
     * Null until init; before then every preference access throws inside its try block, and the
     * stack trace is printed instead of the exception being passed on.
     */
    private Context mContext;

    private AccessTokenManager(){}

    public static AccessTokenManager getInstance(){
        if (manager == null){
            synchronized (AccessTokenManager.class){
                manager = new AccessTokenManager();
            }
        }
        return manager;
    }

    private String clientKey = "client";
    private String loginKey = "login";

    /**
     * Both holders exist from the start but hold no token, so they report invalid until one is
     * stored.
     */
    private AccessToken clientToken = new AccessToken();
    private AccessToken loginToken = new AccessToken();

    public void init(Context context){
        this.mContext = context;
        loading();
    }

    /**
     * A missing key yields "" and is skipped. If the login JSON fails to parse, the exception ends
     * the method before the client token is restored. A reloaded token's lifetime is counted from
     * this load, not from when it was issued.
     */
    private void loading(){
        try {
            SharedPreferences sp = mContext.getSharedPreferences("accessToken",Context.MODE_PRIVATE);
            String loginTokenStr = sp.getString(loginKey,"");
            String clientTokenStr = sp.getString(clientKey,"");
            if (!Strings.isNullOrEmpty(loginTokenStr)) {
                // setLoginAccessToken also writes the same JSON back to preferences.
                setLoginAccessToken(new Gson().fromJson(loginTokenStr, AccessTokenResultDO.class));
            }
            if (!Strings.isNullOrEmpty(clientTokenStr)) {
                // setClientAccessToken only updates memory.
                setClientAccessToken(new Gson().fromJson(clientTokenStr, AccessTokenResultDO.class));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Saving a null login token and then clearing the file removes both saved tokens. The
     * in-memory client token stays usable until the process restarts.
     */
    public void logout(){
        setLoginAccessToken(null);
        try {
            SharedPreferences sp = mContext.getSharedPreferences("accessToken",Context.MODE_PRIVATE);
            sp.edit().clear().commit();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The caller's handler is called on failure too, and always after the token has been stored.
     */
    public void clientAccessToken(final ClientTokenCallHandler handler){
        UserCenterService.clientAccessToken(new BaseCallHandler() {

            @Override
            public void complete(Boolean Success, Object Data, BaseError baseError) {
                if (Success && Data != null){
                    initClientAccessToken((AccessTokenResultDO) Data);
                }
                handler.complete(Success,Data,baseError);
            }
        });
    }

    /**
     * Trades an authorization code for a login token, then stores and saves it.
     */
    public void getAccessToken(String code,final ClientTokenCallHandler handler){
        UserCenterService.clientAccessToken(code,new BaseCallHandler() {
            @Override
            public void complete(Boolean Success, Object Data, BaseError baseError) {
                if (Success && Data != null){
                    setLoginAccessToken((AccessTokenResultDO) Data);
                }
                handler.complete(Success,Data,baseError);
            }
        });
    }

    public void refrshAccessToken(String refresh_token,final ClientTokenCallHandler handler){
        UserCenterService.refreshAccessToken(refresh_token,new BaseCallHandler() {
            @Override
            public void complete(Boolean Success, Object Data, BaseError baseError) {
                if (Success && Data != null){
                    setLoginAccessToken((AccessTokenResultDO) Data);
                }

                handler.complete(Success,Data,baseError);
            }
        });
    }

    private void initClientAccessToken(AccessTokenResultDO result){
        clientToken.initAccessToken(result);
        saveToken(clientKey,result);
    }

    /**
     * A null result leaves the login token invalid, and Gson saves the text "null" under the login
     * key.
     */
    public void setLoginAccessToken(AccessTokenResultDO result){
        loginToken.initAccessToken(result);
        saveToken(loginKey,result);
    }

    public void setClientAccessToken(AccessTokenResultDO result){
        if (result != null)
            clientToken.initAccessToken(result);
    }

    public boolean isLoginTokenValid(){
        return loginToken.isValid();
    }

    public boolean isClientTokenValid(){
        return clientToken.isValid();
    }

    /**
     * Returns, for example, "Bearer abc123", or null once the token has expired.
     */
    public String LoginAuthorization(){
        return loginToken.Authorization();
    }

    public String ClientAuthorization(){
        return clientToken.Authorization();
    }

    private void saveToken(String key,AccessTokenResultDO token){
        try {
            SharedPreferences sp = mContext.getSharedPreferences("accessToken",Context.MODE_PRIVATE);
            // commit writes synchronously on the calling thread.
            sp.edit().putString(key,new Gson().toJson(token)).commit();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Reads the saved login token from preferences rather than from memory, so it ignores expiry.
     * It returns null if nothing is saved or reading fails.
     */
    public AccessTokenResultDO getToken()
    {
        try
        {
            SharedPreferences sp = mContext.getSharedPreferences("accessToken",Context.MODE_PRIVATE);
            String tokenString = sp.getString(loginKey,null);
            return new Gson().fromJson(tokenString,AccessTokenResultDO.class);
        }catch (Exception e)
        {
            e.printStackTrace();
            return null;
                    
        }
    }

    class AccessToken{
        private AccessTokenResultDO token;
        private long createTime;

        public void initAccessToken(AccessTokenResultDO result){
            createTime = System.currentTimeMillis();
            token = result;
        }

        public boolean isValid(){
            // Example: with expires_in 3600 stored at 1,000,000 ms, the token is valid until
            // 4,600,000 ms. The 1000L factor turns seconds into milliseconds.
            return token != null && (createTime + token.getExpires_in() * 1000L > System.currentTimeMillis());
        }

        public String Authorization(){
            if (!isValid())
                return null;

            return  token.getToken_type() + " " + token.getAccess_token();
        }
    }
}
