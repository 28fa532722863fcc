/*
 * Runs the settings screen: the reminder switches and ringtone rows read and write values held by
 * UserSettingInformation, a horizontal list shows the stored devices, and buttons check for a
 * newer app version or log the account out. Version checks and logout run asynchronously:
 * ServerHelper callbacks post messages to mUpdateUIHandler, which closes the loading dialog and
 * shows a toast or an upgrade dialog on the UI thread. Ringtone choices go through the system
 * ringtone picker and return in onActivityResult, with hasClicked blocking a second picker until
 * then. Device database changes arrive through onChange and refill the list the adapter draws.
 */
package com.galdarix.uhome.wash.activity.setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.activity.RecycleBaseActivity;
import com.galdarix.uhome.wash.activity.listener.DevicesTableChangeListener;
import com.galdarix.uhome.wash.ui.activity.LoginActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDeviceActivity;
import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.activity.setting.adapter.HorizontalListViewAdapter;
import com.galdarix.uhome.wash.activity.setting.view.HorizontalListView;
import com.galdarix.uhome.wash.activity.washctrl.MainActivity;
import com.galdarix.uhome.wash.common.DialogHelper;
import com.galdarix.uhome.wash.controller.AppUpdate;
import com.galdarix.uhome.wash.ctrl.remind.RemindCtrler;
import com.galdarix.uhome.wash.ctrl.remind.RemindService;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.data.mgr.WashDataMgr;
import com.galdarix.uhome.wash.data.mgr.WashDataMgrFactory;
import com.galdarix.uhome.wash.entity.AppInfo;
import com.galdarix.uhome.wash.parsexml.PullParser;
import com.galdarix.uhome.wash.provider.PushContract;
import com.galdarix.uhome.wash.push.PushService;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.server.ServerHelper;
import com.galdarix.uhome.wash.service.USDKService;
import com.galdarix.uhome.wash.upgrade.DownLoadService;
import com.galdarix.uhome.wash.upgrade.HomePageActivity;
import com.galdarix.uhome.wash.usdk.DeviceInfos;
import com.galdarix.uhome.wash.usdk.ReturnDataConvertHelper;
import com.galdarix.uhome.wash.utils.CloseActivityUtil;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.ToastUtil;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.Util;
import com.galdarix.uhome.wash.utils.log;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:Function 用户设置界面
 */
public class SettingsActivity extends RecycleBaseActivity implements
        View.OnClickListener, DevicesTableChangeListener {

    /**
     * Intent extra key under which startDownLoadService hands the list of update maps to
     * DownLoadService.
     */
    private static final String STRINGEXTRA = "update";
    /**
     * Message code posted by the logout confirmation and handled in createHandler, where it shows
     * the logout wait dialog.
     */
    private static final int DISPALY_LOGOUT_WAIT_DIALOG = 1;
    public ProgressDialog mProgressDialog;
    // 提醒开关按钮(总开关)
    private CheckBox tx_switch_noDisturb;
    // 提示音开关按钮
    private CheckBox tx_switch_voiceRemind;
    // 版本检查布局
    private RelativeLayout rl_VersionCheck;
    // 提醒界面主布局
    private RelativeLayout rl_setting_item_warningRemind, rl_setting_item_pushRemind;
    // 分割线
    private View view2, view3;

    /**
     * Shown only while the reminder sound switch is off, to take the place of the hidden rows and
     * lines; setSoundButtonShow toggles it.
     */
    private TextView mTvSpace;     // 强行为view2 view3 的空间，即提醒音开关关闭，占位的

    /**
     * Logout confirmation dialog; a new one replaces any shown one on each exit click, and either
     * button dismisses it and sets this to null.
     */
    private Dialog dialog;
    /**
     * Either the upgrade dialog or the no-new-version dialog; both show methods dismiss a showing
     * one before creating the next, so at most one is tracked.
     */
    private Dialog mVersionDialog;
    /**
     * Progress dialog shown while the logout request is in flight; the logout callback dismisses
     * it.
     */
    private Dialog mLoginOutWaitDialog;
    /**
     * Loading dialog created once in onCreate and shown by getServerNewVersion; every message
     * handled by mUpdateUIHandler cancels it, and onBackPressed is ignored while it shows.
     */
    private Dialog getVersionDialog;
    
    /**
     * Created in onCreate on the main thread, so the messages that server callbacks send to it are
     * handled on the UI thread.
     */
    private Handler mUpdateUIHandler;
    private DialogHelper dialogHelper;
    /**
     * Collects one description line per matched update entry; its text is passed to the upgrade
     * dialogs.
     */
    private StringBuilder mStringBuilder;

    // 用户设置信息获取
    private UserSettingInformation mIstance;

    private AppUpdate mAppUpdate = null;

    /**
     * Map returned by AppUpdate.checkVersion; its values are compared with AppInfo.path, and the
     * map itself goes to DownLoadService from the upgrade buttons. Null until a version check
     * succeeds.
     */
    private HashMap<String, String> mUpdate;

    private TextView mTvNew;
    /**
     * True from onResume until onDestroy; the upgrade dialogs are only built while it is true, so
     * late server replies do not open dialogs on a destroyed screen.
     */
    private boolean isActivityAlive;

    /**
     * pickNotificationTone compares requestCode with the literal 1 to choose the alarm tone, so
     * this code must stay 1.
     */
    private static final int REQUEST_CODE_PICK_RINGTONE_ALRAM = 1;
    private static final int REQUEST_CODE_PICK_RINGTONE_PUSH = 2;
    private static final String CLASSNAME = "SettingsActivity";
    /**
     * URI string of the chosen alarm tone; null means the default notification tone. Loaded in
     * updateData and replaced in onActivityResult.
     */
    private String mAlarmRingtone;
    private String mPushRingtone;
    /**
     * Set when a ringtone picker is launched and cleared in onActivityResult, so a double tap on
     * either row opens only one picker.
     */
    private boolean hasClicked;

    private DeviceDao mDeviceDatabaseHelper;
    /**
     * The same list instance is given to the adapter, so getDevicesFromDatabase refills it in
     * place instead of replacing it.
     */
    private ArrayList<DeviceInfos> mHasAddedDevices; // 已经添加的设备
    private RemindCtrler mRemindCtrler;

    private HorizontalListViewAdapter horizontalListViewAdapter;

    /**
     * Sets the initial state: not yet resumed, no version check result and no picker open.
     */
    public SettingsActivity() {
        isActivityAlive = false;
        mAppUpdate = null;
        hasClicked = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup runs only when the base class onRecycleCreate returns true; otherwise no
        // layout, handler, dialog or listener is created.
        if (super.onRecycleCreate(savedInstanceState)) {
            setContentView(R.layout.layout_setting);
            // The handler must exist before getServerNewVersion or logout can post to it.
            createHandler();
            mDeviceDatabaseHelper = new DeviceDao(this);
            // Registers this activity so the device table change reaches onChange and reloads the
            // device list.
            mDeviceDatabaseHelper.addDataChangeListener(this);
            dialogHelper = new DialogHelper(this);

            // 版本更新加载框
            getVersionDialog = dialogHelper
                    .showProgressbar(getResources().getString(R.string.loading_version_info));
            // Touching outside cannot close the loading dialog; only the back key handled below
            // can.
            getVersionDialog.setCanceledOnTouchOutside(false);
            getVersionDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                        KeyEvent event) {
                    boolean isHandled = false;
                    // Back cancels the loading dialog and consumes the event; every other key
                    // returns false and is passed on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getVersionDialog.cancel();
                        isHandled = true;
                    }
                    return isHandled;
                }
            });
            mIstance = new UserSettingInformation(this);
            // 有版本更新的话，显示new标示
            if (HomePageActivity.HASNEWVERSION) {
                // A static flag set elsewhere lets the new-version mark show at once, before any
                // check on this screen.
                mTvNew = (TextView) findViewById(R.id.tx_toEx_editionCheck);
                mTvNew.setVisibility(View.VISIBLE);
            }
            // init must run before updateData, which writes to the widgets that init looks up.
            init();// 控件初始化
            updateData();// 数据更改
            // Fetched last; onResume checks it for null before using it.
            mRemindCtrler = RemindCtrler.getInstance();
        }
    }

    // 调试用：延时后替换 accessToken
    private void testToken() {
        // Sleeps three seconds on a background thread, then on the UI thread overwrites the access
        // token held by LoginInfo and shows a toast.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        String token = "ACCESS_TOKEN_PLACEHOLDER";
                        LoginInfo.getLoginInfo().accessToken = token;
                        ToastUtil.showToast(SettingsActivity.this, "token 已被修改");
                    }
                });
            }
        }).start();
    }

    private void createHandler() {
        // A Handler built with no Looper argument binds to the current thread's looper, which is
        // the main thread because createHandler is called from onCreate.
        mUpdateUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message, the logout one included, first cancels the loading dialog.
                getVersionDialog.cancel();
                super.handleMessage(msg);
                int code = 0;
                ArrayList<AppInfo> appInfoList;
                switch (msg.what) {
                    case DISPALY_LOGOUT_WAIT_DIALOG:
                        // Any earlier wait dialog is dismissed so only one is tracked in
                        // mLoginOutWaitDialog.
                        if(mLoginOutWaitDialog != null) {
                            mLoginOutWaitDialog.dismiss();
                            mLoginOutWaitDialog = null;
                        }
                        DialogHelper helper = new DialogHelper(SettingsActivity.this);
                        mLoginOutWaitDialog = helper.showProgressbar(R.string.logout_wait);
                        mLoginOutWaitDialog.setCanceledOnTouchOutside(false);
                        mLoginOutWaitDialog.show();
                        break;
                    case Config.REQUEST_FAIL: // 请求超时或服务器错误
                        // The code comes from the request callback: below zero means a timeout;
                        // otherwise the server's retInfo text is shown when a ReturnInfo is
                        // attached, or the generic error text followed by the number, e.g. code
                        // 500 gives that text followed by 500.
                        code = msg.getData().getInt("code");
                        if(code < 0) {
                            ToastUtil.showToast(SettingsActivity.this, R.string.connected_timeout);
                        }else if(msg.obj != null) {
                            ReturnDataConvertHelper.ReturnInfo reInfo = (ReturnDataConvertHelper.ReturnInfo)msg.obj;
                            ToastUtil.showToast(SettingsActivity.this, reInfo.retInfo);
                        }else {
                            String fail = getResources().getString(R.string.server_error);
                            ToastUtil.showToast(SettingsActivity.this, fail+code);
                        }
                        break;
                    case Config.REQUEST_SUCESS: // 获取版本信息成功
                        String dataResult = msg.getData().getString("data");
                        // The raw response string is parsed into AppInfo entries; null means
                        // parsing failed, an empty list means nothing was offered.
                        appInfoList = ReturnDataConvertHelper
                                .getUpdateAppInfo(dataResult);
                        if (appInfoList != null && appInfoList.size() > 0) {
                            mAppUpdate = new AppUpdate(SettingsActivity.this,
                                    appInfoList);
                            // A non-empty map from checkVersion is what marks an update as
                            // available.
                            mUpdate = mAppUpdate.checkVersion();
                            boolean whetherlUpdate = mUpdate != null && mUpdate.size() > 0;

                            if (whetherlUpdate) {
                                mTvNew = (TextView) findViewById(R.id.tx_toEx_editionCheck);
                                mTvNew.setVisibility(View.VISIBLE);
                                mStringBuilder = new StringBuilder();
                                // For each URL value in the map, the description of every AppInfo
                                // whose path equals it is appended as its own line; two matching
                                // entries give two lines.
                                for (Map.Entry<String, String> entry : mUpdate
                                        .entrySet()) {
                                    String urlPath = entry.getValue();
                                    for (int i = 0; i < appInfoList.size(); i++) {
                                        if (urlPath.equals(appInfoList.get(i).path)) {
                                            mStringBuilder.append(appInfoList.get(i).description
                                                    + "\n");
                                        }
                                    }
                                }
                                // Only the first AppInfo's force flag decides between the forced
                                // and the optional upgrade dialog.
                                if (appInfoList.get(0).force) {
                                    showForceUpgradeDialog(whetherlUpdate, mStringBuilder.toString());
                                } else {
                                    showUpgradeDialog(whetherlUpdate, mStringBuilder.toString());
                                }
                            } else {
                                // An empty or null map shows the no-new-version dialog.
                                showUpgradeDialog(whetherlUpdate, null);
                            }
                            
                            
                        } else {
                            // A null list means the data could not be read and gives a failure
                            // toast; an empty list shows the no-new-version dialog.
                            if(appInfoList == null) {
                                ToastUtil.showToast(SettingsActivity.this, R.string.get_version_fail);
                            }else {
                                showUpgradeDialog(false, null);
                            }
                        }
                        break;
                    case Config.REQUEST_SERVER_FAIL: // 获取版本信息失败
                        // updateAppFromCloudPlatform only sends this code with a non-null
                        // ReturnInfo, so retCode can be read directly.
                        ReturnDataConvertHelper.ReturnInfo returnInfo = (ReturnDataConvertHelper.ReturnInfo) msg.obj;
                        int resId = Util.getErrStringByErrCode(returnInfo.retCode);
                        // -1 from Util.getErrStringByErrCode means no message is mapped for that
                        // retCode, so the generic failure text is shown.
                        if(resId == -1) {
                            ToastUtil.showToast(SettingsActivity.this, R.string.get_version_fail);
                        }else {
                            ToastUtil.showToast(SettingsActivity.this, resId);
                        }
                        break;
                    default:
                        // Any other message code shows a generic request failure toast.
                        ToastUtil.showToast(SettingsActivity.this, R.string.request_fail);
                        break;
                }
            }

        };
    }
    /**
     * 控件初始化
     */
    private void init() {
        log.d(CLASSNAME, "init...");
        tx_switch_noDisturb = (CheckBox) findViewById(R.id.tx_switch_noDisturb);
        tx_switch_noDisturb.setOnClickListener(this);

        tx_switch_voiceRemind = (CheckBox) findViewById(R.id.tx_switch_voiceRemind);
        tx_switch_voiceRemind.setOnClickListener(this);

        rl_setting_item_warningRemind = (RelativeLayout) findViewById(R.id.rl_setting_item_warningRemind);
        rl_setting_item_warningRemind.setOnClickListener(this);
        rl_setting_item_pushRemind = (RelativeLayout) findViewById(R.id.rl_setting_item_pushRemind);
        rl_setting_item_pushRemind.setOnClickListener(this);
        view2 = findViewById(R.id.line2);
        view3 = findViewById(R.id.line3);

        rl_VersionCheck = (RelativeLayout) findViewById(R.id.rl_VersionCheck);
        rl_VersionCheck.setOnClickListener(this);

        // Shown in place of the reminder rows when the sound switch is off.
        mTvSpace = (TextView) findViewById(R.id.space);
        
        findViewById(R.id.setting_back_img).setOnClickListener(this);
        findViewById(R.id.btn_setting_exit).setOnClickListener(this);
        
        // Builds the device list after the other widgets are bound.
        initDeviceList();
    }
    
    private void initDeviceList() {
        HorizontalListView horizontalListView = (HorizontalListView) findViewById(R.id.horizontal_listview); 
        // The device list comes from the WashDataMgr for this context and is handed to the adapter
        // as the same instance.
        WashDataMgr mDataMgr = WashDataMgrFactory.getWashDataMgr(this);
        mHasAddedDevices = mDataMgr.getAllDevices();
        horizontalListViewAdapter = new HorizontalListViewAdapter(this,
                mHasAddedDevices);
        horizontalListView.setAdapter(horizontalListViewAdapter);
        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
                // Only a click at or past the end of the device list acts: logged-in users go to
                // device search, others get a re-login toast. Clicks on device rows do nothing
                // here.
                if (mHasAddedDevices.size() <= position) {
                    boolean isLogin = LoginInfo.isLogin();
                    if(isLogin){
                        Intent i = new Intent();
                        i.setClass(SettingsActivity.this, SearchDeviceActivity.class);
                        startActivity(i);
                    }else {
                        ToastUtil.showToast(SettingsActivity.this, R.string.err_message_need_relogin);
                    }
                }
            }
        });

        
    }

    public void getDevicesFromDatabase() {
        // Reads the devices stored for the current user name.
        ArrayList<DeviceInfos> devicesTmp = (ArrayList<DeviceInfos>) mDeviceDatabaseHelper
                .getDevicesFromDatabase(LoginInfo.getLoginInfo().userName);
        // The existing list is cleared and refilled in place so the adapter keeps its reference; a
        // null query result leaves it empty. A new list is made only when none exists yet.
        if (mHasAddedDevices != null) {
            mHasAddedDevices.clear();
            if (devicesTmp != null) {
                mHasAddedDevices.addAll(devicesTmp);
            }
        } else {
            if (devicesTmp != null) {
                mHasAddedDevices = new ArrayList<DeviceInfos>(devicesTmp);
            } else {
                mHasAddedDevices = new ArrayList<DeviceInfos>();
            }
        }
    }

    /**
     * 数据更改
     */
    private void updateData() {
        log.d(CLASSNAME, "updateData...");
        // The do-not-disturb switch follows isDisturbOn; the sound switch follows isMuteOn, which
        // also sets whether the ringtone rows show.
        tx_switch_noDisturb.setChecked(mIstance.isDisturbOn());
        tx_switch_voiceRemind.setChecked(mIstance.isMuteOn());
        setSoundButtonShow(mIstance.isMuteOn());
        // Read straight from the preferences; null when nothing was saved, which the picker and
        // getRingtoneName treat as the default notification tone.
        mAlarmRingtone = mIstance.mSP.getString("key_alarm_tone", null);
        mPushRingtone = mIstance.mSP.getString("key_push_tone", null);
    }

    /***
     * 根据提醒音开关状态选择提醒VIew的显示
     *
     * @param isShow 是否显示
     */
    private void setSoundButtonShow(boolean isShow) {
        // The two ringtone rows and their dividers are shown together with the spacer hidden, or
        // all hidden with the spacer shown.
        if (isShow) {
            rl_setting_item_warningRemind.setVisibility(View.VISIBLE);
            rl_setting_item_pushRemind.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            mTvSpace.setVisibility(View.GONE);
        } else {
            rl_setting_item_warningRemind.setVisibility(View.GONE);
            rl_setting_item_pushRemind.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            mTvSpace.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 根据提醒音开关状态开启或关闭提醒提示音提醒
     *
     * @param isActivated 是否开启
     */
    private void setSountButtonEnable(boolean isActivated) {
        // Only switching off writes; both reminder flags are set to false. Switching on leaves the
        // stored flags unchanged.
        if (!isActivated) {
            mIstance.setBooleanValue("key_transInfo", false);
            mIstance.setBooleanValue("key_wrningRemind", false);
        }
    }

    private String getRingtoneName(String type) {
        String path;
        // The alarm key is read when type equals "key_alarm_tone" or is a trailing part of it; any
        // other type reads the push tone key.
        if("key_alarm_tone".endsWith(type)){
            path = mIstance.mSP.getString("key_alarm_tone", null);
        }else {
            path = mIstance.mSP.getString("key_push_tone", null);
        }
        Uri pickedUri;
        // With no saved path the default notification URI is used, so a title is still returned.
        if(TextUtils.isEmpty(path)) {
            pickedUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }else {
            pickedUri = Uri.parse(path);
        }
        // RingtoneManager resolves the URI to a Ringtone, and getTitle gives its display name.
        Ringtone ringtone = RingtoneManager.getRingtone(this, pickedUri);
        return ringtone.getTitle(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back_img:
                finish();
                break;
            case R.id.rl_about:
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.rl_VersionCheck:// 版本检查
                // A false ISNOTDOWNLOADING means a download is running, so a new version check is
                // refused with a toast.
                if (!HomePageActivity.ISNOTDOWNLOADING) {
                    ToastUtil.showToast(this, R.string.downloading_tryagain_later);
                } else {
                    getServerNewVersion();
                }
                break;
            case R.id.tx_switch_noDisturb:// 消息免打扰开关
                // By the time onClick runs the checkbox has already toggled, so its new state is
                // what gets stored.
                mIstance.setBooleanValue("key_disturb", tx_switch_noDisturb.isChecked());
                break;
            case R.id.tx_switch_voiceRemind:// 提醒音开关
                // The new switch state is stored, then the rows are shown or hidden, and switching
                // off also clears the two reminder flags.
                mIstance.setBooleanValue("key_voiceRemind", tx_switch_voiceRemind.isChecked());
                boolean activated = tx_switch_voiceRemind.isChecked();
                this.setSoundButtonShow(activated);
                this.setSountButtonEnable(activated);
                break;
            case R.id.rl_setting_item_warningRemind:// 语音消息提醒
                // hasClicked stays set until onActivityResult clears it, so repeated taps do not
                // open a second picker.
                if(!this.hasClicked){
                    this.hasClicked = true;
                    pickNotificationTone(this.mAlarmRingtone, REQUEST_CODE_PICK_RINGTONE_ALRAM);
                }
                break;
            case R.id.rl_setting_item_pushRemind:// 推送提醒
                if(!this.hasClicked){
                    this.hasClicked = true;
                    pickNotificationTone(this.mPushRingtone, REQUEST_CODE_PICK_RINGTONE_PUSH);
                }
                break;
            case R.id.btn_setting_exit: // 退出账号
                // A confirmation dialog that is still showing is cancelled first, so only one is
                // open.
                if(dialog != null && dialog.isShowing()){
                    dialog.cancel();
                    dialog = null;
                }
                String confirm_exit = getString(R.string.confirm_exit);
                dialog = dialogHelper.showDialog(confirm_exit,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(dialog != null){
                                    dialog.dismiss();
                                    dialog = null;
                                }
                                // 清除推送相关表单的数据
                                SettingsActivity.this.getContentResolver().delete(PushContract.PushInformation.CONTENT_URI, null, null);
                                // Order matters: stored push rows are deleted, login preferences
                                // reset, login and searched-device state cleared, push and remind
                                // services stopped and MainActivity closed, and only then is the
                                // wait dialog posted and the server told.
                                SharePreferenceUtil sp = new SharePreferenceUtil(
                                        SettingsActivity.this);
                                // Resets the logout flag, marks the next login as a first login
                                // and sets the ignored update version to 0.
                                sp.setIsLogOut(false);
                                sp.setBoolean(Config.IS_FIRST_LOGIN, true);
                                sp.setIgnoreUpdateVersion(0);
                                LoginInfo.clearLoginInfo();
                                SearchDevicesManager.clearDevices();
                                
                                Intent serviceIntent = new Intent(SettingsActivity.this, PushService.class);
                                stopService(serviceIntent);
                                
                                Intent remindIntent = new Intent(SettingsActivity.this, RemindService.class);
                                stopService(remindIntent);
                                
                                MainActivity.mMainActivity.exitApp();
                                // Posted through the handler rather than shown directly, so the
                                // wait dialog appears after this click returns.
                                mUpdateUIHandler.sendEmptyMessage(DISPALY_LOGOUT_WAIT_DIALOG);
                                logout();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(dialog != null){
                                    dialog.dismiss();
                                    dialog = null;
                                }
                            }
                        });
                // The confirmation can only be closed by one of its two buttons, not by touching
                // outside.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            default:
                break;
        }
    }

    private void logout() {
        // A new sequence id is taken for the logout request; "0" and null are passed as the
        // remaining request values.
        String sequenceId = ServerHelper.getSequenceID();
        // 发送注销的信息，通知服务器该用户已注销
        ServerHelper.accountLogout(sequenceId, "0", null,
                new ServerHelper.OnRequestCompletedListener() {
                    @Override
                    public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo,
                            String retString) {
                        String tag = "SettingsActivity";
                        // The server's answer is only logged; whatever it is, the screen goes on
                        // to the login page.
                        log.i(tag, "logout response = " + returnInfo);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The callback work is posted to the UI thread; the wait dialog is
                                // dismissed only if it is still showing.
                                if(mLoginOutWaitDialog != null && mLoginOutWaitDialog.isShowing()) {
                                    mLoginOutWaitDialog.dismiss();
                                }
                                
                                Intent intent = new Intent(SettingsActivity.this,
                                        LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK starts LoginActivity in a
                                // fresh task and removes the activities of the current one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                });
    }

    /**
     * 获取服务器新版本号
     */
    public void getServerNewVersion() {
        // -1 from Util.getNetworFlg means no network, so no request is sent and no loading dialog
        // is shown.
        if (-1 == Util.getNetworFlg(this)) {
            ToastUtil.showToast(this, R.string.net_error);
        } else {
            // The loading dialog is shown before the request; the handler cancels it when the
            // result message arrives.
            getVersionDialog.show();
            updateAppFromCloudPlatform();
        }
    }
    private void updateAppFromCloudPlatform() {

        ServerHelper.updateAppVersion(new ServerHelper.OnRequestCompletedListener() {

            @Override
            public void onRequestCompleted(int code, ReturnDataConvertHelper.ReturnInfo returnInfo,
                    String retString) {
                String tag = "SettingsActivity";
                String func = "updateAppFromCloudPlatform  ";
                String tag2 = "  [UpdateApp]";
                // HTTP 200 with retCode 0 sends REQUEST_SUCESS with the raw string under "data";
                // 200 with any other retCode sends REQUEST_SERVER_FAIL with the ReturnInfo;
                // anything else sends REQUEST_FAIL with the HTTP code in the bundle and the
                // ReturnInfo, which may be null, as obj.
                if (code == HttpURLConnection.HTTP_OK
                        && returnInfo != null) {

                    if (returnInfo.retCode == 0) {
                        log.i(tag, func + "returnInfo = " + returnInfo
                                + " =retString= " + retString +
                                tag2);
                        // obtainMessage ties the message to mUpdateUIHandler, and sendToTarget
                        // queues it for the UI thread.
                        Message mes = mUpdateUIHandler.obtainMessage(Config.REQUEST_SUCESS);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", retString);
                        mes.setData(bundle);
                        mes.sendToTarget();
                    } else {
                        log.i(tag, func + "ReturnInfo -- " + returnInfo
                                + tag2);
                        Message mes = mUpdateUIHandler.obtainMessage(Config.REQUEST_SERVER_FAIL);
                        mes.obj = returnInfo;
                        mes.sendToTarget();
                    }
                } else {
                    log.i(tag, func + "code = " + code + " =returnInfo= " + returnInfo
                            +tag2);
                    Message mes = mUpdateUIHandler.obtainMessage(Config.REQUEST_FAIL);
                    mes.obj = returnInfo;
                    Bundle bundle = new Bundle();
                    bundle.putInt("code", code);
                    mes.setData(bundle);
                    mes.sendToTarget();
                }
            }
        });
    }

    private void pickNotificationTone(String uri, int requestCode) {
        // Opens the system picker limited to notification sounds, titled from resources, with the
        // system default offered as the default entry.
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, this.getResources().getString(R.string.alarm_ringtone_title));
        Uri defaultUrl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, defaultUrl);
        // requestCode 1 preselects the saved alarm tone and any other code the push tone; with
        // nothing saved the default notification URI is preselected.
        String ringtone = (1 == requestCode) ? this.mAlarmRingtone : this.mPushRingtone;
        Uri existing = (ringtone != null) ? Uri.parse(ringtone) : defaultUrl;
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, existing);
        startActivityForResult(intent, requestCode);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Cleared for every result, cancelled ones included, so the ringtone rows can be tapped
        // again.
        this.hasClicked = false;
        Uri alrm_uri;
        // Only a confirmed pick is stored; a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PICK_RINGTONE_ALRAM:
                     // A null picked URI is stored as null, which the rest of this class treats as
                     // the default notification tone.
                     alrm_uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    if (alrm_uri != null) {
                        this.mAlarmRingtone = alrm_uri.toString();
                    } else {
                        this.mAlarmRingtone = null;
                    }
                    log.d(CLASSNAME, "onActivityResult mAlarmRingtone = " + this.mAlarmRingtone);
                    this.mIstance.setStringValue("key_alarm_tone", this.mAlarmRingtone);
                    break;
                case REQUEST_CODE_PICK_RINGTONE_PUSH:
                     // Same handling as the alarm tone, stored under the push tone key.
                     alrm_uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    if (alrm_uri != null) {
                        this.mPushRingtone = alrm_uri.toString();
                    } else {
                        this.mPushRingtone = null;
                    }
                    log.d(CLASSNAME, "onActivityResult mPushRingtone = " + this.mPushRingtone);
                    this.mIstance.setStringValue("key_push_tone", this.mPushRingtone);
                    break;
            }
            
        }
    }
    
    /**
     * 解析服务器返回的升级信息
     *
     * @param xmlString 升级信息的xml字符串
     * @return 更新应用的详细信息
     */
    public ArrayList<AppInfo> getAppInfo(String xmlString) {
        // Parses the XML reply with PullParser; any exception is printed and null is returned, the
        // same value as a failed parse.
        PullParser mPullParser = new PullParser();
        ArrayList<AppInfo> appInfoList = null;
        try {
            appInfoList = mPullParser.parseAppInfo(xmlString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appInfoList;

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading dialog shows; it is closed only through its own key
        // listener.
        if (!getVersionDialog.isShowing()){
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the device list, picking up any refill done by onChange while the screen was
        // away.
        horizontalListViewAdapter.notifyDataSetChanged();
        isActivityAlive = true;
        // Records this class as the current activity in the application object.
        HaierLobbyApplication.getInstance().setCurrentActivityClassName(getClass().getName());
        //查询闹钟提醒消息，若有，直接弹窗
        if(mRemindCtrler != null) {
            // Shows any pending alarm reminder as a dialog when the screen comes back.
            mRemindCtrler.showRemindDialogByClickNotification(this);
        }
    }
    
    /**
     * 开始下载
     *
     * @param map 更新信息
     */
    private void startDownLoadService(HashMap<String, String> map) {
        Intent serviceIntent = new Intent(this, DownLoadService.class);
        // The single update map is wrapped in a list because DownLoadService reads a list under
        // STRINGEXTRA; ArrayList and HashMap are Serializable, so they fit into the intent.
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        list.add(map);
        serviceIntent.putExtra(STRINGEXTRA, list);
        startService(serviceIntent);
    }

    @Override
    protected void onDestroy() {
        // Cleared before the base teardown so any later server reply skips its dialogs.
        isActivityAlive = false;
        super.onDestroy();
    }

    /**
     * The url argument carries the description text built in the handler, not a link.
     */
    private void showUpgradeDialog(boolean isSuccess, String url) {
        if(mVersionDialog != null && mVersionDialog.isShowing()) {
            mVersionDialog.dismiss();
            mVersionDialog = null;
        }
        
        // Nothing is shown once the activity has been destroyed.
        if(isActivityAlive) {
            if (isSuccess) {
                // "Later" only closes the dialog; "update now" starts the download only when
                // mUpdate holds a result.
                mVersionDialog = dialogHelper.showDialogForAlarmUp(
                        R.string.new_version_explanation, url,
                        R.string.update_later, R.string.update_now,
                        new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mVersionDialog.cancel();
                    }
                }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mUpdate != null) {
                                    mVersionDialog.cancel();
                                    startDownLoadService(mUpdate);
                                }
                            }
                        });
                mVersionDialog.setCanceledOnTouchOutside(false);
                mVersionDialog.show();
            } else {
                // Shown when no update is found.
                mVersionDialog = dialogHelper.showDialog(R.string.have_no_new_version);
                mVersionDialog.show();
            }
        }
    }
    private void showForceUpgradeDialog(boolean isSuccess, String url) {
        if(mVersionDialog != null && mVersionDialog.isShowing()) {
            mVersionDialog.dismiss();
            mVersionDialog = null;
        }
        
        if(isActivityAlive) {
            if (isSuccess) {
                // Both buttons close the app: "not update, exit" stops the device, remind and push
                // services, closes MainActivity and every activity tracked by CloseActivityUtil,
                // then finishes; the update button starts the download before doing the same.
                mVersionDialog = dialogHelper.showDialogForAlarmUp(
                        R.string.new_version_explanation, url,
                        R.string.not_update_exit, R.string.update_force,
                        new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SettingsActivity.this, USDKService.class);
                        stopService(intent);
                        
                        Intent intent2 = new Intent(SettingsActivity.this, RemindService.class);
                        stopService(intent2);
                        
                        Intent intent3 = new Intent(SettingsActivity.this, PushService.class);
                        stopService(intent3);
                        
                        MainActivity.mMainActivity.exitApp();
                        CloseActivityUtil.close();
                        finish();
                    }
                }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mUpdate is set whenever this dialog is reached from the handler,
                                // so this check is normally passed.
                                if (mUpdate != null) {
                                    mVersionDialog.cancel();
                                    startDownLoadService(mUpdate);
                                    
                                    Intent intent = new Intent(SettingsActivity.this, USDKService.class);
                                    stopService(intent);
                                    
                                    Intent intent2 = new Intent(SettingsActivity.this, RemindService.class);
                                    stopService(intent2);
                                    
                                    Intent intent3 = new Intent(SettingsActivity.this, PushService.class);
                                    stopService(intent3);
                                    
                                    MainActivity.mMainActivity.exitApp();
                                    CloseActivityUtil.close();
                                    finish();
                                }
                            }
                        });
                // Neither an outside touch nor the back key can close this dialog, so the user
                // must pick one of the two exits.
                mVersionDialog.setCanceledOnTouchOutside(false);
                mVersionDialog.setCancelable(false);
                mVersionDialog.show();
            } else {
                // Shown when no update is found, the same as in showUpgradeDialog.
                mVersionDialog = dialogHelper.showDialog(R.string.have_no_new_version);
                mVersionDialog.show();
            }
        }
    }

    @Override
    public void onChange(DeviceInfos device, int type) {
        // Any device table change, whatever the device or type, reloads the whole list for the
        // current user; onResume redraws it.
        getDevicesFromDatabase();
    }
}
