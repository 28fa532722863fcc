/*
 * Applies the same recycle detection, restart and close-all handling as RecycleBaseActivity to a
 * sliding-menu fragment activity. The detection rules, the single-restart guard shared through
 * LaunchActivity.isRestarting, and the broadcast action string are identical, so a single
 * closeActivity broadcast from either class finishes instances of both.
 */
package com.galdarix.uhome.wash.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.galdarix.uhome.wash.activity.searchdevice.SearchDevicesManager;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

public class RecycleSlidingActivity extends SlidingFragmentActivity {

	private static final String TAG = "Recycle";

	public static final String ACTION_CLOSE = "com.washer.close.all";

	private CloseAllReceiver mCloseReciver;

	/**
	 * Checks for recycling and restarts if needed, but registers no close receiver; only
	 * onRecycleCreate does that.
	 */
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isBeenRecycled()) {
			log.i(TAG, "Recycle onCreate excute");
			reStartApp();
		}
	}

	/**
	 * Calls the parent's onCreate directly and returns false when a restart is under way, telling
	 * the subclass to skip the rest of its setup.
	 */
	protected boolean onRecycleCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean result = true;
		if (isBeenRecycled()) {
			result = false;
			log.i(TAG, "Recycle reStartApp excute");
			reStartApp();
		} else {
			registerCloseReciver();
		}

		return result;
	}

	/**
	 * The result is true when the login is remembered but LoginInfo has lost it, or when no
	 * successful login is recorded yet devices are stored while the in-memory device list is
	 * empty.
	 */
	protected boolean isBeenRecycled() {
		boolean result = true;

		final SharePreferenceUtil sp = new SharePreferenceUtil(this);

		if (sp.getIsLoginSuccess() && sp.isLogOut()) {
			log.i(TAG, "user isn't logout");
			if (LoginInfo.isLogin()) {
				result = false;
			} else {
				log.i(TAG, "LoginInfo is null");
				result = true;
			}
		} else if (!sp.getIsLoginSuccess()) {
			final DeviceDao deviceDao = new DeviceDao(this);
			final String username = sp.getUserName();
			final int deviceCount = deviceDao
					.getDeviceCountsByAccount(username);

			log.i(TAG, "username = " + username + " deviceCount = "
					+ deviceCount);

			// For example, two stored devices and an empty ALL_DEVICES list mean the process state
			// was lost, so the result is true.
			if (deviceCount > 0
					&& SearchDevicesManager.ALL_DEVICES.size() == 0) {
				result = true;
			} else {
				result = false;
			}
		} else {
			result = false;
		}
		return result;
	}

	protected boolean reStartApp() {
		boolean result = true;
		// The shared static flag means a restart already started by either base class suppresses
		// this one, and the activity only finishes.
		if (!LaunchActivity.isRestarting) {
			LaunchActivity.isRestarting = true;
			try {
				final Intent in = new Intent(this, LaunchActivity.class);
				// The single-bit flags summed equal their OR; together they clear the current task
				// and start LaunchActivity as the root of a new one.
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
						+ Intent.FLAG_ACTIVITY_NEW_TASK);
				this.startActivity(in);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}

		}

		this.finish();
		return result;
	}

	protected void onDestroy() {
		unregisterCloseReciver();
		super.onDestroy();
	}

	protected void registerCloseReciver() {
		try {
			mCloseReciver = new CloseAllReceiver();
			final IntentFilter filter = new IntentFilter(ACTION_CLOSE);

			this.registerReceiver(mCloseReciver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Tolerates an activity that never registered, because of the null check, and one whose
	 * receiver is already gone, because of the try.
	 */
	protected void unregisterCloseReciver() {
		if (null != mCloseReciver) {
			try {
				this.unregisterReceiver(mCloseReciver);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	public static final void closeActivity(Context context) {
		final Intent in = new Intent(ACTION_CLOSE);
		context.sendBroadcast(in);
	}

	private class CloseAllReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (null != intent) {
				final String action = intent.getAction();
				if (action != null && action.length() >= 1
						&& action.equalsIgnoreCase(ACTION_CLOSE)) {
					RecycleSlidingActivity.this.finish();
				}
			}
		}
	}

}
