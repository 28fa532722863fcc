/*
 * Receives device events through three listener interfaces and turns them into user-facing output.
 * When the app has a foreground process it starts an activity, either the alarm details screen or
 * the tip dialog; otherwise it posts a status bar notification. Alarms can also be persisted in a
 * local greenDAO table keyed by device id plus alarm code, with save-or-update, mark-as-read, list
 * and delete-all operations. One lazily created instance holds the application context that every
 * database, notification and activity call uses. Tip dialogs appear only for devices that finished
 * parameter init, are not powered off, and are connected or ready.
 */
package com.galdarix.uhome.wash.businesslogic.messagemanager;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdarix.uhome.upcloud.db.greendao.gen.WashingAlarmDBSaveDao;
import com.galdarix.uhome.upcloud.db.manager.UpCloudDBManager;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingAlarmDBSave;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.bean.autoconfig.include.WashingMachineAlarm;
import com.galdarix.uhome.upcloud.protocol.ucloudprotocol.utils.UpCloudL;
import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.application.HaierWashApplication;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpCylinder;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.UpWashDevice;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDeviceParamInitStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.device.enums.UpWashDevicePowerStatus;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.AlarmMessageListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.TipMessageListener;
import com.galdarix.uhome.wash.businesslogic.washdevice.interfaces.WashEndMessageListener;
import com.galdarix.uhome.wash.log.L;
import com.galdarix.uhome.wash.ui.activity.DeviceControlActivity;
import com.galdarix.uhome.wash.ui.activity.InforDetailsActivity;
import com.galdarix.uhome.wash.ui.activity.TipMessageDialog;
import com.galdarix.uhome.wash.ui.activity.youngman.YouthWashingTransactionActivity;
import com.galdarix.uhome.wash.utils.AppUtil;
import com.galdarix.uhome.wash.utils.SPUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 消息管理者，接收并处理消息
 * <p>
 * 应用在前台时弹出提示框，在后台时在通知栏中生成通知；报警消息保存在本地数据库中
 */
public class MessageManager implements TipMessageListener, AlarmMessageListener, WashEndMessageListener {

    /**
     * Null until the first getInstance call and never reassigned afterwards.
     */
    private static MessageManager instance;

    private static final String TAG = MessageManager.class.getSimpleName();

    // 弹出对话框类型标识
    public static final int MESSAGE_TYPE_TIP = 1;

    /**
     * Value put in the "type" extra of TipMessageDialog for detergent or softener shortage
     * prompts.
     */
    public static final int MESSAGE_TYPE_DETERGENT_NOT_ENOUGH = 2;

    /**
     * Value put in the "type" extra for wash-end and before-end prompts.
     */
    public static final int MESSAGE_TYPE_END_TIP = 3;

    public static final String TIP_DETERGENT_NOT_ENOUGH = "洗涤剂不足";

    public static final String TIP_SOFTER_NOT_ENOUGH = "柔顺剂不足";

    /**
     * Application context captured once in the constructor. Using it instead of an Activity is why
     * every startActivity call adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;

    private List<WashingMachineAlarm> alarms;

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check, made under the class lock, keeps two threads that both saw null from each
     * constructing one.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    private MessageManager() {
        // HaierWashApplication.context must already be set when getInstance is first called;
        // otherwise mContext stays null and every later database or system-service call fails.
        this.mContext = HaierWashApplication.context;
    }

    /**
     * 保存设备的报警消息，所有消息此处保存
     */
    public void saveDeviceAlarms(UpWashDevice washDevice, List<WashingMachineAlarm> alarms) {
        // A null device makes the call a no-op, but alarms itself must be non-null because the
        // loop iterates it directly.
        if (washDevice != null) {
            String mac = washDevice.getDeviceId();
            for (WashingMachineAlarm alarm : alarms) {
                // Key example: device id "A1" and alarm code "E3" give "A1E3", so the same alarm
                // on the same device always maps to one row.
                String id = mac + alarm.getCode();
                // The whole alarm object is stored as a Gson JSON string next to the key and
                // device id.
                WashingAlarmDBSave washingAlarmDBSave = new WashingAlarmDBSave(id, mac, new Gson().toJson(alarm));
                // If no row has this key, the alarm is inserted. Otherwise the existing row is
                // overwritten, which also replaces any read flag stored in its JSON.
                if (UpCloudDBManager.getInstance(mContext).getSession().getWashingAlarmDBSaveDao().queryBuilder()
                        .where(WashingAlarmDBSaveDao.Properties.Key.eq(id)).buildCount().count() < 1) {
                    UpCloudDBManager.getInstance(mContext).getSession().getWashingAlarmDBSaveDao()
                            .insert(washingAlarmDBSave);
                } else {
                    UpCloudDBManager.getInstance(mContext).getSession().getWashingAlarmDBSaveDao()
                            .update(washingAlarmDBSave);
                }

            }
        }
    }

    /**
     * 更新洗衣机本地消息
     */
    public void updateDeviceAlarms(String id, WashingMachineAlarm washingMachineAlarm) {
        // The read flag is set on the caller's object itself before it is serialized, so the
        // caller sees the change too.
        washingMachineAlarm.setRead(true);
        // The row must already exist, as stored by saveDeviceAlarms under the same
        // device-id-plus-code key; a missing row leaves null here and the next line throws.
        WashingAlarmDBSave washingAlarmDBSave = UpCloudDBManager.getInstance(mContext).getSession()
                .getWashingAlarmDBSaveDao().queryBuilder().where(WashingAlarmDBSaveDao.Properties.Key.eq(id)).unique();
        washingAlarmDBSave.setJsonWashAlarm(new Gson().toJson(washingMachineAlarm));
        UpCloudDBManager.getInstance(mContext).getSession().getWashingAlarmDBSaveDao().update(washingAlarmDBSave);
    }

    /**
     * 读取洗衣机本地消息列表
     */
    public List<WashingAlarmDBSave> getLocalDeviceAlarms() {
        // Returns rows for all devices with no filter or ordering clause, and the JSON is left for
        // the caller to parse.
        return UpCloudDBManager.getInstance(mContext).getSession().getWashingAlarmDBSaveDao().queryBuilder().build()
                .list();
    }

    /**
     * 删除本地消息
     */
    public void deleteLoaclDeviceAlarms() {
        // Removes every stored alarm for all devices, not just one device's alarms.
        UpCloudDBManager.getInstance(mContext).getSession().getWashingAlarmDBSaveDao().deleteAll();
    }

    /**
     * Needs a non-null device and a non-empty list, and shows only the first alarm. This method
     * does not save alarms; that is done separately through saveDeviceAlarms.
     */
    @Override
    public void alarmReminder(UpWashDevice washDevice, List<WashingMachineAlarm> alarms) {
        if (washDevice != null && alarms != null && alarms.size() > 0) {
            // Foreground opens the detail screen at once; background posts a notification that
            // opens the same screen when tapped.
            if (isRunningForeground(mContext)) {
                UpCloudL.i("MessageManager", "App处于前台");
                if (!alarms.isEmpty()) {
                    WashingMachineAlarm alarm = alarms.get(0);
                    showDialog(alarm);

                }
            } else {
                UpCloudL.i("MessageManager", "App处于后台");
                if (!alarms.isEmpty()) {
                    WashingMachineAlarm alarm = alarms.get(0);
                    handleWarningNotifyDialog(alarm);
                }
            }
        }
    }

    /**
     * APP在前台，弹出报警详情
     */
    private void showDialog(WashingMachineAlarm alarm) {
        Intent intent = new Intent(mContext, InforDetailsActivity.class);
        intent.putExtra(InforDetailsActivity.INFOR_DETAIL, alarm);
        // NEW_TASK is required because the start comes from the application context rather than an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * APP在后台，通知栏提醒报警
     */
    private void handleWarningNotifyDialog(WashingMachineAlarm alarm) {
        UpCloudL.i("warningNotifyDialog", alarm.toString());
        NotificationManager notifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(mContext, InforDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The alarm travels as a Serializable extra under the same key that showDialog uses, so
        // the detail screen reads it the same way on both paths.
        bundle.putSerializable(InforDetailsActivity.INFOR_DETAIL, alarm);
        intent.putExtras(bundle);
        // NO_HISTORY keeps the detail screen opened from the notification out of the back stack
        // once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any matching earlier PendingIntent, so
        // tapping opens the latest alarm's extras.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notify;
        // Below API 16 there is no Builder.build(), so the notification is filled field by field.
        // setLatestEventInfo is looked up by reflection because newer SDKs no longer have it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notify = new Notification();
            notify.icon = R.drawable.ic_launcher;
            notify.tickerText = alarm.getAdvice();
            notify.flags |= Notification.FLAG_AUTO_CANCEL;
            notify.defaults = Notification.DEFAULT_SOUND;
            Class clazz = notify.getClass();
            try {
                Method m2 = clazz.getDeclaredMethod("setLatestEventInfo", Context.class,
                        CharSequence.class, CharSequence.class, PendingIntent.class);
                m2.invoke(notify, mContext, alarm.getDescription(), alarm.getAdvice(), contentIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Notification.Builder builder = new Notification.Builder(HaierWashApplication.context)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(alarm.getDescription())
                    .setContentText(alarm.getAdvice())
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis());
            notify = builder.build();
        }
        // Id 0 is shared with handleEndMessage, so an alarm notification and a before-end
        // notification replace each other.
        notifyManager.notify(0, notify);
    }

    /**
     * 判断应用是否在前台
     */
    private final boolean isRunningForeground(Context context) {
        // Starts false, so an empty package name or any exception makes the app count as
        // background and leads to the notification path.
        boolean isRunningForeground = false;
        try {
            String packageName = context.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // The app counts as foreground when one of its processes has foreground importance.
                isRunningForeground = AppUtil.hasProcessInFront(activityManager, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRunningForeground;
    }

    /**
     * Checked in order: device and cylinder non-null, parameters fully initialized, power not OFF,
     * then connection state. Failing any check drops the message silently, apart from a log line
     * for a disconnected state. The user notification setting is not consulted here.
     */
    @Override
    public void popTipMessage(UpWashDevice washDevice, UpCylinder cylinder, String message) {
        if (washDevice == null) {
            return;
        }
        if (cylinder == null) {
            return;
        }

        if (washDevice.getParamInitStatus() != UpWashDeviceParamInitStatus.SUCCESS_INIT) {
            return;
        } else if (washDevice.getPowerStatus() == UpWashDevicePowerStatus.OFF) {
            return;
        }

        // Only the connected and ready states show the dialog.
        switch (washDevice.getDeviceStatus()) {
            case STATUS_CONNECTED:
            case STATUS_READY:
                //触发消息
                handleTipMessage(washDevice, cylinder, message);
                break;
            default:
                UpCloudL.i(TAG, "设备已经离线,不需要Tip弹框");
                break;
        }

    }

    /**
     * Neither argument is null-checked. The foreground path reads both the device id and the
     * cylinder id, while the background path reads only the device id, so callers must pass
     * non-null values.
     */
    @Override
    public void popWashFinishedTip(UpWashDevice washDevice, UpCylinder cylinder, String message) {
        if (isRunningForeground(mContext)) {
            handleEndTipMessage(washDevice, cylinder, message);
        } else {
            handleWashFinishNotify(washDevice, message);
        }
    }

    /**
     * 发送洗涤结束通知
     */
    private void handleWashFinishNotify(UpWashDevice washDevice, String message) {
        NotificationManager notifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tapping opens the device control screen with no extras identifying the device.
        Intent intent = new Intent(mContext, DeviceControlActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notify;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notify = new Notification();
            notify.icon = R.drawable.ic_launcher;
            // The device id serves as ticker text and title, and the message text is the body.
            notify.tickerText = washDevice.getDeviceId();
            notify.flags |= Notification.FLAG_AUTO_CANCEL;
            notify.defaults = Notification.DEFAULT_SOUND;
            Class clazz = notify.getClass();
            try {
                Method m2 = clazz.getDeclaredMethod("setLatestEventInfo", Context.class,
                        CharSequence.class, CharSequence.class, PendingIntent.class);
                m2.invoke(notify, mContext, washDevice.getDeviceId(), message, contentIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Notification.Builder builder = new Notification.Builder(HaierWashApplication.context)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(washDevice.getDeviceId())
                    .setContentText(message)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis());
            notify = builder.build();
        }
        // Id 1 keeps the wash-finished notification separate from the id-0 alarm and before-end
        // notifications.
        notifyManager.notify(1, notify);
    }

    @Override
    public void popDetergentOrSoftenerNotEnoughTip(UpWashDevice washDevice, UpCylinder cylinder, String title, String content) {

        // When the user's notification setting is off, the method returns before any other check.
        if (!SPUtils.getInstance().getNotificationOpenState()) {
            return;
        }

        if (washDevice == null) {
            return;
        }
        if (cylinder == null) {
            return;
        }
        // Both strings must be non-empty, although only content is passed on to the dialog and
        // title is not used.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            return;
        }

        // Same device gate as popTipMessage, written as one positive condition.
        if (washDevice.getParamInitStatus() == UpWashDeviceParamInitStatus.SUCCESS_INIT
                && washDevice.getPowerStatus() != UpWashDevicePowerStatus.OFF) {
            switch (washDevice.getDeviceStatus()) {
                case STATUS_CONNECTED:
                case STATUS_READY:
                    L.i(TAG, "popDetergentOrSoftenerNotEnoughTip# 触发提示信息弹框");
                    // TipMessageDialog reads the extras "message", "type", "mac" and
                    // "cylinder_id"; the type value tells it which prompt this is.
                    Intent intent = new Intent(HaierWashApplication.context, TipMessageDialog.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("message", content);
                    bundle.putInt("type", MESSAGE_TYPE_DETERGENT_NOT_ENOUGH);
                    bundle.putString("mac", washDevice.getDeviceId());
                    bundle.putString("cylinder_id", cylinder.getId());
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    HaierWashApplication.context.startActivity(intent);
                    break;
                default:
                    UpCloudL.i(TAG, "设备已经离线,不需要Tip弹框");
                    break;
            }
        }
    }

    /**
     * 触发本地消息提示框
     */
    private void handleTipMessage(UpWashDevice washDevice, UpCylinder cylinder, String message) {
        // Callers have already checked that device and cylinder are non-null, so their ids can be
        // read directly.
        L.i(TAG, "handleTipMessage# 触发提示信息弹框");
        Intent intent = new Intent(HaierWashApplication.context, TipMessageDialog.class);
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putInt("type", MESSAGE_TYPE_TIP);
        bundle.putString("mac", washDevice.getDeviceId());
        bundle.putString("cylinder_id", cylinder.getId());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HaierWashApplication.context.startActivity(intent);
    }

    /**
     * Builds the same extras as handleTipMessage, but with type MESSAGE_TYPE_END_TIP.
     */
    private void handleEndTipMessage(UpWashDevice washDevice, UpCylinder cylinder, String message) {
        L.i(TAG, "handleTipMessage# 触发提示信息弹框");
        Intent intent = new Intent(HaierWashApplication.context, TipMessageDialog.class);
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putInt("type", MESSAGE_TYPE_END_TIP);
        bundle.putString("mac", washDevice.getDeviceId());
        bundle.putString("cylinder_id", cylinder.getId());
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HaierWashApplication.context.startActivity(intent);
    }

    /**
     * In the foreground the dialog is skipped when the top activity's name contains
     * YouthWashingTransactionActivity. In the background a notification is posted that opens that
     * screen.
     */
    @Override
    public void popBeforeEndRemindMessage(UpWashDevice washDevice, UpCylinder cylinder, String message) {
        if (isRunningForeground(mContext)) {
            if (!getTopActivity(mContext).contains("YouthWashingTransactionActivity")) {
                handleEndTipMessage(washDevice, cylinder, message);
            }
        } else {
            handleEndMessage(washDevice, cylinder, message);
        }
    }

    /**
     * getRunningTasks(1) asks for at most one task, the most recent. ComponentName.toString()
     * includes the class name, which is what the contains check relies on.
     */
    private String getTopActivity(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);

        // A null task list gives null back to the caller.
        if (runningTaskInfos != null)
            return runningTaskInfos.get(0).topActivity.toString();
        else
            return null;
    }

    private void handleEndMessage(UpWashDevice washDevice, UpCylinder cylinder, String message) {
        NotificationManager notifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification targets the youth washing screen without extras, so that screen has to
        // work out its own state.
        Intent intent = new Intent(mContext, YouthWashingTransactionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
        // Uses the same request code 0 and FLAG_CANCEL_CURRENT as the other notifications, so a
        // matching earlier PendingIntent is cancelled and replaced.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification notify;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notify = new Notification();
            notify.icon = R.drawable.ic_launcher;
            notify.tickerText = washDevice.getDeviceId();
            notify.flags |= Notification.FLAG_AUTO_CANCEL;
            notify.defaults = Notification.DEFAULT_SOUND;
            Class clazz = notify.getClass();
            try {
                Method m2 = clazz.getDeclaredMethod("setLatestEventInfo", Context.class,
                        CharSequence.class, CharSequence.class, PendingIntent.class);
                m2.invoke(notify, mContext, washDevice.getDeviceId(), message, contentIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Notification.Builder builder = new Notification.Builder(HaierWashApplication.context)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setContentTitle(washDevice.getDeviceId())
                    .setContentText(message)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis());
            notify = builder.build();
        }
        // Posted with id 0, so it replaces a pending alarm notification, and a later alarm
        // notification replaces it.
        notifyManager.notify(0, notify);
    }


}
