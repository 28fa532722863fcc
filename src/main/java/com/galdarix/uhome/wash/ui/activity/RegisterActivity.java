/*
 * Phone-number registration screen. The user enters a phone number, a password and an SMS code,
 * and must tick two agreement checkboxes. These are ticked only through results from the two
 * agreement screens. onClick routes each bound view by id. Sending the code and registering both
 * run checkFormat first, which validates the fields and fills phoneNum and psw. Those are then
 * sent to UserCenterApi, which first checks whether the number is available and then requests the
 * SMS. Shared state includes the loading dialog, created fresh by showLoginDialog and dismissed in
 * callbacks, and the countdown timer and its counter, which disable the send button for 60
 * seconds.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIGetUVCResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.widget.PasswordEditText;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.LoadingProgressDialog;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册模块界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.registerPhoneNumberET)
    EditText registerPhoneNumberET;
    @Bind(R.id.registerPasswordET)
    PasswordEditText registerPasswordET;
    @Bind(R.id.registerCode)
    EditText registerCode;
    @Bind(R.id.registerSendSMSBtn)
    TextView registerSendSMSBtn;
    @Bind(R.id.registerBtn)
    Button registerBtn;
    @Bind(R.id.registerAgreement)
    TextView registerAgreement;
    @Bind(R.id.activity_register)
    LinearLayout activityRegister;
    @Bind(R.id.iv_clean_account)
    ImageView cleanImage;
    /**
     * checkBox tracks the agreement opened with request code 102, and checkBox1 tracks the one
     * opened with 101. Registration requires both to be ticked.
     */
    @Bind(R.id.checkbox_agreement)
    CheckBox checkBox;
    @Bind(R.id.checkbox_agreement1)
    CheckBox checkBox1;

    private UserManager mUserManager;// 登录管理
    private LoadingProgressDialog dialog;
    private String phoneNum;// 手机号
    private String psw;// 密码
    private String uvc;// 验证码
    /**
     * timer drives the send-button countdown, and timerleft is the number of seconds it shows. The
     * counter is decremented on each tick and is not derived from the timer's remaining time.
     */
    private CountDownTimer timer;
    private int timerleft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_register);
        // Binding must follow setContentLayout so the required views exist; initDate then uses
        // checkBox and checkBox1.
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        setTitle(getResources().getString(R.string.registechoice_title));
        getBtnLeft().setImageResource(R.drawable.user_info_back);
        getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mUserManager = UserManager.getInstance();
        // Both agreements start unticked on every creation, so consent must be given again through
        // onActivityResult.
        checkBox1.setChecked(false);
        checkBox.setChecked(false);
    }

    @Override
    @OnClick({
            R.id.iv_clean_account, R.id.registerSendSMSBtn, R.id.registerAgreement1,
            R.id.registerBtn, R.id.registerAgreement, R.id.registerPhoneNumberET})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clean_account:
                registerPhoneNumberET.setText("");
                break;
            case R.id.registerSendSMSBtn:
                if (checkFormat()){
                    getUserCenterCaptcha();
                }
                break;
            case R.id.registerAgreement:
                startActivityForResult(new Intent(RegisterActivity.this, UserAgreementActivity.class).putExtra("agree", false), 102);
                break;
            case R.id.registerAgreement1:
                startActivityForResult(new Intent(RegisterActivity.this, UserAgreement1Activity.class).putExtra("agree", false), 101);
                break;
            case R.id.registerBtn:
                // The agreement check comes before checkFormat, so an unticked box shows only the
                // protocol toast and no format messages.
                if (!checkBox.isChecked() || !checkBox1.isChecked()) {
                    showToast(getString(R.string.is_select_user_protocol));
                } else if (checkFormat()) {
                    requestUserCenterRegist();
                }
                break;
        }
    }

    /**
     * 获取到的手机号密码格式校验
     *
     * @return true 合法
     */
    private boolean checkFormat() {
        // Checks run in a fixed order and only the first failure is shown: connectivity, empty
        // phone, phone pattern, empty password, length, then character classes. As a side effect
        // it refreshes phoneNum and psw from the fields, which later requests read, so it must run
        // before them.
        boolean suc = false;
        // Spaces are stripped so the display formatting does not reach validation, e.g. "138 1234
        // 5678" becomes "13812345678".
        phoneNum = registerPhoneNumberET.getText().toString().trim().replace(" ", "");// 用户输入的手机号
        psw = registerPasswordET.getText().toString().trim();// 用户输入的密码
        if (!isConnected()) {
            showToast(getString(R.string.scan_net_error));
        } else if (TextUtils.isEmpty(phoneNum)) {
            showToast(getString(R.string.tip_please_fill_phonenum));
        } else if (!isPhoneNum(phoneNum.replaceAll(" ", ""))) {
            showToast(getString(R.string.tip_illegal_phonenum));
        } else if (TextUtils.isEmpty(psw)) {
            showToast(getString(R.string.tip_please_fill_psw));
        } else if (psw.length() < 6 || psw.length() > 18) {
            showToast(getString(R.string.tip_illegal_psw));
        } else if (!psw.matches("^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{6,18}$")) {
            showToast(getString(R.string.tip_illegal_psw));
        } else {
            suc = true;
        }
        return suc;
    }

    /**
     * Registers through UserManager with phoneNum and psw, which must already be filled by
     * checkFormat, plus the SMS code read here. On success it shows a toast and opens
     * SlidingActivity. An empty code stops before any request.
     */
    private void mobileRegiste() {
        // 友盟统计点击注册登录事件
        MobclickAgent.onEvent(this, "HW_Register_Commit");
        uvc = registerCode.getText().toString().trim();
        if (uvc.isEmpty()) {
            showToast("请填写手机验证码");
        } else {
            try {
                mUserManager.register(phoneNum, psw, uvc, new UIResultCallBack<UIBaseResult>() {

                    @Override
                    public void onSuccess(UIBaseResult result) {
                        showToast(getString(R.string.register_success));
                        RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, SlidingActivity.class));
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        // The failure message is parsed as JSON into UIBaseResult so its retCode
                        // can select the verification-code message. Any other retCode logs the raw
                        // message and shows the text AppUtil maps from resultCode.
                        UIBaseResult uiResult = new Gson().fromJson(resultMessage, UIBaseResult.class);
                        switch (uiResult.retCode) {
                            case "B00007-22805":
                                showToast(getString(R.string.code_error_or_invalid));
                                break;
                            default:
                                L.e(resultMessage);
                                showToast(AppUtil.getErrorMsg(resultCode));
                                break;
                        }
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Registers through UserCenterApi.signup with phoneNum, the SMS code and psw. The loading
     * dialog is created first because each branch below dismisses it. On success it opens
     * SlidingActivity; on failure it shows a prefixed message translated by parseCodeRegist.
     */
    private void requestUserCenterRegist() {
        showLoginDialog("正在注册...");
        MobclickAgent.onEvent(this, "HW_Register_Commit");
        if (!isConnected()) {
            dialog.dismiss();
            showToast("网络不给力,请重试");
        }
        uvc = registerCode.getText().toString().trim();
        if (uvc.isEmpty()) {
            showToast("请填写手机验证码");
            dialog.dismiss();
        } else {
            UserCenterApi.signup(phoneNum, uvc, psw, new BaseCallHandler() {
                @Override
                public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                    // The dialog is dismissed before branching, so it closes on both success and
                    // failure.
                    dialog.dismiss();
                    if (aBoolean) {
                        showToast(getString(R.string.register_success));
                        RegisterActivity.this.startActivity(new Intent(RegisterActivity.this, SlidingActivity.class));
                    } else {
                        String error = "注册失败," ;
                        String errorCode = baseError.getError();
                        String errorDescription = baseError.getError_description();
                        showToast(error + parseCodeRegist(errorCode, errorDescription));
                    }
                }
            });
        }
    }

    /**
     * Maps four known server error strings to user-facing text by exact match, including the
     * leading space and inner spaces of the cases. Any other value is returned unchanged, so new
     * server messages still reach the toast verbatim.
     */
    private String parseCodeRegist(String errorCode, String errorDescription) {
        switch (errorCode) {
            case "手机号被占用":
                errorCode = "手机号被占用，请输入新的手机号";
                break;
            case "密码格式非法":
                errorCode = "密码格式非法,请重新输入";
                break;
            case " 短信验证码不匹配(不需重发)":
                errorCode = "验证码输入错误，请重新输入";
                break;
            case "短信验证码过期 (需重发)":
                errorCode = "验证码过期，请重新获取";
                break;
            default:
                break;
        }
        return errorCode;
    }


    // region 获取短信验证码
    private void getRegcode() {
        // Older code-request path through UserManager. It starts the countdown before the request
        // returns. On failure it re-enables the button, restores its label and cancels the timer,
        // then chooses a message: offline, number taken for "B00002-22803", otherwise it only
        // logs.
        if (checkFormat()) {
            // 友盟统计获取验证码事件
            MobclickAgent.onEvent(this, "HW_Register_getCode");
            // 注册的获取验证码按钮置灰
            timerleft = 60;
            startCountDown();
            try {
                mUserManager.getUVC(phoneNum.replaceAll(" ", ""), new UIResultCallBack<UIGetUVCResult>() {
                    @Override
                    public void onSuccess(UIGetUVCResult result) {
                        showToast(getString(R.string.tip_sms_sendsuccess));
                    }

                    @Override
                    public void onFailed(String resultCode, String resultMessage) {
                        registerSendSMSBtn.setEnabled(true);
                        registerSendSMSBtn.setText(R.string.regcode_regcoderegetbutton);
                        timer.cancel();
                        if (!isConnected()) {
                            showToast(getString(R.string.scan_net_work_errorr_check));
                        } else if ("B00002-22803".equals(resultCode)) {
                            showToast(getString(R.string.tip_phonenum_taken));
                        } else {
                            L.e(resultMessage);
                        }
                    }
                });
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 用户中心获取验证码
     */
    private void getUserCenterCaptcha() {
        // Shows a loading dialog, then asks UserCenterApi whether the stripped phone number is
        // available. Only when it is, it requests a "registration" SMS code, and the countdown
        // starts only after that second call succeeds. Every branch that reaches a callback
        // dismisses the dialog.
        showLoginDialog("正在发送中...");
        if (!isConnected()) {
            showToast(getString(R.string.scan_net_work_errorr_check));
            dialog.dismiss();
        } else if (checkFormat()) {
            //调起发送短信验证码接口
            UserCenterApi.identifierAvailable(phoneNum.replaceAll(" ", ""), new BaseCallHandler() {
                @Override
                public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                    // The response object is treated as a JSON string. A null response or a
                    // missing "available" key leaves isRegisted null, which is reported as a
                    // network problem.
                    JSONObject result = o == null ? null : JSONObject.parseObject((String) o);
                    Boolean isRegisted = result == null ? null : result.getBoolean("available");
                    // An "available" value of true leads to sending the code; false means the
                    // number is already registered and shows that toast instead.
                    if (isRegisted == null) {
                        dialog.dismiss();
                        showToast(getString(R.string.scan_net_work_errorr_check));
                    } else if (isRegisted) {
                        UserCenterApi.smsCode(phoneNum.replaceAll(" ", ""), null, null, "registration", new BaseCallHandler() {
                            @Override
                            public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                                dialog.dismiss();
                                if (aBoolean) {
                                    startCountDown();
                                } else {
                                    registerSendSMSBtn.setEnabled(true);
                                    registerSendSMSBtn.setText(getString(R.string.regcode_regcoderegetbutton));
                                    // The null check is needed because the timer exists only after
                                    // startCountDown has run once.
                                    if (timer != null) timer.cancel();
                                    showToast(baseError.getError());
                                }
                            }
                        });
                    } else {
                        dialog.dismiss();
                        showToast("手机号已经注册!");
                    }

                }
            });
        }
    }

    /**
     * 判断电话。
     */
    public static boolean isPhoneNum(String mobileNum) {
        // matches() requires the whole string to fit, so the input must be exactly 11 digits
        // starting with 1: "13812345678" passes, while "138 1234 5678" and "1381234567" fail.
        Pattern p = Pattern.compile("1[0-9]{10}");
        Matcher m = p.matcher(mobileNum);
        return m.matches();
    }

    /**
     * 开启计时器
     */
    private void startCountDown() {
        // Resets the counter and disables the send button, then replaces timer with a new
        // 60-second countdown ticking about once per second. Each tick shows the counter followed
        // by a resource suffix; the first tick turns 60 into 59. onFinish re-enables the button
        // and restores its label.
        timerleft = 60;
        registerSendSMSBtn.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            //            每隔1秒走这个方法
            @Override
            public void onTick(long millisUntilFinished) {
                timerleft--;
                registerSendSMSBtn.setText(timerleft + getString(R.string.mobile_string06));
            }

            //            倒计时结束时走这个方法
            @Override
            public void onFinish() {
                registerSendSMSBtn.setEnabled(true);
                registerSendSMSBtn.setText(R.string.regcode_regcoderegetbutton);
                timer.cancel();
            }
        };
        timer.start();
    }

    // endregion

    public void showLoginDialog(String text) {
        // A new dialog is created on each call and replaces the field, so later dismiss calls act
        // on the most recent one.
        dialog = new LoadingProgressDialog(this, text, R.drawable.anim_loading, R.style.CommProgressDialog);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 comes from registerAgreement1 and sets checkBox1; request 102 comes from
        // registerAgreement and sets checkBox. RESULT_OK ticks the box, RESULT_CANCELED unticks
        // it, and any other result code leaves it unchanged.
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    checkBox1.setChecked(true);
                } else if (resultCode == RESULT_CANCELED) {
                    checkBox1.setChecked(false);
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    checkBox.setChecked(true);
                } else if (resultCode == RESULT_CANCELED) {
                    checkBox.setChecked(false);
                }
            default:
                break;
        }
    }

    /**
     * Formats the phone field as groups of 3, 4 and 4 digits by inserting or removing a space when
     * the text reaches lengths 4 and 9. It works on the text after each change and moves the
     * cursor to the end.
     */
    class PhoneNumberWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String content = charSequence.toString();
            int length = content.length();
            // At length 4, a trailing space means the user deleted back to the separator, so "138
            // " becomes "138". Otherwise a space is inserted, turning "1381" into "138 1". The
            // setText call fires this method again at length 3 or 5, which matches no branch, so
            // there is no loop.
            if (length == 4) {
                if (content.substring(3).equals(new String(" "))) {
                    content = content.substring(0, 3);
                    registerPhoneNumberET.setText(content);
                    registerPhoneNumberET.setSelection(content.length());
                } else {
                    content = content.substring(0, 3) + " " + content.substring(3);
                    registerPhoneNumberET.setText(content);
                    registerPhoneNumberET.setSelection(content.length());
                }
            } else if (length == 9) {
                if (content.substring(8).equals(new String(" "))) {
                    content = content.substring(0, 8);
                    registerPhoneNumberET.setText(content);
                    registerPhoneNumberET.setSelection(content.length());
                } else {
                    content = content.substring(0, 8) + " " + content.substring(8);
                    registerPhoneNumberET.setText(content);
                    registerPhoneNumberET.setSelection(content.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
