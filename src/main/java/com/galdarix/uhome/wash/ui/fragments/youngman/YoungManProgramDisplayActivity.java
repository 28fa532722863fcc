/*
 * Shows one wash card for the current device, lets the user flip the card over to edit its
 * program, and starts that program on the machine. onCreate reads the serialized card from the
 * intent and resolves a programme and an UpWashProgram from it. Machine cards and user cards are
 * resolved differently. It then fills the display views and sets up the editor. The start button,
 * or a "start" extra of 1, runs startProgram, which checks device state before calling
 * runMachineProgram, runUserCardProgram or stopAndRestartProgram. A successful start saves the
 * card id and opens the washing transaction screen. The flip handlers share the status field and
 * mHandler, and swap the visible views partway through the flip animation.
 */
package com.galdarix.uhome.wash.ui.fragments.youngman;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineProgramme;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.commonapi.UrlWashServerConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.OperateExcuteException;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YoungManDataManager;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.YouthSkinManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.widget.YouthProgramEditView;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.GlideUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.URLPasserUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 希冀人 程序详情页
 */
public class YoungManProgramDisplayActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = YoungManProgramDisplayActivity.class.getSimpleName();

    /**
     * Static, and assigned in onCreate before the setup try block. The edit, back and confirm
     * flip handlers post their view swaps to it.
     */
    private static Handler mHandler;

    /**
     * 卡片描述
     **/
    private TextView mProgramDesc;
    /**
     * 卡片建议
     **/
    private TextView mprogramAdviceTv;
    /**
     * 图片右旋钮
     **/
    private ImageView mRunWashImageView;
    /**
     * 显示具体程序卡片的Layout
     **/
    private RelativeLayout paramsDisplayLayout;
    /* 卡片图片 */
    private ImageView cardImageView;
    /**
     * 卡片描述展开关闭 *
     **/
    private ImageButton hideOrShowText;
    /**
     * 卡片详情编辑按钮
     **/
    private TextView editParamsBtn;
    /**
     * 卡片洗衣时间显示
     **/
    private TextView washTimeText;

    /**
     * 卡片洗衣时间单位
     **/
    private TextView washTimeUnit;

    /**
     * 旋转Layout
     **/
    private FrameLayout rotateLayout;
    // 当前卡片描述状态是否为展开状态, true表示描述展开
    private boolean isDescOpen = false;

    //标题栏
    private YouthTitleBar mYouthTitleBar;
    //当前设备
    private UpWashDevice mCurrentDevice;
    //卡片对象
    private AutoConfiCard mCard;
    //云端返回回来的详情
    private WashingMachineProgramme mCardProgram;
    //对应详情的程序对象
    private UpWashProgram mWashProgram;
    /**
     * 状态显示页
     **/
    public static final int STATUS_DISPLAY = 0;
    /**
     * 编辑页
     **/
    public static final int STATUS_EDIT = 1;
    // 当前页面显示的具体状态
    private int status = STATUS_DISPLAY;
    // 当前卡片是否有需要编辑的部分
    private boolean isShowEditView = true;

    //动态编辑页
    private YouthProgramEditView youthProgramEditView;

    //参数
    private TextView mTvLeftSegmentKey;
    /**
     * These key/value text views are written only by the four update*Params methods below. Each
     * pair shows one segment's name and its display value, with a fixed label and default value
     * used when the segment is absent.
     */
    private TextView mTvLeftSegmentValue;
    private TextView mTvMidSegmentKey;
    private TextView mTvMidSegmentValue;
    private TextView mTvRightSegmentKey;
    private TextView mTvRightSegmentValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bindViews must run before addListeners, because the listeners attach to the views it
        // looks up. The handler is created before the try block, so the flip handlers have
        // something to post to even if card setup throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_program_display);
        HaierWashApplication baseApplication = (HaierWashApplication) getApplicationContext();
        // Registers this page in the application's temporary-activity list. destroyTempActivity is
        // called on that list right after a program starts successfully.
        HaierWashApplication.addTempActivity(this);
        bindViews();
        addListeners();
        mHandler = new Handler();
        // Any exception in setup is printed and reported with a toast, and the page keeps whatever
        // was set before the failure. An example is a missing "card" extra: getSerializableExtra
        // returns null, and mCard.cardName then throws.
        try {
            //拿到卡片对象
            mCard = (AutoConfiCard) YoungManProgramDisplayActivity.this.getIntent().getSerializableExtra("card");
            //设置名称
            mYouthTitleBar.setTitle(mCard.cardName);
            //设置详情
            mProgramDesc.setText(mCard.cardDesc);
            //设置说明
            String advice = mCard == null ? "" : AppUtil.isNull(mCard.cardAdvice) ? "" : mCard.cardAdvice;
            // An empty advice clears the text view. Otherwise the advice is shown after a label
            // taken from a string resource.
            if (AppUtil.isNull(advice)) {
                mprogramAdviceTv.setText("");
            } else {
                mprogramAdviceTv.setText(getString(R.string.young_string10) + advice);
            }
            //设置卡片图片
            String url = !AppUtil.isLocalImageFile(mCard.cardImage) ? UrlWashServerConst.requestPicApi(mCard.cardImage) : mCard.cardImage;
            // A non-local image name is turned into a server URL by requestPicApi, and a local
            // path is kept as it is. If the name is empty, or the result does not start with
            // "http", a bundled drawable chosen from the card name is shown instead of a loaded
            // image.
            if (AppUtil.isNull(mCard.cardImage) || !url.startsWith("http")) {
                cardImageView.setImageResource(URLPasserUtil.passeCardImageUrl(mCard.cardName));
            } else {
                GlideUtil.displayImageWithHeaders(YoungManProgramDisplayActivity.this, url, cardImageView);
            }
            //获取当前设备对象
            mCurrentDevice = DeviceManager.getInstance().getCurrentWashDevice();
            //判断设备是否支持动态
            if (mCurrentDevice.isSupportYoungmanWash()) {
                //判断是否是机器卡片
                if (CardType.MACHINE.cardType.equalsIgnoreCase(mCard.cardType)) {
                    // Machine cards use the first programme embedded in the card, and an empty
                    // list falls back to CardManager's local lookup for the card. Other card types
                    // are looked up by user id, card id and the device's uplus id.
                    if (mCard.program.size() > 0) {
                        mCardProgram = mCard.program.get(0);
                    } else {
                        mCardProgram = CardManager.getInstance().requestLocalCardProgrameByAutoConfiCard(mCard);
                    }
                } else {
                    mCardProgram = CardManager.getInstance().queryCardProgramByCardIdAndTypeId(NetConstants.userId, mCard.cardId, mCurrentDevice.getUplusId());
                }
                // A missing programme is only logged here, and setup continues with a null
                // mCardProgram.
                if (null == mCardProgram)
                    L.e(TAG, "YoungManProgramDisplayActivity# mCardProgram is null !!!" + "未查询到卡片program！ ");

                if (mCurrentDevice != null) {
                    // Machine cards wrap the resolved programme in a new UpWashProgram, while
                    // other cards get theirs from YoungManDataManager. When the device does not
                    // support this wash mode, mWashProgram stays null, and startProgram later
                    // refuses with a toast.
                    if (CardType.MACHINE.cardType.equalsIgnoreCase(mCard.cardType)) {
                        //将Program对象赋值
                        mWashProgram = new UpWashProgram(mCardProgram);
                    } else {
                        mWashProgram = YoungManDataManager.getInstance().queryUpWashProgramByCardID(NetConstants.userId, mCurrentDevice.getUplusId(), mCard.cardId);
                    }
                }
            }
            // The display layout is refreshed before the editor is built. initEditableLayout
            // decides isShowEditView, which the edit button checks later.
            updateDisplaySegmentLayout();
            //构建编辑页
            initEditableLayout();

            // A "start" extra of 1 starts the program automatically after 300 ms on a new Handler.
            // The default of 0 waits for the user to tap the start button.
            int start = getIntent().getIntExtra("start", 0);
            if (start == 1) {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startProgram();
                    }
                }, 300);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.young_string11));
        }
    }

    /**
     * Runs its checks in a fixed order: network, child lock, program present, connection status,
     * power, then running stage. Each check that fails shows feedback and stops before any command
     * is sent.
     */
    private void startProgram() {
        // 判断网络
        if (!isConnected()) return;

        // 判断童锁
        if (mCurrentDevice != null && mCurrentDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
            showChildLockUnableTip();
            return;
        }
        // mWashProgram is null when no program was resolved for this device in onCreate.
        if (mWashProgram == null) {
            showToast("未找到支持当前机型的卡片程序！");
            return;
        }

        // Only the statuses listed below produce feedback or an action, and any other status falls
        // through the switch silently.
        switch (mCurrentDevice.getDeviceStatus()) {
            case STATUS_UNCONNECT:
            case STATUS_CONNECTING:
            case STATUS_OFFLINE:
                L.e(TAG, "设备不在线");
                showToast(getString(R.string.young_string12));
                break;

            case STATUS_CONNECTED:
            case STATUS_READY:
                switch (mCurrentDevice.getPowerStatus()) {
                    case ON:
                        // If the cylinder is not in standby, it is running or paused. Confirming
                        // the dialog stops the current wash and starts this card through
                        // stopAndRestartProgram, then dismisses the dialog.
                        if (mCurrentDevice.getCurrentCylinder().getProgramRunningStage() != UpWashProgramRunningStage.WASH_STANDBY) {
                            // 再次启动
                            L.d(TAG, "非绪状态(运行或暂停状态)");
                            CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.young_string13));
                            cdf.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
                            cdf.show(getSupportFragmentManager(), TAG);
                            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    stopAndRestartProgram();
                                    cdf.dismiss();
                                }
                            });
                        } else {
                            // In standby, a safety authorisation dialog with cancel and confirm
                            // buttons is shown first. On confirm, a loading dialog appears, and
                            // the card type picks between the machine-program and user-card run
                            // paths, both with changeCard false.
                            CommonDialogFragment dialog = CommonDialogFragment.newInstance("启动安全授权", "请确保远程操作安全，避免给宠物或儿童造成伤害！", "取消", "确定");
                            dialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    showLoadingDialog(getString(R.string.young_string15));
                                    if (CardType.MACHINE.cardType.equals(mCard.cardType)) {
                                        runMachineProgram(false);
                                    } else {
                                        runUserCardProgram(false);
                                    }
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "");
                        }
                        break;
                    // The device is connected but powered off, so the user is told to switch it
                    // on, and no command is sent.
                    case OFF:
                        L.e(TAG, "设备已关机");
                        showToast(getString(R.string.young_string16));
                        break;
                }
                break;
        }
    }


    /**
     * Does nothing unless the device supports this wash mode and a program was resolved, so the
     * wash-time views then keep their layout defaults.
     */
    private void updateDisplaySegmentLayout() {
        if (null == mCurrentDevice || !mCurrentDevice.isSupportYoungmanWash()) {
            return;
        }
        if (null == mWashProgram) {
            return;
        }
        // The card's wash time is shown only when it is non-empty and not "0". For example, 45
        // shows "45" and its unit, while 0 hides both. INVISIBLE is used so the views keep their
        // space in the layout.
        washTimeText.setText(mCard == null ? "" : String.valueOf(mCard.cardWashingTime));
        String temp = washTimeText.getText().toString();
        if (!AppUtil.isNull(temp) && !"0".equalsIgnoreCase(temp)) {
            washTimeUnit.setVisibility(View.VISIBLE);
            washTimeText.setVisibility(View.VISIBLE);
        } else {
            washTimeUnit.setVisibility(View.INVISIBLE);
            washTimeText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hands the resolved program to the edit view. When the program has zero editable segments,
     * isShowEditView becomes false, so the edit button shows a toast instead of flipping.
     */
    private void initEditableLayout() {
        try {
            //初始化,将当前程序赋值给控件
            youthProgramEditView.setUp(mWashProgram);
            if (mWashProgram.getEditableSegments().size() == 0) {
                isShowEditView = false;
            }
        } catch (Exception e) {
            // Any exception here is only printed, and isShowEditView keeps its default of true.
            // One example is a null mWashProgram.
            e.printStackTrace();
        }

    }

    private void addListeners() {
        hideOrShowText.setOnClickListener(this);
        editParamsBtn.setOnClickListener(this);
        mProgramDesc.setOnClickListener(this);
        mRunWashImageView.setOnClickListener(this);
        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In display mode, back closes the page. In edit mode, back flips the card to the
                // display side instead.
                if (status == STATUS_DISPLAY) {
                    finish();
                } else {
                    // The flip turns rotationY from 180 to 0 over 540 ms. Alpha and both scales
                    // dip to 0.25 at the middle keyframe and return to 1.0.
                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(rotateLayout, "rotationY", 180f, 0f);
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(rotateLayout, "alpha", 1.0f, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                    ObjectAnimator anim3 = ObjectAnimator.ofFloat(rotateLayout, "scaleX", 1.0f, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(rotateLayout, "scaleY", 1.0f, 0.75f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.setDuration(540);
                    animSet.setInterpolator(new AccelerateInterpolator());
                    animSet.playTogether(anim1, anim2, anim3, anim4);
                    // 等动画快完成时再执行这些操作, 避免操作后对动画的影响
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            youthProgramEditView.setVisibility(View.GONE);
                            paramsDisplayLayout.setVisibility(View.VISIBLE);
                            mYouthTitleBar.setRightIconDrawable(R.drawable.ic_youth_titlebar_cancel);
                            updateDisplaySegmentLayout();
                        }
                    }, 270);
                    animSet.start();
                    // status becomes STATUS_DISPLAY as soon as the flip starts, before the delayed
                    // swap. A second back tap during the animation therefore finishes the
                    // activity.
                    status = STATUS_DISPLAY;
                }
            }
        });
        // The confirm button mirrors the back button. It finishes the page in display mode, and in
        // edit mode it runs the same 540 ms flip back to the display side.
        mYouthTitleBar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == STATUS_DISPLAY) {
                    finish();
                } else {
                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(rotateLayout, "rotationY", 180f, 0f);
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(rotateLayout, "alpha", 1.0f, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                    ObjectAnimator anim3 = ObjectAnimator.ofFloat(rotateLayout, "scaleX", 1.0f, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(rotateLayout, "scaleY", 1.0f, 0.75f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.setDuration(540);
                    animSet.setInterpolator(new AccelerateInterpolator());
                    animSet.playTogether(anim1, anim2, anim3, anim4);
                    // 等动画快完成时再执行这些操作, 避免操作后对动画的影响
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            youthProgramEditView.setVisibility(View.GONE);
                            paramsDisplayLayout.setVisibility(View.VISIBLE);
                            mYouthTitleBar.setRightIconDrawable(R.drawable.ic_youth_titlebar_cancel);
                        }
                    }, 270);
                    animSet.start();
                    status = STATUS_DISPLAY;
                    // Here the display refresh runs right away, rather than inside the delayed
                    // swap as in the back handler.
                    updateDisplaySegmentLayout();
                }
            }
        });
        // 行数要等布局完成后才能取到, 所以在绘制前再设置单行显示
        if (mProgramDesc.getLineCount() == 0) {
            // A line count of 0 means layout has not happened yet, so the description is set to
            // one ellipsized line just before its first draw.
            mProgramDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    if (mProgramDesc.getLineCount() > 1)
                    {
                        mProgramDesc.setSingleLine(true);
                        mProgramDesc.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        mProgramDesc.setSingleLine(true);
                        mProgramDesc.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    // The listener removes itself so it runs only once. Returning true lets that
                    // first draw go ahead.
                    mProgramDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    private void bindViews() {
        // The title bar comes from BaseActivity. The back indicator, edit button background and
        // start button background are all taken from the current skin in YouthSkinManager.
        mYouthTitleBar = getYouthTitleBar();
        mYouthTitleBar.setBackIndicatorResId(YouthSkinManager.getInstance().getBackIndicatorResId());
        hideOrShowText = (ImageButton) findViewById(R.id.hide_or_show_text);
        mProgramDesc = (TextView) findViewById(R.id.programDesc);
        mprogramAdviceTv = (TextView) findViewById(R.id.programAdvice);
        rotateLayout = (FrameLayout) findViewById(R.id.rotate_layout);
        paramsDisplayLayout = (RelativeLayout) findViewById(R.id.rl_params_display);
        editParamsBtn = (TextView) findViewById(R.id.ib_edit_params);
        editParamsBtn.setBackgroundResource(YouthSkinManager.getInstance().getSeekBarThumbResId());
        cardImageView = (ImageView) findViewById(R.id.card_image);
        washTimeText = (TextView) findViewById(R.id.washTime);
        washTimeUnit = (TextView) findViewById(R.id.washTimeUnit);
        mRunWashImageView = (ImageView) findViewById(R.id.ib_program_start);
        mRunWashImageView.setBackgroundResource(YouthSkinManager.getInstance().getDeviceStartUpResId());
        youthProgramEditView = (YouthProgramEditView) findViewById(R.id.youth_program_edit_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the arrow button and the description text toggle isDescOpen. Collapsed shows
            // one ellipsized line and hides the advice, while expanded allows multiple lines and
            // shows the advice.
            case R.id.hide_or_show_text:
            case R.id.programDesc:
                if (isDescOpen) {
                    isDescOpen = false;
                    hideOrShowText.setBackgroundResource(R.drawable.ic_show_text);
                    mProgramDesc.setSingleLine(true);
                    mProgramDesc.setEllipsize(TextUtils.TruncateAt.END);
                    mprogramAdviceTv.setVisibility(View.GONE);
                } else {
                    isDescOpen = true;
                    hideOrShowText.setBackgroundResource(R.drawable.ic_hide_text);
                    mProgramDesc.setSingleLine(false);
                    mprogramAdviceTv.setVisibility(View.VISIBLE);
                }
                break;
            // This flips from display to edit. It uses the same keyframes as the flip back, but
            // over 300 ms, with the view swap still posted at 270 ms.
            case R.id.ib_edit_params:
                // 无可调参数直接返回
                if (!isShowEditView) {
                    Toast.makeText(this, "当前程序无可调参数", Toast.LENGTH_SHORT).show();
                    return;
                }
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(rotateLayout, "rotationY", 180f, 0f);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(rotateLayout, "alpha", 1.0f, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(rotateLayout, "scaleX", 1.0f, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(rotateLayout, "scaleY", 1.0f, 0.75f, 0.5f, 0.25f, 0.5f, 0.6f, 1.0f);
                AnimatorSet animSet = new AnimatorSet();
                animSet.setDuration(300);
                animSet.setInterpolator(new AccelerateInterpolator());
                animSet.playTogether(anim1, anim2, anim3, anim4);
                // 等动画快完成时再执行这些操作, 避免操作后对动画的影响
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        youthProgramEditView.setVisibility(View.VISIBLE);
                        paramsDisplayLayout.setVisibility(View.GONE);
                        mYouthTitleBar.setRightIconDrawable(R.drawable.ic_titlebar_ok);
                    }
                }, 270);
                animSet.start();
                // status switches to STATUS_EDIT when the flip starts. From then on, back and
                // confirm flip back instead of closing the page.
                status = STATUS_EDIT;
                break;

            case R.id.ib_program_start: {
                L.d(TAG, "OnClick：*** 点击启动Button***");
                startProgram();
            }

            default:
                break;
        }
    }


    /**
     * 停止并再次启动程序
     **/
    private void stopAndRestartProgram() {
        // Ends the wash on the current cylinder and reports an analytics event. When the end
        // command succeeds, the card is started through the path that matches its type.
        showLoadingDialog(getString(R.string.young_string17));
        MobclickAgent.onEvent(this, "HW_Smart_cancleWash");

        mCurrentDevice.endWashing(mCurrentDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                switch (errorConst.getErrorConst()) {
                    case RET_USDK_OK:
                        dismissDialog();
                        // The stop loading dialog is replaced by the start loading dialog before
                        // the run call. The run callback dismisses it again on both success and
                        // failure.
                        showLoadingDialog(getString(R.string.young_string18));
                        if (CardType.MACHINE.cardType.equals(mCard.cardType)) {
                            runMachineProgram(false);
                        } else {
                            runUserCardProgram(false);
                        }
                        break;
                    default:
                        dismissDialog();
                        // If the stop fails, the retry dialog's confirm calls this method again,
                        // repeating both the stop and the start. Cancel only closes the dialog.
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                // 再次停止并启动
                                stopAndRestartProgram();
                                dismissRetryDialog();
                            }
                        }, new BaseDialogFragment.OnCancelListener() {

                            @Override
                            public void onCanceled() {
                                // 消失
                                dismissRetryDialog();
                            }
                        });
                }
            }
        });
    }


    /**
     * 运行机器卡片程序
     */
    private void runMachineProgram(final boolean changeCard) {
        L.d(TAG, "*************runMachineProgram BEGIN***********");
        // The program is assigned to the current cylinder first, because runProgramOnCylinder
        // receives only the cylinder.
        mCurrentDevice.getCurrentCylinder().setCurrentWashProgram(mWashProgram);
        MobclickAgent.onEvent(this, "HW_Smart_GroupStart");
        mCurrentDevice.runProgramOnCylinder(mCurrentDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                switch (errorConst.getErrorConst()) {
                    case RET_USDK_OK:
                        L.d(TAG, "本地程序：洗衣程序执行指令发送成功");
                        //设置当前程序号
                        if (mCurrentDevice.isSupportYoungmanWash()) {
                            // The card id is saved under the device id and cylinder id, but only
                            // for devices that support this wash mode.
                            setCurrentCard(mCurrentDevice.getDeviceId(), mCard.cardId, mCurrentDevice.getCurrentCylinder().getId());
                        }
                        dismissDialog();
                        //直接弹出到程序自动运行界面
                        Intent mIntent = new Intent();
                        // The transaction screen receives the card, with checkDeviceStatus false
                        // and needNotifyCloudWashTime true. The temporary activities registered
                        // earlier are then destroyed, including this page.
                        mIntent.putExtra("checkDeviceStatus", false);
                        mIntent.putExtra("needNotifyCloudWashTime", true);
                        mIntent.putExtra("card", mCard);
                        mIntent.setClass(YoungManProgramDisplayActivity.this, YouthWashingTransactionActivity.class);
                        startActivity(mIntent);
                        HaierWashApplication baseApplication = (HaierWashApplication) getApplicationContext();
                        HaierWashApplication.destroyTempActivity();

                        break;
                    default:
                        L.d(TAG, "本地程序：洗衣程序执行指令发送失败:" + errorConst.toString());
                        dismissDialog();
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                dismissRetryDialog();
                                // With changeCard true, a retry stops and restarts the wash.
                                // Otherwise it sends the run command again. Every call in this
                                // class passes false.
                                if (changeCard) {
                                    stopAndRestartProgram();
                                } else {
                                    runMachineProgram(false);
                                }
                            }
                        }, new BaseDialogFragment.OnCancelListener() {

                            @Override
                            public void onCanceled() {
                                // 消失
                                dismissRetryDialog();
                            }
                        });
                }
            }
        });
        // This END log runs as soon as the command is dispatched, before the callback reports a
        // result.
        L.d(TAG, "*************runMachineProgram END***********");
    }

    private void setCurrentCard(final String mac, final String cardId, final String id) {
        // Persists the running card id through SPUtils, keyed by the device id and cylinder id
        // passed in.
        SPUtils.getInstance().saveCurrentWashingCardId(mac, cardId, id);
    }

    /**
     * 运行用户卡片
     */
    private void runUserCardProgram(final boolean changeCard) {
        L.d(TAG, "*************runUserCardProgram BEGIN***********");
        // As in runMachineProgram, the cylinder's current program is set before the card-run
        // command is sent. This path only issues the command for devices that support this wash
        // mode.
        mCurrentDevice.getCurrentCylinder().setCurrentWashProgram(mWashProgram);
        //设备支持怡悦人功能
        if (mCurrentDevice.isSupportYoungmanWash()) {
            try {
                mCurrentDevice.runCardProgramOnCylinder(mCurrentDevice.getCurrentCylinder(), new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst result) {
                        switch (result.getErrorConst()) {
                            case RET_USDK_OK:
                                L.d(TAG, "场景卡片：洗衣程序执行指令发送成功");
                                dismissDialog();
                                //设置当前程序号
                                if (mCurrentDevice.isSupportYoungmanWash()) {
                                    setCurrentCard(mCurrentDevice.getDeviceId(), mCard.cardId, mCurrentDevice.getCurrentCylinder().getId());
                                }
                                //直接弹出到程序自动运行界面
                                Intent mIntent = new Intent();
                                mIntent.putExtra("checkDeviceStatus", false);
                                mIntent.putExtra("needNotifyCloudWashTime", true);
                                mIntent.putExtra("card", mCard);
                                mIntent.setClass(YoungManProgramDisplayActivity.this, YouthWashingTransactionActivity.class);
                                startActivity(mIntent);
                                HaierWashApplication.destroyTempActivity();
                                break;
                            default:
                                L.d(TAG, "场景卡片：洗衣程序执行指令发送失败:" + result.toString());
                                dismissDialog();
                                showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                    @Override
                                    public void onClicked() {
                                        // The retry choice here is the reverse of
                                        // runMachineProgram's. With changeCard false, which every
                                        // caller passes, a retry goes through
                                        // stopAndRestartProgram.
                                        if (changeCard) {
                                            runUserCardProgram(false);
                                        } else {
                                            stopAndRestartProgram();
                                        }
                                        dismissRetryDialog();
                                    }
                                }, new BaseDialogFragment.OnCancelListener() {

                                    @Override
                                    public void onCanceled() {
                                        // 消失
                                        dismissRetryDialog();
                                    }
                                });
                        }
                    }
                });
            } catch (OperateExcuteException e) {
                // A thrown OperateExcuteException is printed, and no callback follows it, so the
                // loading dialog is closed and a failure toast is shown here.
                e.printStackTrace();
                dismissDialog();
                showToast(e.getDescription());
            }
            L.d(TAG, "*************runUserCardProgram END***********");
        } else {
            // On unsupported devices, this path only logs the refusal and sends no command.
            L.d(TAG, "runUserCardProgram: 不支持卡片组命令洗涤！");
        }
    }


    private void showChildLockUnableTip() {
        // Shows a tip explaining that child lock blocks remote start. The text comes from the
        // application context's resources, and no click listener is attached.
        TipDialogFragment tipDialog = TipDialogFragment.newInstance(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable));
        tipDialog.setDialogListener(null);
        tipDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * 刷新波轮机器卡片参数
     * 脏污度,漂净度,水位
     *
     * @throws Exception
     */
    private void updateBolunMachineCardParams() throws Exception {
        // For each segment, a missing segment falls back to a fixed label and default value. Dirty
        // degree values go through analysisDirtyDegree, while rinse level and water level values
        // are shown as stored.
        if (null != mWashProgram) {
            // 获取脏污度
            UpWashSegment zangwuduSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.DIRTY_DEGREE);
            mTvLeftSegmentKey.setText(zangwuduSegment == null ? "脏污度" : zangwuduSegment.getName());
            mTvLeftSegmentValue.setText(zangwuduSegment == null ? getString(R.string.dirty_degree_secondary) : analysisDirtyDegree(zangwuduSegment.getValue()));

            // 获取漂净度
            UpWashSegment piaojingduSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.RINSE_CLEAN_LEVEL);
            mTvMidSegmentKey.setText(piaojingduSegment == null ? "漂净度" : piaojingduSegment.getName());
            mTvMidSegmentValue.setText(piaojingduSegment == null ? "常规" : piaojingduSegment.getValue());

            // 获取水位
            UpWashSegment shuiweiSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.WATER_LEVEL_SET);
            mTvRightSegmentKey.setText(shuiweiSegment == null ? "水位" : shuiweiSegment.getName());
            mTvRightSegmentValue.setText(shuiweiSegment == null ? "中" : shuiweiSegment.getValue());
        }
    }

    /**
     * 获取滚筒机器卡片参数
     * 脏污度,漂净度,转速
     *
     * @throws Exception
     */
    private void updateDrumMachineCardParams() throws Exception {
        if (null != mWashProgram) {
            // 获取脏污度
            UpWashSegment zangwuduSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.DIRTY_DEGREE);
            mTvLeftSegmentKey.setText(zangwuduSegment == null ? "脏污度" : zangwuduSegment.getName());
            mTvLeftSegmentValue.setText(zangwuduSegment == null ? getString(R.string.dirty_degree_secondary) : analysisDirtyDegree(zangwuduSegment.getValue()));

            // 获取漂净度
            UpWashSegment piaojingduSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.RINSE_CLEAN_LEVEL);
            mTvMidSegmentKey.setText(piaojingduSegment == null ? "漂净度" : piaojingduSegment.getName());
            mTvMidSegmentValue.setText(piaojingduSegment == null ? "常规" : piaojingduSegment.getValue());

            // 获取转速
            UpWashSegment speedSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.DEHYDRATION_SPEED);
            // The stored speed value is multiplied by 10 before display. For example, "120" shows
            // as 1200 followed by the segment's unit, and an empty value shows only the unit. A
            // non-numeric value makes Long.parseLong throw NumberFormatException, which the
            // method's throws clause passes to its caller.
            String speedStr = "";
            if (speedSegment != null && !TextUtils.isEmpty(speedSegment.getValue())) {
                long speed = Long.parseLong(speedSegment.getValue()) * 10;
                speedStr = String.valueOf(speed);
            }
            // When the speed segment is missing, the label falls back to a fixed string and the
            // value shows "0".
            mTvRightSegmentKey.setText(speedSegment == null ? "转速" : speedSegment.getName());
            mTvRightSegmentValue.setText(speedSegment == null ? "0" : speedStr + DataUtil.getInstance().getSegmentUnit(speedSegment));
        }
    }

    /**
     * 刷新波轮场景卡片参数
     * 洗衣模式,水位,风干
     *
     * @throws Exception
     */
    private void updateBolunSceneCardParams() throws Exception {
        if (null != mWashProgram) {
            // 获取洗衣模式
            UpWashSegment washModelSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.WASH_MODEL);
            mTvLeftSegmentKey.setText(washModelSegment == null ? "洗衣模式" : washModelSegment.getName());
            // When the wash model segment is missing, it defaults to a fixed label and the value
            // "常规".
            mTvLeftSegmentValue.setText(washModelSegment == null ? "常规" : washModelSegment.getValue());

            // 获取水位
            UpWashSegment shuiweiSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.WATER_LEVEL_SET);
            mTvMidSegmentKey.setText(shuiweiSegment == null ? "水位" : shuiweiSegment.getName());
            // When the water level segment is missing, the value defaults to "6". Otherwise the
            // stored value is shown without a unit.
            mTvMidSegmentValue.setText(shuiweiSegment == null ? "6" : shuiweiSegment.getValue());

            // 获取风干
            UpWashSegment fengganSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.HOT_DRY_SET);
            mTvRightSegmentKey.setText(fengganSegment == null ? "风干" : fengganSegment.getName());
            // A hot-dry value of "0" shows young_string19, and any other value shows
            // young_string20. A missing segment shows the fixed default "关".
            mTvRightSegmentValue.setText(fengganSegment == null ? "关" : "0".equals(fengganSegment.getValue()) ? getString(R.string.young_string19) : getString(R.string.young_string20));
        }
    }

    /**
     * 刷新滚筒机场景卡片参数
     * 洗衣模式,温度,转速
     *
     * @throws Exception
     */
    private void updateDrumSceneCardParams() throws Exception {
        if (null != mWashProgram) {
            // 获取洗衣模式
            UpWashSegment washModelSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.WASH_MODEL);
            mTvLeftSegmentKey.setText(washModelSegment == null ? "洗衣模式" : washModelSegment.getName());
            mTvLeftSegmentValue.setText(washModelSegment == null ? "常规" : washModelSegment.getValue());

            // 获取温度
            UpWashSegment wenduSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.SOAKINGTEMPERATURE);
            mTvMidSegmentKey.setText(wenduSegment == null ? "温度" : wenduSegment.getName());
            // Temperature is shown as the stored value followed by its segment unit from DataUtil.
            // A missing segment shows a fixed default instead.
            mTvMidSegmentValue.setText(wenduSegment == null ? "常温" : wenduSegment.getValue() + DataUtil.getInstance().getSegmentUnit(wenduSegment));
            // 获取转速
            UpWashSegment speedSegment = mWashProgram.findSegmentInProgramById(UpWashSegmentId.DEHYDRATION_SPEED);
            String speedStr = "";
            // This uses the same scaling as the drum machine card: the stored speed is multiplied
            // by 10, so "80" is shown as 800 plus the unit.
            if (speedSegment != null && !TextUtils.isEmpty(speedSegment.getValue())) {
                long speed = Long.parseLong(speedSegment.getValue()) * 10;
                speedStr = String.valueOf(speed);
            }
            mTvRightSegmentKey.setText(speedSegment == null ? "转速" : speedSegment.getName());
            mTvRightSegmentValue.setText(speedSegment == null ? "0" : speedStr + DataUtil.getInstance().getSegmentUnit(speedSegment));
        }
    }

    /**
     * 脏污度取值转换为显示文字, 未知取值按中度处理
     */
    private String analysisDirtyDegree(String value) {
        // The result starts as the secondary string, so any value other than the three listed
        // keeps that default. "305000" maps to slight and "305002" to serious. A null value makes
        // the string switch throw NullPointerException.
        String dirtyDegree = getString(R.string.dirty_degree_secondary);
        switch (value) {
            case "305000":
                dirtyDegree = getString(R.string.dirty_degree_slight);
                break;
            case "305001":
                dirtyDegree = getString(R.string.dirty_degree_secondary);
                break;
            case "305002":
                dirtyDegree = getString(R.string.dirty_degree_serious);
                break;

        }
        return dirtyDegree;
    }
}
