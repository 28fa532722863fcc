/*
 * Phone-number registration form: the user enters an 11-digit number and a password and must
 * accept the user agreement before the register button becomes clickable. Focus listeners give
 * early feedback using the same rules that mobileRegiste enforces again on submit. A valid
 * submission shows a loading dialog and calls UserManager.register; on success
 * gotoMobileActivation caches the credentials in UserManager, passes them as extras to
 * MobileActivationActivity and closes this screen, while a failure dismisses the dialog and shows
 * a message. The agreement can also be accepted by UserAgreementActivity returning RESULT_OK.
 */
package com.galdarix.uhome.wash.ui.activity.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机号码注册界面
 * 
 */

public class MobileRegist extends BaseActivity implements View.OnClickListener {
	private View mview = null;
	private LinearLayout imgback = null;
	private TextView tvtitle = null;

	private Button btRegiste;
	private EditText etMobilenumber;
	private EditText etPassword;
	private TextView tvMobileStatus;
	private CheckBox cbPswStatus;
	private CheckBox cbagree;
	private TextView tvAgreementurl;

	private Intent intent;
	private String phoneNum;
	/**
	 * Refreshed by the password focus listener and by mobileRegiste; gotoMobileActivation forwards
	 * whichever value was read last.
	 */
	private String psw;
	/**
	 * Created only when a submission passes every check; dismissed in the failure callback or in
	 * gotoMobileActivation.
	 */
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobileregiste_layout);
		// Resets shared static state in LoginActivity; this screen never sets it to any other
		// value.
		LoginActivity.flag = -1;
		init();
		addListeners();
		// Caps typing at 11 characters, the exact length isPhoneNum requires.
		etMobilenumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
		cbagree.setChecked(false);
		// Starts unclickable together with the unchecked agreement box; only checking that box
		// makes it clickable.
		btRegiste.setClickable(false);
		// Entry is capped at 20 characters, so of the 6 to 32 range checked later only 6 to 20 can
		// be typed.
		etPassword.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		etMobilenumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
	}

	private void init() {
		mview = findViewById(R.id.title_head);
		imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
		tvtitle = (TextView) mview.findViewById(R.id.tv_title);
		cbPswStatus = (CheckBox) findViewById(R.id.cb_password_status);
		String string = getResources().getString(R.string.registechoice_mobilenumber);
		tvtitle.setText(string);

		cbagree = (CheckBox) findViewById(R.id.cb_agreement);
		imgback.setOnClickListener(this);
		btRegiste = (Button) findViewById(R.id.bt_registe);
		tvAgreementurl = ((TextView) findViewById(R.id.tv_agreementurl));
		btRegiste.setOnClickListener(this);
		tvAgreementurl.setOnClickListener(this);
		etMobilenumber = (EditText) findViewById(R.id.et_mobilenumber);
		etPassword = (EditText) findViewById(R.id.et_password);
		tvMobileStatus = (TextView) findViewById(R.id.tv_mobilenumber_status);
		tvMobileStatus.setOnClickListener(this);

	}

	private void addListeners() {

		// 手机号输入框 失去焦点的处理
		etMobilenumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Checks only when focus leaves the field; an empty number toasts and marks the
				// status icon wrong, and an invalid one also turns the text red.
				if (!hasFocus) {
					phoneNum = etMobilenumber.getText().toString().trim();
					if (TextUtils.isEmpty(phoneNum)) {
						showToastMsg(getString(R.string.tip_please_fill_phonenum));
						tvMobileStatus.setBackgroundResource(R.drawable.note_wrong);
					} else if (!isPhoneNum(phoneNum)) {
						tvMobileStatus.setBackgroundResource(R.drawable.note_wrong);
						showToastMsg(getString(R.string.tip_illegal_phonenum));
						etMobilenumber.setTextColor(getResources().getColor(R.color.red));
					}
				}
			}

		});

		// 密码输入框失去焦点的处理
		etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Read on every focus change but checked only on focus loss; mobileRegiste reads
				// the field again on submit.
				psw = etPassword.getText().toString().trim();
				if (!hasFocus) {
					if (TextUtils.isEmpty(psw)) {
						showToastMsg(getString(R.string.tip_please_fill_psw));
						return;
					}
					// Password rule: 6 to 32 characters, ASCII letters and digits only; for
					// example abc12 fails on length and abc_123 on the underscore.
					if (psw.length() < 6 || psw.length() > 32 || !psw.matches("[A-Za-z0-9]+")) {
						showToastMsg(getString(R.string.tip_illegal_psw));
						etPassword.setTextColor(getResources().getColor(R.color.red));
						return;
					}
				}

			}
		});

		// The password starts hidden; the listener below swaps the transformation on each toggle.
		cbPswStatus.setChecked(false);
		cbagree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (isChecked) {
					btRegiste.setClickable(true);
					btRegiste.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.login_selector));
				} else {
					btRegiste.setClickable(false);
					btRegiste.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.btn_background_bigblue));
				}
			}
		});

		cbPswStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// Checked shows the password as plain text and relabels the box with the hide
					// string; unchecked masks it again.
					etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					cbPswStatus.setText(getString(R.string.hide));

				} else {
					etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					cbPswStatus.setText(getString(R.string.show));
				}
				// Changing the transformation method can move the caret, so it is put back at the
				// end of the text.
				CharSequence charSequence = etPassword.getText();
				if (charSequence instanceof Spannable) {
					Spannable spanText = (Spannable) charSequence;
					Selection.setSelection(spanText, charSequence.length());
				}
			}
		});

		etMobilenumber.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Editing clears the red error colour and the status icon set by the focus
				// listener or mobileRegiste.
				etMobilenumber.setTextColor(getResources().getColor(R.color.black));
				tvMobileStatus.setBackgroundResource(getResources().getColor(android.R.color.transparent));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		etPassword.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Editing the password clears the red colour set after a failed check.
				etPassword.setTextColor(getResources().getColor(R.color.black));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// A view keeps only one checked-change listener, so this one replaces the one set above;
		// checking makes registration clickable with the login_selector background, unchecking
		// makes it unclickable with btn_background_bigblue.
		cbagree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			// 状态改变,button变化
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				if (isChecked) {
					btRegiste.setClickable(true);
					btRegiste.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.login_selector));
				} else {
					btRegiste.setClickable(false);
					btRegiste.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.btn_background_bigblue));
				}

			}
		});

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_back:
			finish();
			break;
		case R.id.tv_agreementurl:
			// 跳入用户协议页面
			intent = new Intent(this, UserAgreementActivity.class);
			// The result comes back in onActivityResult under REC_CODE_AGREE.
			intent.putExtra("agree", true);
			startActivityForResult(intent, UserAgreementActivity.REC_CODE_AGREE);// 用户协议
			break;
		case R.id.bt_registe:// 手机注册
			mobileRegiste();
			break;
		default:
			break;
		}
	}

	/**
	 * 手机注册处理类
	 */
	public void mobileRegiste() {
		// Read fresh here rather than relying on the focus listeners, which may not have run.
		phoneNum = etMobilenumber.getText().toString().trim();
		psw = etPassword.getText().toString().trim();

		// When getNetworkFlag returns -1 the submission is dropped without any message.
		if (AppUtil.getNetworkFlag(this) != -1) {
			// Checks run in a fixed order and stop at the first failure: empty number, empty
			// password, number format, password rule, then agreement. For example 13800000000 with
			// abc12 fails only at the password rule.
			if (TextUtils.isEmpty(phoneNum)) {
				showToastMsg(getString(R.string.tip_please_fill_phonenum));
				tvMobileStatus.setBackgroundResource(R.drawable.note_wrong);

			} else if (TextUtils.isEmpty(psw)) {
				showToastMsg(getString(R.string.tip_please_fill_psw));

			} else if (!isPhoneNum(phoneNum)) {
				tvMobileStatus.setBackgroundResource(R.drawable.note_wrong);
				showToastMsg(getString(R.string.tip_illegal_phonenum));
				etMobilenumber.setTextColor(getResources().getColor(R.color.red));

			} else if (psw.length() < 6 || psw.length() > 32 || !psw.matches("[A-Za-z0-9]+")) {
				showToastMsg(getString(R.string.tip_illegal_psw));
				etPassword.setTextColor(getResources().getColor(R.color.red));

			} else if (!cbagree.isChecked()) {
				showToastMsg(getString(R.string.error_needAgree));
			} else {
				// 到这里是可以进行注册了
				dialog = new DialogHelper(this).showLoading(R.string.regist_wait);
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();

				try {
					UserManager um = UserManager.getInstance(this);

					// 注册
					um.register(phoneNum, psw, null, new UIResultCallBack<UIBaseResult>() {
						@Override
						public void onSuccess(UIBaseResult uiResult) {
							gotoMobileActivation();
						}

						@Override
						public void onFailed(String resultCode, String resultMessage) {
							dismissDialog(dialog);
							// Network errors and the code 22803 show the text AppUtil.getErrorMsg
							// gives for the code; other failures show the server's resultMessage
							// unchanged.
							if (AppUtil.isNetErr(resultCode)||"22803".equals(resultCode)) {
								// handle网络错误，直接toast即可
								showToastMsg(AppUtil.getErrorMsg(resultCode));
							} else {
								showToastMsg(resultMessage);
							}
						}

					});
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * 跳入手机激活页面
	 */
	private void gotoMobileActivation() {
		dismissDialog(dialog);
		// MobileActivationActivity reads this cached user name back through getCacheUserName when
		// the user asks for a new code.
		UserManager.getInstance(this).setCacheUserName(phoneNum, psw);// 缓存
		showToastMsg(getString(R.string.tip_sms_sendsuccess));
		// 成功处理，发送激活码
		intent = new Intent(MobileRegist.this, MobileActivationActivity.class);
		// The activation screen passes userName to validateUVC and stores both values in DataUtil
		// on success.
		intent.putExtra("userName", phoneNum);
		intent.putExtra("userPsw", psw);
		startActivity(intent);
		// Finishing removes the form from the back stack, so pressing back on the activation
		// screen does not return here.
		finish();
	}

	/**
	 * 手机号码判断
	 */
	public static boolean isPhoneNum(String mobileNum) {

		// Whole-string match: a 1 followed by exactly ten digits, so 13800000000 passes while
		// 1380000000 (ten digits) and 23800000000 fail.
		Pattern pattern = Pattern.compile("1[0-9]{10}");

		Matcher matcher = pattern.matcher(mobileNum);

		return matcher.matches();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for the agreement request ticks the box, and its listener then makes
		// the register button clickable.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == UserAgreementActivity.REC_CODE_AGREE) {
				cbagree.setChecked(true);
			}
		}
	}

}
