/*
 * Runs the main screen: a left sliding drawer sits behind a ViewPager of per-device control pages,
 * with a weather animation, a wash-care tips list and a user header. onCreate registers three
 * change callbacks with NotifyCallBackManager and starts async queries for tips, weather, app
 * version and supported devices. It then builds the pager, showing one bind-device page until the
 * device list is known. The device callbacks rebuild the pager through upDateDeviceList, and the
 * user callback refreshes the header. Drawer clicks go through onClick, which blocks some entries
 * while logged out and otherwise swaps a fragment into R.id.fm_main under TAG or starts another
 * activity; onDestroy unregisters the callbacks and tears down device connections.
 */
package com.galdarix.uhome.wash.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;
import cn.xiaoneng.uiapi.OnUnreadmsgListener;

import com.google.api.client.util.Strings;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.FirstPage;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.request.QuerryFirstPageBeanRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryFirstPageBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.autoconfig.HaierAutoConfigApiRequest;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.enums.WeatherType;
import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyDeviceChangeCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyDeviceListChangeCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyUserInfoChangeCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.WeatherCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UICheckVersionResult;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washcaretipsmanager.WashCareTipsManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.weathermanager.WeatherManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.thirdpart.slidingmenu.lib.SlidingMenu;
import com.galdarix.uhome.wash.ui.activity.rfid.RFIDMainActivity;
import com.galdarix.uhome.wash.ui.adapter.MyViewPagerAdapter;
import com.galdarix.uhome.wash.ui.adapter.WashProtectKitsAdapter;
import com.galdarix.uhome.wash.ui.fragments.CMSFragment;
import com.galdarix.uhome.wash.ui.fragments.FrequentProgramFragment;
import com.galdarix.uhome.wash.ui.fragments.MainUIBindDeviceFragment;
import com.galdarix.uhome.wash.ui.fragments.MainUIDoubleBarrelFragment;
import com.galdarix.uhome.wash.ui.fragments.MainUISingBarrelFragment;
import com.galdarix.uhome.wash.ui.fragments.SettingFragment;
import com.galdarix.uhome.wash.ui.fragments.UserInfoSettingFragment;
import com.galdarix.uhome.wash.ui.fragment.WaterAndElectricityFragment;
import com.galdarix.uhome.wash.ui.view.CircleImageView;
import com.galdarix.uhome.wash.ui.view.weather.CloudView;
import com.galdarix.uhome.wash.ui.view.weather.RainView;
import com.galdarix.uhome.wash.ui.view.weather.SnowView;
import com.galdarix.uhome.wash.ui.view.weather.SunnyView1;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.NotifyCallBackManager;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.user.center.service.AccessTokenManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SlidingActivity extends SlidingBaseActivity implements View.OnClickListener {

    /**
     * Doubles as the fragment tag for every page replaced into R.id.fm_main, which is how
     * removeFragment finds the page to drop when returning to the main view.
     */
    private static final String TAG = SlidingActivity.class.getSimpleName();
    /**
     * Assigned from getSlidingMenu() in initDrawMenuView, so it is null until initDate has run.
     */
    public SlidingMenu mSlidingMenu;
    @Bind(R.id.sliding_usersetting)
    CircleImageView slidingUsersetting;
    @Bind(R.id.sliding_ll_control_menu_back)
    LinearLayout slidingLlControlMenuBack;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.ll_watercontrol)
    LinearLayout llWatercontrol;
    @Bind(R.id.ll_feedback)
    LinearLayout llFeedback;
    @Bind(R.id.ll_washcontrol)
    LinearLayout llWashcontrol;
    @Bind(R.id.today_yubao)
    RelativeLayout todayYubao;
    @Bind(R.id.weather_qing)
    RelativeLayout weatherQing;
    @Bind(R.id.sliding_userpicname)
    TextView slidingUserpicname;
    @Bind(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @Bind(R.id.ll_sliding_usersetting)
    LinearLayout llSlidingUsersetting;
    @Bind(R.id.btn_login_register)
    Button btnLoginRegister;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.iv_no_wash_kits)
    ImageView ivNoWashKits;
    @Bind(R.id.lv_wash_protect_kits)
    ListView lvWashProtectKits;
    @Bind(R.id.lly_card_center)
    LinearLayout llyCardCenter;
    @Bind(R.id.lly_infor_center)
    LinearLayout llyInforCenter;
    @Bind(R.id.ll_common_program)
    LinearLayout llCommonProgram;
    @Bind(R.id.sliding_img_menu)
    ImageView slidingImgMenu;
    @Bind(R.id.ll_rfid)
    LinearLayout llRfid;
    @Bind(R.id.ll_page_indicator)
    LinearLayout llPageIndicator;
    @Bind(R.id.feddback_reguest_num)
    TextView msgNum;
    /**
     * Created once in initViewPager; later device-list rebuilds pass the refilled fragmentList to
     * it through its notify method.
     */
    private MyViewPagerAdapter viewPagerAdapter;
    /**
     * Holds the pager pages in order: one page per supported device in device-list order, then a
     * bind-device page last. upDateDeviceList clears and refills this same list object.
     */
    private ArrayList<Fragment> fragmentList;
    //临时列表，存放可用洗护用品的
    private List<FirstPage> washKitsModelList;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first back press always shows the hint.
     */
    private long exitTime;
    /**
     * Created lazily by showFeedbackFragment and reused afterwards; onActivityResult forwards
     * camera and file-picker results to it.
     */
    private CMSFragment mCMSFragment;
    private MainUISingBarrelFragment singBarrelFt;
    private MainUIBindDeviceFragment bindDeviceFt;
    private MainUIDoubleBarrelFragment doubleBrrelFt;
    /**
     * Snapshot of the local device list; pager pages 0 to size-1 are meant to line up with these
     * indices.
     */
    private List<UpWashDevice> upWashDevices;
    private boolean isBindPageFromUplus;
    /**
     * Created during construction on the main thread, so the delayed runnable runs on the UI
     * thread.
     */
    private Handler mCheckStartByUplusHandler = new Handler();
    private Runnable checkStartByUplusRunnable = new Runnable() {
        @Override
        public void run() {
            AppUtil.startBindDeviceProgress(SlidingActivity.this);
        }
    };
    private User currentUser;
    /**
     * Remembers the last highlighted indicator dot so the next page selection can reset it to the
     * normal drawable.
     */
    private Button mPreSelectedBt;
    /* 洗衣机列表变化的回调 */
    private NotifyDeviceListChangeCallback mNotifyDeviceListChangeCallback = new NotifyDeviceListChangeCallback() {
        @Override
        public void onSuccess() {
            upWashDevices = DeviceManager.getInstance().getLocalWashDevicesList();
            upDateDeviceList();
            UpCloudL.e("DeviceResult", "success------------>");
        }

        @Override
        public void onFailure() {
            UpCloudL.e("DeviceResult", "failure------------>");
        }
    };

    private LayoutInflater lfViewPager;
    /* 用户信息变化的回调 */
    private NotifyUserInfoChangeCallback mNotifyUserInfoChangeCallback = new NotifyUserInfoChangeCallback() {
        @Override
        public void onSuccess() {
            L.d(TAG, "用户信息变化-->#onSuccess");
            updateUserView();
        }

        @Override
        public void onFailure() {
            L.d(TAG, "用户信息变化-->#onFailure");
        }
    };

    /* 洗衣机属性变化的回调 */
    private NotifyDeviceChangeCallback mNotifyDeviceChangeCallback = new NotifyDeviceChangeCallback() {
        @Override
        public void onDeviceParameterChange(UpWashDevice washDevice) {
            upWashDevices = DeviceManager.getInstance().getLocalWashDevicesList();
            if (upWashDevices.size() > 0) {
                upDateDeviceList();
            }
            if (washDevice != null) {
                washDevice.queryDeviceStatus(null);
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliding);
        // 设置侧滑出现菜单的view
        setBehindContentView(R.layout.activity_drawer_menu);
        HaierWashApplication.addActivity(this);
        ButterKnife.bind(this);

        // Callbacks are registered first so that list or user changes arriving after startup reach
        // this screen; onDestroy removes the same three objects.
        registerListeners();
        getFirstPage();
        getWeatherDate();
        // initDate creates fragmentList and viewPagerAdapter, which upDateDeviceList needs. It
        // also draws a SUNNY default that a later weather result replaces.
        initDate();
        initListener();
        checkVersionUp();//检测应用升级
        checkStartByUplus();
        querySupportDevices();
        initMessageListenner();
    }

    /**
     * Drives the unread-message badge on the feedback entry. The listener posts to the UI thread
     * because the badge is a view and may only be changed there.
     */
    private void initMessageListenner() {

        Ntalker.getExtendInstance().message().setOnUnreadmsgListener(new OnUnreadmsgListener() {
            @Override
            public void onUnReadMsg(final String settingid, String username, String msgcontent, final int messagecount) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A count of 0 hides the badge for any setting id. A nonzero count is
                        // shown only for the matching setting id and leaves the badge unchanged
                        // for other ids. INVISIBLE keeps the badge's layout space.
                        if (messagecount == 0) {
                            msgNum.setVisibility(View.INVISIBLE);
                        } else if ("YOUR_NTALKER_SETTING_ID".equals(settingid)) {
                            msgNum.setVisibility(View.VISIBLE);
                            // Appending "" turns the count into a String; passing the bare int to
                            // setText would be taken as a string resource id.
                            msgNum.setText(messagecount + "");
                        }
                    }
                });
            }
        });
    }

    /**
     * 功能描述：查询设备类型及对应的外观配置
     */
    private void querySupportDevices() {
        // Passes a null callback, so this screen does nothing with the result.
        AutoConfigureManager.getInstance().querySupportDevices(null);
    }

    /**
     * Looks for the boolean extra "IsBindPage" on getIntent(). When it is true, it posts the
     * bind-device flow 500 ms later rather than starting it at once during setup.
     */
    private void checkStartByUplus() {
        Intent intent = getIntent();
        if (intent != null) {
            isBindPageFromUplus = intent.getBooleanExtra("IsBindPage", false);
            if (isBindPageFromUplus) {
                Log.d(TAG, "start APP from uplus! jump to Bind page!!!");
                mCheckStartByUplusHandler.postDelayed(checkStartByUplusRunnable, 500);
            }
        }
    }

    /**
     * Each weather result replaces the current animation through initWeather.
     */
    private void getWeatherDate() {
        WeatherManager.getInstance().getWeatherType(new WeatherCallBack() {
            @Override
            public void weatherUpdate(WeatherType weatherType) {
                initWeather(weatherType);
            }
        });
    }

    private void registerListeners() {
        NotifyCallBackManager.getInstance().registerDeviceListChangeListener(mNotifyDeviceListChangeCallback);
        NotifyCallBackManager.getInstance().registerUserInfoChangeListener(mNotifyUserInfoChangeCallback);
        NotifyCallBackManager.getInstance().registerDeviceChangeListener(mNotifyDeviceChangeCallback);
    }

    /**
     * Requests first-page entries with argument "0". On success the tips list is filled. A failure
     * or ParameterException is only logged, so the no-kits image stays visible.
     */
    private void getFirstPage() {
        try {
            HaierAutoConfigApiRequest.getInstance(this).querryFirstPage(new QuerryFirstPageBeanRequest("0"), new ResultCallBack<QuerryFirstPageBeanResult>() {
                @Override
                public void onSuccess(QuerryFirstPageBeanResult result) {
                    UpCloudL.e("QuerryFirstPage", "success--->" + result.toString());
                    showWashProtectKitsInf(result);
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    UpCloudL.e("QuerryFirstPage", "fail--->" + resultMessage);
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * initViewPager must come before upDateDeviceList, because the latter clears fragmentList and
     * calls viewPagerAdapter.
     */
    private void initDate() {
        getLayoutInflater();
        lfViewPager = LayoutInflater.from(this);
        initViewPager();
        initWeather(WeatherType.SUNNY);
        initDrawMenuView();
        updateUserView();
        upDateDeviceList();
    }

    /**
     * Also caches currentUser, which onClick and updateUserInfo read. getCurrentUser() is
     * dereferenced without a null check, so UserManager must return a user object even when logged
     * out.
     */
    private void updateUserView() {

        currentUser = UserManager.getInstance().getCurrentUser();
        // Logged in: shows the name view and hides the login prompt. Any other status does the
        // reverse.
        if (currentUser.getLoginStatus() == User.UserLoginStatus.LOGGED_IN) {
            slidingUserpicname.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
            if (currentUser.getUserProfile() != null) {
                // Picks the first non-empty of nickname, mobile, email and login name. For
                // example, an empty nickname and mobile with an email set shows the email; if all
                // four are empty, the previous text stays.
                if (!Strings.isNullOrEmpty(currentUser.getUserProfile().getNickerName())) {
                    slidingUserpicname.setText(currentUser.getUserProfile().getNickerName());
                }else{
                    if (!Strings.isNullOrEmpty(currentUser.getUserBase().getMobile())){
                        slidingUserpicname.setText(currentUser.getUserBase().getMobile());
                    }else{
                        if (!Strings.isNullOrEmpty(currentUser.getUserBase().getEmail())){
                            slidingUserpicname.setText(currentUser.getUserBase().getEmail());
                        }else if(!Strings.isNullOrEmpty(currentUser.getUserBase().getLoginName())){
                            slidingUserpicname.setText(currentUser.getUserBase().getLoginName());
                        }
                    }
                }
                // Loads the avatar only when its string is non-empty. With a null profile, neither
                // name nor avatar is touched.
                if (!Strings.isNullOrEmpty(currentUser.getUserProfile().getAvtar())){
                    GlideUtil.displayAvtar(currentUser.getUserProfile().getAvtar(), slidingUsersetting);
                }
            }
        } else {
            slidingUserpicname.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts with a single bind-device page so the pager has content before any device is known;
     * upDateDeviceList later rebuilds the pages.
     */
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        bindDeviceFt = new MainUIBindDeviceFragment();
        fragmentList.add(bindDeviceFt);
        // Fragment适配器
        viewpager.setAdapter(viewPagerAdapter = new MyViewPagerAdapter(
                getSupportFragmentManager(), fragmentList));
    }

    /**
     * Acts only when the result has at least one entry; an empty result leaves the no-kits image
     * in place. If every entry is filtered out, the list is still shown, but empty.
     */
    private void showWashProtectKitsInf(QuerryFirstPageBeanResult result) {
        if (result.getFirstPages().size() > 0) {
            ivNoWashKits.setVisibility(View.GONE);
            lvWashProtectKits.setVisibility(View.VISIBLE);
            lvWashProtectKits.setAdapter(new WashProtectKitsAdapter(this, deleteWashKitsModelItem(result.getFirstPages())));
            lvWashProtectKits.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(SlidingActivity.this, WashServiceAllActivity.class);
                    // The position indexes washKitsModelList, the same filtered list given to the
                    // adapter, so rows and entries line up.
                    intent.putExtra("WashServiceAllActivity_title", washKitsModelList.get(position).getTitle());
                    intent.putExtra("WashServiceAllActivity_UriString", washKitsModelList.get(position).getUrl());
                    intent.putExtra("WashServiceAllActivity_Sort", washKitsModelList.get(position).getSort());
                    startActivity(intent);
                }
            });
        }
    }

    //筛选出status不为0的
    public List<FirstPage> deleteWashKitsModelItem(List<FirstPage> list) {
        washKitsModelList = new ArrayList<>();

        for (FirstPage firstPage : list) {
            if (!TextUtils.equals(firstPage.getStatus(), "0")) {
                washKitsModelList.add(firstPage);
            }
        }

        WashCareTipsManager.getInstance().saveWashCareTips(washKitsModelList);

        return washKitsModelList;
    }

    /**
     * Removes any previous animation first, so the container never holds two. An enum value not
     * listed here leaves the container empty but visible.
     */
    private void initWeather(WeatherType weather) {
        //清除之前的weather天气
        weatherQing.removeAllViews();
        weatherQing.setVisibility(View.VISIBLE);

        switch (weather) {
            case RAIN:
                RainView rainView = new RainView(this);
                weatherQing.addView(rainView);

                break;

            case SUNNY:
                SunnyView1 sunyView = new SunnyView1(this);
                weatherQing.addView(sunyView);//将天气设置成晴天
                break;

            case CLOUDY:
                CloudView cloudView = new CloudView(this, weather);
                weatherQing.addView(cloudView);//将天气设置成多云
                break;

            case SNOW:
                SnowView snowView = new SnowView(this);
                weatherQing.addView(snowView);//将天气设置成下雪

                break;

            default:
                break;
        }
    }

    // 填充menu
    private void initDrawMenuView() {
        // sliding公用
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        mSlidingMenu = getSlidingMenu();
        mSlidingMenu.setMode(SlidingMenu.LEFT);
        mSlidingMenu.setShadowWidth(mScreenWidth / 80);
        mSlidingMenu.setBehindOffset(mScreenWidth / 4);// 屏幕边框间隔
        mSlidingMenu.setShadowDrawable(R.drawable.shadow);
        mSlidingMenu.setFadeDegree(0.35f);
        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);

        // menu隐藏时的淡入淡出效果
        mSlidingMenu.setFadeEnabled(true);
        // 划出时界面缩放比例
        mSlidingMenu.setBehindScrollScale(0.35f);
        // 显示左边的布局
        mSlidingMenu.showMenu(true);
    }

    // 控件监听
    private void initListener() {
        // Every entry below routes to this activity's onClick, which tells them apart by view id.
        slidingUsersetting.setOnClickListener(this);
        slidingUsersetting.setOnClickListener(this);
        slidingUsersetting.setOnClickListener(this);
        slidingLlControlMenuBack.setOnClickListener(this);
        llWatercontrol.setOnClickListener(this);
        llFeedback.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llWashcontrol.setOnClickListener(this);
        btnLoginRegister.setOnClickListener(this);
        llyInforCenter.setOnClickListener(this);
        llyCardCenter.setOnClickListener(this);
        llCommonProgram.setOnClickListener(this);
        llRfid.setOnClickListener(this);
    }

    /**
     * The loop runs size+1 times, and the extra final pass adds the bind-device page. With a
     * single-cylinder device and a double-cylinder device, the pages are [single, double, bind]:
     * three pages and three dots.
     */
    private void upDateDeviceList() {

        fragmentList.clear();
        upWashDevices = DeviceManager.getInstance().getLocalWashDevicesList();
        for (int i = 0; i < upWashDevices.size() + 1; i++) {
            if (i < upWashDevices.size()) {
                // Single-cylinder, wave-wheel and dryer types use the single-barrel page.
                // Double-cylinder and double-wheel types use the double-barrel page. Any other
                // type gets no page.
                if (upWashDevices.get(i).getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH
                        || upWashDevices.get(i).getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH || upWashDevices.get(i).getWashDeviceType() == UpWashDeviceType.DRYER_WASH) {
                    singBarrelFt = MainUISingBarrelFragment.newInstance(upWashDevices.get(i).getDeviceId());
                    fragmentList.add(singBarrelFt);
                } else if (upWashDevices.get(i).getWashDeviceType() == UpWashDeviceType.DOUBLE_CYLINDER_WASH
                        || upWashDevices.get(i).getWashDeviceType() == UpWashDeviceType.DOUBLE_WHEEL_WASH) {
                    doubleBrrelFt = MainUIDoubleBarrelFragment.newInstance(upWashDevices.get(i).getDeviceId());
                    fragmentList.add(doubleBrrelFt);
                }
            } else {
                bindDeviceFt = new MainUIBindDeviceFragment();
                fragmentList.add(bindDeviceFt);
            }
        }

        //将切换的fragment刷新进viewpager
        viewPagerAdapter.notify(fragmentList);

        // 切换红点
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换到设备页时，按设备能力显示相应功能控制按钮
                if (position < upWashDevices.size()) {
                    DeviceManager.getInstance().setCurrentWashDevice(upWashDevices.get(position));
                    UpWashDevice currentWashDevice = DeviceManager.getInstance().getCurrentWashDevice();
                    llWatercontrol.setVisibility(currentWashDevice.isSupportWaterElec() ? View.VISIBLE : View.GONE);
                    llRfid.setVisibility(currentWashDevice.isSupportRFIDWash() ? View.VISIBLE : View.GONE);
                }
                // 切换小圆点
                if (fragmentList.size() > 1 && llPageIndicator != null) {
                    if (mPreSelectedBt != null) {
                        mPreSelectedBt.setBackgroundResource(R.drawable.icon_dot_normal);
                    }
                    Button currentBt = (Button) llPageIndicator.getChildAt(position);
                    if (currentBt != null) {
                        currentBt.setBackgroundResource(R.drawable.icon_dot_selected);
                        mPreSelectedBt = currentBt;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    UpCloudL.d("onPageScrollStateChanged", "onPageScrollStateChanged=======空闲状态SCROLL_STATE_IDLE");
                }
            }
        });

        // Moves the pager back to the current device's page and sets the capability buttons for
        // it. This is skipped when there is no current device or the list is empty.
        UpWashDevice curDevice = DeviceManager.getInstance().getCurrentWashDevice();
        if (curDevice != null && upWashDevices != null && upWashDevices.size() > 0) {
            viewpager.setCurrentItem(upWashDevices.indexOf(curDevice));
            llWatercontrol.setVisibility(curDevice.isSupportWaterElec() ? View.VISIBLE : View.GONE);
            llRfid.setVisibility(curDevice.isSupportRFIDWash() ? View.VISIBLE : View.GONE);
        }

        // Old dots are cleared before new ones are added. The decoded bitmap is used only for its
        // size, so each dot button matches the dot drawable. All new dots start unselected.
        llPageIndicator.removeAllViews();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_dot_normal);

        if (fragmentList.size() > 1) {
            //添加小圆点
            for (int i = 0; i < fragmentList.size(); i++) {
                Button bt = new Button(this);
                bt.setLayoutParams(new ViewGroup.LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
                bt.setBackgroundResource(R.drawable.icon_dot_normal);
                llPageIndicator.addView(bt);
            }
        }

        // Subscribes to standby changes on every rebuild; onDestroy unsubscribes.
        StandbyStrategyManager.getInstance().subscribeAllStandbyChangesListener();
    }

    /**
     * Routes drawer and header clicks. The transaction is used only by the user-settings case,
     * which replaces fm_main under TAG.
     */
    @Override
    public void onClick(View v) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Intent intent = new Intent();
        // Only the NOT_LOGIN status triggers this check. Then the avatar, water control, feedback,
        // settings, info center and card center show a login toast instead of opening. The menu
        // back, wash control, login button, common problems and RFID entries still work.
        if (currentUser.getLoginStatus() == User.UserLoginStatus.NOT_LOGIN && (v.getId() == R.id.sliding_usersetting || v.getId() == R.id.ll_watercontrol || v.getId() == R.id.ll_feedback || v.getId() == R.id.ll_feedback ||
                v.getId() == R.id.ll_setting || v.getId() == R.id.lly_infor_center || v.getId() == R.id.lly_card_center)) {
            ToastUtil.makeText(this, "您现在为未登录状态，请先登录");
        } else {
            switch (v.getId()) {
                case R.id.sliding_usersetting: // 用户设置
                    showContent();
                    lvWashProtectKits.setEnabled(false);
                    llyCardCenter.setEnabled(false);
                    llyInforCenter.setEnabled(true);
                    // Tagged with TAG so that showMainFragment's removeFragment can later drop it.
                    ft.replace(R.id.fm_main, new UserInfoSettingFragment(), SlidingActivity.TAG).commitAllowingStateLoss();
                    break;
                case R.id.sliding_ll_control_menu_back: // 显示菜单
                    showMenu();
                    break;
                case R.id.ll_setting: // 设置功能
                    showSettingFragment();
                    break;
                case R.id.ll_watercontrol: // 用水用电情况
                    showWaterElectFragment();
                    break;
                case R.id.ll_feedback: // 智能客服
                    showMainFragment();
                    showChatServices();
                    break;
                case R.id.ll_washcontrol:
                    showMainFragment();
                    break;
                case R.id.btn_login_register: // 跳转到登陆页面
                    // Finishes this activity after opening login, and onDestroy then disconnects
                    // all devices. The main screen has to be launched again afterwards.
                    startActivity(new Intent(SlidingActivity.this, LoginActivity.class));
                    this.finish();
                    break;

                case R.id.lly_card_center:  //跳转到卡片中心界面
                        showserviceCard();
                    break;

                case R.id.lly_infor_center:  //跳转的信息中心界面
                    showMessageInfo();
                    break;

                case R.id.ll_common_program:  //常见问题界面
                    showCommonProblemFragment();
                    break;
                case R.id.ll_rfid:
                    gotoRfid();
                    break;
            }
        }
    }

    /**
     * Refreshes the header from the cached currentUser before the menu slides open; the menu-back
     * click also comes through here.
     */
    @Override
    public void showMenu() {
        updateUserInfo();
        super.showMenu();
    }

    private void gotoRfid() {
        startActivity(new Intent(this,RFIDMainActivity.class));
    }

    /**
     * 显示设置功能页面
     */
    private void showSettingFragment() {
        // Logs an analytics event through MobclickAgent before switching pages.
        MobclickAgent.onEvent(this, "HW_Left_setting");

        // Info center and card center stay disabled while a secondary page covers the content;
        // showMainFragment enables them again.
        llyInforCenter.setEnabled(false);
        llyCardCenter.setEnabled(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        showContent();
        ft.replace(R.id.fm_main, new SettingFragment(), SlidingActivity.TAG).commitAllowingStateLoss();
    }

    /**
     * 显示用水用电情况页面
     */
    private void showWaterElectFragment() {
        MobclickAgent.onEvent(this, "HW_Left_HydropPower");

        llyInforCenter.setEnabled(false);
        llyCardCenter.setEnabled(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        showContent();
        ft.replace(R.id.fm_main, new WaterAndElectricityFragment(), SlidingActivity.TAG).commitAllowingStateLoss();
    }

    /**
     * 显示 常见问题页面
     */
    private void showCommonProblemFragment() {
        MobclickAgent.onEvent(this, "HW_Left_CommonProblem");

        llyCardCenter.setEnabled(false);
        llyInforCenter.setEnabled(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        showContent();
        ft.replace(R.id.fm_main, new FrequentProgramFragment(), SlidingActivity.TAG).commitAllowingStateLoss();
    }
    /**
     * 调起售后卡服务
     */
    private void showserviceCard() {
        //掉起售后服务（卡）
        Intent intent = new Intent();
        intent.setAction("com.warranty.activity.CALL_haier");
        intent.setPackage(getPackageName());
        intent.putExtra("access_token", AccessTokenManager.getInstance().getToken().getAccess_token());
        intent.putExtra("is_official", true);
        startActivity(intent);
    }
    /**
     * 查看信息中心界面
     */
    private void showMessageInfo() {
        MobclickAgent.onEvent(this, "HW_Main_Message");
        startActivity(new Intent(this,InforCenterActivity.class));
    }

    /**
     * 显示 主界面
     */
    private void showMainFragment() {
        MobclickAgent.onEvent(this, "HW_Left_Main");

        showContent();
        removeFragment();
        lvWashProtectKits.setEnabled(true);
        llyInforCenter.setEnabled(true);
        llyCardCenter.setEnabled(true);
    }

    /**
     * 显示智能客服
     */
    private void showChatServices() {
        ChatParamsBody paramsBody = new ChatParamsBody();
        paramsBody.startPageTitle = "智能客服";
        paramsBody.startPageUrl = "http://www.vendor.example/cn/consumer/laundry/";

        paramsBody.kfname = UserManager.getInstance().getCurrentUser().getUserProfile().getNickerName();
        paramsBody.headurl = UserManager.getInstance().getCurrentUser().getUserProfile().getAvtar();
        // The same setting id is matched by the unread-message listener, so badge counts refer to
        // this chat.
        Ntalker.getBaseInstance().startChat(this,"YOUR_NTALKER_SETTING_ID","示例洗衣机APP接待组",paramsBody);
    }
    /**
     * 显示反馈页面
     */
    private void showFeedbackFragment() {

        if (mCMSFragment == null) {
            mCMSFragment = new CMSFragment();
        }
        llyCardCenter.setEnabled(false);
        llyInforCenter.setEnabled(false);

        MobclickAgent.onEvent(this, "HW_Left_Feedback");

        if (NetConstants.userId == null) {
            ToastUtil.makeText(this, getString(R.string.tip_un_login_feedback));
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        showContent();
        ft.replace(R.id.fm_main, mCMSFragment, SlidingActivity.TAG).commitAllowingStateLoss();
    }

    /**
     * 移除 设置、用水用电情况、常见问题界面
     **/
    private void removeFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * A non-empty "gotoFeedBack" string opens the chat, and a true "gotoSetting" opens settings;
     * when both are present, both run in that order.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkStartByUplus();
        String gotoFeedBack = intent.getStringExtra("gotoFeedBack");
        if (!TextUtils.isEmpty(gotoFeedBack)) {
            showChatServices();
        }
        if (intent.getBooleanExtra("gotoSetting", false)) {
            showSettingFragment();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Besides removing the three callbacks, this disconnects all devices and destroys
     * DeviceManager, so device sessions end when this screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNotifyDeviceListChangeCallback != null) {
            NotifyCallBackManager.getInstance().removeDeviceListChange(mNotifyDeviceListChangeCallback);
        }
        if (mNotifyUserInfoChangeCallback != null) {
            NotifyCallBackManager.getInstance().removeUserInfoChange(mNotifyUserInfoChangeCallback);
        }
        if (mNotifyDeviceChangeCallback != null) {
            NotifyCallBackManager.getInstance().removeDeviceChangeListener(mNotifyDeviceChangeCallback);
        }
        StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();
        DeviceManager.getInstance().disConnectAllDevices();
        DeviceManager.getInstance().destory();
    }


    @Override
    public void onBackPressed() {
        Log.e("ddd", "back!!!!!!");
        // Double-back-to-exit with a 2000 ms window. With exitTime 0, a press at 10000 shows the
        // hint and stores 10000; a press at 11500 is within 1500 ms and exits.
        if ((System.currentTimeMillis() - exitTime) >= 2000) {
            exitTime = System.currentTimeMillis();
            Toast.makeText(SlidingActivity.this, R.string.slidingactivity_string03, Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses the cached currentUser without re-fetching it. Unlike updateUserView, it sets only the
     * nickname and passes the avatar to GlideUtil even when empty.
     */
    public void updateUserInfo(){
        if (currentUser!=null && currentUser.getUserProfile()!=null){
            if (!Strings.isNullOrEmpty(currentUser.getUserProfile().getNickerName())){
                slidingUserpicname.setText(currentUser.getUserProfile().getNickerName());
            }
            GlideUtil.displayAvtar(currentUser.getUserProfile().getAvtar(), slidingUsersetting);
        }
    }

    private void checkVersionUp(){

        try {
            // On success, packs the path, version and description into a bundle. It opens
            // VersionUpgradeDialog with request code 2500 when isNeedUpdate(current, cloud)
            // returns false. Failures are ignored.
            AppVersionManager.getInstance().checkVersionInfoFromCloud(new UIResultCallBack<UICheckVersionResult>() {
                @Override
                public void onSuccess(UICheckVersionResult result) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", result.getResId());
                    bundle.putString("version", result.getVersion());
                    bundle.putString("description", result.getDescription());
                    // Prefixing "" turns the current version into the String that isNeedUpdate
                    // takes.
                    String version = "" + AppVersionManager.getInstance().getCurrentVersion();
                    if (!AppVersionManager.getInstance().isNeedUpdate(version, result.getVersion())) {
                        // The two branches differ only in the isForce extra, which is copied from
                        // the result.
                        if (result.isForce()) {
                            Intent intent = new Intent(SlidingActivity.this, VersionUpgradeDialog.class);
                            intent.putExtra("isForce", true);
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent, 2500);
                        } else {
                            Intent intent = new Intent(SlidingActivity.this, VersionUpgradeDialog.class);
                            intent.putExtra("isForce", false);
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent, 2500);
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles only RESULT_OK. The camera and file-picker codes go to mCMSFragment, which must
     * already exist from showFeedbackFragment. super.onActivityResult runs only inside this
     * branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CMSFragment.REQUEST_CAMERA_CODE:
                    mCMSFragment.handlerImageByCreame(data);

                    break;
                case CMSFragment.REQUEST_FILE_PICKER:
                    mCMSFragment.handlerImage(resultCode, data);
                    break;

            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Exposes the bound menu icon view to other code that holds this activity.
     */
    public ImageView getMenuIcon(){
        return slidingImgMenu;
    }
}
