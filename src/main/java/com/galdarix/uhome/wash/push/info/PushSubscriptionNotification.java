/*
 * Each instance starts its own HandlerThread and posts one display message to it from the
 * constructor, so construction alone triggers the work. The handler queries the stored push or
 * alarm record and prefers the device name saved for the current server user. It then builds a
 * title, hands it to the shared PushMessageNotification, broadcasts, and quits the thread.
 */
package com.galdarix.uhome.wash.push.info;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.entity.ServerInfo;
import com.galdarix.uhome.wash.push.PushAndAlertQueryInfo;
import com.galdarix.uhome.wash.push.PushAndAlertShowInfo;
import com.galdarix.uhome.wash.utils.UserSettingInformation;
import com.galdarix.uhome.wash.utils.log;

/**
 * Looks up a received push record on a background thread and shows it as a notification.
 */

public class PushSubscriptionNotification {
	private static final String TAG = "PushSubscriptionActivity";

	private static final int MSG_DISPLAY = 1;

	private Context context;
	private boolean mIsAlarm;
	private long mRow_Id;
	private PushHandler mHandler;
	private HandlerThread mThread;
	private HaierLobbyApplication mApp;
	private String mMacAddress;
	private String mAlarmId;

	public PushSubscriptionNotification(Context context, boolean isAlarm, long row_id, String mac, String alarmId) {
		this.context = context;
		mApp = HaierLobbyApplication.getInstance();
		mThread = new HandlerThread(TAG);
		mThread.start();
		mHandler = new PushHandler(mThread.getLooper());
		mAlarmId = alarmId;
		mIsAlarm = isAlarm;
		mRow_Id = row_id;
		mMacAddress = mac;
		mHandler.removeMessages(MSG_DISPLAY);
		// Sent only after all fields are assigned; sending the message makes those writes visible
		// to the worker thread.
		mHandler.sendEmptyMessage(MSG_DISPLAY);
	}
	
	/**
	 * Same as the other constructor, but mAlarmId stays null and is passed on as the alarm id.
	 */
	public PushSubscriptionNotification(Context context, boolean isAlarm, long row_id, String mac) {
		this.context = context;
		mApp = HaierLobbyApplication.getInstance();
		mThread = new HandlerThread(TAG);
		mThread.start();
		mHandler = new PushHandler(mThread.getLooper());
		mIsAlarm = isAlarm;
		mRow_Id = row_id;
		mMacAddress = mac;
		mHandler.removeMessages(MSG_DISPLAY);
		mHandler.sendEmptyMessage(MSG_DISPLAY);
	}

	private class PushHandler extends Handler {

		public PushHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			log.d(TAG, "msg.what = " + msg.what);
			if (msg.what == MSG_DISPLAY) {
				PushAndAlertShowInfo push = new PushAndAlertShowInfo();
				push = PushAndAlertQueryInfo.queryInfo(context, mIsAlarm, mRow_Id, mMacAddress);
				boolean isSlientMode = UserSettingInformation.isSlientMode(context);
				if (push != null) {
					String deviceName = push.name;
					DeviceDao mDeviceDatabaseHelper = new DeviceDao(context);
					// The local device table is consulted only when a server user name is known;
					// otherwise the push record's name is used.
					if (ServerInfo.getName() != null) {
						Cursor name = mDeviceDatabaseHelper.queryDevice(mMacAddress, ServerInfo.getName());
						if (name != null) {
							if (name.moveToFirst()) {
								deviceName = name.getString(name.getColumnIndex("device_name"));
							}
							name.close();
						}
					}
					// A null device_name column falls back to the push record's name, which may
					// itself be null.
					if (deviceName == null) {
						deviceName = push.name;
					}
					log.d(TAG, "will show notification mMacAddress: " + mMacAddress + "  deviceName: " + deviceName);
					String msgType = null;
					if (mIsAlarm) {
						msgType = "push_alarm";
					}
					else {
						msgType = "push_message";
					}
					String title;
					if (deviceName != null) {
						// Name and title are joined with no separator, e.g. device name "Washer"
						// and title " done" give "Washer done".
						title = deviceName + push.title;
					} else {
						title = push.title;
					}
					// Date 0 is passed as the notification's time.
					mApp.mNotificationMgr.nofifyPushInnformation(title, push.content, push.type, mIsAlarm, mRow_Id, msgType, 0, isSlientMode, mMacAddress, mAlarmId);
					PushAndAlertShowInfo.sendBroadcast(context);
				}
				// Runs whether or not a record was found, so each instance's thread ends after its
				// single message.
				onDestroy();
			}
		}
	}

	private void onDestroy() {
		if (mThread != null) {
			mThread.quit();
			mThread = null;
		}
	}
}
