/*
 * Drives the control screen of a washer with two pulsator cylinders. It maps the state of one
 * UpWashDevice onto a left and a right status panel plus one shared row of program, addition,
 * start/pause and dry/shake controls. onStart subscribes this fragment to device change
 * notifications, restores the selected cylinder and calls updateUI. updateUI branches on
 * connection, parameter-init and power state, then updateCylinderUI walks every cylinder to set
 * its button label, animation, status text and program name; onStop unsubscribes. curCylinderIndex
 * decides which cylinder the shared controls act on, and the show* helpers that take a cylinder
 * index do nothing for the other one. User commands go to washDevice with a WashResultCallback
 * that dismisses the progress dialog and usually redraws, and device notifications also redraw
 * through updateUI.
 */
package com.galdarix.uhome.wash.ui.fragments;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 双波轮洗衣机页面
 */
public class DoublePulsatorFragment extends DeviceFragment implements View.OnClickListener, WashDeviceChangeNotificationCallback {
    /**
     * Used as the log tag and also as the fragment-manager tag of the end-wash and power dialogs.
     * The power-off click looks up this tag so that a second power dialog is not opened while one
     * is added.
     */
    private static final String TAG = DoublePulsatorFragment.class.getSimpleName();
    @Bind(R.id.ll_additional)
    LinearLayout llAdditional;
    @Bind(R.id.ll_sliding_control_program_items)
    LinearLayout llSlidingControlProgramItems;
    @Bind(R.id.btn_bolun_smart_program)
    Button btnBolunSmartProgram;
    @Bind(R.id.sliding_control_tv_wash_name)
    TextView slidingControlTvWashName;
    @Bind(R.id.sliding_fl_wash_off_bg)
    FrameLayout slidingFlWashOffBg;
    @Bind(R.id.power_on_container)
    LinearLayout powerOnContainer;
    @Bind(R.id.tv_bolun_center_view_hint_left)
    TextView tvBolunCenterViewHintLeft;
    @Bind(R.id.tv_bolun_center_view_hint_right)
    TextView tvBolunCenterViewHintRight;
    @Bind(R.id.tv_bolun_center_view_program_left)
    TextView tvBolunCenterViewProgramLeft;
    @Bind(R.id.tv_bolun_center_view_time_left)
    TextView tvBolunCenterViewTimeLeft;
    @Bind(R.id.tv_bolun_center_view_program_right)
    TextView tvBolunCenterViewProgramRight;
    @Bind(R.id.tv_bolun_center_view_time_right)
    TextView tvBolunCenterViewTimeRight;
    @Bind(R.id.btn_up)
    Button btnUp;//上面的按钮（启动、暂停、继续）
    @Bind(R.id.tv_tbUp)
    TextView tvTbUp;
    @Bind(R.id.btn_down)
    Button btnDown;//下面的按钮（启动、暂停、继续）
    @Bind(R.id.tv_tbDown)
    TextView tvTbDown;
    @Bind(R.id.fl_bolun_left)
    FrameLayout flBolunLeft;
    @Bind(R.id.fl_bolun_right)
    FrameLayout flBolunRight;
    @Bind(R.id.tv_additional)
    TextView tvAdditional;
    @Bind(R.id.view_divide)
    View viewDivide;
    @Bind(R.id.btn_bolun_highend_program)
    Button btnBolunHighendProgram;
    @Bind(R.id.btn_two_bolun_left_program)
    Button btnTwoBolunLeftProgram;
    @Bind(R.id.view_divide2)
    View viewDivide2;
    @Bind(R.id.lly_program)
    LinearLayout llyProgram;
    @Bind(R.id.ll_startOrPause)
    LinearLayout llStartOrPause;
    @Bind(R.id.ll_power_off)
    LinearLayout llPowerOff;
    @Bind(R.id.iv_bolun_anim_left)
    ImageView ivBolunAnimLeft;
    @Bind(R.id.iv_bolun_anim_right)
    ImageView ivBolunAnimRight;
    @Bind(R.id.ll_up)
    LinearLayout llUp;
    @Bind(R.id.ll_down)
    LinearLayout llDown;
    @Bind(R.id.offline_tip)
    View standbyOfflineTipView;//待机下线的提示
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
    @Bind(R.id.ib_power_off)
    ImageButton ibPowerOff;
    @Bind(R.id.ib_additional)
    ImageButton ibAdditional;
    /**
     * Taken once in onCreate from getWashDevice(). All UI methods read cylinder, power and lock
     * state from it, so it must be set before onStart runs.
     */
    private UpWashDevice washDevice;
    /**
     * 0 is the left (top) cylinder and 1 the right (bottom) one. Only setSelection writes it. It
     * is a plain field, so it outlives view recreation while the fragment instance lives, and
     * onStart restores the same selection.
     */
    private int curCylinderIndex = 0;
    /**
     * Written only by setButtonStatus. onClick reads it to decide whether the start/pause area and
     * the program button start, pause or end a wash. It stays null until the first setButtonStatus
     * call for that cylinder.
     */
    private ButtonStatus topButtonStatus;//两个轮的按钮状态
    private ButtonStatus bottomButtonStatus;
    /**
     * The hosting activity, captured in onCreate. It is used for dialogs, analytics events and
     * starting the high-end wash.
     */
    private Context mContext;
    /**
     * Kept so that showChildLockTip can skip building a second child-lock dialog while the
     * previous one is still showing.
     */
    private Dialog childDialog;
    /**
     * 上轮的洗衣机动画
     */
    private AnimationDrawable topAnimationDrawable;
    /**
     * 下轮的洗衣机动画
     */
    private AnimationDrawable bottomAnimationDrawable;
    //跳转activity标识
    public static final int REQCODE_CHOOSE_PROGRAM = 1002;
    /**
     * Runs the delayed smart-program recommendation. onDestroyView removes its pending callbacks
     * so that none runs after the views are unbound.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the device and the context before any view exists; onCreateView, onStart and every
        // click path rely on both.
        super.onCreate(savedInstanceState);
        washDevice = getWashDevice();
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_double_pulsaftor, container, false);
        // Binding must come first, because bindView and initListener dereference the bound fields.
        ButterKnife.bind(this, view);
        bindView();
        initListener();
        return view;
    }

    /**
     * Both image views get the same animation-list resource, and the cast requires anim_bolun to
     * inflate to an AnimationDrawable. The two references kept here let startAnimi start and stop
     * the left and right animations independently.
     */
    private void bindView() {
        //设置动画
        ivBolunAnimLeft.setImageResource(R.drawable.anim_bolun);
        topAnimationDrawable = (AnimationDrawable) ivBolunAnimLeft.getDrawable();

        ivBolunAnimRight.setImageResource(R.drawable.anim_bolun);
        bottomAnimationDrawable = (AnimationDrawable) ivBolunAnimRight.getDrawable();
    }

    @Override
    public void onStart() {
        // The order matters. Subscribing first means a change that arrives while the screen is
        // being drawn still reaches updateUI. setSelection already calls updateUI once, so
        // updateUI runs twice here. queryDeviceStatus is called with a null callback, so nothing
        // here waits for its answer.
        super.onStart();
        subscribDevice();
        setSelection(curCylinderIndex);
        updateUI();
        washDevice.queryDeviceStatus(null);
    }

    /**
     * 更新UI
     */
    private void updateUI() {
        L.i(TAG, "**********  updateUI************");
        slidingControlTvWashName.setText(washDevice.getDeviceName());
        // A missing care tip leaves the tip line empty instead of showing stale text.
        Tip careTip = getWashCareTip();
        tvWashCareTip.setText(careTip == null ? "" : careTip.getTitle());
        // Unconnected, offline and connecting show the offline overlay. Connected and ready go on
        // to the child-lock and power checks. Any other status leaves the screen exactly as it
        // was.
        switch (washDevice.getDeviceStatus()) {
            case STATUS_UNCONNECT:
            case STATUS_OFFLINE:
            case STATUS_CONNECTING:
                L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "设备为离线状态！");
                showOfflineUnavailableUI(true);
                break;
            case STATUS_CONNECTED:
            case STATUS_READY:
                //儿童锁状态判断，监测儿童锁状态
                if (isChildLockEnable(washDevice) && isChildLocked) {
                    isChildLocked = false;
                    showChildLockTip();
                } else if (!isChildLockEnable(washDevice)) {
                    isChildLocked = true;
                }
                L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "更新UI");
                // The cylinder UI needs the device's parameters. Without SUCCESS_INIT the screen
                // stays on the offline overlay, and a toast plus an error log name the device id.
                if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT) {
                    // Only ON and OFF are handled; any other power value leaves the screen as it
                    // was. updateAlarmUI and updateCylinderUI run only while the device is powered
                    // on.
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
                    //已连接的设备不能成功初始化，UI显示
                    String logMsg = "设备" + washDevice.getDeviceId() + "初始化状态未成功！未找到设备的参数！";
                    L.e(TAG, logMsg);
                    Toast.makeText(getContext(), logMsg, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 初始化各按钮的点击监听
     */
    private void initListener() {
        // Every listed control is routed to onClick, which dispatches on the view id. Views not
        // registered here, such as ibPowerOff and ibAdditional, get no click listener from this
        // fragment.
        btnTwoBolunLeftProgram.setOnClickListener(this);//选择程序,结束洗涤按钮
        llAdditional.setOnClickListener(this);//附加洗涤按钮
        llStartOrPause.setOnClickListener(this);//开始或暂停
        powerOnContainer.setOnClickListener(this);//开机
        llPowerOff.setOnClickListener(this);//关机
        btnBolunHighendProgram.setOnClickListener(this);//一键高端洗
        tvBolunCenterViewProgramLeft.setOnClickListener(this);//左轮
        tvBolunCenterViewProgramRight.setOnClickListener(this);//右轮改变洗程名字
        flBolunLeft.setOnClickListener(this);//设置选中左侧
        flBolunRight.setOnClickListener(this);//设置选中右侧
        llUp.setOnClickListener(this);//启动、暂停、继续按钮
        llDown.setOnClickListener(this);//启动、暂停、继续按钮
        btnBolunSmartProgram.setOnClickListener(this);//双波轮变频智能洗
        ivWarning.setOnClickListener(this);//警告洗衣机异常，警告
        llSlidingControlProgramItems.setOnClickListener(this);//洗衣贴士
        ivControlMenuBack.setOnClickListener(this);//返回上一页
        btnShake.setOnClickListener(this);
        btnDry.setOnClickListener(this);
    }

    /**
     * 开始动画或停止某个洗衣轮的动画
     *
     * @param start      开始或停止
     * @param cylinderId 某个洗衣点的ID
     */
    private void startAnimi(boolean start, int cylinderId) {
        // cylinderId 0 drives the left image and drawable; every other value drives the right one.
        // Starting makes the image visible and starts the animation only if it is not already
        // running, so repeated redraws do not restart it from frame one. Stopping halts it and
        // hides the image with GONE.
        if (start) {
            L.d("====startAnimation====");
            if (cylinderId == 0) {
                if (ivBolunAnimLeft.getVisibility() != View.VISIBLE) {
                    ivBolunAnimLeft.setVisibility(View.VISIBLE);
                }
                if (!topAnimationDrawable.isRunning()) {
                    topAnimationDrawable.start();
                }
            } else {
                if (ivBolunAnimRight.getVisibility() != View.VISIBLE) {
                    ivBolunAnimRight.setVisibility(View.VISIBLE);
                }
                if (!bottomAnimationDrawable.isRunning()) {
                    bottomAnimationDrawable.start();
                }
            }
        } else {
            if (cylinderId == 0) {
                if (topAnimationDrawable.isRunning()) {
                    topAnimationDrawable.stop();
                }
                ivBolunAnimLeft.setVisibility(View.GONE);
            } else {
                if (bottomAnimationDrawable.isRunning()) {
                    bottomAnimationDrawable.stop();
                }
                ivBolunAnimRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示童锁弹窗
     */
    @Override
    public void showChildLockTip() {
        // A new dialog is only built when none exists or the previous one has been closed, so
        // repeated redraws during a locked state do not stack dialogs. The dialog cannot be closed
        // by touching outside it, only through its own button.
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
            childDialog.setCanceledOnTouchOutside(false);
            childDialog.show();
        }
    }

    //根据儿童锁状态判断儿童锁是否开启
    @Override
    public boolean isChildLockEnable(UpWashDevice device) {
        boolean enable = false;
        // LOCK gives true; UNLOCK and any other status value give false. Switching on the returned
        // status requires it to be non-null.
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
     * 更新名称、时间等
     *
     * @param cylinderIndex 洗衣点的Id
     */
    @Override
    public void updateProgram(int cylinderIndex) {
        // Picks the cylinder by list position. When it has no current program, the first program
        // of its list is used instead; if neither exists, the method returns without touching the
        // UI. Name rule: the HIGHEND_PROGRAM_BOLUN id shows 专属洗, a program flagged smart shows
        // 智慧洗, and any other shows its own name. The id check comes first, so a high-end program
        // that is also flagged smart still shows 专属洗. The remaining time is refreshed at the end.
        L.i(TAG, "************* updateProgram# ************ cylinderIndex ");
        UpCylinder cylinder = washDevice.getCylinderList().get(cylinderIndex);//获取洗衣点
        UpWashProgram washProgram = cylinder.getCurrentWashProgram();
        if (washProgram == null && cylinder.getWashProgramList() != null) {
            washProgram = cylinder.getWashProgramList().get(0);
        }
        if (washProgram == null) {
            L.i(TAG, "updateProgram# 获取的washProgram为空!无法更新program的UI");
            return;
        }
        String programName;
        if (washProgram.getId() == UpWashProgramId.HIGHEND_PROGRAM_BOLUN) {
            programName = "专属洗";
        } else if (washProgram.isSmartProgram()) {
            programName = "智慧洗";
        } else {
            programName = washProgram.getName();
        }
        //更新程序名称
        if (cylinderIndex == 0) {
            tvBolunCenterViewProgramLeft.setText(programName);
        } else {
            tvBolunCenterViewProgramRight.setText(programName);
        }
        setProgramRemainTime(cylinderIndex);
    }

    @Override
    public void subscribDevice() {
        // Pairs with the unsubscribe in onStop, so onDeviceAttributeChange and onDeviceAlarm only
        // arrive while the fragment is started.
        L.i(TAG, "************* subscribDevice# *******");
        // 订阅设备变化通知
        washDevice.subscribeDeviceChangeNotification(this);
    }

    @Override
    public void startOrPause(boolean startOrPause) {
        // Always acts on the selected cylinder, and only when confirmIsSendCmd() allows a command.
        // The progress dialog is shown first, and every branch dismisses it, either at once or in
        // the device callback. Branches are tried in order: a standby cylinder with startOrPause
        // true runs its program; otherwise an active child lock blocks the command; otherwise an
        // appointment that the device cannot stop blocks it; otherwise the start/pause command is
        // sent. Example: a paused cylinder with the lock off and startOrPause true skips the first
        // three checks and is resumed by the last branch.
        if (confirmIsSendCmd()) {
            final UpCylinder cylinder = washDevice.getCylinderList().get(curCylinderIndex);

            showDialog("正在执行...");
            if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY && startOrPause) {
                //埋点
                MobclickAgent.onEvent(mContext, "HW_Smart_GroupStart");
                washDevice.runProgramOnCylinder(cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        dismissDialog();
                        switch (errorConst.getErrorConst()) {
                            case RET_USDK_OK:
                                // The run branch does not check the lock beforehand, so after a
                                // successful start an active lock is reported through the tip
                                // dialog.
                                if (isChildLockEnable(washDevice)) {
                                    showChildLockTip();
                                }
                                // The callback can arrive after onDestroyView. A null getView()
                                // means the bound fields are already cleared, so the redraw is
                                // skipped. Results other than RET_USDK_OK only dismiss the dialog.
                                if (getView() == null) {
                                    break;
                                }
                                updateUI();
                                break;
                        }
                    }
                });
            } else if (isChildLockEnable(washDevice)) {
                showChildLockUnableTip();
                dismissDialog();
            } else if (!washDevice.isSupportStopReserve() && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_APPOINT) {
                showYuYueUnableTip();
                dismissDialog();
            } else {
                MobclickAgent.onEvent(mContext, "HW_Smart_StartPause");
                washDevice.startOrPauseCylinder(startOrPause, cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        dismissDialog();
                        switch (errorConst.getErrorConst()) {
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

    /**
     * 开机或关机
     *
     * @param powerOn
     */
    @Override
    public void switchPower(final boolean powerOn) {
        // Sends the power command behind a progress dialog. The callback does not redraw; it only
        // dismisses the dialog and logs the result. The same analytics event is recorded for
        // switching on and for switching off.
        showDialog("正在执行...");
        MobclickAgent.onEvent(mContext, "HW_Smart_powerOff");
        washDevice.switchPower(powerOn, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                dismissDialog();
                switch (errorConst.getErrorConst()) {
                    case RET_USDK_OK:
                        L.i(TAG, "switchPower# " + powerOn + "执行结果成功！");
                        break;
                    default:
                        L.i(TAG, "switchPower# " + powerOn + "执行结果：" + errorConst.name());
                        break;
                }
            }
        });
    }

    /**
     * 显示提前预约无法执行的提示
     */
    private void showYuYueUnableTip() {
        // Any exception from the resource lookup or the dialog is caught and printed, so the
        // caller in startOrPause still reaches its dismissDialog call.
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_yuyue_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束洗涤
     */
    @Override
    public void endWashing() {
        // Asks for confirmation first; only the dialog's confirm button sends the command. The
        // cylinder is read from curCylinderIndex inside the listener, so it is the one selected at
        // the moment of the click, not when the dialog opened. On success the screen is redrawn;
        // other results are only logged.
        CommonDialogFragment cdf = CommonDialogFragment.getInstance("确认结束洗涤，回到待机状态？", "取消", "确定");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                showDialog("正在执行...");
                MobclickAgent.onEvent(getContext(), "HW_Smart_cancleWash");
                washDevice.endWashing(washDevice.getCylinderList().get(curCylinderIndex), new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        dismissDialog();
                        switch (errorConst.getErrorConst()) {
                            case RET_USDK_OK:
                                L.i(TAG, "endWashing# 执行结果成功！");
                                updateUI();
                                break;
                            default:
                                L.i(TAG, "endWashing# 执行结果：" + errorConst.name());
                                break;
                        }
                    }
                });
            }
        });
        cdf.show(getFragmentManager(), TAG);
    }

    /**
     * 关机上电后的状态UI
     *
     * @param powerOn 是否上电
     */
    private void showPowerOn(boolean powerOn) {
        // Powered on only hides the off overlay; the rest of the powered-on screen comes from
        // updateAlarmUI and updateCylinderUI. Powered off, a device that supports standby gets the
        // offline overlay with its standby tip. A device without standby gets the off overlay and
        // the power-on container, which the user taps to call switchPower(true).
        if (powerOn) {
            if (slidingFlWashOffBg != null) {
                slidingFlWashOffBg.setVisibility(View.GONE);
            }
        } else {
            if (washDevice.isSupportStandby()) {
                showOfflineUnavailableUI(true);
            } else {
                if (slidingFlWashOffBg != null) {
                    slidingFlWashOffBg.setVisibility(View.VISIBLE);
                }
                standbyOfflineTipView.setVisibility(View.GONE);
                powerOnContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新报警信息UI
     */
    private void updateAlarmUI() {
        // Any one of these is enough for the warning icon: a device alarm, empty detergent or
        // empty softener on the device's current cylinder. onClick on iv_warning checks the same
        // three conditions in the same order to pick which dialog to open.
        if (washDevice.isAlarmStatus()
                || washDevice.getCurrentCylinder().getDetergentStatus() == UpWashDeviceDetergentStatus.EMPTY
                || washDevice.getCurrentCylinder().getSoftenerStatus() == UpWashDeviceSoftenerStatus.EMPTY
                ) {
            ivWarning.setImageResource(R.drawable.icon_wash_waring);
        } else {
            ivWarning.setImageResource(R.drawable.icon_wash_finish_tip);
        }
    }

    /**
     * 更新洗衣点的UI，左右轮的状态
     */
    private void updateCylinderUI() {
        // Redraws both panels from the device's cylinder list and skips null entries. The panel
        // index comes from the cylinder id: "0" maps to 0 and every other id to 1. updateProgram
        // then reads getCylinderList().get(cylinderIndex), so this id-derived index is also used
        // as a list position. A standby cylinder gets the start label, a stopped animation, an
        // enabled addition control and 待机中; if it is selected, it also gets the program, high-end
        // and smart buttons. Cylinders in any other stage disable addition and are handled by
        // updateCylinderRunningUI.
        L.i(TAG, "************* updateCylinderUI# ************");
        //更新全部cylinder（两个滚筒）
        for (UpCylinder cylinder : washDevice.getCylinderList()) {
            if (cylinder == null) {
                continue;
            }
            //获取洗衣点的Id
            int cylinderIndex;
            if ("0".equals(cylinder.getId())) {
                cylinderIndex = 0;
            } else {
                cylinderIndex = 1;
            }

            //更新每个洗衣点的状态UI
            if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                if (cylinderIndex == curCylinderIndex) {
                    showChooseProgramHighendLayout(true, cylinderIndex);
                    showShakeAndDryLayout(false, cylinderIndex);
                    showHighEndButton(washDevice.isSupportHighEnd(), washDevice.isSupportSmartWash(), cylinderIndex);
                    showProgramChooseButton(true, cylinderIndex);
                    if (curCylinderIndex == cylinderIndex) {
                        btnTwoBolunLeftProgram.setText(getString(R.string.chengxuxuanze));
                    }
                    // With a high-end or smart button beside it, the program button takes the
                    // left-segment background; on its own it takes the fully rounded one.
                    if (washDevice.isSupportSmartWash() || washDevice.isSupportHighEnd()) {
                        btnTwoBolunLeftProgram.setBackgroundResource(R.drawable.bg_rb_left);
                    } else {
                        btnTwoBolunLeftProgram.setBackgroundResource(R.drawable.bg_rb_all);
                    }
                    showSmartWashButton(washDevice.isSupportSmartWash(), cylinderIndex);
                }
                //按钮的按钮状态
                setButtonStatus(ButtonStatus.STANDBY, cylinderIndex);
                //停止动画
                startAnimi(false, cylinderIndex);
                //附加洗涤单元
                setAdditionEnable(true, cylinderIndex);
                setStatusText("待机中", cylinderIndex);
            } else {
                setAdditionEnable(false, cylinderIndex);

                //洗涤完成时在当前选中的cylinder中显示烘或甩的按钮，隐藏程序选择布局
                UpCylinder currentCylinder = washDevice.getCylinderList().get(curCylinderIndex);
                if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_FINISH) {
                    //如果支持甩或者烘 则显示
                    if (currentCylinder.getCurrentWashProgram().isSupportShake() || currentCylinder.getCurrentWashProgram().isSupportDry()) {
                        showShakingButton(currentCylinder.getCurrentWashProgram().isSupportShake());
                        showDryButton(currentCylinder.getCurrentWashProgram().isSupportDry());
                    }else{
                        llyProgram.setVisibility(View.INVISIBLE);
                        llyWashEnding.setVisibility(View.INVISIBLE);
                    }
                }
                // After hot-air drying only shaking is offered: shake(true) and then dry(false)
                // hide the dry button and the divider. Once shaking has finished, the whole row is
                // hidden.
                if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_HOT_DRIED_FINISH) {
                    showShakingButton(true);
                    showDryButton(false);
                } else if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASHED_SHAKE_FINISH) {
                    llyWashEnding.setVisibility(View.INVISIBLE);
                }

                // Only START counts as running; a paused cylinder, or any other running status, is
                // drawn with the paused layout.
                if (cylinder.getRunningStatus() == UpCylinderRunningStatus.START) { //1.按钮状态 2.程序选择布局
                    updateCylinderRunningUI(cylinder, cylinderIndex, true);
                } else {
                    updateCylinderRunningUI(cylinder, cylinderIndex, false);
                }
            }
            //更新程序的展示
            updateProgram(cylinderIndex);
        }
    }

    /**
     * 显示烘
     *
     * @param enable 按钮是否显示
     */
    private void showDryButton(boolean enable) {
        // While the selected cylinder is paused, the program row stays visible because it carries
        // the end-wash button, and the dry/shake row is hidden whatever enable says. Otherwise the
        // dry/shake row replaces the program row, and enable toggles the dry button and
        // viewDivide3.
        if (washDevice.getCylinderList().get(curCylinderIndex).getRunningStatus() == UpCylinderRunningStatus.PAUSE) {
            llyProgram.setVisibility(View.VISIBLE);
            llyWashEnding.setVisibility(View.INVISIBLE);
        } else {
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
            btnDry.setVisibility(enable ? View.VISIBLE : View.GONE);
            viewDivide3.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示甩按钮
     *
     * @param enable 按钮是否显示
     */
    private void showShakingButton(boolean enable) {
        // Mirrors showDryButton for the shake button. Both methods set the shared viewDivide3, so
        // whichever is called last decides it.
        if (washDevice.getCylinderList().get(curCylinderIndex).getRunningStatus() == UpCylinderRunningStatus.PAUSE) {
            llyProgram.setVisibility(View.VISIBLE);
            llyWashEnding.setVisibility(View.INVISIBLE);
        } else {
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
            btnShake.setVisibility(enable ? View.VISIBLE : View.GONE);
            viewDivide3.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 设置程序选择和一键智能洗的显示策略
     *
     * @param isVisible   是否可见
     * @param cylinderIdx 当前选中的滚筒
     */
    private void showChooseProgramHighendLayout(boolean isVisible, int cylinderIdx) {
        // Only the selected cylinder may change the shared program row. It switches between
        // VISIBLE and INVISIBLE, never GONE, so the row keeps its space in the layout.
        if (isVisible) {
            if (cylinderIdx == curCylinderIndex) {
                llyProgram.setVisibility(View.VISIBLE);
            }
        } else {
            if (cylinderIdx == curCylinderIndex) {
                llyProgram.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 设置甩和烘的显示整合策略
     *
     * @param isVisible   是否可见
     * @param cylinderIdx 当前选中的滚筒
     */
    private void showShakeAndDryLayout(boolean isVisible, int cylinderIdx) {
        // Same selected-cylinder rule as showChooseProgramHighendLayout, applied to the dry/shake
        // row.
        if (isVisible) {
            if (cylinderIdx == curCylinderIndex) {
                llyWashEnding.setVisibility(View.VISIBLE);
            }
        } else {
            if (cylinderIdx == curCylinderIndex) {
                llyWashEnding.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 更新滚筒UI
     *
     * @param cylinder    洗衣点
     * @param cylinderIdx 洗衣点ID
     * @param isRun       是否运行中
     */
    private void updateCylinderRunningUI(UpCylinder cylinder, int cylinderIdx, boolean isRun) {
        // When running: the button shows 暂停, the program name cannot be clicked, the program,
        // high-end and smart buttons are hidden, and the status text takes the device's stage
        // name. The stage switch then sets the animation and whether the dry/shake row shows. When
        // not running: the button shows 继续, the animation stops, the status reads 暂停中, and the
        // selected cylinder gets either an end-wash button or no program row.
        if (isRun) {
            //运行中按钮状态为RUN（暂停）
            setButtonStatus(ButtonStatus.RUN, cylinderIdx);
            if (cylinderIdx == 0) {
                tvBolunCenterViewProgramLeft.setClickable(false);
            } else {
                tvBolunCenterViewProgramRight.setClickable(false);
            }

            showChooseProgramHighendLayout(false, cylinderIdx);//不能选择程序，隐藏选择程序的按钮 【左下角 选择程序与一键高端洗】
            showProgramChooseButton(false, cylinderIdx);
            showHighEndButton(false, false, cylinderIdx);
            showSmartWashButton(false, cylinderIdx);

            setStatusText(cylinder.getProgramRunningStageName(), cylinderIdx);
            uiLog(cylinder.getProgramRunningStage().name(), cylinderIdx);

            // Every listed stage sets RUN again. Only DRY_FINISH, WASHED_HOT_DRIED_FINISH and
            // WASHED_FINISH show the dry/shake row. Those three, together with
            // WASHED_SHAKE_FINISH, are the stages that stop the animation. A stage missing from
            // this switch keeps the common settings above and leaves the animation and the
            // dry/shake row unchanged.
            switch (cylinder.getProgramRunningStage()) {
                case WASH_STANDBY://待机
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASH_APPOINT://预约
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASH_WEIGHING://称重
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    startAnimi(true, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WEIGHTING_TIP://称重完成动画
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHING_WATER_IN://预洗进水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHING_HOT://预洗进热水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case SOAK://浸泡 预洗浸泡
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHING://正洗
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHING_DRAIN://污水排掉
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DEHYRATION_IN_MID://中途脱水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case RINSE_WATER_IN://漂洗进水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case RINSE://漂洗
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case RINSE_DRAIN://漂洗排污水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASH_DEHYRATION://洗涤脱水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASH_HOT_DRYING://洗涤热风烘干
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASH_DRYING://洗涤加热烘干
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DRY_FINISH://洗涤加热烘干完成
                    startAnimi(false, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(true, cylinderIdx);
                    break;
                case WASHED_HOT_DRIED_FINISH://洗涤完成／（热风烘干）
                    startAnimi(false, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(true, cylinderIdx);
                    break;
                case COOL_DOWN://（热风烘干）冷风冷却
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHED_SHAKING://（热风烘干）甩干
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHED_HOT_DRYING://热风烘干
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHED_SHAKE_FINISH://甩干完成
                    startAnimi(false, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASH_LEAVE_WATER://主动排水
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHED_FINISH://洗涤完成
                    startAnimi(false, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(true, cylinderIdx);
                    break;
                case DRY_CLOTH_COLD_WIND://烘干程序-微风晾
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DRY_CLOTH_HOT://烘干程序-烘干
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DRY_CLOTH_COLD_WIND_1://烘干程序-微风晾（第一阶段）
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DRY_CLOTH_HOT_1://烘干程序-烘干（第一阶段）
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DRY_CLOTH_HOT_2://烘干程序-烘干 （第二阶段）
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case DRY_CLOTH_COLD_WIND_2://烘干程序-微风晾（第二阶段）
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case AVOID_CREASE://防止褶皱
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
                case WASHED_AIR_DRYING://清洗冷风晾干
                    startAnimi(true, cylinderIdx);
                    setButtonStatus(ButtonStatus.RUN, cylinderIdx);
                    showShakeAndDryLayout(false, cylinderIdx);
                    break;
            }
        } else {
            //暂停按钮
            setButtonStatus(ButtonStatus.PAUSE, cylinderIdx);
            //1.“结束洗涤按钮”    2.程序选择和一键高端洗
            if (cylinderIdx == curCylinderIndex) {
                // The end-wash version reuses btnTwoBolunLeftProgram. Because this cylinder's
                // stored status is now PAUSE, onClick calls endWashing for it instead of opening
                // program selection.
                if (cylinder.isSupportCancelProgram()) {
                    showChooseProgramHighendLayout(true, cylinderIdx);//显示结束洗涤按钮
                    showProgramChooseButton(true, cylinderIdx);
                    btnTwoBolunLeftProgram.setText("结束洗涤");
                    btnTwoBolunLeftProgram.setClickable(true);
                    btnTwoBolunLeftProgram.setBackgroundResource(R.drawable.bg_rb_all);
                    showHighEndButton(false, false, cylinderIdx);
                    showSmartWashButton(false, cylinderIdx);
                } else {
                    showChooseProgramHighendLayout(false, cylinderIdx);//隐藏选择程序 【左下角 选择程序与一键高端洗】
                    showProgramChooseButton(false, cylinderIdx);
                    showHighEndButton(false, false, cylinderIdx);
                    showSmartWashButton(false, cylinderIdx);
                }
            }
            //暂停时程序名称不可点击
            if (cylinderIdx == 0) {
                tvBolunCenterViewProgramLeft.setClickable(false);
            } else {
                tvBolunCenterViewProgramRight.setClickable(false);
            }
            setStatusText("暂停中", cylinderIdx);
            startAnimi(false, cylinderIdx);
        }
    }

    /**
     * 显示高端洗按钮
     *
     * @param enable 是否可用
     */
    private void showHighEndButton(boolean enable, boolean ismid, int cylinderIdx) {
        // enable toggles both the button and viewDivide. updateCylinderUI passes the device's
        // smart-wash support as ismid. So when the smart button is also present, this button gets
        // the middle-segment background; otherwise it gets the right-end one.
        if (cylinderIdx == curCylinderIndex) {
            btnBolunHighendProgram.setVisibility(enable ? View.VISIBLE : View.GONE);
            if (ismid) {
                btnBolunHighendProgram.setBackgroundResource(R.drawable.bg_rb_mid);
            } else {
                btnBolunHighendProgram.setBackgroundResource(R.drawable.bg_rb_right);
            }
            viewDivide.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示一键智能洗按钮
     *
     * @param enable 是否可用
     */
    private void showSmartWashButton(boolean enable, int cylinderIdx) {
        // Button and divider are shown or hidden together, and only for the selected cylinder.
        if (cylinderIdx == curCylinderIndex) {
            btnBolunSmartProgram.setVisibility(enable ? View.VISIBLE : View.GONE);//按钮
            viewDivide2.setVisibility(enable ? View.VISIBLE : View.GONE);//线条
        }
    }

    /**
     * 显示程序选择按钮
     *
     * @param enable 是否可用
     */
    private void showProgramChooseButton(boolean enable, int cylinderIdx) {
        // Uses INVISIBLE rather than GONE, so the neighbouring buttons keep their positions when
        // the program button is hidden.
        if (cylinderIdx == curCylinderIndex) {//位于视觉中心的位置可见
            btnTwoBolunLeftProgram.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void showOfflineUnavailableUI(boolean enable) {
        // The power-on container is always hidden here; only showPowerOn brings it back, for
        // devices without standby. With enable true, the overlay is shown, both hints are hidden,
        // both animations are stopped and the selected cylinder's button goes back to 启动. The
        // standby tip appears only on standby-capable devices. With enable false, only the overlay
        // is hidden.
        if (slidingFlWashOffBg != null) {
            slidingFlWashOffBg.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
        powerOnContainer.setVisibility(View.GONE);

        if (enable) {
            //设置不可用
            tvBolunCenterViewHintLeft.setVisibility(View.INVISIBLE);
            tvBolunCenterViewHintRight.setVisibility(View.INVISIBLE);
            startAnimi(false, 0);
            startAnimi(false, 1);
            setButtonStatus(ButtonStatus.STANDBY, curCylinderIndex);
            //下面显示待机下线的提示
            if (standbyOfflineTipView != null) {
                if (washDevice.isSupportStandby()) {
                    standbyOfflineTipView.setVisibility(View.VISIBLE);
                } else {
                    standbyOfflineTipView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 被选中的滚筒
     */
    private void setSelection(int cylinderIndex) {
        // Any value other than 0 selects cylinder 1. For the chosen cylinder, the method shows its
        // start/pause pair, turns its panel texts white and the other panel's grey, swaps the
        // enabled and disabled backgrounds, blocks focus into the other panel and makes only the
        // chosen program name clickable. curCylinderIndex is written before updateUI, so the
        // redraw targets the new selection. The clickable flags are set before updateUI, so for a
        // running or paused cylinder the redraw turns the chosen name off again. The method does
        // not change washDevice's current cylinder; the left/right clicks in onClick do that
        // afterwards.
        if (cylinderIndex == 0) {
            llUp.setVisibility(View.VISIBLE);
            llDown.setVisibility(View.GONE);
            curCylinderIndex = 0;
            btnUp.setVisibility(View.VISIBLE);//上
            tvTbUp.setVisibility(View.VISIBLE);
            btnDown.setVisibility(View.GONE);
            tvTbDown.setVisibility(View.GONE);

            tvBolunCenterViewHintLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvBolunCenterViewProgramLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvBolunCenterViewTimeLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvBolunCenterViewHintRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvBolunCenterViewProgramRight.setTextColor(getActivity().getResources().getColor(R.color.gray_text));
            tvBolunCenterViewTimeRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));

            flBolunLeft.setDescendantFocusability(FrameLayout.FOCUS_AFTER_DESCENDANTS);//可选
            flBolunLeft.setBackgroundResource(R.drawable.bg_double_pulsator_enable);
            flBolunRight.setBackgroundResource(R.drawable.bg_double_pulsator_unenable);
            flBolunRight.setDescendantFocusability(FrameLayout.FOCUS_BLOCK_DESCENDANTS);
            tvBolunCenterViewProgramLeft.setClickable(true);
            tvBolunCenterViewProgramRight.setClickable(false);
            updateUI();
            setAdditionEnable(couldEditAdditional(washDevice, 0), 0);
        } else {
            curCylinderIndex = 1;
            llUp.setVisibility(View.GONE);
            llDown.setVisibility(View.VISIBLE);
            btnDown.setVisibility(View.VISIBLE);
            tvTbDown.setVisibility(View.VISIBLE);
            btnUp.setVisibility(View.GONE);
            tvTbUp.setVisibility(View.GONE);

            tvBolunCenterViewHintLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvBolunCenterViewProgramLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvBolunCenterViewTimeLeft.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray_text));
            tvBolunCenterViewHintRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            tvBolunCenterViewProgramRight.setTextColor(getActivity().getResources().getColor(R.color.white));
            tvBolunCenterViewTimeRight.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));

            flBolunLeft.setDescendantFocusability(FrameLayout.FOCUS_BLOCK_DESCENDANTS);//不可选
            flBolunRight.setDescendantFocusability(FrameLayout.FOCUS_AFTER_DESCENDANTS);//可选
            flBolunLeft.setBackgroundResource(R.drawable.bg_double_pulsator_unenable);
            flBolunRight.setBackgroundResource(R.drawable.bg_double_pulsator_enable);
            tvBolunCenterViewProgramLeft.setClickable(false);
            tvBolunCenterViewProgramRight.setClickable(true);
            updateUI();
            setAdditionEnable(couldEditAdditional(washDevice, 1), 1);
        }
    }

    /**
     * 更改附加单元是否可用
     *
     * @param enable  是否可用
     * @param cyIndex 选中的洗衣点
     */
    private void setAdditionEnable(boolean enable, int cyIndex) {
        // Only the selected cylinder changes the shared addition control. Enabled means white text
        // and the bg_additional background. Disabled means grey text, the bg_addition_selected
        // background and a disabled llAdditional, so it ignores clicks.
        if (enable) {
            if (curCylinderIndex == cyIndex) {
                llAdditional.setEnabled(true);
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_additional));
            }
        } else {
            if (curCylinderIndex == cyIndex) {
                llAdditional.setEnabled(false);
                tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(R.drawable.bg_addition_selected));
            }
        }
    }

    /**
     * 设置上下按钮的状态
     *
     * @param status      待机、执行中、暂停、不可用
     * @param cylinderIdx 洗衣点的ID
     */
    private void setButtonStatus(final ButtonStatus status, final int cylinderIdx) {
        // Stores the status for the cylinder, then sets the icon and label. STANDBY gives ic_run
        // and 启动, RUN gives ic_pause and 暂停, PAUSE gives ic_run and 继续, and UNAVAILABLE looks the
        // same as RUN. Any other status, such as APPOINT or FINISH, only updates the stored value
        // that onClick reads. Index 0 is the top cylinder and every other index the bottom one;
        // only the top branch null-checks its button.
        L.i(TAG, "************* setButtonStatus# ************" + status.name());
        if (cylinderIdx == 0) {//最上方的滚筒
            topButtonStatus = status;
            if (btnUp != null) {
                switch (topButtonStatus) {
                    case STANDBY://待机启动
                        btnUp.setBackgroundResource(R.drawable.ic_run);
                        tvTbUp.setText("启动");
                        break;
                    case RUN://执行中暂停
                        btnUp.setBackgroundResource(R.drawable.ic_pause);
                        tvTbUp.setText("暂停");
                        break;
                    case PAUSE://暂停中继续
                        btnUp.setBackgroundResource(R.drawable.ic_run);
                        tvTbUp.setText("继续");
                        break;
                    case UNAVAILABLE:
                        btnUp.setBackgroundResource(R.drawable.ic_pause);
                        tvTbUp.setText("暂停");
                        break;
                }
            }
        } else {//最下方的滚筒
            bottomButtonStatus = status;
            switch (bottomButtonStatus) {
                case STANDBY://待机启动
                    btnDown.setBackgroundResource(R.drawable.ic_run);
                    tvTbDown.setText("启动");
                    break;
                case RUN://执行中暂停
                    btnDown.setBackgroundResource(R.drawable.ic_pause);
                    tvTbDown.setText("暂停");
                    break;
                case PAUSE://暂停中继续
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

    @Override
    public void startActivity4Result(int reqCode, int cylinderIndex, int orgType) {
        // reqCode picks the target activity, and results come back through onActivityResult.
        // orgType is never read. cylinderIndex is used only for the smart-program request:
        // couldChooseProgram must allow it, and the device's smart-model protocol and the index
        // are stored in the DataUtil singleton for EasyWashActivity to read.
        Intent intent = new Intent();
        //检测程序
        switch (reqCode) {
            case REQCODE_CHOOSE_PROGRAM:
                //用户点击选择程序，打开程序选择页面
                intent.setClass(getActivity(), WashMainProgramActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, REQCODE_CHOOSE_PROGRAM);
                break;
            case DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION://用户点击附加洗涤
                intent.setClass(getActivity(), WashDeviceAdditionalNewActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION);
                break;
            case DeviceControlActivity.REQCODE_INTELL_PROGRAM://智能洗
                if (couldChooseProgram(washDevice, cylinderIndex)) {
                    DataUtil.getInstance().setUpSmartModelProtocol(washDevice.getSmartModelProtocol());
                    DataUtil.getInstance().setCurIndex(cylinderIndex);
                    intent.setClass(getActivity(), EasyWashActivity.class);
                    // The launch is skipped without any message when no smart-model protocol was
                    // stored or the device has no current cylinder.
                    if (DataUtil.getInstance().getUpSmartModelProtocol() != null && washDevice.getCurrentCylinder() != null) {
                        EffectUtil.getInstance().startActivityForResultInFragment(this, intent, DeviceControlActivity.REQCODE_INTELL_PROGRAM);
                    }
                }
                break;
        }
    }

    /**
     * Fragment结果回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        result
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled or failed result changes nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQCODE_CHOOSE_PROGRAM:
                        updateUI();
                        break;
                    case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                        // Nothing happens unless the current cylinder already has a program. After
                        // a 2000 ms wait behind the recommendation dialog, the program is flagged
                        // smart and the start confirmation opens. updateProgram then shows the
                        // name 智慧洗, unless the program has the high-end id. onDestroyView removes
                        // this pending callback if the view goes away first.
                        if (washDevice.getCurrentCylinder().getCurrentWashProgram() != null) {
                            showDialog(getString(R.string.recommend_program));
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    dialog.dismiss();
                                    String msg;
                                    if (washDevice.isSupportSmartWash()) {
                                        msg = "为您推荐智慧洗洗衣衣程序";
                                    } else {
                                        msg = "为您推荐" + "" + "智慧洗衣程序";
                                    }
                                    dialog.dismiss();
                                    showToast(msg);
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

    /**
     * Left empty because this screen redraws everything through updateUI. The same holds for
     * updatePowerStatus and updateRunningStatus below.
     */
    @Override
    public void updateUnavailableStatus() {

    }

    @Override
    public void updatePowerStatus(boolean powerOn) {

    }

    @Override
    public void updateRunningStatus(int cylinderIndex) {

    }

    @Override
    public void setStatusText(String message, int cylinderId) {
        // 0 writes the left hint and any other value the right one. The hint is made visible each
        // time because showOfflineUnavailableUI hides both hints.
        if (cylinderId == 0) {
            tvBolunCenterViewHintLeft.setVisibility(View.VISIBLE);
            tvBolunCenterViewHintLeft.setText(message);
        } else {
            tvBolunCenterViewHintRight.setVisibility(View.VISIBLE);
            tvBolunCenterViewHintRight.setText(message);
        }
    }

    @Override
    public void setProgramRemainTime(int cylinderIndex) {
        // A null or empty cylinder list leaves both time views as they are.
        if (washDevice.getCylinderList() == null || washDevice.getCylinderList().isEmpty()) {
            return;
        }
        UpCylinder cylinder = washDevice.getCylinderList().get(cylinderIndex);
        if (cylinder != null) {
            // In standby, the selected program's estimated time is shown; in any other stage, the
            // remaining minutes from getRemainMins are shown. Both go through getTimeByminute. For
            // example, a standby cylinder whose program time is 45 displays getTimeByminute(45).
            // The time view is made visible even when there is no program, in which case it keeps
            // its previous text.
            if (cylinderIndex == 0) {
                tvBolunCenterViewTimeLeft.setVisibility(View.VISIBLE);
                UpWashProgram program = cylinder.getCurrentWashProgram();//待机状态下显示所选程序的预估时间
                if (program != null) {
                    long estimateTime;
                    if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                        estimateTime = program.getTime();
                        tvBolunCenterViewTimeLeft.setText(getTimeByminute((int) estimateTime));
                    } else {
                        tvBolunCenterViewTimeLeft.setText(getTimeByminute(getRemainMins(washDevice, cylinderIndex)));
                    }
                }
            } else {
                tvBolunCenterViewTimeRight.setVisibility(View.VISIBLE);
                UpWashProgram program = cylinder.getCurrentWashProgram();//待机状态下显示所选程序的预估时间
                if (program != null) {
                    long estimateTime;
                    if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                        estimateTime = program.getTime();
                        tvBolunCenterViewTimeRight.setText(getTimeByminute((int) estimateTime));
                    } else {
                        tvBolunCenterViewTimeRight.setText(getTimeByminute(getRemainMins(washDevice, cylinderIndex)));
                    }
                }
            }
        }
    }

    @Override
    public void uiLog(String title, int cylinderIndex) {
        // The remaining time in this log line is always computed for cylinder 0; cylinderIndex is
        // not read.
        L.d(TAG, "双波轮，" + "typeId:" + washDevice.getUplusId() + ",Mac：" + washDevice.getDeviceId() + "剩余时间：" + getTimeByminute(getRemainMins(washDevice, 0)) + "，信息：" + title);
    }

    @Override
    public void onHighEndWashProgramStart(Programinfo programinfo, String deviceTypeId) {

    }

    @Override
    public void onWashUiStatusChanged(WashStatus status, int cylinderId) {

    }

    /**
     * Creates the fragment with an empty argument bundle and no parameters; the device is read
     * later through getWashDevice().
     */
    public static DoublePulsatorFragment newInstance() {
        Bundle bundle = new Bundle();
        DoublePulsatorFragment f = new DoublePulsatorFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onDestroyView() {
        // Pending handler callbacks are removed before unbinding, so the delayed recommendation
        // cannot run against fields that unbind is about to clear. After this, the bound fields
        // stay null until the next onCreateView.
        super.onDestroyView();
        mHandler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * 事件处理逻辑
     *
     * @param v 传递参数View
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a case do nothing.
        switch (v.getId()) {
            case R.id.btn_bolun_highend_program://一键高端洗/专属洗【非变频】
                AppUtil.startHighEndWash(mContext);
                break;
            case R.id.btn_bolun_smart_program://双波轮变频智能洗
                //埋点
                MobclickAgent.onEvent(getContext(), "HW_Smart_toWisdomVC");
                startActivity4Result(DeviceControlActivity.REQCODE_INTELL_PROGRAM, curCylinderIndex, 0);
                break;
            case R.id.iv_warning://洗衣警告或者异常按钮
                // The checks come in the same order as in updateAlarmUI: alarm dialog first, then
                // the detergent or softener tip for the current cylinder, and otherwise a dialog
                // saying that nothing is wrong.
                if (washDevice.isAlarmStatus()) {//设备报警
                    showAlarmDialog();//异常提示弹窗
                } else if (washDevice.getCurrentCylinder().getDetergentStatus() == UpWashDeviceDetergentStatus.EMPTY
                        || washDevice.getCurrentCylinder().getSoftenerStatus() == UpWashDeviceSoftenerStatus.EMPTY) {
                    //洗衣液添加提示
                    MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice, washDevice.getCurrentCylinder(), "提示信息", washDevice.getCurrentCylinder().getTipmessage());
                } else {
                    //无报警、洗衣液和柔顺剂充足
                    showNoHasAlarmDialog();
                }
                break;
            case R.id.btn_two_bolun_left_program://选择程序或结束洗涤按钮
                // The button's meaning follows the stored status of the selected cylinder. PAUSE
                // means it currently reads 结束洗涤, so the wash is ended; any other status opens
                // program selection. The index argument passed for program selection is not used
                // by that branch of startActivity4Result.
                if (curCylinderIndex == 0) {//最上面的滚筒
                    switch (topButtonStatus) {
                        case PAUSE:
                            endWashing();//结束洗涤
                            break;
                        default:
                            startActivity4Result(REQCODE_CHOOSE_PROGRAM, 0, 1);//选择程序
                            break;
                    }
                } else {
                    switch (bottomButtonStatus) {
                        case PAUSE:
                            endWashing();//结束洗涤
                            break;
                        default:
                            startActivity4Result(REQCODE_CHOOSE_PROGRAM, 0, 1);//选择程序
                            break;
                    }
                }
                break;
            case R.id.ll_additional://附加洗涤
                // Opens the addition page only when isExistEditableSegment() finds a segment that
                // can be edited; otherwise a tip is shown instead.
                if (isExistEditableSegment()) {
                    //埋点
                    MobclickAgent.onEvent(getContext(), "HW_Smart_toSegmentVC");
                    startActivity4Result(DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION, 0, 0);
                } else {
                    showNoEditableSegmentTip();
                }
                break;
            case R.id.ll_up://上面的滚筒
                // STANDBY and PAUSE ask for confirmation through showStartDialog. RUN and APPOINT
                // pause the cylinder. FINISH and UNAVAILABLE do nothing, and so does a status that
                // is still null.
                switch (topButtonStatus) {
                    case STANDBY:
                    case PAUSE:
                        showStartDialog();//启动或继续
                        break;
                    case RUN:
                    case APPOINT:
                        startOrPause(false);//暂停
                        break;
                    case FINISH:
                        break;
                }
                break;
            case R.id.ll_down://下面的滚筒
                // Unlike ll_up, FINISH here also sends pause. UNAVAILABLE still does nothing.
                switch (bottomButtonStatus) {
                    case STANDBY:
                    case PAUSE:
                        showStartDialog();//启动或继续
                        break;
                    case RUN:
                    case FINISH:
                    case APPOINT:
                        startOrPause(false);//暂停
                        break;
                }
                break;
            case R.id.ll_power_off:
                // A standby-capable device opens the shared PowerSwitchDialog, but only when no
                // fragment with this tag is currently added, which prevents a second copy. Any
                // other device asks for confirmation and then calls switchPower(false).
                if (washDevice.isSupportStandby()) {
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
            case R.id.power_on_container://开机
                switchPower(true);
                break;
            case R.id.ll_sliding_control_program_items://洗衣贴士
                enterWashCareTip();
                break;
            case R.id.iv_control_menu_back://左上角的返回键
                getActivity().finish();
                break;
            case R.id.fl_bolun_left://选择左侧
                // setSelection redraws the screen first. The device's current cylinder is updated
                // afterwards, and the dry, shake, warning, alarm icon and smart-program paths read
                // it through getCurrentCylinder().
                setSelection(0);
                //选中洗衣桶后更新当前洗衣桶
                if (washDevice.getCylinderList() != null && !washDevice.getCylinderList().isEmpty()) {
                    washDevice.setCurrentCylinder(washDevice.getCylinderList().get(curCylinderIndex));
                }
                break;
            case R.id.fl_bolun_right://选择右侧
                setSelection(1);
                //选中洗衣桶后更新当前洗衣桶
                if (washDevice.getCylinderList() != null && !washDevice.getCylinderList().isEmpty()) {
                    washDevice.setCurrentCylinder(washDevice.getCylinderList().get(curCylinderIndex));
                }
                break;
            case R.id.tv_bolun_center_view_program_left:
                // Tapping the other side's program name selects that side. Tapping the selected
                // side's name opens program choice only while that cylinder is in standby.
                if (curCylinderIndex == 1) {
                    setSelection(0);
                } else {
                    if (washDevice.getCylinderList().get(0).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                        startActivity4Result(REQCODE_CHOOSE_PROGRAM, curCylinderIndex, 0);
                    }
                }
                break;
            case R.id.tv_bolun_center_view_program_right:
                if (curCylinderIndex == 0) {
                    setSelection(1);
                } else {
                    if (washDevice.getCylinderList().get(1).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                        startActivity4Result(REQCODE_CHOOSE_PROGRAM, curCylinderIndex, 0);
                    }
                }
                break;
            case R.id.btn_dry:
                // The lock is checked here from the device state directly, so no command is sent
                // while the child lock is on.
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    dryAfterWashing();//烘干
                }
                break;
            case R.id.btn_shake:
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    shakeAfterWashing();//甩干
                }
                break;
        }
    }

    /**
     * 烘干请求
     */
    private void dryAfterWashing() {
        // Acts on washDevice's current cylinder, which the left/right selection clicks keep in
        // step with curCylinderIndex. The callback dismisses the dialog and redraws whatever the
        // result was.
        showDialog("正在执行...");
        //埋点
        MobclickAgent.onEvent(getContext(), "HW_Smart_washDry");
        washDevice.dryAfterWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                dismissDialog();
                updateUI();
            }
        });
    }

    /**
     * 甩干请求
     */
    private void shakeAfterWashing() {
        // Same flow as dryAfterWashing, sending the shake command instead.
        showDialog("正在执行...");
        //埋点
        MobclickAgent.onEvent(getContext(), "HW_Smart_washShake");
        washDevice.shakeAfterWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                dismissDialog();
                updateUI();
            }
        });
    }

    @Override
    public void onDeviceAttributeChange(final UpWashDevice device) {
        L.i(TAG, "**************** UI onDeviceAttributeChange BEGIN******************* ");
        // Notifications for other device ids are ignored. TextUtils.equals treats two null ids as
        // equal.
        if (TextUtils.equals(device.getDeviceId(), washDevice.getDeviceId())) {
            updateUI();
        }
    }

    //设备报警
    @Override
    public void onDeviceAlarm(UpWashDevice washDevice, List<WashingMachineAlarm> alarms) {
        // The washDevice parameter hides the field of the same name, and the alarm list is not
        // read. updateUI redraws from the field's device, whose alarm state drives the warning
        // icon.
        updateUI();
    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice washMachineDevice, UWDeviceStatusConst deviceStatus, int errorCode) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice washDevice) {

    }

    @Override
    public void onStop() {
        // Pairs with subscribDevice in onStart, so no device notification reaches this fragment
        // while it is stopped.
        super.onStop();
        // 取消订阅设备变化通知
        washDevice.unsubscribeDeviceChangeNotification(this);
    }
}
