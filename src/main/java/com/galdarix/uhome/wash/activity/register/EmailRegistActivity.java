/*
 * Runs email sign-up. The address and password are checked when a field loses focus and again on
 * the register button; once the agreement box is ticked, a wait dialog is shown and the account is
 * sent through ServerHelper. A successful registration posts REQUEST_SERVER_SUCESS to
 * mRegistHandler, which logs in with the same credentials. A successful login stores the
 * credentials and LoginInfo, starts the push and remind services, fetches an ip and port on a
 * worker thread, records the account in AccountDao and opens SearchDeviceActivity. Any login
 * failure falls back to LoginActivity.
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
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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

import java.net.HttpURLConnection;

/**
 * @Description 邮箱注册界面
 */
public class EmailRegistActivity extends Activity implements OnClickListener,
		OnFocusChangeListener {

	private static final String CLASSNAME = EmailRegistActivity.class
			.getSimpleName();

	/**
	 * Used both as the request code for UserProtocolActivity and as the protocolCode extra sent to
	 * it.
	 */
	private static final int PROTOCOL = 100;
	/**
	 * LOGIN_SUCCESS and LOGIN_FAIL share one handler switch with Config codes, so their values
	 * must differ from those codes or the switch will not compile.
	 */
	private static final int LOGIN_SUCCESS = 1011;
	private static final int LOGIN_FAIL = 1012;

	private TextView mTitle;
	private TextView mUserProtocol;
	private CheckBox mAgreeCheckBox;

	private EditText mUserName;
	private EditText mPassWord;
	private Button mDisplayPwd;
	private Button mRegistBtn;
	private DialogHelper mDialogHelper;
	private Context mContext;
	private Dialog mWaitDialog;
	/**
	 * Set by the wait dialog's cancel listener and read by the registration callback, which
	 * ignores the result once this is true.
	 */
	private boolean isOperationCancel = false;
	private PopupWindow mPopWindow;
	private RelativeLayout mParentLayout;

	private boolean mIsDisplayPassword = false;
	private SharePreferenceUtil mPreferenceUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regist_email_layout);
		mContext = this;
		CloseActivityUtil.add(this);
		mDialogHelper = new DialogHelper(mContext);
		// One wait dialog is built here and reused for every attempt; showDialog and hideDialog
		// only show and cancel it.
		mWaitDialog = mDialogHelper.showProgressbar(getResources().getString(
				R.string.registing));
		mWaitDialog.setCanceledOnTouchOutside(false);
		mWaitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Returning true for the back key consumes it, so back presses never dismiss the
				// dialog; together with setCanceledOnTouchOutside(false), it is cancelled through
				// hideDialog.
				return android.view.KeyEvent.KEYCODE_BACK == keyCode;
			}
		});
		// hideDialog uses cancel(), so this listener also runs after every completed request, not
		// only on user cancellation.
		mWaitDialog
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						isOperationCancel = true;
						ServerHelper.cancelCurrentOperation();
					}
				});

		initView();
	}

	/**
	 * 
	 * @Description init 视图控件，添加控件点击事件
	 */
	private void initView() {
		mPreferenceUtil = new SharePreferenceUtil(mContext);

		mTitle = (TextView) findViewById(R.id.common_title);
		mTitle.setText(R.string.emailregister);

		findViewById(R.id.btn_back).setOnClickListener(this);

		mUserProtocol = (TextView) findViewById(R.id.userprotocol_email);
		mUserProtocol.setText(getClickableSpan(getString(R.string.agree)));
		// LinkMovementMethod is needed for the ClickableSpan in the agree text to receive taps.
		mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());

		mAgreeCheckBox = (CheckBox) findViewById(R.id.isAgreeCheckBox_email);

		mUserName = (EditText) findViewById(R.id.regist_email_address);
		mPassWord = (EditText) findViewById(R.id.regist_email_password);

		mUserName.setOnFocusChangeListener(this);
		mPassWord.setOnFocusChangeListener(this);

		mDisplayPwd = (Button) findViewById(R.id.regist_email_password_btn_display);
		mDisplayPwd.setOnClickListener(this);

		mRegistBtn = (Button) findViewById(R.id.regist_email_btn);
		mRegistBtn.setOnClickListener(this);

		final LinearLayout layout = (LinearLayout) View.inflate(mContext,
				R.layout.regist_pwd_pop, null);
		mParentLayout = (RelativeLayout) findViewById(R.id.regist_email_password_layout);
		// The popup is not focusable and has a transparent background with outside touches
		// enabled, so tapping elsewhere dismisses it without taking focus from the fields.
		mPopWindow = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, false);
		mPopWindow.setBackgroundDrawable(this.getResources().getDrawable(
				android.R.color.transparent));
		mPopWindow.setOutsideTouchable(true);
		// Starts with the password masked, matching mIsDisplayPassword's initial false.
		setDisplayPasswordSetting(mIsDisplayPassword);
	}

	/**
	 * @description 显示或隐藏密码
	 * @param isDisplay
	 */
	private void setDisplayPasswordSetting(boolean isDisplay) {
		if (isDisplay) {
			mPassWord
					.setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
			mDisplayPwd
					.setText(getString(R.string.binddevice_network_btn_hide_password));
		} else {
			mPassWord
					.setTransformationMethod(PasswordTransformationMethod
							.getInstance());
			mDisplayPwd
					.setText(getString(R.string.binddevice_network_btn_display_password));
		}
	}

	/**
	 * Makes only the last ten characters of the agree text clickable; tapping them opens
	 * UserProtocolActivity with the current checkbox state and waits for a result in
	 * onActivityResult.
	 */
	private SpannableString getClickableSpan(String protocol) {
		final OnClickListener onClickListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(EmailRegistActivity.this,
						UserProtocolActivity.class);
				intent.putExtra("protocolCode", PROTOCOL);
				intent.putExtra("isAgree", mAgreeCheckBox.isChecked());
				startActivityForResult(intent, PROTOCOL);
			}
		};
		int end = protocol.length();
		// The agree string must be at least ten characters long; for example, a 24-character
		// string links the range 14 to 24, but a shorter one gives a negative start.
		int start = end - 10;
		final SpannableString spanableInfo = new SpannableString(protocol);
		spanableInfo.setSpan(new ExClickable(onClickListener), start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}

	/**
	 * Forwards span clicks to the wrapped listener and draws the linked text in a fixed colour
	 * without an underline.
	 */
	class ExClickable extends ClickableSpan implements OnClickListener {

		private final OnClickListener mListener;

		public ExClickable(OnClickListener listener) {
			mListener = listener;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			ds.setColor(Color.parseColor("#00ffcc"));
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View v) {
			mListener.onClick(v);
		}

	}

	/**
	 * Validates a field only when it loses focus, so errors appear as the user moves between
	 * fields rather than while typing.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.regist_email_address:
			if (!hasFocus) {
				checkEmail();
			}
			break;
		case R.id.regist_email_password:
			if (!hasFocus) {
				checkPassword();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.regist_email_password_btn_display:
			mIsDisplayPassword = !mIsDisplayPassword;
			setDisplayPasswordSetting(mIsDisplayPassword);
			break;
		case R.id.regist_email_btn:
			// Cleared before validation so that a cancel from an earlier attempt cannot suppress
			// this attempt's result.
			isOperationCancel = false;

			// The && short-circuits: if the email fails, the password is not checked and its popup
			// does not appear.
			if (checkEmail() && checkPassword()) {
				if (!mAgreeCheckBox.isChecked()) {
					ToastUtil.showToast(mContext,
							R.string.is_select_user_protocol);
					// This break leaves the switch, so no request is sent until the agreement box
					// is ticked.
					break;
				}
				showDialog();
				isOperationCancel = false;
				register();
			}
			break;

		default:
			mUserName.clearFocus();
			mPassWord.clearFocus();
			break;
		}
	}

	/**
	 * Registers with the typed email and password, a null username and the fixed "0" argument; the
	 * callback turns the server reply into a login request or an error toast.
	 */
	private void register() {
		String email = mUserName.getText().toString();
		String password = mPassWord.getText().toString();
		String username = null;
		ServerHelper.accountRegiser(username, email,
				null,
				"0",
				password,
				new ServerHelper.OnRequestCompletedListener() {
					@Override
					public void onRequestCompleted(int code,
							ReturnDataConvertHelper.ReturnInfo returnInfo,
							String retString) {
						log.i(CLASSNAME, "==register result==returnInfo="
								+ returnInfo + "=retString=" + retString
								+ "=code=" + code);
						// Must be checked before hideDialog, because hideDialog cancels the
						// dialog, which sets isOperationCancel to true.
						if (!isOperationCancel) {
							hideDialog();
							// A non-200 code or a null returnInfo is treated as a network error;
							// retCode 0 alone means success.
							if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
								if (returnInfo.retCode == 0) {
									// 注册成功后自动登录
									Message msg = mRegistHandler
											.obtainMessage(Config.REQUEST_SERVER_SUCESS);
									msg.sendToTarget();
								} else {
									int resId = Util
											.getErrStringByErrCode(returnInfo.retCode);
									// These two retCodes show regist_email_is_exist_tip instead of
									// the string mapped by Util.getErrStringByErrCode.
									if (returnInfo.retCode == 22118
											|| returnInfo.retCode == 22105) {
										ToastHelper
												.showToast(
														EmailRegistActivity.this,
														R.string.regist_email_is_exist_tip);
									} else {
										// A resId of -1 means no mapped string exists, so the
										// server's own retInfo text is shown.
										if (resId == -1) {
											ToastHelper.showToast(
													EmailRegistActivity.this,
													returnInfo.retInfo);
										} else {
											ToastHelper.showToast(
													EmailRegistActivity.this,
													resId);
										}
									}
								}
							} else {
								ToastHelper.showToast(
										EmailRegistActivity.this,
										getString(R.string.net_error));
							}
						}
					}
				});
	}

	/**
	 * Starts PushService and RemindService from a new thread, using the application context.
	 */
	private void startPushServer() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 启动推送服务
				Intent intent = new Intent();
				intent.setClass(getApplicationContext(), PushService.class);
				startService(intent);
				// 启动提醒服务
				Intent balanceIntent = new Intent();
				balanceIntent.setClass(getApplicationContext(),
						RemindService.class);
				startService(balanceIntent);
			}
		}).start();
	}

	/**
	 * Logs in with login type "2" and the just-registered credentials, then reports the outcome to
	 * mRegistHandler as LOGIN_SUCCESS, LOGIN_FAIL, CONNETION_TIMEOUT or SERVER_ERROR.
	 */
	private void login() {
		final String type = String
				.valueOf(2);
		final String userName = mUserName.getText().toString();
		final String passWord = mPassWord.getText().toString();

		// The type is written to the shared LoginInfo before the request; on success it is written
		// again to the parsed LoginInfo that replaces it.
		LoginInfo.getLoginInfo().loginType = type;
		ServerHelper.accountLogin(type,
				userName, passWord, null, null,
				"0",
				ServerHelper.getSequenceID(),
				new ServerHelper.OnRequestCompletedListener() {
					@Override
					public void onRequestCompleted(int code,
							ReturnDataConvertHelper.ReturnInfo returnInfo,
							String retString) {
						// Success needs HTTP 200, retCode 0 and a non-null retString, because
						// retString is parsed into the new LoginInfo.
						if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
							if (returnInfo.retCode == 0 && retString != null) {
								log.i(CLASSNAME + "_login",
										"==login result==retCode="
												+ returnInfo.retCode);
								ServerInfo.setUsername(userName);
								ServerInfo.setPassword(passWord);
								if (mPreferenceUtil == null) {
									mPreferenceUtil = new SharePreferenceUtil(
											EmailRegistActivity.this);
								}
								mPreferenceUtil.setUserName(userName);
								mPreferenceUtil.setPassWord(passWord);
								mPreferenceUtil.setLoginType(type);
								ToastHelper.showToast(EmailRegistActivity.this,
										returnInfo.retInfo);

								LoginInfo loginInfo = ReturnDataConvertHelper
										.getLoginInfo(retString);
								// If parsing returns null, the old shared LoginInfo stays in
								// place, but LOGIN_SUCCESS is still sent.
								if (loginInfo != null) {
									mPreferenceUtil.setUserId(loginInfo.user.userId);
									loginInfo.loginType = type;
									loginInfo.accessToken = returnInfo.retAccessToken;
									loginInfo.userName = userName;
									loginInfo.password = passWord;
									LoginInfo.setLoginInfo(loginInfo);
								}
								mRegistHandler.sendEmptyMessage(LOGIN_SUCCESS);
							} else {
								Message msg = mRegistHandler
										.obtainMessage(LOGIN_FAIL);
								msg.obj = returnInfo;
								msg.sendToTarget();
							}
						} else {
							// A negative code is reported as a connection timeout, and any other
							// non-200 code as a server error; the handler treats both like
							// LOGIN_FAIL.
							if (code < 0) {
								Message msg = mRegistHandler
										.obtainMessage(Config.CONNETION_TIMEOUT);
								msg.sendToTarget();
							} else {
								Message msg = mRegistHandler
										.obtainMessage(Config.SERVER_ERROR);
								msg.sendToTarget();
							}
						}

					}
				});
	}

	/**
	 * Runs the sign-up chain in message order: REQUEST_SERVER_SUCESS triggers login, and login's
	 * outcome triggers either navigation to SearchDeviceActivity or a fallback to LoginActivity.
	 */
	private Handler mRegistHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LOGIN_SUCCESS:
				log.i(CLASSNAME, "======注册后登录成功=");
				try {
					// startPushServer and getRemoteLoginIp each start their own thread, so the
					// services and the ip lookup run concurrently.
					startPushServer();
					mPreferenceUtil.setIsLogOut(true);
					getRemoteLoginIp(new LoginActivity.GetRemoteLoginIp() {
						@Override
						public void onResult(boolean isSuccess) {
							log.i("=用户激活后第一次登录成功=getRemoteLoginIp=onResult");
							saveUserInfo(mUserName.getText().toString(),
									mPassWord.getText().toString());
							Intent intent = new Intent(EmailRegistActivity.this,
									SearchDeviceActivity.class);
							intent.putExtra("isLogin", true);
							startActivity(intent);
							finish();
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Registration has already succeeded here, so all three failures show regist_success
			// and send the user to LoginActivity instead of showing an error.
			case LOGIN_FAIL:
			case Config.CONNETION_TIMEOUT:
			case Config.SERVER_ERROR:
				// 注册已成功但自动登录失败，跳转到登录界面
				ToastUtil.showToast(EmailRegistActivity.this,
						R.string.regist_success);
				Intent intent = new Intent(EmailRegistActivity.this,
						LoginActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity to the top of the task
				// and finishes the activities above it, this one included.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			// Posted by the registration callback on retCode 0, starting the automatic login.
			case Config.REQUEST_SERVER_SUCESS:
				login();
				break;
			case Config.REQUEST_SERVER_FAIL:
				ToastUtil.showToast(EmailRegistActivity.this,
						R.string.rigester_failed);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Runs a synchronous lookup with rType 1 on a worker thread and stores any returned ip and
	 * port in preferences; the callback always receives true, even when there is no LoginInfo, the
	 * request fails or an exception is thrown.
	 */
	private void getRemoteLoginIp(final LoginActivity.GetRemoteLoginIp getRemoteLoginIp) {
		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						LoginInfo loginInfo = LoginInfo.getLoginInfo();
						if (loginInfo != null) {
							int rType = 1;
							String ip = "192.168.0.10";
							ServerHelper.GetPMSOperation getPMSOperation = new ServerHelper.GetPMSOperation(
									loginInfo.user.userId, ip);
							ServerHelper.RequestReturn bindTaskRR = getPMSOperation
									.executeSync(rType);
							// Only an HTTP 200 reply updates loginInfo; a null result or any other
							// code leaves preferences unchanged.
							if (bindTaskRR != null && bindTaskRR.code == HttpURLConnection.HTTP_OK) {
								ReturnDataConvertHelper.setLoginInfoFromRet(
										loginInfo, bindTaskRR.retString);

								// The ip is stored only when it is non-null and not the literal
								// text "null", in any case.
								if (loginInfo.ip != null
										&& !"null"
												.equalsIgnoreCase(loginInfo.ip)) {
									mPreferenceUtil.setIp(loginInfo.ip);
								}
								// A port of 0 is taken as absent and is not stored.
								if (loginInfo.port != 0) {
									mPreferenceUtil.setPort("" + loginInfo.port);
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (null != getRemoteLoginIp) {
						getRemoteLoginIp.onResult(true);
					}
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 保存账户登录信息
	 */
	public void saveUserInfo(String userName, String passWord) {
		// Copies the credentials into finals and inserts one AccountDao row on a new thread, with
		// remember_password set to 1, login_type "2" matching login(), and the current time as
		// last_login_data.
		final String hisUsername = userName;
		final String hisPassword = passWord;
		final AccountDao accountDao = new AccountDao(mContext);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final ContentValues values = new ContentValues();
					values.put("username", hisUsername);
					values.put("user_type", "1");
					values.put("last_login_data",
							System.currentTimeMillis());
					values.put("password", hisPassword);
					values.put("remember_password", 1);
					values.put("login_type",
							"2");
					accountDao.insertUserInfo(values);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * @Description 弹出progress
	 */
	public void showDialog() {
		if (mWaitDialog != null) {
			mWaitDialog.show();
		}
	}

	/**
	 * @Description 关闭progress
	 */
	public void hideDialog() {
		// cancel() rather than dismiss() also runs the OnCancelListener, which sets
		// isOperationCancel and calls ServerHelper.cancelCurrentOperation.
		if (mWaitDialog != null) {
			mWaitDialog.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result Intent leaves the checkbox as it was; otherwise the "protocol" extra sets
		// it, and an absent extra clears it.
		switch (requestCode) {
		case PROTOCOL:
			if (data != null) {
				boolean isConfirm = data.getBooleanExtra("protocol", false);
				mAgreeCheckBox.setChecked(isConfirm);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * @return 密码规则(6到20位，不含空格)检查结果
	 */
	private boolean checkPassword() {
		// Fails on empty input, a length outside 6 to 20, any space, or a nonzero result from
		// Util.isMatchedPhonePassword; for example, "abc 1234" fails on the space, and "abc12"
		// fails on length.
		boolean isPassed = true;
		String value = mPassWord.getText().toString();
		int passwordlength = value.length();
		if (0 == passwordlength) {
			isPassed = false;
		} else if (!(passwordlength >= 6 && passwordlength <= 20)) {
			isPassed = false;
		} else if (value.contains(" ")) {
			isPassed = false;
		} else if (0 != Util.isMatchedPhonePassword(value)) {
			isPassed = false;
		}
		if (!isPassed) {
			// The hint popup is anchored just below the password row and raised by 25 pixels.
			mPopWindow.showAsDropDown(mParentLayout, 0, -25);
		}
		showPSDStatus(isPassed);
		return isPassed;
	}

	/**
	 * @return 邮箱合法规则检查结果
	 */
	private boolean checkEmail() {
		// An empty field and a nonzero Util.isMatchedEmail result each show their own toast; both
		// mark the check icon as an error.
		String value = mUserName.getText().toString();
		boolean isPassed = true;
		if (0 == value.length()) {
			ToastUtil.showToast(mContext, R.string.email_is_empty);
			isPassed = false;
		} else if (0 != Util.isMatchedEmail(value)) {
			ToastUtil.showToast(mContext, R.string.email_address_error);
			isPassed = false;
		}
		showCheckStatus(R.id.regist_email_number_check, isPassed);
		return isPassed;
	}

	/**
	 * 显示验证结果 true：通过 false：不通过
	 * 
	 * @param showCheckStatus
	 */
	private void showCheckStatus(int ID, boolean showCheckStatus) {
		// Shows the icon for the given view ID, but always recolours mUserName; the colour change
		// is skipped when the ID is not in the layout.
		ImageView editCheck = (ImageView) findViewById(ID);
		if (null != editCheck) {
			editCheck
					.setImageResource(showCheckStatus ? R.drawable.ic_input_ok
							: R.drawable.ic_input_error);
			editCheck.setVisibility(View.VISIBLE);

			if (showCheckStatus) {
				mUserName.setTextColor(getResources().getColor(
						R.color.edittext_text_color));
			} else {
				mUserName.setTextColor(getResources().getColor(
						android.R.color.holo_red_light));
			}
		}
	}

	/**
	 * 密码status
	 * 
	 * @param showCheckStatus
	 */
	private void showPSDStatus(boolean showCheckStatus) {
		// Only recolours the password text; the failure popup is shown by checkPassword.
		if (showCheckStatus) {
			mPassWord.setTextColor(getResources().getColor(
					R.color.edittext_text_color));
		} else {
			mPassWord.setTextColor(getResources().getColor(
					android.R.color.holo_red_light));
		}
	}
}
