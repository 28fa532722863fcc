/*
 * Drives the control screen for a single-drum pulsator washer, mostly on the first cylinder.
 * onStart looks up views in the host activity, wires clicks and subscribes to device change
 * notifications. onDeviceChange, and onResume through it, turns net, power and running status into
 * overlay visibility, button labels and the drum animation. Clicks send run, pause, power, stop
 * and high-end program commands, each with a loading dialog and a retry dialog on failure. Program
 * editing goes through other activities: inputs are staged in the DataUtil singleton, and
 * onActivityResult reads the chosen program back from it.
 */
package com.galdarix.uhome.wash.ui.fragment.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.highendwash.HighEndWashManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashProgram;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashSegment;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDeviceType;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashDeviceAdditionalActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashHMainProgramActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：波轮洗衣机
 */
public class PulsatorFragment extends DeviceFragment implements View.OnClickListener, UpDeviceChangeNotificationCallBack {
    /**
     * Used both as the log tag and as the fragment-manager tag when the power and cancel dialogs
     * are shown.
     */
    private static final String  TAG         = "PulsatorFragment:";
    /**
     * Put on btnBolunProgram while a paused cycle can be stopped; onClick compares the button text
     * with this exact string to choose between cancelling and opening the program list.
     */
    private static final String  CANCEL_PROGRAM = "结束洗涤";
    private TextView             tvProgramXidi;                                                       // 程序洗涤
    private TextView             tvProgramPiaoxi;                                                     // 程序漂洗
    private TextView             tvProgramTuoshui;                                                    // 程序脱水
    private TextView             tvProgramTuoshuiUnion;                                               // 单位
    private TextView             tvProgramShuiwei;                                                    // 程序水位
    private TextView             tvProgramShuiweiUnit;                                                // 高中低
    private ImageView            ivBolunAnim;                                                         // 动画
    private TextView             tvBolunCenterViewProgram;                                               // 程序名字
    private TextView             tvBolunCenterViewTime;                                                  // 剩余时间
    private TextView             tvBolunCenterViewHint;                                                  // 状态
    private Button               btnBolunProgram;                                                     // 程序名字/结束洗涤
    private LinearLayout         powerOnContainer;                                                    // 正常工作模式的容器
    private FrameLayout          slidingFlWashOffBg;                                                  // 关机页面
    private LinearLayout         llPowerOff;                                                          // 关机按钮
    private TextView             tvAdditional;                                                        // 附加功能
    private ImageButton          ibAdditional;                                                        // 附加功能
    private Button               btnStartPause;                                                       // 开始暂停
    private TextView             tvWashStart;                                                         // 启动暂停结束文字
    private LinearLayout         llStartPause;                                                        // 开始暂停父类
    private LinearLayout         llAdditional;                                                        // 附加功能父类
    /**
     * Taken from ivBolunAnim in bindViews, so it is null until the first onStart; onPause checks
     * for that.
     */
    private AnimationDrawable    animationDrawable;
    /**
     * Set in onCreate and swapped for the notified instance in onDeviceChange when the MAC
     * matches; most methods use it without a null check.
     */
    private UpWashDevice         mWashDevice;
    /**
     * Cached by getShadowView so the last found view is returned when the fragment is detached.
     */
    private View                 mShadowView;
    /**
     * Written only by setButtonStatus and read by the start/pause click to choose between pausing
     * and starting.
     */
    private ButtonStatus         buttonStatus;
    /**
     * Cleared after the first tip shown from onDeviceChange; the tip after a successful run
     * command does not consult it.
     */
    private boolean              shouldShowChildLockTip = true;                                       // 童锁只弹一次框
    /**
     * Kept together with clothId so the high-end retry dialog re-runs with the latest request.
     */
    private Programinfo          programInfo;
    private String               clothId;
    /**
     * Looked up from the activity and may be null; setOfflineBackgroundEnable checks for that.
     */
    private View                 offlineBackground;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached before any view exists so onStart can subscribe and query with it.
        mWashDevice = getWashDevice();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Inflated without attaching; bindViews later finds the widgets through the activity rather
     * than through this returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pulsator, container, false);
    }

    /**
     * Views are bound before listeners and the subscription because a notification immediately
     * updates those fields. queryDeviceAttributes asks for a fresh report that arrives through
     * onDeviceChange. The shadow stays on until a power-on or running status turns it off.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The program screens read this shared index, and this fragment only uses cylinder 0.
        DataUtil.getInstance().setCurIndex(0);
        bindViews();
        getShadowView();
        setListeners();
        subscribDevice();
        if (mWashDevice != null) {
            mWashDevice.queryDeviceAttributes();
        }
        setShadowEnable(true);
    }

    @Deprecated
    @Override
    public void onWashUiStatusChanged(WashStatus status, int index) {}

    /**
     * Ignores index and reads cylinder 0's default program. It fills the wash, rinse and spin
     * values, looks up the program name in DataUtil's JSON by program id and device type id, and
     * writes the total time only in standby. That way a running cycle's remaining time, written by
     * setProgramRemainTime, is not overwritten.
     */
    @Override
    public void updateProgram(int index) {
        if (mWashDevice != null) {
            UpWashProgram program = getDefaultUpWashProgram(mWashDevice, 0);
            if (program != null) {
                for (UpWashSegment ws : program.getSegmentList()) {
                    String segmentValue = ws.getValue();
                    switch (ws.getId()) {
                    case XIDI_TIME:
                        tvProgramXidi.setText(segmentValue);
                        break;
                    case PIAOXI_TIME:
                        tvProgramPiaoxi.setText(segmentValue);
                        break;
                    case TUOSHUI_TIME:
                        // When spin shows the default label instead of a number, the unit beside
                        // it is hidden.
                        if ("默认".equals(segmentValue)) {
                            tvProgramTuoshuiUnion.setVisibility(View.GONE);
                        } else {
                            tvProgramTuoshuiUnion.setVisibility(View.VISIBLE);
                        }
                        tvProgramTuoshui.setText(segmentValue);
                        break;
                    default:
                        break;
                    }
                }
                JSONObject obj = DataUtil.getInstance().getProgramInfo(program.getId().getId(),
                        mWashDevice.getCloudDevice().getType().getTypeId());
                String programName = "";
                try {
                    // If the entry has no "name", the exception is printed and programName stays
                    // empty, so both labels below are cleared.
                    programName = obj.getString("name");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Program time and booking time are added, cut to int minutes, and formatted by
                // getTimeByminute.
                String time = getTimeByminute((int) program.getProgramTimeAndBookTime());
                if (mWashDevice.getCylinderList().get(0).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                    tvBolunCenterViewTime.setText(time);
                }
                tvBolunCenterViewProgram.setText(programName);
                // Replaces whatever the button showed, including CANCEL_PROGRAM; onDeviceChange
                // runs this before updateRunningStatus so a paused state can put the cancel label
                // back.
                btnBolunProgram.setText(programName);
            }
        }
    }

    /**
     * All clickable areas share onClick, which tells them apart by view id.
     */
    private void setListeners() {
        powerOnContainer.setOnClickListener(this);
        llPowerOff.setOnClickListener(this);
        llAdditional.setOnClickListener(this);
        llStartPause.setOnClickListener(this);
        tvBolunCenterViewProgram.setOnClickListener(this);
        btnBolunProgram.setOnClickListener(this);
        // Returning true consumes every touch, so while the off or unavailable overlay is visible
        // the controls beneath it cannot be pressed.
        slidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Only RESULT_OK is acted on; a cancelled program or additional screen leaves the cylinder's
     * program unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        switch (resultCode) {
        case Activity.RESULT_OK:
            switch (requestCode) {
            // Program list result: ignored while the cylinder runs, so a newly picked program is
            // not applied to a cycle in progress. Otherwise the program staged in DataUtil slot 0
            // is set on cylinder 0 and the labels are refreshed.
            case 1002:
                if (isCylinderInRunningStatus(mWashDevice, 0)) {} else {
                    if (DataUtil.getInstance().getWashProgram(0) != null) {
                        mWashDevice.getCylinderList().get(0).setWashProgram(DataUtil.getInstance()
                                .getWashProgram(0));
                        updateProgram(0);
                    }
                }
                break;
            // Additional-settings result: applied whether or not the cylinder is running.
            case 1003:
                if (DataUtil.getInstance().getWashProgram(0) != null) {
                    mWashDevice.getCylinderList().get(0).setWashProgram(DataUtil.getInstance()
                            .getWashProgram(0));
                    updateProgram(0);
                }
                break;
            default:
                break;
            }
        // The inner switch falls through to here, and this branch only breaks.
        default:
            break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_power_off:
            // Devices with standby get the shared PowerSwitchDialog over a blurred copy of the
            // screen. The others get a plain confirmation whose button calls switchPower(false).
            if (mWashDevice.isSupprotStandby()) {
                PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                psd.setUpWashDevice(mWashDevice);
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
            L.d(TAG + "启动暂停按钮按下，" + " ButtonStatus=" + buttonStatus);
            // During a booking on a device that cannot pause bookings, only a tip is shown and no
            // command is sent.
            if (isInAppointState(mWashDevice, 0) && !mWashDevice.isSupportAppointmentPause()) {
                showTipDialog("预约程序不可暂停", new BaseDialogFragment.DialogClickListener() {
                    @Override
                    public void onClicked() {
                        dismissTipDialog();
                    }
                });
                break;
            }
            // RUN sends pause (false); NORMAL and PAUSE send start or continue (true); any other
            // status does nothing.
            switch (buttonStatus) {
            case RUN:
                startOrPause(false);
                break;
            case NORMAL:
                startOrPause(true);
                break;
            case PAUSE:
                startOrPause(true);
                break;
            default:
                break;
            }
            break;
        case R.id.ll_additional:
            // The additional screen opens only if the default program has editable segments, and
            // startActivity4Result checks couldEditAdditional again.
            if (getDefaultUpWashProgram(mWashDevice, 0).getEnableEditableSegmentList() != null) {
                startActivity4Result(1003, 0, 0);
            } else {
                showToast(getString(R.string.prompt_no_param));
            }
            break;
        // The power-on area is clickable, so tapping the power-off layout turns the machine on.
        case R.id.power_on_container:
            switchPower(true);
            break;
        case R.id.btn_bolun_program:
            // The button text decides the action. The cancel label stops the paused program, and
            // anything else opens the program list in layout type 1.
            if (CANCEL_PROGRAM.equals(btnBolunProgram.getText())) {
                cancelCurrentProgram();
            } else {
                startActivity4Result(1002, 0, 1);
            }
            break;
        case R.id.tv_bolun_center_view_program:
            // The centre program name opens the program list in layout type 0.
            startActivity4Result(1002, 0, 0);
            break;
        default:
            break;
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this must stay.
     */
    public PulsatorFragment() {

    }

    /**
     * Arguments are an empty bundle; all state comes from getWashDevice and later notifications.
     */
    public static PulsatorFragment newInstance() {
        Bundle bundle = new Bundle();
        PulsatorFragment fragment = new PulsatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The drum animation is stopped while the fragment is paused. onResume replays the cached
     * state through onDeviceChange, which restarts it if the cylinder is running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Every view is found through the activity, so the fragment's layout must already be in the
     * activity's hierarchy when onStart calls this.
     */
    private void bindViews() {
        offlineBackground = getActivity().findViewById(R.id.offline_tip);
        tvProgramXidi = (TextView) getActivity().findViewById(R.id.tv_program_xidi);
        tvProgramPiaoxi = (TextView) getActivity().findViewById(R.id.tv_program_piaoxi);
        tvProgramTuoshui = (TextView) getActivity().findViewById(R.id.tv_program_tuoshui);
        tvProgramTuoshuiUnion = (TextView) getActivity().findViewById(R.id.tv_program_tuoshui_union);
        tvProgramShuiwei = (TextView) getActivity().findViewById(R.id.tv_program_shuiwei);
        tvProgramShuiweiUnit = (TextView) getActivity().findViewById(R.id.tv_program_shuiwei_unit);

        ivBolunAnim = (ImageView) getActivity().findViewById(R.id.iv_bolun_anim);

        tvBolunCenterViewProgram = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_program);
        tvBolunCenterViewTime = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_time);
        tvBolunCenterViewHint = (TextView) getActivity().findViewById(R.id.tv_bolun_center_view_hint);
        btnBolunProgram = (Button) getActivity().findViewById(R.id.btn_bolun_program);

        powerOnContainer = (LinearLayout) getActivity().findViewById(R.id.power_on_container);
        slidingFlWashOffBg = (FrameLayout) getActivity().findViewById(R.id.sliding_fl_wash_off_bg);

        tvAdditional = (TextView) getActivity().findViewById(R.id.tv_additional);
        ibAdditional = (ImageButton) getActivity().findViewById(R.id.ib_additional);
        btnStartPause = (Button) getActivity().findViewById(R.id.btnStartPause);
        tvWashStart = (TextView) getActivity().findViewById(R.id.tv_wash_start);

        llStartPause = (LinearLayout) getActivity().findViewById(R.id.ll_startOrPause);
        llAdditional = (LinearLayout) getActivity().findViewById(R.id.ll_additional);
        llPowerOff = (LinearLayout) getActivity().findViewById(R.id.ll_power_off);

        // The cast works only if anim_bolun is an animation-list; the drawable is kept for
        // startAnimi and onPause.
        ivBolunAnim.setImageResource(R.anim.anim_bolun);
        animationDrawable = (AnimationDrawable) ivBolunAnim.getDrawable();

    }

    /**
     * Both directions are idempotent: the drawable starts only if stopped and stops only if
     * running. Stopping also removes the image from the layout.
     */
    private void startAnimi(boolean start, int index) {
        if (start) {
            if (ivBolunAnim.getVisibility() != View.VISIBLE) {
                ivBolunAnim.setVisibility(View.VISIBLE);
            }
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            ivBolunAnim.setVisibility(View.GONE);
        }
    }

    /**
     * Notifications for other devices are ignored by comparing MACs. The matching one replaces the
     * cached device, refreshes program labels first, and then redraws by net status.
     */
    @Override
    public void onDeviceChange(UpDevice device) {
        if (mWashDevice.getCloudDevice().getMac().equals(device.getCloudDevice().getMac())) {
            mWashDevice = (UpWashDevice) device;
            // The child-lock tip is shown on the first lock-enabled notification only, not on
            // every update.
            if (isChildLockEnable(mWashDevice) && shouldShowChildLockTip) {
                showChildLockTip();
                shouldShowChildLockTip = false;
            }
            updateProgram(0);
            uiLog("设备基本状态:" + device.getNetStatus(), 0);
            switch (device.getNetStatus()) {
            // Offline, unavailable and online-but-not-ready all show the same unavailable overlay.
            case OFFLINE:
            case UNAVAILABLE:
            case ONLINE:
                updateUnavailableStatus();
                break;
            case READY:
                switch (mWashDevice.getPowerStatus()) {
                case ON:
                    updatePowerStatus(true);
                    updateRunningStatus(0);
                    break;
                case OFF:
                    // Powered-off devices with standby are drawn like unavailable ones, with the
                    // offline background. Others get the power-off layout with the power-on area
                    // showing.
                    if (mWashDevice.isSupprotStandby()) {
                        updateUnavailableStatus();
                    } else {
                        updatePowerStatus(false);
                    }
                    break;
                default:
                    break;
                }
            // The READY case reaches here by fall-through, and this branch only breaks.
            default:
                break;
            }
        }
    }

    /**
     * Paired with the unsubscribe in onStop; onStart calls this again each time the fragment
     * becomes visible.
     */
    @Override
    public void subscribDevice() {
        this.mWashDevice.subscribeDeviceChangeNotification(this);
    }

    /**
     * Uses the device's current cylinder. A standby cylinder with action true gets a full
     * run-program command. Every other case is a pause or continue command, which a child lock
     * blocks; a child lock does not block the initial run. Each failure offers a retry that calls
     * this method again with the same action.
     */
    @Override
    public void startOrPause(final boolean action) {
        final UpCylinder cylinder = mWashDevice.getCurrentCylinder();
        if (cylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY && action) {
            /* 如果洗涤桶是待机状态，则发送执行程序的指令，开始洗涤  */
            showDialog("正在执行洗衣程序");
            mWashDevice.runProgramOnCylinder(cylinder, new UpExecOperationResultCallBack() {
                @Override
                public void onResult(UpDeviceResult result) {
                    // FAIL, INVALID and TIMEOUT get the retry dialog. On OK the child-lock tip is
                    // shown, since the machine may ignore its own panel.
                    switch (result.getError()) {
                    case OK:
                        L.d("洗衣程序执行指令发送成功");
                        dismissDialog();
                        if (isChildLockEnable(mWashDevice)) {
                            showChildLockTip();
                        }
                        break;
                    case FAIL:
                    case INVALID:
                    case TIMEOUT:
                        dismissDialog();
                        L.d("洗衣程序执行指令发送失败:" + result.toString());
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {

                            @Override
                            public void onClicked() {
                                startOrPause(true);
                                dismissRetryDialog();
                            }
                        }, new BaseDialogFragment.OnCancelListener() {

                            @Override
                            public void onCanceled() {
                                dismissRetryDialog();
                            }
                        });
                        break;
                    default:
                        break;
                    }
                }
            });
        } else {
            if (isChildLockEnable(mWashDevice)) {
                showChildLockUnableTip();
            } else {
                /* 如果洗涤桶不是待机状态，则切换启动暂停状态，两个指令  */
                showDialog("正在操作");
                mWashDevice.startOrPauseCylinder(action, cylinder, new UpExecOperationResultCallBack() {
                    @Override
                    public void onResult(UpDeviceResult result) {
                        // Any result other than OK closes the loading dialog and offers a retry.
                        switch (result.getError()) {
                        case OK:
                            dismissDialog();
                            if (action) {
                                L.d("洗衣程序启动继续指令发送成功");
                            } else {
                                L.d("洗衣程序启动暂停指令发送成功");
                            }
                            break;
                        default:
                            dismissDialog();
                            L.d("洗衣程序继续/暂停指令发送失败:" + result.toString());
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    startOrPause(action);
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {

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
     * Closes any power confirmation and shows a non-cancelable loading dialog. Program labels are
     * refreshed as soon as any result arrives, before the error is checked.
     */
    @Override
    public void switchPower(final boolean powerOn) {
        dismissCommonDialog();
        final Dialog dialog = new DialogHelper(getActivity()).showLoading("正在执行");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        mWashDevice.switchPower(powerOn, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult result) {
                updateProgram(0);
                switch (result.getError()) {
                case OK:
                    dialog.dismiss();
                    L.d("开关机指令发送成功！");
                    break;
                case FAIL:
                case INVALID:
                case TIMEOUT:
                    dialog.dismiss();
                    L.d("开关机指令发送失败！");
                    // A failed power-on offers a retry only if the device still does not report
                    // ON, since a notification may already show it powered. A failed power-off
                    // always offers a retry.
                    if (powerOn) {
                        if (UpWashDevicePowerStatus.ON != mWashDevice.getPowerStatus()) {
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    switchPower(true);
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {
                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                        }
                    } else {
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                switchPower(false);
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
                default:
                    break;
                }
            }
        });
    }

    @Override
    public void onDeviceAlarm(List<UpSdkDeviceAlarm> alarmList, UpDevice device) {

    }

    /**
     * The shared index is reset and the cached device is replayed through onDeviceChange. Its MAC
     * matches itself, so the UI is redrawn from the last known state without a new query.
     */
    @Override
    public void onResume() {
        super.onResume();
        DataUtil.getInstance().setCurIndex(0);
        if (mWashDevice != null) {
            onDeviceChange(mWashDevice);
        }
    }

    /**
     * Stores the status for onClick and sets the icon and label. APPOINT and UNAVAILABLE look the
     * same as RUN: the pause icon with the pause label.
     */
    private void setButtonStatus(ButtonStatus status) {
        buttonStatus = status;
        switch (status) {
        case RUN:
            btnStartPause.setBackgroundResource(R.drawable.ic_pause);
            tvWashStart.setText("暂停");
            break;
        case NORMAL:
            btnStartPause.setBackgroundResource(R.drawable.ic_run);
            tvWashStart.setText("启动");
            break;
        case PAUSE:
            btnStartPause.setBackgroundResource(R.drawable.ic_run);
            tvWashStart.setText("继续");
            break;
        case APPOINT:
            btnStartPause.setBackgroundResource(R.drawable.ic_pause);
            tvWashStart.setText("暂停");
            break;
        case UNAVAILABLE:
            btnStartPause.setBackgroundResource(R.drawable.ic_pause);
            tvWashStart.setText("暂停");
            break;
        }
    }

    /**
     * Changes only the text colour and background. Clicks on the additional area still reach
     * onClick and are filtered there.
     */
    private void setAdditionEnable(boolean enable) {
        if (enable) {
            tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.white));
            ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources()
                    .getDrawable(R.drawable.bg_additional));

        } else {
            tvAdditional.setTextColor(HaierWashApplication.context.getResources().getColor(R.color.gray));
            ibAdditional.setBackgroundDrawable(HaierWashApplication.context.getResources().getDrawable(
                    R.drawable.bg_addition_selected));
        }
    }

    /**
     * The text is read through the application context, and any exception from showing the dialog
     * is caught and printed. A tip from a late device callback therefore does not throw out of the
     * callback.
     */
    @Override
    public void showChildLockTip() {
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_enable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a pause or continue is refused because the child lock is on.
     */
    @Override
    public void showChildLockUnableTip() {
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stages inputs in the DataUtil singleton before starting the screen, and onActivityResult
     * reads slot 0 back under the same request code. Code 1002 publishes the default program, type
     * id, program list and device. Layout type 0 opens WashHMainProgramActivity and any other
     * value opens WashMainProgramActivity. Code 1003 opens the additional screen only if
     * couldEditAdditional allows it; otherwise nothing happens.
     */
    @Override
    public void startActivity4Result(int requestCode, int cylinderIndex, int programActivityType) {
        Intent intent = new Intent();
        DataUtil.getInstance().setDeviceType(UpWashDeviceType.WAVE_WHEEL_WASH);
        switch (requestCode) {
        case 1002:
            DataUtil.getInstance().setCurIndex(0);
            DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, 0), 0);
            DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
            DataUtil.getInstance().setProgramList(getUpWashProgramList(mWashDevice, 0), 0);
            DataUtil.getInstance().setUpWashDevice(mWashDevice);
            if (programActivityType == 0) {
                intent.setClass(getActivity(), WashHMainProgramActivity.class);
            } else {
                intent.setClass(getActivity(), WashMainProgramActivity.class);
            }
            EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1002);
            break;
        case 1003:
            if (couldEditAdditional(mWashDevice, 0)) {
                DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, 0), 0);
                DataUtil.getInstance().setCurIndex(0);
                intent.setClass(getActivity(), WashDeviceAdditionalActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this, intent, 1003);
            }
            break;
        }
    }

    /**
     * Shows the overlay, hides the power-on area, stops the animation, resets the button to start,
     * turns the shadow on, and shows the offline background if the device supports standby.
     */
    @Override
    public void updateUnavailableStatus() {
        slidingFlWashOffBg.setVisibility(View.VISIBLE);
        powerOnContainer.setVisibility(View.GONE);
        tvBolunCenterViewHint.setVisibility(View.INVISIBLE);
        startAnimi(false, 0);
        setButtonStatus(ButtonStatus.NORMAL);
        setShadowEnable(true);
        setOfflineBackgroundEnable(mWashDevice.getCloudDevice().getType().getTypeId(), true);
    }

    /**
     * Power on hides the overlay. Power off keeps the power-on area visible under the overlay, and
     * the overlay swallows touches. The offline background is hidden in both cases.
     */
    @Override
    public void updatePowerStatus(boolean isPowerOn) {
        if (isPowerOn) {
            uiLog("开机状态", 0);
            slidingFlWashOffBg.setVisibility(View.GONE);
            powerOnContainer.setVisibility(View.VISIBLE);
            startAnimi(false, 0);
            tvBolunCenterViewHint.setVisibility(View.INVISIBLE);
            setButtonStatus(ButtonStatus.NORMAL);
            setShadowEnable(false);
        } else {
            uiLog("关机状态", 0);
            slidingFlWashOffBg.setVisibility(View.VISIBLE);
            powerOnContainer.setVisibility(View.VISIBLE);
            startAnimi(false, 0);
            tvBolunCenterViewHint.setVisibility(View.INVISIBLE);
            setButtonStatus(ButtonStatus.NORMAL);
            setShadowEnable(true);
        }
        setOfflineBackgroundEnable(mWashDevice.getCloudDevice().getType().getTypeId(), false);
    }

    /**
     * Three branches, checked in order. Standby is ready to start. A non-standby cylinder that is
     * not running counts as paused. Anything else is a named running state. Only the cylinder
     * lookup uses index; all UI calls use cylinder 0.
     */
    @Override
    public void updateRunningStatus(int index) {
        setShadowEnable(false);
        if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
            uiLog("就绪状态", 0);
            powerOnContainer.setVisibility(View.VISIBLE);
            btnBolunProgram.setVisibility(View.VISIBLE);
            tvBolunCenterViewHint.setVisibility(View.INVISIBLE);
            btnBolunProgram.setClickable(true);
            tvBolunCenterViewProgram.setClickable(true);
            setAdditionEnable(true);
            setButtonStatus(ButtonStatus.NORMAL);
            startAnimi(false, 0);
        } else if (!mWashDevice.getCylinderList().get(index).isRunning()) {
            uiLog("暂停中", 0);
            // A paused cycle can be ended only on devices that support stopping. Otherwise the
            // program button is hidden and cannot be clicked.
            if (mWashDevice.isSupportStopProgram()) {
                btnBolunProgram.setText(CANCEL_PROGRAM);
                btnBolunProgram.setVisibility(View.VISIBLE);
                btnBolunProgram.setClickable(true);
            } else {
                btnBolunProgram.setClickable(false);
                btnBolunProgram.setVisibility(View.INVISIBLE);
            }
            tvBolunCenterViewProgram.setClickable(false);
            setAdditionEnable(false);
            setButtonStatus(ButtonStatus.PAUSE);
            setStatusText("暂停中", 0);
            setProgramRemainTime(0);
            startAnimi(false, 0);
        } else {
            btnBolunProgram.setVisibility(View.INVISIBLE); // 不是暂停状态就不能有按钮
            tvBolunCenterViewProgram.setClickable(false);
            btnBolunProgram.setClickable(false);
            setAdditionEnable(false);
            setProgramRemainTime(0);
            // Active phases show their text, start the animation and switch the button to pause.
            // WASH_APPOINT is handled the same way, and pressing pause then hits the booking check
            // in onClick. The finished dry, hot-dry and shake states set only the text. WASH_WATER
            // and WEIGHTING_TIP only log.
            switch (mWashDevice.getCylinderList().get(index).getWashRunningStatus()) {
            case WASH_APPOINT:
                uiLog("预约中", 0);
                setStatusText("预约中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_DEHYRATION:
                uiLog("脱水中", 0);
                setStatusText("脱水中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_DRYED:
                uiLog("洗涤完成后风干结束", 0);
                setStatusText("风干完成", 0);
                break;
            case WASH_DRYING:
                uiLog("洗涤完成后风干中状态", 0);
                setStatusText("风干中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_HOT_DRYED:
                uiLog("烘干完成", 0);
                setStatusText("烘干完成", 0);
                break;
            case WASH_HOT_DRYING:
                uiLog("烘干中", 0);
                setStatusText("烘干中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_RINSE:
                uiLog("漂洗状态", 0);
                setStatusText("漂洗中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_SHAKED:
                uiLog("洗涤完成后抖散结束状态", 0);
                setStatusText("抖散结束", 0);
                break;
            case WASH_SHAKEING:
                uiLog("洗涤完成后抖散中状态", 0);
                setStatusText("抖散中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_SOAK:
                uiLog("浸泡状态", 0);
                setStatusText("浸泡中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WASH_WATER:
                uiLog("留水状态", 0);
                break;
            case WASH_WEIGHING:
                uiLog("称重状态", 0);
                setStatusText("称重中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            // WASHED resets the button to start but does not stop the animation.
            case WASHED:
                uiLog("洗涤完成", 0);
                setStatusText("洗涤完成", 0);
                setButtonStatus(ButtonStatus.NORMAL);
                break;
            case WASHING:
                uiLog("洗涤状态", 0);
                setStatusText("洗涤中", 0);
                startAnimi(true, 0);
                setButtonStatus(ButtonStatus.RUN);
                break;
            case WEIGHTING_TIP:
                uiLog("称重提示状态", 0);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Ignores index. The status branches hide the hint with INVISIBLE, and this makes it visible
     * again.
     */
    @Override
    public void setStatusText(String text, int index) {
        tvBolunCenterViewHint.setVisibility(View.VISIBLE);
        tvBolunCenterViewHint.setText(text);
    }

    /**
     * Shows cylinder 0's remaining minutes in the centre time label, replacing the total time
     * written in standby.
     */
    @Override
    public void setProgramRemainTime(int index) {
        tvBolunCenterViewTime.setVisibility(View.VISIBLE);
        tvBolunCenterViewTime.setText(getTimeByminute(getRemainMins(mWashDevice, 0)));
    }

    /**
     * Debug line with device type id, MAC and remaining time; it needs mWashDevice to be set.
     */
    @Override
    public void uiLog(String message, int index) {
        Log.d(TAG, "波轮洗衣机，typeId:" + mWashDevice.getCloudDevice().getType().getTypeId() + ",Mac："
                + mWashDevice.getCloudDevice().getMac() + "剩余时间：" + getTimeByminute(getRemainMins(mWashDevice, 0))
                + "，信息：" + message);
    }

    /**
     * The request is saved for retries, the high-end state is set and the additional area is
     * dimmed before the device is checked. Only a powered-on, ready device with a standby cylinder
     * runs the program and reports ready. Offline, not-ready and running states show a toast and
     * report not ready. A powered-off device only gets a power-on confirmation.
     */
    @SuppressWarnings("incomplete-switch")
    @Override
    public void onHighEndWashProgramStart(Programinfo programInfo, String clothId) {
        this.programInfo = programInfo;
        this.clothId = clothId;
        uiLog("高端洗衣程序：" + programInfo.toString(), 0);
        if (mWashDevice != null) {
            setInHighendState(true);
            setAdditionEnable(false);
            switch (mWashDevice.getNetStatus()) {
            case OFFLINE:
            case UNAVAILABLE:
                showToast("设备离线，请稍后再试");
                setUpperCylinderHighEndWashReady(false);
                break;
            case ONLINE:
                showToast("设备在线未就绪，请稍后再试");
                setUpperCylinderHighEndWashReady(false);
                break;
            case READY:
                switch (mWashDevice.getPowerStatus()) {
                case ON:
                    switch (mWashDevice.getCylinderList().get(0).getWashRunningStatus()) {
                    case WASH_STANDBY:
                        runHighEndProgram(programInfo, clothId);
                        // The ready flag is set as soon as the command is sent, before its result
                        // comes back.
                        setUpperCylinderHighEndWashReady(true);
                        break;
                    default:
                        showToast("洗衣机正在洗涤……");
                        setUpperCylinderHighEndWashReady(false);
                        break;
                    }
                    break;
                case OFF:
                    showCommonDialog(getString(R.string.poweron_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {

                        @Override
                        public void onClicked() {
                            switchPower(true);
                        }
                    });
                    break;
                }
                break;
            }
        }
    }

    /**
     * Runs the high-end program on cylinder 0. On OK it shows the child-lock tip if needed and
     * reports the MAC and cloth id to HighEndWashManager, printing any ParameterException. The
     * retry reads the saved fields instead of these parameters, so it uses the latest request.
     */
    private void runHighEndProgram(final Programinfo programInfo, final String clothId) {
        showDialog("正在执行高端洗护洗衣程序");
        mWashDevice.runHighEndProgramOnCylinder(programInfo, mWashDevice.getCylinderList().get(0),
                new UpExecOperationResultCallBack() {
                    @Override
                    public void onResult(UpDeviceResult result) {
                        switch (result.getError()) {
                        case OK:
                            uiLog("高端洗衣程序执行指令发送成功", 0);
                            dismissDialog();
                            if (isChildLockEnable(mWashDevice)) {
                                showChildLockTip();
                            }
                            try {
                                HighEndWashManager.getInstance(getActivity()).washFinishNotice(mWashDevice.getMac(),
                                        clothId);
                            } catch (ParameterException e) {
                                e.printStackTrace();
                            }
                            break;
                        case FAIL:
                        case INVALID:
                        case TIMEOUT:
                            dismissDialog();
                            uiLog("洗衣程序执行指令发送失败:" + result.toString(), 0);
                            showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {

                                @Override
                                public void onClicked() {
                                    runHighEndProgram(PulsatorFragment.this.programInfo, PulsatorFragment.this.clothId);
                                    dismissRetryDialog();
                                }
                            }, new BaseDialogFragment.OnCancelListener() {

                                @Override
                                public void onCanceled() {
                                    dismissRetryDialog();
                                }
                            });
                            break;
                        default:
                            break;
                        }
                    }
                });
    }

    /**
     * Looks up the top shadow only while attached to an activity; otherwise it returns the last
     * view found, which is null before the first lookup.
     */
    @Override
    public View getShadowView() {
        if (getActivity() != null) {
            mShadowView = getActivity().findViewById(R.id.topShadow);
        }
        return mShadowView;
    }

    /**
     * Stops notifications while the fragment is not visible; onStart subscribes again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mWashDevice != null) {
            mWashDevice.unsubscribeDeviceChangeNotification(this);
        }
    }

    /**
     * Only devices with standby can show the offline background; for the others it is hidden
     * whatever enable says.
     */
    public void setOfflineBackgroundEnable(String typeId, boolean enable) {
        if (offlineBackground != null) {
            if (mWashDevice.isSupprotStandby()) {
                offlineBackground.setVisibility(enable ? View.VISIBLE : View.GONE);
            } else {
                offlineBackground.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks for confirmation first. Confirming shows a non-cancelable loading dialog and sends the
     * stop-to-standby command for cylinder 0. On OK the program labels are refreshed and the
     * confirmation closes. A retry calls this method again, so the user confirms once more before
     * the command is resent.
     */
    private void cancelCurrentProgram() {
        final CommonDialogFragment cdf = CommonDialogFragment.getInstance("确认结束洗涤，回到待机状态？", "取消", "确定");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                final Dialog dialog = new DialogHelper(getActivity()).showLoading("正在执行");
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                mWashDevice.stopProgramForStandbyStatus(mWashDevice.getCylinderList().get(0),
                        new UpExecOperationResultCallBack() {
                            @Override
                            public void onResult(UpDeviceResult result) {
                                switch (result.getError()) {
                                case OK:
                                    dialog.dismiss();
                                    dismissDialog();
                                    updateProgram(0);
                                    cdf.dismiss();
                                    break;
                                case FAIL:
                                case INVALID:
                                case TIMEOUT:
                                    dialog.dismiss();
                                    showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {

                                        @Override
                                        public void onClicked() {
                                            cancelCurrentProgram();
                                            dismissRetryDialog();
                                        }
                                    }, new BaseDialogFragment.OnCancelListener() {

                                        @Override
                                        public void onCanceled() {
                                            dismissRetryDialog();
                                        }
                                    });
                                    break;
                                default:
                                    break;
                                }
                            }
                        });
            }
        });
        cdf.show(getFragmentManager(), TAG);
    }
}
