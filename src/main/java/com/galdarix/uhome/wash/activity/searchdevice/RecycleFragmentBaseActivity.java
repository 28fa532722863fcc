/*
 * Checks on each creation whether the process was killed and rebuilt, by comparing stored login
 * state with in-memory state. If it was, the activity relaunches LaunchActivity in a cleared task
 * and finishes itself. Subclasses that call onRecycleCreate also register a receiver for
 * ACTION_CLOSE when not recycled. That lets closeActivity finish every such live activity with one
 * broadcast, and onDestroy unregisters the receiver.
 */
package com.galdarix.uhome.wash.activity.searchdevice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.galdarix.uhome.wash.activity.LaunchActivity;
import com.galdarix.uhome.wash.data.db.DeviceDao;
import com.galdarix.uhome.wash.server.LoginInfo;
import com.galdarix.uhome.wash.utils.SharePreferenceUtil;
import com.galdarix.uhome.wash.utils.log;

public class RecycleFragmentBaseActivity extends FragmentActivity {
	public static final String ACTION_CLOSE = "com.washer.close.all";
	private static final String TAG = "Recycle";
	private CloseAllReceiver mCloseReciver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Plain onCreate only restarts. It never registers the close receiver, so an activity
		// created this way ignores closeActivity broadcasts.
		if (isBeenRecycled()) {
			log.i(TAG, "Recycle onCreate excute");
			reStartApp();
		}
	}

	/**
	 * 判断APP是否被系统回收, 如果被回收则启动APP
	 * 
	 * @param savedInstanceState
	 */
	protected boolean onRecycleCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns false after restarting so the caller can skip the rest of its setup. The
		// receiver is registered only on the true path.
		if (isBeenRecycled()) {
			log.i(TAG, "Recycle reStartApp excute");
			reStartApp();
			return false;
		} else {
			registerCloseReciver();
			return true;
		}
	}

	/**
	 * 判断APP是否被系统回收掉
	 */
	protected boolean isBeenRecycled() {
		SharePreferenceUtil sp = new SharePreferenceUtil(this);
		// Stored flags say a login succeeded and isLogOut is true, yet LoginInfo holds no login,
		// so the in-memory session was lost. If login succeeded but isLogOut is false, neither
		// branch applies and the result is false.
		if (sp.getIsLoginSuccess() && sp.isLogOut()) {
			log.i(TAG, "user isn't logout");
			if (!LoginInfo.isLogin()) {
				log.i(TAG, "LoginInfo is null");
				return true;
			}
		} else if (!sp.getIsLoginSuccess()) {
			DeviceDao deviceDao = new DeviceDao(this);
			String username = sp.getUserName();
			int deviceCount = deviceDao.getDeviceCountsByAccount(username);
			log.i(TAG, "username = " + username + " deviceCount = " + deviceCount);
			// 设备的数量要大于0 才会 出现 SearchDevicesManager.ALL_DEVICES.size() =
			// 0的问题
			if (deviceCount > 0) {
				if (SearchDevicesManager.ALL_DEVICES.size() == 0) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * 重启APP
	 */
	protected boolean reStartApp() {
		// The static isRestarting flag lets only the first recycled activity launch
		// LaunchActivity; later ones just finish. CLEAR_TASK with NEW_TASK discards the existing
		// back stack.
		if (!LaunchActivity.isRestarting) {
			LaunchActivity.isRestarting = true;
			try {
				Intent in = new Intent(this, LaunchActivity.class);
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(in);
			} catch (Exception e) {
				e.printStackTrace();
				// When startActivity throws, the activity is left running and false is returned.
				return false;
			}
		}
		finish();
		return true;
	}

	@Override
	protected void onDestroy() {
		// The null check covers activities that never registered. The catch swallows the exception
		// unregisterReceiver throws for a receiver that is not registered.
		unregisterCloseReciver();
		super.onDestroy();
	}

	protected void registerCloseReciver() {
		try {
			mCloseReciver = new CloseAllReceiver();
			IntentFilter filter = new IntentFilter(ACTION_CLOSE);
			registerReceiver(mCloseReciver, filter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void unregisterCloseReciver() {
		if (mCloseReciver != null) {
			try {
				unregisterReceiver(mCloseReciver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private class CloseAllReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				String action = intent.getAction();
				if (action != null && action.length() >= 1 && action.equalsIgnoreCase(ACTION_CLOSE)) {
					finish();
				}
			}
		}
	}

	/**
	 * Sends an implicit ACTION_CLOSE broadcast, and each activity whose receiver is registered at
	 * that moment finishes.
	 */
	public static final void closeActivity(Context context) {
		Intent in = new Intent(ACTION_CLOSE);
		context.sendBroadcast(in);
	}
}
