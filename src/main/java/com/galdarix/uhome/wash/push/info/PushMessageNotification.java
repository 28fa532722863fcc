/*
 * Builds and posts the app's single push notification, kept as a lazily created singleton tied to
 * the application. Each call to nofifyPushInnformation replaces the previous notification, since
 * all posts share one id, and records the device MAC and alarm id of the latest push. Tapping the
 * notification opens the info view. Swiping it away starts ClearPushInfoService, which calls back
 * into cancelMissedCallNotification. A receiver registered at construction cancels the
 * notification when a close-dialog broadcast names the same MAC.
 */
package com.galdarix.uhome.wash.push.info;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;

import com.galdarix.uhome.wash.R;
import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.push.PushService;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

public class PushMessageNotification {
	private static final String TAG = "NotificationMgr";
	private static final boolean DBG = true;

	/**
	 * Fixed id, so every post overwrites the same notification and every cancel removes it.
	 */
	private static final int MISSED_PUSH_NOTIFICATION = 1;
	private int mNumberMissedPushs = 0;

	protected static PushMessageNotification mInstance;
	private HaierLobbyApplication mApp;
	protected NotificationManager mNotificationManager;
	protected Context mContext;
	private CloseDialogReceiver mReceiver;
	private String mMacAddress;
	private String mAlarmId;

	protected PushMessageNotification(HaierLobbyApplication app) {
		mApp = app;
		mContext = app;
		mNotificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		mReceiver = new CloseDialogReceiver();
		app.registerReceiver(mReceiver, new IntentFilter("com.galdarix.uhome.wash.push.CLOSE_DIALOG"));
	}

	/**
	 * Not synchronized; the first caller's app is kept and later arguments are ignored.
	 */
	public static PushMessageNotification init(HaierLobbyApplication app) {
		if (mInstance == null) {
			mInstance = new PushMessageNotification(app);
		}
		return mInstance;
	}

	void nofifyPushInnformation(String title, String content, String type, boolean mIsAlarm, long row_id, String msgType, long date, boolean isSlient, String mac, String alarmId) {
		if (DBG) log.d(TAG, "nofifyPushInnformation(title = " + title + "\ncontent = " + content + "\ntype = " + type + "\nrow_id = " + row_id);
		// Remembered so that CloseDialogReceiver can match later close broadcasts against the most
		// recent push.
		mAlarmId = alarmId;
		mMacAddress = mac;
		final String titleResId = title;
		final String expandedText = content;
		Intent callLogIntent = HaierLobbyApplication.createViewInfoIntent(row_id, msgType, type);
		Notification.Builder builder = new Notification.Builder(mContext);
		builder.setSmallIcon(R.drawable.icon_48)
		.setTicker(mContext.getString(R.string.notification_missedMsgTicker, title))
		.setWhen(date)
		.setContentTitle(titleResId)
		.setContentText(expandedText)
		.setContentIntent(PendingIntent.getActivity(mContext, 0, callLogIntent, PendingIntent.FLAG_UPDATE_CURRENT))
		.setAutoCancel(true)
		.setDeleteIntent(createClearMissedCallsIntent(row_id));
		
		// Sound is added only when isMuteOn returns true. Alarms use the alarm stream unless
		// silent mode is on and the type is unusual or warning. Plain messages use the
		// notification stream only when not silent. A null uri means no sound in every case.
		final UserSettingInformation mIstance = new UserSettingInformation(mContext);
		final Uri uri = mIstance.getNotificationUri(mIsAlarm);
		if (mIstance.isMuteOn()) {
			if (mIsAlarm) {
				if (isSlient && (type.equals("unusual") || type.equals("warning"))) {
					// silent mode: no sound for unusual/warning alarms
				} else if (uri != null) {
					builder.setSound(uri, AudioManager.STREAM_ALARM);
				}
			} else {
				if (!isSlient && uri != null) {
					builder.setSound(uri, AudioManager.STREAM_NOTIFICATION);
				}
			}
		}
		Notification note = builder.getNotification();
		configureLedNotification(note);
		if (DBG) log.i("PushMessageNotification - nofifyPushInnformation PushService.getIsAppExit() : " + PushService.getIsAppExit());
		// While the push service reports that the app has exited, the notification is built but
		// not posted.
		if (!PushService.getIsAppExit()) {
			mNotificationManager.notify(MISSED_PUSH_NOTIFICATION, note);
		}
	}

	// Cancels the "missed push" notification.
	void cancelMissedCallNotification() {
		if (DBG) log.d(TAG, "cancelMissedCallNotification...");
		mNumberMissedPushs = 0;
		mNotificationManager.cancel(MISSED_PUSH_NOTIFICATION);
	}

	/**
	 * Enables the notification LED.
	 */
	protected static void configureLedNotification(Notification note) {
		note.flags |= Notification.FLAG_SHOW_LIGHTS;
		note.defaults |= Notification.DEFAULT_LIGHTS;
	}

	private PendingIntent createClearMissedCallsIntent(long row_id) {
		Intent intent = new Intent(mContext, ClearPushInfoService.class);
		intent.putExtra("row_id", row_id);
		intent.setAction(ClearPushInfoService.ACTION_CLEAR_PUSH_INFO);
		// PendingIntents with the same action, component and request code match regardless of
		// extras; with flags 0 an existing one is kept together with its extras.
		return PendingIntent.getService(mContext, 0, intent, 0);
	}

	class CloseDialogReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (DBG) log.d(TAG, "CloseDialogReceiver.");
			String mac = intent.getStringExtra("mac_address");
			if ("com.galdarix.uhome.wash.push.CLOSE_DIALOG".equals(intent.getAction())) {
				// A null mac, or one that differs from the last push's MAC, leaves the
				// notification in place.
				if (mac != null && mac.equals(mMacAddress)) {
					mNotificationManager.cancel(MISSED_PUSH_NOTIFICATION);
				}
			}
		}
	}
}
