/*
 * Shows the agreement page from the app's assets in a WebView and reports to the caller whether
 * the user agreed. The caller's isAgree extra sets the confirm button's label, and its
 * protocolCode or privacyCode extra picks the result returned on confirm or back. The confirm
 * button stays invisible until the page has loaded and a Handler message posted one second later
 * arrives. In protocol mode, confirm returns the opposite of isAgree under the "protocol" key and
 * back returns it unchanged.
 */
package com.galdarix.uhome.wash.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.setting.AboutActivity;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;

public class UserProtocolActivity extends Activity implements View.OnClickListener {
	private WebView mWebView;
	private Button mConfirm;
	private TextView mTitle;

	private RemindCtrler mRemindCtrler;

	/**
	 * Agreement state passed in as isAgree; confirm returns its opposite, so the button acts as
	 * agree or withdraw.
	 */
	private boolean isChecked = false;

	/**
	 * Compared with the caller's protocolCode extra and used as the result code; it equals
	 * PhoneRegistActivity's request code of 100.
	 */
	private static final int PROTOCOL = 100;
	private static final int PRIVACY = 101;

	private static final String CLASSNAME = UserProtocolActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_protocol);
		isChecked = getIntent().getBooleanExtra("isAgree", false);

		mTitle = (TextView) findViewById(R.id.common_title);
		mTitle.setText(R.string.userprotocoltitle);

		mConfirm = (Button) findViewById(R.id.userpro_confirm);
		mConfirm.setVisibility(View.INVISIBLE);
		findViewById(R.id.btn_back).setOnClickListener(this);

		mWebView = (WebView) findViewById(R.id.webViewUserProtocol);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// Already agreed shows the withdraw label and style; otherwise the agree label and
				// style.
				if (isChecked) {
					mConfirm.setText(R.string.userprotocol_unagree);
					mConfirm.setBackgroundResource(R.drawable.userpro_unagree_button_selector);
					mConfirm.setTextColor(getResources()
							.getColorStateList(R.color.userpro_unagree_text_selector));
				} else {
					mConfirm.setText(R.string.userprotocol_agree);
					mConfirm.setBackgroundResource(R.drawable.userpro_agree_button_selector);
					mConfirm.setTextColor(getResources()
							.getColorStateList(R.color.userpro_agree_text_selector));
				}
				// Posts message 0 after 1000 ms; the handler shows the button whatever the
				// message.
				mHandler.sendEmptyMessageDelayed(0, 1000);
				super.onPageFinished(view, url);
			}
		});
		mWebView.loadUrl("file:///android_asset/agreement.html");
		mConfirm.setOnClickListener(this);
		
		mRemindCtrler = RemindCtrler.getInstance();
	}

	/**
	 * Records this class on the application as the current activity. If the preferences say the
	 * user is logged out, RemindCtrler shows its dialog.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		HaierLobbyApplication.getInstance().setCurrentActivityClassName(
				getClass().getName());
		SharePreferenceUtil sp = new SharePreferenceUtil(this);
		/************************* 点击推送通知时进行重新登录处理 ************************/
		if (mRemindCtrler != null) {
			if (sp.isLogOut()) {
				mRemindCtrler.showRemindDialogByClickNotification(this);
			}
		}
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			mConfirm.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * super is not called, so back closes the screen only when one of the two extras holds its
	 * code; their default of 1 matches neither. In protocol mode the unchanged isChecked goes back
	 * to the caller.
	 */
	@Override
	public void onBackPressed() {
		if (getIntent().getIntExtra("privacyCode", 1) == PRIVACY) {
			Intent mIntent = new Intent();
			setResult(PRIVACY, mIntent);
			finish();
		}
		if (getIntent().getIntExtra("protocolCode", 1) == PROTOCOL) {
			Intent mintent = new Intent();
			mintent.putExtra("protocol", isChecked);
			setResult(PROTOCOL, mintent);
			finish();
		}
	}

	/**
	 * Confirm returns PRIVACY with an AboutActivity intent in privacy mode, or PROTOCOL with the
	 * negated flag. Any other clicked view, such as the back button, just finishes with no result
	 * set.
	 */
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.userpro_confirm) {// 根据Activity传入参数判断点击同意键后的操作
			if (getIntent().getIntExtra("privacyCode", 1) == PRIVACY) {// 隐私条款
				Intent mIntent = new Intent(this, AboutActivity.class);
				setResult(PRIVACY, mIntent);
				finish();
			}
			if (getIntent().getIntExtra("protocolCode", 1) == PROTOCOL) {// 用户条款
				Intent mIntent = new Intent();
				mIntent.putExtra("protocol", !isChecked);
				// setResult返回的状态码，传递参数
				setResult(PROTOCOL, mIntent);
				finish();
			}

		} else {
			finish();
		}

	}

}
