/*
 * Drives the control screen for a two-drum washing device: the up drum is index 0 and the down
 * drum index 1. Both drums share one set of program, add-on, shake and dry controls, which always
 * act on the drum at curCylinderIndex. onStart subscribes to device change notifications,
 * reselects the saved drum and queries the device; onStop unsubscribes. Attribute and alarm
 * notifications, most command callbacks and activity results all lead into updateUI. updateUI
 * reads connection, child-lock, parameter-init and power state, then walks each drum to set its
 * status text, remaining time, animation and start/pause button. The last status painted for each
 * drum is kept in topButtonStatus and bottomButtonStatus, and onClick reads these to decide
 * whether a tap pauses, starts or ends washing.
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
 * Serves as the click listener for every control wired in initListener and as the device
 * notification callback. Only the attribute-change and alarm notifications do any work.
 */
public class DoubleDrumFragment extends DeviceFragment implements View.OnClickListener, WashDeviceChangeNotificationCallback {
    private static final String TAG = DoubleDrumFragment.class.getSimpleName();
    /**
     * ButterKnife.bind in onCreateView fills these views and ButterKnife.unbind in onDestroyView
     * sets them back to null. Any code that runs after the view is gone, such as a late command
     * callback, finds them null.
     */
    @Bind(R.id.iv_control_menu_back)
    ImageView ivControlMenuBack;
    @Bind(R.id.sliding_control_tv_wash_name)
    TextView slidingControlTvWashName;
    @Bind(R.id.ib_additional)
    ImageButton ibAdditional;
    @Bind(R.id.tv_additional)
    TextView tvAdditional;
    @Bind(R.id.ll_additional)
    LinearLayout llAdditional;
    @Bind(R.id.ll_sliding_control_program_items)
    LinearLayout llSlidingControlProgramItems;
    @Bind(R.id.rl_bottom_control_progrom)
    RelativeLayout rlBottomControlProgrom;
    @Bind(R.id.lly_program)
    LinearLayout llyProgram;
    @Bind(R.id.ll_power_off)
    LinearLayout llPowerOff;
    @Bind(R.id.btn_two_gongtong_left_program)
    Button btnTwoGongtongLeftProgram;
    @Bind(R.id.btn_gongtong_highend_program)
    Button btnGongtongHighendProgram;
    @Bind(R.id.btn_gongtong_smart_program)
    Button btnGongtongSmartProgram;
    @Bind(R.id.ll_startOrPause)
    LinearLayout llStartOrPause;
    @Bind(R.id.btn_shake)
    Button btnShake;
    @Bind(R.id.btn_dry)
    Button btnDry;
    @Bind(R.id.lly_wash_ending)
    LinearLayout llyWashEnding;
    @Bind(R.id.tv_two_guntong_up_program)
    TextView tvTwoGuntongUpProgram;
    @Bind(R.id.tv_two_guntong_up_time)
    TextView tvTwoGuntongUpTime;
    @Bind(R.id.tv_two_guntong_up_hint)
    TextView tvTwoGuntongUpHint;
    @Bind(R.id.fl_two_guntong_up)
    FrameLayout flTwoGuntongUp;
    @Bind(R.id.tv_two_guntong_down_program)
    TextView tvTwoGuntongDownProgram;
    @Bind(R.id.tv_two_guntong_down_time)
    TextView tvTwoGuntongDownTime;
    @Bind(R.id.tv_two_guntong_down_hint)
    TextView tvTwoGuntongDownHint;
    @Bind(R.id.fl_two_guntong_down)
    FrameLayout flTwoGuntongDown;

    @Bind(R.id.btn_up)
    Button btnUp;
    @Bind(R.id.tv_tbUp)
    TextView tvTbUp;
    @Bind(R.id.ll_up)
    LinearLayout llUp;
    @Bind(R.id.btn_down)
    Button btnDown;
    @Bind(R.id.tv_tbDown)
    TextView tvTbDown;
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.power_on_container)
    LinearLayout powerOnContainer;
    @Bind(R.id.sliding_fl_wash_off_bg)
    FrameLayout slidingFlWashOffBg;
    @Bind(R.id.view_divide)
    View viewDivide;
    @Bind(R.id.view_divide2)
    View viewDivide2;
    @Bind(R.id.view_divide3)
    View viewDivide3;
    @Bind(R.id.iv_two_guntong_up_anim)
    ImageView ivTwoGuntongUpAnim;
    @Bind(R.id.iv_two_guntong_down_anim)
    ImageView ivTwoGuntongDownAnim;
    @Bind(R.id.offline_tip)
    View standbyOfflineTipView;
    @Bind(R.id.iv_warning)
    ImageView ivWarning;
    @Bind(R.id.tv_wash_care_tip)
    TextView tvWashCareTip;
    /**
     * Request codes passed to startActivity4Result and matched again in onActivityResult. The
     * smart-wash request uses DeviceControlActivity.REQCODE_INTELL_PROGRAM in onClick, startActivity4Result and
     * onActivityResult, and all three must agree.
     */
    public static final int REQCODE_CHOOSE_PROGRAM = 1002;
    public static final int REQCODE_ADDTIONAL_FUNCTION = 1003;
    /**
     * Host activity, captured in onActivityCreated and null until then. It is passed to the
     * child-lock dialog helper, to analytics events in startOrPause and switchPower, and to the
     * high-end wash launch.
     */
    private Context mContext;
    /**
     * Device fetched in onCreate. Every command and state read in this fragment goes through it;
     * only updateUI checks it for null.
     */
    private UpWashDevice washDevice;
    /**
     * Last status written by setButtonStatus, for the down drum here and the up drum on the next
     * line. onClick switches on these values to choose between pausing, opening the start dialog
     * and ending the wash. Each stays null until setButtonStatus first runs for its drum.
     */
    private ButtonStatus bottomButtonStatus;
    private ButtonStatus topButtonStatus;
    /**
     * Frame animations for the up and down drums, taken from their image views in bindView. Only
     * startAnimi starts or stops them.
     */
    private AnimationDrawable topAnimationDrawable;
    private AnimationDrawable bottomAnimationDrawable;
    /**
     * Child-lock notice currently open. It is kept so that showChildLockTip opens at most one at a
     * time and the notice's own button can dismiss it.
     */
    private Dialog childDialog;
    /**
     * Selected drum: 0 is up, 1 is down. Only setSelection changes it. The field outlives view
     * recreation, so onStart reselects the same drum. The shared-control helpers ignore calls for
     * any other index.
     */
    private int curCylinderIndex = 0;
    /*---------------------------------------初始化创建start------------------------------------*/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device is fetched once here, before any view exists, so onStart and the click
        // handlers can use it directly.
        washDevice = getWashDevice();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_double_drum, container, false);
        // Binding has to run before bindView and before any listener or UI update, because all of
        // those read the bound fields.
        ButterKnife.bind(this, view);
        bindView();
        return view;
    }

    private void bindView() {
        // Both drums use the same animation resource. Each getDrawable result is cast to
        // AnimationDrawable, so the resource must be a frame animation or the cast throws here.
        ivTwoGuntongUpAnim.setImageResource(R.drawable.anim_guntong);
        topAnimationDrawable = (AnimationDrawable) ivTwoGuntongUpAnim.getDrawable();
        ivTwoGuntongDownAnim.setImageResource(R.drawable.anim_guntong);
        bottomAnimationDrawable = (AnimationDrawable) ivTwoGuntongDownAnim.getDrawable();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Order matters. The subscription is made first, then listeners are attached. setSelection
        // restores the saved drum and already calls updateUI, and the second updateUI repeats that
        // refresh. The status query is sent last with a null callback, so its result is not
        // handled in this method.
        subscribDevice();
        initListener();
        setSelection(curCylinderIndex);
        updateUI();
        washDevice.queryDeviceStatus(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with subscribDevice in onStart, and each restart subscribes again.
        washDevice.unsubscribeDeviceChangeNotification(this);
    }

    private void initListener() {
        // Runs on every onStart; setting the same listener again just replaces it.
        // setOnClickListener makes each view clickable, and setSelection, which runs next in
        // onStart, then turns the unselected drum's program label back to non-clickable.
        btnTwoGongtongLeftProgram.setOnClickListener(this);
        llAdditional.setOnClickListener(this);
        llStartOrPause.setOnClickListener(this);
        powerOnContainer.setOnClickListener(this);
        llPowerOff.setOnClickListener(this);
        btnGongtongHighendProgram.setOnClickListener(this);
        tvTwoGuntongUpProgram.setOnClickListener(this);
        tvTwoGuntongDownProgram.setOnClickListener(this);
        flTwoGuntongUp.setOnClickListener(this);
        flTwoGuntongDown.setOnClickListener(this);
        llUp.setOnClickListener(this);
        btnGongtongSmartProgram.setOnClickListener(this);
        llDown.setOnClickListener(this);
        ivWarning.setOnClickListener(this);
        // The overlay consumes every touch. While it is visible (device offline, powered off or
        // not initialised), taps never reach the controls underneath.
        slidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        llSlidingControlProgramItems.setOnClickListener(this);
        ivControlMenuBack.setOnClickListener(this);
        btnShake.setOnClickListener(this);
        btnDry.setOnClickListener(this);
    }
    /*---------------------------------------初始化创建end------------------------------------*/


    private void startAnimi(boolean isStart, int cylinderIndex) {
        // Index 0 drives the up drum and any other index the down drum. Starting makes the image
        // visible and starts the frames only if they are not already running, so repeated
        // refreshes do not restart the animation. Stopping also hides the image with GONE.
        if (isStart) {
            L.d("====startAnimation====");
            if (cylinderIndex == 0) {
                if (ivTwoGuntongUpAnim.getVisibility() != View.VISIBLE) {
                    ivTwoGuntongUpAnim.setVisibility(View.VISIBLE);
                }
                if (!topAnimationDrawable.isRunning()) {
                    topAnimationDrawable.start();
                }
            } else {
                if (ivTwoGuntongDownAnim.getVisibility() != View.VISIBLE) {
                    ivTwoGuntongDownAnim.setVisibility(View.VISIBLE);
                }
                if (!bottomAnimationDrawable.isRunning()) {
                    bottomAnimationDrawable.start();
                }
            }
        } else {
            if (cylinderIndex == 0) {
                if (topAnimationDrawable.isRunning()) {
                    topAnimationDrawable.stop();
                }
                ivTwoGuntongUpAnim.setVisibility(View.GONE);
            } else {
                if (bottomAnimationDrawable.isRunning()) {
                    bottomAnimationDrawable.stop();
                }
                ivTwoGuntongDownAnim.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showChildLockTip() {
        if (childDialog == null || !childDialog.isShowing()) { //童锁提示框未显示时才弹出
            DialogHelper helper = new DialogHelper(mContext);
            // The notice's own button closes it through the saved field.
            // setCanceledOnTouchOutside(false) stops a tap outside the dialog from closing it.
            childDialog = helper.showChildLock(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DoubleDrumFragment.this.childDialog != null) {
                        DoubleDrumFragment.this.childDialog.dismiss();
                    }
                }
            });
            childDialog.setCanceledOnTouchOutside(false);
            childDialog.show();
        }
    }

    @Override
    public boolean isChildLockEnable(UpWashDevice device) {
        // Only LOCK counts as enabled. Every other lock status leaves the default false.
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

    /**
     * 更换程序，设置程序工作状态
     */
    @Override
    public void updateProgram(int cylinderIndex) {
        L.i(TAG, "************* updateProgram# ************ cylinderIndex ");
        // get(cylinderIndex) needs the device to list at least cylinderIndex + 1 drums.
        UpCylinder cylinder = washDevice.getCylinderList().get(cylinderIndex);
        UpWashProgram washProgram = cylinder.getCurrentWashProgram();

        // When the drum has no current program, the first listed program is cloned only to show
        // its name. The clone is not stored on the drum.
        if (washProgram == null && cylinder.getWashProgramList() != null && !cylinder.getWashProgramList().isEmpty()) {
            washProgram = cylinder.getWashProgramList().get(0).clone();
        }
        if (washProgram == null) {
            L.i(TAG, "updateProgram# 获取的washProgram为空!无法更新program的UI");
        } else {
            String programName;
            // Label precedence: the drum high-end program shows the fixed exclusive-wash label;
            // otherwise a program flagged smart shows the smart-wash label; otherwise the
            // program's own name is shown. onActivityResult relies on this when it flags the
            // program smart and then calls updateProgram.
            if (washProgram.getId() == UpWashProgramId.HIGHEND_PROGRAM_GUNTONG) {//滚筒的高端程序
                programName = "专属洗";
            } else {
                if (washProgram.isSmartProgram()) {
                    programName = "智慧洗";
                } else {
                    programName = washProgram.getName();
                }
            }
            if (cylinderIndex == 0) {
                tvTwoGuntongUpProgram.setText(programName);//缸程序名称
            } else {
                tvTwoGuntongDownProgram.setText(programName);
            }
            // The time is rewritten together with the name, so each updateCylinderUI pass
            // refreshes both drums' times.
            setProgramRemainTime(cylinderIndex);
        }
    }

    @Override
    public void subscribDevice() {
        L.i(TAG, "************* subscribDevice# *******");
        washDevice.subscribeDeviceChangeNotification(this);
    }

    @Override
    public void startOrPause(final boolean isStart) {
        // confirmIsSendCmd gates every branch. When it returns false, no progress dialog is shown
        // and no command is sent.
        if (confirmIsSendCmd()) {
            final UpCylinder cylinder = washDevice.getCylinderList().get(curCylinderIndex);
            showDialog("正在执行...");
            // Branch order matters. A start from standby is sent even with the child lock on, and
            // the lock notice follows a successful start. Every other request is refused while the
            // lock is on. After that, a drum in appointment is refused on devices that cannot stop
            // a reservation. Only then is start or pause sent. Example: a drum in standby with
            // isStart false skips the first branch and falls through to the later checks.
            if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY && isStart) { //缸程序当前为待机时，为启动
                MobclickAgent.onEvent(mContext, "HW_Smart_GroupStart");
                washDevice.runProgramOnCylinder(cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                        dismissDialog();
                        switch (uwsdkErrorConst.getErrorConst()) {
                            case RET_USDK_OK:
                                // Only success is handled; on any other result the dialog is
                                // dismissed and the screen is left as it was. The getView check
                                // skips the refresh if the view was destroyed while the command
                                // was in flight, because the bound fields are null by then.
                                if (isChildLockEnable(washDevice)) {//程序启动后才显示通知
                                    showChildLockTip();
                                }
                                if (getView() == null) {
                                    break;
                                }
                                updateUI();
                                break;
                        }
                    }
                });
            } else if (isChildLockEnable(washDevice)) { //童锁开启时不可操作
                showChildLockUnableTip();
                dismissDialog();
            } else if (!washDevice.isSupportStopReserve() && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_APPOINT) {
                showYuYueUnableTip();
                dismissDialog();
            } else {//当前为暂停时 可进行暂停或继续 要判断一下当前按钮状态
                MobclickAgent.onEvent(mContext, "HW_Smart_StartPause");
                // isStart is passed straight through. The same call pauses (false) or resumes
                // (true) a drum that is not starting from standby.
                washDevice.startOrPauseCylinder(isStart, cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                        dismissDialog();
                        switch (uwsdkErrorConst.getErrorConst()) {
                            case RET_USDK_OK:
                                if (getView() == null) {
                                    break;
                                }
                                updateUI();
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public void switchPower(final boolean isOn) {
        showDialog("正在执行...");
        MobclickAgent.onEvent(mContext, "HW_Smart_powerOff");
        // The callback only dismisses the dialog and logs the outcome. The screen is not refreshed
        // here.
        washDevice.switchPower(isOn, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                dismissDialog();
                switch (uwsdkErrorConst.getErrorConst()) {
                    case RET_USDK_OK:
                        L.i(TAG, "switchPower# " + isOn + "执行结果成功！");
                        break;
                    default:
                        L.i(TAG, "switchPower# " + isOn + "执行结果：" + uwsdkErrorConst.name());
                        break;
                }
            }
        });
    }

    private void showYuYueUnableTip() {
        try {
            // The text is read through the application context, and any exception is caught and
            // printed. A failure just leaves the tip unshown.
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_yuyue_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束程序
     */
    @Override
    public void endWashing() {
        // Nothing is sent until the user confirms the dialog.
        CommonDialogFragment cdf = CommonDialogFragment.getInstance("确认结束洗涤，回到待机状态？", "取消", "确定");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                showDialog("正在执行...");
                MobclickAgent.onEvent(getContext(), "HW_Smart_cancleWash");
                // The drum is read from curCylinderIndex at confirm time, not when the dialog was
                // built.
                washDevice.endWashing(washDevice.getCylinderList().get(curCylinderIndex), new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                        dismissDialog();
                        switch (uwsdkErrorConst.getErrorConst()) {
                            case RET_USDK_OK:
                                L.i(TAG, "endWashing# 执行结果成功！");
                                updateUI();
                                break;
                            default:
                                L.i(TAG, "endWashing# 执行结果：" + uwsdkErrorConst.name());
                                break;
                        }
                    }
                });
            }
        });
        // The dialog is shown under TAG, the same tag onClick checks before opening the power
        // dialog. The power dialog therefore does not open while this one is added.
        cdf.show(getFragmentManager(), TAG);
    }

    /**
     * 更新滚筒的显示的程序名称，工作状态；更新报警错误和缺少洗涤剂、柔顺剂的状态。通过报警错误与缺洗涤与否，去改变警告button的显示
     * 最后更新缸的button状态 segment状态 intelligent状态
     */
    private void updateUI() {
        L.i(TAG, "**********  updateUI************");
        // If washDevice is null, nothing at all is refreshed.
        if (washDevice != null) {
            //1:先更名
            slidingControlTvWashName.setText(washDevice.getDeviceName());
            //2:洗衣提示更新
            Tip careTip = getWashCareTip();
            // A missing care tip blanks the line instead of keeping the old title.
            tvWashCareTip.setText(careTip == null ? "" : careTip.getTitle());
            //3:更新状态
            switch (washDevice.getDeviceStatus()) {
                case STATUS_UNCONNECT:
                case STATUS_OFFLINE:
                case STATUS_CONNECTING:
                    L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "设备为离线状态！");
                    showOfflineUnavailableUI(true);
                    break;
                case STATUS_CONNECTED:
                case STATUS_READY:
                    // isChildLocked makes the lock notice fire once per change to locked. While
                    // the lock is off, the flag is set true. The first refresh that sees the lock
                    // on shows the notice and clears the flag. Later refreshes with the lock still
                    // on show nothing, until the lock goes off and on again.
                    if (isChildLockEnable(washDevice) && isChildLocked) {
                        isChildLocked = false;
                        showChildLockTip();
                    } else if (!isChildLockEnable(washDevice)) {
                        isChildLocked = true;
                    }
                    L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "更新UI");
                    // Until parameters are initialised, the device gets the offline overlay and a
                    // toast with its id, and this repeats on every refresh in that state.
                    if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT) {//参数状态ok后开始更新显示
                        // Alarm and drum state are refreshed only while power is ON. A power
                        // status other than ON or OFF changes nothing.
                        switch (washDevice.getPowerStatus()) {
                            case ON:
                                L.i(TAG, "设备为开机状态，更新开机状态");
                                showPowerOn(true);
                                updateAlarmUI();
                                updateCylinderUI();
                                break;
                            case OFF:
                                L.i(TAG, "设备为关机状态，更新开机状态");
                                showPowerOn(false);
                                break;
                        }
                    } else {
                        showOfflineUnavailableUI(true);
                        String logMsg = "设备" + washDevice.getDeviceId() + "初始化状态未成功！未找到设备的参数！";
                        L.e(TAG, logMsg);
                        Toast.makeText(getContext(), logMsg, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }

    /**
     * Power off has two looks. A standby-capable device gets the offline overlay with its standby
     * tip, and showOfflineUnavailableUI hides the power-on button. Any other device gets the
     * overlay with the power-on button shown and the standby tip hidden; tapping that button calls
     * switchPower(true).
     */
    private void showPowerOn(boolean powerOn) {
        if (powerOn) {
            if (slidingFlWashOffBg != null) {
                slidingFlWashOffBg.setVisibility(View.GONE);
            }
        } else {
            if (washDevice.isSupportStandby()) {
                showOfflineUnavailableUI(true);
            } else {
                slidingFlWashOffBg.setVisibility(View.VISIBLE);
                if (standbyOfflineTipView != null) {
                    standbyOfflineTipView.setVisibility(View.GONE);
                }
                powerOnContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateAlarmUI() {
        // The finish-tip icon appears only when there is no alarm and neither detergent nor
        // softener of the device's current cylinder is EMPTY. If any one of those three fails, the
        // warning icon is shown. onClick for iv_warning repeats the same test to choose its
        // dialog.
        if (!washDevice.isAlarmStatus() && washDevice.getCurrentCylinder().getDetergentStatus() != UpWashDeviceDetergentStatus.EMPTY && washDevice
                .getCurrentCylinder().getSoftenerStatus() != UpWashDeviceSoftenerStatus.EMPTY) {
            ivWarning.setImageResource(R.drawable.icon_wash_finish_tip);
        } else {
            ivWarning.setImageResource(R.drawable.icon_wash_waring);
        }
    }

    private void updateCylinderUI() {
        L.i(TAG, "************* updateCylinderUI# ************");
        // Null entries are skipped. A drum whose id is the string "0" maps to index 0, and every
        // other id maps to index 1. With ids "0" and "1", the loop refreshes each drum in list
        // order.
        for (UpCylinder cylinder : washDevice.getCylinderList()) {
            if (cylinder != null) {
                int cylinderIndex;
                if ("0".equals(cylinder.getId())) {
                    cylinderIndex = 0;
                } else {
                    cylinderIndex = 1;
                }
                // For a drum in standby, the shared program row is rebuilt only if that drum is
                // selected. Button status, animation and status text are set for every standby
                // drum. The left button uses bg_rb_all when it stands alone (neither smart wash
                // nor high-end supported) and bg_rb_left otherwise.
                if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                    if (curCylinderIndex == cylinderIndex) {
                        showChooseProgramHighendLayout(true, cylinderIndex);
                        showShakeAndDryLayout(false, cylinderIndex);
                        // isMiddle is the smart-wash flag. With both features supported, the
                        // high-end button takes the middle segment (bg_rb_mid); with high-end
                        // alone, it takes the right segment.
                        showHighEndButton(washDevice.isSupportHighEnd(), washDevice.isSupportSmartWash(), cylinderIndex);
                        showProgramChooseButton(true, cylinderIndex);
                        btnTwoGongtongLeftProgram.setText(getString(R.string.chengxuxuanze));
                        if (!washDevice.isSupportSmartWash() && !washDevice.isSupportHighEnd()) {
                            btnTwoGongtongLeftProgram.setBackgroundResource(R.drawable.bg_rb_all);
                        } else {
                            btnTwoGongtongLeftProgram.setBackgroundResource(R.drawable.bg_rb_left);
                        }
                        showSmartWashButton(washDevice.isSupportSmartWash(), cylinderIndex);
                    }
                    setButtonStatus(ButtonStatus.STANDBY, cylinderIndex);
                    startAnimi(false, cylinderIndex);
                    setAdditionEnable(true, cylinderIndex);
                    setStatusText("待机中", cylinderIndex);
                } else { //缸非待机状态
                    setAdditionEnable(false, cylinderIndex);
                    // These finish checks read the drum at curCylinderIndex, not the loop's drum,
                    // so the shake/dry row always follows the selected drum.
                    UpCylinder currentCylinder = washDevice.getCylinderList().get(curCylinderIndex);
                    if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_FINISH) {
                        // After a plain wash finish, the whole row is hidden when the program
                        // supports neither shake nor dry. Otherwise each button shows according to
                        // its own program flag.
                        if (!currentCylinder.getCurrentWashProgram().isSupportShake() && !currentCylinder.getCurrentWashProgram().isSupportDry()) {
                            llyProgram.setVisibility(View.INVISIBLE);
                            llyWashEnding.setVisibility(View.INVISIBLE);
                        } else {
                            showShakingButton(currentCylinder.getCurrentWashProgram().isSupportShake());
                            showDryButton(currentCylinder.getCurrentWashProgram().isSupportDry());
                        }
                    }
                    // After a hot-dry finish only shake is offered. After a shake finish the row
                    // is hidden.
                    if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_HOT_DRIED_FINISH) {
                        showShakingButton(true);
                        showDryButton(false);
                    } else if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_SHAKE_FINISH) {
                        llyWashEnding.setVisibility(View.INVISIBLE);
                    }
                    // Any running status other than START, including PAUSE, takes the paused path
                    // of updateCylinderRunningUI.
                    if (cylinder.getRunningStatus() == UpCylinderRunningStatus.START) {
                        updateCylinderRunningUI(cylinder, cylinderIndex, true);
                    } else {
                        updateCylinderRunningUI(cylinder, cylinderIndex, false);
                    }
                }
                //实时更新程序名称
                updateProgram(cylinderIndex);
            }
        }//end of for
    }

    /**
     * 烘干按钮的显示/隐藏
     */
    private void showDryButton(boolean visible) {
        // While the selected drum is paused, the program row is shown instead of the shake/dry row
        // and visible is ignored. Otherwise the row is shown, and btnDry and viewDivide3 follow
        // visible.
        if (washDevice.getCylinderList().get(curCylinderIndex).getRunningStatus() == UpCylinderRunningStatus.PAUSE) {//缸程序暂停
            llyProgram.setVisibility(View.VISIBLE);
            llyWashEnding.setVisibility(View.INVISIBLE);
        } else {
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
            btnDry.setVisibility(visible ? View.VISIBLE : View.GONE);
            viewDivide3.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 甩干按钮的显示/隐藏
     */
    private void showShakingButton(boolean visible) {
        // Follows the same pause rule as showDryButton. viewDivide3 is shared with the dry button,
        // and updateCylinderUI calls this helper first, so the dry flag ends up deciding that
        // divider.
        if (washDevice.getCylinderList().get(curCylinderIndex).getRunningStatus() == UpCylinderRunningStatus.PAUSE) {//缸程序暂停
            llyProgram.setVisibility(View.VISIBLE);
            llyWashEnding.setVisibility(View.INVISIBLE);
        } else {
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
            btnShake.setVisibility(visible ? View.VISIBLE : View.GONE);
            viewDivide3.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /*缸程序运行或暂停时的界面更新*/
    private void updateCylinderRunningUI(UpCylinder cylinder, int cylinderIndex, boolean isRun) {
        // While running: status becomes RUN, the drum's program label stops being clickable, and
        // the shared program controls are hidden for the selected drum. The status text comes from
        // the stage name.
        if (isRun) {//缸运行状态
            setButtonStatus(ButtonStatus.RUN, cylinderIndex);
            if (cylinderIndex == 0) {
                tvTwoGuntongUpProgram.setClickable(false);
            } else {
                tvTwoGuntongDownProgram.setClickable(false);
            }
            showChooseProgramHighendLayout(false, cylinderIndex);
            showProgramChooseButton(false, cylinderIndex);
            showHighEndButton(false, false, cylinderIndex);
            showSmartWashButton(false, cylinderIndex);

            uiLog(cylinder.getProgramRunningStage().name(), cylinderIndex);
            setStatusText(cylinder.getProgramRunningStageName(), cylinderIndex);
            // Stage table: in-progress stages start the drum animation and hide the shake/dry row.
            // DRY_FINISH, WASHED_HOT_DRIED_FINISH and WASHED_FINISH stop the animation and show
            // the row. WASHED_SHAKE_FINISH stops the animation and hides the row. WASH_STANDBY
            // only hides the row. A stage not listed changes nothing further.
            switch (cylinder.getProgramRunningStage()) {
                case WASH_STANDBY:
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASH_APPOINT:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASH_WEIGHING:
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    startAnimi(true, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WEIGHTING_TIP:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHING_WATER_IN:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHING_HOT:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case SOAK:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHING:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHING_DRAIN:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DEHYRATION_IN_MID:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case RINSE_WATER_IN:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case RINSE:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case RINSE_DRAIN:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASH_DEHYRATION:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASH_HOT_DRYING:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASH_DRYING:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DRY_FINISH:
                    startAnimi(false, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(true, cylinderIndex);
                    break;
                case WASHED_HOT_DRIED_FINISH:
                    startAnimi(false, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(true, cylinderIndex);
                    break;
                case COOL_DOWN:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHED_SHAKING:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHED_HOT_DRYING:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHED_SHAKE_FINISH:
                    startAnimi(false, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASH_LEAVE_WATER:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHED_FINISH:
                    startAnimi(false, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(true, cylinderIndex);
                    break;
                case DRY_CLOTH_COLD_WIND:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DRY_CLOTH_HOT:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DRY_CLOTH_COLD_WIND_1:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DRY_CLOTH_HOT_1:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DRY_CLOTH_HOT_2:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case DRY_CLOTH_COLD_WIND_2:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case AVOID_CREASE:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
                case WASHED_AIR_DRYING:
                    startAnimi(true, cylinderIndex);
                    setButtonStatus(ButtonStatus.RUN, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    break;
            }
        } else {
            // While paused, the button shows continue. For the selected drum, a drum that allows
            // cancelling shows the left button alone as end washing, on a full-width background.
            // onClick then finds PAUSE in the stored status and calls endWashing instead of
            // opening the program chooser. A drum that does not allow cancelling hides the whole
            // program row.
            setButtonStatus(ButtonStatus.PAUSE, cylinderIndex);
            if (cylinderIndex == curCylinderIndex) {
                if (cylinder.isSupportCancelProgram()) {//暂停时可以结束缸程序，走此流程
                    showChooseProgramHighendLayout(true, cylinderIndex);
                    showProgramChooseButton(true, cylinderIndex);
                    btnTwoGongtongLeftProgram.setText("结束洗涤");
                    btnTwoGongtongLeftProgram.setClickable(true);
                    btnTwoGongtongLeftProgram.setBackgroundResource(R.drawable.bg_rb_all);
                    showHighEndButton(false, false, cylinderIndex);
                    showSmartWashButton(false, cylinderIndex);
                } else {
                    showChooseProgramHighendLayout(false, cylinderIndex);
                    showProgramChooseButton(false, cylinderIndex);
                    showHighEndButton(false, false, cylinderIndex);
                    showSmartWashButton(false, cylinderIndex);
                }
            }
            // The label stays non-clickable while paused, so a paused drum's program cannot be
            // changed from its label.
            if (cylinderIndex == 0) {
                tvTwoGuntongUpProgram.setClickable(false);
            } else {
                tvTwoGuntongDownProgram.setClickable(false);
            }
            setStatusText("暂停中", cylinderIndex);
            startAnimi(false, cylinderIndex);
            showShakeAndDryLayout(false, cylinderIndex);
        }
    }

    /*甩干与烘干布局的显示与隐藏*/
    private void showShakeAndDryLayout(boolean show, int cylinderIndex) {
        // Touches only the shared llyWashEnding row, and only for the selected drum. Hiding uses
        // INVISIBLE, so the row keeps its space in the layout.
        if (show) {
            if (cylinderIndex == curCylinderIndex) {
                llyWashEnding.setVisibility(View.VISIBLE);
            }
        } else {
            if (cylinderIndex == curCylinderIndex) {
                llyWashEnding.setVisibility(View.INVISIBLE);
            }
        }
    }

    /*专属洗的显示与隐藏*/
    private void showHighEndButton(boolean visible, boolean isMiddle, int cylinderIndex) {
        // Acts only for the selected drum. The background is set even when the button is hidden,
        // and viewDivide follows the button's visibility.
        if (cylinderIndex == curCylinderIndex) {
            btnGongtongHighendProgram.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (isMiddle) {
                btnGongtongHighendProgram.setBackgroundResource(R.drawable.bg_rb_mid);
            } else {
                btnGongtongHighendProgram.setBackgroundResource(R.drawable.bg_rb_right);
            }
            viewDivide.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /*缸程序选择按钮显示与隐藏*/
    private void showProgramChooseButton(boolean visible, int cylinderIndex) {
        if (cylinderIndex == curCylinderIndex) {
            // INVISIBLE, unlike the GONE used for the other segments, keeps the left button's
            // space in the row.
            btnTwoGongtongLeftProgram.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /*智能程序的显示与隐藏*/
    private void showSmartWashButton(boolean visible, int cylinderIndex) {
        if (cylinderIndex == curCylinderIndex) {
            // viewDivide2 always takes the same visibility as the smart button.
            btnGongtongSmartProgram.setVisibility(visible ? View.VISIBLE : View.GONE);
            viewDivide2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void showOfflineUnavailableUI(boolean show) {
        // With show false, only the overlay is hidden; the rest of updateUI restores the controls.
        // With show true, the power-on button and both status hints are hidden, both animations
        // stop, and the selected drum's button resets to standby. The standby tip appears only on
        // devices that support standby.
        if (slidingFlWashOffBg != null) {
            slidingFlWashOffBg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) { //不可用状态
            powerOnContainer.setVisibility(View.GONE);
            tvTwoGuntongUpHint.setVisibility(View.INVISIBLE);
            tvTwoGuntongDownHint.setVisibility(View.INVISIBLE);
            startAnimi(false, 0);
            startAnimi(false, 1);
            // Only the selected drum's button is reset. The other drum keeps its stored status
            // until updateCylinderUI runs again.
            setButtonStatus(ButtonStatus.STANDBY, curCylinderIndex);
            if (standbyOfflineTipView != null) {// 设备不可用类型不定，进行分支
                if (washDevice.isSupportStandby()) {
                    standbyOfflineTipView.setVisibility(View.VISIBLE);
                } else {
                    standbyOfflineTipView.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setButtonStatus(ButtonStatus status, int cylinderIndex) {
        // Stores the status for the drum first, then paints it. STANDBY shows the run icon with
        // start text. RUN and UNAVAILABLE show the pause icon with pause text. PAUSE shows the run
        // icon with continue text. Other values such as APPOINT or FINISH are stored but leave the
        // icon and text unchanged. Index 0 is the up drum; any other index is the down drum.
        L.i(TAG, "************* setButtonStatus# ************" + status.name());
        if (cylinderIndex == 0) {
            topButtonStatus = status;
            // When btnUp is null, the up drum's paint is skipped but the status is still stored.
            if (btnUp != null) {
                switch (topButtonStatus) {
                    case STANDBY:
                        btnUp.setBackgroundResource(R.drawable.ic_run);
                        tvTbUp.setText("启动");
                        break;
                    case RUN:
                        btnUp.setBackgroundResource(R.drawable.ic_pause);
                        tvTbUp.setText("暂停");
                        break;
                    case PAUSE:
                        btnUp.setBackgroundResource(R.drawable.ic_run);
                        tvTbUp.setText("继续");
                        break;
                    case UNAVAILABLE:
                        btnUp.setBackgroundResource(R.drawable.ic_pause);
                        tvTbUp.setText("暂停");
                        break;
                }
            }
        } else {
            bottomButtonStatus = status;
            switch (bottomButtonStatus) {
                case STANDBY:
                    btnDown.setBackgroundResource(R.drawable.ic_run);
                    tvTbDown.setText("启动");
                    break;
                case RUN:
                    btnDown.setBackgroundResource(R.drawable.ic_pause);
                    tvTbDown.setText("暂停");
                    break;
                case PAUSE:
                    btnDown.setBackgroundResource(R.drawable.ic_run);
                    tvTbDown.setText("继续");
                    break;
                case UNAVAILABLE:
                    btnDown.setBackgroundResource(R.drawable.ic_pause);
                    tvTbDown.setText("暂停");
                    break;
            }
        }
    }

    private void setSelection(int id) {
        // Only 0 selects the up drum. Any other id selects the down drum and stores 1.
        // curCylinderIndex must be set before setAdditionEnable and updateUI, because both act
        // only for the selected drum.
        if (id == 0) {//选择的是上缸
            llUp.setVisibility(View.VISIBLE);
            llDown.setVisibility(View.GONE);
            curCylinderIndex = 0;
            btnUp.setVisibility(View.VISIBLE);
            tvTbUp.setVisibility(View.VISIBLE);
            btnDown.setVisibility(View.GONE);
            tvTbDown.setVisibility(View.GONE);
            tvTwoGuntongUpHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvTwoGuntongUpProgram.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvTwoGuntongUpTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvTwoGuntongDownHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvTwoGuntongDownProgram.setTextColor(getActivity().getResources().getColor(R.color.gray_text));
            tvTwoGuntongDownTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            flTwoGuntongUp.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            flTwoGuntongDown.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // The unselected drum's program label is made non-clickable, so a tap on it falls
            // through to its frame, whose click handler selects that drum. The selected drum's
            // label stays clickable and routes to the program chooser.
            tvTwoGuntongUpProgram.setClickable(true);
            tvTwoGuntongDownProgram.setClickable(false);
            // couldEditAdditional decides whether the add-on entry is enabled for the newly
            // selected drum, and updateUI then redraws everything for that drum.
            setAdditionEnable(couldEditAdditional(washDevice, 0), 0);
            updateUI();
        } else {
            curCylinderIndex = 1;
            llUp.setVisibility(View.GONE);
            llDown.setVisibility(View.VISIBLE);
            btnDown.setVisibility(View.VISIBLE);
            tvTbDown.setVisibility(View.VISIBLE);
            btnUp.setVisibility(View.GONE);
            tvTbUp.setVisibility(View.GONE);
            tvTwoGuntongUpHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvTwoGuntongUpProgram.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvTwoGuntongUpTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvTwoGuntongDownHint.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvTwoGuntongDownProgram.setTextColor(getActivity().getResources().getColor(R.color.white));
            tvTwoGuntongDownTime.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            flTwoGuntongUp.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            flTwoGuntongDown.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            tvTwoGuntongUpProgram.setClickable(false);
            tvTwoGuntongDownProgram.setClickable(true);
            setAdditionEnable(couldEditAdditional(washDevice, 1), 1);
            updateUI();
        }
    }

    /*缸程序选择与执行状态的显示隐藏*/
    private void showChooseProgramHighendLayout(boolean visible, int cylinderIndex) {
        // Ignores calls for the unselected drum. Hiding uses INVISIBLE, so the row keeps its
        // space.
        if (visible) {
            if (cylinderIndex == curCylinderIndex) {
                llyProgram.setVisibility(View.VISIBLE);
            }
        } else {
            if (cylinderIndex == curCylinderIndex) {
                llyProgram.setVisibility(View.INVISIBLE);
            }
        }
    }

    /*设置附加功能是否可点击*/
    private void setAdditionEnable(boolean enable, int cylinderIndex) {
        // Disabling also switches to gray text and the bg_addition_selected background. Calls for
        // any drum other than the selected one do nothing.
        if (enable) {
            if (curCylinderIndex == cylinderIndex) {
                llAdditional.setEnabled(true);
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_additional));
            }
        } else {
            if (curCylinderIndex == cylinderIndex) {
                llAdditional.setEnabled(false);
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_addition_selected));
            }
        }
    }

    /**
     * These callbacks are left empty; this fragment refreshes through updateUI instead.
     */
    @Override
    public void updateUnavailableStatus() {
    }

    @Override
    public void updatePowerStatus(boolean isRunning) {
    }

    @Override
    public void updateRunningStatus(int cylinderIndex) {
    }

    @Override
    public void onWashUiStatusChanged(WashStatus washStatus, int cylinderIndex) {

    }

    @Override
    public void setStatusText(String statusText, int cylinderIndex) {
        // Also makes the hint visible again, undoing the INVISIBLE set by
        // showOfflineUnavailableUI.
        if (cylinderIndex == 0) {
            tvTwoGuntongUpHint.setVisibility(View.VISIBLE);
            tvTwoGuntongUpHint.setText(statusText);
        } else {
            tvTwoGuntongDownHint.setVisibility(View.VISIBLE);
            tvTwoGuntongDownHint.setText(statusText);
        }
    }

    @Override
    public void setProgramRemainTime(int cylinderIndex) {
        // An empty or null drum list leaves both times as they were. In standby the drum shows its
        // program's full time (getTime narrowed to int); in any other stage it shows getRemainMins
        // for that drum. A drum with no current program keeps its old text, but its time view is
        // still made visible.
        if (!(washDevice.getCylinderList() == null || washDevice.getCylinderList().isEmpty())) {
            UpCylinder cylinder = washDevice.getCylinderList().get(cylinderIndex);
            if (cylinder != null) {
                if (cylinderIndex == 0) {
                    tvTwoGuntongUpTime.setVisibility(View.VISIBLE);
                    UpWashProgram program = cylinder.getCurrentWashProgram();
                    if (program != null) {
                        if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                            long programTotalTime = program.getTime();
                            tvTwoGuntongUpTime.setText(getTimeByminute((int) programTotalTime));
                        } else {
                            tvTwoGuntongUpTime.setText(getTimeByminute(getRemainMins(washDevice, cylinderIndex)));
                        }
                    }
                } else {
                    tvTwoGuntongDownTime.setVisibility(View.VISIBLE);
                    UpWashProgram program = cylinder.getCurrentWashProgram();
                    if (program != null) {
                        if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                            long programTotalTime = program.getTime();
                            tvTwoGuntongDownTime.setText(getTimeByminute((int) programTotalTime));
                        } else {
                            tvTwoGuntongDownTime.setText(getTimeByminute(getRemainMins(washDevice, cylinderIndex)));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void uiLog(String statusText, int cylinderIndex) {
        // Writes a debug line only and changes no state.
        L.d(TAG, "双滚筒，typeId:" + washDevice.getUplusId() + ",Mac：" + washDevice.getDeviceId() + "剩余时间：" + getTimeByminute(getRemainMins
                (washDevice, 0)) + "，信息：" + statusText);
    }

    @Override
    public void onHighEndWashProgramStart(Programinfo mPinfo, String curIcaredguntongId) {

    }

    @Override
    public void startActivity4Result(int requestIndex, int cylinderIndex, int callFromType) {
        // cylinderIndex matters only for the smart-wash request. The program and add-on screens
        // are opened with no extras.
        Intent intent = new Intent();
        switch (requestIndex) {
            case REQCODE_CHOOSE_PROGRAM:
                intent.setClass(getActivity(), WashMainProgramActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, REQCODE_CHOOSE_PROGRAM);
                break;
            case REQCODE_ADDTIONAL_FUNCTION:
                intent.setClass(getActivity(), WashDeviceAdditionalNewActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, REQCODE_ADDTIONAL_FUNCTION);
                break;
            case DeviceControlActivity.REQCODE_INTELL_PROGRAM: //智慧洗配置程序
                // The smart model protocol and drum index are stored in the DataUtil singleton
                // before launch. The screen opens only if couldChooseProgram allows it, the stored
                // protocol is non-null and the device has a current cylinder. Otherwise the tap
                // does nothing.
                if (couldChooseProgram(washDevice, cylinderIndex)) {
                    DataUtil.getInstance().setUpSmartModelProtocol
                            (washDevice.getSmartModelProtocol());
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
        // Only RESULT_OK is acted on. Add-on results and cancelled screens change nothing here.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQCODE_CHOOSE_PROGRAM:
                        updateUI();
                        break;
                    case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                        // Smart-wash result flow: if the drum has a current program, a
                        // recommendation dialog is shown for 2000 ms. The runnable then returns
                        // early if the fragment has been detached or its view destroyed. Otherwise
                        // it dismisses the dialog, shows the toast, flags the program smart so
                        // updateProgram shows the smart-wash label, and offers the start dialog.
                        if (washDevice.getCurrentCylinder().getCurrentWashProgram() != null) {
                            showDialog(getString(R.string.recommend_program));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isAdded() || getView() == null) {
                                        return;
                                    }
                                    dialog.dismiss();
                                    String toastMessage = "";
                                    if (washDevice.isSupportSmartWash()) {
                                        toastMessage = "为您推荐智慧洗洗衣衣程序";
                                    } else {
                                        String programName = "";
                                        toastMessage = "为您推荐" + programName + "智慧洗衣程序";
                                    }
                                    dialog.dismiss();
                                    showToast(toastMessage);
                                    washDevice.getCurrentCylinder().getCurrentWashProgram().setSmartProgram(true);
                                    showStartDialog();
                                    updateProgram(curCylinderIndex);
                                }
                            }, 2000);
                        }
                        break;
                }
                break;
        }
    }

    public static DoubleDrumFragment newInstance() {
        // The arguments are an empty Bundle; all state comes from getWashDevice in onCreate.
        Bundle bundle = new Bundle();
        DoubleDrumFragment fragment = new DoubleDrumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view through the ViewBinder's unbind. This is why the startOrPause
        // callbacks and the delayed smart-result runnable check for a live view before touching
        // views.
        ButterKnife.unbind(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_warning: { //warning警告或者缺洗衣液或者提示
                // Three-way choice matching updateAlarmUI. An alarm opens the alarm dialog. With
                // all supplies present, the no-alarm dialog opens. Otherwise the missing detergent
                // or softener tip is shown for the device's current cylinder.
                if (washDevice.isAlarmStatus()) {
                    showAlarmDialog();
                } else if (washDevice.getCurrentCylinder().getDetergentStatus() != UpWashDeviceDetergentStatus.EMPTY && washDevice.getCurrentCylinder
                        ().getSoftenerStatus() != UpWashDeviceSoftenerStatus.EMPTY) {
                    showNoHasAlarmDialog();
                } else {
                    MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice, washDevice.getCurrentCylinder(), "提示信息", washDevice
                            .getCurrentCylinder().getTipmessage());
                }
            }
            break;
            case R.id.iv_control_menu_back:
                getActivity().finish();
                break;
            case R.id.ll_sliding_control_program_items:
                enterWashCareTip();
                break;
            case R.id.ll_power_off:
                if (washDevice.isSupportStandby()) {//支持待机的设备弹出开关机对话框
                    // PowerSwitchDialog opens only on standby-capable devices, and only when no
                    // fragment under TAG is currently added, so repeated taps do not stack
                    // dialogs. Other devices get a confirmation dialog that powers off through
                    // switchPower(false).
                    if (getFragmentManager().findFragmentByTag(TAG) == null || !getFragmentManager().findFragmentByTag(TAG).isAdded()) {
                        PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                        psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                        psd.setUpWashDevice(washDevice);
                        psd.show(getFragmentManager(), TAG);
                    }
                } else {
                    showCommonDialog(getString(R.string.poweroff_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                            switchPower(false);
                        }
                    });
                }
                break;
            case R.id.fl_two_guntong_up: //选择上缸
                // setSelection redraws for the new drum, then the device's current cylinder is
                // pointed at the same drum. updateAlarmUI, the warning tap, dry, shake and the
                // smart-wash result all read that current cylinder.
                setSelection(0);
                if (!(washDevice.getCylinderList() == null || washDevice.getCylinderList().isEmpty()))
                    washDevice.setCurrentCylinder(washDevice.getCylinderList().get(curCylinderIndex));
                break;
            case R.id.fl_two_guntong_down: //选择下缸
                setSelection(1);
                if (!(washDevice.getCylinderList() == null || washDevice.getCylinderList().isEmpty()))
                    washDevice.setCurrentCylinder(washDevice.getCylinderList().get(curCylinderIndex));

                break;
            case R.id.tv_two_guntong_down_program: //选择下缸程序
                // Tapping the other drum's label just selects that drum. On the selected drum, the
                // label opens the program chooser only while that drum is in standby.
                if (curCylinderIndex == 0) {
                    setSelection(1);
                } else if (washDevice.getCylinderList().get(1).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                    /** 只有在运行状态为待机状态下才能选择程序**/
                    startActivity4Result(REQCODE_CHOOSE_PROGRAM, curCylinderIndex, 0);
                }
                break;
            case R.id.tv_two_guntong_up_program:  //选择上缸程序
                if (curCylinderIndex == 1) {
                    setSelection(0);
                } else if (washDevice.getCylinderList().get(0).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                    startActivity4Result(REQCODE_CHOOSE_PROGRAM, curCylinderIndex, 0);
                }
                break;
            case R.id.power_on_container: //开机
                switchPower(true);
                break;
            case R.id.ll_additional: //附加功能
                // The add-on screen opens only when isExistEditableSegment reports an editable
                // segment; otherwise a tip is shown instead.
                if (isExistEditableSegment()) { //存在可编辑的子程序
                    MobclickAgent.onEvent(getContext(), "HW_Smart_toSegmentVC");
                    startActivity4Result(REQCODE_ADDTIONAL_FUNCTION, curCylinderIndex, 0);
                } else {
                    showNoEditableSegmentTip();
                }
                break;
            case R.id.btn_two_gongtong_left_program://程序选择按钮和结束洗涤按钮
                // The stored button status decides what this button does. PAUSE means
                // updateCylinderRunningUI relabelled it end washing, so the tap ends the wash. Any
                // other status opens the program chooser.
                if (curCylinderIndex == 0) {
                    switch (topButtonStatus) {
                        case PAUSE://暂停时，点击结束程序
                            endWashing();
                            break;
                        default:
                            startActivity4Result(REQCODE_CHOOSE_PROGRAM, 0, 1);
                            break;
                    }
                } else {
                    switch (bottomButtonStatus) {
                        case PAUSE:
                            endWashing();
                            break;
                        default:
                            startActivity4Result(REQCODE_CHOOSE_PROGRAM, 0, 1);
                            break;
                    }
                }
                break;
            case R.id.ll_up:
                // RUN and APPOINT pause the drum. STANDBY and PAUSE go through the start dialog.
                // Any other stored status does nothing.
                switch (topButtonStatus) {
                    case RUN:
                    case APPOINT:
                        startOrPause(false);
                        break;
                    case STANDBY:
                    case PAUSE:
                        showStartDialog();
                        break;
                }
                break;
            case R.id.ll_down:
                // Same as the up drum, except that FINISH also sends a pause.
                switch (bottomButtonStatus) {
                    case RUN:
                    case APPOINT:
                    case FINISH:
                        startOrPause(false);
                        break;
                    case STANDBY:
                    case PAUSE:
                        showStartDialog();
                        break;
                }
                break;
            case R.id.btn_gongtong_highend_program://专属洗
                // Only the host context is passed on; the selected drum is not.
                AppUtil.startHighEndWash(mContext);
                break;
            case R.id.btn_gongtong_smart_program://智慧洗
                MobclickAgent.onEvent(getContext(), "HW_Smart_toWisdomVC");
                startActivity4Result(DeviceControlActivity.REQCODE_INTELL_PROGRAM, curCylinderIndex, 0);
                break;
            case R.id.btn_dry://烘干按钮
                // Both post-wash commands are refused while the child lock status is LOCK.
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    dryAfterWashing();
                }
                break;
            case R.id.btn_shake://甩干按钮
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    shakeAfterWashing();
                }
                break;
        }
    }

    /*烘干命令*/
    private void dryAfterWashing() {
        showDialog("正在执行...");
        MobclickAgent.onEvent(getContext(), "HW_Smart_washDry");
        // Acts on the device's current cylinder. The callback dismisses the dialog and refreshes
        // whatever the result.
        washDevice.dryAfterWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                dismissDialog();
                updateUI();
            }
        });
    }

    /*
    甩干命令
     */
    private void shakeAfterWashing() {
        showDialog("正在执行...");
        MobclickAgent.onEvent(getContext(), "HW_Smart_washShake");
        // Same flow as dryAfterWashing: current cylinder, then dismiss and refresh whatever the
        // result.
        washDevice.shakeAfterWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst uwsdkErrorConst) {
                dismissDialog();
                updateUI();
            }
        });
    }

    @Override
    public void onDeviceAttributeChange(UpWashDevice device) {
        L.i(TAG, "**************** UI onDeviceAttributeChange BEGIN******************* ");
        // Notifications for other devices are ignored. TextUtils.equals compares the ids without
        // throwing on null and treats two nulls as equal.
        if (TextUtils.equals(device.getDeviceId(), washDevice.getDeviceId())) {
            updateUI();
        }
    }

    @Override
    public void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> alarms) {
        // Alarms trigger a refresh without a device-id check, and the alarm list is not read;
        // updateUI takes alarm state from washDevice.
        updateUI();
    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice device) {

    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice device, UWDeviceStatusConst status, int errNo) {

    }
}
