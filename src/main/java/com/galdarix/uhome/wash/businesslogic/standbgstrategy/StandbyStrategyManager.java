/*
 * Watches attribute reports from washing machines that support standby and, for a machine whose
 * cylinders are all in the standby stage, decides whether to send a ten-minute standby delay, open
 * a dialog activity, or post a system notification. The result depends on the remaining standby
 * time, on whether a standby delay was already set, and on whether the app is in the foreground.
 * The class is a lazily built singleton. subscribeAllStandbyChangesListener registers it as the
 * change callback of each initialised standby-capable device and as its own power-on and
 * first-bind listener, so invokeStandbyPowerOn and invokeStandbyBindNewDevice route back into
 * onPowerOnlistener and onBindSuccess. Per-device lists keyed by device id stop a prompt from
 * repeating until the device drops offline or reports power off, which clears them.
 */
package com.galdarix.uhome.wash.businesslogic.standbgstrategy;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.NewStandbyPowerOnListener;
import com.galdarix.uhome.wash.businesslogic.commons.interfaces.NewStandbyStrategyDeviceOnBindListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.DeviceManager;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashProgramRunningStage;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashDeviceChangeNotificationCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashResultCallback;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWDeviceStatusConst;
import com.galdarix.uhome.wash.businesslogic.washdevice.model.UWSDKErrorConst;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.NewStandbyStrategyDialog;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.SPUtils;
import com.galdarix.uhome.wash.utils.UserSettingUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 新待机方案管理器
 */
public class StandbyStrategyManager implements NewStandbyPowerOnListener, NewStandbyStrategyDeviceOnBindListener, WashDeviceChangeNotificationCallback {
    private static final String TAG = "StandbyStrategy";
    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built manager.
     */
    private static volatile StandbyStrategyManager instance = null;
    private Context context;
    /**
     * Sent as the string "10" through delayStandbyTime; the log text treats it as ten minutes.
     */
    private static final int FOREGROUND_DELAY = 10;//前台默认设置的被动性延时待机时间
    /**
     * The four prompt types are consecutive (16 to 19). handlerNewStandbyStrategyUI subtracts
     * STRATEGY_START_UP to turn them into 0 to 3, so new types must keep this range or their
     * notification ids will collide.
     */
    public static final int STRATEGY_START_UP = 16;
    public static final int STRATEGY_NOTICE = 17;
    public static final int STRATEGY_SHUTDONW_TIP = 18;
    public static final int STRATEGY_ON_BIND = 19;

    /**
     * Gates the start-up, notice and bind prompts, but not the shutdown tip. It is loaded from
     * preferences once in the constructor and changed afterwards only by
     * updateNotificationOpenState.
     */
    private boolean isOpen;

    /**
     * Reads the context from a static field of the application, so the first getInstance call must
     * come after the application has set it. The static mInstance is assigned here, which means it
     * stays null until the singleton exists.
     */
    private StandbyStrategyManager() {
        context = HaierWashApplication.context;
        mInstance = new UserSettingUtil(context);
        isOpen = SPUtils.getInstance().getNotificationOpenState();
    }

    public static StandbyStrategyManager getInstance() {
        if (instance == null) {
            synchronized (StandbyStrategyManager.class) {
                if (instance == null) {
                    instance = new StandbyStrategyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 内部添加缓存确保每个设备在未关机之前，只能弹出一次
     */
    private List<String> recordDeviceshutDownCache;

    @Deprecated
    private boolean hasShownPowerOnDialog(String mac) {
        // A null list means nothing has been recorded yet, so the check is false for every mac.
        return recordDeviceshutDownCache != null && !recordDeviceshutDownCache.isEmpty() && recordDeviceshutDownCache.contains(mac);
    }

    @Deprecated
    private void setDeviceHasShownPowerOnDialog(String mac) {
        // Created lazily on the first record. The contains check keeps at most one entry per mac,
        // so a single remove clears it.
        if (recordDeviceshutDownCache == null) {
            recordDeviceshutDownCache = new ArrayList<>();
        }
        if (!recordDeviceshutDownCache.contains(mac)) {
            recordDeviceshutDownCache.add(mac);
        }
    }

    @Deprecated
    private void resetDevicePowerOnDialogStatus(String mac) {
        if (recordDeviceshutDownCache != null && recordDeviceshutDownCache.contains(mac)) {
            recordDeviceshutDownCache.remove(mac);
        }
    }

    /**
     * 设置是否已经提示过新的待机方案
     */
    private List<String> hasShownStandbyStrategyDialogCache;

    /**
     * 判断是否已经弹窗提示过新的待机方案界面
     *
     * @param mac
     * @return
     */
    private boolean hasDeviceShownStandbyStrategyDialog(String mac) {
        // True only after the background notice branch of handlerStrategy has recorded this mac.
        // The record is cleared when the device goes offline or reports power off.
        return hasShownStandbyStrategyDialogCache != null && !hasShownStandbyStrategyDialogCache.isEmpty() && hasShownStandbyStrategyDialogCache.contains(mac);
    }

    /**
     * 设置弹窗提示过新的待机方案界面
     *
     * @param mac
     */
    private void setDeviceHasShownStandbyStrategyDialog(String mac) {
        // Lazily created, with one entry per mac. The record is made even when isOpen is false, so
        // a notice suppressed then is not shown later for the same standby period.
        if (hasShownStandbyStrategyDialogCache == null) {
            hasShownStandbyStrategyDialogCache = new ArrayList<>();
        }
        if (!hasShownStandbyStrategyDialogCache.contains(mac)) {
            hasShownStandbyStrategyDialogCache.add(mac);
        }
    }

    /**
     * 重置 弹窗提示过新的待机方案界面标志
     *
     * @param mac
     */
    private void resetDeviceStandbyStrategyDialogStatus(String mac) {
        if (hasShownStandbyStrategyDialogCache != null && hasShownStandbyStrategyDialogCache.contains(mac)) {
            hasShownStandbyStrategyDialogCache.remove(mac);
        }
    }


    /**
     * 实现是否已经提示获取待机剩余时间为小于5分钟的提示界面
     */
    private List<String> hasShownPowerOffTipDialogCache;

    /**
     * 判断是否已经提示小于5分钟的提示界面
     *
     * @param mac
     * @return
     */
    private boolean hasDeviceShownPowerOffTipDialog(String mac) {
        // Guards the shutdown tip so it appears once per mac until the device goes offline or
        // powers off.
        return hasShownPowerOffTipDialogCache != null && !hasShownPowerOffTipDialogCache.isEmpty() && hasShownPowerOffTipDialogCache.contains(mac);
    }

    /**
     * 设置弹窗提示 获取待机剩余时间为小于5分钟的提示界面
     *
     * @param mac
     */
    private void setDeviceHasShownPowerOffTipDialog(String mac) {
        // Called before the prompt is shown, so the mac is recorded even if the notification or
        // activity start fails.
        if (hasShownPowerOffTipDialogCache == null) {
            hasShownPowerOffTipDialogCache = new ArrayList<>();
        }
        if (!hasShownPowerOffTipDialogCache.contains(mac)) {
            hasShownPowerOffTipDialogCache.add(mac);
        }
    }

    /**
     * 重置 提示设备由待机转为关机的提醒界面标志
     *
     * @param mac
     */
    private void resetDeviceHasShownPowerOffTipStatus(String mac) {
        if (hasShownPowerOffTipDialogCache != null && hasShownPowerOffTipDialogCache.contains(mac)) {
            hasShownPowerOffTipDialogCache.remove(mac);
        }
    }


    /**
     * post 提示对应的bundle
     *
     * @param type
     * @param mac
     * @param wm
     * @return
     */
    private Bundle createBundle(int type, String mac, String wm) {
        // The extras type, mac and name travel on the intent to NewStandbyStrategyDialog. name
        // holds whatever display string the caller passes: the serial name with the id suffix, or
        // the bare serial name for the bind prompt.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mac", mac);
        bundle.putString("name", wm);
        return bundle;
    }


    /**
     * 待机方案 打印设备关键日志
     *
     * @param log
     */
    public void log(String log) {
        // Every standby log line goes out under TAG with a fixed prefix, so the whole decision
        // path can be filtered out of the device logs.
        String logMsg = "待机策略==>:" + log;
        L.d(TAG, logMsg);
    }


    /**
     * 待机设备开机监听
     */
    private final List<NewStandbyPowerOnListener> standbyPowerOnListeners = new ArrayList<>();

    /**
     * Reaches the listeners only when the list is non-empty, the device parameters finished
     * initialising, the device supports standby and it currently reports power OFF. Until
     * subscribeAllStandbyChangesListener has run, the list is empty and this does nothing.
     */
    public void invokeStandbyPowerOn(UpWashDevice device) {
        if (!standbyPowerOnListeners.isEmpty() && device != null && device.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && UpWashDevicePowerStatus.OFF == device.getPowerStatus() && device.isSupportStandby()) {
            for (NewStandbyPowerOnListener standbyPowerOnListener : standbyPowerOnListeners) {
                standbyPowerOnListener.onPowerOnlistener(device);
            }
        }
    }

    /**
     * 待机设备首次绑定监听
     */
    private final List<NewStandbyStrategyDeviceOnBindListener> standbyNewBindListeners = new ArrayList<>();

    public void invokeStandbyBindNewDevice(UpWashDevice device) {
        // Same gate as invokeStandbyPowerOn, except that the power state is not checked.
        if (!standbyNewBindListeners.isEmpty() && device != null && device.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && device.isSupportStandby()) {
            for (NewStandbyStrategyDeviceOnBindListener newStandbyStrategyDeviceOnBindListener : standbyNewBindListeners) {
                newStandbyStrategyDeviceOnBindListener.onBindSuccess(device);
            }
        }
        // The error is logged for any uninitialised device, even when no listener is registered.
        if (device != null && device.getParamInitStatus() != UpWashDeviceParamInitStatus.SUCCESS_INIT) {
            L.e(TAG, "invokeStandbyBindNewDevice# 设备未初始化成功，不能触发待机方案的首次绑定弹框提醒！！");
        }
    }


    /**
     * Devices are subscribed only if they are in the local list and initialised at the moment of
     * this call. A device that finishes initialising later gets no callback until this runs again.
     */
    public void subscribeAllStandbyChangesListener() {

        List<UpWashDevice> washDevices = DeviceManager.getInstance().getLocalWashDevicesList();
        if (washDevices != null && !washDevices.isEmpty()) {
            for (UpWashDevice upWashDevice : washDevices) {
                if (upWashDevice != null && upWashDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && upWashDevice.isSupportStandby()) {
                    upWashDevice.subscribeDeviceChangeNotification(StandbyStrategyManager.this);
                }
            }
        }
        // Registering the manager itself makes the invoke methods call back into onPowerOnlistener
        // and onBindSuccess. The contains check in the subscribe helpers prevents a double
        // registration when this is called twice.
        subscribeNewStandbyPowerOnListener(this);
        subscribeNewStandbyBindNewDeviceListener(this);
    }

    public void unSubscribeAllStandbyChangesListener() {
        // The try block is needed because unSubscribeNewStandbyPowerOnChange declares Exception.
        // Any failure is printed and the remaining steps are skipped.
        try {
            List<UpWashDevice> washDevices = DeviceManager.getInstance().getLocalWashDevicesList();
            if (washDevices != null && !washDevices.isEmpty()) {
                for (UpWashDevice upWashDevice : washDevices) {
                    if (upWashDevice != null && upWashDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT && upWashDevice.isSupportStandby()) {
                        upWashDevice.unsubscribeDeviceChangeNotification(StandbyStrategyManager.this);
                    }
                }
            }
            // These clear every listener in both lists, not only this manager.
            unSubscribeNewStandbyPowerOnChange();
            unSubscribeNewStandbyBindNewDeviceListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void subscribeNewStandbyPowerOnListener(NewStandbyPowerOnListener listener) {
        // Locks on the list itself so that concurrent subscribe and clear calls do not corrupt it.
        synchronized (standbyPowerOnListeners) {
            if (listener != null && !standbyPowerOnListeners.contains(listener)) {
                standbyPowerOnListeners.add(listener);
            }
        }
    }

    public void unSubscribeNewStandbyPowerOnChange() throws Exception {
        synchronized (standbyPowerOnListeners) {
            standbyPowerOnListeners.clear();
        }
    }


    private void subscribeNewStandbyBindNewDeviceListener(NewStandbyStrategyDeviceOnBindListener listener) {
        synchronized (standbyNewBindListeners) {
            if (listener != null && !standbyNewBindListeners.contains(listener)) {
                standbyNewBindListeners.add(listener);
            }
        }
    }

    public void unSubscribeNewStandbyBindNewDeviceListener() {
        synchronized (standbyNewBindListeners) {
            standbyNewBindListeners.clear();
        }
    }


    /*---------------------------------所有待机业务逻辑 start-----------------------------------------*/
    private static UserSettingUtil mInstance;

    /**
     * 是否在前台运行
     *
     * @param context
     * @return
     */
    private final boolean isRunningForeground(Context context) {

        // Stays false when the package name is empty or the lookup throws, so callers then take
        // the background path with its notification.
        boolean isForeground = false;
        try {
            String pkgname = context.getPackageName();
            if (!TextUtils.isEmpty(pkgname)) {
                ActivityManager am = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                // The app counts as foreground when one of its processes has foreground importance.
                // A missing list or any exception is reported as background (false).
                isForeground = AppUtil.hasProcessInFront(am, pkgname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isForeground;
    }


    /**
     * 待机新方案业务逻辑总入口
     *
     * @param device
     */
    private void handlerNewStandbyStrategyBusiness(UpWashDevice device) {
        // Devices without standby support are ignored before any string work, so their ids never
        // reach the substring below.
        if (!device.isSupportStandby()) return;
        final String mac = device.getDeviceId();
        final String wm = device.getDeviceSerialName();
        // The display name is the serial name plus the last four id characters in upper case: id
        // "a1b2c3d4e5f6" with serial "WM" gives "WM:E5F6". The id must have at least four
        // characters, or substring throws.
        final String customDeviceName = wm + ":" + mac.substring(mac.length() - 4).toUpperCase();
        // Foreground state is sampled once per report and passed down, so every decision for this
        // report uses the same value.
        boolean isForeground = isRunningForeground(context);
        log(customDeviceName + "：onDeviceParameterChange()=>" + context.getString(R.string.standbystrategymanager_string0) + device.isSetStandbyTimeStatus() + context.getString(R.string.standbystrategymanager_string1) + device.remainderStandbyTime);
        switch (device.getDeviceStatus()) {
            case STATUS_OFFLINE:
            case STATUS_UNCONNECT:
            case STATUS_CONNECTING:
                // Offline, unconnected and connecting states all count as lost contact. The three
                // per-mac records are cleared and any open dialogs for this mac are removed, so
                // each prompt can appear again after the next report.
                log(customDeviceName + "设备掉线或关机，重置所有内存待机策略标志");
                resetDevicePowerOnDialogStatus(mac);
                resetDeviceHasShownPowerOffTipStatus(mac);
                resetDeviceStandbyStrategyDialogStatus(mac);
                HaierWashApplication.getInstance().removeNewStandbyStrategyActivityDialogs(mac);
                break;
            case STATUS_CONNECTED:
            case STATUS_READY:
                //设备已连接，且属于正常模式
                UpWashDevicePowerStatus powerStatus = device.getPowerStatus();
                // Only ON and OFF are handled; any other power value leaves the records untouched.
                switch (powerStatus) {
                    case ON:
                        // 所有筒都处于待机阶段时才执行待机策略
                        List<UpCylinder> upCylinders = device.getCylinderList();
                        // Starts true and latches false at the first cylinder not in WASH_STANDBY,
                        // so one busy cylinder blocks the strategy. An empty cylinder list leaves
                        // it true.
                        boolean isWashStandby = true;
                        for (UpCylinder upCylinder : upCylinders) {
                            if (isWashStandby) {
                                if (upCylinder.getProgramRunningStage() == UpWashProgramRunningStage.WASH_STANDBY) {
                                    isWashStandby = true;
                                } else {
                                    isWashStandby = false;
                                }
                            }
                        }
                        if (isWashStandby) handlerStrategy(isForeground, device);
                        break;
                    case OFF:
                        log(customDeviceName + "设备关机，重置所有内存待机策略标志");
                        resetDevicePowerOnDialogStatus(mac);
                        resetDeviceHasShownPowerOffTipStatus(mac);
                        resetDeviceStandbyStrategyDialogStatus(mac);
                        HaierWashApplication.getInstance().removeNewStandbyStrategyActivityDialogs(mac);
                        break;
                }
                break;
        }
    }

    /**
     * 待机方案业务逻辑处理
     */

    private void handlerStrategy(boolean isForeground, UpWashDevice device) {
        final String mac = device.getDeviceId();
        final String wm = device.getDeviceSerialName();
        final String customDeviceName = wm + ":" + mac.substring(mac.length() - 4).toUpperCase();
        log(customDeviceName + "待机策略process start！");
        // Stays at 10 only if reading the remaining time throws. Since 10 is above the 5-minute
        // threshold, no prompt follows in that case.
        int instandBySysTime = 10;
        try {
            instandBySysTime = (int) device.remainderStandbyTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isSetDelayInstandBy = device.isSetStandbyTimeStatus();
        // At six minutes or more nothing happens. At five or fewer the branch depends on whether a
        // standby delay was already set on the device.
        if (instandBySysTime <= 5) {//待机时间小于等于5分钟，待机转关机
            log(customDeviceName + "待机时间少于5分钟");
            // A delay is already set, so the next step is power-off. The tip is shown once per
            // mac, regardless of isOpen and of foreground state.
            if (isSetDelayInstandBy) {//主动性待机，转关机
                log(customDeviceName + "设置过延时待机");
                if (!hasDeviceShownPowerOffTipDialog(mac)) {
                    log(customDeviceName + "没有提示过关机提示，提示一次");
                    setDeviceHasShownPowerOffTipDialog(mac);
                    handlerNewStandbyStrategyUI(isForeground, createBundle(STRATEGY_SHUTDONW_TIP, mac, customDeviceName), STRATEGY_SHUTDONW_TIP, customDeviceName);
                }
            } else {//被动性待机，转关机
                log(customDeviceName + "未设置过延时待机");
                // In the foreground the manager sends the delay command itself instead of
                // prompting. The result comes back asynchronously and is only logged.
                if (isForeground) {
                    if (!hasDeviceShownStandbyStrategyDialog(mac)) {
                        log(customDeviceName + "未设置延时待机且程序在前台，下发延时十分钟指令");
                        device.delayStandbyTime(String.valueOf(FOREGROUND_DELAY), new WashResultCallback() {
                            @Override
                            public void onCallback(UWSDKErrorConst error) {
                                StandbyStrategyManager.this.log(customDeviceName + "下发延时十分钟指令执行结果" + error.toString());
                            }
                        });
                    }
                } else {
                    log(customDeviceName + "未设置延时待机且程序在后台");
                    // In the background the notice is recorded first and then posted only if
                    // notifications are open.
                    if (!hasDeviceShownStandbyStrategyDialog(mac)) {
                        log(customDeviceName + "未设置延时待机且程序在后台且未曾弹出延时操作提醒");
                        setDeviceHasShownStandbyStrategyDialog(mac);
                        if (isOpen) {
                            handlerNewStandbyStrategyUI(isForeground, createBundle(STRATEGY_NOTICE, mac, customDeviceName), STRATEGY_NOTICE, customDeviceName);
                        }
                    }
                }
            }
        }

    }

    /**
     * 弹出窗口统一方法
     *
     * @param isForeground
     * @param b
     * @param postType
     */
    public void handlerNewStandbyStrategyUI(boolean isForeground, Bundle b, int postType, String customDeviceName) {
        // The same intent and extras serve both paths: started directly in the foreground, or
        // wrapped in a PendingIntent in the background.
        Intent intent = new Intent(context, NewStandbyStrategyDialog.class);
        intent.putExtras(b);
        if (isForeground) {//前台
            // context comes from the application object rather than an Activity, and starting an
            // activity from such a context requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            try {
                // The ringtone plays only when isMuteOn is true. Exceptions here are swallowed so
                // the notification below is still posted.
                if (mInstance.isMuteOn()) {
                    AppUtil.playRingTone(context, mInstance.getNotificationUri(true));
                    AppUtil.releaseTone();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The truncated timestamp, with the post type in its two lowest bits, serves as both the
            // PendingIntent request code and the notification id. Each post therefore gets its own
            // intent and its own notification instead of replacing the last one, even when a washer's
            // report brings two prompts in the same millisecond.
            int mMessageId = ((int) System.currentTimeMillis() << 2) + postType - STRATEGY_START_UP;
            // NO_HISTORY keeps the dialog activity out of the back stack once the user leaves it.
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY;
            intent.setFlags(flags);
            PendingIntent pendIntent = PendingIntent.getActivity(context, mMessageId, intent, 0);
            NotificationManager nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            String title = "";
            String content = "";
            // Each title wraps the display name in the left and right string resources. The
            // start-up and shutdown tips add a suffix resource, and each type has its own content
            // text.
            switch (postType) {
                case STRATEGY_START_UP:
                    title = context.getString(R.string.standbystrategymanager_string2_left) + customDeviceName + context.getString(R.string.standbystrategymanager_string2_right) + context.getString(R.string.standbystrategymanager_string6);
                    content = context.getString(R.string.standbystrategymanager_string7);
                    break;
                case STRATEGY_NOTICE:
                    title = context.getString(R.string.standbystrategymanager_string2_left) + customDeviceName + context.getString(R.string.standbystrategymanager_string2_right);
                    content = context.getString(R.string.standbystrategymanager_string5);
                    break;
                case STRATEGY_SHUTDONW_TIP:
                    title = context.getString(R.string.standbystrategymanager_string2_left) + customDeviceName + context.getString(R.string.standbystrategymanager_string2_right) + context.getString(R.string.standbystrategymanager_string3);
                    content = context.getString(R.string.standbystrategymanager_string4);
                    break;
            }
            Notification notify;
            // Below Jelly Bean, Notification.Builder.build is unavailable, so the notification is
            // filled in field by field.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                notify = new Notification();
                notify.icon = R.drawable.ic_launcher;
                notify.flags |= Notification.FLAG_AUTO_CANCEL;
                // On this path the default sound plays only when isDisturbOn is false. The builder
                // path below does the same.
                if (!mInstance.isDisturbOn()) {
                    notify.defaults = Notification.DEFAULT_SOUND;
                }
                notify.tickerText = title + "," + content;
                // setLatestEventInfo is looked up by reflection. If the lookup or the call fails,
                // the error is printed and the notification is still posted, without its title,
                // text or intent.
                Class<?> clazz = notify.getClass();
                try {
                    Method setInfoMethod = clazz.getDeclaredMethod(
                            "setLatestEventInfo", Context.class,
                            CharSequence.class, CharSequence.class,
                            PendingIntent.class);
                    setInfoMethod.invoke(notify, context, title, content, pendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Auto-cancel removes the notification when tapped, and setWhen stamps it with the
                // current time.
                notify = new Notification.Builder(context)
                        .setAutoCancel(true).setDefaults(mInstance.isDisturbOn() ? 0 : Notification.DEFAULT_SOUND)
                        .setContentTitle(title).setContentText(content)
                        .setContentIntent(pendIntent)
                        .setSmallIcon(R.drawable.ic_launcher).setWhen(System.currentTimeMillis())
                        .build();
            }

            // Posted under the same id used as the PendingIntent request code, which keeps each
            // prompt's notification paired with its own intent.
            nm.notify(mMessageId, notify);

        }
    }

    @Override
    public void onPowerOnlistener(UpWashDevice device) {
        // Reached through invokeStandbyPowerOn. The display name uses the same
        // serial-plus-last-four-characters rule as the strategy path, so the id needs at least
        // four characters.
        final String mac = device.getDeviceId();
        final String wm = device.getDeviceSerialName();
        final String customDeviceName = wm + ":" + mac.substring(mac.length() - 4).toUpperCase();
        log(customDeviceName + "：第一次开机提醒");
        if (isOpen) {
            // Foreground state is sampled here because this path does not pass through
            // handlerNewStandbyStrategyBusiness.
            handlerNewStandbyStrategyUI(isRunningForeground(context), createBundle(STRATEGY_START_UP, mac, customDeviceName), STRATEGY_START_UP, customDeviceName);
        }

    }

    @Override
    public void onBindSuccess(UpWashDevice device) {
        // Reached through invokeStandbyBindNewDevice. Unlike the other prompts, the bundle name
        // and title use the bare serial name with no id suffix.
        L.d(TAG, "新待机策略绑定提醒" + device.getDeviceName());
        String mac = device.getDeviceId();
        if (isOpen) {
            handlerNewStandbyStrategyUI(isRunningForeground(context), createBundle(STRATEGY_ON_BIND, mac, device.getDeviceSerialName()), STRATEGY_ON_BIND, device.getDeviceSerialName());
        }
        // The first-bind flag is cleared whether or not the prompt was shown, so a bind prompt
        // suppressed by isOpen is never offered again for this mac.
        SPUtils.getInstance().saveIsFirstBindDevice(mac, false);
        L.i(TAG, "新待机策略绑定提醒后，" + mac + "的IsFirstBindDevice标志为：" + SPUtils.getInstance().isFirstBindDevice(mac));
    }


    @Override
    public void onDeviceAttributeChange(UpWashDevice upWashDevice) {
        // Every attribute report from a subscribed device enters the standby logic here. Null
        // devices are dropped before the strategy reads their fields.
        if (upWashDevice != null) {
            handlerNewStandbyStrategyBusiness(upWashDevice);
        }
    }

    /**
     * Alarms do not affect the standby strategy, so this callback does nothing.
     */
    @Override
    public void onDeviceAlarm(UpWashDevice upWashDevice, List<WashingMachineAlarm> list) {

    }

    @Override
    public void onDeviceOnlineStatusChange(UpWashDevice upWashDevice, UWDeviceStatusConst status, int returnDesc) {

    }

    @Override
    public void onDeviceBaseInfoChange(UpWashDevice upWashDevice) {

    }


    /**
     * 根据通知栏通知的开关状态来更新新待机方案开关
     *
     * @param open
     */
    public void updateNotificationOpenState(boolean open) {
        // Only prompts decided after this call see the new value. The value is not saved here, so
        // the constructor's preference read determines it after a restart.
        this.isOpen = open;
    }
}
