/*
 * Drives the single-drum washer home screen: which panel shows (normal, lost, off, standby), the
 * wash stage with a themed image, the wash count, and a grid of wash cards. onStart subscribes to
 * device changes and queries status. onDeviceAttributeChange and onResume re-derive the panel
 * through setCanUpdateUI, which refreshes the stage when the machine is on. A user-status query
 * enables panel updates, applies the scene theme and reloads cards. Until it succeeds,
 * initViewStatus leaves panels 0–3 alone. Card results go to initGridView, which appends
 * placeholder tiles, and then the wash counts are refreshed.
 */
package com.galdarix.uhome.wash.ui.fragments.youngman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.AutoConfiCard;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.result.QuerryWashingMachineSettingsBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YouthMainViewGroupHorScrollListener;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YouthManHistoryCallBack;
import com.galdarix.uhome.wash.businesslogic.interfaces.SegmentPopupWindowCallBack;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.AutoConfigureManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpCylinderRunningStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.businesslogic.youngman.manager.CardManager;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.youngman.VanclSceneSettingActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManCardDeleteActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManLocalWashProgramActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManVoiceSearchActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManWashHistoryActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.adapter.YouthMainCardGridAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.commons.LocationPopupWindow;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.fragments.DeviceFragment;
import com.galdarix.uhome.wash.ui.view.DropOfWater;
import com.galdarix.uhome.wash.ui.view.YouthViewGroup;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 单缸筒通用UI界面。
 */
public class YouthMainFragment extends DeviceFragment implements View.OnClickListener, WashDeviceChangeNotificationCallback,
        YouthMainViewGroupHorScrollListener {

    private static final String TAG = YouthMainFragment.class.getSimpleName();
    /**
     * Sentinel text for changedDeviced. When it matches case-insensitively, the status strip is
     * hidden, though the text view is still set to it.
     */
    private static final String HIDEVIEW = "gone";

    /**
     * Bound fields are package-visible so the binder can assign them. They are null before bind
     * and after unbind.
     */
    @Bind(R.id.youth_view_group)
    YouthViewGroup mYouthViewGroup;

    @Bind(R.id.youth_gridView)
    GridView mCardGridView;

    @Bind(R.id.youth_main_history_big_ly)
    LinearLayout mWashHistoryBig;

    @Bind(R.id.youth_main_history_small_ly)
    LinearLayout mWashHistorySmall;

    @Bind(R.id.youth_main_device_status)
    LinearLayout mDeviceStatus;

    @Bind(R.id.youth_main_device_status_show)
    TextView mDeviceStatusShow;

    @Bind(R.id.youth_main_history_wash_count)
    TextView mWashHistoryCount;

    @Bind(R.id.youth_main_waveters)
    DropOfWater mWaveters;

    @Bind(R.id.youth_main_normal_rl)
    RelativeLayout mNormalRl;

    @Bind(R.id.youth_main_un_normal_rl)
    RelativeLayout mUnNormalRl;

    @Bind(R.id.youth_main_offline_ly)
    LinearLayout mOffLineLy;

    @Bind(R.id.youth_main_default_ly)
    LinearLayout mDefaultLy;

    @Bind(R.id.youth_main_closed_ly)
    LinearLayout mClosedLy;

    @Bind(R.id.youth_main_tv_title)
    TextView mUnNormalTitle;

    @Bind(R.id.youth_main_open_device)
    ImageView mUnNormalOpen;

    @Bind(R.id.youth_main_washing_progress)
    ImageView mWashingProgress;

    @Bind(R.id.youth_main_tips_top)
    TextView mTipsTop;

    @Bind(R.id.youth_main_tips_mid)
    TextView mTipsMid;

    @Bind(R.id.youth_main_tips_bottom)
    TextView mTipsBottom;

    @Bind(R.id.tv_title)
    TextView mTitle;

    @Bind(R.id.tv_right)
    ImageView mPower;

    @Bind(R.id.btn_location)
    TextView location;

    @Bind(R.id.device_ic)
    ImageView mDeviceProgram;

    /**
     * Drawable ids for the progress, appointment and completed images. They are set only by the
     * named scene cases of switchStyleByVancl and stay 0 until then. changedWashingStatus compares
     * against them.
     */
    private int washingProgressResId;
    private int washAppointResId;
    private int washCompletedResId;
    /**
     * The image id currently shown, starting at 0. Comparing against it keeps the same drawable
     * from being reloaded on every status update.
     */
    private int currentUsedWashingResId;
    /**
     * Service days and today's wash count from the user-status queries. Both are passed as extras
     * when the wash history screen opens.
     */
    private int serviceDay;
    private int serviceConut;

    /**
     * Set in onAttach and again in onActivityCreated. Used to build intents and dialogs.
     */
    private Context mActivity;
    private UpWashDevice mWashDevice;
    private DialogHelper dh;
    private Dialog dialog;
    private YouthMainCardGridAdapter mYouthMainCardGridAdapter;
    private List<AutoConfiCard> cardList;
    /**
     * False while the big history panel is in use. It becomes true once the slide-out animation
     * ends. The history callback uses it to decide which panel to show or hide.
     */
    private boolean historyBigGone = false;
    @Bind(R.id.youth_main_voice_guide)
    RelativeLayout mVoiceGuideLy;
    private Animation operatingAnim;
    @Bind(R.id.imgback)
    ImageView imgback;
    /**
     * Remembers the last computed panel even while updates are blocked. This lets the user-status
     * success path re-apply it.
     */
    private int uiStatus = 0;       // UI状态  0 正常；1 失联；2 关机；3待机
    /**
     * Becomes true only after a successful user-status query and is reset in onDestroyView. Until
     * then the normal, lost, off and standby panels are left unchanged.
     */
    private boolean isCanUpdateUI = false;       // 是否可开始更新界面

    public static YouthMainFragment newInstance() {
        Bundle args = new Bundle();
        YouthMainFragment fragment = new YouthMainFragment();
        // Arguments are an empty Bundle. The device comes from getWashDevice in onCreate, not from
        // the arguments.
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The methods below dereference mWashDevice directly, except the null checks in onStart
        // and onStop. They depend on a device being available here.
        mWashDevice = getWashDevice();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youth_main_layout, container, false);
        // Binding has to happen before the visibility calls below, which use the bound fields.
        ButterKnife.bind(this, view);
        mWashHistoryBig.setVisibility(View.VISIBLE);
        mWashHistorySmall.setVisibility(View.GONE);
        // On a fresh fragment, isCanUpdateUI is false and uiStatus is 0, so this call changes
        // nothing. The layout's own visibilities stay in place.
        initViewStatus(uiStatus);                        // 界面初始化时，让界面为空。等待网络查询回来再显示。
        changedDeviced(HIDEVIEW);
        // Even an empty list gets placeholder tiles appended. For example, a device supporting
        // both high-end and geek shows three bottom tiles before any cards arrive.
        initGridView(new ArrayList<AutoConfiCard>());   // 初始化，让底部先显示出来。
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes before the status query and the card and user loads, so device changes reach
        // onDeviceAttributeChange from the start. onStop removes the subscription.
        subscribDevice();
        initCardData();
        // On success this query reloads the cards again through initCardData. Cards can therefore
        // be fetched twice on each start.
        checkIfNeedBindVancl();
        mYouthViewGroup.setHorScrollListener(this);
        // The view group reports when history should hide. historyBigGone picks the panel: before
        // the slide-out the big panel toggles, after it the small one toggles and the big one
        // stays gone.
        mYouthViewGroup.setManHistoryCallBack(new YouthManHistoryCallBack() {
            @Override
            public void statusChanged(boolean isGone) {
                if (historyBigGone) {
                    mWashHistoryBig.setVisibility(View.GONE);
                    mWashHistorySmall.setVisibility(isGone ? View.GONE : View.VISIBLE);
                } else {
                    mWashHistorySmall.setVisibility(View.GONE);
                    mWashHistoryBig.setVisibility(isGone ? View.GONE : View.VISIBLE);
                }
            }
        });
        if (mWashDevice != null) {
            // The serial name with a trailing space is shown both in the normal header and in the
            // header of the other panels.
            mTitle.setText(mWashDevice.getDeviceSerialName() + " ");
            mUnNormalTitle.setText(mWashDevice.getDeviceSerialName() + " ");
            setCanUpdateUI(mWashDevice);
        }
        // The animation is reloaded on every start. The linear interpolator keeps its speed
        // constant through each cycle. changedWashingStatus skips starting it while it is null.
        operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.youth_main_progress);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
    }

    /**
     * Maps connection and power to a panel code. Unconnected, offline, connecting or any unlisted
     * status gives 3 if the device supports standby, otherwise 1. Connected or ready with power ON
     * gives 0 and refreshes the wash stage. Power OFF gives 3 or 2 by the same standby test. Any
     * other power value changes nothing. The uiStatus write lets the user-status query re-show the
     * panel later.
     */
    private void setCanUpdateUI(UpWashDevice upWashDevice) {
        uiLog("界面更新:" + upWashDevice.getDeviceId() + "\t" + upWashDevice.getDeviceStatus(), 0);
        switch (upWashDevice.getDeviceStatus()) {
            case STATUS_UNCONNECT:
            case STATUS_OFFLINE:
            case STATUS_CONNECTING:
                // The standby check reads the field, not the argument. Every caller here passes
                // mWashDevice.
                if (mWashDevice.isSupportStandby()) {
                    initViewStatus(3);
                    uiStatus = 3;   // 待机
                } else {
                    uiStatus = 1;    // 失联
                    initViewStatus(1);
                }
                break;
            case STATUS_CONNECTED:
            case STATUS_READY:
                switch (mWashDevice.getPowerStatus()) {
                    case ON:
                        uiStatus = 0;    // 正常状态
                        initViewStatus(0);
                        // Reads cylinder 0, the only drum on this screen.
                        updateRunningStatus(0);            // 设备开机之后，查询设备运行状态进行更新界面操作。
                        break;

                    case OFF:
                        if (mWashDevice.isSupportStandby()) {
                            initViewStatus(3);
                            uiStatus = 3;             // 待机状态
                        } else {
                            initViewStatus(2);
                            uiStatus = 2;         // 关机状态
                        }
                        break;

                    default:
                        break;
                }
                break;
            default:
                if (mWashDevice.isSupportStandby()) {
                    initViewStatus(3);
                    uiStatus = 3;   // 待机
                } else {
                    uiStatus = 1;   // 失联状态
                    initViewStatus(1);
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.youth_main_history_big_ly, R.id.youth_main_history_small_ly, R.id.tv_title, R.id.youth_main_menu_iv, R.id.tv_right
            , R.id.youth_main_open_device, R.id.youth_main_tv_title, R.id.btn_location, R.id.youth_main_device_status, R.id.imgback, R.id.device_ic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_location:
                gotoRelocate();
                break;
            case R.id.device_ic:
                enterToLocalWashProgramActivity();
                break;
            case R.id.imgback:
                getActivity().finish();
                break;
            case R.id.tv_right:
            case R.id.youth_main_open_device:
                // Standby-capable devices get the shared power dialog, which is shown only when it
                // is not already open. Other devices toggle directly: power ON sends
                // switchPower(false), any other power state sends switchPower(true).
                if (mWashDevice.isSupportStandby()) {
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    if (psd == null || psd.getDialog() == null || !psd.getDialog().isShowing()) {
                        psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                        psd.setUpWashDevice(mWashDevice);
                        psd.show(getFragmentManager(), "youthmain");
                    }
                } else {
                    switchPower(mWashDevice.getPowerStatus() != UpWashDevicePowerStatus.ON);
                }
                break;
            case R.id.youth_main_history_big_ly:
                startWashHistoryActivity();
                break;
            case R.id.youth_main_history_small_ly:
                startWashHistoryActivity();
                break;
            case R.id.youth_main_menu_iv:
                getActivity().finish();
                break;
            case R.id.tv_title:
            case R.id.youth_main_tv_title:
                // Both titles only capture a blurred background and set a slide transition. No
                // screen is started in this branch.
                EffectUtil.getInstance().setBlurBitmap(getActivity());
                getActivity().overridePendingTransition(R.anim.fragment_slide_in_from_bottom, R.anim.fragment_slide_out_to_bottom);
                break;
            case R.id.youth_main_device_status:
                enterToWashingTransactionActivity();
                break;
        }
    }

    private void enterToLocalWashProgramActivity() {
        MobclickAgent.onEvent(getContext(), "HW_YoungMain_toMachineCardVC");
        Intent intent = new Intent();
        intent.setClass(mActivity, YoungManLocalWashProgramActivity.class);
        mActivity.startActivity(intent);
    }

    private void enterToWashingTransactionActivity() {
        MobclickAgent.onEvent(getContext(), "HW_YoungMain_washingView");
        Intent intent = new Intent();
        // If the strip reads "完成", the strip is hidden before the transaction screen opens, so the
        // finished state is not shown again on return.
        if ("完成".equalsIgnoreCase(mDeviceStatusShow.getText().toString())) {
            changedDeviced(HIDEVIEW);
        }
        intent.setClass(mActivity, YouthWashingTransactionActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    public void onHorizontalScrolled() {
        // A horizontal swipe on the view group opens the same history screen as tapping the
        // panels.
        startWashHistoryActivity();
    }

    @Override
    public void reUpdateUI() {
        updateUI();
    }

    @Override
    public void showChildLockTip() {

    }

    @Override
    public void updateProgram(int cylinderIndex) {

    }

    @Override
    public void subscribDevice() {
        L.e("YouthMain", "ui层订阅设备状态变化！mac=" + mWashDevice.getDeviceId());
        // The query passes a null callback. This fragment reacts to device state only through the
        // subscription registered just above.
        mWashDevice.subscribeDeviceChangeNotification(this);
        L.e("YouthMain", "ui层查询设备状态！mac=" + mWashDevice.getDeviceId());
        mWashDevice.queryDeviceStatus(null);
    }


    @Override
    public void startOrPause(boolean isBackHome) {
    }

    @Override
    public void switchPower(final boolean isPowerOn) {
        dismissDialog();
        // This loading dialog is a local that shadows the field. disMissDialog never closes it;
        // only the command callback below does.
        final Dialog dialog = new DialogHelper(mActivity).showLoading("正在执行");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        MobclickAgent.onEvent(getContext(), "HW_YoungMain_powerOff");
        mWashDevice.switchPower(isPowerOn, new WashResultCallback() {
            @Override
            public void onCallback(UWSDKErrorConst errorConst) {
                // Any result other than OK closes the loading dialog and offers a retry. Retrying
                // calls switchPower again with the same direction, which shows a new loading
                // dialog, and then closes the retry dialog.
                switch (errorConst.getErrorConst()) {
                    case RET_USDK_OK:
                        dialog.dismiss();
                        L.d("开关机指令发送成功！");
                        break;
                    default:
                        dialog.dismiss();
                        L.d("开关机指令发送失败！");
                        if (isPowerOn) {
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
                }
            }
        });
    }

    @Override
    public void endWashing() {

    }

    @Override
    public void startActivity4Result(int type, int whichCylinder, int code) {

    }

    @Override
    public void updateUnavailableStatus() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updatePowerStatus(boolean isPowerOn) {

    }

    @Override
    public void updateRunningStatus(final int cylinderIndex) {
        // Every read takes the cylinder at cylinderIndex from the device's list. An index outside
        // the list throws here.
        uiLog(mWashDevice.getCylinderList().get(cylinderIndex).getProgramRunningStage().name(), 0);
        final String runningName = mWashDevice.getCylinderList().get(cylinderIndex).getProgramRunningStageName();
        uiLog(runningName, 0);
        // Standby hides the status strip and leaves the washing image as it is.
        if (mWashDevice.getCylinderList().get(cylinderIndex).getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
            changedDeviced(HIDEVIEW);
        } else {
            // When paused, the four finished stages show their stage name and the completed image.
            // Every other stage shows the pause text and the progress image. Neither case
            // animates.
            if (mWashDevice.getCylinderList().get(cylinderIndex).getRunningStatus() == UpCylinderRunningStatus.PAUSE) {
                switch (mWashDevice.getCylinderList().get(cylinderIndex).getProgramRunningStage()) {
                    case WASHED_FINISH:
                    case DRY_FINISH:
                    case WASHED_SHAKE_FINISH:
                    case WASHED_HOT_DRIED_FINISH:
                        changedDeviced(runningName);
                        changedWashingStatus(washCompletedResId, false);
                        break;
                    default:
                        changedDeviced(getString(R.string.youth_wash_status_pause));
                        changedWashingStatus(washingProgressResId, false);
                        break;
                }
            } else {
                switch (mWashDevice.getCylinderList().get(cylinderIndex).getProgramRunningStage()) {

                    case WASHED_FINISH:
                        changedDeviced(runningName);                    //已洗完
                        changedWashingStatus(washCompletedResId, false);
                        break;

                    case DRY_FINISH:
                    case WASH_DEHYRATION:                   // 正在脱水
                    case WASH_DRYING:                       // 正在烘干
                    case WASH_HOT_DRYING:                   // 正在热风烘干
                    case RINSE:                             // 正在漂洗
                    case WASHED_SHAKING:                    // 正在摇桶
                    case SOAK:                              // 正在浸泡
                    case WASH_LEAVE_WATER:
                    case WASH_WEIGHING:                     // 正在称重
                        changedDeviced(runningName);     //显示默认文字
                        changedWashingStatus(washingProgressResId, true);
                        break;

                    // These two finished stages change only the text. The washing image and its
                    // animation keep whatever state they had.
                    case WASHED_SHAKE_FINISH:
                        changedDeviced(runningName);          //显示默认文字
                        break;

                    case WASHED_HOT_DRIED_FINISH:
                        changedDeviced("烘干完成");
                        break;

                    case WASHING_HOT:
                    case WASHING_WATER_IN:
                    case WASHING_DRAIN:
                    case DRY_CLOTH_COLD_WIND_1:
                    case DRY_CLOTH_COLD_WIND_2:
                    case AVOID_CREASE:
                    case DRY_CLOTH_COLD_WIND:
                    case DRY_CLOTH_HOT:
                    case COOL_DOWN:
                    case WASHED_HOT_DRYING:
                    case DEHYRATION_IN_MID:
                    case RINSE_WATER_IN:
                    case RINSE_DRAIN:
                    case WASHED_AIR_DRYING:
                    case WASHING:
                    case WEIGHTING_TIP:
                        // Active stages show remaining minutes for drum 0 with a "分" suffix, so 42
                        // minutes shows as "42分". The progress image spins.
                        changedDeviced(getRemainMins(mWashDevice, 0) + "分");
                        changedWashingStatus(washingProgressResId, true);
                        break;
                    // An appointment shows the stage name and the appointment image without
                    // animation.
                    case WASH_APPOINT:
                        changedDeviced(runningName);
                        changedWashingStatus(washAppointResId, false);
                        break;
                    // Stages not listed leave both the strip and the image unchanged.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void setStatusText(String text, int cylinderIndex) {
    }

    @Override
    public void setProgramRemainTime(int cylinderIndex) {

    }

    @Override
    public void onHighEndWashProgramStart(Programinfo programInfo, String washPosition) {

    }

    @Override
    public void onWashUiStatusChanged(WashStatus newStatus, int cylinderIndex) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resets the view group and re-derives the panel each time the screen returns. Any
            // exception is printed and leaves the screen as it was.
            mYouthViewGroup.viewReset();                //每次从外界返回后初始化界面
            setCanUpdateUI(mWashDevice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mWashDevice != null) {
            // Mirrors the subscription made in onStart, so a stopped fragment gets no device
            // callbacks.
            mWashDevice.unsubscribeDeviceChangeNotification(this);
        }
    }

    private void startWashHistoryActivity() {
        MobclickAgent.onEvent(getContext(), "HW_YoungMain_toWashHistoryVC");
        Intent intent = new Intent();
        // The extras use the keys "serviceDay" and "serviceConut" exactly. The history screen has
        // to read the same spelling.
        intent.putExtra("serviceDay", serviceDay);
        intent.putExtra("serviceConut", serviceConut);
        intent.setClass(mActivity, YoungManWashHistoryActivity.class);
        mActivity.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_activity_slide_in_from_right, 0);
    }

    public void showVoiceGuide() {
        // The guide shows only while the stored first-visit flag is true. The first drag across it
        // hides it and stores false, so it stays hidden afterward. The listener returns true, so
        // the guide consumes every touch that reaches it.
        boolean isShowVoiceGuide = SPUtils.getInstance().getIsFirstComeYoungManView();
        if (isShowVoiceGuide) {
            mVoiceGuideLy.setVisibility(View.VISIBLE);
        } else {
            mVoiceGuideLy.setVisibility(View.GONE);
        }
        mVoiceGuideLy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_MOVE) {
                    mVoiceGuideLy.setVisibility(View.GONE);
                    SPUtils.getInstance().saveIsFirstComeYoungManView(false);
                }
                return true;
            }
        });
    }

    /***
     * 改变本机状态。当完成、暂停、开始时候有相应的状态.
     *
     * @param content
     */
    private void changedDeviced(String content) {
        if (HIDEVIEW.equalsIgnoreCase(content)) {
            mDeviceStatus.setVisibility(View.GONE);
        } else {
            mDeviceStatus.setVisibility(View.VISIBLE);
        }
        mDeviceStatusShow.setText(content);
    }

    /***
     *  改变洗衣机显示状态以及运转状态
     * @param status
     */
    private void changedWashingStatus(int status, boolean isAnim) {
        // The image is replaced only when the requested id differs from the one already shown.
        if (currentUsedWashingResId != status) {    // 显示状态不同时、更新，否者不操作
            currentUsedWashingResId = status;
            mWashingProgress.setImageResource(currentUsedWashingResId);
        }
        // Animates only when the progress image is shown and isAnim is true. For example, the
        // appointment image or isAnim false clears the animation instead.
        if (currentUsedWashingResId != washingProgressResId || !isAnim) {
            mWashingProgress.clearAnimation();
        } else if (operatingAnim != null) {
            mWashingProgress.startAnimation(operatingAnim);
        }

    }

    /***
     * 改变今日洗衣次数
     *
     * @param serviceConut
     */
    private void changedWahCount(int serviceConut) {
        // Guards against a late network callback after unbind has nulled the view.
        if (mWashHistoryCount != null) {
            // A count of 3 shows as "洗衣3次". Each update also restarts the history slide-out.
            mWashHistoryCount.setText("洗衣" + serviceConut + "次");
            startHistoryAnim();
        }
    }

    /***
     * 开始历史记录动画,向右移动，消失.当动画消失后，再看大小断面事情是否可以显示
     */
    private void startHistoryAnim() {
        // Restores big-panel mode, then schedules a 500 ms slide 130 px to the right after a 10 s
        // delay. fillAfter holds the end position.
        historyBigGone = false;         // 标志使用大面积
        Animation animationNew = new TranslateAnimation(0, 130, 0, 0);
        animationNew.setStartOffset(10000);
        animationNew.setFillAfter(true);
        animationNew.setDuration(500);
        animationNew.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mWashHistoryBig.clearAnimation();
                // The small panel appears only if the big one was still visible. If the scroll
                // callback had already hidden history, both stay hidden.
                if (mWashHistoryBig.getVisibility() == View.VISIBLE) {
                    mWashHistorySmall.setVisibility(View.VISIBLE);
                }
                mWashHistoryBig.setVisibility(View.GONE);
                historyBigGone = true;      // 如果 历史记录动画已经完成，则标志有洗衣记录可以显示
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // setAnimation attaches the animation without forcing a redraw. It runs when the view is
        // next drawn, and the 10 s offset counts from then.
        mWashHistoryBig.setAnimation(animationNew);

    }


    /***
     * 初始化界面
     *
     * @param status  0 正常状态。1 失联状态。2 关机状态。3待机状态
     */
    private void initViewStatus(int status) {
        // Codes 0–3 take effect only when isCanUpdateUI is true; any other code shows the default
        // panel regardless. Code 0 also re-checks the voice guide. Codes 1 and 3 differ only in
        // tips: 1 shows the mid and bottom tips, 3 shows the top one. Code 2 leaves the tips
        // untouched.
        switch (status) {
            case 0:
                if (isCanUpdateUI) {
                    mNormalRl.setVisibility(View.VISIBLE);
                    mUnNormalRl.setVisibility(View.GONE);
                    showVoiceGuide();
                }
                break;
            case 1:
                if (isCanUpdateUI) {
                    mNormalRl.setVisibility(View.GONE);
                    mUnNormalRl.setVisibility(View.VISIBLE);
                    mOffLineLy.setVisibility(View.VISIBLE);
                    mClosedLy.setVisibility(View.GONE);
                    mDefaultLy.setVisibility(View.GONE);
                    mTipsTop.setVisibility(View.GONE);
                    mTipsMid.setVisibility(View.VISIBLE);
                    mTipsBottom.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (isCanUpdateUI) {
                    mNormalRl.setVisibility(View.GONE);
                    mUnNormalRl.setVisibility(View.VISIBLE);
                    mOffLineLy.setVisibility(View.GONE);
                    mDefaultLy.setVisibility(View.GONE);
                    mClosedLy.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (isCanUpdateUI) {
                    mNormalRl.setVisibility(View.GONE);
                    mUnNormalRl.setVisibility(View.VISIBLE);
                    mOffLineLy.setVisibility(View.VISIBLE);
                    mClosedLy.setVisibility(View.GONE);
                    mDefaultLy.setVisibility(View.GONE);
                    mTipsTop.setVisibility(View.VISIBLE);
                    mTipsMid.setVisibility(View.GONE);
                    mTipsBottom.setVisibility(View.GONE);
                }
                break;
            default:
                mNormalRl.setVisibility(View.GONE);
                mUnNormalRl.setVisibility(View.VISIBLE);
                mOffLineLy.setVisibility(View.GONE);
                mClosedLy.setVisibility(View.GONE);
                mDefaultLy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets mActivity before any view work, earlier than onActivityCreated.
        mActivity = activity;
    }

    private void checkIfNeedBindVancl() {
        try {
            // The progress dialog appears only when the activity is not finishing and the fragment
            // is visible. Otherwise the dismiss calls below find nothing to close.
            showProgressDialog(R.string.vancl_open_new_world_tips);                    // 展示加载进度
            UserManager.getInstance().queryUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {
                @Override
                public void onSuccess(ServiceStatusBeanResult result) {
                    disMissDialog();
                    // A null result closes the dialog and changes nothing else, so updates stay
                    // blocked.
                    if (result != null) {
                        isCanUpdateUI = true;
                        if (uiStatus == -1) {
                            uiStatus = 1;
                        }
                        // Re-applies the panel that setCanUpdateUI may already have computed while
                        // updates were blocked. That panel becomes visible only now.
                        initViewStatus(uiStatus);
                        serviceDay = result.serviceDays;
                        serviceConut = result.washedCount;
                        changedWahCount(result.washedCount);
                        // With no scene in the result, the "三口之家" theme is used. Either way the
                        // cards are reloaded after the theme is set.
                        if (null != result.vancl) {
                            disMissDialog();
                            switchStyleByVancl(result.vancl.vanclName);
                            initCardData();
                        } else {
                            disMissDialog();
                            switchStyleByVancl("三口之家");
                            initCardData();
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    // A failure goes to the retry dialog and does not dismiss the progress dialog
                    // here.
                    showVanclFailed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showVanclFailed() {
        // Shows the dialog only when the fragment is visible. The confirm button closes the
        // activity; cancelling repeats the user-status query. This can repeat until a query
        // succeeds or the user leaves.
        if (isVisible()) {
            final CommonDialogFragment alertDialog = CommonDialogFragment.newInstance(getString(R.string.tip_get_user_vancl_title), getString(R.string.tip_get_user_vancl_try), getString(R.string.tip_get_user_vancl_back));
            alertDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClicked() {
                    alertDialog.dismiss();
                    getActivity().finish();
                }
            });
            alertDialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {
                @Override
                public void onCanceled() {
                    alertDialog.dismiss();
                    checkIfNeedBindVancl();
                }
            });
            alertDialog.show(getActivity().getSupportFragmentManager(), "null");
        }
    }

    private void gotoBindVancl() {
        Intent intent = new Intent();
        // When mActivity is null, the application context is used only to build the intent.
        // Launching still goes through the fragment's startActivity.
        if (mActivity != null) {
            intent.setClass(mActivity, YoungManVanclListActivity2.class);       // 过渡一下
            startActivity(intent);
        } else {
            intent.setClass(HaierWashApplication.context, YoungManVanclListActivity2.class);        // 过渡一下
            startActivity(intent);
        }
    }

    public void updateServiceDate() {
        try {
            // Queries by the device's uplus id. Success stores both counters and shows the count;
            // failure shows 0 and keeps the old counters. Null-pointer and parameter exceptions
            // are printed and skipped.
            UserManager.getInstance().queryNetUserStatus(mWashDevice.getUplusId(), new ResultCallBack<ServiceStatusBeanResult>() {
                @Override
                public void onSuccess(ServiceStatusBeanResult result) {
                    if (result != null) {
                        serviceDay = result.serviceDays;
                        serviceConut = result.washedCount;
                        changedWahCount(result.washedCount);
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    changedWahCount(0);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    private void initCardData() {
        CardManager.getInstance().requestAllUserOwnedCardList(new YoungManUIResultCallBack<List<AutoConfiCard>>() {
            @Override
            public void onSuccess(List<AutoConfiCard> autoConfiCards) {
                disMissDialog();
                // A null card list is treated as empty, so the grid still gets its placeholder
                // tiles.
                if (null == autoConfiCards) {
                    autoConfiCards = new ArrayList<>();
                }
                initGridView(autoConfiCards);
                // Service counts are refreshed after every card load, whether it succeeded or
                // failed. A failed load keeps the existing grid.
                updateServiceDate();
            }

            @Override
            public void onFailed() {
                disMissDialog();
                updateServiceDate();
            }
        });
    }

    /**
     * 用现有卡片列表重新设置适配器
     */
    private void updateUI() {
        // Rebuilds the adapter from the current cardList without the entry animation. It depends
        // on initGridView having set cardList, which onCreateView does.
        mYouthMainCardGridAdapter = new YouthMainCardGridAdapter(mActivity, cardList);
        mYouthMainCardGridAdapter.setStartAnim(false);
        mCardGridView.setAdapter(mYouthMainCardGridAdapter);
    }

    /**
     * 初始化首页数据
     *
     * @param autoConfiCards 洗衣方案列表
     */
    private void initGridView(List<AutoConfiCard> autoConfiCards) {
        // Appends null placeholders to the given list itself, in order: high-end if supported, the
        // mall tile always, then geek if supported. For example, 4 cards with both supported gives
        // 7 entries: high-end at 4, mall at 5, geek at 6.
        if (null != mCardGridView) {
            Log.e("time", "initGridView =" + System.currentTimeMillis());
            if (mWashDevice.isSupportHighEnd()) {
                autoConfiCards.add(null);
            }
            autoConfiCards.add(null);
            if (mWashDevice.isSupportGeek()) {
                autoConfiCards.add(null);
            }
            cardList = autoConfiCards;
            mYouthMainCardGridAdapter = new YouthMainCardGridAdapter(mActivity, cardList);
            if (null != mCardGridView && null != mYouthMainCardGridAdapter) {
                mCardGridView.setAdapter(mYouthMainCardGridAdapter);
            }
            mYouthMainCardGridAdapter.setDelayAnim(true);
            mYouthMainCardGridAdapter.setStartAnim(false);
            mCardGridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Item animation is enabled unless the first item sits fully at the top; an
                    // empty grid also enables it. Delayed animation is turned off on the first
                    // touch. Returning false lets the grid still scroll.
                    if (mCardGridView.getChildCount() > 0) {
                        // 检查是否第一个Item是否已在最顶部
                        boolean firstItemOnTop = mCardGridView.getFirstVisiblePosition() == 0
                                && mCardGridView.getChildAt(0).getTop() >= 0;
                        if (firstItemOnTop) {
                            mYouthMainCardGridAdapter.setStartAnim(false);
                        } else {
                            mYouthMainCardGridAdapter.setStartAnim(true);
                        }
                    } else {
                        mYouthMainCardGridAdapter.setStartAnim(true);
                    }
                    mYouthMainCardGridAdapter.setDelayAnim(false);
                    return false;
                }
            });

            mCardGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // A long press on any tile, placeholders included, opens the card delete
                    // screen.
                    enterToCardDeleteActivity();
                    return true;
                }
            });
            mCardGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    // Tiles are matched from the end of the adapter count. With geek, the last
                    // tile is geek, the one before it mall, and the third from last high-end.
                    // Without geek, the last tile is mall and the one before it high-end. With
                    // count 7 and both supported, 6 is geek, 5 mall and 4 high-end.
                    if (position == mYouthMainCardGridAdapter.getCount() - 1 && mWashDevice.isSupportGeek()) {
                        MobclickAgent.onEvent(getContext(), "HW_YoungMain_toGeekVC");
                        intent.setClass(mActivity, VanclSceneSettingActivity.class);

                        mActivity.startActivity(intent);
                    } else if ((position == mYouthMainCardGridAdapter.getCount() - 2 && mWashDevice.isSupportGeek())
                            || (position == mYouthMainCardGridAdapter.getCount() - 1 && !mWashDevice.isSupportGeek())) {
                        MobclickAgent.onEvent(getContext(), "HW_YoungMain_shop");
                        intent.setClass(mActivity, YoungManSceneMallActivity.class);
                        mActivity.startActivity(intent);
                    } else if ((position == mYouthMainCardGridAdapter.getCount() - 3 && mWashDevice.isSupportHighEnd() && mWashDevice.isSupportGeek())
                            || (position == mYouthMainCardGridAdapter.getCount() - 2 && mWashDevice.isSupportHighEnd() && !mWashDevice.isSupportGeek())) {
                        AppUtil.startHighEndWash(mActivity);
                    } else {
                        // Any remaining position is a real card. Placeholders sit only at the end,
                        // so adapter positions match cardList indices. The cast requires the card
                        // to be Serializable.
                        intent.setClass(mActivity, YoungManProgramDisplayActivity.class);
                        intent.putExtra("card", (Serializable) cardList.get(position));
                        mActivity.startActivity(intent);
                    }
                }
            });
            Log.e("time", "initGridView finished=" + System.currentTimeMillis());
        }
    }

    private void enterToCardDeleteActivity() {
        MobclickAgent.onEvent(getContext(), "HW_YoungMain_toDeleteCardsVC");
        Intent intent = new Intent();
        intent.setClass(mActivity, YoungManCardDeleteActivity.class);
        mActivity.startActivity(intent);
    }

    private void showProgressDialog(int info) {
        // Skips when a dialog stored in the field is already showing, so repeated calls show one
        // dialog.
        if (!getActivity().isFinishing() && isVisible() && (dialog == null || !dialog.isShowing())) {
            dh = new DialogHelper(mActivity);
            dialog = dh.showLoading(info);
            dialog.setCanceledOnTouchOutside(false);        // 触屏外不可消失
            dialog.setCancelable(false);                    // 返回不可消失
            dialog.show();
        }
    }

    private void disMissDialog() {
        // Closes only the dialog held in the field, never the local loading dialog created in
        // switchPower.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void gotoVoiceSeach() {
        MobclickAgent.onEvent(getContext(), "HW_YoungMain_toVoiceViewController");
        Intent intent = new Intent();
        intent.setClass(mActivity, YoungManVoiceSearchActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_activity_alpha_in, R.anim.anim_activity_alpha_out);
    }


    @Override
    public void onDeviceAttributeChange(UpWashDevice device) {
        L.i(TAG, "**************** UI onDeviceAttributeChange BEGIN******************* ");
        // Notifications for other device ids are ignored. Only this screen's device re-derives the
        // panel.
        if (TextUtils.equals(device.getDeviceId(), mWashDevice.getDeviceId())) {
            setCanUpdateUI(mWashDevice);
        }
    }

    @Override
    public void onDeviceAlarm(UpWashDevice device, List<WashingMachineAlarm> list) {

    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice device, UWDeviceStatusConst status, int errid) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice device) {

    }

    /**
     * 切换样式
     *
     * @param name 场景名称
     */
    private void switchStyleByVancl(String name) {
        // Starts with a default colour. "none" keeps it and changes no icons or drawable ids. An
        // unknown name sets the man-style icons and colour but leaves the back icon and the
        // washing drawable ids unchanged.
        int mPaintColor = Color.parseColor("#E53D66");
        switch (name) {
            case "none":
                break;
            case "单身男士":
                imgback.setImageResource(R.drawable.ic_navi_backarrow_bachelor);
                mDeviceProgram.setImageResource(R.drawable.ic_device_vancl_man);
                mPower.setImageResource(R.drawable.ic_vancl_man);
                mPaintColor = Color.parseColor("#00b0f6");
                washingProgressResId = R.drawable.ic_washing_progress_man;
                washAppointResId = R.drawable.ic_washing_appoint_man;
                washCompletedResId = R.drawable.ic_washing_done_man;
                break;
            case "单身女士":
                imgback.setImageResource(R.drawable.ic_navi_backarrow_lady);
                mDeviceProgram.setImageResource(R.drawable.ic_device_woman);
                mPower.setImageResource(R.drawable.ic_vancl_woman);
                mPaintColor = Color.parseColor("#f03a6e");
                washingProgressResId = R.drawable.ic_washing_progress_woman;
                washAppointResId = R.drawable.ic_washing_appoint_woman;
                washCompletedResId = R.drawable.ic_washing_done_woman;
                break;
            case "二人世界":
                imgback.setImageResource(R.drawable.ic_navi_backarrow_couples);
                mDeviceProgram.setImageResource(R.drawable.ic_device_couple);
                mPower.setImageResource(R.drawable.ic_vancl_couple);
                mPaintColor = Color.parseColor("#00c0be");
                washingProgressResId = R.drawable.ic_washing_progress_couple;
                washAppointResId = R.drawable.ic_washing_appoint_couple;
                washCompletedResId = R.drawable.ic_washing_done_couple;
                break;
            case "三口之家":
                imgback.setImageResource(R.drawable.ic_navi_backarrow_couplesof3);
                mDeviceProgram.setImageResource(R.drawable.ic_device_family);
                mPower.setImageResource(R.drawable.ic_vancl_power_family);
                mPaintColor = Color.parseColor("#f4a754");
                washingProgressResId = R.drawable.ic_washing_progress_family;
                washAppointResId = R.drawable.ic_washing_appoint_family;
                washCompletedResId = R.drawable.ic_washing_done_family;
                break;
            default:
                mPaintColor = Color.parseColor("#00b0f6");
                mDeviceProgram.setImageResource(R.drawable.ic_device_vancl_man);
                mPower.setImageResource(R.drawable.ic_vancl_man);
                break;
        }
        // Guarded because theming can arrive through an async callback after unbind.
        if (mWaveters != null) {
            mWaveters.setPaintColor(mPaintColor);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Resetting the flag means later calls to initViewStatus with
        // codes 0–3 do nothing until the next successful user-status query.
        ButterKnife.unbind(this);
        isCanUpdateUI = false;
    }

    @Override
    public void uiLog(String info, int cylinderIndex) {
        // The remaining time in the log is computed for drum 0.
        L.d(TAG, "单滚筒，typeId:" + mWashDevice.getUplusId() + ",Mac：" + mWashDevice.getDeviceId() + "剩余时间：" + getTimeByminute(getRemainMins(mWashDevice, 0)) + "，信息：" + info);
    }

    private void gotoRelocate() {
        try {
            // Opens the location popup with the saved county. Confirming triggers two independent
            // requests: a forced device-parameter query, which toasts when the model is reported
            // unsupported, and a forced card reload that rebuilds the grid. Both Exception and
            // Error are caught and printed.
            final LocationPopupWindow.County county = SPUtils.getInstance().getCountyByMAC();
            LocationPopupWindow menuWindow = new LocationPopupWindow(getActivity(), county, new SegmentPopupWindowCallBack() {
                @Override
                public void onSureClicked() {
                    List<String> typeids = new ArrayList<>();
                    typeids.add(mWashDevice.getUplusId());
                    // The county's city id goes into the static NetConstants.location before the
                    // requests below are issued, and the county is saved for next time.
                    NetConstants.location = county.cityID;
                    SPUtils.getInstance().setCountyByMac(county);
                    AutoConfigureManager.getInstance().queryDeviceParametersList(true, typeids, new ResultCallBack<QuerryWashingMachineSettingsBeanResult>() {
                        @Override
                        public void onSuccess(QuerryWashingMachineSettingsBeanResult result) {
                            L.i("SingBarrelFragment", "UI设备状态为：设备初始化成功！");
                            if (result != null) {
                                List<String> listTypeId = result.getUnSupportTypeIds();
                                // A non-empty unsupported-type list means the cloud has no
                                // parameters for this model, so a toast tells the user.
                                if (listTypeId != null && listTypeId.size() > 0) {
                                    Toast.makeText(getActivity(), "云平台未配置此型号参数", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailed(String resultCode, String resultMessage) {
                            L.i("SingBarrelFragment", "UI设备状态为：设备初始化失败！");
                        }
                    });
                    CardManager.getInstance().requestUserOwnedCardList(true, new YoungManUIResultCallBack<List<AutoConfiCard>>() {
                        @Override
                        public void onSuccess(List<AutoConfiCard> autoConfiCards) {
                            disMissDialog();
                            if (null == autoConfiCards) {
                                autoConfiCards = new ArrayList<>();
                            }
                            initGridView(autoConfiCards);
                            updateServiceDate();
                        }

                        @Override
                        public void onFailed() {
                            disMissDialog();
                            updateServiceDate();
                        }
                    });

                }
            });
            // Anchored at the bottom centre of the grid, found through the activity's view tree.
            menuWindow.showAtLocation((View) getActivity().findViewById(R.id.youth_gridView),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

}
