package com.galdarix.user.center.openapi;

import android.content.Context;
import android.content.Intent;

import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.galdarix.user.center.OAuth.IHAPIEventHanlder;
import com.galdarix.user.center.OAuth.OAuth;
import com.galdarix.user.center.UserCenterConfig;
import com.galdarix.user.center.code.UserCenterLoginResult;
import com.galdarix.user.center.code.UserCenterLoginService;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.HaierStandardUserInfo;
import com.galdarix.user.center.model.OpenAddressDto;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.openapi.handler.ClientTokenCallHandler;
import com.galdarix.user.center.openapi.handler.UUserInfoCallHandler;
import com.galdarix.user.center.openapi.handler.UserInfoCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;
import com.galdarix.user.center.service.UserCenterService;

/**
 * Static entry points of the user center SDK. Each method only forwards its arguments to
 * UserCenterService, AccessTokenManager, OAuth or UserCenterLoginService and keeps no state.
 * Handling of null or bad input is left to those classes.
 */
public class UserCenterApi {

    /**
     * 发起授权，适用所有第三方
     *
     * @param mContext
     */
    public static void authorize(Context mContext) {
        UserCenterService.authorize(mContext);
    }

    /**
     * 发起授权，适用UHomeSDK第三方用户携带UHomeSDK_Token获取当前App的Access_token
     *
     * @param mContext
     * @param intent
     */
    public static void authorize(Context mContext, Intent intent) {
        UserCenterService.authorize(mContext, intent);
    }

    /**
     * 是否授权登录
     *
     * @return
     */
    public static boolean isLogin() {
        // A null or an empty authorization value both count as logged out. Any non-empty value
        // counts as logged in.
        return !Strings.isNullOrEmpty(AccessTokenManager.getInstance().LoginAuthorization());
    }

    /**
     * 退出登录,清除登录信息
     */
    public static void logout(Context mContext, BaseCallHandler callHandler) {
        UserCenterService.logout(mContext, callHandler);
    }

    /**
     * 获取用户信息的接口
     */
    public static void getUserInfo(UserInfoCallHandler callHandler) {
        UserCenterService.getUserInfo(callHandler);
    }

    /**
     * 初始化UserCenter，确认授权模式，适用第一方授权
     *
     * @param mContext
     * @param client_id
     * @param client_secret
     */
    public static void initUserCenter(Context mContext, String client_id, String client_secret) {
        // The client id and secret are stored in UserCenterConfig before AccessTokenManager is
        // initialised with the context. The six-argument overload below follows the same order.
        UserCenterConfig.getInstance().init(client_id, client_secret);
        AccessTokenManager.getInstance().init(mContext);
    }

    /**
     * 初始化UserCenter，确认授权模式，适用于UHomeSDK第三方
     *
     * @param mContext
     * @param client_id
     * @param client_secret
     * @param uhome_client_id
     * @param uhome_app_id
     * @param uhome_sign
     */
    public static void initUserCenter(Context mContext, String client_id, String client_secret, String uhome_client_id, String uhome_app_id, String uhome_sign) {
        // Same steps as the two-secret overload. uhome_client_id, uhome_app_id and uhome_sign go
        // only to UserCenterConfig, not to AccessTokenManager.
        UserCenterConfig.getInstance().init(client_id, client_secret, uhome_client_id, uhome_app_id, uhome_sign);
        AccessTokenManager.getInstance().init(mContext);
    }

    /**
     * 获取客户token
     *
     * @param handler
     */
    public static void clientAccessToken(ClientTokenCallHandler handler) {
        // Goes to AccessTokenManager rather than UserCenterService, as do getAccessToken and
        // refreshAccessToken.
        AccessTokenManager.getInstance().clientAccessToken(handler);
    }
    
    /**
     * 切换token
     *
     * @param token
     * @param handler
     */
    public static void exchangeToken(String token,ClientTokenCallHandler handler) {
        UserCenterService.exchangeToken(token, handler);
    }

    /**
     * 授权回调处理
     *
     * @param code
     * @param handler
     */
    public static void getAccessToken(String code, ClientTokenCallHandler handler) {
        // The authorization code is passed unchanged to AccessTokenManager together with the
        // handler.
        AccessTokenManager.getInstance().getAccessToken(code, handler);
    }

    /**
     * 处理回调
     *
     * @param intent
     * @param handler
     */
    public static void handlerIntent(Intent intent, IHAPIEventHanlder handler) {
        OAuth.handlerIntent(intent, handler);
    }

    /**
     * 扫码登录
     *
     * @param mContext     上下文
     * @param code         认证字段
     * @param callhandler 回调
     */
    public static Boolean scanLogin(Context mContext, String code, UserCenterLoginResult callhandler) {
        // The login authorization is read at call time and passed as is. When not logged in, it is
        // the null or empty value that isLogin treats as logged out. The service's Boolean is
        // returned directly.
        return UserCenterLoginService.getInstance().scanLogin(mContext,
                code, AccessTokenManager.getInstance().LoginAuthorization(), callhandler);
    }

    /**
     * 刷新token
     *
     * @param refresh_token
     * @param handler
     */
    public static void refreshAccessToken(String refresh_token, ClientTokenCallHandler handler) {
        // The refresh_token is the argument given by the caller. It is not taken from the stored
        // login token.
        AccessTokenManager.getInstance().refrshAccessToken(refresh_token, handler);
    }

    /**
     * 检查帐号是否可用(未注册)
     *
     * @param identifier
     * @param handler
     */
    public static void identifierAvailable(String identifier, final BaseCallHandler handler) {
        UserCenterService.identifierAvailable(identifier, handler);
    }

    /**
     * 获取图片验证码
     *
     * @param handler
     */
    public static void captch(BaseCallHandler handler) {
        UserCenterService.captch(handler);
    }


    /**
     * 获取手机短信验证码，适用于注册和找回密码和UHOME修改密码不同scenario标明不同场景
     *
     * @param phone
     * @param captcha_token
     * @param captcha_answer
     * @param scenario
     * @param callHandler
     */
    public static void smsCode(String phone, String captcha_token, String captcha_answer, String scenario, BaseCallHandler callHandler) {
        // One call serves registration, password recovery and UHome password change. scenario is
        // passed through unchanged to tell the service which flow applies.
        UserCenterService.smsCode(phone, captcha_token, captcha_answer, scenario, callHandler);
    }


    /**
     * 注册
     *
     * @param phone
     * @param verification_code
     * @param password
     * @param callHandler
     */
    public static void signup(String phone, String verification_code, String password, BaseCallHandler callHandler) {
        UserCenterService.signup(phone, verification_code, password, callHandler);
    }

    /**
     * 手机号和短信验证码登录
     *
     * @param phone
     * @param password
     * @param callHandler
     */
    public static void fastLogin(String phone, String password, BaseCallHandler callHandler) {
        UserCenterService.fastLogin(phone, password, callHandler);
    }

    /**
     * 登录
     *
     * @param username
     * @param password
     * @param callHandler
     */
    public static void login(String username, String password,BaseCallHandler callHandler) {
        // Forwards with null captcha_token and captcha_answer. Use the five-argument form when a
        // captcha has to be sent.
        UserCenterService.login(username, password,null,null, callHandler);
    }
    public static void login(String username, String password,String captcha_token,String captcha_answer, BaseCallHandler callHandler) {
        // Same call as the three-argument login, with the captcha token and answer passed through.
        UserCenterService.login(username, password,captcha_token,captcha_answer, callHandler);
    }

    /**
     * 修改密码
     *
     * @param old_password
     * @param new_password
     * @param callHandler
     */
    public static void changePassword(String old_password, String new_password, BaseCallHandler callHandler) {
        UserCenterService.changePassword(old_password, new_password, callHandler);
    }

    /**
     * 找回密码
     *
     * @param sms_answer
     * @param new_password
     * @param phone
     * @param callHandler
     */
    public static void findPassword(String sms_answer, String new_password, String phone, BaseCallHandler callHandler) {
        UserCenterService.findPassword(sms_answer, new_password, phone, callHandler);
    }

    /**
     * 获取登录token
     *
     * @return
     */
    public static AccessTokenResultDO getLoginToken() {
        // Returns whatever AccessTokenManager currently holds.
        return AccessTokenManager.getInstance().getToken();
    }

    /**
     * 绑定第三方 帐号与手机号码
     *
     * @param password
     * @param phone
     * @param social_type
     * @param social_open_id
     * @param social_access_token
     * @param social_extra
     * @param callHandler
     */
    public static void bindMobile(String password, String phone, String social_type, String social_open_id, String social_access_token, String social_extra, BaseCallHandler callHandler) {
        UserCenterService.bindMobile(password, phone, social_type, social_open_id, social_access_token, social_extra, callHandler);
    }

    /**
     * 换 access token
     *
     * @param refresh_token
     * @param social_type
     * @param social_open_id
     * @param social_access_token
     * @param social_extra
     * @param callHandler
     */
    public static void refreshSocialAccessToken(String refresh_token, String social_type, String social_open_id, String social_access_token, String social_extra, BaseCallHandler callHandler) {
        UserCenterService.refreshSocialAccessToken(refresh_token, social_type, social_open_id, social_access_token, social_extra, callHandler);
    }

    /**
     * 获取统一用户信息
     *
     * @param callHandler
     */
    public static void getUUserInfo(UUserInfoCallHandler callHandler) {
        UserCenterService.getUUserInfo(callHandler);
    }

    /**
     * 修改统一用户中心
     *
     * @param userInfo
     * @param callHandler
     */
    public static void modifyUUserInfo(HaierStandardUserInfo userInfo, BaseCallHandler callHandler) {
        UserCenterService.modifyUUserInfo(userInfo, callHandler);
    }

    /**
     * 通过邮箱绑定手机号
     *
     * @param mobile
     * @param verification_code
     * @param email
     * @param callHandler
     */
    public static void bindPhoneByMail(String mobile, String verification_code, String email, BaseCallHandler callHandler) {
        UserCenterService.bindPhoneByMail(mobile, verification_code, email, callHandler);
    }

    /**
     * 获取二维码
     *
     * @param width
     * @param height
     * @param callHandler
     */
    public static void getQrcode(int width, int height, BaseCallHandler callHandler) {
        UserCenterService.getQrcode(width, height, callHandler);
    }

    /**
     * 轮询检查code登录接口
     *
     * @param token
     * @param callHandler
     */
    public static void qrLoginPoll(String token, BaseCallHandler callHandler) {
        UserCenterService.qrLoginPoll(token, callHandler);
    }


    /**
     * UHome登陆用获取图片验证码
     *
     * @param handler
     */
    public static void uhomeCaptch(BaseCallHandler handler) {
        UserCenterService.uhomeCaptch(handler);
    }
    
    



    /**
     * 查询重置密码限制信息
     *
     * @param handler
     */
    public static void queryPwdLimit(BaseCallHandler handler) {
        UserCenterService.queryPwdLimit(handler);
    }

    /**
     * 发送重置密码短信验证码
     *
     * @param captcha_token
     * @param captcha_answer
     * @param phone_number
     * @param handler
     */
    public static void uhomeSendSmsCode(String captcha_token, String captcha_answer, String phone_number, BaseCallHandler handler) {
        UserCenterService.uhomeSendSmsCode(captcha_token, captcha_answer, phone_number, handler);
    }

    /**
     * UHome修改密码
     *
     * @param password
     * @param require_password
     * @param phone_number
     * @param verification_code
     * @param callHandler
     */
    public static void uhomeModifyPwd(String password, String require_password, String phone_number, String verification_code, BaseCallHandler callHandler) {
        UserCenterService.uhomeModifyPwd(password, require_password, phone_number, verification_code, callHandler);
    }

    /**
     * 创建用户地址
     *
     * @param userAddress
     * @param handler
     */
    public static void createUserAddress(OpenAddressDto userAddress, BaseCallHandler handler) {
        UserCenterService.createUserAddress(userAddress, handler);
    }

    /**
     * 编辑用户地址
     *
     * @param userAddress
     * @param baseCallHandler
     */
    public static void editUserAddress(OpenAddressDto userAddress, BaseCallHandler baseCallHandler) {
        UserCenterService.editUserAddress(userAddress, baseCallHandler);
    }

    /**
     * 获取用户地址
     *
     * @param baseCallHandler
     */
    public static void userAddress(BaseCallHandler baseCallHandler) {
        // The no-argument form requests the user's addresses. The overload below takes one address
        // id.
        UserCenterService.userAddress(baseCallHandler);
    }

    /**
     * 获取单一地址
     *
     * @param id              地址id
     * @param baseCallHandler
     */
    public static void userAddress(long id, BaseCallHandler baseCallHandler) {
        // Chosen when a long id is given. An int argument also resolves here through widening.
        UserCenterService.userAddress(id, baseCallHandler);
    }

    /**
     * 删除用户地址
     *
     * @param id
     * @param baseCallHandler
     */
    public static void deleteUserAddress(long id, BaseCallHandler baseCallHandler) {
        UserCenterService.deleteUserAddress(id, baseCallHandler);
    }
}
