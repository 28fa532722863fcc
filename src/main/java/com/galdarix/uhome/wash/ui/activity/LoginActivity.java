/*
 * Runs the login screen. A two-page pager holds a quick-login form at index 0 and a general form
 * at index 1, and the tab labels above it are kept in step by moveTitleLabel, which also records
 * mPosition for the login button. WeChat and Weibo login go through ShareSDK authorize, whose
 * onComplete stores openId and mToken and posts the type saved in msgAuthComplete to the
 * main-thread handler; QQ goes through ThirdPartnerLoginUtil. Both routes end in otherCenterLogin,
 * which trades the third-party token for a user-center token, or opens phone binding and resumes
 * in onActivityResult. successAfterLogin then shows the user agreement when needed and opens the
 * main screen.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.xiaoneng.uiapi.Ntalker;

import com.google.api.client.repackaged.com.google.common.base.Strings;
import com.google.gson.Gson;
import com.galdarix.uhome.uAnalytics.MobEvent;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataCleanManager;
import com.galdarix.uhome.wash.businesslogic.model.UserBase;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.commons.ThirdPartnerLoginUtil;
import com.galdarix.uhome.wash.ui.fragments.LoginFragment;
import com.galdarix.uhome.wash.ui.view.CircleImageView;
import com.galdarix.uhome.wash.ui.view.NewsTitleTextView;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.NavigationBarUtils;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.user.center.OAuth.AuthActivity;
import com.galdarix.user.center.activity.BindMobileActivity;
import com.galdarix.user.center.model.AccessTokenResultDO;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as its own click listener, ShareSDK listener and handler callback, so the fields below
 * carry state from a button press through the SDK callback to the main-thread message.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,
        PlatformActionListener, Handler.Callback {
    /**
     * Request code given to startActivityForResult for phone binding; onActivityResult acts only
     * on this code.
     */
    private static final int REQUEST_USERCENTER_OTHER = 100;
    /**
     * Account type of the last user-center login (1 QQ, 2 WeChat, 3 Weibo), kept so
     * onActivityResult can name the platform after phone binding.
     */
    private int accType;
    /**
     * Platform-specific value sent with the social token, kept in a field so the bind intent built
     * in the failure callback carries the same value.
     */
    private String extra;

    @Bind(R.id.vp_login)
    ViewPager mViewPager;
    @Bind(R.id.viewgroup)
    ViewGroup mViewGroup;//添加导航控件
    @Bind(R.id.img_login_cancle)
    ImageView imgLoginCancle;
    @Bind(R.id.btn_login)
    Button btnLogin;//登录按钮
    @Bind(R.id.tv_register)
    TextView tvRegister;//注册
    @Bind(R.id.bt_login_wechat)
    LinearLayout btLoginWechat;//微信登录
    @Bind(R.id.bt_login_qq)
    LinearLayout btLoginQq;//qq登录
    @Bind(R.id.bt_login_xinlang)
    LinearLayout btLoginXinlang;//新浪登录
    @Bind(R.id.iv_login_logo)
    CircleImageView loginLogoView;

    @Bind(R.id.llayout_third)
    LinearLayout thirdLayout;
    @Bind(R.id.tv_third_login_tip)
    TextView thirdLoginTip;
    @Bind(R.id.ll_registfornew)
    LinearLayout llRegistfornew;

    /**
     * Starts false on every creation and is not read back from SPUtils here, so the first
     * seven-tap toggle on a new instance of this screen turns logging on.
     */
    private boolean isLogEnable = false;

    /**
     * 保存表单fragment
     */
    private ArrayList<LoginFragment> mFragments = new ArrayList<LoginFragment>();
    /**
     * Message codes for the handler; the three completion codes are also the values stored in
     * msgAuthComplete, so the platform picked at click time selects the branch in handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 2;
    private static final int MSG_AUTH_ERROR = 3;
    private static final int MSG_AUTH_COMPLETE_SINA = 4;
    private static final int MSG_AUTH_COMPLETE_WECHAT = 5;
    private static final int MSG_AUTH_COMPLETE_QQ = 6;
    /**
     * Number of logo taps, each within 1200 ms of the one before, that flips the log switch.
     */
    private static final int CLICK_COUNT = 7;
    /**
     * Index of the selected page, set only in moveTitleLabel; 0 means the quick-login form.
     */
    private int mPosition;
    private UserManager mUserManager;
    private int logClickCount;
    private long logClickTime;
    /**
     * User id and token read from the ShareSDK platform database in onComplete and used by
     * handleMessage; a later authorization overwrites them.
     */
    private String openId;

    /**
     * Created in onCreate on the main thread, so its messages are handled there even when a
     * ShareSDK callback arrives on another thread.
     */
    private Handler handler;
    private String mToken;
    private ThirdPartnerLoginUtil thirdPartnerLoginUtil;
    /**
     * 第三方账号登录成功，各自的类型
     */
    private int msgAuthComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Views must be bound before initView, which uses them right away.
        ButterKnife.bind(this);
        DeviceManager.getInstance();
        handler = new Handler(this);
        initView();
        // ShareSDK is set up here, before any login button can create or look up a Platform.
        MobSDK.init(getApplicationContext());
        thirdPartnerLoginUtil = ThirdPartnerLoginUtil.getInstance(this);
    }

    private void initView() {
        mUserManager = UserManager.getInstance();
        String[] mTabItems = {getString(R.string.login_quick), getString(R.string.login_general)};

        // The flag given to newInstance matches the test in onClick: index 0 is created with true
        // and logged in with mPosition == 0.
        mFragments.add(LoginFragment.newInstance(true));
        mFragments.add(LoginFragment.newInstance(false));

        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < mTabItems.length; i++) {
            final String titleName = mTabItems[i];
            NewsTitleTextView titleTv = new NewsTitleTextView(this);
            // Tab width is one and a half times the measured title text: a title measuring 64 px
            // gets a 96 px tab, and integer division drops any fraction.
            int width = (int) titleTv.getPaint().measureText(titleName);
            titleTv.setLayoutParams(new LinearLayout.LayoutParams(width * 3 / 2, ViewGroup.LayoutParams.MATCH_PARENT));
            titleTv.setTextSize(16);
            titleTv.setText(titleName);
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Finds the tapped label's index by identity among the strip's children; this
                    // relies on the tabs being its only children, added in page order.
                    for (int i = 0; i < mViewGroup.getChildCount(); i++) {
                        NewsTitleTextView childrenTabs = (NewsTitleTextView) mViewGroup.getChildAt(i);
                        if (childrenTabs == v) {
                            mViewPager.setCurrentItem(i);
                            break;
                        }
                    }
                }
            });
            // The first tab starts selected with the underline; the other tab gets a divider line
            // instead.
            if (i == 0) {
                titleTv.setTextColor(getResources().getColor(
                        R.color.selectedTxt));
                titleTv.setIsHorizontaline(true);
            } else {
                titleTv.setTextColor(getResources().getColor(
                        R.color.unSelectedTxt));
                titleTv.setIsHorizontaline(false);
                titleTv.setIsVerticalLine(true);

            }
            mViewGroup.addView(titleTv);
        }


        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the list entry, which instantiateItem below may have replaced with a
                // restored fragment.
                return mFragments.get(position);
            }

            // A screen made anew shows the pages that the system kept, not those just made, so the
            // login button acts on the page shown.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LoginFragment page = (LoginFragment) super.instantiateItem(container, position);
                mFragments.set(position, page);
                return page;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

        });
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                moveTitleLabel(mViewGroup, position);
                // Quick login hides the third-party buttons, their tip and the register link.
                // INVISIBLE keeps their space, so the layout does not shift when pages change.
                if (position == 0) {
                    thirdLoginTip.setVisibility(View.INVISIBLE);
                    thirdLayout.setVisibility(View.INVISIBLE);
                    llRegistfornew.setVisibility(View.INVISIBLE);
                } else {
                    thirdLoginTip.setVisibility(View.VISIBLE);
                    thirdLayout.setVisibility(View.VISIBLE);
                    llRegistfornew.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With a navigation bar at the bottom, the logo's top margin shrinks by the bar height: a
        // 120 px margin and a 48 px bar give 72 px, and a bar taller than the margin makes it
        // negative.
        if ((NavigationBarUtils.checkDeviceHasNavigationBar(this))
                && (NavigationBarUtils.isNavigationAtBottom(this))) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            int daoHangHeight = NavigationBarUtils.getDaoHangHeight();
            int margin = (int) getResources().getDimension(R.dimen.login_logo_margin_top);
            params.setMargins(0, margin - daoHangHeight, 0, 0);
            loginLogoView.setLayoutParams(params);
        }
        // ViewPager clamps an index past the end to the last page, so with two fragments this
        // opens the general-login page at index 1.
        mViewPager.setCurrentItem(mFragments.size());
        setOnClick();
    }

    private void setOnClick() {
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        btLoginWechat.setOnClickListener(this);
        btLoginQq.setOnClickListener(this);
        btLoginXinlang.setOnClickListener(this);
        imgLoginCancle.setOnClickListener(this);
        loginLogoView.setOnClickListener(this);
    }

    /**
     * Records the page index used by the login button, then recolors the labels so that only tab i
     * is highlighted and underlined. Called on every page change.
     */
    public void moveTitleLabel(ViewGroup mViewGroup, int i) {
        mPosition = i;
        int selectItem = 0;
        int scrollXItem = 0;

        // Measures the strip before its measured width goes into the new layout params; those
        // params assume the strip's parent is a FrameLayout.
        mViewGroup.measure(mViewGroup.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                mViewGroup.getMeasuredWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        mViewGroup.setLayoutParams(lp);
        int count = mViewGroup.getChildCount();

        for (int j = 0; j < count; j++) {
            NewsTitleTextView childrenTabs = (NewsTitleTextView) mViewGroup
                    .getChildAt(j);
            int width = childrenTabs.getMeasuredWidth();
            if (j < i) {
                selectItem += width;
            }
            scrollXItem += width;
            if (j == mViewGroup.getChildCount()) {
                break;
            }
            if (i != j) {
                childrenTabs.setTextColor(getResources().getColor(
                        R.color.unSelectedTxt));
                childrenTabs.setIsHorizontaline(false);
            } else {
                childrenTabs.setTextColor(getResources().getColor(
                        R.color.selectedTxt));
                childrenTabs.setIsHorizontaline(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 微信登录
            case R.id.bt_login_wechat:
                loginByWeChat();
                break;
            // qq登录
            case R.id.bt_login_qq:
                loginByQQ();
                break;
            // 新浪登录
            case R.id.bt_login_xinlang:
                loginBySina();
                break;
            // 登录按钮
            case R.id.btn_login:
                // Hands off to the fragment on the current page; mPosition == 0 tells it whether
                // it is the quick-login form.
                mFragments.get(mPosition).login(mPosition == 0);
                break;
            case R.id.tv_register:
                // Only the agree action is supplied; the second listener is null.
                DialogHelper dialog = new DialogHelper(LoginActivity.this);
                Dialog dialogRegist = dialog.showRegistInfo(new View.OnClickListener() {//正常注册
                    @Override
                    public void onClick(View v) {
                        gotoRegisterActivity();
                    }
                }, null);
                dialogRegist.show();
                break;
            case R.id.img_login_cancle:
                // Closing login goes to the main screen and removes this screen from the back
                // stack.
                startActivity(new Intent(this, SlidingActivity.class));
                finish();
                break;
            case R.id.iv_login_logo:
                // Logo taps feed the hidden log switch in openLog.
                openLog();
                break;
            default:
                break;
        }
    }

    /**
     * 进入注册页面
     */
    private void gotoRegisterActivity() {
        MobclickAgent.onEvent(this, "HW_Login_Register");
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivity(intent);
    }

    /**
     * 微信登录
     */
    private void loginByWeChat() {
        // Proceeds only when isConnected reports a connection and WeChat is installed.
        // msgAuthComplete is set before authorizing because onComplete reads it to tag the result.
        MobclickAgent.onEvent(this, "HW_Login_Third");
        boolean isConnected = isConnected();
        if (isConnected) {
            msgAuthComplete = MSG_AUTH_COMPLETE_WECHAT;
            Platform wechat = new Wechat();
            boolean weixinAvilible = AppUtil.isWeixinAvilible();
            if (weixinAvilible) {
                // An existing authorization is removed, so each login asks the user again and
                // yields a fresh token.
                if (wechat.isAuthValid()) {
                    wechat.removeAccount(true);
                }
                authorize(wechat);
            } else {
                showToast(getString(R.string.tip_not_installed_weixin));
            }
        }
    }

    /**
     * 新浪登录
     */
    private void loginBySina() {
        MobclickAgent.onEvent(this, "HW_Login_Third");
        boolean isConnected = isConnected();
        if (isConnected) {
            msgAuthComplete = MSG_AUTH_COMPLETE_SINA;
            // No install check is made here for Weibo; only the connection is tested.
            Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
            if (plat.isAuthValid()) {
                plat.removeAccount(true);
            }
            authorize(plat);
        }
    }

    /**
     * qq登录
     */
    private void loginByQQ() {
        MobclickAgent.onEvent(this, "HW_Login_Third");
        boolean isConnected = isConnected();
        // When offline, this method shows a network error toast itself.
        if (!isConnected) {
            showToast(getString(R.string.scan_net_work_errorr_check));
        } else {
            msgAuthComplete = MSG_AUTH_COMPLETE_QQ;
            Platform qZone = ShareSDK.getPlatform(QQ.NAME);
            if (qZone.isAuthValid()) {
                qZone.removeAccount(true);
            }
            // QQ does not go through authorize; the loading dialog and user-center login start
            // from this listener's callbacks, and accType 1 marks QQ.
            thirdPartnerLoginUtil.getQQInfo(new ThirdPartnerLoginUtil.Ui3rdPartnerListener() {
                @Override
                public void onComplete() {
                    showLoginDialog();
                }

                @Override
                public void onSuccess(String openId, String accessToken, String nickName, String imageUrl) {
                    otherCenterLogin(openId, accessToken, 1, nickName, imageUrl);
                }

                @Override
                public void onFailer(String errorMsg) {
                    showToast(errorMsg);
                }
            });
        }
    }

    /**
     * Registers this activity for results and calls showUser(null), which reports the user's
     * profile to onComplete as ACTION_USER_INFOR. A null platform does nothing.
     */
    private void authorize(Platform plat) {
        if (plat != null) {
            plat.setPlatformActionListener(this);
            plat.SSOSetting(true); //true表示新浪平台不使用SSO而使用客户端授权，false表示SSO授权
            plat.showUser(null);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the main thread. Each completion branch shows a toast and the loading dialog,
        // then starts user-center login with the fields set in onComplete and the map's nickname
        // and headimgurl entries, which are null when absent. Returns false, so the Handler's own
        // handleMessage is also called.
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
                Toast.makeText(this, R.string.loginactivity_string4, Toast.LENGTH_SHORT).show();//取消授权
                break;
            case MSG_AUTH_ERROR:
                Toast.makeText(this, R.string.loginactivity_string4, Toast.LENGTH_SHORT).show();//取消授权
                break;
            case MSG_AUTH_COMPLETE_SINA: {
                Toast.makeText(this, R.string.loginactivity_string5, Toast.LENGTH_SHORT).show();//授权登录成功
                showLoginDialog();
                HashMap<String, Object> resSin = (HashMap<String, Object>) msg.obj;
                // 3 is the Weibo account type in getThirdLoginName.
                otherCenterLogin(openId, mToken, 3, (String) resSin.get("nickname"), (String) resSin.get("headimgurl"));
            }
            break;
            case MSG_AUTH_COMPLETE_WECHAT: {
                Toast.makeText(this, R.string.loginactivity_string5, Toast.LENGTH_SHORT).show();//授权登录成功
                showLoginDialog();
                HashMap<String, Object> resChat = (HashMap<String, Object>) msg.obj;
                // 2 is the WeChat account type.
                otherCenterLogin(openId, mToken, 2, (String) resChat.get("nickname"), (String) resChat.get("headimgurl"));
            }
            break;
            case MSG_AUTH_COMPLETE_QQ: {
                Toast.makeText(this, R.string.loginactivity_string5, Toast.LENGTH_SHORT).show();//授权登录成功
                showLoginDialog();
                HashMap<String, Object> resQQ = (HashMap<String, Object>) msg.obj;
                // resQQ.get("nickname") ：昵称。
                otherCenterLogin(openId, mToken, 1, (String) resQQ.get("nickname"), (String) resQQ.get("headimgurl"));
            }
            break;
        }
        return false;
    }

    /**
     * 登录成功后，需要处理的事情
     *
     * @param loginTypeString 登录来源
     * @param openId          开发平台ID
     * @param defaultName     用户名
     * @param defaultHead     头像
     */
    private void successAfterLogin(String loginTypeString, String openId, final String defaultName, final String defaultHead) {
        // Skips the agreement dialog only when this user id has agreed before and the version
        // stored at agreement equals the running app version, so an app update asks again.
        if (SPUtils.getInstance().getUserAgree(NetConstants.userId)
                && SPUtils.getInstance().getAppVersion().equals(AppVersionManager.getInstance().getAppVersionNameDetail())) {

            MobclickAgent.onProfileSignIn(loginTypeString, openId);
            // The loading dialog is closed before leaving, and finish follows startActivity so
            // that Back does not return to login.
            dismissDialog();
            startActivity(new Intent(this, SlidingActivity.class));
            mUserManager.getUserInfo(defaultName, defaultHead);
            mUserManager.getDevices();
            finish();
            Ntalker.getBaseInstance().login(NetConstants.userId, mUserManager.getCurrentUser().getUserProfile().getNickerName(), 0);//小能客服
        } else {
            /* 用户协议弹窗 */
            DialogHelper dialog = new DialogHelper(LoginActivity.this);
            dialog.showRegistInfo(new View.OnClickListener() {//同意
                @Override
                public void onClick(View v) {
                    /* 启动主界面 */
                    mUserManager.getUserInfo(defaultName, defaultHead);
                    mUserManager.getDevices();
                    startActivity(new Intent(LoginActivity.this, SlidingActivity.class));
                    finish();
                    Ntalker.getBaseInstance().login(NetConstants.userId, mUserManager.getCurrentUser().getUserProfile().getNickerName(), 0);
                    /* 记录用户协议contract */
                    SPUtils.getInstance().setUserAgree(NetConstants.userId, true);

                    SPUtils.getInstance().setAppVersion(AppVersionManager.getInstance().getAppVersionNameDetail());
                }
            }, new View.OnClickListener() {//不同意
                @Override
                public void onClick(View v) {
                    //清除数据
                    UserCenterApi.logout(LoginActivity.this, new BaseCallHandler() {
                        @Override
                        public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                            //清除数据
                            L.i("", "注销成功,开始清理数据");
                            // userId is still the key here, so this write must come before
                            // NetConstants.userId is cleared on the next line.
                            SPUtils.getInstance().setUserAgree(NetConstants.userId, false);
                            NetConstants.userId = null;
                            NetConstants.accessToken = null;
                            UCloudSPUtil.getInstance(LoginActivity.this).clearToken();
                            UCloudSPUtil.getInstance(LoginActivity.this).clearUserCenterRefreshToken();

                            UserManager.getInstance().getCurrentUser().setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                            UserManager.getInstance().cleanUserData();//清除user信息
                            StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();//取消所有需要监听排队策略变化的监听器
                            DeviceManager.getInstance().disConnectAllDevices();
                            DeviceManager.getInstance().destory();

                            //清一下数据库和缓存
                            DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
                                @Override
                                public void onCleanEnd() {
                                    //清理完成以后执行
                                    L.i("", "头像缓存清理完成");
                                    HaierWashApplication.destroyActivity();
                                    Intent slidingActivitiy = new Intent(LoginActivity.this, SlidingActivity.class);
                                    startActivity(slidingActivitiy);
                                    finish();
                                }
                            });
                            //用户中心的退出
                            AccessTokenManager.getInstance().logout();

                            CookieManager instance = CookieManager.getInstance();
                            instance.removeAllCookie();
                            AuthActivity.removeCookie(LoginActivity.this);//在退出登录后，执行操作
                            L.i("", "*********** 用户中心退出，结束 *************");

                            Ntalker.getBaseInstance().logout();
                        }
                    });
                }
            }).show();
        }

    }

    /**
     * 正在请求数据服务器登录
     */
    public void showLoginDialog() {
        // Shared loading dialog kept up while the user center is queried; dismissDialog in the
        // callbacks closes it.
        showLoadingDialog("登录中...");
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> res) {
        // Only the user-info action started by showUser is handled. The token and user id go into
        // fields, and the platform's result map travels in the message, whose what value comes
        // from msgAuthComplete set at click time.
        if (i == Platform.ACTION_USER_INFOR) {
            PlatformDb platDB = platform.getDb();//通过DB获取各种数据
            mToken = platDB.getToken();
            platDB.getUserGender();
            platDB.getUserIcon();
            openId = platDB.getUserId();
            platDB.getUserName();

            Message msg = new Message();
            msg.what = msgAuthComplete;//授权成功，各个平台不同，所以要有区分
            msg.obj = res;
            Log.e(platform.getName(), platform.getName() + ":" + res);
            handler.sendMessage(msg);
        }
    }

    /**
     * 用户中心自己的登录
     *
     * @param openId      第三方登录的账号
     * @param accessToken 第三方登录获取的token
     * @param accType     账号的登录类型，QQ，WECHAT，WEIBO
     * @param nickName    昵称
     * @param headUrl     头像
     */
    private void otherCenterLogin(final String openId, final String accessToken, final int accType, final String nickName, final String headUrl) {
        // Stored in the field so onActivityResult knows the platform after phone binding.
        this.accType = accType;
        AccessTokenResultDO loginToken = UserCenterApi.getLoginToken();
        // 账号类型
        String social_type = "";
        // 第一次登录的时候，为null
        String refreshToken;
        // A stored refresh token is reused; otherwise the social type and openId are joined, so
        // accType 2 with openId abc gives wechat:abc.
        if (loginToken != null && !Strings.isNullOrEmpty(loginToken.getRefresh_token())) {
            refreshToken = loginToken.getRefresh_token();
        } else {
            //如果refresh_token为null，则传
            refreshToken = getThirdLoginName(accType) + ":" + openId;
        }
        extra = "";
        // Any other accType leaves extra empty.
        if (accType == 1)
            extra = "YOUR_QQ_APP_KEY";
        else if (accType == 2)
            extra = "YOUR_WECHAT_APP_SECRET";
        else if (accType == 3)
            extra = "YOUR_WEIBO_APP_SECRET";

        social_type = getThirdLoginName(accType);

        // The callback either completes login or, on the error social_connection_null, sends the
        // user to bind a phone with the same social data; other errors are only logged.
        UserCenterApi.refreshSocialAccessToken(refreshToken, social_type, openId, accessToken, extra,
                new BaseCallHandler() {
                    @Override
                    public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                        if (aBoolean) {
                            dismissDialog();
                            //成功
                            AccessTokenResultDO result = (AccessTokenResultDO) o;
                            // Stores the result in the token manager, the shared NetConstants
                            // fields and UCloudSPUtil, then marks the user logged in before
                            // successAfterLogin reads the current user.
                            AccessTokenManager.getInstance().setLoginAccessToken(result);
                            NetConstants.userId = result.getUhome_user_id();
                            NetConstants.accessToken = result.getUhome_access_token();

                            UCloudSPUtil.getInstance(LoginActivity.this).saveToken(result.getUhome_access_token());
                            UCloudSPUtil.getInstance(LoginActivity.this).saveUserCenterRefreshToken(result.getRefresh_token());

                            mUserManager.getCurrentUser().setLoginStatus(User.UserLoginStatus.LOGGED_IN);
                            DeviceManager.getInstance();//启动devicemanager，启动服务用

                            UserBase userBase = new UserBase();
                            userBase.setUserid(result.getUhome_user_id());
                            mUserManager.getCurrentUser().setUserBase(userBase);
                            Log.e("UserBase", "UserBase" + userBase);
                            MobEvent.bindUserId(HaierWashApplication.getContext(), result.getUhome_user_id());
                            MobclickAgent.onProfileSignIn(result.getUhome_user_id());//友盟数据统计
                            successAfterLogin(getThirdName(accType), openId, nickName, headUrl);
                            //小能客服
                            Ntalker.getBaseInstance().login(NetConstants.userId, nickName, 0);
                        } else {
                            //refreshAccessToken->error
                            dismissDialog();
                            //失败

                            if ("social_connection_null".equals(baseError.getError())) {
                                //绑定手机
                                Intent bind = new Intent(LoginActivity.this, BindMobileActivity.class);
                                //第三方平台类型
                                bind.putExtra("social_type", getThirdLoginName(accType));
                                //第三方平台授权成功后的access_token
                                bind.putExtra("social_access_token", accessToken);
                                //第三方平台授权成功后分配给用户的openId
                                bind.putExtra("social_open_id", openId);
                                //社交登录扩展字段：
                                bind.putExtra("socila_extra", extra);
                                // Binding resumes in onActivityResult under
                                // REQUEST_USERCENTER_OTHER.
                                startActivityForResult(bind, REQUEST_USERCENTER_OTHER);

                            } else {
                                //其它错误代码
                                //请参考异常码的常量
                                L.d("第三方登录", "错误码：" + baseError.getError());
                            }
                        }
                    }
                });
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Errors and cancels reach the main thread through the handler, just as completion does.
        handler.sendEmptyMessage(MSG_AUTH_ERROR);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(MSG_AUTH_CANCEL);
    }

    /**
     * 取得第三方登陆账号类型
     *
     * @param accType 1 QQ,2 WECHAT,3 WEIBO
     * @return 第三方登陆账号类型
     */
    private String getThirdLoginName(int accType) {
        // Maps accType to the social type the user-center API expects; any unknown value falls
        // back to qq.
        String social_type = "qq";
        switch (accType) {
            case 1:
                social_type = "qq";
                break;
            case 2:
                social_type = "wechat";
                break;
            case 3:
                social_type = "weibo";
                break;
        }
        return social_type;
    }

    private String getThirdName(int accType) {
        // Display form of the same mapping, used for analytics sign-in; any unknown value falls
        // back to QQ.
        String social_type = "QQ";
        switch (accType) {
            case 1:
                social_type = "QQ";
                break;
            case 2:
                social_type = "WeChat";
                break;
            case 3:
                social_type = "Weibo";
                break;
        }
        return social_type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful bind, the result extra holds the token as JSON. The steps mirror the
        // success branch of otherCenterLogin, with an empty name and head image.
        if (requestCode == REQUEST_USERCENTER_OTHER) {
            if (resultCode == BindMobileActivity.SUCCESS_BIND_CODE) {
                //绑定手机成功，带回一个令牌
                String result = data.getStringExtra("result");
                Gson gson = new Gson();
                AccessTokenResultDO resultDO = gson.fromJson(result, AccessTokenResultDO.class);
                //成功
                AccessTokenManager.getInstance().setLoginAccessToken(resultDO);
                NetConstants.userId = resultDO.getUhome_user_id();
                NetConstants.accessToken = resultDO.getUhome_access_token();

                mUserManager.getCurrentUser().setLoginStatus(User.UserLoginStatus.LOGGED_IN);
                DeviceManager.getInstance();//启动devicemanager，启动服务用

                UserBase userBase = new UserBase();
                userBase.setUserid(resultDO.getUhome_user_id());
                mUserManager.getCurrentUser().setUserBase(userBase);
                MobEvent.bindUserId(HaierWashApplication.getContext(), resultDO.getUhome_user_id());
                MobclickAgent.onProfileSignIn(resultDO.getUhome_user_id());//友盟数据统计
                successAfterLogin(getThirdName(accType), openId, "", "");
                Ntalker.getBaseInstance().login(NetConstants.userId, "", 0);
            } else {
                showToast("绑定手机失败，登录被取消!");
            }
        }
    }

    /**
     * Counts logo taps. A tap more than 1200 ms after the last counted one resets the count to 0
     * and is not counted itself. Taps 4 to 6 show how many remain (tap 4 shows 3), and tap 7 flips
     * logging, saves the setting, applies it to both loggers and resets the count.
     */
    private void openLog() {
        if (logClickCount == 0) {
            logClickTime = System.currentTimeMillis();
            logClickCount += 1;
            return;
        }
        if (System.currentTimeMillis() - logClickTime > 1200) {
            logClickCount = 0;
            return;
        }
        String isOpenStr;
        // The word is chosen before the flip, so it names the action being taken: with logging
        // off, the toast says it is being turned on.
        if (isLogEnable == true) {
            isOpenStr = "关闭";
        } else {
            isOpenStr = "开启";
        }
        logClickTime = System.currentTimeMillis();
        logClickCount += 1;
        if (logClickCount > 3 && logClickCount < CLICK_COUNT) {
            ToastUtil.getInstance().toastOpenLog(LoginActivity.this, "再按"
                    + (CLICK_COUNT - logClickCount) + "次," + isOpenStr + "log开关");
        } else if (logClickCount == CLICK_COUNT) {
            isLogEnable = !isLogEnable;
            SPUtils.getInstance().saveLogSwitch(isLogEnable);
            // 现在 isLogEnable, 确定打印log
            ToastUtil.getInstance().toastOpenLog(LoginActivity.this, "您已经" + isOpenStr + "log开关");

            L.setLoggable(isLogEnable);
            UpCloudL.setLoggable(isLogEnable);
            logClickTime = 0;
            logClickCount = 0;
        }
    }

    /**
     * Adds 7 px to the pager's current height on each call with VISIBLE; repeated calls add up,
     * and other values change nothing. The cast assumes the pager sits in a LinearLayout.
     */
    public void changeImgCodeArea(int isVisibity){
        if (isVisibity == View.VISIBLE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mViewPager.getLayoutParams();
            lp.height += 7;
            mViewPager.setLayoutParams(lp);
        }
    }

    /**
     * 旧版主界面 (activity.washctrl.MainActivity) 检查到的新版本信息
     */
    public static ArrayList<com.galdarix.uhome.wash.entity.AppInfo> mAppInfoList;
    public static HashMap<String, String> mUpdate;
    public static boolean mWhetherUpdate;

    /**
     * 进入登录界面的来由：注册、找回密码界面进入时设为 -1，注册成功为 1，切换帐号为 2
     */
    public static int flag = -1;

    /**
     * 旧版注册页取远程登录地址后的回调
     */
    public interface GetRemoteLoginIp {
        void onResult(boolean isSuccess);
    }
}
