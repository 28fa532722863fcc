/*
 * Drives the control screen for one UpWashDevice, turning its status into panel, button and
 * animation states and turning taps into device commands. onStart subscribes to device
 * notifications and onStop unsubscribes, and in between updateUI rebuilds the screen on attribute
 * changes, alarms, and successful command callbacks. updateUI chooses between the offline overlay,
 * the power-on panel and the cylinder view from connection status, parameter init status and power
 * status. updateCylinderUI then picks the standby, running, paused or post-wash panels from the
 * current cylinder's stage and running status. buttonStatus, written by setButtonStatus, is the
 * state onClick reads to decide what the start/pause and program buttons do, and dryOrShake
 * decides whether post-wash redraws may reopen the ending panel.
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
import com.galdarix.uhome.wash.ui.commons.TipDialogFragment;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DrumFragment extends DeviceFragment implements View.OnClickListener,WashDeviceChangeNotificationCallback {
    private static final String TAG = DrumFragment.class.getSimpleName();

    @Bind(R.id.iv_one_tong_washing_anim)
    ImageView ivOneTongWashingAnim;
    /**
     * This is the last status passed to setButtonStatus. onClick switches on it: a tap on the
     * start/pause area opens the start dialog for STANDBY or PAUSE and pauses for RUN or APPOINT.
     * A tap on the program-choice button ends the wash for PAUSE and opens the program picker
     * otherwise.
     */
    private ButtonStatus buttonStatus;
    @Bind(R.id.btnStartPause)
    TextView btnStartPause;
    @Bind(R.id.ll_additional)
    LinearLayout llAdditional;
    @Bind(R.id.btn_one_tong_scan_highend_program)
    Button btnOneTongScanHighendProgram;
    @Bind(R.id.btn_one_tong_choose_program)
    Button btnOneTongChooseProgram;
    @Bind(R.id.btn_one_tong_choose_smart_program)
    Button btnOneTongChooseSmartProgram;
    @Bind(R.id.ll_sliding_control_program_items)
    LinearLayout llSlidingControlProgramItems;
    @Bind(R.id.tv_onetong_center_view_program)
    TextView tvOnetongCenterViewProgram;
    @Bind(R.id.tv_one_tong_center_view_time)
    TextView tvOneTongCenterViewTime;
    @Bind(R.id.tv_one_tong_center_view_hint)
    TextView tvOneTongCenterViewHint;
    @Bind(R.id.fl_one_guntong_center_view)
    FrameLayout flOneGuntongCenterView;
    @Bind(R.id.btn_one_guntong_left_program)
    Button btnOneGuntongLeftProgram;
    @Bind(R.id.btn_one_guntong_right_program)
    Button btnOneGuntongRightProgram;
    @Bind(R.id.ll_one_guntong_program)
    LinearLayout llOneGuntongProgram;
    @Bind(R.id.view_divide)
    View viewDivide;
    @Bind(R.id.view_divide2)
    View viewDivide2;
    @Bind(R.id.lly_program)
    LinearLayout llyProgram;
    @Bind(R.id.ll_bottom_program)
    LinearLayout llBottomProgram;
    @Bind(R.id.ll_one_guntong_center_view)
    RelativeLayout llOneGuntongCenterView;

    @Bind(R.id.ib_power_off)
    ImageButton ibPowerOff;
    @Bind(R.id.ll_power_off)
    LinearLayout llPowerOff;

    @Bind(R.id.tv_wash_start)
    TextView tvWashStart;
    @Bind(R.id.ll_startOrPause)
    LinearLayout llStartOrPause;

    @Bind(R.id.ib_additional)
    ImageButton ibAdditional;
    @Bind(R.id.tv_additional)
    TextView tvAdditional;
    /**
     * The frame animation taken from the anim_guntong drawable in bindView. startAnimi starts and
     * stops it together with the visibility of its ImageView.
     */
    private AnimationDrawable animationDrawable;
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
    @Bind(R.id.ll_control_menu_back)
    LinearLayout llControlMenuBack;
    @Bind(R.id.sliding_control_tv_wash_name)
    TextView slidingControlTvWashName;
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
     * Set in onActivityCreated, so it is null before that point. It is used for the child-lock
     * dialog, analytics events, the high-end wash entry and the additional-function activity.
     */
    private Context mContext;
    /**
     * Fetched once in onCreate. Every later lifecycle method and callback reads it without a null
     * check, so getWashDevice must return a device by then.
     */
    private UpWashDevice washDevice;
    /**
     * Kept so showChildLockTip can see whether a lock dialog is already on screen and avoid
     * stacking a second one.
     */
    private Dialog childDialog;

    /**
     * Set to true once the user asks for drying or shaking after a wash. While it is true,
     * showDryButton and showShakingButton leave the panels alone, so the ending panel is not shown
     * again. The WASHED_HOT_DRIED_FINISH and WASHED_SHAKE_FINISH stages reset it to false.
     */
    private boolean dryOrShake=false;

    /**
     * Loads the device before onCreateView and onStart run, because both read washDevice.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        washDevice = getWashDevice();
    }


    /**
     * getActivity is taken here rather than in onCreate, so mContext is filled once the activity
     * has finished its own creation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * ButterKnife.bind has to run before bindView, because bindView reads ivOneTongWashingAnim.
     * Without the bind, that field would be null and the first line of bindView would throw.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View mView = inflater.inflate(R.layout.fragment_drum, container, false);
        ButterKnife.bind(this, mView);
        bindView();
        return mView;
    }

    /**
     * getDrawable is cast to AnimationDrawable, so anim_guntong must be an animation-list
     * drawable, otherwise this throws ClassCastException. The cast object is stored once here and
     * reused by every later startAnimi call.
     */
    private void bindView() {
        ivOneTongWashingAnim.setImageResource(R.drawable.anim_guntong);
        animationDrawable = (AnimationDrawable) ivOneTongWashingAnim.getDrawable();
    }

    /**
     * Runs on every onStart. setOnClickListener replaces the previous listener, so repeated starts
     * do not stack duplicates, and it also marks each view clickable. btnStartPause,
     * btnOneGuntongLeftProgram and btnOneGuntongRightProgram get no listener here, so taps reach
     * onClick through llStartOrPause, not through btnStartPause.
     */
    private void initListener() {
        llAdditional.setOnClickListener(this);
        btnOneTongScanHighendProgram.setOnClickListener(this);
        btnOneTongChooseProgram.setOnClickListener(this);
        powerOnContainer.setOnClickListener(this);
        llStartOrPause.setOnClickListener(this);
        llPowerOff.setOnClickListener(this);
        llControlMenuBack.setOnClickListener(this);
        ivWarning.setOnClickListener(this);
        btnOneTongChooseSmartProgram.setOnClickListener(this);
        //铺满全屏，防止点击事件穿透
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

    /**
     * The order matters. The subscription comes first so changes are not missed, listeners come
     * before updateUI so updateCylinderUI's setClickable(false) for dryers overrides the clickable
     * flag set by setOnClickListener, and the status query passes no callback, so nothing here
     * waits on its answer.
     */
    @Override
    public void onStart() {
        super.onStart();
        subscribDevice();
        initListener();
        updateUI();
        washDevice.queryDeviceStatus(null);

        // Only the first cylinder is picked, and only when the list is non-null and non-empty.
        // With an empty list the current cylinder keeps whatever value it had before.
        if (washDevice.getCylinderList() != null && !washDevice.getCylinderList().isEmpty()) {
            washDevice.setCurrentCylinder(washDevice.getCylinderList().get(0));
        }

    }

    /**
     * 根据设备的信息实时更新UI
     */
    private void updateUI() {

        L.i(TAG,"**********  updateUI************");

        // The device name and the care-tip title are refreshed on every call. A null tip from
        // getWashCareTip shows as an empty title rather than the previous text.
        slidingControlTvWashName.setText(washDevice.getDeviceName());
        Tip careTip = getWashCareTip();
        tvWashCareTip.setText(careTip == null ? "" : careTip.getTitle());

        // Unconnected, offline and connecting devices get the overlay. Connected and ready devices
        // are drawn from their own state. Any other status leaves the screen exactly as it was.
        switch (washDevice.getDeviceStatus()) {
            //离线状态
            case STATUS_UNCONNECT:
            case STATUS_OFFLINE:
            case STATUS_CONNECTING:
                L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "设备为离线状态！");
                showOfflineUnavailableUI(true);
                //退出
                break;
            //在线准备状态
            case STATUS_CONNECTED:
            case STATUS_READY:
                // isChildLocked makes the lock tip appear once per locked period. While the device
                // stays locked the flag is false and the tip does not repeat. Once the device
                // unlocks the flag returns to true, so the next lock shows the tip again.
                if (isChildLockEnable(washDevice)&&isChildLocked){
                    isChildLocked=false;
                    showChildLockTip();
                }else if (!isChildLockEnable(washDevice)){
                    isChildLocked=true;
                }
                L.i(TAG, "UI设备状态为：" + washDevice.getDeviceStatus().name() + "更新UI");
                // Panels are drawn from device state only after its parameters have been
                // initialised. Before that, the overlay is shown and a toast with the device id
                // appears on every updateUI call until init succeeds.
                if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT) {
                    switch (washDevice.getPowerStatus()) {
                        case ON:
                            L.i(TAG, "设备为开机状态，更新开机状态");
                            // Hiding the overlay comes first, then the warning icon, then the
                            // cylinder panels, because updateCylinderUI and updateAlarmUI both
                            // read the current cylinder and assume the device is powered.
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

            default:
                break;

        }

    }

    /**
     * The finish-tip icon appears only when there is no alarm and neither detergent nor softener
     * is EMPTY. Any one of those three conditions switches to the warning icon. The iv_warning
     * branch in onClick tests the same three conditions in the same order.
     */
    private void updateAlarmUI() {
        L.i(TAG,"*** 更新报警UI***> 设备是否处于报警状态："+washDevice.isAlarmStatus());
        if (!washDevice.isAlarmStatus()&&
                washDevice.getCurrentCylinder().getDetergentStatus()!=UpWashDeviceDetergentStatus.EMPTY&&
                washDevice.getCurrentCylinder().getSoftenerStatus()!=UpWashDeviceSoftenerStatus.EMPTY){
            ivWarning.setImageResource(R.drawable.icon_wash_finish_tip);
        }else {
            ivWarning.setImageResource(R.drawable.icon_wash_waring);
        }

    }


    /**
     * With show true it raises the overlay, hides the power-on button and hint, stops the
     * animation, resets the button to STANDBY, and shows the offline tip only for standby-capable
     * devices. With show false it hides only the overlay and the power-on container and leaves
     * everything else untouched.
     */
    public void showOfflineUnavailableUI(boolean show) {
        if (slidingFlWashOffBg != null) {
            slidingFlWashOffBg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        powerOnContainer.setVisibility(View.GONE);
        if (show) {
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
        }
    }

    /**
     * 更新开机状态
     *
     * @param powerOn
     */
    private void showPowerOn(boolean powerOn) {
        // Powered on, only the overlay is removed, and updateUI's later calls fill in the panels.
        // Powered off, a standby-capable device gets the full offline overlay. Other devices get
        // the overlay with a power-on button and no offline tip, so the user can switch them on
        // from here.
        if (powerOn) {
            if (slidingFlWashOffBg != null)
                slidingFlWashOffBg.setVisibility(View.GONE);
        } else {
            if (washDevice.isSupportStandby()) {
                showOfflineUnavailableUI(true);
            } else {
                if (slidingFlWashOffBg != null)
                    slidingFlWashOffBg.setVisibility(View.VISIBLE);
                standbyOfflineTipView.setVisibility(View.GONE);
                powerOnContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 根据数据更新UI
     */
    private void updateCylinderUI() {

        L.i(TAG, "************* updateCylinderUI# ************");
        UpCylinder currentCylinder = washDevice.getCurrentCylinder();

        // In the standby stage the program panel is shown and the start button reads as a start
        // action. Additional functions are enabled only in this stage, and the else branch below
        // disables them for every other stage.
        if (currentCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            setButtonStatus(ButtonStatus.STANDBY);
            startAnimi(false);
            llyProgram.setVisibility(View.VISIBLE);
            llyWashEnding.setVisibility(View.INVISIBLE);
            // The second argument picks the middle background when the smart-wash button sits to
            // the right of the high-end one. For example, with high-end supported and smart wash
            // not, the choose button gets bg_rb_left, high-end gets bg_rb_right, and the smart
            // button and its divider are hidden.
            showHighEndButton(washDevice.isSupportHighEnd(),washDevice.isSupportSmartWash());
            showProgramChooseButton(true);
            btnOneTongChooseProgram.setText(getString(R.string.chengxuxuanze));
            // When neither extra button is shown, the choose button stands alone and takes the
            // fully rounded background; otherwise it is the left end of a segmented row.
            if (!washDevice.isSupportHighEnd()&&!washDevice.isSupportSmartWash()) {
                btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_all);
            }else {
                btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_left);
            }
            showSmartWashButton(washDevice.isSupportSmartWash());
            tvOneTongCenterViewHint.setVisibility(View.VISIBLE);
            tvOneTongCenterViewHint.setText(R.string.in_standby);
            llAdditional.setEnabled(true);
            setAdditionEnable(true);
        } else {
            llAdditional.setEnabled(false);
            setAdditionEnable(false);

            // After a wash, a program that supports neither shaking nor drying hides both panels.
            // Otherwise the ending panel offers whichever of the two the current program supports.
            // getCurrentWashProgram is read without a null check here.
            if(currentCylinder.getProgramRunningStage()==UpWashProgramRunningStage.WASHED_FINISH){
                if (!currentCylinder.getCurrentWashProgram().isSupportShake()&&!currentCylinder.getCurrentWashProgram().isSupportDry()){
                    llyProgram.setVisibility(View.INVISIBLE);
                    llyWashEnding.setVisibility(View.INVISIBLE);
                }else {
                    showShakingButton(currentCylinder.getCurrentWashProgram().isSupportShake());
                    showDryButton(currentCylinder.getCurrentWashProgram().isSupportDry());
                }

            }
            // Once hot drying has finished, only shaking is offered. dryOrShake is cleared so
            // showShakingButton may bring the ending panel back.
            if (currentCylinder.getProgramRunningStage()==UpWashProgramRunningStage.WASHED_HOT_DRIED_FINISH){
                dryOrShake=false;
                showShakingButton(true);
                showDryButton(false);
            }else if(currentCylinder.getProgramRunningStage()==UpWashProgramRunningStage.WASHED_SHAKE_FINISH){
                dryOrShake=false;
                llyWashEnding.setVisibility(View.INVISIBLE);
            }
            // A START running status draws the running UI; any other running status draws the
            // paused UI. This also applies to the finished stages handled just above.
            if (currentCylinder.getRunningStatus() == UpCylinderRunningStatus.START) {
                updateCylinderRunningUI(currentCylinder, true);
            } else {
                updateCylinderRunningUI(currentCylinder, false);
            }
        }
        // Runs for every stage, after the panels are set, so the center program name and time
        // always match the current cylinder. The argument is not read by updateProgram.
        updateProgram(0);
        // This comes after initListener in onStart. setOnClickListener had marked llAdditional
        // clickable, and this line takes that back for dryers.
        if (isDryer()){
            llAdditional.setClickable(false);
        }else {
            llAdditional.setClickable(true);
        }
    }

    /**
     * Unless a dry or shake request is pending, the program panel is swapped for the ending panel
     * before the button's visibility is set. The divider is recomputed last, after the button's
     * visibility has changed.
     */
    private void showDryButton(boolean isSupportDry) {
        if (!dryOrShake){
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
        }
        btnDry.setVisibility(isSupportDry?View.VISIBLE:View.GONE);
        checkShowShakeDryDiliver();
    }

    /**
     * Same panel swap as showDryButton. The divider check runs after the shake button changes, so
     * the divider depends on whatever the dry button showed at that moment.
     */
    private void showShakingButton(boolean isSupportShaking) {
        if (!dryOrShake){
            llyProgram.setVisibility(View.INVISIBLE);
            llyWashEnding.setVisibility(View.VISIBLE);
        }
        btnShake.setVisibility(isSupportShaking?View.VISIBLE:View.GONE);
        checkShowShakeDryDiliver();

    }

    /**
     * The divider shows only when both buttons are visible. For example, showShakingButton(true)
     * followed by showDryButton(false) leaves shake VISIBLE and dry GONE, so the second check
     * hides the divider.
     */
    private void checkShowShakeDryDiliver() {
        if (btnDry.getVisibility() == View.VISIBLE && btnShake.getVisibility() == View.VISIBLE) {
            viewDivide3.setVisibility(View.VISIBLE);
        } else {
            viewDivide3.setVisibility(View.GONE);
        }
    }

    /**
     * isRun selects between running and paused layouts. Both paths refresh the center hint and
     * remaining time, but only the running path drives the animation per stage.
     */
    private void updateCylinderRunningUI(UpCylinder cylinder, boolean isRun) {
        if (isRun) {
            setButtonStatus(ButtonStatus.RUN);
            llyProgram.setVisibility(View.INVISIBLE);
            tvOnetongCenterViewProgram.setClickable(false);
            setProgramRemainTime(0);
            // The hint shows the cylinder's stage name, and the remaining time comes from
            // getRemainMins, because the stage is not standby here.
            setStatusText(cylinder.getProgramRunningStageName(),0);
            uiLog(cylinder.getProgramRunningStage().name(),0);
            // Each case sets the same RUN status, so only the animation differs by stage.
            // DRY_FINISH, WASHED_HOT_DRIED_FINISH, WASHED_SHAKE_FINISH and WASHED_FINISH stop it,
            // and the other listed stages start it. A stage not listed, such as WASH_STANDBY,
            // leaves the animation as it was.
            switch (cylinder.getProgramRunningStage()) {
                case WASH_APPOINT:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_WEIGHING:
                    setButtonStatus(ButtonStatus.RUN);
                    startAnimi(true);
                    break;
                case WEIGHTING_TIP:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING_WATER_IN:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING_HOT:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case SOAK:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHING_DRAIN:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DEHYRATION_IN_MID:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE_WATER_IN:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case RINSE_DRAIN:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_DEHYRATION:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_HOT_DRYING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_DRYING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_FINISH:
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_HOT_DRIED_FINISH:
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case COOL_DOWN:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_SHAKING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_HOT_DRYING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_SHAKE_FINISH:
                    startAnimi(false);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASH_LEAVE_WATER:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_FINISH:
                    startAnimi(false);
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
                case DRY_CLOTH_COLD_WIND_1:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT_1:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_HOT_2:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case DRY_CLOTH_COLD_WIND_2:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case AVOID_CREASE:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
                case WASHED_AIR_DRYING:
                    startAnimi(true);
                    setButtonStatus(ButtonStatus.RUN);
                    break;
            }
        } else {
            // Paused state. For standby-capable cylinders, the choose button becomes an end button
            // with a full background, and the high-end and smart buttons are hidden. onClick maps
            // a choose tap in PAUSE to endWashing. A dryer hides both panels instead of showing
            // the program panel.
            setButtonStatus(ButtonStatus.PAUSE);
            if (cylinder.isSupportStandby()) {
                if (isDryer()){
                    llyProgram.setVisibility(View.INVISIBLE);
                    llyWashEnding.setVisibility(View.INVISIBLE);
                }else {
                    llyProgram.setVisibility(View.VISIBLE);
                    llyWashEnding.setVisibility(View.INVISIBLE);
                }
                showProgramChooseButton(true);
                btnOneTongChooseProgram.setBackgroundResource(R.drawable.bg_rb_all);
                if(isDryer()||isNewDryer()){
                    // The label differs for dryers: isDryer or isNewDryer gets the program-end
                    // wording, and other devices get the washing-end wording.
                    btnOneTongChooseProgram.setText("结束程序");
                }else {
                    btnOneTongChooseProgram.setText("结束洗涤");
                }
                btnOneTongChooseProgram.setClickable(true);
                showHighEndButton(false,false);
                showSmartWashButton(false);
            }else {
                llyProgram.setVisibility(View.INVISIBLE);
            }

            // A paused cylinder never animates, and the hint replaces the stage name with a fixed
            // paused text.
            tvOnetongCenterViewProgram.setClickable(false);
            setStatusText("暂停中",0);
            setProgramRemainTime(0);
            startAnimi(false);
        }
    }

    /**
     * standby 待机，run 正常运行，pause 暂停中，appoint 预约中，unavailable 不可用
     */
    private void setButtonStatus(ButtonStatus status) {
        // buttonStatus is stored even when btnStartPause is null, for example after unbind, so
        // onClick logic stays consistent while views are skipped. STANDBY and PAUSE show the run
        // icon, and RUN and UNAVAILABLE show the pause icon. APPOINT has no case, so the icon and
        // label from the previous status stay.
        L.i(TAG, "setButtonStatus# " + status.name());
        this.buttonStatus = status;
        if (btnStartPause != null) {
            switch (status) {
                case STANDBY:
                    btnStartPause.setBackgroundResource(R.drawable.ic_run);
                    if (isNewDryer()){
                        tvWashStart.setText("下发");
                    }else {
                        tvWashStart.setText("启动");
                    }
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
     * Only the look of the additional-function entry changes here: white text with bg_additional
     * when enabled, gray with bg_addition_selected otherwise. Callers set llAdditional's enabled
     * state separately. If either view is null, nothing changes.
     */
    private void setAdditionEnable(boolean enable) {
        if (enable) {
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
     * Safe to call repeatedly, since the animation starts only when it is not running and stops
     * only when it is. Stopping also hides the image (GONE), so idle states show no frozen frame.
     */
    private void startAnimi(boolean bln) {
        L.i(TAG, "startAnimi#" + bln);
        if (bln) {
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

    private void showProgramChooseButton(boolean show){
        btnOneTongChooseProgram.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * The high-end button and its divider share the same visibility. ismid only affects the
     * background, choosing the middle segment when a smart button follows and the right end
     * otherwise.
     */
    private void showHighEndButton(boolean show,boolean ismid){
        btnOneTongScanHighendProgram.setVisibility(show?View.VISIBLE:View.GONE);
        if (ismid){
            btnOneTongScanHighendProgram.setBackgroundResource(R.drawable.bg_rb_mid);
        }else {
            btnOneTongScanHighendProgram.setBackgroundResource(R.drawable.bg_rb_right);
        }
        viewDivide.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * The smart-wash button and its divider always appear and disappear together.
     */
    private void showSmartWashButton(boolean show){
        btnOneTongChooseSmartProgram.setVisibility(show?View.VISIBLE:View.GONE);
        viewDivide2.setVisibility(show?View.VISIBLE:View.GONE);
    }

    @Override
    public void showChildLockTip() {
        // A new dialog is built only when none exists or the last one is no longer showing. The
        // dialog can be closed only by its own button, because touches outside are ignored.
        if (childDialog == null || !childDialog.isShowing()) {
            DialogHelper dialogHelper = new DialogHelper(mContext);
            childDialog = dialogHelper.showChildLock(new View.OnClickListener() {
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

    /**
     * Only LOCK counts as enabled. UNLOCK, and any other status the enum may hold, returns false.
     */
    @Override
    public boolean isChildLockEnable(UpWashDevice washDevice) {
        boolean isChildLockEnable = false;
        switch (washDevice.getChildLockStatus()) {
            case LOCK:
                isChildLockEnable = true;
                break;
            case UNLOCK:
                isChildLockEnable = false;
                break;
        }
        return isChildLockEnable;
    }

    /**
     * position is not read. When the cylinder has no current program, the first entry of its
     * program list is cloned just to label the screen; it is not made current. With no program at
     * all, only a log line is written and the old label stays.
     */
    @Override
    public void updateProgram(int position) {
        L.i(TAG, "************* updateProgram# ************ cylinderIndex "  );
        UpCylinder cylinder = washDevice.getCurrentCylinder();
        UpWashProgram washProgram = cylinder.getCurrentWashProgram();

        if (washProgram==null &&
                cylinder.getWashProgramList()!=null && !cylinder.getWashProgramList().isEmpty()){
            washProgram = cylinder.getWashProgramList().get(0).clone();
        }

        if (washProgram == null) {
            L.i(TAG, "updateProgram# 获取的washProgram为空!无法更新program的UI");
        } else {
            // The label choice runs in a fixed order. The high-end program id takes precedence,
            // then the smart flag, then the program's own name, so a smart high-end program still
            // shows the high-end label.
            String s = (washProgram.getId()==UpWashProgramId.HIGHEND_PROGRAM_GUNTONG)?"专属洗":
            washProgram.isSmartProgram()?"智慧洗":washProgram.getName();
            tvOnetongCenterViewProgram.setText(s);
            setProgramRemainTime(0);
        }
    }

    @Override
    public void subscribDevice() {
        // Pairs with unsubscribeDeviceChangeNotification in onStop. Notifications therefore reach
        // onDeviceAttributeChange and onDeviceAlarm only between onStart and onStop.
        L.i(TAG, "************* subscribDevice# *******");
        washDevice.subscribeDeviceChangeNotification(this);
    }

    @Override
    public void startOrPause(final boolean isStart) {
        // Nothing happens unless confirmIsSendCmd allows it. Once the progress dialog is shown,
        // each branch dismisses it, either directly or in its result callback.
        if (confirmIsSendCmd()) {
            final UpCylinder cylinder = washDevice.getCurrentCylinder();
            //启动程序
            showDialog("正在执行...");
            // A fresh start from standby runs the selected program. Any other case, such as
            // resume, pause, or a standby call with isStart false, goes through
            // startOrPauseCylinder.
            if (cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY && isStart) {
                MobclickAgent.onEvent(mContext, "HW_Smart_GroupStart");
                washDevice.runProgramOnCylinder(cylinder, new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        dismissDialog();
                        switch (errorConst) {
                            case RET_USDK_OK:
                                // The lock tip is shown before the view check, so it can appear
                                // even if the fragment's view is already gone. Non-OK results only
                                // close the progress dialog and give no message.
                                if (isChildLockEnable(washDevice)) {
                                    showChildLockTip();
                                }
                                if (getView() == null) {
                                    break;
                                }
                                updateUI();
                                if (isNewDryer()&&isStart){
                                    TipDialogFragment mTipDialogFragment = TipDialogFragment.newInstance(getString(R.string.tip_start_isnewdryer), getString(R.string.confirm));
                                    mTipDialogFragment.show(getFragmentManager(), TAG+"_ISNEWDRYER");
                                }
                                break;
                        }
                    }
                });
            } else {

                // Child lock blocks the command first. Next, an appointment in progress cannot be
                // interrupted unless the device supports stopping reservations. Only when neither
                // applies is the command sent.
                if (isChildLockEnable(washDevice)) {
                    showChildLockUnableTip();
                    dismissDialog();
                } else if (!washDevice.isSupportStopReserve() && cylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_APPOINT) {
                    showYuYueUnableTip();
                    dismissDialog();
                } else {
                    MobclickAgent.onEvent(mContext, "HW_Smart_StartPause");
                    washDevice.startOrPauseCylinder(isStart, cylinder, new WashResultCallback() {
                        @Override
                        public void onCallback(UWSDKErrorConst errorConst) {
                            dismissDialog();
                            switch (errorConst) {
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
    }


    /**
     * Any exception from showing the tip is only printed, so a failure here never reaches the
     * click handler.
     */
    private void showYuYueUnableTip() {
        try {
            showTipDialog(HaierWashApplication.context.getResources().getString(R.string.tip_yuyue_unable), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchPower(final boolean enable) {
        // The callback only logs the result and does not call updateUI, so the screen is not
        // redrawn here.
        showDialog("正在执行...");
        MobclickAgent.onEvent(mContext, "HW_Smart_powerOff");
        washDevice.switchPower(enable, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                dismissDialog();
                switch (errorConst) {
                    case RET_USDK_OK:
                        L.i(TAG, "switchPower# " + enable + "执行结果成功！");
                        break;
                    default:
                        L.i(TAG, "switchPower# " + enable + "执行结果：" + errorConst.name());
                        break;
                }
            }
        });
    }

    @Override
    public void endWashing() {
        // Dryers get the drying wording; other devices get the washing wording. The end command is
        // sent only after the user confirms, and a successful result redraws through updateUI.
        String message = "确认结束洗涤，回到待机状态？";
        if (isNewDryer() || isDryer()){
            message = "确认结束烘干，回到待机状态？";
        }
        CommonDialogFragment cdf = CommonDialogFragment.getInstance(message, "取消", "确定");
        cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClicked() {
                showDialog("正在执行...");
                MobclickAgent.onEvent(getContext(), "HW_Smart_cancleWash");
                washDevice.endWashing(washDevice.getCurrentCylinder(), new WashResultCallback() {
                    @Override
                    public void onCallback(UWSDKErrorConst errorConst) {
                        dismissDialog();
                        switch (errorConst) {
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


    @Override
    public void startActivity4Result(int which, final int position, int defaultTab) {
        Intent intent = new Intent();
        switch (which) {
            case DeviceControlActivity.REQCODE_CHOOSE_PROGRAM:
                intent.setClass(getActivity(), WashMainProgramActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this,intent, DeviceControlActivity.REQCODE_CHOOSE_PROGRAM);
                break;
            case DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION:
                intent.setClass(mContext, WashDeviceAdditionalNewActivity.class);
                EffectUtil.getInstance().startActivityForResultInFragment(this,intent, DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION);
                break;
            case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                // The smart-program screen opens only when couldChooseProgram allows it. DataUtil
                // receives the device's smart model protocol and the index first. If the protocol
                // or current cylinder is null, nothing is launched and no message is shown.
                if (couldChooseProgram(washDevice, position)) {
                    DataUtil.getInstance().setUpSmartModelProtocol(washDevice.getSmartModelProtocol());
                    DataUtil.getInstance().setCurIndex(position);

                    intent.setClass(getActivity(), EasyWashActivity.class);
                    if (DataUtil.getInstance().getUpSmartModelProtocol() != null && washDevice.getCurrentCylinder() != null) {
                        EffectUtil.getInstance().startActivityForResultInFragment(this,intent, DeviceControlActivity.REQCODE_INTELL_PROGRAM);
                    }
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and any cancelled or failed result leaves the screen
        // unchanged. A chosen program just triggers a redraw.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case DeviceControlActivity.REQCODE_CHOOSE_PROGRAM:
                        updateUI();
                        break;
                    case DeviceControlActivity.REQCODE_INTELL_PROGRAM:
                        if (washDevice.getCurrentCylinder().getCurrentWashProgram()!=null){
                            showDialog(getString(R.string.recommend_program));
                            // The handler runs on the thread that called onActivityResult, so the
                            // delayed block runs on the UI thread after 2000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // If the fragment was detached or its view destroyed during
                                    // the delay, the block exits. The program is then not marked
                                    // smart and no start dialog appears.
                                    if (!isAdded() || getView() == null) {
                                        return;
                                    }
                                    dialog.dismiss();
                                    String toastMessage = "";
                                    if (washDevice.isSupportSmartWash()){
                                        toastMessage = "为您推荐智慧洗洗衣衣程序";
                                    }else {
                                        String programName = "";
                                        toastMessage = "为您推荐"+programName+"智慧洗衣程序";
                                    }

                            dialog.dismiss();
                            showToast(toastMessage);
                                    washDevice.getCurrentCylinder().getCurrentWashProgram().setSmartProgram(true);
                            showStartDialog();
                                    updateProgram(0);
                                }
                            },2*1000);


                        }
                        break;
                }
                break;
        }
    }

    /**
     * These status hooks are empty, because this screen redraws everything through updateUI
     * instead.
     */
    @Override
    public void updateUnavailableStatus() {

    }

    @Override
    public void updatePowerStatus(final boolean enable) {

    }

    @Override
    public void updateRunningStatus(int position) {
    }

    @Override
    public void setStatusText(String status, int position) {
        tvOneTongCenterViewHint.setVisibility(View.VISIBLE);
        tvOneTongCenterViewHint.setText(status);
    }

    @Override
    public void setProgramRemainTime(int position) {
        tvOneTongCenterViewTime.setVisibility(View.VISIBLE);
        if (washDevice.getCurrentCylinder().getProgramRunningStage()==UpWashProgramRunningStage.WASH_STANDBY){
            if (washDevice!=null && washDevice.getCurrentCylinder()!=null && washDevice.getCurrentCylinder().getCurrentWashProgram()!=null){
                long time = washDevice.getCurrentCylinder().getCurrentWashProgram().getTime();
                tvOneTongCenterViewTime.setText(getTimeByminute((int) time));
            }
        }else {
            tvOneTongCenterViewTime.setText(getTimeByminute(getRemainMins(washDevice,0)));
        }
    }

    @Override
    public void uiLog(String title, int position) {
        L.d(TAG, "单滚筒，typeId:" + washDevice.getUplusId() + ",Mac：" + washDevice.getDeviceId() + "剩余时间：" + getTimeByminute(getRemainMins(washDevice, 0))
                + "，信息：" + title);
    }

    @Override
    public void onHighEndWashProgramStart(Programinfo programInfo, String deviceType) {
    }

    @Override
    public void onWashUiStatusChanged(WashStatus status, int position) {
    }

    /**
     * The argument bundle is empty. The fragment gets its device from getWashDevice in onCreate,
     * not from arguments.
     */
    public static DrumFragment newInstance() {
        Bundle args = new Bundle();
        DrumFragment fragment = new DrumFragment();
    fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Routes every click registered in initListener. Dry and shake are refused while the child
        // lock is on.
        switch (v.getId()) {
            case R.id.btn_dry:
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    dryAfterWashing();
                }
                break;
            case R.id.btn_one_tong_choose_program:
                // The same button serves two roles. In PAUSE it ends the wash, matching the end
                // label set by updateCylinderRunningUI, and in any other status it opens the
                // program picker.
                switch (buttonStatus) {
                    case PAUSE:
                        endWashing();
                        break;
                    default:
                        startActivity4Result(DeviceControlActivity.REQCODE_CHOOSE_PROGRAM, 0, 1);
                        break;
                }
                break;
            case R.id.btn_one_tong_choose_smart_program:
                MobclickAgent.onEvent(getContext(), "HW_Smart_toWisdomVC");
                startActivity4Result(DeviceControlActivity.REQCODE_INTELL_PROGRAM, 0, 0);

                break;
            case R.id.btn_one_tong_scan_highend_program:
                AppUtil.startHighEndWash(mContext);

                break;
            case R.id.btn_shake:
                if (washDevice.getChildLockStatus() == UpWashDeviceChildLockStatus.LOCK) {
                    showChildLockUnableTip();
                } else {
                    shakeAfterWashing();
                }
                break;
            case R.id.iv_control_menu_back:
                getActivity().finish();
                break;
            case R.id.iv_warning:
                // Same three checks as updateAlarmUI. An active alarm shows the alarm dialog. With
                // no alarm and no empty detergent or softener, the no-alarm dialog appears.
                // Otherwise the detergent or softener shortage tip is shown.
                if (washDevice.isAlarmStatus()) {
                    showAlarmDialog();
                } else if (washDevice.getCurrentCylinder().getDetergentStatus()!=UpWashDeviceDetergentStatus.EMPTY&&
                        washDevice.getCurrentCylinder().getSoftenerStatus()!=UpWashDeviceSoftenerStatus.EMPTY){
                    showNoHasAlarmDialog();
                } else {
                    MessageManager.getInstance().popDetergentOrSoftenerNotEnoughTip(washDevice,washDevice.getCurrentCylinder()
                            ,"提示信息",washDevice.getCurrentCylinder().getTipmessage());
                }
                break;
            case R.id.ll_additional:
                // The additional-function screen opens only when isExistEditableSegment allows it;
                // otherwise a tip explains that there is nothing to edit.
                if (isExistEditableSegment()) {
                    MobclickAgent.onEvent(getContext(), "HW_Smart_toSegmentVC");
                    startActivity4Result(DeviceControlActivity.REQCODE_ADDTIONAL_FUNCTION, 0, 0);
                } else {
                    showNoEditableSegmentTip();
                }
                break;
            case R.id.ll_power_off:
                if (washDevice.isSupportStandby()) {
                    // Any fragment already added under TAG blocks a second dialog. The confirm
                    // dialogs from endWashing and the new-dryer pause also use TAG, so they block
                    // it too.
                    if (getFragmentManager().findFragmentByTag(TAG) != null) {
                        if (getFragmentManager().findFragmentByTag(TAG).isAdded()) {
                            return;
                        }
                    }
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                    psd.setUpWashDevice(washDevice);
                    psd.show(getFragmentManager(), TAG);
                } else {
                    // Devices without standby get a confirmation dialog, and they are switched off
                    // only after it is confirmed.
                    showCommonDialog(getString(R.string.poweroff_tip), getFragmentManager(), new BaseDialogFragment.DialogClickListener() {
                        @Override
                        public void onClicked() {
                            switchPower(false);
                        }
                    });
                }
                break;
            case R.id.ll_sliding_control_program_items:
                enterWashCareTip();
                break;
            case R.id.power_on_container:
                switchPower(true);
                break;
            case R.id.ll_startOrPause:

                // STANDBY and PAUSE open the start dialog. RUN and APPOINT pause, and a new dryer
                // first confirms, because it can only resume from the machine itself. UNAVAILABLE
                // has no case, so a tap then does nothing.
                switch (buttonStatus) {
                    case STANDBY:
                    case PAUSE:
                        showStartDialog();
                        break;
                    case RUN:
                    case APPOINT:
                        if (isNewDryer()){
                            CommonDialogFragment cdf = CommonDialogFragment.getInstance("暂停后，若要继续运行需在本机端按启动键，是否暂停？", "取消", "确定");
                            cdf.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                                @Override
                                public void onClicked() {
                                    startOrPause(false);
                                }
                            });
                            cdf.show(getFragmentManager(), TAG);
                            return;
                        }
                        startOrPause(false);
                        break;

                }

                break;

        }
    }

    /**
     * 烘干
     */
    private void dryAfterWashing() {
        // dryOrShake is set and the ending panel hidden before the command is sent. Redraws that
        // arrive while it is in flight therefore keep the panel closed. The callback closes the
        // progress dialog and redraws whatever the result.
        showDialog("正在执行...");
        dryOrShake=true;
        llyWashEnding.setVisibility(View.INVISIBLE);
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
     * 抖散
     */
    private void shakeAfterWashing() {
        // Same pattern as dryAfterWashing: the flag and the hidden panel come first, then the
        // shake command, then a redraw in the callback whatever the result.
        showDialog("正在执行...");
        dryOrShake=true;
        llyWashEnding.setVisibility(View.INVISIBLE);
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
    public void onDeviceAttributeChange(UpWashDevice washDevice) {
        L.i(TAG,"**************** UI onDeviceAttributeChange BEGIN******************* ");
        // The parameter shadows the field, so the ids are compared. Notifications for any other
        // device are ignored.
        if (TextUtils.equals(washDevice.getDeviceId(),this.washDevice.getDeviceId())){
            updateUI();
        }
    }

    @Override
    public void onDeviceAlarm(UpWashDevice washDevice, List<WashingMachineAlarm> alarmList) {
        // Redraws on every alarm notification, without checking the device id or the alarm list
        // contents.
        updateUI();
    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice washDeviceModel, UWDeviceStatusConst deviceStatusConst, int arg2) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice washDevice) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStop() {
        // Stops notifications so no updateUI runs while the fragment is stopped. onStart
        // subscribes again and redraws.
        super.onStop();
        washDevice.unsubscribeDeviceChangeNotification(this);
    }
}
