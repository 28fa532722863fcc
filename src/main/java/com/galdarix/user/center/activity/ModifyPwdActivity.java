/*
 * Password-reset screen. On start it fetches the password rules to build a hint, and it loads an
 * image captcha. The user requests an SMS code with a number and the captcha answer, then submits
 * the new password, the confirmation, the number and the SMS code to uhomeModifyPwd. The captcha
 * token from the latest uhomeCaptch response is kept in captchaDo and must exist before an SMS can
 * be requested. Success sets RESULT_OK and finishes.
 */
package com.galdarix.user.center.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.google.gson.Gson;
import com.galdarix.user.center.R;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.model.CaptchaDo;
import com.galdarix.user.center.model.PwdLimitDo;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.util.TimeCount;
import com.galdarix.user.center.util.ToolUtil;

public class ModifyPwdActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView leftbtn;
    private EditText regetpwd, regcodeimg, regcodedet, regetname, regetconfirmpwd;
    private Button codebt, regbtnregist;
    private ImageButton codeimg;
    private TextView warnText;
    private TimeCount mTimeCount;
    /**
     * Latest captcha response. It is null until the first uhomeCaptch call succeeds and is
     * replaced on each refresh.
     */
    private CaptchaDo captchaDo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);

        initialize();
    }
    private void initialize() {
        leftbtn = (ImageView) findViewById(R.id.leftbtn);
        regetpwd = (EditText) findViewById(R.id.reg_et_pwd);
        regcodeimg = (EditText) findViewById(R.id.reg_code_img);
        codeimg = (ImageButton) findViewById(R.id.code_img);
        regcodedet = (EditText) findViewById(R.id.reg_code_det);
        codebt = (Button) findViewById(R.id.code_bt);

        regetname = (EditText) findViewById(R.id.reg_et_name);
        regetconfirmpwd = (EditText) findViewById(R.id.reg_et_confirm_pwd);
        regbtnregist = (Button) findViewById(R.id.reg_btn_regist);
        warnText = (TextView) findViewById(R.id.warn_text);

        mTimeCount = new TimeCount(60000, 1000, codebt);

        // Builds the hint from the rule flags in a fixed order: upper case, lower case, number,
        // symbol. Example: min 6, max 20, with only upper case and number set, gives
        // 提示：6-20位，至少包含大写字母数字. A failed query leaves the hint unchanged.
        UserCenterApi.queryPwdLimit(new BaseCallHandler() {
            @Override
            public void complete(Boolean success, Object responseData, BaseError error) {
                if (success) {
                    PwdLimitDo pwdLimitDo = new Gson().fromJson((String) responseData, PwdLimitDo.class);
                    String newPwdWarn="提示：" + pwdLimitDo.getLengthMin() + "-"
                            + pwdLimitDo.getLengthMax() + "位，至少包含";

                    if (pwdLimitDo.isHasUpperCase()) {
                        newPwdWarn += "大写字母";
                    }
                    if (pwdLimitDo.isHasLowerCase()) {
                        newPwdWarn += "小写字母";
                    }
                    if (pwdLimitDo.isHasNumber()) {
                        newPwdWarn += "数字";
                    }
                    if (pwdLimitDo.isHasSpecialChar()) {
                        newPwdWarn += "符号";
                    }
                    warnText.setText(newPwdWarn);
                    regetname.setHint(newPwdWarn);
                }
            }
        });
        initImgCaptcha();
        regbtnregist.setOnClickListener(this);
        codeimg.setOnClickListener(this);
        codebt.setOnClickListener(this);
        leftbtn.setOnClickListener(this);
        // A title_color of 0, or a missing extra, keeps the layout's background; any other value
        // colours leftbtn's parent.
        int color = getIntent().getIntExtra("title_color",0);
        if(color!=0) {
            ((ViewGroup)leftbtn.getParent()).setBackgroundColor(color);
        }

    }
    private void initImgCaptcha() {
        UserCenterApi.uhomeCaptch(new BaseCallHandler() {
            @Override
            public void complete(Boolean success, Object responseData, BaseError error) {
                if (success) {
                    captchaDo = new Gson().fromJson((String) responseData, CaptchaDo.class);
                    // captcha_image must contain a comma; only the segment after the first comma
                    // is decoded as base64 into the bitmap.
                    codeimg.setImageBitmap(ToolUtil
                            .base64ToBitmap(captchaDo.getCaptcha_image()
                                    .split(",")[1]));
                } else {
                    showText(error.getMessage());
                }

            }
        });

    }
    @Override
    public void onClick(View v) {
       if(v==regbtnregist) {
           // The view regetpwd is read as the phone number and regetname as the new password; the
           // rule hint is also set on regetname.
           String userName = regetpwd.getText().toString();
           String imgCode = regcodeimg.getText().toString();
           String smsCode = regcodedet.getText().toString();
           String password = regetname.getText().toString();
           String confirmPwd = regetconfirmpwd.getText().toString();
           if (Strings.isNullOrEmpty(userName)
                   || userName.length() != 11) {
               showText("请输入正确的手机号");
               return;
           }
           if (Strings.isNullOrEmpty(imgCode)) {
               showText("请输入正确的图形验证码");
               return;
           }
           if (Strings.isNullOrEmpty(smsCode)) {
               showText("请输入正确的短信验证码");
               return;
           }
           // The image code is checked for presence but is not sent here. The two password fields
           // are sent as typed, without a local comparison.
           UserCenterApi.uhomeModifyPwd(password, confirmPwd, userName, smsCode, new BaseCallHandler() {
               @Override
               public void complete(Boolean success, Object responseData, BaseError error) {
                      if(success){
                          showText("修改成功!");
                          setResult(RESULT_OK);
                          finish();
                      }else{
                          showText(error.getMessage());
                      }
               }
           });
       }else if(v==codeimg){

           // Tapping the image fetches a new captcha, which replaces captchaDo and the bitmap.
           initImgCaptcha();
       }else if(v==codebt){
           String userName = regetpwd.getText().toString();
           String imgCode = regcodeimg.getText().toString();
           if (Strings.isNullOrEmpty(userName)
                   || userName.length() != 11) {
               showText("请输入正确的手机号");
               return;
           }
           if (Strings.isNullOrEmpty(imgCode)) {
               showText("请输入正确的图形验证码");
               return;
           }
           // captchaDo is null while the first captcha is still loading or after it failed; in
           // that case a new one is requested and this tap is dropped.
           if (captchaDo == null) {
               showText("请输入正确的图形验证码");
               initImgCaptcha();
               return;
           }
           // The countdown starts only after the server accepts the captcha token, the answer and
           // the number.
           UserCenterApi.uhomeSendSmsCode(captchaDo.getCaptcha_token(), imgCode,userName,new BaseCallHandler() {
               @Override
               public void complete(Boolean success, Object responseData, BaseError error) {
                      if(success){
                          mTimeCount.start();
                      }else   showText(error.getMessage());
               }
           });
       }else if(v==leftbtn){
           finish();
       }
    }
    private void showText(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
