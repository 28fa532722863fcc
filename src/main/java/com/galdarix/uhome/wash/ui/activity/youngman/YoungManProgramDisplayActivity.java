/*
 * Shows one washing card (name, description, advice, picture and three key program parameters),
 * lets the user flip a rotating panel into an editor to change those parameters, and sends the
 * card's program to the current washer. onCreate reads the Card extra and looks up the stored card
 * program for the device's type. The device's card tool converts that into a wash program, which
 * feeds both the display face and the editor. The status field records which face is shown, and
 * the title bar's back and confirm buttons act on it. Starting a wash checks network, device state
 * and power, may stop a running cycle first, and on success opens the washing screen and closes
 * the temporary activities.
 */
package com.galdarix.uhome.wash.ui.activity.youngman;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.WashCardProgram;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.UrlConstants;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.usermanager.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.businesslogic.youngman.CardManager;
import com.galdarix.uhome.wash.businesslogic.youngman.YouthSkinManager;
import com.galdarix.uhome.wash.businesslogic.youngman.enumeration.CardType;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.view.YouthTitleBar;
import com.galdarix.uhome.wash.ui.widget.MToast;
import com.galdarix.uhome.wash.ui.widget.YouthProgramEditView;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.imageloader.GlideWrapper;

/**
 * Holds two linked program forms: mCardProgram, the stored card record, and mWashProgram, the
 * device-level program built from it. Edits change mWashProgram, and confirming converts it back
 * into mCardProgram and saves it.
 */
public class YoungManProgramDisplayActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = YoungManProgramDisplayActivity.class.getSimpleName();
    /**
     * Value of status while the parameter summary face is shown. The title bar back and confirm
     * buttons then both just finish the activity.
     */
    public static final int STATUS_DISPLAY = 0;
    /**
     * Value of status while the editor face is shown. It is set by the edit button, and set back
     * to STATUS_DISPLAY by back or confirm.
     */
    public static final int STATUS_EDIT = 1;

    private ImageButton hideOrShowText;
    private TextView mProgramDesc;
    private TextView mprogramAdviceTv;
    private FrameLayout rotateLayout;
    private RelativeLayout paramsDisplayLayout;
    private YouthProgramEditView youthProgramEditView;
    private TextView editParamsBtn;
    private TextView washTimeUnit;
    private TextView washTimeText;
    private ImageView cardImageView;
    private LinearLayout mLLLeftSegment;
    private TextView mTvLeftSegmentKey;
    private TextView mTvLeftSegmentValue;
    private LinearLayout mLLMidSegment;
    private TextView mTvMidSegmentKey;
    private TextView mTvMidSegmentValue;
    private LinearLayout mLLRightSegment;
    private TextView mTvRightSegmentKey;
    private TextView mTvRightSegmentValue;
    private ImageView mRunWashImageView;

    private YouthTitleBar mYouthTitleBar;
    private boolean shouldScroll;
    /**
     * False means the description is collapsed to one ellipsized line and the advice text is
     * hidden. Tapping the description or the toggle button flips it.
     */
    private boolean isDescOpen = false;
    /**
     * Taken from DeviceManager in onCreate. Later handlers use it without a null check, so they
     * rely on onCreate having set it.
     */
    private UpWashDevice mCurrentDevice;
    /**
     * Stored card program for this card and device type. Confirm replaces it with the converted
     * edits and passes it to CardManager.modifyProgram.
     */
    private WashCardProgram mCardProgram;
    /**
     * Stays null when the device does not support card wash, has no card tool, or conversion
     * yields null. updateDisplaySegmentLayout then does nothing, and startProgram only shows a
     * toast.
     */
    private UpWashProgram mWashProgram;
    private Card mCard;
    /**
     * Created in onCreate and used to post the delayed face swaps of the flip animations. Any
     * handler that runs before onCreate sets it would have nothing to post to.
     */
    private static Handler mHandler;
    /**
     * Read by the back and confirm listeners to choose between closing the screen and leaving the
     * editor.
     */
    private int status = STATUS_DISPLAY;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before bindViews looks up views, and bindViews runs outside the
        // try, so a missing view fails the whole creation.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youth_program_display);
        ((HaierWashApplication) getApplicationContext()).addTempActivity(this);
        bindViews();
        // Everything that depends on the card and device sits in this try. Any exception, such as
        // a missing card extra, stops setup at that point and shows a toast. Later steps such as
        // addListeners may then not have run.
        try {
            // The "card" extra must be a serialized Card. If it is absent, the next line throws
            // and the catch shows the toast.
            mCard = (Card) getIntent().getSerializableExtra("card");
            mYouthTitleBar.setTitle(mCard.cardName);
            mProgramDesc.setText(mCard.cardDesc);
            // The advice line is a label from resources followed by the card advice. When
            // AppUtil.isNull reports the advice, only the label is shown.
            mprogramAdviceTv.setText(getString(R.string.young_string10) + (null == mCard ? "" : AppUtil.isNull(mCard.cardAdvice) ? "" : mCard.cardAdvice));
            String url;
            // Image names that are not local files go through UrlConstants.requestPicApi to become
            // a URL. Local file paths are passed to Glide unchanged.
            if (!AppUtil.isLocalImageFile(mCard.cardImage)) {
                url = UrlConstants.requestPicApi(mCard.cardImage);
            } else {
                url = mCard.cardImage;
            }
            GlideWrapper.displayImageWithHeaders(this, url, cardImageView);
            mCurrentDevice = DeviceManager.getInstance(NetConstants.userId, NetConstants.accessToken, this).currentWashDevcice;

            // Only devices that support card wash get a card program and wash program. Otherwise
            // mWashProgram stays null and the parameter summary is left empty.
            if (mCurrentDevice.isSupportCardWash()) {
                // The stored program is keyed by user id, card id and the cloud device's type id,
                // so the same card can hold a different program per washer type.
                mCardProgram = CardManager.getInstance(this).queryCardProgramByCardIdAndTypeId(NetConstants.userId, mCard.cardId, mCurrentDevice.getCloudDevice().getType().getTypeId());
                // A missing program is only logged. The conversion below still receives null, and
                // its result decides whether a wash can start.
                if (mCardProgram == null) {
                    L.e(TAG, "YoungManProgramDisplayActivity# mCardProgram is null !!!未查询到卡片program！ ");
                }
                if (mCurrentDevice.mCardTool != null) {
                    // Machine cards and other (user/scene) cards need different conversions. The
                    // same split is used again on back, on confirm and when running.
                    if (CardType.MACHINE.cardType.equalsIgnoreCase(mCard.cardType)) {
                        mWashProgram = mCurrentDevice.mCardTool.convertCurrentMachineCardProgramToWashProgram(mCardProgram);
                    } else {
                        mWashProgram = mCurrentDevice.mCardTool.convertCurrentUserCardProgramToWashProgram(mCardProgram);
                    }
                }
            }
            // These steps must follow the conversion, because the summary and the editor both read
            // mWashProgram. Listeners are attached last.
            updateDisplaySegmentLayout();
            initEditableLayout();
            addListeners();
            // Must exist before any flip animation posts its face swap, and those are only
            // reachable through the listeners added just above.
            mHandler = new Handler();
            // An intent extra "start" equal to 1 starts the wash automatically. Posting with a 300
            // ms delay runs startProgram after onCreate has returned.
            if (1 == getIntent().getIntExtra("start", 0)) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startProgram();
                    }
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastMsg(getString(R.string.young_string11));
        }
    }

    int mStart = 0;

    /**
     * Guards a start behind network, program, device-state and power checks. A device in standby
     * runs the card program directly with changeCard false. A running or paused device first asks
     * for confirmation, then stops and restarts with changeCard true.
     */
    private void startProgram() {
        // Goes on only when showNetUnavailableToast returns false; the true case is left to that
        // method.
        if (!showNetUnavailableToast()) {
            if (mWashProgram == null) {
                MToast.showToastMsg(this, "未找到支持当前机型的卡片程序！");
            } else {
                // Only READY moves on. OFFLINE, UNAVAILABLE and ONLINE all show the not-online
                // toast, and any other state does nothing.
                switch (mCurrentDevice.getNetStatus()) {
                    case OFFLINE:
                    case UNAVAILABLE:
                    case ONLINE:
                        L.e(TAG, "设备不在线");
                        showToastMsg(getString(R.string.young_string12));
                        break;
                    case READY:
                        // Power OFF shows a toast and ON goes on; any other power value does
                        // nothing.
                        switch (mCurrentDevice.getPowerStatus()) {
                            case OFF:
                                L.e(TAG, "设备已关机");
                                showToastMsg(getString(R.string.young_string16));
                                break;
                            case ON:
                                // Standby means no cycle needs stopping. The progress dialog shown
                                // here is dismissed by the run callbacks.
                                if (mCurrentDevice.getCurrentCylinder().getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                                    showExcuDialog(getString(R.string.young_string15));
                                    if (CardType.MACHINE.cardType.equals(mCard.cardType)) {
                                        runMachineProgram(false);
                                    } else {
                                        runUserCardProgram(false);
                                    }
                                } else {
                                    L.d(TAG, "非绪状态(运行或暂停状态)");
                                    // Any other running status (running or paused) needs
                                    // confirmation. The listener is attached after show and fires
                                    // only on the confirm click, which stops the current cycle and
                                    // then restarts.
                                    final CommonDialogFragment cdf = CommonDialogFragment.newInstance(getString(R.string.young_string13));
                                    cdf.setBtnColor(YouthSkinManager.getInstance().getRoleColor());
                                    cdf.show(getSupportFragmentManager(), TAG);
                                    cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                                        @Override
                                        public void onClicked() {
                                            stopAndRestartProgram();
                                            cdf.dismiss();
                                        }
                                    });
                                }
                                break;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Fills the three key/value slots and the wash time from mWashProgram. Machine cards versus
     * other cards, and wave-wheel versus other washers, choose one of four layouts. For example, a
     * scene card on a drum washer uses updateDrumSceneCardParams. It does nothing unless device,
     * card-wash support and program are all present.
     */
    private void updateDisplaySegmentLayout() {
        if (null != mCurrentDevice && mCurrentDevice.isSupportCardWash() && null != mWashProgram) {
            // The wash time is shown as text. A value of 0 becomes "0" and hides both time and
            // unit, while 45 shows "45" with its unit.
            washTimeText.setText(mCard == null ? "" : String.valueOf(mCard.cardWashingTime));
            String temp = washTimeText.getText().toString();
            if (AppUtil.isNull(temp)||"0".equalsIgnoreCase(temp)) {
                washTimeUnit.setVisibility(View.INVISIBLE);
                washTimeText.setVisibility(View.INVISIBLE);
            } else {
                washTimeUnit.setVisibility(View.VISIBLE);
                washTimeText.setVisibility(View.VISIBLE);
            }
            // Each branch has its own try, so a parse error in one layout is logged and the screen
            // goes on. Slots set before the error keep their new text, and the rest keep their old
            // text.
            if (CardType.MACHINE.cardType.equals(mCard.cardType)) {
                if (mCurrentDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH) {
                    try {
                        updateBolunMachineCardParams();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        updateDrumMachineCardParams();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (mCurrentDevice.getWashDeviceType() == UpWashDeviceType.WAVE_WHEEL_WASH) {
                try {
                    updateBolunSceneCardParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    updateDrumSceneCardParams();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Wave-wheel washer with a machine card: left ZANGWUDU, middle PIAOJINGDU, right SHUIWEI
     * segment. A segment missing from the program leaves its key and value empty.
     */
    private void updateBolunMachineCardParams() throws Exception {
        if (null != mWashProgram) {
            UpWashSegment zangwuduSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.ZANGWUDU_PROGRAM);
            mTvLeftSegmentKey.setText(zangwuduSegment == null ? "" : zangwuduSegment.getName());
            mTvLeftSegmentValue.setText(zangwuduSegment == null ? "" : zangwuduSegment.getValue());

            UpWashSegment piaojingduSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.PIAOJINGDU_PROGRAM);
            mTvMidSegmentKey.setText(piaojingduSegment == null ? "" : piaojingduSegment.getName());
            mTvMidSegmentValue.setText(piaojingduSegment == null ? "" : piaojingduSegment.getValue());

            UpWashSegment shuiweiSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.SHUIWEI_PROGRAM);
            mTvRightSegmentKey.setText(shuiweiSegment == null ? "" : shuiweiSegment.getName());
            mTvRightSegmentValue.setText(shuiweiSegment == null ? "" : shuiweiSegment.getValue());
        }
    }

    /**
     * Drum washer with a machine card: the right slot shows the final high speed, stored scaled
     * down by 10 and multiplied back here.
     */
    private void updateDrumMachineCardParams() throws Exception {
        if (null != mWashProgram) {
            UpWashSegment zangwuduSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.ZANGWUDU_PROGRAM);
            mTvLeftSegmentKey.setText(zangwuduSegment == null ? "" : zangwuduSegment.getName());
            mTvLeftSegmentValue.setText(zangwuduSegment == null ? "" : zangwuduSegment.getValue());

            UpWashSegment piaojingduSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.PIAOJINGDU_PROGRAM);
            mTvMidSegmentKey.setText(piaojingduSegment == null ? "" : piaojingduSegment.getName());
            mTvMidSegmentValue.setText(piaojingduSegment == null ? "" : piaojingduSegment.getValue());

            UpWashSegment speedSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.FINALHIGHSPEED_PROGRAM);
            String speedStr = "";
            if (speedSegment != null && !TextUtils.isEmpty(speedSegment.getValue())) {
                // For example, a stored value "80" is shown as "800". A non-numeric value throws
                // NumberFormatException before the right slot is set, and the caller catches it.
                long speed = Long.parseLong(speedSegment.getValue()) * 10;
                speedStr = String.valueOf(speed);
            }
            mTvRightSegmentKey.setText(speedSegment == null ? "" : speedSegment.getName());
            // The unit from DataUtil is appended even when speedStr is empty, so a missing value
            // shows just the unit text, if any.
            mTvRightSegmentValue.setText(speedStr + DataUtil.getInstance().getSegmentUnit(speedSegment));
        }
    }

    /**
     * Wave-wheel washer with a scene card: wash model, SHUIWEI, and FENGGAN shown as one of two
     * strings.
     */
    private void updateBolunSceneCardParams() throws Exception {
        if (null != mWashProgram) {
            UpWashSegment washModelSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.WASH_MODEL);
            mTvLeftSegmentKey.setText(washModelSegment == null ? "" : washModelSegment.getName());
            mTvLeftSegmentValue.setText(washModelSegment == null ? "" : washModelSegment.getValue());

            UpWashSegment shuiweiSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.SHUIWEI_PROGRAM);
            mTvMidSegmentKey.setText(shuiweiSegment == null ? "" : shuiweiSegment.getName());
            mTvMidSegmentValue.setText(shuiweiSegment == null ? "" : shuiweiSegment.getValue());

            UpWashSegment fengganSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.FENGGAN_PROGRAM);
            mTvRightSegmentKey.setText(fengganSegment == null ? "" : fengganSegment.getName());
            // Only the exact value "0" maps to young_string19. Any other value, including an empty
            // one, shows young_string20.
            mTvRightSegmentValue.setText(fengganSegment == null ? "" : ("0".equals(fengganSegment.getValue()) ? getString(R.string.young_string19) : getString(R.string.young_string20)));
        }
    }

    /**
     * Drum washer with a scene card: wash model, WENDU with its unit, and final high speed scaled
     * by 10 as in the machine layout.
     */
    private void updateDrumSceneCardParams() throws Exception {
        if (null != mWashProgram) {
            UpWashSegment washModelSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.WASH_MODEL);
            mTvLeftSegmentKey.setText(washModelSegment == null ? "" : washModelSegment.getName());
            mTvLeftSegmentValue.setText(washModelSegment == null ? "" : washModelSegment.getValue());

            UpWashSegment wenduSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM);
            mTvMidSegmentKey.setText(wenduSegment == null ? "" : wenduSegment.getName());
            mTvMidSegmentValue.setText(wenduSegment == null ? "" : wenduSegment.getValue() + DataUtil.getInstance().getSegmentUnit(wenduSegment));

            UpWashSegment speedSegment = mWashProgram.findWashSegmentInListById(UpWashSegmentId.FINALHIGHSPEED_PROGRAM);
            String speedStr = "";
            if (speedSegment != null && !TextUtils.isEmpty(speedSegment.getValue())) {
                long speed = Long.parseLong(speedSegment.getValue()) * 10;
                speedStr = String.valueOf(speed);
            }
            mTvRightSegmentKey.setText(speedSegment == null ? "" : speedSegment.getName());
            mTvRightSegmentValue.setText(speedStr + DataUtil.getInstance().getSegmentUnit(speedSegment));
        }
    }

    /**
     * Loads mWashProgram, which may be null, into the editor. Errors are swallowed so the screen
     * still opens. It is called again on back to reset the editor to the stored values.
     */
    private void initEditableLayout() {
        try {
            youthProgramEditView.setUp(mWashProgram);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addListeners() {
        // The description text and the toggle button share one handler, so tapping either expands
        // or collapses.
        hideOrShowText.setOnClickListener(this);
        editParamsBtn.setOnClickListener(this);
        mProgramDesc.setOnClickListener(this);
        mRunWashImageView.setOnClickListener(this);

        mYouthTitleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in display mode closes the screen. In edit mode it flips back to the
                // display side without saving, restoring the saved values, and the display
                // refreshes after the swap.
                if (status == STATUS_DISPLAY) {
                    finish();
                } else {
                    // Rebuilds mWashProgram from the unchanged mCardProgram, so later display and
                    // starts use the stored values, not the abandoned edits.
                    if (mCurrentDevice.isSupportCardWash() && mCurrentDevice.mCardTool != null) {
                        if (CardType.MACHINE.cardType.equalsIgnoreCase(mCard.cardType)) {
                            mWashProgram = mCurrentDevice.mCardTool.convertCurrentMachineCardProgramToWashProgram(mCardProgram);
                        } else {
                            mWashProgram = mCurrentDevice.mCardTool.convertCurrentUserCardProgramToWashProgram(mCardProgram);
                        }
                        initEditableLayout();
                    }
                    // A Y-axis rotation from 180 to 0 played with alpha and scale keyframes that
                    // dip to 0.25 and return to 1. The set runs for 9 * 60 = 540 ms with
                    // acceleration.
                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(rotateLayout, "rotationY", 180, 0);
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(rotateLayout, "alpha", 1, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                    ObjectAnimator anim3 = ObjectAnimator.ofFloat(rotateLayout, "scaleX", 1, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(rotateLayout, "scaleY", 1, 0.75f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.setDuration(9 * 60);
                    animSet.setInterpolator(new AccelerateInterpolator());
                    animSet.playTogether(anim1, anim2, anim3, anim4);
                    // The visible face swaps at 9 * 30 = 270 ms, half the set duration, while the
                    // panel is shrunk and faded. The summary refresh runs after the swap, using
                    // the rebuilt program.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            youthProgramEditView.setVisibility(View.GONE);
                            paramsDisplayLayout.setVisibility(View.VISIBLE);
                            mYouthTitleBar.setRightIconDrawable(R.drawable.ic_youth_titlebar_cancel);
                            updateDisplaySegmentLayout();
                        }
                    }, 9 * 30);
                    animSet.start();
                    // Status changes at once, before the delayed swap, so another tap within 270
                    // ms is already handled as display mode.
                    status = STATUS_DISPLAY;
                }
            }
        });
        // In display mode the right icon acts as close. In edit mode it converts the edited wash
        // program back into the card program, flips to the summary, and saves.
        mYouthTitleBar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == STATUS_DISPLAY) {
                    finish();
                } else {
                    if (mCurrentDevice.mCardTool != null) {
                        //更新CARD
                        if (CardType.MACHINE.cardType.equals(mCard.cardType)) {
                            // The conversion takes the previous mCardProgram together with
                            // mWashProgram and returns the new card program. Without a card tool,
                            // mCardProgram keeps its old value.
                            mCardProgram = mCurrentDevice.mCardTool.convertCurrentWashProgramToMachineCardProgram(mCardProgram, mWashProgram);
                        } else {
                            mCardProgram = mCurrentDevice.mCardTool.convertCurrentWashProgramToUserCardProgram(mCardProgram, mWashProgram);
                        }
                    }
                    // Same flip as the back button: 540 ms animation, face swap posted at 270 ms.
                    ObjectAnimator anim1 = ObjectAnimator.ofFloat(rotateLayout, "rotationY", 180, 0);
                    ObjectAnimator anim2 = ObjectAnimator.ofFloat(rotateLayout, "alpha", 1, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                    ObjectAnimator anim3 = ObjectAnimator.ofFloat(rotateLayout, "scaleX", 1, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                    ObjectAnimator anim4 = ObjectAnimator.ofFloat(rotateLayout, "scaleY", 1, 0.75f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                    AnimatorSet animSet = new AnimatorSet();
                    animSet.setDuration(9 * 60);
                    animSet.setInterpolator(new AccelerateInterpolator());
                    animSet.playTogether(anim1, anim2, anim3, anim4);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            youthProgramEditView.setVisibility(View.GONE);
                            paramsDisplayLayout.setVisibility(View.VISIBLE);
                            mYouthTitleBar.setRightIconDrawable(R.drawable.ic_youth_titlebar_cancel);
                        }
                    }, 9 * 30);
                    animSet.start();
                    status = STATUS_DISPLAY;
                    // Unlike the back path, the summary is refreshed right away, since
                    // mWashProgram already holds the edited values.
                    updateDisplaySegmentLayout();
                    // Saving is skipped when there is no card program, for example when the lookup
                    // found none and no tool replaced it.
                    if (mCardProgram != null) {
                        CardManager.getInstance(YoungManProgramDisplayActivity.this).modifyProgram(mCardProgram);
                    }
                }
            }
        });

        // A line count of 0 means the text has not been laid out yet. The pre-draw listener waits
        // for layout, then forces one ellipsized line either way. It removes itself so it runs
        // once, and returns true so the frame still draws.
        if (mProgramDesc.getLineCount() == 0) {
            mProgramDesc.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (mProgramDesc.getLineCount() > 1) {
                        mProgramDesc.setSingleLine(true);
                        mProgramDesc.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        mProgramDesc.setSingleLine(true);
                        mProgramDesc.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    mProgramDesc.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    /**
     * Must run before anything touches the views. The back indicator, edit button and start button
     * take their backgrounds from the current YouthSkinManager skin.
     */
    private void bindViews() {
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
        mLLLeftSegment = (LinearLayout) findViewById(R.id.ll_left_segment);
        mTvLeftSegmentKey = (TextView) findViewById(R.id.tv_left_segment_key);
        mTvLeftSegmentValue = (TextView) findViewById(R.id.tv_left_segment_value);
        mLLMidSegment = (LinearLayout) findViewById(R.id.ll_mid_segment);
        mTvMidSegmentKey = (TextView) findViewById(R.id.tv_mid_segment_key);
        mTvMidSegmentValue = (TextView) findViewById(R.id.tv_mid_segment_value);
        mLLRightSegment = (LinearLayout) findViewById(R.id.ll_right_segment);
        mTvRightSegmentValue = (TextView) findViewById(R.id.tv_right_segment_value);
        mTvRightSegmentKey = (TextView) findViewById(R.id.tv_right_segment_key);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Three actions: start the wash, toggle the description, or flip to the editor.
        switch (v.getId()) {
            case R.id.ib_program_start:
                L.d(TAG, "OnClick：*** 点击启动Button***");
                startProgram();
                break;
            case R.id.programDesc:
            case R.id.hide_or_show_text:
                // Collapsing restores one ellipsized line and hides the advice. Expanding removes
                // the single-line limit and shows the advice. The button icon follows the state.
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
            // Flips to the editor with a shorter 5 * 60 = 300 ms animation. The face swap is still
            // posted at 270 ms, near the end rather than half-way. The right title icon becomes
            // the confirm icon.
            case R.id.ib_edit_params:
                ObjectAnimator anim1 = ObjectAnimator.ofFloat(rotateLayout, "rotationY", 180, 0);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(rotateLayout, "alpha", 1, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(rotateLayout, "scaleX", 1, 0.6f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(rotateLayout, "scaleY", 1, 0.75f, 0.5f, 0.25f, 0.5f, 0.6f, 1);
                AnimatorSet animSet = new AnimatorSet();
                animSet.setDuration(5 * 60);
                animSet.setInterpolator(new AccelerateInterpolator());
                animSet.playTogether(anim1, anim2, anim3, anim4);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        youthProgramEditView.setVisibility(View.VISIBLE);
                        paramsDisplayLayout.setVisibility(View.GONE);
                        mYouthTitleBar.setRightIconDrawable(R.drawable.ic_titlebar_ok);
                    }
                }, 9 * 30);
                animSet.start();
                // From here back discards edits and confirm saves them.
                status = STATUS_EDIT;
                break;
        }
    }

    /**
     * Stops the cycle on the current cylinder to reach standby, then runs the card program with
     * changeCard true. Failure, timeout or an invalid result offers a retry that repeats this
     * whole stop-and-restart. Only the listed result codes are handled.
     */
    private void stopAndRestartProgram() {
        showExcuDialog(getString(R.string.young_string17));
        mCurrentDevice.stopProgramForStandbyStatus(mCurrentDevice.getCurrentCylinder(), new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                switch (result.getError()) {
                    case OK: {
                        dismissExcuDialog();
                        // The stop dialog is replaced by the starting message, which the run
                        // callback later dismisses.
                        showExcuDialog(getString(R.string.young_string18));
                        if (CardType.MACHINE.cardType.equals(mCard.cardType)) {
                            runMachineProgram(true);
                        } else {
                            runUserCardProgram(true);
                        }
                    }
                    break;
                    case TIMEOUT:
                    case INVALID:
                    case FAIL: {
                        dismissExcuDialog();
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                stopAndRestartProgram();
                                dismissRetryDialog();
                            }
                        }, new BaseDialogFragment.OnCancelListener() {
                            @Override
                            public void onCanceled() {
                                dismissRetryDialog();
                            }
                        });
                    }
                    break;
                }
            }
        });
    }

    /**
     * Loads mWashProgram into the current cylinder and issues a normal program run. On OK it
     * records the card id against the cylinder, opens the washing screen and closes the temporary
     * activities. changeCard decides whether a retry repeats the stop-and-restart or just runs
     * again.
     */
    private void runMachineProgram(final boolean changeCard) {

        L.d(TAG, "*************runMachineProgram BEGIN***********");
        // The cylinder must hold the program before the run command, since the run call is given
        // only the cylinder.
        mCurrentDevice.getCurrentCylinder().setWashProgram(mWashProgram);
        mCurrentDevice.runProgramOnCylinder(mCurrentDevice.getCurrentCylinder(), new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                switch (result.getError()) {
                    case OK: {
                        L.d(TAG, "本地程序：洗衣程序执行指令发送成功");
                        if (mCurrentDevice.isSupportCardWash() && mCurrentDevice.mCardTool != null) {
                            //保存当前卡片ID
                            mCurrentDevice.mCardTool.setCurrentCard(mCard.cardId, mCurrentDevice.getCurrentCylinder().getId());
                        }
                        dismissExcuDialog();
                        Intent intent = new Intent();
                        // The washing screen is told to skip its device status check, to notify
                        // the cloud of the wash time, and which card is running.
                        intent.putExtra("checkDeviceStatus", false);
                        intent.putExtra("needNotifyCloudWashTime", true);
                        intent.putExtra("card", mCard);
                        intent.setClass(YoungManProgramDisplayActivity.this, YouthWashingTransactionActivity.class);
                        // The activity start is followed by destroyTempActivity, which also closes
                        // this screen because onCreate registered it.
                        startActivity(intent);
                        ((HaierWashApplication) getApplicationContext()).destroyTempActivity();
                    }
                    break;
                    case FAIL:
                    case INVALID:
                    case TIMEOUT: {
                        L.d(TAG, "本地程序：洗衣程序执行指令发送失败:" + result.toString());
                        dismissExcuDialog();
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                dismissRetryDialog();
                                // A failed run after a stop retries the stop too, since the
                                // device's state after the failure is not checked here.
                                if (changeCard) {
                                    stopAndRestartProgram();
                                } else {
                                    runMachineProgram(false);
                                }
                            }
                        }, new BaseDialogFragment.OnCancelListener() {
                            @Override
                            public void onCanceled() {
                                dismissRetryDialog();
                            }
                        });
                    }
                    break;
                }
            }
        });
        // Logged when runProgramOnCylinder returns, which need not be after onResult.
        L.d(TAG, "*************runMachineProgram END***********");
    }

    /**
     * Same flow as runMachineProgram, but it uses the card-program run command and only when the
     * device supports card wash. Here the progress dialog is dismissed before the card id is
     * recorded, and a retry runs before the retry dialog is dismissed.
     */
    private void runUserCardProgram(final boolean changeCard) {
        L.d(TAG, "*************runUserCardProgram BEGIN***********");
        // The program is set on the cylinder even when the support check below fails and no
        // command is sent.
        mCurrentDevice.getCurrentCylinder().setWashProgram(mWashProgram);
        if (mCurrentDevice.isSupportCardWash()) {
            mCurrentDevice.runCardProgramOnCylinder(mCurrentDevice.getCurrentCylinder(), new UpExecOperationResultCallBack() {
                @Override
                public void onResult(UpDeviceResult result) {
                    switch (result.getError()) {
                        case OK: {
                            L.d(TAG, "场景卡片：洗衣程序执行指令发送成功");
                            dismissExcuDialog();
                            if (mCurrentDevice.isSupportCardWash() && mCurrentDevice.mCardTool != null) {
                                //保存当前卡片ID
                                mCurrentDevice.mCardTool.setCurrentCard(mCard.cardId, mCurrentDevice.getCurrentCylinder().getId());
                            }
                            Intent intent = new Intent();
                            intent.putExtra("checkDeviceStatus", false);
                            intent.putExtra("needNotifyCloudWashTime", true);
                            intent.putExtra("card", mCard);
                            intent.setClass(YoungManProgramDisplayActivity.this, YouthWashingTransactionActivity.class);
                            startActivity(intent);
                            ((HaierWashApplication) getApplicationContext()).destroyTempActivity();
                        }
                        break;
                        case FAIL:
                        case INVALID:
                        case TIMEOUT: {
                            L.d(TAG, "场景卡片：洗衣程序执行指令发送失败:" + result.toString());
                            dismissExcuDialog();
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    if (changeCard) {
                                        stopAndRestartProgram();
                                    } else {
                                        runUserCardProgram(false);
                                    }
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                        }
                        break;
                    }
                }
            });
            L.d(TAG, "*************runUserCardProgram END***********");
        } else {
            // Without card-wash support nothing is sent and only this log is written.
            L.d(TAG, "runUserCardProgram: 不支持卡片组命令洗涤！");
        }
    }
}
