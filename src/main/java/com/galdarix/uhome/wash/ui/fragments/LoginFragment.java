/*
 * Runs the login screen in password mode or SMS-code mode, chosen when the fragment is created and
 * kept in its arguments. onCreateView binds the views and sets up fields and listeners for that
 * mode; login, the public entry point, checks the input in isCanLogin and sends it to
 * UserCenterApi. A successful reply stores the user id and tokens in NetConstants, UCloudSPUtil
 * and AccessTokenManager. successAfterLogin then opens SlidingActivity, first asking for agreement
 * when needed and logging out and clearing data on refusal. timer and timerleft drive a 60-second
 * send-code countdown, and a non-null timer is what lets quick login proceed.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.xiaoneng.uiapi.Ntalker;

import com.alibaba.fastjson.JSON;
import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.google.gson.Gson;
import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataCleanManager;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.FindBackPassWordActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.NotifyCallBackManager;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.TelNumMatch;
import com.galdarix.uhome.wash.utils.UserSettingUtil;
import com.galdarix.user.center.OAuth.AuthActivity;
import com.galdarix.user.center.model.AccessToken;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.model.CaptchaDo;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.openapi.handler.ClientTokenCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;
import com.umeng.analytics.MobclickAgent;

/**
 * 登陆fragment
 */
public class LoginFragment extends Fragment {
    private View mView;
    /**
     * Kept in the arguments Bundle too, so a fragment recreated by the framework through the
     * public constructor reads it back in onCreate; without arguments it is false, password login.
     */
    private boolean isQueckLogon = false;
    /**
     * Clear button, visible only while the account field has text; tapping it empties both the
     * account and the password fields.
     */
    @Bind(R.id.iv_clean_account)
    ImageView cleanAccountIV;
    /**
     * Account field: a phone number, or in password mode also a user name or e-mail. In quick mode
     * PhoneAddSpace inserts spaces into it, so the code strips them before using the number.
     */
    @Bind(R.id.et_phonenumber)
    EditText loginPhoneNumber;
    /**
     * Holds the password in password mode and the SMS code in quick mode; updateCommonLoginUI and
     * updateQuickLoginUI set its input type and length limit.
     */
    @Bind(R.id.et_pwd)
    EditText loginPwd;
    /**
     * Button with two roles: it shows forget-password in password mode and get-code in quick mode.
     * While a countdown runs it is disabled and shows the seconds left.
     */
    @Bind(R.id.tv_sendsms)
    TextView loginSendSMSBtn;
    /**
     * Image-captcha row. It is made visible when a password login fails with a captcha image, and
     * its visibility decides whether isCanLogin demands imgCodeText.
     */
    @Bind(R.id.imgCodeArea)
    LinearLayout imgCodeArea;
    @Bind(R.id.imgCodeText)
    EditText imgCodeText;
    /**
     * Shows the captcha bitmap; tapping it fetches a new image and token through switchImgCode.
     */
    @Bind(R.id.img_code_btn)
    ImageButton imgCodeBtn;
    /**
     * Host activity, cast in onCreate and used for toasts, the progress dialog, network checks and
     * the captcha-row callback. The cast throws ClassCastException if the fragment is attached to
     * any other activity.
     */
    private LoginActivity mContext;
    /**
     * Null until startCountDown first runs and set back to null only in onDestroy; login reads
     * null as no SMS code requested yet.
     */
    private CountDownTimer timer;
    private UserSettingUtil mInstance;
    /**
     * Seconds left on the countdown. Callers set it to 60 before a code request and each tick
     * decrements it, so it outlives a view and lets initView resume the count.
     */
    private int timerleft;
    private UserManager mUserManager;
    /**
     * Captcha token from the last captcha image shown. It is sent with the next password login,
     * together with imagecode.
     */
    private String imgCodeToken;
    /**
     * Captcha text typed by the user. isCanLogin copies it here only after all of its checks pass.
     */
    private String imagecode;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; the mode then
     * comes only from the saved arguments.
     */
    public LoginFragment() {
    }

    /**
     * Private, so callers go through newInstance; the mode lives in the arguments Bundle rather
     * than only in the field.
     */
    private LoginFragment(boolean isQueckLogon) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isQueckLogon", isQueckLogon);
        setArguments(arguments);
    }

    public static LoginFragment newInstance(boolean isQueckLogon) {
        return new LoginFragment(isQueckLogon);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQueckLogon = getArguments() != null && getArguments().getBoolean("isQueckLogon");

        mContext = (LoginActivity) getActivity();
        mUserManager = UserManager.getInstance();
        // Stores the last login name: initView reads it to prefill the account field, and login
        // writes it.
        mInstance = new UserSettingUtil(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        mView = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding must come before initView, since initView and every listener it installs use the
        // bound fields.
        ButterKnife.bind(this, mView);

        initView();
        return mView;
    }

    public void initView() {
        // The mode setup runs first, so a resumed countdown's tick text then replaces the button
        // label it sets.
        if (isQueckLogon) {
            updateQuickLoginUI();
        } else {
            updateCommonLoginUI();
        }
        // A countdown that stopped with the last view goes on, on this view's button, for the
        // seconds that were left.
        if (timer != null && timerleft > 0) {
            startCountDown();
        }
        // An empty saved name leaves the account field as the layout set it.
        String loginname = mInstance.getLoginName();
        if (loginname.length() > 0) {
            loginPhoneNumber.setText(loginname);
        }

        setOnClick();
    }

    private void setOnClick() {
        // The mode is read at click time: quick mode requests an SMS code through the user center,
        // and password mode opens password recovery.
        loginSendSMSBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isQueckLogon) {
                    getCodeForCenterQuickLogin();
                } else {
                    forgetPassword();
                }
            }
        });

        // Clears the password too, since it belongs to the account being cleared.
        cleanAccountIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPhoneNumber.setText("");
                loginPwd.setText("");
            }
        });

        imgCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchImgCode();
            }
        });
    }

    /**
     * 忘记密码
     */
    private void forgetPassword() {
        MobclickAgent.onEvent(getContext(), "HW_Login_FindPwd");
        mContext.startActivity(new Intent(mContext, FindBackPassWordActivity.class));
    }

    /**
     * Requests a quick-login code through UserManager instead of the user center. It primes
     * timerleft to 60 and starts the countdown before the request, so the button stays locked even
     * if sending fails.
     */
    private void getCodeForQuickLogin() {

        // Spaces inserted by PhoneAddSpace are removed before the number is validated and sent.
        if (TelNumMatch.isValidPhoneNumber(loginPhoneNumber.getText().toString().replaceAll(" ", ""))) {
            timerleft = 60;
            startCountDown();
            mUserManager.getVerifyCodeForQuickLogin(loginPhoneNumber.getText().toString().replaceAll(" ", ""),
                    new UIResultCallBack<UIBaseResult>() {
                        @Override
                        public void onSuccess(UIBaseResult result) {
                            mContext.showToast(getString(R.string.tip_sms_sendsuccess));
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            mContext.showToast("验证码发送失败");
                        }
                    });
        } else {
            if (loginPhoneNumber.getText().toString().isEmpty()) {
                mContext.showToast(getString(R.string.error_phone_null));
            } else {
                mContext.showToast(getString(R.string.error_phone_format_wrong));
            }
        }
    }

    /**
     * 使用用户中心接口进行短信验证码的获取
     */
    private void getCodeForCenterQuickLogin() {
        // Number with PhoneAddSpace's spaces removed; it is final because both nested callbacks
        // use it.
        final String number = loginPhoneNumber.getText().toString().replaceAll(" ", "");
        // Chains two user-center calls: identifierAvailable is asked about the number first, and
        // only if it succeeds does smsCode send a login code. timerleft is primed to 60 now, but
        // the countdown starts only once the code has been sent, so a failed request leaves the
        // button enabled.
        if (TelNumMatch.isValidPhoneNumber(number)) {
            timerleft = 60;
            UserCenterApi.identifierAvailable(number, new BaseCallHandler() {
                @Override
                public void complete(Boolean success, Object response, BaseError baseError) {
                    if (success) {
                        UserCenterApi.smsCode(number, null, null, "login", new BaseCallHandler() {
                            @Override
                            public void complete(Boolean success, Object response, BaseError baseError) {
                                if (success) {
                                    startCountDown();
                                    mContext.showToast(getString(R.string.tip_sms_sendsuccess));
                                } else {
                                    mContext.showToast(baseError.getError());
                                }
                            }
                        });
                    } else {
                        // A refusal from identifierAvailable is shown through parseCodeQuick,
                        // which turns known server texts into friendlier messages and passes any
                        // other text through unchanged.
                        mContext.showToast(parseCodeQuick(baseError.getError(), baseError.getError_description()));
                    }
                }
            });
        } else {
            // Emptiness is tested on the raw text. For example, a field of only spaces becomes ""
            // after stripping and fails validation, but the raw text is not empty, so the user
            // sees the format message.
            if (loginPhoneNumber.getText().toString().isEmpty()) {
                mContext.showToast(getString(R.string.error_phone_null));
            } else {
                mContext.showToast(getString(R.string.error_phone_format_wrong));
            }
        }
    }

    /**
     * 常规登錄
     * 使用自有服务器的登陸接口（不再使用）
     *
     * @param phoneNumber 手机号
     * @param password    密码
     */
    private void loginByCommonMode(String phoneNumber, String password) {
        // Login through UserManager. On success only successAfterLogin runs. On failure the dialog
        // is dismissed and NotifyCallBackManager is told; three known result codes get their own
        // messages.
        MobclickAgent.onEvent(getContext(), "HW_Login_Normal");
        mUserManager.loginByCommonMode(phoneNumber, password, new UIResultCallBack<UIBaseResult>() {
            @Override
            public void onSuccess(UIBaseResult result) {
                successAfterLogin();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                mContext.dismissDialog();
                NotifyCallBackManager.getInstance().onUserInfoChangeFailure();
                switch (resultCode) {
                    case "B22109-22820":
                        mContext.showToast(getString(R.string.faile_login_account_error));
                        break;
                    case "B22113-22113":
                        mContext.showToast(getString(R.string.user_string0));
                        break;
                    case "B00003-21034":
                        mContext.showToast(getString(R.string.tip_locking));
                        break;
                    // An unknown code shows the network message when the activity reports no
                    // connection, and the server's own message otherwise.
                    default:
                        if (!mContext.isConnected()) {
                            mContext.showToast(getString(R.string.scan_net_work_errorr_check));
                        } else {
                            mContext.showToast(resultMessage);
                        }
                        break;
                }

            }
        });
    }

    /**
     * 常规登錄
     * 使用用户中心的登陆接口进行登录
     *
     * @param phoneNumber 手机号
     * @param password    密码
     */
    private void loginCenterByCommonMode(String phoneNumber, String password) {
        // imgCodeToken stays null until a captcha has been shown. imagecode holds whatever
        // isCanLogin last copied from the captcha field, which is empty while the row is hidden.
        MobclickAgent.onEvent(getContext(), "HW_Login_Normal");
        // 使用用户中心的接口进行登录,并且保存返回的uhome_user_id和uhome_access_token

        UserCenterApi.login(phoneNumber, password, imgCodeToken, imagecode, new BaseCallHandler() {
            @Override
            public void complete(Boolean success, Object response, BaseError baseError) {
                if (success) {
                    // The response is JSON text for AccessTokenResultDO. The user id and access
                    // token go to NetConstants for later requests and to UCloudSPUtil for storage,
                    // and the login status is set before successAfterLogin, which reads
                    // NetConstants.userId.
                    AccessTokenResultDO result = new Gson().fromJson((String) response, AccessTokenResultDO.class);
                    AccessTokenManager.getInstance().setLoginAccessToken(result);
                    NetConstants.userId = result.getUhome_user_id(); // 赋值给NetConstants中的userId
                    NetConstants.accessToken = result.getUhome_access_token();
                    UCloudSPUtil.getInstance(getActivity()).saveToken(result.getUhome_access_token()); // 设置access token
                    UCloudSPUtil.getInstance(getActivity()).saveUserCenterRefreshToken(result.getRefresh_token()); // 设置refresh token
                    mUserManager.getCurrentUser().setLoginStatus(User.UserLoginStatus.LOGGED_IN); // 登录成功后,设置当前用户登录状态
                    DeviceManager.getInstance(); // 提前初始化DeviceManager单例
                    MobEvent.bindUserId(HaierWashApplication.getContext(), result.getUhome_user_id());
                    MobclickAgent.onProfileSignIn(result.getUhome_user_id());
                    // 登录成功,做登录后的善后操作
                    successAfterLogin();
                } else {
                    // A failure that carries a captcha image shows the captcha row and keeps the
                    // new token for the next try. A failure without one hides the row again, so
                    // isCanLogin stops asking for captcha text.
                    if (!Strings.isNullOrEmpty(baseError.getCaptcha_image())) {
                        imgCodeToken = baseError.getCaptcha_token();
                        // The image text is split at commas, and element 1, the part after the
                        // first comma, is Base64-decoded into the bitmap bytes.
                        byte[] decode = android.util.Base64.decode(baseError.getCaptcha_image().split(",")[1], android.util.Base64.DEFAULT);
                        setImgCodeAreaVisibility(View.VISIBLE);
                        imgCodeBtn.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));

                    } else {
                        setImgCodeAreaVisibility(View.GONE);
                    }
                    Log.e("login onFailed", baseError.getError() + baseError.getError_description());
                    // The toast is shown on every failure, whether or not a captcha appeared, and
                    // the dialog is dismissed afterwards.
                    mContext.showToast("登录失败，" + parseCodeUserNamePwd(baseError.getError(), baseError.getError_description()));
                    mContext.dismissDialog();
                }
            }
        });
    }

    /**
     * Gives the host activity's layout and this row the same visibility constant, so the two stay
     * in step.
     */
    private void setImgCodeAreaVisibility(int isVisibity) {
        mContext.changeImgCodeArea(isVisibity);
        imgCodeArea.setVisibility(isVisibity);
    }

    /**
     * 解析错误信息
     */
    private String parseCodeUserNamePwd(String code, String detail) {
        // Maps the server's error text to a user-facing message by exact match, leading spaces
        // included. Any unmatched text is returned as it came, and detail is not read.
        switch (code) {
            case "用户名/手机/邮箱 不存在":
                code = "账户不存在，请输入有效用户名/手机/邮箱 信息";
                break;
            case " 授权异常或失败 (如密码或短信验证码错误)":
                code = "密码输入错误，请重新输入，连续输入10次后，账户将被冻结";
                break;
            case "账户被冻结":
                code = "账户被冻结，12小时后方可使用";
                break;
            case "失败次数过多,需输入验证码;或验证码不正确":
                code = "失败次数过多,需输入验证码或验证码不正确";
                break;
            case "密码或短信验证码不正确":
                code = "密码输入错误，请重新输入，连续输入10次后，账户将被冻结";
                break;
        }

        return code;
    }

    /**
     * 解析错误信息
     */
    private String parseCodeQuick(String code, String detail) {
        // The same mapping for SMS login: the wrong-password case speaks of the verification code,
        // and two more cases cover a mismatched code and an expired one. Unmatched text is
        // returned unchanged and detail is not read.
        switch (code) {
            case "用户名/手机/邮箱 不存在":
                code = "账户不存在，请输入有效用户名/手机/邮箱 信息";
                break;
            case " 授权异常或失败 (如密码或短信验证码错误)":
                code = "密码输入错误，请重新输入，连续输入10次后，账户将被冻结";
                break;
            case "账户被冻结":
                code = "账户被冻结，12小时后方可使用";
                break;
            case "密码或短信验证码不正确":
                code = "验证码输入错误，请重新输入，连续输入10次后，账户将被冻结";
                break;
            case " 短信验证码不匹配(不需重发)":
                code = "验证码输入错误，请重新输入";
                break;
            case "短信验证码过期 (需重发)":
                code = "验证码过期，请重新获取";
                break;
        }
        return code;
    }

    /**
     * The toast is shown before any request. A captcha fetch needs a valid client token, so one is
     * obtained first when AccessTokenManager reports it invalid; in both branches getImageCaptch
     * does the fetch.
     */
    private void switchImgCode() {
        mContext.showToast(getString(R.string.image_code_switch_text));
        if (!AccessTokenManager.getInstance().isClientTokenValid()) {
            UserCenterApi.clientAccessToken(new ClientTokenCallHandler() {
                @Override
                public void onSuccess(AccessToken accessToken) {
                    getImageCaptch();
                }

                @Override
                public void onFailed(BaseError baseError) {
                    mContext.dismissDialog();
                    mContext.showToast(baseError.getError() + baseError.getError_description());
                }
            });
        } else {
            getImageCaptch();
        }
    }

    private void getImageCaptch() {
        // Replaces the shown image and its token in the same callback, so the token sent at login
        // matches the image the user is reading. The dialog is dismissed on both outcomes.
        UserCenterApi.captch(new BaseCallHandler() {
            @Override
            public void complete(Boolean success, Object response, BaseError baseError) {
                mContext.dismissDialog();
                if (success) {
                    CaptchaDo captchDO = JSON.parseObject((String) response, CaptchaDo.class);
                    // Decoded the same way as the captcha in a failed password login: the Base64
                    // payload after the first comma.
                    byte[] decode = android.util.Base64.decode(captchDO.getCaptcha_image().split(",")[1],
                            android.util.Base64.DEFAULT);
                    imgCodeBtn.setImageBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                    imgCodeToken = captchDO.getCaptcha_token();
                } else {
                    mContext.showToast(baseError.getError() + baseError.getError_description());
                }
            }
        });
    }

    /**
     * 用户中心的快速登录
     *
     * @param phoneNumber 手机号
     * @param code        验证码
     */
    private void loginCenterByQuickMode(String phoneNumber, String code) {
        // Same success path as loginCenterByCommonMode, plus stopping the countdown. timer is
        // non-null here because login refuses quick login until a code has been requested.
        MobclickAgent.onEvent(getContext(), "HW_Login_Quick");
        // 请求用户中心的登录接口
        UserCenterApi.fastLogin(phoneNumber, code, new BaseCallHandler() {
            @Override
            public void complete(Boolean success, Object response, BaseError baseError) {
                if (success) {
                    AccessTokenResultDO result = new Gson().fromJson((String) response, AccessTokenResultDO.class);
                    AccessTokenManager.getInstance().setLoginAccessToken(result);
                    NetConstants.userId = result.getUhome_user_id(); // 赋值给NetConstants中的userId
                    NetConstants.accessToken = result.getUhome_access_token();
                    UCloudSPUtil.getInstance(getActivity()).saveToken(result.getUhome_access_token()); // 设置access token
                    UCloudSPUtil.getInstance(getActivity()).saveUserCenterRefreshToken(result.getRefresh_token()); // 设置refresh token
                    mUserManager.getCurrentUser().setLoginStatus(User.UserLoginStatus.LOGGED_IN); // 登录成功后,设置当前用户登录状态
                    DeviceManager.getInstance(); // 提前初始化DeviceManager单例
                    MobEvent.bindUserId(HaierWashApplication.getContext(), result.getUhome_user_id());
                    MobclickAgent.onProfileSignIn(result.getUhome_user_id());
                    // cancel does not call onFinish, so the send-code button stays disabled while
                    // the screen is being left.
                    timer.cancel();
                    // 登录成功,做登录后的善后操作
                    successAfterLogin();
                } else {
                    // A failure with an empty error text shows no toast; only the dialog is
                    // dismissed.
                    if (!Strings.isNullOrEmpty(baseError.getError())) {
                        if (!Strings.isNullOrEmpty(baseError.getError_description())) {
                            Log.e("login onFailed", baseError.getError() + baseError.getError_description());
                        } else {
                            Log.e("login onFailed", baseError.getError());
                        }
                        mContext.showToast("登录失败，" +
                                parseCodeQuick(baseError.getError(), baseError.getError_description()));
                    }
                    mContext.dismissDialog();
                }
            }
        });
    }

    /**
     * 快速登录
     *
     * @param phoneNumber 手机号
     * @param code        验证码
     */
    private void loginByQuickMode(String phoneNumber, String code) {
        // Quick login through UserManager. Five result codes get their own messages, two of them
        // the same account-error text, and the fallback works as in loginByCommonMode.
        MobclickAgent.onEvent(getContext(), "HW_Login_Quick");
        mUserManager.loginByQuickMode(phoneNumber, code, new UIResultCallBack<UIBaseResult>() {
            @Override
            public void onSuccess(UIBaseResult result) {
                // This path also relies on login having refused quick mode while timer is null.
                timer.cancel();
                successAfterLogin();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                mContext.dismissDialog();
                switch (resultCode) {
                    case "B22109-22820":
                        mContext.showToast(getString(R.string.faile_login_account_error));
                        break;
                    case "B22109-22821":
                        mContext.showToast(getString(R.string.faile_login_account_error));
                        break;
                    case "B00007-22805":
                        mContext.showToast(getString(R.string.faile_login_reg_code_error));
                        break;
                    case "B00006-22821":
                        mContext.showToast(getString(R.string.faile_login_phone_number_unregistered_error));
                        break;
                    case "B00006-22823":
                        mContext.showToast(getString(R.string.faile_login_account_no_exist));
                        break;
                    default:
                        if (!mContext.isConnected()) {
                            mContext.showToast(getString(R.string.scan_net_work_errorr_check));
                        } else {
                            mContext.showToast(resultMessage);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 是否是同意许可
     */
    private void successAfterLogin() {
        // The dialog is closed first, because both branches either leave this screen or show
        // another dialog.
        mContext.dismissDialog();
        // The agreement dialog is skipped only if this user has agreed and the stored app version
        // equals the running one, so any version change asks again.
        if (SPUtils.getInstance().getUserAgree(NetConstants.userId) &&
                SPUtils.getInstance().getAppVersion().equals(AppVersionManager.getInstance().getAppVersionNameDetail())) {
            // Fetches user info and devices, replaces the login activity with SlidingActivity,
            // then logs in to Ntalker with the user id and current nickname.
            mUserManager.getUserInfo();
            mUserManager.getDevices();
            startActivity(new Intent(mContext, SlidingActivity.class));
            mContext.finish();
            Ntalker.getBaseInstance().login(
                    NetConstants.userId,
                    mUserManager.getCurrentUser().getUserProfile().getNickerName(),
                    0);
        } else {
            // First button, agree: it does the same steps as the branch above and then stores the
            // agreement and the running version, so the next login on this version skips the
            // dialog.
            new DialogHelper(getContext()).showRegistInfo(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUserManager.getUserInfo();
                    mUserManager.getDevices();
                    startActivity(new Intent(mContext, SlidingActivity.class));
                    mContext.finish();

                    Ntalker.getBaseInstance().login(
                            NetConstants.userId,
                            mUserManager.getCurrentUser().getUserProfile().getNickerName(),
                            0);

                    SPUtils.getInstance().setUserAgree(NetConstants.userId, true);
                    SPUtils.getInstance().setAppVersion(AppVersionManager.getInstance().getAppVersionNameDetail());
                }
            }, new View.OnClickListener() {
                // Second button, disagree: it logs out of the user center and tears down the
                // session in complete, whatever success says.
                @Override
                public void onClick(View v) {
                    // 不同意,退出登录并清理数据
                    UserCenterApi.logout(getActivity(), new BaseCallHandler() {
                        @Override
                        public void complete(Boolean success, Object response, BaseError baseError) {
                            L.i("", "注销成功,开始清理数据");
                            // Runs while NetConstants.userId still holds this user, so the refusal
                            // is recorded for the right id before the next line clears it.
                            SPUtils.getInstance().setUserAgree(NetConstants.userId, false);

                            NetConstants.userId = null;
                            NetConstants.accessToken = null;
                            UCloudSPUtil.getInstance(getActivity()).clearToken();
                            UCloudSPUtil.getInstance(getActivity()).clearUserCenterRefreshToken(); // 清除refresh token
                            // Login status, user data, standby listeners and devices are reset in
                            // that order, undoing what the success path set up.
                            UserManager.getInstance().getCurrentUser().setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                            // 清理用户的基本信息
                            UserManager.getInstance().cleanUserData();
                            StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();
                            // 清理设备集合
                            DeviceManager.getInstance().disConnectAllDevices();
                            DeviceManager.getInstance().destory();
                            // 清理各个界面数据
                            DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
                                @Override
                                public void onCleanEnd() {
                                    L.i("", "头像缓存清理完成");
                                    // Once cleaning reports its end, destroyActivity is called and
                                    // a fresh SlidingActivity is started from this activity, which
                                    // then finishes.
                                    HaierWashApplication.destroyActivity();
                                    Intent intent = new Intent(getActivity(), SlidingActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();
                                }
                            });
                            // Token manager, web cookies, auth cookies and Ntalker are logged out
                            // right after cleanApplicationData is called; these steps are not part
                            // of its end listener.
                            AccessTokenManager.getInstance().logout();
                            CookieManager.getInstance().removeAllCookie();
                            AuthActivity.removeCookie(getActivity());
                            L.i("", "*********** 用户中心退出，结束 *************");
                            Ntalker.getBaseInstance().logout();
                        }
                    });
                }
            }).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null.
        ButterKnife.unbind(this);
        // The countdown writes on the button, so it stops with the view; initView starts it again.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Entry point for both modes. isQuick picks the request, while the checks in isCanLogin follow
     * the fragment's own isQueckLogon. The number loses its spaces and is saved for prefill before
     * any request is sent.
     */
    public void login(boolean isQuick) {
        if (isCanLogin()) {
            String phoneNumber = loginPhoneNumber.getText().toString().replaceAll(" ", "");
            String code = loginPwd.getText().toString();
            mInstance.setLoginName(phoneNumber);

            if (isQuick) {
                // A null timer means startCountDown never ran, so no code has been requested and
                // quick login stops here.
                if (timer == null) {
                    mContext.showToast(getString(R.string.login_by_quick_warring));
                    return; // 如果是快速登录还未获取到验证码,就不能进行快速登录操作.
                }
                mContext.showLoginDialog();
                loginCenterByQuickMode(phoneNumber, code); // 用户中心快速登录
            } else {
                mContext.showLoginDialog();
                loginCenterByCommonMode(phoneNumber, code); // 用户中心常规登录
            }
            // Reached only once a request has been sent; the early return above skips it. It runs
            // before the login result is known.
            mUserManager.saveLoginType(phoneNumber);
        }
    }

    /**
     * Runs only while the button is enabled, so a second call during a countdown does nothing and
     * never creates a second timer. A new view's button starts enabled, which lets initView
     * resume.
     */
    private void startCountDown() {
        if (loginSendSMSBtn.isEnabled()) {
            loginSendSMSBtn.setEnabled(false);
            // timerleft seconds (60 for a new code, set by the callers) with 1000 ms ticks. Each
            // tick subtracts one, so a new code's label starts at 59 and counts down.
            timer = new CountDownTimer(timerleft * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The count lives in timerleft rather than in millisUntilFinished, which is
                    // what lets initView rebuild the timer on a new view with the seconds left.
                    timerleft--;
                    loginSendSMSBtn.setText(timerleft + getString(R.string.mobile_string06));
                }

                @Override
                public void onFinish() {
                    // Unlocks the button with the get-again text. timerleft is not reset here; the
                    // code-request methods set it back to 60 before the next countdown.
                    loginSendSMSBtn.setEnabled(true);
                    loginSendSMSBtn.setText(R.string.regcode_regcoderegetbutton);
                    timer.cancel();
                }
            };
            timer.start();
        }
    }

    /**
     * 更新界面为常规登录
     */
    private void updateCommonLoginUI() {
        // Password mode: masked text limited to 18 characters, and a free-text account field so
        // names and e-mails fit. TxtChangeWatcher drives the clear button.
        loginSendSMSBtn.setText(getResources().getString(R.string.login_forget_password));
        loginPwd.setHint(R.string.password_enter);
        loginPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        loginPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        loginPhoneNumber.setHint(R.string.login_phone_hint);
        loginPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        loginPhoneNumber.addTextChangedListener(new TxtChangeWatcher());
        loginPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The check guards against a focus change after onDestroyView has nulled the
                // field. On losing focus, only a non-empty valid phone number is rewritten by
                // formatPhone.
                if (null != loginPhoneNumber) {
                    String phone = loginPhoneNumber.getText().toString();
                    if (!hasFocus && !Strings.isNullOrEmpty(phone) && TelNumMatch.isValidPhoneNumber(phone)) {
                        loginPhoneNumber.setText(TelNumMatch.formatPhone(phone));
                    }
                }
            }
        });
    }

    /**
     * 更新界面为快速登录
     */
    private void updateQuickLoginUI() {
        // Quick mode: a numeric code of up to 6 digits and an account field of up to 13
        // characters, which is 11 digits plus the two spaces PhoneAddSpace inserts.
        loginSendSMSBtn.setText(getResources().getString(R.string.login_get_code));
        loginPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
        loginPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        loginPhoneNumber.setHint(getString(R.string.tip_please_fill_phonenum));
        loginPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        // PhoneAddSpace also drives the clear button, so TxtChangeWatcher is not attached in this
        // mode.
        loginPhoneNumber.addTextChangedListener(new PhoneAddSpace());
    }

    /**
     * 判断能否登录
     */
    private boolean isCanLogin() {
        // Checks run in a fixed order and only the first problem is reported: network, empty
        // account, empty password or code, a bad e-mail, password length in password mode, then
        // captcha text while the row is visible.
        String userName = loginPhoneNumber.getText().toString().trim();
        String userPsw = loginPwd.getText().toString().trim();
        String imgCode = imgCodeText.getText().toString().trim();
        if (!mContext.isConnected()) {
            mContext.showToast(getString(R.string.scan_net_work_errorr_check));
            return false;
        } else if (TextUtils.isEmpty(userName)) {
            mContext.showToast(getString(R.string.tip_please_fill_useraccount));
            return false;
        } else if (TextUtils.isEmpty(userPsw)) {
            if (isQueckLogon) {
                mContext.showToast(getString(R.string.tip_login_quick_code));
            } else {
                mContext.showToast(getString(R.string.tip_please_fill_psw));
            }
            return false;
        } else if (!TelNumMatch.isValidPhoneNumber(userName)
                && userName.contains("@")
                && !TelNumMatch.isMatchedEmail(userName)) {
            // The bad account is cleared and focused so the user types it again.
            loginPhoneNumber.setText("");
            loginPhoneNumber.requestFocus();
            mContext.showToast(getString(R.string.tip_illegal_username));
            return false;
        } else if (!isQueckLogon && (userPsw.length() < 6 || userPsw.length() > 32)) {
            mContext.showToast(getString(R.string.tip_illegal_psw));
            return false;
        } else if (imgCodeArea.getVisibility() == View.VISIBLE && Strings.isNullOrEmpty(imgCode)) {
            mContext.showToast(getString(R.string.tip_please_fill_imggcode));
            return false;
        } else {
            // Reached only after every check passes, so loginCenterByCommonMode sends the captcha
            // text the user just confirmed.
            imagecode = imgCode;
        }
        return true;
    }

    /**
     * Shows the clear button only while the account field has text; it is used in password mode,
     * where PhoneAddSpace is not attached.
     */
    private class TxtChangeWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            cleanAccountIV.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Re-spaces a phone number as 3-4-4 digits whenever its length changes. beforeTextChanged
     * counts the existing spaces, onTextChanged snapshots the new text and decides whether to
     * reformat, and afterTextChanged rebuilds the text and moves the cursor past any added spaces.
     */
    private class PhoneAddSpace implements TextWatcher {
        int beforeTextLength = 0;//记录改变前EditText里文本的长度
        int onTextLength = 0;
        boolean isChanged = false;
        int location = 0;//记录光标的位置
        private char[] tempChar;
        //定义一个字符串缓冲对象，初始字符串为空
        private StringBuffer buffer = new StringBuffer();
        //改变前文本中的空格数
        int konggeNumberB = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Length and space count before the edit; afterTextChanged compares the new space
            // count with konggeNumberB to move the cursor.
            beforeTextLength = s.length();
            // Emptied so that the append in onTextChanged leaves exactly the new text in the
            // buffer.
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            konggeNumberB = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    konggeNumberB++;
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the clear button in step, as TxtChangeWatcher does in password mode.
            cleanAccountIV.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            onTextLength = s.length();
            buffer.append(s.toString());
            if (onTextLength != beforeTextLength) {
                // Only a length change above 3 characters triggers a reformat, since the first
                // space goes at index 3. setText in afterTextChanged calls this again while
                // isChanged is still true, and the !isChanged test then clears the flag, which
                // stops the reformat from re-entering.
                if (onTextLength > 3 && !isChanged) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
            } else {
                isChanged = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isChanged) {
                // The cursor position is taken before the rebuild, and the clamp below keeps it
                // inside the new text.
                location = loginPhoneNumber.getSelectionEnd();
                int index = 0;
                // All spaces are stripped first, so edits in the middle are re-spaced from
                // scratch.
                while (index < buffer.length()) {
                    if (buffer.charAt(index) == ' ') {
                        buffer.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }
                index = 0;
                int konggeNumberC = 0;
                // Spaces go at indices 3 and 8 of the growing buffer. For example, "12345678901"
                // becomes "123 45678901" and then "123 4567 8901", 13 characters.
                while (index < buffer.length()) {
                    if (index == 3 || index == 8) {
                        buffer.insert(index, ' ');
                        konggeNumberC++;
                    }
                    index++;
                }
                // The cursor moves right only by spaces added. For example, typing "4" after "123"
                // gives "123 4", one new space, so the cursor goes from 4 to 5.
                if (konggeNumberC > konggeNumberB) {
                    location += (konggeNumberC - konggeNumberB);
                }
                tempChar = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), tempChar, 0);
                String str = buffer.toString();
                // For example, deleting the "4" from "123 4" leaves "123 ", which is stripped to
                // "123" with no spaces. The cursor stays at 4, past the end, and is clamped to 3.
                if (location > str.length()) {
                    location = str.length();
                } else if (location < 0) {
                    location = 0;
                }
                // Fires this watcher again; the isChanged logic in onTextChanged makes that nested
                // pass do nothing.
                loginPhoneNumber.setText(str);
                Editable etable = loginPhoneNumber.getText();
                Selection.setSelection(etable, location);
                // Reset after setText, so the nested pass saw it still true.
                isChanged = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the countdown for good: onDestroyView only pauses it and keeps timer so initView
        // can resume, whereas this also drops the reference.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
