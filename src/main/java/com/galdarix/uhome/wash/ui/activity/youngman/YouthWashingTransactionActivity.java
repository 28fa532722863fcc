/*
 * Shows the live state of one washing run started from a card or program, and lets the user pause,
 * resume, cancel, shake, dry, toggle the child lock and share the results. onCreate reads the
 * intent extras and binds the views. Each onStart runs initDeviceStatus, which takes the current
 * device from DeviceManager, draws its state, subscribes this activity to change notifications,
 * and picks the title and blurred background from the program or card. Every attribute
 * notification reruns updateUI. updateUI maps the first cylinder's running stage to an Operation
 * for the ring view and to a button layout in setButtonStatus, which also records currentStatus.
 * Click handlers branch on currentStatus and send device commands whose callbacks close the
 * loading dialog or offer a retry that calls the same method again.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.ClothingInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.YoungWashFinishBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.WashHistoryManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment.DialogClickListener;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment.OnCancelListener;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManAdditionDialogFragment;
import com.galdarix.uhome.wash.ui.view.Operation;
import com.galdarix.uhome.wash.ui.view.RunningOrReservationOperation;
import com.galdarix.uhome.wash.ui.view.SeekBarStep;
import com.galdarix.uhome.wash.ui.view.SeekBarStepException;
import com.galdarix.uhome.wash.ui.view.ShakeOrFinishOperation;
import com.galdarix.uhome.wash.ui.view.WashingCircleTipsView;
import com.galdarix.uhome.wash.ui.view.WashingTransactionView;
import com.galdarix.uhome.wash.ui.view.WashingTransactionView.WashStatus;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.ImageHandler;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.URLPasserUtil;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 青年机洗衣交易界面
 */
@SuppressLint("NewApi")
public class YouthWashingTransactionActivity extends BaseActivity implements
        OnClickListener, WashDeviceChangeNotificationCallback {
    private static final String TAG = YouthWashingTransactionActivity.class.getSimpleName();
    /**
     * Card whose program is running. It comes from the "card" extra or, when that is absent, from
     * the card id cached for this device and cylinder (getCurrentCard). It feeds the title,
     * background, share extras, cloud notice and the shown wash time, and may stay null.
     */
    private AutoConfiCard mCard; // 存储当前正在使用的卡片

    // UI
    private ScrollView mScrollView; // 滚动容器
    /**
     * Ring view that draws whatever Operation changerWashingStatus passes to it: running, paused,
     * reservation, shake or finish.
     */
    private WashingCircleTipsView mWashingCircleTipsView; // 环形view
    private TextView titleView; // 标题
    /**
     * Water, electricity and time panel. setButtonStatus shows it only in the WASHED_FINISH state,
     * and only when the device reports water and electricity support.
     */
    private LinearLayout mShareInfoLy; // 分享水、电、时间等
    /**
     * Start/pause button handled by doStarOrPause. setButtonStatus swaps its image between the
     * pause and start drawables and disables it in the default state.
     */
    private ImageView mWashingStatusImageView; // 开始按钮
    /**
     * Child lock toggle; updateChildLockEnable sets its icon, text and tag from the device lock
     * status.
     */
    private TextView mChildLockTextView;
    /**
     * Multipurpose top button. setButtonStatus and shakeOrDryRemindButtonStatus set its label, and
     * changeTimeOrAttional picks what a tap does from currentStatus, not from the label.
     */
    private TextView mTopTextView;
    /**
     * Bottom button; a tap ends the wash through stopWashing in every state.
     */
    private TextView mBottomTextView;
    private TextView mTipsTextView;
    /**
     * Shake/dry companion button, hidden at start. shakeOrDryRemindButtonStatus shows it only when
     * the program supports drying and the cylinder is not already drying or cooling.
     */
    private TextView mDryTextView;
    /**
     * Alarm button whose icon onDeviceAlarm swaps; a tap shows the first alarm or a no-alarm tip.
     */
    private TextView mAlarmTextView; // 报警按钮
    /**
     * Share button, invisible until a finished, dried or shaking state makes it visible.
     */
    private ImageView shareImagview; // 分享按钮
    private TextView mUsingWater; // 共用水
    private TextView mUsingEle; // 共用电
    private TextView mUsingTime; // 共用时间
    private TextView mBottomTips; // 分享提示
    /**
     * Held in a field so that the dialog's own button listener can dismiss it.
     */
    private Dialog tipsDialog; // 童锁提示框

    /**
     * Holds a drawable resource id from the skin manager, not a color value; it is applied as the
     * background resource of the action buttons.
     */
    private int mRoleColor; // 角色颜色
	/**
	 * Button-layout state last passed to setButtonStatus, not the raw device stage. For example,
	 * every active wash, rinse or spin stage collapses to WASHING, and a paused mid-wash stage
	 * becomes WASH_STANDBY. doStarOrPause and changeTimeOrAttional switch on this value.
	 */
	private UpWashProgramRunningStage currentStatus = UpWashProgramRunningStage.WASH_STANDBY; // 处理UI的状态

    /**
     * Only indexes 0 and 1 are read, as the initial top and bottom labels; later labels are
     * literals set in setButtonStatus.
     */
    private final String names[] = { "附加功能", "更改预约时间", "不洗了", "抖散", "结束洗衣" };
    /**
     * Index 0 is the empty initial tip. Index 1, the pause-to-add-clothes hint, is shown in the
     * washing, standby and reservation layouts.
     */
    private final String tips[] = { "", "暂停后,可以中途添衣" };
    /**
     * Last background bitmap before blurring. It is passed into the finish, shake, pause and
     * reservation ring operations, and is null until a load or decode succeeds.
     */
    private Bitmap circleBackground; // 背景图
    /**
     * Device snapshot used by every handler. onDeviceAttributeChange replaces it, and onDestroy
     * sets it to null.
     */
    private UpWashDevice mWashDevice; // 当前洗衣设备
    private DeviceManager devicemanager; // 设备管理器
    private YoungManAdditionDialogFragment  mYoungManAdditionDialogFragment;

    // intent参数
    private String titleName;
    /**
     * Background image URL. It comes from the intent, and for high-end programs is rebuilt from
     * the cached clothing picture.
     */
    private String url;
    /**
     * When false, a device in standby does not close the screen. It defaults to true, and
     * onDeviceAttributeChange sets it back to true so that only the first paint is exempt.
     */
    private boolean checkDeviceStatus;
    /**
     * One-shot flag. onStart clears it after scheduling the cloud notice, so a later onStart does
     * not post it again.
     */
    private boolean needNotifyCloudWashTime;

    /**
     * Created in onCreate, so delayed posts run on the UI thread's looper.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_washing_transaction);
        // Extras are read only when an intent exists. Missing booleans default to checking the
        // device (true) and not notifying the cloud (false).
        Intent intent = getIntent();
        if (intent != null) {
            titleName = intent.getStringExtra("titleName");
            url = intent.getStringExtra("url");
            checkDeviceStatus = intent.getBooleanExtra("checkDeviceStatus", true);
            needNotifyCloudWashTime = intent.getBooleanExtra("needNotifyCloudWashTime", false);
            mCard = (AutoConfiCard) getIntent().getSerializableExtra("card");
            L.d(TAG, "onCreate#getIntent() 是否需要检查设备状态checkDeviceStatus： " + checkDeviceStatus);
            L.d(TAG, "onCreate#getIntent() 是否需要将洗涤时间通知服务器 needNotifyCloudWashTime： " + needNotifyCloudWashTime);
            L.d(TAG, "onCreate#getIntent() 传递过来的card信息：" + "id： " + (mCard == null ? null : mCard.cardId)
                    + ", type: " + (mCard == null ? null : mCard.cardType) + ",name: "
                    + (mCard == null ? null : mCard.cardName));
        }

        // Views must be bound here, before onStart, because initDeviceStatus writes to them
        // through updateUI.
        initView();
        L.e("time", "onCreate time=" + System.currentTimeMillis());

        mHandler = new Handler();
    }

    /**
     * 通知云端开始洗涤
     */
    private Runnable mNoticeCloudStartWashingRunnable = new Runnable() {
        @Override
        public void run() {
            noticeCloudStartWashing();
        }
    };

    /**
     * Reports the wash start to the server with the device uplus id, the card id and cylinder 0's
     * remaining minutes, read when the runnable fires. Success and failure are only logged. It
     * does nothing once mWashDevice is null, and a ParameterException from the manager is printed,
     * not shown.
     */
    private void noticeCloudStartWashing() {
        L.d(TAG, "************* noticeCloudStartWashing BEGIN *************");
        if (mWashDevice != null) {
            try {
                String typeId = mWashDevice.getUplusId();
                String cardId = mCard.cardId;
                // Turns the remaining-minute text from getRemainTime back into an int for the
                // request.
                int washTime = Integer.parseInt(getRemainTime(0));
                L.i(TAG, "noticeCloudStartWashing# typeId: " + typeId + ",cardId: , washTime: "
                        + washTime);

                WashHistoryManager.getInstance(YouthWashingTransactionActivity.this).noticeRemoteStartWashing(cardId,
                        typeId, washTime, new ResultCallBack<YoungWashFinishBeanResult>() {

                            @Override
                            public void onSuccess(YoungWashFinishBeanResult result) {
                                L.d(TAG, "增加卡片洗衣次数成功");
                            }

                            @Override
                            public void onFailed(String resultCode, String resultMessage) {
                                L.d(TAG, "增加卡片洗衣次数失败！" + "code=" + resultCode + ",:" + resultMessage);
                            }
                        });
            } catch (ParameterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on every onStart, so it refreshes state after returning from another screen. It takes
     * the current device lazily, draws it, subscribes this activity and requests fresh status with
     * no callback; results reach this screen only through the subscribed notifications. It then
     * resolves the title and background, or finishes when there is no device or the device does
     * not support this wash mode.
     */
    private void initDeviceStatus() {
        if (devicemanager == null) {
            devicemanager = DeviceManager.getInstance();
        }
        mWashDevice = devicemanager.getCurrentWashDevice();

        if (mWashDevice != null) {
            updateUI(mWashDevice);
            mWashDevice.subscribeDeviceChangeNotification(YouthWashingTransactionActivity.this);
            // The null callback means the query result is handled only through the change
            // notifications subscribed on the line above.
            mWashDevice.queryDeviceStatus(null);

            try {
                // 判断设备是否支持青年机洗涤
                if (mWashDevice.isSupportYoungmanWash()) {
                    boolean isStartSelf = true; // true 表示非选卡直接启动，false表示选卡启动
                    // 得到当前正在洗涤的卡片
                    if (mCard == null) { // 没有传递卡片时从本地缓存中读取
                        mCard = getCurrentCard();
                        isStartSelf = false; // 说明是选卡启动的
                    }

                    // Taken when the running program and the card's first program are not known to
                    // match: the device has no program, there is no card or card program, or the
                    // codes differ. When they match, the title and URL from the intent are kept.
                    if (!(mWashDevice.getCurrentCylinder().getCurrentWashProgram() != null && mCard != null && mCard.program != null && mCard.program.size() > 0 && // 判断没有存在非法情况
                            mWashDevice.getCurrentCylinder().getCurrentWashProgram().getCode().equals(mCard.program.get(0).getCode()))) { // 当前程序是否与卡片程序一致

                        // 当前没有程序时，使用卡片对应的程序
                        if (mWashDevice.getCurrentCylinder().getCurrentWashProgram() == null && mCard != null) {
                            // Installs the card's first program on a cylinder that has none and
                            // clears the title. The branches below can then choose a title:
                            // high-end and user-card programs get fixed titles, and a cached card
                            // gets the program name. If none applies, the empty title falls
                            // through to the card-name branch.
                            mWashDevice.getCurrentCylinder().setCurrentWashProgram(new UpWashProgram(mCard.program.get(0)));
                            titleName = "";
                        }
                        // High-end programs use a fixed title, and the background URL is built
                        // from the cached clothing picture under the high-end image base. If no
                        // clothing is cached, the intent URL stays.
                        if (mWashDevice.getCurrentCylinder().getCurrentWashProgram() != null && (mWashDevice.getCurrentCylinder().getCurrentWashProgram().getId() == UpWashProgramId.HIGHEND_PROGRAM_BOLUN || mWashDevice.getCurrentCylinder().getCurrentWashProgram().getId() == UpWashProgramId.HIGHEND_PROGRAM_GUNTONG)) {
                            titleName = "专属洗";
                            ClothingInfo clothInfo = SPUtils.getInstance().getCurrentCloth();
                            if (clothInfo != null) {
                                url = UrlWashServerConst.HIGHENDWASH + "/" + clothInfo.cloPicUrl;
                            }
                        } else if (mWashDevice.getCurrentCylinder().getCurrentWashProgram() != null
                                && (mWashDevice.getCurrentCylinder().getCurrentWashProgram().getId() == UpWashProgramId.USERCARD_PROGRAM_GUNTONG || mWashDevice
                                .getCurrentCylinder().getCurrentWashProgram().getId() == UpWashProgramId.USERCARD_PROGRAM_BOLUN)) {
                            titleName = "卡片洗";
                        } else if (mWashDevice.getCurrentCylinder().getCurrentWashProgram() != null && !isStartSelf) { // 如果是选卡启动的
                            titleName = mWashDevice.getCurrentCylinder().getCurrentWashProgram().getName();
                        }
                    }

                    // With a title, an http URL is loaded asynchronously and blurred when it
                    // arrives; any other URL falls back to a bundled resource chosen from the
                    // title text.
                    if (!AppUtil.isNull(titleName)) {
                        titleView.setText(titleName);
                        if (!AppUtil.isNull(url) && url.startsWith("http")) {
                            GlideUtil.getBitmapCallBcak(YouthWashingTransactionActivity.this, false, url,
                                    new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap bitmap,
                                                                    GlideAnimation<? super Bitmap> glideAnimation) {
                                            circleBackground = bitmap;
                                            // This runs later on the Glide callback; until then
                                            // the layout's own background remains.
                                            mScrollView.setBackground(getDrawableBaseBitmap(circleBackground));
                                        }
                                    });
                        } else {
                            mScrollView.setBackgroundResource(URLPasserUtil.passeCardImageUrl(titleName));
                        }
                    } else { // 标题为空时使用卡片信息
                        if (mCard != null) {
                            titleName = mCard.cardName;
                            titleView.setText(titleName);
                            String url;
                            // A card image that is not a local file is treated as an image id and
                            // turned into a server picture URL. A local path is used as is, and
                            // because it does not start with "http" the bundled resource chosen by
                            // card name is used instead.
                            if (!AppUtil.isLocalImageFile(mCard.cardImage)) {
                                url = UrlWashServerConst.requestPicApi(mCard.cardImage);
                            } else {
                                url = mCard.cardImage;
                            }
                            if (!AppUtil.isNull(mCard.cardImage) && url.startsWith("http")) {
                                GlideUtil.getBitmapCallBcak(YouthWashingTransactionActivity.this, true, url,
                                        new SimpleTarget<Bitmap>() {

                                            @SuppressLint("NewApi")
                                            @Override
                                            public void onResourceReady(Bitmap bitmap,
                                                                        GlideAnimation<? super Bitmap> glideAnimation) {
                                                // A null bitmap keeps the existing background rather
                                                // than clearing it.
                                                if (bitmap != null) {
                                                    circleBackground = bitmap;
                                                    mScrollView.setBackground(getDrawableBaseBitmap(circleBackground));
                                                }
                                            }
                                        });
                            } else {
                                mScrollView.setBackgroundResource(URLPasserUtil.passeCardImageUrl(mCard.cardName));
                            }
                        } else {
                            // No title and no card: default user-card title with a bundled image
                            // blurred locally.
                            titleView.setText("卡片洗");
                            circleBackground = BitmapFactory.decodeResource(getResources(), R.drawable.test_doblur);
                            mScrollView.setBackground(getDrawableBaseBitmap(circleBackground));
                        }
                    }
                } else {
                    L.e(TAG, "设备不支持青年机洗涤，退出返回");
                    finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            L.e(TAG, "青年机洗涤界面未获取到设备，返回");
            finish();
        }
    }

    @SuppressWarnings("deprecation")
    private Drawable getDrawableBaseBitmap(Bitmap bmp) {
        try {
            if (bmp != null && !bmp.isRecycled()) {
                return new BitmapDrawable(ImageHandler.doBlur(bmp, 60, true));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the card id cached for this device id and current cylinder id, then loads that card
     * from the local store under the device's uplus id. It returns null when no id is cached or
     * the database query throws DBException. It needs mWashDevice to be set, and initDeviceStatus
     * guarantees this before calling.
     */
    public AutoConfiCard getCurrentCard() {
        AutoConfiCard card = null;
        try {
            String cardId = SPUtils.getInstance().getCurrentWashingCardId(mWashDevice.getDeviceId(),
                    mWashDevice.getCurrentCylinder().getId());
            L.d(TAG, " ********* getCurrentCard before ******cardId: " + cardId);
            if (!TextUtils.isEmpty(cardId)) {
                card = CardManager.getInstance().queryLocalCardByCardID(devicemanager.getCurrentWashDevice().getUplusId(),
                        cardId);
            }
        } catch (DBException e) {
            e.printStackTrace();
        }

        return card;
    }

    /**
     * Binds every view and click listener and applies skin resources. The share icon starts
     * invisible and the dry button gone; later stage updates decide their visibility.
     */
    private void initView() {
        mScrollView = (ScrollView) findViewById(R.id.washing_sv);
        mWashingCircleTipsView = (WashingCircleTipsView) findViewById(R.id.washing_tips_custom_view);
        titleView = (TextView) findViewById(R.id.title_washing_transaction_center_textview);
        mShareInfoLy = (LinearLayout) findViewById(R.id.washing_transaction_share_info);
        findViewById(R.id.title_washing_transaction_left_imageview).setOnClickListener(this);
        shareImagview = (ImageView) findViewById(R.id.title_washing_transaction_right_imageview);
        shareImagview.setVisibility(View.INVISIBLE);

        shareImagview.setOnClickListener(this);

        mChildLockTextView = (TextView) findViewById(R.id.washing_transaction_child_lock_textview);
        mChildLockTextView.setOnClickListener(this);
        mAlarmTextView = (TextView) findViewById(R.id.washing_transaction_warring_alarm_textview);
        mAlarmTextView.setOnClickListener(this);
        mWashingStatusImageView = (ImageView) findViewById(R.id.washing_transaction_washing_status_imageview);
        mWashingStatusImageView.setOnClickListener(this);
        mTopTextView = (TextView) findViewById(R.id.washing_transaction_washing_top_common_textview);
        mTopTextView.setText(names[0]);
        mTopTextView.setOnClickListener(this);

        mBottomTextView = (TextView) findViewById(R.id.washing_transaction_washing_bottom_common_textview);
        mBottomTextView.setText(names[1]);
        mBottomTextView.setOnClickListener(this);

        mTipsTextView = (TextView) findViewById(R.id.washing_transaction_washing_common_tips_textview);
        mTipsTextView.setText(tips[0]);
        mTipsTextView.setOnClickListener(this);

        // 皮肤颜色
        mRoleColor = YouthSkinManager.getInstance().getSeekBarThumbResId();
        // The same skin drawable id backs the top, bottom, start and dry buttons so that they
        // share the role color.
        mTopTextView.setBackgroundResource(mRoleColor);
        mBottomTextView.setBackgroundResource(mRoleColor);
        mWashingStatusImageView.setBackgroundResource(mRoleColor);

        // 设置对号颜色
        mWashingCircleTipsView.setmTickBitmap(YouthSkinManager.getInstance().getWashDoneTickResId());

        mUsingWater = (TextView) findViewById(R.id.washing_transaction_washing_using_water);
        mUsingEle = (TextView) findViewById(R.id.washing_transaction_washing_using_power);
        mUsingTime = (TextView) findViewById(R.id.washing_transaction_washing_using_time);
        mBottomTips = (TextView) findViewById(R.id.washing_transaction_washing_bottom_tips);

        // The ring's bottom text uses the skin's actual color value, unlike the drawable id stored
        // in mRoleColor.
        mWashingCircleTipsView.setWashingBottomContentColor(YouthSkinManager.getInstance().getRoleColor());

        mDryTextView = (TextView) findViewById(R.id.washing_transaction_washing_dry_textview);
        mDryTextView.setBackgroundResource(mRoleColor);
        mDryTextView.setOnClickListener(this);
        mDryTextView.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Device status is refreshed on each start, not only once in onCreate, so changes made
        // while another screen was on top are drawn on return.
        initDeviceStatus();
        // This is posted once per screen with a 10-second delay. Only onDestroy removes pending
        // posts.
        if (needNotifyCloudWashTime && mHandler != null) {
            mHandler.postDelayed(mNoticeCloudStartWashingRunnable, 10 * 1000);
            needNotifyCloudWashTime = false;
        }
        L.e("time", "onStart time=" + System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWashingCircleTipsView != null) {
            // Forces the ring to redraw when the screen comes back to the foreground.
            mWashingCircleTipsView.invalidate();
        }
        L.e("time", "onResume time=" + System.currentTimeMillis());
    }

    /**
     * 结束界面并播放退出动画
     */
    @Override
    public void startFinishAnim() {
        // finish comes first, then overridePendingTransition replaces the default exit animation
        // with the slide-out to the bottom right.
        finish();

        overridePendingTransition(0, R.anim.anim_activity_slide_out_to_right_bottom);
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through startFinishAnim so that it plays the same exit
        // animation as the title back button.
        startFinishAnim();
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click listener set in initView by view id. Each branch reads
        // mWashDevice, which is set by the time the user can tap.
        switch (v.getId()) {
            case R.id.washing_transaction_warring_alarm_textview:
                showAlarmDialog(mWashDevice.isAlarmStatus());
                break;
            case R.id.title_washing_transaction_left_imageview:
                onBackPressed();
                break;
            case R.id.title_washing_transaction_right_imageview:
                // Sends the title, the water and electricity figures parsed back from the panel
                // text, and the card's wash time to the share screen. Blank panel text becomes
                // zero, so Float.valueOf sees "0.0" rather than an empty string.
                showToast("分享");

                Intent intent = new Intent();
                intent.putExtra("cardName", titleView.getText().toString());
                String useWature = mUsingWater.getText().toString();
                String usePower = mUsingEle.getText().toString();
                if (AppUtil.isNull(useWature)) {
                    useWature = "0.0";
                }
                if (AppUtil.isNull(usePower)) {
                    usePower = "0.00";
                }
                intent.putExtra("usedWater", Float.valueOf(useWature));
                intent.putExtra("usedTime", mCard != null ? mCard.cardWashingTime : 0);
                intent.putExtra("usedElec", Float.valueOf(usePower));
                intent.putExtra("card", mCard);
                intent.setClass(YouthWashingTransactionActivity.this, ShareActivity2.class);
                startActivity(intent);
                break;
            case R.id.washing_transaction_washing_bottom_common_textview:
            	// Both branches send the end-washing command; the reservation state only adds a
            	// log line.
            	if (this.currentStatus == UpWashProgramRunningStage.WASH_APPOINT) {
            		stopWashing();
            		L.e("closed device");
            	} else {
            		stopWashing();

            	}
                break;
            case R.id.washing_transaction_washing_top_common_textview:
                changeTimeOrAttional();
                break;
            case R.id.washing_transaction_washing_status_imageview:
                doStarOrPause();
                break;
            case R.id.washing_transaction_child_lock_textview:
                // Requests the opposite of the device's current lock state, read from the device
                // rather than from the view's tag.
                switchChildLock(!isChildLockEnable(mWashDevice));
                break;
            case R.id.washing_transaction_washing_dry_textview:
            	dryAfterWashing();
            	break;
            default:
                break;
        }
    }

    /**
     * 初次进入获得最新设备状态-->更新UI
     *
     * @param device
     */
    private void updateUI(UpWashDevice device) {
        if (device != null) {
            shareInfoUpdate(device); // 水电耗材的显示
            switch (device.getDeviceStatus()) {
                case STATUS_UNCONNECT:
                case STATUS_CONNECTING:
                case STATUS_OFFLINE:
                    L.e(TAG, "设备状态未就绪返回主页");
                    finish();
                    break;
                case STATUS_CONNECTED:
                case STATUS_READY:
                    // Power is checked only when the connection is usable; an OFF device sends the
                    // user back instead of showing controls that cannot act.
                    switch (mWashDevice.getPowerStatus()) {
                        case OFF: // 关机返回主界面
                            L.e(TAG, "设备关机，返回主页");
                            finish();
                            break;
                        case ON:
                            // 更新状态
                            updateRunningStatus(0);
                            // 更新童锁显示
                            updateChildLockEnable(mWashDevice);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 更新界面状态显示
     *
     * @param index
     */
    public void updateRunningStatus(int index) {
        String currentCylinderName = mWashDevice.getCylinderList().get(index).getProgramRunningStageName();
        if (mWashDevice.getCylinderList().get(index).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            uiLog("就绪状态", 0);
            L.e(TAG, "设备待机，返回主页");
            if (checkDeviceStatus) { // 在上一页面(选择卡片)已经判断是否关机，不再执行该判断
                finish();
            }
        } else {
            if (mWashDevice.getCylinderList().get(index).getRunningStatus()
                    .equals(UpCylinderRunningStatus.PAUSE)) { // 当前为暂停状态
                uiLog("暂停中", 0);
                // Paused finished stages keep their finish or shake visuals; only unfinished
                // paused stages switch to the pause ring.
                switch (mWashDevice.getCylinderList().get(index).getProgramRunningStage()) {
                    case WASHED_FINISH: // 洗涤完成
                        uiLog("洗涤完成", 0);
                        Operation operation = new ShakeOrFinishOperation(WashStatus.FINISH, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_FINISH);
                        break;

                    case WASHED_HOT_DRIED_FINISH: // 洗涤完成后风干结束
                        uiLog("洗涤完成后风干结束", 0);
                        operation = new ShakeOrFinishOperation(WashingTransactionView.WashStatus.SHAKE, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_HOT_DRIED_FINISH);
                        break;
                    case WASHED_SHAKE_FINISH: // 洗涤完成后抖散结束状态
                        uiLog("洗涤完成后抖散结束状态", 0);
                        operation = new ShakeOrFinishOperation(WashingTransactionView.WashStatus.SHAKE, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_SHAKING);
                        break;
                    default:
                        // The pause ring, together with the WASH_STANDBY layout, shows the start
                        // icon. A tap then reaches startOrPause(true), and because the cylinder's
                        // own stage is not standby it asks for confirmation and resumes.
                        operation = pause();
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASH_STANDBY);
                        break;
                }
            } else {
                uiLog(currentCylinderName, 0);
                switch (mWashDevice.getCylinderList().get(index).getProgramRunningStage()) {
                    case WASHED_FINISH: // 洗涤完成
                        Operation operation = new ShakeOrFinishOperation(WashStatus.FINISH, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_FINISH);
                        break;
                    case WASHED_HOT_DRIED_FINISH: // 洗涤完成后风干结束
                        operation = new ShakeOrFinishOperation(WashingTransactionView.WashStatus.SHAKE, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_HOT_DRIED_FINISH);
                        break;
                    case WASHED_SHAKE_FINISH: // 洗涤完成后抖散结束状态
                        operation = new ShakeOrFinishOperation(WashingTransactionView.WashStatus.SHAKE, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_SHAKE_FINISH);
                        break;
                    // The reservation ring shows the cylinder's remaining minutes, read through
                    // yuYue, with the reservation caption.
                    case WASH_APPOINT: // 预约
                        // 更新界面状态
                        operation = yuYue();
                        changerWashingStatus(operation);

                        L.e("time", "set operation time" + System.currentTimeMillis());

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASH_APPOINT);
                        break;
                    // All of these active stages share one presentation: a running ring with the
                    // remaining minutes and the stage name, and the WASHING button layout.
                    case WASH_WEIGHING:
                    case WEIGHTING_TIP:
                    case WASH_DRYING:
                    case WASHING_HOT:
                    case WASHING_WATER_IN:
                    case WASHING: // 洗涤中
                    case WASHING_DRAIN:
                    case DRY_CLOTH_COLD_WIND_1:
                    case DRY_CLOTH_COLD_WIND_2:
                    case AVOID_CREASE:
                    case DRY_CLOTH_COLD_WIND:
                    case DRY_CLOTH_HOT:
                    case COOL_DOWN:
                    case WASHED_HOT_DRYING:
                        // 更新界面状态
                        operation = new RunningOrReservationOperation(WashStatus.RUNNING, null, "分钟",
                                getRemainTime(0), currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHING);
                        break;
                    case SOAK:
                        operation = new RunningOrReservationOperation(WashStatus.RUNNING, null, "分钟",
                                getRemainTime(0), currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHING);
                        break;
                    case WASH_DEHYRATION: // 脱水中
                        // 更新界面状态
                        operation = new RunningOrReservationOperation(WashStatus.RUNNING, null, "分钟",
                                getRemainTime(0), "脱水中");
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHING);
                        break;
                    case RINSE:
                    case RINSE_WATER_IN:
                    case DEHYRATION_IN_MID:
                    case RINSE_DRAIN: // 漂洗中
                        // 更新界面状态
                        operation = new RunningOrReservationOperation(WashStatus.RUNNING, null, "分钟",
                                getRemainTime(0), currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHING);
                        break;
                    case WASH_HOT_DRYING:
                        // 更新界面状态
                        operation = new RunningOrReservationOperation(WashStatus.RUNNING, null, "分钟",
                                getRemainTime(0), currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHING);
                        break;
                    // Heat drying finished is shown with the shake ring and its own button layout,
                    // the same layout as air drying finished.
                    case DRY_FINISH: // 热烘干结束
                        operation = new ShakeOrFinishOperation(WashingTransactionView.WashStatus.SHAKE, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.DRY_FINISH);
                        break;
                    case WASHED_SHAKING: // 洗完后抖散中
                        operation = new ShakeOrFinishOperation(WashingTransactionView.WashStatus.SHAKE, circleBackground,
                                currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_SHAKING);
                        break;
                    case WASH_LEAVE_WATER:
                        // 更新界面状态
                        operation = new RunningOrReservationOperation(WashStatus.RUNNING, null, "分钟",
                                getRemainTime(0), currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHING);
                        break;
                    // WASHED_AIR_DRYING has no case in setButtonStatus, so the default layout
                    // applies: the start button is disabled and the top and bottom buttons are
                    // hidden.
                    case WASHED_AIR_DRYING: { // 风干中
						// 更新界面状态
                        operation = new RunningOrReservationOperation(WashingTransactionView.WashStatus.RUNNING, null, "分钟", getRemainTime(0), currentCylinderName);
                        changerWashingStatus(operation);

                        // 前台处理按钮状态
                        setButtonStatus(UpWashProgramRunningStage.WASHED_AIR_DRYING);
                        break;
                    }
                    // Any other stage leaves the ring and buttons as they were drawn before.
                    default:
                        break;
                }

            }
        }
    }

    /**
     * 更新圆环
     *
     * @param operation
     */
    private void changerWashingStatus(Operation operation) {
        // Pass-through kept so that every ring update in updateRunningStatus goes through one
        // call.
        mWashingCircleTipsView.operation(operation);
    }

    /**
     * 结束洗涤
     */
    private void stopWashing() {
        if (mWashDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            showChildLockUnableTip();
        } else {
            // 获取当前运行桶
            final UpCylinder cylinder = mWashDevice.getCurrentCylinder();
            if (cylinder != null) {
                showLoadingDialog("正在执行指令");

                MobclickAgent.onEvent(YouthWashingTransactionActivity.this, "HW_Smart_cancleWash");

                mWashDevice.endWashing(cylinder, new WashResultCallback() {

                    @Override
                    public void onCallback(UWSDKErrorConst result) {
                        switch (result.getErrorConst()) {
                            case RET_USDK_OK:
                                L.d("洗衣程序执行指令发送成功");
                                dismissDialog();
                                break;
                            default:
                                dismissDialog();
                                L.d("洗衣程序执行指令发送失败:" + result.toString());
                                showRetryDialog(getString(R.string.operate_fail_content), new DialogClickListener() {
                                    @Override
                                    public void onClicked() {
                                        stopWashing();
                                        dismissRetryDialog();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCanceled() {
                                        dismissRetryDialog();
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Without an alarm it shows a fixed tip. With an alarm it shows only the first alarm in the
     * list, built from its tag, description and advice. A null or empty list, or a null first
     * entry, shows nothing.
     */
    protected void showAlarmDialog(boolean isHasAlarm) {
        if (!isHasAlarm) {
            TipDialogFragment dialog = TipDialogFragment.newInstance(getString(R.string.young_no_alarm_tip), getString(R.string.queding));
            dialog.show(getSupportFragmentManager(), TAG);
        } else {
            List<WashingMachineAlarm> alarms = mWashDevice.getWashAlarms();
            if (alarms != null && !alarms.isEmpty()) {
                WashingMachineAlarm alarmEntity = alarms.get(0);
                if (alarmEntity != null) {
                    TipDialogFragment dialog = TipDialogFragment.newInstance(alarmEntity.getTag() + alarmEntity.getDescription() + alarmEntity.getAdvice(), "知道了");
                    dialog.show(getSupportFragmentManager(), TAG);
                }
            }
        }
    }

    /**
     * An active alarm takes precedence over everything, then the child lock. After that
     * currentStatus decides: WASHING pauses, WASH_STANDBY starts or resumes, and WASH_APPOINT
     * pauses the reservation only if the device supports stopping it, otherwise it shows a tip.
     * Any other layout state makes the tap do nothing.
     */
    private void doStarOrPause() {
        if (mWashDevice.isAlarmStatus()) {
            showAlarmDialog(true);
        } else {
            // 判断物理锁
            if (mWashDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                showChildLockUnableTip();
            } else {
                switch (currentStatus) {
                    case WASHING: // 暂停
                        startOrPause(false);
                        break;
                    case WASH_STANDBY: // 开启
                        startOrPause(true);
                        break;
                    case WASH_APPOINT:
                        if (!mWashDevice.isSupportStopReserve()) {
                            DialogHelper helper = new DialogHelper(this);
                            helper.showTips(getResources().getString(R.string.tip_yuyue_unable)).show();
                        } else {
                            startOrPause(false);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 上方按钮的操作：抖散、更改预约时间或附加功能
     *
     */
    private void changeTimeOrAttional() {
        // Shake is sent for the finished, hot-dried-finished and washing states, and for any state
        // not listed, such as DRY_FINISH. Shaking and shake-finished do nothing. A reservation
        // opens the time dialog and standby opens the add-on dialog. The same shake command is
        // sent whether the label reads shake or cancel shake.
        switch (currentStatus) {
            case WASHED_FINISH: // 洗完
            case WASHED_HOT_DRIED_FINISH:
            case WASHING: // 洗涤中
                shakeAfterWashing(); // 抖动
                break;
            case WASHED_SHAKING: // 抖动中
            case WASHED_SHAKE_FINISH: // 抖散结束
                break;
            case WASH_APPOINT: // 预约中
                changedTime();
                break;
            case WASH_STANDBY: // 待机
                showAdditionDialog();
                break;
            default:
                shakeAfterWashing(); // 抖动
                break;
        }
    }

    // 暂停
    private Operation pause() {
        // Paused ring: background bitmap, remaining minutes and a paused caption.
        String time = getRemainTime(0);
        return new RunningOrReservationOperation(WashStatus.PAUSE, circleBackground, "分钟", time, "已暂停");
    }

    /**
     * 预约
     */
    private Operation yuYue() {
        // Reservation ring: background bitmap, remaining minutes and a reservation caption.
        String time = getRemainTime(0);
        return new RunningOrReservationOperation(WashStatus.RESERVATION, circleBackground, "分钟", time, "预约中");
    }

    /**
     * 预计洗完时间的提示文案
     */
    private String remainingTime(String time) {
        // Builds "expect done in N hours (around HH:mm)". N is the minutes rounded to the nearest
        // hour with half hours rounding up, and the clock time is now plus the full minute count.
        // For example, "90" gives 90 % 60 = 30, so N = 2 and the time is now + 90 minutes. "89"
        // gives N = 1, and "20" gives N = 0. An empty string returns "", and non-numeric text
        // throws NumberFormatException.
        StringBuffer stringBuffer = new StringBuffer("预计");
        String result = "";
        if (!AppUtil.isNull(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            int totalMinute = Integer.valueOf(time);
            int hour = 0;
            if (totalMinute % 60 >= 30) {
                hour = totalMinute / 60 + 1;
            } else {
                hour = totalMinute / 60;
            }
            stringBuffer.append(hour + "小时后洗完（");
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MINUTE, totalMinute);
            stringBuffer.append(sdf.format(c.getTime()));
            stringBuffer.append("左右）");
            result = stringBuffer.toString();
        }
        return result;
    }

    @SuppressLint("InflateParams")
    private void changedTime() {
        final Dialog dialog = new Dialog(this, R.style.dialog);

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_yuyue, null);
        final TextView tvRight = (TextView) contentView.findViewById(R.id.title_right);
        Button cancle = (Button) contentView.findViewById(R.id.mleftBtn);
        Button sure = (Button) contentView.findViewById(R.id.mrightBtn);
        SeekBarStep limitTime = (SeekBarStep) contentView.findViewById(R.id.seek_bar_step);
        String time = "60";
        tvRight.setText(remainingTime(time));
        cancle.setTextColor(YouthSkinManager.getInstance().getRoleColor());
        sure.setTextColor(YouthSkinManager.getInstance().getRoleColor());
        tvRight.setTextColor(YouthSkinManager.getInstance().getRoleColor());
        cancle.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        sure.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        try {
            limitTime.setMaxMin(24, 1, 1);
            limitTime.setCurrentProgress(1);
            limitTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress p maps to (p + 1) hours in minutes. Progress 0 gives "60", one
                    // hour, and progress 5 gives "360", six hours.
                    String time = (progress + 1) * 60 + "";
                    tvRight.setText(remainingTime(time));
                }
            });
        } catch (SeekBarStepException e) {
            e.printStackTrace();
        }
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * 分享提示文案
     *
     * @return
     */
    private SpannableString makeTipString() {
        // Index 12 is the blank between the full-width parentheses; the span draws the share icon
        // there. An ImageSpan draws nothing until the drawable has bounds, so they are set to its
        // intrinsic size first.
        SpannableString ss1 = new SpannableString("小贴士：点击右上角图标（ ）分享后可获得抽奖机会^_^");
        Drawable image = getResources().getDrawable(R.drawable.title_shared_normal);
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        ImageSpan span2 = new ImageSpan(image, DynamicDrawableSpan.ALIGN_BASELINE);
        ss1.setSpan(span2, 12, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss1;
    }

    /**
     * 设置底部控件状态 参数说明： UpWashProgramRunningStage 洗衣状态枚举
     *
     * @param status
     */
    private void setButtonStatus(UpWashProgramRunningStage status) {
    	// Records the layout state before changing any view, so the next click handler sees it.
    	// The start button is enabled again on every call, and only the default branch disables
    	// it.
    	currentStatus = status;
        mWashingStatusImageView.setEnabled(true);
        switch (status) {
            case WASHED_FINISH: // 洗完
                mWashingStatusImageView.setVisibility(View.GONE);

                // 判断设备是否支持
                if (mWashDevice.isSupportWaterElec()) {
                    mShareInfoLy.setVisibility(View.VISIBLE);
                } else {
                    mShareInfoLy.setVisibility(View.INVISIBLE);
                }
                // Called after the WASHED_FINISH labels are set; when it acts, it can still hide
                // the top and dry buttons.
                shakeOrDryRemindButtonStatus(true);

                mBottomTextView.setText("结束洗衣");
                mTopTextView.setEnabled(true);
                mBottomTextView.setVisibility(View.VISIBLE);
                mTipsTextView.setVisibility(View.GONE);
                shareImagview.setVisibility(View.VISIBLE);
                mBottomTips.setText(makeTipString());
                break;
            case WASHED_HOT_DRIED_FINISH: // 风干结束
            case DRY_FINISH: // 热烘干结束
                mBottomTips.setText(makeTipString());
                shareImagview.setVisibility(View.VISIBLE);
                mDryTextView.setVisibility(View.GONE);
                mWashingStatusImageView.setVisibility(View.GONE); // 隐藏开始按钮

                // 是否支持抖散
				if (mWashDevice.getCurrentCylinder().getCurrentWashProgram().isSupportShake()) {
					if (!mWashDevice.isSettedShake(mWashDevice.getCurrentCylinder())) {
                        mTopTextView.setText("抖散");
                    } else {
                        mTopTextView.setText("取消抖散");
                    }
					mTopTextView.setEnabled(true);
					mTopTextView.setVisibility(View.VISIBLE);
                } else {
                    mTopTextView.setVisibility(View.INVISIBLE);
                }
                mBottomTextView.setText("结束洗衣");
                mBottomTextView.setVisibility(View.VISIBLE);
                break;
            case WASHED_SHAKE_FINISH: // 洗完后抖散结束
                // Only the dry button, share icon and tip text change here; every other control
                // keeps its previous layout.
                mDryTextView.setVisibility(View.GONE);
                shareImagview.setVisibility(View.VISIBLE);
                mBottomTips.setText("");
                break;
            case WASH_APPOINT: // 预约中
                // The reservation layout shows the pause image, so a tap goes through
                // doStarOrPause's WASH_APPOINT branch.
                mWashingStatusImageView.setVisibility(View.VISIBLE);
                mWashingStatusImageView.setImageResource(R.drawable.washing_pause);

                mShareInfoLy.setVisibility(View.GONE);
                mTopTextView.setText("更改预约时间");
                mTopTextView.setVisibility(View.GONE);

                mDryTextView.setVisibility(View.GONE);
                mBottomTextView.setText("不洗了");
                mTopTextView.setEnabled(true);
                mBottomTextView.setVisibility(View.INVISIBLE);
                mTipsTextView.setText(tips[1]);
                mTipsTextView.setVisibility(View.VISIBLE);
                shareImagview.setVisibility(View.INVISIBLE);
                mBottomTips.setText("");
                break;
            case WASHING: // 洗涤中
                mDryTextView.setVisibility(View.GONE);
                mShareInfoLy.setVisibility(View.GONE);
                mBottomTextView.setVisibility(View.INVISIBLE);
                mTopTextView.setText("附加功能");
                mTopTextView.setVisibility(View.GONE);
                mTopTextView.setEnabled(false);
                mTipsTextView.setText(tips[1]);
                mTipsTextView.setVisibility(View.VISIBLE);
                shakeOrDryRemindButtonStatus(false);
                mWashingStatusImageView.setVisibility(View.VISIBLE);
                mWashingStatusImageView.setImageResource(R.drawable.washing_pause);
                shareImagview.setVisibility(View.INVISIBLE);
                mBottomTips.setText("");
                break;
            // After washing, during shaking, only ending the wash and sharing are offered; the
            // start, top and dry buttons are hidden.
            case WASHED_SHAKING: // 洗涤后抖散状态
                mWashingStatusImageView.setVisibility(View.GONE);
                mShareInfoLy.setVisibility(View.GONE);
                mTopTextView.setVisibility(View.GONE);
                mDryTextView.setVisibility(View.GONE);
                mBottomTextView.setText("结束洗衣");
                mBottomTextView.setVisibility(View.VISIBLE);
                mTipsTextView.setVisibility(View.INVISIBLE);
                shareImagview.setVisibility(View.VISIBLE);
                mBottomTips.setText(makeTipString());
                break;
            case WASH_STANDBY: // 等待
                mShareInfoLy.setVisibility(View.GONE);
                mBottomTextView.setVisibility(View.INVISIBLE);
                mTopTextView.setText("附加功能");
                mTopTextView.setEnabled(true);
                mTopTextView.setVisibility(View.GONE);
                mDryTextView.setVisibility(View.GONE);
                mTipsTextView.setText(tips[1]);
                mTipsTextView.setVisibility(View.VISIBLE);
                mWashingStatusImageView.setVisibility(View.VISIBLE);
                mWashingStatusImageView.setImageResource(R.drawable.washing_start);
                shareImagview.setVisibility(View.INVISIBLE);
                mBottomTips.setText("");
                break;
            // Stages without a layout of their own hide every action and disable the start button,
            // so the user cannot send commands mid-transition.
            default:
                mShareInfoLy.setVisibility(View.GONE);
                mBottomTextView.setVisibility(View.GONE);
                mTopTextView.setText("附加功能");
                mTopTextView.setEnabled(false);
                mTopTextView.setVisibility(View.GONE);
                mDryTextView.setVisibility(View.GONE);
                mTipsTextView.setText(tips[1]);
                mTipsTextView.setVisibility(View.INVISIBLE);
                shakeOrDryRemindButtonStatus(false);
                mWashingStatusImageView.setVisibility(View.VISIBLE);
                mWashingStatusImageView.setImageResource(R.drawable.washing_start);
                mWashingStatusImageView.setEnabled(false);
                shareImagview.setVisibility(View.INVISIBLE);
                mBottomTips.setText("");
                break;
        }
    }

    /**
     * @param isFinish 是否洗完(不洗完就是在洗涤状态下)
     */
    private void shakeOrDryRemindButtonStatus(boolean isFinish) {
        if (mWashDevice.getCurrentCylinder().isSupportEndRemind() || isFinish) {
            if (mWashDevice.getCurrentCylinder().isSupportEndRemind() == true && isFinish == true) {
                mTopTextView.setVisibility(View.GONE); // 洗完和抖散不可见
                mDryTextView.setVisibility(View.GONE);
            } else {
                // 剩余时间较短或者设置过抖散、风干的状态下，需要显示抖散和风干的提示
                if (mWashDevice.getCurrentCylinder().getRemainingTimeForHour() <= 1 && mWashDevice.getCurrentCylinder().getRemainingTimeForMinute() <= 10 || mWashDevice.isSettedShake(mWashDevice.getCurrentCylinder()) || mWashDevice.isSettedDry(mWashDevice.getCurrentCylinder())) {

                    // 添加抖散或者取消抖散的显示
                    if (!mWashDevice.isSettedShake(mWashDevice.getCurrentCylinder())) {
                        mTopTextView.setText("抖散");
                    } else {
                        mTopTextView.setText("取消抖散");
                    }

                    //判断主洗程序是否支持抖散开关
                    if (mWashDevice.getCurrentCylinder().getCurrentWashProgram().isSupportShake()) {
                        mTopTextView.setVisibility(View.VISIBLE);
                        mTopTextView.setEnabled(true);
                    } else {
                        mTopTextView.setVisibility(View.INVISIBLE);
                    }

                    UpWashProgramRunningStage status = mWashDevice.getCurrentCylinder().getProgramRunningStage();
                    // Dry cannot be toggled while the cylinder is already heat drying, drying or
                    // cooling down.
                    if (status == UpWashProgramRunningStage.WASH_HOT_DRYING ||
                            status == UpWashProgramRunningStage.WASH_DRYING ||
                            status == UpWashProgramRunningStage.COOL_DOWN) {
                        mDryTextView.setVisibility(View.GONE);
                    } else {
                        //判断程序是否支持风干开关
                        if (mWashDevice.getCurrentCylinder().getCurrentWashProgram().isSupportDry()) {
                            mDryTextView.setVisibility(View.VISIBLE);
                            if (!mWashDevice.isSettedDry(mWashDevice.getCurrentCylinder())) {
                                // Single and double cylinder wash devices get the smart-drying
                                // wording; other device types get the air-dry wording. The cancel
                                // labels follow the same split.
                                if (mWashDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_CYLINDER_WASH ||
                                        mWashDevice.getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH) {
                                    mDryTextView.setText("智能烘干");
                                } else {
                                    mDryTextView.setText("风干");
                                }
                            } else {
                                if (mWashDevice.getWashDeviceType() == UpWashDeviceType.DOUBLE_CYLINDER_WASH ||
                                        mWashDevice.getWashDeviceType() == UpWashDeviceType.SINGLE_CYLINDER_WASH) {
                                    mDryTextView.setText("取消烘干");
                                } else {
                                    mDryTextView.setText("取消风干");
                                }
                            }
                        } else {
                            mDryTextView.setVisibility(View.GONE);
                        }
                    }

                    // While the shake and dry options are shown, the end-wash button is hidden.
                    mBottomTextView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 按钮2： 洗衣继续和暂停的处理
     *
     * @param action
     */
    private void startOrPause(final boolean action) {
        // Always acts on the first cylinder in the list. Starting from a cylinder in true standby
        // has no program to run, so the user is sent back to pick a card. Starting otherwise needs
        // a confirmation dialog before the command is sent, while pausing is sent at once. After a
        // successful start, the child lock tip appears if the lock is on. A failed command offers
        // a retry that calls this method again, so a retried start asks for confirmation again.
        final UpCylinder cylinder = mWashDevice.getCylinderList().get(0);
        // 如果是就绪状态
        if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY && action) {
            Toast.makeText(YouthWashingTransactionActivity.this, "请选择卡片，开启洗涤之旅", Toast.LENGTH_LONG).show();
            onBackPressed();
        } else if (action) {
            CommonDialogFragment dialog = CommonDialogFragment.newInstance(
                    "启动安全授权",
                    "请确保远程操作安全，避免给宠物或儿童造成伤害！",
                    "取消", "确定");
            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClicked() {
                    showLoadingDialog("正在操作");

                    MobclickAgent.onEvent(YouthWashingTransactionActivity.this, "HW_Smart_StartPause"); // 友盟打点

                    mWashDevice.startOrPauseCylinder(action, cylinder, new WashResultCallback() {

                        @Override
                        public void onCallback(UWSDKErrorConst result) {
                            switch (result.getErrorConst()) {
                                case RET_USDK_OK:
                                    dismissDialog();
                                    if (action) {
                                        // 判断是否开启了物理锁
                                        if (isChildLockEnable(mWashDevice)) {
                                            showChildLockTip();
                                        }
                                        L.d("洗衣程序启动继续指令发送成功");
                                    } else {
                                        L.d("洗衣程序启动暂停指令发送成功");
                                    }
                                    break;
                                default:
                                    dismissDialog();
                                    L.d("洗衣程序继续/暂停指令发送失败:" + result.toString());
                                    showRetryDialog(getString(R.string.operate_fail_content),
                                            new DialogClickListener() {
                                                @Override
                                                public void onClicked() {
                                                    startOrPause(action);
                                                    dismissRetryDialog();
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCanceled() {
                                                    dismissRetryDialog();
                                                }
                                            });
                                    break;
                            }
                        }
                    });
                }
            });
            // The confirmation fragment is shown with an empty tag; the command is sent only from
            // its confirm listener.
            dialog.show(getSupportFragmentManager(), "");
        } else {
            showLoadingDialog("正在操作");

            MobclickAgent.onEvent(YouthWashingTransactionActivity.this, "HW_Smart_StartPause"); // 友盟打点

            mWashDevice.startOrPauseCylinder(action, cylinder, new WashResultCallback() {

                @Override
                public void onCallback(UWSDKErrorConst result) {
                    switch (result.getErrorConst()) {
                        case RET_USDK_OK:
                            dismissDialog();
                            if (action) {
                                // 判断是否开启了物理锁
                                if (isChildLockEnable(mWashDevice)) {
                                    showChildLockTip();
                                }
                                L.d("洗衣程序启动继续指令发送成功");
                            } else {
                                L.d("洗衣程序启动暂停指令发送成功");
                            }
                            break;
                        default:
                            dismissDialog();
                            L.d("洗衣程序继续/暂停指令发送失败:" + result.toString());
                            showRetryDialog(getString(R.string.operate_fail_content),
                                    new DialogClickListener() {
                                        @Override
                                        public void onClicked() {
                                            startOrPause(action);
                                            dismissRetryDialog();
                                        }
                                    }, new OnCancelListener() {
                                        @Override
                                        public void onCanceled() {
                                            dismissRetryDialog();
                                        }
                                    });
                            break;
                    }
                }
            });
        }
    }

    // 弹出附加功能提示框
    private void showAdditionDialog() {
        // A new fragment is created on each tap, and the field holds only the latest one so that
        // onDestroy can release it.
        mYoungManAdditionDialogFragment = YoungManAdditionDialogFragment.newInstance();
        mYoungManAdditionDialogFragment.show(getSupportFragmentManager(), "null");
    }

    /**
     * 获得剩余时间
     *
     * @param device
     * @param index
     *
     */
    public int getRemainMins(UpWashDevice device, int index) {
        // Remaining minutes of the indexed cylinder, cast to int.
        return (int) device.getCylinderList().get(index).getRemainingTimeForMinute();
    }

    /**
     * 初次进入获得设备状态-->获得哪个按钮应该显示
     *
     * @param device
     * @param index
     */
    private void childLockShow(UpWashDevice device, int index) {
        // The lock button is hidden only in the washed-finished stage of the indexed cylinder, and
        // shown in every other stage.
        if (device.getCylinderList().get(index).getProgramRunningStage() == UpWashProgramRunningStage.WASHED_FINISH) {
            mChildLockTextView.setVisibility(View.INVISIBLE);
        } else {
            mChildLockTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开关物理锁
     *
     * @param isOpen 是否添加
     */
    private void switchChildLock(final boolean isOpen) {
        // Does nothing on devices without child lock support. Unlocking is always sent. Locking is
        // sent only while the current cylinder is in START running status, and a tap in any other
        // status gives no feedback. A success that turns the lock on shows the lock tip, and a
        // failure offers a retry with the same target state.
        if (mWashDevice.isSupportChildLock()) {
            // 开启的时候必须运行状态才可以继续
            if (!isOpen
                    || mWashDevice.getCurrentCylinder().getRunningStatus() == UpCylinderRunningStatus.START) {
                showLoadingDialog("正在操作");
                mWashDevice.switchChildLock(isOpen, new WashResultCallback() {

                    @Override
                    public void onCallback(UWSDKErrorConst result) {
                        switch (result.getErrorConst()) {
                            case RET_USDK_OK:
                                dismissDialog();
                                // 开启儿童锁
                                if (isOpen) {
                                    showChildLockTip();
                                }
                                break;
                            default:
                                dismissDialog();
                                L.d("洗衣程序童锁指令发送失败:" + result.toString());
                                showRetryDialog(getString(R.string.operate_fail_content),
                                        new DialogClickListener() {
                                            @Override
                                            public void onClicked() {
                                                switchChildLock(isOpen);
                                                dismissRetryDialog();
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCanceled() {
                                                dismissRetryDialog();
                                            }
                                        });
                                break;
                        }
                    }
                });
            }
        }
    }

    public void showChildLockTip() {
        DialogHelper helper = new DialogHelper(this);
        // The dialog is stored in a field so that its own button listener can dismiss it.
        tipsDialog = helper.showChildLock(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }
        });
        // Touching outside does not dismiss the tip; only its button does.
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.show();
    }

    private void showChildLockUnableTip() {
        // The text comes from the application context's resources, not this activity's.
        TipDialogFragment tipDialog = TipDialogFragment.newInstance(HaierWashApplication.context
                .getResources().getString(R.string.tip_childlock_unable));
        tipDialog.setDialogListener(null);
        tipDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Maps the device lock status to a flag: LOCK gives true, and UNLOCK or any other status gives
     * false.
     */
    private boolean isChildLockEnable(UpWashDevice device) {
        boolean mDeviceStatus = false;
        switch (device.getChildLockStatus()) {
            case LOCK:
                mDeviceStatus = true;
                break;
            case UNLOCK:
                mDeviceStatus = false;
                break;
            default:
                break;
        }
        return mDeviceStatus;
    }

    /**
     * 处理童锁按钮状态
     *
     * @param device
     */
    private void updateChildLockEnable(UpWashDevice device) {
        // 物理锁(儿童安全锁)
        boolean isEnable = isChildLockEnable(device);
        Drawable top = null;
        // The icon depends on both lock support and lock state. Supported devices use the skin's
        // lock icon or the plain closed icon, and unsupported devices use another skin icon or the
        // unavailable closed icon.
        if (device.isSupportChildLock()) {
            if (isEnable) {
                top = getResources().getDrawable(YouthSkinManager.getInstance().getChileLockResId());
            } else {
                top = getResources().getDrawable(R.drawable.child_lock_close);
            }
        } else {
            if (isEnable) {
                top = getResources().getDrawable(YouthSkinManager.getInstance().getChildLockResId());
            } else {
                top = getResources().getDrawable(R.drawable.child_lock_unable_close);
            }
        }
        mChildLockTextView.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
        mChildLockTextView.setEnabled(true);
        mChildLockTextView.setText(isEnable ? "童锁开启" : "童锁关闭");
        // The tag holds the state a tap would request; onClick computes the same value from the
        // device instead of reading it.
        mChildLockTextView.setTag(!isEnable);
    }

	// 耗材的显示
    private void shareInfoUpdate(UpWashDevice device) {
        // Electricity is rounded to two decimals and, for uplus ids starting with "1", then
        // divided by 100. For example, "1234" becomes 1234.0 and then 12.34. Text with fewer than
        // two digits after the point gets one zero appended: "12.3" has length 4 with the point at
        // 2, and 4 - 2 = 2 < 3, so it becomes "12.30". Water is rounded to one decimal, and "5.0"
        // is left as is because 3 - 1 = 2 is not < 2. The time comes from the card, or is "0"
        // without one.
        String elec;
        if (device.getUplusId().startsWith("1")) {
            elec = Double.toString(getDouble2(device.getLatestUseElectConsumption()) / 100.0);
        } else {
            elec = Double.toString(getDouble2(device.getLatestUseElectConsumption()));
        }
        String water = Double.toString(getDouble(device.getLatestUseWaterConsumption()));

        if (elec.length() - elec.lastIndexOf('.') < 3) {
            elec += "0";
        }
        if (water.length() - water.lastIndexOf('.') < 2) {
            water += "0";
        }
        mUsingEle.setText(elec);
        mUsingWater.setText(water);
        mUsingTime.setText(mCard != null ? mCard.cardWashingTime+"" : "0");
    }

    /**
     * Rounds half up to one decimal; null or blank text gives 0. For example, "2.25" gives 2.3.
     * BigDecimal is built from the double, so it rounds the exact binary value, and non-numeric
     * text throws NumberFormatException.
     */
    private double getDouble(String s) {
        double xx = 0;
        if (!AppUtil.isNull(s)) {
            double f = Double.valueOf(s);
            BigDecimal b = new BigDecimal(f);
            xx = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return xx;
    }

    /**
     * Same as getDouble but rounds to two decimals, so "3.125" gives 3.13.
     */
    private double getDouble2(String s) {
        double xx = 0;
        if (!AppUtil.isNull(s)) {
            double f = Double.valueOf(s);
            BigDecimal b = new BigDecimal(f);
            xx = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return xx;
    }

    /**
     * Logs the device ids, the indexed cylinder's remaining minutes and a stage note under the
     * "washing" tag; mWashDevice must not be null.
     */
    public void uiLog(String tip, int index) {
        L.d("washing", "新青年机，" + "typeId:" + mWashDevice.getUplusId() + ",Mac：" + mWashDevice.getDeviceId() + "剩余时间："
                + mWashDevice.getCylinderList().get(index).getRemainingTimeForMinute() + "，信息：" + tip);
    }

    private String getRemainTime(int index) {
        // Remaining minutes of the indexed cylinder as text. It feeds the ring operations and the
        // cloud notice, which parses it back into an int.
        return mWashDevice.getCylinderList().get(index).getRemainingTimeForMinute() + "";
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing and removing the delayed notice come before the views are set to null, so
        // no later callback from this activity's subscription or handler touches them.
        if (mWashDevice != null) {
            mWashDevice.unsubscribeDeviceChangeNotification(this);
        }
    	if (mHandler != null) {
    		mHandler.removeCallbacks(mNoticeCloudStartWashingRunnable);
    	}
        mWashingStatusImageView = null;
        mChildLockTextView = null;
        mTopTextView = null;
        mBottomTextView = null;
        mTipsTextView = null;
        titleView = null;
        // The ring view's own cleanup runs before the reference is dropped; after this line it can
        // no longer be reached.
        mWashingCircleTipsView.destoryView();
        mWashingCircleTipsView = null;
        mShareInfoLy = null;
        devicemanager = null;
        mWashDevice = null;
        retryDialog = null;
        mYoungManAdditionDialogFragment = null;
        // Only asks the runtime to collect; collection is not guaranteed to happen.
        System.gc();
        super.onDestroy();
    }

    /**
     * 洗衣结束后抖动
     */
    private void shakeAfterWashing() {
        // 获取当前运行桶
        final UpCylinder cylinder = mWashDevice.getCurrentCylinder();
        if (cylinder != null) {
            showLoadingDialog("正在执行洗涤程序");

            MobclickAgent.onEvent(YouthWashingTransactionActivity.this, "HW_Smart_washShake"); // 友盟打点

            mWashDevice.shakeAfterWashing(cylinder, new WashResultCallback() {

                @Override
                public void onCallback(UWSDKErrorConst result) {
                    switch (result.getErrorConst()) {
                        case RET_USDK_OK:
                            L.d("洗衣程序执行指令发送成功");
                            dismissDialog();
                            break;
                        default:
                            dismissDialog();
                            L.d("洗衣程序执行指令发送失败:" + result.toString());
                            showRetryDialog(getString(R.string.operate_fail_content), new DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    shakeAfterWashing();
                                    dismissRetryDialog();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    /**
     * 洗衣结束后风干
     */
    private void dryAfterWashing() {
    	// 判断物理锁
        if (mWashDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            showChildLockUnableTip();
        } else {
        	// 获取当前运行桶
            final UpCylinder cylinder = mWashDevice.getCurrentCylinder();
            if (cylinder != null) {
                showLoadingDialog("正在执行洗涤程序");

                MobclickAgent.onEvent(YouthWashingTransactionActivity.this, "HW_Smart_washDry"); // 友盟打点

                mWashDevice.dryAfterWashing(cylinder, new WashResultCallback() {

                    @Override
                    public void onCallback(UWSDKErrorConst result) {
                        switch (result.getErrorConst()) {
                            case RET_USDK_OK:
                                L.d("洗衣程序执行指令发送成功");
                                dismissDialog();
                                break;
                            default:
                                dismissDialog();
                                L.d("洗衣程序执行指令发送失败:" + result.toString());
                                showRetryDialog(getString(R.string.operate_fail_content), new DialogClickListener() {
                                    @Override
                                    public void onClicked() {
                                    	dryAfterWashing();
                                        dismissRetryDialog();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCanceled() {
                                        dismissRetryDialog();
                                    }
                                });
                                break;
                        }
                    }
                });
            }
        }
    }

	@Override
	public void onDeviceAttributeChange(UpWashDevice device) {
		// Notifications for other device ids are ignored. For the current device, the new snapshot
		// replaces mWashDevice before anything reads it.
		if (mWashDevice.getDeviceId().equals(device.getDeviceId())) {
			mWashDevice = device;

			// 专属洗时更新标题和背景图
			if (mWashDevice.getCurrentCylinder().getCurrentWashProgram() != null
					&& (mWashDevice.getCurrentCylinder().getCurrentWashProgram().getId() == UpWashProgramId.HIGHEND_PROGRAM_BOLUN
					|| mWashDevice.getCurrentCylinder().getCurrentWashProgram().getId() == UpWashProgramId.HIGHEND_PROGRAM_GUNTONG)) {
				if (titleName != "专属洗") {
					ClothingInfo clothInfo = SPUtils.getInstance().getCurrentCloth();
					if (clothInfo != null) {
						url = UrlWashServerConst.HIGHENDWASH + "/" + clothInfo.cloPicUrl;
					}
					titleName = "专属洗";
					titleView.setText(titleName);
					if (!AppUtil.isNull(url)) {
						GlideUtil.getBitmapCallBcak(this, false, url, new SimpleTarget<Bitmap>()
						{
							@Override
							public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation)
							{
								circleBackground = bitmap;
								mScrollView.setBackground(getDrawableBaseBitmap(bitmap));
							}
						});
					}
				}
			}

			// After the first notification, standby always closes the screen. For example, a run
			// opened with checkDeviceStatus false survives a standby first paint, but a later
			// standby report sends the user back.
			checkDeviceStatus = true;
			updateUI(mWashDevice);
		}

	}

	@Override
	public void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> list) {
		// The icon follows the alarm flag of the stored snapshot, not the passed device or alarm
		// list; the list is read only when the alarm button is tapped.
		L.i(TAG, "*** 更新报警UI***> 设备是否处于报警状态：" + mWashDevice.isAlarmStatus());

    	if (mWashDevice.isAlarmStatus()) {
    		mAlarmTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.alarm_young_ing), null, null);
    	} else {
    		mAlarmTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.alarm_young_no), null, null);
    	}
	}

	/**
	 * No action; a disconnected status closes this screen only when updateUI sees it, on an
	 * attribute change or the next onStart.
	 */
	@Override
	public void onDeviceOnlineStatusChange(UpWashDevice upWashDevice, UWDeviceStatusConst uwDeviceStatusConst, int errNo) {

	}

	/**
	 * No action; base info changes do not affect this screen.
	 */
	@Override
	public void onDeviceBaseInfoChange(UpWashDevice upWashDevice) {

	}

}
