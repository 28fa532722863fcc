/*
 * Drives a washing-machine home screen: it switches between a normal panel and offline, closed or
 * standby panels, shows a running-status strip with an animated icon, and lists the user's cards
 * in a grid. Views are bound in onCreateView, but initViewStatus changes the panels only after
 * checkIfNeedBindVancl (run in onStart) succeeds and sets isCanUpdateUI; until then only its
 * default branch takes effect. After that, device notifications flow through onDeviceChange,
 * setCanUpdateUI and initViewStatus, and updateRunningStatus fills the status strip. The
 * user-status query also picks the colour scheme and icon ids through switchStyleByVancl, then
 * loads cards and refreshes the wash count. onStart subscribes to device changes and onStop
 * unsubscribes.
 */
package com.galdarix.uhome.wash.ui.fragment.youngman;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.result.include.Programinfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.result.young.ServiceStatusBeanResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.commonapi.young.Card;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.updevice.UpDeviceResult;
import com.galdarix.uhome.updevice.device.UpDevice;
import com.galdarix.uhome.updevice.device.UpDeviceChangeNotificationCallBack;
import com.galdarix.uhome.updevice.device.UpExecOperationResultCallBack;
import com.galdarix.uhome.updevice.protocol.model.UpSdkDeviceAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YoungManUIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YouthMainViewGroupHorScrollListener;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.YouthManHistoryCallBack;
import com.galdarix.uhome.wash.businesslogic.youngman.exceptions.DBException;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.enumeration.UpWashRunningStatus;
import com.galdarix.uhome.wash.businesslogic.youngman.CardManager;
import com.galdarix.uhome.wash.ui.activity.device.devicecontrol.SelectWashDeviceActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.VanclSceneSettingActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManCardDeleteActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManLocalWashProgram;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManProgramDisplayActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManSceneMallActivity;
import com.galdarix.uhome.wash.ui.fragments.youngman.YoungManVanclListActivity2;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManVoiceSearchActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YoungManWashHistoryActivity;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.ui.adapter.YouthMainCardGridAdapter;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.L;
import com.galdarix.uhome.wash.ui.commons.PowerSwitchDialog;
import com.galdarix.uhome.wash.ui.fragment.device.DeviceFragment;
import com.galdarix.uhome.wash.ui.view.DropOfWater;
import com.galdarix.uhome.wash.ui.view.YouthViewGroup;
import com.galdarix.uhome.wash.ui.view.widget.DialogHelper;
import com.galdarix.uhome.wash.utils.DataUtil;
import com.galdarix.uhome.wash.utils.EffectUtil;
import com.galdarix.uhome.wash.utils.PreferenceService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页-新青年
 */

public class YouthMainFragment extends DeviceFragment implements View.OnClickListener, UpDeviceChangeNotificationCallBack, YouthMainViewGroupHorScrollListener {
    /**
     * Context used to start activities and build dialogs; set by the private constructor and
     * replaced with the host activity in onAttach.
     */
    private Context mActivity;
    private UpWashDevice mWashDevice;
    private YouthViewGroup mYouthViewGroup;
    private ImageView mSlidingMenu, mDeviceProgram;
    private ImageView mPower;
    private TextView mTitle;
    private GridView mCardGridView;
    private YouthMainCardGridAdapter mYouthMainCardGridAdapter;
    private LinearLayout mWashHistoryBig, mWashHistorySmall, mDeviceStatus, mDefaultLy, mOffLineLy, mClosedLy;
    private boolean historyBigGone = false;
    private DropOfWater mWaveters;
    private TextView mWashHistoryCount;
    private RelativeLayout mVoiceGuideLy;
    /**
     * Card list shown by the grid; after initGridView it always ends with two null placeholder
     * entries, so its size is the card count plus two.
     */
    private List<Card> cardList;
    /**
     * Service days and washed count from the last successful status query; both stay 0 until a
     * query succeeds and are passed on to the history screen.
     */
    private int serviceDay, serviceConut;

    private TextView mDeviceStatusShow;
    /**
     * Shared loading dialog used by showProgressDialog and disMissDialog; switchPower uses its own
     * local dialog instead.
     */
    private Dialog dialog;
    private DialogHelper dh;

    //正常工作状态
    private RelativeLayout mNormalRl;
    //非正常工作状态
    private RelativeLayout mUnNormalRl;
    private TextView mTipsTop;
    private TextView mTipsMid;
    private TextView mTipsBottom;
    private TextView mUnNormalTitle;
    private ImageView mUnNormalSlidingMenu;
    private ImageView mUnNormalOpen;
    //洗衣进度图片
    private ImageView mWashingProgress;
    /**
     * Last computed panel code, following the labels in initViewStatus: 0 normal, 1 offline, 2
     * closed, 3 standby; it is replayed once the status query enables UI updates.
     */
    private int uiStatus = 0;
    /**
     * Gate for initViewStatus cases 0 to 3; stays false until checkIfNeedBindVancl receives a
     * non-null result, so device events that arrive earlier only record uiStatus.
     */
    private boolean isCanUpdateUI = false;

    public YouthMainFragment() {
        super();
    }

    /**
     * Used only by newInstance; the context stored here is replaced in onAttach once the fragment
     * is attached.
     */
    private YouthMainFragment(Context act) {
        super();
        this.mActivity = act;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_youth_main_layout, container, false);
        mYouthViewGroup = (YouthViewGroup) view.findViewById(R.id.youth_view_group);
        mCardGridView = (GridView) view.findViewById(R.id.youth_gridView);
        mWashHistoryBig = (LinearLayout) view.findViewById(R.id.youth_main_history_big_ly);
        mWashHistoryCount = (TextView) view.findViewById(R.id.youth_main_history_wash_count);
        mWashHistorySmall = (LinearLayout) view.findViewById(R.id.youth_main_history_small_ly);
        mDeviceStatus = (LinearLayout) view.findViewById(R.id.youth_main_device_status);
        mDeviceStatusShow = (TextView) view.findViewById(R.id.youth_main_device_status_show);
        mWaveters = (DropOfWater) view.findViewById(R.id.youth_main_waveters);

        mNormalRl = (RelativeLayout) view.findViewById(R.id.youth_main_normal_rl);
        mDefaultLy = (LinearLayout) view.findViewById(R.id.youth_main_default_ly);
        mUnNormalRl = (RelativeLayout) view.findViewById(R.id.youth_main_un_normal_rl);
        mOffLineLy = (LinearLayout) view.findViewById(R.id.youth_main_offline_ly);
        mClosedLy = (LinearLayout) view.findViewById(R.id.youth_main_closed_ly);
        mUnNormalTitle = (TextView) view.findViewById(R.id.youth_main_tv_title);
        mTipsBottom = (TextView) view.findViewById(R.id.youth_main_tips_bottom);
        mTipsMid = (TextView) view.findViewById(R.id.youth_main_tips_mid);
        mTipsTop = (TextView) view.findViewById(R.id.youth_main_tips_top);
        mUnNormalSlidingMenu = (ImageView) view.findViewById(R.id.youth_main_menu_iv);
        mUnNormalOpen = (ImageView) view.findViewById(R.id.youth_main_open_device);
        mWashingProgress = (ImageView) view.findViewById(R.id.youth_main_washing_progress);

        // The large history badge starts visible; startHistoryAnim later swaps it for the small
        // one.
        mWashHistoryBig.setVisibility(View.VISIBLE);
        mWashHistorySmall.setVisibility(View.GONE);
        mSlidingMenu = (ImageView) view.findViewById(R.id.imgback);
        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mPower = (ImageView) view.findViewById(R.id.tv_right);
        mDeviceProgram = (ImageView) view.findViewById(R.id.device_ic);
        mVoiceGuideLy = (RelativeLayout) view.findViewById(R.id.youth_main_voice_guide);
        mYouthViewGroup.setHorScrollListener(this);
        // The view group reports whether the history badge should hide; historyBigGone chooses
        // which badge the flag applies to, and the other one is always forced to GONE.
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
        mSlidingMenu.setOnClickListener(this);
        mTitle.setOnClickListener(this);
        mPower.setOnClickListener(this);
        mDeviceProgram.setOnClickListener(this);
        mWashHistoryBig.setOnClickListener(this);
        mWashHistorySmall.setOnClickListener(this);
        mDeviceStatus.setOnClickListener(this);
        mUnNormalTitle.setOnClickListener(this);
        mUnNormalSlidingMenu.setOnClickListener(this);
        mUnNormalOpen.setOnClickListener(this);

        //初始化界面UI
        initViewStatus(uiStatus);
        // initViewStatus(uiStatus) above has no effect yet because isCanUpdateUI is false; the
        // status strip starts hidden, and the grid starts with only the two placeholder entries so
        // the mall and settings tiles show before cards load.
        changedDeviced("gone");
        //默认创建一个空的GridView
        initGridView(new ArrayList<Card>());
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device is fetched here, before onStart, because subscribDevice, the click handlers
        // and uiLog all dereference mWashDevice.
        mWashDevice = getWashDevice();
    }

    /**
     * Rotation for the washing-progress icon, reloaded on every onStart; changedWashingStatus
     * skips starting it while it is still null.
     */
    private Animation operatingAnim;

    @Override
    public void onStart() {
        super.onStart();
        System.gc();
        DataUtil.getInstance().setCurIndex(0);
        //检查是否已绑定凡客账号
        checkIfNeedBindVancl();
        // Subscribing also queries the attributes, so the device's state comes back as an
        // onDeviceChange callback.
        subscribDevice();
        // The titles show the device name with a trailing space, and the panel is computed right
        // away from the cached state without waiting for a notification.
        if (mWashDevice != null) {
            mTitle.setText(mWashDevice.getName() + " ");
            mUnNormalTitle.setText(mWashDevice.getName() + " ");
            setCanUpdateUI(mWashDevice);
        }
        // A linear interpolator gives the looping progress rotation a constant speed.
        operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.youth_main_progress);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
    }

    @Override
    public void onDeviceAlarm(List<UpSdkDeviceAlarm> alarmContents, UpDevice device) {
    }

    @Override
    public void onDeviceChange(UpDevice device) {
        uiLog("设备状态变化:" + device.toString(), 0);
        // Only notifications whose cloud MAC matches the current device replace mWashDevice;
        // events from other devices are logged and ignored.
        if (mWashDevice.getCloudDevice().getMac().equals(device.getCloudDevice().getMac())) {
            mWashDevice = (UpWashDevice) device;
            setCanUpdateUI(mWashDevice);
        }

    }

    /**
     * Maps network and power state to a panel code. Any state other than READY counts as
     * unreachable and shows standby (3) if the device supports it, otherwise offline (1). READY
     * with power ON shows the normal panel and refreshes cylinder 0. Example: READY, power OFF, no
     * standby support gives code 2, the closed panel.
     */
    private void setCanUpdateUI(UpDevice device) {
        uiLog("界面更新:" + device.toString(), 0);
        switch (device.getNetStatus()) {
            // ONLINE is handled like OFFLINE here; only READY leads to the power check.
            case OFFLINE:
            case UNAVAILABLE:
            case ONLINE:
                if (mWashDevice.isSupprotStandby()) {
                    initViewStatus(3);
                    uiStatus = 3;
                } else {
                    uiStatus = 1;
                    initViewStatus(1);
                }
                break;
            // The default branch of the inner switch leaves uiStatus and the panels unchanged for
            // power states other than ON and OFF.
            case READY:
                switch (mWashDevice.getPowerStatus()) {
                    case ON:
                        uiStatus = 0;
                        initViewStatus(0);
                        updateRunningStatus(0);
                        break;
                    case OFF:
                        if (mWashDevice.isSupprotStandby()) {
                            initViewStatus(3);
                            uiStatus = 3;
                        } else {

                            initViewStatus(2);
                            uiStatus = 2;
                        }
                        break;
                    default:
                        break;
                }
                break;
            // Net states not listed above take the same standby-or-offline path as the unreachable
            // states.
            default:
                if (mWashDevice.isSupprotStandby()) {
                    initViewStatus(3);
                    uiStatus = 3;
                } else {
                    uiStatus = 1;
                    initViewStatus(1);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is built up front and only filled in by the branches that start an activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_title:
            case R.id.youth_main_tv_title:
                EffectUtil.getInstance().setBlurBitmap(getActivity());
                intent.setClass(mActivity, SelectWashDeviceActivity.class);
                // Request code 1001 opens the device picker; onActivityResult reacts to any
                // returned request by notifying that the device list changed.
                startActivityForResult(intent, 1001);
                getActivity().overridePendingTransition(R.anim.fragment_slide_in_from_bottom, R.anim.fragment_slide_out_to_bottom);
                break;
            case R.id.imgback:
            case R.id.youth_main_menu_iv:
                toggle();
                break;
            case R.id.tv_right:
            case R.id.youth_main_open_device:
                // Standby-capable devices get the power switch dialog, which receives the current
                // device; other devices toggle directly.
                if (mWashDevice.isSupprotStandby()) {
                    PowerSwitchDialog psd = PowerSwitchDialog.getSingleInstance();
                    psd.setBackground(EffectUtil.getInstance().getBluredDialogBackgroud(getActivity()));
                    psd.setUpWashDevice(mWashDevice);
                    psd.show(getFragmentManager(), "youthmain");

                } else {
                    // Any power status other than ON sends a turn-on request; ON sends a turn-off.
                    switchPower(mWashDevice.getPowerStatus() != UpWashDevicePowerStatus.ON ? true : false);
                }
                break;

            case R.id.device_ic:
                intent.setClass(mActivity, YoungManLocalWashProgram.class);
                mActivity.startActivity(intent);
                break;

            case R.id.youth_main_history_small_ly:
                startWashHistoryActivity();
                break;
            case R.id.youth_main_history_big_ly:
                startWashHistoryActivity();
                break;
            case R.id.youth_main_device_status:
                // Tapping the strip while it reads the finished text hides it first, then opens
                // the transaction screen either way.
                if ("完成".equalsIgnoreCase(mDeviceStatusShow.getText().toString())) {
                    changedDeviced("gone");
                }
                intent.setClass(mActivity, YouthWashingTransactionActivity.class);
                mActivity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onHorizontalScrolled() {
        // A horizontal scroll reported by the view group opens the history screen, the same as
        // tapping either badge.
        startWashHistoryActivity();
    }

    @Override
    public void reUpdateUI() {
        // Rebuilds the grid adapter over the existing cardList, which already holds its
        // placeholders.
        updateUI();
    }


    @Override
    public void showChildLockTip() {

    }

    @Override
    public void showChildLockUnableTip() {

    }

    @Override
    public void updateProgram(int cylinderIndex) {

    }

    @Override
    public void subscribDevice() {
        //订阅设备状态变化
        L.e("YouthMain", "ui层订阅设备状态变化！mac=" + mWashDevice.getMac());
        // The callback is this fragment, so notifications come in through onDeviceChange; onStop
        // removes it.
        mWashDevice.subscribeDeviceChangeNotification(this);
        L.e("YouthMain", "ui层查询设备状态！mac=" + mWashDevice.getMac());
        mWashDevice.queryDeviceAttributes();
    }

    @Override
    public void startOrPause(boolean isStartProgramNotStopWashing) {

    }

    @Override
    public void switchPower(final boolean isTurnOn) {
        // Any common dialog is dismissed first so the blocking progress dialog is the only one on
        // screen while the command runs.
        dismissCommonDialog();
        // The progress dialog is local and cannot be dismissed by the user; only the result
        // callback closes it.
        final Dialog dialog = new DialogHelper(mActivity).showLoading("正在执行");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // The command's outcome arrives asynchronously in onResult; the panel itself changes later
        // through device notifications, not here.
        mWashDevice.switchPower(isTurnOn, new UpExecOperationResultCallBack() {
            @Override
            public void onResult(UpDeviceResult upDeviceResult) {
                switch (upDeviceResult.getError()) {
                    case OK:
                        dialog.dismiss();
                        L.d("开关机指令发送成功！");
                        break;

                    // FAIL, INVALID and TIMEOUT close the progress dialog and offer a retry.
                    case FAIL:
                    case INVALID:
                    case TIMEOUT:
                        dialog.dismiss();
                        L.d("开关机指令发送失败！");

                        // Each retry resends the same direction that failed, which starts a new
                        // progress dialog by calling switchPower again.
                        if (isTurnOn) {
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
    public void startActivity4Result(int toActivityType, int cylinderIndex, int washRunningStatus) {

    }

    @Override
    public void updateUnavailableStatus() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including a cancelled picker.
        DataUtil.getInstance().notifyDeviceListChanged();
    }

    @Override
    public void updatePowerStatus(boolean powerContainer) {

    }

    @Override
    public void updateRunningStatus(int cylinderIndex) {
        // Three tiers: standby hides the strip, a stopped cylinder shows a finished or paused
        // state, and a running cylinder shows its current phase.
        if (mWashDevice.getCylinderList().get(cylinderIndex).getWashRunningStatus() == UpWashRunningStatus.WASH_STANDBY) {
            uiLog("就绪状态", 0);
            changedDeviced("gone");
        } else if (mWashDevice.getCylinderList().get(cylinderIndex).isRunning() == false) {
            switch (mWashDevice.getCylinderList().get(cylinderIndex).getWashRunningStatus()) {
                case WASHED: //洗涤完成
                    uiLog("洗涤完成", 0);
                    changedDeviced("完成");
                    changedWashingStatus(washCompletedResId, false);
                    break;
                case WASH_DRYED://洗涤完成后风干结束
                    uiLog("洗涤完成后风干结束", 0);
                    changedDeviced("风干完成");
                    changedWashingStatus(washCompletedResId, false);
                    break;
                case WASH_SHAKED://洗涤完成后抖散结束状态
                    uiLog("洗涤完成后抖散结束状态", 0);
                    changedDeviced("抖散完成");
                    changedWashingStatus(washCompletedResId, false);
                    break;
                // Paused keeps the progress icon but stops its rotation because the animation flag
                // is false.
                default:
                    uiLog("暂停中", 0);
                    changedWashingStatus(washingProgressResId, false);
                    changedDeviced("暂停中");
                    break;
            }
        } else {
            // Running phases mostly show the progress icon with rotation; booking shows the
            // booking icon without it.
            switch (mWashDevice.getCylinderList().get(cylinderIndex).getWashRunningStatus()) {
                case WASHED: //洗涤完成
                    uiLog("洗涤完成", 0);
                    changedDeviced("完成");
                    changedWashingStatus(washCompletedResId, false);
                    break;
                case WASH_APPOINT: //预约中
                    uiLog("预约中", 0);
                    changedDeviced("预约中");
                    changedWashingStatus(washAppointResId, false);
                    break;
                case WASH_DEHYRATION://脱水中
                    uiLog("脱水中", 0);
                    changedDeviced("脱水中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_DRYED://洗涤完成后风干结束
                    uiLog("洗涤完成后风干结束", 0);
                    changedDeviced("风干完成");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_DRYING:  //风干中
                    uiLog("洗涤完成后风干中状态", 0);
                    changedDeviced("风干中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                // Hot-dry finished and shake finished in this branch change only the text and keep
                // whatever icon was last set.
                case WASH_HOT_DRYED://烘干完成
                    uiLog("烘干完成", 0);
                    changedDeviced("烘干完成");
                    break;
                case WASH_HOT_DRYING: //烘干中
                    uiLog("烘干中", 0);
                    changedDeviced("烘干中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_RINSE: //漂洗中
                    uiLog("漂洗状态", 0);
                    changedDeviced("漂洗中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_SHAKED://洗涤完成后抖散结束状态
                    uiLog("洗涤完成后抖散结束状态", 0);
                    changedDeviced("抖散完成");
                    break;
                case WASH_SHAKEING://洗涤完成后抖散中
                    uiLog("洗涤完成后抖散中状态", 0);
                    changedDeviced("抖散中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_SOAK://浸泡中
                    uiLog("浸泡状态", 0);
                    changedDeviced("浸泡中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_WATER: //留水中
                    uiLog("留水状态", 0);
                    changedDeviced("留水中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASH_WEIGHING: //衣量检测
                    uiLog("称重状态", 0);
                    changedDeviced("称重中");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                case WASHING: //洗涤中
                    uiLog("洗涤状态", 0);
                    // The minutes come from getRemainMins for cylinder 0 plus the minute suffix,
                    // e.g. 35 remaining minutes shows "35分".
                    changedDeviced(getRemainMins(mWashDevice, 0) + "分");
                    changedWashingStatus(washingProgressResId, true);
                    break;
                // The weighing tip is only logged; the strip and icon stay as they were.
                case WEIGHTING_TIP:  //称重提示
                    uiLog("称重提示状态", 0);
                    break;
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
    public void uiLog(String content, int cylinderIndex) {
        // Every log line reads the device's type id, MAC and remaining time, so it needs
        // mWashDevice to be set.
        Log.d("YouthMain", "新青年洗衣机，typeId:" + mWashDevice.getCloudDevice().getType().getTypeId() + ",Mac：" + mWashDevice.getCloudDevice().getMac() + "剩余时间：" + getTimeByminute(getRemainMins(mWashDevice, 0)) + "，信息：" + content);
    }

    @Override
    public void onHighEndWashProgramStart(final Programinfo programinfo, String body) {

    }

    @Override
    public View getShadowView() {
        // This screen supplies no shadow view to the base fragment.
        return null;
    }

    @Override
    public void onWashUiStatusChanged(WashStatus currentStatus, int cylinderIndex) {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Exceptions from resetting the view group are printed and do not stop onResume.
            mYouthViewGroup.viewReset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mWashDevice != null) {
            // Pairs with the subscription made in onStart so this fragment stops receiving device
            // events while stopped.
            mWashDevice.unsubscribeDeviceChangeNotification(YouthMainFragment.this);
        }
    }

    private void startWashHistoryActivity() {
        Intent intent = new Intent();
        // The extras carry the last queried values, or 0 if no status query has succeeded yet.
        intent.putExtra("serviceDay", serviceDay);
        intent.putExtra("serviceConut", serviceConut);
        intent.setClass(mActivity, YoungManWashHistoryActivity.class);
        mActivity.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.anim_activity_slide_in_from_right, 0);
    }

    public static YouthMainFragment newInstance(Context act) {
        // The context passed here is only kept until onAttach stores the host activity.
        return new YouthMainFragment(act);
    }

    //新手引导
    public void showVoiceGuide() {
        // The overlay shows only while the first-visit preference is still true.
        boolean isShowVoiceGuide = new PreferenceService(mActivity).isFirstComeYoungManView();
        if (isShowVoiceGuide) {
            mVoiceGuideLy.setVisibility(View.VISIBLE);
        } else {
            mVoiceGuideLy.setVisibility(View.GONE);
        }
        // Any move gesture hides the guide and clears the preference, so it does not come back on
        // later visits.
        mVoiceGuideLy.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mVoiceGuideLy.setVisibility(View.GONE);
                    new PreferenceService(mActivity).setFirstComeYoungManView(false);
                }
                // Returning true consumes every touch on the overlay, so the screen underneath
                // gets none while the guide is showing.
                return true;
            }
        });
    }

    /**
     * 洗衣机状态描述
     */
    private void changedDeviced(String descr) {
        // "gone" is a sentinel compared without case; any other text shows the strip.
        if ("gone".equalsIgnoreCase(descr)) {
            mDeviceStatus.setVisibility(View.GONE);
        } else {
            mDeviceStatus.setVisibility(View.VISIBLE);
        }
        // The text is set even for "gone", so the hidden strip holds that word until a real status
        // replaces it.
        mDeviceStatusShow.setText(descr);
    }

    /**
     * Icon resource ids chosen by switchStyleByVancl; until it runs they are all 0, so
     * changedWashingStatus never changes the image.
     */
    private int currentUsedWashingResId;
    private int washingProgressResId;
    private int washAppointResId;
    private int washCompletedResId;

    /**
     * 洗衣机运行图标
     */
    private void changedWashingStatus(int resId, boolean isNeedAnim) {
        // The image is reset only when the resource changes, so repeated updates in the same state
        // do not reload it.
        if (currentUsedWashingResId != resId) {
            currentUsedWashingResId = resId;
            mWashingProgress.setImageResource(currentUsedWashingResId);
        }
        // Only the progress icon rotates, and only when asked; any other case clears a running
        // rotation.
        if (currentUsedWashingResId == washingProgressResId && isNeedAnim) {
            if (operatingAnim != null)
                mWashingProgress.startAnimation(operatingAnim);
        } else {
            mWashingProgress.clearAnimation();
        }
    }


    /**
     * 更新洗衣次数
     */
    private void changedWahCount(int count) {
        // The count and slide are skipped while the fragment is not visible, so a later query may
        // be needed to show them.
        if (isVisible()) {
            mWashHistoryCount.setText("洗衣" + count + "次");
            startHistoryAnim();
        }
    }

    /**
     * 洗衣历史位移动画
     */
    private void startHistoryAnim() {
        // Resetting the flag makes the history callback act on the large badge again until the
        // slide ends.
        historyBigGone = false;
        // Slides the large badge 130 pixels to the right, starting after a 10000 ms offset and
        // lasting 500 ms.
        Animation animationNew = new TranslateAnimation(0, 130, 0, 0);
        animationNew.setStartOffset(10000);
        animationNew.setFillAfter(true);
        animationNew.setDuration(500);
        animationNew.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mWashHistoryBig.clearAnimation();
                // The small badge appears only if the large one was still visible; if the view
                // group had hidden it, both stay hidden.
                if (mWashHistoryBig.getVisibility() == View.VISIBLE) {
                    mWashHistorySmall.setVisibility(View.VISIBLE);
                }
                mWashHistoryBig.setVisibility(View.GONE);
                historyBigGone = true;
            }
        });
        // Hooks the slide to the large badge; when it ends, the listener swaps in the small badge.
        mWashHistoryBig.setAnimation(animationNew);
    }

    /**
     * 设备状态UI
     */
    private void initViewStatus(int status) {
        // Cases 0 to 3 change the panels only after isCanUpdateUI is set; the default branch
        // always runs and shows the fallback layout.
        switch (status) {
            case 0: //正常
                // The normal panel is also where the first-visit voice guide is checked.
                if (isCanUpdateUI) {
                    mNormalRl.setVisibility(View.VISIBLE);
                    mUnNormalRl.setVisibility(View.GONE);
                    showVoiceGuide();
                }
                break;
            // Offline and standby share the offline layout and differ only in which tip lines
            // show: mid and bottom here, only top for standby.
            case 1://离线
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
            case 2: //关闭
                if (isCanUpdateUI) {
                    mNormalRl.setVisibility(View.GONE);
                    mUnNormalRl.setVisibility(View.VISIBLE);
                    mOffLineLy.setVisibility(View.GONE);
                    mDefaultLy.setVisibility(View.GONE);
                    mClosedLy.setVisibility(View.VISIBLE);
                }
                break;
            case 3://待机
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
            // Codes outside 0 to 3 show the default layout whether or not UI updates are enabled.
            default:
                mNormalRl.setVisibility(View.GONE);
                mUnNormalRl.setVisibility(View.VISIBLE);
                mOffLineLy.setVisibility(View.GONE);
                mClosedLy.setVisibility(View.GONE);
                mDefaultLy.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 根据凡客类型匹配相应的界面
     */
    private void switchStyleByVancl(String vanclName) {
        String name = vanclName;
        // The colour starts at a default so the "none" case still gives the water view a colour.
        int mPaintColor = Color.parseColor("#E53D66");
        switch (name) {
            case "单身男士":
                mDeviceProgram.setImageResource(R.drawable.ic_device_vancl_man);
                mPower.setImageResource(R.drawable.ic_vancl_man);
                mPaintColor = Color.parseColor("#00b0f6");
                washingProgressResId = R.drawable.ic_washing_progress_man;
                washAppointResId = R.drawable.ic_washing_appoint_man;
                washCompletedResId = R.drawable.ic_washing_done_man;
                break;
            case "单身女士":
                mDeviceProgram.setImageResource(R.drawable.ic_device_woman);
                mPower.setImageResource(R.drawable.ic_vancl_woman);
                mPaintColor = Color.parseColor("#f03a6e");
                washingProgressResId = R.drawable.ic_washing_progress_woman;
                washAppointResId = R.drawable.ic_washing_appoint_woman;
                washCompletedResId = R.drawable.ic_washing_done_woman;
                break;
            case "二人世界":
                mDeviceProgram.setImageResource(R.drawable.ic_device_couple);
                mPower.setImageResource(R.drawable.ic_vancl_couple);
                mPaintColor = Color.parseColor("#00c0be");
                washingProgressResId = R.drawable.ic_washing_progress_couple;
                washAppointResId = R.drawable.ic_washing_appoint_couple;
                washCompletedResId = R.drawable.ic_washing_done_couple;
                break;
            case "三口之家":
                mDeviceProgram.setImageResource(R.drawable.ic_device_family);
                mPower.setImageResource(R.drawable.ic_vancl_power_family);
                mPaintColor = Color.parseColor("#f4a754");
                washingProgressResId = R.drawable.ic_washing_progress_family;
                washAppointResId = R.drawable.ic_washing_appoint_family;
                washCompletedResId = R.drawable.ic_washing_done_family;
                break;
            // "none" keeps the default colour and leaves the icons and icon ids unchanged.
            case "none":
                break;
            // Unknown names reuse the man icons and colour but do not set the washing icon ids.
            default:
                mPaintColor = Color.parseColor("#00b0f6");
                mDeviceProgram.setImageResource(R.drawable.ic_device_vancl_man);
                mPower.setImageResource(R.drawable.ic_vancl_man);
                break;
        }
        // The chosen colour is applied to the water-drop view in every case.
        if (mWaveters != null) mWaveters.setPaintColor(mPaintColor);
    }

    //---------------------新青年特有的UI------------------------------------------------------

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Replaces any context passed to newInstance with the host activity.
        mActivity = activity;
    }

    private void checkIfNeedBindVancl() {
        try {
            // The loading dialog appears only if the activity is not finishing and the fragment is
            // visible; the callbacks below close it.
            showProgressDialog(R.string.vancl_open_new_world_tips);
            UserManager.getInstance(mActivity).queryUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {
                @Override
                public void onSuccess(ServiceStatusBeanResult result) {
                    disMissDialog();
                    // A null result only closes the dialog, so isCanUpdateUI stays false and the
                    // panels stay as they were.
                    if (result != null) {
                        // Enabling updates before replaying uiStatus lets the last device state,
                        // saved while the gate was closed, reach the screen.
                        isCanUpdateUI = true;
                        if (uiStatus == -1) uiStatus = 1;
                        initViewStatus(uiStatus);
                        serviceDay = result.serviceDays;
                        serviceConut = result.washedCount;
                        changedWahCount(result.washedCount);
                        // A bound account sets the colour scheme and icon ids first, then loads
                        // cards; otherwise the bind list opens.
                        if (result.vancl != null) { //已有凡客账号绑定
                            disMissDialog();
                            switchStyleByVancl(result.vancl.vanclName);
                            initCardData();
                        } else { // 未绑定，跳转到绑定列表页面
                            disMissDialog();
                            gotoBindVancl();
                        }
                    }
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    disMissDialog();
                    // Failure code 20001 goes to the bind list, as an unbound account does.
                    if ("20001".equalsIgnoreCase(resultCode)) {
                        gotoBindVancl();
                    } else {
                        // Any failure code other than 20001 offers a retry. Confirming it calls
                        // this method again, which re-shows the loading dialog and repeats the query.
                        showRetryDialog(getString(R.string.operate_fail_content), new BaseDialogFragment.DialogClickListener() {
                            @Override
                            public void onClicked() {
                                dismissRetryDialog();
                                checkIfNeedBindVancl();
                            }
                        }, new BaseDialogFragment.OnCancelListener() {
                            @Override
                            public void onCanceled() {
                                dismissRetryDialog();
                            }
                        });
                    }
                }
            });
        } catch (NullPointerException e) {
            // Exceptions thrown while starting the query are only printed.
            e.printStackTrace();
        } catch (ParameterException e) {
            e.printStackTrace();
        } catch (DBException e) {
            e.printStackTrace();
        }
    }

    /**
     * 去绑定凡客账号
     */
    private void gotoBindVancl() {
        Intent intent = new Intent();
        // Without an attached context it falls back to the application context, but still starts
        // the activity through this fragment.
        if (mActivity != null) {
            intent.setClass(mActivity, YoungManVanclListActivity2.class);
            startActivity(intent);
        } else {
            intent.setClass(HaierWashApplication.context, YoungManVanclListActivity2.class);
            startActivity(intent);
        }
    }

    /**
     * 单独更新服务信息
     */
    public void updateServiceDate() {
        try {
            // Uses queryNetUserStatus instead of queryUserStatus and changes only the service
            // values and the count badge.
            UserManager.getInstance(mActivity).queryNetUserStatus(new ResultCallBack<ServiceStatusBeanResult>() {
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
                    // On failure the badge shows a count of 0 while the stored service values stay
                    // unchanged.
                    changedWahCount(0);
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取首页卡片数据
     */
    private void initCardData() {
        // Called only after the style is set, so the grid icons and the washing icon ids reflect
        // the bound account.
        CardManager.getInstance(mActivity).requestAllUserOwnedCardList(new YoungManUIResultCallBack<List<Card>>() {
            @Override
            public void onSuccess(List<Card> result) {
                disMissDialog();
                // A null list becomes empty so initGridView can still add its two placeholders.
                if (result == null) {
                    result = new ArrayList<>();
                }
                // initGridView adds the two null placeholders to this same list.
                initGridView(result);
                // The wash count is refreshed whether or not the card request succeeds.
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
     * 【更新GridView界面】
     */
    private void updateUI() {
        // Unlike initGridView, no placeholders are added and no listeners are set; the existing
        // ones stay on the grid.
        mYouthMainCardGridAdapter = new YouthMainCardGridAdapter(mActivity, cardList);
        mYouthMainCardGridAdapter.setStartAnim(false);
        mCardGridView.setAdapter(mYouthMainCardGridAdapter);
    }

    /*
     * 卡片列表末尾追加两个占位项：场景商城和场景设置入口
     * */
    private void initGridView(List<Card> tempCardList) {
        Log.e("time", "initGridView =" + System.currentTimeMillis());
        // The two nulls are the mall and settings tiles; with 3 cards the count becomes 5,
        // position 4 opens settings and 3 opens the mall.
        tempCardList.add(null);
        tempCardList.add(null);
        // The grid and the item-click code both index into this list, so positions below the last
        // two map directly to cards.
        cardList = tempCardList;
        mYouthMainCardGridAdapter = new YouthMainCardGridAdapter(mActivity, cardList);
        mCardGridView.setAdapter(mYouthMainCardGridAdapter);
        //设置延迟显示
        mYouthMainCardGridAdapter.setDelayAnim(true);
        mYouthMainCardGridAdapter.setStartAnim(false);
        mCardGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // At the very top (first item visible and its top not above the grid), the entry
                // animation is off; once scrolled, it is on.
                if (mCardGridView.getFirstVisiblePosition() == 0 && mCardGridView.getChildAt(0).getTop() >= 0) {
                    mYouthMainCardGridAdapter.setStartAnim(false);
                } else {
                    mYouthMainCardGridAdapter.setStartAnim(true);
                }
                //取消延迟显示
                mYouthMainCardGridAdapter.setDelayAnim(false);
                // Returning false leaves the touch to the grid, so scrolling and item clicks keep
                // working.
                return false;
            }
        });
        // A long press on any tile, placeholders included, opens the card delete screen.
        mCardGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(mActivity, YoungManCardDeleteActivity.class);
                mActivity.startActivity(intent);
                return true;
            }
        });
        mCardGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Positions are measured from the end, so the last two tiles stay fixed to the
                // placeholders however many cards there are.
                if (position == mYouthMainCardGridAdapter.getCount() - 1) {
                    intent.setClass(mActivity, VanclSceneSettingActivity.class);
                    mActivity.startActivity(intent);
                } else if (position == mYouthMainCardGridAdapter.getCount() - 2) {
                    intent.setClass(mActivity, YoungManSceneMallActivity.class);
                    mActivity.startActivity(intent);
                } else {
                    intent.setClass(mActivity, YoungManProgramDisplayActivity.class);
                    // The card is passed as a Serializable extra; only real card positions reach
                    // this branch.
                    intent.putExtra("card", (Serializable) cardList.get(position));
                    mActivity.startActivity(intent);
                }
            }
        });
        Log.e("time", "initGridView finished=" + System.currentTimeMillis());
    }

    private void showProgressDialog(int resId) {
        // Nothing is shown while the activity is finishing or the fragment is not visible.
        if (!getActivity().isFinishing() && isVisible()) {
            // A new dialog is built only when none is showing, so repeated calls do not stack
            // loading dialogs.
            if (dialog != null) {
                if (!dialog.isShowing()) {
                    dh = new DialogHelper(mActivity);
                    dialog = dh.showLoading(resId);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            } else {
                dh = new DialogHelper(mActivity);
                dialog = dh.showLoading(resId);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }


    /**
     * 关闭加载框
     */
    private void disMissDialog() {
        // Only the shared dialog is closed; the local dialog from switchPower is not affected.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    @Override
    public void gotoVoiceSeach() {
        Intent intent = new Intent();
        intent.setClass(mActivity, YoungManVoiceSearchActivity.class);
        startActivity(intent);
        // The search screen opens with a fade in and fade out instead of the default transition.
        getActivity().overridePendingTransition(R.anim.anim_activity_alpha_in, R.anim.anim_activity_alpha_out);
    }
}
