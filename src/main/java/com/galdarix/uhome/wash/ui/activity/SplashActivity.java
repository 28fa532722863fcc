/*
 * Runs the launch screen. After a short delay it signs the user in, either with an account and
 * password passed in the starting Intent or by refreshing the stored token, and then asks the
 * server for an advertisement. A received ad is shown with a circular countdown whose length comes
 * from the server. A missing ad, a failed request, the skip button or the end of the countdown
 * leads to enterNext, which opens the welcome guide on first launch and the main sliding screen
 * otherwise. The isvaliding flag holds that navigation back while the user-agreement dialog is
 * open, and isNext remembers a request made in the meantime.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.xiaoneng.uiapi.Ntalker;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AdPage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryAdPageBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataCleanManager;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.view.RoundProgressBar;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.user.center.OAuth.AuthActivity;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();

    private int width;
    private int height;

    /**
     * ButterKnife.bind in onCreate fills these fields, so they must stay non-private for the
     * binder to assign them.
     */
    @Bind(R.id.roundProgressBar)
    RoundProgressBar roundProgressBar;
    @Bind(R.id.splashRLayout)
    RelativeLayout splashRLayout;
    @Bind(R.id.iv_advertise)
    ImageView ivAdvertise;

    boolean mIsAlreadyJump = false;

    private Handler mHandler = new Handler();
    /**
     * Tick period of the countdown in milliseconds; each tick redraws the progress ring.
     */
    private int countDownInterval = 50;
    /**
     * Countdown length in milliseconds; the 5000 default is replaced by the server's show time
     * before the timer starts.
     */
    private int totalTime = 5000;
    private CountDownTimer timer;

    /**
     * Login and the ad request start together, so the ad countdown can end before the login
     * callback arrives.
     */
    private Runnable mLoginRunnable = new Runnable() {
        @Override
        public void run() {
            if (isStartFromUplus) {
                loginFromUplus();
            } else {
                validateToken();
            }
            // Runs whatever the login outcome, so the screen always moves on through the ad
            // request even when login fails.
            downloadAdvPicture();
        }
    };

    /**
     * True while the agreement dialog waits for an answer; enterNext does nothing while it is set.
     */
    private boolean isvaliding = false;
    /**
     * Set by enterNext, so a navigation request made while the dialog was open can be replayed
     * once the user accepts.
     */
    private boolean isNext = false;

    // 是否从uplus跳转过来
    private boolean isStartFromUplus;
    /**
     * The credentials and the bind-page flag are read from the starting Intent in onCreate.
     */
    private String mAccountFromUplus;
    private String mPasswdFromUplus;
    private boolean isBindPageFromUplus; // 是否代表打开绑定界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;
        height = metric.heightPixels;

        // The ad area only becomes tappable once an ad has loaded and the countdown has started.
        splashRLayout.setClickable(false);
        // Acts as a skip button; cancelling the timer first keeps onFinish from calling enterNext
        // a second time.
        roundProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != timer) {
                    timer.cancel();
                }
                enterNext();
            }
        });

        // The runnable is posted before the Intent extras are read below, but it runs later on
        // this same main thread, so isStartFromUplus is already set when it checks it.
        mHandler.postDelayed(mLoginRunnable, 500);

        try {
            Intent i = getIntent(); // 获取传过来的值
            if (i != null) {
                mAccountFromUplus = i.getStringExtra("UserAccount");
                mPasswdFromUplus = i.getStringExtra("PassWord");
                isBindPageFromUplus = i.getBooleanExtra("IsBindPage", false);
                Log.d(TAG, "start SplashActivity from uplus! acc is: " +mAccountFromUplus
                    + ", IsBindPage is: " + isBindPageFromUplus);

                // Both account and password must be non-empty; for example an account with no
                // password falls back to validateToken.
                if (!TextUtils.isEmpty(mAccountFromUplus) && !TextUtils.isEmpty(mPasswdFromUplus)) {
                    isStartFromUplus = true;
                }
            }
        } catch (Exception e) {
            // A failure while reading extras is only logged, and isStartFromUplus then stays
            // false.
            L.e(TAG, e.toString());
        }
    }

    private void loginFromUplus() {
        // Signs in with the credentials passed in by the calling app; success goes through the
        // same agreement check as a token refresh.
        UserManager.getInstance().loginByCommonMode(mAccountFromUplus, mPasswdFromUplus,
            new UIResultCallBack<UIBaseResult>() {
                @Override
                public void onSuccess(UIBaseResult result) {
                    afterSuccess();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // Failure leaves the navigation gate open, so the countdown or the ad result
                    // can still move on.
                    isvaliding = false;
                }
            });
    }

    private void validateToken() {
        // Renews the stored session; on success the user data load and the agreement check follow.
        UserManager.getInstance().refreshToken(new UIResultCallBack<UIBaseResult>() {
            @Override
            public void onSuccess(UIBaseResult result) {
                afterSuccess();
            }

            @Override
            public void onFailed(String resultCode, String resultMessage) {
                isvaliding = false;
            }
        });
    }

    /**
     * Loads the user's data at once if agreement was already given for this user and this exact
     * app version; otherwise it holds navigation behind the agreement dialog.
     */
    private void afterSuccess() {
        // Agreement counts only when the stored flag for the current user id is true and the
        // stored app version equals the current one; for example, a stored 2.1 with a current 2.2
        // shows the dialog again.
        boolean hasAgreed = SPUtils.getInstance()
            .getUserAgree(NetConstants.userId)
            && SPUtils.getInstance()
            .getAppVersion()
            .equals(AppVersionManager.getInstance().getAppVersionNameDetail());

        if (hasAgreed) {
            UserManager.getInstance().getUserInfo();
            UserManager.getInstance().getDevices();

            Ntalker.getBaseInstance().login(NetConstants.userId,
                UserManager
                    .getInstance()
                    .getCurrentUser()
                    .getUserProfile()
                    .getNickerName(),
                0);
        } else if (!isFinishing()) {
            // Closing the gate before showing the dialog stops a countdown that ends meanwhile
            // from leaving the screen; no dialog is shown once the activity is finishing.
            isvaliding = true;
            new DialogHelper(this).showRegistInfo(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserManager.getInstance().getUserInfo();
                    UserManager.getInstance().getDevices();

                    Ntalker.getBaseInstance().login(NetConstants.userId,
                        UserManager
                            .getInstance()
                            .getCurrentUser()
                            .getUserProfile().getNickerName(),
                        0);
                    // Storing the agreement together with the current version lets the next launch
                    // with the same user and version go straight through.
                    SPUtils.getInstance().setUserAgree(NetConstants.userId, true);
                    SPUtils.getInstance().setAppVersion(AppVersionManager.getInstance().getAppVersionNameDetail());
                    isvaliding = false;
                    // Replays navigation only if enterNext was already called while the dialog was
                    // open; otherwise the timer or the skip button will call it later.
                    if (isNext) {
                        enterNext();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining signs the user out completely before leaving the splash.
                    UserCenterApi.logout(SplashActivity.this, new BaseCallHandler() {
                        @Override
                        public void complete(Boolean isSuccess, Object data, BaseError error) {
                            // 清除sp
                            L.i("", "注销成功,开始清理数据");
                            SPUtils.getInstance().setUserAgree(NetConstants.userId,
                                false);
                            // In-memory credentials are cleared as well as the persisted tokens
                            // below, so later requests do not reuse this session.
                            NetConstants.userId = null;
                            NetConstants.accessToken = null;
                            UCloudSPUtil.getInstance(SplashActivity.this).clearToken();
                            UCloudSPUtil.getInstance(SplashActivity.this).clearUserCenterRefreshToken();

                            UserManager.getInstance()
                                .getCurrentUser()
                                .setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                            UserManager.getInstance().cleanUserData();
                            StandbyStrategyManager.getInstance()
                                .unSubscribeAllStandbyChangesListener();

                            // Device connections are closed before the manager is torn down.
                            DeviceManager.getInstance().disConnectAllDevices();
                            DeviceManager.getInstance().destory();

                            // 在数据清理完以后，再更新界面
                            DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
                                @Override
                                public void onCleanEnd() {
                                    L.i("", "头像缓存清理完成");

                                    //清除闪屏页之后的所有Activity
                                    HaierWashApplication.destroyActivity();

                                    // Opens the main screen directly instead of through enterNext,
                                    // because isvaliding is still true and enterNext would do
                                    // nothing.
                                    Intent intent = new Intent(SplashActivity.this, SlidingActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });

                            // These sign-out steps run right after the cleanup is started, not
                            // inside its callback.
                            AccessTokenManager.getInstance().logout();
                            CookieManager.getInstance().removeAllCookie();

                            AuthActivity.removeCookie(SplashActivity.this);
                            L.i("", "*********** 用户中心退出，结束 *************");
                            Ntalker.getBaseInstance().logout();

                            // onCleanEnd opens the main screen; isvaliding stays true so the
                            // countdown does not open a second one.
                        }
                    });
                }
            }).show();
        }
    }

    /**
     * 获取广告页图片
     */
    private void downloadAdvPicture() {
        try {
            HaierAutoConfigApiRequest.getInstance(this).queryAdva(new ResultCallBack<QuerryAdPageBeanResult>() {
                @Override
                public void onSuccess(QuerryAdPageBeanResult result) {
                    // Callbacks can arrive after the user skipped or left, and isFinishing keeps
                    // them from starting a timer or a second activity then.
                    if (!isFinishing()) {
                        if (null != result && null != result.getAdPage()) {
                            AdPage page = result.getAdPage();
                            String imgPath = page.getImage();
                            int total = page.getShowTime();
                            L.i(TAG, "downloadAdvPicture# 广告地址：" + imgPath +
                                ", 展示时间：" + total + "秒");

                            // 数据还是用的后台下发的数据
                            totalTime = total * 1000;
                            // GIF ads go through the animated loading path, and every other format
                            // is shown as a still image.
                            if (AppUtil.isGif(imgPath)) {
                                // GIF格式
                                L.i(TAG, "downloadAdvPicture# 显示Gif视频");
                                GlideUtil.displayGifView(SplashActivity.this, imgPath, ivAdvertise,
                                    false);

                            } else {
                                // 普通格式
                                L.i(TAG, "downloadAdvPicture# 显示普通图片");
                                GlideUtil.displayImage(SplashActivity.this, imgPath, ivAdvertise);
                            }

                            startProgressBar();

                            // The click URL is saved to preferences, where the ad tap handler and
                            // enterAdvertActivity read it back.
                            SPUtils.getInstance().saveAdvertUrl(page.getUrl());

                        } else {
                            // With no ad in the response the screen leaves at once instead of
                            // waiting.
                            enterNext();
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    if (!isFinishing()) {
                        enterNext();
                    }
                }
            });
        } catch (ParameterException e) {
            // A parameter error raised before the request is sent also skips the ad.
            e.printStackTrace();
            enterNext();
        }

    }

    /**
     * Shows the ring, makes the ad tappable and starts the timer; it is only called once an ad has
     * been received.
     */
    private void startProgressBar() {
        roundProgressBar.setVisibility(View.VISIBLE);
        splashRLayout.setClickable(true);

        timer = new CountDownTimer(totalTime, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!isFinishing()) {
                    float total = totalTime;
                    // Progress grows from 0 to the ring's max as time runs out: with max 100,
                    // totalTime 3000 and 750 ms left, 100 × (1 − 0.25) = 75.
                    float progress = roundProgressBar.getMax()
                        * (1.0f - millisUntilFinished / total);
                    roundProgressBar.setProgress((int) progress);
                }
            }

            @Override
            public void onFinish() {
                // onFinish still goes through enterNext, so an open agreement dialog keeps the
                // user here and its accept button completes the move through isNext.
                if (!isFinishing()) {
                    enterNext();
                }
            }
        }.start();
        splashRLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing when no click URL was saved.
                if (!SPUtils.getInstance().getAdvertUrl().isEmpty()) {
                    enterAdvertActivity();
                }
            }
        });
    }

    /**
     * The request is recorded in isNext even when the gate is closed, so the agreement dialog can
     * replay it.
     */
    private void enterNext() {
        isNext = true;

        if (!isvaliding) {

            // The first-launch flag from preferences chooses the welcome guide over the main
            // screen.
            if (SPUtils.getInstance().getIsFirstIn()) {
                //第一次启动
                enterWelcomeGuideActivity();
            } else {
                enterSlidingActivity();
            }
        }
    }

    private void enterSlidingActivity() {
        Intent intent = new Intent(this, SlidingActivity.class);
        // The bind-page flag is only passed on when the launch came with credentials from the
        // calling app.
        if (isStartFromUplus) {
            intent.putExtra("IsBindPage", isBindPageFromUplus);
        }
        startActivity(intent);
        finish();
    }

    private void enterWelcomeGuideActivity() {
        startActivity(new Intent(this, WelcomeGuideActivity.class));
        finish();
    }

    private void enterLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void enterAdvertActivity() {
        // Records the ad tap as an analytics event before opening the ad page with the saved URL.
        MobclickAgent.onEvent(this, "HW_AdPage");
        Intent i = new Intent(this, AdvertiseActivity.class);
        String url = SPUtils.getInstance().getAdvertUrl();
        i.putExtra("url", url);

        L.i(TAG, "跳转到广告页，url：" + url);
        startActivity(i);
        // Finishing here means leaving the ad page does not return to the splash.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the ring reports it is finished, resuming goes straight to the same destination
        // enterNext would pick, without consulting isvaliding.
        if (roundProgressBar.isFinish()) {
            if (SPUtils.getInstance().getIsFirstIn()) {
                //第一次启动
                enterWelcomeGuideActivity();
            } else {
                enterSlidingActivity();
            }
        }
    }


    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ivAdvertise.refreshDrawableState();
        // Drops the login runnable if the activity is destroyed within its 500 ms delay, and
        // cancels the countdown so its tick and finish callbacks stop.
        mHandler.removeCallbacks(mLoginRunnable);
        if (null != timer) {
            timer.cancel();
        }
    }

}
