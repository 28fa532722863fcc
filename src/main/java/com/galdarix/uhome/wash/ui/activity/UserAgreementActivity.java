/*
 * Shows the bundled user agreement page and lets the user accept or decline it. Accepting returns
 * RESULT_OK to the caller and closes the screen. Declining sets RESULT_CANCELED and asks for
 * confirmation. On confirmation it logs out through UserCenterApi, clears the session values, user
 * data, device connections and caches, then opens SlidingActivity once cleaning ends. A
 * "showAgree" extra of false hides the button row so the page can be read without choosing.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

public class UserAgreementActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Title header container; the back row and title text are looked up inside it, not in the
     * whole layout.
     */
    private View mview = null;
    private LinearLayout imgback = null;
    private TextView tvtitle;
    private WebView webView;
    private Button btUseragreement;
    private Button btUseragreement1;

    public final static int REC_CODE_AGREE = 0x10;
    /**
     * Held as a field because the dialog's own click listeners are built before showLogoutDialog
     * returns. They read the field only when clicked, by which time it has been assigned.
     */
    Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.useragreement_layout);
        mview = findViewById(R.id.title_head);
        imgback = (LinearLayout) mview.findViewById(R.id.ll_back);
        tvtitle = (TextView) mview.findViewById(R.id.tv_title);
        tvtitle.setText(R.string.user_agreement_title);
        tvtitle.setTextSize(18f);

        btUseragreement = (Button) findViewById(R.id.bt_useragreement);
        btUseragreement.setOnClickListener(this);
        btUseragreement1 = (Button) findViewById(R.id.bt_useragreement1);
        btUseragreement1.setOnClickListener(this);

        // Defaults to true, so the agree and decline buttons show unless the caller passes
        // showAgree=false.
        boolean isshowButton = getIntent().getBooleanExtra("showAgree", true);
        if (!isshowButton) {
            findViewById(R.id.ll_agreement).setVisibility(View.GONE);
        }

        imgback.setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webViewUserProtocol);
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/agreement.html");

    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.bt_useragreement:
                // RESULT_OK tells the activity that started this one for a result that the user
                // agreed.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.bt_useragreement1:
                // The result is set before the dialog appears. If the logout path later finishes
                // this screen, the caller sees RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                logoutCenter();
                break;
            case R.id.ll_back:
                // Back finishes without setResult, so the caller receives Android's default
                // RESULT_CANCELED.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the decline confirmation dialog. Confirming runs the full logout and cleanup;
     * cancelling only closes the dialog and keeps this screen open.
     */
    private void logoutCenter() {

        dialog = new DialogHelper(this).showLogoutDialog("您确定不同意此协议？账户将退出登录！", R.string.user_agreement_button_clicked,
                R.string.user_agreement_button_normal, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The complete callback does not check aBoolean or baseError, so the local
                        // cleanup below runs whatever the server replied.
                        UserCenterApi.logout(UserAgreementActivity.this, new BaseCallHandler() {
                            @Override
                            public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                                UserAgreementActivity.this.dismissDialog();
                                // The agree flag is keyed by the current userId, so it must be
                                // cleared before userId is set to null two lines later.
                                SPUtils.getInstance().setUserAgree(NetConstants.userId, false);
                                L.i("", "注销成功,开始清理数据");
                                NetConstants.userId = null;
                                NetConstants.accessToken = null;
                                UCloudSPUtil.getInstance(UserAgreementActivity.this).clearToken();
                                UCloudSPUtil.getInstance(UserAgreementActivity.this).clearUserCenterRefreshToken();

                                /** 用户账户相关的数据被清理掉 */
                                UserManager.getInstance().getCurrentUser().setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                                UserManager.getInstance().cleanUserData();
                                // Standby listeners are dropped together with the user data so no
                                // callbacks remain for the logged-out account.
                                StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();

                                /** 断开所有连接,清除设备所有数据 */
                                DeviceManager.getInstance().disConnectAllDevices();
                                // Devices are disconnected before the device manager is torn down.
                                DeviceManager.getInstance().destory();

                                /** 清除程序所有缓存数据 */
                                DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener(){

                                    @Override
                                    public void onCleanEnd() {
                                        // Runs after cleaning: calls the application's
                                        // destroyActivity, opens SlidingActivity, then finishes
                                        // this screen.
                                        HaierWashApplication.destroyActivity();
                                        Intent intent = new Intent(UserAgreementActivity.this, SlidingActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                                // Remaining session traces are cleared: the access-token manager,
                                // all WebView cookies, the auth page cookies and the chat SDK
                                // login.
                                AccessTokenManager.getInstance().logout();
                                CookieManager.getInstance().removeAllCookie();
                                AuthActivity.removeCookie(UserAgreementActivity.this);
                                Ntalker.getBaseInstance().logout();
                            }
                        });
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling only dismisses the dialog; the RESULT_CANCELED set earlier
                        // stays in place.
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

}
