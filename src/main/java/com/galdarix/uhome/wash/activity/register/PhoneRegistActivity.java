/*
 * Drives phone-number registration: it checks the number and password when each field loses focus
 * and again on the register button, requires the agreement checkbox, then calls
 * ServerHelper.accountRegiser. On success it opens PhoneActivateActivity with the entered number
 * and password. A tap on the end of the agreement text opens UserProtocolActivity for a result,
 * and onActivityResult copies the returned choice into the checkbox. A single wait dialog built in
 * onCreate is shown before the request and cancelled in the reply callback. Its cancel listener
 * and the register button share the isOperationCancel flag, which decides whether a server reply
 * is still handled.
 */
package com.galdarix.uhome.wash.activity.register;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.helper.ToastHelper;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.CloseActivityUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;

public class PhoneRegistActivity extends Activity implements View.OnClickListener,
		View.OnFocusChangeListener {
	private static final String CLASSNAME =PhoneRegistActivity.class
	.getSimpleName();
	private Context mContext;
	private TextView mTitle;
	private EditText mUserName;
	private EditText mPassWord;
	private Button mRegistBtn;
	private TextView mUserProtocol;
	private CheckBox mAgreeCheckBox;

	private Button mDisplayPwd;

	/**
	 * Request code for UserProtocolActivity, also sent as its protocolCode extra; that screen
	 * compares the extra with its own 100 to choose which result to return.
	 */
	private static final int PROTOCOL = 100;

	private Dialog mWaitDialog;
	private DialogHelper mDialogHelper;
	/**
	 * Set to true by the wait dialog's cancel listener; while it is true the register callback
	 * drops the reply. The register button resets it before each attempt.
	 */
	private boolean isOperationCancel = false;
	/**
	 * Starts false (masked) and flips on each press of the display button.
	 */
	private boolean mIsDisplayPassword = false;
	
	/**
	 * Hint popup shown below the password layout when checkPassword fails; it takes no focus and
	 * closes on a touch outside it.
	 */
	private PopupWindow mPopWindow;
	private RelativeLayout mParentLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regist_phone_layout);
		mContext = this;
		CloseActivityUtil.add(this);

		mDialogHelper = new DialogHelper(mContext);
		mWaitDialog = mDialogHelper.showProgressbar(getResources().getString(
				R.string.registing));
		mWaitDialog.setCanceledOnTouchOutside(false);
		// Returning true for the back key consumes it, so back does not dismiss the dialog, and an
		// outside touch does not either.
		mWaitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				return (KeyEvent.KEYCODE_BACK == keyCode);
			}
		});
		// Dialog.cancel() fires this listener, including the cancel in hideDialog after a reply,
		// so the flag becomes true and ServerHelper.cancelCurrentOperation runs then too.
		mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				isOperationCancel = true;
				ServerHelper.cancelCurrentOperation();
			}
		});

		initView();
	}

	private void initView() {
		mTitle = (TextView) findViewById(R.id.common_title);
		mTitle.setText(R.string.mobileregister);
		findViewById(R.id.btn_back).setOnClickListener(this);

		mUserProtocol = (TextView) findViewById(R.id.userprotocol_phone);
		// The span covers the last ten characters of the agree string; LinkMovementMethod is
		// needed for the span to receive taps.
		mUserProtocol.setText(getClickableSpan(getString(R.string.agree)));
		mUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());

		mAgreeCheckBox = (CheckBox) findViewById(R.id.isAgreeCheckBox_phone);

		mUserName = (EditText) findViewById(R.id.regist_phone_number);
		mUserName.addTextChangedListener(mTextWatcher);
		mPassWord = (EditText) findViewById(R.id.regist_phone_password);
		mUserName.setOnFocusChangeListener(this);
		mPassWord.setOnFocusChangeListener(this);
		

		mDisplayPwd = (Button) findViewById(R.id.regist_phone_password_btn_display);
		mDisplayPwd.setOnClickListener(this);
		
		mRegistBtn = (Button) findViewById(R.id.regist_phone_btn);
		mRegistBtn.setOnClickListener(this);

		// The popup content comes from regist_pwd_pop, and mParentLayout, the password row, is
		// where checkPassword anchors it.
		LinearLayout layout = (LinearLayout) android.view.View.inflate(mContext, R.layout.regist_pwd_pop, null);
		mParentLayout = (RelativeLayout)findViewById(R.id.regist_phone_password_layout);
		mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		mPopWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
		mPopWindow.setOutsideTouchable(true);
		
		// Applies the initial masked state so the field and the button label match before any
		// toggle.
		setDisplayPasswordSetting(mIsDisplayPassword);
	}
	
	/**
	 * HideReturnsTransformationMethod shows the typed characters and PasswordTransformationMethod
	 * masks them; the button label names the opposite action.
	 */
	private void setDisplayPasswordSetting(boolean isDisplay)
	{
		if(isDisplay)
		{
			mPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			mDisplayPwd.setText(getString(R.string.binddevice_network_btn_hide_password));
		}
		else
		{
			mPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
			mDisplayPwd.setText(getString(R.string.binddevice_network_btn_display_password));
		}
	}

	/**
	 * Makes the trailing ten characters clickable: for a 24-character string the span covers
	 * indices 14 to 24. The string needs at least ten characters, or start turns negative and
	 * setSpan throws. A tap sends the current checkbox state as isAgree so the protocol screen can
	 * label its button.
	 */
	private SpannableString getClickableSpan(String protocol) {
		View.OnClickListener click = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhoneRegistActivity.this,
						UserProtocolActivity.class);
				intent.putExtra("protocolCode", PROTOCOL);
				intent.putExtra("isAgree", mAgreeCheckBox.isChecked());
				startActivityForResult(intent, PROTOCOL);
			}
		};

		int end = protocol.length();
		int start = end - 10;
		SpannableString spanableInfo = new SpannableString(protocol);
		spanableInfo.setSpan(new ExClickable(click), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanableInfo;
	}

	/**
	 * Clickable span drawn in a fixed color without underline that forwards each tap to the
	 * wrapped listener.
	 */
	class ExClickable extends ClickableSpan implements View.OnClickListener {
		private final View.OnClickListener mListener;

		public ExClickable(View.OnClickListener l) {
			this.mListener = l;
		}

		public void updateDrawState(TextPaint ds) {
			ds.setColor(Color.parseColor("#00ffcc"));
			ds.setUnderlineText(false);
		}

		public void onClick(View v) {
			mListener.onClick(v);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.regist_phone_password_btn_display:
			// Negates the flag, then redraws the field and the label.
			mIsDisplayPassword = !mIsDisplayPassword? true : false;
			setDisplayPasswordSetting(mIsDisplayPassword);
			break;
		case R.id.regist_phone_btn:
			isOperationCancel = false;
			// && short-circuits, so when the number fails the password is not checked and its
			// popup does not open.
			if (checkPhone() && checkPassword()) {
				if (!mAgreeCheckBox.isChecked()) {
					ToastUtil.showToast(mContext,
							R.string.is_select_user_protocol);
				} else {
					showDialog();
					isOperationCancel = false;
					register();
				}
			}
			break;
		default:
			// Clearing focus fires onFocusChange, which checks whichever field held it.
			mUserName.clearFocus();
			mPassWord.clearFocus();
			break;
		}
	}

	/**
	 * Sends the typed number as the phone value with type "0", together with the password, and
	 * passes null for the first two arguments; the reply comes to the listener below.
	 */
	private void register() {
		final String username = mUserName.getText().toString();
		final String password = mPassWord.getText().toString();

		String phone = username;
		String type = "0";
		
		ServerHelper.accountRegiser(null,null, phone,type, password,
				new ServerHelper.OnRequestCompletedListener() {
					@Override
					public void onRequestCompleted(int code,
							ReturnDataConvertHelper.ReturnInfo returnInfo, String retString) {
						log.i(CLASSNAME, "==register result==returnInfo=" + returnInfo + "=retString="
								+ retString + "=code=" + code);
						// A reply that arrives after the dialog was cancelled is dropped with no
						// message.
						if (!isOperationCancel) {
							hideDialog();
							// Any code other than 200, or a reply without a result, is reported as
							// a network error. Only then is retCode read.
							if (code == HttpURLConnection.HTTP_OK && returnInfo != null) {
								if (0 == returnInfo.retCode) // 注册成功
								{
									// The activation screen receives the typed number and password
									// as extras.
									Intent mobileActivateIntent = new Intent(
											PhoneRegistActivity.this,
											PhoneActivateActivity.class);
									mobileActivateIntent.putExtra("username",
											username);
									mobileActivateIntent.putExtra("password",
											password);
									startActivity(mobileActivateIntent);
								} else {
									
									// A result of -1 means no local string for the code, and the
									// server's retInfo text is shown instead.
									int resId = Util
											.getErrStringByErrCode(returnInfo.retCode);
									// Both codes show the already-registered tip, ahead of any
									// mapped string.
									if (returnInfo.retCode == 22118
											|| returnInfo.retCode == 22105) {
										ToastHelper
												.showToast(
														PhoneRegistActivity.this,
														R.string.regist_phone_is_exist_tip);
									} else {
										if (resId == -1) {
											ToastHelper
													.showToast(
															PhoneRegistActivity.this,
															returnInfo.retInfo);
										} else {
											ToastHelper
													.showToast(
															PhoneRegistActivity.this,
															resId);
										}
									}

								}
							} else {
								ToastHelper.showToast(PhoneRegistActivity.this,
										getString(R.string.net_error));
							}
						}
					}
				});
	}

	public void showDialog() {
		if (mWaitDialog != null) {
			mWaitDialog.show();
		}
	}

	/**
	 * Uses cancel rather than dismiss, so the cancel listener runs.
	 */
	public void hideDialog() {
		if (mWaitDialog != null) {
			mWaitDialog.cancel();
		}
	}

	/**
	 * Handles only the protocol request and ignores resultCode. The checkbox takes the returned
	 * "protocol" flag, and a null intent, as when the protocol screen's back button just finishes,
	 * leaves it unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		switch (requestCode) {
		case PROTOCOL:
			if (data != null) {
				boolean isConfirm = data.getBooleanExtra("protocol", false);
				mAgreeCheckBox.setChecked(isConfirm);
			}
			break;
		}
	}

	/**
	 * Checks each field as it loses focus, so errors show before the register button is pressed.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
		case R.id.regist_phone_number:
			if (!hasFocus) {
				checkPhone();
			}
			break;
		case R.id.regist_phone_password:
			if (!hasFocus) {
				checkPassword();
			}
			break;
		}
	}

	/**
	 * Passes only for 6 to 20 characters, no space, and a 0 from Util.isMatchedPhonePassword; "abc
	 * 12345" fails on the space before the matcher runs. On failure the popup opens with its top
	 * 25 pixels above the bottom of the password layout. Either way the text color shows the
	 * result.
	 */
	private boolean checkPassword() {
		String value = mPassWord.getText().toString();
		String passwordText = mPassWord.getText().toString();
		boolean isPassed = true;
		int passwordlength = passwordText.length();
		if (passwordlength == 0) {
			isPassed = false;
		} else if (passwordlength < 6 || passwordlength > 20) {
			isPassed = false;
		}
		// 空格检查
		else if (value.contains(" ")) {
			isPassed = false;
		} else if (Util.isMatchedPhonePassword(passwordText) != 0) {
			isPassed = false;
		}
		if(!isPassed)
		{
			mPopWindow.showAsDropDown(mParentLayout, 0, -25);
		}
		showPSDStatus(isPassed);

		return isPassed;
	}

	/**
	 * Fails with a toast when the number is empty or Util.isMatchedPhoneNumber returns nonzero;
	 * the check icon and the text color then show the result.
	 */
	private boolean checkPhone() {
		String usernameText = mUserName.getText().toString();
		boolean isPassed = true;
		if (usernameText.length() == 0) {
			ToastUtil.showToast(mContext, R.string.phone_is_empty);
			isPassed = false;
		} else if (Util.isMatchedPhoneNumber(usernameText) != 0) {
			ToastUtil.showToast(mContext, R.string.phone_number_error);
			isPassed = false;
		}
		showCheckStatus(R.id.regist_phone_number_check, isPassed);

		return isPassed;
	}

	/**
	 * Shows the ok or error icon under the given id and colors the phone field red on failure;
	 * nothing changes if no view has that id.
	 */
	private void showCheckStatus(int id, boolean status) {
		ImageView view = (ImageView) findViewById(id);
		if (view != null) {
			view.setImageResource(status ? R.drawable.ic_input_ok
					: R.drawable.ic_input_error);
			view.setVisibility(View.VISIBLE);

			if (status) {
				mUserName.setTextColor(getResources().getColor(
						R.color.edittext_text_color));
			} else {
				mUserName.setTextColor(getResources().getColor(
						android.R.color.holo_red_light));
			}

		}
	}

	private void showPSDStatus(boolean status) {
		if (status) {
			mPassWord.setTextColor(getResources().getColor(
					R.color.edittext_text_color));
		} else {
			mPassWord.setTextColor(getResources().getColor(
					android.R.color.holo_red_light));
		}
	}

	/**
	 * Hides the check icon once the number field is emptied; the next checkPhone call shows it
	 * again.
	 */
	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (TextUtils.isEmpty(mUserName.getText().toString())) {
				findViewById(R.id.regist_phone_number_check).setVisibility(
						View.INVISIBLE);
			}
		}
	};
}
