/*
 * Drives the control screen for a single-drum washer or dryer. It binds views from the host
 * activity, subscribes to device change notifications between onStart and onStop, and on every
 * change (and on resume) redraws the program parameters, power, network and running-state UI from
 * the device's first cylinder. Taps are routed through onClick to power switching, start/pause,
 * program selection and additional-parameter screens. Those screens exchange the chosen program
 * through the DataUtil singleton and return through onActivityResult with request codes 1002 and
 * 1003, after which the program is written into cylinder 0 and redrawn. Each device command is
 * asynchronous: a loading dialog is shown, and on failure a retry dialog re-invokes the same
 * command.
 */
package com.galdarix.uhome.wash.ui.fragment.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashSegmentId;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashDeviceAdditionalActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashHMainProgramActivity;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.WashMainProgramActivity;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 滚筒类型设备
 */
public class DrumFragment extends DeviceFragment implements
        View.OnClickListener, UpDeviceChangeNotificationCallBack {
    /**
     * This label doubles as a state marker. updateRunningStatus writes it onto the program button
     * while a standby-capable washer is paused, and onClick compares the button's text with it to
     * choose between cancelling the run and opening program selection.
     */
    private static final String CANCEL_PROGRAM = "结束洗涤";
    private static final String TAG = "DrumFragment:";
    /**
     * Replaced by the device object passed to onDeviceChange whenever the MACs match, so later
     * reads see the newest state. It can be null if the parent supplied none; onStart and onResume
     * check for that.
     */
    private UpWashDevice mWashDevice; // 设备对象
    /**
     * Taken from ivOneGuntongAnim in bindViews, so it stays null until the first onStart; onPause
     * checks for null for that reason.
     */
    private AnimationDrawable animationDrawable; // 工作状态动画
    /**
     * Shown only for standby-capable devices; see setOfflineBackgroundEnable.
     */
    private View offlineBackground;// 设备离线背景
    private View mShadowView;// 顶部滤镜效果
    /**
     * Kept so that showChildLockTip can skip creating a second tip while one is still showing.
     */
    private Dialog childDialog;// 童锁提示

    private ImageView ivOneGuntongAnim; // 工作动画
    private TextView tvProgramXidi; // 洗涤程序
    private TextView tvProgramWendu; // 温度程序
    private TextView tvProgramPiaoxi; // 漂洗
    private TextView tvProgramZhuansu; // 转速
    private TextView tvProgramTuoshui; // 脱水
    private Button btnOneGuntongProgram; // 开机不选程运行，显示"结束洗涤"
    private TextView tvOneGuntongCenterViewProgram; // 程序名
    private TextView tvOneGuntongCenterViewTime; // 剩余时间
    private TextView tvOneGuntongCenterViewHint; // 暂停提示
    private ImageButton ibAdditional; // 附加按钮
    private Button btnStartPause; // 启动暂停按钮
    private TextView tvWashStart; // 暂停启动文字
    private LinearLayout llStartPause;//启动暂停
    private LinearLayout llAdditional;//附加
    private LinearLayout llPowerOff;//关机
    /**
     * Read by onClick to decide what a start/pause tap sends: RUN sends pause, NORMAL and PAUSE
     * send start, and UNAVAILABLE sends nothing. It is assigned only through setButtonStatus,
     * which also updates the icon and label.
     */
    private ButtonStatus buttonStatus;// 按钮状态
    private TextView tvAdditional;// 附加文字
    private LinearLayout paramsLayout;// "详细参数"
    private FrameLayout slidingFlWashOffBg;// 关机状态背景
    private LinearLayout powerOnContainer;// 开机后状态布局

    private Context mContext;
    /**
     * programInfo and clothId are stored by onHighEndWashProgramStart so that the retry path of
     * runHighEndProgram can resend the same high-end program.
     */
    private Programinfo programInfo;
    private String clothId;

    private UpWashProgram comProgram = null;
    /**
     * Gate for the start/pause tap. It is cleared when a first-time start command is sent, and set
     * back to true on a failed reply or on the next matching device change, so repeated taps are
     * ignored while a start is in flight.
     */
    private boolean buttonEffective = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showChildLockTip builds its DialogHelper from this context, so the tip needs this method
        // to have run first.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated here, but bindViews looks the views up through the activity
        // rather than through this returned view.
        return inflater.inflate(R.layout.fragment_drum, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device is fetched once from the parent class. Later updates replace it in
        // onDeviceChange.
        mWashDevice = getWashDevice();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the shared cylinder index kept in DataUtil to 0, because this screen only ever
        // works with cylinder 0.
        DataUtil.getInstance().setCurIndex(0);
        // bindViews must run before setListeners and the dryer setup below, because both
        // dereference the views it fills in.
        bindViews();// 绑定控件
        getShadowView();
        setListeners();// 添加监听
        // The subscription is removed in onStop, so device change callbacks arrive only while the
        // fragment is started.
        subscribDevice();// 订阅设备
        if (mWashDevice != null) {
            // The reply to this query comes back later through onDeviceChange, which redraws the
            // screen.
            mWashDevice.queryDeviceAttributes();// 主动查询一次设备的属性
        }
        // The shadow starts enabled. updatePowerStatus(true) and updateRunningStatus turn it off
        // once the device reports power on.
        setShadowEnable(true);
        // 烘干机屏蔽"详细参数管理"
        paramsLayout.setVisibility(isDryer() ? View.INVISIBLE : View.VISIBLE);
        // For a dryer, the program button and program label are disabled, made non-clickable and
        // greyed, and the additional option is drawn disabled. For a washer they are enabled and
        // white.
        btnOneGuntongProgram.setEnabled(!isDryer());
        btnOneGuntongProgram.setClickable(!isDryer());
        btnOneGuntongProgram.setTextColor(isDryer() ? getResources().getColor(R.color.gray) : getResources().getColor(R.color.white));
        tvOneGuntongCenterViewProgram.setEnabled(!isDryer());
        tvOneGuntongCenterViewProgram.setClickable(!isDryer());
        setAdditionEnable(isDryer() ? false : true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 1002 is program selection. The program is applied only when
                // isCylinderInRunningStatus reports cylinder 0 as not running and DataUtil holds a
                // program; otherwise the displayed program is left as it was.
                case 1002:
                    if (!isCylinderInRunningStatus(mWashDevice, 0)
                            && DataUtil.getInstance().getWashProgram(0) != null) { //设备处于待机状态
                        mWashDevice.getCylinderList().get(0).setWashProgram(DataUtil.getInstance().getWashProgram(0));
                        updateProgram(0);
                    }
                    break;
                // Request 1003 is the additional-parameter screen. Here the guard is the exact
                // WASH_STANDBY status of cylinder 0, rather than isCylinderInRunningStatus.
                case 1003:
                    UpWashProgram program = DataUtil.getInstance().getWashProgram(0);
                    if (program != null
                            && mWashDevice.getCylinderList().get(0).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                        mWashDevice.getCylinderList().get(0).setWashProgram(program);
                        updateProgram(0);
                    }
                    break;
            }
        }
    }

    @Override
    public void updateProgram(int index) {

        if (mWashDevice != null
                && mWashDevice.getCylinderList() != null) {
            // If no default program is available, nothing is redrawn and the views keep their
            // previous texts.
            UpWashProgram program = getDefaultUpWashProgram(mWashDevice, 0);

            if (program != null) {
                // Each segment is routed to one text view by its id; ids not listed below are
                // skipped. A program that lacks a segment leaves the matching view with whatever
                // it showed before.
                for (UpWashSegment ws : program.getSegmentList()) {
                    String segmentValue = ws.getValue();

                    switch (ws.getId()) {
                        case XIDI_TIME:
                            // When the device adjusts time from temperature and cloth weight, the
                            // displayed value comes from getWashTime instead of the raw segment.
                            // For example, a segment value of 15 plus a device-derived 20 in
                            // standby displays "35".
                            if (mWashDevice.isEffectTempTimeByRegulateTempAndClothweight()) {
                                tvProgramXidi.setText(String.valueOf(getWashTime(program)));
                            } else {
                                tvProgramXidi.setText(segmentValue);
                            }

                            break;
                        case PIAOXI_TIME:
                            tvProgramPiaoxi.setText(segmentValue);
                            break;
                        case WENDU_PROGRAM:
                            // 特殊处理，0的时候直接显示0记得，因为单筒里0代表不加热
                            if ("0".equals(segmentValue)) {
                                tvProgramWendu.setText("0");
                            } else {
                                tvProgramWendu.setText(segmentValue);
                            }
                            break;
                        case ZHUANSU_PROGRAM:
                            // 特殊处理，0的时候直接显示0记得，因为单筒里0代表默认
                            if ("0".equals(segmentValue)
                                    || "00".equals(segmentValue)) {
                                tvProgramZhuansu.setText("0");
                            } else {
                                tvProgramZhuansu.setText(segmentValue);
                            }
                            break;
                        case TUOSHUI_TIME:
                            // 特殊处理 如果脱水时间的器械是NULL,就显示"默认",因为单筒的协议里默认脱水时间就是""
                            if (!TextUtils.isEmpty(segmentValue)) {
                                tvProgramTuoshui.setText(segmentValue);
                            } else {
                                tvProgramTuoshui.setText("默认");
                            }
                            break;
                        default:
                            break;
                    }
                }
                // The name is looked up by program id and device type id. getString throws
                // JSONException when the "name" key is missing; that is caught here, and the name
                // stays empty.
                JSONObject obj =  DataUtil.getInstance().getProgramInfo(
                        program.getId().getId(), mWashDevice.getCloudDevice().getType().getTypeId());
               String programName="";
				try {
					programName = obj.getString("name");
				} catch (JSONException e1) {
					e1.printStackTrace();
				};
                // The program time plus booking time, in minutes, formatted by getTimeByminute.
                // The long is cast to int before formatting.
                String time = getTimeByminute((int) program.getProgramTimeAndBookTime());

                // The time text and the button label are overwritten only in standby, so during a
                // run the remaining time written by setProgramRemainTime is not replaced. Dryers
                // get the button label in every state.
                if (mWashDevice.getCylinderList().get(0).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
                    tvOneGuntongCenterViewTime.setText(time);
                    btnOneGuntongProgram.setText(programName);
                }
                if (isDryer())
                 {
                    btnOneGuntongProgram.setText(programName);
                }
                // The centre program label is refreshed in every running state, not only in
                // standby.
                tvOneGuntongCenterViewProgram.setText(programName);
            }
        }
    }

    @Deprecated
    @Override
    public void onWashUiStatusChanged(WashStatus status, int index) {

    }

    // 添加监听
    private void setListeners() {
        llAdditional.setOnClickListener(this);
        llPowerOff.setOnClickListener(this);
        llStartPause.setOnClickListener(this);
        powerOnContainer.setOnClickListener(this);
        btnOneGuntongProgram.setOnClickListener(this);
        tvOneGuntongCenterViewProgram.setOnClickListener(this);
        // Consumes every touch on the power-off background by returning true, so taps do not fall
        // through to the controls beneath it while it is visible.
        slidingFlWashOffBg.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_power_off:
                // Standby-capable devices get the shared PowerSwitchDialog bound to this device.
                // Other devices get a confirmation dialog whose confirm button calls
                // switchPower(false).
                if (mWashDevice.isSupprotStandby()) {
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    psd.setBackground(EffectUtil.getInstance()
                            .getBluredDialogBackgroud(getActivity()));
                    psd.setUpWashDevice(mWashDevice);
                    psd.show(getFragmentManager(), TAG);
                } else {
                    showCommonDialog(getString(R.string.poweroff_tip),
                            getFragmentManager(),
                            new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    switchPower(false);
                                }
                            });
                }
                break;
            case R.id.ll_startOrPause:
                // Taps are dropped while buttonEffective is false. For example, in state PAUSE a
                // tap calls startOrPause(true), which resumes the cylinder; in RUN it calls
                // startOrPause(false).
                if (buttonEffective) {
                    L.d(TAG + "启动暂停按钮按下 ButtonStatus=" + buttonStatus);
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
                }

                break;
            case R.id.ll_additional:
                // The additional screen opens only when the default program exposes an editable
                // segment list; otherwise a toast says there is nothing to adjust.
                // startActivity4Result adds a second check, couldEditAdditional, before launching.
                UpWashProgram prog = getDefaultUpWashProgram(mWashDevice, 0);

                if (prog.getEnableEditableSegmentList() != null) {
                    startActivity4Result(1003, 0, 0);
                } else {
                    showToast("该程序无可调参数");
                }

                break;
            case R.id.power_on_container:
                // A tap on the power-on area requests power on. The device's answer comes back in
                // the switchPower callback.
                switchPower(true);
                break;
            case R.id.tv_one_guntong_center_view_program:
                // The program label opens program type 0 (WashHMainProgramActivity), while the
                // program button below opens type 1 (WashMainProgramActivity).
                startActivity4Result(1002, 0, 0);
                break;
            case R.id.btn_one_guntong_program:
                // 判断是否是"结束洗涤"态
                if (CANCEL_PROGRAM.equals(btnOneGuntongProgram.getText())) {
                    cancelCurrentProgram();
                } else {
                    startActivity4Result(1002, 0, 1);
                }
                break;
            default:
                break;
        }
    }

    // 结束筒洗
    private void cancelCurrentProgram() {
        final CommonDialogFragment cdf = CommonDialogFragment
                .getInstance("确认结束洗涤，回到待机状态？", "取消", "确定");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {

            @Override
            public void onClicked() {
                final Dialog dialog = new DialogHelper(getActivity()).showLoading("正在执行");
                // The loading dialog cannot be cancelled by touch or back, so it stays up until
                // the callback dismisses it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                mWashDevice.stopProgramForStandbyStatus(mWashDevice.getCylinderList().get(0), new UpExecOperationResultCallBack() {

                    @Override
                    public void onResult(UpDeviceResult result) {
                        switch (result.getError()) {
                            case OK:
                                // On success this closes the local loading dialog, the parent's
                                // dialog and the confirmation dialog, and redraws the program.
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
        // The dialog is shown here; the stop command is sent only after the user confirms.
        cdf.show(getFragmentManager(), TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止动画
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Every view is found through the activity rather than the fragment's own view, so these ids
     * resolve against the whole activity layout.
     */
    private void bindViews() {
        offlineBackground = getActivity().findViewById(R.id.offline_tip);
        tvProgramXidi = (TextView) getActivity().findViewById(
                R.id.tv_program_xidi);
        tvProgramWendu = (TextView) getActivity().findViewById(
                R.id.tv_program_wendu);
        tvProgramPiaoxi = (TextView) getActivity().findViewById(
                R.id.tv_program_piaoxi);
        tvProgramZhuansu = (TextView) getActivity().findViewById(
                R.id.tv_program_zhuansu);
        tvProgramTuoshui = (TextView) getActivity().findViewById(
                R.id.tv_program_tuoshui);
        ivOneGuntongAnim = (ImageView) getActivity().findViewById(
                R.id.iv_one_guntong_anim);
        tvOneGuntongCenterViewProgram = (TextView) getActivity().findViewById(
                R.id.tv_one_guntong_center_view_program);
        tvOneGuntongCenterViewTime = (TextView) getActivity().findViewById(
                R.id.tv_one_guntong_center_view_time);
        tvOneGuntongCenterViewHint = (TextView) getActivity().findViewById(
                R.id.tv_one_guntong_center_view_hint);
        btnOneGuntongProgram = (Button) getActivity().findViewById(
                R.id.btn_one_guntong_program);
        slidingFlWashOffBg = (FrameLayout) getActivity().findViewById(
                R.id.sliding_fl_wash_off_bg);
        powerOnContainer = (LinearLayout) getActivity().findViewById(R.id.power_on_container);
        tvAdditional = (TextView) getActivity().findViewById(
                R.id.tv_additional);
        ibAdditional = (ImageButton) getActivity().findViewById(
                R.id.ib_additional);
        btnStartPause = (Button) getActivity().findViewById(
                R.id.btnStartPause);
        tvWashStart = (TextView) getActivity().findViewById(
                R.id.tv_wash_start);
        llStartPause = (LinearLayout) getActivity().findViewById(
                R.id.ll_startOrPause);
        llAdditional = (LinearLayout) getActivity().findViewById(
                R.id.ll_additional);
        llPowerOff = (LinearLayout) getActivity().findViewById(
                R.id.ll_power_off);
        paramsLayout = (LinearLayout) getActivity().findViewById(R.id.ll_sliding_control_program_items);
        // The animation resource is set as the image so that getDrawable returns an
        // AnimationDrawable. The cast throws ClassCastException if the resource is not an
        // animation list.
        ivOneGuntongAnim.setImageResource(R.anim.anim_guntong);
        animationDrawable = ((AnimationDrawable) ivOneGuntongAnim.getDrawable());
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads the
     * arguments.
     */
    public static DrumFragment newInstance() {
        Bundle bundle = new Bundle();
        DrumFragment fragment = new DrumFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 启动或停止动画
    private void startAnimi(boolean arg, int index) {
        if (arg) {
            L.d("====startAnimation====");
            if (ivOneGuntongAnim.getVisibility() != View.VISIBLE) {
                ivOneGuntongAnim.setVisibility(View.VISIBLE);
            }
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            ivOneGuntongAnim.setVisibility(View.GONE);
        }
    }

    @Override
    public void subscribDevice() {
        // Registers this fragment as the change callback; onStop unregisters it.
        mWashDevice.subscribeDeviceChangeNotification(this);
    }

    @Override
    public void startOrPause(final boolean action) {
        // A dryer start sends no command; the user is asked to press the machine's own start key.
        // A dryer pause request still goes to the device. Exceptions from showing the tip are
        // caught and printed.
        if (action && isDryer()) {//是烘干机,提示按机身按钮首次启动
            try {
                TipDialogFragment tipDialogFragment = TipDialogFragment.newInstance("为确保安全请按本机启动键启动", "确认");
                tipDialogFragment.show(getFragmentManager(), DrumFragment.TAG);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This uses getCurrentCylinder, while the rest of the class addresses cylinder 0
            // through getCylinderList.
            final UpCylinder cylinder = mWashDevice.getCurrentCylinder();
            //case:首次启动,执行洗涤程序
            if (cylinder.getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY && action) {
                showDialog("正在执行洗衣程序");
                // After an OK reply the gate stays closed until the next onDeviceChange reopens
                // it.
                buttonEffective = false;
                mWashDevice.runProgramOnCylinder(cylinder, new UpExecOperationResultCallBack() {
                    @Override
                    public void onResult(UpDeviceResult result) {
                        switch (result.getError()) {
                            case OK:
                                dismissDialog();
                                L.d("程序启动指令发送成功");
                                // After a successful first start, the child-lock tip is shown if
                                // child lock is enabled.
                                if (isChildLockEnable(mWashDevice)) {
                                    showChildLockTip();
                                }
                                break;
                            case FAIL:
                            case INVALID:
                            case TIMEOUT:
                                dismissDialog();
                                buttonEffective = true;
                                L.d("程序启动指令发送失败！"
                                        + "info：" + result.toString());
                                showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                                    @Override
                                    public void onClicked() {
                                        dismissRetryDialog();
                                        // A retry calls startOrPause again with the same action,
                                        // so the status and child-lock checks are evaluated
                                        // afresh.
                                        startOrPause(action);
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
                // With child lock enabled, no start or pause command is sent; only the
                // child-lock-unable tip is shown.
                if (isChildLockEnable(mWashDevice)) {// 检测是否开启童锁
                    showChildLockUnableTip();
                } else {
                    showDialog("正在操作");
                    mWashDevice.startOrPauseCylinder(action, cylinder, new UpExecOperationResultCallBack() {
                        @Override
                        public void onResult(final UpDeviceResult result) {
                            switch (result.getError()) {
                                case OK:
                                    dismissDialog();
                                    if (action) {
                                        L.d("启动指令发送成功");
                                    } else {
                                        L.d("暂停指令发送成功");
                                    }
                                    break;
                                // Here every result other than OK, not only FAIL, INVALID and
                                // TIMEOUT, closes the dialog and offers a retry.
                                default:
                                    dismissDialog();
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
                                            if (action) {
                                                L.d("启动指令发送失败！"
                                                        + "info：" + result.toString());
                                            } else {
                                                L.d("暂停指令发送失败！"
                                                        + "info：" + result.toString());
                                            }
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }

        }

    }

    @Override
    public void switchPower(final boolean arg0) {
        final Dialog dialog = new DialogHelper(getActivity()).showLoading("正在执行");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dismissCommonDialog();
        mWashDevice.switchPower(arg0, new UpExecOperationResultCallBack() {

            @Override
            public void onResult(final UpDeviceResult result) {
                // 调用改变返回更新UI
                updateProgram(0);

                switch (result.getError()) {
                    case OK:
                        dialog.dismiss();
                        L.d("开关机指令发送成功");
                        break;
                    case FAIL:
                    case INVALID:
                    case TIMEOUT:
                        dialog.dismiss();
                        if (arg0) {

                            // A failed power-on reply is ignored without a retry dialog if the
                            // device already reports power ON.
                            if (UpWashDevicePowerStatus.ON == mWashDevice.getPowerStatus()) {
                                return;
                            }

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
                                    L.d("开关机指令发送失败！" + "info：" + result.toString());
                                }
                            });
                        } else {
                            // A failed power-off always offers a retry, which calls
                            // switchPower(false) again.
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
                                    L.d("开关机指令发送失败！" + "info：" + result.toString());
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

    // 监听设备.设备每次状态变化进入回调处理
    @Override
    public void onDeviceChange(UpDevice device) {
        if (mWashDevice.getCloudDevice().getMac()
                .equals(device.getCloudDevice().getMac())) {
            buttonEffective = true;
            mWashDevice = (UpWashDevice) device;
            // 调用改变返回更新UI
            updateProgram(0);
            //在fragment显示的情况下监听童锁状态，并处理
            if (isAdded() && !isHidden()) {
                // isChildLocked works as a one-shot latch. It is set to true while child lock is
                // off, and the first visible change with child lock on closes the inherited
                // dialog, clears the flag and shows the tip once. The tip then does not reappear
                // on later changes until child lock has been off again.
                if (isChildLockEnable(mWashDevice) && isChildLocked) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    isChildLocked = false;
                    showChildLockTip();
                } else if (!isChildLockEnable(mWashDevice)) {
                    isChildLocked = true;
                }
            }
            uiLog("设备基本状态:" + device.getNetStatus(), 0);
            // OFFLINE, UNAVAILABLE and ONLINE (connected but not ready) all show the unavailable
            // screen; only READY goes on to read the power status.
            switch (device.getNetStatus()) {
                case OFFLINE:
                case UNAVAILABLE:
                case ONLINE:
                    updateUnavailableStatus();
                    break;
                case READY:
                    // ON draws the powered layout and then the running state. For OFF, a
                    // standby-capable device shows the unavailable screen (with the offline
                    // background), while any other device shows the powered-off layout.
                    switch (mWashDevice.getPowerStatus()) {
                        case ON:
                            updatePowerStatus(true);
                            updateRunningStatus(0);
                            break;
                        case OFF:
                            if (mWashDevice.isSupprotStandby()) {
                                updateUnavailableStatus();
                            } else {
                                updatePowerStatus(false);
                            }
                            break;
                        default:
                            break;
                    }
                // The READY case falls through into this default, which only breaks.
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DataUtil.getInstance().setCurIndex(0);//初始化index,考虑到保留参数逻辑的一致性
        if (mWashDevice != null) {
            onDeviceChange(mWashDevice);
        }
    }

    /**
     * Stores the status that onClick reads and sets the icon and label. UNAVAILABLE looks the same
     * as RUN, with the pause icon, but onClick sends nothing for it.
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
            case UNAVAILABLE:
                btnStartPause.setBackgroundResource(R.drawable.ic_pause);
                tvWashStart.setText("暂停");
                break;
            default:
                break;
        }
    }

    /**
     * Changes only appearance. true on a non-dryer gives white text and the normal background, and
     * any other case gives grey text and the selected background. The click listener stays
     * attached either way. The null checks make calls before bindViews do nothing.
     */
    private void setAdditionEnable(boolean arg0) {
        //如果不是烘干机
        if (arg0 && !isDryer()) {
            if (tvAdditional != null && ibAdditional != null) {
                tvAdditional.setTextColor(HaierWashApplication.context
                        .getResources().getColor(R.color.white));
                ibAdditional.setBackgroundDrawable(HaierWashApplication.context
                        .getResources().getDrawable(
                                R.drawable.bg_additional));
            }
        } else {
            if (tvAdditional != null && ibAdditional != null) {
                tvAdditional.setTextColor(HaierWashApplication.context
                        .getResources().getColor(R.color.gray));
                ibAdditional
                        .setBackgroundDrawable(HaierWashApplication.context
                                .getResources().getDrawable(
                                        R.drawable.bg_addition_selected));
            }
        }
    }

    /**
     * 对外提供的童锁提示框
     */
    @Override
    public void showChildLockTip() {
        // A new tip is built only when none exists or the previous one is hidden. Its button
        // dismisses it, and touching outside does not close it.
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

    @Override
    public void showChildLockUnableTip() {
        try {
            // The text comes from the application-level context's resources; any exception while
            // showing the tip is caught and printed.
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_childlock_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity4Result(int requestCode, int cylinderIndex, int programActivityType) {
        // The device type is set to SINGLE_CYLINDER_WASH for every request, including for dryers.
        DataUtil.getInstance().setDeviceType(UpWashDeviceType.SINGLE_CYLINDER_WASH);
        Intent intent = new Intent();
        switch (requestCode) {
            case 1002:
                DataUtil.getInstance().setCurIndex(0);
                DataUtil.getInstance().setUpWashDevice(mWashDevice);
                DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice, 0), 0);
                DataUtil.getInstance().setTypeId(mWashDevice.getCloudDevice().getType().getTypeId());
                DataUtil.getInstance().setProgramList(getUpWashProgramList(mWashDevice, 0), 0);
                if (programActivityType == 0) {//如果是打开高端洗涤
                    intent.setClass(getActivity(), WashHMainProgramActivity.class);
                } else {
                    intent.setClass(getActivity(), WashMainProgramActivity.class);
                }
                EffectUtil.getInstance().startActivityForResultInFragment(this,intent, 1002);
                break;
            case 1003:
                // For 1003, nothing is launched unless couldEditAdditional allows editing cylinder
                // 0, so the tap then has no effect.
                if(couldEditAdditional(mWashDevice,0)){
                    DataUtil.getInstance().setWashProgram(getDefaultUpWashProgram(mWashDevice,0),0);
                    DataUtil.getInstance().setCurIndex(0);//设置索引
                    intent.setClass(getActivity(), WashDeviceAdditionalActivity.class);
                    EffectUtil.getInstance().startActivityForResultInFragment(this,intent, 1003);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关机，请重启电源
     */
    @Override
    public void updateUnavailableStatus() {
        slidingFlWashOffBg.setVisibility(View.VISIBLE);// 显示默认图片
        powerOnContainer.setVisibility(View.GONE);// 隐藏开机后状态
        tvOneGuntongCenterViewHint.setVisibility(View.INVISIBLE);
        startAnimi(false, 0);
        setButtonStatus(ButtonStatus.NORMAL);
        setShadowEnable(true);
        setOfflineBackgroundEnable(mWashDevice.getCloudDevice().getType().getTypeId(), true);
    }

    @Override
    public void updatePowerStatus(boolean isPowerOn) {
        if (isPowerOn) {//开机状态
            uiLog("开机状态", 0);
            slidingFlWashOffBg.setVisibility(View.GONE);
            powerOnContainer.setVisibility(View.VISIBLE);
            startAnimi(false, 0);
            tvOneGuntongCenterViewHint.setVisibility(View.INVISIBLE);
            setButtonStatus(ButtonStatus.NORMAL);
            setShadowEnable(false);
        } else {//关机状态
            uiLog("关机状态", 0);
            slidingFlWashOffBg.setVisibility(View.VISIBLE);
            powerOnContainer.setVisibility(View.VISIBLE);
            startAnimi(false, 0);
            tvOneGuntongCenterViewHint.setVisibility(View.INVISIBLE);
            setButtonStatus(ButtonStatus.NORMAL);
            setShadowEnable(true);
        }
        setOfflineBackgroundEnable(
                mWashDevice.getCloudDevice().getType().getTypeId(), false);
    }

    /**
     * 动画和按钮根据设备运行状态展示
     */
    @Override
    public void updateRunningStatus(int index) {
        setShadowEnable(false);
        if (mWashDevice.getCylinderList().get(index).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
            uiLog("就绪状态", 0);
            powerOnContainer.setVisibility(View.VISIBLE);
            tvOneGuntongCenterViewHint.setVisibility(View.INVISIBLE);
            btnOneGuntongProgram.setVisibility(View.VISIBLE);
            setAdditionEnable(true);

            // Dryers keep the program button and program label non-clickable, even in standby.
            btnOneGuntongProgram.setClickable(!isDryer());
            tvOneGuntongCenterViewProgram.setClickable(isDryer() ? false : true);
            setButtonStatus(ButtonStatus.NORMAL);
            startAnimi(false, 0);
        } else if (mWashDevice.getCylinderList().get(index).isRunning() == false) // 暂停状态
        {
            uiLog("暂停中", 0);
            // For a paused standby-capable washer, the program button becomes the cancel button. A
            // paused dryer hides it instead, and non-standby devices hide it and make it
            // non-clickable.
            if (mWashDevice.isSupprotStandby()) {
                btnOneGuntongProgram.setVisibility(View.VISIBLE);
                if(!isDryer()){
                    btnOneGuntongProgram.setText(CANCEL_PROGRAM);
                } else {
                    btnOneGuntongProgram.setVisibility(View.INVISIBLE);
                }
                btnOneGuntongProgram.setClickable(isDryer() ? false : true);
            } else {
                btnOneGuntongProgram.setVisibility(View.INVISIBLE);
                btnOneGuntongProgram.setClickable(false);
            }
            tvOneGuntongCenterViewProgram.setClickable(false);
            setAdditionEnable(false);// 暂停状态下，附加不可用
            setButtonStatus(ButtonStatus.PAUSE);
            setStatusText("暂停中", 0);
            // Paused and active states show the live remaining time from cylinder 0, while standby
            // keeps the program total written by updateProgram.
            setProgramRemainTime(0);
            startAnimi(false, 0);
        } else {
            btnOneGuntongProgram.setVisibility(View.INVISIBLE);
            btnOneGuntongProgram.setClickable(false);
            tvOneGuntongCenterViewProgram.setClickable(false);
            setAdditionEnable(false);// 其他状态下，附加不可用
            setProgramRemainTime(0);

            // Most active statuses set the hint, start the animation and switch the button to RUN.
            // WASH_DRYED, WASH_HOT_DRYED and WASH_SHAKED only set the hint, so the previous button
            // and animation remain. WASH_WATER only logs, and statuses not listed change nothing
            // beyond the common steps above.
            switch (mWashDevice.getCylinderList().get(index)
                    .getWashRunningStatus()) {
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
                case ZHONG_TUOSHUI:
                    uiLog("中间脱水状态", 0);
                    setStatusText("中间脱水中", 0);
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
                    setButtonStatus(ButtonStatus.RUN);
                    startAnimi(true, 0);
                    break;
                // WASHED switches the button to NORMAL but does not stop an animation that is
                // already running.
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
                    setStatusText("称重提示中", 0);
                    startAnimi(true, 0);
                    setButtonStatus(ButtonStatus.RUN);
                    break;

                case DRY_CLOTH_COLD_WIND://干衣机冷风
                    uiLog("干衣机冷风状态", 0);
                    setStatusText("冷风", 0);
                    startAnimi(true, 0);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT://干衣机热风
                    uiLog("干衣机热风状态", 0);
                    setStatusText("热风", 0);
                    startAnimi(true, 0);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                // Unlike WASHED, the dryer end state both stops the animation and resets the
                // button.
                case DRY_CLOTH_END://干衣结束
                    uiLog("干衣结束", 0);
                    setStatusText("干衣结束", 0);
                    startAnimi(false, 0);
                    setButtonStatus(ButtonStatus.NORMAL);
                    break;
                case COOL_DOWN://冷却中
                    uiLog("冷却中", 0);
                    setStatusText("冷却中", 0);
                    startAnimi(true, 0);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void uiLog(String msg, int index) {
        Log.d(TAG, "单滚筒" + "，typeId:"
                + mWashDevice.getCloudDevice().getType().getTypeId() + ",Mac："
                + mWashDevice.getCloudDevice().getMac() + "剩余时间："
                + getTimeByminute(getRemainMins(mWashDevice, 0)) + "，信息：" + msg);
    }

    @Override
    public void setStatusText(String msg, int index) {
        tvOneGuntongCenterViewHint.setVisibility(View.VISIBLE);
        tvOneGuntongCenterViewHint.setText(msg);
    }

    @Override
    public void setProgramRemainTime(int index) {
        tvOneGuntongCenterViewTime.setVisibility(View.VISIBLE);
        tvOneGuntongCenterViewTime
                .setText(getTimeByminute(getRemainMins(mWashDevice, 0)));
    }

    // 洗衣机执行高端洗护程序
    @Override
    public void onHighEndWashProgramStart(Programinfo programInfo,
                                          String clothId) {
        this.programInfo = programInfo;
        this.clothId = clothId;
        uiLog("滚筒一代高端洗护程序：" + programInfo.toString(), 0);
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
                            switch (mWashDevice.getCylinderList().get(0)
                                    .getWashRunningStatus()) {
                                case WASH_STANDBY:
                                    // 执行高端洗护程序
                                    runHighEndProgram(programInfo, clothId);
                                    setUpperCylinderHighEndWashReady(true);
                                    break;
                                default:
                                    showToast("洗衣机正在洗涤……");
                                    setUpperCylinderHighEndWashReady(false);
                                    break;
                            }
                            break;
                        // For power OFF, the user is offered power on. Neither readiness nor the
                        // program is sent from this branch, and the program is not run after power
                        // on by this method.
                        case OFF:
                            showCommonDialog(getString(R.string.poweron_tip),
                                    getFragmentManager(),
                                    new BaseDialogFragment.DialogClickListener() {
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

    // 执行高端洗护程序
    private void runHighEndProgram(Programinfo programInfo, final String clothId) {
        showDialog("正在执行高端洗护洗衣程序");

        mWashDevice.runHighEndProgramOnCylinder(programInfo, mWashDevice
                .getCylinderList().get(0), new UpExecOperationResultCallBack() {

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
                            HighEndWashManager.getInstance(
                                    getActivity()).washFinishNotice(
                                    mWashDevice.getMac(), clothId);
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
                                runHighEndProgram(DrumFragment.this.programInfo, DrumFragment.this.clothId);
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

    @Override
    public View getShadowView() {
        if (getActivity() != null) {
            mShadowView = getActivity().findViewById(R.id.topShadow);
        }
        return mShadowView;
    }

    @Override
    public void onStop() {
        // Unsubscribing here stops change callbacks while the fragment is stopped; onStart
        // subscribes again.
        super.onStop();
        if (mWashDevice != null) {
            mWashDevice.unsubscribeDeviceChangeNotification(this);
        }
    }

    /**
     * 设置离线背景显示与隐藏
     */
    public void setOfflineBackgroundEnable(String typeId, boolean enable) {
        if (offlineBackground != null) {
            if (mWashDevice.isSupprotStandby()) {
                offlineBackground.setVisibility(enable ? View.VISIBLE
                        : View.GONE);
            } else {
                offlineBackground.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 就绪时按温度和称重计算洗涤时间，其他状态取洗涤加热时间
     */
    private long getWashTime(UpWashProgram program) {
        long time = 0;
        if (mWashDevice.getCurrentCylinder().getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {

            String weight = program.findWashSegmentInListById(UpWashSegmentId.CHENGZHONG).getValue();
            String tem = program.findWashSegmentInListById(UpWashSegmentId.WENDU_PROGRAM).getValue();

            UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.XIDI_TIME);
            if (segment != null
                    && !"0".equalsIgnoreCase(segment
                    .getValue())) {
                time = mWashDevice.getTimeFromTemAndWeight(0, weight, tem);
            }
            if (segment != null) {
                time += Long.parseLong(segment.getValue());
            }
        } else {
            UpWashSegment segment = program.findWashSegmentInListById(UpWashSegmentId.XIDIANDJIARE_TIME);
            if (segment != null) {
                time = Long.parseLong(segment.getValue());
            }
        }

        return time;
    }


}
