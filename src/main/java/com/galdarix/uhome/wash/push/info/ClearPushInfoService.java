/*
 * Runs on an IntentService worker thread when a posted push notification is swiped away, and
 * clears it through the application's shared notification manager.
 */
package com.galdarix.uhome.wash.push.info;

import android.app.IntentService;
import android.content.Intent;

import com.galdarix.uhome.wash.activity.HaierLobbyApplication;
import com.galdarix.uhome.wash.utils.log;

public class ClearPushInfoService extends IntentService {

	private static final String TAG = "ClearPushInfoService";
	private static final boolean DBG = true;

	public static final String ACTION_CLEAR_PUSH_INFO = "com.example.lianxinotification.ACTION_CLEAR_PUSH_INFO";

	private HaierLobbyApplication mApp;

	public ClearPushInfoService() {
		super(ClearPushInfoService.class.getSimpleName());
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Cached once at creation, so every intent handled afterwards uses the same application
		// instance.
		mApp = HaierLobbyApplication.getInstance();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Only the clear action set by the notification's delete intent is handled; any other
		// intent is ignored.
		if (ACTION_CLEAR_PUSH_INFO.equals(intent.getAction())) {
			if (DBG) log.d(TAG, "onHandleIntent(intent = " + intent + ")");
			mApp.mNotificationMgr.cancelMissedCallNotification();
		}
	}
}
