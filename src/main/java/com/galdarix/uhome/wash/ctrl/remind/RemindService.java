/*
 * Runs as a background Android service that turns device attribute changes from the uSDK handler
 * into laundry reminders. onCreate registers a listener with USDKHandler, and onDestroy removes it
 * and clears the devices RemindCtrler tracks. Each attribute change is checked in turn: it needs a
 * mac and a change map, the device must be bound to the stored user in DeviceDao, and the device
 * manager must know it. The changed attributes give a remind status for the upper drum, and for
 * the lower drum on a CASARTE_2ROLLER model. A real status shows a dialog when a configured app is
 * on top and a system notification otherwise, while POWER_OFF or NULL statuses cancel the cached
 * reminders that RemindCtrler keeps per mac and drum.
 */
package com.galdarix.uhome.wash.ctrl.remind;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.galdarix.uhome.usdk.api.uSDKBusinessMessage;
import com.galdarix.uhome.usdk.api.uSDKDevice;
import com.galdarix.uhome.usdk.api.uSDKDeviceAlarm;
import com.galdarix.uhome.usdk.api.uSDKDeviceAttribute;
import com.galdarix.uhome.usdk.api.uSDKDeviceManager;
import com.galdarix.uhome.usdk.api.uSDKDeviceStatusConst;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.ctrl.UsdkDeviceCtrler;
import com.galdarix.uhome.wash.ctrl.WashSDKHandler;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.RemindStatus;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.RemindStyle;
import com.galdarix.uhome.wash.helper.ctrl.ProgramTypeHelper.WashDeviceType;
import com.galdarix.uhome.wash.usdk.USDKHandler;
import com.galdarix.uhome.wash.usdk.USDKHelper;
import com.galdarix.uhome.wash.utils.Config;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemindService extends Service {
    private static final String TAG = "RemindService";
    private UserSettingInformation mUserSetting;
    
    private uSDKDeviceManager mDeviceManager;
    private HaierLobbyApplication mApplication;
    
    /**
     * Static counter shared by every instance of the service. It is read and advanced only through
     * getNotificationId, so each new RemindInfo gets its own id.
     */
    private static int NOTIFICATION_ID = 0;
    // 报警检查周期
    private static final long ALERT_CHECK_PERIOD = 60000;
    
    private PushNotificationDialog mRemindInfoDialog;
    private RemindCtrler mRemindCtrler;
    
    private USDKHandler mUsdkHanlder;
    
    /**
     * Sets up everything the listener callbacks use. The listener is registered on mUsdkHanlder,
     * and onDestroy unregisters it through that same field.
     */
    public void onCreate() {
        super.onCreate();
        mUserSetting = new UserSettingInformation(this);
        mRemindInfoDialog = PushNotificationDialog.getInstance();
        mApplication = HaierLobbyApplication.getInstance();
        
        log.i("===XXX===Remind==onCreate=showDialogNotification====");
        
        mDeviceManager = uSDKDeviceManager.getSingleInstance();
        mUsdkHanlder = USDKHandler.getInstance();
        mUsdkHanlder.registUsdkListener(mDeviceAppListener);
        
        mRemindCtrler = RemindCtrler.getInstance();
    }
    
    /**
     * Keeps Service's default start behaviour. All work comes through the listener registered in
     * onCreate, not through the start intent.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        
        return super.onStartCommand(intent, flags, startId);
    }
    
    /**
     * Returns null, so clients cannot bind to this service; it can only be started.
     */
    public IBinder onBind(Intent arg0) {
        return null;
    }
    
    /**
     * Takes the service's listener off the uSDK handler and clears the devices RemindCtrler tracks
     * for reminders when the service is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        mUsdkHanlder.unRegisterUsdkListener(mDeviceAppListener);
        if (mRemindCtrler != null) {
            mRemindCtrler.clearRemindUsdkDevices();
        }
    }
    
    /**
     * Only deviceAttributeStatusChanged does any work. The device list, online status, business
     * message and alarm callbacks are left empty, so those events never affect reminders.
     */
    private USDKHelper.WashUSDKListener mDeviceAppListener = new USDKHelper.WashUSDKListener() {
        
        @Override
        public void deviceListChanged(uSDKDeviceManager deviceManager) {
        }
        
        @Override
        public void deviceOnlineStatusChanged(HashMap<String, uSDKDeviceStatusConst> onlineMap, String deviceMac) {
        }
        
        @Override
        public void deviceBusinessMessageChanged(uSDKBusinessMessage businessMessage) {
        }

        // fullMap is the device's complete attribute set and map holds only the changed
        // attributes. Reminders to show are worked out from map, and reminders to close are worked
        // out from fullMap in checkCloseRemindDialog.
        @Override
        public void deviceAttributeStatusChanged(HashMap<String, uSDKDeviceAttribute> fullMap,
                HashMap<String, uSDKDeviceAttribute> map, String deviceMac) {
            log.d(TAG, "deviceAttributeStatusChanged - received device AttributeStatusChanged.");
            // A null full snapshot is dropped before the try block, because checkCloseRemindDialog
            // needs it later.
            if (null == fullMap) {
                return;
            }
            try {
                if (TextUtils.isEmpty(deviceMac) || (null == map)) {
                    log.d(TAG, "The mac of the device is invalid, just ignore.");
                    return;
                }
                log.i(TAG, "deviceAttributeStatusChanged=Mac=" + deviceMac);
                // 校验设备是否绑定
                if (!isBindDevice(deviceMac)) {
                    log.d(TAG, "received alarm(s) from unbound device, just ignore.");
                    return;
                }
                
                log.i(TAG, "deviceAttributeStatusChanged bind mac = " + deviceMac);
                log.i(TAG, "deviceAttributeStatusChanged changedMaps = " + map);
                log.i(TAG, "deviceAttributeStatusChanged fullmap = " + fullMap);
                // getDeviceByMac may return null for a mac the manager does not hold. In that case
                // the event stops here before any status is read.
                uSDKDevice usdkDevice = mDeviceManager.getDeviceByMac(deviceMac);
                if (usdkDevice == null) {
                    log.i(TAG, "deviceAttributeStatusChanged usdkDevice = null");
                    return;
                }
                // Only CASARTE_2ROLLER devices have their second (lower) drum checked below; every
                // other type is checked for one drum only.
                WashDeviceType devType = UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(usdkDevice.getTypeIdentifier());
                boolean is2Roller = false;
                if (WashDeviceType.CASARTE_2ROLLER == devType) {
                    is2Roller = true;
                }
                // The boolean picks the drum: true reads the upper drum's status and false reads
                // the lower drum's, as checkCloseRemindDialog's naming of the same calls shows.
                RemindStatus remindType = WashSDKHandler.getWashRemindType(usdkDevice, map, true);
                // NULL means no reminder and POWER_OFF closes reminders, so only the other
                // statuses lead to a dialog or notification.
                if ((remindType != RemindStatus.NULL) && (remindType != RemindStatus.POWER_OFF)) {
                    log.i(TAG, "deviceAttributeStatusChanged Mac = " + deviceMac + " remindType = " + remindType);
                    String frontActName = getForegroundAct();
                    
                    // The foreground activity is checked so that no reminder pops up over the
                    // login, device search or registration pages.
                    if (checkSpecialPage(frontActName)) {
                        showDialogNotification(deviceMac, usdkDevice, remindType);
                    }
                }
                
                // POWER_OFF on the upper drum cancels every reminder for the mac through the
                // mac-only overload. The lower drum and the close check are then skipped.
                if (RemindStatus.POWER_OFF == remindType) {
                    hideDialogNotification(deviceMac);
                } else {
                    // 双缸洗衣机处理下筒衣物状态提醒
                    if (is2Roller) {
                        // Same status lookup as above, run with false for the lower drum. Both
                        // drums can raise reminders from one event.
                        RemindStatus remindType1 = WashSDKHandler.getWashRemindType(usdkDevice, map, false);
                        if ((remindType1 != RemindStatus.NULL) && (remindType1 != RemindStatus.POWER_OFF)) {
                            log.i(TAG, "deviceAttributeStatusChanged Mac = " + deviceMac + " remindType = " + remindType1);
                            String frontActName = getForegroundAct();
                            
                            if (checkSpecialPage(frontActName)) {
                                showDialogNotification(deviceMac, usdkDevice, remindType1);
                            }
                        }
                        
                        // The return skips checkCloseRemindDialog, since all reminders for this
                        // mac have just been cancelled.
                        if (RemindStatus.POWER_OFF == remindType1) {
                            hideDialogNotification(deviceMac);
                            return;
                        }
                    }
                    // Uses fullMap, not map, so a drum whose overall state no longer yields a
                    // reminder has its cached one cancelled. For example, once an upper-drum
                    // WASH_END has been shown and the full state later gives NULL,
                    // hideDialogNotificationByRoller(mac, true) removes it.
                    checkCloseRemindDialog(usdkDevice, fullMap);
                }
                
            } catch (Exception e) {
                // Any exception in the handling is caught and printed, so one bad event does not
                // break later callbacks.
                e.printStackTrace();
            }
        }
        
        // Works out each drum's current status from the full attribute map and closes stale
        // reminders. POWER_OFF on the upper drum closes everything for the mac. Otherwise a NULL
        // status closes only that drum's reminder, and the lower drum is checked only for
        // two-roller devices.
        private void checkCloseRemindDialog(uSDKDevice usdkDevice, HashMap<String, uSDKDeviceAttribute> map) {
            if (usdkDevice == null) {
                log.i(TAG, "checkCloseRemindDialog usdkDevice = null");
                return;
            }
            String mac = usdkDevice.getDeviceMac();
            boolean is2Roller = false;
            WashDeviceType devType = UsdkDeviceCtrler.getInstance().getWashDeviceByTypeID(usdkDevice.getTypeIdentifier());
            if (WashDeviceType.CASARTE_2ROLLER == devType) {
                is2Roller = true;
            }
            RemindStatus upRoller = WashSDKHandler.getWashRemindType(usdkDevice, map, true);
            if (RemindStatus.POWER_OFF == upRoller) {
                log.i(TAG, "checkCloseRemindDialog close by power off Mac = " + mac);
                hideDialogNotification(mac);
            } else {
                if (RemindStatus.NULL == upRoller) {
                    hideDialogNotificationByRoller(mac, true);
                }
            
                // 双缸洗衣机处理下筒衣物状态提醒
                if (is2Roller) {
                    RemindStatus downRoller = WashSDKHandler.getWashRemindType(usdkDevice, map, false);
                    if (RemindStatus.NULL == downRoller) {
                        hideDialogNotificationByRoller(mac, false);
                    }
                }
            }
            
        }
        
        @Override
        public void deviceAlarmChanged(HashMap<String, ArrayList<uSDKDeviceAlarm>> alarmMaps, String deviceMac) {
        }
    };
    
    /**
     * Returns true only when three things hold: sp.isLogOut() returns true, a user name is stored,
     * and DeviceDao lists deviceMac among that user's macs. The mac must match exactly, and case
     * counts.
     */
    private boolean isBindDevice(String deviceMac) {
        log.i(TAG, "===XXX===isBindDevice=" + deviceMac);
        boolean isBind = false;
        SharePreferenceUtil sp = new SharePreferenceUtil(getApplicationContext());
        // 首先校验是否登录
        if (!sp.isLogOut()) {
            log.i("===XXX===isBindDevice= is logout");
            return isBind;
        }
        DeviceDao deviceDao = new DeviceDao(this);
        String userName = sp.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            log.i(TAG, "===XXX===isBindDevice=2=" + deviceMac);
            List<String> list = deviceDao.queryDeviceMacs(userName);
            for (String mac : list) {
                if (mac.equals(deviceMac)) {
                    isBind = true;
                    break;
                }
            }
        }
        return isBind;
    }
    
    // 特殊页面（登录页面，添加设备页面，注册页面）不弹框
    private boolean checkSpecialPage(String className) {
        if (className.startsWith("com.galdarix.uhome.wash.activity.login")
                || className.startsWith("com.galdarix.uhome.wash.activity.searchdevice")
                || className.startsWith("com.galdarix.uhome.wash.activity.register")) {
            return false;
        }
        return true;
    }
    
    /**
     * True when the top task's package equals an entry in Config.HAIER_PACKAGES_LIST. This decides
     * between an in-app dialog and a system notification.
     */
    private boolean isForeground() {
        String forgroundApp = getForegroundApp();
        boolean isHaierAppInForground = false;
        for (String packageName : Config.HAIER_PACKAGES_LIST) {
            if (packageName.equals(forgroundApp)) {
                isHaierAppInForground = true;
                break;
            }
        }
        return isHaierAppInForground;
    }
    
    /**
     * Cancels by mac alone. hideDialogNotificationByRoller passes the drum as well, so it removes
     * only one drum's reminder.
     */
    private void hideDialogNotification(String deviceMac) {
        mRemindCtrler.cancelNotificationAndRemoveCache(deviceMac);
        
        log.i(TAG, "hideDialogNotification broadcast has been send mac = " + deviceMac);
    }
    
    private void hideDialogNotificationByRoller(String mac, boolean isUpRoller) {
        mRemindCtrler.cancelNotificationAndRemoveCache(mac, isUpRoller);
        
        log.i(TAG, "hideDialogNotification broadcast send mac = " + mac + " roller = " + isUpRoller);
    }
    
    /**
     * Reads the package of the top activity in the single most recent running task. isForeground
     * compares this against the package list.
     */
    private String getForegroundApp() {
        ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        RunningTaskInfo task = am.getRunningTasks(1).get(0); 
        ComponentName cn = task.topActivity;
        return cn.getPackageName();
    }
    
    /**
     * Same lookup as getForegroundApp, but returns the activity's full class name. The page prefix
     * checks run against this name.
     */
    private String getForegroundAct() {
        ActivityManager am = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
        RunningTaskInfo task = am.getRunningTasks(1).get(0);
        ComponentName cn = task.topActivity;
        return cn.getClassName();
    }
    
    
    /**
     * Builds or updates the cached reminder for this mac and drum, then shows it as a dialog when
     * a listed app is on top or as a notification otherwise.
     */
    private void showDialogNotification(String mac, uSDKDevice sdkDevice, RemindStatus remind) {
        String frontActName = getForegroundAct();
        
        try {
            log.i(TAG, "showDialogNotification=Mac=" + mac + "=" + "onlinestatus=" + (sdkDevice != null ? sdkDevice.getStatus() : "null") + "=RemindStatus=" + remind);
            // The cache key is the mac plus the drum given by RemindStatus.isUpRoller(remind).
            // This lets the two drums of one machine hold separate reminders.
            RemindInfo remindInfo = mRemindCtrler.getRemindInfoByMacFromCache(mac, RemindStatus.isUpRoller(remind));
            log.i(TAG, "showDialogNotification=deviceMac=" + mac + "=RemindInfo=" + remindInfo);
            // The first reminder for a drum takes a fresh notification id and the device details.
            // Later events for the same drum only change the remind type, so the id and the name
            // stay the same.
            if (remindInfo == null) {
                remindInfo = new RemindInfo();
                remindInfo.setRemindDeviceMac(mac);
                remindInfo.setRemindType(remind);
                remindInfo.setRemindNotificationId(getNotificationId());
                // Can be null when no user is stored or no matching row is found in DeviceDao.
                remindInfo.setRemindDeviceName(getDeviceName(mac));
                remindInfo.setTypeId(sdkDevice.getTypeIdentifier());
                remindInfo.setDryProcess(WashSDKHandler.hasDryProcess(sdkDevice));
                remindInfo.setProgramId(WashSDKHandler.getProgramIdByDevice(sdkDevice, RemindStatus.isUpRoller(remind)));
                remindInfo.setDialogShow(false);
                mRemindCtrler.addRemindInfo(remindInfo);
            } else {
                remindInfo.setRemindType(remind);
            }
            
            if (isForeground()) {
                // 搜索设备页面不弹框
                if (frontActName.startsWith("com.galdarix.uhome.wash.activity.searchdevice")) {
                    log.i(TAG, "Remind now in SearchDeviceActivity, don't show the dialog.");
                    return;
                }
                log.i(TAG, "showDialogNotification using dialog=deviceMac=" + mac + "=" + remind);
                remindInfo.setShowType(RemindStyle.DIALOG.style);
                mRemindCtrler.showRemindDialog(getApplicationContext(), remindInfo);
            } else {
                log.i(TAG, "showDialogNotification using notification=deviceMac=" + mac + "=" + remind);
                showRemindNotification(remindInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the current counter and stores the next one. Once the counter passes 10000 it
     * restarts. For example, at 10001 this returns 0 and stores 1, so ids always run from 0 to
     * 10000.
     */
    private int getNotificationId() {
        int notificationId = NOTIFICATION_ID;
        if (notificationId > 10000) {
            notificationId = 0;
        }
        NOTIFICATION_ID = notificationId + 1;
        return notificationId;
    }
    
    int testNumber = 0;
    private Handler testHandler = new Handler() {
        
        @Override
        public void handleMessage(Message msg) {
            sendMessageDelayed(obtainMessage(100), 15000);
            testNumber ++;
            if(testNumber > 2)
                testNumber = 0;
            
            String deviceMac = null;
            String deviceName = null;
            RemindStatus remindType = null;
            String typeID = null;
            String programID = null;
            if(testNumber == 1)
            {
                log.i("===XXX===Remind==test==yyy===提醒=设备1====");
                deviceName = "设备1";
                programID = ProgramTypeHelper.ProgramType.CASARTE_COTTON.getId();
                remindType = RemindStatus.WASH_END;
                deviceMac = "0007A889E876";
                typeID = "101c12002400081005010021800036420000b600000000000000000000000000";
            }else if(testNumber == 2)
            {
                log.i("===XXX===Remind==test==yyy===提醒=设备2====");
                deviceName = "设备1";
                programID = ProgramTypeHelper.ProgramType.CASARTE_COTTON.getId();
                remindType = RemindStatus.SHAKE_END;
                deviceMac = "0007A889E876";
                typeID = "101c12002400081005010021800036420000b600000000000000000000000000";
            }else 
                return;
            log.i("===XXX===Remind==test==yyy=1=deviceMac=" + deviceMac + "=" +remindType);
            RemindInfo testInfo = new RemindInfo();
            testInfo.setRemindDeviceMac(deviceMac);
            testInfo.setRemindType(remindType);
            testInfo.setRemindNotificationId(getNotificationId());
            testInfo.setRemindDeviceName(deviceName);
            testInfo.setTypeId(typeID);
            testInfo.setDryProcess(true);
            testInfo.setProgramId(programID);
            testInfo.setDialogShow(false);
            mRemindCtrler.addRemindInfo(testInfo);
            
            if (isForeground()) {
                log.i("===XXX===Remind==test==yyy=2=deviceMac=" + deviceMac + "=" +deviceName);
                testInfo.setShowType(RemindStyle.DIALOG.style);
                Intent gotoRemindDialogIntent = new Intent();
                gotoRemindDialogIntent.setClass(RemindService.this, RemindDialogActivity.class);
                gotoRemindDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                if (remindType != null) {
                    gotoRemindDialogIntent.putExtra("remind_type", remindType.remindType);
                    log.i("===XXX===Remind==test==yyy=洗完提醒类型=deviceMac=" + deviceMac + "=" +deviceName + "=remindType=" + remindType.remindType);
                }
                gotoRemindDialogIntent.putExtra("device_mac", deviceMac);
                startActivity(gotoRemindDialogIntent);
                
                log.i("===XXX===Remind==test==yyy=3=deviceMac=" + deviceMac + "=" +deviceName);
            } else {
                log.i("===XXX===Remind==yyy=4=deviceMac=" + deviceMac + "=" + deviceName);
                showRemindNotification(testInfo);
                if (mRemindInfoDialog != null) {
                    mRemindInfoDialog.showRemindDialog(testInfo);
                }
            }
        }
        
    };
    
    /**
     * Reads the silent-mode setting on each call and hands the reminder to the application's
     * notification manager. Failures are caught and printed, so an error here does not stop the
     * dialog path.
     */
    private void showRemindNotification(RemindInfo remindInfo) {
        try {
            boolean isSlient = UserSettingInformation.isSlientMode(getApplicationContext());
            log.i("===XXX===Remind==yyy=nn1=" + remindInfo.getRemindDeviceName());
            mApplication.mRemindNotificationMgr.nofifyPushInnformation(remindInfo, getApplicationContext(), isSlient);
            log.i("===XXX===Remind==yyy=nn3=" + remindInfo.getRemindDeviceName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the device_name column of the first row matching this mac for the stored user. If
     * there is no user name, no cursor or no row, it returns null. A non-null cursor is always
     * closed.
     */
    private String getDeviceName(String mac) {
        String deviceName = null;
        DeviceDao mDeviceDatabaseHelper = new DeviceDao(getApplicationContext());
        Cursor cursor = null;
        SharePreferenceUtil sp = new SharePreferenceUtil(getApplicationContext());
        log.i(TAG, "getDeviceName current username = " + sp.getUserName());
        String userName = sp.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            cursor = mDeviceDatabaseHelper.queryDevice(mac, userName);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    deviceName = cursor.getString(cursor.getColumnIndex("device_name"));
                }
                cursor.close();
            }
        }
        return deviceName;
    }
    
}
