package com.galdarix.user.center.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.model.AccessToken;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.model.ClientOauthDO;
import com.galdarix.user.center.model.HaierStandardUserInfo;
import com.galdarix.user.center.model.OpenAddressDto;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.openapi.handler.ClientTokenCallHandler;
import com.galdarix.user.center.openapi.handler.UUserInfoCallHandler;
import com.galdarix.user.center.openapi.handler.UserInfoCallHandler;
import com.galdarix.user.center.util.NetWork.Async;
import com.galdarix.user.center.util.NetWork.AsyncResponseHandler;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in of the sign-in service SDK, which no registry serves (see README, "Stand-ins"): each call
 * is one request to the sign-in service (UserCenterConfig's domain and paths; on this machine the
 * cloud stand-in, standin.cloud.CloudServer, answers it) through the SDK's own Async, with the
 * client token or the signed-in user's token as its Authorization.
 */
public class UserCenterService {

    private UserCenterService() {
    }

    private static UserCenterConfig config() {
        return UserCenterConfig.getInstance();
    }

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String login() {
        return AccessTokenManager.getInstance().LoginAuthorization();
    }

    private static String client() {
        return AccessTokenManager.getInstance().ClientAuthorization();
    }

    private static void send(Async request, String authorization, BaseCallHandler handler) {
        request.setAuthorization(authorization).execute(new AsyncResponseHandler(handler));
    }

    /** A token request: the client's id and secret with the grant's own values. */
    private static ClientOauthDO grant(String grantType) {
        ClientOauthDO o = new ClientOauthDO();
        o.setClient_id(config().getClientId());
        o.setClient_secret(config().getClientSecret());
        o.setGrant_type(grantType);
        o.setUhome_client_id(config().getCloud_client_id());
        o.setUhome_app_id(config().getCloud_app_id());
        o.setUhome_sign(config().getCloud_client_secret());
        return o;
    }

    private static void token(ClientOauthDO o, Class returnClass, BaseCallHandler handler) {
        send(Async.post().setUrl(config().oauthTokenPath()).setParameterDo(o).returnClassIs(returnClass), null, handler);
    }

    // ---------------------------------------------------------------- authorization and tokens

    /** Opens the authorization page (AuthActivity) for this client. */
    public static void authorize(Context mContext) {
        authorize(mContext, null);
    }

    /**
     * Opens the authorization page (the SDK's AuthActivity, by name); the intent is started when it
     * comes back.
     */
    public static void authorize(Context mContext, Intent intent) {
        Intent auth = new Intent().setClassName(mContext, "com.galdarix.user.center.OAuth.AuthActivity");
        auth.setData(Uri.parse(config().getRediredct_url()).buildUpon()
                .appendQueryParameter("client_id", config().getClientId())
                .appendQueryParameter("client_secret", config().getClientSecret())
                .appendQueryParameter("redirect_uri", config().getRediredct_url()).build());
        if (intent != null) {
            auth.putExtra("intent", intent);
        }
        auth.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(auth);
    }

    public static void clientAccessToken(BaseCallHandler handler) {
        token(grant("client_credentials"), AccessToken.class, handler);
    }

    /** The login token for an authorization code. */
    public static void clientAccessToken(String code, BaseCallHandler handler) {
        ClientOauthDO o = grant("authorization_code");
        o.setCode(code);
        o.setRedirect_uri(config().getRediredct_url());
        token(o, AccessToken.class, handler);
    }

    public static void refreshAccessToken(String refresh_token, BaseCallHandler handler) {
        ClientOauthDO o = grant("refresh_token");
        o.setRefresh_token(refresh_token);
        token(o, AccessToken.class, handler);
    }

    /** Answers the token JSON text. */
    public static void login(String username, String password, String captcha_token, String captcha_answer, BaseCallHandler callHandler) {
        ClientOauthDO o = grant("password");
        o.setConnection(config().getLoginConnectionPwd());
        o.setUsername(username);
        o.setPassword(password);
        o.setCaptcha_token(captcha_token);
        o.setCaptcha_answer(captcha_answer);
        token(o, null, callHandler);
    }

    /** Sign-in with the SMS code as password; answers the token JSON text. */
    public static void fastLogin(String phone, String password, BaseCallHandler callHandler) {
        ClientOauthDO o = grant("password");
        o.setConnection(config().getLoginConnectionSms());
        o.setUsername(phone);
        o.setPassword(password);
        token(o, null, callHandler);
    }

    /** Binds a social account to the phone (SMS code as password); answers the token JSON text. */
    public static void bindMobile(String password, String phone, String social_type, String social_open_id,
                                  String social_access_token, String social_extra, BaseCallHandler callHandler) {
        ClientOauthDO o = grant("password");
        o.setConnection(config().getLoginConnectionSms());
        o.setUsername(phone);
        o.setPassword(password);
        o.setSocial_type(social_type);
        o.setSocial_open_id(social_open_id);
        o.setSocial_access_token(social_access_token);
        o.setSocial_extra(social_extra);
        token(o, null, callHandler);
    }

    public static void refreshSocialAccessToken(String refresh_token, String social_type, String social_open_id,
                                                String social_access_token, String social_extra, BaseCallHandler callHandler) {
        ClientOauthDO o = grant("refresh_token");
        o.setRefresh_token(refresh_token);
        o.setSocial_type(social_type);
        o.setSocial_open_id(social_open_id);
        o.setSocial_access_token(social_access_token);
        o.setSocial_extra(social_extra);
        token(o, AccessTokenResultDO.class, callHandler);
    }

    /** A login token for the cloud's (uhome) token; it becomes the signed-in token. */
    public static void exchangeToken(String token, final ClientTokenCallHandler handler) {
        send(Async.post().setUrl(config().getToken_exchange()).setParameterDo(params("uhome_token", token,
                "client_id", config().getClientId())).returnClassIs(AccessToken.class), client(), new BaseCallHandler() {
            @Override
            public void complete(Boolean success, Object data, BaseError error) {
                if (success && data != null) {
                    AccessTokenManager.getInstance().setLoginAccessToken((AccessTokenResultDO) data);
                }
                handler.complete(success, data, error);
            }
        });
    }

    public static void logout(Context mContext, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getLoginOutUrl()), login(), callHandler);
    }

    // ---------------------------------------------------------------- accounts

    public static void identifierAvailable(String identifier, BaseCallHandler handler) {
        send(Async.get().setUrl(config().getAccountAvailable()).setParameterDo(params("identifier", identifier)), client(), handler);
    }

    public static void captch(BaseCallHandler handler) {
        send(Async.get().setUrl(config().getCaptcha()), client(), handler);
    }

    public static void smsCode(String phone, String captcha_token, String captcha_answer, String scenario, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getSmsCode()).setParameterDo(params("phone_number", phone,
                "captcha_token", captcha_token, "captcha_answer", captcha_answer, "scenario", scenario)), client(), callHandler);
    }

    public static void signup(String phone, String verification_code, String password, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getSignup()).setParameterDo(params("phone_number", phone,
                "verification_code", verification_code, "password", password)), client(), callHandler);
    }

    public static void changePassword(String old_password, String new_password, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getChangePwd()).setParameterDo(params("old_password", old_password,
                "new_password", new_password)), login(), callHandler);
    }

    public static void findPassword(String sms_answer, String new_password, String phone, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getGetback()).setParameterDo(params("phone_number", phone,
                "verification_code", sms_answer, "password", new_password, "require_password", new_password)), client(), callHandler);
    }

    public static void getUserInfo(UserInfoCallHandler callHandler) {
        send(Async.get().setUrl(config().userInfoPath()), login(), callHandler);
    }

    public static void getUUserInfo(UUserInfoCallHandler callHandler) {
        send(Async.get().setUrl(config().getUUserInfo()), login(), callHandler);
    }

    public static void modifyUUserInfo(HaierStandardUserInfo userInfo, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getUModifyUserInfo()).setContentType("application/json").setParameterDo(userInfo),
                login(), callHandler);
    }

    public static void bindPhoneByMail(String mobile, String verification_code, String email, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getUMailBind()).setParameterDo(params("mobile", mobile,
                "verification_code", verification_code, "email", email)), login(), callHandler);
    }

    // ---------------------------------------------------------------- QR code login

    public static void getQrcode(int width, int height, BaseCallHandler callHandler) {
        String url = config().getQrCode().replaceFirst("\\$", String.valueOf(width)).replaceFirst("\\$", String.valueOf(height));
        send(Async.get().setUrl(url), client(), callHandler);
    }

    /** Whether the QR code's login was confirmed: then the token JSON text. */
    public static void qrLoginPoll(String token, BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().qrCodePoll()).setParameterDo(params("token", token)), client(), callHandler);
    }

    // ---------------------------------------------------------------- password reset of the cloud (uhome) account

    public static void uhomeCaptch(BaseCallHandler handler) {
        send(Async.get().setUrl(config().getUhome_captcha()), client(), handler);
    }

    public static void queryPwdLimit(BaseCallHandler handler) {
        send(Async.get().setUrl(config().getUhome_password_limit()), client(), handler);
    }

    public static void uhomeSendSmsCode(String captcha_token, String captcha_answer, String phone_number, BaseCallHandler handler) {
        send(Async.post().setUrl(config().getUhome_sms_send()).setParameterDo(params("captcha_token", captcha_token,
                "captcha_answer", captcha_answer, "phone_number", phone_number)), client(), handler);
    }

    public static void uhomeModifyPwd(String password, String require_password, String phone_number, String verification_code,
                                      BaseCallHandler callHandler) {
        send(Async.post().setUrl(config().getUhome_reset_password()).setParameterDo(params("password", password,
                "require_password", require_password, "phone_number", phone_number,
                "verification_code", verification_code)), client(), callHandler);
    }

    // ---------------------------------------------------------------- postal addresses

    public static void createUserAddress(OpenAddressDto userAddress, BaseCallHandler handler) {
        send(Async.post().setUrl(config().getUser_address()).setContentType("application/json").setParameterDo(userAddress),
                login(), handler);
    }

    public static void editUserAddress(OpenAddressDto userAddress, BaseCallHandler handler) {
        send(Async.put().setUrl(config().getUser_address()).setContentType("application/json").setParameterDo(userAddress),
                login(), handler);
    }

    public static void userAddress(BaseCallHandler handler) {
        send(Async.get().setUrl(config().getUser_addresses()), login(), handler);
    }

    public static void userAddress(long id, BaseCallHandler handler) {
        send(Async.get().setUrl(config().getUser_address()).setParameterDo(params("id", id)), login(), handler);
    }

    public static void deleteUserAddress(long id, BaseCallHandler handler) {
        send(Async.delete().setUrl(config().getUser_address()).setParameterDo(params("id", id)), login(), handler);
    }
}
