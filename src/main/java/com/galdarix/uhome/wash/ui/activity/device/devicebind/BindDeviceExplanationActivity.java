/*
 * Shows a help screen for binding a device in one of three modes, chosen by the "type" intent
 * extra, and then either hands off to a connection screen or runs a device search and bind itself.
 * onCreate reads the extras and views, then initView2 picks the layout: key-press guidance with a
 * fixed picture or a three-page picture pager with clickable title tabs, manual guidance with the
 * picture pager, or a coloured self-connect text. In self-connect mode the next button starts a
 * three-minute timer, shows a cancellable loading dialog and calls inituSDKDeviceManagers, whose
 * nested callbacks discover, bind and refresh devices and then open the main screen or the failure
 * screen. The timer, dialog and dm fields are shared by those callbacks, showToast, stopSearch,
 * onBackPressed and onDestroy, and each of these sets a field back to null once it has cancelled
 * or dismissed it.
 */
package com.galdarix.uhome.wash.ui.activity.device.devicebind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.LayoutParams;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.GetUserDevicesBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.device.Device;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.RecommendDeviceCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.commonconstants.DeviceConfig;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.adapter.NewsViewPagerAdapter;
import com.galdarix.uhome.wash.ui.view.NewsTitleTextView;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.ui.widget.MToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 绑定设备帮助页
 */
public class BindDeviceExplanationActivity extends BaseActivity implements OnClickListener, OnPageChangeListener {

    private final String tag = BindDeviceExplanationActivity.class.getSimpleName();
    /**
     * Page index that was selected before the current one, starting at 0; moveTitleLabel compares
     * it with the new position to choose a scroll rule, then stores the new position.
     */
    private int mPreSelectItem;
    private HorizontalScrollView mHorizontalScrollView;
    /* 滚动Title */
    private ViewGroup mViewGroup;
    /**
     * deviceType holds the code from the "Device_Type" extra, or "00" when that extra is missing
     * or empty; it selects the key-press layout and is forwarded to the next screen together with
     * deviceName.
     */
    private String deviceType, deviceName, deviceTypes = null;
    /**
     * Loading dialog for the search and bind; every path that closes it also sets it to null, so a
     * null check tells whether one is being tracked.
     */
    private Dialog dialog;
    private LinearLayout llBack;
    /* 下一步 */
    private Button btBindDeviceTypeNextstep;
    private ImageView ivBindDeviceImg;
    private TextView tvTitle;
    /**
     * Created on the first self-connect click and reused by later clicks; it stays null in the
     * other modes, which is why stopSearch checks it first.
     */
    private DeviceManager dm = null;
    /**
     * Replaced on every self-connect click; the discovery callback uses it to change the message
     * of the dialog it created.
     */
    private DialogHelper dh;
    /* 定时器 */
    private Timer timer = null;
    private ViewPager mViewPager;
    private NewsViewPagerAdapter mAdapter;
    private TextView tvBingView, tvExplain;
    private LinearLayout lyNoDevice;
    // 绑定设备
    private static final int BIND_ONE_KEY = 0;
    /**
     * These values match configtype: BIND_ONE_KEY and BIND_MANUAL both go to the connect screen on
     * "next", while BIND_ZILIAN runs the search on this screen.
     */
    private static final int BIND_MANUAL = 1;
    private static final int BIND_ZILIAN = 2;
    /**
     * mNoDeviceItems feeds key-press mode and mPageItems feeds manual mode; onPageSelected indexes
     * them by page position 0 to 2, so each needs at least three entries.
     */
    private String[] mPageItems, mNoDeviceItems;
    /* 区分配置页面由哪个过来,0 为按键/二维码过来的 ,1为无设备中过来的，2为自连配置中过来的 */
    private int configtype = 0;
    /** TabPage的内容 */
    private String[] mTabItems = new String[3];
    /**
     * One picture per tab: addViewPagerView reads item[i] for every entry of mTabItems, so each
     * picture array must be at least as long as mTabItems.
     */
    private int[] viewAnjianItems = new int[] { R.drawable.nodevice_01,
                                                R.drawable.nodevice_02, R.drawable.nodevice_03 };
    /** 初p */
    private int[] viewCupingItems = new int[] { R.drawable.chuping_01, R.drawable.chuping_02,
                                                R.drawable.chuping_03 };
    /**
     * 0为按键绑定，非按键绑定
     */
    private int isAnjianOrChuPing = 0;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device_type_selecte);
        // A launch without a "type" extra gets 0 and so takes the key-press mode.
        configtype = getIntent().getIntExtra("type", 0);
        mPageItems = getResources().getStringArray(R.array.bind_explain);
        mNoDeviceItems = getResources().getStringArray(R.array.nodevice_bind_explain);
        deviceName = getIntent().getStringExtra("Device_Name");
        deviceType = getIntent().getStringExtra("Device_Type");
        // Falling back to "00" selects the no-device branch and keeps the string switch in
        // initView2 from receiving null, which would throw a NullPointerException.
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = "00";
        }
        deviceTypes = deviceType;
        lyNoDevice = (LinearLayout) findViewById(R.id.ly_nodevice);
        tvBingView = (TextView) findViewById(R.id.tv_bing_view);
        tvExplain = (TextView) findViewById(R.id.tv_explain);
        tvTitle = ((TextView) findViewById(R.id.tv_title));
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.h_scroll_view);
        // Three tab titles; their count decides how many pages and tabs addViewPagerView builds.
        mTabItems = new String[] {
            getString(R.string.binddevice_string02),
            getString(R.string.binddevice_string03), getString(R.string.binddevice_string04)
        };
        tvTitle.setText(R.string.binddevice_string01);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewGroup = (ViewGroup) findViewById(R.id.viewgroup);
        llBack.setOnClickListener(this);
        btBindDeviceTypeNextstep = (Button) findViewById(R.id.BT_bind_device_type_nextstep);
        btBindDeviceTypeNextstep.setOnClickListener(this);
        ivBindDeviceImg = (ImageView) findViewById(R.id.iv_bind_device_img);
        // Runs last because it changes the visibility and content of the views looked up above.
        initView2();
    }
    
    /**
     * Sets up the screen for configtype; a value other than 0, 1 or 2 leaves the layout as
     * inflated, with only the title set.
     */
    private void initView2() {
        switch (configtype) {
        // 0.按键初始化
            case BIND_ONE_KEY:
                isAnjianOrChuPing = 0;
                tvBingView.setText(getResources().getString(
                        R.string.select_view_text_anjian));
                // Codes "01" to "04" show a fixed key picture and one explanation via showVisible,
                // for example "02" shows mNoDeviceItems[2] and "03" shows mNoDeviceItems[1]; any
                // other code except "00" keeps only the heading text.
                switch (deviceType) {
                    // No detected device: the fixed picture is hidden and the three key-press
                    // pictures go into the pager, with the explanation starting at entry 0 to
                    // match page 0.
                    case "00":// 没检测到设备
                        tvBingView.setVisibility(View.GONE);
                        ivBindDeviceImg.setVisibility(View.GONE);
                        lyNoDevice.setVisibility(View.VISIBLE);
                        tvExplain.setText(mNoDeviceItems[0]);
                        addViewPagerView(viewAnjianItems);
                        break;
                    case "01":
                        showVisible(0);
                        // 双开
                        ivBindDeviceImg
                        .setBackgroundResource(R.drawable.key_01);
                        break;
                    case "02":
                        showVisible(2);
                        // 单横开
                        ivBindDeviceImg
                        .setBackgroundResource(R.drawable.key_02);
                        break;
                    case "03":
                        showVisible(1);
                        // 单竖开
                        ivBindDeviceImg
                        .setBackgroundResource(R.drawable.key_03);
                        break;
                    case "04":
                        showVisible(0);
                        // 热水
                        ivBindDeviceImg
                        .setBackgroundResource(R.drawable.key_04);
                        break;
                }
                break;
            // 1.无设备 页面初始化
            case BIND_MANUAL:
                // A value of 1 makes onPageSelected read mPageItems instead of mNoDeviceItems.
                isAnjianOrChuPing = 1;
                ivBindDeviceImg.setVisibility(View.GONE);
                lyNoDevice.setVisibility(View.VISIBLE);
                // The title strip is hidden here, but addViewPagerView still adds the tabs, so
                // moveTitleLabel keeps recolouring them as pages change.
                mHorizontalScrollView.setVisibility(View.GONE);
                tvExplain.setText(mPageItems[0]);
                // 初p绑定设备
                SpannableString span1 = new SpannableString(
                        getResources().getString(R.string.select_view_text_chuping));
                tvBingView.setText(span1);
                addViewPagerView(viewCupingItems);
                break;
            // 自连配置
            case BIND_ZILIAN:
                // Self-connect mode builds no pager and leaves isAnjianOrChuPing at its default 0.
                SpannableString span2 = new SpannableString(
                        getResources().getString(R.string.select_view_text_zhilian));
                // Characters 0 to 8 and 17 to 34 (the end index is exclusive) get a fixed colour;
                // the string must be at least 35 characters long, or setSpan throws
                // IndexOutOfBoundsException.
                span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2283E2")), 0, 9,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                span2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2283E2")), 17, 35,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvBingView.setText(span2);
                // INVISIBLE, unlike GONE, keeps the picture's space in the layout.
                ivBindDeviceImg.setVisibility(View.INVISIBLE);
                break;
        }
    }
    
    /**
     * 无设备页面一些展示的初始化
     * 
     * @param index
     *            不同页面文字
     */
    private void showVisible(int index) {
        // Hides the tab strip and the pager so that only the fixed picture and a single
        // explanation remain; index must lie within mNoDeviceItems.
        lyNoDevice.setVisibility(View.VISIBLE);
        mHorizontalScrollView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        tvExplain.setText(mNoDeviceItems[index]);
    }
    
    @Override
    public void onClick(View v) {
        // Three kinds of sender reach this method: the next button, the back area and the title
        // tabs built in addViewPagerView, which fall into default.
        switch (v.getId()) {
            case R.id.BT_bind_device_type_nextstep://下一步
                switch (configtype) {
                    // 0按键下一步
                    case BIND_ONE_KEY:
                    case BIND_MANUAL:
                        // 页面跳转到按下电源60秒
                        ((HaierWashApplication) this.getApplicationContext()).addActivity(this);
                        startActivity(new Intent(this,
                                BindConnectInternetActivity.class)
                                .putExtra("deviceName", deviceName)
                                .putExtra("deviceType", deviceType)
                                .putExtra("type", configtype));
                        break;
                    // 自连配置下一步
                    case BIND_ZILIAN:
                        // A timer is created only when none is pending, so repeated clicks do not
                        // stack timeouts; it fires once after 3 * 60 * 1000 = 180000 ms on a Timer
                        // thread and moves its work onto the UI thread.
                        if (timer == null) {// 添加三分钟定时器
                            timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // 销毁sdk绑定
                                                    dm.destroyRemoteCallback();
                                                    // showToast cancels this same timer from inside its
                                                    // own task, which Timer allows and which lets the
                                                    // running task finish; it then opens
                                                    // BindFailedActivity and closes this screen.
                                                    showToast(getString(R.string.bing_timeout));
                                                    Intent intent = new Intent(BindDeviceExplanationActivity.this,
                                                            BindFailedActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    ((HaierWashApplication) getApplicationContext())
                                                            .destroyActivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            }, 3 * 60 * 1000);
                        }
                        // Assumes a logged-in user: any null along this chain would throw before
                        // the search starts.
                        String currentUserId = UserManager
                                .getInstance(getApplicationContext()).getCurrentUser()
                                .getUserBase().getUserid();
                        // Built with the current user id and the shared access token on the first
                        // click only; later clicks reuse this instance.
                        if (dm == null) {
                            dm = DeviceManager
                                    .getInstance(
                                            currentUserId,
                                            NetConstants.accessToken,
                                            getApplicationContext());
                        }
                        // Any earlier dialog is dismissed first, so that only one loading dialog
                        // is open and tracked.
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        dh = new DialogHelper(this);
                        dialog = dh
                                .showLoading(R.string.finding_device_wait);
                        dialog.setCanceledOnTouchOutside(false);
                        // Back can cancel the dialog but a tap outside cannot. Cancelling the
                        // dialog aborts the search.
                        dialog.setCancelable(true);
                        // Cancelling stops discovery and the timer; the field is cleared only if
                        // it still refers to this dialog, not to a newer one from a later click.
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface d) {
                                stopSearch();
                                if (dialog == d) {
                                    dialog = null;
                                }
                            }
                        });
                        dialog.show();
                        // Called after the dialog is shown, so the discovery callback's
                        // setLoadingMessage updates a visible dialog.
                        inituSDKDeviceManagers();
                        break;
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                /* 滚动标题 点击时 */
                for (int i = 0; i < mViewGroup.getChildCount(); i++) {
                    NewsTitleTextView child = (NewsTitleTextView) mViewGroup
                            .getChildAt(i);
                    if (child == v) {
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }
                return;
        }
    }
    
    /**
     * Starts discovery limited to DeviceConfig.TYPEIDS, with 60 * 1000 = 60000 as the last
     * argument; results go through nested callbacks that bind, refresh and then route the user.
     */
    private void inituSDKDeviceManagers() {
        // 调用设备发现接口
        List<String> typeIdList = Arrays
                .asList(DeviceConfig.TYPEIDS);
        dm.recommendDevice(new RecommendDeviceCallBack() {
            @Override
            public void onRecommendDevices(List<Device> deviceList) {
                // Once devices are recommended, the message switches to "binding" and this
                // discovery round's remote callback is ended before the bind starts.
                dh.setLoadingMessage(R.string.binding_wait);
                // 结束sdk本次绑定调用返回
                dm.destroyRemoteCallback();
                // A null or empty list ends the search with a failure toast but stays on this
                // screen, so the user can press "next" again.
                if (deviceList != null && deviceList.size() > 0) {
                    // 选择并绑定设备调用
                    try {
                        // Binds every discovered device; every outcome below dismisses the dialog,
                        // cancels the timer, registers this activity, shows a toast, opens the
                        // next screen, finishes and calls destroyActivity.
                        dm.bindDeviceList(deviceList,
                                new UIResultCallBack<UIBaseResult>() {
                            @Override
                            public void onSuccess(UIBaseResult baseResult) {
                                // 请求绑定设备成功
                                // 绑定完成后读取一次设备列表，以便获取绑定成功设备
                                try {
                                    // After a successful bind the device list is reloaded with
                                    // false, and only a successful reload leads to SlidingActivity
                                    // with the "newBindDevice" extra.
                                    dm.refreshDevice(
                                            false,
                                            new ResultCallBack<GetUserDevicesBeanResult>() {
                                                @Override
                                                public void onSuccess(
                                                        GetUserDevicesBeanResult callBackResult) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                        dialog = null;
                                                    }
                                                    if (timer != null) {
                                                        timer.cancel();
                                                        timer = null;
                                                    }
                                                    ((HaierWashApplication) getApplicationContext())
                                                    .addActivity(BindDeviceExplanationActivity.this);
                                                    new MToast(
                                                            getApplicationContext(),
                                                            BindDeviceExplanationActivity.this
                                                            .getString(R.string.bing_success));
                                                    Intent intent = new Intent(
                                                            BindDeviceExplanationActivity.this,
                                                            SlidingActivity.class);
                                                    intent.putExtra("newBindDevice",
                                                            "newBindDevice");
                                                    startActivity(intent);
                                                    finish();
                                                    ((HaierWashApplication) getApplicationContext())
                                                    .destroyActivity();
                                                }
                                                // A failed reload is treated as a bind failure and
                                                // leads to BindFailedActivity, even though the bind
                                                // request itself succeeded.
                                                @Override
                                                public void onFailed(
                                                        String resultCode,
                                                        String resultMessage) {
                                                    if (dialog != null) {
                                                        dialog.dismiss();
                                                        dialog = null;
                                                    }
                                                    if (timer != null) {
                                                        timer.cancel();
                                                        timer = null;
                                                    }
                                                    ((HaierWashApplication) getApplicationContext())
                                                    .addActivity(BindDeviceExplanationActivity.this);
                                                    new MToast(
                                                            getApplicationContext(),
                                                            BindDeviceExplanationActivity.this
                                                            .getString(R.string.bing_faile));
                                                    Intent intent = new Intent(
                                                            BindDeviceExplanationActivity.this,
                                                            BindFailedActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                    ((HaierWashApplication) getApplicationContext())
                                                    .destroyActivity();
                                                }
                                            });
                                } catch (ParameterException e) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                        dialog = null;
                                    }
                                    if (timer != null) {
                                        timer.cancel();
                                        timer = null;
                                    }
                                    ((HaierWashApplication) getApplicationContext())
                                    .addActivity(BindDeviceExplanationActivity.this);
                                    new MToast(
                                            getApplicationContext(),
                                            BindDeviceExplanationActivity.this
                                            .getString(R.string.bing_faile));
                                    e.printStackTrace();
                                    Intent intent = new Intent(
                                            BindDeviceExplanationActivity.this,
                                            BindFailedActivity.class);
                                    startActivity(intent);
                                    finish();
                                    ((HaierWashApplication) getApplicationContext())
                                    .destroyActivity();
                                }
                            }
                            // The bind request was rejected; the same failure route as a failed
                            // reload.
                            @Override
                            public void onFailed(String errorCode,
                                    String errorMessages) {
                                // 请求绑定设备失败
                                if (dialog != null) {
                                    dialog.dismiss();
                                    dialog = null;
                                }
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                ((HaierWashApplication) getApplicationContext())
                                .addActivity(BindDeviceExplanationActivity.this);
                                new MToast(getApplicationContext(),
                                        BindDeviceExplanationActivity.this
                                        .getString(R.string.bing_faile));
                                Intent intent = new Intent(
                                        BindDeviceExplanationActivity.this,
                                        BindFailedActivity.class);
                                startActivity(intent);
                                finish();
                                ((HaierWashApplication) getApplicationContext())
                                .destroyActivity();
                            }
                        });
                    } catch (ParameterException e) {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        ((HaierWashApplication) getApplicationContext())
                        .addActivity(BindDeviceExplanationActivity.this);
                        new MToast(
                                getApplicationContext(),
                                BindDeviceExplanationActivity.this
                                .getString(R.string.bing_faile));
                        Intent intent = new Intent(
                                BindDeviceExplanationActivity.this,
                                BindFailedActivity.class);
                        startActivity(intent);
                        finish();
                        ((HaierWashApplication) getApplicationContext())
                        .destroyActivity();
                    }
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    showToast(getString(R.string.bing_faile));
                }
            }
        }, typeIdList, 60 * 1000);
    }
    
    /**
     * 显示提示信息，并关闭加载框,关闭3分钟定时器
     *
     * @param result
     */
    public void showToast(String result) {
        // Cancels the timer, then dismisses the dialog only while the activity is not finishing,
        // but drops the reference either way before showing the text.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (dialog != null) {
            if (!isFinishing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        new MToast(getApplicationContext(), result);
    }
    
    /**
     * Stops discovery and the timer so that a late result or the timeout does not act on this
     * screen, and dismisses the dialog so that its window is not leaked.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A late result or the pending timer cannot act on a destroyed activity.
        stopSearch();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
    
    /** Stops the discovery callback, clears dm.flag and cancels the pending timer. */
    private void stopSearch() {
        if (dm != null) {
            dm.destroyRemoteCallback();
            dm.flag = false;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Back always stops the search; a press while the dialog is showing only closes the dialog,
     * and otherwise the screen finishes.
     */
    @Override
    public void onBackPressed() {
        stopSearch();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        } else {
            finish();
        }
    }
    
    /**
     * Builds one pager page and one title tab for each entry of mTabItems, highlights the first
     * tab to match page 0, and sets this activity as the page listener.
     */
    private void addViewPagerView(int[] item) {
        LayoutParams params = new LayoutParams();
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        LayoutInflater inflater = getLayoutInflater();
        ArrayList<View> newview = new ArrayList<View>();
        for (int i = 0; i < mTabItems.length; i++) {
            String label = mTabItems[i];
            View v = inflater.inflate(R.layout.channel_news_view_pager_item,
                    null);
            ImageView imageView = (ImageView) v.findViewById(R.id.content);
            imageView.setImageDrawable(
                    getResources().getDrawable(item[i]));
            newview.add(v);
            // Title
            NewsTitleTextView tv = new NewsTitleTextView(this);
            // A tab is 3/2 of its text width, so text measuring 80 px gives a 120 px tab.
            int itemWidth = (int) tv.getPaint().measureText(label);
            // item宽度设定,为实际长度的3/2
            tv.setLayoutParams(new LinearLayout.LayoutParams(itemWidth * 3 / 2,
                    LayoutParams.MATCH_PARENT));
            tv.setTextSize(15);
            tv.setText(label);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(this);
            tv.setBackgroundColor(getResources().getColor(R.color.home_item_text_color_up));
            if (i == 0) {
                tv.setTextColor(getResources().getColor(R.color.app_default_bg));
                tv.setIsHorizontaline(true);
            } else {
                tv.setTextColor(Color.BLACK);
                tv.setIsHorizontaline(false);
            }
            mViewGroup.addView(tv);
        }
        mAdapter = new NewsViewPagerAdapter(this, newview);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(this);
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    
    }
    
    @Override
    public void onPageSelected(int selectPosition) {
        // Key-press and self-connect modes (0) read mNoDeviceItems and manual mode reads
        // mPageItems, both indexed by the page position.
        if (isAnjianOrChuPing == 0) {
            tvExplain.setText(mNoDeviceItems[selectPosition]);
        } else {
            tvExplain.setText(mPageItems[selectPosition]);
        }
        moveTitleLabel(selectPosition);
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    
    }
    
    /**
     * Recolours the tabs so that only the selected one is highlighted and underlined, then scrolls
     * the tab strip so that the selected tab sits near the middle of the screen.
     */
    private void moveTitleLabel(int position) {
        int visiableWidth = 0;
        int scrollViewWidth = 0;
        mViewGroup.measure(mViewGroup.getMeasuredWidth(),
                LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                mViewGroup.getMeasuredWidth(), LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        mViewGroup.setLayoutParams(params);
        // visiableWidth sums the widths of the tabs before position and scrollViewWidth sums all
        // tabs, for example 240 and 720 for position 1 with three 240 px tabs.
        for (int i = 0; i < mViewGroup.getChildCount(); i++) {
            NewsTitleTextView itemView = (NewsTitleTextView) mViewGroup
                    .getChildAt(i);
            int width = itemView.getMeasuredWidth();
            if (i < position) {
                visiableWidth += width;
            }
            scrollViewWidth += width;
            if (i == mViewGroup.getChildCount()) {
                break;
            }
            if (position != i) {
                itemView.setTextColor(Color.BLACK);
                itemView.setIsHorizontaline(false);
            } else {
                itemView.setTextColor(getResources().getColor(R.color.app_default_bg));
                itemView.setIsHorizontaline(true);
            }
        }
        // 当前项宽度
        int titleWidth = mViewGroup.getChildAt(position).getMeasuredWidth();
        int nextTitleWidth = 0;
        // Stays 0 for the first and last positions; for a middle position it takes the width of
        // the tab before it.
        if (position > 0) {
            if (position == mViewGroup.getChildCount() - 1) {
                nextTitleWidth = 0;
            } else {
                nextTitleWidth = mViewGroup.getChildAt(position - 1)
                        .getMeasuredWidth();
            }
        }
        // 屏幕宽
        int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();
        // 需要移动距离
        int move = (visiableWidth - (screenWidth - titleWidth) / 2);
        // Moving right scrolls once the tabs up to and including the selected one reach half the
        // screen (480 + 240 + 0 = 720 >= 360 in that example); moving left or staying scrolls
        // while the width from the selected tab to the end is at least half the screen.
        if (mPreSelectItem < position) {
            if (visiableWidth + titleWidth + nextTitleWidth >= screenWidth / 2) {
                ((HorizontalScrollView) mViewGroup.getParent()).setScrollX(move);
            }
        } else {
            if (scrollViewWidth - visiableWidth >= screenWidth / 2) {
                ((HorizontalScrollView) mViewGroup.getParent()).setScrollX(move);
            }
        }
        // Kept so that the next call can tell which direction the selection moved.
        mPreSelectItem = position;
    }
}
