/*
 * Activation screen that follows phone registration: it starts a 60-second resend lockout at once,
 * lets the user ask for a new code through UserManager.getUVC and submits the typed code through
 * UserManager.validateUVC. The user name and password arrive as intent extras from the
 * registration screen, while a resend uses the user name UserManager cached there. One loading
 * dialog built in onCreate is shown around both calls and dismissed in each of their callbacks.
 * Successful validation sets LoginActivity.flag to 1, stores the credentials in DataUtil and
 * closes the screen.
 */
package com.galdarix.uhome.wash.ui.activity.user;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UIGetUVCResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;

public class MobileActivationActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = MobileActivationActivity.class.getSimpleName();

	private View mview = null;
	private LinearLayout imgback = null;
	private TextView tvtitle = null;

	private EditText regcode;
	private Button	 btGetregcode;
	private Button btRegcodefinsh;
	private CountDownTimer timer;
	/**
	 * Seconds shown on the resend button; startCountDown resets it to 60 and each tick decrements
	 * it before display, so the first tick shows 59 followed by the mobile_string06 text.
	 */
	private int timerleft;

	private Intent intent;
	private int clickedButton;
	private String userName;
	private String userPsw;

	private Dialog dialog;
	private UserManager userManager;
	private String identifyCode; // 客户输入的激活验证码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobileactivation_layout);
		// Resets shared static state in LoginActivity; within this screen only a successful
		// activation sets it to 1.
		LoginActivity.flag = -1;
		init();
		userManager = UserManager.getInstance(this);// 实例化手机激活
		DialogHelper dh = new DialogHelper(this);
		// Built once here and reused: getRegcode and setRegcode both show it, and every success
		// and failure callback dismisses it.
		dialog = dh.showLoading(getString(R.string.mobile_string02));
		dialog.setCanceledOnTouchOutside(false);

		// The code was already sent as part of registration, so the resend button starts locked
		// for 60 seconds; this must run after init, which assigns btGetregcode.
		startCountDown();// 设置倒计时
		// These extras are put by MobileRegist.gotoMobileActivation; userName is passed to
		// validateUVC, and both values go to DataUtil on success.
		userName = getIntent().getStringExtra("userName");
		userPsw = getIntent().getStringExtra("userPsw");

	}

	/**
	 * 初始化控件
	 */
	private void init() {
		mview = findViewById(R.id.title_head);
		imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
		tvtitle = (TextView) mview.findViewById(R.id.tv_title);
		imgback.setOnClickListener(this);
		tvtitle.setText(getResources().getString(R.string.regcode_regcodetitle));

		// 实例化监听器
		btGetregcode = (Button) findViewById(R.id.btn_getregcode);
		btRegcodefinsh = (Button) findViewById(R.id.btn_regcodefinsh);
		btGetregcode.setOnClickListener(this);
		btRegcodefinsh.setOnClickListener(this);
		imgback.setOnClickListener(this);

		regcode = (EditText) findViewById(R.id.et_regcode);

		addListeners();

	}

	private void addListeners() {
		regcode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Undoes the red colour that setRegcode applies after a failed validation as soon
				// as the user edits the code.
				regcode.setTextColor(getResources().getColor(R.color.black));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_back:
			finish();
			break;
		case R.id.btn_getregcode:// 点击获取激活码
			clickedButton = R.id.btn_getregcode;
			// 再次发送激活码
			L.i(TAG, "onClick#点击获取激活码button主动获取验证码");
			// Resend path; it uses the user name cached in UserManager rather than the intent
			// extra.
			getRegcode();
			break;
		case R.id.btn_regcodefinsh:// 点击激活码完成 开始激活
			clickedButton = R.id.btn_regcodefinsh;
			L.i(TAG, "onClick#点击激活button，开始激活账号");
			setRegcode();
			break;
		default:
			break;
		}

	}

	/**
	 * 主动获取验证码
	 */
	public void getRegcode() {
		// When getNetworkFlag returns -1 nothing happens at all: no dialog, no request and no
		// message.
		if (AppUtil.getNetworkFlag(this) != -1) {
			dialog.show();
			try {
				L.i(TAG, "********Start getRegcode*************");
				userManager.getUVC(userManager.getCacheUserName(), new UIResultCallBack<UIGetUVCResult>() {
					@Override
					public void onSuccess(UIGetUVCResult result) {
						showToastMsg(getString(R.string.tip_sms_sendsuccess));
						dismissDialog(dialog);
						// The lockout restarts only after the server accepted the resend; on
						// failure the button stays enabled so the user can retry at once.
						timerleft = 60;// 设置时长
						startCountDown();// 激活码 倒计时
					}

					@Override
					public void onFailed(String resultCode, String resultMessage) {
						// 失败
						dismissDialog(dialog);
						// Network errors get the AppUtil message for their code; any other failure
						// shows one generic text and ignores resultMessage.
						if (AppUtil.isNetErr(resultCode)) {
							// handle网络异常错误
							showToastMsg(AppUtil.getErrorMsg(resultCode));
						}else {
							showToastMsg(getString(R.string.mobile_string01));
						}

					}
				});
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * 设置校验码--（客户）
	 */
	public void setRegcode() {
		if (AppUtil.getNetworkFlag(this) != -1) {
			// Trimmed, so a code of only spaces counts as empty and is rejected with a toast
			// before any request is made.
			identifyCode = regcode.getText().toString().trim();// 激活验证码
			L.i(TAG, "setRegcode#激活验证码EditText框发送验证码");

			if (TextUtils.isEmpty(identifyCode)) {
				showToastMsg(getString(R.string.tip_please_fill_regcode));
			} else if (!TextUtils.isEmpty(identifyCode)) {
				// Guarded so a dialog already on screen is not shown a second time.
				if (dialog != null && !dialog.isShowing()) {
					dialog.show();
				}
				try {
					// 控制层校验验证码
					userManager.validateUVC(userName, identifyCode, new UIResultCallBack<UIBaseResult>() {
						@Override
						public void onSuccess(UIBaseResult result) {
							showToastMsg(getString(R.string.mobile_string03));
							// 激活成功
							dismissDialog(dialog);
							// The flag, together with the credentials stored in DataUtil below, is
							// what this screen leaves behind; nothing is returned through
							// setResult.
							LoginActivity.flag = 1;
							DataUtil.getInstance().setFirstRegistedUserName(userName);
							DataUtil.getInstance().setFirstRegistedUserPsw(userPsw);

							finish();
						}

						@Override
						public void onFailed(String resultCode, String resultMessage) {
							// 激活失败
							if (AppUtil.isNetErr(resultCode)) {
								// handle网络异常错误
								showToastMsg(AppUtil.getErrorMsg(resultCode));
							}else {
								showToastMsg("激活码输入错误");
							}
							dismissDialog(dialog);
							// Red marks the code as wrong until the TextWatcher from addListeners
							// turns it black on the next edit.
							regcode.setTextColor(getResources().getColor(R.color.red));
						}
					});

				} catch (NullPointerException e) {
					e.printStackTrace();
				}catch (ParameterException e)
				{
					e.printStackTrace();
				}
			} else {
				showToastMsg(getString(R.string.regcode_regcodeerror));
			}
		}
	}

	private void startCountDown() {
		timerleft = 60;
		btGetregcode.setEnabled(false);
		// 60000 ms in total with a tick every 1000 ms; the label is driven by the timerleft
		// counter, not by millisUntilFinished.
		timer = new CountDownTimer(60000, 1000) {
			public void onTick(long millisUntilFinished) {
				timerleft--;
				btGetregcode.setText(timerleft + getString(R.string.mobile_string06));
			}

			// Once time runs out the button is enabled again and shows the resend label.
			public void onFinish() {
				btGetregcode.setEnabled(true);
				btGetregcode.setText(R.string.regcode_regcoderegetbutton);
				timer.cancel();
			}
		};
		timer.start();
	}

}
