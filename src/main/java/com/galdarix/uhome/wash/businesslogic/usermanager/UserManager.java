/*
 * Runs account work for the app as one process-wide singleton: registration, password, SMS-code
 * and third-party login, token refresh, logout, verification codes, profile fetch and update,
 * avatar upload, and service-provider binding lookups. Each public operation builds a request
 * bean, sends it through UserCenterApi or through one of the three request singletons taken in the
 * constructor, and passes the outcome to the caller's callback, often as a UIBaseResult. Two
 * pieces of state are shared across calls: the in-memory currentUser, and the static
 * NetConstants.userId and accessToken that the token-based logins write and the avatar,
 * service-status and cache methods read. Login, refresh and logout callbacks dereference
 * currentUser, so setCurrentUser must have stored a User first; only the profile-fetch path
 * creates one on its own when it is null.
 */
package com.galdarix.uhome.wash.businesslogic.usermanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.xiaoneng.uiapi.Ntalker;

import com.google.gson.Gson;
import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.ApplyResourceBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.SendValidationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.UploadUserIconBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.SendValidationCodeBean;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.UserBase;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.BindUserStatusBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryVanclBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.young.QueryWashServerceNumBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.ApplyResourceBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.SendValidationCodeBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.UploadUserIconBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.BindUserStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.VanclBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Vancl;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request.ModifyUserInfoBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.request.ThirdLoginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.UserInfoBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyActivationCodeBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.ApplyLoginMsgBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.LogoutBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.RegisterAndloginBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.request.UserloginByMsgBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.result.UserLoginByMsgBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.HaierCommonRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v1.HaierOpenApiV1Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.openapi_v2.HaierOpenApiV2Request;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.enums.LoginType;
import com.galdarix.uhome.wash.businesslogic.enums.ResultConst;
import com.galdarix.uhome.wash.businesslogic.enums.UserResultDescConst;
import com.galdarix.uhome.wash.businesslogic.model.UserProfile;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIGetUVCResult;
import com.galdarix.uhome.wash.businesslogic.result.UIImageResult;
import com.galdarix.uhome.wash.businesslogic.result.UIUserResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YoungManDataManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.utils.NotifyCallBackManager;
import com.galdarix.uhome.wash.utils.RegUtils;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.TelNumMatch;
import com.galdarix.user.center.model.AccessToken;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.openapi.handler.ClientTokenCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UserManager {

    private static final String TAG = UserManager.class.getSimpleName();

    /**
     * Result code put into the UIBaseResult built locally when token refresh and password login
     * succeed; the other flows pass on the server's own retCode instead.
     */
    private static final String RESULT_OK = "00000";

    /**
     * Result text paired with RESULT_OK in the same two success paths.
     */
    private static final String RESULT_OK_INFO = "成功";

    /**
     * The application context, so the long-lived singleton holds no Activity; it is read once in
     * the constructor.
     */
    private Context mContext;
    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static UserManager instance;
    /**
     * The user that every login, profile and binding flow reads and updates; it is null until
     * setCurrentUser runs or updateCurrentUserInfo creates an empty one.
     */
    private User currentUser;

    /**
     * The three request helpers below are obtained once, here in the constructor, and reused by
     * every call.
     */
    private HaierCommonRequest mCommonRequest;
    private HaierOpenApiV2Request mOpenApiV2Request;
    private HaierOpenApiV1Request mOpenApiV1Request;

    /**
     * Reads HaierWashApplication.context, so the application must have set that field before the
     * first getInstance call.
     */
    private UserManager() {
        mContext = HaierWashApplication.context;
        mCommonRequest = HaierCommonRequest.getInstance(mContext);
        mOpenApiV2Request = HaierOpenApiV2Request.getInstance(mContext);
        mOpenApiV1Request = HaierOpenApiV1Request.getInstance(mContext);
    }

    /**
     * Double-checked locking: the outer null check keeps the common path lock-free, and the second
     * check inside the lock stops two racing threads from each building an instance.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 同getInstance()；用户管理始终使用应用的Context
     */
    public static UserManager getInstance(Context context) {
        // The argument is never read, so any Context, null included, gives back the same
        // singleton.
        return getInstance();
    }

    /**
     * get current user instance.
     *
     * @return whether logon or the state is undefined.
     */
    public User getCurrentUser() {
        // May return null before any setCurrentUser call; after logout it returns the empty User
        // that cleanUserData installs, not null.
        return currentUser;
    }

    public void setCurrentUser(User currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Gets a fresh access token from the stored refresh token. On success it copies the uhome user
     * id and token into the NetConstants statics and persistent storage, marks currentUser
     * LOGGED_IN, makes sure DeviceManager exists, binds the analytics user id, and reports
     * RESULT_OK.
     */
    public void refreshToken(final UIResultCallBack<UIBaseResult> callback) {
        final String refreshToken = UCloudSPUtil.getInstance(mContext).getUserCenterRefreshToken();
        L.i(TAG, " ---- begin refresh token -----");
        // TextUtils.isEmpty is true for both null and "", so a missing refresh token fails at once
        // with the FAIL code and no network call is made.
        if (TextUtils.isEmpty(refreshToken)) {
            callback.onFailed(ResultConst.FAIL.name(), UserResultDescConst.RESULT_DESC_USER_CENTER_REFRESH_TOKEN_IS_NULL.getValue());
        } else {
            UserCenterApi.refreshAccessToken(refreshToken, new ClientTokenCallHandler() {
                @Override
                public void onSuccess(AccessToken result) {
                    L.i(TAG, "UserCenterApi#refreshAccessToken successful 成功！");
                    if (result != null) {
                        L.i(TAG, "UserCenterApi uhome userId: " + result.getUhome_user_id());
                        // These statics are what getCacheUserId, modifyUserAvtar and the
                        // service-status queries read later.
                        NetConstants.userId = result.getUhome_user_id();
                        NetConstants.accessToken = result.getUhome_access_token();
                        // Persists the new access token through UCloudSPUtil, beyond the in-memory
                        // copy in NetConstants.
                        UCloudSPUtil.getInstance(mContext).saveToken(result.getUhome_access_token());
                        // currentUser must be non-null by the time this callback runs.
                        currentUser.setLoginStatus(User.UserLoginStatus.LOGGED_IN);

                        // The returned instance is discarded; the line exists only for the side
                        // effects of DeviceManager.getInstance.
                        DeviceManager.getInstance();//激活设备管理
                        //统计sdk
                        MobEvent.bindUserId(HaierWashApplication.getContext(), result.getUhome_user_id());
                        UIBaseResult uiResult = new UIBaseResult(RESULT_OK, RESULT_OK_INFO);
                        callback.onSuccess(uiResult);

                    }
                }

                @Override
                public void onFailed(BaseError baseError) {
                    L.e(TAG, "UserCenterApi#refreshAccessToken Fail 失败！");
                    if (baseError != null) {
                        L.e(TAG, "UserCenterApi AccessToken: " + baseError.getError()
                                +  ", description: " + baseError.getError_description());
                    }
                    currentUser.setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                    if (baseError != null) {
                        callback.onFailed(baseError.getError(), baseError.getError_description());
                    }
                }
            });
        }
    }

    //用户注册 加登陆
    public void register(String userName, String password,String uvc, final UIResultCallBack<UIBaseResult> callback){
        String email = "";
        String mobile = "";
        // A name that passes neither check leaves both email and mobile as "".
        if(TelNumMatch.isEmail(userName)){
            email = userName;
        }
        if(TelNumMatch.isValidPhoneNumber(userName)){
           mobile = userName;
        }

        UserBase userBase = new UserBase(null, mobile,email,null,0);
        com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User user = new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.request.include.user.User(userBase,null);

        RegisterAndloginBeanRequest request = new RegisterAndloginBeanRequest(userName,password,uvc);
        try {
            mOpenApiV2Request.registerAndlogin(request, new ResultCallBack<UserBeanResult>() {
                @Override
                public void onSuccess(UserBeanResult result) {
                    UIBaseResult uiResult = new UIBaseResult();
                    uiResult.retCode = result.retCode;
                    uiResult.retInfo = result.retInfo;
                    callback.onSuccess(uiResult);
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }


    //通用模式登陆
    public void loginByCommonMode( String phoneNumber , String password,final UIResultCallBack<UIBaseResult> callback){
        // Password login through UserCenterApi, with the last two string arguments passed as "".
        UserCenterApi.login(phoneNumber, password, "", "",
                new BaseCallHandler() {

                    @Override
                    public void complete(Boolean success, Object response, BaseError error) {
                        // success is a Boolean object unboxed in this test, so a null value would
                        // throw NullPointerException.
                        if(success){
                            Gson gson = new Gson();
                            // The success response is assumed to be a JSON string; Gson maps it
                            // onto AccessTokenResultDO, and the token manager, NetConstants and
                            // storage are then filled in the same order as in refreshToken.
                            AccessTokenResultDO result = gson.fromJson((String)response, AccessTokenResultDO.class);
                            AccessTokenManager.getInstance().setLoginAccessToken(result);
                            NetConstants.userId = result.getUhome_user_id();
                            NetConstants.accessToken = result.getUhome_access_token();
                            UCloudSPUtil.getInstance(mContext).saveToken(result.getUhome_access_token());
                            currentUser.setLoginStatus(User.UserLoginStatus.LOGGED_IN);

                            // Signs the user into Ntalker with the new uhome id and the login name
                            // held in currentUser's UserBase, so both currentUser and its UserBase
                            // must already be set.
                            Ntalker.getBaseInstance().login(NetConstants.userId, currentUser.getUserBase().getLoginName(), 0);
                            //获取用户设备信息
                            DeviceManager.getInstance();//激活设备管理

                            //统计sdk
                            MobEvent.bindUserId(HaierWashApplication.getContext(), result.getUhome_user_id());
                            // Registers the account sign-in with Umeng analytics under the uhome
                            // user id.
                            MobclickAgent.onProfileSignIn(result.getUhome_user_id());

                            UIBaseResult uiResult = new UIBaseResult(RESULT_OK, RESULT_OK_INFO);
                            callback.onSuccess(uiResult);
                        }else {
                            // On failure the error object is read without a null check.
                            Log.e("login onFailed", error.getError()+error.getError_description());
                            callback.onFailed(error.getError(), error.getError_description());
                        }
                    }
                });
    }

    //快速登陆
    public void loginByQuickMode(String mobile, String uvcCode,final UIResultCallBack<UIBaseResult> callback){
        try {
            UserloginByMsgBeanRequest userloginByMsgBeanRequest = new UserloginByMsgBeanRequest(mobile,uvcCode);
            mOpenApiV2Request.userloginByMsg(userloginByMsgBeanRequest, new ResultCallBack<UserLoginByMsgBeanResult>() {
                @Override
                public void onSuccess(UserLoginByMsgBeanResult result) {
                    currentUser.setLoginStatus(User.UserLoginStatus.LOGGED_IN);

                    DeviceManager.getInstance();//激活设备管理
                    //统计sdk
                    MobEvent.bindUserId(HaierWashApplication.getContext(), result.userId);
                    UIBaseResult uiResult = new UIBaseResult(result.retCode, result.retInfo);
                    MobclickAgent.onProfileSignIn(result.userId);
                    callback.onSuccess(uiResult);
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    //快速登陆获取短信验证码
    public void getVerifyCodeForQuickLogin(String mobile, final UIResultCallBack<UIBaseResult> callback){

        try {
            ApplyLoginMsgBeanRequest applyLoginMsgBeanRequest = new ApplyLoginMsgBeanRequest(mobile);
            mOpenApiV2Request.applyLoginMsg(applyLoginMsgBeanRequest, new ResultCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    UIBaseResult uiResult = new UIBaseResult(result.retCode, result.retInfo);
                    callback.onSuccess(uiResult);
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    //获取uvc
    public void getUVC(String loginName, final UIResultCallBack<UIGetUVCResult> callback){
        ApplyActivationCodeBeanRequest request = new ApplyActivationCodeBeanRequest(loginName);
        try {
            mOpenApiV2Request.applyActivationCode(request, new ResultCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Starts with null fields and copies retCode and retInfo only when the server
                    // result is non-null, so a successful call always hands the caller a non-null
                    // object.
                    UIGetUVCResult uiResult = new UIGetUVCResult(null, null);
                    if (result != null) {
                        uiResult.retInfo = result.retInfo;
                        uiResult.retCode = result.retCode;
                    }
                    callback.onSuccess(uiResult);
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }

    }

    //验证uvc
    public void validateUVC(String loginName, String uvc , final UIResultCallBack<UIBaseResult> callback) throws NullPointerException, ParameterException{

        // validateType starts at 1 and becomes 2 for an email; the phone check runs second, so a
        // name matching both patterns ends at 1, and one matching neither keeps 1.
        int validateType = 1;
        if(TelNumMatch.isEmail(loginName)){
            validateType = 2;
        }
        if(TelNumMatch.isValidPhoneNumber(loginName)){
            validateType = 1;
        }
        SendValidationCodeBeanRequest request = new SendValidationCodeBeanRequest(uvc,
                new SendValidationCodeBean(loginName, "", validateType, 1, 0));
        mCommonRequest.sendValidationCode(request, new ResultCallBack<SendValidationCodeBeanResult>() {

            @Override
            public void onSuccess(SendValidationCodeBeanResult result)
            {
                UIBaseResult uiResult = new UIBaseResult();
                uiResult.retCode = result.retCode;
                uiResult.retInfo = result.retInfo;
                callback.onSuccess(uiResult);
            }

            @Override
            public void onFailed(String resultCode, String resultMessage)
            {
                callback.onFailed(resultCode, resultMessage);
            }
        });
    }

    /**
     * login with third party.(QQ/Weibo/WeChat)
     *
     * @param accType            此用户第三方类型
     * @param loginId            此用户对应的唯一标识
     * @param thirdPartyAppid    第三方平台申请的Appid
     * @param thirdPartyAccToken 第三方平台返回的Token
     * @param callback           result callback.
     */
    public void loginWithThirdParty(final int accType, String loginId, String thirdPartyAppid, String thirdPartyAccToken, final UIResultCallBack<UIBaseResult> callback) throws ParameterException {

        ThirdLoginBeanRequest requst = new ThirdLoginBeanRequest(
                loginId,
                "password",
                0,
                accType,
                NetConstants.getSequenceId(),
                thirdPartyAppid,
                thirdPartyAccToken
        );

        mOpenApiV1Request.thirdpartLogin(requst,
                new ResultCallBack<com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.UserBeanResult>() {
                    @Override
                    public void onSuccess(com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.result.UserBeanResult result) {
                        // A null server result is reported as onSuccess(null), so callers of this
                        // method must accept a null UIBaseResult.
                        if (result != null)
                        {
                            String userid = result.userId;
                            UIBaseResult uiResult = new UIBaseResult();
                            uiResult.retCode = result.retCode;
                            uiResult.retInfo = result.retInfo;

                            // Replaces currentUser's UserBase with a new one that carries only the
                            // user id, so any email, mobile or login name held in the old base is
                            // dropped until a profile fetch fills it again.
                            com.galdarix.uhome.wash.businesslogic.model.UserBase userBase = new com.galdarix.uhome.wash.businesslogic.model.UserBase();
                            userBase.setUserid(userid);
                            currentUser.setUserBase(userBase);
                            currentUser.setLoginStatus(User.UserLoginStatus.LOGGED_IN);

                            DeviceManager.getInstance();//激活设备管理

                            //统计sdk
                            MobclickAgent.onProfileSignIn(getThirdLoginName(accType), "userID");
                            callback.onSuccess(uiResult);
                        }else{
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        callback.onFailed(resultCode, resultMessage);
                    }
                }
        );

    }



    /**
     * Maps the third-party account type to an analytics label: 1 gives "QQ", 2 "WeChat" and 3
     * "Weibo". Any other value falls through the switch and keeps the initial "QQ"; for example,
     * accType 7 returns "QQ".
     */
    private String getThirdLoginName(int accType)
    {
        String typeName = "QQ";
        switch (accType) {
            case 1:
                typeName = "QQ";
                break;
            case 2:
                typeName = "WeChat";
                break;
            case 3:
                typeName = "Weibo";
                break;

        }

        return typeName;
    }

    /**
     * for log out.
     *
     * @param callBack ret description.
     */
    public void loginOut(final UIResultCallBack<UIBaseResult> callBack) throws NullPointerException, ParameterException {
        mOpenApiV2Request.logout(new LogoutBeanRequest(), new ResultCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                currentUser.setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                UIBaseResult uiResult = new UIBaseResult(result.retCode, result.retInfo);
                callBack.onSuccess(uiResult);
                cleanUserData();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                callBack.onFailed(resultCode, resultMessage);
            }
        });
    }

    /**
     * query user info from server.
     *
     * @param callback ret description.
     */
    public void gainUserInfo(final UIResultCallBack<UIUserResult> callback) {
        try {
            mOpenApiV1Request.gainUserInfo(new ResultCallBack<UserInfoBeanResult>() {
                @Override
                public void onSuccess(UserInfoBeanResult result) {
                    // The result object itself is dereferenced without a check; a missing user or
                    // userBase is reported as FAIL with the account-not-active description.
                    if (null != result.user && null != result.user.userBase) {

                            updateCurrentUserInfo(result.user);
                            callback.onSuccess(null);

                        updateUserInfo();

                        return;
                    }
                    callback.onFailed(ResultConst.FAIL.name(), UserResultDescConst.RESULT_DESC_USER_ACCOUNT_IS_NOT_ACTIVE.getValue());
                }
                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }
    /**
     * query user info from server for third 。
     *
     * @param callback ret description.
     */
    public void gainThirdUserInfo(final UIResultCallBack<UIUserResult> callback, final String nickName, final String headUrl) {
        try {
            mOpenApiV1Request.gainUserInfo(new ResultCallBack<UserInfoBeanResult>() {
                @Override
                public void onSuccess(UserInfoBeanResult result) {
                    if (null != result.user && null != result.user.userBase) {

                        updateCurrentUserInfo(result.user,nickName,headUrl);
                        callback.onSuccess(null);

                        updateUserInfo();

                        return;
                    }
                    callback.onFailed(ResultConst.FAIL.name(), UserResultDescConst.RESULT_DESC_USER_ACCOUNT_IS_NOT_ACTIVE.getValue());
                }
                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    callback.onFailed(resultCode, resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }
    /**
     * modify user info from server for third login。
     *
     * @param callback ret description.
     */
    public void modifyUserInfo(final UIResultCallBack<UIBaseResult> callback) throws ParameterException {

        // This local takes the same object as the field through getCurrentUser and shadows it for
        // the rest of the method.
        User currentUser = getCurrentUser();
        UserProfile profile = currentUser.getUserProfile();
        com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user.UserProfile
                p = new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user.UserProfile(
                profile.getId(),//userId
                profile.getMobile(),//mobile
                profile.getEmail(),//eMail
                profile.getUserName(),//userName
                profile.getNickerName(),//nickName
                profile.getDesc(),
                profile.getAddress(),
                profile.getGender(),
                profile.getAvtar(),//avatar
                profile.getSettings(),
                profile.getPoints(),
                profile.getFocusCount(),
                profile.getFollowCount());

        ModifyUserInfoBeanRequest request = new ModifyUserInfoBeanRequest(p);
        mOpenApiV1Request.modifyUserInfo(request, new ResultCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                if(callback != null){
                    callback.onSuccess(null);
                }
                updateUserInfo();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                if(callback != null){
                    callback.onFailed(resultCode, resultMessage);
                }
            }
        });
    }
    /**
     * modify user avtar
     *
     * @param avtar            用户头像.
     * @param callback      ret description.
     */
    public void modifyUserAvtar(final Bitmap avtar, final UIResultCallBack<UIBaseResult> callback) throws NullPointerException, ParameterException {
        String type = "头像";
        String ext = "png";
        ApplyResourceBeanRequest request = new ApplyResourceBeanRequest(NetConstants.userId,type, null,ext, null);
        mCommonRequest.applyResource(request, new ResultCallBack<ApplyResourceBeanResult>() {

            @Override
            public void onSuccess(ApplyResourceBeanResult result) {
                // When the server returns no URI, neither the caller's onSuccess nor onFailed is
                // invoked.
                if (result.uri != null) {
                    String url = result.uri;
                    String resId = result.resId;
                    // The local profile points at the new URL before the upload runs, so it keeps
                    // that URL even if the upload then fails.
                    currentUser.getUserProfile().setAvtar(url);
                    final UploadUserIconBeanRequest request = new UploadUserIconBeanRequest(url, avtar);
                    try {
                        mCommonRequest.uploadUserIconWithUrl(request, new ResultCallBack<UploadUserIconBeanResult>() {

                            @Override
                            public void onSuccess(UploadUserIconBeanResult result) {
                                // Only after a successful upload is the URL saved through SPUtils;
                                // the result is returned as a UIUserResult behind the UIBaseResult
                                // type.
                                SPUtils.getInstance().setHearPath(request.url);
                                UIBaseResult uiResult = new UIUserResult();
                                uiResult.retCode = result.retCode;

                                uiResult.retInfo = result.retInfo;
                                callback.onSuccess(uiResult);

                            }

                            @Override
                            public void onFailed(String resultCode, String resultMessage) {
                                callback.onFailed(resultCode, resultMessage);
                            }
                        });
                    }catch (ParameterException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                callback.onFailed(resultCode, resultMessage);
            }
        });
    }

    public void getAvtar(final UIResultCallBack<UIImageResult> callback){
        currentUser.getUserProfile().getAvtar();
    }

    //获取广告页
    public void getAdvert(ResultCallBack<BaseResult> callBack){
        callBack.onSuccess(null);
    }


    /**
     * 查询用户对应服务商（凡客体）
     *
     * @param resultCallBack  回调实例
     * @throws ParameterException 参数异常
     */
    public void queryVancl(ResultCallBack<VanclBeanResult> resultCallBack) throws ParameterException
    {
        QueryVanclBeanRequest request = new QueryVanclBeanRequest();
        mCommonRequest.queryVancl(request,resultCallBack);
    }


    /**
     *
     * 将用户ID绑定到凡客体服务商
     * @param vancl     vanclId服务商id
     * @param resultCallBack 回调实例
     * @throws ParameterException  参数异常
     */
    public void bindUserStatus(Vancl vancl, final ResultCallBack<BindUserStatusBeanResult> resultCallBack) throws ParameterException {

        com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.UserBase userBase = new com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.UserBase(
                currentUser.getUserBase().getUserid(),
                currentUser.getUserBase().getLoginName(),
                currentUser.getUserBase().getEmail(),
                currentUser.getUserBase().getMobile());

        BindUserStatusBeanRequest request = new BindUserStatusBeanRequest(userBase,String.valueOf(vancl.vanclId));
        mCommonRequest.bindUserStatus(request,new ResultCallBack<BindUserStatusBeanResult>() {
            @Override
            public void onSuccess(BindUserStatusBeanResult result) {
                resultCallBack.onSuccess(result);
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                resultCallBack.onFailed(resultCode, resultMessage);
            }
        });

    }


    /**
     * 查询用户凡客体u+服务信息 先读取本地缓存数据，本地无有效数据时再访问网络获取并保存到本地
     * @param resultCallBack  回调接口
     * @throws ParameterException 异常————参数异常
     * @throws NullPointerException 异常————空指针
     * @throws DBException  异常——————数据库异常
     */
    public void queryUserStatus(final ResultCallBack<ServiceStatusBeanResult> resultCallBack) throws ParameterException,NullPointerException, DBException {
        ServiceStatusBeanResult localResult = YoungManDataManager.getInstance().queryUserBindInfo(NetConstants.userId);
        // A cached record counts only when its vanclId is non-zero; a stored id of 0 is treated as
        // no binding and goes to the network. The vancl field of a non-null record is read without
        // a check.
        if(localResult != null && localResult.vancl.vanclId != 0){
            resultCallBack.onSuccess(localResult);
        }else{
            final QueryWashServerceNumBeanRequest request = new QueryWashServerceNumBeanRequest(NetConstants.userId);
        mCommonRequest.queryWashServerceNum(request, new ResultCallBack<ServiceStatusBeanResult>() {
            @Override
            public void onSuccess(ServiceStatusBeanResult result) {
                resultCallBack.onSuccess(result);
                try {
                    // The caller is notified before the cache write, so a database failure here is
                    // only logged and never reaches the callback.
                    YoungManDataManager.getInstance().insertUserBindInfo(NetConstants.userId,result);
                } catch (DBException e) {
                    e.printStackTrace();
                    L.d(TAG,"凡客体插入本地数据库异常");
                }
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                resultCallBack.onFailed(resultCode, resultMessage);
            }
        });
    }

    }

    /**
     * 查询用户凡客体u+服务信息 从网络获取数据，同时在网络异常时查询本地数据库保存绑定信息
     * @param resultCallBack  回调接口
     * @throws ParameterException 异常————参数异常
     * @throws NullPointerException 异常————空指针
     */
    public void queryNetUserStatus(String typeId, final ResultCallBack<ServiceStatusBeanResult> resultCallBack) throws ParameterException,NullPointerException{
            final QueryWashServerceNumBeanRequest request = new QueryWashServerceNumBeanRequest(NetConstants.userId);
            mCommonRequest.queryWashServerceNum(request, new ResultCallBack<ServiceStatusBeanResult>() {
                @Override
                public void onSuccess(ServiceStatusBeanResult result) {
                    resultCallBack.onSuccess(result);
                    try {
                        // Any exception from the insert, not only DBException, is caught and
                        // logged.
                        YoungManDataManager.getInstance().insertUserBindInfo(NetConstants.userId,result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        L.e(TAG,"凡客体插入本地数据库异常");
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    ServiceStatusBeanResult localResult = null;
                    try {
                        // If the local read throws, localResult stays null and the original
                        // network failure is forwarded.
                        localResult = YoungManDataManager.getInstance().queryUserBindInfo(NetConstants.userId);
                    } catch (DBException e) {
                        e.printStackTrace();
                    }
                    // The same vanclId != 0 rule as queryUserStatus decides whether the cache can
                    // stand in for the server.
                    if(localResult != null && localResult.vancl.vanclId != 0) {
                        resultCallBack.onSuccess(localResult);
                    }else{
                        resultCallBack.onFailed(resultCode, resultMessage);
                    }
                }
            });

    }

    /**
     * Copies server base and profile fields onto currentUser. Each section is copied only when
     * both the local and server objects exist, and profile fields not listed here, such as gender,
     * settings and points, keep their old values.
     */
    private  void updateCurrentUserInfo(com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user.User user){
        if(currentUser == null){
            // getInstance returns this same singleton, so this assigns the currentUser field that
            // the following lines read.
            getInstance().setCurrentUser(new User(new com.galdarix.uhome.wash.businesslogic.model.UserBase(), new UserProfile()));
        }
        com.galdarix.uhome.wash.businesslogic.model.UserBase currBase = currentUser.getUserBase();
        if (currBase != null &&user.userBase != null) {
            currBase.setAccType(user.userBase.accType);
            currBase.setEmail(user.userBase.email);
            currBase.setLoginName(user.userBase.loginName);
            currBase.setMobile(user.userBase.mobile);
            currBase.setStatus(user.userBase.status);
            // The server's userBase.id becomes the local userid read by updateUserInfo and
            // bindUserStatus.
            currBase.setUserid(user.userBase.id);
        }
        UserProfile currProfile = currentUser.getUserProfile();
        if (null != currProfile  && null != user.userProfile) {
            currProfile.setMobile(user.userProfile.mobile);
            currProfile.setEmail(user.userProfile.email);
            currProfile.setAddress(user.userProfile.address);
             currProfile.setAvtar(user.userProfile.avatar);
            currProfile.setDesc(user.userProfile.desc);
            currProfile.setId(user.userProfile.id);
            currProfile.setNickerName(user.userProfile.nickName);
            currProfile.setUserName(user.userProfile.userName);
        }
    }

    /**
     * Same copy as the one-argument overload, with fallbacks for a third-party account: a server
     * avatar or nickname that is null or "" is replaced by headUrl or nickName, and a missing
     * server profile makes the third-party values the profile.
     */
    private  void updateCurrentUserInfo(com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v1.include.user.User user, final String nickName,final String headUrl){
        if(currentUser == null){
            getInstance().setCurrentUser(new User(new com.galdarix.uhome.wash.businesslogic.model.UserBase(), new UserProfile()));
        }
        com.galdarix.uhome.wash.businesslogic.model.UserBase currBase = currentUser.getUserBase();
        if (currBase != null &&user.userBase != null) {
            currBase.setAccType(user.userBase.accType);
            currBase.setEmail(user.userBase.email);
            currBase.setLoginName(user.userBase.loginName);
            currBase.setMobile(user.userBase.mobile);
            currBase.setStatus(user.userBase.status);
            currBase.setUserid(user.userBase.id);
        }

        UserProfile currProfile = currentUser.getUserProfile();
        if (null != currProfile  && null != user.userProfile) {
            currProfile.setMobile(user.userProfile.mobile);
            currProfile.setEmail(user.userProfile.email);
            currProfile.setAddress(user.userProfile.address);

            // Example: a non-empty server avatar is kept, while a "" one is replaced by headUrl.
            if(!TextUtils.isEmpty(user.userProfile.avatar)){
                currProfile.setAvtar(user.userProfile.avatar);
            }else{
                currProfile.setAvtar(headUrl);
            }
            currProfile.setDesc(user.userProfile.desc);
            currProfile.setId(user.userProfile.id);

            // Example: a server nickName of "" with nickName "Tom" leaves the local nickname as
            // "Tom".
            if(!TextUtils.isEmpty(user.userProfile.nickName)){
                currProfile.setNickerName(user.userProfile.nickName);
            }else {
                currProfile.setNickerName(nickName);
            }
            currProfile.setUserName(user.userProfile.userName);
        }else{
            // Reached when the server has no profile: the third-party avatar and nickname are
            // stored locally and then sent to the server through modifyUserInfo, whose outcome is
            // ignored.
            currProfile.setAvtar(headUrl);
            currProfile.setNickerName(nickName);
            try {
                modifyUserInfo(new UIResultCallBack<UIBaseResult>() {
                    @Override
                    public void onSuccess(UIBaseResult result) {
                        //do nothing
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        //do nothing
                    }
                });
            } catch (ParameterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取用户设备/添加列表，刷新Devices界面
     */
    public void getDevices(){
        DeviceManager.getInstance().gainUserDevices(new ResultCallBack<GetUserDevicesBeanResult>() {
            @Override
            public void onSuccess(GetUserDevicesBeanResult result) {
                NotifyCallBackManager.getInstance().onDeviceListChangeSuccess();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                NotifyCallBackManager.getInstance().onDeviceListChangeFailure();
            }
        });
    }
    /**
     * 通知所有CallBack组件用户信息更新
     */
    public void notifyUserInfoChange(){
        NotifyCallBackManager.getInstance().onUserInfoChangeSuccess();
    }

    /**
     * Reports the current user id with a fixed type of "1" to the auto-config API; the outcome is
     * only logged. currentUser and its UserBase must be non-null, and a null userid goes into the
     * map as a null value.
     */
    public void updateUserInfo(){
        User currentUser = getCurrentUser();
        String userId =  currentUser.getUserBase().getUserid();
        int type = 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", String.valueOf(type));

        try {
            HaierAutoConfigApiRequest.getInstance(HaierWashApplication.context)
                    .updateUserInfo(map, new ResultCallBack<BaseResult>() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            L.i(TAG, "updateUserInfo success");
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            L.e(TAG, "updateUserInfo faile, resultCode:" + resultCode + "\nresultMessage: " + resultMessage);
                        }
                    });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }
    /**
     * 通知所有CallBack组件用户信息更新
     */
    public void getUserInfo(){
        // Turns gainUserInfo's outcome into a user-info broadcast; gainUserInfo passes null on
        // success, so no result data is used.
        getInstance().gainUserInfo(new UIResultCallBack<UIUserResult>() {
            @Override
            public void onSuccess(UIUserResult result) {
                NotifyCallBackManager.getInstance().onUserInfoChangeSuccess();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                NotifyCallBackManager.getInstance().onUserInfoChangeFailure();
            }
        });
    }

    /**
     * 通知所有CallBack组件用户信息更新
     */
    public void getUserInfo(final String nickName, final String headUrl){
        // Third-party version: the nickname and avatar given here act as fallbacks while the
        // profile is copied, and the outcome becomes a broadcast.
        getInstance().gainThirdUserInfo(new UIResultCallBack<UIUserResult>() {
            @Override
            public void onSuccess(UIUserResult result) {
                NotifyCallBackManager.getInstance().onUserInfoChangeSuccess();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                NotifyCallBackManager.getInstance().onUserInfoChangeFailure();
            }
        },nickName,headUrl);
    }
    /**
     * 清除用户信息
     */
    public void cleanUserData(){
        if(currentUser != null) {
            currentUser = new User(new com.galdarix.uhome.wash.businesslogic.model.UserBase(), new UserProfile());
        }
    }


    /**
     * Classifies the account as mobile first, then email, else OTHER, and persists that type
     * through SPUtils.
     */
    public void saveLoginType(String account){
        LoginType type = LoginType.OTHER;
        if(RegUtils.isMobileNumber(account)){
            type = LoginType.TYPE_MOBILE;
        }else if(RegUtils.isMatchedEmail(account)){
            type = LoginType.TYPE_EMAIL;
        }
        SPUtils.getInstance().saveLoginType(type);
    }

    /**
     * Compares the stored string with each enum constant's toString; any other stored value gives
     * OTHER.
     */
    public LoginType getLoginType(){
        if(SPUtils.getInstance().getLoginType().equals(LoginType.TYPE_MOBILE.toString())){
            return LoginType.TYPE_MOBILE;
        }else if(SPUtils.getInstance().getLoginType().equals(LoginType.TYPE_EMAIL.toString())) {
            return LoginType.TYPE_EMAIL;
        }
        return LoginType.OTHER;
    }

    /**
     * 缓存的用户ID（登录时存入NetConstants.userId），未登录为null
     */
    public String getCacheUserId() {
        // Within this class it is written only by refreshToken and loginByCommonMode; the SMS-code
        // and third-party logins leave it unchanged.
        return NetConstants.userId;
    }

    public String getCacheUserName() {
        // Returns the login name last saved by setCacheUserName.
        return SPUtils.getInstance().getCurrentLoginName();
    }

    /**
     * Saves the name and password together through SPUtils.
     */
    public void setCacheUserName(String userName, String password) {
        SPUtils.getInstance().saveCurrentLoginName(userName);
        SPUtils.getInstance().saveCurrentLoginPassword(password);
    }

}
