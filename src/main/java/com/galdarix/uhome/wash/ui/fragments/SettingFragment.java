/*
 * Runs the settings screen: it lists the local wash devices, shows the trimmed app version and
 * cache size, and handles taps for adding a device, about, version check, cache clearing, logout
 * and a hidden log toggle on the title. onCreateView binds the views, fills them through initDate,
 * attaches listeners and registers a device-list observer that reruns initDate. onDestroyView
 * unbinds the views and removes that observer, so the two must stay paired. Cache clearing and
 * logout use a shared confirmation dialog field, then a progress dialog, then an asynchronous data
 * clean whose end callback updates the label or restarts at SlidingActivity.
 */
package com.galdarix.uhome.wash.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.xiaoneng.uiapi.Ntalker;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.base.BaseResult;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.callback.ResultCallBack;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.exception.ParameterException;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.net.NetConstants;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UCloudSPUtil;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.appmanager.AppVersionManager;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.UIResultCallBack;
import com.galdarix.uhome.wash.businesslogic.datamanager.DataCleanManager;
import com.galdarix.uhome.wash.businesslogic.interfaces.DeviceUnbindCallback;
import com.galdarix.uhome.wash.businesslogic.interfaces.NotifyDeviceListChangeCallback;
import com.galdarix.uhome.wash.businesslogic.result.UIBaseResult;
import com.galdarix.uhome.wash.businesslogic.result.UICheckVersionResult;
import com.galdarix.uhome.wash.businesslogic.standbgstrategy.StandbyStrategyManager;
import com.galdarix.uhome.wash.businesslogic.usermanager.User;
import com.galdarix.uhome.wash.businesslogic.usermanager.UserManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.AboutActivity;
import com.galdarix.uhome.wash.ui.activity.DownApkDialog;
import com.galdarix.uhome.wash.ui.activity.EditDeviceActivity;
import com.galdarix.uhome.wash.ui.activity.SlidingActivity;
import com.galdarix.uhome.wash.ui.activity.VersionUpgradeDialog;
import com.galdarix.uhome.wash.ui.adapter.AddDeviceAdapter;
import com.galdarix.uhome.wash.ui.bean.general.DeviceModel;
import com.galdarix.uhome.wash.ui.commons.BaseDialogFragment;
import com.galdarix.uhome.wash.ui.commons.CommonDialogFragment;
import com.galdarix.uhome.wash.ui.view.switchbutton.SwitchButton;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.NotifyCallBackManager;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.user.center.OAuth.AuthActivity;
import com.galdarix.user.center.model.BaseError;
import com.galdarix.user.center.openapi.UserCenterApi;
import com.galdarix.user.center.openapi.handler.BaseCallHandler;
import com.galdarix.user.center.service.AccessTokenManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面
 */
public class SettingFragment extends BaseFragment implements View.OnClickListener, DeviceUnbindCallback {
    private static final String TAG = SettingFragment.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.app_version_name)
    TextView appVersionName;
    @Bind(R.id.lv_device)
    ListView lvDevice;
    @Bind(R.id.ll_add_device)
    LinearLayout llAddDevice;
    @Bind(R.id.rl_about)
    RelativeLayout rlAbout;
    @Bind(R.id.rl_check_version)
    RelativeLayout rlCheckVersion;
    @Bind(R.id.rl_logout)
    RelativeLayout rlLogout;
    @Bind(R.id.clear_cache)
    RelativeLayout clearCache;
    @Bind(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @Bind(R.id.sb_nodisturb)
    SwitchButton switchButton;
    /**
     * Replaced on every initDate call together with deviceModelArrayList;
     * setListViewHeightBasedOnChildren measures the list's rows through it.
     */
    private AddDeviceAdapter mAddDeviceAdapter;

    /**
     * Holds the adapter's rows by index, so the item click handler can turn a clicked position
     * into a device id.
     */
    private ArrayList<DeviceModel> deviceModelArrayList;
    /**
     * Shared by cleanData, logout and logoutCenter; each call replaces it, and the nested
     * callbacks dismiss whatever dialog the field holds when they run.
     */
    private BaseDialogFragment alertDialog;
    private List<UpWashDevice> upWashDevices;
    /**
     * Captured in onStart; the logout end callbacks refill it from UserManager only when it is
     * null or empty.
     */
    private String currentUserId;

    // 用于监听设备变化通知的回调函数
    private NotifyDeviceListChangeCallback mNotifyDeviceListChangeCallback;

    /**
     * Number of title taps in the current run; it goes back to 0 when taps are more than 1200 ms
     * apart or after the toggle fires.
     */
    private int logClickCount;
    /**
     * Time of the last counted title tap, compared with the time of the next tap.
     */
    private long logClickTime;
    private static final int CLICK_COUNT = 7;
    /**
     * Current log state, loaded from preferences in onCreate and flipped by openLog.
     */
    private boolean isLogEnable = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists, so openLog's first prompt already knows whether the run
        // will open or close logging.
        isLogEnable = SPUtils.getInstance().getLogSwitch();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.setting_fragment, container, false);
        ButterKnife.bind(this, v);
        // initDate runs before initListener, so the first setChecked on the switch happens with no
        // change listener attached and writes nothing back to preferences; on later reruns the
        // listener is attached.
        initDate();
        initListener();

        // Each successful device-list notice rebuilds the device rows, adapter, list height,
        // version label, cache size and switch state by rerunning initDate; failures are ignored.
        mNotifyDeviceListChangeCallback = new NotifyDeviceListChangeCallback() {
            @Override
            public void onSuccess() {

                initDate();
            }

            @Override
            public void onFailure() {

            }

        };

        // This registration is paired with removeDeviceListChange in onDestroyView, which runs
        // after the bound view fields have been nulled.
        NotifyCallBackManager.getInstance().registerDeviceListChangeListener(mNotifyDeviceListChangeCallback);
        return v;
    }

    private void initListener() {
        // All six clickable views share onClick, which dispatches on the view id.
        llAddDevice.setOnClickListener(this);
        rlCheckVersion.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlLogout.setOnClickListener(this);
        clearCache.setOnClickListener(this);
        tvTitle.setOnClickListener(this);

        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A switch change is saved to preferences first and then passed to the standby
                // strategy manager, so both hold the same open state.
                SPUtils.getInstance().saveNotificationOpenState(isChecked);
                StandbyStrategyManager.getInstance().updateNotificationOpenState(isChecked);
            }

        });
    }

    /**
     * Scratch reference used by initDate's loop; each iteration assigns a fresh DeviceModel before
     * filling it.
     */
    private DeviceModel deviceModel;

    /**
     * Rebuilds the screen state from current data: one DeviceModel per local wash device, a new
     * adapter, the list height, the version label, the cache size, the item click handler and the
     * switch state from preferences.
     */
    private void initDate() {
        tvTitle.setText(getResources().getString(R.string.sliding_menu_setting));
        upWashDevices = DeviceManager.getInstance().getLocalWashDevicesList();
        deviceModelArrayList = new ArrayList<>();
        for (int i = 0; i < upWashDevices.size(); i++) {
            deviceModel = new DeviceModel();

            // A device with an empty name gets the placeholder text (unknown device) as both model
            // and name, and its id is still copied. Otherwise the model, name and id are copied as
            // they are.
            if (TextUtils.isEmpty(upWashDevices.get(i).getDeviceName())) {

                deviceModel.setDeviceModel("未知设备");
                String ser = upWashDevices.get(i).getDeviceName();
                if (TextUtils.isEmpty(ser)) {
                    ser = "未知设备";
                }
                deviceModel.setDeviceName(ser);
                deviceModel.setDeviceId(upWashDevices.get(i).getDeviceId());
            } else {

                deviceModel.setDeviceModel(upWashDevices.get(i).getDeviceModel());
                deviceModel.setDeviceName(upWashDevices.get(i).getDeviceName());
                deviceModel.setDeviceId(upWashDevices.get(i).getDeviceId());

            }
            deviceModelArrayList.add(deviceModel);

        }
        mAddDeviceAdapter = new AddDeviceAdapter(getActivity(), deviceModelArrayList, this);
        lvDevice.setAdapter(mAddDeviceAdapter);
        // The divider is cleared before measuring because setListViewHeightBasedOnChildren adds
        // the list's divider height for every row.
        lvDevice.setDivider(null);
        setListViewHeightBasedOnChildren(lvDevice);

        // The version text is cut at its first parenthesis only when that parenthesis is past
        // index 0. For example, "2.1.0(35)" gives index 5 and shows "2.1.0". With no parenthesis,
        // indexOf returns -1 and the whole string is shown.
        int index = AppVersionManager.getInstance().getAppVersionName().indexOf("(");
        if (index > 0) {
            appVersionName.setText(AppVersionManager.getInstance().getAppVersionName().substring(0, index));
        } else {
            appVersionName.setText(AppVersionManager.getInstance().getAppVersionName());
        }
        mTvCacheSize.setText(DataCleanManager.getCacheDataSize());

        // The position indexes deviceModelArrayList, which matches the adapter's rows, and that
        // device's id is passed to EditDeviceActivity under the SELECTDEVICEMAC key.
        lvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), EditDeviceActivity.class);
                intent.putExtra("SELECTDEVICEMAC", deviceModelArrayList.get(position).getDeviceId());
                startActivity(intent);
            }
        });

        switchButton.setChecked(SPUtils.getInstance().getNotificationOpenState());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start, so the id belongs to whoever is current when the screen becomes
        // visible; the chain requires a current user with a user base.
        currentUserId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
    }

    @Override
    public void onClick(View view) {
        // The user is looked up on each tap; adding a device and logging out both stop with a
        // toast unless the status is LOGGED_IN.
        User currentUser = UserManager.getInstance().getCurrentUser();

        switch (view.getId()) {
            case R.id.clear_cache:
                cleanData();
                break;

            case R.id.ll_add_device:
                //添加友盟日志
                MobclickAgent.onEvent(getContext(), "HW_SetPage_BindDevice");
                if (currentUser.getLoginStatus() != User.UserLoginStatus.LOGGED_IN) {
                    ToastUtil.makeText(getActivity(), getString(R.string.tip_un_login_feedback));
                    return;
                }
                AppUtil.startBindDeviceProgress(getActivity());
                break;

            case R.id.rl_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;

            case R.id.rl_check_version:
                versionCheck();
                break;

            case R.id.rl_logout:
                if (currentUser.getLoginStatus() != User.UserLoginStatus.LOGGED_IN) {
                    ToastUtil.makeText(getActivity(), getString(R.string.tip_un_login_feedback));
                    return;
                }
                logoutCenter();
                break;

            case R.id.tv_title:
                openLog();
                break;
            default:
                break;
        }

    }

    /**
     * 设置页面标题连续点击7次切换log开关
     */
    private void openLog() {
        // Worked run: tap 1 stores the time and sets the count to 1. Each further tap within 1200
        // ms of the previous one raises the count. Taps 3 to 6 show how many remain (7 minus
        // count: 4, 3, 2, 1), and tap 7 flips the log state. A gap over 1200 ms resets the count
        // to 0 without counting that tap, so the next tap starts a new run.
        String isOpenStr = "";
        if (logClickCount == 0) {
            logClickTime = System.currentTimeMillis();
            logClickCount++;
        } else {
            if (System.currentTimeMillis() - logClickTime > 1200) {
                logClickCount = 0;
            } else {
                // The verb is picked from the state before flipping, so the prompt names the
                // action the run will perform: close when logging is enabled, open when it is
                // disabled.
                if (isLogEnable) {
                    isOpenStr = "关闭";
                } else {
                    isOpenStr = "开启";
                }
                logClickTime = System.currentTimeMillis();
                logClickCount++;

                if (logClickCount > 2 && logClickCount < CLICK_COUNT) {

                    ToastUtil.getInstance().toastOpenLog(getActivity(), "再按" + (CLICK_COUNT - logClickCount) + "次," + isOpenStr + "log开关");
                } else if (logClickCount == CLICK_COUNT) {

                    // The new state goes to preferences and to both loggers, then the count and
                    // time reset, so another toggle needs seven fresh taps.
                    isLogEnable = !isLogEnable;
                    SPUtils.getInstance().saveLogSwitch(isLogEnable);
                    ToastUtil.getInstance().toastOpenLog(getActivity(), "您已经" + isOpenStr + "log开关");
                    L.setLoggable(isLogEnable);
                    UpCloudL.setLoggable(isLogEnable);

                    logClickTime = 0;
                    logClickCount = 0;
                }

            }
        }
    }

    /**
     * 清除缓存
     */
    private void cleanData() {
        // The size text is compared with the exact string "0 M", so "nothing to clean" depends
        // only on how DataCleanManager formats the size; any other text opens the confirmation
        // dialog.
        if (DataCleanManager.getCacheDataSize().equals("0 M")) {
            ToastUtil.makeText(HaierWashApplication.context, getString(R.string.tip_setting_clean_cache));
            return;
        }

        alertDialog = CommonDialogFragment.newInstance(
                getString(R.string.tip_setting_clean_title), getString(R.string.cancel), getString(R.string.queding));

        alertDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

            @Override
            public void onClicked() {
                // Confirming replaces the confirmation with a progress dialog; the end callback
                // closes it, shows a toast through the application context and re-reads the cache
                // size for the label.
                alertDialog.dismiss();
                showDialog(getString(R.string.tip_setting_cleaning));
                DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
                    @Override
                    public void onCleanEnd() {

                        dismissDialog();
                        ToastUtil.makeText(HaierWashApplication.context, getString(R.string.tip_setting_clean_finish));

                        mTvCacheSize.setText(DataCleanManager.getCacheDataSize());
                    }
                });
            }
        });

        alertDialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

            @Override
            public void onCanceled() {
                alertDialog.dismiss();
            }
        });

        // Every dialog in this class is shown with the literal tag string "null".
        alertDialog.show(getActivity().getSupportFragmentManager(), "null");

    }

    /**
     * Asks for confirmation, then logs out through userManager.loginOut. On success it clears
     * application data and restarts at SlidingActivity. On failure it shows the mapped message for
     * network error codes, or the server's message otherwise, and closes the dialog.
     */
    private void logout() {

        alertDialog = CommonDialogFragment.newInstance(
                getString(R.string.tip_logout), getString(R.string.cancel), getString(R.string.queding));

        alertDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

            @Override
            public void onClicked() {

                // Without a network, confirming only shows a toast; the confirmation dialog is not
                // dismissed in this branch.
                if (!AppUtil.isNetWorkAvailable()) {
                    ToastUtil.makeText(getActivity(), getString(R.string.scan_net_work_errorr_check));
                } else {
                    showDialog("正在注销");
                    try {
                        userManager.loginOut(new UIResultCallBack<UIBaseResult>() {

                            @Override
                            public void onSuccess(UIBaseResult result) {
                                dismissDialog();

                                DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
                                    @Override
                                    public void onCleanEnd() {
                                        // currentUserId is refilled here only if onStart left it
                                        // null or empty.
                                        if (currentUserId == null || TextUtils.isEmpty(currentUserId)) {
                                            currentUserId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
                                        }
                                        // The application's destroyActivity runs first, then
                                        // SlidingActivity starts, then the dialog closes and the
                                        // host activity finishes last.
                                        HaierWashApplication.destroyActivity();
                                        Intent intent = new Intent(getActivity(), SlidingActivity.class);
                                        startActivity(intent);
                                        alertDialog.dismiss();
                                        getActivity().finish();
                                    }
                                });

                            }

                            @Override
                            public void onFailed(String resultCode, String resultMessage) {
                                dismissDialog();
                                if (AppUtil.isNetErr(resultCode)) {
                                    ToastUtil.makeText(getActivity(), AppUtil.getErrorMsg(resultCode));
                                } else {
                                    ToastUtil.makeText(getActivity(), resultMessage);
                                }
                                alertDialog.dismiss();
                            }
                        });
                    } catch (NullPointerException | ParameterException e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        alertDialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

            @Override
            public void onCanceled() {
                alertDialog.dismiss();
            }
        });

        alertDialog.show(getActivity().getSupportFragmentManager(), "null");
    }

    /**
     * Asks for confirmation, then logs out through the user center. Its completion handler clears
     * the session state and starts an asynchronous data clean whose end callback restarts at
     * SlidingActivity.
     */
    private void logoutCenter() {
        //退出登陆
        alertDialog = CommonDialogFragment.newInstance(
                getString(R.string.tip_logout), getString(R.string.cancel), getString(R.string.queding));

        alertDialog.setDialogListener(new BaseDialogFragment.DialogClickListener() {

            @Override
            public void onClicked() {

                if (!AppUtil.isNetWorkAvailable()) {
                    ToastUtil.makeText(getActivity(), getString(R.string.scan_net_work_errorr_check));
                } else {
                    showDialog("正在注销");
                    L.i(TAG, "*********** 用户中心退出，开始 *************");
                    // The handler's Boolean and BaseError arguments are not read, so the clearing
                    // below runs on every completion.
                    UserCenterApi.logout(getActivity(), new BaseCallHandler() {
                        @Override
                        public void complete(Boolean aBoolean, Object o, BaseError baseError) {
                            dismissDialog();
                            L.i(TAG, "注销成功,开始清理数据");

                            // The in-memory id and token go first, then the stored tokens, then
                            // the user is marked NOT_LOGIN before its data is cleaned.
                            NetConstants.userId = null;
                            NetConstants.accessToken = null;
                            UCloudSPUtil.getInstance(getActivity()).clearToken();
                            UCloudSPUtil.getInstance(getActivity()).clearUserCenterRefreshToken();
                            UserManager.getInstance().getCurrentUser().setLoginStatus(User.UserLoginStatus.NOT_LOGIN);
                            UserManager.getInstance().cleanUserData();
                            StandbyStrategyManager.getInstance().unSubscribeAllStandbyChangesListener();

                            // Devices are disconnected before the device manager is destroyed.
                            DeviceManager.getInstance().disConnectAllDevices();
                            DeviceManager.getInstance().destory();
                            // The token, cookie and chat logouts below are issued as soon as this
                            // call returns, while the restart waits for onCleanEnd.
                            DataCleanManager.cleanApplicationData(new DataCleanManager.OnCleanEndListener() {
                                @Override
                                public void onCleanEnd() {
                                    L.i(TAG, "头像缓存清理完成");

                                    if (currentUserId == null || TextUtils.isEmpty(currentUserId)) {
                                        currentUserId = UserManager.getInstance().getCurrentUser().getUserBase().getUserid();
                                    }
                                    HaierWashApplication.destroyActivity();
                                    Intent intent = new Intent(getActivity(), SlidingActivity.class);
                                    startActivity(intent);
                                    alertDialog.dismiss();
                                    getActivity().finish();
                                }
                            });

                            AccessTokenManager.getInstance().logout();
                            CookieManager.getInstance().removeAllCookie();
                            AuthActivity.removeCookie(getActivity());
                            L.i(TAG, "*********** 用户中心退出，结束 *************");
                            Ntalker.getBaseInstance().logout();
                        }
                    });
                }
            }

        });

        alertDialog.setOnCancelListener(new BaseDialogFragment.OnCancelListener() {

            @Override
            public void onCanceled() {
                alertDialog.dismiss();
            }
        });

        alertDialog.show(getActivity().getSupportFragmentManager(), "null");

    }

    private void versionCheck() {
        // The progress dialog is shown before the cloud request and dismissed in every branch:
        // success, failure, and a ParameterException thrown when the request is started.
        showDialog(getString(R.string.versionchecking));
        try {
            AppVersionManager.getInstance().checkVersionInfoFromCloud(new UIResultCallBack<UICheckVersionResult>() {

                @Override
                public void onSuccess(final UICheckVersionResult result) {
                    dismissDialog();

                    Intent intent;
                    final Bundle bundle = new Bundle();
                    // The bundle carries the resource id as path, the cloud version and its
                    // description to whichever dialog activity is started.
                    bundle.putString("path", result.getResId());
                    bundle.putString("version", result.getVersion());
                    bundle.putString("description", result.getDescription());
                    final String version = "" + AppVersionManager.getInstance().getCurrentVersion();
                    // When isNeedUpdate returns false for the current and cloud versions, a dialog
                    // activity is started with request code 2500: DownApkDialog for a forced
                    // result, VersionUpgradeDialog otherwise. When it returns true, only the
                    // up-to-date toast is shown.
                    if (!AppVersionManager.getInstance().isNeedUpdate(version, result.getVersion())) {
                        if (result.isForce()) {
                            intent = new Intent(getActivity(), DownApkDialog.class);
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent, 2500);

                        } else {
                            intent = new Intent(getActivity(), VersionUpgradeDialog.class);
                            intent.putExtra("bundle", bundle);
                            startActivityForResult(intent, 2500);

                        }
                    } else {
                        ToastUtil.makeText(getActivity(), getString(R.string.versionisnew));
                    }

                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    dismissDialog();
                    // Codes that AppUtil treats as network errors get its mapped message; any
                    // other failure shows the server's message.
                    if (AppUtil.isNetErr(resultCode)) {
                        ToastUtil.makeText(getActivity(), AppUtil.getErrorMsg(resultCode));
                    } else {
                        ToastUtil.makeText(getActivity(), resultMessage);
                    }
                }
            });
        } catch (ParameterException e) {
            e.printStackTrace();
            dismissDialog();
            ToastUtil.makeText(getActivity(), "版本检测异常");

        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns false; the fragment adds no back handling of its own.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the view fields, and the device-list observer is removed right after, so
        // that observer no longer triggers initDate.
        ButterKnife.unbind(this);
        //反注册观察者
        NotifyCallBackManager.getInstance().removeDeviceListChange(mNotifyDeviceListChangeCallback);

    }

    /**
     * Sets the list height to cover every row. Each row is built through the adapter, measured
     * with unspecified size (0, 0) and adds its height plus one divider height. The adapter must
     * be an AddDeviceAdapter or the cast fails; with no adapter the height is left unchanged.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        AddDeviceAdapter listAdapter = (AddDeviceAdapter) listView.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            int len = listAdapter.getCount();
            for (int i = 0; i < len; i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight = totalHeight + listItem.getMeasuredHeight() + listView.getDividerHeight(); // 统计所有子项的总高度
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Worked value: three rows of 60 px with divider height 0 give 180 px. With divider
            // height 2, the loop gives 186 and this line adds 4 more, for 190.
            params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);

            listView.setLayoutParams(params);
        }
    }

    @Override
    public void unBind(int position, String deviceId) {
        // Shows a progress dialog with an empty message, then asks DeviceManager to unbind the
        // device by its id.
        showDialog("");

        try {
            DeviceManager.getInstance().unbindDevice(deviceId, new ResultCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Success only recomputes the list height from the adapter's current rows; the
                    // rows themselves are not rebuilt here.
                    setListViewHeightBasedOnChildren(lvDevice);

                    dismissDialog();
                }

                @Override
                public void onFailed(String resultCode, String resultMessage) {
                    dismissDialog();
                    if (AppUtil.isNetErr(resultCode)) {
                        // Failure toasts go through the application context, not the activity.
                        ToastUtil.makeText(HaierWashApplication.context, AppUtil.getErrorMsg(resultCode));
                    } else {
                        ToastUtil.makeText(HaierWashApplication.context, resultMessage);
                    }
                }
            });

        } catch (ParameterException e) {
            // A ParameterException thrown while starting the unbind is only printed to the stack
            // trace.
            e.printStackTrace();
        }

    }
}
