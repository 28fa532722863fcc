/*
 * Shows the user agreement from a bundled HTML asset in a WebView with JavaScript enabled. Its
 * agree and disagree buttons can be hidden by passing showAgree=false (default true). Agreeing
 * returns RESULT_OK and closes. Disagreeing sets RESULT_CANCELED and asks for confirmation;
 * confirming logs out through UserCenterApi, whose callback clears the agreement flag, tokens,
 * user data, standby listeners, device connections, cookies and the Ntalker session. Once
 * DataCleanManager reports the application data cleaned, the flow opens SlidingActivity.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.xiaoneng.uiapi.Ntalker;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataCleanManager;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.user.center.OAuth.AuthActivity;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;

public class UserAgreement1Activity extends BaseActivity implements OnClickListener {
	private View mview = null;
	private LinearLayout imgback = null;
	private TextView tvtitle;
	private Button btUseragreement;
	private Button btUseragreement1;
	private WebView webView;
	public static final int REC_CODE_AGREE = 16;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.useragreement_layout);

		mview = findViewById(R.id.title_head);
		imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
		tvtitle = (TextView) mview.findViewById(R.id.tv_title);
		tvtitle.setText(R.string.user_agreement1_title);
		tvtitle.setTextSize(18);
		btUseragreement = (Button) findViewById(R.id.bt_useragreement);
		btUseragreement.setOnClickListener(this);
		btUseragreement1 = (Button) findViewById(R.id.bt_useragreement1);
		btUseragreement1.setOnClickListener(this);
		boolean isshowButton = getIntent().getBooleanExtra("showAgree", true);
		if (!isshowButton) {
			findViewById(R.id.ll_agreement).setVisibility(View.GONE);
		} 
		imgback.setOnClickListener(this);

		webView = (WebView) findViewById(R.id.webViewUserProtocol);
		WebSettings wSet = webView.getSettings();
		wSet.setJavaScriptEnabled(true);
		webView.loadUrl("file:///android_asset/agreement1.html");
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bt_useragreement:
			// Tells the launching activity that the agreement was accepted.
			setResult(Activity.RESULT_OK);
			finish();
			break;
		case R.id.bt_useragreement1:
			// Set before the confirmation dialog, so the caller sees cancellation even if the user
			// backs out of the dialog and this screen finishes.
			setResult(Activity.RESULT_CANCELED);
			logoutCenter();
			break;
		case R.id.ll_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Held in a field so both dialog listeners can dismiss it when tapped; the field is assigned
	 * before show() is called.
	 */
	Dialog dialog = null;
	
	/**
	 * 退出用户中心登录
	 */
	private void logoutCenter() {
		dialog = new DialogHelper(this).showLogoutDialog("您确定不同意此协议？账户将退出登录！", R.string.user_agreement_button_clicked, R.string.user_agreement_button_normal, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();				
				UserCenterApi.logout(UserAgreement1Activity.this, new BaseCallHandler() {
					@Override
					public void complete(Boolean success, Object result, BaseError error) {
						// The cleanup below runs on every completion, whatever the success flag
						// reports.
						dismissDialog();
						// Needs NetConstants.userId, so it must run before the id is cleared
						// below.
						SPUtils.getInstance().setUserAgree(NetConstants.userId, false);
						L.i("", "注销成功,开始清理数据");
						NetConstants.userId = null;
						NetConstants.accessToken = null;
						UCloudSPUtil.getInstance(UserAgreement1Activity.this).clearToken();
						UCloudSPUtil.getInstance(UserAgreement1Activity.this).clearUserCenterRefreshToken();
						UserManager.getInstance().getCurrentUser().setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
						UserManager.getInstance().cleanUserData();
						StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();
						DeviceManager.getInstance().disConnectAllDevices();
						DeviceManager.getInstance().destory();
						
						// Navigation waits for onCleanEnd. The logout calls after this one run as
						// soon as cleanApplicationData returns.
						DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
							
							@Override
							public void onCleanEnd() {
								//清理成功
								HaierWashApplication.destroyActivity();
								// After HaierWashApplication.destroyActivity, the flow restarts at
								// SlidingActivity and this screen closes.
								Intent intent = new Intent(UserAgreement1Activity.this, SlidingActivity.class);
								startActivity(intent);
								finish();
							}
						});
						AccessTokenManager.getInstance().logout();
						CookieManager.getInstance().removeAllCookie();
						AuthActivity.removeCookie(UserAgreement1Activity.this);
						Ntalker.getBaseInstance().logout(); // 小能退出登录
					}
				});

			}
		}, new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
