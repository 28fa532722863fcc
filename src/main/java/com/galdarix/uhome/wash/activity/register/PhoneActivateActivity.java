/*
 * Drives the phone activation screen for a newly registered account: the user asks for an SMS
 * captcha, types it, and the code is checked with the server before the account is logged in. Each
 * server call reports back through a listener that posts a Message to one of two Handlers,
 * mGetCodeHandler for captcha requests and mVerifyHandler for verification and login, so their
 * results are handled in handleMessage. A successful verification calls login(). A successful
 * login starts background services, fetches remote connection parameters, saves the account
 * locally and opens SearchDeviceActivity. A shared 60-second MyCount timer disables the captcha
 * button between requests.
 */
package com.galdarix.uhome.wash.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.ctrl.remind.RemindService;
import com.galdarix.uhome.wash.data.db.AccountDao;
import com.galdarix.uhome.wash.entity.ServerInfo;
import com.galdarix.uhome.wash.helper.ToastHelper;
import com.galdarix.uhome.wash.push.PushService;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.CloseActivityUtil;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

/**
 * Expects the username and password in the USER_NAME and PASSWORD extras; IS_INACTIVATE decides
 * whether a captcha request is sent as soon as the screen opens.
 */
public class PhoneActivateActivity extends Activity implements View.OnClickListener {
    private static final String CLASSNAME = PhoneActivateActivity.class
            .getSimpleName();
    private ImageView mActiveTip;
    public static final String USER_NAME = "username";
    public static final String PASSWORD = "password";
    public static final String IS_INACTIVATE = "isInActivate";
    private EditText mCaptchaEdit;
    private boolean isInActivate;
    private Button mGetcaptcha;
    private Context mContext;
    private String mUserName;
    private String mPassWord;
    private Dialog mWaitDialog;
    private TextView mTitle;
    private Button mPhoneActivateOK;
    /**
     * The captcha cooldown lasts TIME_COLDDOWN ms and updates every TIME_TICK ms, so the button
     * shows roughly 60 countdown steps.
     */
    private static final long TIME_TICK = 1000;
    private static final long TIME_COLDDOWN = 60000;
    private MyCount mCountDownTimer;
    private String mSecondText;
    private DialogHelper mDialogHelper;
    /**
     * Private message codes that login() posts to mVerifyHandler next to the Config codes; they
     * must not collide with the Config values handled in the same switch.
     */
    private static final int LOGIN_SUCCESS = 1011;
    private static final int LOGIN_FAIL = 1012;
    private SharePreferenceUtil mPreferenceUtil;
    /**
     * Static, so a transactionId parsed from a captcha response stays in place across instances of
     * this activity until a later response replaces it.
     */
    private static String mTranscationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_activate_layout);
        CloseActivityUtil.add(this);
        mContext = this;
        Intent intent = getIntent();
        mUserName = intent.getStringExtra(USER_NAME);
        mPassWord = intent.getStringExtra(PASSWORD);
        // Defaults to false when the extra is missing, and then no captcha request is sent from
        // init().
        isInActivate = intent.getBooleanExtra(IS_INACTIVATE, false);
        mDialogHelper = new DialogHelper(mContext);
        // The progress dialog is created here but is only shown later, by showDialog() when
        // verification starts.
        mWaitDialog = mDialogHelper.showProgressbar(R.string.isnull);
        mWaitDialog.setCanceledOnTouchOutside(false);
        mWaitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                    KeyEvent event) {
                // Returning true for the back key (KeyEvent.KEYCODE_BACK) consumes it, so the
                // dialog cannot be dismissed while a request runs; with the outside-touch setting
                // above, only hideDialog() closes it.
                return 4 == keyCode;
            }
        });
        init();
    }
    
    private void init(){
        mTitle=(TextView) findViewById(R.id.common_title);
        mTitle.setText(R.string.mobileactivate);
        findViewById(R.id.btn_back).setOnClickListener(this);
        mPhoneActivateOK = (Button) findViewById(R.id.phone_activate_done);
        mPhoneActivateOK.setOnClickListener(this);
        mActiveTip = (ImageView) findViewById(R.id.regist_code_check);
        mActiveTip.setOnClickListener(this);
        mCaptchaEdit = (EditText) findViewById(R.id.regist_activate);
        mGetcaptcha = (Button) findViewById(R.id.regist_get_code_btn);
        mGetcaptcha.setOnClickListener(this);
        mCaptchaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Clearing the field hides the ok/error mark that checkCode() left, so a stale
                // result is not shown for empty input.
                if (TextUtils.isEmpty(s)) {
                    mActiveTip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSecondText = getString(R.string.second);
        // Only in this case is the captcha requested here. In every case the lines below start the
        // countdown and show the success toast, even if no request was sent from this screen.
        if(isInActivate){
            getCode();
        }
        
        // The timer is created lazily and shared with getVerifyCode(), so restarting it reuses the
        // same instance rather than running two countdowns on the button.
        if (mCountDownTimer == null) {
            mCountDownTimer = new MyCount(TIME_COLDDOWN,TIME_TICK);
        }
        mGetcaptcha.setEnabled(false);
        mCountDownTimer.start();
        ToastUtil.showToast(mContext, R.string.get_captcha_success);
    }

    public void showDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.show();
        }
    }

    /**
     * cancel() rather than dismiss() is used, and both handlers call this first on every message,
     * so the dialog closes whatever the result is.
     */
    public void hideDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:// 返回键
                finish();
                break;
            case R.id.regist_get_code_btn:
                getVerifyCode();
                break;
            case R.id.regist_code_check:
                // The mark doubles as a clear button only while it is visible; once the text is
                // empty, the TextWatcher hides it again.
                if (mActiveTip.getVisibility() == View.VISIBLE) {
                    mCaptchaEdit.setText("");
                }
                break;
            case R.id.phone_activate_done:
                // A result of -1 from Util.getNetworFlg means no network. In that case, and for an
                // empty field, the request is never sent and the dialog never opens.
                if (Util.getNetworFlg(this) == -1) {// 网络不可用
                    ToastUtil.showToast(mContext, R.string.net_error);
                } else if("".equals(mCaptchaEdit.getText().toString())){
                    ToastUtil.showToast(mContext, R.string.captcha_is_empty);
                }else {
                    // The dialog opens only after the format check passes, so a malformed code
                    // shows the error mark without a server round trip.
                    if (checkCode()) {
                        showDialog();
                        verifyCode();
                    }
                }
                break;
        }
    }

    /**
     * Returns false for an empty code, or when Util.isMatchedCode returns anything but 0. Either
     * way the result is drawn on the mark next to the input.
     */
    private boolean checkCode() {
        boolean isPassed = true;
        String codeText = mCaptchaEdit.getText().toString();
        if (codeText.length() == 0) {
            isPassed = false;
        } else if (Util.isMatchedCode(codeText) != 0) {
            isPassed = false;
        }
        showCheckStatus(R.id.regist_code_check, isPassed);
        return isPassed;
    }

    /**
     * Sets the ok or error icon, makes it visible and turns the input text red on failure. If the
     * view id is not in the layout, nothing changes.
     */
    private void showCheckStatus(int id, boolean status) {
        ImageView view = (ImageView) findViewById(id);
        if (view != null) {
            
            view.setImageResource(status ? R.drawable.ic_input_ok
                    : R.drawable.ic_input_error);
            view.setVisibility(View.VISIBLE);
            if(status){
                mCaptchaEdit.setTextColor(getResources().getColor(R.color.edittext_text_color));
            }else{
                mCaptchaEdit.setTextColor(getResources().getColor(android.R.color.holo_red_light));
            }
        }
    }

    /**
     * The button is disabled before the request goes out, so repeated taps cannot send several
     * requests. It is enabled again only by MyCount.onFinish(), which runs either when the 60 s
     * run out or early when the request fails.
     */
    private void getVerifyCode() {
        mGetcaptcha.setClickable(false);
        mGetcaptcha.setFocusable(false);
        mGetcaptcha.setEnabled(false);
        if (mCountDownTimer == null) {
            mCountDownTimer = new MyCount(TIME_COLDDOWN, TIME_TICK);
        }
        mCountDownTimer.start();
        // The countdown starts before the server replies; the failure branch of mGetCodeHandler
        // stops it.
        getCode();
    }
    

    /**
     * 获取验证码
     */
    private void getCode() {
        // Requests an SMS captcha for mUserName, with the username also passed as the fourth
        // argument. Success needs HTTP 200, a non-null returnInfo with retCode 0 and a non-null
        // body; any other result posts REQUEST_SERVER_FAIL.
        ServerHelper.getCode(mUserName, "1", "1", mUserName, "0",
                new ServerHelper.OnRequestCompletedListener() {
                    @Override
                    public void onRequestCompleted(int code,
                            ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                        log.i(CLASSNAME, "==getCode result==returnInfo=" + returnInfo + "=retString=" + retString +"=code=" + code);
                        // The raw response is passed under the "data" key of the Message bundle,
                        // so the handler can parse it.
                        if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            if (returnInfo.retCode == 0
                                    && retString != null) {
                                Message msg = mGetCodeHandler
                                        .obtainMessage(Config.REQUEST_SERVER_SUCESS);
                                Bundle bundle = new Bundle();
                                bundle.putString("data",
                                        retString);
                                msg.setData(bundle);
                                msg.sendToTarget();
                            } else {
                                Message msg = mGetCodeHandler
                                        .obtainMessage(Config.REQUEST_SERVER_FAIL);
                                msg.sendToTarget();
                            }
                        } else {
                            Message msg = mGetCodeHandler
                                    .obtainMessage(Config.REQUEST_SERVER_FAIL);
                            msg.sendToTarget();
                        }
                    }
                });
    }
    
    /**
     * The Handler is created when the activity is constructed, on the main thread, so
     * handleMessage runs there even when the listener fires elsewhere; that is why results go
     * through Messages and are not applied to the views directly.
     */
    Handler mGetCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideDialog();
            switch (msg.what) {
                case Config.NETWORK_ERROR:
                    ToastUtil.showToast(mContext, R.string.net_error);
                    break;
                case Config.CONNETION_TIMEOUT:
                    ToastUtil.showToast(mContext, R.string.connected_timeout);
                    break;
                case Config.SERVER_ERROR:
                    ToastUtil.showToast(mContext, R.string.server_error);
                    break;
                case Config.ERROR_DATA_FLAG:
                    ToastUtil.showToast(mContext, R.string.error_data);
                    break;
                case Config.ERROR_INVALID_CMD_FLAG:
                    ToastUtil.showToast(mContext, R.string.invalid_cmd);
                    break;
                case Config.ERROR_USER_FLAG:
                // These account-related error codes are handled silently: the dialog is hidden and
                // nothing else happens.
                case Config.ERROR_OTHER_FLAG:
                case Config.ERROR_PASSWD_FLAG:
                case Config.ERROR_USER_USED_FLAG:
                case Config.ERROR_SESSION_VOID_FLAG: 
                    break;
                // A body that is not valid JSON is only logged, and the success toast still
                // appears; mTranscationId keeps its old value.
                case Config.REQUEST_SERVER_SUCESS:
                    String data = msg.getData().getString("data");
                    log.i(CLASSNAME, "data = " + data);
                    JSONObject json;
                    try {
                        json = new JSONObject(data);
                        // Without a transactionId key the previous value of the static field stays
                        // in place.
                        if(json.has("transactionId")){
                            mTranscationId = json.getString("transactionId");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showToast(mContext, R.string.get_captcha_success);
                    
                    break;
                // On failure the countdown is cut short so the user can retry right away, without
                // waiting out the 60 s.
                case Config.REQUEST_SERVER_FAIL:
                    ToastUtil.showToast(mContext, R.string.get_captcha_fail);
                    // cancel() alone would leave the button disabled and showing the last count.
                    // Calling onFinish() directly restores the "get again" text and enables the
                    // button.
                    mCountDownTimer.cancel();
                    mCountDownTimer.onFinish();
                    break;
                default:
                    ToastUtil.showToast(mContext, R.string.get_captcha_fail);
                    break;
            }
        }
    };

    /**
     * An inner class, so it can reach the captcha button and mSecondText of the activity that owns
     * it.
     */
    public class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is truncated to whole seconds; for example, 59400 ms left shows
            // as "59" followed by the localized seconds suffix.
            mGetcaptcha.setText(String.valueOf(millisUntilFinished / 1000)
                    + mSecondText);
        }

        @Override
        public void onFinish() {
            // Runs on natural expiry and also when called by hand after a failed request; either
            // way the button becomes usable again.
            mGetcaptcha.setText(getResources().getString(
                    R.string.getcaptchaagain));
            mGetcaptcha.setClickable(true);
            mGetcaptcha.setFocusable(true);
            mGetcaptcha.setEnabled(true);
        }
    }

    /**
     * 验证验证码
     */
    private void verifyCode() {
        String code = mCaptchaEdit.getText().toString();
        // Sends the typed captcha to activate mUserName. retCode 0 with HTTP 200 posts
        // REQUEST_SERVER_SUCESS, which leads to login(); any other outcome posts
        // REQUEST_SERVER_FAIL.
        ServerHelper.accountActivate(mUserName, code, "1", "1",
                "", "0", new ServerHelper.OnRequestCompletedListener() {
                    @Override
                    public void onRequestCompleted(int code,
                            ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                        log.i(CLASSNAME, "==verifyCode result==returnInfo=" + returnInfo + "=retString=" + retString +"=code=" + code);
                        // The retString body is not needed here, unlike in getCode(); only retCode
                        // decides the outcome.
                        if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            if (returnInfo.retCode == 0) {
                                Message msg = mVerifyHandler
                                        .obtainMessage(Config.REQUEST_SERVER_SUCESS);
                                msg.sendToTarget();
                                return;
                            } else {
                                Message msg = mVerifyHandler
                                        .obtainMessage(Config.REQUEST_SERVER_FAIL);
                                msg.sendToTarget();
                                return;
                            }
                        } else {
                            Message msg = mVerifyHandler
                                    .obtainMessage(Config.REQUEST_SERVER_FAIL);
                            msg.sendToTarget();
                        }
                    }
                });
    }

    /**
     * Handles both activation results and the login results that login() posts later, so one
     * message stream carries the whole flow from verification to the next screen.
     */
    private Handler mVerifyHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            hideDialog();
            switch (msg.what) {
                // These codes come only from login(), after activation has already succeeded. So
                // the toast reports activation success and the user is sent to LoginActivity, with
                // CLEAR_TOP removing the activities above it in the task, to sign in by hand.
                case Config.CONNETION_TIMEOUT:
                case Config.SERVER_ERROR:
                case LOGIN_FAIL:
                    ToastUtil.showToast(PhoneActivateActivity.this,
                            R.string.activate_success);
                    Intent activateIntent = new Intent(PhoneActivateActivity.this,
                            LoginActivity.class);
                    activateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(activateIntent);
                    break;
                // Activation passed, so the same credentials are used to log in at once.
                case Config.REQUEST_SERVER_SUCESS:
                    log.i("===XXX==go==login()=PhoneActivateActivity=mVerifyHandler=");
                    login();
                    break;
                // Any exception in this chain is only logged; the handler then returns without
                // navigating.
                case LOGIN_SUCCESS:
                    log.i(CLASSNAME,"======激活后登录成功=");
                    try {
                        startPushServer();
                        mPreferenceUtil.setIsLogOut(true);
                        // Navigation waits for this callback, so the connection parameters are
                        // stored before SearchDeviceActivity opens. The callback runs on the
                        // worker thread that getRemoteLoginIp() starts.
                        getRemoteLoginIp(new LoginActivity.GetRemoteLoginIp() {
                            
                            @Override
                            public void onResult(boolean isSuccess) {
                                log.i("=用户激活后第一次登录成功=getRemoteLoginIp=onResult");
                                // The account row is written from yet another background thread,
                                // so the next activity may start before the insert completes.
                                saveUserInfo(mUserName, mPassWord);
                                
                                Intent mobileActivateIntent = new Intent(PhoneActivateActivity.this,SearchDeviceActivity.class);
                                mobileActivateIntent.putExtra("isLogin", true);
                                startActivity(mobileActivateIntent);
                                finish();
                            }
                        });
                        
                                               
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Covers both a rejected captcha and a failed HTTP request from verifyCode(); both
                // show the captcha error and the red mark.
                case Config.REQUEST_SERVER_FAIL:
                    ToastUtil.showToast(PhoneActivateActivity.this,
                            R.string.captcha_is_error);
                    showCheckStatus(R.id.regist_code_check, false);
                    break;
            }
        }
    };

    /**
     * Starts PushService and RemindService from a separate thread through the application context;
     * the thread ends as soon as both startService calls return.
     */
    private void startPushServer(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 开启PUSH服务
                Intent serviceIntent = new Intent();
                serviceIntent.setClass(getApplicationContext(), PushService.class);
                startService(serviceIntent);
                // 启动提醒服务
                Intent remindService = new Intent();
                remindService.setClass(getApplicationContext(), RemindService.class);
                startService(remindService);
            }
        }).start();
    }
    
    /**
     * Logs in with type 1. The global LoginInfo gets this type before the request, and the
     * preferences helper is created here, so the listener below can use mPreferenceUtil on every
     * branch.
     */
    private void login() {
        int type = 1;
        // This writes to whichever LoginInfo instance is current at that moment; on success it is
        // replaced by the instance parsed from the response.
        LoginInfo.getLoginInfo().loginType = String.valueOf(type);
        if (mPreferenceUtil == null) {
            mPreferenceUtil = new SharePreferenceUtil(PhoneActivateActivity.this);
        }
        ServerHelper.accountLogin(String.valueOf(type),
                mUserName, mPassWord, null, null, "0",
                ServerHelper.getSequenceID(), new ServerHelper.OnRequestCompletedListener() {

                    @Override
                    public void onRequestCompleted(int code,
                            ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                        // Branches: HTTP 200 with retCode 0 means success; HTTP 200 with another
                        // retCode gives LOGIN_FAIL, with returnInfo attached; a negative code
                        // gives CONNETION_TIMEOUT; any other code gives SERVER_ERROR. Each failure
                        // branch clears the login-success flag first.
                        if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            if (returnInfo.retCode == 0 && retString != null) {
                                log.i(CLASSNAME + "_login","==login result==returnInfo=" + returnInfo + "=retString=" + retString);
                                ServerInfo.setUsername(mUserName);
                                ServerInfo.setPassword(mPassWord);
                                // Already set by login() before the request, so this check only
                                // matters if the listener runs through some other path.
                                if (mPreferenceUtil == null) {
                                    mPreferenceUtil = new SharePreferenceUtil(PhoneActivateActivity.this);
                                }
                                mPreferenceUtil.setUserName(mUserName);
                                mPreferenceUtil.setPassWord(mPassWord);
                                mPreferenceUtil.setLoginType(String.valueOf(type));
                                mPreferenceUtil.setLoginIsSuccess(true);
                                ToastHelper.showToast(PhoneActivateActivity.this, returnInfo.retInfo);
                                // If the body cannot be parsed, the global LoginInfo is not
                                // replaced, but LOGIN_SUCCESS is still posted. getRemoteLoginIp()
                                // then reads whatever LoginInfo.getLoginInfo() holds.
                                LoginInfo loginInfo = ReturnDataConvertHelper.getLoginInfo(retString);
                                if (loginInfo != null) {
                                    mPreferenceUtil.setUserId(loginInfo.user.userId);
                                    loginInfo.loginType = String.valueOf(type);
                                    loginInfo.accessToken = returnInfo.retAccessToken;
                                    loginInfo.userName = mUserName;
                                    loginInfo.password = mPassWord;
                                    LoginInfo.setLoginInfo(loginInfo);
                                }
                                Message msg = mVerifyHandler.obtainMessage(LOGIN_SUCCESS);
                                msg.sendToTarget();
                            } else {
                                mPreferenceUtil.setLoginIsSuccess(false);
                                Message msg = mVerifyHandler
                                        .obtainMessage(LOGIN_FAIL);
                                msg.obj = returnInfo;
                                msg.sendToTarget();
                            }
                        } else {
                            // A negative code is reported as a connection timeout, and any other
                            // non-200 status as a server error; mVerifyHandler treats both like
                            // LOGIN_FAIL.
                            if (code < 0) {
                                mPreferenceUtil.setLoginIsSuccess(false);
                                Message msg = mVerifyHandler
                                        .obtainMessage(Config.CONNETION_TIMEOUT);
                                msg.sendToTarget();
                            } else {
                                mPreferenceUtil.setLoginIsSuccess(false);
                                Message msg = mVerifyHandler
                                        .obtainMessage(Config.SERVER_ERROR);
                                msg.sendToTarget();
                            }
                            
                        }
                    }
                });
    }
    
    
    

    /**
     * 从服务器pmservice获取远程连接时所需参数
     * */
    private void getRemoteLoginIp(final LoginActivity.GetRemoteLoginIp getRemoteLoginIp) {
        // Runs a synchronous GetPMSOperation for the current user on a new thread. The returned ip
        // is stored only if it is present and not the text "null", and the port only if it is
        // nonzero. The callback receives true on every path.
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LoginInfo loginInfo = LoginInfo.getLoginInfo();
                        if (loginInfo != null) {
                            String ip = "192.168.0.10";
                            ServerHelper.GetPMSOperation getPmsOperation = new ServerHelper.GetPMSOperation(
                                    loginInfo.user.userId, ip);
                            ServerHelper.RequestReturn requestReturn = getPmsOperation.executeSync(1);
                            // No response ends the work early but still fires the callback, and
                            // the return keeps it from firing a second time at the end.
                            if (requestReturn == null) {
                                if (getRemoteLoginIp != null) {
                                    getRemoteLoginIp.onResult(true);
                                }
                                return;
                            }
                            if (requestReturn.code == HttpURLConnection.HTTP_OK) {
                                ReturnDataConvertHelper.setLoginInfoFromRet(
                                        loginInfo, requestReturn.retString);
                                // The response is parsed into the shared LoginInfo object, which
                                // changes the global login state as well as the preferences.
                                if (loginInfo.ip != null && !"null".equalsIgnoreCase(loginInfo.ip)) {
                                    mPreferenceUtil.setIp(loginInfo.ip);
                                }
                                if (loginInfo.port != 0) {
                                    mPreferenceUtil.setPort("" + loginInfo.port);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Any exception above is caught first, so the caller's onResult still runs and
                    // the login flow is not left waiting.
                    if (getRemoteLoginIp != null) {
                        getRemoteLoginIp.onResult(true);
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Inserts the account into the local database on a background thread, with a remember-password
     * flag and the current time in milliseconds as the last login. Errors are only logged, and the
     * caller is never told whether the insert worked.
     */
    public void saveUserInfo(final String userName,final String passWord){
        AccountDao accountDao = new AccountDao(mContext);
        new Thread(new Runnable() {
            
            @Override
            public void run() {
                try {
                    ContentValues values = new ContentValues();
                    values.put("username", userName);
                    // user_type is saved as "1" and login_type as "2". These are fixed values here
                    // and are not taken from the type used in login().
                    values.put("user_type", "1");
                    values.put("last_login_data", System.currentTimeMillis());
                    values.put("password", passWord);
                    values.put("remember_password", 1);
                    values.put("login_type", "2");
                    accountDao.insertUserInfo(values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancels the countdown when back is pressed, so no more onTick calls update the button of
        // a screen that is closing. The default handling then finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
