/*
 * Once registered, onReceive sets a single flag from screen off, screen on and unlock broadcasts
 * and logs every broadcast it gets, including ones that leave the flag unchanged.
 */
package com.galdarix.uhome.wash.helper.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.galdarix.uhome.wash.utils.log;

/**
 * 监听屏幕点亮、熄灭和解锁，记录当前屏幕是否点亮；由控制界面注册和注销
 */
public class ScreenOnOffReceiver extends BroadcastReceiver {

	private static final String TAG = ScreenOnOffReceiver.class.getSimpleName();

	/**
	 * Starts true and stays true until the first screen off broadcast arrives after registration.
	 */
	private boolean isScreenOn = true;

	public void registerScreenActionReceiver(Context context) {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		context.registerReceiver(this, filter);
	}

	public void unRegisterScreenActionReceiver(Context context) {
		// Must follow a matching register call on a context; Android throws
		// IllegalArgumentException for a receiver that is not registered.
		context.unregisterReceiver(this);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_SCREEN_OFF.equals(action)) {
			isScreenOn = false;
		} else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
			isScreenOn = true;
		}
		log.i(TAG, "screen action: " + action + ", screen on: " + isScreenOn);
	}
}
