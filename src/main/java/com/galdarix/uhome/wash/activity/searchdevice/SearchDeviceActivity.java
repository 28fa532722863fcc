/*
 * Runs the device search and binding flow as a set of fragment pages swapped in one container,
 * with the back key routed by the page that is showing. Access-point configuration goes through
 * SoftApHelper, whose listener callbacks are not acted on directly but turned into messages on
 * mainThreadHandler, which drives the loading overlay, the countdown and page changes. Scanned
 * devices are filtered against the server list and the locally stored bindings and collected in
 * SearchDevicesManager.SELECT_DEVICES. bindDevicesToServer sends a device list to the server and
 * posts its result back through the same handler. The static isFinish flag, set in finish, makes
 * the handler and the listener drop late events once the activity is closing.
 */
package com.galdarix.uhome.wash.activity.searchdevice;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galdarix.uhome.usdk.api.uSDKErrorConst;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.devicemgr.DevicesManagerActivity;
import com.galdarix.uhome.wash.activity.listener.OnRemoteLoginListener;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.AbsSearchDeviceFragment;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.BindErrorFragment;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.ConnectionErrorFragment;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.DevicesFragment;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.GuideFragment;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.NetworkFragment;
import com.galdarix.uhome.wash.activity.searchdevice.fragment.StartFragment;
import com.galdarix.uhome.wash.activity.searchdevice.softap.IBindApListener;
import com.galdarix.uhome.wash.activity.searchdevice.softap.IBindApListener.SoftApSteps;
import com.galdarix.uhome.wash.activity.searchdevice.softap.SoftApHelper;
import com.galdarix.uhome.wash.activity.searchdevice.utils.APPreference;
import com.galdarix.uhome.wash.activity.searchdevice.utils.TimeCounter;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.data.db.CityInfo;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.dialog.WashInfoDialog;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class SearchDeviceActivity extends RecycleFragmentBaseActivity {

    private static final String CLASSNAME = "SearchDeviceActivity";

    /**
     * Intent extra key read into isAutoSearchProcess; when true the flow opens directly on the
     * DEVICE page, and the back key on DEVICE and BINDERROR and finishBindDevice behave
     * differently.
     */
    public static final String FLAG_AUTO_SEARCH = "bind";

    /**
     * Intent extra key read into isFirstLogin; together with isAutoSearchProcess it decides in
     * finishBindDevice whether the flow ends by opening MainActivity or by returning a result to
     * the caller.
     */
    public static final String FLAG_FIRST_LOGIN = "isLogin";

    /**
     * Result extra key holding whether binding ended normally; it is only set on the branch of
     * finishBindDevice that returns a result instead of opening MainActivity.
     */
    public static final String FLAG_NORMAL = "isNormal";

    /**
     * Read once from FLAG_AUTO_SEARCH in initIntentData; chooses the first page and the back
     * behaviour on DEVICE and BINDERROR.
     */
    public boolean isAutoSearchProcess;

    /**
     * Cleared whenever jumpPage leaves START; while true, back from GUIDE goes to BINDERROR
     * instead of START.
     */
    public boolean isRetry = false;

    private boolean isFirstLogin;

    /**
     * Message codes handled by mainThreadHandler: the CONFIGAP group reports the access-point
     * configuration stage, the BIND group the server binding stage.
     */
    public static final int MESSAGE_UPDATE_BINDING_STEP = 160;

    public static final int MESSAGE_CONFIGAP_START = 161;

    public static final int MESSAGE_CONFIGAP_FAILED = 162;

    public static final int MESSAGE_CONFIGAP_SUCCESS = 163;

    public static final int MESSAGE_CONFIGAP_BINDED = 164;

    public static final int MESSAGE_BIND_START = 193;

    public static final int MESSAGE_BIND_FAILED = 194;

    public static final int MESSAGE_BIND_SUCCESS = 195;

    public static final int MESSAGE_BIND_SUCCESS_CITY_FAILED = 196;

    /**
     * Carries the Wi-Fi broadcast Intent inside the message Bundle under WIFI_STATUS_INTENT,
     * posted by WifiStatusReceiver.
     */
    public static final int MESSAGE_WIFI_STATUS_CHANGED = 4095;

    /**
     * Request code used when toWifiConfigPage opens the system Wi-Fi settings.
     */
    public static final int REQUEST_WIFI_PAGE = 20;

    private static final String WIFI_STATUS_INTENT = "wifi_intent";

    /**
     * Each page is created once when the class loads and shared as a static; jumpPage, setState,
     * pressBack and the handler compare pages by identity, so pages must always be referenced
     * through these fields.
     */
    public static final AbsSearchDeviceFragment START = StartFragment.newInstance();

    public static final AbsSearchDeviceFragment GUIDE = GuideFragment.newInstance();

    public static final AbsSearchDeviceFragment NETWORK = NetworkFragment.newInstance();

    public static final AbsSearchDeviceFragment DEVICE = DevicesFragment.newInstance();

    public static final AbsSearchDeviceFragment CONNECTIONERROR = ConnectionErrorFragment
            .newInstance();

    public static final AbsSearchDeviceFragment BINDERROR = BindErrorFragment.newInstance();

    /**
     * Page last committed by setState; Wi-Fi changes are forwarded to it, and it is first set in
     * initView before any message can arrive.
     */
    public AbsSearchDeviceFragment state;

    /**
     * Static, and replaced in every onCreate; the SoftApHelper listener, the server callback and
     * WifiStatusReceiver all post to it, so all UI changes from those sources happen in
     * handleMessage.
     */
    public static Handler mainThreadHandler;

    private TextView mTv_progress;

    private TextView mTv_countdown;

    /**
     * Loading overlay inside this activity's layout, shown and hidden by visibility rather than as
     * a Dialog; its visibility also tells pressBack whether an operation is running.
     */
    private View mWaitingDialog;

    private boolean mIsNormalProcess;

    /**
     * The three prompt fields are built lazily and set back to null by their dismiss listeners, so
     * each show after a dismissal builds a fresh dialog while repeated calls during one display
     * reuse it.
     */
    private Dialog mDialog_NoWifi;

    private Dialog mDialog_AbortBinding;

    private Dialog mDialog_BackToStart;

    /**
     * Created anew for each binding attempt in setCountdownTimer and handed to SoftApHelper; its
     * updates are stopped on success or failure.
     */
    private TimeCounter mTimeCounter;

    private IntentFilter mWifiStatusFilter;

    private WifiStatusReceiver mWifiStatusReceiver;

    /**
     * Only assigned in bindDevicesToServer, where a default city is filled in when it is still
     * null.
     */
    private CityInfo mCityInfo;

    private DialogHelper mDialogHelper;

    private SoftApHelper mSoftApHelper;

    private APPreference mAPPreference;

    private DeviceDao mDeviceDatabaseHelper;

    /**
     * Static so it outlives the instance; onCreate resets it to false and finish sets it to true.
     */
    public static boolean isFinish = false;

    public AbsSearchDeviceFragment getState() {
        return state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class decides whether setup continues; on false none of the views, helpers or
        // the handler below are initialised.
        if (!super.onRecycleCreate(savedInstanceState)) {
            return;
        }
        setContentView(R.layout.activity_search_device);
        // Must be reset because a previous, finished instance left the static flag true, which
        // would make the new handler ignore every message.
        isFinish = false;
        // Intent data is read first because initView picks the first page from
        // isAutoSearchProcess, and the handler exists before any helper can post to it.
        initIntentData();
        initHandler();
        initView();
        initHelpers();
        log.writeLog("activity create");
    }

    private void initIntentData() {
        Intent intent = getIntent();
        isAutoSearchProcess = intent.getBooleanExtra(FLAG_AUTO_SEARCH, false);
        isFirstLogin = intent.getBooleanExtra(FLAG_FIRST_LOGIN, false);
    }

    private void initView() {
        // Auto search starts on the device list; every other entry starts on the start page.
        if (isAutoSearchProcess) {
            setState(null, DEVICE);
        } else {
            setState(null, START);
        }
        // setState ran above before these lookups, so its dismissLoadingDialog call for DEVICE
        // sees a null overlay and does nothing.
        mWaitingDialog = findViewById(R.id.activity_searchdevice_loading_layout);
        mTv_progress = (TextView)findViewById(R.id.activity_searchdevice_loading_tv_progress);
        mTv_countdown = (TextView)findViewById(R.id.activity_searchdevice_loading_tv_countdown);
    }

    private void initHelpers() {
        mDeviceDatabaseHelper = new DeviceDao(this);
        checkPreference();
        mDialogHelper = new DialogHelper(this);
        mSoftApHelper = SoftApHelper.getInstance(this);
    }

    /**
     * Called from several paths that may run before or after initHelpers, so the preference object
     * is created at most once.
     */
    private void checkPreference() {
        if (mAPPreference == null) {
            mAPPreference = new APPreference(this);
        }
    }

    /**
     * Replaces the fragment container only when target differs from the caller's current argument,
     * not from the state field; with null as current, as in initView, the replace always happens.
     * commitAllowingStateLoss lets page changes posted from the handler go through even after the
     * activity has saved its state, and reaching DEVICE also hides the loading overlay.
     */
    private void setState(AbsSearchDeviceFragment current, AbsSearchDeviceFragment target) {
        if (target != current) {
            log.i(CLASSNAME, "from " + current + " to page " + target);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, target);
            fragmentTransaction.commitAllowingStateLoss();
            state = target;
            if (target == DEVICE) {
                dismissLoadingDialog();
            }
        } else {
            log.i(CLASSNAME, "current page = " + state + " no need to jump");
        }
    }

    /**
     * Applies per-transition side effects before switching pages: leaving START clears isRetry,
     * and going from GUIDE to NETWORK clears the Wi-Fi password held by NetworkFragment.
     */
    public void jumpPage(AbsSearchDeviceFragment current, AbsSearchDeviceFragment target) {
        if (START == current) {
            isRetry = false;
        }
        if (GUIDE == current && NETWORK == target) {
            ((NetworkFragment)NETWORK).resetWiFiPassword();
        }
        setState(current, target);
    }

    /**
     * Confirm dismisses and opens the system Wi-Fi settings, cancel only dismisses; the dialog is
     * shown only if not already visible.
     */
    public void showNoWifiDialog() {
        if (mDialog_NoWifi == null) {
            mDialog_NoWifi = mDialogHelper.showDialog(
                    getString(R.string.binddevice_warning_need_wifi), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog_NoWifi.dismiss();
                            toWifiConfigPage();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog_NoWifi.dismiss();
                        }
                    });
            mDialog_NoWifi.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog_NoWifi = null;
                }
            });
        }
        if (!mDialog_NoWifi.isShowing()) {
            mDialog_NoWifi.show();
        }
    }

    public String getCurrentWifiName() {
        return mSoftApHelper.getCurrentWifiConnection();
    }

    /**
     * Gate for bindApDevices: returns true when Util.getWifiState reports Wi-Fi, otherwise shows
     * the no-Wi-Fi prompt and returns false.
     */
    public boolean checkWifiStatus() {
        boolean isWifi = false;
        if (!Util.getWifiState(this)) {
            showNoWifiDialog();
        } else {
            isWifi = true;
        }
        return isWifi;
    }

    public void toWifiConfigPage() {
        // startActivityForResult throws ActivityNotFoundException when no settings screen handles
        // the action; the catch keeps that from crashing the flow.
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(intent, REQUEST_WIFI_PAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm interrupts the running SoftApHelper task first, so its callbacks report isInterrupt,
     * and then ends the flow as interrupted.
     */
    private void showAbortBindingDialog() {
        if (mDialog_AbortBinding == null) {
            mDialog_AbortBinding = mDialogHelper.showDialog(
                    getString(R.string.binddevice_warning_abort_binding), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog_AbortBinding.dismiss();
                            mSoftApHelper.interruptCurrentTask();
                            finishBindDevice(true, false);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog_AbortBinding.dismiss();
                        }
                    });

            mDialog_AbortBinding.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog_AbortBinding = null;
                }
            });
        }
        if (!mDialog_AbortBinding.isShowing()) {
            mDialog_AbortBinding.show();
        }
    }

    /**
     * Called when a configuration or bind result arrives, so a prompt opened during the operation
     * cannot act on a finished task.
     */
    private void dismissAbortBindingDialog() {
        if (mDialog_AbortBinding != null && mDialog_AbortBinding.isShowing()) {
            mDialog_AbortBinding.dismiss();
        }
    }

    /**
     * Uses the same message text as the abort prompt; confirm returns from DEVICE to START and
     * empties the selected device list instead of leaving the activity.
     */
    private void showBackToStartDialog() {
        if (mDialog_BackToStart == null) {
            mDialog_BackToStart = mDialogHelper
                    .showDialog(getString(R.string.binddevice_warning_abort_binding),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog_BackToStart.dismiss();
                                    jumpPage(DEVICE, START);
                                    clearSearchData();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog_BackToStart.dismiss();
                                }
                            });

            mDialog_BackToStart.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog_BackToStart = null;
                }
            });
        }
        if (!mDialog_BackToStart.isShowing()) {
            mDialog_BackToStart.show();
        }
    }

    private void clearSearchData() {
        SearchDevicesManager.SELECT_DEVICES.clear();
    }

    /**
     * Steps without a case, such as the error steps, yield an empty string and the overlay then
     * shows blank progress text.
     */
    private String getStepStatusString(SoftApSteps step) {
        String string = "";
        switch (step) {
            case SEARCH:
                string = getString(R.string.binddevice_loading_search);
                break;

            case CONNECT:
                string = getString(R.string.binddevice_loading_connect);
                break;

            case CONFIG:
                string = getString(R.string.binddevice_loading_config);
                break;

            case RECONNECT:
                string = getString(R.string.binddevice_loading_wifi);
                break;

            case BIND:
                string = getString(R.string.binddevice_loading_check_bind);
                break;

            default:
                break;
        }
        return string;
    }

    /**
     * The countdown line is visible during access-point configuration (CONFIGAP_START and step
     * updates pass true) and hidden during the server bind, which passes false.
     */
    private void showLoadingDialog(String progress, boolean isCountdown) {
        if (mWaitingDialog != null) {
            if (mWaitingDialog.getVisibility() != View.VISIBLE) {
                mWaitingDialog.setVisibility(View.VISIBLE);
            }
            mTv_progress.setText(progress);
            if (isCountdown) {
                mTv_countdown.setVisibility(View.VISIBLE);
            } else {
                mTv_countdown.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Countdown text arrives from TimeCounter through the handler; null text leaves the last value
     * on screen.
     */
    private void setCountdownTime(String countdown) {
        if (mWaitingDialog != null && countdown != null) {
            mTv_countdown.setText(countdown);
        }
    }

    private void dismissLoadingDialog() {
        if (mWaitingDialog != null && mWaitingDialog.getVisibility() == View.VISIBLE) {
            mWaitingDialog.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * pressBack reads this to decide whether back should prompt, be ignored or move pages.
     */
    private boolean isLoadingDialogShowing() {
        if (mWaitingDialog != null && mWaitingDialog.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    /**
     * A new dialog is built on each call; its dismissal ends the flow as a normal completion, so
     * first-login and auto-search flows continue to MainActivity.
     */
    private void showBindSuccessDialog() {
        WashInfoDialog mDialog_BindSuccess = new WashInfoDialog(SearchDeviceActivity.this, true);
        mDialog_BindSuccess.setStyle(1);
        mDialog_BindSuccess.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finishBindDevice(false, true);
            }
        });

        if (!mDialog_BindSuccess.isShowing()) {
            mDialog_BindSuccess.show();
        }
    }

    /**
     * Entry point for access-point binding with the router password; the current Wi-Fi name is
     * used as the router SSID. The counter must exist before configApDevice because it is passed
     * into it, and the start message shows the overlay.
     */
    public void bindApDevices(String password) {
        if (checkWifiStatus()) {
            log.writeLog("bindApDevices");
            setCountdownTimer();
            mainThreadHandler.sendEmptyMessage(MESSAGE_CONFIGAP_START);
            startBindApDevices(getCurrentWifiName(), password);
        }
    }

    /**
     * Threshold comes from the stored preference, which grows after failures; the old counter is
     * stopped before being replaced so two counters never post countdown text, and the new one
     * starts from 0.
     */
    private void setCountdownTimer() {
        checkPreference();
        TimeCounter.setTimeOutThreshold(mAPPreference.getBindAPTimeout());
        cancelTimeCounter();
        mTimeCounter = new TimeCounter(0, mainThreadHandler);
    }

    private void cancelTimeCounter() {
        if (mTimeCounter != null) {
            mTimeCounter.disableUpdateTime();
        }
    }

    /**
     * Each listener callback filters interrupted or finishing cases and then posts to the handler
     * instead of touching views itself.
     */
    private void startBindApDevices(String routerSSID, String routerPassword) {
        mSoftApHelper.configApDevice(routerSSID, routerPassword, true, new IBindApListener() {
            @Override
            public void onStepUpdate(boolean isInterrupt, SoftApSteps currentStep) {
                log.writeLog("Update step " + currentStep + " " + isInterrupt);
                // Interrupted tasks and a closing activity produce no overlay update.
                if (isInterrupt || isFinish) {
                    return;
                }
                String stepTip = getStepStatusString(currentStep);
                mainThreadHandler.obtainMessage(MESSAGE_UPDATE_BINDING_STEP, stepTip)
                        .sendToTarget();
            }

            @Override
            public void onFailed(boolean isInterrupt, SoftApSteps failedStep,
                    SoftApSteps jumpStep, Object logs) {
                log.writeLog("BindAp failed at " + failedStep + "  Jump to page " + jumpStep + " "
                        + isInterrupt);
                // The countdown stops on every failure; only failures at CONNECT or CONFIG, and
                // only while the activity is open, trigger reconnectToWifi.
                cancelTimeCounter();
                if (!isFinish && (SoftApSteps.CONNECT == failedStep || SoftApSteps.CONFIG == failedStep)) {
                    if (mSoftApHelper != null) {
                        mSoftApHelper.reconnectToWifi();
                    }
                }
                // An interrupted failure posts nothing, leaving the page as it is; otherwise
                // jumpStep travels to the handler to choose the error page.
                if (!isInterrupt) {
                    mainThreadHandler
                            .obtainMessage(MESSAGE_CONFIGAP_FAILED, jumpStep).sendToTarget();
                }
            }

            @Override
            public void onConfigApSuccess(boolean isInterrupt, List<DeviceInfos> bindDevices,
                    String bindTarget) {
                cancelTimeCounter();
                if (isInterrupt || isFinish) {
                    return;
                }
                // Previous selections are dropped so each successful configuration starts from an
                // empty list.
                clearData();
                // With a bind target, devices known to the server and devices stored locally for
                // this user are removed first. Example: scanned A, B, C; server lists B; local
                // storage has C whose MAC equals bindTarget; the selection becomes [A] and C's
                // stored name is toasted. Without a target every scanned device is selected
                // unfiltered.
                if (!TextUtils.isEmpty(bindTarget)) {
                    List<DeviceInfos> devices = getDifferentDevices(bindDevices,
                            SearchDevicesManager.DEVICES_FROM_SERVER);
                    String bindDeviceName = removeBindedDevices(devices, bindTarget);
                    SearchDevicesManager.SELECT_DEVICES.addAll(devices);
                    if (bindDeviceName != null && bindDeviceName.length() > 0) {
                        mainThreadHandler.obtainMessage(MESSAGE_CONFIGAP_BINDED, bindDeviceName)
                                .sendToTarget();
                    }
                } else {
                    SearchDevicesManager.SELECT_DEVICES.addAll(bindDevices);
                }
                mainThreadHandler.sendEmptyMessage(MESSAGE_CONFIGAP_SUCCESS);
            }
        }, mTimeCounter);
    }

    /**
     * Removes in place every device whose MAC matches a locally stored binding, comparing
     * case-insensitively, and returns the stored name of the device whose MAC equals bindTarget.
     * Returns "" without changing the list when nothing is stored, and also when the target is not
     * among the removed devices.
     */
    private String removeBindedDevices(List<DeviceInfos> devices, String bindTarget) {
        List<DeviceInfos> bindDeviceList = getBindedDevices();
        if (bindDeviceList == null || bindDeviceList.size() < 1) {
            return "";
        }
        String s = "";
        int i = 0;
        // Only advance when nothing was removed at the current position
        while (i < devices.size()) {
            boolean isDelete = false;
            DeviceInfos dThis = devices.get(i);
            // Example: devices [X, Y, Z] with Y stored; X kept, i becomes 1; Y removed, i stays 1
            // and now points at Z; Z kept, i becomes 2; loop ends with [X, Z].
            for (DeviceInfos dServer : bindDeviceList) {
                String bindMac = dServer.getMac();
                if (dThis.getMac().equalsIgnoreCase(bindMac)) {
                    devices.remove(i);
                    isDelete = true;
                    if (bindTarget.equalsIgnoreCase(bindMac)) {
                        s = dServer.getDeviceName();
                    }
                    break;
                }
            }
            if (!isDelete) {
                i++;
            }
        }
        // Only the list built by getBindedDevices is cleared, since that method fills a new
        // ArrayList.
        bindDeviceList.clear();
        return s;
    }

    /**
     * Empty when not logged in; otherwise copies the database rows stored under the logged-in user
     * name into a new list.
     */
    private List<DeviceInfos> getBindedDevices() {
        List<DeviceInfos> list = new ArrayList<DeviceInfos>();
        if (LoginInfo.isLogin()) {
            List<DeviceInfos> listTemp = mDeviceDatabaseHelper.getDevicesFromDatabase(LoginInfo
                    .getLoginInfo().userName);
            if (listTemp != null && listTemp.size() > 0) {
                list.addAll(listTemp);
                listTemp.clear();
            }
        }
        return list;
    }

    /**
     * Does nothing for a null or empty list. The copy is shallow, so the city fields written below
     * also change the caller's device objects. The overlay is shown before the request, and the
     * outcome comes back as BIND_SUCCESS, BIND_SUCCESS_CITY_FAILED or BIND_FAILED.
     */
    public void bindDevicesToServer(final List<DeviceInfos> devices) {
        if (devices == null || devices.size() < 1) {
            return;
        }
        final List<DeviceInfos> devicesTmp = new ArrayList<DeviceInfos>();
        devicesTmp.addAll(devices);
        mainThreadHandler.sendEmptyMessage(MESSAGE_BIND_START);
        // mCityInfo is assigned nowhere else in this class, so this default is used for every
        // bind.
        if (mCityInfo == null) {
            mCityInfo = new CityInfo();
            mCityInfo.cityId = "101120201";
            mCityInfo.cityName = "青岛";
            mCityInfo.cityNamePinyin = "QingDao";
            mCityInfo.provinceName = "山东";
            mCityInfo.countryName = "中国";
        }

        for (DeviceInfos device : devicesTmp) {
            device.setCity(mCityInfo.cityId);
            device.mProvince = mCityInfo.provinceName;
            // Country falls back to a string resource when the city info carries no country name.
            device.mCountry = TextUtils.isEmpty(mCityInfo.countryName) ? getString(R.string.default_country)
                    : mCityInfo.countryName;
        }
        // Only an HTTP 200 response with parsed return info can count as success. retCode 0 and
        // OPERATION_FAILED_ONE both store the devices and reset the timeout, differing only in the
        // message posted; any other code, another HTTP status or null return info posts
        // BIND_FAILED.
        ServerHelper.bindDevice(LoginInfo.getLoginInfo().user.userId, devicesTmp,
                new ServerHelper.OnRequestCompletedListener() {
                    @Override
                    public void onRequestCompleted(int resultCode, ReturnDataConvertHelper.ReturnInfo returnInfo,
                            String result) {
                        log.writeLog("bindDevice result = " + result);
                        if (resultCode == HttpURLConnection.HTTP_OK && returnInfo != null) {
                            switch (returnInfo.retCode) {
                                case 0:
                                    saveBindDevices(devicesTmp);
                                    resetAPTimeOut();
                                    mainThreadHandler.sendEmptyMessage(MESSAGE_BIND_SUCCESS);
                                    return;

                                case ServerHelper.OPERATION_FAILED_ONE:
                                    saveBindDevices(devicesTmp);
                                    resetAPTimeOut();
                                    mainThreadHandler
                                            .sendEmptyMessage(MESSAGE_BIND_SUCCESS_CITY_FAILED);
                                    return;

                                default:
                                    break;
                            }
                        }
                        mainThreadHandler.sendEmptyMessage(MESSAGE_BIND_FAILED);
                    }
                });
    }

    /**
     * Devices are saved under the user name from shared preferences, then the full stored list is
     * reread through getBindedDevices, so WashDataMgr receives every bound device, not just the
     * new ones.
     */
    private void saveBindDevices(final List<DeviceInfos> devices) {
        SharePreferenceUtil sp = new SharePreferenceUtil(this);
        SearchDevicesManager.saveToDataBase(this, devices, sp.getUserName());
        ArrayList<DeviceInfos> allDevices = new ArrayList<DeviceInfos>();
        allDevices.addAll(getBindedDevices());
        WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
        mDataMgr.setDevices(allDevices);
    }

    /**
     * After a successful bind, the stored timeout and the live threshold both return to 150.
     */
    private void resetAPTimeOut() {
        checkPreference();
        mAPPreference.setBindAPTimeout(150);
        TimeCounter.setTimeOutThreshold(150);
    }

    /**
     * Each failure extends the timeout by 30 and stores it for the next attempt: 150, then 180,
     * then 210, with no cap in this class until a success resets it.
     */
    private void addAPTimeOut() {
        checkPreference();
        int time = TimeCounter.getTimeOutThreshold();
        TimeCounter.setTimeOutThreshold(time + 30);
        mAPPreference.setBindAPTimeout(TimeCounter.getTimeOutThreshold());
    }

    /**
     * Back routing by page: START leaves the flow; GUIDE goes to BINDERROR when retrying,
     * otherwise to START; NETWORK prompts to abort while the overlay shows, otherwise returns to
     * GUIDE; CONNECTIONERROR returns to NETWORK; BINDERROR returns to DEVICE in auto search,
     * otherwise prompts to abort.
     */
    public void pressBack(AbsSearchDeviceFragment current, boolean isFromButton,
            boolean isFromKeyBack) {
        if (START == current) {
            finishBindDevice(true, false);
        } else if (GUIDE == current) {
            if (isRetry) {
                jumpPage(GUIDE, BINDERROR);
            } else {
                jumpPage(GUIDE, START);
            }
        } else if (NETWORK == current) {
            if (isLoadingDialogShowing()) {
                showAbortBindingDialog();
            } else {
                jumpPage(NETWORK, GUIDE);
            }
        } else if (DEVICE == current) {
            // While the overlay shows on DEVICE, back is ignored entirely; otherwise auto search
            // prompts to abort and the normal flow offers a return to START.
            if (!isLoadingDialogShowing()) {
                if (isAutoSearchProcess) {
                    showAbortBindingDialog();
                } else {
                    showBackToStartDialog();
                }
            }
        } else if (CONNECTIONERROR == current) {
            jumpPage(CONNECTIONERROR, NETWORK);
        } else if (BINDERROR == current) {
            if (isAutoSearchProcess) {
                jumpPage(BINDERROR, DEVICE);
            } else {
                showAbortBindingDialog();
            }
        }
    }

    /**
     * Every branch calls remoteLoginSDK before closing; first-login and auto-search flows end in
     * MainActivity, while other flows return a result to the caller.
     */
    private void finishBindDevice(boolean isInterrupt, boolean isNormalProcess) {
        Intent intent = new Intent();
        // An interrupted first-login or auto-search flow gives the data manager the server's
        // device list, discarding anything selected here, and then opens MainActivity.
        if (isInterrupt && (isFirstLogin || isAutoSearchProcess)) {
            WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
            mDataMgr.setDevices(SearchDevicesManager.DEVICES_FROM_SERVER);
            remoteLoginSDK();
            log.i(CLASSNAME, "SearchDeviceActivity jump to MainActivity");
            intent.setClass(SearchDeviceActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (isNormalProcess && (isFirstLogin || isAutoSearchProcess)) {
            remoteLoginSDK();
            intent.setClass(SearchDeviceActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Any other ending returns to the caller with DevicesManagerActivity.RESULT_CODE and
            // whether the process completed normally.
            intent.putExtra(FLAG_NORMAL, isNormalProcess);
            setResult(DevicesManagerActivity.RESULT_CODE, intent);
            remoteLoginSDK();
            finish();
        }
    }

    /**
     * Wi-Fi scanning restarts on every resume. The receiver is registered only when none is held,
     * and since onStop unregisters it and sets it to null, each resume after a stop registers
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        log.writeLog("activity resume");
        if (mSoftApHelper != null) {
            mSoftApHelper.startScanWifi();
        }
        if (mWifiStatusReceiver == null || mWifiStatusFilter == null) {
            mWifiStatusReceiver = new WifiStatusReceiver();
            mWifiStatusFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
            registerReceiver(mWifiStatusReceiver, mWifiStatusFilter);
        }
    }

    @Override
    protected void onStop() {
        log.writeLog("activity onstop");
        if (mWifiStatusReceiver != null) {
            unregisterReceiver(mWifiStatusReceiver);
            mWifiStatusReceiver = null;
        }
        super.onStop();
    }

    /**
     * super is not called, so the back key never closes the activity by itself; leaving happens
     * only through finishBindDevice.
     */
    @Override
    public void onBackPressed() {
        log.writeLog("activity onBackPressed");
        pressBack(state, false, true);
    }

    /**
     * Stops scanning, empties the selection and sets isFinish so queued handler messages and later
     * SoftApHelper callbacks are ignored.
     */
    @Override
    public void finish() {
        if (mSoftApHelper != null) {
            mSoftApHelper.stopScanWifi();
        }
        clearData();
        isFinish = true;
        super.finish();
    }

    private void clearData() {
        SearchDevicesManager.SELECT_DEVICES.clear();
    }

    @Override
    public void finishAffinity() {
        super.finishAffinity();
    }

    /**
     * The no-argument Handler binds to the looper of the calling thread, here the main thread from
     * onCreate, so every case below runs on the UI thread.
     */
    private void initHandler() {
        mainThreadHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Messages still queued when finish ran are dropped.
                if (isFinish) {
                    return;
                }
                switch (msg.what) {
                    // countdown text posted by TimeCounter
                    case 2730:
                        String countdown = (String)msg.obj;
                        setCountdownTime(countdown);
                        break;

                    case MESSAGE_WIFI_STATUS_CHANGED:
                        Bundle wifiBundle = msg.getData();
                        Intent wifiIntent = null;
                        if (wifiBundle != null) {
                            wifiIntent = (Intent)wifiBundle.getParcelable(WIFI_STATUS_INTENT);
                        }
                        // The current page handles the change; the Intent is null when the message
                        // carries no Bundle.
                        state.onWifiStatusChanged(wifiIntent);
                        break;

                    case MESSAGE_UPDATE_BINDING_STEP:
                        String currentStep = (String)msg.obj;
                        showLoadingDialog(currentStep, true);
                        break;

                    case MESSAGE_CONFIGAP_START:
                        showLoadingDialog(getString(R.string.binddevice_loading_search), true);
                        break;

                    // Hides the overlay and any abort prompt, extends the timeout, then shows the
                    // error page named by jumpStep; any other step leaves the page unchanged.
                    case MESSAGE_CONFIGAP_FAILED:
                        dismissLoadingDialog();
                        dismissAbortBindingDialog();
                        addAPTimeOut();
                        SoftApSteps jumpPage = (SoftApSteps)msg.obj;
                        if (SoftApSteps.BINDERROR == jumpPage) {
                            jumpPage(state, BINDERROR);
                        } else if (SoftApSteps.CONNECTIONERROR == jumpPage) {
                            jumpPage(state, CONNECTIONERROR);
                        }
                        break;

                    // Moving to DEVICE also hides the overlay inside setState.
                    case MESSAGE_CONFIGAP_SUCCESS:
                        dismissAbortBindingDialog();
                        jumpPage(NETWORK, DEVICE);
                        break;

                    // Shown when the bind target was already stored for this user.
                    case MESSAGE_CONFIGAP_BINDED:
                        String deviceName = (String)msg.obj;
                        String message = String.format(
                                getString(R.string.binddevice_devices_already_binded), deviceName);
                        ToastUtil.showToastLong(SearchDeviceActivity.this, message);
                        break;

                    case MESSAGE_BIND_START:
                        showLoadingDialog(getString(R.string.binddevice_loading_bind), false);
                        break;

                    // The server bind failed: the overlay and prompt close, the timeout grows and
                    // the error page follows.
                    case MESSAGE_BIND_FAILED:
                        dismissLoadingDialog();
                        dismissAbortBindingDialog();
                        addAPTimeOut();
                        jumpPage(DEVICE, BINDERROR);
                        break;

                    // Both server success codes show the same success dialog.
                    case MESSAGE_BIND_SUCCESS_CITY_FAILED:
                        showBindSuccessDialog();
                        break;

                    case MESSAGE_BIND_SUCCESS:
                        showBindSuccessDialog();
                        break;
                }
            }
        };
    }

    /**
     * Returns a new list of scanned devices whose MAC is absent from serverDevices, compared
     * case-sensitively, unlike removeBindedDevices. Example: scanned [A, B], server [B] gives [A];
     * a null or empty server list returns every scanned device.
     */
    public List<DeviceInfos> getDifferentDevices(List<DeviceInfos> scanDevices,
            List<DeviceInfos> serverDevices) {
        List<DeviceInfos> list = new ArrayList<DeviceInfos>();
        if (serverDevices != null && serverDevices.size() >= 1) {
            for (DeviceInfos d1 : scanDevices) {
                boolean in = false;
                for (DeviceInfos d2 : serverDevices) {
                    if (d1.getMac().equals(d2.getMac())) {
                        in = true;
                    }
                }
                if (!in) {
                    list.add(d1);
                }
            }
        } else {
            list.addAll(scanDevices);
        }
        return list;
    }

    /**
     * Passes SearchDevicesManager.ALL_DEVICES to USDKHelper; the listener body is empty, so the
     * result is not acted on here.
     */
    private void remoteLoginSDK() {
        USDKHelper.getInstance(this).remoteLoginSDK(SearchDevicesManager.ALL_DEVICES,
                new OnRemoteLoginListener() {

                    @Override
                    public void onRemoteLoginFinished(uSDKErrorConst result) {

                    }
                });

    }

    /**
     * Forwards Wi-Fi state broadcasts into mainThreadHandler with the broadcast Intent in a
     * Bundle, so the current page handles them on the handler's thread; nothing is posted while
     * the handler is null.
     */
    public class WifiStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mainThreadHandler == null) {
                return;
            }
            if (intent.getAction().equalsIgnoreCase(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                Message msg = mainThreadHandler.obtainMessage(MESSAGE_WIFI_STATUS_CHANGED);
                Bundle bundle = new Bundle();
                bundle.putParcelable(WIFI_STATUS_INTENT, intent);
                msg.setData(bundle);
                mainThreadHandler.sendMessage(msg);
            }
        }
    }

}
