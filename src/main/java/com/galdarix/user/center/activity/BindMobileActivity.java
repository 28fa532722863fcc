/*
 * Links a third-party social login to a mobile number. It reads the social type, open id, access
 * token and extra data from the launching Intent. The user requests an SMS code for a number that
 * the server must first report as available. Then the code, the number and the social data go to
 * UserCenterApi.bindMobile. The outcome returns through setResult: CANCEL_BIND_CODE from the back
 * button, or SUCCESS_BIND_CODE with the server response under "result".
 */
package com.galdarix.user.center.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.galdarix.user.center.R;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.util.TimeCount;

public class BindMobileActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView leftbtn;
    private EditText regetname,regcodedet;
    private Button codebt,regbtnregist;
    private TimeCount mTimeCount;
    private String social_type;
    private String social_access_token;
    private String social_open_id;
    private String socila_extra;
    /**
     * Result codes passed to setResult before finishing; they are public static and not final.
     */
    public static int  CANCEL_BIND_CODE = 100;
    public static int  SUCCESS_BIND_CODE = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        social_type = getIntent().getStringExtra("social_type");
        social_access_token = getIntent().getStringExtra("social_access_token");
        social_open_id = getIntent().getStringExtra("social_open_id");
        socila_extra = getIntent().getStringExtra("socila_extra");
        // All four extras must be non-empty. finish() does not return from onCreate, so
        // initialize() still runs and the views are wired before the activity closes.
        if(Strings.isNullOrEmpty(social_type)||Strings.isNullOrEmpty(social_open_id)||Strings.isNullOrEmpty(social_access_token)||Strings.isNullOrEmpty(socila_extra)){
            showText("第三方参数传递有问题，无法绑定手机!");
            finish();
        }
        initialize();
    }
    private void initialize() {
        leftbtn = (ImageView) findViewById(R.id.leftbtn);
        regetname = (EditText) findViewById(R.id.reg_et_name);
        regcodedet = (EditText) findViewById(R.id.reg_code_det);
        codebt = (Button) findViewById(R.id.code_bt);
        regbtnregist = (Button) findViewById(R.id.reg_btn_regist);
        // A 60000 ms countdown with 1000 ms ticks, bound to codebt; it starts only after an SMS
        // request succeeds.
        mTimeCount = new TimeCount(60000, 1000, codebt);

        leftbtn.setOnClickListener(this);
        codebt.setOnClickListener(this);
        regbtnregist.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
     if(v==leftbtn){
         setResult(CANCEL_BIND_CODE);
         finish();
     }else if(v==codebt){
         final String userName = regetname.getText().toString();
         // Only the length is checked, so any 11 characters pass.
         if (Strings.isNullOrEmpty(userName)
                 || userName.length() != 11) {
             showText("请输入正确的手机号");
             return;
         }
         // Two chained calls. identifierAvailable must succeed before smsCode is requested with
         // the purpose "login". A failure at either step shows the server's error text and does
         // not start the countdown.
         UserCenterApi.identifierAvailable(userName,new BaseCallHandler() {
             @Override
             public void complete(Boolean success, Object responseData, BaseError error) {
                    if(success){
                        UserCenterApi.smsCode(userName, null,null,"login",new BaseCallHandler() {
                            @Override
                            public void complete(Boolean success, Object responseData, BaseError error) {
                                if(success){
                                    mTimeCount.start();
                                }else{
                                    showText(error.getError());
                                }

                            }
                        });
                    }else{
                        showText(error.getError());
                    }
             }
         });
     }else if(v==regbtnregist){

         final String userName = regetname.getText().toString();
         String code = regcodedet.getText().toString();
         if (Strings.isNullOrEmpty(userName)
                 || userName.length() != 11) {
             showText("请输入正确的手机号");
             return;
         }
         if (Strings.isNullOrEmpty(code)) {
             showText("请输入验证码号");
             return;
         }
         // The number is validated again here, because it may have been edited after the SMS code
         // was sent.
         UserCenterApi.bindMobile(code, userName, social_type, social_open_id, social_access_token, socila_extra, new BaseCallHandler() {
             @Override
             public void complete(Boolean success, Object responseData, BaseError error) {
                    if(success){
                        Intent intent = new Intent();
                        // responseData is cast to String and returned to the caller under the key
                        // "result".
                        intent.putExtra("result",(String)responseData);
                        setResult(SUCCESS_BIND_CODE,intent);
                        finish();
                    }else{
                        showText(error.getError());
                    }
             }
         });

     }

    }
    /**
     * Short toast, used for every validation and server error on this screen.
     */
    private void showText(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
