/*
 * Offers three choices: continue registering with the username and password passed in the
 * launching Intent, go to login, or open a password-recovery page. Continuing sends a registration
 * request through ServerHelper, and its callback posts result codes to mRegistHandler, which calls
 * login() on success. A successful login stores the credentials in preferences and the shared
 * LoginInfo, then posts LOGIN_SUCCESS. That message triggers a remote IP and port lookup on a
 * worker thread, saves an account row and opens SearchDeviceActivity. Every message the handler
 * receives first hides the shared wait dialog.
 */
package com.galdarix.uhome.wash.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.data.db.AccountDao;
import com.galdarix.uhome.wash.entity.ServerInfo;
import com.galdarix.uhome.wash.helper.ToastHelper;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.CloseActivityUtil;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;

public class PhoneExistActivity extends Activity implements View.OnClickListener {

	private static final String CLASSNAME = PhoneExistActivity.class.getSimpleName();

	//title
	private TextView mTitle;
	//注册
	private Button mRegistContinueBtn;
	
	private TextView mLoginText;
	private TextView mFindPwdText;
	
	private Context mContext;

	/**
	 * Read from the Intent extras "username" and "password" in init(); login() and the
	 * LOGIN_SUCCESS branch use these, while register() reads the extras again itself.
	 */
	private String mUserName;
	private String mPassWord;
	
	private SharePreferenceUtil mPreferenceUtil;
	
	/**
	 * Set to true by the wait dialog's cancel listener and reset to false by the continue button
	 * before each registration; while true, the registration callback does nothing, not even hide
	 * the dialog.
	 */
	private boolean isOperationCancel = false;
	/**等待对话框*/
	private DialogHelper mDialogHelper;
	/**
	 * Built once in init() and reused for every attempt; because the back key is swallowed, its
	 * cancel listener runs only when code calls cancel(), as hideDialog() does.
	 */
	private Dialog mWaitDialog;

	/**
	 * Private codes for the login outcome, posted to mRegistHandler alongside the Config codes
	 * used by register() and login().
	 */
	private static final int LOGIN_SUCCESS = 1011;
	private static final int LOGIN_FAIL = 1012;
	
	/**
	 * Created during activity construction on the main thread, so every message is handled on the
	 * main looper, whichever thread posted it.
	 */
	private Handler mRegistHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Hides the dialog before acting on any outcome; since hideDialog() uses cancel(),
			// this also sets isOperationCancel and calls ServerHelper.cancelCurrentOperation().
			hideDialog();
			switch (msg.what) {
			//登录失败
			case Config.CONNETION_TIMEOUT:
			case Config.SERVER_ERROR:
			// A negative login code, any other non-200 status and a rejected login all end the
			// same way: a toast, then LoginActivity started with CLEAR_TOP, so activities above an
			// existing LoginActivity instance are closed.
			case LOGIN_FAIL: {
				ToastUtil.showToast(PhoneExistActivity.this, R.string.regist_success);
				Intent activateIntent = new Intent(PhoneExistActivity.this, LoginActivity.class);
				activateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(activateIntent);
				break;
			}
			case Config.REQUEST_SERVER_SUCESS: {
				// Registration succeeded, so log in at once with the same credentials; login()
				// posts its outcome back to this handler.
				PhoneExistActivity.this.login();
				break;
			}
			case Config.REQUEST_SERVER_FAIL: {
				ToastUtil.showToast(PhoneExistActivity.this, R.string.rigester_failed);
				break;
			}
			case LOGIN_SUCCESS:{
	        	log.i(CLASSNAME, "======继续注册后登录成功=");
	        	try {
	        		
            		mPreferenceUtil.setIsLogOut(true);
            		// Runs after the lookup whether it worked or not, because getRemoteLoginIp()
            		// always reports true; it executes on that method's worker thread, saves the
            		// account row and opens the device search screen with isLogin set.
            		LoginActivity.GetRemoteLoginIp getRemoteLoginIp = new LoginActivity.GetRemoteLoginIp() {
						@Override
						public void onResult(boolean isSuccess) {
							log.i("=用户激活后第一次登录成功=getRemoteLoginIp=onResult");
							saveUserInfo(mUserName, mPassWord);
							Intent mobileActivateIntent = new Intent(PhoneExistActivity.this, SearchDeviceActivity.class);
							mobileActivateIntent.putExtra("isLogin", true);
				            startActivity(mobileActivateIntent);
				            finish();
						}
					};
					getRemoteLoginIp(getRemoteLoginIp);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }            

	        	break;
	        }
			default:
				break;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CloseActivityUtil.add(this);
		setContentView(R.layout.phone_exist_layout);
		
		init();
	}

	private void init() {
		mContext = this;
		mPreferenceUtil = new SharePreferenceUtil(this);
		mTitle = (TextView) findViewById(R.id.common_title);
		mTitle.setText(R.string.mobileregister);
		findViewById(R.id.btn_back).setOnClickListener(this);
		mRegistContinueBtn = (Button) findViewById(R.id.phone_regist_continue);
		mRegistContinueBtn.setOnClickListener(this);
		mLoginText = (TextView) findViewById(R.id.phone_exist_login);
		mFindPwdText = (TextView) findViewById(R.id.phone_exist_findpwd);
		// LinkMovementMethod is what delivers taps to the ClickableSpan; without it the spans
		// would be drawn but never clicked.
		mLoginText.setText(getLoginClickableSpan(getString(R.string.regist_phone_exist_login_hint)));
		mFindPwdText.setText(getFindPwdClickableSpan(getString(R.string.regist_phone_exist_findpwd_hint)));
		mLoginText.setMovementMethod(LinkMovementMethod.getInstance());
		mFindPwdText.setMovementMethod(LinkMovementMethod.getInstance());
		
		mDialogHelper = new DialogHelper(this);
		mWaitDialog = mDialogHelper.showProgressbar(getResources().getString(R.string.registing));
		mWaitDialog.setCanceledOnTouchOutside(false);
		// Returning true for the back key consumes it, so neither back nor an outside tap can
		// dismiss the wait dialog.
		mWaitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				return KeyEvent.KEYCODE_BACK == keyCode;
			}
		});
		// Fires on every cancel, including each hideDialog() call, marking the operation cancelled
		// and asking ServerHelper to abort the running request.
		mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				isOperationCancel = true;
				ServerHelper.cancelCurrentOperation();
			}
		});
		
		// Either extra may be null if the launching Intent lacks it; nothing here checks.
		mUserName = getIntent().getStringExtra("username");
		mPassWord = getIntent().getStringExtra("password");
	}
	
	/**
	 * Makes the four characters before the last one clickable: for a 10-character hint, end is 9
	 * and start is 5, so indices 5 to 8 are covered. The hint needs at least five characters, or
	 * start goes negative and setSpan rejects the range.
	 */
	private SpannableString getLoginClickableSpan(String hint) {
		int end = hint.length() - 1;
		int start = end - 4;
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhoneExistActivity.this, LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		};
		SpannableString spanableInfo = new SpannableString(hint);
		spanableInfo.setSpan(new RegistClickable(click), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}
	
	/**
	 * Uses the same span range as getLoginClickableSpan; a tap opens EmailWebView with a fixed url
	 * extra and closes this screen.
	 */
	private SpannableString getFindPwdClickableSpan(String hint) {
		int end = hint.length() - 1;
		int start = end - 4;
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhoneExistActivity.this, EmailWebView.class);
				intent.putExtra("url", "http://m.appliance.example/ids/mobile/find-pwd-loginName.jsp");
				startActivity(intent);
				finish();
			}
		};
		SpannableString spanableInfo = new SpannableString(hint);
		spanableInfo.setSpan(new RegistClickable(click), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}
	
	/**
     * 点击注册
     */
    private void register() {
    	String mUserNameText = getIntent().getStringExtra("username");
		String mPassWordText = getIntent().getStringExtra("password");
        String phone = mUserNameText;
        // The username extra is passed as the phone argument, with null for the first two
        // arguments and "0" after it.
        ServerHelper.accountRegiser(null, null, phone, "0", mPassWordText, new ServerHelper.OnRequestCompletedListener() {
            @Override
            public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
                log.i(CLASSNAME, "==register result==returnInfo=" + returnInfo + "=retString="
                    + retString + "=code=" + code);
                // A cancelled attempt drops the result entirely. Only HTTP 200 with a parsed
                // returnInfo is judged by retCode, where 0 posts REQUEST_SERVER_SUCESS and
                // anything else posts REQUEST_SERVER_FAIL. Any other response shows the net_error
                // text followed by the status code, for example " 500".
                if (!isOperationCancel) {
                	hideDialog();
                    if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                        if (returnInfo.retCode == 0) {
                            // 注册成功，自动登录
                            Message msg = mRegistHandler.obtainMessage(Config.REQUEST_SERVER_SUCESS);
                            msg.sendToTarget();
                        } else {
                        	Message msg = mRegistHandler.obtainMessage(Config.REQUEST_SERVER_FAIL);
                            msg.sendToTarget();
                        }
                    } else {
                        ToastHelper.showToast(PhoneExistActivity.this, getString(R.string.net_error) + " " + code);
                    }
                }
            }
        });
    }
    
    public void showDialog(){
		if (mWaitDialog != null) {
			mWaitDialog.show();
		}
	}
	/**
	 * Uses cancel() rather than dismiss(), so the cancel listener also runs each time.
	 */
	public void hideDialog(){
		if (mWaitDialog != null) {
			mWaitDialog.cancel();
		}
	}
    /**
     * 用户登录
     */
    private void login() {
        // Login type "1" is put into the shared LoginInfo before the request and saved to
        // preferences only on success.
        final String type = String.valueOf(1);
        LoginInfo.getLoginInfo().loginType = type;
        ServerHelper.accountLogin(type, mUserName, mPassWord, null, null, "0",
            ServerHelper.getSequenceID(), new ServerHelper.OnRequestCompletedListener() {
                @Override
                public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo,
                    String retString) {
                    // Success needs HTTP 200, a parsed returnInfo, retCode 0 and a non-null body.
                    // A 200 that fails the later checks posts LOGIN_FAIL carrying returnInfo;
                    // other statuses post CONNETION_TIMEOUT when the code is negative and
                    // SERVER_ERROR otherwise.
                    if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
                        if (returnInfo.retCode == 0
                            && retString != null) {
                        	log.i(CLASSNAME+"_login", "==login result==returnInfo=" + returnInfo
                            + "=retString=" + retString);
                        	
                        	ServerInfo.setUsername(mUserName);
                    		ServerInfo.setPassword(mPassWord);
                    		
                    		// Recreated only if missing; init() normally sets it first.
                    		if(null == mPreferenceUtil){
                    			mPreferenceUtil = new SharePreferenceUtil(PhoneExistActivity.this);
                    		}
                    		//保存用户信息到本地
                    		mPreferenceUtil.setUserName(mUserName);
                    		mPreferenceUtil.setPassWord(mPassWord);
                    		mPreferenceUtil.setLoginType(type);
                    		
                            ToastHelper.showToast(PhoneExistActivity.this, returnInfo.retInfo);
                            
                            // The parsed LoginInfo replaces the shared instance only when the body
                            // parses; it gets the token and credentials, which getRemoteLoginIp()
                            // reads back through LoginInfo.getLoginInfo().
                            LoginInfo loginInfo = ReturnDataConvertHelper.
                                    getLoginInfo(retString);
                            if (loginInfo != null) {
                                mPreferenceUtil.setUserId(loginInfo.user.userId);

                                loginInfo.loginType = type;
                                loginInfo.accessToken = returnInfo.retAccessToken;
                                loginInfo.userName = mUserName;
                                loginInfo.password = mPassWord;
                                LoginInfo.setLoginInfo(loginInfo);
                            }
                            // Posted even when parsing returned null, so the handler continues
                            // with whatever LoginInfo is current.
                            mRegistHandler.sendEmptyMessage(LOGIN_SUCCESS);
                        } else {
                            Message message = mRegistHandler.obtainMessage(LOGIN_FAIL);
                            message.obj = returnInfo;
                            message.sendToTarget();
                        }
                    } else {
                        if (code < 0) {
                            Message message = mRegistHandler
                                    .obtainMessage(Config.CONNETION_TIMEOUT);
                            message.sendToTarget();

                        } else {
                            Message message = mRegistHandler
                                    .obtainMessage(Config.SERVER_ERROR);
                            message.sendToTarget();
                        }
                    }
                }
            });
    }
    /**
     * Runs a synchronous PMS request on a new thread, using the current user id and a fixed local
     * IP string, with 1 passed to executeSync. On HTTP 200 the reply updates loginInfo; the ip is
     * saved unless it is null or the text "null", and the port unless it is zero. Exceptions are
     * printed and ignored, and the callback is then always invoked with true on that worker
     * thread.
     */
    private void getRemoteLoginIp(final LoginActivity.GetRemoteLoginIp getRemoteLoginIp) {
        try {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        LoginInfo loginInfo = LoginInfo.getLoginInfo();
                        if (loginInfo != null) {
                            String localIP = "192.168.0.10";
                            ServerHelper.GetPMSOperation op = new ServerHelper.GetPMSOperation(loginInfo.user.userId,
                                    localIP);
                            ServerHelper.RequestReturn rr = op.executeSync(1);
                            if (rr != null && rr.code == HttpURLConnection.HTTP_OK) {
                                ReturnDataConvertHelper.setLoginInfoFromRet(loginInfo, rr.retString);
                                if (loginInfo.ip != null && !"null".equalsIgnoreCase(loginInfo.ip)) {
                                    mPreferenceUtil.setIp(loginInfo.ip);
                                }
                                if (loginInfo.port != 0)
                                	mPreferenceUtil.setPort("" + loginInfo.port);
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(getRemoteLoginIp != null){
                    	getRemoteLoginIp.onResult(true);
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	/**
	 * Inserts one account row through AccountDao on a background thread, with the current time in
	 * milliseconds as last_login_data; failures are only printed, and the caller does not wait for
	 * the insert.
	 */
	public void saveUserInfo(final String userName , final String passWord){
		final String hisUsername = userName;
    	final String hisPassword = passWord;
    	final AccountDao accountDao = new AccountDao(mContext);
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					ContentValues values = new ContentValues();
					values.put("username", hisUsername);
					values.put("user_type", "1");
					values.put("last_login_data", System.currentTimeMillis());
					values.put("password", hisPassword);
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
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_back:
			finish();
			break;
		// Clears the cancel flag before starting, since hideDialog() from an earlier attempt
		// leaves it true.
		case R.id.phone_regist_continue:
			showDialog();
			isOperationCancel = false;
			register();
			break;
		default:break;
		}
	}
	 
	 /**
	  * An inner class, so it can read the colour resource through the activity's getString; a
	  * single onClick method satisfies both ClickableSpan and View.OnClickListener.
	  */
	 class RegistClickable extends ClickableSpan implements View.OnClickListener {
		 private final View.OnClickListener mListener;

	     public RegistClickable(View.OnClickListener listener) {
	         mListener = listener;
	     }

	     /**
	      * Override the method which in the {@link ClickableSpan}
	      */
	     @Override
	     public void updateDrawState(TextPaint ds) {
	         super.updateDrawState(ds);
	         // The colour resource is read as a string and parsed, so it must resolve to text that
	         // Color.parseColor accepts, such as #RRGGBB; the underline is removed after the
	         // default link style is applied.
	         ds.setColor(Color.parseColor(getString(R.color.regist_text_color)));
	         ds.setUnderlineText(false);
	     }

	     /**
	      * Override the method which in the {@link android.view.View.OnClickListener}
	      */
	     @Override
	     public void onClick(View v) {
	         // LinkMovementMethod calls this on a tap, and it forwards to the listener given at
	         // construction.
	         mListener.onClick(v);
	     }
	}
}
