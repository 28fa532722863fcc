/*
 * Puts a washing-machine device on the home Wi-Fi and binds it, choosing one of three flows from
 * the launching intent. The SoftAP flow joins the device network, sends SSID and password, returns
 * to home Wi-Fi, waits for the device to appear and binds it. The auto-connect flow only waits for
 * a new device and binds it, and the smart-link flow falls back to SoftAP on failure. Each
 * asynchronous DeviceManager call first records its step in mCurrentStep and reports through
 * mHandler, whose message codes are the same step constants, so the next stage runs on the main
 * thread. Failures open a dialog or a failure screen, and every retry path repeats whatever
 * mCurrentStep names until doCancel sets mCancel.
 */
package com.galdarix.uhome.wash.ui.activity.devicebind;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.EmDeviceInfo;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.openapi_v2.include.device.Device;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.enums.BindStepStatusEnmu;
import com.galdarix.uhome.wash.businesslogic.enums.ConfigTypeEnum;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigDescConst;
import com.galdarix.uhome.wash.businesslogic.enums.DeviceConfigError;
import com.galdarix.uhome.wash.businesslogic.interfaces.BindDeviceStatusFailedRetryCallBack;
import com.galdarix.uhome.wash.businesslogic.interfaces.DeviceConfigResultCallback;
import com.galdarix.uhome.wash.businesslogic.model.BindStepStatusInfo;
import com.galdarix.uhome.wash.businesslogic.result.DeviceConfigResult;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.DeviceSecurityConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.BaseActivity;
import com.galdarix.uhome.wash.ui.adapter.BindConfigStatusAdapter;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.DialogUtil;
import com.galdarix.uhome.wash.utils.WifiUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * onCreate registers each instance as a temporary activity, so gotoTypeSelected can close it
 * together with any other registered ones.
 */
public class BindConfigDeviceActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "BindConfigDeviceActivity";
    /**
     * These codes serve three roles: Handler message what values, values of mCurrentStep, and the
     * cases checkCurrentStatusAndRetry switches on to decide what to redo.
     */
    private static final int SCAN_DEVICE_WIFI = 1;
    private static final int CONNECT_DEVICE_WIFI = 2;
    private static final int SEND_SSID_PW = 3;
    private static final int CONNECT_FAMILY_WIFI = 4;
    private static final int WAIT_DEVICE_ONLINE = 5;
    private static final int BIND_DEVICE = 6;
    private static final int SMARTLINK_WAY_CONFIG = 7;
    private static final int SMARTLINK_WAY_BIND_CEVICE = 8;
    private static final int SMARTLINK_WAY_CONFIG_FAILED = 9;
    private static final int SMARTLINK_WAY_TURN_SOFTAP_WAY = 10;
    private static final int AUTO_CONNECT_FIND_DEVICE = 11;
    private static final int AUTO_CONNECT_BIND_DEVICE = 12;
    private static final int AUTO_FIND_WASH_WIFI = 13;

    /**
     * Step that the next DeviceConfigResult message is routed to, and that the retry path repeats.
     * Each step method sets it before starting its asynchronous call.
     */
    private int mCurrentStep = SCAN_DEVICE_WIFI;
    /**
     * Set only by doCancel and never reset, so a cancelled screen ignores all later results that
     * reach the handler or the bind and discovery callbacks.
     */
    private boolean mCancel = false;

    @Bind(R.id.bind_config_first_iv)
    ImageView bindConfigFirstIv;

    @Bind(R.id.bind_config_second_iv)
    ImageView bindConfigSecondIv;

    @Bind(R.id.bind_config_third_iv)
    ImageView bindConfigThirdIv;

    @Bind(R.id.bind_config_progress)
    ProgressBar bindConfigProgress;

    /**
     * mSSID and mPW come from the intent extras. They are handed to DeviceManager and forwarded to
     * the failure screen.
     */
    private String mSSID;
    private String mPW;
    /**
     * Chosen in initDate. Also passed to observeOnlineNewDevice, so discovery knows which flow is
     * running.
     */
    private ConfigTypeEnum configTypeEnum;
    private AnimationDrawable animationDrawable;
    /**
     * Holds only the most recently shown tips dialog, because each show method overwrites it.
     * checkCurrentStatusAndRetry dismisses it before retrying.
     */
    private AlertDialog mWiFiTipsDialog;
    private DeviceManager mDeviceManager;//设备管理类
    /**
     * Read from the intent. Its bind type can pick the flow, and it is passed on to the failure
     * and explanation screens.
     */
    private EmDeviceInfo model;
    private BindConfigStatusAdapter mBindConfigStatusAdapter;
    @Bind(R.id.bind_config_status)
    ListView bindConfigStatus;

    @Bind(R.id.bind_config_cancel)
    Button bindConfigCancel;
    /**
     * Candidates for binding; bindDevice binds only the first entry. Smart-link success replaces
     * it with the one promoted device, and discovery replaces it with the found or filtered list.
     */
    private List<Device> mTempBindDeviceList = new ArrayList<Device>();
    /**
     * One status row per configuration step, shown through mBindConfigStatusAdapter and rebuilt
     * whenever the flow changes.
     */
    private ArrayList<BindStepStatusInfo> mArrayList = new ArrayList<BindStepStatusInfo>();

    /**
     * 本地非安全设备并绑定失败标志和失败时重试绑定的次数
     */
    private boolean isUnSafeDeviceAndBindFailed;
    /**
     * Counts automatic bind retries within one bind attempt. bindDevice resets both this counter
     * and the flag, so a retry the user starts begins again from zero.
     */
    private int tryBindUnSafeDeviceCountWhenServerUnReady = 0;

    /**
     * Created with the activity on the main thread, so it runs there. msg.obj is a
     * DeviceConfigResult for SoftAP results, a Device for smart-link success, or null for messages
     * that only move progress.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (mCancel) {
                return;
            }

            // Stays null when obj is a Device or null. Only the cases that come from
            // sendResultToMainThread(DeviceConfigResult) read it.
            DeviceConfigResult deviceConfigResult = null;
            if (msg.obj instanceof DeviceConfigResult) {
                deviceConfigResult = (DeviceConfigResult) msg.obj;
            }
            switch (msg.what) {
                case SCAN_DEVICE_WIFI:
                case CONNECT_DEVICE_WIFI:
                    if (deviceConfigResult.getError() == DeviceConfigError.OK) {
                        // CONFIG_FIND_WASH_WIFI is treated as an intermediate report: progress
                        // goes to 10 and nothing new starts, so the flow waits for a further
                        // result of the same step. Any other OK result moves on to sending the
                        // home SSID and password.
                        if (deviceConfigResult.getDescription() == DeviceConfigDescConst.CONFIG_FIND_WASH_WIFI) {
                            updateUiConfigStatus(0, BindStepStatusEnmu.RUNNING);
                            bindConfigProgress.setProgress(10);
                            return;
                        } else {
                            MobclickAgent.onEvent(BindConfigDeviceActivity.this, "HW_ToConnectDeviceWifi_Done");
                            updateUiConfigStatus(0, BindStepStatusEnmu.RUNNING);
                            bindConfigProgress.setProgress(20);
                            configDeviceBySoftAP();
                        }
                    } else {
                        pareDeviceConfigResult(deviceConfigResult.getDescription());
                    }
                    break;
                // After the credentials are sent, the phone is moved back to the home network at
                // progress 40. The row stays at index 1.
                case SEND_SSID_PW:
                    if (deviceConfigResult.getError() == DeviceConfigError.OK) {
                        MobclickAgent.onEvent(BindConfigDeviceActivity.this, "HW_DeviceConnectWifi_SoftapSuccess");
                        bindConfigProgress.setProgress(40);
                        updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                        autoConnectHomeWiFi();
                    } else {
                        MobclickAgent.onEvent(BindConfigDeviceActivity.this, "HW_DeviceConnectWifi_SoftapFail");
                        pareDeviceConfigResult(deviceConfigResult.getDescription());
                    }
                    break;
                case CONNECT_FAMILY_WIFI:
                    // autoFindNewDevice posts WAIT_DEVICE_ONLINE itself, so progress moves from 60
                    // straight to 80 as soon as observation starts.
                    if (deviceConfigResult.getError() == DeviceConfigError.OK) {
                        MobclickAgent.onEvent(BindConfigDeviceActivity.this, "HW_ToConnectHomeWifi_Done");
                        updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                        bindConfigProgress.setProgress(60);
                        autoFindNewDevice(WAIT_DEVICE_ONLINE, BIND_DEVICE);
                    } else {
                        pareDeviceConfigResult(deviceConfigResult.getDescription());
                    }
                    break;
                // WAIT_DEVICE_ONLINE and BIND_DEVICE carry no result. They are posted by
                // autoFindNewDevice and bindDevice only to move the rows and the progress bar;
                // index 2 is the third SoftAP row.
                case WAIT_DEVICE_ONLINE:
                    updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                    bindConfigProgress.setProgress(80);
                    break;

                case BIND_DEVICE:
                    updateUiConfigStatus(2, BindStepStatusEnmu.RUNNING);
                    bindConfigProgress.setProgress(90);
                    break;
                // obj is the device promoted by smart-link, so the candidate list is reduced to
                // that single device before binding. Row 0 is marked done and progress set to 30.
                case SMARTLINK_WAY_CONFIG:
                    updateUiConfigStatus(0, BindStepStatusEnmu.SUCCESS);
                    bindConfigProgress.setProgress(30);
                    mTempBindDeviceList.clear();
                    Device promoteResult = (Device) msg.obj;
                    mTempBindDeviceList.add(promoteResult);
                    bindDevice(SMARTLINK_WAY_BIND_CEVICE);
                    break;
                case SMARTLINK_WAY_BIND_CEVICE:
                    updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                    bindConfigProgress.setProgress(70);
                    break;
                // The result of the switch is ignored. Whatever DeviceManager reports,
                // SMARTLINK_WAY_TURN_SOFTAP_WAY follows.
                case SMARTLINK_WAY_CONFIG_FAILED:
                    mDeviceManager.smartlinkAutoTurnToSoftAp(new DeviceConfigResultCallback() {
                        @Override
                        public void onResult(DeviceConfigResult deviceConfigResult) {
                            sendResultToMainThread(SMARTLINK_WAY_TURN_SOFTAP_WAY, null);
                        }
                    });
                    break;
                // updateUI rebuilds the rows from the SoftAP step list and starts scanning for the
                // device network, so the flow restarts from its first SoftAP step.
                case SMARTLINK_WAY_TURN_SOFTAP_WAY:
                    updateUI(ConfigTypeEnum.SOFTAP);
                    break;
                // Progress-only messages of the auto-connect flow, posted by autoFindNewDevice and
                // bindDevice.
                case AUTO_CONNECT_FIND_DEVICE:
                    updateUiConfigStatus(0, BindStepStatusEnmu.RUNNING);
                    bindConfigProgress.setProgress(10);
                    break;
                case AUTO_CONNECT_BIND_DEVICE:
                    updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                    bindConfigProgress.setProgress(70);
                    break;
                case AUTO_FIND_WASH_WIFI:
                    mDeviceManager.smartlinkAutoTurnToSoftAp(new DeviceConfigResultCallback() {
                        @Override
                        public void onResult(DeviceConfigResult deviceConfigResult) {
                            sendResultToMainThread(SMARTLINK_WAY_TURN_SOFTAP_WAY, null);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_bind_config_device);
        HaierWashApplication.addTempActivity(this);
        ButterKnife.bind(this);
        initListener();
        initDate();
    }

    /**
     * True until the user chooses to keep waiting in the no-device dialog. After that, another
     * no-device result goes straight to the failure screen.
     */
    private boolean isFirstShow = true;

    private void initDate() {

        mDeviceManager = DeviceManager.getInstance();
        // Must run before any flow starts, since pareDeviceConfigResult and doCancel call stop on
        // animationDrawable.
        startAnim();
        setBtnLeftRes(R.drawable.ic_scan_back);
        setTitle(getResources().getString(R.string.device_bind_wifi));
        Intent intent = getIntent();
        mSSID = intent.getStringExtra("ssid");
        mPW = intent.getStringExtra("pw");
        String config_method = intent.getStringExtra("config_method");
        model = (EmDeviceInfo) intent.getSerializableExtra("model");
        // The model's bind type picks the flow only when a model is present and the config_method
        // extra is empty or missing. Any non-empty config_method, or a missing model, forces
        // SOFTAP.
        if (model != null && TextUtils.isEmpty(config_method)) {
            configTypeEnum = ConfigTypeEnum.findEnumByType(model.getBindtype());
        } else {
            configTypeEnum = ConfigTypeEnum.SOFTAP;
        }

        updateUI(configTypeEnum);
    }

    /**
     * The left title view cancels pending work before finishing, the same way the cancel button
     * does.
     */
    private void initListener() {
        bindConfigCancel.setOnClickListener(this);

        this.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCancel();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The cancel button and the view with id imgback both log an analytics event, cancel
        // pending work and close the screen.
        switch (v.getId()) {
            case R.id.bind_config_cancel:
            case R.id.imgback:
                MobclickAgent.onEvent(this, "HW_ConnectDevice_Cancel");
                doCancel();
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        doCancel();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!mCancel && (requestCode == 345 || requestCode == 346)) {
            checkCurrentStatusAndRetry();
        }
    }

    /**
     * Stops DeviceManager work and the animation. The mCancel guards in the handler and in
     * sendResultToMainThread drop any result that still arrives.
     */
    private void doCancel() {
        mCancel = true;
        mDeviceManager.doCancel();
        animationDrawable.stop();
    }

    /**
     * The cast needs anim_config_point to load as an AnimationDrawable. The same instance is later
     * stopped and restarted by the failure and retry paths.
     */
    private void startAnim() {
        bindConfigSecondIv.setImageResource(R.drawable.anim_config_point);
        animationDrawable = (AnimationDrawable) bindConfigSecondIv.getDrawable();
        animationDrawable.start();
    }

    /**
     * Each branch rebuilds the rows for its flow and then starts it, with SMARTAP and SMARTLINK
     * sharing one path. A value with no case builds no rows and starts nothing.
     */
    private void updateUI(ConfigTypeEnum configEnum) {
        switch (configEnum) {
            case SOFTAP:
                String[] config_steps = getResources().getStringArray(R.array.bind_soft_ap_step_enmu);
                inintAdapterDate(config_steps);
                scanAndConnectDeviceWiFi();
                break;
            case AUTOCONNECT:
                config_steps = getResources().getStringArray(R.array.bind_auto_step_enmu);
                inintAdapterDate(config_steps);
                autoFindNewDevice(AUTO_CONNECT_FIND_DEVICE, AUTO_CONNECT_BIND_DEVICE);
                break;
            case SMARTAP:
            case SMARTLINK:
                config_steps = getResources().getStringArray(R.array.bind_smartap_step_enmu);
                inintAdapterDate(config_steps);
                startSmartLink();
                break;
        }

    }

    /**
     * Every row starts as DEFAULT, and a new adapter replaces the old one, so switching flows
     * discards the previous rows. The row-retry callback ignores the tapped position and redoes
     * mCurrentStep.
     */
    private void inintAdapterDate(String[] config_steps) {
        mArrayList.clear();
        for (int i = 0; i < config_steps.length; i++) {
            BindStepStatusInfo value = new BindStepStatusInfo(BindStepStatusEnmu.DEFAULT, config_steps[i]);
            mArrayList.add(value);
        }
        mBindConfigStatusAdapter = new BindConfigStatusAdapter(this, mArrayList);
        bindConfigStatus.setAdapter(mBindConfigStatusAdapter);
        mBindConfigStatusAdapter.setmCallBack(new BindDeviceStatusFailedRetryCallBack() {
            @Override
            public void onAdapterClick(int postion) {
                checkCurrentStatusAndRetry();
            }
        });

    }

    /**
     * Rows before position become SUCCESS, the row at position gets status, and later rows return
     * to DEFAULT. For example, three rows with position 1 and RUNNING give SUCCESS, RUNNING,
     * DEFAULT.
     */
    private void updateUiConfigStatus(int position, BindStepStatusEnmu status) {
        // Row 0 and the later rows use different pictures on the first and third image views.
        if (position > 0) {
            bindConfigFirstIv.setImageResource(R.drawable.bind_wifi_01);
            bindConfigThirdIv.setImageResource(R.drawable.bind_wifi_03);
        } else {
            bindConfigFirstIv.setImageResource(R.drawable.ic_phone_waite);
            bindConfigThirdIv.setImageResource(R.drawable.bind_wifi_01);
        }

        for (int i = 0; i < mArrayList.size(); i++) {
            if (i < position) {
                mArrayList.get(i).setStatus(BindStepStatusEnmu.SUCCESS);
            } else if (i == position) {
                mArrayList.get(i).setStatus(status);
            } else {
                mArrayList.get(i).setStatus(BindStepStatusEnmu.DEFAULT);
            }
        }
        mBindConfigStatusAdapter.notifyDataSetChanged();
        mBindConfigStatusAdapter.notifyDataSetInvalidated();

    }


    /**
     * The step is recorded before the call, so a successful result is posted under
     * SMARTLINK_WAY_CONFIG with the promoted object as payload.
     */
    private void startSmartLink() {
        mCurrentStep = SMARTLINK_WAY_CONFIG;
        mArrayList.get(0).setStatus(BindStepStatusEnmu.RUNNING);
        mDeviceManager.configDeviceBySmartLinkMode(mSSID, mPW, new DeviceConfigResultCallback.DevicePromoteResultCallback() {
            @Override
            public void onResult(DeviceConfigResult deviceConfigResult, Object o) {
                L.e("result=" + deviceConfigResult.getError());
                if (deviceConfigResult.getError() == DeviceConfigError.OK) {
                    MobclickAgent.onEvent(BindConfigDeviceActivity.this, "HW_ConnectDevice_SmartLinkSuccess");
                    sendResultToMainThread(mCurrentStep, o);
                } else {
                    MobclickAgent.onEvent(BindConfigDeviceActivity.this, "HW_ConnectDevice_SmartLinkFail");
                    // Any non-OK result, whatever its description, goes to the SoftAP fallback
                    // rather than to a failure dialog.
                    sendResultToMainThread(SMARTLINK_WAY_CONFIG_FAILED, o);
                }
            }
        });
    }

    /**
     * Every report of autoConnectWashWifi2 is routed by mCurrentStep, so intermediate and final
     * reports all land in the SCAN_DEVICE_WIFI case.
     */
    private void scanAndConnectDeviceWiFi() {
        mCurrentStep = SCAN_DEVICE_WIFI;
        mArrayList.get(0).setStatus(BindStepStatusEnmu.RUNNING);
        mBindConfigStatusAdapter.notifyDataSetChanged();
        mBindConfigStatusAdapter.notifyDataSetInvalidated();
        mDeviceManager.autoConnectWashWifi2(new DeviceConfigResultCallback() {
            @Override
            public void onResult(DeviceConfigResult deviceConfigResult) {
                L.e(TAG, "autoConnectWashWifi2" + deviceConfigResult.toString());
                sendResultToMainThread(deviceConfigResult);
            }
        });
    }


    /**
     * Clears the uSDK device held by DeviceManager before sending. autoFindNewDevice later binds
     * every found device when none is held, and filters by that device's id otherwise.
     */
    private void configDeviceBySoftAP() {
        mCurrentStep = SEND_SSID_PW;
        mDeviceManager.clearuSDKDevice();
        mDeviceManager.configDeviceByNewSoftAPMode(mSSID, mPW, new DeviceConfigResultCallback() {
            @Override
            public void onResult(DeviceConfigResult deviceConfigResult) {
                sendResultToMainThread(deviceConfigResult);
            }
        });
    }

    private void autoConnectHomeWiFi() {
        // The step is set first so that the result is handled by the CONNECT_FAMILY_WIFI case.
        mCurrentStep = CONNECT_FAMILY_WIFI;
        mDeviceManager.autoConnectHomeWifi(mSSID, mPW, new DeviceConfigResultCallback() {
            @Override
            public void onResult(DeviceConfigResult deviceConfigResult) {
                sendResultToMainThread(deviceConfigResult);
            }
        });
    }

    /**
     * 监听新设备上线，发现后开始进行绑定操作
     */
    private void autoFindNewDevice(final int sourceStep, final int nextStep) {

        // sourceStep is both the step recorded for retries and the message posted at once to
        // update progress. nextStep is the bind step used once devices are found, and is also
        // passed to checkWiFiIsConnected.
        mCurrentStep = sourceStep;
        mHandler.sendEmptyMessage(mCurrentStep);

        mDeviceManager.observeOnlineNewDevice(mSSID, configTypeEnum, new DeviceConfigResultCallback.DevicePromoteResultCallback() {
            @Override
            public void onResult(DeviceConfigResult deviceConfigResult, Object o) {
                if (!mCancel) {
                    if (deviceConfigResult.getError() == DeviceConfigError.OK) {
                        List<Device> deviceList = (List<Device>) o;
                        // With no held uSDK device, every reported device is a candidate;
                        // otherwise only matching ids are. For example, three found devices with
                        // one match leave one candidate, while no match is reported as no new
                        // devices.
                        if (mDeviceManager.getuSDKDevice() == null) {
                            mTempBindDeviceList = deviceList;
                            bindDevice(nextStep);
                        } else {
                            mTempBindDeviceList = filterToBindDevice(deviceList);
                            if (mTempBindDeviceList.size() > 0) {
                                bindDevice(nextStep);
                            } else {
                                pareDeviceConfigResult(DeviceConfigDescConst.CONFIG_NO_FIND_NEW_DEVICES);
                            }
                        }
                    } else {
                        // CONFIG_NO_CONNECT_HOME_WIFI leads to the SSID check, which resumes
                        // waiting or prompts for Wi-Fi settings. Other descriptions go to the
                        // common error mapping.
                        if (deviceConfigResult.getDescription() == DeviceConfigDescConst.CONFIG_NO_CONNECT_HOME_WIFI) {
                            checkWiFiIsConnected(nextStep);
                        } else {
                            pareDeviceConfigResult(deviceConfigResult.getDescription());
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps, in input order, the devices whose id equals the held uSDK device's id. The caller
     * calls it only when that device is non-null.
     */
    private List<Device> filterToBindDevice(List<Device> allDevices) {

        List<Device> filterDevices = new ArrayList<>();
        for (Device device : allDevices) {
            if (device.id.equals(mDeviceManager.getuSDKDevice().getDeviceId())) {
                filterDevices.add(device);
            }
        }
        return filterDevices;
    }

    /**
     * Resets the retry state, records and posts the step, then binds the first candidate. With a
     * null or empty list, only the progress message is posted and no bind request is made.
     */
    private void bindDevice(int step) {
        tryBindUnSafeDeviceCountWhenServerUnReady = 0;
        isUnSafeDeviceAndBindFailed = false;
        mCurrentStep = step;
        mHandler.sendEmptyMessage(mCurrentStep);
        if (null != mTempBindDeviceList && mTempBindDeviceList.size() > 0) {
            mDeviceManager.bindDevice(mTempBindDeviceList.get(0), new UIResultCallBack<UIBaseResult>() {
                @Override
                public void onSuccess(UIBaseResult result) {

                    tryBindUnSafeDeviceCountWhenServerUnReady = 0;
                    isUnSafeDeviceAndBindFailed = false;
                    if (!mCancel) {
                        // On success the last row is marked done and progress reaches 100 before
                        // the success screen opens.
                        updateUiConfigStatus(mArrayList.size() - 1, BindStepStatusEnmu.SUCCESS);
                        bindConfigProgress.setProgress(100);
                        mDeviceManager.clearuSDKDevice();
                        gotoBindSuccessActivity();
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {
                    if (!mCancel) {
                        //如果服务器处于安全期绑定非安全设备失败，则进行多次重试绑定
                        isUnSafeDeviceAndBindFailed = false;
                        // The flag is cleared and then set again only for G20908 or G20910 on a
                        // device that DeviceManager reports as UNSAFE.
                        repeatBindUnSafeDeviceWhenServerUnReadyOnline(errorCode, this);

                        // Failure is shown for any other error, or once the counter passes 10. The
                        // 11th failure raises it to 11, posts no retry and lands here, so at most
                        // ten retries are made.
                        if (!isUnSafeDeviceAndBindFailed || tryBindUnSafeDeviceCountWhenServerUnReady > 10) {
                            updateUiConfigStatus(mArrayList.size() - 1, BindStepStatusEnmu.FAILED);
                            pareServerErrorCode(errorCode, errorMsg);
                        }
                    }
                }
            });
        }
    }

    /**
     * 检测非安全设备是否在服务器安全期内绑定失败,如果是则进行多次重试绑定操作
     *
     * @param errorCode
     */
    private void checkTryBindUnSafeDeviceWhenServerUnReadyOnline(String errorCode, final UIResultCallBack<UIBaseResult> callBack) {
        try {
            String macId = mTempBindDeviceList.get(0).id;
            if ((TextUtils.equals("G20908", errorCode) //信息安全期绑定失败
                    || TextUtils.equals("G20910", errorCode) //未对应出厂失败
            ) && mDeviceManager.getDeviceSecurityConst(macId) == DeviceSecurityConst.UNSAFE) {
                L.i(TAG, "第" + tryBindUnSafeDeviceCountWhenServerUnReady + "次重试绑定,设备MAC：" + macId + ",非安全设备");
                if (tryBindUnSafeDeviceCountWhenServerUnReady < 10) {
                    tryBindUnSafeDeviceCountWhenServerUnReady++;
                    Thread.sleep(500);//休眠500毫秒后重试绑定
                    mDeviceManager.bindDevice(mTempBindDeviceList.get(0), callBack);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retries run 2000 ms apart on mHandler and reuse the same callback, so each failure comes
     * back through onFailed. Any exception is logged and leaves the flag false, so the caller
     * shows the failure.
     */
    private void repeatBindUnSafeDeviceWhenServerUnReadyOnline(String errorCode, final UIResultCallBack<UIBaseResult> callBack) {

        try {
            String macId = mTempBindDeviceList.get(0).id;
            if ((
                    TextUtils.equals("G20908", errorCode) //信息安全期绑定失败
                            || TextUtils.equals("G20910", errorCode) //未对应出厂失败
            ) && mDeviceManager.getDeviceSecurityConst(macId) == DeviceSecurityConst.UNSAFE) {
                isUnSafeDeviceAndBindFailed = true;
                tryBindUnSafeDeviceCountWhenServerUnReady++;
                if (tryBindUnSafeDeviceCountWhenServerUnReady <= 10) {
                    L.i(TAG, "第" + tryBindUnSafeDeviceCountWhenServerUnReady + "次重试绑定,设备MAC：" + macId + ",非安全设备");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Calls DeviceManager directly rather than this activity's bindDevice,
                            // which would reset the retry counter to zero.
                            mDeviceManager.bindDevice(mTempBindDeviceList.get(0), callBack);
                        }
                    }, 2000);//延迟2000毫秒后重试绑定
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Codes 20501, 0x0001 and 10003-10005 open their own screen or dialog and return. The listed
     * G, D and A codes replace the server message with fixed text, and any other code keeps the
     * server's message.
     */
    private void pareServerErrorCode(String errorCode, String msg) {

        switch (errorCode) {
            case "20501":
                gotoBindFailedActivity(BindFailedActivity.ERROR_CODE3, msg);
                return;
            case "10003":
            case "10005":
            case "10004":
                showWiFiCloseDialog(R.string.bind_tips_retry_bind);
                return;
            case "0x0001":
                gotoBindFailedActivity(BindFailedActivity.ERROR_CODE7, getString(R.string.bind_tips_content_get_key));
                return;
            case "G20908":
                msg = "设备不在安全期，请将洗衣机设备断电后重新进行绑定";
                break;
            case "G20910":
                msg = "非安全设备校验失败，请将洗衣机设备断电后重新进行绑定";
                break;
            case "G20904":
                msg = "设备已经被绑定过，无需再次进行绑定";
                break;
            case "D00001":
                msg = "sign 签名错误,请检查手机当前时区设置是否正确，退出并重新登陆后重试";
                break;
            case "D00006":
                msg = "会话失效，请退出登录并重新登陆后重试";
                break;
            case "A00004":
            case "A00001":
                msg = "系统内部错误，请稍后再试";
                break;
        }
        // For example, errorCode "D00006" produces "codeD00006", a newline, and the
        // session-expired text.
        gotoBindFailedActivity(BindFailedActivity.ERROR_CODE2, "code" + errorCode + "\n" + msg);

    }

    /**
     * Stops the animation, then maps each description to a dialog plus a failed row: row 0 for the
     * device-network stage, row 1 for the home-network stage. CONFIG_WASH_WIFI_DISMISS changes no
     * row, and unlisted descriptions only log and stop the animation.
     */
    private void pareDeviceConfigResult(DeviceConfigDescConst deviceConfigError) {
        L.e(TAG, "配置异常信息：" + deviceConfigError.getValue());
        animationDrawable.stop();
        switch (deviceConfigError) {
            case CONFIG_NOT_FIND_WASH_WIFI:
                showWiFiDialog(R.string.bind_tips_no_device_wifi);
                updateUiConfigStatus(0, BindStepStatusEnmu.FAILED);
                break;
            case CONFIG_NOT_FIND_WIFI_CONFIG_NETWORKID:
            case CONFIG_CONNECT_WASH_WIFI_TIMEOUT:
            case CONFIG_WASH_WIFI_DISCONNECTED:
                showWiFiDialog(R.string.bind_tips_auto_connect_device_wifi_failed);
                updateUiConfigStatus(0, BindStepStatusEnmu.FAILED);
                break;
            case CONFIG_WASH_WIFI_DISMISS:
                showWiFiDismissDialog(R.string.bind_tips_device_wifi_dismiss);
                break;
            case CONFIG_INFO_ISNULL:
                checkGprsStatus();
                updateUiConfigStatus(0, BindStepStatusEnmu.FAILED);
                break;
            case CONFIG_INFO_FAIL:
                showTurnToStartDialog(R.string.bind_tips_config_ssid_failed);
                updateUiConfigStatus(0, BindStepStatusEnmu.FAILED);
                break;
            case CONFIG_NOT_FIND_HOME_NETWORKID:
            case CONFIG_CONNECT_HOME_WIFI_TIMEOUT:
                // Passes BIND_DEVICE, so a restored home connection resumes the SoftAP
                // wait-and-bind path.
                checkWiFiIsConnected(BIND_DEVICE);
                updateUiConfigStatus(1, BindStepStatusEnmu.FAILED);
                break;
            case CONFIG_NO_FIND_NEW_DEVICES:
                checkShowWaiteDialogOrTurnToFailed();
                // The auto-connect flow's finding step is row 0; in the other flows waiting for
                // the device is row 1.
                if (mCurrentStep == AUTO_CONNECT_FIND_DEVICE) {
                    updateUiConfigStatus(0, BindStepStatusEnmu.FAILED);
                } else {
                    updateUiConfigStatus(1, BindStepStatusEnmu.FAILED);
                }

                break;
        }
    }

    /**
     * Reached from the retry dialog, a tapped row and the return from settings. It closes any open
     * tips dialog first so two are not stacked.
     */
    private void checkCurrentStatusAndRetry() {
        if (mWiFiTipsDialog != null && mWiFiTipsDialog.isShowing()) {
            mWiFiTipsDialog.dismiss();
        }
        switch (mCurrentStep) {
            case SCAN_DEVICE_WIFI:
            case CONNECT_DEVICE_WIFI:
            case SEND_SSID_PW:
                // The send is retried only while the connected SSID still has the prefix checked
                // here. Otherwise the Wi-Fi settings dialog is shown again.
                if (WifiUtil.getInstance().getConnectedSSID().startsWith("U-WM")) {
                    configDeviceBySoftAP();
                    updateUiConfigStatus(0, BindStepStatusEnmu.RUNNING);
                    animationDrawable.start();
                } else {
                    showWiFiDialog(R.string.bind_tips_auto_connect_device_wifi_failed);
                    updateUiConfigStatus(0, BindStepStatusEnmu.FAILED);
                }
                break;
            case CONNECT_FAMILY_WIFI:
                checkWiFiIsConnected(BIND_DEVICE);
                break;
            case WAIT_DEVICE_ONLINE:
                autoFindNewDevice(WAIT_DEVICE_ONLINE, BIND_DEVICE);
                animationDrawable.start();
                break;
            // Bind steps rebind the same candidates. The running row is 2 in the SoftAP list and 1
            // in the smart-link and auto-connect lists.
            case BIND_DEVICE:
                bindDevice(BIND_DEVICE);
                updateUiConfigStatus(2, BindStepStatusEnmu.RUNNING);
                animationDrawable.start();
                break;
            case SMARTLINK_WAY_BIND_CEVICE:
                bindDevice(SMARTLINK_WAY_BIND_CEVICE);
                updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                animationDrawable.start();
                break;
            case AUTO_CONNECT_BIND_DEVICE:
                bindDevice(AUTO_CONNECT_BIND_DEVICE);
                updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                animationDrawable.start();
                break;
            case AUTO_CONNECT_FIND_DEVICE:
                autoFindNewDevice(AUTO_CONNECT_FIND_DEVICE, AUTO_CONNECT_BIND_DEVICE);
                animationDrawable.start();
                break;
        }
    }

    /**
     * First no-device result: offer to keep waiting. Later ones: failure screen, with ERROR_CODE6
     * for auto-connect and ERROR_CODE1 for the other flows.
     */
    private void checkShowWaiteDialogOrTurnToFailed() {
        if (isFirstShow) {
            showNoFindDevice(R.string.bind_tips_no_device);
        } else {
            if (mCurrentStep == AUTO_CONNECT_FIND_DEVICE) {
                gotoBindFailedActivity(BindFailedActivity.ERROR_CODE6, "");
            } else {
                gotoBindFailedActivity(BindFailedActivity.ERROR_CODE1, "");
            }
        }
    }

    /**
     * When AppUtil reports mobile data active, shows the dialog that opens wireless settings with
     * request 346. Otherwise shows the Wi-Fi settings dialog.
     */
    private void checkGprsStatus() {
        if (AppUtil.getGprsStatus(this)) {
            showGprsDialog(R.string.bind_tips_close_gprs);
        } else {
            showWiFiDialog(R.string.bind_tips_retry_connect_device_wifi);
        }
    }

    private void checkWiFiIsConnected(int step) {

        /*
        如果当前已连接要绑定的那个SSID，就继续等待设备上线并进行绑定，否则提示用户连接该SSID
         */

        if (AppUtil.getWifiState(this)) {
            String current_ssid = WifiUtil.getInstance().getConnectedSSID();
            if (TextUtils.equals(current_ssid, mSSID)) {
                updateUiConfigStatus(1, BindStepStatusEnmu.RUNNING);
                autoFindNewDevice(WAIT_DEVICE_ONLINE, step);
                animationDrawable.start();
            } else {
                updateUiConfigStatus(1, BindStepStatusEnmu.FAILED);
                showWiFiDialogWithSSID(R.string.bind_tips_auto_connect_homessid_failed, current_ssid);
            }
        } else {
            updateUiConfigStatus(1, BindStepStatusEnmu.FAILED);
            showWiFiDialogWithSSID(R.string.bind_tips_no_connect_homessid);
        }
    }

    /**
     * Confirm opens Wi-Fi settings with request 345, whose return triggers a retry. Cancel only
     * dismisses.
     */
    private void showWiFiCloseDialog(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_gprs), getString(R.string.bind_tips_already_close), "", getString(resID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoSystemWifiSetting();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    /**
     * Same two-button pattern: confirm opens Wi-Fi settings and dismisses the dialog, cancel only
     * dismisses.
     */
    private void showWiFiDialog(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_wifi), getString(R.string.young_string50), "", getString(resID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoSystemWifiSetting();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }


    /**
     * The single button returns to BindScanActivity, closing this and the other registered
     * temporary activities.
     */
    private void showWiFiDismissDialog(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showOnlyButtonDialog("", getString(resID), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTypeSelected();
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    /**
     * Confirm opens the wireless settings with request 346, so returning also retries the current
     * step.
     */
    private void showGprsDialog(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_gprs), getString(R.string.young_string50), "", getString(resID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoSystemGprsSetting();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    /**
     * The message is formatted with mSSID passed twice.
     */
    private void showWiFiDialogWithSSID(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_wifi), getString(R.string.young_string50), "", String.format(getString(resID), mSSID, mSSID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoSystemWifiSetting();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    /**
     * The message is formatted with the currently connected SSID first, followed by mSSID twice.
     */
    private void showWiFiDialogWithSSID(int resID, String current_ssid) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_wifi), getString(R.string.young_string50), "", String.format(getString(resID), current_ssid, mSSID, mSSID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoSystemWifiSetting();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    /**
     * Confirm opens BindConfigModelTipsActivity with the same model and closes this screen.
     */
    private void showTurnToStartDialog(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_setting_wifi), getString(R.string.young_string50), "", getString(resID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    gotoBindExplanationActivity();
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    private void showRetryGetSecurityKeyDialog(final int resId) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(
                    getString(R.string.bind_tips_retry),
                    getString(R.string.bind_tips_cancel), "",
                    getString(resId),
                    new DialogUtil.ContentDialogListener() {
                        @Override
                        public void confirmButton() {
                            mWiFiTipsDialog.dismiss();
                            checkCurrentStatusAndRetry();
                        }

                        @Override
                        public void cancelButton() {
                            mWiFiTipsDialog.dismiss();
                            gotoBindFailedActivity(BindFailedActivity.ERROR_CODE7, getString(resId));
                        }
                    });
            dialogCanShow();
        }
    }


    /**
     * Confirm restarts observation under the current step with the matching bind step, and sets
     * isFirstShow so the next no-device result fails instead of asking again.
     */
    private void showNoFindDevice(int resID) {
        if (!isFinishing()) {
            mWiFiTipsDialog = new DialogUtil(this).showTwoBtntDialog(getString(R.string.bind_tips_continue_waite_30s), getString(R.string.young_string50), "", String.format(getString(resID), mSSID), new DialogUtil.ContentDialogListener() {
                @Override
                public void confirmButton() {
                    int nextStep = BIND_DEVICE;
                    if (mCurrentStep == AUTO_CONNECT_FIND_DEVICE) {
                        nextStep = AUTO_CONNECT_BIND_DEVICE;
                    }
                    autoFindNewDevice(mCurrentStep, nextStep);
                    isFirstShow = false;
                    mWiFiTipsDialog.dismiss();
                }

                @Override
                public void cancelButton() {
                    mWiFiTipsDialog.dismiss();
                }
            });
            dialogCanShow();
        }
    }

    /**
     * Each show method calls this after building the dialog. Showing is skipped while finishing or
     * if the dialog is already visible.
     */
    private void dialogCanShow() {
        if (!isFinishing()) {
            if (!mWiFiTipsDialog.isShowing()) {
                mWiFiTipsDialog.show();
            }
        }

    }

    private void gotoSystemWifiSetting() {
        Intent intent = new Intent();
        // Uses the network-picker action on API levels above GINGERBREAD_MR1, except for the
        // manufacturer excluded here; otherwise it uses the general Wi-Fi settings action.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1 && !android.os.Build.MANUFACTURER.equals("Meizu")) {
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        } else {
            intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_WIFI_SETTINGS);
        }
        intent.putExtra("extra_prefs_show_button_bar", true);
        intent.putExtra("extra_prefs_set_next_text", "完成");
        intent.putExtra("extra_prefs_set_back_text", "取消");
        intent.putExtra("wifi_enable_next_on_connect", true);
        // Request 345 routes the return through onActivityResult to checkCurrentStatusAndRetry.
        startActivityForResult(intent, 345);
    }

    private void gotoTypeSelected() {
        Intent intent = new Intent();
        intent.setClass(this, BindScanActivity.class);
        startActivity(intent);
        // Closes the activities registered through addTempActivity, this one included, then
        // finishes.
        HaierWashApplication application = ((HaierWashApplication) getApplicationContext());
        application.destroyTempActivity();
        finish();
    }


    private void gotoSystemGprsSetting() {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        // Request 346 also triggers the retry in onActivityResult.
        startActivityForResult(intent, 346);
    }

    private void gotoBindExplanationActivity() {
        Intent intent = new Intent();
        intent.setClass(this, BindConfigModelTipsActivity.class);
        intent.putExtra("model", model);
        startActivity(intent);
        finish();
    }

    /**
     * Hands on the model, SSID and password with the error, so the failure screen has the inputs
     * of this attempt. This screen then finishes.
     */
    private void gotoBindFailedActivity(int errorCode, String failedReason) {
        MobclickAgent.onEvent(this, "HW_ConnectDevice_BindFail");
        Intent intent = new Intent();
        intent.setClass(this, BindFailedActivity.class);
        intent.putExtra("errorMessage", failedReason);
        intent.putExtra("errorCode", errorCode);
        intent.putExtra("model", model);
        intent.putExtra("ssid", mSSID);
        intent.putExtra("pw", mPW);
        startActivity(intent);
        finish();
    }

    /**
     * Reached only from the bind success callback, after the last row is marked done and the held
     * uSDK device is cleared.
     */
    private void gotoBindSuccessActivity() {
        MobclickAgent.onEvent(this, "HW_ConnectDevice_BindSuccess");
        Intent intent = new Intent();
        intent.setClass(this, BindSuccessActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Used when the step is not mCurrentStep, or the payload is not a DeviceConfigResult. It is
     * dropped entirely after cancel.
     */
    private void sendResultToMainThread(int connectDeviceWifi, Object object) {
        if (mCancel) {
            return;
        }
        android.os.Message message = new android.os.Message();
        message.what = connectDeviceWifi;
        message.obj = object;
        mHandler.sendMessage(message);
    }

    /**
     * Routes by mCurrentStep at send time. For example, a result sent while mCurrentStep is
     * SEND_SSID_PW is handled by that case, so the step must be set before the call that reports
     * back.
     */
    private void sendResultToMainThread(DeviceConfigResult deviceConfigResult) {
        if (mCancel) {
            return;
        }
        android.os.Message msg = new android.os.Message();
        msg.obj = deviceConfigResult;
        msg.what = mCurrentStep;
        mHandler.sendMessage(msg);
    }
}
