/*
 * Shows and drives the control screen of a single-drum washer, redrawing it from the device's
 * current state. onStart subscribes to change notifications, attaches click listeners, redraws and
 * queries device status; onStop unsubscribes. Each notification and most command results call
 * updateUI, which branches on connection, parameter initialisation and power, then lets
 * updateCylinderUI choose panels, buttons, animation and texts from the current cylinder's stage.
 * Taps go through onClick to device commands or program activities, whose results return in
 * onActivityResult. buttonStatus and dryOrShake carry state between drawing and click handling.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.Tip;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.messagemanager.MessageManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceChildLockStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceDetergentStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceSoftenerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramId;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.EasyWashActivity;
import com.galdarix.uhome.wash.ui.activity.WashDeviceAdditionalNewActivity;
import com.galdarix.uhome.wash.ui.activity.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Fragment 用于显示波轮洗衣机页面
 */
public class PulsatorFragment extends DeviceFragment implements View.OnClickListener, WashDeviceChangeNotificationCallback {

    /**
     * Also the fragment manager tag for both the power dialog and the end-washing confirmation.
     * The power-off click looks up this tag, so an open dialog of either kind blocks a second
     * power dialog.
     */
    private static final String TAG = PulsatorFragment.class.getSimpleName();
    @Bind(R.id.ll_control_menu_back)
    LinearLayout llControlMenuBack;
    @Bind(R.id.sliding_control_tv_wash_name)
    TextView slidingControlTvWashName;
    @Bind(R.id.rl_sliding_control_top_title)
    RelativeLayout rlSlidingControlTopTitle;
    @Bind(R.id.ll_sliding_control_program_items)
    LinearLayout llSlidingControlProgramItems;
    @Bind(R.id.iv_one_tong_washing_anim)
    ImageView ivOneTongWashingAnim;
    @Bind(R.id.tv_onetong_center_view_program)
    TextView tvOnetongCenterViewProgram;
    @Bind(R.id.tv_one_tong_center_view_time)
    TextView tvOneTongCenterViewTime;
    @Bind(R.id.tv_one_tong_center_view_hint)
    TextView tvOneTongCenterViewHint;
    @Bind(R.id.fl_bolun_center_view)
    FrameLayout flBolunCenterView;
    @Bind(R.id.btn_one_tong_choose_program)
    Button btnOneTongChooseProgram;
    @Bind(R.id.view_divide)
    View viewDivide;
    @Bind(R.id.btn_one_tong_scan_highend_program)
    Button btnOneTongScanHighendProgram;
    @Bind(R.id.view_divide2)
    View viewDivide2;
    @Bind(R.id.btn_one_tong_choose_smart_program)
    Button btnOneTongChooseSmartProgram;
    @Bind(R.id.lly_program)
    LinearLayout llyProgram;
    @Bind(R.id.ll_bottom_program)
    LinearLayout llBottomProgram;
    @Bind(R.id.ll_bolun_center_view)
    RelativeLayout llBolunCenterView;
    @Bind(R.id.ib_power_off)
    ImageButton ibPowerOff;
    @Bind(R.id.ll_power_off)
    LinearLayout llPowerOff;
    @Bind(R.id.btnStartPause)
    TextView btnStartPause;
    @Bind(R.id.tv_wash_start)
    TextView tvWashStart;
    @Bind(R.id.ll_startOrPause)
    LinearLayout llStartOrPause;
    @Bind(R.id.ib_additional)
    ImageButton ibAdditional;
    @Bind(R.id.tv_additional)
    TextView tvAdditional;
    @Bind(R.id.ll_additional)
    LinearLayout llAdditional;
    @Bind(R.id.rl_bottom_control_progrom)
    RelativeLayout rlBottomControlProgrom;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.ib_power_on)
    ImageButton ibPowerOn;
    @Bind(R.id.power_on_container)
    LinearLayout powerOnContainer;
    @Bind(R.id.sliding_fl_wash_off_bg)
    FrameLayout slidingFlWashOffBg;
    @Bind(R.id.root)
    RelativeLayout root;
    @Bind(R.id.offline_tip)
    View standbyOfflineTipView;
    @Bind(R.id.iv_warning)
    ImageView ivWarning;
    @Bind(R.id.tv_wash_care_tip)
    TextView tvWashCareTip;
    @Bind(R.id.iv_control_menu_back)
    ImageView ivControlMenuBack;
    @Bind(R.id.btn_shake)
    Button btnShake;
    @Bind(R.id.view_divide3)
    View viewDivide3;
    @Bind(R.id.btn_dry)
    Button btnDry;
    @Bind(R.id.lly_wash_ending)
    LinearLayout llyWashEnding;
    /**
     * Frame animation taken from ivOneTongWashingAnim in bindView. startAnimi starts and stops it,
     * so it must be set before the first redraw.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Set in onActivityCreated, which runs before onStart. It is therefore ready for the dialogs,
     * analytics events and toasts triggered by the redraws and clicks that follow.
     */
    private Context mContext;
    /**
     * The last state passed to setButtonStatus. onClick reads it to decide what the start/pause
     * button and the choose-program button do. It stays null until a redraw reaches
     * setButtonStatus.
     */
    private DeviceFragment.ButtonStatus buttonStatus;
    /**
     * Taken once in onCreate. Every read of device state and every command in this class goes
     * through this object.
     */
    private UpWashDevice washDevice;

    /**
     * Builds the fragment with an empty argument bundle. It carries no device data, so the device
     * comes from getWashDevice in onCreate.
     */
    public static PulsatorFragment newInstance() {
        Bundle bundle = new Bundle();
        PulsatorFragment fragment = new PulsatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched here so the device is ready before the view, the listeners or onStart need it.
        washDevice = getWashDevice();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_pulsator, container, false);
        // Must run before bindView, which reads ivOneTongWashingAnim.
        ButterKnife.bind(this, view);
        bindView();
        return view;
    }

    private void bindView() {
        // Setting the resource first makes getDrawable return the animation. The cast that follows
        // only holds if anim_bolun is an animation-list drawable.
        ivOneTongWashingAnim.setImageResource(R.drawable.anim_bolun);
        animationDrawable = (AnimationDrawable) ivOneTongWashingAnim.getDrawable();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The hosting activity is kept as the context for dialogs, analytics events and toasts.
        mContext = getActivity();
    }

    /**
     * The order of steps matters. Subscribing comes before queryDeviceStatus, so the reply to the
     * query reaches onDeviceAttributeChange. updateUI in between draws the state the device
     * already holds, so the screen is filled at once.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribDevice();
        initListener();
        updateUI();
        washDevice.queryDeviceStatus(null);
        // Makes the first cylinder current whenever the device reports one. A null or empty list
        // leaves the current cylinder unchanged.
        if (washDevice.getCylinderList() != null && !washDevice.getCylinderList().isEmpty()) {
            washDevice.setCurrentCylinder(washDevice.getCylinderList().get(0));
        }
    }

    /**
     * Runs on every onStart, so the listeners are attached again each time the screen returns.
     * Setting a listener a second time simply replaces the first.
     */
    private void initListener() {
        llAdditional.setOnClickListener(this);
        btnOneTongScanHighendProgram.setOnClickListener(this);
        btnOneTongChooseProgram.setOnClickListener(this);
        powerOnContainer.setOnClickListener(this);
        llStartOrPause.setOnClickListener(this);
        llPowerOff.setOnClickListener(this);
        llControlMenuBack.setOnClickListener(this);
        btnOneTongChooseSmartProgram.setOnClickListener(this);
        ivWarning.setOnClickListener(this);
        // The overlay used for offline and power-off screens consumes every touch, so the controls
        // beneath it cannot be pressed while it is visible.
        slidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // A tap on the program-items row opens the wash care tip through enterWashCareTip.
        llSlidingControlProgramItems.setOnClickListener(this);
        ivControlMenuBack.setOnClickListener(this);
        btnShake.setOnClickListener(this);
        btnDry.setOnClickListener(this);
    }

    /**
     * Chooses the layout from the current cylinder's running stage. Standby shows the program
     * choice row and enables extras. Any other stage disables extras, may swap in the after-wash
     * panel, and hands the running or paused drawing to updateCylinderRunningUI. Every path ends
     * with updateProgram, which refreshes the program name and time.
     */
    private void updateCylinderUI() {
        L.i(TAG, "************* updateCylinderUI# ************");
        UpCylinder currentCylinder = washDevice.getCurrentCylinder();
        // Standby also clears dryOrShake, so a dry or shake chosen in an earlier cycle no longer
        // keeps the ending panel hidden.
        if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            dryOrShake = false;
            setButtonStatus(ButtonStatus.STANDBY);
            startAnimi(false);
            llyProgram.setVisibility(View.VISIBLE);
            llyWashEnding.setVisibility(View.INVISIBLE);
            // The second argument gives the high-end button the middle-segment background when the
            // smart-wash button follows it.
            showHighEndButton(washDevice.isSupportHighEnd(), washDevice.isSupportSmartWash());
            showProgramChooseButton(true);
            btnOneTongChooseProgram.setText(getString(R.string.chengxuxuanze));
            // With neither extra button, the choose button stands alone and gets the fully rounded
            // background; otherwise it becomes the left segment. Example: high-end supported and
            // smart wash not gives a left-segment choose button and a right-segment high-end
            // button.
            if (!washDevice.isSupportHighEnd() && !washDevice.isSupportSmartWash()) {
                btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_all);
            } else {
                btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_left);
            }
            showSmartWashButton(washDevice.isSupportSmartWash());
            tvOneTongCenterViewHint.setVisibility(View.VISIBLE);
            // Clears any stage text left over from a previous run.
            tvOneTongCenterViewHint.setText("");
            llAdditional.setEnabled(true);
            setAdditionEnable(true);
        } else {
            //运行状态
            llAdditional.setEnabled(false);
            setAdditionEnable(false);

            // When washing has finished, the ending panel replaces the program row only if the
            // program offers shake or dry. Otherwise both rows are hidden.
            if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_FINISH) {
                if (currentCylinder.getCurrentWashProgram().isSupportShake()
                        || currentCylinder.getCurrentWashProgram().isSupportDry()) {
                    showShakingButton(currentCylinder.getCurrentWashProgram().isSupportShake());
                    showDryButton(currentCylinder.getCurrentWashProgram().isSupportDry());
                } else {
                    llyProgram.setVisibility(View.INVISIBLE);
                    llyWashEnding.setVisibility(View.INVISIBLE);
                }
            }

            // The hot-dry finish offers shake only. It resets dryOrShake first so that
            // showShakingButton brings the ending panel back.
            if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_HOT_DRIED_FINISH) {
                dryOrShake = false;
                showShakingButton(true);
                showDryButton(false);
            } else if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_SHAKE_FINISH) {
                llyWashEnding.setVisibility(View.INVISIBLE);
            }

            // Finished stages pass through here as well. A cylinder reported as START gets the
            // running drawing; every other status gets the paused one.
            if (currentCylinder.getRunningStatus() == UpCylinderRunningStatus.START) {
                updateCylinderRunningUI(currentCylinder, true);
            } else {
                updateCylinderRunningUI(currentCylinder, false);
            }
        }

        updateProgram(0);
    }

    /**
     * Set to true once the user taps dry or shake. While it is true, showDryButton and
     * showShakingButton leave the panels alone, so the ending panel stays hidden. A standby or
     * WASHED_HOT_DRIED_FINISH update resets it.
     */
    private boolean dryOrShake = false;

    /**
     * Only the dry button's own visibility follows the argument. GONE lets the remaining buttons
     * close the gap.
     */
    private void showDryButton(boolean isSupportDry) {

        if (!dryOrShake) {
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
        }
        btnDry.setVisibility(isSupportDry ? View.VISIBLE : View.GONE);
    }


    /**
     * The shake button and its divider are shown or hidden together, so hiding shake leaves no
     * stray divider beside the dry button.
     */
    private void showShakingButton(boolean isSupportShake) {
        if (!dryOrShake) {
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
        }
        btnShake.setVisibility(isSupportShake ? View.VISIBLE : View.GONE);
        viewDivide3.setVisibility(isSupportShake ? View.VISIBLE : View.GONE);
    }

    /**
     * With isRun true it draws the running state: pause icon, the stage name as hint, and
     * animation for the moving stages. With isRun false it draws the paused state. When the
     * cylinder supports standby, the paused screen turns the choose button into an end-washing
     * button. onClick then sends that button to endWashing, because buttonStatus is PAUSE.
     */
    private void updateCylinderRunningUI(UpCylinder cylinder, boolean isRun) {

        if (isRun) {
            // Set before the switch, so a stage with no case of its own still shows the pause
            // icon.
            setButtonStatus(ButtonStatus.RUN);
            llyProgram.setVisibility(View.INVISIBLE);
            tvOnetongCenterViewProgram.setClickable(false);
            // The index argument is not read by setProgramRemainTime, which always uses the
            // current cylinder.
            setProgramRemainTime(0);
            setStatusText(cylinder.getProgramRunningStageName(), 0);
            uiLog(cylinder.getProgramRunningStage().name(), 0);
            // The three finished stages (WASHED_FINISH, WASHED_HOT_DRIED_FINISH,
            // WASHED_SHAKE_FINISH) leave the animation as it was. Every other listed stage starts
            // it. Unlisted stages change nothing beyond the lines above.
            switch (cylinder.getProgramRunningStage()) {
                case WASH_APPOINT:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_DEHYRATION:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_HOT_DRIED_FINISH:
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_HOT_DRYING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DEHYRATION_IN_MID:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_SHAKE_FINISH:
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_SHAKING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_LEAVE_WATER:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_WEIGHING:
                    setButtonStatus(ButtonStatus.RUN);
                    startAnimi(true);
                    break;
                case WASHED_FINISH:
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;

                case WEIGHTING_TIP:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_COLD_WIND:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case COOL_DOWN:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                default:
                    break;
            }
        } else {
            // Paused: the start button shows the continue label with the run icon, and the
            // animation is stopped further down.
            setButtonStatus(ButtonStatus.PAUSE);
            if (cylinder.isSupportStandby()) {
                llyProgram.setVisibility(View.VISIBLE);
                llyWashEnding.setVisibility(View.INVISIBLE);
                showProgramChooseButton(true);
                btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_all);
                // The choose button's label is set to a fixed string here instead of the resource
                // used in standby. updateCylinderUI sets the resource text again on the next
                // standby redraw.
                btnOneTongChooseProgram.setText("结束洗涤");
                btnOneTongChooseProgram.setClickable(true);
                // Both extra buttons are hidden so the end-washing button stands alone, which
                // matches the fully rounded background set above.
                showHighEndButton(false, false);
                showSmartWashButton(false);
            } else {
                llyProgram.setVisibility(View.INVISIBLE);
            }

            tvOnetongCenterViewProgram.setClickable(false);
            setStatusText("暂停中", 0);
            setProgramRemainTime(0);
            startAnimi(false);
        }
    }

    /**
     * Records the status for onClick, then redraws the start/pause icon and label. RUN and
     * UNAVAILABLE look the same. STANDBY and PAUSE share the run icon but have different labels.
     * APPOINT is recorded but leaves the icon and label unchanged.
     */
    private void setButtonStatus(DeviceFragment.ButtonStatus status) {
        L.i(TAG, "************* setButtonStatus# ************" + status.name());
        buttonStatus = status;
        // buttonStatus is stored before this check, so it stays current even after the views have
        // been cleared.
        if (btnStartPause != null) {
            switch (status) {
                case STANDBY:
                    btnStartPause.setBackgroundResource(R.drawable.ic_run);
                    tvWashStart.setText("启动");
                    break;
                case RUN:
                    btnStartPause.setBackgroundResource(R.drawable.ic_pause);
                    tvWashStart.setText("暂停");
                    break;
                case PAUSE:
                    btnStartPause.setBackgroundResource(R.drawable.ic_run);
                    tvWashStart.setText("继续");
                    break;
                case UNAVAILABLE:
                    btnStartPause.setBackgroundResource(R.drawable.ic_pause);
                    tvWashStart.setText("暂停");
                    break;
            }
        }

    }

    /**
     * Only recolours the extras entry, using the application context's resources. Enabling or
     * disabling clicks is done separately by the callers through llAdditional.setEnabled.
     */
    private void setAdditionEnable(boolean isEnable) {
        if (isEnable) {
            if (tvAdditional != null && ibAdditional != null) {
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_additional));
            }
        } else {
            if (tvAdditional != null && ibAdditional != null) {
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_addition_selected));
            }
        }
    }

    /**
     * Both branches check the current state first. Calling it on every redraw therefore neither
     * restarts the frames nor stops an animation that is already stopped. Stopping also hides the
     * image with GONE.
     */
    private void startAnimi(boolean start) {
        if (start) {
            if (ivOneTongWashingAnim.getVisibility() != View.VISIBLE) {
                ivOneTongWashingAnim.setVisibility(View.VISIBLE);
            }
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            ivOneTongWashingAnim.setVisibility(View.GONE);
        }
    }

    private void showProgramChooseButton(boolean toShow) {
        btnOneTongChooseProgram.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    /**
     * toShow sets the visibility of both the button and its divider. isMid picks the
     * middle-segment background when another button follows; otherwise the right-end background is
     * used.
     */
    private void showHighEndButton(boolean toShow, boolean isMid) {
        btnOneTongScanHighendProgram.setVisibility(toShow ? View.VISIBLE : View.GONE);
        if (isMid) {
            btnOneTongScanHighendProgram.setBackgroundResource(R.drawable.bg_rb_mid);
        } else {
            btnOneTongScanHighendProgram.setBackgroundResource(R.drawable.bg_rb_right);
        }

        viewDivide.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    private void showSmartWashButton(boolean toShow) {
        btnOneTongChooseSmartProgram.setVisibility(toShow ? View.VISIBLE : View.GONE);
        viewDivide2.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the last child-lock dialog, so repeated lock notifications do not stack several
     * dialogs.
     */
    private Dialog childDialog;

    @Override
    public void showChildLockTip() {
        // A new dialog is built only when none exists yet or the previous one is no longer
        // showing.
        if (childDialog == null || !childDialog.isShowing()) {
            DialogHelper helper = new DialogHelper(mContext);
            childDialog = helper.showChildLock(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childDialog != null) {
                        childDialog.dismiss();
                    }
                }
            });
            // Touches outside do not close it; only the dialog's own button dismisses it.
            childDialog.setCanceledOnTouchOutside(false);
            childDialog.show();
        }
    }

    @Override
    public boolean isChildLockEnable(UpWashDevice device) {
        boolean enable = false;
        switch (device.getChildLockStatus()) {
            case LOCK:
                enable = true;
                break;
            case UNLOCK:
                enable = false;
                break;
        }
        return enable;
    }

    @Override
    public void updateProgram(int cylinderIndex) {
        L.i(TAG, "************* updateProgram# ************ cylinderIndex ");
        UpCylinder cylinder = washDevice.getCurrentCylinder();

        UpWashProgram washProgram = cylinder.getCurrentWashProgram();
        if (washProgram == null && cylinder.getWashProgramList() != null) {
            washProgram = cylinder.getWashProgramList().get(0);
        }

        if (washProgram == null) {
            L.i(TAG, "updateProgram# 获取的washProgram为空!无法更新program的UI");
            return;
        }

        String s = washProgram.getName();
        if (washProgram.getId() == UpWashProgramId.HIGHEND_PROGRAM_BOLUN) {
            s = "专属洗";
        } else if (washProgram.isSmartProgram()) {
            s = "智慧洗";
        }
        tvOnetongCenterViewProgram.setText(s);
        setProgramRemainTime(0);
    }

    @Override
    public void subscribDevice() {
        L.i(TAG, "************* subscribDevice# *******");
        if (washDevice != null) {
            washDevice.subscribeDeviceChangeNotification(this);
        }
    }

    @Override
    public void startOrPause(final boolean isStart) {
        //初始化检测
        if (confirmIsSendCmd()) {

            final UpCylinder cylinder = washDevice.getCurrentCylinder();
            // The progress dialog is shown before the branches. Every path dismisses it, either
            // straight away or in the command callback.
            showDialog("正在执行...");
            if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY
                    && isStart) {
                MobclickAgent.onEvent(mContext, "HW_Smart_GroupStart");
                washDevice.runProgramOnCylinder(cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorMessage) {
                        dismissDialog();
                        switch (errorMessage) {
                            case RET_USDK_OK:
                                // After a successful start, the child-lock tip appears if the lock
                                // is on. A failed result only closes the progress dialog.
                                if (isChildLockEnable(washDevice)) {
                                    showChildLockTip();
                                }
                                // btnStartPause becomes null after onDestroyView, so the redraw is
                                // skipped if the view went away while the command was pending.
                                if (btnStartPause != null) {
                                    updateUI();
                                }
                                break;
                        }
                    }
                });

            } else if (isChildLockEnable(washDevice)) {
                showChildLockUnableTip();
                dismissDialog();
            } else if (!washDevice.isSupportStopReserve()
                    && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_APPOINT) {
                showYuYueUnableTip();
                dismissDialog();
            } else {
                MobclickAgent.onEvent(mContext, "HW_Smart_StartPause");
                washDevice.startOrPauseCylinder(isStart, cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorMessage) {
                        dismissDialog();
                        switch (errorMessage) {
                            case RET_USDK_OK:
                                if (btnStartPause != null) {
                                    updateUI();
                                }
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void switchPower(final boolean on) {
        showDialog("正在执行...");
        //电源
        MobclickAgent.onEvent(mContext, "HW_Smart_powerOff");
        washDevice.switchPower(on, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorMessage) {
                dismissDialog();
                switch (errorMessage) {
                    case RET_USDK_OK:
                        L.i(TAG, "switchPower# " + on + "执行结果成功！");
                        break;
                    default:
                        L.i(TAG, "switchPower# " + on + "执行结果：" + errorMessage.name());
                        break;
                }
            }
        });
    }

    /**
     * Any exception while fetching or showing the tip is caught and printed, so it does not
     * propagate to the click handler.
     */
    private void showYuYueUnableTip() {
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_yuyue_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void endWashing() {
        String title = "确认结束洗涤，回到待机状态？";
        CommonDialogFragment cdf = CommonDialogFragment.getInstance(title, "取消", "确定");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                showDialog("正在执行...");
                MobclickAgent.onEvent(getContext(), "HW_Smart_cancleWash");
                washDevice.endWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorMessage) {
                        dismissDialog();
                        switch (errorMessage) {
                            case RET_USDK_OK:
                                L.i(TAG, "endWashing# 执行结果成功！");
                                updateUI();
                                break;
                            default:
                                L.i(TAG, "endWashing# 执行结果：" + errorMessage.name());
                                break;
                        }
                    }
                });
            }
        });
        cdf.show(getFragmentManager(), TAG);
    }

    @Override
    public void startActivity4Result(int requestCode, int cylinderIndex, int programActivityType) {

        Intent intent = new Intent();
        switch (requestCode) {
            case DeviceControlActivity.REQCODE_CHOOSE_PROGRAM:
                intent.setClass(getActivity(), WashMainProgramActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_CHOOSE_PROGRAM);
                break;
            case DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION:
                intent.setClass(mContext, WashDeviceAdditionalNewActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION);
                break;
            case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                if (couldChooseProgram(washDevice, cylinderIndex)) {
                    DataUtil.getInstance().setUpSmartModelProtocol(washDevice.getSmartModelProtocol());
                    DataUtil.getInstance().setCurIndex(cylinderIndex);
                    intent.setClass(getActivity(), EasyWashActivity.class);
                    if (DataUtil.getInstance().getUpSmartModelProtocol() != null && washDevice.getCurrentCylinder() != null) {
                        EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_INTELL_PROGRAM);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case DeviceControlActivity.REQCODE_CHOOSE_PROGRAM:
                        updateUI();
                        break;

                    case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                        if (washDevice.getCurrentCylinder().getCurrentWashProgram() != null) {
                            showDialog(getString(R.string.recommend_program));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delayed task may run after the user has left. It does
                                    // nothing if the fragment is detached or has no view, since
                                    // the bound views would be null.
                                    if (!isAdded() || getView() == null) {
                                        return;
                                    }

                                    dialog.dismiss();
                                    String toastMessage;
                                    if (washDevice.isSupportSmartWash()) {
                                        toastMessage = "为您推荐智慧洗洗衣衣程序";
                                    } else {
                                        String programName = "";
                                        toastMessage = "为您推荐" + programName + "智慧洗衣程序";
                                    }
                                    dialog.dismiss();
                                    showToast(toastMessage);
                                    // Marking the program smart makes updateProgram show the smart
                                    // label instead of the program's own name.
                                    washDevice.getCurrentCylinder().getCurrentWashProgram().setSmartProgram(true);
                                    showStartDialog();
                                    updateProgram(0);
                                }
                            }, 2000);
                        }
                        break;

                }
                break;
        }
    }

    /**
     * These hooks, and the other empty overrides below, do nothing here. This screen redraws
     * everything through updateUI instead.
     */
    @Override
    public void updateUnavailableStatus() {

    }

    @Override
    public void updatePowerStatus(boolean isPowerOn) {

    }

    @Override
    public void updateRunningStatus(int cylinderIndex) {

    }

    @Override
    public void setStatusText(String status, int cylinderIndex) {
        tvOneTongCenterViewHint.setVisibility(View.VISIBLE);
        tvOneTongCenterViewHint.setText(status);
    }

    @Override
    public void setProgramRemainTime(int cylinderIndex) {
        tvOneTongCenterViewTime.setVisibility(View.VISIBLE);
        if (washDevice.getCurrentCylinder().getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            if (washDevice != null && washDevice.getCurrentCylinder() != null && washDevice.getCurrentCylinder().getCurrentWashProgram() != null) {
                long time = washDevice.getCurrentCylinder().getCurrentWashProgram().getTime();
                tvOneTongCenterViewTime.setText(getTimeByminute((int) time));
            }
        } else {
            tvOneTongCenterViewTime.setText(getTimeByminute(getRemainMins(washDevice, 0)));
        }
    }

    @Override
    public void onHighEndWashProgramStart(Programinfo programInfo, String foodGroupID) {

    }

    @Override
    public void onWashUiStatusChanged(WashStatus status, int cylinderIndex) {

    }

    @Override
    public void uiLog(String status, int cylinderIndex) {
        L.d(TAG, "单滚筒，typeId:" + washDevice.getUplusId() + ",Mac：" + washDevice.getDeviceId() + "剩余时间：" + getTimeByminute(getRemainMins(washDevice, 0)) + "，信息：" + status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.power_on_container:
                switchPower(true);
                break;
            case R.id.ll_additional:
                // Extras open only when isExistEditableSegment is true; otherwise a tip is shown
                // instead.
                if (isExistEditableSegment()) {
                    MobclickAgent.onEvent(getContext(), "HW_Smart_toSegmentVC");
                    startActivity4Result(DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION, 0, 0);
                } else {
                    showNoEditableSegmentTip();
                }
                break;
            case R.id.btn_one_tong_choose_program:
                switch (buttonStatus) {
                    case PAUSE:
                        endWashing();
                        break;
                    default:
                        startActivity4Result(DeviceControlActivity.REQCODE_CHOOSE_PROGRAM, 0, 1);
                        break;
                }
                break;

            case R.id.btn_one_tong_scan_highend_program:
                AppUtil.startHighEndWash(mContext);
                break;

            // Devices with standby get the power dialog. Others get a plain confirmation that
            // switches power off directly.
            case R.id.ll_power_off:
                if (washDevice.isSupportStandby()) {
                    // Returns early if a dialog under TAG is already added, so a double tap does
                    // not open two dialogs.
                    if (getFragmentManager().findFragmentByTag(TAG) != null && getFragmentManager().findFragmentByTag(TAG).isAdded()) {
                        return;
                    }
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                    psd.setUpWashDevice(washDevice);
                    psd.show(getFragmentManager(), TAG);
                } else {
                    showCommonDialog(getString(R.string.poweroff_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                            switchPower(false);
                        }
                    });
                }
                break;
            case R.id.ll_startOrPause:
                // STANDBY and PAUSE both go through the start dialog, while APPOINT and RUN send a
                // pause. UNAVAILABLE does nothing.
                switch (buttonStatus) {
                    case STANDBY:
                    case PAUSE:
                        showStartDialog();
                        break;
                    case APPOINT:
                    case RUN:
                        startOrPause(false);
                        break;
                }
                break;
            case R.id.iv_control_menu_back:
                getActivity().finish();
                break;
            case R.id.iv_warning:
                // Shows the alarm if there is one, else a detergent or softener shortage tip, else
                // a no-alarm dialog. updateAlarmUI uses the same conditions to choose the icon.
                if (washDevice.isAlarmStatus()) {
                    showAlarmDialog();
                } else {
                    if (washDevice.getCurrentCylinder().getDetergentStatus()
                            == UpWashDeviceDetergentStatus.EMPTY
                            || washDevice.getCurrentCylinder().getSoftenerStatus()
                            == UpWashDeviceSoftenerStatus.EMPTY) {
                        MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice,
                                washDevice.getCurrentCylinder(), "提示信息",
                                washDevice.getCurrentCylinder().getTipmessage());
                    } else {
                        showNoHasAlarmDialog();
                    }
                }
                break;
            case R.id.ll_sliding_control_program_items:
                enterWashCareTip();
                break;

            case R.id.btn_shake:
                // Shake and dry are refused while the child lock is on; a tip is shown instead.
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    shakeAfterWashing();
                }
                break;
            case R.id.btn_dry:
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    dryAfterWashing();
                }
                break;
            case R.id.btn_one_tong_choose_smart_program:
                MobclickAgent.onEvent(getContext(), "HW_Smart_toWisdomVC");
                startActivity4Result(DeviceControlActivity.REQCODE_INTELL_PROGRAM, 0, 0);
                break;

        }

    }

    /**
     * Sets dryOrShake and hides the ending panel before sending the command, so the panel stays
     * hidden when the next redraw reaches showDryButton. The callback redraws whatever the result.
     */
    private void dryAfterWashing() {
        showDialog("正在执行...");
        dryOrShake = true;
        llyWashEnding.setVisibility(View.INVISIBLE);
        MobclickAgent.onEvent(getContext(), "HW_Smart_washDry");
        washDevice.dryAfterWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorMessage) {
                dismissDialog();
                updateUI();
            }
        });
    }

    /**
     * Same flow as dryAfterWashing, but sends the shake command.
     */
    private void shakeAfterWashing() {
        showDialog("正在执行...");
        dryOrShake = true;
        llyWashEnding.setVisibility(View.INVISIBLE);
        MobclickAgent.onEvent(getContext(), "HW_Smart_washShake");
        washDevice.shakeAfterWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorMessage) {
                dismissDialog();
                updateUI();
            }
        });
    }


    @Override
    public void onDeviceAttributeChange(UpWashDevice device) {
        L.i(TAG, "**************** UI onDeviceAttributeChange BEGIN******************* ");
        if (!TextUtils.equals(device.getDeviceId(), washDevice.getDeviceId())) {
            return;
        }
        updateUI();
    }

    @Override
    public void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> listAlarmInfo) {
        updateUI();
    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice device, UWDeviceStatusConst status, int errorCode) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice device) {

    }

    /**
     * Entry point of every redraw. It sets the name and care tip first, then picks the screen from
     * the connection status. A status not listed here leaves the rest of the screen unchanged.
     */
    private void updateUI() {

        L.i(TAG, "**********  updateUI************");
        slidingControlTvWashName.setText(washDevice.getDeviceName());

        // When there is no care tip, the tip line is emptied.
        Tip careTip = getWashCareTip();
        tvWashCareTip.setText(careTip == null ? "" : careTip.getTitle());

        switch (washDevice.getDeviceStatus()) {
            case STATUS_UNCONNECT:
            case STATUS_OFFLINE:
            case STATUS_CONNECTING:
                //设备状态为所有不可用状态之一：未连接、离线、连接中
                showOfflineUnavailableUI();
                break;
            case STATUS_CONNECTED:
            case STATUS_READY:
                // isChildLocked works as a one-shot latch. The tip shows once when the lock turns
                // on, and the flag is set again only after a redraw sees the lock off. Example:
                // off, on, on gives one tip; off, on, off, on gives two.
                if (isChildLockEnable(washDevice) && isChildLocked) {
                    isChildLocked = false;
                    showChildLockTip();
                } else if (!isChildLockEnable(washDevice)) {
                    isChildLocked = true;
                }
                showReadyStatus();
                break;

        }

    }

    /**
     * Only a device whose parameters initialised successfully gets the powered screens. Otherwise
     * it is drawn as offline, and the failure is logged and shown as a toast with the device id.
     */
    private void showReadyStatus() {

        L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "更新UI");
        //判断参数初始化是否成功,根据初始化的状态显示对应的UI
        if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT) {
            switch (washDevice.getPowerStatus()) {
                case ON:
                    L.i(TAG, "设备为开机状态，更新为开机状态");
                    showPowerOnStatus();
                    // The alarm icon and the cylinder UI both read the current cylinder, so one
                    // must be set at this point.
                    updateAlarmUI();
                    updateCylinderUI();
                    break;

                case OFF:
                    L.i(TAG, "设备为关机状态，更新为关机状态");
                    showPowerOffStatus();

                    break;
            }
        } else {
            showOfflineUnavailableUI();

            String logMsg = "设备" + washDevice.getDeviceId() + "初始化状态未成功！未找到设备的参数！";
            L.e(TAG, logMsg);
            Toast.makeText(mContext, logMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The normal icon appears only when there is no alarm and neither detergent nor softener is
     * empty. Any one of these conditions switches to the warning icon.
     */
    private void updateAlarmUI() {
        L.i(TAG, "*** 更新报警UI***> 设备是否处于报警状态：" + washDevice.isAlarmStatus());
        if (!washDevice.isAlarmStatus()
                && washDevice.getCurrentCylinder().getDetergentStatus()
                != UpWashDeviceDetergentStatus.EMPTY
                && washDevice.getCurrentCylinder().getSoftenerStatus()
                != UpWashDeviceSoftenerStatus.EMPTY) {
            ivWarning.setImageResource(R.drawable.icon_wash_finish_tip);
        } else {
            ivWarning.setImageResource(R.drawable.icon_wash_waring);
        }
    }

    /**
     * Covers the controls with the overlay, whose touch listener swallows input. It also hides
     * power-on, stops the animation, resets the start button to STANDBY and disables the program
     * and extras buttons. The standby tip is shown only for devices that support standby.
     */
    public void showOfflineUnavailableUI() {

        L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "设备为离线状态！");

        if (slidingFlWashOffBg != null) {
            slidingFlWashOffBg.setVisibility(View.VISIBLE);
        }
        powerOnContainer.setVisibility(View.GONE);

        tvOneTongCenterViewHint.setVisibility(View.INVISIBLE);
        startAnimi(false);
        setButtonStatus(ButtonStatus.STANDBY);

        if (standbyOfflineTipView != null) {
            if (washDevice.isSupportStandby()) {
                standbyOfflineTipView.setVisibility(View.VISIBLE);
            } else {
                standbyOfflineTipView.setVisibility(View.GONE);
            }
        }

        llAdditional.setEnabled(false);
        btnOneTongScanHighendProgram.setEnabled(false);
        btnOneTongChooseProgram.setEnabled(false);
        btnOneTongChooseSmartProgram.setEnabled(false);

    }

    /**
     * Removes the overlay and enables the buttons that showOfflineUnavailableUI disabled.
     * powerOnContainer and the standby tip are left as they were.
     */
    private void showPowerOnStatus() {
        if (slidingFlWashOffBg != null) {
            slidingFlWashOffBg.setVisibility(View.GONE);
        }
        llAdditional.setEnabled(true);
        btnOneTongScanHighendProgram.setEnabled(true);
        btnOneTongChooseProgram.setEnabled(true);
        btnOneTongChooseSmartProgram.setEnabled(true);

    }

    /**
     * Standby devices show the same screen as offline. Others show the overlay with the power-on
     * button, whose tap calls switchPower(true).
     */
    private void showPowerOffStatus() {
        if (washDevice.isSupportStandby()) {
            showOfflineUnavailableUI();
        } else {
            if (slidingFlWashOffBg != null) {
                slidingFlWashOffBg.setVisibility(View.VISIBLE);
            }
            standbyOfflineTipView.setVisibility(View.GONE);
            powerOnContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears all bound views. Pending command callbacks check btnStartPause because of this.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops notifications while the screen is not visible; onStart subscribes again.
        washDevice.unsubscribeDeviceChangeNotification(this);
    }


}
